/*
 * Draws two mirrored copies of a scaled cloud bitmap sweeping in from the left and right edges
 * while a white overlay fades in. The XML constructor builds a CloudAnimator whose fields onDraw
 * reads and updates; setMode with 1 or 2 starts the sweep and restartAnimation resets its clock.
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

public class CloudsView extends View implements Runnable {

    private Context context;

    private CloudAnimator cloud;



    /**
     * This constructor skips createClouds, so cloud stays null until it is called.
     */
    public CloudsView(Context context) {
        super(context);
        this.context=context;
    }

    public CloudsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        createClouds();
    }



    /**
     * Sleeps 16 ms per pass (integer 1000/60) and posts invalidate through runOnUiThread, so
     * context must be an Activity; an interrupt during the sleep ends the loop.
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
                // In other modes the clouds stay at their off-screen start and the overlay stays
                // transparent.
                if (cloud.mode == 1||cloud.mode==2) {
                    if(!cloud.started){
                        cloud.startTime=System.currentTimeMillis();
                        cloud.started=true;
                    }
                    long elapsed = System.currentTimeMillis() - cloud.startTime;
                    if(elapsed<=cloud.duration)
                        cloud.xPositions.set(i, cloud.startX + cloud.speeds.get(i) * elapsed);
                    if(elapsed<cloud.duration*0.8f){
                        cloud.paint.setAlpha(0);
                    }
                    else if((elapsed>=cloud.duration*0.8f)&&(elapsed<=cloud.duration)){
                        // Linear fade from 0 to 200 over the last 20% of duration: with duration
                        // 1000, elapsed 900 gives 1 × 100 = 100.
                        cloud.paint.setAlpha((int)((200/(cloud.duration*0.2f))*(elapsed-(cloud.duration*0.8f))));
                    }
                    else cloud.paint.setAlpha(200);

                }

                canvas.drawBitmap(cloud.bitmap, cloud.xPositions.get(i), cloud.yPositions.get(i), null);
                // Mirrored about the vertical centre line, so this copy starts just past the right
                // edge and moves left.
                canvas.drawBitmap(cloud.bitmap, cloud.screenWidth - cloud.xPositions.get(i) - cloud.bitmap.getWidth(), cloud.yPositions.get(i), null);
            }
            canvas.drawPaint(cloud.paint);

        }
    
        super.onDraw(canvas);
    }

    public final void createClouds() {
        Bitmap bm1 = BitmapFactory.decodeResource(getResources(), R.drawable.cloud);


        // Dividing by 0.75 scales the bitmap to 4/3 of its decoded size.
        float target_Width = bm1.getWidth() / 0.75f;
        float target_Height = bm1.getHeight() / 0.75f;
        int width = bm1.getWidth();
        int height = bm1.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(target_Width / width, target_Height / height);
        Bitmap scaled = Bitmap.createBitmap(bm1, 0, 0, width, height, matrix, false);
        bm1.recycle();
        cloud=new CloudAnimator(scaled,-scaled.getWidth(),-scaled.getHeight());

    }
    public final void restartAnimation(){
        cloud.startTime=System.currentTimeMillis();
        cloud.started=true;
    }




}
