/*
 * Launches main and checks the ad start-up. The log must hold each ad step, in any order, and the
 * banner must be visible at the top across the full screen width. After Back, the native-ad panel
 * must show the placeholder ad's title, text and button.
 */
package com.welvato.enable.tethering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdStartTest {
    @Test
    public void adsStartWithTheBannerOnTopAndTheNativeAdBehindBack() throws Exception {
        main activity = AppHost.launch(new Intent()).get();
        List<String> log = AppHost.log();
        // containsAll ignores the order of the lines and any other lines in the log.
        assertTrue(log.containsAll(List.of("InitAD", "Consent: UNKNOWN", "OpenAd_ReceiveAd", "Image AD", "UnifiedNativeAd_ReceiveAd")));
        View banner = activity._ad.getObject();
        assertTrue(activity._ad.getVisible());
        assertEquals(0, banner.getTop());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, banner.getWidth());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back may schedule work on the looper, so it runs before the panel is checked.
        AppHost.idle();
        assertTrue(activity._panel_nativead.getVisible());
        assertTrue(AppHost.texts(activity._panel_nativead.getObject()).containsAll(
                List.of("Placeholder ad", "No ad server here: this ad stands in for one.", "Open")));
    }
}
