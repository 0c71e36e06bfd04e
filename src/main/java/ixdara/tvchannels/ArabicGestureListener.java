/*
 * GestureDetector callbacks used with the ArabicChannels item touch listener: a single tap-up is
 * reported as handled, and a long press looks up the RecyclerView child under the touch point.
 */
package ixdara.tvchannels;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

class ArabicGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ArabicChannels.ArabicItemTouchListener touchHandler;
    final ArabicChannels channels;
    final RecyclerView recyclerView;

    ArabicGestureListener(ArabicChannels.ArabicItemTouchListener touchHandler, ArabicChannels channels, RecyclerView recyclerView) {
        this.touchHandler = touchHandler;
        this.channels = channels;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // True makes GestureDetector report the tap-up as consumed.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        recyclerView.findChildViewUnder(event.getX(), event.getY());
    }
}
