/*
 * Sets up a power-up at the screen's right edge at a random height, decoding its bitmap from
 * resources and sizing its drawing rectangles to the screen.
 */
package syritec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;

import com.festember18.app.R;

import java.util.Random;

public final class PowerUp {

    Point screenSize;
    float y, x;
    Random random = new Random();
    Bitmap bitmap;
    int phase = 0, startDelay = 255;
    boolean collected = false;
    Rect srcRect, destRect;
    GameView owner;

    PowerUp(Context context, GameView owner, Point screenSize) {
        this.screenSize = screenSize;
        x = screenSize.x;
        this.owner = owner;
        // y lies in [0, 2/5 of the screen height); screen y 2000 gives 0 to 799.
        y = random.nextInt(2 * screenSize.y / 5);
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.powerup);
        srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The destination is a twentieth of the screen wide and a tenth tall, with its left edge
        // at x.
        destRect = new Rect((int) x, (int) y, (int) x + screenSize.x / 20, (int) y + screenSize.y / 10);
    }
}
