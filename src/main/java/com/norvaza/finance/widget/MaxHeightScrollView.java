/*
 * A NestedScrollView whose height can be capped, either from XML or at run time through
 * setMaxHeight. It grows with its content up to the cap and scrolls beyond it.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.norvaza.finance.R;

public class MaxHeightScrollView extends NestedScrollView {

    private int maxHeight;

    public MaxHeightScrollView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readMaxHeight(context,attrs);
    }

    private void readMaxHeight(Context context, AttributeSet attrs) {
        final TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // When the attribute is absent, the current field value 0 is the default. match_parent or
        // wrap_content return negative constants, which leave the height uncapped.
        maxHeight=array.getLayoutDimension(0,maxHeight);
        array.recycle();
    }

    /**
     * requestLayout makes the new cap apply at the next measure pass, without rebuilding the view.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight=maxHeight;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by AT_MOST maxHeight when maxHeight is positive. A
        // maxHeight of 0 or less, as with the one-argument constructor, keeps the parent's spec.
        if (maxHeight > 0) {
            // The parent's own limit is dropped here too. Example: maxHeight 600 inside a parent
            // offering exactly 400 still allows a height of up to 600.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
