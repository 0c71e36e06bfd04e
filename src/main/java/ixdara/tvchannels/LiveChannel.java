/*
 * Plays one HLS stream in an ExoPlayer view and shows an interstitial ad. onCreate reads the link
 * from the "URL2" extra, wraps it in a looping HLS source and prepares the player, while
 * LiveChannelPlayerListener reacts to buffering and errors using the progress views. onStart and
 * onStop resume and pause playback, and onDestroy releases the player.
 */
package ixdara.tvchannels;

import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

/**
 * Plays the HLS stream in the "URL2" extra in a loop. LiveChannelPlayerListener shows the progress
 * views while it buffers and prepares the source again after an error.
 */
public class LiveChannel extends AppCompatActivity {

    /**
     * The progress views are bound before the player listener is added, since that listener
     * updates them.
     */
    ConstraintLayout progressLayout;
    TextView progressText;
    ProgressBar progressBar;
    SimpleExoPlayer player;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_channel);

        progressLayout = (ConstraintLayout) findViewById(R.id.progressLayout);
        progressText = (TextView) findViewById(R.id.progressTextView);
        progressBar = (ProgressBar) findViewById(R.id.progressBarExo);

        interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.setAdListener(new LiveChannelAdListener(this));
        interstitialAd.loadAd();

        // Built before the link check, so onDestroy still has a player to release when the screen
        // finishes early.
        player = new SimpleExoPlayer.Builder(this).build();
        PlayerView playerView = (PlayerView) findViewById(R.id.player_view);
        playerView.setPlayer(player);

        // An empty database node gives no "URL2" extra: there is nothing to play, so the screen closes.
        String link = getIntent().getStringExtra("URL2");
        if (link == null) {
            Toast.makeText(this, "Stream Not Available, Sorry!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Uri uri = Uri.parse(link);
        // Util.getUserAgent puts the given name at the front of the user agent sent with each
        // request.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Pak TV"));
        // LoopingMediaSource starts the source again each time it ends instead of stopping
        // playback.
        LoopingMediaSource mediaSource = new LoopingMediaSource(new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri));
        player.prepare(mediaSource);
        // The listener keeps this mediaSource so it can prepare the same source again.
        player.addListener(new LiveChannelPlayerListener(this, mediaSource));
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes playback each time the screen becomes visible again.
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses without releasing, so playback can pick up again in onStart.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; the player is not used after this.
        player.release();
        super.onDestroy();
    }
}
