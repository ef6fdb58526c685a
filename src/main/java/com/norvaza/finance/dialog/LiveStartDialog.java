/*
 * Builds the live-start notice from its layout in onCreate as a full-width, vertically centred
 * window without a title bar. Its one confirm button closes the dialog and then calls an optional
 * listener. The listener is read at click time, so it may be set after show.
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

import com.norvaza.finance.R;

/**
 * Tells the viewer of a text live room that the teacher has gone live; confirm closes it and
 * calls the listener, which loads the live.
 */
public class LiveStartDialog extends Dialog {

    private OnConfirmListener onConfirmListener;

    public LiveStartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_text_live_live_playing_hint);
        // The window is sized after setContentView so that it spans the screen width and wraps its
        // height. The transparent background removes the default dialog frame, so the layout's own
        // background is what shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Dismissing comes first, so the listener's work, such as loading the live, runs after
            // the notice has started closing.
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.confirm();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void confirm();
    }
}
