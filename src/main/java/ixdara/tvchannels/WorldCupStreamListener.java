/*
 * Firebase value listener for the sports screen. It opens WorldCupStream, not LiveChannel, passing
 * the snapshot's string under the "WORLDCUP" key with request code 1, and then hides the sports
 * layout. The key differs from the "URL2" used for LiveChannel, so the two screens are fed through
 * different extras.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class WorldCupStreamListener
    implements ValueEventListener
{

    final Sports sports;

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        String s = snapshot.getValue(String.class);
        Intent intent = new Intent(sports.getApplicationContext(), WorldCupStream.class);
        intent.putExtra("WORLDCUP", s);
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

    WorldCupStreamListener(Sports sports2)
    {
        sports = sports2;
    }
}
