/*
 * Draws a small compass dial in the top-right corner and plots nearby treasures on it as white
 * dots, placed by their direction relative to the device heading. Callers set the public location
 * and hasLocation fields directly. They pass the heading and the treasure list through
 * setCompassBearing and setTreasures, and each of those redraws. Dots appear only once both a
 * location and a heading are known.
 */
package org.jaldelia.app.treasurehunt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.View;

import org.jaldelia.app.treasurehunt.model.Treasure;
import org.jaldelia.app.treasurehunt.model.Vector3;
import org.jaldelia.app.treasurehunt.util.GeoUtils;

import java.util.ArrayList;
import java.util.List;

public final class CompassView extends View {
    public Location location;
    public boolean hasLocation = false;
    float compassBearing;
    boolean hasBearing = false;
    private Context context;
    private float dialLeft,dialTop,radius = 0,screenHeight,screenWidth,centerX,centerY;
    private Paint blackPaint, grayPaint,whitePaint;
    private List<Vector3> markers = new ArrayList<>();
    private List<Treasure> treasures = new ArrayList<>();

    public CompassView(Context context) {
        super(context);
        this.context = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // The dial radius is a fifth of the screen height; the dial's bounding square starts at
        // (dialLeft, dialTop), so the dial is 2*radius wide.
        radius = screenHeight*0.2f;
        // The dial's right edge sits 5 dp in from the screen's right edge, and its top sits 5 dp
        // down.
        dialLeft = screenWidth-2*radius- dpToPx(5);
        dialTop = dpToPx(5);
        // The needle lines, the hub and every marker are measured from the dial centre.
        centerX = dialLeft+radius;
        centerY = dialTop+radius;
        blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        blackPaint.setAntiAlias(true);
        grayPaint = new Paint();
        grayPaint.setColor(Color.GRAY);
        grayPaint.setAntiAlias(true);
        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAntiAlias(true);
    }

    //convert units dip=>px
    private int dpToPx(double dp){
        // Scales by densityDpi/160 and truncates, so at 320 dpi 5 dp becomes 10 px.
        return (int)(float)(dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }

    public final void setCompassBearing(float bearing){
        this.compassBearing = bearing;
        this.hasBearing = true;
        invalidate();
    }

    public final void setTreasures(List<Treasure> t){
        this.treasures = t;
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This gray circle is 2 dp wider than the black dial, so it shows as a rim around it.
        canvas.drawCircle(dialLeft+radius,dialTop+radius,radius+dpToPx(2),grayPaint);
        canvas.drawCircle(dialLeft + radius, dialTop + radius, radius, blackPaint);
        // 0.5 and 0.866 are the sine and cosine of 30 degrees, so the two lines run one radius
        // out, at 30 degrees either side of straight up.
        canvas.drawLine(centerX,centerY,centerX-0.5f*radius,centerY-0.866f*radius,whitePaint);
        canvas.drawLine(centerX,centerY,centerX+0.5f*radius,centerY-0.866f*radius,whitePaint);
        canvas.drawCircle(dialLeft+radius,dialTop+radius,radius/15,grayPaint);
        if(hasLocation && hasBearing){
            // Markers are rebuilt on every draw, so a treasure beyond the range drops off at once.
            markers = new ArrayList<>();
            for(Treasure t : treasures){
                Vector3 temp = new Vector3();
                // A treasure straight ahead (bearing equal to heading) gives -90, whose sine of -1
                // puts the dot above the centre, since screen y grows downward.
                double angle = this.location.bearingTo(t.location)-this.compassBearing-90;
                double theta = GeoUtils.toRadians(angle);
                double distance = GeoUtils.distanceKm(location, t.location);
                temp.x = distance * Math.cos(theta);
                temp.y = distance * Math.sin(theta);
                temp.z = distance;
                if(distance<=0.3f) markers.add(temp);
            }

            for(Vector3 v : markers){
                // Distance is scaled so that 0.3 km reaches the dial edge; a treasure 0.15 km
                // straight ahead lands half a radius above the centre.
                canvas.drawCircle(centerX+((float)v.x)/0.3f*radius, centerY+((float)v.y)/0.3f*radius, radius/12, whitePaint);
            }
        }
    }
}
