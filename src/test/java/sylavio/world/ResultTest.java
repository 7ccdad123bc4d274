/*
 * Checks the result screens. A level 2 result is started with a score in its intent. It must show
 * that score out of 250 and replace the stored HIGH7 best only when the score beats it. For all
 * five result screens, it checks that again replays the matching level, that main opens the start
 * screen, and that back goes home clearing the task.
 */
package sylavio.world;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The result screens. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    static Rflevel2 levelTwoResult(int score) {
        // Level 2's result reads the score under "score7", the key Flevel2's result intent uses,
        // and keeps its best under HIGH7.
        Intent intent = new Intent().putExtra("score7", score);
        return Robolectric.buildActivity(Rflevel2.class, intent).setup().get();
    }

    @Test
    public void aNewBestIsShownAndStored() {
        // Writes 0 to HIGH6 and 200 to HIGH7, the level 2 best that the score is compared with.
        MenuTest.storeBests(0, 200);
        // 230 beats 200, so the shown best and the stored HIGH7 both become 230.
        Rflevel2 result = levelTwoResult(230);
        assertEquals("230/250", result.score1.getText().toString());
        assertEquals("230", result.highscore.getText().toString());
        assertEquals(230, LevelTest.gameData().getInt("HIGH7", -1));
    }

    @Test
    public void aLowerScoreKeepsTheStoredBest() {
        MenuTest.storeBests(0, 200);
        // 150 is below 200, so the shown and stored best both stay 200.
        Rflevel2 result = levelTwoResult(150);
        assertEquals("150/250", result.score1.getText().toString());
        assertEquals("200", result.highscore.getText().toString());
        assertEquals(200, LevelTest.gameData().getInt("HIGH7", -1));
    }

    @Test
    public void againReplaysTheSameLevelAndMainGoesHome() {
        Class<?>[] results = {Rflevel1.class, Rflevel2.class, Rflevel3.class, Rflevel4.class, Rflevel5.class};
        Class<?>[] levels = {Flevel1.class, Flevel2.class, Flevel3.class, Flevel4.class, Flevel5.class};
        for (int i = 0; i < 5; i++) {
            // Started with no score extra, so each result screen must still set up without one.
            Activity result = Robolectric.buildActivity(results[i].asSubclass(Activity.class)).setup().get();
            result.findViewById(R.id.again).performClick();
            // Each started call takes its intent off the queue, so the next check sees only the
            // main button's start.
            assertEquals(levels[i].getName(), MenuTest.started(result));
            result.findViewById(R.id.main).performClick();
            assertEquals(MainActivity.class.getName(), MenuTest.started(result));
            result.onBackPressed();
            Intent home = shadowOf(result).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            // Back clears the task, so the finished level cannot be returned to.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        }
    }
}
