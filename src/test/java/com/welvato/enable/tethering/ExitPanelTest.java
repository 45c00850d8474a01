/*
 * Drives main's exit panel with keys. Menu only logs menu_click, while Back toggles the exit
 * panel, shows the native-ad panel with it and hides the banner. The panel's first child opens the
 * app's store page and its second finishes the activity. Pausing the activity hides both panels.
 */
package com.welvato.enable.tethering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExitPanelTest {
    private static void press(main activity, int keyCode) throws Exception {
        // A false result would mean main left the key unhandled, so Back would fall through to
        // closing the activity.
        assertTrue(activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
        AppHost.idle();
    }

    @Test
    public void backTogglesTheExitPanelWhoseButtonsRateAndExit() throws Exception {
        ActivityController<main> controller = AppHost.launch(new Intent());
        main activity = controller.get();
        press(activity, KeyEvent.KEYCODE_MENU);
        assertTrue(AppHost.log().contains("onEvent menu_click"));
        assertFalse(activity._panel_exit.getVisible());

        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity._panel_exit.getVisible());
        assertTrue(activity._panel_nativead.getVisible());
        assertFalse(activity._ad.getVisible());
        ViewGroup panel = activity._panel_exit.getObject();
        assertEquals("[Rate, Exit]", AppHost.texts(panel).toString());

        // The buttons are found by position: 0 is Rate and 1 is Exit, as the "[Rate, Exit]" order
        // shows.
        panel.getChildAt(0).performClick();
        assertEquals("market://details?id=com.welvato.enable.tethering", AppHost.nextStartedUri());

        // A second Back closes the panel and brings the banner back.
        press(activity, KeyEvent.KEYCODE_BACK);
        assertFalse(activity._panel_exit.getVisible());
        assertTrue(activity._ad.getVisible());
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity._panel_exit.getVisible());
        panel.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        // The pause comes after the finish, and the panels must be hidden then.
        controller.pause();
        assertFalse(activity._panel_exit.getVisible());
        assertFalse(activity._panel_nativead.getVisible());
    }
}
