/*
 * The groups live in an adapter made in the constructor, so setGroups, addGroups and setMode can
 * run before or after show. onCreate wires the views, applies the stored mode, then adds the
 * logged-out placeholder. Confirm gathers the checked groups in list order. Creating a group goes
 * through CreateGroupDialog to onCreateGroup; the dialog never adds the new group to its own list.
 */
package com.norvaza.finance.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.market.adapter.ChoiceGroupDialogAdapter;
import com.norvaza.finance.ui.WechatLoginDialogActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Watchlist group picker of the stock screens. setMode tells the task: 0 edits the stock's groups,
 * 1 removes the stock from groups, 2 adds it. Confirm hands the checked groups (at least one) to
 * the listener; a group named in the create row, shown except when removing, goes to
 * onCreateGroup. Logged-out users get one local "默认" group, checked.
 */
public class ChoiceGroupDialog extends Dialog {

    /**
     * Kept for the layout manager, the toasts and the create dialog.
     */
    private final Context context;
    private final ChoiceGroupDialogAdapter groupAdapter;
    /**
     * May be null; confirm then just closes, and a created group is dropped.
     */
    private GroupDialogListener listener;
    /**
     * Defaults to 0; any value other than 1 shows the create row.
     */
    private int mode;
    /**
     * Null until onCreate; setMode uses it to tell whether the views exist yet.
     */
    private View createGroupLayout;
    private View createLine;

    public ChoiceGroupDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Built here so groups set before show() are kept.
        groupAdapter = new ChoiceGroupDialogAdapter(context, new ArrayList<>());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choice_self_group_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(false);

        createGroupLayout = findViewById(R.id.ll_create_group);
        createLine = findViewById(R.id.view_create_line);
        ((TextView) findViewById(R.id.tv_top)).setText("请选择自选分组");
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(groupAdapter);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(this::confirm);
        // throttleFirst ignores further taps for one second after the first, so a double tap opens
        // one create dialog or one login screen.
        RxView.clicks(createGroupLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCreateGroupClick);
        showMode();

        // Runs only when no groups were supplied, so groups set before show keep the placeholder
        // out; a later setGroups replaces it.
        if (!LoginManager.getInstance().isLoggedIn() && groupAdapter.getData().isEmpty()) {
            ChoiceSelfGroupInfo info = new ChoiceSelfGroupInfo();
            info.setGroupName("默认");
            info.setGroupChecked(true);
            groupAdapter.getData().add(info);
            groupAdapter.notifyDataSetChanged();
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Before onCreate the views are null; onCreate's own showMode call applies the stored mode
        // instead.
        if (createGroupLayout != null) {
            showMode();
        }
    }

    private void showMode() {
        // Mode 1 hides the create row and its line; modes 0 and 2 show them.
        int visibility = mode == 1 ? View.GONE : View.VISIBLE;
        createGroupLayout.setVisibility(visibility);
        createLine.setVisibility(visibility);
    }

    /**
     * Shows these groups in place of the current ones, with their own checked states.
     */
    public void setGroups(List<ChoiceSelfGroupInfo> groups) {
        // A null list is ignored and the current groups stay.
        if (groups != null) {
            groupAdapter.replaceAll(groups);
        }
    }

    /**
     * Checks the shown groups that match these (same id, or same name); groups not shown yet are
     * added, checked.
     */
    public void addGroups(List<ChoiceSelfGroupInfo> groups) {
        if (groups == null) {
            return;
        }
        List<ChoiceSelfGroupInfo> shown = groupAdapter.getData();
        for (ChoiceSelfGroupInfo group : groups) {
            ChoiceSelfGroupInfo match = null;
            for (ChoiceSelfGroupInfo item : shown) {
                // A shown item with an id matches only by id; one without an id matches by name,
                // so a shown item named A with no id matches an incoming A whatever its id.
                if (!TextUtils.isEmpty(item.getId()) ? item.getId().equals(group.getId())
                        : TextUtils.equals(item.getGroupName(), group.getGroupName())) {
                    match = item;
                    break;
                }
            }
            if (match == null) {
                match = group;
                // The incoming object itself is added, so a second incoming group with the same
                // name later matches it.
                shown.add(group);
            }
            match.setGroupChecked(true);
        }
        // One refresh after all matches and additions.
        groupAdapter.notifyDataSetChanged();
    }

    public void setListener(GroupDialogListener listener) {
        this.listener = listener;
    }

    private void confirm(View view) {
        List<ChoiceSelfGroupInfo> checked = new ArrayList<>();
        for (ChoiceSelfGroupInfo group : groupAdapter.getData()) {
            if (group.isGroupChecked()) {
                checked.add(group);
            }
        }
        // With nothing checked the dialog stays open and the listener is not called.
        if (checked.isEmpty()) {
            ToastUtils.showMessage(context, "至少选中一个分组");
            return;
        }
        if (listener != null) {
            listener.onGroupsConfirmed(checked);
        }
        // Dismissed only after the listener has the groups.
        dismiss();
    }

    /**
     * Creating a group needs login; logged-out users are sent to the login screen.
     */
    private void onCreateGroupClick(Void v) {
        if (LoginManager.getInstance().isLoggedIn()) {
            // The new group only reaches the listener; the caller has to add it with addGroups or
            // setGroups for it to show.
            new CreateGroupDialog(context, this::onGroupCreated, R.style.inputDialog).show();
        } else {
            // Nothing is remembered; the user taps again after logging in.
            WechatLoginDialogActivity.start();
        }
    }

    private void onGroupCreated(ChoiceSelfGroupInfo groupInfo) {
        if (listener != null) {
            listener.onCreateGroup(groupInfo);
        }
    }

    public interface GroupDialogListener {

        void onCreateGroup(ChoiceSelfGroupInfo groupInfo);

        void onGroupsConfirmed(List<ChoiceSelfGroupInfo> groups);
    }
}
