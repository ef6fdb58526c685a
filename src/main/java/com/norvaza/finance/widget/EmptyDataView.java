/*
 * A vertical, centered placeholder with an icon above one line of text, inflated from a layout and
 * configured from EmptyDataView XML attributes. initAttributes reads each styleable by raw index
 * (0 icon, 1 height, 2 width, 3 text, 4 color, 5 text size, 6 padding), so these indexes must
 * match the order of the declared attributes. Attributes that are absent leave the layout's icon
 * and text, or fall back to the defaults below.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DensityUtils;

public class EmptyDataView extends LinearLayout {

    private final Context context;

    private ImageView iconView;

    private TextView textView;

    private static final int defaultTextSize = 15;

    /**
     * Opaque black.
     */
    private static final int defaultTextColor = 0xFF000000;

    private static final int defaultPadding = 8;

    public EmptyDataView(Context context) {
        this(context, null);
    }

    public EmptyDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // Attached directly, so iv_empty and tv_empty become descendants of this layout and
        // findViewById can find them right after.
        LayoutInflater.from(context).inflate(R.layout.empty_data_layout, this, true);
        iconView = findViewById(R.id.iv_empty);
        textView = findViewById(R.id.tv_empty);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyDataView);
        if (typedArray.hasValue(0)) {
            int icon = typedArray.getResourceId(0, 0);
            iconView.setImageResource(icon);
        }
        int iconWidth = typedArray.getDimensionPixelSize(2, 0);
        int iconHeight = typedArray.getDimensionPixelSize(1, 0);
        // The cast requires the icon to be a direct child of this LinearLayout.
        LayoutParams iconLayoutParams = (LayoutParams) iconView.getLayoutParams();
        // A missing or zero size falls back to WRAP_CONTENT, so only positive values fix the
        // icon's width or height.
        if (iconWidth > 0) {
            iconLayoutParams.width = iconWidth;
        } else {
            iconLayoutParams.width = LayoutParams.WRAP_CONTENT;
        }
        if (iconHeight > 0) {
            iconLayoutParams.height = iconHeight;
        } else {
            iconLayoutParams.height = LayoutParams.WRAP_CONTENT;
        }
        iconView.setLayoutParams(iconLayoutParams);
        String text = typedArray.getString(3);
        if (text != null) {
            textView.setText(text);
        }
        int textColor = typedArray.getColor(4, defaultTextColor);
        textView.setTextColor(textColor);
        // The size is read in pixels, with a default of 15 sp converted to pixels, and is
        // converted back with px2sp because single-argument setTextSize takes sp.
        float textSize = typedArray.getDimension(5, DensityUtils.sp2px(this.context, defaultTextSize));
        textView.setTextSize(DensityUtils.px2sp(this.context, textSize));
        // The fallback of 8 is used as raw pixels, not dp; only top padding is set, which spaces
        // the text below the icon.
        int padding = typedArray.getDimensionPixelSize(6, defaultPadding);
        textView.setPadding(0, padding, 0, 0);
        // Recycled after the last read; the TypedArray must not be used past this point.
        typedArray.recycle();
    }
}
