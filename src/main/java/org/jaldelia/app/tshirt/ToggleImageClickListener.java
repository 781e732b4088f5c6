/*
 * Flips the full-screen shirt image between the front and back pictures on each tap. It decodes
 * the other cached file with the shared options, recycles the bitmap on screen, shows the new one
 * and flips showingFront on the activity. Nothing happens while either file is empty.
 */
package org.jaldelia.app.tshirt;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.File;

final class ToggleImageClickListener implements View.OnClickListener {
    private final TshirtDisplayActivity activity;
    private final File frontFile;
    private final File backFile;
    private final BitmapFactory.Options options;

    @Override
    public final void onClick(View v) {
        // Empty files are the ones TshirtRegFragment creates with createNewFile; a tap then leaves
        // the view unchanged.
        if ((frontFile.length() > 0 && backFile.length() > 0)) {
            if (activity.showingFront) {
                activity.shirtBitmap = BitmapFactory.decodeFile(backFile.getAbsolutePath(), options);
                // The old bitmap is recycled only after the new one is decoded. The view and
                // showingFront change only when a bitmap was already shown; otherwise the decoded
                // bitmap stays in shirtBitmap and is not displayed.
                if (activity.tShirtView.getDrawable() != null && ((BitmapDrawable) activity.tShirtView.getDrawable()).getBitmap() != null) {
                    ((BitmapDrawable) activity.tShirtView.getDrawable()).getBitmap().recycle();
                    activity.tShirtView.setImageBitmap(activity.shirtBitmap);
                    activity.showingFront = false;
                }
            } else {

                activity.shirtBitmap = BitmapFactory.decodeFile(frontFile.getAbsolutePath(), options);
                if (activity.tShirtView.getDrawable() != null && ((BitmapDrawable) activity.tShirtView.getDrawable()).getBitmap() != null) {
                    ((BitmapDrawable) activity.tShirtView.getDrawable()).getBitmap().recycle();
                    activity.tShirtView.setImageBitmap(activity.shirtBitmap);
                    activity.showingFront = true;
                }
            }
        }
    }

    ToggleImageClickListener(TshirtDisplayActivity activity, File frontFile, File backFile, BitmapFactory.Options options) {
        this.activity = activity;
        this.frontFile = frontFile;
        this.backFile = backFile;
        this.options = options;
    }
}
