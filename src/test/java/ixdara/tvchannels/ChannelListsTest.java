/*
 * Robolectric tests that open each channel-list screen, tap rows of its RecyclerView through
 * AppTestSupport.tap, and check which player screen each row starts and which link its extra
 * carries. Before a screen is built, the test writes database JSON with useDatabase; each value is
 * LOCAL plus a short suffix, so an asserted extra shows which key a row read. Rows that ignore the
 * database are checked against a fixed stream link instead. The second test shows the expected
 * order: the database file is read when a row is tapped, not when the screen starts.
 */
package ixdara.tvchannels;

import static android.os.Looper.getMainLooper;
import static ixdara.tvchannels.AppTestSupport.tap;
import static ixdara.tvchannels.AppTestSupport.useDatabase;
import static ixdara.tvchannels.AppTestSupport.useRemoteConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ChannelListsTest {

    /**
     * Each database value is this prefix plus a suffix, such as LOCAL + "dawn" for DawnTWO. The
     * tests only compare these strings with the extras of the recorded intents.
     */
    private static final String LOCAL = "http://127.0.0.1/";

    /**
     * Runs before every test, so remote config supplies no values unless a test overrides it, as
     * the sports test does.
     */
    @Before
    public void emptyConfig() throws IOException {
        useRemoteConfig("{}");
    }

    /** Taps the row and checks the screen and extra of the activity it opened. */
    private static void assertOpens(Activity activity, RecyclerView list, int row, Class<?> screen, String key,
            String link) {
        // tap sends a down and an up on the row and idles the main looper, so the click handler
        // has run before the started intent is read.
        tap(list, row);
        // getNextStartedActivity removes the intent from Robolectric's queue, so each later call
        // sees only intents started after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("row " + row + " opened nothing", intent);
        assertEquals("row " + row, screen.getName(), intent.getComponent().getClassName());
        // A null link passes only when the intent has no such string extra.
        assertEquals("row " + row, link, intent.getStringExtra(key));
    }

    /**
     * Rows 0, 1, 16 and 19 read ARYNEWSTWO, DawnTWO, KTNNEWSTWO and AwazTV, and each opens a
     * different screen with its own extra key: URL2 for LiveChannel, URL3 for LiveChannelWeb, URL4
     * for LiveWebView.
     */
    @Test
    public void newsRowsOpenTheLinkOfTheirKey() throws IOException {
        useDatabase("{'ARYNEWSTWO':'" + LOCAL + "ary','DawnTWO':'" + LOCAL + "dawn','AwazTV':'" + LOCAL
                + "awaz','KTNNEWSTWO':'" + LOCAL + "ktn'}");
        News news = Robolectric.buildActivity(News.class).setup().get();
        RecyclerView list = news.findViewById(R.id.recyclerview1);

        assertOpens(news, list, 0, LiveChannel.class, "URL2", LOCAL + "ary");
        assertOpens(news, list, 1, LiveChannelWeb.class, "URL3", LOCAL + "dawn");
        assertOpens(news, list, 16, LiveChannel.class, "URL2", LOCAL + "ktn");
        assertOpens(news, list, 19, LiveWebView.class, "URL4", LOCAL + "awaz");
        // Row 18's link is not in the database; the screen supplies it.
        assertOpens(news, list, 18, LiveChannel.class, "URL2",
                "http://wpc.785f5.zetacdn.net/24785F5/urdu/urduStream.m3u8");
        // After the lookups, the screen's layout field is expected to be hidden.
        assertEquals(View.GONE, news.layout.getVisibility());
    }

    @Test
    public void missingNodeOpensWithoutLinkAndUnreadableFileOpensNothing() throws IOException {
        // Only DawnTWO is present, so row 0's ARYNEWSTWO is missing; the row still opens
        // LiveChannel, with no URL2 extra.
        useDatabase("{'DawnTWO':'" + LOCAL + "dawn'}");
        News news = Robolectric.buildActivity(News.class).setup().get();
        RecyclerView list = news.findViewById(R.id.recyclerview1);
        assertOpens(news, list, 0, LiveChannel.class, "URL2", null);

        // Repointing the property after the screen is built still changes the outcome of the next
        // tap, because the lookup happens at tap time: with no readable file, the tap starts
        // nothing.
        System.setProperty("firebase.database.json", "/nonexistent/tvchannels.json");
        tap(list, 2);
        assertNull(shadowOf(news).getNextStartedActivity());
        assertEquals(View.GONE, news.layout.getVisibility());
    }

    @Test
    public void islamicRowsReachTheirHandlerCases() throws IOException {
        // Rows 0, 4 and 12 read QTV, PeaceTVEnglish and AhlebaitTV; row 7 uses a link fixed in the
        // screen.
        useDatabase("{'QTV':'" + LOCAL + "qtv','PeaceTVEnglish':'" + LOCAL + "peace','AhlebaitTV':'" + LOCAL
                + "ahlebait'}");
        IslamicChannel channel = Robolectric.buildActivity(IslamicChannel.class).setup().get();
        RecyclerView list = channel.findViewById(R.id.recyclerview2);

        // The list has 15 rows.
        assertEquals(15, list.getAdapter().getItemCount());
        assertOpens(channel, list, 0, LiveChannel.class, "URL2", LOCAL + "qtv");
        // The banner ad is expected to be hidden once the first row has opened.
        assertEquals(View.GONE, channel.bannerAd.getVisibility());
        assertOpens(channel, list, 4, LiveChannelWeb.class, "URL3", LOCAL + "peace");
        assertOpens(channel, list, 12, LiveChannel.class, "URL2", LOCAL + "ahlebait");
        assertEquals(View.GONE, channel.loadingLayout.getVisibility());
        assertOpens(channel, list, 7, LiveChannel.class, "URL2",
                "http://stream.streamislam.com:8080/streamer/live/index.m3u8");
    }

    @Test
    public void everyEntertainmentRowReadsItsOwnKey() throws IOException {
        // The index in this array is the row position, 27 rows in all. Row 12 (null) has no
        // database key and opens a fixed stream. Rows 8 (ApnaTV) and 22 (KashishTWO) open
        // LiveWebView.
        String[] keys = {"AryDigital", "HumTVTWO", "PTVHome", "HumMasl", "TVOneNew", "ExpressEnt", "AajEnt",
                "HumSitr", "ApnaTV", "KyberTV", "PlayTV", "CapitalTV", null, "AryMusic", "Dharthi", "AryZindagi",
                "APLUSTWO", "HNow", "Waseb", "Mehran", "ATV", "KTNTWO", "KashishTWO", "SindhTVTWO",
                "AryDigitalHD", "PTVGlobe", "PTVNational"};
        // Each key's value is LOCAL followed by the key itself, so a row that read a neighbouring
        // key would fail its own assertion. For example, ATV contributes 'ATV':LOCAL+"ATV".
        StringBuilder json = new StringBuilder("{");
        for (String key : keys) {
            if (key != null) json.append("'").append(key).append("':'").append(LOCAL).append(key).append("',");
        }
        // Every key entry ends with a comma, and the closing 'unused':0 entry keeps the object
        // valid JSON. useJson later turns the single quotes into double quotes.
        useDatabase(json.append("'unused':0}").toString());
        Entertainment entertainment = Robolectric.buildActivity(Entertainment.class).setup().get();
        RecyclerView list = entertainment.findViewById(R.id.recyclerview3);

        // The adapter must hold exactly as many rows as the array, so an added or dropped row
        // shifts nothing unnoticed.
        assertEquals(keys.length, list.getAdapter().getItemCount());
        for (int row = 0; row < keys.length; row++) {
            if (keys[row] == null) {
                assertOpens(entertainment, list, row, LiveChannel.class, "URL2",
                        "http://103.24.96.74/ktn/ktn/playlist.m3u8");
            } else if (row == 8 || row == 22) {
                assertOpens(entertainment, list, row, LiveWebView.class, "URL4", LOCAL + keys[row]);
            } else {
                assertOpens(entertainment, list, row, LiveChannel.class, "URL2", LOCAL + keys[row]);
            }
        }
    }

    @Test
    public void hdRowsOpenStreamsAndUnavailableRowsSaySo() throws IOException {
        // Rows 5, 14 and 95 read BBCNews, HBOTWO and PressTV. Row 95 shows that the list has at
        // least 96 rows; tap scrolls to it first.
        useDatabase("{'BBCNews':'" + LOCAL + "bbc','HBOTWO':'" + LOCAL + "hbo','PressTV':'" + LOCAL + "press'}");
        HDChannel hd = Robolectric.buildActivity(HDChannel.class).setup().get();
        RecyclerView list = hd.findViewById(R.id.recyclerview7);

        assertOpens(hd, list, 5, LiveChannel.class, "URL2", LOCAL + "bbc");
        assertOpens(hd, list, 14, LiveChannel.class, "URL2", LOCAL + "hbo");
        assertOpens(hd, list, 95, LiveChannel.class, "URL2", LOCAL + "press");
        assertOpens(hd, list, 21, LiveChannel.class, "URL2", "http://80.80.160.168/live/8/live.m3u8");
        // Rows 9 to 13 start nothing and only show the toast.
        for (int row = 9; row <= 13; row++) {
            // Clearing the toasts makes each row prove that it raised its own toast, not that the
            // previous row's toast is still there.
            ShadowToast.reset();
            tap(list, row);
            assertNull(shadowOf(hd).getNextStartedActivity());
            assertEquals("Sorry channel not available", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void sportsRowsAreNamedByRemoteConfigAndOpenTheirScreens() throws IOException {
        // RandomSports5 is expected to name row 5, while row 5 opens the link of database key
        // randomSports6TWO and row 1 reads randomSports1TWO: config names and database keys are
        // numbered differently.
        useRemoteConfig("{'RandomSports1':'Cricket One','RandomSports2':'Cricket Two','RandomSports3':'Three',"
                + "'RandomSports4':'Four','RandomSports5':'World Cup'}");
        // MainActivity is started and the looper idled first, so its handling of the remote config
        // has run before Sports is built and reads the names.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        useDatabase("{'PtvSportsTWO':'" + LOCAL + "ptv','randomSports1TWO':'" + LOCAL + "one','randomSports6TWO':'"
                + LOCAL + "cup'}");
        Sports sports = Robolectric.buildActivity(Sports.class).setup().get();
        RecyclerView list = sports.findViewById(R.id.recyclerview4);

        // Scrolling and idling lay row 5 out; otherwise findViewByPosition returns null.
        list.scrollToPosition(5);
        shadowOf(getMainLooper()).idle();
        TextView name = list.getLayoutManager().findViewByPosition(5).findViewById(R.id.main_text);
        assertEquals("World Cup", name.getText().toString());
        // Row 0 opens ZeeNewsStreamer with a SPORTS extra; row 5 opens WorldCupStream with a
        // WORLDCUP extra.
        assertOpens(sports, list, 0, ZeeNewsStreamer.class, "SPORTS", LOCAL + "ptv");
        assertOpens(sports, list, 1, LiveChannel.class, "URL2", LOCAL + "one");
        assertOpens(sports, list, 5, WorldCupStream.class, "WORLDCUP", LOCAL + "cup");
    }

    @Test
    public void bangladeshRowsOpenTheirFixedStreams() {
        // No database is written: rows 0, 1 and 10 open streams that the screen fixes itself.
        BangladeshChannels channels = Robolectric.buildActivity(BangladeshChannels.class).setup().get();
        RecyclerView list = channels.findViewById(R.id.recyclerview6);

        assertOpens(channels, list, 0, LiveChannel.class, "URL2",
                "https://etv-bangla-news.akamaized.net/i/etv_bangla_news_live_1@2289/index_5_av-p.m3u8");
        assertOpens(channels, list, 1, LiveChannel.class, "URL2", "http://103.205.133.43/hls/nagorik.m3u8");
        assertOpens(channels, list, 10, LiveChannel.class, "URL2", "http://103.205.133.43/hls/gtv.m3u8");
    }

    @Test
    public void arabicRowsOpenFixedStreamsAndPressTvFromTheDatabase() throws IOException {
        useDatabase("{'PressTV':'" + LOCAL + "press'}");
        ArabicChannels channels = Robolectric.buildActivity(ArabicChannels.class).setup().get();
        RecyclerView list = channels.findViewById(R.id.recyclerview9);

        // Only row 18 reads the database, from the PressTV key; row 3 is fixed in the screen.
        assertOpens(channels, list, 18, LiveChannel.class, "URL2", LOCAL + "press");
        // The constraint layout is expected to be hidden after the lookup.
        assertEquals(View.GONE, channels.constraintLayout.getVisibility());
        assertOpens(channels, list, 3, LiveChannel.class, "URL2", "http://ns8.indexforce.com:1935/ann/ann/playlist.m3u8");
    }
}
