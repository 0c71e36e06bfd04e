/*
 * Firebase value listener for the sports screen that opens ZeeNewsStreamer with the snapshot's
 * string under the "SPORTS" key and request code 1, then hides the sports layout.
 * getValue(String.class) returns null for an empty node, and that null is passed as the extra
 * unchanged.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ZeeNewsStreamListener
    implements ValueEventListener
{

    final Sports sports;

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        String s = snapshot.getValue(String.class);
        Intent intent = new Intent(sports.getApplicationContext(), ZeeNewsStreamer.class);
        intent.putExtra("SPORTS", s);
        sports.startActivityForResult(intent, 1);
        sports.layout.setVisibility(View.GONE);
    }

    /**
     * A failed read opens nothing and hides the layout.
     */
    @Override
    public void onCancelled(DatabaseError error)
    {
        sports.layout.setVisibility(View.GONE);
    }

    ZeeNewsStreamListener(Sports sports2)
    {
        sports = sports2;
    }
}
