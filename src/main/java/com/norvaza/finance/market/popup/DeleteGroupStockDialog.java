/*
 * Shows a centered, title-less dialog that lists selectable groups and reports the checked ones. A
 * caller sets a mode and a listener, shows the dialog, then passes groups through setGroups. On
 * confirm, the checked groups and that mode go to the listener and the dialog closes; cancel only
 * closes it. The adapter exists only after onCreate has run, so groups passed before the first
 * show are dropped.
 */
package com.norvaza.finance.market.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.market.adapter.ChoiceGroupDialogAdapter;
import com.norvaza.finance.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DeleteGroupStockDialog extends Dialog {

    private final Context context;
    private int mode;
    private ChoiceGroupDialogAdapter adapter;
    private GroupSelectListener listener;

    public DeleteGroupStockDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, because the window throws
        // if a feature is requested after content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_group_stock);
        getWindow().setLayout(-1, -2); //使dialog宽度充满父容器
        // Color 0 is fully transparent, so only the layout's own background is drawn around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Taps outside do not dismiss the dialog; only cancel or a successful confirm close it.
        setCanceledOnTouchOutside(false);
        MaxHeightRecyclerView recyclerView = findViewById(R.id.recyclerview);
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView confirm = findViewById(R.id.tv_confirm);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChoiceGroupDialogAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        cancel.setOnClickListener(this::onCancelClick);
        confirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    private void onConfirmClick(View view) {
        List<ChoiceSelfGroupInfo> selectGroups = new ArrayList<>();

        // Collects every adapter item whose group flag is checked, keeping adapter order.
        for (int i = 0; i < adapter.getData().size(); i++) {

            if (adapter.getData().get(i).isGroupChecked()) {
                selectGroups.add(adapter.getData().get(i));
            }
        }
        // With nothing checked, a toast asks for at least one group and the dialog stays open, so
        // the listener never receives an empty list.
        if (selectGroups.isEmpty()) {
            ToastUtils.showMessage(context, "至少选中一个分组");

            return;
        }

        if (listener != null) {
            listener.onGroupsSelected(selectGroups, mode);
        }
        dismiss();
    }

    /**
     * Passed unchanged to the listener on confirm; it stays 0 unless set.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(GroupSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing before onCreate has built the adapter or when the list is null; otherwise it
     * replaces the adapter content and redraws the whole list.
     */
    public void setGroups(List<ChoiceSelfGroupInfo> mChoiceSelfGroupBeans) {
        if (adapter == null) {
            return;
        }
        if (mChoiceSelfGroupBeans == null) {
            return;
        }
        adapter.replaceAll(mChoiceSelfGroupBeans);
        adapter.notifyDataSetChanged();
    }

    public interface GroupSelectListener {
        void onGroupsSelected(List<ChoiceSelfGroupInfo> groups, int mode);
    }
}
