package com.norvaza.finance.ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog fragment base: the layout from getLayoutId, its ButterKnife views bound, then
 * setupContent; the window is getDialogWidth by getDialogHeight. onDismissed runs once the dialog
 * is dismissed.
 */
public abstract class BaseDialog extends DialogFragment {

    /** Set through setDismissListener; the dialogs that take one call it from onDismissed. */
    protected DismissListener onDismissListener;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Fills the views once they are bound. */
    protected void setupContent(View view) {
    }

    /** Called once the dialog is dismissed. */
    public void onDismissed() {
    }

    public void setDismissListener(DismissListener listener) {
        this.onDismissListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        setupContent(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(getDialogWidth(), getDialogHeight());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        onDismissed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** Told when the dialog has been dismissed. */
    public interface DismissListener {
        void onDismiss();
    }
}
