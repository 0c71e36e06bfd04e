/*
 * Turns each incoming data message into a notification. onMessageReceived reads the "message",
 * "image" and "link" fields and downloads the image synchronously over HTTP. showNotification then
 * builds a big-picture notification; tapping it opens MainActivity with the link as "LINK", and
 * MainActivity forwards it to WebViewActivity. Every notification uses id 0, so a new one replaces
 * the previous one.
 */
package ixdara.tvchannels;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {


    private void showNotification(String message,Bitmap image,String url){
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses an existing MainActivity in the task and removes the activities above
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("LINK", url);
        // Request code 0 with FLAG_ONE_SHOT makes this pending intent usable for a single launch.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        // A null bitmap from a failed download is passed through unchanged to both the large icon
        // and the big picture.
        notificationBuilder.setLargeIcon(image);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        notificationBuilder.setContentText(message);
        NotificationCompat.BigPictureStyle mStyle=new NotificationCompat.BigPictureStyle();
        mStyle.bigPicture(image);
        notificationBuilder.setStyle(mStyle);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 replaces any earlier notification from this service instead of stacking a
        // new one.
        notificationManager.notify(0, notificationBuilder.build() /* Notification */);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String notify_message = remoteMessage.getData().get("message");
        String linkOfImage = remoteMessage.getData().get("image");
        String linkOfApp = remoteMessage.getData().get("link");
        // The download blocks this callback until it finishes or fails, so a slow image server
        // delays the notification.
        notificationImage= downloadBitmap(linkOfImage);
        showNotification(notify_message,notificationImage,linkOfApp);
    }

    /**
     * Holds the most recent downloaded image; only onMessageReceived writes it.
     */
    Bitmap notificationImage;


    /**
     * Returns the decoded image, or null when any step throws (a null or malformed URL, a network
     * error) or the stream cannot be decoded as an image. Errors are only printed.
     */
    public Bitmap downloadBitmap(String urlString)
    {
        Bitmap bitmap=null;
        try {
            URL url=new URL(urlString);
            HttpURLConnection urlConnection=(HttpURLConnection)url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream inputStream=urlConnection.getInputStream();
            bitmap=BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            urlConnection.disconnect();
        }
        catch (Exception e)

        {
            e.printStackTrace();

        }
        return bitmap;

    }

}
