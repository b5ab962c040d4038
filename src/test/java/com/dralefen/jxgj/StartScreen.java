/*
 * Launches the splash as on a first install and prints every visible non-empty text of its window.
 * When the latest dialog is showing, it prints that dialog's texts too. It then renders the last
 * printed window into a PNG under target.
 */
package com.dralefen.jxgj;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralefen.jxgj.activity.WellComeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the launcher activity as on a first install, against the backend
 * replacement; prints what its first screen shows and saves target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends AppTestBase {

    @Test
    public void start() throws Exception {
        // setup runs the activity through create, start and resume before the looper is idled.
        WellComeActivity activity = Robolectric.buildActivity(WellComeActivity.class).setup().get();
        idle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (backend " + server.baseUrl() + ")");
        print(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            // When the consent dialog shows, its window replaces the activity's as the one saved.
            screen = dialog.getWindow().getDecorView();
            print(screen);
        }
        // createBitmap rejects zero sizes, so a view that was never laid out still gets a 1 by 1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // The bitmap is filled white first so transparent areas are saved as white.
        bitmap.eraseColor(0xFFFFFFFF);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private void print(View v) {
        // A hidden view skips its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
