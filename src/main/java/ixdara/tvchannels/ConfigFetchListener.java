/*
 * Runs after a successful Remote Config fetch. It activates the fetched values first, so that
 * MainActivity.checkDiscontinued reads the new values instead of the ones active before the fetch.
 */
package ixdara.tvchannels;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

class ConfigFetchListener implements OnSuccessListener<Void> {

    final MainActivity activity;
    final FirebaseRemoteConfig remoteConfig;

    ConfigFetchListener(MainActivity activity, FirebaseRemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onSuccess(Void aVoid) {

        remoteConfig.activateFetched();

        activity.checkDiscontinued();

    }
}
