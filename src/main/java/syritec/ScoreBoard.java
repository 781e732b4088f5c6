/*
 * Keeps a running fractional score and formats it for display, with a white, centred, size-50 text
 * paint; api and prefs are filled by injection, not by the constructor.
 */
package syritec;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import javax.inject.Inject;

import org.jaldelia.app.api.JaldeliaApi;

public final class ScoreBoard {

    @Inject
    JaldeliaApi api;

    @Inject
    SharedPreferences prefs;

    Paint paint;
    Point screenSize;
    public float score = 0;
    RectF rect;

    public ScoreBoard(Point screenSize) {
        this.screenSize = screenSize;
        rect = new RectF();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(50);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void addScore(double s) {
        score += s;
    }

    public String getScoreText() {
        // The fraction is dropped and at least two digits are shown: 7.9 gives 07, and 123.4 gives
        // 123.
        return String.format("%02d", (int) score);
    }
}
