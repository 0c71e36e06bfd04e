/*
 * Reads one string from the database and opens it in LiveWebView under the "URL4" extra, with
 * request code 1. News.layout is hidden after the start, or when the read is cancelled.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class LiveWebListener implements ValueEventListener {
    final News news;

    LiveWebListener(News news) {
        this.news = news;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String link = snapshot.getValue(String.class);
        Intent intent = new Intent(news.getApplicationContext(), LiveWebView.class);
        intent.putExtra("URL4", link);
        news.startActivityForResult(intent, 1);
        news.layout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        news.layout.setVisibility(View.GONE);
    }
}
