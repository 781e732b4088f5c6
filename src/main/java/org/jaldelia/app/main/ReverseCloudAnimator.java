/*
 * Holds the state CloudsViewReverse reads and updates for the reversed sweep: 21 clouds on evenly
 * spaced rows, each with a random speed in px/ms, plus the overlay paint, clock and mode. It is
 * built like CloudAnimator; only the view's use of the speeds differs.
 */
package org.jaldelia.app.main;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Random;

public final class ReverseCloudAnimator {
    long startTime;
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

    public ReverseCloudAnimator(Bitmap bitmap, int startX, int startY){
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
            yPositions.add(screenHeight * (i) / count + 0f - bitmap.getHeight()/2);
            float maxSpeed=screenWidth/2+(bitmap.getWidth()/1.5f);
            float minSpeed=0;
            // Rows whose index ends in 8 or 9 may draw a speed near zero; the others get at least
            // maxSpeed/4.5.
            if(i%10>=0&&i%10<=7){
                minSpeed=maxSpeed/4.5f;
            }
            // Speed is the sampled distance divided by duration and by 0.8, in px/ms.
            speeds.add((float)((random.nextFloat() * (maxSpeed - minSpeed)) + minSpeed)/(float)duration/0.8f);
        }
    }



}
