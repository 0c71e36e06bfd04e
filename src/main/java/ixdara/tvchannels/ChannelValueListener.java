/*
 * Reacts to a database read made for a news channel. When the node's value arrives, it is passed
 * as the "URL2" extra to start LiveChannel with request code 1. On success and on cancellation
 * alike, the loading layout of the activity held by the owner is hidden.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ChannelValueListener implements ValueEventListener {
    final NewsClickListener owner;

    ChannelValueListener(NewsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A missing node gives null, and null is still forwarded as the extra.
        String webLink = dataSnapshot.getValue(String.class);
        Intent in = new Intent(owner.news.getApplicationContext(), LiveChannel.class);
        in.putExtra("URL2",webLink);
        owner.news.startActivityForResult(in,1);

        owner.news.layout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        owner.news.layout.setVisibility(View.GONE);
    }
}
