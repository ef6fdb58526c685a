/*
 * A RecyclerView that ignores the parent's height limit when measuring, letting its height grow to
 * fit its content.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class UnboundedRecyclerView extends RecyclerView {
    public UnboundedRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The incoming height spec is discarded; Integer.MAX_VALUE >> 2 is far above any real
        // screen height yet fits in the spec's size bits below the two mode bits, and AT_MOST lets
        // the view choose any height up to it.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    public UnboundedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UnboundedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
