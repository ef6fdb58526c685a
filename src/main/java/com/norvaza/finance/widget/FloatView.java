/*
 * Frame in which items drift from right to left, each showing a head image, a gift image, a name,
 * a gift name and a count. addFloatItem inflates and fills an item, adds it, and attaches a
 * FloatLayoutListener, which after layout starts the slide. FloatAnimatorListener detaches the
 * item at the end of the slide. The static methods let those package listeners read the private
 * duration and reach the removal step.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FloatView extends FrameLayout {
    /**
     * Length of each item's slide in milliseconds, read by FloatLayoutListener through
     * getAnimDuration.
     */
    private int animDuration = 10000;

    public FloatView(@androidx.annotation.NonNull Context context) {
        this(context, null);
    }

    public FloatView(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatView(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void addFloatItem(String url, String giftName, String count, String name, String userHead) {
        // This is used as the parent only for layout params and is not attached, so the item can
        // be added below with explicit wrap-content params.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.float_view_item, this, false);
        TextView tvName = childView.findViewById(R.id.tv_name);
        TextView tvGift = childView.findViewById(R.id.tv_gift);
        TextView tvCount = childView.findViewById(R.id.tv_count);
        CircleImageView circleImageView = childView.findViewById(R.id.circle_head);
        ImageView iv_gift = childView.findViewById(R.id.iv_gift);
        LinearLayout ll_gift = childView.findViewById(R.id.ll_gift);

        // A null or empty url skips loading and leaves the image the layout supplies.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(getContext(), url, iv_gift);
        }

        if (!TextUtils.isEmpty(userHead)) {
            ImageLoader.loadImage(getContext(), userHead, circleImageView);
        }

        tvName.setText(name);
        tvGift.setText(giftName);
        // Prefixes the count with X, so "3" shows as X3.
        tvCount.setText("X" + count);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(childView, layoutParams);
        // Runs after the next layout, when the item's measured height is known for picking its
        // vertical position.
        childView.getViewTreeObserver().addOnGlobalLayoutListener(new FloatLayoutListener(this, childView));
    }

    private void removeFromParent(View childView) {
        // Checking the parent makes removal harmless if the item is already detached.
        if (childView.getParent() != null) {
            ViewGroup parent = (ViewGroup) childView.getParent();
            parent.removeView(childView);
        }
    }

    static int getAnimDuration(FloatView view) {
        return view.animDuration;
    }

    static void removeChildView(FloatView view, View childView) {
        view.removeFromParent(childView);
    }
}
