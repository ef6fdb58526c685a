/*
 * Stand-in for androidx.percentlayout.widget.PercentLayoutHelper (androidx.percentlayout), which
 * no registry here serves. Written from the project's callers and layouts.
 */
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the children of a percent layout from percentages of the parent's measured size.
 */
public class PercentLayoutHelper {

    private final ViewGroup mHost;

    public PercentLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    /**
     * Reads the app:layout_*Percent and app:layout_aspectRatio attributes by name. Values are
     * fractions such as "25%" or plain floats such as "0.25". Returns null when none is set.
     */
    public static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs) {
        PercentLayoutInfo info = null;
        // This stub reads attributes by name from the raw set, so values that come only from a
        // style or theme are missed. The library reads them through obtainStyledAttributes.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null || !name.startsWith("layout_")
                    || !(name.endsWith("Percent") || name.equals("layout_aspectRatio"))) {
                continue;
            }
            float value = parsePercent(attrs.getAttributeValue(i));
            if (info == null) {
                info = new PercentLayoutInfo();
            }
            switch (name) {
                case "layout_widthPercent": info.widthPercent = value; break;
                case "layout_heightPercent": info.heightPercent = value; break;
                case "layout_marginPercent":
                    info.leftMarginPercent = info.topMarginPercent = value;
                    info.rightMarginPercent = info.bottomMarginPercent = value;
                    break;
                case "layout_marginLeftPercent": info.leftMarginPercent = value; break;
                case "layout_marginTopPercent": info.topMarginPercent = value; break;
                case "layout_marginRightPercent": info.rightMarginPercent = value; break;
                case "layout_marginBottomPercent": info.bottomMarginPercent = value; break;
                case "layout_aspectRatio": info.aspectRatio = value; break;
                // In this stub, layout_marginStartPercent and layout_marginEndPercent fall through
                // to here and are ignored, while the library applies them as start and end
                // margins.
                default: break;
            }
        }
        return info;
    }

    private static float parsePercent(String value) {
        if (value == null) {
            return -1f;
        }
        String v = value.trim();
        try {
            return v.endsWith("%") ? Float.parseFloat(v.substring(0, v.length() - 1)) / 100f
                    : Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return -1f;
        }
    }

    /**
     * Applies each child's percentages against the parent size given by the two measure specs.
     * Call before measuring the children, and restoreOriginalParams after laying them out.
     */
    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec)
                - mHost.getPaddingLeft() - mHost.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightMeasureSpec)
                - mHost.getPaddingTop() - mHost.getPaddingBottom();
        for (int i = 0; i < mHost.getChildCount(); i++) {
            ViewGroup.LayoutParams params = mHost.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null) {
                    info.fillLayoutParams(params, width, height);
                }
            }
        }
    }

    /**
     * Puts back the sizes and margins the children had before adjustChildren.
     */
    public void restoreOriginalParams() {
        for (int i = 0; i < mHost.getChildCount(); i++) {
            ViewGroup.LayoutParams params = mHost.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null) {
                    info.restoreLayoutParams(params);
                }
            }
        }
    }

    /**
     * Layout params that carry percentages.
     */
    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    /**
     * Percentages of the parent's width (widths, left/right margins) or height (heights, top/bottom
     * margins), as fractions; a negative value means unset. aspectRatio is width / height.
     */
    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        public float leftMarginPercent = -1f;
        public float topMarginPercent = -1f;
        public float rightMarginPercent = -1f;
        public float bottomMarginPercent = -1f;
        public float aspectRatio;

        private ViewGroup.MarginLayoutParams mOriginal;

        void fillLayoutParams(ViewGroup.LayoutParams params, int widthHint, int heightHint) {
            if (mOriginal == null) {
                mOriginal = new ViewGroup.MarginLayoutParams(params.width, params.height);
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                    mOriginal.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
                }
            }
            if (widthPercent >= 0) {
                params.width = Math.round(widthHint * widthPercent);
            }
            if (heightPercent >= 0) {
                params.height = Math.round(heightHint * heightPercent);
            }
            if (aspectRatio > 0 && (widthPercent >= 0) != (heightPercent >= 0)) {
                if (widthPercent >= 0) {
                    params.height = Math.round(params.width / aspectRatio);
                } else {
                    params.width = Math.round(params.height * aspectRatio);
                }
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                m.leftMargin = leftMarginPercent >= 0 ? Math.round(widthHint * leftMarginPercent)
                        : mOriginal.leftMargin;
                m.topMargin = topMarginPercent >= 0 ? Math.round(heightHint * topMarginPercent)
                        : mOriginal.topMargin;
                m.rightMargin = rightMarginPercent >= 0 ? Math.round(widthHint * rightMarginPercent)
                        : mOriginal.rightMargin;
                m.bottomMargin = bottomMarginPercent >= 0
                        ? Math.round(heightHint * bottomMarginPercent) : mOriginal.bottomMargin;
            }
        }

        void restoreLayoutParams(ViewGroup.LayoutParams params) {
            if (mOriginal == null) {
                return;
            }
            params.width = mOriginal.width;
            params.height = mOriginal.height;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(mOriginal.leftMargin,
                        mOriginal.topMargin, mOriginal.rightMargin, mOriginal.bottomMargin);
            }
            mOriginal = null;
        }
    }
}
