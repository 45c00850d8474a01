/*
 * Prints instead of checking. It launches main with ACTION_MAIN, then prints each visible text
 * view indented by its depth, the latest dialog if it still shows, and the app's log lines. It
 * asserts nothing, so it fails only if launching or printing throws.
 */
package com.welvato.enable.tethering;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start (README): Robolectric as host builds main, lets it lay itself out, and prints the screen and the log. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        main activity = AppHost.launch(new Intent(Intent.ACTION_MAIN)).get();
        System.out.println("== screen ==");
        print(activity.getWindow().getDecorView(), "");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already be dismissed, so isShowing keeps a closed one out of the
        // print.
        if (dialog != null && dialog.isShowing())
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        System.out.println("== log ==");
        AppHost.log().forEach(System.out::println);
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView)
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText().toString().trim().replace("\r\n", " | "));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
