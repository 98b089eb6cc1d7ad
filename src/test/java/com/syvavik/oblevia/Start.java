/*
 * Launches whatever activity the manifest's MAIN/LAUNCHER intent resolves to and waits three
 * seconds. It then draws the activity's window, plus any showing DialogFragment dialogs, into one
 * bitmap, saves it as a PNG and prints the texts found in each window. Setting the start.consent
 * system property to true calls consent() before launching.
 */
package com.syvavik.oblevia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's host (README, "Start"): as Android would, it creates BaseApplication, then launches the
 * activity that the manifest's MAIN/LAUNCHER intent names, against the server stand-in. It writes a picture of
 * the screen to target/screenshots/start.png and prints the texts on screen. -Dstart.consent=true starts with the
 * privacy agreement already given.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends Harness {
    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.consent")) consent();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        // Resolving within this app's package means the class comes from the app's own manifest;
        // resolveActivity returns null when nothing matches.
        ResolveInfo info = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(launcher, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = start(type, launcher);
        long end = System.currentTimeMillis() + 3000;
        // The condition only turns true once the deadline passes, so this is a fixed three-second
        // wait for the first screen to settle.
        waitFor("the first screen", () -> System.currentTimeMillis() > end);

        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                if (dialog != null && dialog.isShowing()) windows.add(dialog.getWindow().getDecorView());
            }
        }
        View decor = windows.get(0);
        // Bitmap.createBitmap rejects a width or height of 0, so an unmeasured decor still gets a
        // 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            canvas.save();
            // Centres each window on the activity's decor: a 1080-wide decor and an 800-wide
            // dialog give an x offset of 140.
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/screenshots/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + type.getName() + "; screen written to " + png.getAbsolutePath());
        for (View window : windows) {
            // Newlines become spaces so that each text prints on one line.
            for (String text : texts(window)) System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
