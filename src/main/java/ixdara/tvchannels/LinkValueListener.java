/*
 * Handles the value read from a link node for MainActivity. A non-null string is parsed as a URI
 * and opened with an ACTION_VIEW intent. The activity's progress dialog is dismissed on every
 * path: null data, a successful launch and cancellation.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class LinkValueListener implements ValueEventListener {
    final MainActivity activity;

    LinkValueListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {


        String link = dataSnapshot.getValue(String.class);
        // An empty node gives no link to open.
        if (link == null) {
            activity.progressDialog.dismiss();
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));

        activity.startActivity(i);

        // The dismissal comes after the start call, so the dialog stays up until the view intent
        // has been dispatched.
        activity.progressDialog.dismiss();

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        activity.progressDialog.dismiss();
    }


}
