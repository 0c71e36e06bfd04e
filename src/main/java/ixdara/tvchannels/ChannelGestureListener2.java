package ixdara.tvchannels;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture callbacks for the Bangladesh channel RecyclerView. It keeps the touch listener, activity
 * and list it was built with.
 */
class ChannelGestureListener2 extends GestureDetector.SimpleOnGestureListener
	{

    final BangladeshChannels.BangladeshItemTouchListener clickListener;
    final BangladeshChannels channels;
    final RecyclerView recyclerView;


        ChannelGestureListener2(BangladeshChannels.BangladeshItemTouchListener banglabd, BangladeshChannels bangla, RecyclerView bdflam)
        {

           clickListener = banglabd;
        	channels = bangla;
        	recyclerView = bdflam;
        }

        @Override
        public void onLongPress(MotionEvent motionevent)
        {
            recyclerView.findChildViewUnder(motionevent.getX(), motionevent.getY());
        }

        /**
         * Returning true reports every single tap as consumed.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent motionevent)
        {
            return true;
        }
    }
