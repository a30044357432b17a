/*
 * Binds the three view fields of a GameRoundInfoAdapter.Holder to views looked up in a row view,
 * and sets them back to null on unbind.
 */
package com.alrevex.wordsearch.presentation.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevex.wordsearch.R;

public class GameRoundInfoAdapter$Holder_ViewBinding implements Unbinder {
    private GameRoundInfoAdapter.Holder target;

    public GameRoundInfoAdapter$Holder_ViewBinding(GameRoundInfoAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup is a required one, so a row layout missing text_name, text_duration or
        // delete_list_item fails here instead of leaving a field null. The two text fields must
        // also be TextView instances.
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textDuration = Utils.findRequiredViewAsType(source, R.id.text_duration, "field 'textDuration'", TextView.class);
        target.viewDeleteItem = Utils.findRequiredView(source, R.id.delete_list_item, "field 'viewDeleteItem'");
    }

    @Override
    public void unbind() {
        GameRoundInfoAdapter.Holder target = this.target;
        // target doubles as a bound flag: after the first unbind it is null, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textName = null;
        target.textDuration = null;
        target.viewDeleteItem = null;
    }
}
