/*
 * displayFile first calls release, so each call replaces the previous document. It then opens the
 * file read-only with the platform PdfRenderer, renders each page into a white bitmap scaled to
 * the width, and appends it as an ImageView. The try-with-resources blocks close each page before
 * the next is opened, and close the renderer and descriptor at the end, also on failure.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;

/**
 * Shows a downloaded PDF: every page drawn at the view's width, one under the other, in a
 * vertically scrolling column. A file that can't be read shows nothing.
 */
public class SuperFileView extends ScrollView {
    private static final String TAG = "SuperFileView";

    private final LinearLayout pages;

    public SuperFileView(Context context) {
        this(context, null);
    }

    public SuperFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void displayFile(File file) {
        release();
        // Before the first layout getWidth is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio: a 612×792 page at width 1080 gives
                    // 1397 px. Math.max keeps it at least 1, since createBitmap rejects zero.
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                    // Render paints over the bitmap's existing pixels, so the page background
                    // starts white rather than transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (IOException | RuntimeException e) {
            // If a failure comes partway through, the pages added before it stay in the column.
            Log.w(TAG, "cannot show " + file, e);
        }
    }

    /** Drops the pages shown. */
    public void release() {
        pages.removeAllViews();
    }
}
