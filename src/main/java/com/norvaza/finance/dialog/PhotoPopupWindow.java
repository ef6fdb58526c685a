/*
 * Shows a full-screen, zoomable image popup over an activity and dims the activity window while
 * the popup is open. The constructor inflates the layout, starts an asynchronous Glide bitmap load
 * into the photo view behind a loading dialog, and then attaches the tap and dismiss listeners.
 * Callers open it with showWithDimBackground, which sets the window alpha to 0.3. A tap on the
 * photo dismisses the popup, and the dismiss listener sets the alpha back to 1.
 */
package com.norvaza.finance.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.LoadingDialogUtils;

public class PhotoPopupWindow extends PopupWindow {
    Activity activity;
    String imageUrl;
    /**
     * Assigned in loadImage and used by bindListeners, so loadImage has to run first.
     */
    PhotoView photoView;

    public PhotoPopupWindow(Activity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        initView();
    }

    private void bindListeners() {
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                PhotoPopupWindow.this.dismiss();
            }
        });

        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //PopupWindow消失后，恢复成原来的透明度
                WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                layoutParams.alpha = 1f;
                activity.getWindow().setAttributes(layoutParams);
            }
        });
    }

    private void initView() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_photo_large, null);
        this.setContentView(inflate);
        //设置弹出窗体可点击
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);
        // Focusable lets the popup receive key events, so the back key can dismiss it.
        this.setFocusable(true);

        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.photo_large_popwindow_anim_style);

        // The order matters: loadImage assigns photoView, which bindListeners then uses, so
        // swapping the two calls would reach a null view.
        loadImage(inflate);

        bindListeners();
    }

    private void loadImage(View inflate) {
        photoView = inflate.findViewById(R.id.photoView);
        // The loading dialog is hidden when the bitmap arrives or the load fails.

        if (!TextUtils.isEmpty(imageUrl)) {
            // This runs only for a non-empty URL. With an empty or null URL no loading dialog
            // appears, and the photo view stays blank while the popup still opens and closes
            // normally.
            LoadingDialogUtils.showLoadingDialog(activity, "图片加载中,请稍后...");
            // Loads at LOW priority with AUTOMATIC disk caching. A no-argument CustomTarget asks
            // Glide for the bitmap at its original size rather than one sized to the view.
            Glide.with(activity).asBitmap().load(imageUrl).priority(Priority.LOW).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    LoadingDialogUtils.dismissLoading();
                    photoView.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    LoadingDialogUtils.dismissLoading();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable drawable) {

                }
            });
        }
    }


    /**
     * Dims the window first and then shows the popup centered on the decor view. Showing the popup
     * any other way skips the dim, but the dismiss listener still resets alpha to 1.
     */
    public void showWithDimBackground() {
        //设置屏幕透明度,值为0.0-1.0, 1是不透明, 0是透明
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        activity.getWindow().setAttributes(layoutParams);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


}
