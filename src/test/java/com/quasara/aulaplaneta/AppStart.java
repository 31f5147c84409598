/*
 * A single test drives the real launcher through Host, waits up to ten seconds for the activity
 * the splash starts, and reports it by printing its visible texts and saving a full-window PNG. It
 * asserts nothing, so it fails only on an exception, for example when no activity starts in time,
 * next returns null and getWindow throws.
 */
package com.quasara.aulaplaneta;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app on its host, Robolectric (see README):
 *   mvn -B -ntp test -Dtest=AppStart
 * with the web API stand-in running, then prints the texts of the first screen after the splash
 * and writes its screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("API base: " + Host.server());
        Activity splash = Host.launch();
        System.out.println("Launched " + splash.getClass().getSimpleName());
        Activity screen = Host.next(10);
        System.out.println("Now showing " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        print(root);
        // After setup the decor view has its laid-out size, so the bitmap matches the window; a
        // zero width or height would make createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // A hidden or gone view skips its whole subtree, since its children are not shown either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, as the screen would show it.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  [" + view.getClass().getSimpleName() + "] " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
