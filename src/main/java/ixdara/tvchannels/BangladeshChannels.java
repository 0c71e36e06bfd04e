/*
 * Lists channels in a RecyclerView under a banner ad and reacts to row taps. onCreate builds a
 * GridAdapter from getChannels and attaches BangladeshItemTouchListener. That listener passes each
 * touch to a GestureDetector and, when a gesture is detected over a row, calls
 * ChannelClickListener with the row's adapter position. openChannel starts LiveChannel with a
 * stream address in the URL2 extra, using request code 1.
 */
package ixdara.tvchannels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class BangladeshChannels extends android.support.v7.app.AppCompatActivity {
    private AdView adView;

    /**
     * Watches touches for taps over rows but never consumes them.
     */
    class BangladeshItemTouchListener implements RecyclerView.OnItemTouchListener {
        private BangladeshClickListener clickListener;
        private GestureDetector gestureDetector;

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        public BangladeshItemTouchListener(Context context, RecyclerView recycleView, BangladeshClickListener clickListener) {
            this.clickListener = clickListener;
            this.gestureDetector = new GestureDetector(context, new BangladeshGestureListener(this, BangladeshChannels.this, recycleView));
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // A click needs three things at once: a row under the touch, a non-null listener and a
            // true result from the detector; if any one fails, the click is skipped.
            if (!(child == null || this.clickListener == null || !this.gestureDetector.onTouchEvent(e))) {
                this.clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false keeps the event flowing to RecyclerView, so scrolling is unaffected.
            return false;
        }
    }

    public interface BangladeshClickListener {
        void onItemClick(View view, int i);
    }

    public void openChannel(String s) {
        Intent i = new Intent(getApplicationContext(), LiveChannel.class);
        i.putExtra("URL2", s);
        startActivityForResult(i, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangladesh_channels);
        // Fetches remote config through a newly constructed MainActivity before the list is built.
        new MainActivity().fetchRemoteConfig();
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        List<ChannelItem> theChannels = getChannels();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview6);
        recyclerView.setAdapter(new GridAdapter(theChannels, getApplication()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // ChannelClickListener receives this activity, and the positions it is given index into
        // the getChannels order.
        recyclerView.addOnItemTouchListener(new BangladeshItemTouchListener(this, recyclerView, new ChannelClickListener(this)));
    }

    @Override
    protected void onStart() {
        // Adds nothing to the default start behaviour.
        super.onStart();
    }

    public List<ChannelItem> getChannels() {
        // Thirteen entries at positions 0 to 12; the adapter position a tap reports is an index
        // into this order.
        List<ChannelItem> theChannels = new ArrayList<>();
        theChannels.add(new ChannelItem("ETV Bangla", R.drawable.etvbangla));
        theChannels.add(new ChannelItem("Nagorik TV", R.drawable.nagoriktv));
        theChannels.add(new ChannelItem("Peace TV Bangla", R.drawable.peacetv));
        theChannels.add(new ChannelItem("DD Bangla", R.drawable.ddbangla));
        theChannels.add(new ChannelItem("Maasranga TV", R.drawable.maasranga));
        theChannels.add(new ChannelItem("MTA Bangla", R.drawable.bangladeshchanel));
        theChannels.add(new ChannelItem("Nandan", R.drawable.bangladeshchanel));
        theChannels.add(new ChannelItem("Probasi Bangla", R.drawable.bangladeshchanel));
        theChannels.add(new ChannelItem("Channel S UK", R.drawable.bangladeshchanel));
        theChannels.add(new ChannelItem("Discovery Bangla", R.drawable.discovery));
        theChannels.add(new ChannelItem("Ghazi TV", R.drawable.bangladeshchanel));
        theChannels.add(new ChannelItem("Madani TV", R.drawable.madani));
        theChannels.add(new ChannelItem("TV Asia HD", R.drawable.bangladeshchanel));
        return theChannels;
    }
}
