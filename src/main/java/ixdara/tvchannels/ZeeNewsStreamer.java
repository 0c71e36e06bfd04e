/*
 * Plays the HLS link from the "SPORTS" extra full screen with ExoPlayer. onCreate starts both
 * interstitials loading and builds a SimpleExoPlayer bound to the layout's player view. It wraps
 * the stream in a LoopingMediaSource and starts it, attaching ZeeNewsPlayerListener with this
 * activity and that source. Playback follows onStart and onStop, and on API 26 and up a pause
 * moves the screen into picture-in-picture. The adShowing flag ties the ad calls to onPause, and
 * restartTask, set when picture-in-picture ends, changes what finish does.
 */
package ixdara.tvchannels;

import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Rational;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import com.facebook.ads.InterstitialAd;

public class ZeeNewsStreamer extends AppCompatActivity implements VideoRendererEventListener {

    /**
     * Loaded once in onCreate and shown from two places, back and the return from
     * picture-in-picture, each time only if loading has finished.
     */
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    private com.google.android.exoplayer2.ui.PlayerView playerView;
    SimpleExoPlayer player;
    ConstraintLayout progressLayout;
    TextView progressText;
    ProgressBar progressBar;
    ImageButton closeButton;
    InterstitialAd interstitialAd;
    /**
     * Never reset once set, so after the first return from picture-in-picture every later finish
     * takes the restart branch.
     */
    boolean restartTask = false;
    /** Set when an interstitial is shown, so the pause it causes does not shrink the player. */
    boolean adShowing = false;


    @Override
    public void finish() {
        // After leaving picture-in-picture, relaunch the main screen in a fresh task
        if (restartTask)
        {
            // finishAndRemoveTask drops this task, including the picture-in-picture window.
            // makeRestartActivityTask gives an intent with NEW_TASK and CLEAR_TASK set, so
            // MainActivity starts as the root of a cleared task.
            finishAndRemoveTask();
            startActivity(Intent.makeRestartActivityTask(new ComponentName(this, MainActivity.class)));
        }
        else {
            super.finish();
        }
    }


    /**
     * The ratio is the display's current width over height: a 1920×1080 landscape display asks for
     * 16:9, and the same display held upright asks for 9:16. These calls need API 26, which
     * onPause checks before calling.
     */
    public void enterPictureInPicture() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        Rational ratio = new Rational(width, height);
        PictureInPictureParams.Builder pipBuilder = new PictureInPictureParams.Builder();
        pipBuilder.setAspectRatio(ratio).build();
        enterPictureInPictureMode(pipBuilder.build());
    }

    @Override
    public void onBackPressed() {
        // True only when the ad is about to be shown, so a back press with no ad ready leaves the
        // flag false.
        adShowing = admobInterstitial.isLoaded();
        if (admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        }
        // Released before super.onBackPressed, so sound and network stop as soon as back is
        // pressed rather than in a later lifecycle call.
        player.release();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zee_news_streamer);

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
        admobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        closeButton = (ImageButton) findViewById(R.id.exo_close1);
        interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.setAdListener(new ZeeNewsAdListener(this));
        interstitialAd.loadAd();

        closeButton.setOnClickListener(new ZeeNewsCloseListener(this));
        progressLayout = (ConstraintLayout) findViewById(R.id.progressLayout3);
        progressText = (TextView) findViewById(R.id.progressTextView1);
        progressBar = (ProgressBar) findViewById(R.id.progressBarExo1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // The close button starts invisible here and is shown later, when the window loses
            // focus or picture-in-picture ends.
            closeButton.setVisibility(View.INVISIBLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
        // Keeps the display from timing out while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        player.release();
        // The player kept from here on uses an adaptive track selector, which switches among the
        // stream's variants, and the default load control for buffering.
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setLoadControl(new DefaultLoadControl()).build();
        playerView = new com.google.android.exoplayer2.ui.PlayerView(this);
        playerView = (com.google.android.exoplayer2.ui.PlayerView) findViewById(R.id.player_view1);
        playerView.setUseController(false);
        playerView.requestFocus();
        playerView.setPlayer(player);

        Intent intent = getIntent();
        String URL = intent.getStringExtra("SPORTS");

        // An empty database node gives no "SPORTS" extra: there is nothing to play, so the screen closes.
        if (URL == null) {
            Toast.makeText(this, "Stream Not Available, Sorry!", Toast.LENGTH_SHORT).show();
            // restartTask is still false at this point, so this is the plain finish. The return
            // keeps setup from going on without a source, while onStart and onDestroy still run
            // against the built player.
            finish();
            return;
        }
        Uri uri = Uri.parse(URL);

        DefaultBandwidthMeter mediaBandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Pak TV"), mediaBandwidthMeter);
        new DefaultExtractorsFactory();

        HlsMediaSource videoSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        // Looping restarts the source from the beginning whenever it ends, so the player does not
        // stay in the ended state.
        LoopingMediaSource mediaSource = new LoopingMediaSource(videoSource);
        player.prepare(mediaSource);
        player.addListener(new ZeeNewsPlayerListener(this, mediaSource));
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // On API 26+ a pause, such as switching to another app, shrinks the player into
        // picture-in-picture instead of leaving it; not when closing or when an ad covers it.
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isFinishing() && !adShowing) {
            enterPictureInPicture();
        }
        // Cleared on every pause, so an ad skips only the one pause it causes; the next ordinary
        // pause enters picture-in-picture again.
        adShowing = false;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // Only the change back to full screen sets restartTask. Example: the user presses home and
        // the player shrinks, then the user expands it. restartTask becomes true, and the next
        // finish removes the task and restarts MainActivity.
        if (!isInPictureInPictureMode) {
            restartTask = true;
        }

        if (isInPictureInPictureMode) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
            // An ad is shown on every return to full screen if one has loaded. Recording that
            // first keeps the ad's pause from sending the player straight back into
            // picture-in-picture.
            adShowing = admobInterstitial.isLoaded();
            if (admobInterstitial.isLoaded())
                admobInterstitial.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        player.setPlayWhenReady(true);
    }

    /**
     * Pausing in onStop rather than onPause keeps video running in picture-in-picture, where the
     * activity is paused but still visible; onStart resumes it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        player.setPlayWhenReady(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        else
        {
            // Shown when focus is lost, for example under another window, and not hidden again
            // when focus returns.
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty bodies: no renderer event changes anything in this activity.
     */
    @Override
    public void onDroppedFrames(int i, long l) {

    }

    @Override
    public void onRenderedFirstFrame(Object surface, long renderTimeMs) {

    }

    @Override
    public void onVideoEnabled(DecoderCounters e) {

    }

    @Override
    public void onVideoDisabled(DecoderCounters e) {

    }

    @Override
    public void onVideoInputFormatChanged(Format format) {

    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestamp, long initializationDuration) {

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {

    }
}
