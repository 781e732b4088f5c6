/*
 * Holds the state CloudsView reads and updates for its cloud sweep: 21 clouds (indices 0 to count
 * inclusive), a white overlay paint, a start clock and a mode. The constructor fixes count,
 * duration and mode, then fills the position and speed lists once.
 */
package org.jaldelia.app.main;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Random;

public final class CloudAnimator {
    long startTime;
    private final int STATE_IDLE = 0;
    private final int STATE_RUNNING = 1;
    private final int STATE_DONE = 2;
    int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    private int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    ArrayList<Float> xPositions=new ArrayList<Float>();
    ArrayList<Float> yPositions=new ArrayList<Float>();
    Paint paint=new Paint();
    ArrayList<Float> speeds=new ArrayList<Float>();
    boolean started=false;
    private Random random=new Random();
    Bitmap bitmap;
    int startX;
    private int startY;
    int count;
    long duration;
    int mode;


    public CloudAnimator(Bitmap bitmap,int startX,int startY){
        this.bitmap=bitmap;
        this.startX=startX;
        this.startY=startY;
        count=20;
        duration=1000;
        mode=0;
        initClouds();
    }




    private void initClouds(){

        paint.setColor(Color.WHITE);
        paint.setAlpha(0);
        for(int i=0;i<=count;i++){
            xPositions.add(startX + 0f);
            // Row i is centred at i/20 of the screen height, so rows 0 and 20 sit half off the top
            // and bottom.
            yPositions.add(screenHeight * (i) / count + 0f - bitmap.getHeight()/2);
            float maxSpeed=screenWidth/2+((bitmap.getWidth()/1.5f));
            float minSpeed=0;
            if(i%10>=0&&i%10<=7){
                minSpeed=maxSpeed/4.5f;
            }
            // Dividing by duration and 0.8 gives a speed in px/ms that covers the sampled distance
            // in 80% of duration, e.g. 400 px over 800 ms is 0.5 px/ms.
            speeds.add((float)((random.nextFloat() * (maxSpeed - minSpeed)) + minSpeed)/(float)duration/0.8f);
        }
    }



}
