/*
 * Plays the cloud sweep backwards: mirrored clouds start at their gathered positions under a white
 * overlay at alpha 200, then slide back out past the screen edges while the overlay fades. The XML
 * constructor builds a ReverseCloudAnimator that onDraw reads and updates; setMode with 1 or 2
 * runs it and restartAnimation restarts its clock.
 */
package org.jaldelia.app.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import com.festember18.app.R;

public class CloudsViewReverse extends View implements Runnable {

    private Context context;

    private ReverseCloudAnimator cloud;



    /**
     * Without createClouds here, cloud stays null until it is called.
     */
    public CloudsViewReverse(Context context) {
        super(context);
        this.context=context;
    }

    public CloudsViewReverse(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        createClouds();
    }



    /**
     * Posts invalidate to the UI thread every 16 ms (integer 1000/60), which requires an Activity
     * context; an interrupt during the sleep ends the loop.
     */
    public void run() {
        while (!Thread.interrupted()) {
            try {
                Thread.sleep( 1000/60 );
            }
            catch ( InterruptedException e ) { 
                return;

            }
            ((Activity)context).runOnUiThread( new Runnable() {
                public void run() {
                    invalidate();
                }
            });
        } 
    }

    public void setMode(int mode){
        cloud.mode=mode;
    }



    @Override
    protected void onDraw(Canvas canvas) {

        if(canvas!=null) {
            for (int i = 0; i <= cloud.count; i++) {
                if (cloud.mode == 1||cloud.mode==2) {
                    if(!cloud.started){
                        cloud.startTime=System.currentTimeMillis();
                        cloud.started=true;
                    }
                    long elapsed = System.currentTimeMillis() - cloud.startTime;
                    // Uses remaining time instead of elapsed: at elapsed 0 a cloud is speed ×
                    // duration right of startX, and at duration it is back at startX.
                    if(elapsed<=cloud.duration)
                        cloud.xPositions.set(i, cloud.startX + cloud.speeds.get(i) * (cloud.duration-elapsed));
                    if(elapsed>=0&&elapsed<=cloud.duration*0.8f){
                        // Fades from 200 to 0 over the first 80% of duration: with duration 1000,
                        // elapsed 400 gives 0.25 × 400 = 100.
                        cloud.paint.setAlpha((int)((200/(cloud.duration*0.8f))*(cloud.duration*0.8f-elapsed)));
                    }
                    else cloud.paint.setAlpha(0);

                }

                canvas.drawBitmap(cloud.bitmap, cloud.xPositions.get(i), cloud.yPositions.get(i), null);
                // The mirror copy leaves through the right edge as the first copy leaves through
                // the left.
                canvas.drawBitmap(cloud.bitmap, cloud.screenWidth - cloud.xPositions.get(i) - cloud.bitmap.getWidth(), cloud.yPositions.get(i), null);
            }
            canvas.drawPaint(cloud.paint);

        }

        super.onDraw(canvas);
    }

    public final void createClouds() {
        Bitmap bm1 = BitmapFactory.decodeResource(getResources(), R.drawable.cloud);


        float target_Width = bm1.getWidth() / 0.75f;
        float target_Height = bm1.getHeight() / 0.75f;
        int width = bm1.getWidth();
        int height = bm1.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(target_Width / width, target_Height / height);
        Bitmap scaled = Bitmap.createBitmap(bm1, 0, 0, width, height, matrix, false);
        bm1.recycle();
        cloud=new ReverseCloudAnimator(scaled,-scaled.getWidth(),-scaled.getHeight());

    }

    public final void restartAnimation(){
        cloud.startTime=System.currentTimeMillis();
        cloud.started=true;
    }




}
