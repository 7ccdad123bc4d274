/*
 * Shows the score of the run that just ended and the best score for this level, updating the saved
 * best when the run beats it. All of the work happens once in onCreate: the score7 extra is read,
 * compared with the saved value, and written back if larger. After that, the screen only forwards
 * the user to Flevel2 or MainActivity.
 */
package sylavio.world;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class Rflevel2 extends AppCompatActivity {
TextView score1;
TextView highscore;
    Button again,main;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rflevel2);
//remove bar

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        again=findViewById(R.id.again);
        main=findViewById(R.id.main);
        score1 = findViewById(R.id.score);
        highscore = findViewById(R.id.highscore);
        Intent ints = getIntent();
        // Defaults to 0 when no score7 extra was sent, so a bare launch shows 0/250 and leaves the
        // saved best alone.
        int value = ints.getIntExtra("score7",0);
        // The 250 is a fixed denominator; the text is built by concatenation, giving for example
        // 140/250.
        score1.setText(value+"/250");
        // This screen keeps its high under HIGH7 in the shared file.
        SharedPreferences gamesettings=getSharedPreferences("Game_Data", MODE_PRIVATE);
        int hscore = gamesettings.getInt("HIGH7", 0);
        // A tie is not a new best: 150 against a stored 150 takes the else branch and only
        // displays it.
        if(value>hscore){
            highscore.setText(Integer.toString(value));
            SharedPreferences.Editor editor = gamesettings.edit();
            editor.putInt("HIGH7", value);
            editor.commit();
        }
        else {
            highscore.setText(Integer.toString(hscore));
        }
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Rflevel2.this,Flevel2.class);
                // No intent flags are set, so the new level opens on top and this result screen
                // stays in the back stack.
                startActivity(intent);
            }
        });
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Rflevel2.this,MainActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this,MainActivity.class);
        // Back does not call the superclass; it replaces the whole task with a fresh MainActivity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
