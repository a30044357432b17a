/*
 * Stand-in for Google Analytics, which no registry here serves: logs each hit it is sent instead
 * of sending it anywhere.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private static final String TAG = "Tracker";

    public void send(Map<String, String> hit) {
        Log.i(TAG, hit.toString());
    }
}
