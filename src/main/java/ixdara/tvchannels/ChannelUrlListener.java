/*
 * Launches LiveChannel with the URL string read from Firebase under the URL2 extra and hides the
 * handler activity's layout. The layout is hidden on success and on a cancelled read alike, so it
 * disappears whichever callback fires.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ChannelUrlListener
implements ValueEventListener {
    final ChannelClickHandler screen;

    ChannelUrlListener(ChannelClickHandler channelClickHandler) {
        this.screen = channelClickHandler;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String string = dataSnapshot.getValue(String.class);
        Intent intent = new Intent(this.screen.activity.getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", string);
        // Request code 1 marks this launch in the activity's result callback.
        this.screen.activity.startActivityForResult(intent, 1);
        this.screen.activity.layout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        this.screen.activity.layout.setVisibility(View.GONE);
    }
}
