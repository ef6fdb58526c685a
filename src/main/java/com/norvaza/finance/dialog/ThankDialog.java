/*
 * Shows a fixed thank-you message in a full-width, centred window with no title bar, built through
 * the view binding of the thank-attention layout. Its confirm button only dismisses the dialog,
 * and nothing is reported back to the caller.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.norvaza.finance.databinding.DialogThankAttentionBinding;

/**
 * The thank-you notice shown once after the user's first follow of an adviser; the confirm button
 * closes it.
 */
public class ThankDialog extends Dialog {

    public ThankDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Inflating without a parent is fine here, because setContentView places the root in the
        // dialog's window.
        DialogThankAttentionBinding binding = DialogThankAttentionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The window is sized after setContentView so it spans the screen width, and the
        // transparent background lets the layout's own background show without the default frame.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These texts are set in code, so they replace whatever the layout declares.
        binding.tvTitle.setText("关注成功");
        binding.tvAlert.setText("感谢您的关注！");
        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }
}
