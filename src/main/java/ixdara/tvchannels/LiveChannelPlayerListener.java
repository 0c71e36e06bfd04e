package ixdara.tvchannels;

import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Mirrors playback state into LiveChannel's three progress views. After an error, it passes the
 * stored source back to the player.
 */
class LiveChannelPlayerListener implements Player.EventListener {


    final LiveChannel liveChannel;
    /**
     * Kept so the same source can be handed back to the player after an error.
     */
    final LoopingMediaSource mediaSource;

    LiveChannelPlayerListener(LiveChannel liveChannel, LoopingMediaSource mediaSource){
        this.liveChannel = liveChannel;
        this.mediaSource = mediaSource;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }



    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only STATE_BUFFERING shows the progress views. Every other value, including any new one, hides
        // all three.
        if (playbackState == Player.STATE_BUFFERING) {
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
    public void onSeekProcessed() {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    /**
     * The three player calls run on every error, before the check below. Only when error.type is TYPE_SOURCE is
     * a toast also shown.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Reload the media source after an error
        liveChannel.player.stop();
        liveChannel.player.prepare(mediaSource);
        liveChannel.player.setPlayWhenReady(true);
        // Show the error

        if (error.type == ExoPlaybackException.TYPE_SOURCE) {

            Toast.makeText(liveChannel, "Stream Not Available, Sorry!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPositionDiscontinuity(int timeline) {

    }

}
