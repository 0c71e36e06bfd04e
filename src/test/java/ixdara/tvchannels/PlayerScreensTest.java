/*
 * Robolectric tests of the LiveChannel and ZeeNewsStreamer players against a LocalServer.
 * /gone.m3u8 is a one-segment playlist whose segment answers 404; /live.m3u8 and /sports.m3u8 are
 * unmapped, so the server logs them and holds the request open until close, which keeps a player
 * buffering. waitFor idles the main looper while the player's threads do real network work. The
 * server is closed after each test, which also releases any held requests. The tests cover the
 * progress views, the retry after a source error, the close button with and without
 * picture-in-picture, a missing link, thread shutdown, and pausing when the screen is left.
 */
package ixdara.tvchannels;

import static ixdara.tvchannels.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

    private LocalServer server;

    @Before
    public void serve() throws IOException {
        Map<String, byte[]> bodies = new HashMap<>();
        // The playlist lists one 10-second segment, gone.ts, and ends with EXT-X-ENDLIST.
        bodies.put("/gone.m3u8", ("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\ngone.ts\n#EXT-X-ENDLIST\n")
                .getBytes(StandardCharsets.UTF_8));
        // A null body makes LocalServer answer 404 for this path.
        bodies.put("/gone.ts", null);
        server = new LocalServer(bodies);
    }

    @After
    public void stopServing() {
        server.close();
    }

    private static Intent intent(Class<?> screen, String key, String link) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, link);
    }

    /**
     * The request is logged but never answered, so the player stays in buffering and the progress
     * layout is expected to show.
     */
    @Test
    public void liveChannelRequestsItsStreamAndShowsProgressWhileBuffering() throws InterruptedException {
        ActivityController<LiveChannel> controller = Robolectric.buildActivity(LiveChannel.class,
                intent(LiveChannel.class, "URL2", server.link("/live.m3u8"))).setup();
        LiveChannel channel = controller.get();

        assertTrue(waitFor(() -> server.requested.contains("/live.m3u8")
                && channel.progressLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, channel.progressBar.getVisibility());
        assertEquals("Great things take time...", channel.progressText.getText().toString());
        // Destroying the activity lets it release its player.
        controller.destroy();
    }

    /**
     * At least two requests for /gone.m3u8 show that the screen prepared the source again after
     * the error; the toast must show as well.
     */
    @Test
    public void sourceErrorPreparesAgainAndSaysStreamNotAvailable() throws InterruptedException {
        ActivityController<LiveChannel> controller = Robolectric.buildActivity(LiveChannel.class,
                intent(LiveChannel.class, "URL2", server.link("/gone.m3u8"))).setup();

        // The playlist names a segment that is gone (404): once its retries run out, the source fails.
        assertTrue(waitFor(() -> "Stream Not Available, Sorry!".equals(ShadowToast.getTextOfLatestToast())
                && server.requested.stream().filter("/gone.m3u8"::equals).count() >= 2));
        controller.destroy();
    }

    @Test
    public void zeeNewsPlaysSportsLinkAndCloseRestartsMainAfterPictureInPicture() throws InterruptedException {
        ZeeNewsStreamer streamer = Robolectric.buildActivity(ZeeNewsStreamer.class,
                intent(ZeeNewsStreamer.class, "SPORTS", server.link("/sports.m3u8"))).setup().get();
        assertTrue(waitFor(() -> server.requested.contains("/sports.m3u8")
                && streamer.progressLayout.getVisibility() == View.VISIBLE));
        assertEquals("Great things take time...", streamer.progressText.getText().toString());

        // Entering picture-in-picture hides the close button; leaving it and then clicking close
        // starts MainActivity with CLEAR_TASK and finishes the streamer.
        streamer.onPictureInPictureModeChanged(true, new Configuration());
        assertEquals(View.GONE, streamer.closeButton.getVisibility());
        streamer.onPictureInPictureModeChanged(false, new Configuration());
        streamer.closeButton.performClick();

        Intent restart = shadowOf(streamer).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(streamer.isFinishing());
        // The activity is not destroyed here, so the test releases the player itself.
        streamer.player.release();
    }

    @Test
    public void zeeNewsCloseButtonClosesIt() {
        ZeeNewsStreamer streamer = Robolectric.buildActivity(ZeeNewsStreamer.class,
                intent(ZeeNewsStreamer.class, "SPORTS", server.link("/sports.m3u8"))).setup().get();

        // Without picture-in-picture, close only finishes the screen and starts nothing.
        streamer.closeButton.performClick();

        assertTrue(streamer.isFinishing());
        assertEquals(null, shadowOf(streamer).getNextStartedActivity());
        streamer.player.release();
    }

    @Test
    public void playersWithoutLinkSaySoAndClose() {
        ZeeNewsStreamer streamer = Robolectric.buildActivity(ZeeNewsStreamer.class,
                intent(ZeeNewsStreamer.class, "SPORTS", null)).setup().get();
        assertTrue(streamer.isFinishing());
        assertEquals("Stream Not Available, Sorry!", ShadowToast.getTextOfLatestToast());

        // Clearing the toasts makes the second check prove that LiveChannel raised its own toast.
        ShadowToast.reset();
        LiveChannel channel = Robolectric.buildActivity(LiveChannel.class,
                intent(LiveChannel.class, "URL2", null)).setup().get();
        assertTrue(channel.isFinishing());
        assertEquals("Stream Not Available, Sorry!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zeeNewsDestroyEndsEveryPlayerThread() throws InterruptedException {
        // Threads that existed before are recorded and skipped, so player threads left by earlier
        // tests do not count.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Robolectric.buildActivity(ZeeNewsStreamer.class,
                intent(ZeeNewsStreamer.class, "SPORTS", server.link("/sports.m3u8"))).setup().destroy();

        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Each new ExoPlayer:Playback thread gets up to 5 seconds to end after destroy.
            if (!before.contains(thread) && thread.getName().equals("ExoPlayer:Playback")) {
                thread.join(5000);
                assertFalse(thread.getName() + " still runs", thread.isAlive());
            }
        }
    }

    @Test
    public void playersPauseWhenLeftAndBackLeavesNoPictureInPicture() {
        ActivityController<ZeeNewsStreamer> closed = Robolectric.buildActivity(ZeeNewsStreamer.class,
                intent(ZeeNewsStreamer.class, "SPORTS", server.link("/sports.m3u8"))).setup();
        // Pressing back first means pausing does not enter picture-in-picture.
        closed.get().onBackPressed();
        closed.pause();
        assertFalse(closed.get().isInPictureInPictureMode());
        closed.stop().destroy();

        ActivityController<ZeeNewsStreamer> zeeNews = Robolectric.buildActivity(ZeeNewsStreamer.class,
                intent(ZeeNewsStreamer.class, "SPORTS", server.link("/sports.m3u8"))).setup();
        // Leaving without back puts ZeeNewsStreamer into picture-in-picture and sets playWhenReady
        // to false; resuming sets it back to true.
        zeeNews.pause().stop();
        assertTrue(zeeNews.get().isInPictureInPictureMode());
        assertFalse(zeeNews.get().player.getPlayWhenReady());
        zeeNews.start().resume();
        assertTrue(zeeNews.get().player.getPlayWhenReady());
        zeeNews.pause().stop().destroy();

        ActivityController<LiveChannel> live = Robolectric.buildActivity(LiveChannel.class,
                intent(LiveChannel.class, "URL2", server.link("/live.m3u8"))).setup();
        // LiveChannel pauses and resumes its playback the same way.
        live.pause().stop();
        assertFalse(live.get().player.getPlayWhenReady());
        live.start().resume();
        assertTrue(live.get().player.getPlayWhenReady());
        live.pause().stop().destroy();
    }
}
