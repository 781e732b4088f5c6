/*
 * Runs the flying game under Robolectric and draws its frames by hand. A press and release send
 * the player climbing and then falling until the run ends. The score dialog must then show the
 * score the server recorded. Retry must start a fresh run that keeps its player and score across a
 * pause, and back on the second dialog must finish the activity. A second test checks that the sky
 * layer moves by its speed each frame, fractions included.
 */
package syritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.festember18.app.R;

import java.time.Duration;

import org.jaldelia.app.AppTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

public class GameTest extends AppTestBase {

    // Draws frames while the view asks for them, as its loop does: each frame posts the next
    // invalidate after frameDelayMs. Answers the number drawn.
    private static int play(GameView view, int max) {
        ShadowView shadow = Shadows.shadowOf(view);
        Canvas canvas = new Canvas();
        int frames = 0;
        // The loop stops after max frames, or as soon as a frame posts no further invalidate,
        // which is how an ended run shows.
        for (; frames < max && shadow.wasInvalidated(); frames++) {
            // The flag is cleared before drawing, so it reports only what this frame posts.
            shadow.clearWasInvalidated();
            view.draw(canvas);
            // Idling for frameDelayMs runs the delayed invalidate that the frame posted.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(view.frameDelayMs));
        }
        return frames;
    }

    // A press and a release: the player climbs, then falls.
    private static void tap(GameView view) {
        // Event times 0 and 1 give the up a later time than the down.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void aRunEndsItsScoreIsPostedAndRetryStartsANewRun() throws Exception {
        int userId = signIn("Game Player");
        AladdinHomeActivity home = Robolectric.buildActivity(AladdinHomeActivity.class).setup().get();
        home.findViewById(R.id.imageView2).performClick();
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(AladdinGameActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<AladdinGameActivity> controller = Robolectric.buildActivity(AladdinGameActivity.class, started).setup();
        GameView view = controller.get().gameView;

        // Without this invalidate, play would find the flag clear and draw nothing.
        view.invalidate(); // the window's first draw
        tap(view);
        play(view, 1000);
        assertTrue(view.gameOver);
        // An ended run posts no further invalidate.
        assertFalse(Shadows.shadowOf(view).wasInvalidated());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = ((TextView) dialog.findViewById(R.id.scoreView)).getText().toString();
        waitFor(() -> server.bestScore(userId, "aladdin_fly") != null);
        // The dialog pads the score to two digits, so a score of 7 reads "Your score: 07".
        assertEquals("Your score: " + String.format("%02d", server.bestScore(userId, "aladdin_fly")), shown);

        dialog.findViewById(R.id.retry).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(view.gameOver);
        assertEquals(0, view.scoreTracker.score, 0);
        // A fresh run without a tap lasts at least 30 frames.
        assertEquals(30, play(view, 30));
        CharacterSprite player = view.player;
        float score = view.scoreTracker.score;
        assertTrue(score > 0);
        // Pausing must keep the same player object and score.
        controller.pause();
        assertSame(player, view.player);
        assertEquals(score, view.scoreTracker.score, 0);

        tap(view);
        play(view, 1000);
        assertTrue(view.gameOver);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != dialog && second.isShowing());
        // Back on the second dialog finishes the game activity once the looper has run.
        second.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void theSkyScrollsByItsFractionalSpeed() {
        GameView view = Robolectric.buildActivity(AladdinGameActivity.class).setup().get().gameView;
        float[] skyLeft = new float[1];
        // Only the scrolling layers draw a bitmap at a point; the sky's first copy is at the top left.
        Canvas canvas = new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                // This picks the sky's first copy, drawn at the top and starting at or left of x =
                // 0.
                if (top == 0 && left <= 0)
                    skyLeft[0] = left;
            }
        };
        float moved = 0;
        for (int frame = 0; frame < 20; frame++) {
            // Adding skySpeed each frame keeps the fraction, so a speed of 0.5 over 20 frames
            // expects an offset of -10.
            moved += view.skySpeed;
            view.draw(canvas);
        }
        // The 21st draw is the one whose recorded left must equal minus the sum of the 20 speeds.
        view.draw(canvas);
        assertEquals(-moved, skyLeft[0], 0.001);
    }
}
