/*
 * Drives the quiz levels under Robolectric, reading the activity's public views and the
 * "Game_Data" preferences. The answer helper finds which name belongs to the picture on screen,
 * and buttonReading finds which of the four buttons shows it. With these two helpers, play answers
 * all 25 questions, right or with one wrong, then checks the score, the coins and the result
 * screen started. The remaining tests tap the hint, buy and free buttons on a fresh Flevel5 and
 * check the counts the views and preferences show.
 */
package sylavio.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Playing a level, buying and using hints, and free coins. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    /**
     * The game keeps its counters, such as "coins", "hints" and the HIGH bests, in this file, so
     * the tests seed it and read it back through here.
     */
    static SharedPreferences gameData() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("Game_Data", Context.MODE_PRIVATE);
    }

    @Before
    public void sounds() {
        // Gives every media data source an empty MediaInfo, so that sounds played by the
        // activities can be prepared under Robolectric's ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The name that belongs to the picture on screen, by the level's Database arrays. */
    static String answer(Flevel5 game, Integer[] pictures, String[] names) {
        // Recovers the drawable resource id shown in the question image. indexOf on the boxed
        // array gives its position, and that same index in names is the answer. For example,
        // picture pictures[9] gives names[9]. An id that is not in the array gives -1, and the
        // lookup throws.
        int picture = shadowOf(game.question.getDrawable()).getCreatedFromResId();
        return names[Arrays.asList(pictures).indexOf(picture)];
    }

    static Button buttonReading(Flevel5 game, String text) {
        // The text must match exactly, case included, because the answer names are compared as
        // they are spelled.
        for (Button b : new Button[] {game.a1, game.a2, game.a3, game.a4})
            if (b.getText().toString().equals(text)) return b;
        // Fails the test when none of the four buttons shows the right answer.
        throw new AssertionError("no button reads " + text);
    }

    /** Plays a whole level, answering wrong on question wrongAt (0 for never). */
    static void play(Class<? extends Flevel5> level, Integer[] pictures, String[] names,
            Class<?> result, String key, int wrongAt) {
        // Clears stored coins, hints and bests, so that every level starts from the same counts;
        // the coin check at the end depends on this.
        gameData().edit().clear().commit();
        Flevel5 game = Robolectric.buildActivity(level).setup().get();
        List<String> asked = new ArrayList<>();
        // Expects every level to ask exactly 25 questions before it starts its result screen.
        for (int q = 1; q <= 25; q++) {
            String name = answer(game, pictures, names);
            asked.add(name);
            Button right = buttonReading(game, name);
            if (q == wrongAt) {
                // Clicks the first button that is not the right one, so a run holds at most one
                // wrong answer.
                for (Button b : new Button[] {game.a1, game.a2, game.a3, game.a4})
                    if (b != right) { b.performClick(); break; }
            } else {
                right.performClick();
            }
        }
        // Sorting both lists and comparing them checks that the level asked every name in its
        // array exactly once, with no repeats and none left out.
        List<String> all = new ArrayList<>(Arrays.asList(names));
        Collections.sort(all);
        Collections.sort(asked);
        assertEquals(all, asked);
        // Each right answer earns 10 points and 5 coins. With a wrong answer at question 7, rights
        // is 24: score 240 and coins 100 + 120 = 220. A clean run gives 250 and 225.
        int rights = wrongAt == 0 ? 25 : 24;
        assertEquals(Integer.toString(10 * rights), game.score.getText().toString());
        assertEquals(100 + 5 * rights, gameData().getInt("coins", -1));
        // After the last answer, the level must have started its own result screen, with the score
        // under that level's key.
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(result.getName(), next.getComponent().getClassName());
        assertEquals(10 * rights, next.getIntExtra(key, -1));
    }

    @Test
    public void eachLevelPlaysItsOwnPicturesAndEndsInItsResult() {
        Database db = new Database();
        play(Flevel1.class, db.qflev1, db.aflev1, Rflevel1.class, "score6", 0);
        play(Flevel2.class, db.qflev2, db.aflev2, Rflevel2.class, "score7", 0);
        play(Flevel3.class, db.qflev3, db.aflev3, Rflevel3.class, "score8", 0);
        play(Flevel4.class, db.qflev4, db.aflev4, Rflevel4.class, "score9", 0);
        play(Flevel5.class, db.qflev5, db.aflev5, Rflevel5.class, "score10", 0);
    }

    @Test
    public void answersAreSpelledRight() {
        Database db = new Database();
        assertEquals("lionel messi", db.aflev1[9]);
        // Spot checks on the spelling of single entries. The answer buttons are compared by exact
        // text, so a misspelled entry would surface as a wrong name.
        assertEquals("Roberto Baggio", db.aflev2[19]);
        assertEquals("Argentina", db.aflev5[0]);
    }

    @Test
    public void aWrongAnswerScoresNothingButTheGameGoesOn() {
        Database db = new Database();
        play(Flevel3.class, db.qflev3, db.aflev3, Rflevel3.class, "score8", 7);
        // A wrong answer at 25 covers the last question, where the game must still start the
        // result screen right after the wrong answer.
        play(Flevel5.class, db.qflev5, db.aflev5, Rflevel5.class, "score10", 25);
    }

    @Test
    public void aHintCostsHundredCoins() {
        Flevel5 game = Robolectric.buildActivity(Flevel5.class).setup().get();
        game.buy.performClick();
        assertEquals("4", game.hints.getText().toString());
        assertEquals("0", game.coins.getText().toString());
        game.buy.performClick();
        assertEquals("No More Coins! Watch a Video to get coins!", ShadowToast.getTextOfLatestToast());
        assertEquals("4", game.hints.getText().toString());
        assertEquals("0", game.coins.getText().toString());
    }

    @Test
    public void aHintMarksTheAnswerUntilNoneAreLeft() {
        // Seeds exactly one hint, so that using it shows 0 and the second tap reaches the empty
        // case.
        gameData().edit().putInt("hints", 1).commit();
        Flevel5 game = Robolectric.buildActivity(Flevel5.class).setup().get();
        Database db = new Database();
        Button right = buttonReading(game, answer(game, db.qflev5, db.aflev5));
        game.hint.performClick();
        // The hint paints the right button with gbut.
        assertEquals(R.drawable.gbut, shadowOf(right.getBackground()).getCreatedFromResId());
        assertEquals("0", game.hints.getText().toString());
        // Answering moves on, and afterwards no button may still show gbut, so the marker does not
        // carry over to the next question.
        right.performClick();
        game.hint.performClick();
        assertEquals("No Hints! Buy Hints!", ShadowToast.getTextOfLatestToast());
        for (Button b : new Button[] {game.a1, game.a2, game.a3, game.a4})
            assertTrue(shadowOf(b.getBackground()).getCreatedFromResId() != R.drawable.gbut);
    }

    @Test
    public void aWrongAnswerClearsTheHintedButton() {
        Flevel5 game = Robolectric.buildActivity(Flevel5.class).setup().get();
        Database db = new Database();
        Button right = buttonReading(game, answer(game, db.qflev5, db.aflev5));
        game.hint.performClick();
        for (Button b : new Button[] {game.a1, game.a2, game.a3, game.a4})
            if (b != right) { b.performClick(); break; }
        for (Button b : new Button[] {game.a1, game.a2, game.a3, game.a4})
            assertTrue(shadowOf(b.getBackground()).getCreatedFromResId() != R.drawable.gbut);
    }

    @Test
    public void aWatchedVideoPaysHundredCoinsAtOnceAndKeepsBoughtHints() {
        Flevel5 game = Robolectric.buildActivity(Flevel5.class).setup().get();
        game.buy.performClick();
        game.free.performClick();
        assertEquals("100", game.coins.getText().toString());
        assertEquals(100, gameData().getInt("coins", -1));
        assertEquals(4, gameData().getInt("hints", -1));
        game.free.performClick();
        assertEquals(200, gameData().getInt("coins", -1));
    }

    @Test
    public void backReturnsToTheMenuClearingTheTask() {
        // Flevel2 stands for all levels: back must open Fruits with NEW_TASK and CLEAR_TASK,
        // dropping the level from history.
        Flevel5 game = Robolectric.buildActivity(Flevel2.class).setup().get();
        game.onBackPressed();
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(Fruits.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
