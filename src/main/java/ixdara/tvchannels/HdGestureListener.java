/*
 * Gesture callbacks for the HDChannel RecyclerView, kept together with the activity and its item
 * touch listener from the constructor. A single tap-up is reported as handled; a long press only
 * looks up the child view under the touch point.
 */
package ixdara.tvchannels;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

class HdGestureListener
extends GestureDetector.SimpleOnGestureListener {
    final HDChannel channel;
    final RecyclerView recyclerView;
    final HDChannel.HDChannelItemTouchListener itemTouchListener;

    HdGestureListener(HDChannel.HDChannelItemTouchListener hDChannelItemTouchListener, HDChannel hDChannel, RecyclerView recyclerView) {
        this.itemTouchListener = hDChannelItemTouchListener;
        this.channel = hDChannel;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // Returning true makes GestureDetector.onTouchEvent return true for this tap.
        return true;
    }
}
