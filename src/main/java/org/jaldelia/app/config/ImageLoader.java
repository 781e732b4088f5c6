package org.jaldelia.app.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's settings and constants. Retrofit is built from baseUrl once, so it is set before the
 * first screen is injected.
 */
public final class ImageLoader {

    /**
     * Public and not final. getBaseUrl returns whatever value it holds at the moment of the call.
     */
    public static String baseUrl = "http://127.0.0.1:8080/";

    // The server of the T-shirt pictures, tfront.jpg and tback.jpg.
    public static String tshirtImagesUrl = "http://images.example/~member/";

    public static String eventsParcelableKey = "events";

    public static String eventParcelableKey = "event";

    // QR endpoints for campus accounts and for the others.
    public static String tshirtQrPath = "/user/qr/tshirt";

    public static String prQrPath = "/user/qr";

    public static String getBaseUrl() {
        return baseUrl;
    }

    // The QR file name is built with this and read back with email.split("(?=@)")[0].
    public static String stripAfterAt(String email) {
        return email.split("(?=@)")[0];
    }

    // Downloads the image, shows it in the ImageView and writes it to file.
    public static void loadImageInto(Context context, String url, final ImageView imageView, final File file) {
        Picasso.with(context).load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                // Assumes Picasso set a BitmapDrawable. Quality 100 keeps the most JPEG detail at
                // the largest file size.
                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                // try-with-resources closes the stream even when writing fails.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (IOException e) {
                    // The image is still shown; it is downloaded again next time.
                }
            }

            @Override
            public void onError() {
            }
        });
    }
}
