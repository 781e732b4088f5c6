/*
 * Describes one pillar: its bitmap, a source rectangle covering the whole bitmap, and a
 * destination rectangle and centre placed from the screen size and given height.
 */
package syritec;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

public final class Pillar {

    Bitmap bitmap;
    public boolean active = false;
    private Paint paint = new Paint();
    public Rect destRect = new Rect(), srcRect = new Rect();
    public int centerX, width, gap;

    Pillar(Point screenSize, int height, int width, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = width;
        this.gap = height;
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setARGB(255, 255, 0, 0);

        srcRect.left = 0;
        srcRect.right = bitmap.getWidth();
        srcRect.top = 0;
        srcRect.bottom = bitmap.getHeight();

        // The box spans half a screen height, starting height pixels above the bottom: screen y
        // 2000 and height 600 give top 1400 and bottom 2400.
        destRect.top = screenSize.y - height;
        destRect.bottom = screenSize.y * 3 / 2 - height;
        // The centre starts half a pillar width beyond the right screen edge.
        centerX = screenSize.x + width / 2;
    }
}
