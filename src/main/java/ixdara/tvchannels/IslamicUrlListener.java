package ixdara.tvchannels;

import android.content.Intent;

/**
 * Same launch as UrlLaunchListener, but it holds the IslamicChannel directly rather than a click
 * handler.
 */
class IslamicUrlListener implements com.google.firebase.database.r {
    final IslamicChannel channel;

    IslamicUrlListener(IslamicChannel channel) {
        this.channel = channel;
    }

    @Override
    public void a(com.google.firebase.database.a_2 dataSnapshot) {
        Intent i = new Intent(this.channel.getApplicationContext(), LiveChannel.class);
        i.putExtra("URL2", dataSnapshot.a(String.class));
        this.channel.startActivityForResult(i, 1);
        // 8 is View.GONE. This hides the loading indicator after the launch.
        this.channel.loadingLayout.setVisibility(8);
    }

    @Override
    public void a(com.google.firebase.database.b_2 error) {
    }
}
