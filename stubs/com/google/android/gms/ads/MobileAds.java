/*
 * Stand-in for Google's mobile ads SDK, which no registry here serves: there is nothing to set up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
