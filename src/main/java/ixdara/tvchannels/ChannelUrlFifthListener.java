/*
 * Reads a stream URL string from a Firebase snapshot and opens LiveChannel with it under the URL2
 * extra; a cancelled read hides the loading layout instead. Both callbacks reach the screen's
 * views and activity through the handler's channel field.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ChannelUrlFifthListener
implements ValueEventListener {
    final IslamicClickHandler screen;

    ChannelUrlFifthListener(IslamicClickHandler islamicClickHandler) {
        this.screen = islamicClickHandler;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String string = dataSnapshot.getValue(String.class);
        Intent intent = new Intent(this.screen.channel.getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", string);
        // Request code 1 tags this launch for the activity's result callback.
        this.screen.channel.startActivityForResult(intent, 1);
        // The banner ad is hidden.
        this.screen.channel.bannerAd.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        this.screen.channel.loadingLayout.setVisibility(View.GONE);
    }
}
