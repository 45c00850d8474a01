// Stand-in for the Basic4Android runtime (stubs/): the activity's root view; children are placed
// at absolute positions (see objects.PanelWrapper.AddView).
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends FrameLayout {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }
}
