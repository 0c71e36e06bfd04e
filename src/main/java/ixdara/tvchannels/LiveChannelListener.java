/*
 * Handles one database value for the News screen: the snapshot's string is sent as "URL2" to a
 * LiveChannel activity with request code 1. News.layout is hidden whether the read succeeds or is
 * cancelled.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class LiveChannelListener implements ValueEventListener {
    final News news;

    LiveChannelListener(News news) {
        this.news = news;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String link = snapshot.getValue(String.class);
        Intent intent = new Intent(news.getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", link);
        news.startActivityForResult(intent, 1);
        news.layout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        news.layout.setVisibility(View.GONE);
    }
}
