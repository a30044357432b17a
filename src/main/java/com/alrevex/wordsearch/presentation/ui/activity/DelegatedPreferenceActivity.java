/*
 * Routes this preference screen's content-view, menu-inflater, title and lifecycle calls through
 * one compat delegate, created on first use and held in a single field. onCreate installs the
 * delegate's view factory and calls the delegate's onCreate before the superclass runs. The other
 * lifecycle hooks call super first and then the delegate, so the delegate sees each state after
 * the platform has applied it. Subclasses call super.onCreate first and may then read
 * getSupportActionBar.
 */
package com.alrevex.wordsearch.presentation.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v7.app.ActionBar;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link PreferenceActivity} that forwards its lifecycle and content calls to an
 * {@link android.support.v7.app.AppCompatDelegate}, so it can show a support action bar.
 **/
public class DelegatedPreferenceActivity extends PreferenceActivity {

  private android.support.v7.app.AppCompatDelegate delegate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The view factory must be installed before super.onCreate, so views inflated from then on go
    // through the delegate's factory.
    getDelegate().installViewFactory();
    getDelegate().onCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    getDelegate().onPostCreate(savedInstanceState);
  }

  /**
   * Can return null, which is why SettingsActivity checks the result; the bar comes from the
   * delegate, not from the platform's getActionBar.
   */
  public ActionBar getSupportActionBar() {
    return getDelegate().getSupportActionBar();
  }

  @Override
  public MenuInflater getMenuInflater() {
    return getDelegate().getMenuInflater();
  }

  @Override
  public void setContentView(int layoutResID) {
    // None of the content-view setters or addContentView call super, so the delegate alone places
    // the view.
    getDelegate().setContentView(layoutResID);
  }

  @Override
  public void setContentView(View view) {
    getDelegate().setContentView(view);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    getDelegate().setContentView(view, params);
  }

  @Override
  public void addContentView(View view, ViewGroup.LayoutParams params) {
    getDelegate().addContentView(view, params);
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    getDelegate().onPostResume();
  }

  @Override
  protected void onTitleChanged(CharSequence title, int color) {
    super.onTitleChanged(title, color);
    // Keeps the delegate's title in step with the platform title after super has updated it.
    getDelegate().setTitle(title);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    getDelegate().onConfigurationChanged(newConfig);
  }

  @Override
  protected void onStop() {
    super.onStop();
    getDelegate().onStop();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getDelegate().onDestroy();
  }

  @Override
  public void invalidateOptionsMenu() {
    // Goes only to the delegate, without super, so the support action bar rebuilds its menu.
    getDelegate().invalidateOptionsMenu();
  }

  /**
   * Lazy creation means any caller, even one running before onCreate, gets the same delegate; the
   * null second argument means no callback is given.
   */
  public android.support.v7.app.AppCompatDelegate getDelegate() {
    if (delegate == null) {
      delegate = android.support.v7.app.AppCompatDelegate.create(this, null);
    }
    return delegate;
  }
}
