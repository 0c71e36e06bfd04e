package ixdara.tvchannels;

import android.widget.Toast;

import c.a.b.a.j_2;
import c.a.b.a.k_2;

/**
 * Player listener for ZeeNewsStreamer. Only the error and state-change callbacks act; all the
 * others are empty.
 */
class ZeeNewsPlayerListener
    implements k_2.a_2
{

    final ZeeNewsStreamer streamer;
    final c.a.b.a.i.y mediaSource;

    ZeeNewsPlayerListener(ZeeNewsStreamer zeenewsstreamer, c.a.b.a.i.y source)
    {
        streamer = zeenewsstreamer;
        mediaSource = source;
    }

    @Override
    public void a()
    {
    }

    @Override
    public void a(int i)
    {
    }

    /**
     * On every error, d, a with mediaSource, and c(true) run on the player in that order. The
     * toast appears only when error.a is 0.
     */
    @Override
    public void a(j_2 error)
    {
        streamer.player.d();
        streamer.player.a(mediaSource);
        streamer.player.c(true);
        if(error.a == 0)
            Toast.makeText(streamer, "Stream Not Available, Sorry!", 0).show();
    }

    @Override
    public void a(boolean flag)
    {
    }

    @Override
    public void b(int i)
    {
    }

    @Override
    public void b(boolean flag)
    {
    }

    /**
     * State 2 shows the progress layout, text and bar with a message. Any other state hides all
     * three (0 is VISIBLE, 8 is GONE).
     */
    @Override
    public void onPlayerStateChanged(boolean flag, int i)
    {
        if(i == 2)
        {
            streamer.progressLayout.setVisibility(0);
            streamer.progressText.setVisibility(0);
            streamer.progressBar.setVisibility(0);
            streamer.progressText.setText("Great things take time...");
        } else
        {
            streamer.progressLayout.setVisibility(8);
            streamer.progressText.setVisibility(8);
            streamer.progressBar.setVisibility(8);
        }
    }

    @Override
    public void a(c.a.b.a.P p, Object obj, int i)
    {
    }

    @Override
    public void a(c.a.b.a.i.L l, c.a.b.a.k.k k)
    {
    }

    @Override
    public void a(c.a.b.a.B b)
    {
    }
}
