package ixdara.tvchannels;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the app's tests: data files for the Firebase replacements and row taps. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Writes json to a temporary file and names it in the given system property. */
    static void useJson(String property, String json) throws IOException {
        File file = File.createTempFile("tvchannels", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty(property, file.getPath());
    }

    static void useDatabase(String json) throws IOException {
        useJson("firebase.database.json", json);
    }

    static void useRemoteConfig(String json) throws IOException {
        useJson("firebase.remoteconfig.json", json);
    }

    /** Taps the row at position the way a finger does: a down and an up on the row's centre. */
    static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper, letting real time pass for background threads, until done holds. */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }
}
