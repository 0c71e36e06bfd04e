/*
 * Shows a list of Islamic channels and reacts to taps on its rows. onCreate binds the loading
 * layout and banner ad, creates ten database references, fills the RecyclerView from getChannels
 * and attaches OnTouchListener, which turns a detected tap into an adapter position for
 * IslamicClickHandler. observeChannelFrom and launchStreamFrom are static helpers that act on the
 * activity passed to them. observeChannelFrom reads loadingLayout, so it must not run before
 * onCreate has assigned it.
 */
package ixdara.tvchannels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists Islamic channels. A tap reaches IslamicClickHandler through OnTouchListener, along with
 * ten database references.
 */
public class IslamicChannel extends AppCompatActivity {

    /**
     * Banner at the bottom of the screen; it gets its request once in onCreate.
     */
    AdView bannerAd;

    /**
     * Covers the list while a link is being fetched; observeChannelFrom makes it visible.
     */
    ConstraintLayout loadingLayout;

    /**
     * Callback that receives the tapped row's view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Shows the loading layout, then opens LiveChannel with the link read from ref.
     */
    static void observeChannelFrom(IslamicChannel channel, DatabaseReference ref) {
        // The layout is shown first so that it is already up when the value listener fires.
        channel.loadingLayout.setVisibility(View.VISIBLE);
        // addValueEventListener keeps the listener attached, so IslamicUrlListener is called for
        // the node's current value and again for every later change to it.
        ref.addValueEventListener(new IslamicUrlListener(channel));
    }

    static void launchStreamFrom(IslamicChannel channel, String url) {
        // The application context is enough to name the target class; the start itself goes
        // through the activity.
        Intent intent = new Intent(channel.getApplicationContext(), LiveChannel.class);
        // LiveChannel reads this same "URL2" key and closes itself if it is missing.
        intent.putExtra("URL2", url);
        channel.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_islamic_channel);

        // Assigned before the list is set up, so any tap that reaches observeChannelFrom finds it.
        loadingLayout = (ConstraintLayout) findViewById(R.id.constrain_Islamic);

        bannerAd = (AdView) findViewById(R.id.adView5);
        bannerAd.loadAd(new AdRequest.Builder().build());

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Each reference names one top-level node by a fixed key; no data is read until a listener
        // is added.
        DatabaseReference qtvRef = database.getReference("QTV");
        DatabaseReference makkahRef = database.getReference("MakkahLive");
        DatabaseReference madinahRef = database.getReference("MadinahLive");
        DatabaseReference peaceUrduRef = database.getReference("PeaceTVUrdu");
        DatabaseReference peaceEnglishRef = database.getReference("PeaceTVEnglish");
        DatabaseReference paighamRef = database.getReference("PaighamTV");
        DatabaseReference hidayatRef = database.getReference("HidayatTV");
        DatabaseReference noorRef = database.getReference("NoorTV");
        DatabaseReference ahlebaitRef = database.getReference("AhlebaitTV");
        DatabaseReference messageRef = database.getReference("MessageTV");

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview2);
        // Adapter positions follow the order of getChannels, which is the position the click
        // handler receives.
        recyclerView.setAdapter(new GridAdapter(getChannels(), getApplication()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Allowed because the row count is fixed by getChannels and never changes after creation.
        recyclerView.setHasFixedSize(true);
        // The ten references are handed over in one fixed order, which the handler's constructor
        // must match.
        recyclerView.addOnItemTouchListener(new OnTouchListener(this, recyclerView,
                new IslamicClickHandler(this, qtvRef, makkahRef, madinahRef, peaceUrduRef, peaceEnglishRef,
                        paighamRef, hidayatRef, noorRef, ahlebaitRef, messageRef)));
    }

    /**
     * Rows in the order of IslamicClickHandler's cases.
     */
    public List<ChannelItem> getChannels() {
        // Fifteen rows against ten references, so some positions cannot have a reference of their
        // own.
        List<ChannelItem> channels = new ArrayList<>();
        channels.add(new ChannelItem("QTV", R.drawable.islamicchannels));
        channels.add(new ChannelItem("Makkah Live", R.drawable.islamicchannels));
        channels.add(new ChannelItem("Madinah Live", R.drawable.islamicchannels));
        channels.add(new ChannelItem("Peace TV Urdu", R.drawable.peacetv));
        channels.add(new ChannelItem("Peace TV English", R.drawable.peacetv));
        channels.add(new ChannelItem("Madani Channel", R.drawable.madani));
        channels.add(new ChannelItem("Madani Channel Urdu", R.drawable.madani));
        channels.add(new ChannelItem("Stream Islam", R.drawable.islamicchannels));
        channels.add(new ChannelItem("Madani Channel English", R.drawable.madani));
        channels.add(new ChannelItem("Paigham TV", R.drawable.islamicchannels));
        channels.add(new ChannelItem("Hidayat TV", R.drawable.islamicchannels));
        channels.add(new ChannelItem("Noor TV", R.drawable.islamicchannels));
        channels.add(new ChannelItem("Ahlebait TV", R.drawable.islamicchannels));
        channels.add(new ChannelItem("Hadi TV", R.drawable.islamicchannels));
        channels.add(new ChannelItem("Message TV", R.drawable.islamicchannels));
        return channels;
    }

    /**
     * Inner class, so its gesture listener can be given the enclosing activity.
     */
    class OnTouchListener implements RecyclerView.OnItemTouchListener {

        private OnItemClickListener listener;

        private GestureDetector gestureDetector;

        OnTouchListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
            this.listener = listener;
            // The detector only decides whether an event is a tap; the row is found separately in
            // onInterceptTouchEvent.
            gestureDetector = new GestureDetector(context, new ChannelGestureListener(this, IslamicChannel.this, recyclerView));
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            // Looks up the row under the touch point; this is null when the touch falls between or
            // outside rows.
            View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            // The tap is reported only when a row is under the touch, a listener is set and the
            // detector reports the event handled.
            if (childView != null && listener != null && gestureDetector.onTouchEvent(motionEvent))
                listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            // Returning false never takes the gesture from the RecyclerView, so scrolling keeps
            // working after a tap is reported.
            return false;
        }

        /**
         * Child requests to stop interception are ignored; this listener never intercepts anyway.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {
        }

        /**
         * Never called, because onInterceptTouchEvent never returns true.
         */
        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        }
    }
}
