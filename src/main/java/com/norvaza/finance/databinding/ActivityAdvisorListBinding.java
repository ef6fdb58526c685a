package com.norvaza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for R.layout.activity_advisor_list, a title bar over the frame the screen fills with
 * a fragment. The layout has the same views as the other title-and-frame layouts, so
 * TitleFrameBinding maps them.
 */
public class ActivityAdvisorListBinding extends TitleFrameBinding {

    public ActivityAdvisorListBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
