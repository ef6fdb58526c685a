/*
 * Subclasses AppBarLayout.Behavior without adding behavior. The (Context, AttributeSet)
 * constructor is the form CoordinatorLayout uses to create a behavior named in layout XML.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class ChoiceSelfBehavior extends AppBarLayout.Behavior {

    public ChoiceSelfBehavior() {
    }

    public ChoiceSelfBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
