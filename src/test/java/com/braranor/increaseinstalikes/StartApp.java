/*
 * Follows the app's own start sequence without a test script. It runs the main looper in 200 ms
 * steps for 8 seconds of wall time, and each time an activity start is recorded it builds that
 * activity through Robolectric, so the chain proceeds as far as the backend's answers lead. Only
 * the last activity launched is printed and drawn. NATIVE graphics mode is what lets draw()
 * produce real pixels.
 */
package com.braranor.increaseinstalikes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendStub;

/**
 * The start command (see README): launches the app as Android does, from the manifest's launcher
 * activity, with the backend stand-in on loopback; follows each activity the app starts; prints
 * the screen it reaches and writes a PNG of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStub backend = AppTestSupport.startBackend();
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = launch(launcher);
            // The limit is wall-clock time, not looper time; the short sleep gives the backend's
            // threads time to answer between steps.
            long end = System.currentTimeMillis() + 8_000;
            while (System.currentTimeMillis() < end) {
                AppTestSupport.runFor(200);
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    // The earlier activity is neither finished nor destroyed here; it is only
                    // replaced as the one reported.
                    activity = launch(next);
                }
                Thread.sleep(20);
            }
            System.out.println("Screen: " + activity.getClass().getName());
            for (String text : AppTestSupport.texts(activity)) {
                System.out.println("  " + text);
            }
            for (String text : AppTestSupport.dialogTexts()) {
                System.out.println("  [dialog] " + text);
            }
            View root = activity.getWindow().getDecorView();
            // createBitmap rejects a zero width or height, so a view that was never laid out still
            // yields a 1×1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG: " + png.getAbsolutePath());
        } finally {
            // The backend is stopped even when a launch or the file write throws.
            backend.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Only explicit intents can be followed, because getComponent() is null for an implicit
        // one.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
