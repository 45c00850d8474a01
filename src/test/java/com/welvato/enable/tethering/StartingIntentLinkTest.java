/*
 * A body extra in the starting intent must open its link once at launch, and the topic
 * subscription must be logged. After a pause and resume, nothing more may start, so the starting
 * intent's link must not be opened again.
 */
package com.welvato.enable.tethering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartingIntentLinkTest {
    @Test
    public void aLinkInTheStartingIntentOpensOnce() throws Exception {
        ActivityController<main> controller = AppHost.launch(new Intent().putExtra("body", "read https://example.org/x"));
        assertEquals("https://example.org/x", AppHost.nextStartedUri());
        assertTrue(AppHost.log().contains("Subscribed to topic: general"));

        controller.pause().resume();
        AppHost.idle();
        // nextStartedUri removed the first start, so null means nothing started after it.
        assertNull(AppHost.nextStartedUri());
    }
}
