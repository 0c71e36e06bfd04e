/*
 * Gesture callbacks for the entertainment list. A single tap returns true, so the GestureDetector
 * treats it as consumed, and a long press only asks the RecyclerView for the child under the touch
 * point. All three fields are set once in the constructor.
 */
package ixdara.tvchannels;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

class EntertainmentGestureListener extends GestureDetector.SimpleOnGestureListener
	{
	final Entertainment.EntertainmentItemTouchListener clickListener;
	final Entertainment entertainment;
	final RecyclerView recyclerView;


		EntertainmentGestureListener(Entertainment.EntertainmentItemTouchListener etoucher, Entertainment ent, RecyclerView rview)
		{
			clickListener = etoucher;
			entertainment = ent;
			recyclerView = rview;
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
