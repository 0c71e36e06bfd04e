/*
 * Reads a URL string from Firebase and opens LiveChannelWeb with it under the URL3 extra, not the
 * URL2 extra the LiveChannel listeners use, then hides the banner ad. A cancelled read hides the
 * loading layout and opens nothing.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class WebChannelUrlListener
implements ValueEventListener {
    final IslamicClickHandler screen;

    WebChannelUrlListener(IslamicClickHandler islamicClickHandler) {
        this.screen = islamicClickHandler;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String string = dataSnapshot.getValue(String.class);
        Intent intent = new Intent(this.screen.channel.getApplicationContext(), LiveChannelWeb.class);
        // URL3 is the key a receiver must ask for to get this string.
        intent.putExtra("URL3", string);
        this.screen.channel.startActivityForResult(intent, 1);
        this.screen.channel.bannerAd.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        this.screen.channel.loadingLayout.setVisibility(View.GONE);
    }
}
