/*
 * Overlays a row of treasure-chest icons for treasures that are close by and within 30 degrees of
 * the device heading, placed left or right of centre by their angle off that heading. setTreasures
 * keeps only treasures nearer than 0.07 km. Bearing, location, treasure and size changes all rerun
 * updateLayout, which picks the treasures in view, gives each a screen position, distance and ETA
 * text, then lifts overlapping icons. Nothing is laid out before the first location, and onDraw
 * shows a waiting message until then. A tap reports the index of the icon under it to the
 * listener.
 */
package org.jaldelia.app.treasurehunt.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.festember18.app.R;

import org.jaldelia.app.treasurehunt.model.Treasure;
import org.jaldelia.app.treasurehunt.util.GeoUtils;

import java.util.ArrayList;
import java.util.List;

public final class TreasureRadarView extends View {

    /**
     * position indexes visibleTreasures, which is cleared and refilled on every layout, so it
     * holds only until the next heading or location change.
     */
    public interface TreasureSelectListener{
        void onTreasureSelected(int position);
    }

    Context context;
    double verticalOffset = 0, bottomY;
    Location currentLocation = new Location("gps");
    double compassBearing,minY =0;
    float screenHeight,screenWidth;
    List<Treasure> visibleTreasures = new ArrayList<>();
    List<Treasure> allTreasures = new ArrayList<>();
    private boolean hasLocation = false;
    Paint titlePaint = new Paint(),etaPaint = new Paint();
    Paint labelPaint = new Paint();
    TreasureSelectListener listener;
    boolean flagged = false;
    Treasure selectedTreasure = null;
    Bitmap closedBitmap,openedBitmap;
    public TreasureRadarView(Context context, TreasureSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // Until setCurrentLocation is called, setTreasures measures distances from this fixed
        // starting position.
        this.currentLocation.setLatitude(10.761027);
        this.currentLocation.setLongitude(78.814204);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        closedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.closed_treasure);
        openedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.opened_treasure);
        allTreasures = new ArrayList<>();
        titlePaint.setColor(Color.GREEN);
        titlePaint.setTextSize(70);
        titlePaint.setAlpha(60);
        labelPaint.setColor(Color.WHITE);
        etaPaint.setColor(Color.rgb(0,255,255));
        etaPaint.setTextSize(dpToPx(12));
        labelPaint.setTextSize(dpToPx(18));
    }

    //convert units dip=>px
    final int dpToPx(double dp){
        return (int)(float)(dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }


    // Lays the treasures out in the view's own size, less than the screen's below the action bar.
    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        screenWidth = w;
        screenHeight = h;
        updateLayout();
    }

    public final void setCompassBearing(double bearing){
        this.compassBearing = bearing;
        updateLayout();
    }

    /**
     * hasLocation is set before updateLayout, so the very first fix is laid out at once.
     */
    public final void setCurrentLocation(Location location){
        this.currentLocation = location;
        hasLocation = true;
        updateLayout();
    }

    public final void setTreasures(List<Treasure> treasures){
        List<Treasure> tempList = new ArrayList<>();
        List<Treasure> discoverableTreasures=treasures;
        // The filter uses the location current at this call, and allTreasures is not filtered
        // again when the location later changes.
        if(currentLocation!=null) {
            for (Treasure t : discoverableTreasures) {
                // For example, a treasure 0.05 km away is kept and one 0.08 km away is dropped.
                if(GeoUtils.distanceKm(currentLocation, t.location) < 0.07f)
                    tempList.add(t);
            }
        }
        this.allTreasures = tempList;
        updateLayout();
    }

    private void updateLayout(){
        if(!hasLocation) return;
        getPoisInRange();
        bottomY  = screenHeight - dpToPx(100);

        // Each icon from the second on is checked against every earlier one. On an overlap within
        // 110 dp both ways it moves up 110 dp and the scan restarts at j = 0 (j = -1, then j++),
        // so it keeps rising until it clears all earlier icons. Two icons at the same spot end up
        // 110 dp apart vertically.
        for(int i=1; i<visibleTreasures.size(); i++){
            Treasure current = visibleTreasures.get(i);
            for(int j = 0;j<i;j++){
                Treasure otherTreasure = visibleTreasures.get(j);
                if(Math.abs(otherTreasure.screenX - current.screenX) < dpToPx(110) && Math.abs(otherTreasure.screenY - current.screenY) < dpToPx(110)){
                    current.screenY-=dpToPx(110);
                    visibleTreasures.set(i, current);
                    j = -1;
                }
                if(current.screenY < minY){
                    minY = current.screenY;
                }
            }
        }
        if(hasLocation) invalidate();
    }

    private void getPoisInRange(){
        visibleTreasures.clear();

        if(currentLocation==null)
            return;

            for(Treasure t : allTreasures){

                double angleBetween = this.currentLocation.bearingTo(t.location);
                // Location.bearingTo gives -180..180 and the heading is used as given, so the test
                // accepts a raw difference under 30 or over 330. A heading of 350 and a bearing of
                // 10 differ by 340 and count as in view.
                double absBearing = Math.abs(compassBearing - angleBetween);

                if(absBearing < 30 || absBearing>330){
                    // Every visible icon starts on one row 130 dp above the bottom, and
                    // updateLayout may then move it up.
                    t.screenY = screenHeight - dpToPx(130);
                    t.screenX = 0;

                    // Half the width covers 30 degrees; on a 1080 px view the centre is 540 and
                    // each degree is 18 px.
                    double center = screenWidth/2, perDegree = center/30;

                    // Turns the raw difference into a signed offset, positive to the right.
                    // Heading 350 with bearing 10 gives 10 + (360 - 350) = 20, or 20 degrees
                    // right. Heading 10 with bearing -15 gives -15 - 10 = -25, or 25 degrees left.
                    if(compassBearing<180){
                        absBearing=angleBetween-compassBearing;
                    }else{
                        absBearing = angleBetween + (360 - compassBearing);
                        if(absBearing>90){
                            absBearing = -(360 - absBearing);
                        }
                    }
                    // Wraps the offset into -180..180, so a heading of 170 and a bearing of -175
                    // give +15 rather than -345 (a treasure just across south stays on screen).
                    if(absBearing>180) absBearing-=360;
                    if(absBearing<-180) absBearing+=360;
                    // In the 1080 px example, +20 degrees gives a left edge of 540 + 360 - 35 =
                    // 865, and -25 degrees gives 540 - 450 - 35 = 55.
                    if(absBearing>0){
                        //right of center
                        t.screenX = center+perDegree * absBearing;
                        t.screenX-=35;
                    }else{
                        absBearing = -absBearing;
                        t.screenX = center-perDegree * absBearing;
                        t.screenX-=35;
                    }
                    t.distance = GeoUtils.distanceKm(currentLocation, t.location);
                    t.clue = String.format("%.2f km",GeoUtils.distanceKm(currentLocation, t.location));
                    // The ETA works out to 14 minutes per km: 0.05 km gives 0.07, which times 10
                    // rounds to 1 and shows as 'ETA 1 mins'.
                    double eta = GeoUtils.distanceKm(currentLocation, t.location)*1.4;
                    t.description = "ETA "+ Math.round(eta * 10d)+" mins";
                    visibleTreasures.add(t);
                }
            }
    }

    public final Treasure getVisibleTreasure(int position){
        // Throws IndexOutOfBoundsException for a position outside the current visible list.
        return visibleTreasures.get(position);
    }

    /**
     * A tap reports the position in visibleTreasures of the topmost icon under it, using the
     * same box that onDraw draws.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP){
            for(int i = visibleTreasures.size()-1; i>=0; i--){
                Treasure t = visibleTreasures.get(i);
                Rect temp = new Rect((int)t.screenX,(int)t.screenY+(int)verticalOffset,(int)t.screenX+(int)(dpToPx(100)/t.scale),(int)t.screenY+(int)(dpToPx(100)/t.scale));
                if(temp.contains((int)event.getX(), (int)event.getY())){
                    listener.onTreasureSelected(i);
                    break;
                }
            }
        }
        // Returning true for every event, ACTION_DOWN included, is what lets the view receive the
        // later ACTION_UP.
        return true;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double height = canvas.getHeight(),right = canvas.getWidth();
        if(!hasLocation){
            canvas.drawColor(Color.argb(100,0,200,0));
            canvas.drawText("Finding your Location",(float)right/2-100,(float)height/2,labelPaint);
            return;
        }
        canvas.drawColor(Color.TRANSPARENT);
        for(Treasure t : visibleTreasures){
            // Each icon is the closed-chest bitmap scaled into a square of 100 dp divided by the
            // treasure's scale, and later icons draw over earlier ones.
            Rect temp = new Rect((int)t.screenX,(int)t.screenY+(int)verticalOffset,(int)t.screenX+(int)(dpToPx(100)/t.scale),(int)t.screenY+(int)(dpToPx(100)/t.scale));
            Bitmap currentVectorSkin;
            currentVectorSkin = closedBitmap;
            canvas.drawBitmap(currentVectorSkin, null, temp, labelPaint);
        }

    }
}
