// Stand-in for the Reflection library (stubs/): the member that the app calls.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Activity GetActivity(BA ba) {
        return ba.currentActivity();
    }
}
