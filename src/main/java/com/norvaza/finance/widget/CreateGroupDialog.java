/*
 * Collects a new stock-group name in a vertically centered dialog with the soft keyboard raised,
 * and hands a ChoiceSelfGroupInfo carrying that name to the listener. onCreate removes the title,
 * sets the layout, sizes the window to dpToPx(context, 350f) pixels wide or full width depending
 * on fixedWidth, makes the background transparent, then wires the views and opens the keyboard.
 * Confirm validates the name: empty or longer than 6 characters shows an error in tvTips, which
 * the next text edit hides again; a valid name goes to the listener before the keyboard is hidden
 * and the dialog dismissed.
 */
package com.norvaza.finance.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.libbase.utils.DensityUtils;

/**
 * 目的：添加分组-创建分组
 * 功能：添加分组-创建分组
 */

public class CreateGroupDialog extends Dialog {

    private final Context context;
    /**
     * Set by both constructors; onConfirmClick calls it without a null check, so a non-null
     * listener is required before a valid name is confirmed.
     */
    private final OnGroupCreatedListener listener;
    private TextView tvCancel;
    private TextView tvConfirm;
    private EditText etGroupName;
    private TextView tvTips;
    /**
     * Only the four-argument constructor sets this; the three-argument one leaves it false, giving
     * a full-width window.
     */
    private boolean fixedWidth;

    public CreateGroupDialog(@NonNull Context context, OnGroupCreatedListener listener, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Focus is requested first so showSoftInput targets the name field; it runs at the end of
     * onCreate, after initViews has found etGroupName.
     */
    private void showKeyboard() {
        etGroupName.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(etGroupName, 0);
        }
    }

    private void initViews() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        etGroupName = findViewById(R.id.et_group_name);
        tvTips = findViewById(R.id.tv_tips);
        tvCancel.setOnClickListener(this::onCancelClick);
        etGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the text hides a shown error, so a message stays up only until the
                // user next edits the name.
                tvTips.setVisibility(View.GONE);
            }
        });
        tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(final View v) {
        hideKeyboard();
        dismiss();
    }

    private void onConfirmClick(final View v) {
        String groupName = etGroupName.getText().toString();
        // TextUtils.isEmpty is true only for a zero-length string here, so a name of just spaces
        // passes this check.
        if (TextUtils.isEmpty(groupName)) {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("分组名不可为空");
        } else if (groupName.length() > 6) {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("股票分组名长度过长");
        } else {
            final ChoiceSelfGroupInfo groupInfo = new ChoiceSelfGroupInfo();
            groupInfo.setGroupName(groupName);
            // The listener runs before the keyboard is hidden and the dialog closes.
            listener.onGroupCreated(groupInfo);
            hideKeyboard();
            dismiss();
        }
    }

    /**
     * Hides the keyboard through the decor view's window token; if no decor view exists yet,
     * peekDecorView returns null and nothing is hidden.
     */
    protected void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window == null) {
            return;
        }
        // requestFeature must come before setContentView; Android throws if it is called after
        // content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_create_group_layout);
        if (fixedWidth) {
            window.setLayout(DensityUtils.dpToPx(context, 350f), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Replaces the theme's window background with a fully transparent color (alpha 0).
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setGravity(Gravity.CENTER_VERTICAL);
        // Taps outside do not close it; the cancel button, a valid confirm, or the back key still
        // do.
        setCanceledOnTouchOutside(false);
        initViews();
        showKeyboard();
    }

    public CreateGroupDialog(@NonNull Context context, boolean fixedWidth, OnGroupCreatedListener listener, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.fixedWidth = fixedWidth;
        this.listener = listener;
    }

    public interface OnGroupCreatedListener {
        void onGroupCreated(ChoiceSelfGroupInfo groupInfo);
    }

}
