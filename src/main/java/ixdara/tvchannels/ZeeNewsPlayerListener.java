/*
 * Player event listener for the Zee News streamer that recovers from errors and reflects buffering
 * in the UI. On any playback error it restarts the player with the looping source given at
 * construction. On each state change it shows the progress layout, text and bar while buffering,
 * and hides them otherwise. The remaining callbacks have empty bodies.
 */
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

class ZeeNewsPlayerListener
    implements Player.EventListener
{

    final ZeeNewsStreamer streamer;
    /**
     * Kept so that onPlayerError can prepare the player again without rebuilding the source.
     */
    final LoopingMediaSource mediaSource;

    ZeeNewsPlayerListener(ZeeNewsStreamer zeenewsstreamer, LoopingMediaSource source)
    {
        streamer = zeenewsstreamer;
        mediaSource = source;
    }

    @Override
    public void onSeekProcessed()
    {
    }

    @Override
    public void onPositionDiscontinuity(int i)
    {
    }

    /**
     * On every error, stop, prepare with mediaSource, and setPlayWhenReady(true) run on the player
     * in that order. The toast appears only when error.type is TYPE_SOURCE.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error)
    {
        // Stopping first resets the failed player before it is prepared again. There is no retry
        // count, so a source that keeps failing is re-prepared on each new error.
        streamer.player.stop();
        streamer.player.prepare(mediaSource);
        streamer.player.setPlayWhenReady(true);
        // The toast uses the streamer as its context; other error types restart without any
        // message.
        if(error.type == ExoPlaybackException.TYPE_SOURCE)
            Toast.makeText(streamer, "Stream Not Available, Sorry!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadingChanged(boolean flag)
    {
    }

    @Override
    public void onRepeatModeChanged(int i)
    {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean flag)
    {
    }

    /**
     * STATE_BUFFERING shows the progress layout, text and bar with a message. Any other state hides
     * all three.
     */
    @Override
    public void onPlayerStateChanged(boolean flag, int i)
    {
        if(i == Player.STATE_BUFFERING)
        {
            streamer.progressLayout.setVisibility(View.VISIBLE);
            streamer.progressText.setVisibility(View.VISIBLE);
            streamer.progressBar.setVisibility(View.VISIBLE);
            // The text is set again on every buffering change, so whatever it showed before is
            // replaced.
            streamer.progressText.setText("Great things take time...");
        } else
        {
            streamer.progressLayout.setVisibility(View.GONE);
            streamer.progressText.setVisibility(View.GONE);
            streamer.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTimelineChanged(Timeline p, Object obj, int i)
    {
    }

    @Override
    public void onTracksChanged(TrackGroupArray l, TrackSelectionArray k)
    {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters b)
    {
    }
}
