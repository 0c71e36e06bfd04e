/*
 * Firebase value listener bound directly to an IslamicChannel; it opens LiveChannel with the
 * string it reads as URL2, then hides the channel's loading layout.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

class IslamicUrlListener implements com.google.firebase.database.ValueEventListener {
    final IslamicChannel channel;

    IslamicUrlListener(IslamicChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        Intent i = new Intent(this.channel.getApplicationContext(), LiveChannel.class);
        i.putExtra("URL2", dataSnapshot.getValue(String.class));
        this.channel.startActivityForResult(i, 1);
        // This hides the loading indicator after the launch.
        this.channel.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {
        // A cancelled or denied read launches nothing but still hides the loading layout, so it
        // does not stay on screen.
        this.channel.loadingLayout.setVisibility(View.GONE);
    }
}
