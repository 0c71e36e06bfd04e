/*
 * Maps a tapped row position of the Bangladesh channel list to a stream address and opens it. Rows
 * 0 to 2 build a LiveChannel intent here, carrying the address under "URL2", and start it for a
 * result with request code 1. Rows 3 to 12 hand their address to the activity's openChannel
 * instead. The activity is kept from construction and supplies both the context and the start.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;

class ChannelClickListener implements BangladeshChannels.BangladeshClickListener
    {
        /**
         * Supplies the application context, startActivityForResult and openChannel for every
         * handled position.
         */
        final BangladeshChannels channels;

        @Override
        public void onItemClick(View view, int i)
        {
            Intent intent;
            // Each case returns at once, so no position runs more than one start. A position
            // outside 0 to 12, including a negative one, reaches default and nothing opens. For
            // example, position 4 goes to openChannel and position 1 goes to LiveChannel directly.
            switch(i)
            {
            default:
                return;
            case 0:
                // The intent is built with the application context, but the start still goes
                // through the activity, so the result comes back to that activity.
                intent = new Intent(channels.getApplicationContext(), LiveChannel.class);
                intent.putExtra("URL2", "https://etv-bangla-news.akamaized.net/i/etv_bangla_news_live_1@2289/index_5_av-p.m3u8");
                channels.startActivityForResult(intent, 1);
                return;

            case 1:
                intent = new Intent(channels.getApplicationContext(), LiveChannel.class);
                intent.putExtra("URL2", "http://103.205.133.43/hls/nagorik.m3u8");
                channels.startActivityForResult(intent, 1);
                return;

            case 2:
                intent = new Intent(channels.getApplicationContext(), LiveChannel.class);
                intent.putExtra("URL2", "http://peacetv.ashttp22.visionip.tv/live/peacetv-peacetv-peacetv-bangla-hsslive-25f-16x9-SDh/chunklist.m3u8");
                channels.startActivityForResult(intent, 1);
                return;

            case 3:
                channels.openChannel("http://z5ams.akamaized.net/ddbangla/tracks-v1a1/index.m3u8");
                return;

            case 4:
                channels.openChannel("http://103.118.76.234:1935/tvprogram/MAASRANGA-MOBILE/chunklist_w849004083.m3u8");
                return;

            case 5:
                channels.openChannel("http://ooyalahd2-f.akamaihd.net/i/mtaurdu_delivery@350117/master.m3u8");
                return;

            case 6:
                channels.openChannel("http://nandansyst.com/hls/nandan.m3u8");
                return;

            case 7:
                channels.openChannel("http://vod.beeiptv.com:8081/vod/probashibangla/playlist.m3u8");
                return;

            case 8:
                channels.openChannel("http://cdn02.iqbroadcast.tv/1345/iqb/ad4e11a583b062d0039b0f1f96769c4b.sdp/tracks-v1a1/index.m3u8");
                return;

            case 9:
                channels.openChannel("http://mhms10.airtel.tv/wh7f454c46tw3557803401_1431050255/PLTV/88888888/224/3221226493/03.m3u8");
                return;

            case 10:
                channels.openChannel("http://103.205.133.43/hls/gtv.m3u8");
                return;

            case 11:
                channels.openChannel("http://svs.itworkscdn.net/madanitvbalive/mdtvb.smil/playlist.m3u8");
                return;

            case 12:
                channels.openChannel("http://69.64.57.213:1935/trunk1/tvasiahd/playlist.m3u8");
                return;
            }
        }

        ChannelClickListener(BangladeshChannels channels)
        {
            this.channels = channels;
        }
    }
