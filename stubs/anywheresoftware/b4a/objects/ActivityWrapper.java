// Stand-in for the Basic4Android runtime (stubs/): the activity as the code sees it.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        setObject(ba.vg);
    }

    /** Inflates res/layout/NAME.xml and binds each view with an id to the module's field "_" + id name. */
    public void LoadLayout(String name, BA ba) throws Exception {
        // Inflates an Android XML layout from res/layout in this stub, where B4A's LoadLayout
        // loads a designer .bal file from the assets.
        int id = ba.context.getResources().getIdentifier(name, "layout", BA.packageName);
        LayoutInflater.from(ba.context).inflate(id, getObject(), true);
        bind(ba, getObject());
    }

    private static void bind(BA ba, ViewGroup parent) throws Exception {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v.getId() != View.NO_ID) {
                String name = ba.context.getResources().getResourceEntryName(v.getId());
                ViewWrapper<View> w = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
                w.setObject(v);
                w.innerInitialize(ba, name);
            }
            if (v instanceof ViewGroup)
                bind(ba, (ViewGroup) v);
        }
    }

    public void Finish() {
        ba.activity.finish();
    }

    public IntentWrapper GetStartingIntent() {
        return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), ba.activity.getIntent());
    }
}
