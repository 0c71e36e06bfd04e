/*
 * Handles the discontinued dialog's button. It asks the system to uninstall the package named by
 * the config value, finishes MainActivity, and then calls waitAndLoadLink with the "NewApp"
 * reference so the link stored there is opened.
 */
package ixdara.tvchannels;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UninstallClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final String packageName;

    UninstallClickListener(MainActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The "package:" scheme is the form ACTION_UNINSTALL_PACKAGE expects for naming the target
        // app.
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageUri);
        activity.startActivity(uninstallIntent);
        activity.finish();

        activity.waitAndLoadLink(activity.databaseRef);
    }
}
