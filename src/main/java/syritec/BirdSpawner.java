/*
 * Loads the six bird frames and picks a random start point right of the screen. GameView then
 * moves spawnX left each frame, draws the bird through animation, and re-rolls the spawn point
 * once the bird leaves.
 */
package syritec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.festember18.app.R;

import java.util.Random;

public final class BirdSpawner {
  Bitmap[] frames;
  ScoreBoard scoreTracker;
  Point screenSize;
  int spawnX, spawnY;
  Context context;
  Random random = new Random();
  public BirdAnimation animation;

  BirdSpawner(Point screenSize, Context context, ScoreBoard scoreTracker) {
    this.context = context;
    this.scoreTracker = scoreTracker;
    frames = new Bitmap[6];
    // The frames run 4, 3, 2, 1, 2, 3, so looping through the array plays the images forward and
    // then back without a jump.
    frames[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bird_4);
    frames[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bird_3);
    frames[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bird_2);
    frames[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bird_1);
    frames[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bird_2);
    frames[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bird_3);
    this.screenSize = screenSize;
    int halfWidth = screenSize.x / 18;
    int halfHeight = screenSize.y / 17;

    animation = new BirdAnimation(halfHeight, halfWidth, frames);
    // spawnX lies in [1.5·width, 3.5·width) and spawnY in [halfHeight, height/2), so the bird
    // starts off screen and stays in the top half. On 1920x1080, halfHeight is 63 and spawnY falls
    // in [63, 540).
    spawnX = screenSize.x * 3 / 2 + random.nextInt(screenSize.x * 2);
    spawnY = animation.halfHeight + random.nextInt(screenSize.y / 2 - animation.halfHeight);
  }
}
