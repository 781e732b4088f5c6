/*
 * Creates four pillars that share one decoded bitmap, each with a random height and a width of one
 * seventeenth of the screen width.
 */
package syritec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.festember18.app.R;

import java.util.Random;

public final class PillarManager {

    Point screenSize;
    Random random;
    ScoreBoard scoreBoard;
    Bitmap pillarBitmap;
    public Pillar[] pillars;

    int lastIndex, nextGap = 0;

    PillarManager(Point screenSize, Context context, ScoreBoard scoreBoard) {
        random = new Random();
        this.screenSize = screenSize;
        this.scoreBoard = scoreBoard;
        pillars = new Pillar[4];
        pillarBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pillar);
        for (int i = 0; i < pillars.length; i++) {
            // Heights fall in [y/4, y/2): screen y 2000 gives nextInt(500) plus 500, so 500 to 999
            // pixels.
            pillars[i] = new Pillar(screenSize, random.nextInt(screenSize.y / 4) + screenSize.y / 4, screenSize.x / 17, pillarBitmap);
        }
    }
}
