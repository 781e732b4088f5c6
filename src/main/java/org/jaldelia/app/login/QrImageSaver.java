/*
 * Writes a Base64-encoded image to external storage as a PNG named after the user and registers it
 * with the MediaStore so gallery apps list it; saveQrImage reports success as a boolean instead of
 * throwing. The injected preferences are also used by LoginPresenterImpl to store the session.
 */
package org.jaldelia.app.login;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;

public final class QrImageSaver {
    @Inject SharedPreferences prefs;
    Context context;

    /**
     * The context must be the application object, since it is cast to JaldeliaApplication for
     * injection.
     */
    public QrImageSaver(Context context) {
        this.context = context;
        ((JaldeliaApplication) context).component.inject(this);
    }

    /**
     * Leaves context and prefs unset; saveQrImage needs context for the MediaStore insert.
     */
    public QrImageSaver() {}

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public final boolean saveQrImage(String username, String qr) {
        try {
            // Flag 0 is Base64.DEFAULT.
            byte[] decodedBytes = Base64.decode(qr.getBytes(), 0);
            // decodeByteArray returns null for data it cannot decode; compress then throws and the
            // method returns false.
            Bitmap decoded = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Festember/";
            File dir = new File(filePath);
            if (!dir.exists()) {
                // mkdir creates only the last directory level.
                dir.mkdir();
            }
            // For username "abc" the file name ends in "abc_f18.png".
            filePath = filePath + "/" + username + "_f18.png";
            // try-with-resources closes the stream even if compress fails.
            try (FileOutputStream fos = new FileOutputStream(filePath)) {
                decoded.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.DATA, filePath);
            // The insert is what makes the file visible to gallery apps.
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            return true;
        } catch (Exception e) {
            // Any failure along the way yields false.
            return false;
        }
    }
}
