package syritec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;

import com.festember18.app.R;

/**
 * Three-part player drawing laid out from screen size: the above part is the hit box, below and
 * left are placed relative to it.
 */
final class CharacterSprite {
  //The vertical velocity of the player while falling after a crash
  float velocityY = -10;

  //The final drawn size of the bitmap
  public int height;
  int width;
  Point screenSize;
  //the center of the character on the y axis
  int centerY;

  //bounds are the rectangles the different parts of the character are drawn into
  //all of the following are in final screen coordinates i.e. in pixels
  public Rect aboveBounds = new Rect();
  public Rect belowBounds = new Rect();
  public Rect leftBounds = new Rect();

  //above,left,below bitmaps refer to the different parts of the head that are
  //supposed to be drawn
  //all of the following are in bitmap coordinates
  Rect aboveSrc = new Rect();
  Rect belowSrc = new Rect();
  Rect leftSrc = new Rect();

  //all the following are in screen coordinates
  public int belowWidth, leftHeight;
  int belowHeight, gap;

  Bitmap aboveBitmap, belowBitmap, leftBitmap;


  CharacterSprite(Context context, Point screenSize) {
    centerY = screenSize.y / 2;
    // On a 1100 pixel tall screen the height is 200 and, at 1300 wide, the width is 100.
    height = (int) (screenSize.y / 5.5);
    width = screenSize.x / 13;
    this.screenSize = screenSize;
    aboveBounds.left = screenSize.x / 10;
    aboveBounds.right = aboveBounds.left + width;
    aboveBounds.top = centerY - height / 2;
    aboveBounds.bottom = centerY + height / 2;
    aboveBitmap =
        BitmapFactory.decodeResource(context.getResources(), R.drawable.char_above);
    belowBitmap =
        BitmapFactory.decodeResource(context.getResources(), R.drawable.char_below);
    leftBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.char_left);

    leftSrc = new Rect(0, 0, leftBitmap.getWidth(), leftBitmap.getHeight());
    aboveSrc = new Rect(0, 0, aboveBitmap.getWidth(), aboveBitmap.getHeight());
    belowSrc = new Rect(0, 0, belowBitmap.getWidth(), belowBitmap.getHeight());

    // Scales the below part by its bitmap size relative to the above bitmap, keeping the two in
    // proportion.
    belowWidth = width * belowBitmap.getWidth() / aboveBitmap.getWidth();
    belowHeight = height * belowBitmap.getHeight() / aboveBitmap.getHeight();
    leftHeight = height;


    // belowBounds.left is still 0 here, so gap equals aboveBounds.left.
    gap = aboveBounds.left - belowBounds.left;

    // Centres the below part horizontally under the above part.
    belowBounds.left = aboveBounds.left + width / 2 - belowWidth / 2;
    belowBounds.right = aboveBounds.left + width / 2 + belowWidth / 2;
    leftBounds.left = belowBounds.left;
    leftBounds.right = aboveBounds.left;
  }
}
