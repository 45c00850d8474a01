/*
 * Sends messages to the firebasemessaging receiver as broadcasts. A message with a title opens the
 * first http or https link in its body with ACTION_VIEW and FLAG_ACTIVITY_NEW_TASK. A message
 * without a title opens nothing. A NEW_TOKEN broadcast only logs its token.
 */
package com.welvato.enable.tethering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private static Intent deliver(Intent message) throws Exception {
        // setClass makes the broadcast explicit to firebasemessaging, and idle runs the receiver's
        // work along with any service it started.
        AppHost.app().sendBroadcast(message.setClass(AppHost.app(), firebasemessaging.class));
        AppHost.idle();
        // The started activity is removed as it is read, so each deliver sees only what its own
        // message started, or null.
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }

    @Test
    public void aTitledMessageOpensTheLinkInItsBody() throws Exception {
        Intent browser = deliver(new Intent().putExtra("title", "News").putExtra("body", "see https://example.org/a"));
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/a", browser.getDataString());
        // NEW_TASK is needed because the start comes from a receiver rather than an activity.
        assertTrue((browser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("http://example.org/b", deliver(new Intent().putExtra("title", "Old").putExtra("body", "at http://example.org/b")).getDataString());

        assertNull(deliver(new Intent().putExtra("body", "see https://example.org/c")));
        assertNull(deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1")));
        assertTrue(AppHost.log().contains("TokenRefresh: t1"));
    }
}
