// Plain AdMob SDK stand-in: initialising does nothing; no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
