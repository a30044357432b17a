package com.alrevex.wordsearch.presentation.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.alrevex.wordsearch.R;

/**
 * The dialog shown on a win. Its content is win_screen_layout, which the caller sets.
 */
public class WinDialog extends Dialog {
    public WinDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showStats(String words, String time, String bestTime) {
        ((TextView) findViewById(R.id.win_words_count)).setText(words);
        ((TextView) findViewById(R.id.win_time)).setText(time);
        ((TextView) findViewById(R.id.win_best_time)).setText(bestTime);
    }
}
