/*
 * Shows the five level buttons and unlocks each one from the value stored for the level before it
 * under HIGH6 to HIGH9 in "Game_Data". These values are read only once in onCreate, so a newly
 * reached score shows as unlocked only when this screen is created again. Each level's image and
 * its click handler test the same threshold, and a locked level shows a toast naming the score
 * needed.
 */
package sylavio.world;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

public class Fruits extends AppCompatActivity {

    SharedPreferences settings;
    Button level1,level2,level3,level4,level5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fruits);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        level1 = findViewById(R.id.level1);
        level2 = findViewById(R.id.level2);
        level3 = findViewById(R.id.level3);
        level4= findViewById(R.id.level4);
        level5 =findViewById(R.id.level5);

        settings = getSharedPreferences("Game_Data", MODE_PRIVATE);

        // A missing key reads as 0, so on a first run every level except level 1 shows its locked
        // image.
        int lv1 = settings.getInt("HIGH6", 0);
        int lv2 = settings.getInt("HIGH7", 0);
        int lv3 = settings.getInt("HIGH8", 0);
        int lv4 = settings.getInt("HIGH9", 0);
        settings.getInt("HIGH10", 0);

        // Each test uses one less than the needed score: > 209 means at least 210. For example,
        // HIGH6 = 210 unlocks level 2, while 200 keeps the lev2 image. Levels 4 and 5 need 220 and
        // 230.
        if (lv1 > 209) {
            level2.setBackgroundResource(R.drawable.level2);
        }else{level2.setBackgroundResource(R.drawable.lev2);}
        if (lv2 > 209) {
            level3.setBackgroundResource(R.drawable.level3);
        }else{ level3.setBackgroundResource(R.drawable.lev3);}
        if (lv3 > 219) {
            level4.setBackgroundResource(R.drawable.level4);
        }else{ level4.setBackgroundResource(R.drawable.lev4);}
        if (lv4 > 229) {
            level5.setBackgroundResource(R.drawable.level5);
        }else{ level5.setBackgroundResource(R.drawable.lev5);}

        // Level 1 has no condition and always opens.
        level1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Fruits.this,Flevel1.class));

            }
        });

        level2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the lv1 read in onCreate, not a fresh preference read, so the button's
                // image and its click always agree.
                if (lv1 > 209){
                    startActivity(new Intent(Fruits.this,Flevel2.class));
                }
                else{Toast.makeText(getApplicationContext(),"Score 210 in Players level to unlock Legends", Toast.LENGTH_LONG).show();}
            }
        });

        level3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lv2 > 209){
                    startActivity(new Intent(Fruits.this,Flevel3.class));
                }
                else{Toast.makeText(getApplicationContext(),"Score 210 in Legends Level to unlock Shirts", Toast.LENGTH_LONG).show();}
            }
        });

        level4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lv3 > 219){
                    startActivity(new Intent(Fruits.this,Flevel4.class));
                }
                else{Toast.makeText(getApplicationContext(),"Score 220 in Shirts Level to unlock Stadiums", Toast.LENGTH_LONG).show();}
            }
        });

        level5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lv4 > 229){
                    startActivity(new Intent(Fruits.this,Flevel5.class));
                }
                else{Toast.makeText(getApplicationContext(),"Score 230 in Stadiums Level to unlock Logos", Toast.LENGTH_LONG).show();}
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity without finishing this screen, so the menu stays beneath it on the
        // back stack.
        startActivity(new Intent(Fruits.this, MainActivity.class));
    }
}
