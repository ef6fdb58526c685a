/*
 * Renders home navigation entries as icon-and-title cells and routes a tap on a cell to the
 * matching screen. convert fills each cell and always turns the last position into a fixed "更多"
 * cell that opens the app center. It also attaches a click handler that logs the tap and then
 * picks a route by title, login state and the checked flag. openNavigate is the shared end point:
 * it opens the entry only when the installed app version is at least the entry's required version,
 * and otherwise it shows the single update dialog created in the constructor.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.NorvaZaRenClickEvent;
import com.norvaza.finance.bean.response.HomeNavigateInfo;
import com.norvaza.finance.dialog.VersionUpdateDialog2;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.home.activity.AppCenterActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.libbase.utils.AppUtils;
import com.norvaza.libbase.utils.EventTracker;
import com.norvaza.libbase.utils.PermissionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.support.compat.PermissionHelper;

public class HomeNavigateAdapter2 extends BaseListAdapter<HomeNavigateInfo> {

    private final Context activityContext;
    /**
     * Read once in the constructor, so pages opened from this adapter do not see a theme change
     * made afterwards.
     */
    private final boolean isNightMode;
    /**
     * One dialog is reused for every cell that needs a newer app version.
     */
    private final VersionUpdateDialog2 updateDialog;

    public HomeNavigateAdapter2(Context context, List<HomeNavigateInfo> data) {
        super(context, R.layout.item_home_navigate_layout, data);
        activityContext = context;
        isNightMode = UiUtils.isNightTheme(activityContext);
        updateDialog = new VersionUpdateDialog2(activityContext);
    }

    private void openNavigate(HomeNavigateInfo model) {
        // An empty version name fails the check below, so the update dialog is shown instead of
        // opening the entry. For example, installed "3.1.0" against a required "3.2" compares
        // negative and the dialog shows.
        String versionName = AppUtils.getVersionName(activityContext);
        // Compares dot-separated segments numerically, so "2.10" sorts above "2.9".
        if (!TextUtils.isEmpty(versionName) && AppUtils.compareVersion(versionName, model.version) >= 0) {
            // This title does not open a page here; it is handed to whatever listens for
            // NorvaZaRenClickEvent on the event bus. The title must be non-null at this point.
            if (model.title.equals("约牛人")) {
                EventBusUtils.post(new NorvaZaRenClickEvent(model));
            } else if(SchemeUtils.isSupportedScheme(model.jumpUrl)) {
                SchemeUtils.openSchemeWithFlags(activityContext,model.jumpUrl,false);
            } else {
                // Passes the night-mode flag cached at construction as 1 or 0.
                WebViewActivity.startWebViewWithBackAndTheme(activityContext,model.jumpUrl,"1","1","","1",isNightMode?1:0);
            }
        }else {
            updateDialog.show();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNavigateInfo item, final int position) {
        final TextView tvFunction = (TextView) helper.getView(R.id.tv_function);
        ImageView ivFunction = (ImageView) helper.getView(R.id.iv_function);
        ImageView ivTag = (ImageView) helper.getView(R.id.iv_tag);

        // The last position is always shown as the "更多" cell with a fixed icon, whatever the entry
        // at that position holds.
        if (position == mDatas.size() - 1) {
            tvFunction.setText("更多");
            ivFunction.setImageResource(R.mipmap.application_more_icon);
        } else {
            tvFunction.setText(item.title);
            Glide.with(activityContext)
                    .load(item.imgUrl)
                    .placeholder(R.mipmap.icon_app_center_def)
                    .into(ivFunction);
        }
        // Every branch sets the tag's visibility because cells are recycled. Label "1" shows the
        // new tag and "2" shows the hot tag; null or any other value hides it.
        if (item.label != null) {
            if (item.label.equals("0")) {
                ivTag.setVisibility(View.GONE);
            } else if (item.label.equals("1")) {
                ivTag.setVisibility(View.VISIBLE);
                ivTag.setImageResource(R.mipmap.icon_new_lable);
            } else if (item.label.equals("2")) {
                ivTag.setVisibility(View.VISIBLE);
                ivTag.setImageResource(R.mipmap.icon_hot_lable);
            } else {
                ivTag.setVisibility(View.GONE);
            }
        } else {
            ivTag.setVisibility(View.GONE);
        }

        helper.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String,Object> map = new HashMap<>();
                // Logs the text actually shown, so the last cell is logged as "更多" rather than its
                // entry's title.
                map.put("btn_name",tvFunction.getText());
                EventTracker.getInstance().onEvent("home_menu_click",map);
                // Routes are tried in order: the last cell first, then the two special titles,
                // then the general path.
                if (position == mDatas.size() - 1) {//更多
                    AppCenterActivity.start(activityContext);
                } else if (item.title.equals("证券开户")) {
                    openWebPage();
                } else if (item.title.equals("天龙直播室")) {
                    if (LoginManager.getInstance().isLoggedIn()) {  //登录
                        // Requires activityContext to be a FragmentActivity. The entry opens only
                        // when the request reports granted; otherwise a toast asks for camera,
                        // recording and file permissions.
                        PermissionHelper.forActivity((FragmentActivity) activityContext).permissions(PermissionUtils.PermissionHolder.getLiveRoomPermissions())
                                .request((granted, permissions, deniedPermissions) -> {
                                    if (granted) {
                                        openNavigate(item);
                                    } else {
                                        //请打开权限
                                        ToastUtils.showMessage(activityContext, "请允许相机、录音、文件读写权限");
                                    }
                                });
                    } else {
                        WechatLoginDialogActivity.start();
                    }
                } else {
                    // Overwrites jumpUrl on the item itself, so the replaced URL stays in the data
                    // list after this tap.
                    if (UiUtils.shouldHideProduct(activityContext)) {
                        if (TextUtils.equals(item.title, "排雷工兵"))
                            item.jumpUrl = AppConstants.MINE_SWEEPER_URL;
                        if (TextUtils.equals(item.title, "风格板块"))
                            item.jumpUrl = AppConstants.STYLE_SECTOR_URL;
                    }
                    // With checked equal to 0 the user must be logged in first; any other value
                    // opens the entry without checking login.
                    if (item.checked == 0) {
                        if (LoginManager.getInstance().isLoggedIn()) {  //登录
                            openNavigate(item);
                        } else {
                            WechatLoginDialogActivity.start();
                        }
                    } else {
                        openNavigate(item);
                    }
                }
            }
        });
    }

    private void openWebPage() {
        // Opens the fixed account-opening URL with theme flag 0, regardless of isNightMode.
        WebViewActivity.startWebViewWithBackAndTheme(activityContext,
                AppConstants.ACCOUNT_OPEN_URL,"0","0","","1",0);
    }
}
