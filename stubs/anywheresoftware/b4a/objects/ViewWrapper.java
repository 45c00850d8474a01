// Stand-in for the Basic4Android runtime (stubs/): base of the view wrappers.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** A tap raises eventName + "_click" in the module, where the module has that sub. */
    public void innerInitialize(BA ba, String eventName) {
        String click = eventName.toLowerCase(BA.cul) + "_click";
        if (ba.subExists(click))
            getObject().setOnClickListener(v -> ba.raiseEvent(getObject(), click));
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }
}
