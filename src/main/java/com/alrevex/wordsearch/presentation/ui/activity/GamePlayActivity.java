/*
 * Runs one word-search puzzle on screen and handles play on it. Drag selections on the letter
 * board go to the game controller. The controller and the game and board presenters then call back
 * through this activity's PuzzleView, GameView and BoardView methods to fill the grid, word list,
 * counts, timer and win state. For each grid size a round counter and a best time are kept in
 * Settings, and a next-level prompt appears when the round count reaches that size's configured
 * total. Interstitial ads are requested at several points, and ad open and close events stop and
 * restart the game timer.
 */
package com.alrevex.wordsearch.presentation.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrevex.wordsearch.AppRater;
import com.alrevex.wordsearch.R;
import com.alrevex.wordsearch.WordSearchApp;
import com.alrevex.wordsearch.commons.ColorUtils;
import com.alrevex.wordsearch.commons.DurationFormatter;
import com.alrevex.wordsearch.presentation.custom.LetterBoard;
import com.alrevex.wordsearch.presentation.custom.StreakView;
import com.alrevex.wordsearch.presentation.custom.layout.FlowLayout;
import com.alrevex.wordsearch.presentation.presenter.BoardPresenter;
import com.alrevex.wordsearch.presentation.presenter.GameController;
import com.alrevex.wordsearch.presentation.presenter.GamePresenter;
import com.alrevex.wordsearch.presentation.streak.StreakItem;
import com.alrevex.wordsearch.presentation.ui.adapter.LetterGrid;
import com.alrevex.wordsearch.presentation.view.BoardView;
import com.alrevex.wordsearch.presentation.view.GameView;
import com.alrevex.wordsearch.presentation.view.PuzzleView;
import com.alrevex.wordsearch.presentation.view.WinDialog;
import com.alrevex.wordsearch.settings.Settings;
import com.alrevex.wordsearch.settings.SoundPlayer;
import com.alrevex.wordsearch.domain.model.Puzzle;
import com.alrevex.wordsearch.domain.model.WordPlacement;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.HitBuilders;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity to show the game board and interaction
 */
public class GamePlayActivity extends BaseActivity implements PuzzleView, GameView, BoardView {
    /**
     * Static, so it lasts for the whole process rather than one activity instance; only the first
     * instance created shows an ad from onCreate.
     */
    private static boolean firstLaunch = true;
    /**
     * The extra that carries the id of the puzzle to open.
     */
    public static final String EXTRA_LEVEL_ID = "com.acmegames.wordsearchsim.presentation.ui.activity.GamePlayActivity";
    /**
     * Id of the puzzle being played, set from the intent extra and again by openPuzzle;
     * showCompletion reloads it and the win dialog buttons may delete it.
     */
    private int levelId;
    /**
     * Created on the first showGrid call and reused after that through setCells, so the board
     * keeps one adapter.
     */
    private LetterGrid gridAdapter;
    private InterstitialAd interstitialAd;
    /**
     * Column count of the last grid shown, 0 until showGrid runs; it keys every per-size setting
     * and is the size used for new puzzles.
     */
    private int gridSize = 0;
    /**
     * Non-null while a win dialog exists; the win dialog buttons set it back to null so the next
     * win builds a fresh one.
     */
    WinDialog winDialog = null;
    Toast toast = null;
    /**
     * Set by showAd when no interstitial is ready; the interstitial's onAdLoaded clears it and
     * shows the ad.
     */
    private boolean showAdWhenLoaded=false;
    /**
     * Counts down on successful hints only; when it reaches 0 it resets to 2 and an ad is
     * requested, so every second successful hint triggers showAd.
     */
    private int hintsLeft=2;


    @Inject
    GamePresenter gamePresenter;
    @Inject
    GameController gameController;
    @Inject
    BoardPresenter boardPresenter;
    @Inject
    Settings gameSettings;
    @Inject
    SoundPlayer soundPlayer;

    @BindView(R.id.toolbar)
    Toolbar toolBar;

    @BindView(R.id.menu_hint_btn)
    ImageButton mHintBtn;

    @BindView(R.id.roundNumBtn)
    Button mRoundNumBtn;

    @BindView(R.id.words_count)
    TextView mWordsCount;

    @BindView(R.id.answered_text_count)
    TextView mAnsweredTextCount;

    @BindView(R.id.finished_text)
    TextView mFinishedText;

    @BindView(R.id.letter_board)
    LetterBoard mLetterBoard;

    @BindView(R.id.bestTime)
    TextView mBestTime;

    @BindView(R.id.text_selection)
    TextView mTextSelection;

    @BindView(R.id.text_duration)
    TextView mTextDuration;

    @BindView(R.id.flow_layout)
    FlowLayout mFlowLayout;

    @BindView(R.id.loading)
    View mLoading;

    @BindView(R.id.content_layout)
    View mContentLayout;

    @BindView(R.id.text_sel_layout)
    View mTextSelLayout;

    @BindColor(R.color.gray)
    int mGrayColor;

    @BindView(R.id.adView)
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_play);
        // Views must be bound and dependencies injected before the lines below touch mLetterBoard
        // and gameSettings.
        ButterKnife.bind(this);
        ((WordSearchApp) getApplication()).getComponent().injectGamePlayActivity(this);

        // In grayscale mode every streak line is drawn in mGrayColor instead of its own color.
        mLetterBoard.getStreakView().setEnableOverrideStreakLineColor(gameSettings.isGrayscale());
        mLetterBoard.getStreakView().setOverrideStreakLineColor(mGrayColor);

        mLetterBoard.setOnLetterSelectionListener(new LetterBoard.OnLetterSelectionListener() {
            @Override
            public void onSelectionStarted(StreakView.StreakState selection, String text) {
               // Each new drag gets a new color from ColorUtils.nextColor, and the found word
               // keeps it later.
               selection.setColor(ColorUtils.nextColor(170));
                mTextSelLayout.setVisibility(View.VISIBLE);
                mTextSelection.setText(text);
            }

            @Override
            public void onSelectionChanged(StreakView.StreakState selection, String text) {
                // An empty selection shows "..." so the selection label does not collapse to
                // nothing.
                if (text.isEmpty()) {
                    mTextSelection.setText("...");
                } else {
                    mTextSelection.setText(text);
                }
            }

            @Override
            public void onSelectionEnded(StreakView.StreakState selection, String text) {
                // The result of the check comes back asynchronously through showWordResult, which
                // keeps or pops this streak line.
                gameController.submitWord(text, selection, gameSettings.isReverseMatching());
                mTextSelLayout.setVisibility(View.GONE);
                mTextSelection.setText(text);
            }
        });

        // All three presenters get this activity as their view before startGame, so their
        // callbacks have a target.
        gamePresenter.setView(this);
        boardPresenter.setView(this);
        gameController.setView(this);

        // Without extras no game is started here; openPuzzle can still start one later.
        if (getIntent().getExtras() != null) {
            levelId = getIntent().getExtras().getInt(EXTRA_LEVEL_ID);
            gameController.startGame(levelId);
        }

        // settings is the inherited field, read separately from the injected gameSettings;
        // onResume repeats these three settings so they follow changes made elsewhere.
        if (!settings.isShowGridLine()){
            mLetterBoard.getGridLineBackground().setVisibility(View.INVISIBLE);
        }else {
            mLetterBoard.getGridLineBackground().setVisibility(View.VISIBLE);
        }

        mLetterBoard.getStreakView().setSnapToGrid(settings.isSnapToGrid());
        mFinishedText.setVisibility(View.GONE);

        mHintBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackEvent("mHintBtn");
                // hintsLeft only goes down when showHint returns true, so failed hints never move
                // the ad counter.
                if(gameController.showHint(mLetterBoard,gameSettings.isReverseMatching())){
                    hintsLeft--;

                    if(hintsLeft<=0){
                        hintsLeft=2;
                        showAd();
                    }
                }
            }
        });

        // setup AdView
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        // The banner ad loads once here; onPause, onResume and onDestroy forward the lifecycle to
        // it.
        mAdView.loadAd(new AdRequest.Builder().build());


        // setup AdView listener to pause/resume game
        mAdView.setAdListener(new AdListener() {
            // Opening the banner ad pauses the game timer and closing it restarts it, so time
            // spent in the ad does not count.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                gameController.startTimer();
            }
            @Override
            public void onAdOpened() {
                super.onAdOpened();
                gameController.stopTimer();
            }
        });

        // setup interstitialAd
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // setup interstitialAd listener to pause/resume game
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new interstitial is requested as soon as one closes, so the next showAd
                // usually finds one ready and shows it at once.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                gameController.startTimer();
            }
            public void onAdLoaded(){
                super.onAdLoaded();
                // Only a load that showAd asked for is shown; loads started elsewhere just wait
                // for the next showAd.
                if (showAdWhenLoaded){
                    showAdWhenLoaded=false;
                    interstitialAd.show();
                }
            }
            @Override
            public void onAdOpened() {
                super.onAdOpened();
                gameController.stopTimer();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());


        // setup toolbar menu
        toolBar.inflateMenu(R.menu.game_menu);
        // The checkbox reflects the stored mystery flag, and each tap flips the flag, re-checks
        // the item and relabels the unsolved words.
        toolBar.getMenu().findItem(R.id.menuMode).setChecked(gameSettings.isMystery());
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.menuMode) {
                    gameSettings.setMystery(!gameSettings.isMystery());
                    toolBar.getMenu().findItem(R.id.menuMode).setChecked(gameSettings.isMystery());
                    updateWordLabels();
                    trackEvent("menuMode : isMystery=" + gameSettings.isMystery());
                } else if (id == R.id.menuNewGame) {
                    trackEvent("menuNewGame");
                    // A new game throws away the current board, so the player confirms first;
                    // Cancel only logs and closes the dialog.
                    AlertDialog.Builder restartG = new AlertDialog.Builder(GamePlayActivity.this);
                    restartG.setTitle(getString(R.string.alertTips));
                    restartG.setMessage(getString(R.string.alertContent));
                    restartG.setCancelable(true);
                    restartG.setPositiveButton(
                            getString(R.string.alertSure),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    trackEvent("menuNewGameSure");
                                    showAd();
                                    // Starting a new game makes a new puzzle at the same
                                    // size.
                                    boardPresenter.generatePuzzle(gridSize, gridSize);
                                }
                            });
                    restartG.setNegativeButton(getString(R.string.alertCancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    trackEvent("menuNewGameCancel");
                                    dialog.dismiss();
                                }
                            });
                    restartG.create().show();
                } else if (id == R.id.menuSetting) {
                    trackEvent("menuSetting");
                    Intent intent = new Intent(GamePlayActivity.this, SettingsActivity.class);
                    startActivity(intent);
                    // The ad is requested after the settings screen is started.
                    showAd();
                }
                // Returns true for every item, including ids not handled above, so the click
                // counts as consumed.
                return true;
            }
        });

        mRoundNumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                trackEvent("mRoundNumBtn");
                // Only sizes 5, 8 and 10 have a tip; for any other size a tap only logs the event.
                if(gridSize==5){
                    showToast(getString(R.string.roundTips1));
                }else if(gridSize==8){
                    showToast(getString(R.string.roundTips2));
                }else if(gridSize==10){
                    showToast(getString(R.string.roundTips3));
                }
            }
        });


        // Runs only for the first instance in the process; later instances skip this ad.
        if (firstLaunch){
            firstLaunch=false;
            showAd();
        }



    }



    @Override
    protected void onStart() {
        super.onStart();
        // The timer restarts on every start, matching the stop in onStop.
        gameController.startTimer();

        // wasInForeground is inherited; onStop sets it from isAppInForeground, so coming back
        // after the app left the foreground triggers an ad once.
        if (!wasInForeground){
            wasInForeground=true;
            showAd();
        }


    }

    @Override
    public void onPause() {
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAdView.resume();
        super.onResume();
        // Sounds are loaded on every resume and released in onDestroy.
        soundPlayer.loadSounds(this);

        // Settings are re-read on each resume, so changes made in the settings screen opened from
        // the menu apply when play returns.
        if (settings.isFullscreen()){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mLetterBoard.getStreakView().setEnableOverrideStreakLineColor(gameSettings.isGrayscale());

        if (!settings.isShowGridLine()){
            mLetterBoard.getGridLineBackground().setVisibility(View.INVISIBLE);
        }else {
            mLetterBoard.getGridLineBackground().setVisibility(View.VISIBLE);
        }

        mLetterBoard.getStreakView().setSnapToGrid(settings.isSnapToGrid());
    }

    @Override
    protected void onStop() {
        super.onStop();

        gameController.stopTimer();
        // Records whether the app as a whole is still in the foreground, which onStart uses to
        // decide on the return ad.
        wasInForeground = isAppInForeground();
    }

    @Override
    protected void onDestroy() {
        // The banner must be destroyed before the activity goes away; sounds, the toast and the
        // win dialog are released after it.
        mAdView.destroy();
        super.onDestroy();
        soundPlayer.release();

        if (toast != null){
            toast.cancel();
        }
        // A win dialog still showing would leak its window with the destroyed activity.
        if (winDialog != null){
            winDialog.dismiss();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The slide animation replaces the default exit transition and has to follow finish.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same game_menu that onCreate puts on the toolbar.
        getMenuInflater().inflate(R.menu.game_menu, menu);
        return true;
    }

    /**
     * The scale is screen width divided by board width. For example, a 1200 px board on a 1080 px
     * screen scales by 0.9, and with auto scale on a 540 px board on the same screen scales by
     * 2.0. Without auto scale, a board that already fits is left as is.
     */
    private void scaleLetterBoard() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width = mLetterBoard.getWidth();
        int screenWidth = metrics.widthPixels;

        if (gameSettings.isAutoScaleGrid() || width > screenWidth) {
            float scale = (float) screenWidth / width;
            mLetterBoard.scale(scale, scale);
        }
    }

    @Override
    public void showBoard() {
        // Posted to the main loop instead of run directly, so the board has a chance to be laid
        // out and getWidth reports its size.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scaleLetterBoard();
            }
        });
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The spinner and the content are shown one at a time, never together.
        if (isLoading) {
            mLoading.setVisibility(View.VISIBLE);
            mContentLayout.setVisibility(View.GONE);
        } else {
            mLoading.setVisibility(View.GONE);
            mContentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGrid(char[][] cells) {

        // The size comes from the first row's length, so cells needs at least one row and the grid
        // is treated as square.
        gridSize=cells[0].length;
        mBestTime.setText(getString(R.string.bestTime)+ DurationFormatter.format(gameSettings.getBestTime(gridSize)));

        // A nonzero getRoundsToOpen shows the round as "round/total". The round is capped at the total,
        // so round 7 with a total of 5 shows "5/5". A value of 0 hides the button.
        if (gameSettings.getRoundsToOpen(gridSize)!=0){
            if(gameSettings.getRoundNum(gridSize)>gameSettings.getRoundsToOpen(gridSize)){
                mRoundNumBtn.setText("" + gameSettings.getRoundsToOpen(gridSize) + "/" + gameSettings.getRoundsToOpen(gridSize));

            }else {
                mRoundNumBtn.setText("" + gameSettings.getRoundNum(gridSize) + "/" + gameSettings.getRoundsToOpen(gridSize));
            }

        }else {

            mRoundNumBtn.setVisibility(View.GONE);
        }

        // The first call builds the adapter and attaches it; later calls only swap its cells.
        if (gridAdapter == null) {
            gridAdapter = new LetterGrid(cells);
            mLetterBoard.setDataAdapter(gridAdapter);
        } else {
            gridAdapter.setCells(cells);
        }

        // Every grid shown is logged with its size and dictionary.
        trackEvent("playGrid:" +gridSize+"x"+gridSize+" dict:"+gameSettings.getDictionary());


    }

    @Override
    public void setElapsed(int duration) {
        mTextDuration.setText(DurationFormatter.format(duration));
    }

    @Override
    public void setWords(List<StreakItem> streaks) {
        // The list is rebuilt from scratch each time, one label per word, so old labels never
        // remain.
        mFlowLayout.removeAllViews();

        for (StreakItem streak : streaks) {
            mFlowLayout.addView(createWordView(streak));
        }
    }

    @Override
    public void setFoundCount(int count) {

        mAnsweredTextCount.setText(String.valueOf(count));
    }

    @Override
    public void setTotalWords(int count) {
        mWordsCount.setText(String.valueOf(count));
    }

    @Override
    public void showCompletion() {
        // The timer stops first so the final time is not changed by the dialogs that follow.
        gameController.stopTimer();
        // In this class sound 0 follows a found word, 1 a miss and 2 a completed puzzle.
        soundPlayer.playSound(2);

        // The round is incremented before the label and the check below read it. The next-level
        // prompt fires only on the win where the new count equals getRoundsToOpen, for example the 5th
        // win with a total of 5. Later wins go past that value and do not prompt again.
        gameSettings.setRoundNum(gridSize ,gameSettings.getRoundNum(gridSize )+1);

        if (gameSettings.getRoundsToOpen(gridSize)!=0){
            if(gameSettings.getRoundNum(gridSize)>gameSettings.getRoundsToOpen(gridSize)){
                mRoundNumBtn.setText("" + gameSettings.getRoundsToOpen(gridSize) + "/" + gameSettings.getRoundsToOpen(gridSize));

            }else {
                mRoundNumBtn.setText("" + gameSettings.getRoundNum(gridSize) + "/" + gameSettings.getRoundsToOpen(gridSize));
            }
        }

        // Asks the game presenter to load the current level again; what it reports comes back
        // through this activity's view methods.
        gamePresenter.loadPuzzle(levelId);

        // The dialog object is reused while winDialog is non-null, but its content view is set
        // again each time, so the buttons below are looked up fresh on every win.
        if (winDialog==null){
            winDialog = new WinDialog(this, R.style.WinDialog);
        }
        winDialog.getWindow().setContentView(R.layout.win_screen_layout);
        winDialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        winDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        winDialog.show();

        // The buttons exist only after setContentView and show, which is why they are looked up
        // after show.
        Button continueButton=winDialog.findViewById(R.id.win_continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nulling the field lets the next win build a new dialog and makes showPlacement
                // and onDestroy skip it.
                winDialog.dismiss();
                winDialog = null;

                trackEvent("win_continue_button");
                // When removal of won puzzles is on, the won puzzle is deleted before a new one of
                // the same size is generated.
                if(settings.isRemoveWon()){
                    gamePresenter.deletePuzzle(levelId);
                }
                boardPresenter.generatePuzzle(gridSize, gridSize);
            }
        });

        Button backButton=winDialog.findViewById(R.id.win_showGame_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                winDialog.dismiss();
                winDialog = null;

                trackEvent("win_showGame_button");
                // The same deletion rule applies when the player leaves the game from the win
                // dialog.
                if(settings.isRemoveWon()){
                    gamePresenter.deletePuzzle(levelId);
                }

                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }
        });



        ImageButton rateButton=winDialog.findViewById(R.id.win_rate_button);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                trackEvent("win_rate_button");
                // Opening the store page does not dismiss the win dialog.
                AppRater.openStorePage(GamePlayActivity.this);
            }
        });


        // A zero total turns the prompt off. The equality test means only the win that reaches the
        // total exactly prompts.
        if (gameSettings.getRoundsToOpen(gridSize)>0 && gameSettings.getRoundNum(gridSize)==gameSettings.getRoundsToOpen(gridSize)){

            AlertDialog.Builder nextLevelOpen = new AlertDialog.Builder(GamePlayActivity.this);
            nextLevelOpen.setTitle(getString(R.string.alertTips));
            nextLevelOpen.setMessage(getString(R.string.alertNextLevelOpen));
            // Not cancelable, so the player must answer Sure or Cancel.
            nextLevelOpen.setCancelable(false);
            nextLevelOpen.setPositiveButton(
                    getString(R.string.alertSure),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Both the win dialog and this prompt close before the larger board is
                            // built.
                            winDialog.dismiss();
                            winDialog = null;
                            dialog.dismiss();
                            trackEvent("alertNextLevelOpen - sure");
                            showAd();
                            // gridSize must change before generatePuzzle so that the next puzzle is
                            // built at the size getNextGridSize returns.
                            gridSize= gameSettings.getNextGridSize(gridSize);

                            boardPresenter.generatePuzzle(gridSize, gridSize);
                        }
                    });
            nextLevelOpen.setNegativeButton(getString(R.string.alertCancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            trackEvent("alertNextLevelOpen - cancel");
                            dialog.dismiss();
                        }
                    });
            nextLevelOpen.create().show();

        }

        // The rating prompt and a final ad request follow every win, whatever the round.
        AppRater.showRatePromptIfNeeded(this);

        showAd();



    }

    @Override
    public void showPuzzle(Puzzle puzzle) {
        // Opening by id goes through openPuzzle, which resets the board before starting the game.
        openPuzzle(puzzle.getHeader().getPuzzleId());
    }

    @Override
    public void showPlacement(WordPlacement placement){
        // The stored best time is replaced when it is 0, meaning none is recorded, or when it is
        // larger than the placement's start row. For example, a stored 95 and a start row of 80
        // store 80; a stored 70 stays.
        if (gameSettings.getBestTime(gridSize)==0 || gameSettings.getBestTime(gridSize)>placement.getStartRow()){
            gameSettings.setBestTime(gridSize, placement.getStartRow());
        }

        if (winDialog!=null){

            // The stats are the start column as text, the formatted start row and the formatted
            // best time; they appear only while a win dialog exists.
            winDialog.showStats(""+placement.getStartColumn(),DurationFormatter.format(placement.getStartRow()),DurationFormatter.format(gameSettings.getBestTime(gridSize)));
        }

    }

    @Override
    public void showFinished() {
        // The board stops taking drags once the puzzle is finished; openPuzzle makes it
        // interactive again.
        mLetterBoard.getStreakView().setInteractive(false);
        mFinishedText.setVisibility(View.VISIBLE);

    }

    @Override
    public void showWordResult(boolean success, int wordIndex) {
        if (success) {
            // The label may not exist if the word list has not been built yet; the sound still
            // plays in that case.
            TextView view = findWordView(wordIndex);

            if (view != null) {
                StreakItem item = (StreakItem) view.getTag();

                if(gameSettings.isGrayscale()) {
                    // Grayscale mode overwrites the found word's stored color, so the label and
                    // the streak line below both turn gray.
                    item.getWord().getFound().color = mGrayColor;
                }

                view.setBackgroundColor(item.toView().getColor());
                view.setText(item.getText());
                view.setTextColor(Color.WHITE);
                view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // A new animator is inflated on each call because one animator can only drive one
                // target at a time.
                Animator animatorSet = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorSet.setTarget(view);
                animatorSet.start();

                // The line is added as a found line so it stays on the board.
                mLetterBoard.addFoundStreakLine(item.toView());
            }
            soundPlayer.playSound(0);
        } else {
            // On a miss the line just drawn by the drag is removed, and the miss sound plays.
            mLetterBoard.popStreakLine();
            soundPlayer.playSound(1);
        }
    }

    /**
     * Builds one word label and tags it with its StreakItem, which findWordView and
     * updateWordLabels later read back.
     */
    private TextView createWordView(StreakItem item) {
        TextView word = new TextView(this);
        word.setPadding(10, 5, 10, 5);

        if (item.isSolved()) {

            if(gameSettings.isGrayscale()) {
                item.getWord().getFound().color = mGrayColor;
            }

            word.setBackgroundColor(item.toView().getColor());
            word.setText(item.getText());
            word.setTextColor(Color.WHITE);
            word.setPaintFlags(word.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Words already solved get their line drawn again, because setWords can run on a board
            // whose lines were cleared.
            mLetterBoard.addStreakLine(item.toView());
        } else {
            String s = item.getText();

            // in mystery mode only the revealed letters are shown, the rest as " ?"
            if (gameSettings.isMystery() && item.isHidden()) {
                String asterisk = "";
                // The first getHintCount letters are shown and each other letter becomes " ?". For
                // example, "CAT" with a hint count of 1 shows "C ? ?", and with 0 shows " ? ? ?".
                int charsFound = item.getWord().getHintCount();
                String wordText = item.getText();

                for (int i = 0; i < wordText.length(); ++i) {
                    if (charsFound > 0) {
                        asterisk += wordText.charAt(i);
                        --charsFound;
                    } else {
                        asterisk += " ?";
                    }
                }

                s = asterisk;
            }

            word.setText(s);
        }

        word.setTag(item);
        return word;
    }

    /**
     * Linear search over the labels by word index; returns null when no label carries that index.
     */
    private TextView findWordView(int wordIndex) {
        for (int i = 0; i < mFlowLayout.getChildCount(); ++i) {
            TextView child = (TextView) mFlowLayout.getChildAt(i);
            StreakItem item = (StreakItem) child.getTag();

            if (item != null && item.getIndex() == wordIndex) {
                return child;
            }
        }

        return null;
    }

    /**
     * Applies the same masking rule as createWordView to unsolved labels only, so toggling mystery
     * mode does not touch solved labels or their colors.
     */
    private void updateWordLabels() {
        for (int i = 0; i < mFlowLayout.getChildCount(); ++i) {
            TextView child = (TextView) mFlowLayout.getChildAt(i);
            StreakItem item = (StreakItem) child.getTag();

            if (item != null && !item.isSolved()) {
                String s = item.getText();

                if (gameSettings.isMystery() && item.isHidden()) {
                    String asterisk = "";
                    int charsFound = item.getWord().getHintCount();
                    String wordText = item.getText();

                    for (int j = 0; j < wordText.length(); ++j) {
                        if (charsFound > 0) {
                            asterisk += wordText.charAt(j);
                            --charsFound;
                        } else {
                            asterisk += " ?";
                        }
                    }

                    s = asterisk;
                }

                child.setText(s);
            }
        }
    }

    @Override
    public void showPuzzleList(List<Puzzle.PuzzleHeader> headers) {

    }

    @Override
    public void showPuzzleDeleted(Puzzle.PuzzleHeader header) {

    }

    @Override
    public void openPuzzle(int levelId) {

        // The board is unlocked, the finished text hidden and the old lines cleared before
        // startGame, so nothing from the previous puzzle is left on screen.
        this.levelId = levelId;
        mLetterBoard.getStreakView().setInteractive(true);
        mFinishedText.setVisibility(View.GONE);
        mLetterBoard.clearStreakLines();
        gameController.startGame(this.levelId);
    }

    @Override
    public void clearBoard() {

    }

    /**
     * Shows a ready interstitial at once; otherwise it asks for a load and leaves showAdWhenLoaded
     * set so onAdLoaded shows it.
     */
    public void showAd(){

        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }else {
            showAdWhenLoaded=true;
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

    }



    private void showToast(String s) {
        // The previous toast is cancelled so quick repeated taps replace the message instead of
        // queueing it.
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(this, s, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    /**
     * Every event uses the same category and label, so only the action string tells events apart.
     */
    public void trackEvent(String action) {
        // The tracker is fetched from the application on each event rather than stored in the
        // activity.
        // Build and send an Event.
        ((WordSearchApp) getApplication()).getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("GameButtonPress")
                .setAction(action)
                .setLabel("Pressed")
                .build());
    }



}
