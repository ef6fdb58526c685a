/*
 * Non-cancellable download progress dialog. Its bar is styled in onCreate and then driven by
 * setProgress, which closes the dialog once progress reaches 100. setButtonVisible decides whether
 * the user may close it early. Both setters use the binding created in onCreate, so they only work
 * after the dialog has been shown.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;
import com.norvaza.finance.databinding.ProgressDialogBinding;

public class ProgressDialog extends Dialog {

    private ProgressDialogBinding binding;

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = ProgressDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.progressBar.setProgressColor(Color.parseColor("#2A77E0"));
        binding.progressBar.setProgressBackgroundColor(Color.parseColor("#C6D2E2"));
        // The bar starts empty each time onCreate builds the view.
        binding.progressBar.setProgress(0);
        binding.progressBar.setProgressHeight(24);
        binding.progressBar.setTextColor(Color.parseColor("#ffffff"));
        binding.progressBar.setTextSize(13);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setProgress(int cur) {
        // Any value of 100 or more dismisses the dialog without updating the bar. For example, 99
        // shows 99, while 100 or 120 closes the dialog. Values below zero are passed to the bar
        // unchanged.
        if (cur >= 100) {
            dismiss();
            return;
        }
        binding.progressBar.setProgress(cur);
    }

    public void setButtonVisible(int is_force) {
        // is_force 1 hides the close button; every other value shows it.
        if (is_force == 1) {
            binding.closeButton.setVisibility(View.GONE);
        } else {
            binding.closeButton.setVisibility(View.VISIBLE);
        }
    }
}
