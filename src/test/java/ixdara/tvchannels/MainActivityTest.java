/*
 * Robolectric tests of MainActivity: its five-row menu, feedback mail with and without a mail app,
 * a dialog for a discontinued app that the remote config key GEOSUPERTHREE and the database key
 * NewApp drive, a malformed config, and the LINK extra that forwards to WebViewActivity. start
 * runs the full lifecycle and then idles the main looper, so that work the activity posts, such as
 * showing a dialog, is done before any assertion. Each test begins with an empty config and
 * database and overrides only what it needs. Started intents are read back in the order they were
 * started.
 */
package ixdara.tvchannels;

import static android.os.Looper.getMainLooper;
import static ixdara.tvchannels.AppTestSupport.tap;
import static ixdara.tvchannels.AppTestSupport.useDatabase;
import static ixdara.tvchannels.AppTestSupport.useJson;
import static ixdara.tvchannels.AppTestSupport.useRemoteConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * With no GEOSUPERTHREE value, no package is named, so the menu tests see no dialog.
     */
    @Before
    public void noDiscontinuedApp() throws IOException {
        useRemoteConfig("{}");
        useDatabase("{}");
    }

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void menuRowsOpenScreensAndShare() {
        MainActivity activity = start(null);
        RecyclerView menu = activity.findViewById(R.id.recyclerview20);
        ShadowActivity shadow = shadowOf(activity);

        // Rows 0 to 2 open the News, IslamicChannel and Entertainment screens, row 3 shares, and
        // row 4 sends feedback.
        assertEquals(5, menu.getAdapter().getItemCount());
        tap(menu, 0);
        assertEquals(News.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(menu, 1);
        assertEquals(IslamicChannel.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(menu, 2);
        assertEquals(Entertainment.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(menu, 3);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Experience Real TV"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void feedbackWithoutEmailClientShowsToast() {
        // With checking on, Robolectric's startActivity throws ActivityNotFoundException for an
        // intent that nothing resolves. Since no mail app is registered, the screen is expected to
        // answer with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = start(null);

        tap(activity.findViewById(R.id.recyclerview20), 4);

        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithEmailClientOpensTheComposer() {
        // A made-up mail activity registered for ACTION_SENDTO with a mailto: URI lets the
        // feedback intent resolve.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "ixdara.mail";
        mailApp.activityInfo.name = "ixdara.mail.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        MainActivity activity = start(null);

        tap(activity.findViewById(R.id.recyclerview20), 4);

        Intent composer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, composer.getAction());
        assertEquals("mailto:", composer.getDataString());
        assertEquals("Report or Feedback for Pak TV", composer.getStringExtra(Intent.EXTRA_SUBJECT));
        // The second read must be empty: feedback starts exactly one activity.
        assertNull("only the composer opens", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void discontinuedAppUninstallsAndOpensTheNewLink() throws IOException {
        // GEOSUPERTHREE names the package to uninstall, and NewApp gives the link of the app that
        // replaces it.
        useRemoteConfig("{'GEOSUPERTHREE':'ixdara.oldtv'}");
        useDatabase("{'NewApp':'http://127.0.0.1/new-app'}");
        MainActivity activity = start(null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's handler may post work, so the looper is idled before the intents
        // are read.
        shadowOf(getMainLooper()).idle();

        // The view intent comes first and the uninstall second; the activity then finishes.
        Intent newApp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, newApp.getAction());
        assertEquals("http://127.0.0.1/new-app", newApp.getDataString());
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("package:ixdara.oldtv", uninstall.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void discontinuedAppWithoutNewLinkStillUninstalls() throws IOException {
        useRemoteConfig("{'GEOSUPERTHREE':'ixdara.oldtv'}");
        // The database from the setup method is empty, so there is no NewApp link: the uninstall
        // still starts and the progress dialog is closed.
        MainActivity activity = start(null);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void failedConfigFetchShowsNoDialog() throws IOException {
        // The config JSON is cut off, so it cannot be parsed; the expected result is no dialog and
        // an activity that keeps running.
        useJson("firebase.remoteconfig.json", "{'GEOSUPERTHREE':");
        MainActivity activity = start(null);

        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void linkExtraOpensThePageAndBackWalksItsHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A LINK extra makes MainActivity start WebViewActivity and finish at once.
        MainActivity activity = start(intent.putExtra("LINK", "http://127.0.0.1/offer.html"));

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Building WebViewActivity from the recorded intent shows that the link arrives in its
        // extra and is loaded.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("http://127.0.0.1/offer.html", shadowOf(page.webView).getLastLoadedUrl());

        // The WebView records each page it shows; the user then follows a link to a second page.
        shadowOf(page.webView).pushEntryToHistory("http://127.0.0.1/offer.html");
        shadowOf(page.webView).pushEntryToHistory("http://127.0.0.1/details.html");
        // With two history entries, back goes to the previous page and the activity stays.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals("http://127.0.0.1/offer.html", page.webView.getUrl());
        // At the first page there is nothing to go back to, so back finishes the activity.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
