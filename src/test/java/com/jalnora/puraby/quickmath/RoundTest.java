/*
 * Plays the three round activities under Robolectric by tapping right or wrong choices and by
 * letting the timer run out through the main looper. It then checks the right and wrong labels,
 * the intent sent to EasyResult under each round's extra, and that the progress bar maximum drops
 * from 100 to 90 after the tenth right answer. Media playback is stubbed before each test so the
 * rounds can play sounds.
 */
package com.jalnora.puraby.quickmath;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnora.puraby.mathgame.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {

    private static final int[] ANSWER_BUTTONS = {R.id.ans_btn1, R.id.ans_btn2, R.id.ans_btn3, R.id.ans_btn4};

    @Before
    public void soundDevice() {
        // Robolectric's media player shadow needs information for every data source, and an empty
        // MediaInfo for any source lets playback go ahead.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    private static String text(Activity round, int id) {
        return ((TextView) round.findViewById(id)).getText().toString();
    }

    /** Taps a button whose number is, or is not, the answer to the question on screen. */
    private static void answer(Activity round, boolean right) {
        // The expected answer is worked out from the question text on screen, not read from the
        // activity.
        int answer = QuestionTest.evaluate(text(round, R.id.tv_question));
        for (int id : ANSWER_BUTTONS) {
            Button button = (Button) round.findViewById(id);
            // When right is true this taps the button matching the answer, and when it is false it
            // taps the first button that does not match.
            if ((Integer.parseInt(button.getText().toString()) == answer) == right) {
                button.performClick();
                return;
            }
        }
        // This is reached only when no button fits, for example when a wrong answer is wanted but
        // all four choices show the answer.
        throw new AssertionError("no such choice for " + text(round, R.id.tv_question));
    }

    private static void assertResultSent(Activity round, String extra, String score) {
        // This removes the recorded intent, so each assertion reads the one intent the round sent
        // at its end.
        Intent sent = shadowOf(round).getNextStartedActivity();
        assertEquals(EasyResult.class.getName(), sent.getComponent().getClassName());
        assertEquals(score, sent.getStringExtra(extra));
    }

    @Test
    public void easyRoundCountsTapsAndTimeoutsAndEndsOnTheThirdMiss() {
        Activity round = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        answer(round, true);
        assertEquals("Right :1", text(round, R.id.score));
        answer(round, false);
        assertEquals("Wrong :1", text(round, R.id.score1));
        // The test expects the round's timer to run out within 12 simulated seconds and to count
        // that as a second miss.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        assertEquals("Wrong :2", text(round, R.id.score1));
        // This is the third miss, so the round ends and sends its single right answer as "1".
        answer(round, false);
        assertResultSent(round, "keyName", "1");
    }

    @Test
    public void mediumAndHardRoundsSendTheirScoreOnTheThirdMiss() {
        Class<?>[] rounds = {medium.class, hard.class};
        String[] extras = {"midresult", "hardresult"};
        for (int i = 0; i < rounds.length; i++) {
            Activity round = Robolectric.buildActivity(rounds[i].asSubclass(Activity.class)).setup().get();
            answer(round, true);
            answer(round, true);
            answer(round, false);
            answer(round, false);
            // Here the timeout is the third miss, and the two right answers are sent as "2".
            ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
            assertResultSent(round, extras[i], "2");
        }
    }

    @Test
    public void theTenthRightAnswerShortensTheTimer() {
        for (Class<?> roundClass : new Class<?>[]{HomeActivity2.class, medium.class, hard.class}) {
            Activity round = Robolectric.buildActivity(roundClass.asSubclass(Activity.class)).setup().get();
            ProgressBar bar = (ProgressBar) round.findViewById(R.id.progressBar);
            // Nine right answers must leave the maximum at 100, which shows that only the tenth
            // one shortens the timer.
            for (int i = 0; i < 9; i++) {
                answer(round, true);
            }
            assertEquals(100, bar.getMax());
            answer(round, true);
            assertEquals(roundClass.getName(), 90, bar.getMax());
        }
    }
}
