/*
 * Sends the player to the app's store listing and, counting wins in private shared preferences,
 * shows a rate dialog on every third win until the player picks rate now or never. The win count
 * and the done flag share one preferences file, which is read and written on each call. The two
 * buttons that end the prompting set the flag before anything else.
 */
package com.alrevex.wordsearch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Opens the app's store page, and after every few wins asks the player to rate the app until the
 * player rates it or declines for good.
 */
public class AppRater {
    private static final String PREFS_NAME = "app_rater";
    private static final String KEY_WINS = "wins";
    private static final String KEY_DONE = "done";
    /**
     * Prompts fall on wins 3, 6, 9 and so on, each count that divides evenly by this.
     */
    private static final int WINS_PER_PROMPT = 3;

    public static void openStorePage(Activity activity) {
        String id = activity.getPackageName();
        try {
            // The market scheme opens an installed store app; without one, startActivity throws
            // ActivityNotFoundException and the web page is used.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            // No store app: the store's web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /**
     * Counts a win and asks on every third one.
     */
    public static void showRatePromptIfNeeded(final Activity activity) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int wins = prefs.getInt(KEY_WINS, 0) + 1;
        // The count is saved even after the player is done, so it keeps growing; apply updates the
        // in-memory preferences at once and writes to disk later.
        prefs.edit().putInt(KEY_WINS, wins).apply();
        if (prefs.getBoolean(KEY_DONE, false) || wins % WINS_PER_PROMPT != 0)
            return;

        new AlertDialog.Builder(activity)
                .setTitle(R.string.rateTitle)
                .setMessage(R.string.rateMessage)
                .setPositiveButton(R.string.rateNow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Set before going to the store, so the dialog never comes back even if
                        // the player leaves without rating.
                        prefs.edit().putBoolean(KEY_DONE, true).apply();
                        openStorePage(activity);
                    }
                })
                .setNeutralButton(R.string.rateLater, null)
                .setNegativeButton(R.string.rateNever, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(KEY_DONE, true).apply();
                    }
                })
                .show();
    }
}
