/*
 * Holds a coin's four animation frames, position, collected flag and phase counter; GameView
 * moves, animates, picks up and respawns the coin through these fields.
 */
package syritec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;

import com.festember18.app.R;

import java.util.Random;

public final class Coin {
  Bitmap[] frames;
  int phase = 0, frameIndex = 0;
  float x, y;
  Rect srcRect, dstRect;
  Point screenSize;
  boolean collected = false;
  long lastFrameTime;
  long frameElapsed;
  Random random = new Random();
  GameView gameView;

  Coin(Context context, GameView gameView, Point screenSize) {
    this.screenSize = screenSize;
    frames = new Bitmap[4];
    // The coin starts at the right edge with y in [0, 2/5 of screen height), so on a
    // 1080-pixel-tall screen its top spawns above 432.
    x = screenSize.x;
    this.gameView = gameView;
    y = random.nextInt(screenSize.y * 2 / 5);
    frames[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.coin1);
    frames[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.coin2);
    frames[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.coin3);
    frames[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.coin4);
    srcRect = new Rect(0, 0, frames[0].getWidth(), frames[0].getHeight());
    // The first destination is a square of screen-height/10 per side; GameView later sets its
    // width to screen-width/20 while the coin moves.
    dstRect = new Rect((int) x, (int) y, (int) x + screenSize.y / 10,
        (int) y + screenSize.y / 10);
    lastFrameTime = System.nanoTime();
  }
}
