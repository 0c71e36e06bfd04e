/*
 * Hosts the home menu and a Remote Config check that can declare the app discontinued. onCreate
 * loads a banner ad, prepares the progress dialog and the "NewApp" database reference, and starts
 * a config fetch. If launched with a "LINK" extra, it forwards that link to WebViewActivity and
 * finishes. It then fills a RecyclerView with five menu rows, whose taps reach
 * MainMenuClickListener through MainItemTouchHandler. Each fetch, repeated in onResume, ends in
 * ConfigFetchListener, which activates the values and calls checkDiscontinued; a non-empty value
 * opens a dialog whose only button goes to UninstallClickListener.
 */
package ixdara.tvchannels;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    private AdView adView;


    /**
     * Set to the "NewApp" node in onCreate; UninstallClickListener passes it to waitAndLoadLink.
     */
    DatabaseReference databaseRef;

    /**
     * Created in onCreate, shown by waitAndLoadLink and dismissed by LinkValueListener on every
     * outcome.
     */
    ProgressDialog progressDialog;

    /**
     * Callback for a tap on a menu row; pos is the adapter position, which MainMenuClickListener
     * maps to an action.
     */
    public interface MainItemClickListener{
        void onItemClick(View view,int pos);

    }

    /**
     * Called by ConfigFetchListener after activation. The key's default set in fetchRemoteConfig
     * is empty, so the dialog opens only when the server supplies a value, and that value is used
     * as the package name to uninstall.
     */
    final void checkDiscontinued() {

        String discontinued = remoteConfig.getString("GEOSUPERTHREE");

        if (!discontinued.isEmpty())
            showDiscontinuedDialog(discontinued);


    }


    /**
     * Not cancelable, so back presses and outside taps do not close it, and the positive button is
     * the only way out.
     */
    public void showDiscontinuedDialog(String packageName)
    {
        AlertDialog.Builder aDialog = new AlertDialog.Builder(this,R.style.CustomDialogTheme);
        aDialog.setTitle("THIS APP IS DISCONTINUED \uD83D\uDCF5!");
        aDialog.setMessage("Uninstall this App, download new one for more channels and bug fixes.");
        aDialog.setCancelable(false);
        aDialog.setIcon(R.mipmap.ic_launcher);
        aDialog.setPositiveButton("Yes, give me new!",new UninstallClickListener(this,packageName));
        aDialog.create().show();

    }



    /**
     * Shows the blocking dialog, then attaches LinkValueListener. addValueEventListener stays
     * registered, so each later change to the node fires the listener again.
     */
    void waitAndLoadLink(final DatabaseReference ref) {

        progressDialog.setMessage("Hold on there!");
        progressDialog.show();
        progressDialog.setCancelable(false);

        ref.addValueEventListener(new LinkValueListener(this));

    }

    /**
     * Same singleton instance that fetchRemoteConfig configures and fetches into, so
     * checkDiscontinued sees the values activated there.
     */
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    public void fetchRemoteConfig() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Developer mode lifts client-side fetch throttling, which the zero cache expiration below
        // needs in order to fetch on every call.
        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(true);
        config.setConfigSettings(configSettings.build());

        Map<String, Object> defaultConfigMap = new HashMap<>();

        // With an empty default, checkDiscontinued stays quiet until the server sets this key.
        defaultConfigMap.put("GEOSUPERTHREE", "");

        config.setDefaults(defaultConfigMap);

        long cacheExpiration = 0; //0 seconds


        // Passing the activity scopes the success listener to its lifecycle, so the listener is
        // dropped once the activity stops.
        config.fetch(cacheExpiration).addOnSuccessListener(this, new ConfigFetchListener(this,config));
    }


    /**
     * MainMenuClickListener switches on positions 0 to 4 in this order, so reordering or inserting
     * items changes which action each row starts.
     */
    public List<ChannelItem> getMenuItems() {

        List<ChannelItem> channelItemList = new ArrayList<>();

        channelItemList.add(new ChannelItem("News", R.drawable.news));

        channelItemList.add(new ChannelItem("Islamic Channels", R.drawable.islamicchannels));

        channelItemList.add(new ChannelItem("Entertainment", R.drawable.entertainmentchannel));

        channelItemList.add(new ChannelItem("Share ME!", R.drawable.share));

        channelItemList.add(new ChannelItem("Report or Feedback", R.drawable.feedback));


        return channelItemList;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        adView = (AdView) findViewById(R.id.adView100);
        AdRequest adRequestObj = new AdRequest.Builder().build();
        adView.loadAd(adRequestObj);



        progressDialog = new ProgressDialog(this);

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        databaseRef = database.getReference("NewApp");


        MobileAds.initialize(this,
            "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");



        fetchRemoteConfig();


        // getStringExtra is consulted only when extras exist; a notification built by
        // MyFirebaseMessagingService puts its link here under "LINK".
        if ((getIntent().getExtras()!=null)&&(getIntent().getStringExtra("LINK")!=null)) {

            Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
            intent.putExtra("link",getIntent().getStringExtra("LINK"));
            startActivity(intent);
            // finish() does not end onCreate, so the menu below is still built before the activity
            // closes.
            finish();

        }


        List<ChannelItem> channelsList = getMenuItems();




        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview20);


        GridAdapter gridAdapter = new GridAdapter(channelsList,getApplication());


        recyclerView.setAdapter(gridAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setHasFixedSize(true);

        recyclerView.addOnItemTouchListener(new MainItemTouchHandler(this,recyclerView,new MainMenuClickListener(this)));




    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching again on each resume, with zero cache expiration, rechecks the discontinued key
        // whenever the user returns; on first start it repeats the fetch made in onCreate.
        fetchRemoteConfig();

    }


    /**
     * Turns raw touches into item clicks. Its gesture detector uses RecyclerGestureListener, which
     * reports true only for a single tap up, so scrolls and long presses produce no click.
     */
    class MainItemTouchHandler implements  RecyclerView.OnItemTouchListener
    {

        private MainItemClickListener listener;

        private GestureDetector gestureDetector;

        public MainItemTouchHandler(Context context,RecyclerView recyclerView,MainItemClickListener listener)
        {
            this.listener=listener;
            gestureDetector=new GestureDetector(context,new RecyclerGestureListener(this,MainActivity.this,recyclerView));

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            View childView=recyclerView.findChildViewUnder(motionEvent.getX(),motionEvent.getY());

            // The detector only sees events that land over a row; getChildAdapterPosition can give
            // -1 for a row with no adapter position, which MainMenuClickListener ignores.
            if ((childView!=null)&&(listener!=null)&&(gestureDetector.onTouchEvent(motionEvent)))

                listener.onItemClick(childView,recyclerView.getChildAdapterPosition(childView));

            // Returning false leaves every event with the RecyclerView, so scrolling still works
            // and onTouchEvent here is never called.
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
