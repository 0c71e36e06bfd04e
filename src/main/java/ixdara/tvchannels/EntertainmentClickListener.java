package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

/**
 * Maps Entertainment list positions to 26 refs plus one fixed address. Fields are declared in name
 * order, but the constructor assigns refN to channelRefN, so callers must pass refs in list order.
 */
class EntertainmentClickListener
    implements Entertainment.EntertainmentItemClickHandler
{

    final com.google.firebase.database.d_2 channelRef1;
    final com.google.firebase.database.d_2 channelRef10;
    final com.google.firebase.database.d_2 channelRef11;
    final com.google.firebase.database.d_2 channelRef12;
    final com.google.firebase.database.d_2 channelRef13;
    final com.google.firebase.database.d_2 channelRef14;
    final com.google.firebase.database.d_2 channelRef15;
    final com.google.firebase.database.d_2 channelRef16;
    final com.google.firebase.database.d_2 channelRef17;
    final com.google.firebase.database.d_2 channelRef18;
    final com.google.firebase.database.d_2 channelRef19;
    final com.google.firebase.database.d_2 channelRef2;
    final com.google.firebase.database.d_2 channelRef20;
    final com.google.firebase.database.d_2 channelRef21;
    final com.google.firebase.database.d_2 channelRef22;
    final com.google.firebase.database.d_2 channelRef23;
    final com.google.firebase.database.d_2 channelRef24;
    final com.google.firebase.database.d_2 channelRef25;
    final com.google.firebase.database.d_2 channelRef26;
    final com.google.firebase.database.d_2 channelRef3;
    final com.google.firebase.database.d_2 channelRef4;
    final com.google.firebase.database.d_2 channelRef5;
    final com.google.firebase.database.d_2 channelRef6;
    final com.google.firebase.database.d_2 channelRef7;
    final com.google.firebase.database.d_2 channelRef8;
    final com.google.firebase.database.d_2 channelRef9;
    final Entertainment entertainment;

    /**
     * All 26 refs follow the Entertainment instance. Adding a channel means adding a parameter, a
     * field, an assignment and a case.
     */
    EntertainmentClickListener(Entertainment entertainment1, com.google.firebase.database.d_2 ref1, com.google.firebase.database.d_2 ref2, com.google.firebase.database.d_2 ref3, 
            com.google.firebase.database.d_2 ref4, com.google.firebase.database.d_2 ref5, com.google.firebase.database.d_2 ref6, com.google.firebase.database.d_2 ref7, 
            com.google.firebase.database.d_2 ref8, com.google.firebase.database.d_2 ref9, com.google.firebase.database.d_2 ref10, com.google.firebase.database.d_2 ref11, 
            com.google.firebase.database.d_2 ref12, com.google.firebase.database.d_2 ref13, com.google.firebase.database.d_2 ref14, com.google.firebase.database.d_2 ref15, 
            com.google.firebase.database.d_2 ref16, com.google.firebase.database.d_2 ref17, com.google.firebase.database.d_2 ref18, com.google.firebase.database.d_2 ref19, 
            com.google.firebase.database.d_2 ref20, com.google.firebase.database.d_2 ref21, com.google.firebase.database.d_2 ref22, com.google.firebase.database.d_2 ref23, 
            com.google.firebase.database.d_2 ref24, com.google.firebase.database.d_2 ref25, com.google.firebase.database.d_2 ref26)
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

    @Override
    public void onItemClick(View view, int i)
    {
        Intent intent;
        // Positions and refs are not aligned. Position 12 uses a fixed address, so from position
        // 14 onward each position uses an earlier ref: for example, 14 uses channelRef13 and 37
        // uses channelRef26.
        switch(i)
        {
        // Positions 13, 19 to 21, 28 to 34, and anything above 37 have no case and do nothing.
        default:
            break;

        case 0:
            Entertainment.access$1400(entertainment, channelRef1);
            break;

        case 1:
            Entertainment.access$1400(entertainment, channelRef2);
            break;

        case 2:
            Entertainment.access$1400(entertainment, channelRef3);
            break;

        case 3:
            Entertainment.access$1400(entertainment, channelRef4);
            break;

        case 4:
            Entertainment.access$1400(entertainment, channelRef5);
            break;

        case 5:
            Entertainment.access$1400(entertainment, channelRef6);
            break;

        case 6:
            Entertainment.access$1400(entertainment, channelRef7);
            break;

        case 7:
            Entertainment.access$1400(entertainment, channelRef8);
            break;

        // Positions 8 and 26 are the only ones routed through access$1500 rather than access$1400.
        case 8:
            Entertainment.access$1500(entertainment, channelRef9);
            break;

        case 9:
            Entertainment.access$1400(entertainment, channelRef10);
            break;

        case 10:
            Entertainment.access$1400(entertainment, channelRef11);
            break;

        case 11:
            Entertainment.access$1400(entertainment, channelRef12);
            break;

        // Starts LiveChannel here with a fixed address under "URL2" and request code 1. Layout
        // visibility is not touched.
        case 12:
            intent = new Intent(entertainment.getApplicationContext(), LiveChannel.class);
            intent.putExtra("URL2", "http://103.24.96.74/ktn/ktn/playlist.m3u8");
            entertainment.startActivityForResult(intent, 1);
            break;

        case 14:
            Entertainment.access$1400(entertainment, channelRef13);
            break;

        case 15:
            Entertainment.access$1400(entertainment, channelRef14);
            break;

        case 16:
            Entertainment.access$1400(entertainment, channelRef15);
            break;

        // The layout is shown (0 is VISIBLE) before the listener is handed over.
        // EntertainmentPlaybackListener sets it back to GONE once a value arrives, and nothing
        // hides it on cancel.
        case 17:
            entertainment.layout.setVisibility(0);
            channelRef16.a(new EntertainmentPlaybackListener(this));
            break;

        case 18:
            Entertainment.access$1400(entertainment, channelRef17);
            break;

        case 22:
            Entertainment.access$1400(entertainment, channelRef18);
            break;

        case 23:
            Entertainment.access$1400(entertainment, channelRef19);
            break;

        case 24:
            Entertainment.access$1400(entertainment, channelRef20);
            break;

        case 25:
            Entertainment.access$1400(entertainment, channelRef21);
            break;

        case 26:
            Entertainment.access$1500(entertainment, channelRef22);
            break;

        case 27:
            Entertainment.access$1400(entertainment, channelRef23);
            break;

        case 35:
            Entertainment.access$1400(entertainment, channelRef24);
            break;

        case 36:
            Entertainment.access$1400(entertainment, channelRef25);
            break;

        case 37:
            Entertainment.access$1400(entertainment, channelRef26);
            break;
        }
    }
}
