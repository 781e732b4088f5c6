/*
 * Moves a set of clouds across the screen in one horizontal direction with random velocity and
 * acceleration, fading each over its lifetime. initVelocityRanges and initAccelRanges must run
 * before init, since init samples those ranges and they are zero until set. draw then advances
 * each cloud from its own start time every frame and respawns it with fresh motion once it leaves
 * the screen or outlives duration.
 */
package org.jaldelia.app.main;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Random;

/** This class is for drawing floating clouds on screen.
 */
 public final class FloatingCloud {

    private int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    private int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    private ArrayList<Float> xPositions=new ArrayList<>();
    private ArrayList<Float> yPositions=new ArrayList<>();
    private ArrayList<Float> accelX=new ArrayList<>();
    private ArrayList<Float> accelY=new ArrayList<>();
    private ArrayList<Float> velocityX=new ArrayList<>();
    private ArrayList<Float> velocityY=new ArrayList<>();
    private ArrayList<Long> startTimes=new ArrayList<>();
    private ArrayList<Boolean> started=new ArrayList<>();
    private ArrayList<Paint> paints=new ArrayList<>();
    private Random random=new Random();
    private Bitmap bitmap;
    private int startX;
    private int startY;
    private int count;
    private long duration;
    private ArrayList<Integer> randomOffsets=new ArrayList<>();
    private int direction;
    private float minVelocityX,maxVelocityX,minVelocityY,maxVelocityY,minAcceleration,maxAcceleration;
    private int minAngle,maxAngle;


    public FloatingCloud(Bitmap bitmap, int startX, int startY, int direction) {
        this.bitmap=bitmap;
        // Direction 1 travels rightwards from startX; -1 mirrors the start to screenWidth - startX
        // and travels leftwards.
        if(direction==1)this.startX=startX;
        else if(direction==-1)this.startX=(screenWidth-startX);
        this.startY=startY;
        count=6;//no of floating clouds on screen
        // Lifetime in milliseconds, also the span over which alpha fades from 180 to 0.
        duration=10000;
        this.direction=direction;
    }

    public void init(){
        for(int i=0;i<=count;i++){
            velocityX.add(direction*randomVelocityX());
            velocityY.add(randomVelocityY());
            // minAngle and maxAngle are both 30, so the x and y parts take cos and sin of 30
            // degrees from separately drawn magnitudes.
            accelX.add((direction+0f)*((float)(randomAcceleration()*Math.cos(randomAngle()))));
            accelY.add((float)(randomAcceleration()*Math.sin(randomAngle())));
            startTimes.add((long) 0);
            started.add(false);
            paints.add(new Paint());
            paints.get(i).setAlpha(0);
            paints.get(i).setColor(Color.TRANSPARENT);
            xPositions.add(startX + 0f);
            // The offset's upper bound is itself random, between a fifth and 1.5 times the screen
            // width, and draw subtracts the signed offset so each cloud starts further behind its
            // direction of travel.
            randomOffsets.add(direction*randomInt(0,randomInt(screenWidth/5,(int)(screenWidth*1.5f))));
            yPositions.add(screenHeight*i/count+0f);
        }
    }
    public void draw(Canvas canvas){
        for(int i = 0; i < count; i++){

            // The clock starts on the first frame after init or a respawn.
            if(!started.get(i)){
                startTimes.set(i,System.currentTimeMillis());
                started.set(i,true);
            }
            long elapsed=System.currentTimeMillis()-startTimes.get(i);

            // Velocities are in px/ms and accelerations in px/ms² with no ½ factor: v = 0.3, a =
            // 0.00001 and elapsed 1000 give 300 + 10 = 310 px.
            xPositions.set(i,startX-randomOffsets.get(i)+velocityX.get(i)*elapsed+accelX.get(i)*elapsed*elapsed);
            yPositions.set(i,(screenHeight*i/count)+velocityY.get(i)*elapsed+accelY.get(i)*elapsed*elapsed);

            // Alpha is 180 at the start, 90 at 5000 ms and 0 at 10000 ms.
            paints.get(i).setAlpha((int)((1f-(elapsed+0f)/(duration+0f))*180f));

            new StringBuilder().append((1f - (elapsed + 0f) / (duration + 0f)) * 180f).append("  ").append(elapsed);
            // Respawns once the cloud has fully crossed the far edge for its direction, left the
            // top or bottom, or run past duration; later offsets come from a fifth to 0.9 of the
            // width.
            if((direction==1?xPositions.get(i)>screenWidth:xPositions.get(i)<-bitmap.getWidth())||yPositions.get(i)>screenHeight||yPositions.get(i)<-bitmap.getHeight()||elapsed>duration) {
                xPositions.set(i, startX + 0f);
                yPositions.set(i, screenHeight*i/count + 0f);
                velocityX.set(i,direction*randomVelocityX());
                velocityY.set(i,randomVelocityY());
                accelX.set(i, (direction + 0f) * ((float) (randomAcceleration() * Math.cos(randomAngle()))));
                accelY.set(i, (float) (randomAcceleration() * Math.sin(randomAngle())));
                startTimes.set(i, (long) 0);
                started.set(i, false);
                paints.get(i).setAlpha(0);
                randomOffsets.set(i,direction*randomInt(screenWidth/5,(int)(screenWidth*0.9f)));
            }

            canvas.drawBitmap(bitmap, xPositions.get(i), yPositions.get(i) , paints.get(i));
        }

    }

    public void initVelocityRanges(){
        minVelocityX=(float)0.3;
        maxVelocityX=(float)0.42;
        minVelocityY=(float)-0.025;
        // Symmetric vertical range of ±0.025 px/ms.
        maxVelocityY=(float)-minVelocityY;

    }

    public void initAccelRanges(){
        minAcceleration=(float)-11.0/1000000.0f;
        maxAcceleration=(float)10.0/1000000;
        minAngle=30;
        maxAngle=30;
    }

    private float randomVelocityX(){
        return random.nextFloat()*(maxVelocityX-minVelocityX)+minVelocityX;
    }

    private float randomVelocityY(){
        return random.nextFloat()*(maxVelocityY-minVelocityY)+minVelocityY;
    }

    private float randomAcceleration(){
        return random.nextFloat()*(maxAcceleration-minAcceleration)+minAcceleration;
    }

    private float randomAngle(){
        // Converts degrees to radians; equal bounds bypass nextInt, whose zero bound would throw.
        return (float)((maxAngle==minAngle?minAngle:(random.nextInt(maxAngle-minAngle)+minAngle))*Math.PI/180);
    }

    private static int randomInt(int min, int max) {
        Random random=new Random();
        // Both ends are inclusive: min 2 and max 5 give nextInt(4) + 2, so 2 to 5.
        return random.nextInt((max - min) + 1) + min;
    }



}
