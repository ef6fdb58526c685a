/*
 * Shows a full-width, vertically centred dialog with a transparent window background and one
 * image, which the user can close by touching outside. The image is loaded with Glide from one of
 * two drawable resources, chosen by whether UiUtils reports the night theme.
 */
package com.norvaza.finance.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.UiUtils;

public class DownloadFailDialog extends Dialog {

    private final Context context;

    private ImageView gifView;

    public DownloadFailDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dropping the title feature must happen before setContentView, otherwise Android throws.
        getWindow().requestFeature(Window
                .FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_x5_download_fail_layout);
        getWindow().setLayout
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(true);

        gifView = (ImageView) findViewById(R.id.iv_gif);

        // The theme is checked once, when the dialog is created; a theme change while it is
        // showing does not swap the image.
        if (UiUtils.isNightTheme(context)) {
            // AUTOMATIC lets Glide pick the disk-cache strategy for the resource, and LOW priority
            // queues this load behind other pending requests.
            Glide.with(context).load(R.drawable.jz_tx_night).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.LOW).into(gifView);
        } else {
            Glide.with(context).load(R.drawable.jz_tx).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.LOW).into(gifView);
        }
    }
}
