/*
 * Shows a vertical list of entertainment channels with a banner ad, and connects taps on list rows
 * to Firebase Realtime Database references. onCreate loads the ad, fills a RecyclerView from
 * getChannels, builds database references by key, and installs EntertainmentItemTouchListener.
 * That listener runs each touch over a row through a GestureDetector. When the detector returns
 * true, it hands the row view and its adapter position to an EntertainmentClickListener built with
 * this activity and a set of those references. attachListener and attachAlternateListener use the
 * layout field that onCreate assigns, so onCreate must run first.
 */
package ixdara.tvchannels;

import android.content.Context;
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
 * Each instance owns one banner ad view and the layout that both attach methods reveal; all wiring
 * happens once, in onCreate.
 */
public class Entertainment extends AppCompatActivity {

    private AdView bannerAd;

    /**
     * Package-private and null until onCreate assigns it; attachListener and
     * attachAlternateListener dereference it, so neither may run earlier.
     */
    ConstraintLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, since those lookups
        // search this content view and would otherwise return null.
        setContentView(R.layout.activity_entertainment);

         MainActivity mainActivity;
         mainActivity = new MainActivity();
         mainActivity.fetchRemoteConfig();

        layout = findViewById(R.id.constrain_Entertainment);

        bannerAd = (AdView) findViewById(R.id.adView1);

        // Request an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once; the ad is fetched in the background and shown in the view when
        // it arrives.
        bannerAd.loadAd(adRequest);

        // The order of this list fixes the adapter positions that the touch listener later
        // reports, so position 0 is Ary Digital and position 2 is PTV Home.
        final List<ChannelItem> channelList = getChannels();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview3);
        GridAdapter adapter = new GridAdapter(channelList, getApplication());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nothing here changes the list after it is set, so telling RecyclerView that item changes
        // don't alter its size costs nothing.
        recyclerView.setHasFixedSize(true);

        // getReference only builds paths from these keys; no data is read until a listener is
        // attached to one of them.
        final FirebaseDatabase database = FirebaseDatabase.getInstance();
        final DatabaseReference ary2 = database.getReference("GEOTEZ");
        final DatabaseReference humtv2 = database.getReference("GEOENTR");
        final DatabaseReference ptv2 = database.getReference("GEOKHANI");
        final DatabaseReference hum2 = database.getReference("APLUSTWO");
        final DatabaseReference express2 = database.getReference("Disney");
        final DatabaseReference aplus2 = database.getReference("KTNTWO");
        final DatabaseReference infiniti = database.getReference("SindhTVTWO");

        final DatabaseReference ary = database.getReference("AryDigital");
        final DatabaseReference humtv = database.getReference("HumTVTWO");
        final DatabaseReference ptv = database.getReference("KashishTWO");
        final DatabaseReference humMas = database.getReference("Filmazia");
        final DatabaseReference tvOne = database.getReference("UrduOne");
        final DatabaseReference expresEnt = database.getReference("Filmworld");
        final DatabaseReference ajEnt = database.getReference("SeeTV");
        final DatabaseReference humSitray = database.getReference("CinemachiTWO");
        final DatabaseReference apnaTV = database.getReference("FilmaxTWO");
        final DatabaseReference kyberTV = database.getReference("JalwaTVTWO");
        final DatabaseReference playTv = database.getReference("PTVHome");
        final DatabaseReference angelTv = database.getReference("PTVGlobe");
        final DatabaseReference kashishTv = database.getReference("PTVNational");
        final DatabaseReference darthiTv = database.getReference("JooMusic");
        final DatabaseReference tvTowe = database.getReference("ZindagiTV");
        final DatabaseReference massiHits = database.getReference("UrduTVToronto");
        final DatabaseReference eight = database.getReference("Dharthi");

        final DatabaseReference septum = database.getReference("HNow");
        final DatabaseReference nine = database.getReference("Waseb");
        final DatabaseReference ten = database.getReference("Mehran");
        final DatabaseReference small1 = database.getReference("ATV");
        final DatabaseReference small2 = database.getReference("HumMasl");
        final DatabaseReference small3 = database.getReference("TVOneNew");
        final DatabaseReference small4 = database.getReference("ExpressEnt");
        final DatabaseReference small5 = database.getReference("AajEnt");
        final DatabaseReference small6 = database.getReference("HumSitr");
        final DatabaseReference small7 = database.getReference("ApnaTV");
        final DatabaseReference small8 = database.getReference("KyberTV");
        final DatabaseReference small9 = database.getReference("PlayTV");
        final DatabaseReference small10 = database.getReference("CapitalTV");
        final DatabaseReference small11 = database.getReference("EightXM");
        final DatabaseReference small12 = database.getReference("BolEntr");
        final DatabaseReference moon = database.getReference("AryMusic");
        final DatabaseReference sun = database.getReference("AryZindagi");
        final DatabaseReference hd = database.getReference("AryDigitalHD");

        // Only part of the references built above is handed over, and Java binds constructor
        // arguments by position, so reordering this list changes which key each parameter
        // receives.
        recyclerView.addOnItemTouchListener(
                new EntertainmentItemTouchListener(this,
                        recyclerView,
                        new EntertainmentClickListener(this,
                                ary,
                                humtv,
                                playTv,
                                small2,
                                small3,
                                small4,
                                small5,
                                small6,
                                small7,
                                small8,
                                small9,
                                small10,
                                moon,
                                eight,
                                sun,
                                hum2,
                                septum,
                                nine,
                                ten,
                                small1,
                                aplus2,
                                ptv,
                                infiniti,
                                hd,
                                angelTv,
                                kashishTv)));
    }


    /**
     * Inner class so it can pass the enclosing activity to the gesture listener; it detects taps
     * on rows without taking over the list's scrolling.
     */
    class EntertainmentItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * May be null; onInterceptTouchEvent then ignores every touch.
         */
        private EntertainmentItemClickHandler itemClickHandler;



        private GestureDetector gestureDetector;


        public EntertainmentItemTouchListener(Context context, final RecyclerView recyclerView, final EntertainmentItemClickHandler clickHandler) {

            itemClickHandler = clickHandler;

            // The detector forwards each gesture callback to an EntertainmentGestureListener given
            // this touch listener, the activity and the list; its return value decides whether a
            // row click fires.
            gestureDetector = new GestureDetector(context, new EntertainmentGestureListener(this,Entertainment.this,recyclerView));
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }

        /**
         * RecyclerView calls this only for a listener whose onInterceptTouchEvent returned true,
         * which never happens here, so it stays empty.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }



        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
            // Null when the touch falls outside every row, such as in gaps or below the last item.
            View view = rv.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            // The conditions short-circuit left to right, so the gesture detector is fed an event
            // only when a row lies under it and a handler exists.
            if (view != null && itemClickHandler != null && gestureDetector.onTouchEvent(motionEvent)) {
                // getChildAdapterPosition can return RecyclerView.NO_POSITION, which is -1, while
                // a layout change is pending; the value is passed on as is.
                itemClickHandler.onItemClick(view, rv.getChildAdapterPosition(view));
            }


            // Returning false keeps the touch with RecyclerView and its rows, so scrolling and row
            // touch handling go on even after a click is reported.
            return false;
        }
    }

    /**
     * The contract the touch listener calls into; the EntertainmentClickListener passed in
     * onCreate is used through it.
     */
    public interface EntertainmentItemClickHandler {
        void onItemClick(View view, int position);

    }

    /**
     * Shows the layout first, then registers an EntertainmentLiveListener bound to this activity
     * on the given reference.
     */
    void attachListener(DatabaseReference reference){
        layout.setVisibility(View.VISIBLE);
        // addValueEventListener stays registered and fires for the current value and each later
        // change, so every call adds one more listener to the reference.
        reference.addValueEventListener(new EntertainmentLiveListener(Entertainment.this));
    }

    /**
     * Same order as attachListener, but registers EntertainmentWebListener.
     */
    void attachAlternateListener(DatabaseReference reference){
        layout.setVisibility(View.VISIBLE);
        reference.addValueEventListener(new EntertainmentWebListener(Entertainment.this));
    }


    /**
     * Builds a new list on each call: 27 rows, whose index is the adapter position reported on a
     * tap, each label paired with a drawable resource id.
     */
    public List<ChannelItem> getChannels() {
        // Initialize a new ArrayList
        List<ChannelItem> channels = new ArrayList<ChannelItem>();

        channels.add(new ChannelItem("Ary Digital", R.drawable.arydigital));
        channels.add(new ChannelItem("Hum Tv", R.drawable.humtv));
        channels.add(new ChannelItem("PTV Home", R.drawable.ptvhome));
        channels.add(new ChannelItem("Hum Masala", R.drawable.hummasala));
        channels.add(new ChannelItem("TV One", R.drawable.tvone));
        channels.add(new ChannelItem("Express Entertainment", R.drawable.expressenter));
        channels.add(new ChannelItem("Ajh Entertainment", R.drawable.ajhenter));
        channels.add(new ChannelItem("Hum Sitaray", R.drawable.humsitary));
        channels.add(new ChannelItem("Apna TV", R.drawable.apnatv));
        channels.add(new ChannelItem("Khyber TV", R.drawable.kybertv));
        channels.add(new ChannelItem("Play TV", R.drawable.playtv));
        channels.add(new ChannelItem("Capital TV", R.drawable.capitaltv));
        channels.add(new ChannelItem("KTN", R.drawable.ktn));
        channels.add(new ChannelItem("Ary Music", R.drawable.arymusic));
        channels.add(new ChannelItem("Dharti TV", R.drawable.darti));
        channels.add(new ChannelItem("ARY Zindagi", R.drawable.aryzindagi));
        channels.add(new ChannelItem("A Plus Entertainment", R.drawable.aplus));
        channels.add(new ChannelItem("H Now", R.drawable.hnowent));
        channels.add(new ChannelItem("Waseb",R.drawable.wassebtv));
        channels.add(new ChannelItem("Mehran TV", R.drawable.mehrantv));
        channels.add(new ChannelItem("ATV", R.drawable.atv));
        channels.add(new ChannelItem("KTN", R.drawable.ktn));
        channels.add(new ChannelItem("Kashish", R.drawable.kashish));
        channels.add(new ChannelItem("Sindh TV", R.drawable.sindhtv));
        channels.add(new ChannelItem( "Ary Digital HD",R.drawable.arydigital));
        channels.add(new ChannelItem( "PTV Globe", R.drawable.ptvglobal));
        channels.add(new ChannelItem( "PTV National",R.drawable.ptvnational));



        return channels;
    }

}
