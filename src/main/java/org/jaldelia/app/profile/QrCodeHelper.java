/*
 * Loads the user's QR code image from an app folder on external storage. username has to be set
 * before loadQrBitmap runs, because it names the file. The context constructor injects the store
 * and preferences through the application component. loadQrBitmap creates the folder if needed,
 * asks the media scanner to index the file and then decodes it.
 */
package org.jaldelia.app.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.data.EventStore;

public final class QrCodeHelper {

    /**
     * Set by ProfilePresenterImpl.loadProfile before the image is loaded; it names the file.
     */
    String username;

    private Context context;

    @Inject
    EventStore repository;

    @Inject
    SharedPreferences preferences;

    /**
     * Leaves context null, so with this constructor the broadcast in loadQrBitmap throws and the
     * method returns null.
     */
    public QrCodeHelper(){

    }

    /**
     * The context must be the JaldeliaApplication, or the cast throws ClassCastException.
     */
    public QrCodeHelper(Context context){
        this.context = context;
        JaldeliaApplication application = (JaldeliaApplication) context;
        application.component.inject(this);
    }

    /**
     * Any exception returns null, and decodeFile also returns null when the file is missing or
     * cannot be read; for username "user1" it looks for user1_f18.png in the app folder.
     */
    public final Bitmap loadQrBitmap() {
        try{
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Festember/";
            File file = new File(path);
            if (!file.exists()){
                // The result of mkdir is ignored; if the folder cannot be made, decoding simply
                // finds no file.
                file.mkdir();
            }

            File qrFile = new File(path + "/" + username + "_f18.png");

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(path + "/" + username + "_f18.png")));
            context.sendBroadcast(intent);

            BitmapFactory.Options bmOptions = new BitmapFactory.Options();

            return BitmapFactory.decodeFile(qrFile.getAbsolutePath(), bmOptions);

        } catch (Exception e){
            return null;
        }
    }
}
