/*
 * Shows puzzle headers as list rows, each with the title, the formatted duration and a delete
 * view. getView reuses rows through a Holder kept in the view's tag. bindView points the row's one
 * click listener at whichever header the row now shows, so a recycled row reports the right item.
 * Delete clicks go to the OnDeleteListener passed to setDeleteListener, if one is set.
 */
package com.alrevex.wordsearch.presentation.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrevex.wordsearch.R;
import com.alrevex.wordsearch.commons.DurationFormatter;
import com.alrevex.wordsearch.domain.model.Puzzle;

public class GameRoundInfoAdapter extends ArrayAdapter<Puzzle.PuzzleHeader> {
    private final int layoutResource;
    private OnDeleteListener deleteListener;

    public GameRoundInfoAdapter(Context context, int layoutResource) {
        super(context, layoutResource);
        this.layoutResource = layoutResource;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // The row is inflated with attachToRoot false because the list attaches it itself. The
            // holder is kept in the tag so reused rows skip the view lookups.
            convertView = LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else
            holder = (Holder) convertView.getTag();

        Puzzle.PuzzleHeader item = getItem(position);
        // A null item leaves a reused row showing whatever it held before.
        if (item != null)
            bindView(holder, item);
        return convertView;
    }

    private void bindView(Holder holder, Puzzle.PuzzleHeader puzzleHeader) {
        holder.textName.setText(puzzleHeader.getTitle());
        holder.textDuration.setText(DurationFormatter.format(puzzleHeader.getDuration()));
        // Each holder gets one listener, created on its first bind. Later binds only replace
        // gameRound, so a recycled row never gains extra listeners and a click reports the header
        // bound most recently.
        if (holder.deleteClickListener == null) {
            holder.deleteClickListener = new DeleteClickListener(puzzleHeader);
            holder.viewDeleteItem.setOnClickListener(holder.deleteClickListener);
        } else
            holder.deleteClickListener.gameRound = puzzleHeader;

    }

    public interface OnDeleteListener {
        void onDelete(Puzzle.PuzzleHeader header);
    }

    class Holder {

        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_duration)
        TextView textDuration;
        @BindView(R.id.delete_list_item)
        View viewDeleteItem;
        DeleteClickListener deleteClickListener;

        Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private class DeleteClickListener implements View.OnClickListener {
        Puzzle.PuzzleHeader gameRound;

        DeleteClickListener(Puzzle.PuzzleHeader gameRound) {
            this.gameRound = gameRound;
        }

        @Override
        public void onClick(View v) {
            // If no delete listener has been set, the click is ignored.
            if (GameRoundInfoAdapter.this.deleteListener != null)
                GameRoundInfoAdapter.this.deleteListener.onDelete(this.gameRound);
        }
    }
}
