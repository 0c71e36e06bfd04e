/*
 * Decides which gestures MainItemTouchHandler's detector treats as a tap. onSingleTapUp returns
 * true, so a single tap makes the detector report the event as handled, and the handler fires a
 * click. Long presses return nothing to the detector, so they never produce a click.
 */
package ixdara.tvchannels;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final MainActivity.MainItemTouchHandler touchHandler;
    final MainActivity mainActivity;
    final RecyclerView recyclerView;

    RecyclerGestureListener(MainActivity.MainItemTouchHandler touchHandler, MainActivity mainActivity, RecyclerView recyclerView) {
        this.touchHandler = touchHandler;
        this.mainActivity = mainActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true here is what lets onInterceptTouchEvent call the click listener.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());


    }

}
