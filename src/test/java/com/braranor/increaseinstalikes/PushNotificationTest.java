/*
 * Feeds MyFirebaseMessagingService a receive intent the way the messaging library's broadcast
 * delivers one, then reads the result from the notification manager's shadow. deliver also checks
 * that the channel "my_channel_id_01" was created, and returns the notification posted with id 1.
 */
package com.braranor.increaseinstalikes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.braranor.increaseinstalikes.core.internal.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message delivered as the messaging library delivers it is posted as a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private static Notification deliver(Intent message) {
        // setupService creates the service, so handleIntent runs on a service that is already
        // created.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.handleIntent(message.setAction("com.google.android.c2dm.intent.RECEIVE"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist before a notification can name it, so this checks it is the first
        // channel registered.
        assertEquals("my_channel_id_01", shadowOf(manager).getNotificationChannels().get(0).getId());
        // This is null if nothing was posted under id 1.
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void messageWithTitleAndBodyIsPostedAsNotification() {
        // The extras use the key names the library reads a notification's title and body from.
        Notification notification = deliver(new Intent()
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.notification.title", "Order completed")
                .putExtra("gcm.notification.body", "Your likes have been delivered."));
        assertEquals("my_channel_id_01", notification.getChannelId());
        assertEquals("Order completed", shadowOf(notification).getContentTitle().toString());
        assertEquals("Your likes have been delivered.", shadowOf(notification).getContentText().toString());
    }

    @Test
    public void dataOnlyMessageStillPostsNotificationWithoutText() {
        // The message carries only a data key, yet the service still posts notification 1, just
        // without a title or text.
        Notification notification = deliver(new Intent().putExtra("offer", "coins"));
        assertNull(shadowOf(notification).getContentTitle());
        assertNull(shadowOf(notification).getContentText());
    }
}
