/*
 * Checks that the first launch sends one INSTALL_SHORTCUT broadcast. It carries the name "Enable
 * Tethering", an intent for main and a 48 dip icon, and the launch sets the preference
 * etshortcutinstalled. A second launch, which finds the preference true, sends no further
 * broadcast.
 */
package com.welvato.enable.tethering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {
    private static List<Intent> shortcutBroadcasts() {
        return shadowOf(AppHost.app()).getBroadcastIntents().stream()
                .filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).collect(Collectors.toList());
    }

    @Test
    public void firstLaunchInstallsTheShortcutOnce() throws Exception {
        // The whole lifecycle runs to destroy, so the second launch starts a fresh activity.
        AppHost.launch(new Intent()).pause().stop().destroy();
        assertEquals(1, shortcutBroadcasts().size());
        Intent install = shortcutBroadcasts().get(0);
        assertEquals("Enable Tethering", install.getStringExtra("android.intent.extra.shortcut.NAME"));
        Intent target = install.getParcelableExtra("android.intent.extra.shortcut.INTENT");
        assertEquals("com.welvato.enable.tethering/.main", target.getComponent().flattenToShortString());
        Bitmap icon = install.getParcelableExtra("android.intent.extra.shortcut.ICON");
        // The expected width is 48 dip in pixels, for example 96 px at density 2.0.
        int size = (int) (AppHost.app().getResources().getDisplayMetrics().density * 48);
        assertEquals(size, icon.getWidth());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(AppHost.app()).getBoolean("etshortcutinstalled", false));

        AppHost.launch(new Intent());
        // getBroadcastIntents keeps every broadcast, so a second install would raise the count to
        // 2.
        assertEquals(1, shortcutBroadcasts().size());
    }
}
