/*
 * Shows a vertical list of channels with a banner ad and ties taps on rows to Firebase Realtime
 * Database references. onCreate loads the ad, builds database references by key, fills a
 * RecyclerView from getChannels, and installs HDChannelItemTouchListener. That listener sends
 * touches over a row through a GestureDetector. When the detector returns true, it gives the row
 * view and adapter position to a ChannelClickHandler built with this activity and eight of the
 * references. updateLiveClick shows the layout and registers an HdChannelUrlListener bound to this
 * activity on a reference, and play starts LiveChannel with a given address; the layout field is
 * shared between onCreate and updateLiveClick.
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
 * All wiring is done once in onCreate; later work happens through updateLiveClick and play, both
 * package-private so helper classes holding this activity can call them.
 */
public class HDChannel extends AppCompatActivity {

    /**
     * Found in the inflated layout and used only in onCreate to start an ad load.
     */
    private AdView bannerAd;

    /**
     * Package-private and null until onCreate assigns it.
     */
    ConstraintLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first matters: every findViewById below searches this content view and would
        // return null before it.
        setContentView(R.layout.activity_hdchannel);

        MainActivity mainActivity;
        mainActivity = new MainActivity();
        mainActivity.fetchRemoteConfig();

        // Kept as a field because updateLiveClick makes it visible before attaching. It must be
        // assigned before any tap can reach that method.
        layout = findViewById(R.id.constrain_HDChannel);

        bannerAd = (AdView) findViewById(R.id.adView2);

        // Request an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request carries no targeting; loadAd returns at once and the ad arrives in the
        // background.
        bannerAd.loadAd(adRequest);


        // One shared default database instance serves every reference below.
        final FirebaseDatabase database = FirebaseDatabase.getInstance();
        // getReference only builds a path; no data is read until a listener is attached.
        final DatabaseReference HDChan = database.getReference("NatGeoWildTWO");
        // Each variable holds a path to one top-level key; the variable names are only local
        // labels and do not need to match the key text.
        final DatabaseReference HD2 = database.getReference("NatGeoTWO");
        final DatabaseReference HD3 = database.getReference("NickJRTWO");
        final DatabaseReference HD4 = database.getReference("FoxLifeTWO");
        final DatabaseReference HD5 = database.getReference("FXTWO");
        final DatabaseReference HD6 = database.getReference("HBOTWO");
        final DatabaseReference HD7 = database.getReference("CnnTWO");
        final DatabaseReference HD8 = database.getReference("DWEnglishTWO");
        final DatabaseReference HD9 = database.getReference("FoxComedyTWO");
        final DatabaseReference HD10 = database.getReference("SkyNewsTWO");
        final DatabaseReference HD11 = database.getReference("FoxTWO");
        final DatabaseReference HD12 = database.getReference("EuroNews");
        final DatabaseReference HD13 = database.getReference("PressTV");
        final DatabaseReference HD14 = database.getReference("BBCNews");


        // List order fixes the adapter positions the touch listener reports: position 0 is
        // Bloomberg and position 9 is Nat Geo Wild.
        final List<ChannelItem> channelList = getChannels();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview7);
        GridAdapter adapter = new GridAdapter(channelList, getApplication());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size is a layout hint only; the list is not changed after it is handed to the
        // adapter here.
        recyclerView.setHasFixedSize(true);
        // Eight references go to ChannelClickHandler in the order HD14, HD6 to HD11, then HD13;
        // Java binds arguments by position, so swapping two swaps what the handler gets for those
        // parameters.
        recyclerView.addOnItemTouchListener(
                new HDChannelItemTouchListener(this,
                        recyclerView,
                        new ChannelClickHandler(this,
                                HD14,
                                HD6,
                                HD7,
                                HD8,
                                HD9,
                                HD10,
                                HD11,
                                HD13)));

    }


    /**
     * Inner class, so it can hand HDChannel.this to the gesture listener; it watches touches on
     * the list for taps on rows without taking over scrolling.
     */
    class HDChannelItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * Stays null only if a null handler is passed, in which case every touch is ignored.
         */
        private HDChannelItemClickHandler itemClickHandler;


        /**
         * Built once per touch listener and fed events from onInterceptTouchEvent, so it sees
         * touches over rows only.
         */
        private GestureDetector gestureDetector;


        public HDChannelItemTouchListener(Context context, final RecyclerView recyclerView, final HDChannelItemClickHandler clickHandler) {

            itemClickHandler = clickHandler;

            // HdGestureListener is given this touch listener, the activity and the list.
            gestureDetector = new GestureDetector(context, new HdGestureListener(this,HDChannel.this,recyclerView));
        }

        /**
         * Left empty: intercept never claims a gesture, so there is no state to release when a
         * child asks the parent not to intercept.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }

        /**
         * RecyclerView only calls this after onInterceptTouchEvent returns true, which never
         * happens here.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }


        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
            // Null when the touch is outside every row, for instance in the empty space under the
            // last one.
            View view = rv.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            // Checked in order with short-circuiting: the detector receives the event only when a
            // row is under it and a handler exists, and a click fires only when the detector
            // returns true.
            if (view != null && itemClickHandler != null && gestureDetector.onTouchEvent(motionEvent)) {
                // Position comes from the adapter, not the screen, so it matches the index in
                // getChannels; it may be RecyclerView.NO_POSITION (-1) while a layout update is
                // pending.
                itemClickHandler.onItemClick(view, rv.getChildAdapterPosition(view));
            }


            // False leaves the touch with RecyclerView and the rows, so scrolling keeps working
            // after a click is reported.
            return false;
        }
    }

    /**
     * The callback contract; ChannelClickHandler is passed in its place in onCreate, so it is an
     * HDChannelItemClickHandler.
     */
    public interface HDChannelItemClickHandler {
        void onItemClick(View view, int position);

    }

    /**
     * Makes the layout visible, then registers a value listener bound to this activity; the
     * listener stays attached after this returns and fires with the key's current value and on
     * every change, so each call on the same reference adds one more.
     */
    void updateLiveClick(DatabaseReference database){
        // Needs onCreate to have assigned layout, or this throws NullPointerException.
        layout.setVisibility(View.VISIBLE);
        database.addValueEventListener(new HdChannelUrlListener(HDChannel.this));


    }


    /**
     * Opens LiveChannel with the given address stored under the extra key URL2, which the
     * receiving activity must read under the same name.
     */
    void play(String url){
        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", url);
        // Request code 1 tags this launch so a returned result can be told apart from other
        // requests.
        startActivityForResult(intent, 1);
    }

    /**
     * Returns a new list on each call: 113 rows of label and drawable id, indexed 0 to 112;
     * several rows reuse one drawable.
     */
    public List<ChannelItem> getChannels() {
        // Initialize a new ArrayList
        List<ChannelItem> channels = new ArrayList<ChannelItem>();
        channels.add(new ChannelItem("Bloomberg", R.drawable.blomberg));
        channels.add(new ChannelItem("The Tech Guy",R.drawable.techguy));
        channels.add(new ChannelItem("ABC News", R.drawable.abcnews));
        channels.add(new ChannelItem("Music Choice", R.drawable.music));
        channels.add(new ChannelItem("Fox News",R.drawable.news));
        channels.add(new ChannelItem("BBC World",R.drawable.news));
        channels.add(new ChannelItem("Cooking Channel", R.drawable.hdchannles));
        channels.add(new ChannelItem("Toronto 360", R.drawable.tornoto));
        channels.add(new ChannelItem("Yoga TV",R.drawable.yogatv));
        channels.add(new ChannelItem("Nat Geo Wild",R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("Nat Geo", R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("Fox Crime", R.drawable.hdchannles));
        channels.add(new ChannelItem("Fox Life",R.drawable.hdchannles));
        channels.add(new ChannelItem("FX", R.drawable.hdchannles));
        channels.add(new ChannelItem("HBO2", R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("Cartoon Network",R.drawable.cartoon));
        channels.add(new ChannelItem("CNN", R.drawable.news));
        channels.add(new ChannelItem("DW English",R.drawable.news));
        channels.add(new ChannelItem("Fox Comedy", R.drawable.hdchannles));
        channels.add(new ChannelItem("Sky News",R.drawable.news));
        channels.add(new ChannelItem("France 24", R.drawable.news));
        channels.add(new ChannelItem("Discovery", R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("Discovery Science", R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("TLC", R.drawable.tlc));
        channels.add(new ChannelItem("Animal Planet",R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("Travel Channel",R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("SHO HD",R.drawable.shohd));
        channels.add(new ChannelItem("English Kids Movies",R.drawable.hdchannles ));
        channels.add(new ChannelItem("Catch Channel", R.drawable.hdchannles));
        channels.add(new ChannelItem("Hollywood Movies",R.drawable.hdchannles));
        channels.add(new ChannelItem("Reality TV", R.drawable.hdchannles));
        channels.add(new ChannelItem("Fox Movies", R.drawable.foxlife));
        channels.add(new ChannelItem("Fox Cinema", R.drawable.foxlife));
        channels.add(new ChannelItem("Bollywood Movies", R.drawable.hdchannles));
        channels.add(new ChannelItem("Bollywood Music", R.drawable.hdchannles));
        channels.add(new ChannelItem("Voice of America",R.drawable.voiceofamerica));
        channels.add(new ChannelItem("Hit Music",R.drawable.hitmusic));
        channels.add(new ChannelItem("MTV Spanish",R.drawable.mtv));
        channels.add(new ChannelItem("NBS News",R.drawable.nbcnews));
        channels.add(new ChannelItem("Reality TV 2", R.drawable.hdchannles));
        channels.add(new ChannelItem("Hollywood Movies 4",R.drawable.hdchannles ));
        channels.add(new ChannelItem("Screamfest", R.drawable.hdchannles));
        channels.add(new ChannelItem("Pluto Movies", R.drawable.hdchannles));
        channels.add(new ChannelItem("Pluto Action Movies",R.drawable.hdchannles ));
        channels.add(new ChannelItem("Pluto Horror", R.drawable.hdchannles));
        channels.add(new ChannelItem("Sum Movies", R.drawable.hdchannles));
        channels.add(new ChannelItem("Sum Movies 2", R.drawable.hdchannles));
        channels.add(new ChannelItem("Retro TV", R.drawable.hdchannles));
        channels.add(new ChannelItem("Hollywood Movies 5", R.drawable.hdchannles));
        channels.add(new ChannelItem("Indies", R.drawable.hdchannles));
        channels.add(new ChannelItem("Sum Movies 3", R.drawable.hdchannles));
        channels.add(new ChannelItem("Western 4U", R.drawable.hdchannles));
        channels.add(new ChannelItem("NHK World",R.drawable.hdchannles));
        channels.add(new ChannelItem("MSNBC", R.drawable.hdchannles));
        channels.add(new ChannelItem("The Weather Channel",R.drawable.hdchannles));
        channels.add(new ChannelItem("TRT World", R.drawable.trtworld));
        channels.add(new ChannelItem("Fashion TV Paris",R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("Fashion TV Midnite",R.drawable.entertainmentchannel ));
        channels.add(new ChannelItem("The Country Network",R.drawable.hdchannles ));
        channels.add(new ChannelItem("Fish Channel",R.drawable.hdchannles));
        channels.add(new ChannelItem("Max Prime",R.drawable.hdchannles));
        channels.add(new ChannelItem("Universal Channel", R.drawable.hdchannles));
        channels.add(new ChannelItem("IGN", R.drawable.hdchannles));
        channels.add(new ChannelItem("Kids TV", R.drawable.hdchannles));
        channels.add(new ChannelItem("Funny AF", R.drawable.hdchannles));
        channels.add(new ChannelItem("ManUP", R.drawable.hdchannles));
        channels.add(new ChannelItem("Live Music Reply", R.drawable.hdchannles));
        channels.add(new ChannelItem("After School Cartoon", R.drawable.hdchannles));
        channels.add(new ChannelItem("c|net",R.drawable.hdchannles));
        channels.add(new ChannelItem("tv Family", R.drawable.hdchannles));
        channels.add(new ChannelItem("tv Comedy",R.drawable.hdchannles));
        channels.add(new ChannelItem("tv Drama", R.drawable.hdchannles));
        channels.add(new ChannelItem("TRT Muzik", R.drawable.hdchannles));
        channels.add(new ChannelItem("BTV Cinema (Russian)", R.drawable.hdchannles));
        channels.add(new ChannelItem("Nickelodeon (Russian)", R.drawable.hdchannles));
        channels.add(new ChannelItem("Science Channel", R.drawable.hdchannles));
        channels.add(new ChannelItem("CBC CANADA", R.drawable.hdchannles));
        channels.add(new ChannelItem("ShowTime",R.drawable.hdchannles));
        channels.add(new ChannelItem("CBS", R.drawable.hdchannles));
        channels.add(new ChannelItem("HRT1", R.drawable.hrt));
        channels.add(new ChannelItem("HRT2", R.drawable.hrt));
        channels.add(new ChannelItem("HRT3", R.drawable.hrt));
        channels.add(new ChannelItem("HRT4", R.drawable.hrt));
        channels.add(new ChannelItem("FILM MAX TV",R.drawable.filmax));
        channels.add(new ChannelItem("HORRORS", R.drawable.hdchannles));
        channels.add(new ChannelItem("Music", R.drawable.music));
        channels.add(new ChannelItem("MTA",R.drawable.mta));
        channels.add(new ChannelItem("CBC Television", R.drawable.hdchannles));
        channels.add(new ChannelItem("RAI Movie", R.drawable.hdchannles));
        channels.add(new ChannelItem("Hollywood Movies 11", R.drawable.hdchannles));
        channels.add(new ChannelItem("WoW TV", R.drawable.hdchannles));
        channels.add(new ChannelItem("Movee 4U", R.drawable.hdchannles));
        channels.add(new ChannelItem("Music TV", R.drawable.hdchannles));
        channels.add(new ChannelItem("English Club(Learn English)", R.drawable.hdchannles));
        channels.add(new ChannelItem("Silence TV", R.drawable.hdchannles));
        channels.add(new ChannelItem("Press TV",R.drawable.presstv));
        channels.add(new ChannelItem("Three", R.drawable.hdchannles));
        channels.add(new ChannelItem("Expo Channel", R.drawable.hdchannles));
        channels.add(new ChannelItem("News", R.drawable.news));
        channels.add(new ChannelItem("Eye 95", R.drawable.hdchannles));
        channels.add(new ChannelItem("CGTN",R.drawable.hdchannles));
        channels.add(new ChannelItem("Investigation Discovery", R.drawable.hdchannles));
        channels.add(new ChannelItem("Discovery SD", R.drawable.hdchannles));
        channels.add(new ChannelItem("Plant Green", R.drawable.hdchannles));
        channels.add(new ChannelItem("Movies", R.drawable.hdchannles));
        channels.add(new ChannelItem("Discovery HD", R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("Hits HD", R.drawable.hdchannles));
        channels.add(new ChannelItem("MY CINEMA SD", R.drawable.hdchannles));
        channels.add(new ChannelItem("thrill HD", R.drawable.hdchannles));
        channels.add(new ChannelItem("thrill SD", R.drawable.hdchannles));
        channels.add(new ChannelItem("Cartoon Network HD", R.drawable.cartoon));
        channels.add(new ChannelItem("Melody Channel TV", R.drawable.hdchannles));
        channels.add(new ChannelItem("InfoWars", R.drawable.hdchannles));








        return channels;
    }

}
