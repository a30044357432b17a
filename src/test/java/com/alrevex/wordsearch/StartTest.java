/*
 * Starts the app through AppDriver's splash-to-menu path and checks the menu's first state: the
 * new-game button is on screen and, with nothing saved in a fresh run, the saved-game area is
 * gone.
 */
package com.alrevex.wordsearch;

import android.view.View;

import com.alrevex.wordsearch.presentation.ui.activity.MainMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashPreparesTheDictionaryAndOpensTheMainMenu() throws Exception {
        MainMenuActivity menu = AppDriver.startMainMenu().get();

        assertTrue(menu.findViewById(R.id.new_game_btn1).isShown());
        // No puzzle is saved yet, so the saved-game area stays hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.layout_saved_game).getVisibility());
    }
}
