package ixdara.tvchannels;

import android.view.View;

/**
 * The close button of ZeeNewsStreamer: closes the player screen.
 */
class ZeeNewsCloseListener implements View.OnClickListener {
    final ZeeNewsStreamer streamer;

    ZeeNewsCloseListener(ZeeNewsStreamer streamer) {
        this.streamer = streamer;
    }

    @Override
    public void onClick(View view) {
        streamer.finish();
    }
}
