package syritec;

import android.app.Activity;
import android.os.Bundle;

import com.festember18.app.R;

/**
 * Shows the rules of the game, as GameView applies them.
 */
public class InstructionsActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Static layout only; the rules text lives in activity_instructions.
    setContentView(R.layout.activity_instructions);
  }
}
