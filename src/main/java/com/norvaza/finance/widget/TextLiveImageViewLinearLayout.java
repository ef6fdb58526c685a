/*
 * Shows a vertical column of images, each inflated from an item layout and loaded from its path
 * with a default placeholder. Tapping an image opens PhotoViewPagerActivity with a one-entry list
 * that holds only that image.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.PhotoViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TextLiveImageViewLinearLayout extends LinearLayout {

    public TextLiveImageViewLinearLayout(Context context) {
        this(context, null);

    }

    public TextLiveImageViewLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextLiveImageViewLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
    }
    private void openPhotoViewer(String path) {
        // 查看图片
        final List<String> urlList = new ArrayList<>();
        urlList.add(path);
        Intent intent = new Intent(getContext(), PhotoViewPagerActivity.class);
        // The cast holds because urlList was created as an ArrayList.
        intent.putStringArrayListExtra("PhotoViewPagerActivity", (ArrayList<String>) urlList);
        getContext().startActivity(intent);
    }

    public void setImages(List<String> images, boolean isFull) {
        // Clears earlier images first, so each call replaces the whole column.
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            // Without isFull, only the first image is added; returning here also skips the
            // requestLayout below.
            if (!isFull && i > 0) return;
            View view = LayoutInflater.from(getContext()).inflate(R.layout.linearlayout_text_live_img, this, false);
            final RoundImageView imageReplyPicture = view.findViewById(R.id.iv_content);
            final String path = images.get(i);
            ImageLoader.loadImage(getContext(), path, imageReplyPicture, R.mipmap.default_image);
            // Each image's click stream opens the viewer with the path captured for that row.
            RxView.clicks(imageReplyPicture).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    openPhotoViewer(path);
                }
            });
            addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

}
