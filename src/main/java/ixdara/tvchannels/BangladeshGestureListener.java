/*
 * Gesture callbacks for a RecyclerView of Bangladesh channel items. A single tap returns true,
 * which tells the GestureDetector the tap is consumed, while a long press only looks up the child
 * view under the touch point. The touch listener, activity and list view are all kept from
 * construction.
 */
package ixdara.tvchannels;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

class BangladeshGestureListener extends GestureDetector.SimpleOnGestureListener
	{

    final BangladeshChannels.BangladeshItemTouchListener clickListener;
    final BangladeshChannels channels;
    final RecyclerView recyclerView;


        BangladeshGestureListener(BangladeshChannels.BangladeshItemTouchListener touchListener, BangladeshChannels channels, RecyclerView recyclerView)
        {

           clickListener = touchListener;
        	this.channels = channels;
        	this.recyclerView = recyclerView;
        }

        @Override
        public void onLongPress(MotionEvent motionevent)
        {
            recyclerView.findChildViewUnder(motionevent.getX(), motionevent.getY());
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionevent)
        {
            return true;
        }
    }
