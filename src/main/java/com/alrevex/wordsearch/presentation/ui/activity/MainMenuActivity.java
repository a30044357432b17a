/*
 * Builds the menu: a list of saved puzzle headers whose taps and deletes go to BoardPresenter, a
 * dictionary spinner that writes the choice to Settings, a rate button and an ad. As the
 * BoardView, it takes the presenter's callbacks. Each list change then shows or hides the
 * saved-games section, depending on whether the adapter is empty. onCreate sets the content,
 * injects and binds before handing the view to the presenter. onResume resyncs the spinner and
 * reloads the list. newGame opens each size after the first only once enough rounds are won at the
 * size before it.
 */
package com.alrevex.wordsearch.presentation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrevex.wordsearch.AppRater;
import com.alrevex.wordsearch.R;
import com.alrevex.wordsearch.WordSearchApp;
import com.alrevex.wordsearch.domain.model.Puzzle;
import com.alrevex.wordsearch.presentation.presenter.BoardPresenter;
import com.alrevex.wordsearch.presentation.ui.adapter.GameRoundInfoAdapter;
import com.alrevex.wordsearch.presentation.view.BoardView;
import com.alrevex.wordsearch.settings.Settings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The main menu: new puzzles of each size, the saved puzzles and the dictionary choice.
 */
public class MainMenuActivity extends BaseActivity implements BoardView {
    /**
     * The tip shown for a locked size, by the index of the size before it.
     */
    private static final int[] ROUND_TIPS = {R.string.roundTips1, R.string.roundTips2, R.string.roundTips3};

    /**
     * Holds the chosen dictionary and the rounds won at each size, which newGame checks.
     */
    @Inject
    Settings gameSettings;
    @Inject
    BoardPresenter boardPresenter;

    @BindView(R.id.game_round_list)
    ListView mListView;
    @BindView(R.id.game_dict_spinner)
    Spinner mGameDictSpinner;
    @BindView(R.id.new_game_loading_layout)
    View mNewGameProgress;
    @BindView(R.id.new_game_content_layout)
    View mNewGameContent;
    @BindView(R.id.layout_saved_game)
    View mLayoutSavedGame;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.rate_button)
    ImageButton rate_button;
    @BindView(R.id.new_game_btn2)
    View new_game_btn2;
    @BindView(R.id.new_game_btn3)
    View new_game_btn3;
    @BindView(R.id.new_game_btn4)
    View new_game_btn4;
    /**
     * Index i is the size of new-game button i + 1. Settings reads the same array to find which
     * size opens next.
     */
    @BindArray(R.array.game_round_dimension_values)
    int[] mGameRoundDimVals;
    /**
     * Parallel to the game_dict labels in the spinner, so a spinner position maps to the stored
     * value.
     */
    @BindArray(R.array.game_dict_val)
    String[] mGameDictVal;

    private GameRoundInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        ((WordSearchApp) getApplication()).getComponent().injectMainMenuActivity(this);
        // Fills the @BindView and @BindArray fields; this must come after setContentView.
        ButterKnife.bind(this);
        // The presenter gets its view before any listener below can call it.
        boardPresenter.setView(this);

        adapter = new GameRoundInfoAdapter(this, R.layout.game_round_item);
        adapter.setDeleteListener(new GameRoundInfoAdapter.OnDeleteListener() {
            @Override
            public void onDelete(Puzzle.PuzzleHeader header) {
                boardPresenter.deletePuzzle(header);
            }
        });
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header at the tapped position is what the presenter opens.
                boardPresenter.openPuzzle(adapter.getItem(position));
            }
        });

        ArrayAdapter<CharSequence> dictAdapter = ArrayAdapter.createFromResource(this,
                R.array.game_dict, android.R.layout.simple_spinner_item);
        dictAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mGameDictSpinner.setAdapter(dictAdapter);
        mGameDictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                gameSettings.setDictionary(mGameDictVal[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rate_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRater.openStorePage(MainMenuActivity.this);
            }
        });

        // The banner loads once per activity creation.
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings screen may have chosen another dictionary, and puzzles may have been
        // played or removed since the list was shown.
        mGameDictSpinner.setSelection(Arrays.asList(mGameDictVal).indexOf(gameSettings.getDictionary()));
        // The presenter answers through showPuzzleList.
        boardPresenter.loadPuzzleList();
    }

    /**
     * Buttons one to four map to size indices 0 to 3.
     */
    void onNewGame1Click() {
        newGame(0);
    }

    void onNewGame2Click() {
        newGame(1);
    }

    void onNewGame3Click() {
        newGame(2);
    }

    void onNewGame4Click() {
        newGame(3);
    }

    void onClearClick() {
        boardPresenter.reset();
    }

    void onSettingsClick() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Makes a puzzle of the size at this index of game_round_dimension_values. A size past the
     * first opens once the rounds needed at the size before it are won.
     */
    private void newGame(int index) {
        // Index 0 is always open. For index 2, previous is mGameRoundDimVals[1], and while the
        // rounds won there are under getRoundsToOpen (5 unless it is the largest size), the toast
        // shows ROUND_TIPS[1] and no puzzle is made.
        if (index > 0) {
            int previous = mGameRoundDimVals[index - 1];
            if (gameSettings.getRoundNum(previous) < gameSettings.getRoundsToOpen(previous)) {
                Toast.makeText(this, ROUND_TIPS[index - 1], Toast.LENGTH_SHORT).show();
                return;
            }
        }
        int size = mGameRoundDimVals[index];
        // Grids are square.
        boardPresenter.generatePuzzle(size, size);
    }

    @Override
    public void showPuzzleList(List<Puzzle.PuzzleHeader> headers) {
        // Clearing first makes the list mirror the presenter's list with no repeats.
        adapter.clear();
        adapter.addAll(headers);
        showSavedGames();
    }

    @Override
    public void clearBoard() {
        adapter.clear();
        showSavedGames();
    }

    @Override
    public void showPuzzleDeleted(Puzzle.PuzzleHeader header) {
        // Removes the first item equal to the header.
        adapter.remove(header);
        showSavedGames();
    }

    @Override
    public void openPuzzle(int puzzleId) {
        // The puzzle id travels as an intent extra to the game screen.
        Intent intent = new Intent(this, GamePlayActivity.class);
        intent.putExtra(GamePlayActivity.EXTRA_LEVEL_ID, puzzleId);
        startActivity(intent);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The progress and the buttons swap, so only one of them shows.
        mNewGameProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mNewGameContent.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPuzzle(Puzzle puzzle) {
        // A new puzzle opens by id, the same path as a saved one.
        openPuzzle(puzzle.getHeader().getPuzzleId());
    }

    private void showSavedGames() {
        // The saved-games section shows only when at least one header is listed.
        mLayoutSavedGame.setVisibility(adapter.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
