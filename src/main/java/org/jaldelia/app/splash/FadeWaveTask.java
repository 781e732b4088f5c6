/*
 * Clears the part of the fade view's cover bitmap that lies above a wavy line at the current
 * depth, once per posted frame.
 */
package org.jaldelia.app.splash;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

final class FadeWaveTask implements Runnable {
    private final FadeImageView fadeView;

    @Override
    public final void run() {
        Canvas canvas = new Canvas(fadeView.coverBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ff8C6224"));

        Path wavePath = new Path();
        // Converts the depth to pixels only for building the path; the division after close()
        // restores it, so each onDraw increment stays one unit.
        fadeView.waveOffset = fadeView.waveOffset * 1 * fadeView.density;

        wavePath.moveTo(0, 0);
        wavePath.lineTo(0, fadeView.waveOffset);

        // The control points swing in opposite directions by up to 55 px; at density 2 and offset
        // 10 the depth is 20 and 55 * sin(20 / (8π)) ≈ 39, giving y ≈ -19 and 59.
        wavePath.cubicTo(fadeView.coverBitmap.getWidth()/4, (float) (fadeView.waveOffset - 55*Math.sin(fadeView.waveOffset / (8*Math.PI))), fadeView.coverBitmap.getWidth()*3/4, (float) (fadeView.waveOffset + 55*Math.sin(fadeView.waveOffset / (8*Math.PI))), fadeView.coverBitmap.getWidth(), fadeView.waveOffset);
        wavePath.lineTo(fadeView.coverBitmap.getWidth(), 0);
        wavePath.lineTo(0, 0);
        wavePath.close();
        fadeView.waveOffset = fadeView.waveOffset / (fadeView.density * 1);
        canvas.drawPath(wavePath, fadeView.clearPaint);
    }

    FadeWaveTask(FadeImageView fadeView) {
        this.fadeView = fadeView;
    }
}
