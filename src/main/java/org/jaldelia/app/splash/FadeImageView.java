/*
 * Erases a sand-coloured cover image from the top down along a wavy edge, a little more each
 * frame. A background thread, started from the constructor, sleeps 16 ms per loop. It then posts a
 * FadeWaveTask that clears the cover above the current wave depth, and asks the hosting activity
 * to redraw the view. Each redraw centres the cover on screen and raises waveOffset by one, so the
 * cleared band grows frame by frame. FadeWaveTask shares the cover bitmap, waveOffset, density and
 * clearPaint with this view, and stop() interrupts the thread to end the loop.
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
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.festember18.app.R;

class FadeImageView extends View implements Runnable {
    /**
     * Mutable screen-width copy of the cover; FadeWaveTask draws into it directly, so cleared
     * pixels stay cleared from frame to frame.
     */
    Bitmap coverBitmap;
    Paint clearPaint;
    Thread animThread;
    /**
     * Wave depth before density scaling; onDraw raises it by one, and FadeWaveTask multiplies it
     * by density only while it builds the path.
     */
    float waveOffset = 0;
    long frameTime = 0;
    Handler uiHandler = new Handler();
    private Context context;
    int screenWidth, screenHeight;
    float density;

    public FadeImageView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.context = context;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
        density = this.context.getResources().getDisplayMetrics().density;
        initialize();
    }

    public FadeImageView(Context context, AttributeSet attrs) {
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
        waveOffset += 1;
        // The cover is screen-wide, so only y is shifted; a 540 px tall cover on a 1920 px screen
        // is drawn at y = (1920 - 540) / 2 = 690.
        canvas.drawBitmap(coverBitmap, (screenWidth-coverBitmap.getWidth())/2, (screenHeight-coverBitmap.getHeight())/2, new Paint());
        super.onDraw(canvas);
    }

    private void initialize() {
        coverBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sand_cover);
        Bitmap bitmap = coverBitmap;
        float newWidth = screenWidth;
        // Keeps the aspect ratio at screen width; a 1000 x 500 source on a 1080 px screen gives
        // 500 / (1000 / 1080) = 540 px.
        float newHeight = bitmap.getHeight() / ((float)bitmap.getWidth()/screenWidth);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / width, newHeight / height);
        Bitmap resizedBitmap = Bitmap.createBitmap( bitmap, 0, 0, width, height, matrix, false);
        // The source is recycled right after scaling, so only the resized copy may be used from
        // here on. A source already as wide as the screen comes back itself and is kept.
        if (resizedBitmap != bitmap)
            bitmap.recycle();
        coverBitmap = resizedBitmap;
        //get a mutable copy of coverBitmap
        coverBitmap = coverBitmap.copy(Bitmap.Config.ARGB_8888, true);
        animThread = new Thread(this);
        clearPaint = new Paint();
        // CLEAR makes every pixel under the drawn path transparent, whatever the paint colour.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setColor(Color.TRANSPARENT);
        animThread.start();
    }

    public final void stop() {
        // An interrupt during the sleep in run throws InterruptedException, which ends the loop;
        // the check skips re-interrupting while the flag is still set.
        if (animThread != null && !animThread.isInterrupted())
            animThread.interrupt();
    }

    @Override
    public void run() {
        try {
            while(!Thread.interrupted()) {
                // The clearing is posted before the invalidate, so it is queued ahead of the
                // redraw request.
                uiHandler.post(new FadeWaveTask(this));
                Thread.sleep(1000 / 60);  //hardcoded to 60fps
                // unwrap the context until the hosting activity is found
                Activity activity = null;
                for(Context currentContext = this.context; currentContext != null;) {
                    if(currentContext instanceof Activity) {
                        activity = (Activity)currentContext;
                        break;
                    }
                    if(currentContext instanceof ContextWrapper)
                        currentContext = ((ContextWrapper) currentContext).getBaseContext();
                    else
                        break;
                }

                activity.runOnUiThread(new Runnable() {
                    public final void run() {
                        FadeImageView.this.invalidate();
                    }
                });
            }
        }
        catch(InterruptedException interruptedexception) { }
    }
}
