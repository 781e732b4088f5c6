/*
 * Holds the flying bird's drawing state: frames, half size, source and destination rectangles and
 * a frame timer, which GameView reads and updates each frame.
 */
package syritec;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

public final class BirdAnimation {
  Rect srcRect = new Rect();
  Rect dstRect = new Rect();
  int halfWidth;
  int halfHeight;

  int frameIndex = 0;
  Bitmap[] frames = new Bitmap[6];
  long lastFrameTime;
  long frameElapsed;
  private Paint paint = new Paint();

  BirdAnimation(int halfHeight, int halfWidth, Bitmap[] frames) {
    this.frames = frames;
    this.halfWidth = halfWidth;
    this.halfHeight = halfHeight;
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setARGB(255, 255, 0, 0);
    // The source rectangle spans the whole first frame and is used for every frame, so all frames
    // are expected to share its size.
    Bitmap bitmap = frames[0];
    srcRect.left = 0;
    srcRect.right = bitmap.getWidth();
    srcRect.top = 0;
    srcRect.bottom = bitmap.getHeight();

    lastFrameTime = System.nanoTime();
  }
}
