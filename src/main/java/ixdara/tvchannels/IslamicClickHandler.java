/*
 * Maps a tapped row position in IslamicChannel to the way its stream address is obtained. Some
 * positions show the channel's loading layout and attach a Firebase value listener to one of ten
 * stored references, and that listener launches playback from the value it reads. Positions 5 to 8
 * start LiveChannel at once with a fixed address in the URL2 extra. Positions 12 to 14 go through
 * IslamicChannel's static helpers, and any position outside 0 to 14 does nothing.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

class IslamicClickHandler implements IslamicChannel.OnItemClickListener {
    final IslamicChannel channel;
    /**
     * ref0 to ref9 are used in order by positions 0 to 4, 9 to 11, 12 and 14; which paths they
     * point to is decided by the caller.
     */
    final com.google.firebase.database.DatabaseReference ref0;
    final com.google.firebase.database.DatabaseReference ref1;
    final com.google.firebase.database.DatabaseReference ref2;
    final com.google.firebase.database.DatabaseReference ref3;
    final com.google.firebase.database.DatabaseReference ref4;
    final com.google.firebase.database.DatabaseReference ref5;
    final com.google.firebase.database.DatabaseReference ref6;
    final com.google.firebase.database.DatabaseReference ref7;
    final com.google.firebase.database.DatabaseReference ref8;
    final com.google.firebase.database.DatabaseReference ref9;

    IslamicClickHandler(IslamicChannel channel, com.google.firebase.database.DatabaseReference r0, com.google.firebase.database.DatabaseReference r1, com.google.firebase.database.DatabaseReference r2, com.google.firebase.database.DatabaseReference r3, com.google.firebase.database.DatabaseReference r4, com.google.firebase.database.DatabaseReference r5, com.google.firebase.database.DatabaseReference r6, com.google.firebase.database.DatabaseReference r7, com.google.firebase.database.DatabaseReference r8, com.google.firebase.database.DatabaseReference r9) {
        this.channel = channel;
        this.ref0 = r0;
        this.ref1 = r1;
        this.ref2 = r2;
        this.ref3 = r3;
        this.ref4 = r4;
        this.ref5 = r5;
        this.ref6 = r6;
        this.ref7 = r7;
        this.ref8 = r8;
        this.ref9 = r9;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent i;
        switch (position) {
            case 0:
                // The loading layout is shown before the listener is attached because the read
                // completes later; UrlLaunchListener and UrlLaunchListenerB, used at positions 10
                // and 11, hide it again on data or on error.
                this.channel.loadingLayout.setVisibility(View.VISIBLE);
                this.ref0.addValueEventListener(new ChannelUrlFirstListener(this));
                return;
            case 1:
                this.channel.loadingLayout.setVisibility(View.VISIBLE);
                this.ref1.addValueEventListener(new ChannelUrlSecondListener(this));
                return;
            case 2:
                this.channel.loadingLayout.setVisibility(View.VISIBLE);
                this.ref2.addValueEventListener(new ChannelUrlThirdListener(this));
                return;
            case 3:
                this.channel.loadingLayout.setVisibility(View.VISIBLE);
                this.ref3.addValueEventListener(new ChannelUrlFourthListener(this));
                return;
            case 4:
                this.channel.loadingLayout.setVisibility(View.VISIBLE);
                this.ref4.addValueEventListener(new WebChannelUrlListener(this));
                return;
            case 5:
                // Positions 5 to 8 need no database read and start LiveChannel directly, so no
                // loading layout is shown for them.
                Intent madanilinkurdu = new Intent(this.channel.getApplicationContext(), LiveChannel.class);
                madanilinkurdu.putExtra("URL2", "https://svs.itworkscdn.net/madanitvurdulive/mdtvu.smil/chunklist_b1625000.m3u8");
                // Request code 1 matches the one used by openChannel in the other channel lists.
                this.channel.startActivityForResult(madanilinkurdu, 1);
                return;
            case 6:
                Intent madaniurdu = new Intent(this.channel.getApplicationContext(), LiveChannel.class);
                madaniurdu.putExtra("URL2", "https://svs.itworkscdn.net/madanitvurdulive/mdtvu.smil/chunklist_b1625000.m3u8");
                this.channel.startActivityForResult(madaniurdu, 1);
                return;
            case 7:
                i = new Intent(this.channel.getApplicationContext(), LiveChannel.class);
                i.putExtra("URL2", "http://stream.streamislam.com:8080/streamer/live/index.m3u8");
                this.channel.startActivityForResult(i, 1);
                return;
            case 8:
                i = new Intent(this.channel.getApplicationContext(), LiveChannel.class);
                i.putExtra("URL2", "https://svs.itworkscdn.net/madanitvenlive/mdtve.smil/chunklist_b1625000.m3u8");
                this.channel.startActivityForResult(i, 1);
                return;
            case 9:
                this.channel.loadingLayout.setVisibility(View.VISIBLE);
                // Position 9 uses ref5, so from here on the reference index runs four behind the
                // position.
                this.ref5.addValueEventListener(new ChannelUrlFifthListener(this));
                return;
            case 10:
                this.channel.loadingLayout.setVisibility(View.VISIBLE);
                // Example: a tap on position 10 reads ref6, and UrlLaunchListener opens
                // LiveChannel with the stored string as URL2.
                this.ref6.addValueEventListener(new UrlLaunchListener(this));
                return;
            case 11:
                this.channel.loadingLayout.setVisibility(View.VISIBLE);
                this.ref7.addValueEventListener(new UrlLaunchListenerB(this));
                return;
            case 12:
                // Goes through IslamicChannel's static helper with ref8 instead of attaching a
                // listener here.
                IslamicChannel.observeChannelFrom(this.channel, this.ref8);
                return;
            case 13:
                // Passes a fixed address to IslamicChannel's helper instead of building the Intent
                // here.
                IslamicChannel.launchStreamFrom(this.channel, "http://125.209.77.130:1935/live/livestream1/playlist.m3u8");
                return;
            case 14:
                IslamicChannel.observeChannelFrom(this.channel, this.ref9);
                return;
            default:
                // Taps on any position beyond 14 are ignored.
                return;
        }
    }
}
