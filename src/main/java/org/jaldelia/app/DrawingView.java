/*
 * Animates an hourglass: sand in the upper bulb sinks, grains fall through the neck and pile up in
 * the lower bulb, and once every grain has landed the glass turns half over and the cycle starts
 * again. Shapes are laid out in logical units around centerX, centerY and scaled by density only
 * when drawn. A background thread, started on attach and interrupted on detach, asks for a redraw
 * about every 16 ms. onDraw advances the animation one step per frame, so its speed follows the
 * frame rate, and progress and state carry it from frame to frame.
 */
package org.jaldelia.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DrawingView extends View implements Runnable
{

    /**
     * Supplies the random grain velocities, both in setup and whenever a grain is sent back to the
     * neck.
     */
    Random random = new Random();
    /**
     * Grain positions in logical units; entry i moves by velocities.get(i), so both lists must
     * stay 100 long and in step.
     */
    List<PointF> points = new ArrayList<PointF>(100);
    List<PointF> velocities = new ArrayList<PointF>(100);

    /**
     * Set anew on every attach; onDetachedFromWindow interrupts whichever thread it holds.
     */
    Thread animThread;
    /** The redraw loop: each attach to a window runs it on a new thread, and each detach ends it. */
    Runnable redraw;

    /**
     * Center is the neck, where the two bulbs meet, in logical units. density is the display
     * density divided by 2.5, so at display density 2.5 one logical unit is one pixel.
     */
    float centerX, centerY, density = 1.0f;

    Paint whiteStrokePaint, tanStrokePaint, goldFillPaint, tanFillPaint;

    /**
     * Sand amounts, each the sum of the half widths of the lines drawn for a bulb, one line per
     * logical unit of height; fullSand is fixed in setup and onDraw recomputes the other two every
     * frame.
     */
    float upperSand = 0, fullSand = 0, lowerSand = 0;
    /**
     * In the drawing state, how far the upper sand surface has sunk, which also sets how many
     * grains are released; in the rotating state, the angle turned in degrees.
     */
    float progress = 0;

    public final int STATE_DRAWING = 0;
    public final int STATE_ROTATING = 1;

    int state = STATE_DRAWING;

    private Context context;

    /**
     * Layout size in pixels from XML, or -1 when the view is built without attributes.
     */
    float heightAttr = -1, widthAttr = -1;

    public DrawingView(Context context) {
        super(context);
        setup(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.id, android.R.attr.background,
                android.R.attr.layout_width, android.R.attr.layout_height});
        // Indices 2 and 3 are layout_width and layout_height in the array above; -1 is the default
        // when absent.
        widthAttr = a.getDimensionPixelSize(2, -1);
        heightAttr = a.getDimensionPixelSize(3 , -1);
        a.recycle();
        // Runs after the size is read, because setup uses heightAttr to place the center.
        setup(context);
    }

    private void setup(Context context) {

        // Redraws about every 16 ms, roughly 60 frames a second. An interrupt ends the loop, also
        // one that lands during sleep.
        redraw = new Runnable() {
            public void run() {
                while (!Thread.interrupted()) {
                    try {

                        Thread.sleep(16);

                    } catch (InterruptedException ex) {
                        return;

                    }
                    DrawingView.this.post(new Runnable() {
                        public void run() {
                            invalidate();
                        }
                    });
                }
            }
        };

        this.context = context;
        // Example: display density 3.0 gives 1.2, so the 2-unit strokes below are 2.4 px wide.
        density = context.getResources().getDisplayMetrics().density/2.5f;

        whiteStrokePaint = new Paint();
        whiteStrokePaint.setColor(Color.WHITE);

        tanStrokePaint = new Paint();
        goldFillPaint = new Paint();
        tanFillPaint = new Paint();

        tanStrokePaint.setColor(Color.parseColor("#c2b280"));
        tanFillPaint.setColor(Color.parseColor("#c2b280"));
        tanFillPaint.setStyle(Paint.Style.FILL);

        tanStrokePaint.setStyle(Paint.Style.STROKE);
        whiteStrokePaint.setStyle(Paint.Style.STROKE);

        whiteStrokePaint.setStrokeWidth(2*density);
        tanStrokePaint.setStrokeWidth(2*density);

        goldFillPaint.setStyle(Paint.Style.FILL);
        goldFillPaint.setColor(Color.parseColor("#ffd700"));

        whiteStrokePaint.setAntiAlias(true);

        // Without a height the center is fixed at (150, 150). Otherwise half the size is divided
        // by density so it lands mid-view once scaled back: 600 px wide at density 1.2 gives
        // centerX 250, drawn at 300 px.
        if(heightAttr < 0) {

            centerX = 150;
            centerY = 150;
        }else {
            centerX = widthAttr / ( 2 * density);
            centerY = heightAttr / ( 2 * density);

        }


        for(int i=0; i< 100; i++) {
            points.add(new PointF(centerX, centerY));
        }

        // Initial velocities: sideways in [-0.4, 0.4), downward in [2, 4) units per frame.
        for(int i=0; i < 100;i++) {
            velocities.add(new PointF((random.nextFloat() * 0.8f) - 0.4f, random.nextFloat() * 2f + 2f));
        }

        // fullSand is the upper sand at progress 0: rows from 80 units below the upper bulb's
        // center (centerY - 150) down to the neck, each half width 70 * sqrt(1 - (d/150)^2), which
        // reaches 0 at d = 150.
        for (float i = centerY - 150 + progress + 80; i <= centerY; i=i+1) {
            fullSand = fullSand + (float) Math.sqrt(1 - (i - (centerY - 150f)) / 150f * (i - (centerY - 150f)) / 150f) * 70;
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh thread per attach, since a Thread can be started only once.
        animThread = new Thread(redraw);
        animThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the loop whether it is asleep or between sleeps.
        animThread.interrupt();
    }

    protected void onDraw(Canvas canvas) {

        if (state == STATE_DRAWING) {

            // The surface sinks 0.4 units a frame; past progress 70 the loop below starts beyond
            // the neck, draws nothing, and upperSand stays 0.
            progress = progress + 0.4f;
            upperSand = 0;
            lowerSand = 0;

            for (float i = centerY - 150 + progress + 80; i <= centerY; i=i+1) {
                upperSand = upperSand + (float) Math.sqrt(1 - (i - (centerY - 150f)) / 150f * (i - (centerY - 150f)) / 150f) * 70;
                canvas.drawLine((centerX - (float) Math.sqrt(1 - (i - (centerY - 150f)) / 150f * (i - (centerY - 150f)) / 150f) * 70) * density, i * density, (centerX + (float) Math.sqrt(1 - (i - (centerY - 150f)) / 150f * (i - (centerY - 150f)) / 150f) * 70) * density, i * density, tanStrokePaint);
            }

            // The lower pile grows from the bottom cap (drawn at i - 150 = centerY + 150, the
            // widest row, half width 70) toward the neck. It stops once upper plus lower would
            // exceed fullSand, so the total stays about constant; the crossing row is not drawn.
            for (float i = centerY + 300; i > centerY + 150; i=i-1) {
                lowerSand = lowerSand + (float) Math.sqrt(1 - (i - (centerY + 300f)) / 150f * (i - (centerY + 300f)) / 150f) * 70;
                if (upperSand + lowerSand > fullSand) break;
                canvas.drawLine((centerX - (float) Math.sqrt(1 - (i - (centerY + 300f)) / 150f * (i - (centerY + 300f)) / 150f) * 70) * density, (i - 150) * density, (centerX + (float) Math.sqrt(1 - (i - (centerY + 300f)) / 150f * (i - (centerY + 300f)) / 150f) * 70) * density, (i - 150) * density, tanStrokePaint);
            }

            // Counts grains found past the bottom cap this frame after the upper bulb has emptied.
            long c = 0;

            for (int i = 0; i < points.size(); i++) {
                // Grains are released gradually: index i moves only once progress * 10 reaches it,
                // 4 more per frame, all 100 by the 25th frame.
                if (i > progress * 10) break;
                canvas.drawCircle(points.get(i).x * density, points.get(i).y * density, 1.5f * density, tanFillPaint);
                // Gravity: 0.09 is added to the downward speed before the move.
                velocities.get(i).offset(0, 0.09f);
                points.get(i).offset(velocities.get(i).x, velocities.get(i).y);
                // While sand remains above, a grain past the bottom cap restarts at the neck with
                // a slower downward speed in [1, 3).
                if (upperSand > 0) {
                    if (points.get(i).y > centerY + 150f) {
                        points.get(i).set(centerX, centerY);
                        velocities.get(i).set((random.nextFloat() * 0.8f) - 0.4f, random.nextFloat() * 2f + 1f);

                    }
                } else {
                    // Once the upper bulb is empty, a landed grain is parked far off the drawn
                    // area. Its y stays past the cap, so it is counted again on every later frame,
                    // and c reaches 100 only when all grains are released and parked.
                    if (points.get(i).y > centerY + 150f) {
                        points.get(i).set(13000, 40000);
                        velocities.get(i).set((random.nextFloat() * 0.8f) - 0.4f, random.nextFloat() * 2f + 1f);
                        c++;
                    }
                }
            }

            // Parked grains return to the neck on the first drawing frame after the turn, because
            // upperSand is above 0 again by then.
            if (c == 100) {
                progress = 0;
                state = STATE_ROTATING;
            }

            // Caps 160 units wide and 30 high beyond each bulb, filled gold, then outlined white.
            canvas.drawRect(new RectF((centerX - 80) * density, (centerY + 150) * density, (centerX + 80) * density, (centerY + 180) * density), goldFillPaint);
            canvas.drawRect(new RectF((centerX - 80) * density, (centerY - 180) * density, (centerX + 80) * density, (centerY - 150) * density), goldFillPaint);
            canvas.drawRect(new RectF((centerX - 80) * density, (centerY + 150) * density, (centerX + 80) * density, (centerY + 180) * density), whiteStrokePaint);
            canvas.drawRect(new RectF((centerX - 80) * density, (centerY - 180) * density, (centerX + 80) * density, (centerY - 150) * density), whiteStrokePaint);


            // Bulb outlines: the lower half of a 70 by 150 ellipse centered at centerY - 150 and
            // the upper half of one centered at centerY + 150, meeting at the neck.
            canvas.drawArc(new RectF((centerX - 70) * density, (centerY - 300) * density, (centerX + 70) * density, (centerY) * density), 0, 180, false, whiteStrokePaint);
            canvas.drawArc(new RectF((centerX - 70) * density, (centerY) * density, (centerX + 70) * density, (centerY + 300) * density), 180, 180, false, whiteStrokePaint);


        } else {
            // 4.5 degrees a frame; the turn ends on the 41st frame, at 184.5 degrees.
            progress += 4.5f;

            // Rotates about the neck in pixels by moving it to the origin, turning, and moving
            // back; restore below undoes this before the next frame.
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.translate(centerX * density, centerY * density);
            canvas.rotate(-progress);
            canvas.translate(-centerX * density, -centerY * density);

            lowerSand = 0;
            upperSand = 0;

            // Past 90 degrees the pile's first row moves toward the neck by 0.85 units a degree.
            // At 180 it starts 76.5 units from the bulb center, close to the 80 at which the
            // drawing state's upper sand begins.
            if (progress > 90) {

                for (float i = centerY + 300 - (progress - 90) * 0.85f; i > centerY + 150; i=i-1) {
                    lowerSand = lowerSand + (float) Math.sqrt(1 - (i - (centerY + 300f)) / 150f * (i - (centerY + 300f)) / 150f) * 70;
                    // Here lowerSand alone is capped at fullSand, since all the sand sits in this
                    // bulb.
                    if (lowerSand > fullSand) break;
                    canvas.drawLine((centerX - (float) Math.sqrt(1 - (i - (centerY + 300f)) / 150f * (i - (centerY + 300f)) / 150f) * 70) * density, (i - 150) * density, (centerX + (float) Math.sqrt(1 - (i - (centerY + 300f)) / 150f * (i - (centerY + 300f)) / 150f) * 70) * density, (i - 150) * density, tanStrokePaint);
                }
            } else {
                for (float i = centerY + 300; i > centerY + 150; i=i-1) {
                    lowerSand = lowerSand + (float) Math.sqrt(1 - (i - (centerY + 300f)) / 150f * (i - (centerY + 300f)) / 150f) * 70;
                    if (lowerSand > fullSand) break;
                    canvas.drawLine((centerX - (float) Math.sqrt(1 - (i - (centerY + 300f)) / 150f * (i - (centerY + 300f)) / 150f) * 70) * density, (i - 150) * density, (centerX + (float) Math.sqrt(1 - (i - (centerY + 300f)) / 150f * (i - (centerY + 300f)) / 150f) * 70) * density, (i - 150) * density, tanStrokePaint);
                }

            }

            canvas.drawRect(new RectF((centerX - 80) * density, (centerY + 150) * density, (centerX + 80) * density, (centerY + 180) * density), goldFillPaint);
            canvas.drawRect(new RectF((centerX - 80) * density, (centerY - 180) * density, (centerX + 80) * density, (centerY - 150) * density), whiteStrokePaint);
            canvas.drawRect(new RectF((centerX - 80) * density, (centerY - 180) * density, (centerX + 80) * density, (centerY - 150) * density), goldFillPaint);
            canvas.drawRect(new RectF((centerX - 80) * density, (centerY + 150) * density, (centerX + 80) * density, (centerY + 180) * density), whiteStrokePaint);


            canvas.drawArc(new RectF((centerX - 70) * density, (centerY - 300) * density, (centerX + 70) * density, (centerY) * density), 0, 180, false, whiteStrokePaint);
            canvas.drawArc(new RectF((centerX - 70) * density, (centerY) * density, (centerX + 70) * density, (centerY + 300) * density), 180, 180, false, whiteStrokePaint);

            canvas.restore();

            // progress restarts at 0 for the drawing state, whose upper bulb starts full again.
            if (progress > 180) {
                progress = 0;
                state = STATE_DRAWING;
            }

        }
        super.onDraw(canvas);
    }

    /**
     * A second redraw loop that posts through the Activity rather than the view; it needs context
     * to be an Activity, or the cast fails on the first tick.
     */
    public void run() {
        while (!Thread.interrupted()) {
            try {

                Thread.sleep(16);

            } catch (InterruptedException ex) {
                return;

            }
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                    invalidate();
                }
            });
        }
    }

}
