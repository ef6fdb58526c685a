/*
 * A two-button confirm dialog with two title lines, body text, and cancel and confirm buttons;
 * each button reports to the listener and then dismisses. All views are looked up in onCreate, so
 * setTexts works only once the dialog has been created, for example after show(); before that the
 * TextView fields are null. The window is full width, or 350dp wide when wideLayout is set. Its
 * height is fixed at 380dp unless the display is shorter than 380dp, in which case it wraps its
 * content.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DensityUtils;

public class ConfirmDialog2 extends Dialog {

    private TextView titleView1;
    private TextView titleView2;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;
    private ConfirmListener listener;

    /**
     * When true, the window is a fixed 350dp wide instead of matching the parent width; the flag
     * can only be set in the constructor.
     */
    private boolean wideLayout = false;

    private final Context context;

    public ConfirmDialog2(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ConfirmDialog2(@NonNull Context context, boolean wideLayout) {
        super(context);
        this.context = context;
        this.wideLayout = wideLayout;
    }

    private void bindViews() {
        titleView1 = findViewById(R.id.tv_title1);
        titleView2 = findViewById(R.id.tv_title2);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);

        // The buttons get their click handlers here, once the views exist; setTexts only changes
        // their labels.
        cancelView.setOnClickListener(this::onCancelClicked);
        confirmView.setOnClickListener(this::onConfirmClicked);
    }

    private void onCancelClicked(View v) {
        // There is no null check, so a button tap before setListener or setConfirmListener throws
        // NullPointerException and the dialog stays open.
        listener.onCancel();
        dismiss();
    }

    private void onConfirmClicked(View v) {
        listener.onConfirm();
        dismiss();
    }

    public void setTexts(String title1, String title2, String content, String cancel, String confirm) {
        titleView1.setText(title1);
        titleView2.setText(title2);
        // A null or empty second title is hidden. Nothing makes it visible again, so a later call
        // with a non-empty title2 leaves it hidden.
        if (TextUtils.isEmpty(title2)) {
            titleView2.setVisibility(View.GONE);
        }
        contentView.setText(content);
        cancelView.setText(cancel);
        confirmView.setText(confirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView, because Android rejects window feature
        // requests once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_preview_tips);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // Converts 380dp to pixels; at a density of 3.0 this gives 1140px. The same value serves
        // as the threshold and as the fixed height.
        int height380 = DensityUtils.dpToPx(context, 380.0F);

        // Example at density 3.0: a 1000px-tall display is under 1140px, so the height wraps
        // content and cannot exceed the screen; a 2000px display gets exactly 1140px.
        if (dm.heightPixels < height380) {
            if (wideLayout) {
                getWindow().setLayout(DensityUtils.dpToPx(context, 350.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            if (wideLayout) {
                getWindow().setLayout(DensityUtils.dpToPx(context, 350.0F), height380);
            } else {
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height380);
            }

        }

        // Must follow setContentView, because findViewById in bindViews searches the content set
        // there.
        bindViews();
    }

    /**
     * Only one listener is kept; a later call, including through setConfirmListener, replaces the
     * earlier one.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * {@link #setListener} for callers that act on confirm only; cancel does nothing more.
     */
    public void setConfirmListener(Runnable onConfirm) {
        setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                onConfirm.run();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public interface ConfirmListener {

        void onConfirm();

        void onCancel();
    }
}
