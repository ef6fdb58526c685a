/*
 * Collects a group name and checks it on confirm. An empty trimmed name, or one longer than 6
 * characters, shows an inline tip and keeps the dialog open. A valid name hides the tip, fires the
 * confirm listener, clears the field and dismisses. The listener carries no value, so callers read
 * getGroupName() from inside onConfirmed, before the field is cleared. getGroupName and
 * setGroupName only reach the field after onCreate has run, that is after show().
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;

public class GroupEditDialog extends Dialog {

    private final Context context;
    private EditText groupNameEdit;
    private TextView tipText;
    private OnConfirmListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView adds content, or the
        // platform throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_group_edit);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(false);
        groupNameEdit = (EditText) findViewById(R.id.group_edit);
        tipText = (TextView) findViewById(R.id.tv_tishi);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancel);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirm);
    }

    public GroupEditDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public GroupEditDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void onCancel(View v) {
        tipText.setText("");
        tipText.setVisibility(View.GONE);
        groupNameEdit.setText("");
        dismiss();
    }

    private void onConfirm(View v) {
        // Both checks trim first, so "  abc  " counts as 3 characters, while "abcdefg" (7) fails
        // the length check below.
        if (TextUtils.isEmpty(groupNameEdit.getText().toString().trim())) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText("分组名不可为空");
        } else if (groupNameEdit.getText().toString().trim().length() > 6) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText("股票分组名长度过长");
        } else {
            tipText.setText("");
            tipText.setVisibility(View.GONE);
            if (listener != null) {
                // Runs before the field is cleared below, so getGroupName() still returns the
                // entered name inside the callback.
                listener.onConfirmed();
            }
            groupNameEdit.setText("");
            dismiss();
        }
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public String getGroupName() {
        // Returns an empty string while the field is not yet inflated, i.e. before onCreate.
        return groupNameEdit == null ? "" : groupNameEdit.getText().toString().trim();
    }

    public void setGroupName(String rename) {
        // An empty rename is ignored and the field keeps its text; otherwise the cursor is moved
        // to the end of the new text.
        if (groupNameEdit != null && !rename.isEmpty()) {
            groupNameEdit.setText(rename);
            groupNameEdit.setSelection(rename.length());
        }
    }

    public interface OnConfirmListener {
        void onConfirmed();
    }
}
