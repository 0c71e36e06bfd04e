/*
 * Routes taps on the News list to a stream by row position. Fourteen rows pass one stored database
 * reference to news.loadStreamLink. Row 0 uses news.loadChannelLink, row 19 uses
 * news.attachStreamListener, row 18 calls news.playStream with a fixed link, and rows 7, 14 and 15
 * open LiveChannel directly. Row 16 alone shows news.layout and registers a ChannelValueListener
 * on channelRef14 from here. The seventeen references are set in the constructor and never
 * reassigned.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DatabaseReference;

class NewsClickListener implements News.NewsItemClickListener {
    final News news;
    /**
     * channelRef14 is the only reference not handed to a News method; row 16 reads it directly.
     */
    final DatabaseReference channelRef1;
    final DatabaseReference channelRef2;
    final DatabaseReference channelRef3;
    final DatabaseReference channelRef4;
    final DatabaseReference channelRef5;
    final DatabaseReference channelRef6;
    final DatabaseReference channelRef7;
    final DatabaseReference channelRef8;
    final DatabaseReference channelRef9;
    final DatabaseReference channelRef10;
    final DatabaseReference channelRef11;
    final DatabaseReference channelRef12;
    final DatabaseReference channelRef13;
    final DatabaseReference channelRef14;
    final DatabaseReference channelRef15;
    final DatabaseReference channelRef16;
    final DatabaseReference channelRef17;

    /**
     * Arguments map in order to channelRef1 through channelRef17, so swapping two at the call site
     * swaps the rows they serve.
     */
    NewsClickListener(News news, DatabaseReference ref1, DatabaseReference ref2, DatabaseReference ref3, DatabaseReference ref4, DatabaseReference ref5, DatabaseReference ref6, DatabaseReference ref7, DatabaseReference ref8, DatabaseReference ref9, DatabaseReference ref10, DatabaseReference ref11, DatabaseReference ref12, DatabaseReference ref13, DatabaseReference ref14, DatabaseReference ref15, DatabaseReference ref16, DatabaseReference ref17) {
        this.news = news;
        this.channelRef1 = ref1;
        this.channelRef2 = ref2;
        this.channelRef3 = ref3;
        this.channelRef4 = ref4;
        this.channelRef5 = ref5;
        this.channelRef6 = ref6;
        this.channelRef7 = ref7;
        this.channelRef8 = ref8;
        this.channelRef9 = ref9;
        this.channelRef10 = ref10;
        this.channelRef11 = ref11;
        this.channelRef12 = ref12;
        this.channelRef13 = ref13;
        this.channelRef14 = ref14;
        this.channelRef15 = ref15;
        this.channelRef16 = ref16;
        this.channelRef17 = ref17;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Shared by rows 7, 14 and 15 only.
        Intent intent;
        String link;
        // Reference numbers equal row plus one only up to row 6. Row 7 takes no reference, so from
        // row 8 on they drift: row 8 uses channelRef8, row 17 uses channelRef15 and row 20 uses
        // channelRef17.
        switch (position) {
            case 0:
                news.loadChannelLink(channelRef1);
                break;
            case 1:
                news.loadStreamLink(channelRef2);
                break;
            case 2:
                news.loadStreamLink(channelRef3);
                break;
            case 3:
                news.loadStreamLink(channelRef4);
                break;
            case 4:
                news.loadStreamLink(channelRef5);
                break;
            case 5:
                news.loadStreamLink(channelRef6);
                break;
            case 6:
                news.loadStreamLink(channelRef7);
                break;
            case 7:
                // No database read and no loading layout here: the link is fixed and goes straight
                // to LiveChannel under "URL2" with request code 1, the same key
                // LiveChannelListener uses.
                intent = new Intent(news.getApplicationContext(), LiveChannel.class);
                link = "https://dcunilive38-lh.akamaihd.net/i/dclive_1@692677/index_150_av-p.m3u8?sd=10&rebase=on";
                intent.putExtra("URL2", link);
                news.startActivityForResult(intent, 1);
                break;
            case 8:
                news.loadStreamLink(channelRef8);
                break;
            case 9:
                news.loadStreamLink(channelRef9);
                break;
            case 10:
                news.loadStreamLink(channelRef10);
                break;
            case 11:
                news.loadStreamLink(channelRef11);
                break;
            case 12:
                news.loadStreamLink(channelRef12);
                break;
            case 13:
                news.loadStreamLink(channelRef13);
                break;
            case 14:
                intent = new Intent(news.getApplicationContext(), LiveChannel.class);
                link = "http://tnntv.flashmediacast.com:1935/TNNTV/livestream/chunklist.m3u8";
                intent.putExtra("URL2", link);
                news.startActivityForResult(intent, 1);
                break;
            case 15:
                intent = new Intent(news.getApplicationContext(), LiveChannel.class);
                link = "https://59aeddfe9f01c.streamlock.net/live/8090/chunklist_w329582958.m3u8";
                intent.putExtra("URL2", link);
                news.startActivityForResult(intent, 1);
                break;
            case 16:
                news.layout.setVisibility(View.VISIBLE);
                // addValueEventListener stays registered after its first callback. It fires with
                // the current value and again on every later change of that node, and each tap of
                // row 16 adds another listener.
                channelRef14.addValueEventListener(new ChannelValueListener(this));
                break;
            case 17:
                news.loadStreamLink(channelRef15);
                break;
            case 18:
                news.playStream("http://wpc.785f5.zetacdn.net/24785F5/urdu/urduStream.m3u8");
                break;
            case 19:
                news.attachStreamListener(channelRef16);
                break;
            case 20:
                news.loadStreamLink(channelRef17);
                break;
            // Positions outside 0 to 20 do nothing.
            default:
                break;
        }
    }
}
