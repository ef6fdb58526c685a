/*
 * Prompts the user about a risk assessment with three controls. The tv_again text notifies the
 * OnAssessmentListener and then dismisses. The underlined tv_after text and the close icon only
 * dismiss. The window look comes from the CustomTransparentDialog theme passed in the constructor,
 * and touching outside does not close the dialog.
 */
package com.norvaza.finance.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaza.finance.R;

/**
 * 风险测评dialog
 */
public class RiskAssessmentDialog extends Dialog {

    Activity activity;
    private OnAssessmentListener listener;
    private TextView againText;
    private TextView afterText;
    private ImageView closeButton;

    public RiskAssessmentDialog(Activity activity) {
        super(activity, R.style.CustomTransparentDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which the platform requires for window features.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_risk_assessment);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(false);
        againText = (TextView) findViewById(R.id.tv_again);
        againText.setOnClickListener(this::onAgain);
        afterText = (TextView) findViewById(R.id.tv_after);
        // ORs the underline flag into the current paint flags, so flags already set stay in place.
        afterText.setPaintFlags(afterText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线
        afterText.setOnClickListener(this::onAfter);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this::onClose);
    }

    private void onAfter(View v) {
        dismiss();
    }

    private void onClose(View v) {
        dismiss();
    }

    /**
     * 风险测评
     */
    private void onAgain(View v) {
        // The listener is optional; with none set, this button behaves just like the close button.
        if (listener != null) {
            listener.onAssessed();
        }
        dismiss();
    }

    public void setListener(OnAssessmentListener listener) {
        this.listener = listener;
    }

    public interface OnAssessmentListener {
        void onAssessed();
    }
}
