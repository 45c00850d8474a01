/*
 * Checks the notification that main posts on pause. With checkbox1 checked, pausing posts
 * notification 4 on channel "default", with its title, its text and a tap that opens main. After a
 * resume with the box unchecked, the next pause leaves no notification 4.
 */
package com.welvato.enable.tethering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    @Test
    public void checkedBoxShowsNotificationFourOnPauseAndUncheckedCancelsIt() throws Exception {
        ActivityController<main> controller = AppHost.launch(new Intent());
        NotificationManager manager = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        controller.get()._checkbox1.getObject().setChecked(true);
        // Only the pause posts the notification, so checking before pausing would find none.
        controller.pause();

        Notification n = shadowOf(manager).getNotification(4);
        assertEquals("Enable Tethering", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap here to set", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("default", n.getChannelId());
        // getSavedIntent shows the intent behind the tap's PendingIntent, whose component must be
        // main.
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // The activity is resumed before it can be paused again, and idle runs what the resume
        // scheduled.
        controller.resume();
        AppHost.idle();
        controller.get()._checkbox1.getObject().setChecked(false);
        controller.pause();
        assertNull(shadowOf(manager).getNotification(4));
    }
}
