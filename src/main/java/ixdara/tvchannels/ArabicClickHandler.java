/*
 * Turns a tap on a row of the ArabicChannels list into playback: for positions 0 to 17 and 19 the
 * switch passes a fixed HLS playlist link to channels.openChannel, and one row defers to
 * ArabicChannels with the stored reference. Both fields are set once by the constructor and never
 * change, and the handler keeps no other state.
 */
package ixdara.tvchannels;

import android.view.View;

import com.google.firebase.database.DatabaseReference;

/**
 * Only the position argument selects the stream; the tapped view is never read.
 */
class ArabicClickHandler implements ArabicChannels.ArabicClickListener {
    final ArabicChannels channels;
    /**
     * Read by case 18 alone; every other case ignores it.
     */
    final DatabaseReference channelRef;

    /**
     * Neither argument is checked; a null channelRef matters only when row 18 is tapped.
     */
    ArabicClickHandler(ArabicChannels channels, DatabaseReference channelRef) {
        this.channels = channels;
        this.channelRef = channelRef;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A case is tied to a row only by its index, so adding or reordering rows changes which
        // link each tap opens. For example, positions 9 and 10 open the same playlist path and
        // differ only in the id query value.
        switch (position) {
            case 0:
                channels.openChannel("http://mbnhls-lh.akamaihd.net/i/MBN_1@118619/master.m3u8");
                break;
            case 1:
                channels.openChannel("http://bbcwshdlive01-lh.akamaihd.net/i/atv_1@61433/master.m3u8");
                break;
            case 2:
                channels.openChannel("http://live.mediaforall.net:1935/liveorigin/livestream_480p/playlist.m3u8");
                break;
            case 3:
                channels.openChannel("http://ns8.indexforce.com:1935/ann/ann/playlist.m3u8");
                break;
            case 4:
                channels.openChannel("http://live.aqsatv.ps:1935/aqsatv/live/tv/playlist.m3u8");
                break;
            case 5:
                channels.openChannel("http://ns8.indexforce.com:1935/alsharqiyalive/mystream/playlist.m3u8");
                break;
            case 6:
                channels.openChannel("http://www.elahmad.com/tv/m3u8/arabiya.m3u8?id=aa");
                break;
            case 7:
                channels.openChannel("http://www.elahmad.com/tv/m3u8/adtv.m3u8?id=abudhabi_alemarat");
                break;
            case 8:
                channels.openChannel("http://www.elahmad.com/tv/m3u8/dubaitv.m3u8?id=dubaitv");
                break;
            case 9:
                channels.openChannel("http://www.elahmad.com/tv/m3u8/dubaitv.m3u8?id=dubaione");
                break;
            case 10:
                channels.openChannel("http://www.elahmad.com/tv/m3u8/dubaitv.m3u8?id=dubaizaman");
                break;
            case 11:
                channels.openChannel("https://svs.itworkscdn.net/ktv1live/ktv1.smil/playlist.m3u8");
                break;
            case 12:
                channels.openChannel("https://svs.itworkscdn.net/ktv2live/ktv2.smil/playlist.m3u8");
                break;
            case 13:
                channels.openChannel("https://svs.itworkscdn.net/ktvpluslive/kplus.smil/playlist.m3u8");
                break;
            case 14:
                channels.openChannel("https://svs.itworkscdn.net/ktvalmajlislive/kalmajlis.smil/playlist.m3u8");
                break;
            case 15:
                channels.openChannel("http://rfe-lh.akamaihd.net/i/rfe_tvmc1@383622/master.m3u8");
                break;
            case 16:
                channels.openChannel("http://voa-lh.akamaihd.net/i/voapnn_7@72817/master.m3u8");
                break;
            case 17:
                channels.openChannel("https://rt-arab.secure.footprint.net/1104-inadv-qidx-1k_v3.m3u8?stream_start_offset=14000000&stream_dvr_window=0");
                break;
            // Position 18 is the only row whose link is not written here. It goes through
            // observeChannelFrom with channelRef.
            case 18:
                ArabicChannels.observeChannelFrom(channels, channelRef);
                break;
            case 19:
                channels.openChannel("http://www.elahmad.com/tv/m3u8/syriatv.m3u8?id=syria_news");
                break;
            // Any other position, negative or past 19, does nothing.
            default:
                break;
        }
    }
}
