/*
 * Shows a scrolling list of channels under a banner ad and turns taps on list rows into channel
 * launches. onCreate fills a GridAdapter from getChannels. ArabicItemTouchListener feeds each
 * touch to a GestureDetector and hands the tapped row's adapter position to ArabicClickHandler.
 * That handler can reach attachFirebaseListener through observeChannelFrom, which shows
 * constraintLayout and subscribes to a database reference. openChannel starts LiveChannel with a
 * stream address in the URL2 extra.
 */
package ixdara.tvchannels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ArabicChannels extends android.support.v7.app.AppCompatActivity {
    private AdView adView;
    /**
     * Layout that is made visible before a database read is attached.
     */
    ConstraintLayout constraintLayout;



    /**
     * Detects taps on rows without consuming touches, so the list keeps scrolling normally.
     */
    class ArabicItemTouchListener implements RecyclerView.OnItemTouchListener {
        private ArabicClickListener clickListener;
        private GestureDetector gestureDetector;

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        public ArabicItemTouchListener(Context context, RecyclerView recycleView, ArabicClickListener clickListener) {
            this.clickListener = clickListener;
            this.gestureDetector = new GestureDetector(context, new ArabicGestureListener(this, ArabicChannels.this, recycleView));
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Finds the row under the touch; a touch between or below rows yields null and
            // produces no click.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // A click fires only when a row is under the touch, a listener is set and the detector
            // reports the gesture as handled, which depends on what ArabicGestureListener returns.
            if (!(child == null || this.clickListener == null || !this.gestureDetector.onTouchEvent(e))) {
                this.clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false leaves the event with RecyclerView, so scrolling and the child views
            // still receive it.
            return false;
        }
    }

    public interface ArabicClickListener {
        void onItemClick(View view, int i);
    }

    private void attachFirebaseListener(com.google.firebase.database.DatabaseReference ref) {
        // The layout is shown before the listener is attached.
        this.constraintLayout.setVisibility(View.VISIBLE);
        // A Firebase value listener stays attached after its first callback, so it runs again on
        // every later change at that path.
        ref.addValueEventListener(new ArabicLiveListener(this));
    }

    // Lets the click handler in this package reach the private listener setup.
    static void observeChannelFrom(ArabicChannels channels, com.google.firebase.database.DatabaseReference ref) {
        channels.attachFirebaseListener(ref);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arabic_channels);
        this.constraintLayout = (ConstraintLayout) findViewById(R.id.constrain_Arabic);
        // Requests remote config through a newly constructed MainActivity object rather than a
        // running one.
        new MainActivity().fetchRemoteConfig();
        // Reference to a database path; it is used only by being passed to the click handler
        // below.
        com.google.firebase.database.DatabaseReference pressTvRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("PressTV");
        this.adView = (AdView) findViewById(R.id.adView6);
        this.adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        List<ChannelItem> theChannels = getChannels();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview9);
        recyclerView.setAdapter(new GridAdapter(theChannels, getApplication()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that content changes do not alter its own size, so it can skip a full
        // relayout.
        recyclerView.setHasFixedSize(true);
        // The click handler gets pressTvRef. All other rows depend on how ArabicClickHandler maps
        // positions.
        recyclerView.addOnItemTouchListener(new ArabicItemTouchListener(this, recyclerView, new ArabicClickHandler(this, pressTvRef)));
    }

    public List<ChannelItem> getChannels() {
        // List order sets adapter positions 0 to 19, and those positions are what the click
        // handler receives, so inserting or reordering entries shifts the position every later row
        // reports.
        List<ChannelItem> theChannels = new ArrayList<>();
        theChannels.add(new ChannelItem("Al Hurra", R.drawable.alhurra));
        theChannels.add(new ChannelItem("BBC Arabic", R.drawable.bbcnewslogo));
        theChannels.add(new ChannelItem("Al Manar", R.drawable.almanar));
        theChannels.add(new ChannelItem("ANN", R.drawable.ann));
        theChannels.add(new ChannelItem("Al Aqsa", R.drawable.alaqsa));
        theChannels.add(new ChannelItem("Sharqiya News", R.drawable.arabicchannels));
        theChannels.add(new ChannelItem("Al Arabiya", R.drawable.alarabiya));
        // Several entries reuse the same generic drawable.
        theChannels.add(new ChannelItem("Emarat TV", R.drawable.arabicchannels));
        theChannels.add(new ChannelItem("Dubai TV", R.drawable.dubaitc));
        theChannels.add(new ChannelItem("Dubai One", R.drawable.dubaione));
        theChannels.add(new ChannelItem("Dubai Zaman", R.drawable.dubiazaman));
        theChannels.add(new ChannelItem("KTV 1", R.drawable.ktvone));
        theChannels.add(new ChannelItem("KTV 2", R.drawable.ktvone));
        theChannels.add(new ChannelItem("KTV Plus", R.drawable.ktvone));
        theChannels.add(new ChannelItem("Al Majlis", R.drawable.almilas));
        theChannels.add(new ChannelItem("Radio Farda", R.drawable.arabicchannels));
        theChannels.add(new ChannelItem("Iran VOA", R.drawable.voiceofamerica));
        theChannels.add(new ChannelItem("RT Arabic", R.drawable.russiatoday));
        theChannels.add(new ChannelItem("Press TV", R.drawable.presstv));
        theChannels.add(new ChannelItem("Syria News", R.drawable.arabicchannels));
        return theChannels;
    }

    public void openChannel(String s) {
        Intent i = new Intent(getApplicationContext(), LiveChannel.class);
        i.putExtra("URL2", s);
        // Request code 1 identifies the result when LiveChannel returns.
        startActivityForResult(i, 1);
    }
}
