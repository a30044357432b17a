/*
 * Checks AppRater's prompt rhythm: two calls show nothing and the third shows the rate dialog.
 * Once the player taps the negative button, three more calls add no dialog.
 */
package com.alrevex.wordsearch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
    @Test
    public void everyThirdWinAsksUntilThePlayerDeclines() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppRater.showRatePromptIfNeeded(activity);
        AppRater.showRatePromptIfNeeded(activity);
        assertNull(ShadowDialog.getLatestDialog());

        AppRater.showRatePromptIfNeeded(activity);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.rateMessage), shadowOf(prompt).getMessage());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the click posted before the next calls.
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < 3; i++)
            AppRater.showRatePromptIfNeeded(activity);
        // One dialog across all six calls.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
