/*
 * Firebase value listener that takes the stored string, opens LiveChannel with it under "URL2"
 * using request code 1, and then hides the entertainment layout. The start comes before the hide,
 * so the layout stays up until the next screen has been requested.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class EntertainmentLiveListener
    implements ValueEventListener
{

    final Entertainment entertainment;

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        // getValue(String.class) yields null when the node holds no data, and that null is passed
        // on as the address unchanged.
        String s = snapshot.getValue(String.class);
        Intent intent = new Intent(entertainment.getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", s);
        entertainment.startActivityForResult(intent, 1);
        entertainment.layout.setVisibility(View.GONE);
    }

    /**
     * A failed read opens nothing and hides the layout.
     */
    @Override
    public void onCancelled(DatabaseError error)
    {
        entertainment.layout.setVisibility(View.GONE);
    }

    EntertainmentLiveListener(Entertainment entertainment1)
    {
        entertainment = entertainment1;
    }
}
