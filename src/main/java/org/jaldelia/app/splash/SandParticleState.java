/*
 * Holds the state of a fixed set of dust particles as parallel lists, indexed by particle number.
 * The caller sets the speed, acceleration and angle ranges, then calls initParticles once to fill
 * every list. WindSandView then reads and rewrites these entries each frame, and uses the random
 * helpers to respawn particles.
 */
package org.jaldelia.app.splash;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Random;

public final class SandParticleState {
    int particleCount;
    ArrayList<Bitmap> bitmaps;
    ArrayList<Float> positionsX, positionsY;
    ArrayList<Float> accelerationX, accelerationY;
    ArrayList<Float> velocityX, velocityY;
    float minSpeedX, maxSpeedX, minSpeedY, maxSpeedY, minAcceleration, maxAcceleration;
    int minAngle, maxAngle; // angles are in degrees
    int startX, screenWidth, screenHeight;
    int baseY;
    long lifeMillis; // lifetime in milliseconds
    private Random random;
    ArrayList<Long> startTimes;
    ArrayList<Boolean> started; // whether the particle's start time has been recorded
    ArrayList<Paint> paints;
    ArrayList<Integer> startOffsets;

    public SandParticleState(ArrayList<Bitmap> bitmaps, int startX, int baseY) {
        positionsX = new ArrayList<>();
        positionsY = new ArrayList<>();
        velocityX = new ArrayList<>();
        velocityY = new ArrayList<>();
        accelerationX = new ArrayList<>();
        accelerationY = new ArrayList<>();
        startTimes = new ArrayList<>();
        started = new ArrayList<>();
        paints = new ArrayList<>();
        startOffsets = new ArrayList<>();
        random = new Random();
        this.bitmaps = new ArrayList<>();
        this.bitmaps.addAll(bitmaps);
        this.screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        this.screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        this.startX = startX;
        this.baseY = baseY;
        particleCount = 25;
        lifeMillis = 3000;
    }

    public final void initParticles() {
        // The loop runs for i = 0 through particleCount, so each list gets particleCount + 1
        // entries.
        for (int i = 0; i <= particleCount;i++) {
            velocityX.add(randomSpeedX());
            velocityY.add(randomSpeedY());
            float acceleration = randomAcceleration(), angle = randomAngle();
            // randomAngle returns radians, so one random magnitude is split into x and y parts
            // along a single direction.
            accelerationX.add((float) (acceleration * Math.cos(angle)));
            accelerationY.add((float) (acceleration * Math.sin(angle)));
            startTimes.add((long) 0);
            started.add(false);
            paints.add(new Paint());
            paints.get(i).setAlpha(0);
            paints.get(i).setColor(Color.TRANSPARENT);
            positionsX.add(startX + 0f);
            // The bounds are drawn in two steps; on a 1080 px screen the inner bound falls in
            // 216..1620, and the offset falls between 0 and that bound.
            startOffsets.add(randomInt(0, randomInt(screenWidth / 5, (int) (screenWidth * 1.5f))));
            // Integer arithmetic spreads the rows evenly; on a 1920 px screen with 25 particles, i
            // = 5 starts at y = 384.
            positionsY.add(screenHeight*i/particleCount + 0f);
        }
    }

    final float randomSpeedX() {
        return random.nextFloat() * (maxSpeedX - minSpeedX) + minSpeedX;
    }

    final float randomSpeedY() {
        return random.nextFloat() * (maxSpeedY - minSpeedY) + minSpeedY;
    }

    final float randomAcceleration() {
        return random.nextFloat() * (maxAcceleration - minAcceleration) + minAcceleration;
    }

    final float randomAngle() {
        // Picks whole degrees in [minAngle, maxAngle), so 0 and 180 give 0..179, then converts
        // them to radians. Equal bounds return minAngle, and a maxAngle below minAngle makes
        // nextInt throw.
        return (float) ((maxAngle != minAngle ? random.nextInt(maxAngle - minAngle) + minAngle : minAngle) * Math.PI / 180);
    }

    /**
     * Inclusive on both ends; max must be at least min, or nextInt throws.
     */
    static int randomInt(int min, int max) {
        Random r = new Random();
        // For min 216 and max 1620 this is nextInt(1405) + 216, which gives 216..1620.
        return r.nextInt((max - min) + 1) + min;
    }
}
