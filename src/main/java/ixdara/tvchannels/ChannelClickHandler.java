/*
 * Maps a click position from the channel list onto one of four actions. It can start LiveChannel
 * with a stream address, hand an address to the parent's play, pass one of the stored
 * DatabaseReference values to the parent's updateLiveClick, or make the parent's layout visible
 * and attach a listener object to one of the references. The parent HDChannel supplies the
 * context, the layout and both callbacks, and the eight references all come in through the
 * constructor. onItemClick is the only entry point and keeps no state between clicks. The same
 * position always leads to the same action.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import com.google.firebase.database.DatabaseReference;

/**
 * Turns a click on the channel list into an action chosen only by the item's position. Each
 * position either opens LiveChannel, plays a stream in the parent through play, calls
 * updateLiveClick with one of the stored DatabaseReference values, shows the layout and attaches a listener to
 * one of them, or shows a toast. Positions must stay in step with the list the parent shows,
 * because nothing here checks the clicked view.
 */
class ChannelClickHandler implements HDChannel.HDChannelItemClickHandler {
    /**
     * The parent activity is used in every branch. It serves as the context for toasts, starts
     * LiveChannel for a result, exposes the layout made visible in the listener branches, and
     * receives the play and updateLiveClick calls. It is final, so one handler stays tied to one
     * parent for its whole life.
     */
    final HDChannel activity;
    /**
     * Only A and H are passed to updateLiveClick, at positions 5 and 95. B through G each get a
     * listener, at positions 14 and 16 to 20. No branch reads more than one reference per click.
     */
    final DatabaseReference channelRefA, channelRefB, channelRefC, channelRefD, channelRefE, channelRefF, channelRefG, channelRefH;


    /**
     * The argument order is the only thing that ties a value to its position. Swapping two
     * arguments silently sends their clicks to the wrong DatabaseReference value.
     */
    ChannelClickHandler(HDChannel parent, DatabaseReference refA, DatabaseReference refB, DatabaseReference refC, DatabaseReference refD, DatabaseReference refE, DatabaseReference refF, DatabaseReference refG, DatabaseReference refH) {
        // Every argument is stored exactly as given and nothing is checked here. A null reference
        // therefore causes no trouble until the position that uses it is clicked.
        activity = parent;
        channelRefA = refA;
        channelRefB = refB;
        channelRefC = refC;
        channelRefD = refD;
        channelRefE = refE;
        channelRefF = refF;
        channelRefG = refG;
        channelRefH = refH;
    }

    /**
     * Reads only pos; the clicked view is ignored. Every position from 0 to 112 has a case. Any
     * other value, negative or larger, matches no label, so the click does nothing: no toast, no
     * playback and no error.
     */
    @Override
    public void onItemClick(View itemView, int pos) {

        // Only the branches that start LiveChannel assign this; it is a fresh Intent on each of
        // those clicks.
        Intent intent1;
        // Starts as null and keeps that value in the toast, updateLiveClick and listener branches.
        // It is never read after the switch, so its final value has no effect outside the branch
        // that set it.
        String url = null;
        switch (pos) {

            // Positions 0 to 4, 6 to 8 and 15 all follow the same three steps. They build an
            // Intent aimed at LiveChannel, put the address under the key "URL2", and start it with
            // request code 1. For example, clicking position 2 sends its address under "URL2" and
            // opens LiveChannel above the parent.
            case 0:

                // The Intent is built from the application context but started through the
                // activity, so the new screen opens on the parent's task as an ordinary activity
                // start.
                intent1 = new Intent(activity.getApplicationContext(), LiveChannel.class);
                url = "http://cdn-videos.akamaized.net/btv/desktop/akamai/europe/live/primary.m3u8";
                // The address reaches the new screen only through this extra. Changing the key
                // here changes what LiveChannel finds under "URL2" for every launching case,
                // because they all repeat this same literal.
                intent1.putExtra("URL2", url);
                // All launching branches use request code 1. Any result that comes back to the
                // parent cannot tell which position started LiveChannel from the code alone.
                activity.startActivityForResult(intent1, 1);

                break;

            // Same launch steps as position 0; only the address differs.
            case 1:

                intent1 = new Intent(activity.getApplicationContext(), LiveChannel.class);
                url = "http://iphone-streaming.ustream.tv/uhls/1524/streams/live/iphone/playlist.m3u8";
                intent1.putExtra("URL2", url);
                activity.startActivityForResult(intent1, 1);

                break;

            // Same launch steps; the address is passed as one literal with no extra parameters.
            case 2:

                intent1 = new Intent(activity.getApplicationContext(), LiveChannel.class);
                url = "http://live.field59.com/wwsb/ngrp:wwsb1_all/playlist.m3u8";
                intent1.putExtra("URL2", url);
                activity.startActivityForResult(intent1, 1);

                break;

            // Same launch steps; the address ends in a chunk playlist rather than a master
            // playlist, and it is passed on unchanged.
            case 3:

                intent1 = new Intent(activity.getApplicationContext(), LiveChannel.class);
                url = "http://edge.music-choice-play-chaina1.top.comcast.net/PlayMetadataInserter/play/chunklist.m3u8";
                intent1.putExtra("URL2", url);
                activity.startActivityForResult(intent1, 1);

                break;

            // Same launch steps, using the one https address among the launching cases.
            case 4:

                intent1 = new Intent(activity.getApplicationContext(), LiveChannel.class);
                url = "https://fnurtmp-f.akamaihd.net/i/FNRADIO_1@92141/master.m3u8";
                intent1.putExtra("URL2", url);
                activity.startActivityForResult(intent1, 1);

                break;

            // Position 5 breaks the run of launches. It hands reference A to the parent's
            // updateLiveClick and starts no activity here. What follows depends entirely on that
            // parent method.
            case 5:

                activity.updateLiveClick(channelRefA);

                break;

            // Position 6 resumes the LiveChannel launch pattern, continuing through position 8.
            case 6:

                intent1 = new Intent(activity.getApplicationContext(), LiveChannel.class);
                url = "http://161.0.157.5/PLTV/88888888/224/3221226201/index.m3u8";
                intent1.putExtra("URL2", url);
                activity.startActivityForResult(intent1, 1);

                break;

            case 7:

                intent1 = new Intent(activity.getApplicationContext(), LiveChannel.class);
                url = "http://toronto3.live247stream.com/toronto360/tv/playlist.m3u8";
                intent1.putExtra("URL2", url);
                activity.startActivityForResult(intent1, 1);

                break;

            // Last of the launch run before the toast block.
            case 8:

                intent1 = new Intent(activity.getApplicationContext(), LiveChannel.class);
                url = "http://stream.swamiji.tv/YogaIPTV/smil:YogaStream.smil/playlist.m3u8";
                intent1.putExtra("URL2", url);
                activity.startActivityForResult(intent1, 1);
                break;


            // Positions 9 to 13 each show the same short toast and do nothing else. No stream is
            // started and no reference is touched, so these rows stay clickable but inert.
            case 9:

                Toast.makeText(activity, "Sorry channel not available", Toast.LENGTH_SHORT).show();
                break;
            // Identical to position 9; each of these cases builds its own toast with the same
            // text.
            case 10:

                Toast.makeText(activity, "Sorry channel not available", Toast.LENGTH_SHORT).show();
                break;
            case 11:

                Toast.makeText(activity, "Sorry channel not available", Toast.LENGTH_SHORT).show();
                break;
            // Same toast as positions 9 to 11.
            case 12:

                Toast.makeText(activity, "Sorry channel not available", Toast.LENGTH_SHORT).show();
                break;
            case 13:

                Toast.makeText(activity, "Sorry channel not available", Toast.LENGTH_SHORT).show();
                break;

            case 14:

                // The layout is made visible before the listener is created and attached, so it is
                // already showing by the time that call runs. Positions 16 to 20 follow the same
                // two steps, each with its own DatabaseReference value and listener class. Every listener class
                // is given this handler.
                activity.layout.setVisibility(View.VISIBLE);
                channelRefB.addValueEventListener(new ChannelUrlListener(this));


                break;

            // Position 15 is the only launch case past the toast block. It uses the same "URL2"
            // key and request code 1 as positions 0 to 8.
            case 15:

                intent1 = new Intent(activity.getApplicationContext(), LiveChannel.class);
                url = "http://161.0.157.9/PLTV/88888888/224/3221226843/index.m3u8";
                intent1.putExtra("URL2", url);
                activity.startActivityForResult(intent1, 1);

                break;


            // Position n from 16 to 20 pairs with the reference six letters past A, one listener
            // class per position. For example, position 18 uses E with ThirdLiveListener and
            // position 20 uses G with FifthLiveListener. Each click creates a new listener object
            // and adds it to that reference, and this handler never removes one.
            case 16:

                activity.layout.setVisibility(View.VISIBLE);
                channelRefC.addValueEventListener(new FirstLiveListener(this));


                break;
            // Position 17 pairs D with SecondLiveListener. The layout is shown first, as in
            // position 14.
            case 17:

                activity.layout.setVisibility(View.VISIBLE);
                channelRefD.addValueEventListener(new SecondLiveListener(this));


                break;
            // Position 18 pairs E with ThirdLiveListener.
            case 18:

                activity.layout.setVisibility(View.VISIBLE);
                channelRefE.addValueEventListener(new ThirdLiveListener(this));

                break;
            // Position 19 pairs F with FourthLiveListener.
            case 19:

                activity.layout.setVisibility(View.VISIBLE);
                channelRefF.addValueEventListener(new FourthLiveListener(this));

                break;
            // Position 20 pairs G with FifthLiveListener and closes the listener block.
            case 20:

                activity.layout.setVisibility(View.VISIBLE);
                channelRefG.addValueEventListener(new FifthLiveListener(this));

                break;
            // From position 21 onward the address goes straight to the parent's play instead of a
            // new activity. Every case from 21 to 112 calls play, except position 95, which calls
            // updateLiveClick.
            case 21:
                url = "http://80.80.160.168/live/8/live.m3u8";

                activity.play(url);
                break;

            // Two labels share one body: positions 22 and 75 both play this exact address.
            case 22:
            case 75:
                url = "http://80.80.160.168/live/9/live.m3u8";

                activity.play(url);
                break;

            case 23:
                url = "http://80.80.160.168/live/2/live.m3u8";

                activity.play(url);
                break;

            case 24:
                url = "http://80.80.160.168/live/1/live.m3u8";

                activity.play(url);
                break;

            case 25:
                url = "http://80.80.160.168/live/3/live.m3u8";

                activity.play(url);
                break;


            // Position 26 plays the same address that positions 77 and 104 share further down.
            // Editing one copy does not change the other.
            case 26:
                url = "http://80.80.160.168/live/7/live.m3u8";

                activity.play(url);
                break;


            // The address is long and is passed to play verbatim, with no trimming or parsing
            // here.
            case 27:
                url = "http://aldirect.hls.huya.com/huyalive/29106097-2689406818-11550914328949424128-2789274560-10057-A-1525417691-1_1200.m3u8";

                activity.play(url);
                break;


            // Plays directly, with no blank line before the call; the behaviour is the same as its
            // neighbours.
            case 28:
                url = "http://161.0.157.8/PLTV/88888888/224/3221226874/03.m3u8";
                activity.play(url);
                break;


            case 29:
                url = "http://aldirect.hls.huya.com/huyalive/29169025-2686219962-11537226886652362752-2710080226-10057-A-0-1_1200.m3u8";

                activity.play(url);
                break;


            case 30:
                url = "http://aldirect.hls.huya.com/huyalive/29169025-2686221528-11537233612571148288-2847687610-10057-A-1523932939-1_1200.m3u8";

                activity.play(url);
                break;


            // The query part after the question mark is part of the string handed to play, not
            // something this handler reads.
            case 31:
                url = "http://161.0.157.6/PLTV/88888888/224/3221226321/index.m3u8?fluxustv.m3u8";

                activity.play(url);
                break;

            // Java matches case labels by value, not by their place in the switch. Positions 104,
            // 77 and 105 placed here behave as if they appeared in number order. Positions 104 and
            // 77 share one body.
            case 104:
            case 77:
                url = "http://80.80.160.168/live/7/live.m3u8";

                activity.play(url);
                break;

            // Position 105 plays the same address as position 21, through a separate copy of the
            // string.
            case 105:
                url = "http://80.80.160.168/live/8/live.m3u8";
                activity.play(url);
                break;
            // Position 32 resumes the ascending run of play cases, which continues without gaps to
            // 74.
            case 32:
                url = "http://161.0.157.7/PLTV/88888888/224/3221226793/03.m3u8";

                activity.play(url);
                break;
            case 33:
                url = "http://161.0.157.5/PLTV/88888888/224/3221226255/03.m3u8";

                activity.play(url);
                break;
            // The first https address among the play cases; play receives it without any change of
            // scheme.
            case 34:
                url = "https://zoomweblive-lh.akamaihd.net/i/Zoomweb_1@348071/index_480_av-p.m3u8";

                activity.play(url);
                break;
            case 35:
                url = "https://voa-lh.akamaihd.net/i/voa_mpls_tvmc6@320298/master.m3u8";

                activity.play(url);
                break;
            case 36:
                url = "http://1mstream.digicable.hu/hitmusic/hitmusic.m3u8";

                activity.play(url);
                break;
            case 37:
                url = "http://161.0.157.9/PLTV/88888888/224/3221226825/index.m3u8";

                activity.play(url);
                break;
            case 38:
                url = "http://161.0.157.50/PLTV/88888888/224/3221227040/03.m3u8";

                activity.play(url);
                break;
            case 39:
                url = "http://aldirect.hls.huya.com/huyalive/29169025-2686221304-11537232650498473984-2789253854-10057-A-0-1_1200.m3u8";

                activity.play(url);
                break;
            // Another direct play; each of these cases differs only in the string assigned.
            case 40:
                url = "http://aldirect.hls.huya.com/huyalive/28466698-2689659358-11551998979990355968-2789274580-10057-A-0-1_1200.m3u8";

                activity.play(url);
                break;
            case 41:
                url = "https://vcnleomarkstudios.teleosmedia.com/stream/leomarkstudios/screamfest/seglist_720p.m3u8";

                activity.play(url);
                break;
            case 42:
                url = "https://stitcher.pluto.tv/stitch/hls/channel/564b9ed65fbbbca07e8d09d2/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=cb6766b0-8b86-11e8-828e-357f3c4bb5d0&deviceId=3fab0050-8b86-11e8-a44b-996a399dacd8&deviceVersion=67.0.3396.99&appVersion=2.0.0&deviceDNT=0&userId=&advertisingId=&deviceLat=38.8177&deviceLon=-77.1527&app_name=&appName=&appStoreUrl=&serverSideAds=true";

                activity.play(url);
                break;
            case 43:
                url = "https://stitcher.pluto.tv/stitch/hls/channel/561d7d484dc7c8770484914a/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=cb6766b0-8b86-11e8-828e-357f3c4bb5d0&deviceId=3fab0050-8b86-11e8-a44b-996a399dacd8&deviceVersion=67.0.3396.99&appVersion=2.0.0&deviceDNT=0&userId=&advertisingId=&deviceLat=38.8177&deviceLon=-77.1527&app_name=&appName=&appStoreUrl=&serverSideAds=true";

                activity.play(url);
                break;
            // Long query strings such as this one are sent whole. Any edit to the parameters
            // changes the exact address play receives.
            case 44:
                url = "https://stitcher.pluto.tv/stitch/hls/channel/569546031a619b8f07ce6e25/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0&userId=&advertisingId=&deviceLat=38.5783&deviceLon=-90.6666&app_name=&appName=&appStoreUrl=&serverSideAds=true";

                activity.play(url);
                break;
            case 45:
                url = "http://dlhls.cdn.zhanqi.tv/zqlive/35180_KUDhx.m3u8";

                activity.play(url);
                break;
            case 46:
                url = "http://dlhls.cdn.zhanqi.tv/zqlive/102444_ZGmRp.m3u8";

                activity.play(url);
                break;
            case 47:
                url = "http://247retrotv.com:1935/live/smil:247retro.smil/playlist.m3u8";

                activity.play(url);
                break;
            case 48:
                url = "http://js.hls.huya.com/huyalive/30765679-2478268764-10644083292078342144-2847699106-10057-A-0-1_1200.m3u8";

                activity.play(url);
                break;
            // This query has several parameters with empty values; they are passed on as written.
            case 49:
                url = "http://stitcher.pluto.tv/stitch/hls/channel/58ed63525e2c798008323a1c/master.m3u8?deviceType=&deviceMake=&deviceModel=&sid=b4c19bad-f2ee-41c2-8e28-fbd87d36e3a3&deviceId=&deviceVersion=&appVersion=&deviceDNT=&userId=&advertisingId=&deviceLat=&deviceLon=-&app_name=&appName=&appStoreUrl=&profileLimit=high";

                activity.play(url);
                break;
            case 50:
                url = "http://dlhls.cdn.zhanqi.tv/zqlive/49427_jmACJ.m3u8";

                activity.play(url);
                break;
            case 51:
                url = "https://nimble.dashmedia.tv/onestudio/western4u/playlist.m3u8";

                activity.play(url);
                break;
            case 52:
                url = "https://nhkwtvglobal-i.akamaihd.net/hls/live/263941/nhkwtvglobal/index_1180.m3u8";

                activity.play(url);
                break;
            case 53:
                url = "https://stitcher.pluto.tv/stitch/hls/channel/56403d822d2719107d948cb9/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0";

                activity.play(url);
                break;
            // Unlike the positions around it, the address here carries no query part.
            case 54:
                url = "http://weather-lh.akamaihd.net/i/twc_1@92006/master.m3u8";

                activity.play(url);
                break;
            case 55:
                url = "http://trtcanlitv-lh.akamaihd.net/i/TRTWORLD_1@321783/master.m3u8";

                activity.play(url);
                break;
            case 56:
                url = "http://fash1043.cloudycdn.services/slive/_definst_/ftv_paris_adaptive.smil/chunklist.m3u8?xtreamiptv.m3u8";

                activity.play(url);
                break;
            // The address contains characters such as "=" inside the path; it is a plain literal
            // with no encoding done here.
            case 57:
                url = "https://fash1043.cloudycdn.services/slive/_definst_/ftv_ftv_midnite_k1y_27049_midnite_secr_108_hls.smil/chunklist_b2800000_t64NzIwcA==.m3u8";

                activity.play(url);
                break;
            case 58:
                url = "https://dcunilive2-lh.akamaihd.net/i/dclive_1@390829/master.m3u8";

                activity.play(url);
                break;
            case 59:
                url = "http://161.0.157.9/PLTV/88888888/224/3221226811/index.m3u8";

                activity.play(url);
                break;
            case 60:
                url = "http://161.0.157.9/PLTV/88888888/224/3221226834/index.m3u8";

                activity.play(url);
                break;
            // Positions 59 to 61 all point at the same host and differ only in a path number.
            case 61:
                url = "http://161.0.157.9/PLTV/88888888/224/3221226828/index.m3u8";

                activity.play(url);
                break;
            // Positions 62 to 71 repeat the same query parameters and differ only in the channel
            // path segment.
            case 62:
                url = "http://stitcher.pluto.tv/stitch/hls/channel/561c5f613286e48904fb2677/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0";

                activity.play(url);
                break;
            case 63:
                url = "http://stitcher.pluto.tv/stitch/hls/channel/51c75f7bb6f26ba1cd00002f/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0";

                activity.play(url);
                break;
            case 64:
                url = "http://stitcher.pluto.tv/stitch/hls/channel/580e87ff497c73ba2f321dd3/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0";

                activity.play(url);
                break;
            case 65:
                url = "http://stitcher.pluto.tv/stitch/hls/channel/5812bcc8237a6ff45d16c407/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0";

                activity.play(url);
                break;
            case 66:
                url = "http://stitcher.pluto.tv/stitch/hls/channel/5873fc21cad696fb37aa9054/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0";

                activity.play(url);
                break;
            case 67:
                url = "http://stitcher.pluto.tv/stitch/hls/channel/56171fafada51f8004c4b40f/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0";

                activity.play(url);
                break;
            case 68:
                url = "http://stitcher.pluto.tv/stitch/hls/channel/56283c8769ba54637dea0464/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0";

                activity.play(url);
                break;
            case 69:
                url = "http://stitcher.pluto.tv/stitch/hls/channel/5b64a245a202b3337f09e51d/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0";

                activity.play(url);
                break;
            case 70:
                url = "http://stitcher.pluto.tv/stitch/hls/channel/5a4d3a00ad95e4718ae8d8db/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0";

                activity.play(url);
                break;
            // Last of the shared-query group.
            case 71:
                url = "http://stitcher.pluto.tv/stitch/hls/channel/5b4e92e4694c027be6ecece1/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0";

                activity.play(url);
                break;
            case 72:
                url = "http://trtcanlitv-lh.akamaihd.net/i/TRTMUZIK_1@181845/master.m3u8";

                activity.play(url);
                break;
            // The address carries an explicit port, which play receives as part of the string.
            case 73:
                url = "http://84.43.207.130:80/btvcinema/btvcinema.m3u8";

                activity.play(url);
                break;
            case 74:
                url = "http://persik.by/stream/8682/252987/45.m3u8";

                activity.play(url);
                break;
            // Positions 76 and 87 share one body, so both play this address.
            case 76:
            case 87:
                url = "http://161.0.157.50/PLTV/88888888/224/3221227004/03.m3u8";

                activity.play(url);
                break;
            // Position 77 is missing from this run because it is handled with 104 earlier in the
            // switch.
            case 78:
                url = "http://161.0.157.50/PLTV/88888888/224/3221227041/03.m3u8";

                activity.play(url);

                break;
            case 79:
                url = "http://195.29.70.84/PLTV/88888888/224/3221226139/04.m3u8";

                activity.play(url);

                break;
            case 80:
                url = "http://195.29.70.82/PLTV/88888888/224/3221226140/04.m3u8";

                activity.play(url);

                break;
            case 81:
                url = "http://195.29.70.67/PLTV/88888888/224/3221226280/04.m3u8";

                activity.play(url);

                break;
            case 82:
                url = "http://195.29.70.89/PLTV/88888888/224/3221226281/04.m3u8";

                activity.play(url);

                break;
            case 83:
                url = "http://195.29.70.84/PLTV/88888888/224/3221226027/04.m3u8";

                activity.play(url);

                break;
            // The address names its own port and path; it is passed to play without change.
            case 84:
                url = "http://170.178.189.66:1935/live/Stream1/playlist.m3u8";

                activity.play(url);

                break;
            case 85:
                url = "http://tv.portalfoxmix.club:1935/portalfoxmix/portalfoxmix/playlist.m3u8";

                activity.play(url);

                break;
            case 86:
                url = "https://ooyalahd2-f.akamaihd.net/i/mtaorigin_delivery@353498/index_2400_av-p.m3u8";

                activity.play(url);

                break;
            // Position 87 was folded into the shared body of position 76, so the run continues
            // here at 88.
            case 88:
                url = "http://b2everyrai-lh.akamaihd.net/i/raimovie_1@67348/master.m3u8";

                activity.play(url);

                break;
            case 89:
                url = "http://aldirect.hls.huya.com/huyalive/30765679-2504742278-10757786168918540288-3049003128-10057-A-0-1_1200.m3u8";

                activity.play(url);

                break;
            case 90:
                url = "http://cdn.elsalvadordigital.com:1935/wowtv/wowtv/playlist.m3u8";

                activity.play(url);

                break;
            case 91:
                url = "https://nimble.dashmedia.tv/onestudio/movee4u/playlist.m3u8";

                activity.play(url);

                break;
            case 92:
                url = "http://cdn-01.bonus-tv.ru:8080/1HDmusic/tracks-v3a1/index.m3u8";

                activity.play(url);

                break;
            case 93:
                url = "http://ott-cdn.ucom.am/s37/index.m3u8";

                activity.play(url);
                break;

            // Last play case before position 95.
            case 94:
                url = "http://109.236.85.100:8081/SilenceTV/live/playlist.m3u8";

                activity.play(url);

                break;

            // Position 95 is the only case past 20 that does not play. It passes reference H to
            // updateLiveClick, just as position 5 passes A.
            case 95:
                activity.updateLiveClick(channelRefH);
                break;

            // Play cases resume here and run to position 103.
            case 96:
                url = "http://mediaworks-i.akamaihd.net/hls/live/220435/3812193411001/3news_live/master.m3u8";

                activity.play(url);

                break;
            case 97:
                url = "http://tvsn-i.akamaihd.net/hls/live/261837/expo/expo_750.m3u8";

                activity.play(url);

                break;
            case 98:
                url = "https://abc-iview-mediapackagestreams-1.akamaized.net/out/v1/50345bf35f664739912f0b255c172ae9/index_1.m3u8";

                activity.play(url);

                break;
            case 99:
                url = "http://cdn20.liveonlineservices.com/hls/eye95tv.m3u8";

                activity.play(url);
                break;
            case 100:
                url = "https://livedoc.cgtn.com/1000d/prog_index.m3u8";

                activity.play(url);
                break;
            case 101:
                url = "http://80.80.160.168/live/5/live.m3u8";

                activity.play(url);
                break;
            // Positions 101 and 102 use the same host and stream number; 102 adds an extra path
            // segment, and each is passed to play unchanged.
            case 102:
                url = "http://80.80.160.168/live/5/500000/live.m3u8";

                activity.play(url);
                break;
            case 103:
                url = "http://80.80.160.168/live/4/live.m3u8";

                activity.play(url);


                break;
            // Positions 104 and 105 were handled earlier in the switch, so the run picks up again
            // at 106 and continues to 112.
            case 106:
                url = "http://210.210.155.35/uq2663/h/h37/index2.m3u8";

                activity.play(url);


                break;
            case 107:
                url = "http://210.210.155.35/x6bnqe/s/s31/S4/mnf.m3u8";

                activity.play(url);


                break;
            case 108:
                url = "http://210.210.155.35/session/c8a974dc-7e3d-11e8-bf09-b82a72d63267/qwr9ew/s/s34/01.m3u8";

                activity.play(url);


                break;
            // Positions 108 and 109 share every part of the path except the final file name.
            case 109:
                url = "http://210.210.155.35/session/c8a974dc-7e3d-11e8-bf09-b82a72d63267/qwr9ew/s/s34/02.m3u8";

                activity.play(url);


                break;
            case 110:
                url = "http://playbackn20.aotg-video.astro.com.my/CH2/master_HELLO_8_05.m3u8";

                activity.play(url);


                break;
            case 111:
                url = "http://186.155.200.118:1935/live/MelodyChannel/playlist.m3u8";

                activity.play(url);


                break;
            // Position 112 is the highest case. Any larger position falls through the switch with
            // no action, so new rows added to the list need their own case.
            case 112:
                url = "http://infowarslive-lh.akamaihd.net/i/infowarslivestream_1@353459/master.m3u8";

                activity.play(url);


                break;


        }
    }

}
