/*
 * Binds a MainMenuActivity to its layout. The constructor finds each required view by id, stores
 * the field views in the activity, and attaches click listeners to six buttons that call the
 * activity's handlers; it also loads two resource arrays into the activity. The binding keeps its
 * own reference to every clickable view, so unbind can detach the listeners, including from the
 * three buttons that have no field in the activity. unbind may run once; a second call throws.
 */
package com.alrevex.wordsearch.presentation.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrevex.wordsearch.R;
import com.google.android.gms.ads.AdView;

public class MainMenuActivity_ViewBinding implements Unbinder {
  private MainMenuActivity target;

  /**
   * These six references exist only so unbind can reach the views whose listeners it removes; new
   * game 1, clear all and settings have no field in the activity.
   */
  private View newGame2Button;

  private View newGame3Button;

  private View newGame4Button;

  private View newGame1Button;

  private View clearAllButton;

  private View settingsButton;

  public MainMenuActivity_ViewBinding(final MainMenuActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each value is copied to its fields before the next
    // lookup overwrites it.
    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.game_round_list, "field 'mListView'", ListView.class);
    target.mGameDictSpinner = Utils.findRequiredViewAsType(source, R.id.game_dict_spinner, "field 'mGameDictSpinner'", Spinner.class);
    target.mNewGameProgress = Utils.findRequiredView(source, R.id.new_game_loading_layout, "field 'mNewGameProgress'");
    target.mNewGameContent = Utils.findRequiredView(source, R.id.new_game_content_layout, "field 'mNewGameContent'");
    target.mLayoutSavedGame = Utils.findRequiredView(source, R.id.layout_saved_game, "field 'mLayoutSavedGame'");
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.rate_button = Utils.findRequiredViewAsType(source, R.id.rate_button, "field 'rate_button'", ImageButton.class);
    // For a view that is both a field and a click target, the error text names both the field and
    // the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.new_game_btn2, "field 'new_game_btn2' and method 'onNewGame2Click'");
    target.new_game_btn2 = view;
    newGame2Button = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // first one, so a quick double tap starts only one new game.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the final constructor parameter, so this listener keeps calling the activity
        // it was bound to even after unbind clears this.target; only removing the listener in
        // unbind stops that.
        target.onNewGame2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_game_btn3, "field 'new_game_btn3' and method 'onNewGame3Click'");
    target.new_game_btn3 = view;
    newGame3Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNewGame3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_game_btn4, "field 'new_game_btn4' and method 'onNewGame4Click'");
    target.new_game_btn4 = view;
    newGame4Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNewGame4Click();
      }
    });
    // Bound only for its click; the activity holds no field for this button.
    view = Utils.findRequiredView(source, R.id.new_game_btn1, "method 'onNewGame1Click'");
    newGame1Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNewGame1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all_btn, "method 'onClearClick'");
    clearAllButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_button, "method 'onSettingsClick'");
    settingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSettingsClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once at bind time; unbind does not clear these arrays because they are not views.
    target.mGameRoundDimVals = res.getIntArray(R.array.game_round_dimension_values);
    target.mGameDictVal = res.getStringArray(R.array.game_dict_val);
  }

  @Override
  public void unbind() {
    MainMenuActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mListView = null;
    target.mGameDictSpinner = null;
    target.mNewGameProgress = null;
    target.mNewGameContent = null;
    target.mLayoutSavedGame = null;
    target.mAdView = null;
    target.rate_button = null;
    target.new_game_btn2 = null;
    target.new_game_btn3 = null;
    target.new_game_btn4 = null;

    // Listeners are removed through the binding's own references, because the activity's fields
    // were just nulled and three of these buttons never had one.
    newGame2Button.setOnClickListener(null);
    newGame2Button = null;
    newGame3Button.setOnClickListener(null);
    newGame3Button = null;
    newGame4Button.setOnClickListener(null);
    newGame4Button = null;
    newGame1Button.setOnClickListener(null);
    newGame1Button = null;
    clearAllButton.setOnClickListener(null);
    clearAllButton = null;
    settingsButton.setOnClickListener(null);
    settingsButton = null;
  }
}
