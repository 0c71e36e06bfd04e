package ixdara.tvchannels;

import android.view.View;

/**
 * Maps the first six Sports list positions to six refs, taken in constructor order. Any other
 * position is ignored.
 */
class SportsClickListener
    implements Sports.SportsItemClickListener
{

	final com.google.firebase.database.d_2 firstRef;
	final com.google.firebase.database.d_2 fifthRef;
	final com.google.firebase.database.d_2 fourthRef;
	final com.google.firebase.database.d_2 secondRef;
	final com.google.firebase.database.d_2 sixthRef;
	final Sports sports;
	final com.google.firebase.database.d_2 thirdRef;


	SportsClickListener(Sports ousport, com.google.firebase.database.d_2 ref1, com.google.firebase.database.d_2 ref2, com.google.firebase.database.d_2 ref3, com.google.firebase.database.d_2 ref4, com.google.firebase.database.d_2 ref5, com.google.firebase.database.d_2 ref6)
	{
		sports = ousport;
		firstRef = ref1;
		secondRef = ref2;
		thirdRef = ref3;
		fourthRef = ref4;
		fifthRef = ref5;
		sixthRef = ref6;
	}

	@Override
	public void onItemClick(View view, int position)
	{
		switch (position) {
			default:
				return;
			// Position 0 goes through access$1400, positions 1 to 4 through access$1500, and
			// position 5 through attachSportsStreamListener.
			case 0:
				Sports.access$1400(sports, firstRef);
				return;
			case 1:
				Sports.access$1500(sports, secondRef);
				return;
			case 2:
				Sports.access$1500(sports, thirdRef);
				return;
			case 3:
				Sports.access$1500(sports, fourthRef);
				return;
			case 4:
				Sports.access$1500(sports, fifthRef);
				return;
			case 5:
				sports.attachSportsStreamListener(sixthRef);
				return;
		}

	}
}
