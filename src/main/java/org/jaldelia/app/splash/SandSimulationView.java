/*
 * Draws small sand-coloured dots that stream rightward from near the screen centre, on rows that
 * span the height of the cover image. The constructor measures the cover at screen width, seeds 25
 * particles and starts a thread that asks for a redraw every 16 ms. Each onDraw moves every
 * particle by its velocity, in pixels per frame. A particle past the right edge is placed back
 * near the centre, on a row chosen by the running respawnCount, until 350 respawns have been
 * counted; after that it stays off screen. stop() interrupts the thread.
 */
package org.jaldelia.app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.festember18.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class SandSimulationView extends View implements Runnable{
    Thread animThread;
    Random random;
    /**
     * Size of the cover scaled to screen width; only these dimensions are used, to place the rows.
     */
    float bitmapHeight, bitmapWidth;
    long frameCount = 0; //not used
    long respawnCount = 0;
    /**
     * Parallel lists: entry i of velocities moves entry i of positions.
     */
    List<PointF> velocities = new ArrayList<>(), positions = new ArrayList<>();
    int gridSize = 7;
    final int maxParticles = 25;
    int screenWidth, screenHeight;
    float density;
    private Context context;

    public SandSimulationView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.context = context;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
        density = this.context.getResources().getDisplayMetrics().density;
        initialize();
    }

    public SandSimulationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.context = context;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
        density = this.context.getResources().getDisplayMetrics().density;
        initialize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        frameCount++; // not used
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ff8C6224"));
        Iterator<PointF> positionIterator = positions.iterator();
        Iterator<PointF> velocityIterator = velocities.iterator();

        while (positionIterator.hasNext()) {
            // Both iterators advance together, which relies on the two lists having equal length.
            PointF velocity = velocityIterator.next();
            PointF point = positionIterator.next();
            point.offset(velocity.x, velocity.y);
            if(point.x > screenWidth) { //respawn
                respawnCount++;
                if(respawnCount < gridSize * 50) {
                    // This is integer division of a long, so 7 consecutive respawns share a row; z
                    // runs from 0 to 49 here.
                    float z = respawnCount / gridSize;
                    // x is the centre plus or minus up to 89 px, and the rows are bitmapHeight /
                    // 50 apart from the cover's top. For a 540 px cover on a 1920 px screen, z =
                    // 49 lands near 690 + 529 = 1219, plus -3.5 to 2.5 px.
                    point.set(screenWidth / 2 + random.nextInt(90) * (random.nextBoolean() ? 1 : -1),
                            z * bitmapHeight / 50 + screenHeight / 2 - bitmapHeight / 2 + random.nextInt(7) - 3.5f);
                    // Respawned dots move 12..24 px per frame to the right, with vertical drift of
                    // -0.25..0.25, both times density.
                    velocity.set(((random.nextFloat() * 12) + 12) * density, ((random.nextFloat() / 2) - 0.25f) * density);
                }
            }
            canvas.drawCircle(point.x, point.y, 1.49f * density, paint);
        }
        super.onDraw(canvas);
    }

    private void initialize() {
        random = new Random();
        animThread = new Thread(this);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sand_cover);
        float newWidth = screenWidth;
        float newHeight = bitmap.getHeight() / ((float)bitmap.getWidth()/screenWidth);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / width, newHeight / height);
        Bitmap resizedBitmap = Bitmap.createBitmap( bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        bitmap = resizedBitmap;
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();
        // Uses respawnCount as the seed index, so the respawns counted in onDraw carry on from 25.
        while (respawnCount < maxParticles) {
            float z = respawnCount / gridSize;
            positions.add(new PointF(screenWidth/2 + random.nextInt(90) * (random.nextBoolean() ? 1 : -1), z*bitmapHeight/60 + screenHeight/2 - bitmapHeight/2 + random.nextInt(7) - 3.5f));
            // Seeded dots are faster than respawned ones, at 25..40 px per frame, and they drift
            // slightly upward at -0.5..-0.25, both times density; their rows are bitmapHeight / 60
            // apart, with z = 0..3.
            velocities.add(new PointF(((random.nextFloat() * 15) + 25) * density, ((random.nextFloat() / 4) - 0.5f) * density));
            respawnCount++;
        }
        animThread.start();
    }

    public final void stop() {
        if (animThread != null && !animThread.isInterrupted())
            animThread.interrupt();
    }

    @Override
    public void run() {
        while(!Thread.interrupted())
            try {
                // An interrupt during the sleep reaches the catch and returns; one that arrives
                // elsewhere is caught by the loop condition.
                Thread.sleep(1000/60);
                // unwrap the context until the hosting activity is found
                Activity activity = null;
                for(Context currentContext = context; currentContext != null;) {
                    if(currentContext instanceof Activity) {
                        activity = (Activity)currentContext;
                        break;
                    }
                    if(currentContext instanceof ContextWrapper)
                    {
                        currentContext = ((ContextWrapper) currentContext).getBaseContext();
                        continue;
                    }
                    break;
                }

                activity.runOnUiThread(new Runnable() {
                    public final void run() {
                        SandSimulationView.this.invalidate();
                    }
                });
            } catch (InterruptedException interruptedexception) {
                return;
            }
    }
}
