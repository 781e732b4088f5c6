/*
 * Animates faint dust sprites drifting across the screen from left to right. The constructor
 * scales three dust images, gives a SandParticleState its speed, acceleration and angle ranges,
 * and fills its lists. SplashActivity runs this view on its own thread, which asks for a redraw
 * every 16 ms. Each onDraw works out every particle's position from the time since it started,
 * using its velocity plus an acceleration term. A particle is respawned with fresh random values
 * once it leaves the screen or outlives its lifetime.
 */
package org.jaldelia.app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.festember18.app.R;

import java.util.ArrayList;

public class WindSandView extends View implements Runnable {
    private Context context;
    private SandParticleState particles;

    public WindSandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        int screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
        // The start point is 40% of the way down the screen, e.g. 768 px on a 1920 px screen.
        int startY = 4*screenHeight / (10 + 0);

        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.dust);
        bitmaps.add(scaleBitmap(bitmap1, bitmap1.getWidth()/1.2f, bitmap1.getHeight()/1.2f));
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.dust2);
        bitmaps.add(scaleBitmap(bitmap2, bitmap2.getWidth()/4f, bitmap2.getHeight()/4f));
        Bitmap bitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.dust3);
        bitmaps.add(scaleBitmap(bitmap3, bitmap3.getWidth()/4.5f, bitmap3.getHeight()/4.5f));
        bitmap3 = bitmaps.get(bitmaps.size() - 1);
        // startX is minus the width of the last scaled image, which puts the spawn point just off
        // the left edge.
        particles = new SandParticleState(bitmaps, -bitmap3.getWidth(), startY);
        // Speeds are in pixels per millisecond, since onDraw multiplies them by elapsed
        // milliseconds: x runs 1.12..1.84, y -0.125..0.125, and the angle 0..179 degrees.
        particles.minSpeedX = 2 * 0.56f;
        particles.maxSpeedX = 1.84f;
        particles.minSpeedY = -0.125f;
        particles.maxSpeedY = 0.125f;
        particles.minAcceleration = -1e-5f;
        particles.maxAcceleration = 1e-5f;
        particles.minAngle = 0;
        particles.maxAngle = 180;
        particles.initParticles();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null)
            return;
        SandParticleState particleDetails= particles;
        Paint paint = null;
        Bitmap particleBitmap = null;
        for (int i = 0; i < particleDetails.particleCount; i++) {
            // A particle's clock starts on the first frame it is drawn, not when it is created or
            // respawned.
            if(!particleDetails.started.get(i)) {
                particleDetails.startTimes.set(i, System.currentTimeMillis());
                particleDetails.started.set(i, true);
            }
            // For example, startX -100, offset 500 and speed 1.5 with no acceleration put x at
            // -100 - 500 + 1500 = 900 after 1000 ms.
            long lifetime = System.currentTimeMillis() - particleDetails.startTimes.get(i);
            // Position in pixels, with time in milliseconds since start; the startOffsets value
            // shifts the start left, staggering when dust appears.
            particleDetails.positionsX.set(i, particleDetails.startX - (float) particleDetails.startOffsets.get(i)+ particleDetails.velocityX.get(i) * lifetime + particleDetails.accelerationX.get(i) * lifetime * lifetime);
            // Rows stay spread by index over the screen height, e.g. i = 5 of 25 on a 1920 px
            // screen sits at 384 px plus drift; at a y speed of 0.125 the drift reaches 375 px by
            // 3000 ms.
            particleDetails.positionsY.set(i,  particleDetails.screenHeight*i/particleDetails.particleCount + particleDetails.velocityY.get(i) * lifetime + particleDetails.accelerationY.get(i) * lifetime * lifetime);
            paint = particleDetails.paints.get(i);
            // alpha is 45 while the particle is within its lifetime and 0 afterwards
            paint.setAlpha(45*(1-(int)((lifetime+0f)/(particleDetails.lifeMillis +0f))));
            // On respawn the particle restarts at startX, its clock restarts on the next frame,
            // and it is drawn with alpha 0 for this frame.
            if (particleDetails.positionsX.get(i) >  particleDetails.screenWidth|| particleDetails.positionsY.get(i) >  particleDetails.screenHeight||lifetime > particleDetails.lifeMillis) {
                // respawn
                particleDetails.positionsX.set(i,  particleDetails.startX + 0f);
                particleDetails.positionsY.set(i,  particleDetails.screenHeight*i/particleDetails.particleCount + 0f);
                particleDetails.velocityX.set(i,  particleDetails.randomSpeedX());
                particleDetails.velocityY.set(i,  particleDetails.randomSpeedY());
                // Unlike initParticles, the x and y parts each draw their own magnitude and angle.
                particleDetails.accelerationX.set(i, (float) (particleDetails.randomAcceleration() * Math.cos(particleDetails.randomAngle())));
                particleDetails.accelerationY.set(i, (float) (particleDetails.randomAcceleration() * Math.sin(particleDetails.randomAngle())));
                particleDetails.startTimes.set(i, (long) 0);
                particleDetails.started.set(i, false);
                paint.setAlpha(0);
                // Respawn offsets start at a fifth of the screen width rather than at 0, so
                // respawned dust always begins further left than the smallest possible initial
                // offset.
                particleDetails.startOffsets.set(i, SandParticleState.randomInt( particleDetails.screenWidth/5,  (int)( particleDetails.screenWidth*1.5f)));
            }
            particleBitmap = particleDetails.bitmaps.get(i % 3);
            canvas.drawBitmap(particleBitmap, particleDetails.positionsX.get(i), particleDetails.positionsY.get(i), paint);
        }
        super.onDraw(canvas);
    }

    @Override
    public void run() {
        while (!Thread.interrupted()) {
            try {
                Thread.sleep(1000 / 60);  //hardcoded to 60fps
                // unwrap the context until the hosting activity is found
                Activity activity = null;
                for (Context currentContext = this.context; currentContext != null; ) {
                    if (currentContext instanceof Activity) {
                        activity = (Activity) currentContext;
                        break;
                    }
                    if (currentContext instanceof ContextWrapper) {
                        currentContext = ((ContextWrapper) currentContext).getBaseContext();
                        continue;
                    }
                    break;
                }

                activity.runOnUiThread(new Runnable() {
                    public final void run() {
                        WindSandView.this.invalidate();
                    }
                });
            } catch (InterruptedException interruptedexception) {
                return;
            }
        }
    }

    /**
     * Scales with a matrix and recycles the source; the constructor shrinks the dust images to
     * 1/1.2, 1/4 and 1/4.5 of their size.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, float newWidth, float newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / width, newHeight / height);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        return resizedBitmap;
    }
}
