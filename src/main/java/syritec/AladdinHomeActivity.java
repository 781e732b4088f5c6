/*
 * Shows the start screen and routes its three image buttons to the game, the instructions and the
 * scoreboard, each by starting a new activity on top of this one.
 */
package syritec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.festember18.app.R;

import org.jaldelia.app.scoreboard.AladdinScoreboardActivity;

public class AladdinHomeActivity extends Activity {
  ImageView playButton;
  ImageView scoreboardButton;
  ImageView instructionsButton;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // The no-title request comes before setContentView, which Android requires.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_home);
    // The layout ids imageView2, imageView4 and imageView9 map to the play, scoreboard and
    // instructions buttons in that order, so renaming them in the layout breaks these lookups.
    playButton = findViewById(R.id.imageView2);
    scoreboardButton = findViewById(R.id.imageView4);
    instructionsButton = findViewById(R.id.imageView9);
    playButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // This activity is not finished, so it stays on the back stack and leaving the game
        // returns here.
        Intent intent = new Intent(AladdinHomeActivity.this, AladdinGameActivity.class);
        AladdinHomeActivity.this.startActivity(intent);
      }
    });

      instructionsButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Intent intent=new Intent(AladdinHomeActivity.this,InstructionsActivity.class);
              startActivity(intent);
          }
      });
    scoreboardButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(AladdinHomeActivity.this, AladdinScoreboardActivity.class);
        AladdinHomeActivity.this.startActivity(intent);
      }
    });

  }
}
