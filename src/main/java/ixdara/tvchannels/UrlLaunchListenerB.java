package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

/**
 * Same behaviour as UrlLaunchListener: launches LiveChannel with the snapshot string as URL2, then
 * hides loadingLayout.
 */
class UrlLaunchListenerB implements com.google.firebase.database.ValueEventListener {
    final IslamicClickHandler owner;

    UrlLaunchListenerB(IslamicClickHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        Intent i = new Intent(this.owner.channel.getApplicationContext(), LiveChannel.class);
        i.putExtra("URL2", dataSnapshot.getValue(String.class));
        this.owner.channel.startActivityForResult(i, 1);
        // This undoes the setVisibility(View.VISIBLE) made for this position in IslamicClickHandler.
        this.owner.channel.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * A failed read opens nothing and hides the loading layout.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {
        this.owner.channel.loadingLayout.setVisibility(View.GONE);
    }
}
