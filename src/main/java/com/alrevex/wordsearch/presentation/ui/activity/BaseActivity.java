/*
 * Base class for the app's activities. During creation it keeps the screen on, points the volume
 * keys at the music stream, has the app component fill the settings field, and then switches to
 * fullscreen if the settings ask for it. isAppInForeground reports whether this app's own process
 * currently has foreground importance.
 */
package com.alrevex.wordsearch.presentation.ui.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.alrevex.wordsearch.WordSearchApp;
import com.alrevex.wordsearch.settings.Settings;

import java.util.List;

/**
 * The base activity.
 *
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    protected boolean wasInForeground = true;

    Settings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // While this activity has focus, the volume keys change the music stream's volume instead
        // of the ringer's.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        ((WordSearchApp)getApplication()).getComponent().injectSettingsActivity(this);

        // settings is null until the inject call above fills it. requestWindowFeature only
        // works before content is set, so subclasses must call setContentView after this.
        if (settings.isFullscreen()) {
            // Hide title bar
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Set OS fullscreen
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null, and that case counts as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        // Each entry is matched by process name, so foreground importance counts only when it
        // belongs to this app's own process and not to another app's.
        final String processName = getApplicationInfo().processName;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }
}
