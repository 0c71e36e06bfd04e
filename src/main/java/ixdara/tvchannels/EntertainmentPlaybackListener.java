package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Used by position 16 of EntertainmentClickListener, which makes the layout visible first. When
 * data arrives, this starts LiveChannel with "URL2" and request code 1 and hides the layout again.
 */
class EntertainmentPlaybackListener
    implements ValueEventListener
{

    final EntertainmentClickListener clickListener;

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        String s = snapshot.getValue(String.class);
        Intent intent = new Intent(clickListener.entertainment.getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", s);
        clickListener.entertainment.startActivityForResult(intent, 1);
        clickListener.entertainment.layout.setVisibility(View.GONE);
    }

    /**
     * A failed read opens nothing and hides the layout.
     */
    @Override
    public void onCancelled(DatabaseError error)
    {
        clickListener.entertainment.layout.setVisibility(View.GONE);
    }

    EntertainmentPlaybackListener(EntertainmentClickListener clickListener)
    {
        this.clickListener = clickListener;
    }
}
