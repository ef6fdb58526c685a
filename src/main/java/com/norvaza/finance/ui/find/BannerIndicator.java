package com.norvaza.finance.ui.find;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The strip under the find page's fund and pattern carousels; the page binds it but gives it no
 * pages, so it shows as blank space of its laid-out size.
 */
public class BannerIndicator extends View {

    public BannerIndicator(Context context) {
        super(context);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
