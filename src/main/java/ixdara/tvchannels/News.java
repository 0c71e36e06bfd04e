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

    ConstraintLayout layout;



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


    void attachChannelListener(DatabaseReference databaseRef)
    {
        layout.setVisibility(View.VISIBLE);
        databaseRef.a(new NewsChannelListener(this));

    }

    void attachLinkListener(DatabaseReference databaseRef)
    {
        layout.setVisibility(View.VISIBLE);
        databaseRef.a(new LiveChannelWebListener(this));

    }


    public interface NewsItemClickListener{
        void onItemClick(View view,int pos);

    }




    void openLiveChannel(String url) {


        Intent intent=new Intent(getApplicationContext(),LiveChannel.class);

        intent.putExtra("URL2",url);

        startActivityForResult(intent,1);

    }







    final void attachStreamListener(DatabaseReference ref)
    {
        layout.setVisibility(View.VISIBLE);
        ref.a(new LiveWebListener(this));

    }






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);





        layout=(ConstraintLayout)findViewById(R.id.constrain_News);


        MainActivity mainActivity=new MainActivity();
        mainActivity.fetchRemoteConfig();


        adView = (AdView) findViewById(R.id.adView3);
        AdRequest adRequestObj = new AdRequest.Builder().build();
        adView.loadAd(adRequestObj);



        FirebaseDatabase database = FirebaseDatabase.getInstance();

        DatabaseReference cityfourref = database.a("CityFourOne");

        DatabaseReference gnnref = database.a("GNN");




        DatabaseReference ktnnewstworef = database.a("KTNNEWSTWO");

        DatabaseReference aryNewstworef = database.a("ARYNEWSTWO");
        DatabaseReference city42Ref = database.a("CityFourTWO");
        DatabaseReference sindtvNewsref = database.a("SindhTVNewsTWO");
        DatabaseReference awaztvRef = database.a("AwazTV");
        DatabaseReference sachtvTwoRef = database.a("SachTVTWO");
        DatabaseReference tweentyfourtwoRef = database.a("TweentyFourHDTWO");

        DatabaseReference dawnNewsRef = database.a("DawnTWO");
        DatabaseReference expressNewsRef = database.a("ExpressNewsTWO");
        DatabaseReference samaNewsRef = database.a("SamaTWO");


        DatabaseReference aajNewsRef = database.a("AajNewsTWO");

        DatabaseReference newsOneTwoRef = database.a("NewsOneTWO");

        DatabaseReference dunyaNewstwoRef = database.a("DunyaTWO");

        DatabaseReference ptvnewsTwoRef = database.a("PTVNews");

        DatabaseReference humnewsref = database.a("HumNews");

        DatabaseReference bbcnewsref = database.a("BBCNews");

        DatabaseReference aapnewsref = database.a("AapNews");

        DatabaseReference sevennewsref = database.a("SevenNews");

        DatabaseReference k21newsref = database.a("K21News");

        DatabaseReference channelfiveref = database.a("ChannelFive");

        DatabaseReference publicnewsweb = database.a("PublicNewsWeb");

        DatabaseReference dunyanewstwo = database.a("DunyaTwo");

        DatabaseReference abbtakref = database.a("AbbTak");

        DatabaseReference bolnewsref = database.a("BolNews");

        DatabaseReference aryHdref = database.a("AryNewsHD");



        List<ChannelItem> channelsList = getChannels();




        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview1);


        GridAdapter gridAdapter = new GridAdapter(channelsList,getApplication());


        recyclerView.setAdapter(gridAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setHasFixedSize(true);

        recyclerView.a(new NewsItemTouchHandler(this,recyclerView,new NewsClickListener(this,aryNewstworef,dawnNewsRef,expressNewsRef,samaNewsRef,aajNewsRef,newsOneTwoRef,dunyaNewstwoRef,abbtakref,aryHdref,ptvnewsTwoRef,channelfiveref,publicnewsweb,city42Ref,ktnnewstworef,sindtvNewsref,awaztvRef,sachtvTwoRef)));

    }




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

            if ((childView!=null)&&(listener!=null)&&(gestureDetector.onTouchEvent(motionEvent)))

                listener.onItemClick(childView,recyclerView.f(childView));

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
