/*
 * Handles one database value for the ArabicChannels screen: the snapshot's string becomes the
 * "URL2" extra of a LiveChannel activity started with request code 1. The screen's
 * constraintLayout is hidden after that start, or when the read is cancelled.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ArabicLiveListener implements ValueEventListener {
    final ArabicChannels channels;

    ArabicLiveListener(ArabicChannels channels) {
        this.channels = channels;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String link = snapshot.getValue(String.class);
        Intent intent = new Intent(channels.getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", link);
        channels.startActivityForResult(intent, 1);
        channels.constraintLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        channels.constraintLayout.setVisibility(View.GONE);
    }
}
