/*
 * Submitting runs through submitFeedback, which checks the inputs, shows a loading dialog and
 * hands a FeedbackRequest to the presenter that the constructor creates. The request holds the
 * content as typed, a push registration id from AppUtils and the phone passed through
 * DesCipherUtils.encryptParam. Both presenter callbacks dismiss the loading dialog;
 * onFeedbackSuccess then toasts and closes the activity, while onFeedbackResult always toasts the
 * fixed failure string.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.contract.FeedbackContracts;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.request.FeedbackRequest;
import com.norvaza.finance.ui.mine.information.presenter.FeedbackPresenter;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.DesCipherUtils;
import com.norvaza.finance.utils.ImageCompressUtils;
import com.norvaza.finance.utils.LoadingDialogUtils;
import com.norvaza.common.utils.RegexUtils2;

import java.io.ByteArrayOutputStream;

/**
 * Feedback form. Content is required with at least 10 characters. The phone is optional, but when
 * given it must pass RegexUtils2.isMobile.
 */
public class FeedbackFragment extends BaseMvpFragment<FeedbackContracts.FeedbackPresenter>
        implements FeedbackContracts.FeedbackView {

    EditText contentInput;
    EditText phoneInput;
    TextView submitText;

    public FeedbackFragment() {
        new FeedbackPresenter(this);

    }

    @Override
    public void initView(View view) {
        super.initView(view);

        contentInput = (EditText) view.findViewById(R.id.et_input);
        phoneInput = (EditText) view.findViewById(R.id.et_phone);
        submitText = (TextView) view.findViewById(R.id.tv_commit);

    }

    @Override
    public void initListener() {
        // Each tap reruns the full validation in submitFeedback.
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFeedback();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    private String encodeImageToBase64(String filepath) {
        Bitmap bm = BitmapFactory.decodeFile(filepath);
        bm = ImageCompressUtils.compressToBitmap(bm, 1024);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    @Override
    public void setPresenter(FeedbackContracts.FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The message argument is ignored; the activity stays open, so the typed content and phone
     * remain for another try.
     */
    @Override
    public void onFeedbackResult(String message) {
        LoadingDialogUtils.dismissLoading();
        ToastUtils.showMessage(getContext(), mContext.getResources().getString(R.string.feedback_fail));
    }

    @Override
    public void onFeedbackSuccess() {
        LoadingDialogUtils.dismissLoading();
        ToastUtils.showMessage(getContext(), mContext.getResources().getString(R.string.feedback_success));
        getActivity().finish();
    }

    /**
     * Checks run in this order: empty content, then a non-empty phone that fails isMobile, then
     * content under 10 characters. Content of 9 characters with such a phone gets the phone toast,
     * not the length one. Length counts untrimmed text, so spaces count toward the 10.
     */
    private void submitFeedback() {
        //判断内容
        String content = contentInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showMessage(getContext(), mContext.getResources().getString(R.string.feedback_content));
            return;
        }
        //判断电话
        if (!TextUtils.isEmpty(phoneInput.getText().toString()) && !RegexUtils2.isMobile(phoneInput.getText().toString())) {
            ToastUtils.showMessage(getContext(), mContext.getResources().getString(R.string.feedback_phone));
            return;
        }
        //判断字数
        if (!TextUtils.isEmpty(content) && content.length() < 10) {
            ToastUtils.showMessage(getContext(), mContext.getResources().getString(R.string.feedback_length));
            return;
        }
        //执行提交操作

        String[] picValue = null;
        // The phone is read again untrimmed; an empty phone skipped the isMobile check above and
        // is still passed to encryptParam.
        String phone = phoneInput.getText().toString();
        // Dismissed only in onFeedbackResult and onFeedbackSuccess, so it stays showing until the
        // presenter calls one of them.
        LoadingDialogUtils.showDefaultLoading(getActivity());
        presenter.submitFeedback(new FeedbackRequest(picValue, AppUtils.getPushRegistrationId(
                NorvazaApplication.getAppContext()), content, DesCipherUtils.encryptParam(phone)));
    }
}
