/*
 * Presents a full-width dialog, centred vertically on a transparent window, which closes when its
 * dismiss image is tapped; taps outside the content do not close it. onCreate inflates the layout,
 * styles the window and routes the image's clicks to onDismissClicked.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;

public class ChoiceExplainDialog extends Dialog {

    private final Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView installs content,
        // otherwise the window rejects the request.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choice_explain);

        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A transparent background removes the default dialog frame so the layout's own edges
        // show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(false);
        ImageView imgDismiss = findViewById(R.id.img_dismiss);
        imgDismiss.setOnClickListener(this::onDismissClicked);
    }

    public ChoiceExplainDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ChoiceExplainDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void onDismissClicked(View view) {
        dismiss();
    }
}
