/*
 * Sends a data message with message, image and link fields to MyFirebaseMessagingService and
 * checks the posted notification. A LocalServer serves an 8 by 4 PNG, so the service fetches a
 * real image over loopback. The test checks the notification text, the width of the fetched
 * bitmap, the big-picture extra, and that tapping the notification opens MainActivity with the
 * link in its LINK extra. The try block closes the server when the test ends.
 */
package ixdara.tvchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Test
    public void dataMessageNotifiesWithTheImageAndOpensTheLink() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Width 8 is unusual enough that service.notificationImage having width 8 shows the bitmap
        // came from this image.
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // Only /banner.png is mapped; any other path would be held open until the server closes.
        try (LocalServer server = new LocalServer(Collections.singletonMap("/banner.png", png.toByteArray()))) {
            MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

            service.onMessageReceived(new RemoteMessage.Builder("app@gcm.googleapis.com")
                    .addData("message", "New channels are live!")
                    .addData("image", server.link("/banner.png"))
                    .addData("link", "http://127.0.0.1/offer.html")
                    .build());

            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification is expected under id 0 with no tag.
            Notification notification = shadowOf(manager).getNotification(0);
            assertEquals("New channels are live!",
                    notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(8, service.notificationImage.getWidth());
            assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
            // getSavedIntent gives the intent wrapped by the content PendingIntent, which is what
            // a tap on the notification would start.
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("http://127.0.0.1/offer.html", open.getStringExtra("LINK"));
        }
    }
}
