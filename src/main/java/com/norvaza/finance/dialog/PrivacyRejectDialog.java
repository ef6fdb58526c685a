/*
 * Runs a two-stage refusal prompt for the privacy terms. The first tap on reject only rewrites the
 * title and the button text and hides the body. The second tap hands off to RejectListener. The
 * back button dismisses the dialog at either stage.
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
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;

public class PrivacyRejectDialog extends Dialog {
    private RejectListener rejectListener;
    /**
     * This is true until the first reject tap. Nothing in this class sets it back, so the second
     * stage lasts for the life of this instance.
     */
    private boolean isReject = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy_policy_v2);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);

        TextView titleView = findViewById(R.id.tv_titile);
        TextView contentView = findViewById(R.id.tv_content);
        TextView mTvReject = findViewById(R.id.tv_reject);
        TextView mTvBack = findViewById(R.id.tv_back);

        mTvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap only updates the views in place; no listener is called yet.
                if (isReject)
                {
                    titleView.setText("很遗憾，\n我们无法为您提供服务");
                    mTvReject.setText("退出应用");
                    contentView.setVisibility(View.GONE);
                    isReject = false;
                }
                else
                {
                    // With no listener set, the second-stage tap does nothing, and this button
                    // never dismisses the dialog itself.
                    if (rejectListener != null)
                    {
                        rejectListener.onReject();
                    }
                }
            }
        });

        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public PrivacyRejectDialog(@NonNull Context context) {
        super(context);
    }

    public void setRejectListener(RejectListener rejectListener) {
        this.rejectListener = rejectListener;
    }

    public interface RejectListener {
        void onReject();
    }
}
