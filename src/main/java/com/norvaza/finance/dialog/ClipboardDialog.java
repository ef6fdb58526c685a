/*
 * Dialog that shows a link taken from copied text and hands it back on confirm. The caller passes
 * the text through setContent once onCreate has cached the views. Every show also clears the
 * clipboard. Confirm dismisses first and then gives the listener the text currently displayed.
 */
package com.norvaza.finance.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.ClipboardUtils;

public class ClipboardDialog extends Dialog {

    public interface OnConfirmListener{
        void onConfirm(String url);
    }

    private TextView tvCancel, tvConfirm, tvContent;
    private Activity activity;
    private OnConfirmListener listener;

    public ClipboardDialog(Activity context, OnConfirmListener listener) {
        super(context, R.style.CustomTransparentDialog);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_clipboard);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Taps outside do not close it; the two buttons and the back key do.
        setCanceledOnTouchOutside(false);

        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(this::onCancelClick);
        tvConfirm.setOnClickListener(this::onConfirmClick);

    }

    private void onCancelClick(View view){
        dismiss();
    }

    private void onConfirmClick(View view){
        dismiss();
        // Reads the TextView after dismiss, which does not clear it, so the listener gets the text
        // that was on screen.
        if(listener!=null)
            listener.onConfirm(tvContent.getText().toString());
    }

    public void setContent(String content){
        // Does nothing before onCreate has run (tvContent is still null) or when content is empty.
        if(tvContent!=null&&!TextUtils.isEmpty(content)){
            if(content.startsWith("http")){
                tvContent.setText(content.replace(" ",""));
            }else{
                // Drops everything before the first "http" and removes all spaces. For example,
                // "go http a b" is shown as "httpab".
                tvContent.setText(content.substring(content.indexOf("http")).replace(" ",""));
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, so the dialog is already on screen when the clipboard is cleared;
        // this repeats on every show call.
        ClipboardUtils.clearClipboard(activity);
    }
}
