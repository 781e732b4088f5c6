/*
 * Hosts the game full-screen. It injects a score submitter, builds a GameView sized to the display
 * and feeds it touch events. The view calls back into this activity through SubmitScoreListener,
 * both to send a finished score to the submitter and to close the screen when the retry dialog is
 * cancelled.
 */
package syritec;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;

public class AladdinGameActivity extends AppCompatActivity implements SubmitScoreListener {
  public GameView gameView;
  Point screenSize;
  float density;
    @Inject
    ScoreSubmitter scoreSubmitter;

    @SuppressLint("ClickableViewAccessibility")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // The no-title feature is requested before setContentView, which Android requires; the action
    // bar is then hidden as well.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.getSupportActionBar().hide();
    screenSize = new Point();
    density = this.getResources().getDisplayMetrics().density;
    this.getWindowManager().getDefaultDisplay().getSize(screenSize);
      ((JaldeliaApplication) this.getApplicationContext()).component.inject(this);
    // Injection has already filled scoreSubmitter before the view exists, so the view's later
    // submitScore calls can reach it.
    gameView = new GameView(this, screenSize, density);
    gameView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Both press and release flip the direction, so the player climbs while a finger is down
        // and sinks after release. Returning true for ACTION_DOWN keeps the matching ACTION_UP
        // coming.
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            gameView.onTap();
            return true;
          case MotionEvent.ACTION_UP:
            gameView.onTap();
            return true;
        }
        return false;
      }
    });
    setContentView(gameView);
  }

  @Override public final void submitScore(int score) {
      scoreSubmitter.submitScore(score);

  }

  @Override public final void onGameOver() {
    finish();
  }

  @Override protected void onPause() {
    super.onPause();
    // restart only acts while a retry dialog exists. Pausing after a game over starts a fresh
    // round, and pausing mid-game changes nothing.
    gameView.retryController.restart();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

}
