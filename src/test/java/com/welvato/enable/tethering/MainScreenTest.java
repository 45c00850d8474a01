/*
 * Fixes the Build fields, launches main and checks the first screen. label1 must list brand,
 * model, manufacturer, product, device and API, each ending in CRLF. The buttons must read "Enable
 * Tethering" and "More", the create and resume must be logged, and the activity must not be
 * finishing.
 */
package com.welvato.enable.tethering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void opensOnTheMainScreenWithTheDeviceLines() throws Exception {
        // These are set before the launch because main reads them while creating; setting them
        // later would leave the label unchanged.
        ShadowBuild.setBrand("Acme");
        ShadowBuild.setModel("A1");
        ShadowBuild.setManufacturer("Acme Inc");
        ShadowBuild.setProduct("a1prod");
        ShadowBuild.setDevice("a1dev");
        main activity = AppHost.launch(new Intent()).get();

        // The "API: 35" line holds only when Robolectric runs at SDK level 35.
        assertEquals("Brand Name: Acme\r\nModel Name: A1\r\nManufacturer: Acme Inc\r\nProduct: a1prod\r\nDevice: a1dev\r\nAPI: 35\r\n",
                activity._label1.getObject().getText().toString());
        assertEquals("Enable Tethering", activity._button1.getObject().getText().toString());
        assertEquals("More", activity._button2.getObject().getText().toString());
        assertTrue(AppHost.log().contains("** Activity (main) Create (first time) **"));
        assertTrue(AppHost.log().contains("** Activity (main) Resume **"));
        assertFalse(activity.isFinishing());
    }
}
