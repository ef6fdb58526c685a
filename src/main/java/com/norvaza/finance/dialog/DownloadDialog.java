/*
 * Non-cancellable update prompt built from a view-binding layout. setContent fills in the text and
 * decides whether the close icon is offered, and the two clickable views report to a
 * DownloadActionListener. Back presses and outside taps are disabled, so the close icon is the
 * only control that dismisses this dialog from inside it.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;
import com.norvaza.finance.databinding.LayoutHomeUpdatePopupwindowBinding;

public class DownloadDialog extends Dialog {
    private DownloadActionListener listener;

    public void setContent(String content, int is_force) {
        // binding is created in onCreate, so call this only after the dialog has been shown.
        // is_force 1 hides the close icon; any other value shows it.
        binding.tvUpdateContent.setText(content);
        if (is_force == 1){
            binding.ivClose.setVisibility(View.GONE);
        } else {
            binding.ivClose.setVisibility(View.VISIBLE);
        }
        //立即下载
        binding.tvUpdate.setText("立即下载");
    }

    private LayoutHomeUpdatePopupwindowBinding binding;

    public DownloadDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = LayoutHomeUpdatePopupwindowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.ivClose.setOnClickListener(this::onCancelClick);
        binding.tvUpdate.setOnClickListener(this::onDownloadClick);
    }

    /**
     * Unlike cancel, the download click leaves the dialog open; closing it is up to the listener.
     */
    private void onDownloadClick(View view) {
        if (listener != null) {
            listener.onDownload();
        }
    }

    private void onCancelClick(View view) {
        // The listener hears about the cancel before the dialog is dismissed.
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    public void setListener(DownloadActionListener listener) {
        this.listener = listener;
    }

    public interface DownloadActionListener{
        void onDownload();
        void onCancel();
    }
    
}
