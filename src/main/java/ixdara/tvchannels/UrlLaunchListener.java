package ixdara.tvchannels;

import android.content.Intent;

/**
 * Opens LiveChannel with the snapshot's a(String.class) result as URL2, then hides the owner's
 * loading layout.
 */
class UrlLaunchListener implements com.google.firebase.database.r {
    final IslamicClickHandler owner;

    UrlLaunchListener(IslamicClickHandler handler) {
        this.owner = handler;
    }

    @Override
    public void a(com.google.firebase.database.a_2 dataSnapshot) {
        Intent i = new Intent(this.owner.channel.getApplicationContext(), LiveChannel.class);
        i.putExtra("URL2", dataSnapshot.a(String.class));
        this.owner.channel.startActivityForResult(i, 1);
        // 8 is View.GONE. This hides the loading layout that IslamicClickHandler showed before the
        // lookup.
        this.owner.channel.loadingLayout.setVisibility(8);
    }

    @Override
    public void a(com.google.firebase.database.b_2 error) {
    }
}
