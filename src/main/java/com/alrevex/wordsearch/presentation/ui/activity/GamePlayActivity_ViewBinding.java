/*
 * Connects a GamePlayActivity to its inflated views. The constructor looks up each view by
 * resource id under source, casts it where a class is given, and stores it in the activity's
 * field; it also reads the gray color from resources. It must be built only after the layout
 * holding all these ids exists, because every lookup is required. unbind clears the view fields
 * once and forgets the activity; a second call throws.
 */
package com.alrevex.wordsearch.presentation.ui.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevex.wordsearch.R;
import com.alrevex.wordsearch.presentation.custom.LetterBoard;
import com.alrevex.wordsearch.presentation.custom.layout.FlowLayout;
import com.google.android.gms.ads.AdView;

public class GamePlayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private GamePlayActivity target;

  public GamePlayActivity_ViewBinding(GamePlayActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTextDuration = Utils
        .findRequiredViewAsType(source, R.id.text_duration, "field 'mTextDuration'",
            TextView.class);
    target.mLetterBoard = Utils
        .findRequiredViewAsType(source, R.id.letter_board, "field 'mLetterBoard'",
            LetterBoard.class);
    target.mFlowLayout = Utils
        .findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'",
            FlowLayout.class);
    // mTextSelLayout, mLoading and mContentLayout are found without a cast, so any View type is
    // accepted for them.
    target.mTextSelLayout = Utils.findRequiredView(source, R.id.text_sel_layout, "field 'mTextSelLayout'");
    target.mTextSelection = Utils
        .findRequiredViewAsType(source, R.id.text_selection, "field 'mTextSelection'",
            TextView.class);
    target.mAnsweredTextCount = Utils
        .findRequiredViewAsType(source, R.id.answered_text_count, "field 'mAnsweredTextCount'",
            TextView.class);
    target.mWordsCount = Utils
        .findRequiredViewAsType(source, R.id.words_count, "field 'mWordsCount'", TextView.class);
    target.mFinishedText = Utils
        .findRequiredViewAsType(source, R.id.finished_text, "field 'mFinishedText'",
            TextView.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mContentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.mHintBtn = Utils.findRequiredViewAsType(source, R.id.menu_hint_btn, "field 'mHintBtn'", ImageButton.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.mBestTime = Utils.findRequiredViewAsType(source, R.id.bestTime, "field 'mBestTime'", TextView.class);
    target.mRoundNumBtn = Utils.findRequiredViewAsType(source, R.id.roundNumBtn, "field 'mRoundNumBtn'", Button.class);

    // The color is resolved through the source view's context, not through the activity.
    Context context = source.getContext();
    target.mGrayColor = ContextCompat.getColor(context, R.color.gray);
  }

  @Override
  public void unbind() {
    // The local copy lets the method keep clearing the activity's fields after the binding has
    // already dropped its reference.
    GamePlayActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeat call reaches the exception above.
    this.target = null;

    // mGrayColor is an int and is left untouched; only view references are nulled.
    target.mTextDuration = null;
    target.mLetterBoard = null;
    target.mFlowLayout = null;
    target.mTextSelLayout = null;
    target.mTextSelection = null;
    target.mAnsweredTextCount = null;
    target.mWordsCount = null;
    target.mFinishedText = null;
    target.mLoading = null;
    target.mContentLayout = null;
    target.mAdView = null;
    target.mHintBtn = null;
    target.toolBar = null;
    target.mBestTime = null;
    target.mRoundNumBtn = null;
  }
}
