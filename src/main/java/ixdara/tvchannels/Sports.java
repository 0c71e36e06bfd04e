/*
 * Lists sports channels, some titled from Remote Config, and routes taps to SportsClickListener.
 * onCreate loads a banner ad, creates database references, builds the rows from getSportsChannels,
 * and wires the RecyclerView through SportsItemTouchHandler. SportsClickListener receives the
 * activity and six references. Each of the three attach methods shows the loading overlay and
 * registers a different value listener on a reference.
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

public class Sports extends AppCompatActivity {

    private AdView adView;

    /**
     * Loading overlay; each attach method makes it visible before registering its listener.
     */
    ConstraintLayout layout;

    public interface SportsItemClickListener{
        void onItemClick(View view,int pos);

    }


    /**
     * Shows the overlay, then registers ZeeNewsStreamListener. The listener stays attached and
     * fires again on each change to the node.
     */
    void attachSportsChannelListener(DatabaseReference databaseRef)
    {
        layout.setVisibility(View.VISIBLE);
        databaseRef.addValueEventListener(new ZeeNewsStreamListener(this));

    }


    /**
     * Same sequence as attachSportsChannelListener, with SportsStreamListener as the listener.
     */
    void attachSportsLinkListener(DatabaseReference databaseRef)
    {
        layout.setVisibility(View.VISIBLE);
        databaseRef.addValueEventListener(new SportsStreamListener(this));

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports);


        // Must be assigned before any attach method runs, since each of them sets its visibility.
        layout=(ConstraintLayout)findViewById(R.id.constrain_Sports);


        MainActivity mainActivity=new MainActivity();
        mainActivity.fetchRemoteConfig();


        adView = (AdView) findViewById(R.id.adView4);
        AdRequest adRequestObj = new AdRequest.Builder().build();
        adView.loadAd(adRequestObj);



        FirebaseDatabase database = FirebaseDatabase.getInstance();


        DatabaseReference randomsportsfour= database.getReference("RandomSportsTWO");

        DatabaseReference ptvsportsthree = database.getReference("PtvSportsTWO");
        DatabaseReference bt1 = database.getReference("randomSports1TWO");
        DatabaseReference foxsportRef = database.getReference("randomSports3TWO");
        DatabaseReference starsportRef = database.getReference("randomSports4TWO");
        DatabaseReference weareoneRef = database.getReference("randomSports5TWO");
        DatabaseReference pashtonewRef = database.getReference("randomSports6TWO");

        DatabaseReference gemsportref = database.getReference("randomSports7");

        DatabaseReference foxsportracing = database.getReference("FoxSportsRacing");
        DatabaseReference foxsportsref = database.getReference("FoxSports");

        DatabaseReference highlights = database.getReference("HighLights");



        // Reads Remote Config during onCreate, before the fetch started just above can finish and
        // be activated.
        List<ChannelItem> channelsList = getSportsChannels();




        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview4);


        GridAdapter gridAdapter = new GridAdapter(channelsList,getApplicationContext());


        recyclerView.setAdapter(gridAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setHasFixedSize(true);

        // SportsClickListener receives the activity and six references in this order; the rows
        // reach it by their adapter position.
        recyclerView.addOnItemTouchListener(new SportsItemTouchHandler(this,recyclerView,new SportsClickListener(this,ptvsportsthree,bt1,foxsportRef,starsportRef,weareoneRef,pashtonewRef)));

    }




    /**
     * Same touch routing as the other screens; SportsGestureListener decides which gestures count,
     * and returning false leaves scrolling to the RecyclerView.
     */
    class SportsItemTouchHandler implements  RecyclerView.OnItemTouchListener
    {

        private SportsItemClickListener listener;

        private GestureDetector gestureDetector;

        public SportsItemTouchHandler(Context context, RecyclerView recyclerView, SportsItemClickListener listener)
        {
            this.listener=listener;
            gestureDetector=new GestureDetector(context,new SportsGestureListener(this, Sports.this,recyclerView));

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            View childView=recyclerView.findChildViewUnder(motionEvent.getX(),motionEvent.getY());

            // Position can be -1 for a row that no longer has an adapter position.
            if ((childView!=null)&&(listener!=null)&&(gestureDetector.onTouchEvent(motionEvent)))

                listener.onItemClick(childView,recyclerView.getChildAdapterPosition(childView));

            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        }
    }

    /**
     * Same singleton as MainActivity's field. getString returns the last activated values, so
     * titles reflect earlier fetches rather than the one started in this onCreate.
     */
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * Row 0 is fixed, and rows 1 to 5 take their titles from keys RandomSports1 to RandomSports5.
     * A key with no activated value gives the library's default string as the title, yet the row
     * is still added, so there are always six rows.
     */
    public List<ChannelItem> getSportsChannels() {

        List<ChannelItem> channelItemList = new ArrayList<>();

        String firebasevaluetwo= remoteConfig.getString("RandomSports1");
        String firebasevaluethree= remoteConfig.getString("RandomSports2");
        String firebasevaluefour= remoteConfig.getString("RandomSports3");
        String firebasevaluefive= remoteConfig.getString("RandomSports4");
        String firebasevaluesix= remoteConfig.getString("RandomSports5");



        channelItemList.add(new ChannelItem("PTV Sports",R.drawable.ptvsports));

        channelItemList.add(new ChannelItem(firebasevaluetwo, R.drawable.cricketwalone));

        channelItemList.add(new ChannelItem(firebasevaluethree, R.drawable.cricketwalone));

        channelItemList.add(new ChannelItem(firebasevaluefour, R.drawable.cricketwalone));

        channelItemList.add(new ChannelItem(firebasevaluefive, R.drawable.cricketwalone));
        channelItemList.add(new ChannelItem(firebasevaluesix, R.drawable.cricketwalone));



        return channelItemList;
    }

    /**
     * Same pattern as the other attach methods, with WorldCupStreamListener registered on the
     * given reference.
     */
    final void attachSportsStreamListener(DatabaseReference ref)
    {
        layout.setVisibility(View.VISIBLE);
        ref.addValueEventListener(new WorldCupStreamListener(this));

    }






}
