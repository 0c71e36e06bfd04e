package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Opens LiveWebView rather than LiveChannel, so the key here is "URL4", which that activity must
 * read. The layout is hidden after the start, and on cancel.
 */
class EntertainmentWebListener
    implements ValueEventListener
{

    final Entertainment entertainment;

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        String s = snapshot.getValue(String.class);
        Intent intent = new Intent(entertainment.getApplicationContext(), LiveWebView.class);
        intent.putExtra("URL4", s);
        entertainment.startActivityForResult(intent, 1);
        entertainment.layout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError error)
    {
        entertainment.layout.setVisibility(View.GONE);
    }

    EntertainmentWebListener(Entertainment entertainment1)
    {
        entertainment = entertainment1;
    }
}
