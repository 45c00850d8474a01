// Stand-in for the Basic4Android runtime (stubs/): keeps the message boxes that are showing.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> showing = new ArrayList<Dialog>();

    public static void show(Dialog dialog) {
        showing.add(dialog);
        dialog.show();
    }

    /** Closes every message box, as the activity pauses. */
    public static void dismiss(boolean includeAsync) {
        isDismissing = true;
        for (Dialog d : showing)
            d.dismiss();
        showing.clear();
    }
}
