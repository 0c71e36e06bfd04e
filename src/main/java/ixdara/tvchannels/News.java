/*
 * Lists news channels and starts playback for the tapped one. onCreate loads a banner ad, builds
 * database references, fills a RecyclerView from getChannels, and hands the activity plus 17
 * references to NewsClickListener. The touch handler calls that listener with the tapped row's
 * position. Each attach or load method shows the loading overlay and registers a value listener on
 * a reference. ChannelValueListener, for one, then starts LiveChannel with the node's value and
 * hides the overlay.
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

public class News extends AppCompatActivity {

    private AdView adView;

    /**
     * Loading overlay, made visible before each listener is registered and hidden by
     * ChannelValueListener when a value or a cancellation arrives.
     */
    ConstraintLayout layout;



    /**
     * The row position that NewsClickListener receives is the index in this list, so reordering
     * rows changes what each tap does. The list holds 21 entries.
     */
    public List<ChannelItem> getChannels()
    {

        List<ChannelItem> channelItemList=new ArrayList<>();


        channelItemList.add(new ChannelItem("Ary News",R.drawable.arynews));


        channelItemList.add(new ChannelItem("Dawn News",R.drawable.dawnnews));


        channelItemList.add(new ChannelItem("Express News",R.drawable.expressnews));


        channelItemList.add(new ChannelItem("Samaa News",R.drawable.samanews));

        channelItemList.add(new ChannelItem("Ajh News",R.drawable.ajhnews));

        channelItemList.add(new ChannelItem("News One",R.drawable.newsone));

        channelItemList.add(new ChannelItem("Dunya News",R.drawable.dunyanews));

        channelItemList.add(new ChannelItem("Khyber News",R.drawable.kybernews));

        channelItemList.add(new ChannelItem("Abb Tak",R.drawable.abbtak));

        channelItemList.add(new ChannelItem("ARY News HD",R.drawable.arynews));

        channelItemList.add(new ChannelItem("PTV News",R.drawable.ptvnews));

        channelItemList.add(new ChannelItem("Channel Five",R.drawable.channelfivelogo));

        channelItemList.add(new ChannelItem("Public News",R.drawable.publicnews));

        channelItemList.add(new ChannelItem("City 42",R.drawable.cityfourtwo));

        channelItemList.add(new ChannelItem("TNN",R.drawable.tnntv));

        channelItemList.add(new ChannelItem("PTV World",R.drawable.ptvworld));

        channelItemList.add(new ChannelItem("KTN News",R.drawable.ktnnews));

        channelItemList.add(new ChannelItem("Sindh TV News",R.drawable.sindhtvnews));

        channelItemList.add(new ChannelItem("Sahar TV",R.drawable.sahar));

        channelItemList.add(new ChannelItem("Awaz",R.drawable.awaztv));

        channelItemList.add(new ChannelItem("Such TV",R.drawable.suchtv));


        return channelItemList;
    }


    /**
     * Shows the overlay, then registers LiveChannelListener. The value listener stays attached, so
     * every later change to the node fires it again.
     */
    void loadChannelLink(DatabaseReference databaseRef)
    {
        layout.setVisibility(View.VISIBLE);
        databaseRef.addValueEventListener(new LiveChannelListener(this));

    }

    /**
     * Same sequence as loadChannelLink, but with LiveChannelWebListener as the listener.
     */
    void loadStreamLink(DatabaseReference databaseRef)
    {
        layout.setVisibility(View.VISIBLE);
        databaseRef.addValueEventListener(new LiveChannelWebListener(this));

    }


    /**
     * Callback for a tap on a channel row, given the row view and its adapter position.
     */
    public interface NewsItemClickListener{
        void onItemClick(View view,int pos);

    }




    /**
     * Starts LiveChannel with the URL under "URL2" and request code 1, the same extra key and code
     * that ChannelValueListener uses.
     */
    void playStream(String url) {


        Intent intent=new Intent(getApplicationContext(),LiveChannel.class);

        intent.putExtra("URL2",url);

        startActivityForResult(intent,1);

    }







    /**
     * Same pattern again, with LiveWebListener registered on the given reference.
     */
    final void attachStreamListener(DatabaseReference ref)
    {
        layout.setVisibility(View.VISIBLE);
        ref.addValueEventListener(new LiveWebListener(this));

    }






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);





        // Must be assigned before any attach or load method runs, since each of them sets its
        // visibility.
        layout=(ConstraintLayout)findViewById(R.id.constrain_News);


        MainActivity mainActivity=new MainActivity();
        mainActivity.fetchRemoteConfig();


        adView = (AdView) findViewById(R.id.adView3);
        AdRequest adRequestObj = new AdRequest.Builder().build();
        adView.loadAd(adRequestObj);



        FirebaseDatabase database = FirebaseDatabase.getInstance();

        DatabaseReference cityfourref = database.getReference("CityFourOne");

        DatabaseReference gnnref = database.getReference("GNN");




        DatabaseReference ktnnewstworef = database.getReference("KTNNEWSTWO");

        DatabaseReference aryNewstworef = database.getReference("ARYNEWSTWO");
        DatabaseReference city42Ref = database.getReference("CityFourTWO");
        DatabaseReference sindtvNewsref = database.getReference("SindhTVNewsTWO");
        DatabaseReference awaztvRef = database.getReference("AwazTV");
        DatabaseReference sachtvTwoRef = database.getReference("SachTVTWO");
        DatabaseReference tweentyfourtwoRef = database.getReference("TweentyFourHDTWO");

        DatabaseReference dawnNewsRef = database.getReference("DawnTWO");
        DatabaseReference expressNewsRef = database.getReference("ExpressNewsTWO");
        DatabaseReference samaNewsRef = database.getReference("SamaTWO");


        DatabaseReference aajNewsRef = database.getReference("AajNewsTWO");

        DatabaseReference newsOneTwoRef = database.getReference("NewsOneTWO");

        DatabaseReference dunyaNewstwoRef = database.getReference("DunyaTWO");

        DatabaseReference ptvnewsTwoRef = database.getReference("PTVNews");

        DatabaseReference humnewsref = database.getReference("HumNews");

        DatabaseReference bbcnewsref = database.getReference("BBCNews");

        DatabaseReference aapnewsref = database.getReference("AapNews");

        DatabaseReference sevennewsref = database.getReference("SevenNews");

        DatabaseReference k21newsref = database.getReference("K21News");

        DatabaseReference channelfiveref = database.getReference("ChannelFive");

        DatabaseReference publicnewsweb = database.getReference("PublicNewsWeb");

        DatabaseReference dunyanewstwo = database.getReference("DunyaTwo");

        DatabaseReference abbtakref = database.getReference("AbbTak");

        DatabaseReference bolnewsref = database.getReference("BolNews");

        DatabaseReference aryHdref = database.getReference("AryNewsHD");



        // This list is built before the adapter so the rows and their positions are fixed for the
        // lifetime of the screen.
        List<ChannelItem> channelsList = getChannels();




        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview1);


        GridAdapter gridAdapter = new GridAdapter(channelsList,getApplication());


        recyclerView.setAdapter(gridAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setHasFixedSize(true);

        // NewsClickListener receives the activity followed by 17 references in this exact order.
        recyclerView.addOnItemTouchListener(new NewsItemTouchHandler(this,recyclerView,new NewsClickListener(this,aryNewstworef,dawnNewsRef,expressNewsRef,samaNewsRef,aajNewsRef,newsOneTwoRef,dunyaNewstwoRef,abbtakref,aryHdref,ptvnewsTwoRef,channelfiveref,publicnewsweb,city42Ref,ktnnewstworef,sindtvNewsref,awaztvRef,sachtvTwoRef)));

    }




    /**
     * Same touch routing as MainActivity's handler; NewsGestureListener decides which gestures the
     * detector reports as handled, and only those fire a click.
     */
    class NewsItemTouchHandler implements  RecyclerView.OnItemTouchListener
    {

        private NewsItemClickListener listener;

        private GestureDetector gestureDetector;

        public NewsItemTouchHandler(Context context, RecyclerView recyclerView, NewsItemClickListener listener)
        {
            this.listener=listener;
            gestureDetector=new GestureDetector(context,new NewsGestureListener(this,News.this,recyclerView));

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            View childView=recyclerView.findChildViewUnder(motionEvent.getX(),motionEvent.getY());

            // Position can be -1 for a row that no longer has an adapter position.
            if ((childView!=null)&&(listener!=null)&&(gestureDetector.onTouchEvent(motionEvent)))

                listener.onItemClick(childView,recyclerView.getChildAdapterPosition(childView));

            // Returning false keeps scrolling with the RecyclerView, and onTouchEvent here is
            // never called.
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        }
    }



}
