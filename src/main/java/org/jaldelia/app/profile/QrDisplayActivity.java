/*
 * Full-screen view of the user's QR code, entered through a shared-element transition from
 * ProfileFragment. On Lollipop and later the enter transition is postponed until the bitmap has
 * been loaded and set, and only then started. If loading returns null, the banner drawable is
 * shown instead.
 */
package org.jaldelia.app.profile;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;

public class QrDisplayActivity extends AppCompatActivity {

    @Inject
    QrCodeHelper qrHelper;

    @BindView(R.id.qrDisplayImageView)
    ImageView qrImageView;

    @Override
    protected void  onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_display);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
        }

        JaldeliaApplication application = (JaldeliaApplication) getApplication();

        // Injection has to come before loadQrBitmap; until it runs, qrHelper is null.
        application.component.inject(this);
        Bitmap bitmap = qrHelper.loadQrBitmap();
        if (bitmap != null){
            qrImageView.setImageBitmap(bitmap);
        } else {
            qrImageView.setImageResource(R.drawable.festember_banner);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startPostponedEnterTransition();
        }

    }
}
