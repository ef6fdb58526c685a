package com.norvaza.libbase.imgselect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * Implements the picture selector's CropFileEngine by starting a UCrop screen. onStartCrop builds
 * fresh options and passes UCrop the source, the destination and the list of items to crop. It
 * also attaches a Glide-based image engine for UCrop's own loading, then launches from the
 * fragment's activity so the result returns to the fragment under requestCode.
 */
public class UCropImageEngine implements CropFileEngine {

    /**
     * New options for each crop: drag-smooth-to-center is off, skipping items during a multi-item
     * crop is forbidden, and zoom may reach 100 times.
     */
    private UCrop.Options createCropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.isCropDragSmoothToCenter(false);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100f);
        return options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = createCropOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new com.yalantis.ucrop.UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Only this thumbnail loader checks that the context is alive; the bitmap
                    // loader below does not.
                    if (!ActivityStateUtils.isContextAlive(context)) {
                        return;
                    }
                    // Thumbnails shown by UCrop decode at 180x180.
                    Glide.with(context)
                            .load(url)
                            .override(180, 180)
                            .into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                        com.yalantis.ucrop.UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    // UCrop supplies maxWidth and maxHeight to cap the decode. The bitmap goes
                    // back through the callback rather than straight into a view.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    // When Glide clears the target, the callback receives null, so
                                    // it must accept a null bitmap.
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            });
                }
            });
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
}
