package org.jaldelia.app.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.festember18.app.R;

/**
 * Hosts two FloatingCloud groups that drift in from opposite sides.
 */
public class FloatingCloudsView extends View implements Runnable {

    private Context context;

    private FloatingCloud leftCloud,rightCloud;

    public FloatingCloudsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // Unused; FloatingCloud reads the screen size itself.
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        Bitmap bm1 = BitmapFactory.decodeResource(getResources(), R.drawable.floating_cloud);

        //scale the bitmap down to a quarter of its size
        float target_Width = bm1.getWidth() / 4f;
        float target_Height = bm1.getHeight() / 4f;
        int width = bm1.getWidth();
        int height = bm1.getHeight();

        Matrix matrix = new Matrix();


        matrix.postScale(target_Width / width, target_Height / height);
        Bitmap scaled = Bitmap.createBitmap(bm1, 0, 0, width, height, matrix, false);
        bm1.recycle();
        // Both clouds share one scaled bitmap. Direction -1 moves leftward, starting at the right
        // edge.
        leftCloud=new FloatingCloud(scaled,-scaled.getWidth(),-scaled.getHeight(),-1);
        // The velocity and acceleration ranges must be set before init(), because init() draws its
        // random values from them.
        leftCloud.initVelocityRanges();
        leftCloud.initAccelRanges();
        leftCloud.init();
        rightCloud=new FloatingCloud(scaled,-scaled.getWidth(),-scaled.getHeight(),1);
        rightCloud.initVelocityRanges();
        rightCloud.initAccelRanges();
        rightCloud.init();

    }

    /**
     * This is the main method that gets called multiple times when clouds move across screen.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if(canvas!=null) {
            leftCloud.draw(canvas);
            rightCloud.draw(canvas);
        }
        super.onDraw(canvas);
    }

    /**
     * calls onDraw() at a certain time interval to make movement look smooth
     */
    public void run() {
        while (!Thread.interrupted()) {
            try {
                Thread.sleep( 1000/60 );
            }
            catch ( InterruptedException e ) {
                // As in the other cloud views, an interrupt ends the loop here.
                return;

            }
            ((Activity)context).runOnUiThread( new Runnable() {
                public void run() {
                    invalidate();
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning false lets touches pass through to the views underneath.
        return false;
    }


}
