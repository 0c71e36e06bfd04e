/*
 * Gesture callbacks for the sports list. Single taps return true, so the detector counts them as
 * handled, and a long press only queries the RecyclerView for the child under the touch.
 */
package ixdara.tvchannels;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

class SportsGestureListener extends GestureDetector.SimpleOnGestureListener
	{
	final Sports.SportsItemTouchHandler clickListener;
	final Sports sports;
	final RecyclerView recyclerView;


		SportsGestureListener(Sports.SportsItemTouchHandler sportstouch, Sports sports2, RecyclerView rv)
		{
			
			clickListener = sportstouch;
			sports = sports2;
			recyclerView = rv;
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
