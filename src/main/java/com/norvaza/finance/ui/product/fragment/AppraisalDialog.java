/*
 * Shows a fixed-width dialog whose confirm button dismisses it and then notifies an optional
 * Callback, while its cancel button only dismisses.
 */
package com.norvaza.finance.ui.product.fragment;

import butterknife.OnClick;

import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseDialog;

/**
 * @Description 测评弹窗
 **/
public class AppraisalDialog extends BaseDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_appraisal;
    }

    @Override
    protected int getDialogWidth() {
        // The width is 288 dp converted to pixels for the current screen.
        return DensityUtils.dp2px(getContext(), 288.0F);
    }

    @OnClick(R.id.tv_appraisal)
    public void auth() {
        // Dismisses first, so the dialog is already closing when onConfirm runs; with no listener
        // set, confirm acts like cancel.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        dismiss();
    }

    private Callback listener;

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public interface Callback {
        void onConfirm();
    }
}
