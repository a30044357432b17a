/*
 * Shows the preferences from the main preferences XML under a support action bar with an up arrow,
 * and keeps the screen awake. The dictionary list preference shows its selected entry as its
 * summary, refreshed on each change, and each change is also sent as an analytics event through
 * the application's tracker.
 */
package com.alrevex.wordsearch.presentation.ui.activity;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.WindowManager;

import com.alrevex.wordsearch.R;
import com.alrevex.wordsearch.WordSearchApp;
import com.google.android.gms.analytics.HitBuilders;

@SuppressWarnings("deprecation")
public class SettingsActivity extends DelegatedPreferenceActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Load the settings from an XML resource
    addPreferencesFromResource(R.xml.prefs_main);

    // Keep the screen on while this activity is shown
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(R.string.settings);
    }
    // The cast and the next call assume the XML declares this key as a ListPreference; a missing
    // key gives null, and setSummary then throws.
    final ListPreference dictPreference = (ListPreference) findPreference(getString(R.string.pref_dict));
    // getEntry is the label of the current value, so the summary is correct before any change.
    dictPreference.setSummary(dictPreference.getEntry());

    dictPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
      @Override
      public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Show the entry of the selected value as summary
        int index = dictPreference.findIndexOfValue((String) newValue);
        // findIndexOfValue returns -1 for a value that is not among the entry values; the summary
        // then keeps its old text, but the event is still tracked.
        if(index != -1) {
          dictPreference.setSummary(dictPreference.getEntries()[index]);
        }
        // tracking dict setting
        trackEvent("setting dict:" + newValue);
        // Returning true lets the new value be saved; false would reject it.
        return true;
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow acts like back and finishes this screen; the call still falls through to super.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Casting assumes the application is a WordSearchApp. Every event uses one fixed category and
   * label, and only the action varies, for example "setting dict:" followed by the chosen value.
   */
  public void trackEvent(String eventTxt) {
    ((WordSearchApp) getApplication()).getTracker().send(new HitBuilders.EventBuilder()
        .setCategory("GameButtonPress")
        .setAction(eventTxt)
        .setLabel("Pressed")
        .build());
  }
}
