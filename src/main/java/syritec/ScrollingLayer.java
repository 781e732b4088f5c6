/*
 * Draws a background bitmap scaled to a fixed size and scrolls it left, repeating it so no gap
 * opens.
 */
package syritec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

public final class ScrollingLayer {
  private Bitmap bitmap;
  private float offsetX;

  ScrollingLayer(Context context, int resourceId, int screenWidth, int screenHeight) {

    offsetX = 0;

    bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
    bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, false);
  }

  public final void draw(Canvas canvas, int offsetY, float speed) {
    canvas.drawBitmap(bitmap, offsetX, offsetY, null);
    // While the first copy is shifted left, a second copy is drawn right behind it; width 2304 and
    // offset -500 place the copies at -500 and 1804.
    if (offsetX < 0) {
      canvas.drawBitmap(bitmap, offsetX + bitmap.getWidth(), offsetY, null);
    }
    offsetX -= speed;
    // Once a full width has scrolled past, the offset snaps back to 0, about where the second copy
    // was.
    if (offsetX < -bitmap.getWidth()) {
      offsetX = 0;
    }
  }
}
