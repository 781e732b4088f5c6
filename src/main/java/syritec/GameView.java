/*
 * Runs the whole game as one custom view whose onDraw both advances and paints a frame, then
 * queues the next frame 16 ms later until the game is over. Each frame scrolls sky and sand,
 * spawns and moves pillars, the bird, a coin and a power-up, and moves the player by tap-driven
 * vertical speed. It then tests the player's upper rectangle against each hazard and adds score. A
 * crash freezes every speed and lets the player fall; once the player is off screen, a retry
 * dialog submits the score, and RetryController rebuilds every object and restarts the loop.
 */
package syritec;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.festember18.app.R;

final class GameView extends View {
  Paint paint;
  CharacterSprite player;
  /**
   * Per-frame pixel speeds, scaled by density in reset; each grows by speedIncrement at the end of
   * every frame.
   */
  float speedIncrement, sandSpeed, skySpeed, verticalSpeed, objectSpeed, birdSpeed;
  /**
   * Stays 0 until the first touch, so the player hangs still at the start.
   */
  int tapCount;
  long frameDelayMs;
  ScrollingLayer sandLayer, skyLayer;
  PillarManager obstacleSpawner;
  Point screenSize;
  /**
   * direction is 1 or -1 while playing and 0 after a fall through the bottom. riseRate adds to
   * verticalSpeed, which moves the player down the screen, and fallRate subtracts from it, which
   * moves the player up.
   */
  float direction, riseRate, fallRate, density;
  Context context;
  /**
   * gameOver stops frame scheduling; crashed switches onDraw to the falling branch.
   */
  boolean gameOver, crashed;
  public RetryController retryController;
  ScoreBoard scoreTracker;
  BirdSpawner birdSpawner;
  Coin coin;
  PowerUp powerUp;
  SubmitScoreListener submitListener;

  public GameView(Context context, Point screenSize, float density) {
    super(context);
    frameDelayMs = 16;
    direction = 1;
    riseRate = 0.5f;
    fallRate = 0.75f;
    gameOver = false;
    crashed = false;
    this.context = context;
    this.screenSize = screenSize;
    this.density = density;
    retryController = new RetryController();
    paint = new Paint();
    paint.setColor(Color.RED);

    scoreTracker = new ScoreBoard(screenSize);
    player = new CharacterSprite(context, screenSize);
    sandLayer = new ScrollingLayer(context, R.drawable.sand, screenSize.x * 3, screenSize.y / 2);
    skyLayer = new ScrollingLayer(context, R.drawable.sky, screenSize.x * 6 / 5, screenSize.y);
    obstacleSpawner = new PillarManager(screenSize, context, scoreTracker);
    birdSpawner = new BirdSpawner(screenSize, context, scoreTracker);
    coin = new Coin(context, this, screenSize);
    powerUp = new PowerUp(context, this, screenSize);
    // The context must be the hosting listener, or construction fails.
    if (context instanceof SubmitScoreListener) {
      submitListener = (SubmitScoreListener) context;
    } else {
      throw new RuntimeException("Must implement SubmitScoreListener");
    }
    // reset sets the starting speeds; without it every speed would stay 0 and nothing would
    // scroll.
    reset();
  }

  @Override public final void onDraw(Canvas canvas) {
    // Sky fills the screen from the top, and sand covers the lower half; the sand is drawn second
    // so it sits on top.
    skyLayer.draw(canvas, 0, skySpeed);
    sandLayer.draw(canvas, screenSize.y / 2, sandSpeed);

    //spawn a new pillar into the first free slot once the previous one is far enough away
    if (obstacleSpawner.nextGap == 0) {
      // When every slot is active the loop finds none, and slot 0 is replaced.
      int freeSlot = 0;
      for (int i = 0; i < obstacleSpawner.pillars.length; ++i) {
        if (!obstacleSpawner.pillars[i].active) {
          freeSlot = i;
          break;
        }
      }
      obstacleSpawner.pillars[freeSlot] = new Pillar(obstacleSpawner.screenSize,
          obstacleSpawner.random.nextInt(obstacleSpawner.screenSize.y / 4)
              + obstacleSpawner.screenSize.y / 4,
          obstacleSpawner.screenSize.x / 17, obstacleSpawner.pillarBitmap);
      // Only active pillars are moved, drawn and checked for collision.
      obstacleSpawner.pillars[freeSlot].active = true;
      // lastIndex remembers the newest pillar, whose distance from the right edge decides the next
      // spawn.
      obstacleSpawner.lastIndex = freeSlot;
      // The next spacing is random in [width/4, width/2), e.g. [480, 960) on a 1920-wide screen.
      obstacleSpawner.nextGap = obstacleSpawner.random.nextInt(obstacleSpawner.screenSize.x / 4)
          + obstacleSpawner.screenSize.x / 4;
    }
    for (int i = 0; i < obstacleSpawner.pillars.length; ++i) {
      if (obstacleSpawner.pillars[i].active) {
        Pillar pillar = obstacleSpawner.pillars[i];
        pillar.centerX = (int) (pillar.centerX - objectSpeed);
        pillar.destRect.left = pillar.centerX - pillar.width / 2;
        pillar.destRect.right = pillar.centerX + pillar.width / 2;
        canvas.drawBitmap(pillar.bitmap, pillar.srcRect, pillar.destRect, null);
        // Once the newest pillar is more than nextGap pixels left of the right edge, nextGap
        // becomes 0 and the next frame spawns again.
        if (obstacleSpawner.screenSize.x
            - obstacleSpawner.pillars[obstacleSpawner.lastIndex].centerX > obstacleSpawner.nextGap) {
          obstacleSpawner.nextGap = 0;
        }
        //the pillar has left the screen
        if (obstacleSpawner.pillars[i].centerX < -obstacleSpawner.pillars[i].width / 2) {
          // A pillar earns 3 points once its whole width is past the left edge, and its slot
          // becomes free for reuse.
          obstacleSpawner.pillars[i].active = false;
          obstacleSpawner.scoreBoard.addScore(3.0);
        }
      }
    }

    // The bird is drawn only once it is within half its width of the right edge, and it keeps
    // being drawn as it crosses to the left.
    if (birdSpawner.spawnX < birdSpawner.screenSize.x + birdSpawner.animation.halfWidth) {
      BirdAnimation animation = birdSpawner.animation;
      int birdX = birdSpawner.spawnX;
      int birdY = birdSpawner.spawnY;
      animation.frameElapsed = (System.nanoTime() - animation.lastFrameTime) / 1000000L;
      // The frame steps whenever more than 120 ms have passed, independent of the frame rate, and
      // wraps to 0 after the sixth frame.
      if (animation.frameElapsed > 120L) {
        animation.frameIndex++;
        animation.lastFrameTime = System.nanoTime();
      }
      if (animation.frameIndex == animation.frames.length) {
        animation.frameIndex = 0;
      }
      Bitmap frame = animation.frames[animation.frameIndex];
      animation.dstRect.top = birdY - animation.halfHeight;
      animation.dstRect.bottom = birdY + animation.halfHeight;
      animation.dstRect.left = birdX - animation.halfWidth;
      animation.dstRect.right = animation.halfWidth + birdX;
      canvas.drawBitmap(frame, animation.srcRect, animation.dstRect, null);
    }
    //the bird has left the screen, respawn it further to the right
    if (birdSpawner.spawnX + birdSpawner.animation.halfWidth < 0) {
      birdSpawner.spawnX = birdSpawner.random.nextInt(birdSpawner.screenSize.x * 2)
          + birdSpawner.screenSize.x * 3 / 2;
      birdSpawner.spawnY = birdSpawner.random.nextInt(
          birdSpawner.screenSize.y / 2 - birdSpawner.animation.halfHeight)
          + birdSpawner.animation.halfHeight;
      // Each bird that leaves the screen adds 5 points.
      birdSpawner.scoreTracker.addScore(5.0);
    }
    // Movement comes after drawing, so the rectangle later tested for collision is the one just
    // drawn.
    birdSpawner.spawnX = (int) (birdSpawner.spawnX - birdSpeed);

    // phase counts frames. From 0 to 179 the coin moves, from 180 to 299 it waits hidden, and at
    // 300 it respawns at the right edge. For example, a coin collected at phase 50 jumps to 204,
    // becomes 205, and reappears about 95 frames later rather than about 250.
    if (coin.phase < 180) {
      if (!coin.collected) {
        // The coin stops moving and drawing once its right edge passes x = 0, but phase keeps
        // counting.
        if (coin.x + coin.screenSize.x / 20 > 0.0F) {
          coin.x -= objectSpeed;
          coin.dstRect.left = (int) coin.x;
          coin.dstRect.right = (int) coin.x + coin.screenSize.x / 20;
          coin.frameElapsed = (System.nanoTime() - coin.lastFrameTime) / 1000000L;
          if (coin.frameElapsed > 80L) {
            coin.frameIndex++;
            coin.lastFrameTime = System.nanoTime();
          }
          if (coin.frameIndex == coin.frames.length) {
            coin.frameIndex = 0;
          }
          canvas.drawBitmap(coin.frames[coin.frameIndex], coin.srcRect, coin.dstRect, null);
        }
      } else {
        // Moving the rectangle to the right edge with zero width keeps it from intersecting the
        // player again.
        coin.phase = 204;
        coin.dstRect.left = coin.screenSize.x;
        coin.dstRect.right = coin.screenSize.x;
      }
      coin.phase++;
    } else if (coin.phase < 300) {
      coin.phase++;
    } else {
      // Only top and bottom are set here; left and right follow on the next moving frame from the
      // new x.
      coin.y = coin.random.nextInt(coin.screenSize.y * 2 / 5);
      coin.dstRect.top = (int) coin.y;
      coin.dstRect.bottom = (int) coin.y + coin.screenSize.y / 10;
      coin.x = coin.screenSize.x;
      coin.phase = 0;
      coin.collected = false;
    }
    if (!coin.collected) {
      //The coin is within reach of the above part of the player
      if (Rect.intersects(player.aboveBounds, coin.dstRect)) {
        // Each coin is worth 10 points, and the flag makes it count once.
        scoreTracker.addScore(10);
        coin.collected = true;
      }
    }

    // startDelay counts down one per frame before the first appearance. After that the power-up
    // cycles like the coin but waits until phase 595, about 415 frames hidden.
    if (powerUp.startDelay < 0) {
      if (powerUp.phase < 180) {
        if (!powerUp.collected) {
          if (powerUp.x + powerUp.screenSize.x / 20 > 0.0F) {
            powerUp.x -= objectSpeed;
            // The destination rectangle is rebuilt on each moving frame, screen-width/20 wide and
            // screen-height/10 tall.
            powerUp.destRect = new Rect((int) powerUp.x, (int) powerUp.y,
                (int) powerUp.x + powerUp.screenSize.x / 20, (int) powerUp.y + powerUp.screenSize.y / 10);
            canvas.drawBitmap(powerUp.bitmap, powerUp.srcRect, powerUp.destRect, null);
          }
        } else {
          powerUp.phase = 204;
          powerUp.destRect.left = powerUp.screenSize.x;
          powerUp.destRect.right = powerUp.screenSize.x;
        }
        powerUp.phase++;
      } else if (powerUp.phase < 595) {
        powerUp.phase++;
      } else {
        powerUp.y = powerUp.random.nextInt(powerUp.screenSize.y * 2 / 5);
        powerUp.x = powerUp.screenSize.x;
        powerUp.phase = 0;
        powerUp.collected = false;
      }
    } else {
      powerUp.startDelay--;
    }
    if (!powerUp.collected) {
      if (Rect.intersects(player.aboveBounds, powerUp.destRect)) {
        powerUp.collected = true;
        // A pickup slows every scroll speed by 3·density at once. With density 2, objectSpeed
        // drops by 6 px per frame, and speedIncrement keeps raising it afterwards.
        sandSpeed -= (3 * density);
        skySpeed -= (3 * density);
        objectSpeed -= (3 * density);
        birdSpeed -= (3 * density);
      }
    }



    // Nothing moves vertically before the first touch. While a finger is down, direction is -1 and
    // verticalSpeed drops by fallRate each frame, moving the player up; after release it grows by
    // riseRate, moving the player down. With density 2 these rates are 1.5 and 1.
    if (tapCount > 0) {
      //keep the player from going above the top of the screen
      if (player.aboveBounds.top >= 0) {
        if (direction == 1) {
          verticalSpeed += riseRate;
        } else {
          verticalSpeed -= fallRate;
        }
      } else {
        // Above the top edge the speed is zeroed and the rectangle pinned to 0, so the two checks
        // below see top == 0.
        verticalSpeed = 0;
        player.aboveBounds.top = 0;
      }
      //has reached the top of screen but user still taps the screen
      if (player.aboveBounds.top == 0 && direction != 1) verticalSpeed = 0;
      //has reached the top of screen while moving down again
      if (player.aboveBounds.top == 0 && direction != -1) verticalSpeed += riseRate;
    }
    if (!crashed) {
      // centerY is clamped to at least height/2, so the upper rectangle's top never goes negative
      // here.
      if (player.centerY >= player.height / 2) {
        player.centerY = (int) (player.centerY + verticalSpeed);
      }
      if (player.centerY <= player.height / 2) {
        player.centerY = player.height / 2;
      }
      player.aboveBounds.top = player.centerY - player.height / 2;
      player.aboveBounds.bottom = player.centerY + player.height / 2;
      // The lower part hangs under the upper one, and the left part spans the same rows as the
      // upper part just to its left; all three follow centerY.
      player.belowBounds.top = player.aboveBounds.bottom;
      player.belowBounds.bottom = player.belowBounds.top + player.belowHeight;
      player.leftBounds.top = player.belowBounds.top - player.leftHeight;
      player.leftBounds.bottom = player.belowBounds.top;
      canvas.drawBitmap(player.aboveBitmap, player.aboveSrc, player.aboveBounds, null);
      canvas.drawBitmap(player.belowBitmap, player.belowSrc, player.belowBounds, null);
      canvas.drawBitmap(player.leftBitmap, player.leftSrc, player.leftBounds, null);

      // Only the upper rectangle is tested against pillars, the bird and the bottom edge, so the
      // lower and left parts never cause a crash.
      for (int i = 0; i < obstacleSpawner.pillars.length; ++i) {
        if (obstacleSpawner.pillars[i].active) {
          if (Rect.intersects(player.aboveBounds, obstacleSpawner.pillars[i].destRect)) {
            // freeze zeros all speeds and the increment, so the scene stops while the player
            // falls.
            freeze();
            crashed = true;
          }
        }
      }
      //This means the player has crashed into the bird
      if (Rect.intersects(player.aboveBounds, birdSpawner.animation.dstRect)) {
        freeze();
        crashed = true;
      }
      //The player's top bound has crossed the bottom of the screen and the player has
      //just crashed and will fall down
      if (player.aboveBounds.bottom > screenSize.y && !gameOver) {
        freeze();
        crashed = true;
        direction = 0;
      }
      // Survival adds 0.05 per frame, one point per 20 frames.
      scoreTracker.addScore(0.05);
    } else {
      //the crashed player falls down with increasing speed
      player.centerY = (int) (player.centerY + player.velocityY * density);
      // velocityY starts at -10 and rises by 0.5·density each frame, and each step is
      // velocityY·density. The player first jumps up, then drops faster and faster: with density 1
      // the steps are -10, -9.5 and so on, turning downward after 20 frames.
      player.velocityY = (float) (player.velocityY + density * 0.5);
      player.aboveBounds.top = player.centerY - player.height / 2;
      player.aboveBounds.bottom = player.centerY + player.height / 2;
      player.belowBounds.top = player.aboveBounds.bottom;
      player.belowBounds.bottom = player.belowBounds.top + player.belowHeight;
      player.leftBounds.top = player.belowBounds.top - player.leftHeight;
      player.leftBounds.bottom = player.belowBounds.top;
      canvas.drawBitmap(player.aboveBitmap, player.aboveSrc, player.aboveBounds, null);
      canvas.drawBitmap(player.belowBitmap, player.belowSrc, player.belowBounds, null);
      canvas.drawBitmap(player.leftBitmap, player.leftSrc, player.leftBounds, null);
      // This test runs only while crashed, so it fires once the upper rectangle is fully below the
      // screen. Setting gameOver at the end stops further frames from being queued, so the dialog
      // is built once.
      if (player.aboveBounds.top > player.screenSize.y) {
        //the player has fallen off the screen: submit the score and offer a retry
        retryController.dialog = new Dialog(getContext());
        Dialog dialog = retryController.dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.retry_dialog);
        ((TextView) dialog.findViewById(R.id.scoreView))
            .setText("Your score: " + scoreTracker.getScoreText());
        // The score text is parsed as an int and sent before the dialog shows; the dialog shows
        // the same text.
        submitListener.submitScore(Integer.parseInt(scoreTracker.getScoreText()));
        Window window = dialog.getWindow();
        // Retry rebuilds the game through RetryController. Cancelling the dialog, which ignores
        // outside touches, ends the activity through onGameOver.
        dialog.findViewById(R.id.retry)
            .setOnClickListener(v -> retryController.restart());
        dialog.setOnCancelListener(dialogInterface -> submitListener.onGameOver());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        gameOver = true;
      }
    }
    // The score is drawn truncated and padded to at least two digits near the top right, e.g. 7.95
    // shows as 07.
    canvas.drawText(String.format("%02d", (int) scoreTracker.score),
        scoreTracker.screenSize.x * 14 / 15, scoreTracker.screenSize.y / 10, scoreTracker.paint);
    // Speeds ramp by speedIncrement every frame. With density 2 the increment is 0.02, so
    // objectSpeed goes from 10 to 20 px per frame over 500 frames.
    sandSpeed += speedIncrement;
    skySpeed += speedIncrement;
    objectSpeed += speedIncrement;
    birdSpeed += speedIncrement;
    // While the game is not over, the next frame is queued about 16 ms out; once gameOver is set,
    // only RetryController's invalidate starts drawing again.
    if (!gameOver) {
      postInvalidateDelayed(frameDelayMs);
    }
  }

  public final void onTap() {
    // Each press and each release flips direction between 1 and -1 and counts a tap.
    direction *= -1;
    tapCount++;
  }

  /**
   * Restores the score and the starting speeds and rates, scaled by density: density 2 gives sand
   * 8, sky 4, objects 10 and bird 18 px per frame. riseRate and fallRate are reassigned before
   * scaling, so repeated resets don't compound; direction, gameOver and the game objects are left
   * to RetryController.
   */
  public final void reset() {
    scoreTracker.score = 0;
    sandSpeed = 4 * density;
    skySpeed = 2 * density;
    verticalSpeed = 0;
    objectSpeed = 5 * density;
    birdSpeed = 9 * density;
    riseRate = 0.5f;
    fallRate = 0.75f;
    riseRate *= density;
    fallRate *= density;
    speedIncrement = 0.01f * density;
    crashed = false;
    tapCount = 0;
  }

  /**
   * Runs on every crash; zeroing speedIncrement keeps the end-of-frame ramp from restarting
   * motion.
   */
  private void freeze() {
    sandSpeed = 0;
    skySpeed = 0;
    verticalSpeed = 0;
    objectSpeed = 0;
    birdSpeed = 0;
    riseRate = 0;
    fallRate = 0;
    speedIncrement = 0;
  }

  /**
   * Holds the retry dialog, whose presence marks a finished game waiting for restart.
   */
  public final class RetryController {
    Dialog dialog;

    public final void restart() {

      // Without a dialog, as on a pause mid-game, nothing is reset.
      if (dialog != null) {
        direction = 1;
        // Every game object is rebuilt from scratch, so pillars, bird, coin and power-up return to
        // their spawn states.
        player = new CharacterSprite(context, screenSize);
        sandLayer =
            new ScrollingLayer(context, R.drawable.sand, screenSize.x * 3,
                screenSize.y / 2);
        skyLayer =
            new ScrollingLayer(context, R.drawable.sky, screenSize.x * 6 / 5,
                screenSize.y);
        obstacleSpawner = new PillarManager(screenSize, context, scoreTracker);
        birdSpawner = new BirdSpawner(screenSize, context, scoreTracker);
        coin = new Coin(context, GameView.this, screenSize);
        powerUp = new PowerUp(context, GameView.this, screenSize);
        reset();
        // gameOver is cleared and a new frame is scheduled, which restarts the loop.
        gameOver = false;
        dialog.dismiss();
        // Clearing the reference makes further restart calls no-ops until the next game over.
        dialog = null;
        invalidate();
      }
    }
  }
}
