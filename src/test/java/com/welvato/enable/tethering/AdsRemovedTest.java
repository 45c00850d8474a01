/*
 * Checks that the banner's visibility is decided again on resume: after launch it shows, and once
 * the ads count as removed, a pause and resume hide it.
 */
package com.welvato.enable.tethering;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsRemovedTest {
    @Test
    public void theBannerHidesOnResumeOnlyWhenAdsWereRemoved() throws Exception {
        ActivityController<main> controller = AppHost.launch(new Intent());
        assertTrue(controller.get()._ad.getVisible());

        // The level is set on a static field and is read only when main next asks, which here is
        // on resume.
        main._adshelper._adsremovedlevel = 1;
        controller.pause().resume();
        AppHost.idle();
        assertFalse(controller.get()._ad.getVisible());
    }
}
