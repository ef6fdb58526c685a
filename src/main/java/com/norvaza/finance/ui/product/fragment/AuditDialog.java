/*
 * Shows a fixed-height dialog saying the user's order is under review, with a customer-service
 * phone number coloured in the text. Tapping the text requests a permission through
 * PermissionHelper. On the main thread, a grant opens the dialer with that number and closes the
 * dialog, and a refusal shows a toast pointing to settings. The confirm button only closes the
 * dialog, and each dismissal is passed on to onDismissListener when one is set.
 */
package com.norvaza.finance.ui.product.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseDialog;
import com.norvaza.libutils.RxSchedulers;
import app.support.compat.PermissionHelper;

import androidx.core.content.ContextCompat;

import java.util.List;

public class AuditDialog extends BaseDialog {

    @Override
    protected int getDialogHeight() {
        // 288 dp is converted to pixels for the current screen density, so the dialog keeps the
        // same physical height on every device.
        return DensityUtils.dp2px(getActivity(), 288.0F);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_audit;
    }

    @Override
    protected void setupContent(View view) {
        super.setupContent(view);

        String info = "您的订单在审核中，请耐心等待。" +
                "\n客服电话:\t\t" +
                "555-0100-000";

        // For a text of length L the span covers L - 13 to L. If the number's length or the
        // whitespace before it changes, the 12 in the span must change with it.
        SpannableString spannableString = new SpannableString(info);
        // colour the trailing phone number (12 characters) and the tab before it
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_FD7825)), spannableString.length() - 1 - 12, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);


    }

    /**
     * Callback for the permission request, and only the granted flag is used. On refusal the
     * dialog stays open, so the user can tap again after changing settings.
     */
    private void dialPhone(boolean granted, List<String> strings, List<String> strings1) {
        if (granted) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only fills in the number in the dialer, and the user still has to place
            // the call.
            intent.setData(Uri.parse("tel:555-0100-000"));
            startActivity(intent);
            dismiss();
        } else {
            ToastUtils.show(getContext(), "请前往设置页面，设置拨打电话权限");
        }
    }

    @BindView(R.id.tv_content)
    TextView tvContent;

    @OnClick(R.id.tv_content)
    public void call() {
        // The result is moved to the main thread because the callback starts an activity and
        // dismisses the dialog.
        PermissionHelper.with(this)
                .compose(RxSchedulers.Threads.main())
                .request((granted, shows, denieds) -> dialPhone(granted, shows, denieds));
    }

    @OnClick(R.id.tv_sure)
    public void cancel() {
        dismiss();
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // The listener is optional, and with none set a dismissal only runs the base class
        // handling.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
