/*
 * Gesture callbacks given to IslamicChannel's item touch listener to decide whether a touch on the
 * list counts as a tap.
 */
package ixdara.tvchannels;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

class ChannelGestureListener extends GestureDetector.SimpleOnGestureListener {
    final IslamicChannel.OnTouchListener itemTouchListener;
    final IslamicChannel channel;
    final RecyclerView recyclerView;

    ChannelGestureListener(IslamicChannel.OnTouchListener touchListener, IslamicChannel channel, RecyclerView recyclerView) {
        this.itemTouchListener = touchListener;
        this.channel = channel;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes GestureDetector.onTouchEvent report the end of a single tap as
        // handled, so a caller that checks that result can treat it as a tap.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        this.recyclerView.findChildViewUnder(e.getX(), e.getY());
    }
}
