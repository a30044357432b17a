package com.alrevex.wordsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.presentation.custom.LetterBoard;
import com.alrevex.wordsearch.presentation.streak.StreakItem;
import com.alrevex.wordsearch.presentation.ui.activity.GamePlayActivity;
import com.alrevex.wordsearch.presentation.ui.activity.MainMenuActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android does under Robolectric: the manifest's launcher activity, then the
 * activities it starts. The use cases run on real worker threads and post back to the main looper,
 * so waiting means idling the main looper until a condition holds.
 */
public final class AppDriver {
    private AppDriver() {
    }

    public static WordSearchApp app() {
        return (WordSearchApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Idles the main looper until the condition holds, advancing the clock a little each round.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the next activity that the app starts, and starts it.
     */
    public static <T extends Activity> ActivityController<T> next(Class<T> type) {
        final Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    /**
     * Starts the launcher activity of the manifest and follows the splash screen to the main menu.
     */
    @SuppressWarnings("unchecked")
    public static ActivityController<MainMenuActivity> startMainMenu() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher, launch).setup();
        return next(MainMenuActivity.class);
    }

    /**
     * Taps a new-game button of the menu and waits until the game screen shows the new puzzle.
     */
    public static ActivityController<GamePlayActivity> newPuzzle(MainMenuActivity menu, int buttonId) {
        menu.findViewById(buttonId).performClick();
        ActivityController<GamePlayActivity> game = next(GamePlayActivity.class);
        await(() -> !words(game.get()).isEmpty());
        return game;
    }

    /**
     * The words of the game screen's word list, in its order.
     */
    public static List<StreakItem> words(Activity game) {
        ViewGroup flow = game.findViewById(R.id.flow_layout);
        List<StreakItem> items = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++)
            items.add((StreakItem) flow.getChildAt(i).getTag());
        return items;
    }

    /**
     * Drags a finger over the letter board of a size x size grid from one cell's centre to
     * another's, or to a point that many cells away from a centre.
     */
    public static void drag(Activity game, int size, float fromRow, float fromColumn, float toRow, float toColumn) {
        LetterBoard board = game.findViewById(R.id.letter_board);
        float cell = board.getWidth() / (float) size;
        long time = SystemClock.uptimeMillis();
        float[][] points = {{fromColumn, fromRow}, {toColumn, toRow}, {toColumn, toRow}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(time, time, actions[i],
                    (points[i][0] + 0.5f) * cell, (points[i][1] + 0.5f) * cell, 0);
            board.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Drags over a word along its placement, forwards or backwards.
     */
    public static void drag(Activity game, int size, Word word, boolean backwards) {
        Word.Location at = word.getPlacement();
        if (backwards)
            drag(game, size, at.endRow, at.endColumn, at.startRow, at.startColumn);
        else
            drag(game, size, at.startRow, at.startColumn, at.endRow, at.endColumn);
    }
}
