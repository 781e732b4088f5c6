package org.jaldelia.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README (not part of the test run): the host's part only. It starts the
 * stand-in server (AppTestBase), launches the launcher activity named by the manifest, lets the
 * splash timer run out and writes a PNG of each screen it reaches under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = launch(launch);
        snapshot(splash, "1-splash");
        // Same 8 s as openFromHome, because the splash timer runs on the test clock.
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        waitFor(splash::isFinishing);
        // Only the activity that the splash started last is followed.
        Activity next = launch(Shadows.shadowOf(splash).getNextStartedActivity());
        snapshot(next, "2-" + next.getClass().getSimpleName());
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("started " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void snapshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Fixed 480x800 canvas; measuring and laying out at exactly that size lets the tree draw
        // without a real window.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if needed; an existing PNG of the same name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}
