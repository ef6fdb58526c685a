package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for uCrop (io.github.lucksiege:ucrop v3.11.1), which no registry here serves. No crop
 * screen is shown: {@link #start} copies the source image to the destination and hands it back to
 * the fragment as a successful single-image crop result.
 */
public class UCrop {

    /** Result extra holding the output Uri, as the picture selector reads it. */
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
    }

    /**
     * Delivers the result to the fragment's onActivityResult on the main thread: the destination
     * holding a copy of the source, or the source itself when the copy fails.
     */
    public void start(Activity activity, final Fragment fragment, final int requestCode) {
        Uri output = destination;
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            output = source;
        }
        final Intent data = new Intent().putExtra(EXTRA_OUTPUT_URI, output);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
            }
        });
    }

    /** Crop screen settings; the stand-in shows no screen, so they have no effect. */
    public static class Options {

        public void isCropDragSmoothToCenter(boolean smoothToCenter) {
        }

        public void isForbidSkipMultipleCrop(boolean forbidSkip) {
        }

        public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        }
    }
}
