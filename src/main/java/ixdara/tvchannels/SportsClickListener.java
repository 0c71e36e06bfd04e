/*
 * Routes a tap on the sports list to one of six Firebase references, each passed to one of three
 * attach methods on the Sports activity. The references are fixed at construction in positional
 * order, and the switch pairs each position with exactly one reference and one method.
 */
package ixdara.tvchannels;

import android.view.View;

class SportsClickListener
    implements Sports.SportsItemClickListener
{

	final com.google.firebase.database.DatabaseReference firstRef;
	final com.google.firebase.database.DatabaseReference fifthRef;
	final com.google.firebase.database.DatabaseReference fourthRef;
	final com.google.firebase.database.DatabaseReference secondRef;
	final com.google.firebase.database.DatabaseReference sixthRef;
	final Sports sports;
	final com.google.firebase.database.DatabaseReference thirdRef;


	/**
	 * refK lands in the Kth field, so position K-1 reads refK. For example, position 3 passes
	 * ref4, stored as fourthRef, to attachSportsLinkListener.
	 */
	SportsClickListener(Sports sports, com.google.firebase.database.DatabaseReference ref1, com.google.firebase.database.DatabaseReference ref2, com.google.firebase.database.DatabaseReference ref3, com.google.firebase.database.DatabaseReference ref4, com.google.firebase.database.DatabaseReference ref5, com.google.firebase.database.DatabaseReference ref6)
	{
		this.sports = sports;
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
			// Any position outside 0 to 5, including a negative one, returns without action.
			default:
				return;
			// Position 0 goes through attachSportsChannelListener, positions 1 to 4 through
			// attachSportsLinkListener, and position 5 through attachSportsStreamListener.
			case 0:
				sports.attachSportsChannelListener(firstRef);
				return;
			case 1:
				sports.attachSportsLinkListener(secondRef);
				return;
			case 2:
				sports.attachSportsLinkListener(thirdRef);
				return;
			case 3:
				sports.attachSportsLinkListener(fourthRef);
				return;
			case 4:
				sports.attachSportsLinkListener(fifthRef);
				return;
			case 5:
				sports.attachSportsStreamListener(sixthRef);
				return;
		}

	}
}
