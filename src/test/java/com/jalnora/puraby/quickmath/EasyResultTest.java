/*
 * Drives the result screen under Robolectric the way each round opens it, then checks the score
 * line, the best score kept for each difficulty, the two navigation buttons, and that opening it
 * with no score leaves the stored bests alone. Every call to show builds a new activity. Shared
 * preferences persist within a test method, so later screens in the same method see the bests
 * saved by earlier ones.
 */
package com.jalnora.puraby.quickmath;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.jalnora.puraby.mathgame.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EasyResultTest {

    /**
     * These are the extra keys of the easy, medium and hard rounds, in that order, and each test's
     * arrays use the same index order.
     */
    private static final String[] EXTRAS = {"keyName", "midresult", "hardresult"};

    /** Opens the result screen as a round does: its score under the round's extra, or no extra. */
    private static EasyResult show(String extra, String score) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyResult.class);
        if (extra != null) intent.putExtra(extra, score);
        return Robolectric.buildActivity(EasyResult.class, intent).setup().get();
    }

    private static String text(EasyResult screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void bestIsTheLargerScoreAndEachDifficultyKeepsItsOwn() {
        String[] names = {"EASY", "MEDIUM", "HARD"};
        String[] bests = {"6", "7", "8"};
        // Stores 6, 7 and 8 as the first bests. If all difficulties shared one slot, the later
        // check on EASY would show 8 instead of 6.
        for (int i = 0; i < EXTRAS.length; i++) {
            assertEquals("BEST SCORE (" + names[i] + "): " + bests[i], text(show(EXTRAS[i], bests[i]), R.id.tv_best));
        }
        // Sending a lower score of 1 must update the score line but leave each best as it was, so
        // HARD still shows 8.
        for (int i = 0; i < EXTRAS.length; i++) {
            EasyResult lower = show(EXTRAS[i], "1");
            assertEquals("Your Score : 1", text(lower, R.id.tv_result));
            assertEquals("BEST SCORE (" + names[i] + "): " + bests[i], text(lower, R.id.tv_best));
        }
    }

    @Test
    public void playNewOpensTheSameRoundAndHomeOpensHome() {
        Class<?>[] rounds = {HomeActivity2.class, medium.class, hard.class};
        for (int i = 0; i < EXTRAS.length; i++) {
            EasyResult screen = show(EXTRAS[i], "3");
            ((Button) screen.findViewById(R.id.playNew)).performClick();
            // Robolectric only records the started intent and does not launch it, so the test
            // compares the target class name.
            assertEquals(rounds[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        EasyResult screen = show("keyName", "3");
        ((Button) screen.findViewById(R.id.goHome)).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAScoreItOpensAndNoBestChanges() {
        // Saves the easy score 4 first. The screen opened with no extra must neither add nor
        // change entries, so the whole preferences map must equal BEST_SCORE to 4.
        show("keyName", "4");
        EasyResult screen = show(null, null);
        assertEquals(Collections.singletonMap(EasyResult.BEST_SCORE, 4),
                screen.getSharedPreferences(EasyResult.SHARED_PREFS, Context.MODE_PRIVATE).getAll());
    }
}
