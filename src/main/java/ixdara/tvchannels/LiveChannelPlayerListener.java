package ixdara.tvchannels;

import android.view.View;
import android.widget.Toast;

import c.a.b.a.B;
import c.a.b.a.P;
import c.a.b.a.i.L;
import c.a.b.a.i.y;
import c.a.b.a.j_2;
import c.a.b.a.k.k;
import c.a.b.a.k_2;

/**
 * Mirrors playback state into LiveChannel's three progress views. After an error, it passes the
 * stored source back to the player.
 */
class LiveChannelPlayerListener implements k_2.a_2 {


    final LiveChannel liveChannel;
    /**
     * Kept so the same source can be handed back to the player after an error.
     */
    final y mediaSource;

    LiveChannelPlayerListener(LiveChannel liveChannel, y mediaSource){
        this.liveChannel = liveChannel;
        this.mediaSource = mediaSource;
    }

    @Override
    public void a(P timeline, Object manifest, int reason) {

    }



    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only state 2 shows the progress views. Every other value, including any new one, hides
        // all three.
        if (playbackState == 2) {
            // Show the progress indicator

            liveChannel.progressLayout.setVisibility(View.VISIBLE);
            liveChannel.progressText.setVisibility(View.VISIBLE);
            liveChannel.progressBar.setVisibility(View.VISIBLE);
            liveChannel.progressText.setText("Great things take time...");


        } else {
            // Hide the progress indicator
            liveChannel.progressLayout.setVisibility(View.GONE);
            liveChannel.progressText.setVisibility(View.GONE);
            liveChannel.progressBar.setVisibility(View.GONE);
        }
    }



    @Override
    public void a() {

    }

    @Override
    public void a(L trackGroups, k trackSelections) {

    }

    /**
     * The three player calls run on every error, before the check below. Only when error.a == 0 is
     * a toast also shown.
     */
    @Override
    public void a(j_2 error) {
        // Reload the media source after an error
        liveChannel.player.d();
        liveChannel.player.a(mediaSource);
        liveChannel.player.c(true);
        // Show the error

        if (error.a == 0) {

            Toast.makeText(liveChannel, "Stream Not Available, Sorry!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(boolean isLoading) {

    }

    @Override
    public void a(B playbackParameters) {

    }

    @Override
    public void b(int repeatMode) {

    }

    @Override
    public void b(boolean shuffleModeEnabled) {

    }

    @Override
    public void a(int timeline) {

    }

}
