/*
 * Shows a modal list of watch-list groups in a RecyclerView so the user can tick groups and
 * confirm them. Confirmation goes back through OnGroupSelectListener. When the user is logged out,
 * the list is seeded with one preset group that is already ticked. Otherwise the list stays empty
 * until refreshGroups supplies data. The create-group row opens CreateGroupDialog when logged in,
 * or the login screen when not. Every dismissal, whether from confirm or cancel, clears the
 * checked state of the groups held in ChoiceSelfGroupCache.
 */
package com.norvaza.finance.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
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
import com.norvaza.finance.ui.market.choiceself.ChoiceSelfGroupCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChoiceSelfGroupDialog extends Dialog  {

    private final Context context;

    private TextView cancelView;
    private TextView confirmView;
    private TextView titleView;

    private RecyclerView recyclerView;
    private ChoiceGroupDialogAdapter groupAdapter;

    private LinearLayout createGroupLayout;

    private CreateGroupDialog editDialog;

    private OnGroupSelectListener listener;

    /**
     * Opaque value set by setGroupFlag and handed back unchanged in onGroupsConfirmed; it stays 0
     * if the caller never sets it.
     */
    private int groupFlag;

    public ChoiceSelfGroupDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires requestFeature before setContentView, or it throws; the window size,
        // background and gravity are applied after the content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choice_self_group_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(false);

        // initViews has to run before addDefaultGroup, because addDefaultGroup writes into
        // groupAdapter, which initViews creates.
        initViews();

        //如果用户未登录
        if(!LoginManager.getInstance().isLoggedIn()){
            addDefaultGroup();
        }
    }

    private void addDefaultGroup(){
        List<ChoiceSelfGroupInfo> choiceGroupList = new ArrayList<>();
        ChoiceSelfGroupInfo info = new ChoiceSelfGroupInfo();
        info.setGroupName("默认");
        info.setGroupChecked(true);
        choiceGroupList.add(info);
        groupAdapter.replaceAll(choiceGroupList);
    }

    private void initViews() {
        createGroupLayout = (LinearLayout) findViewById(R.id.ll_create_group);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        titleView = (TextView) findViewById(R.id.tv_top);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        createGroupLayout.setVisibility(View.VISIBLE);
        titleView.setText("请选择自选分组");

        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::confirm);
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // opens one create dialog or login screen, not two.
        RxView.clicks(createGroupLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onEditGroupClick);


        recyclerView.setLayoutManager(new LinearLayoutManager(context));


        // The adapter starts with an empty list, so a logged-in user sees no rows until
        // refreshGroups is called.
        groupAdapter = new ChoiceGroupDialogAdapter(context, new ArrayList<>());

        recyclerView.setAdapter(groupAdapter);
    }




    /**
     * Collects the checked groups only to test emptiness; with none checked it shows a toast and
     * keeps the dialog open.
     */
    private void confirm(View view) {
        List<ChoiceSelfGroupInfo> groupInfos = new ArrayList<>();
        for(int i = 0; i < groupAdapter.getData().size(); i++) {
            if(groupAdapter.getData().get(i).isGroupChecked()) {
                groupInfos.add(groupAdapter.getData().get(i));
            }
        }
        if(groupInfos.isEmpty()) {
            ToastUtils.showMessage(context, "至少选中一个分组");
            return;
        }

        if (listener != null) {
            // The listener receives the adapter's whole list, checked and unchecked rows alike, so
            // it must read isGroupChecked itself.
            listener.onGroupsConfirmed(groupAdapter.getData(), groupFlag);
        }

        // The listener runs before dismiss, so it sees the checked flags before the cache reset in
        // dismiss clears them.
        dismiss();

    }


    /**
     * Callback given to CreateGroupDialog; it forwards the newly created group to
     * onGroupItemChecked and does nothing if no listener is set.
     */
    private void notifyGroupAdded(ChoiceSelfGroupInfo groupInfo){
        if (listener != null) {
            listener.onGroupItemChecked(groupInfo);
        }
    }

    private void onEditGroupClick(Void view) {

        if(LoginManager.getInstance().isLoggedIn()){
            // A new CreateGroupDialog is built on each click, replacing the editDialog reference;
            // the inputDialog style is passed to it.
            editDialog = new CreateGroupDialog(context,this::notifyGroupAdded,R.style.inputDialog);
            editDialog.show();
        }else{
            //去登陆
            WechatLoginDialogActivity.start();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        //dialog消失时 重置缓存分组的选中状态
        List<ChoiceSelfGroupInfo> cacheDatas = ChoiceSelfGroupCache.getInstance().getGroups();
        // Runs on every dismissal, including cancel: each cached group gets groupChecked false and
        // checked set to 1.
        for(int i = 0; i < cacheDatas.size(); i++) {
            cacheDatas.get(i).setGroupChecked(false);
            cacheDatas.get(i).setChecked(1);
        }
    }

    public void refreshGroups(List<ChoiceSelfGroupInfo> groups) {
        // Before onCreate the adapter is null, so the call is silently dropped; a null list is
        // also ignored rather than clearing the rows.
        if (groupAdapter == null) return;
        if (groups == null) return;
        groupAdapter.replaceAll(groups);
        groupAdapter.notifyDataSetChanged();
    }

    public List<ChoiceSelfGroupInfo> getGroups(){
        return groupAdapter.getData();
    }

    /**
     * The groups checked now. Only valid after onCreate, like getGroups.
     */
    public List<ChoiceSelfGroupInfo> getCheckedGroups() {
        List<ChoiceSelfGroupInfo> checked = new ArrayList<>();
        for (ChoiceSelfGroupInfo group : groupAdapter.getData()) {
            if (group.isGroupChecked()) {
                checked.add(group);
            }
        }
        return checked;
    }

    public void setGroupFlag(int groupFlag) {
        this.groupFlag = groupFlag;
    }

    public void setListener(OnGroupSelectListener listener) {
        this.listener = listener;
    }

    /**
     * onGroupsConfirmed fires from the confirm button with the full list and the stored flag;
     * onGroupItemChecked fires once per group created in CreateGroupDialog.
     */
    public interface OnGroupSelectListener {

        void onGroupsConfirmed(List<ChoiceSelfGroupInfo> groups, int flag);

        void onGroupItemChecked(ChoiceSelfGroupInfo info);
    }


}
