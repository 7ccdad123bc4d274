/*
 * Runs one round of a picture quiz. onCreate pairs each name with its picture, shuffles the pairs,
 * and calls que(turn), which shows the current picture and puts the right name on one of four
 * buttons chosen at random. Each answer tap plays a sound, adds score and coins when the answer is
 * right, and then either moves turn on or, after the last entry, saves coins and hints and opens
 * the result screen with the score. Coins and hints are read once from shared preferences into
 * fields, and the buy, hint and rewarded-video handlers all change those fields. The rewarded
 * video is requested in onCreate and requested again each time it closes.
 */
package sylavio.world;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Quiz level 5. Each question shows an image with four name choices. Coins and hints come from the
 * same "Game_Data" preferences that Fruits reads. Flevel1 to Flevel4 play the same game on their own
 * data by setting the four fields below, which hold level 5's values here.
 */
public class Flevel5 extends AppCompatActivity implements
        RewardedVideoAdListener {
    /**
     * These three labels mirror scorecount, hintcount and coinscount; every handler here that
     * changes one of those counters calls setText on its label straight after.
     */
    TextView score;
    TextView hints;
    TextView coins;
    /**
     * The four answer buttons keep no index. Their text is the only record of which one holds the
     * answer, so the answer listeners and the hint button compare that text with the current
     * entry's name.
     */
    Button a1;
    Button a2;
    Button a3;
    Button a4;
    Button buy;
    Button free;
    Button hint;

    /**
     * The current question's 1-based position in entries, so entries.get(turn - 1) is the item on
     * screen. It starts at 1 and only ever grows by one.
     */
    int turn = 1;
    ImageView question;
    /**
     * Chooses which button gets the answer and which other entries fill the remaining buttons.
     */
    Random ran;

    SharedPreferences settings;
    /**
     * In-memory copies of the "coins" and "hints" preference values. scorecount starts at 0 each
     * time the screen is created and is never read back from preferences.
     */
    int coinscount;
    int hintcount;
    int scorecount = 0;
    /**
     * Holds one FrutavegieModel per element of answers, in shuffled order once onCreate has run.
     */
    List<FrutavegieModel> entries;
    private AdView mAdView;
    /**
     * The shared rewarded-video instance from MobileAds. This activity registers as its listener
     * and passes its own resume, pause and destroy on to it.
     */
    private RewardedVideoAd mRewardedVideoAd;
    MediaPlayer right;
    MediaPlayer wrong;
    // The level's answers and pictures, its result screen and the key that carries the score there.
    String[] answers = new Database().aflev5;
    Integer[] pictures = new Database().qflev5;
    Class<?> result = Rflevel5.class;
    String scoreKey = "score10";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flevel5);
        // Hides the status bar while the quiz is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created once per screen, so every answer listener can replay them for each question,
        // and released in onDestroy.
        right = MediaPlayer.create(this, R.raw.right);
        wrong = MediaPlayer.create(this, R.raw.wrong);
        // The banner is loaded once with a plain request and is not touched again.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before the first load, so the load and reward callbacks reach this
        // activity.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
        a1 = findViewById(R.id.a1);
        a2 = findViewById(R.id.a2);
        a3 = findViewById(R.id.a3);
        a4 = findViewById(R.id.a4);
        buy = findViewById(R.id.buy);
        hint = findViewById(R.id.hint);
        free = findViewById(R.id.free);
        score = findViewById(R.id.score);
        hints = findViewById(R.id.hints);
        coins = findViewById(R.id.coins);
        question = findViewById(R.id.question);
        ran = new Random();
        entries = new ArrayList<FrutavegieModel>();

        // The two Database arrays are paired by index (aflev5 and qflev5 for level 5). answers sets
        // the count, so pictures must be at least as long. The list is shuffled afterwards so
        // question order changes each run, and que(turn) must run only after that.
        for (int i = 0; i < answers.length; i++) {
            entries.add(new FrutavegieModel(answers[i],
                    pictures[i]));
        }
// to shuffle
        Collections.shuffle(entries);
// to display que
        que(turn);
// shared preferences
        settings = getSharedPreferences("Game_Data", MODE_PRIVATE);
        // The defaults apply only when a key has never been written. On a first run the player has
        // 100 coins and 3 hints, which is enough to buy one more hint straight away.
        coinscount = settings.getInt("coins", 100);
        hintcount = settings.getInt("hints", 3);
        hints.setText(Integer.toString(hintcount));
        coins.setText(Integer.toString(coinscount));
        // A hint costs 100 coins, and coinscount > 99 means at least 100, so this path never makes
        // coins negative. For example, 150 coins becomes 50 coins and one more hint, and a second
        // tap then shows the toast.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coinscount > 99) {
                    hintcount = hintcount + 1;
                    coinscount = coinscount - 100;
                    hints.setText(Integer.toString(hintcount));
                    coins.setText(Integer.toString(coinscount));
                } else {
                    Toast.makeText(getApplicationContext(),
                            "No More Coins! Watch a Video to get coins!",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        // Marks the first button, from a1 to a4, whose text matches the current answer ignoring
        // case: it turns that button green, spends one hint and disables the hint button. The
        // button stays disabled until an answer is tapped, so each question can use at most one
        // hint. If no text matched, nothing would be spent.
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hintcount > 0) {
                    if (a1.getText()
                            .toString()
                            .equalsIgnoreCase(
                                    entries.get(turn - 1).getName())) {
                        a1.setBackgroundResource(R.drawable.gbut);
                        hintcount = hintcount - 1;
                        hints.setText(Integer.toString(hintcount));
                        hint.setClickable(false);
                    } else if (a2.getText().toString()
                            .equalsIgnoreCase(entries.get(turn - 1).getName())) {
                        a2.setBackgroundResource(R.drawable.gbut);
                        hintcount = hintcount - 1;
                        hints.setText(Integer.toString(hintcount));
                        hint.setClickable(false);
                    } else if (a3.getText().toString()
                            .equalsIgnoreCase(entries.get(turn - 1).getName())) {
                        a3.setBackgroundResource(R.drawable.gbut);
                        hintcount = hintcount - 1;
                        hints.setText(Integer.toString(hintcount));
                        hint.setClickable(false);
                    } else if (a4.getText().toString()
                            .equalsIgnoreCase(entries.get(turn - 1).getName())) {
                        a4.setBackgroundResource(R.drawable.gbut);
                        hintcount = hintcount - 1;
                        hints.setText(Integer.toString(hintcount));
                        hint.setClickable(false);
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "No Hints! Buy Hints!", Toast.LENGTH_LONG)
                            .show();
                }
            }
        });
        // A right answer plays the right sound, adds 5 coins and 10 points. A wrong answer only
        // plays the wrong sound. Both paths reset the tapped button, enable the hint button again,
        // and then advance or finish. The a2, a3 and a4 listeners repeat this logic for their own
        // button.
        a1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (a1.getText()
                        .toString()
                        .equalsIgnoreCase(entries.get(turn - 1).getName())) {
                    // The same MediaPlayer is reused for every right answer, so a finished sound
                    // starts again on the next right answer.
                    right.start();
                    coinscount = coinscount + 5;
                    coins.setText(Integer.toString(coinscount));
                    scorecount = scorecount + 10;
                    score.setText(Integer.toString(scorecount));
                    a1.setBackgroundResource(R.drawable.but);
                    // Undoes any setClickable(false) from a hint used on this question, so the
                    // next question allows one hint again.
                    hint.setClickable(true);
                    // turn runs from 1 to entries.size(). The last answer ends the level instead of
                    // advancing.
                    if (turn < entries.size()) {
                        turn = turn + 1;
                        que(turn);
                    } else {
                        // Coins earned and hints bought stay in memory until this point or until
                        // onRewarded. The score is not stored here; it is passed to the result
                        // screen under scoreKey ("score10" for level 5).
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("coins", coinscount);
                        editor.commit();
                        SharedPreferences.Editor edit = settings.edit();
                        edit.putInt("hints", hintcount);
                        edit.commit();
                        // The result class and the score key come from fields, so this ending
                        // opens whichever result screen those fields name. finish is not called,
                        // so this activity stays under the result screen.
                        Intent s = new Intent(Flevel5.this, result);
                        s.putExtra(scoreKey, scorecount);
                        startActivity(s);
                    }

                } else {
                    // A wrong answer changes neither coins nor score, but the round still moves
                    // on, so each question gets exactly one answering tap.
                    wrong.start();
                    a1.setBackgroundResource(R.drawable.but);
                    hint.setClickable(true);
                    if (turn < entries.size()) {
                        turn = turn + 1;
                        que(turn);
                    } else {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("coins", coinscount);
                        editor.commit();
                        SharedPreferences.Editor edit = settings.edit();
                        edit.putInt("hints", hintcount);
                        edit.commit();
                        Intent s = new Intent(Flevel5.this, result);
                        s.putExtra(scoreKey, scorecount);
                        startActivity(s);
                    }
                }
            }
        });

        // Same as the a1 listener, checking a2's text against the current answer.
        a2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (a2.getText()
                        .toString()
                        .equalsIgnoreCase(entries.get(turn - 1).getName())) {
                    right.start();
                    coinscount = coinscount + 5;
                    coins.setText(Integer.toString(coinscount));
                    scorecount = scorecount + 10;
                    score.setText(Integer.toString(scorecount));
                    a2.setBackgroundResource(R.drawable.but);
                    hint.setClickable(true);
                    if (turn < entries.size()) {
                        turn = turn + 1;
                        que(turn);
                    } else {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("coins", coinscount);
                        editor.commit();
                        SharedPreferences.Editor edit = settings.edit();
                        edit.putInt("hints", hintcount);
                        edit.commit();
                        Intent s = new Intent(Flevel5.this, result);
                        s.putExtra(scoreKey, scorecount);
                        startActivity(s);
                    }

                } else {
                    wrong.start();
                    a2.setBackgroundResource(R.drawable.but);
                    hint.setClickable(true);
                    if (turn < entries.size()) {
                        turn = turn + 1;
                        que(turn);
                    } else {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("coins", coinscount);
                        editor.commit();
                        SharedPreferences.Editor edit = settings.edit();
                        edit.putInt("hints", hintcount);
                        edit.commit();
                        Intent s = new Intent(Flevel5.this, result);
                        s.putExtra(scoreKey, scorecount);
                        startActivity(s);
                    }
                }
            }
        });

        // Same as the a1 listener, checking a3's text.
        a3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (a3.getText()
                        .toString()
                        .equalsIgnoreCase(entries.get(turn - 1).getName())) {
                    right.start();
                    coinscount = coinscount + 5;
                    coins.setText(Integer.toString(coinscount));
                    scorecount = scorecount + 10;
                    score.setText(Integer.toString(scorecount));
                    a3.setBackgroundResource(R.drawable.but);
                    hint.setClickable(true);
                    if (turn < entries.size()) {
                        turn = turn + 1;
                        que(turn);
                    } else {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("coins", coinscount);
                        editor.commit();
                        SharedPreferences.Editor edit = settings.edit();
                        edit.putInt("hints", hintcount);
                        edit.commit();
                        Intent s = new Intent(Flevel5.this, result);
                        s.putExtra(scoreKey, scorecount);
                        startActivity(s);
                    }

                } else {
                    wrong.start();
                    a3.setBackgroundResource(R.drawable.but);
                    hint.setClickable(true);
                    if (turn < entries.size()) {
                        turn = turn + 1;
                        que(turn);
                    } else {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("coins", coinscount);
                        editor.commit();
                        SharedPreferences.Editor edit = settings.edit();
                        edit.putInt("hints", hintcount);
                        edit.commit();
                        Intent s = new Intent(Flevel5.this, result);
                        s.putExtra(scoreKey, scorecount);
                        startActivity(s);
                    }
                }
            }
        });

        // Same as the a1 listener, checking a4's text.
        a4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (a4.getText()
                        .toString()
                        .equalsIgnoreCase(entries.get(turn - 1).getName())) {
                    right.start();
                    coinscount = coinscount + 5;
                    coins.setText(Integer.toString(coinscount));
                    scorecount = scorecount + 10;
                    score.setText(Integer.toString(scorecount));
                    a4.setBackgroundResource(R.drawable.but);
                    hint.setClickable(true);
                    if (turn < entries.size()) {
                        turn = turn + 1;
                        que(turn);
                    } else {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("coins", coinscount);
                        editor.commit();
                        SharedPreferences.Editor edit = settings.edit();
                        edit.putInt("hints", hintcount);
                        edit.commit();
                        Intent s = new Intent(Flevel5.this, result);
                        s.putExtra(scoreKey, scorecount);
                        startActivity(s);
                    }

                } else {
                    wrong.start();
                    a4.setBackgroundResource(R.drawable.but);
                    hint.setClickable(true);
                    if (turn < entries.size()) {
                        turn = turn + 1;
                        que(turn);
                    } else {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("coins", coinscount);
                        editor.commit();
                        SharedPreferences.Editor edit = settings.edit();
                        edit.putInt("hints", hintcount);
                        edit.commit();
                        Intent s = new Intent(Flevel5.this, result);
                        s.putExtra(scoreKey, scorecount);
                        startActivity(s);
                    }
                }
            }
        });

    }

    /**
     * Shows question number, counted from 1, and fills the four buttons. entries needs
     * at least four entries. Each wrong option is redrawn until it differs from the answer index
     * and from the options already picked, so with fewer than four entries these loops never end.
     */
    public void que(int number) {

        // number - 1 turns the 1-based turn into a list index, so number must lie between 1 and
        // entries.size().
        question.setImageResource(entries.get(number - 1).getImage());
        // A hint may have marked any button green, and a wrong answer resets only the one tapped.
        a1.setBackgroundResource(R.drawable.but);
        a2.setBackgroundResource(R.drawable.but);
        a3.setBackgroundResource(R.drawable.but);
        a4.setBackgroundResource(R.drawable.but);

        // put the answer on a random button and fill the others with distinct wrong options
        switch (ran.nextInt(4) + 1) {
            // ran.nextInt(4) + 1 yields 1 to 4, and case k puts the answer on button ak. For
            // example, nextInt returning 2 runs case 3, and a3 gets the answer.
            case 1:
                a1.setText(entries.get(number - 1).getName());
                int option2, option3, option4;
                // A wrong option may be any entry in the list, including ones already asked or
                // still to come; only the answer index and earlier picks are rejected. For
                // example, with 20 entries and number 5, the first wrong option is any index
                // except 4.
                option2 = ran.nextInt(entries.size());
                while (option2 == number - 1)
                    option2 = ran.nextInt(entries.size());

                option3 = ran.nextInt(entries.size());
                while (option3 == number - 1 || option3 == option2)
                    option3 = ran.nextInt(entries.size());

                option4 = ran.nextInt(entries.size());
                // Each draw here is kept with probability (n - 3) / n for n entries, which is
                // 17/20 with 20 entries, so for lists well over four entries these loops end after
                // a few draws.
                while (option4 == option3 || option4 == option2
                        || option4 == number - 1)
                    option4 = ran.nextInt(entries.size());

                // Distinct indexes do not guarantee distinct text. If two entries share a name,
                // two buttons can read the same, and the listeners count any button with matching
                // text as right.
                a2.setText(entries.get(option2).getName());
                a3.setText(entries.get(option3).getName());
                a4.setText(entries.get(option4).getName());
                break;
            case 2:
                a2.setText(entries.get(number - 1).getName());
                int option1, option3_1, option4_1;
                option1 = ran.nextInt(entries.size());
                while (option1 == number - 1)
                    option1 = ran.nextInt(entries.size());

                option3_1 = ran.nextInt(entries.size());
                while (option3_1 == number - 1
                        || option3_1 == option1)
                    option3_1 = ran.nextInt(entries.size());

                option4_1 = ran.nextInt(entries.size());
                while (option4_1 == option3_1
                        || option4_1 == option1
                        || option4_1 == number - 1)
                    option4_1 = ran.nextInt(entries.size());

                a1.setText(entries.get(option1).getName());
                a3.setText(entries.get(option3_1).getName());
                a4.setText(entries.get(option4_1).getName());
                break;
            case 3:
                a3.setText(entries.get(number - 1).getName());
                int option1_1, option2_1, option4_2;
                option1_1 = ran.nextInt(entries.size());
                while (option1_1 == number - 1)
                    option1_1 = ran.nextInt(entries.size());

                option2_1 = ran.nextInt(entries.size());
                while (option2_1 == number - 1
                        || option2_1 == option1_1)
                    option2_1 = ran.nextInt(entries.size());

                option4_2 = ran.nextInt(entries.size());
                while (option4_2 == option2_1
                        || option4_2 == option1_1
                        || option4_2 == number - 1)
                    option4_2 = ran.nextInt(entries.size());

                // Here a2 gets the first drawn option and a1 the second. The order makes no
                // difference, because every wrong option is drawn the same way.
                a2.setText(entries.get(option1_1).getName());
                a1.setText(entries.get(option2_1).getName());
                a4.setText(entries.get(option4_2).getName());
                break;

            case 4:
                a4.setText(entries.get(number - 1).getName());
                int option1_2, option2_2, option3_3;

                option1_2 = ran.nextInt(entries.size());
                while (option1_2 == number - 1)
                    option1_2 = ran.nextInt(entries.size());

                option2_2 = ran.nextInt(entries.size());
                while (option2_2 == number - 1
                        || option2_2 == option1_2)
                    option2_2 = ran.nextInt(entries.size());

                option3_3 = ran.nextInt(entries.size());
                while (option3_3 == option2_2
                        || option3_3 == option1_2
                        || option3_3 == number - 1)
                    option3_3 = ran.nextInt(entries.size());
                a2.setText(entries.get(option1_2).getName());
                a3.setText(entries.get(option2_2).getName());
                a1.setText(entries.get(option3_3).getName());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Goes back to the level menu in a fresh task and clears the current one, so this level
        // and anything beneath it leave the back stack. No preference is written on this path.
        Intent intent = new Intent(Flevel5.this, Fruits.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Skips the request while an ad is already loaded. It runs in onCreate and again after every
     * close, so a fresh ad is requested for the next ShowAd.
     */
    private void loadRewardedVideoAd() {
        if(!mRewardedVideoAd.isLoaded())
            mRewardedVideoAd.loadAd(getResources().getString(R.string.rewarded_ad_unit_id),
                    new AdRequest.Builder().build());
    }
    /**
     * Takes a View so it has the shape of a click handler. It plays the ad only when one is
     * loaded; otherwise it shows a short toast and requests nothing new.
     */
    public void ShowAd(View v)
    {
        if(mRewardedVideoAd.isLoaded())
            mRewardedVideoAd.show();
        else
            Toast.makeText(this, "Connection Error!", Toast.LENGTH_SHORT).show();
    }

    /**
     * The listener interface requires these callbacks; of them, only close and reward do anything
     * here.
     */
    @Override
    public void onRewardedVideoAdLoaded(){}
    @Override
    public void onRewardedVideoAdOpened() {}
    @Override
    public void onRewardedVideoStarted() {}
    @Override
    public void onRewardedVideoAdClosed()
    {
        // Requests the next ad as soon as the current one closes, whether or not a reward was
        // earned.
        loadRewardedVideoAd();
    }
    @Override
    public void onRewardedVideoAdLeftApplication() {}
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {}
    @Override
    public void onRewarded(RewardItem rewardItem) {
        // A reward is always 100 coins whatever rewardItem holds, exactly the price of one hint.
        // It is saved at once, with the hints bought so far, unlike coins earned from answers.
        coinscount=coinscount+100;
        coins.setText(Integer.toString(coinscount));
        SharedPreferences.Editor editor = settings
                .edit();
        editor.putInt("coins",coinscount);
        editor.putInt("hints",hintcount);
        editor.commit();
    }
    @Override
    public void onResume() {
        // Keeps the rewarded ad's pause and resume in step with this screen.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }
    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }
    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        // Both players are released here and must not be started after this.
        right.release();
        wrong.release();
        super.onDestroy();
    }
}
