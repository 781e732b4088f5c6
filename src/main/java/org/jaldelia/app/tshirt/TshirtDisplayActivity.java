/*
 * Shows the shirt picture full screen with no title bar. It starts with the front image from the
 * app's files directory if that file is non-empty, and hands taps to ToggleImageClickListener. The
 * view, the current bitmap and showingFront are package-private so that listener can change them.
 */
package org.jaldelia.app.tshirt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

import java.io.File;

public class TshirtDisplayActivity extends AppCompatActivity {
    @BindView(R.id.tshirt_view)
    ImageView tShirtView;
    boolean showingFront = true;
    Bitmap shirtBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tshirt_display);
        ButterKnife.bind(this);
        final File frontFile = new File(getFilesDir(), "festember17front.jpeg");
        final File backFile = new File(getFilesDir(), "festember17back.jpeg");
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 halves both dimensions, so a 2000x2400 file decodes to 1000x1200.
        options.inSampleSize = 2;
        if (frontFile.length() > 0) {
            shirtBitmap = BitmapFactory.decodeFile(frontFile.getAbsolutePath(), options);
            tShirtView.setImageBitmap(shirtBitmap);
        }
        tShirtView.setOnClickListener(new ToggleImageClickListener(this,frontFile,backFile,options));
    }

}
