/*
 * Turns a tap on the entertainment list into a stream start. Each position is tied at construction
 * to one Firebase database reference. A tap hands that reference to the Entertainment activity's
 * attachListener or attachAlternateListener, or, for one position, attaches an
 * EntertainmentPlaybackListener here. One position skips the database and opens LiveChannel with a
 * fixed address. The playback listener reaches the activity back through this object's
 * entertainment field.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

class EntertainmentClickListener
    implements Entertainment.EntertainmentItemClickHandler
{

    /**
     * All 26 references are consumed by the switch and none is used twice, so adding a channel
     * needs a new field, a constructor argument and a case together.
     */
    final com.google.firebase.database.DatabaseReference channelRef1;
    final com.google.firebase.database.DatabaseReference channelRef10;
    final com.google.firebase.database.DatabaseReference channelRef11;
    final com.google.firebase.database.DatabaseReference channelRef12;
    final com.google.firebase.database.DatabaseReference channelRef13;
    final com.google.firebase.database.DatabaseReference channelRef14;
    final com.google.firebase.database.DatabaseReference channelRef15;
    final com.google.firebase.database.DatabaseReference channelRef16;
    final com.google.firebase.database.DatabaseReference channelRef17;
    final com.google.firebase.database.DatabaseReference channelRef18;
    final com.google.firebase.database.DatabaseReference channelRef19;
    final com.google.firebase.database.DatabaseReference channelRef2;
    final com.google.firebase.database.DatabaseReference channelRef20;
    final com.google.firebase.database.DatabaseReference channelRef21;
    final com.google.firebase.database.DatabaseReference channelRef22;
    final com.google.firebase.database.DatabaseReference channelRef23;
    final com.google.firebase.database.DatabaseReference channelRef24;
    final com.google.firebase.database.DatabaseReference channelRef25;
    final com.google.firebase.database.DatabaseReference channelRef26;
    final com.google.firebase.database.DatabaseReference channelRef3;
    final com.google.firebase.database.DatabaseReference channelRef4;
    final com.google.firebase.database.DatabaseReference channelRef5;
    final com.google.firebase.database.DatabaseReference channelRef6;
    final com.google.firebase.database.DatabaseReference channelRef7;
    final com.google.firebase.database.DatabaseReference channelRef8;
    final com.google.firebase.database.DatabaseReference channelRef9;
    /**
     * Source of the application context, the start for result and the layout shown while a value
     * is read; EntertainmentPlaybackListener also reaches it through this field.
     */
    final Entertainment entertainment;

    /**
     * Arguments are positional: refK is stored in channelRefK, so passing them in a different
     * order routes taps to other channels without any error.
     */
    EntertainmentClickListener(Entertainment entertainment1, com.google.firebase.database.DatabaseReference ref1, com.google.firebase.database.DatabaseReference ref2, com.google.firebase.database.DatabaseReference ref3, 
            com.google.firebase.database.DatabaseReference ref4, com.google.firebase.database.DatabaseReference ref5, com.google.firebase.database.DatabaseReference ref6, com.google.firebase.database.DatabaseReference ref7, 
            com.google.firebase.database.DatabaseReference ref8, com.google.firebase.database.DatabaseReference ref9, com.google.firebase.database.DatabaseReference ref10, com.google.firebase.database.DatabaseReference ref11, 
            com.google.firebase.database.DatabaseReference ref12, com.google.firebase.database.DatabaseReference ref13, com.google.firebase.database.DatabaseReference ref14, com.google.firebase.database.DatabaseReference ref15, 
            com.google.firebase.database.DatabaseReference ref16, com.google.firebase.database.DatabaseReference ref17, com.google.firebase.database.DatabaseReference ref18, com.google.firebase.database.DatabaseReference ref19, 
            com.google.firebase.database.DatabaseReference ref20, com.google.firebase.database.DatabaseReference ref21, com.google.firebase.database.DatabaseReference ref22, com.google.firebase.database.DatabaseReference ref23, 
            com.google.firebase.database.DatabaseReference ref24, com.google.firebase.database.DatabaseReference ref25, com.google.firebase.database.DatabaseReference ref26)
    {
        entertainment = entertainment1;
        channelRef1 = ref1;
        channelRef2 = ref2;
        channelRef3 = ref3;
        channelRef4 = ref4;
        channelRef5 = ref5;
        channelRef6 = ref6;
        channelRef7 = ref7;
        channelRef8 = ref8;
        channelRef9 = ref9;
        channelRef10 = ref10;
        channelRef11 = ref11;
        channelRef12 = ref12;
        channelRef13 = ref13;
        channelRef14 = ref14;
        channelRef15 = ref15;
        channelRef16 = ref16;
        channelRef17 = ref17;
        channelRef18 = ref18;
        channelRef19 = ref19;
        channelRef20 = ref20;
        channelRef21 = ref21;
        channelRef22 = ref22;
        channelRef23 = ref23;
        channelRef24 = ref24;
        channelRef25 = ref25;
        channelRef26 = ref26;
    }

    /**
     * The view argument is not read; only the position chooses the action. For example, position 5
     * calls attachListener(channelRef6) while position 20 calls attachListener(channelRef20),
     * because the numbering shifts by one after the fixed-address position 12.
     */
    @Override
    public void onItemClick(View view, int i)
    {
        // Declared for the one case that builds an intent locally, position 12.
        Intent intent;
        // Position 12 uses a fixed address. Every other position N uses channelRefN+1 up to 11 and
        // channelRefN from 13 to 26.
        switch(i)
        {
        // Positions above 26 have no case and do nothing.
        default:
            break;

        case 0:
            // attachListener receives the reference itself; this class does not read the database
            // for this position.
            entertainment.attachListener(channelRef1);
            break;

        case 1:
            entertainment.attachListener(channelRef2);
            break;

        case 2:
            entertainment.attachListener(channelRef3);
            break;

        case 3:
            entertainment.attachListener(channelRef4);
            break;

        case 4:
            entertainment.attachListener(channelRef5);
            break;

        case 5:
            entertainment.attachListener(channelRef6);
            break;

        case 6:
            entertainment.attachListener(channelRef7);
            break;

        case 7:
            entertainment.attachListener(channelRef8);
            break;

        // Positions 8 and 22 are the only ones routed through attachAlternateListener rather than
        // attachListener.
        case 8:
            entertainment.attachAlternateListener(channelRef9);
            break;

        case 9:
            entertainment.attachListener(channelRef10);
            break;

        case 10:
            entertainment.attachListener(channelRef11);
            break;

        case 11:
            entertainment.attachListener(channelRef12);
            break;

        // No database read happens here, so the layout is not made visible and the address is
        // fixed in the code. The activity is started with the same "URL2" key and request code 1
        // that the database-backed path uses.
        case 12:
            intent = new Intent(entertainment.getApplicationContext(), LiveChannel.class);
            intent.putExtra("URL2", "http://103.24.96.74/ktn/ktn/playlist.m3u8");
            entertainment.startActivityForResult(intent, 1);
            break;

        case 13:
            entertainment.attachListener(channelRef13);
            break;

        case 14:
            entertainment.attachListener(channelRef14);
            break;

        case 15:
            entertainment.attachListener(channelRef15);
            break;

        // The layout is shown before the listener is handed over.
        // EntertainmentPlaybackListener sets it back to GONE once a value arrives or the read
        // fails.
        case 16:
            entertainment.layout.setVisibility(View.VISIBLE);
            // A new EntertainmentPlaybackListener is registered on every tap, and
            // addValueEventListener keeps each one registered. Each of them therefore fires again
            // whenever this value changes.
            channelRef16.addValueEventListener(new EntertainmentPlaybackListener(this));
            break;

        case 17:
            entertainment.attachListener(channelRef17);
            break;

        case 18:
            entertainment.attachListener(channelRef18);
            break;

        case 19:
            entertainment.attachListener(channelRef19);
            break;

        case 20:
            entertainment.attachListener(channelRef20);
            break;

        case 21:
            entertainment.attachListener(channelRef21);
            break;

        case 22:
            entertainment.attachAlternateListener(channelRef22);
            break;

        case 23:
            entertainment.attachListener(channelRef23);
            break;

        case 24:
            entertainment.attachListener(channelRef24);
            break;

        case 25:
            entertainment.attachListener(channelRef25);
            break;

        case 26:
            entertainment.attachListener(channelRef26);
            break;
        }
    }
}
