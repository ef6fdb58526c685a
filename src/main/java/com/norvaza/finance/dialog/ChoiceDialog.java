/*
 * A bottom-anchored action sheet that offers top, delete, edit and cancel for one list entry. The
 * caller stores the entry's position and a listener before showing it. Each action button reports
 * that position to the listener, if one is set, and then dismisses the sheet; cancel only
 * dismisses.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;

public class ChoiceDialog extends Dialog {

    private OnActionListener listener;
    /**
     * Index of the entry the actions apply to. It stays 0 until setPosition is called, and it
     * keeps the last value set across later shows.
     */
    private int position;

    public ChoiceDialog(@NonNull Context context) {
        super(context, R.style.CustomTransparentDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before setContentView, because Android refuses window
        // features once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.choice_popu_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Tapping outside the sheet does not close it; it closes through one of its buttons.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_top).setOnClickListener(this::onTopClick);
        findViewById(R.id.tv_delete).setOnClickListener(this::onDeleteClick);
        findViewById(R.id.tv_edit).setOnClickListener(this::onEditClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View v) {
       dismiss();
    }

    private void onTopClick(View v){
        // With no listener set, the button still closes the sheet but reports nothing.
        if(listener != null){
            listener.onTop(position);
        }
        dismiss();
    }

    private void onDeleteClick(View v){
        if(listener != null){
            listener.onDelete(position);
        }
        dismiss();
    }

    private void onEditClick(View v){
        if(listener != null){
            listener.onEdit(position);
        }
        dismiss();
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public interface OnActionListener{
        void onTop(int position);
        void onDelete(int position);
        void onEdit(int position);
    }

    /**
     * The listener is read when a button is clicked, so it can be set before or after the sheet is
     * shown.
     */
    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }
}
