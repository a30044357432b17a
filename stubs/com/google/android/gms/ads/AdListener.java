/*
 * Stand-in for Google's mobile ads SDK, which no registry here serves: the ad callbacks, each
 * doing nothing. The stand-in ads never call them, as they never load.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
