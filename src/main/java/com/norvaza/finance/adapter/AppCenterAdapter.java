/*
 * Shows app-center groups, each with a title, an optional subtitle and a nested five-column grid
 * run by AppCenterAdapter2. Taps on grid entries go through login, permission and version checks
 * before navigation. The adapter owns its items list: updateItems replaces its contents, and the
 * grid's delete callback removes from or adds to group 0's sub-list before a full refresh. Taps on
 * entries are ignored while editMode is set.
 */
package com.norvaza.finance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.compat.PermissionHelper;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.NorvaZaRenClickEvent2;
import com.norvaza.finance.bean.response.AppCenterResponse;
import com.norvaza.finance.dialog.VersionUpdateDialog2;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.libbase.utils.AppUtils;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class AppCenterAdapter extends RecyclerView.Adapter<AppCenterAdapter.AppViewHolder> {

    private final Context context;
    /**
     * Holds UiUtils.isNightTheme, read once at construction; openApp passes it to WebViewActivity
     * as 1 or 0, so a later theme change is not picked up.
     */
    private final boolean tablet;
    private VersionUpdateDialog2 tipDialog;

    /**
     * Read by every nested grid at bind and by the click callback; setEditMode and updateItems
     * both redraw all groups so the grids see the new value.
     */
    private boolean editMode = false;
    private final List<AppCenterResponse.AppCenterBean> items;

    public AppCenterAdapter(Context context) {
        this.context = context;
        this.tablet = UiUtils.isNightTheme(context);
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_center, parent, false);

        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AppCenterResponse.AppCenterBean item = items.get(position);

        holder.titleView.setText(item.getTitle());
        boolean titleSubEmpty = TextUtils.isEmpty(item.getTitleSub());
        if (!titleSubEmpty) {
            holder.titleSubView.setText(item.getTitleSub());
            holder.titleSubView.setVisibility(View.VISIBLE);
        } else {
            holder.titleSubView.setVisibility(View.GONE);
        }

        // A new grid layout manager and adapter are made on every bind, and the group position
        // passed in comes back as pi in onDeleteClick.
        holder.itemsView.setLayoutManager(new GridLayoutManager(context, 5));
        AppCenterAdapter2 appCenterAdapter = new AppCenterAdapter2(position, context);

        holder.itemsView.setAdapter(appCenterAdapter);
        appCenterAdapter.setData(position == 0, editMode, item.getSubList());
        // Group 0 gets a zero top margin, and every other row restores the margin captured when
        // its holder was built. A recycled holder may still carry the zero from an earlier bind as
        // group 0.
        if (position == 0) {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(context, 0);
            holder.rootView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.rootView.getLayoutParams();
            layoutParams.topMargin = holder.defaultTopMargin;
            holder.rootView.setLayoutParams(layoutParams);
        }

        appCenterAdapter.setListener(new AppCenterAdapter2.AppCenterListener() {
            @Override
            public void onItemClick(int i, AppCenterResponse.AppCenterBean bean) {
                if (!editMode) {
                    dispatchClick(bean);
                }

            }

            @Override
            public void onDeleteClick(int pi, int ci, AppCenterResponse.AppCenterBean bean) {
                // A delete in group 0 removes entry ci. A delete in another group copies the bean
                // into group 0 unless group 0 already holds 9 entries or one with the same title;
                // each refusal shows a toast and leaves the list alone. For example, with 8
                // entries the add succeeds and makes 9, and the next add is refused.
                if (pi == 0) {
                    items.get(0).getSubList().remove(ci);
                } else if (items.get(0).getSubList().size() >= 9) {
                    ToastUtils.showMessage(context, "最多显示9个");
                } else {
                    // Duplicates are matched by title only, and a duplicate returns before the
                    // refresh below.
                    for (int i = 0; i < items.get(0).getSubList().size(); i++) {

                        if (items.get(0).getSubList().get(i).getTitle().equals(bean.getTitle())) {
                            ToastUtils.showMessage(context, "该应用已存在");
                            return;
                        }

                    }
                    items.get(0).getSubList().add(bean);
                }

                // Full refresh, which rebuilds every nested grid from the edited group 0.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Checks run in order and the first match wins. First comes the title that leads to
     * openAccountOpening, then the title that needs login and the live permissions. Next, when
     * UiUtils.shouldHideProduct is true, two titles get a URL override. Last is the checked flag:
     * 0 requires login before openApp, and any other value opens directly.
     */
    private void dispatchClick(AppCenterResponse.AppCenterBean bean) {

        if ((TextUtils.equals(bean.getTitle(), "证券开户"))) {
            openAccountOpening();
            return;
        }

        if ((TextUtils.equals(bean.getTitle(), "天龙直播室"))) {
            if (LoginManager.getInstance().isLoggedIn()) {
                // The cast requires the adapter's context to be a FragmentActivity; without login
                // the login dialog starts instead and no permission is asked.
                PermissionHelper.forActivity((FragmentActivity) context).permissions(PermissionUtils.PermissionHolder.getLivePermissions())
                        .request((aBoolean, strings, strings2) -> onPermissionResult(bean, aBoolean, strings, strings2));
            } else {
                WechatLoginDialogActivity.start();
            }
            return;
        }

        if (UiUtils.shouldHideProduct(context)) {
            if ((TextUtils.equals(bean.getTitle(), "排雷工兵"))) {
                // setJumpUrl changes the bean itself, so the replaced URL stays on that entry for
                // later taps as well.
                bean.setJumpUrl(AppConstants.MINE_CLEARING_URL);
            }
            if ((TextUtils.equals(bean.getTitle(), "风格板块"))) {
                bean.setJumpUrl(AppConstants.STYLE_PLATE_URL);
            }
        }


        if (bean.getChecked() == 0) {
            if (LoginManager.getInstance().isLoggedIn()) {
                openApp(bean);
            } else {
                WechatLoginDialogActivity.start();
            }
        } else {
            openApp(bean);
        }

    }

    private void onPermissionResult(AppCenterResponse.AppCenterBean bean, boolean aBoolean, List<String> strings, List<String> strings2) {
        // Only the granted flag is checked; a denial shows a toast and opens nothing.
        if (aBoolean) {// 通过
            openApp(bean);
        } else {
            ToastUtils.showMessage(context, "请允许相机、录音、文件读写权限");
        }
    }

    /**
     * When the update dialog is shown the method returns, so none of the routing below runs for an
     * outdated app.
     */
    private void openApp(AppCenterResponse.AppCenterBean bean) {
        //版本号要求
        String versionName = AppUtils.getVersionName(context);
        // Versions are compared numerically component by component, so "1.10.0" sorts above
        // "1.9.0". An empty local version always shows the dialog. The dialog is created
        // once and reused.
        if(TextUtils.isEmpty(versionName)||(AppUtils.compareVersion(versionName, bean.getVersion())<0)){
            if(tipDialog==null){
                tipDialog = new VersionUpdateDialog2(context);
            }
            tipDialog.show();
            return;
        }
        // One fixed title is handed off as a NorvaZaRenClickEvent2 on the event bus. URLs whose
        // scheme SchemeUtils supports open through it, and anything else opens in WebViewActivity.
        if (bean.getTitle().equals("约牛人")) {
            EventBusUtils.post(new NorvaZaRenClickEvent2(bean));
        }
        else if(SchemeUtils.isSupportedScheme(bean.getJumpUrl())){
            SchemeUtils.openSchemeWithFlags(context,bean.getJumpUrl(),false);
        }
        else {
            WebViewActivity.startWebViewWithBackAndTheme(context, bean.getJumpUrl(), "1", "1", "", "1", tablet ? 1 : 0);
        }
    }

    /**
     * Copies the entries into the adapter's own list, so clear and addAll never touch the caller's
     * list, though the beans are shared; null leaves the adapter empty.
     */
    public void updateItems(boolean editMode, List<AppCenterResponse.AppCenterBean> items) {
        this.editMode = editMode;
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so callers see group 0 after edits and any
     * change they make affects later binds.
     */
    public List<AppCenterResponse.AppCenterBean> getItems() {
        return items;
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rootView;
        public TextView titleView;
        public TextView titleSubView;
        public RecyclerView itemsView;
        /**
         * Top margin from the inflated layout, used when binding rows other than group 0; stays 0
         * when the params are not margin params.
         */
        int defaultTopMargin;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            titleView = itemView.findViewById(R.id.tv_title);
            titleSubView = itemView.findViewById(R.id.tv_title_sub);
            itemsView = itemView.findViewById(R.id.rv_item);
            ViewGroup.LayoutParams lp = rootView.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                defaultTopMargin = ((ViewGroup.MarginLayoutParams) lp).topMargin;
            }
        }
    }

    /**
     * Opens the fixed OPEN_ACCOUNT_URL with theme value 0, skipping the login, checked-flag and
     * version checks that other entries go through.
     */
    private void openAccountOpening() {
        WebViewActivity.startWebViewWithBackAndTheme(
                context,
                AppConstants.OPEN_ACCOUNT_URL,
                "0",
                "0",
                "",
                "1", 0
        );
    }
}
