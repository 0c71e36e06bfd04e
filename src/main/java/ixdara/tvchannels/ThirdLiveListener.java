/*
 * Firebase value listener that reads the snapshot as a string, starts LiveChannel with it under
 * "URL2" and request code 1, and then hides the layout of the click handler's activity.
 * handler.activity is dereferenced each time a callback runs, so no activity is captured at
 * construction.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ThirdLiveListener
    implements ValueEventListener
{

    final ChannelClickHandler handler;

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        String s = snapshot.getValue(String.class);
        Intent intent = new Intent(handler.activity.getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", s);
        handler.activity.startActivityForResult(intent, 1);
        handler.activity.layout.setVisibility(View.GONE);
    }

    /**
     * A failed read opens nothing and hides the layout.
     */
    @Override
    public void onCancelled(DatabaseError error)
    {
        handler.activity.layout.setVisibility(View.GONE);
    }

    ThirdLiveListener(ChannelClickHandler clickHandler)
    {
        handler = clickHandler;
    }
}
