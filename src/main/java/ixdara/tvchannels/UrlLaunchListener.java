package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

/**
 * Opens LiveChannel with the snapshot's getValue(String.class) result as URL2, then hides the owner's
 * loading layout.
 */
class UrlLaunchListener implements com.google.firebase.database.ValueEventListener {
    final IslamicClickHandler owner;

    UrlLaunchListener(IslamicClickHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        Intent i = new Intent(this.owner.channel.getApplicationContext(), LiveChannel.class);
        i.putExtra("URL2", dataSnapshot.getValue(String.class));
        this.owner.channel.startActivityForResult(i, 1);
        // This hides the loading layout that IslamicClickHandler showed before the lookup.
        this.owner.channel.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {
        this.owner.channel.loadingLayout.setVisibility(View.GONE);
    }
}
