/*
 * Starts LiveChannel for the URL string read from Firebase, passed as the URL2 extra, and hides
 * the HDChannel activity's layout. Unlike the handler-based listeners it holds the activity
 * directly, and the layout is hidden whether the read succeeds or is cancelled.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class HdChannelUrlListener
implements ValueEventListener {
    final HDChannel channel;

    HdChannelUrlListener(HDChannel hDChannel) {
        this.channel = hDChannel;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String string = dataSnapshot.getValue(String.class);
        Intent intent = new Intent(this.channel.getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", string);
        // Request code 1 identifies this launch in the result callback.
        this.channel.startActivityForResult(intent, 1);
        this.channel.layout.setVisibility(View.GONE);
    }

    /**
     * A failed read opens nothing and hides the layout.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        this.channel.layout.setVisibility(View.GONE);
    }
}
