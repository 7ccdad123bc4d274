/*
 * Checks the start screen and the level menu. storeBests writes level bests under HIGH6 and up.
 * One test seeds each best one point under its unlock threshold and the other seeds each best
 * exactly at it. Both then check each menu button's background, its toast or the activity it
 * starts, and where back leads.
 */
package sylavio.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start screen and the level menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Example: storeBests(209, 209, 219, 229) writes HIGH6=209, HIGH7=209, HIGH8=219 and
     * HIGH9=229. The toasts below show that each best gates the next level: Players unlocks
     * Legends, and so on up to Logos.
     */
    static void storeBests(int... bests) {
        SharedPreferences.Editor editor = LevelTest.gameData().edit();
        for (int i = 0; i < bests.length; i++) editor.putInt("HIGH" + (6 + i), bests[i]);
        editor.commit();
    }

    /** The class name of the activity that the screen started last, or null. */
    static String started(Activity activity) {
        // Robolectric's getNextStartedActivity takes the intent off the queue, so a later call
        // sees only newer starts, and an empty queue gives null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static int background(Button button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void startButtonOpensLevelMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.play).performClick();
        assertEquals(Fruits.class.getName(), started(main));
    }

    @Test
    public void levelsJustUnderTheirThresholdsStayLocked() {
        // Each best sits one below its threshold of 210, 210, 220 or 230.
        storeBests(209, 209, 219, 229);
        Fruits menu = Robolectric.buildActivity(Fruits.class).setup().get();
        Button[] levels = {menu.level2, menu.level3, menu.level4, menu.level5};
        int[] locked = {R.drawable.lev2, R.drawable.lev3, R.drawable.lev4, R.drawable.lev5};
        String[] toasts = {"Score 210 in Players level to unlock Legends",
                "Score 210 in Legends Level to unlock Shirts",
                "Score 220 in Shirts Level to unlock Stadiums",
                "Score 230 in Stadiums Level to unlock Logos"};
        for (int i = 0; i < 4; i++) {
            assertEquals(locked[i], background(levels[i]));
            levels[i].performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // A locked level must show its toast and start nothing.
            assertNull(started(menu));
        }
        // Level 1 is never locked, even with these low bests.
        menu.level1.performClick();
        assertEquals(Flevel1.class.getName(), started(menu));
    }

    @Test
    public void levelsAtTheirThresholdsOpen() {
        // A best equal to the threshold must unlock the level, so the check is at least, not
        // above.
        storeBests(210, 210, 220, 230);
        Fruits menu = Robolectric.buildActivity(Fruits.class).setup().get();
        Button[] levels = {menu.level2, menu.level3, menu.level4, menu.level5};
        int[] open = {R.drawable.level2, R.drawable.level3, R.drawable.level4, R.drawable.level5};
        Class<?>[] games = {Flevel2.class, Flevel3.class, Flevel4.class, Flevel5.class};
        for (int i = 0; i < 4; i++) {
            assertEquals(open[i], background(levels[i]));
            levels[i].performClick();
            assertEquals(games[i].getName(), started(menu));
        }
        // Back from the menu leads to the start screen.
        menu.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(menu));
    }
}
