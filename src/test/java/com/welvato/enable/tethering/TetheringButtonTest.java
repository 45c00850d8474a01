/*
 * Clicking button1 must start the first settings screen that resolves; here only the Wi-Fi
 * tethering screen is registered. Once that screen is removed, the click starts nothing and shows
 * an "Error" dialog with the message "Can not start Tethering Setting!". The pause must then
 * dismiss the dialog.
 */
package com.welvato.enable.tethering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TetheringButtonTest {
    @Test
    public void startsTheFirstSettingsScreenThatResolvesElseShowsTheError() throws Exception {
        ActivityController<main> controller = AppHost.launch(new Intent());
        // With checkActivities on, startActivity throws when no activity resolves, as it does on a
        // device, which sends main to its error path.
        shadowOf(AppHost.app()).checkActivities(true);
        ComponentName third = ComponentName.unflattenFromString("com.android.settings/.Settings$TetherWifiSettingsActivity");
        shadowOf(AppHost.app().getPackageManager()).addActivityIfNotPresent(third);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        // startActivity matches an implicit intent only against filters that list
        // CATEGORY_DEFAULT, so the filter carries it besides ACTION_MAIN.
        main.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(AppHost.app().getPackageManager()).addIntentFilterForActivity(third, main);

        controller.get()._button1.getObject().performClick();
        assertEquals(third, shadowOf(AppHost.app()).getNextStartedActivity().getComponent());
        // Exactly one activity starts, because the search ends at the first screen that resolves.
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());

        shadowOf(AppHost.app().getPackageManager()).removeActivity(third);
        controller.get()._button1.getObject().performClick();
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(box).getTitle().toString());
        assertEquals("Can not start Tethering Setting!", shadowOf(box).getMessage().toString());

        controller.pause();
        // A dialog still showing at pause must be dismissed.
        assertFalse(box.isShowing());
    }
}
