/*
 * Reads one string from the database and opens it in LiveChannelWeb under the "URL3" extra, with
 * request code 1. The News loading layout is hidden once the activity is started, or when the read
 * is cancelled.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class LiveChannelWebListener implements ValueEventListener {
    final News news;

    LiveChannelWebListener(News news) {
        this.news = news;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Null when the node holds no value; the intent then carries a null extra.
        String link = snapshot.getValue(String.class);
        Intent intent = new Intent(news.getApplicationContext(), LiveChannelWeb.class);
        intent.putExtra("URL3", link);
        news.startActivityForResult(intent, 1);
        news.layout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        news.layout.setVisibility(View.GONE);
    }
}
