/*
 * Asks the user about contract signing in a full-width, non-cancelable dialog and reports the
 * choice through ContractSignListener. The title, message and buttons depend on a status string.
 * Views are only found in onCreate, so setContractStatus must be called after the dialog has been
 * created, for example after show().
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.norvaza.finance.R;

public class ContractSignDialog extends Dialog {
    Context context;

    private TextView cancelButton,sureButton,tipView,titleView;

    public ContractSignDialog(Context context) {
        super(context, R.style.CustomTransparentDialog);
        this.context = context;
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(this::onCancelClick);
        sureButton.setOnClickListener(this::onSureClick);
    }

    /**
     * Cancel always reports isCancel as true.
     */
    private void onCancelClick(View view) {
        if(listener != null) {
           listener.onResult(true);
        }
        dismiss();
    }

    /**
     * Reports isCancel as true only when the button reads 好的, the label used for the review state,
     * so that acknowledgement counts as a cancel. With the 去签署 label it reports false.
     */
    private void onSureClick(View view) {
        if(listener != null) {
            listener.onResult(TextUtils.equals( "好的",sureButton.getText().toString()));
        }
        dismiss();
    }
    /**
     * Status 1 shows the unsigned-contract message and status 4 the rejected-contract message,
     * both with a 去签署 button and a visible cancel button. Any other value, including null, shows
     * the review message with a single 好的 button.
     */
    public void setContractStatus(String status){
        cancelButton.setVisibility(View.VISIBLE);
        sureButton.setText("去签署");
        if(TextUtils.equals("1",status)){
            titleView.setText("合同签署");
            SpannableString spannableString =
                    new SpannableString("您的账户存在未完成签署的合同，请及时完成线上签署，以免影响您的课程服务体验！");
            // Colours characters 4 to 13 of the message red; the end index 14 is exclusive.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ea3535")),
                    4, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipView.setText(spannableString);
        }else if(TextUtils.equals("4",status)){
            titleView.setText("合同签署");
            tipView.setText("您提交的合同被驳回，请重新签署!");
        }else {
            titleView.setText("合同审核");
            sureButton.setText("好的");
            tipView.setText("您的合同正在审核中，请耐心等待合同审核完成。");
            cancelButton.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = super.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_contract_sign);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        cancelButton = findViewById(R.id.tv_cancel);
        sureButton = findViewById(R.id.tv_sure);
        tipView = findViewById(R.id.tv_tip);
        titleView = findViewById(R.id.tv_title);
        bindListeners();
    }

    public void setListener(ContractSignListener listener) {
        this.listener = listener;
    }

    /**
     * Optional; both click handlers skip the callback when it is null.
     */
    private ContractSignListener listener;

    public interface ContractSignListener {
        void onResult(boolean isCancel);
    }
}
