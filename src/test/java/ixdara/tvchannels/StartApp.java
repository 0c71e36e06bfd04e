package ixdara.tvchannels;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here, the way the launcher does, and prints the rows
 * that the main menu shows. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView menu = activity.findViewById(R.id.recyclerview20);
        System.out.println("Started " + launch.getComponent().getClassName() + "; its menu shows:");
        for (int i = 0; i < menu.getChildCount(); i++) {
            System.out.println("  " + ((TextView) menu.getChildAt(i).findViewById(R.id.main_text)).getText());
        }
    }
}
