/*
 * Shows the home screen's fixed navigation entries as an icon, a title and an optional badge, and
 * routes a tap on an entry. Each click is logged to the event tracker and then dispatched on the
 * entry title. One title opens the account web page. Another needs login and media permissions
 * first. All others may need login, depending on the checked flag. jumpTo is the common end point:
 * it shows the update dialog when the app is older than the entry's version; otherwise it posts an
 * event, opens a supported scheme or opens a web view.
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
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.libbase.utils.AppUtils;
import com.norvaza.libbase.utils.EventTracker;
import com.norvaza.libbase.utils.PermissionUtils;
import app.support.compat.PermissionHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeNavigateAdapter extends BaseListAdapter<HomeNavigateInfo> {

    private final Context mContext;
    private final VersionUpdateDialog2 versionDialog;
    private final boolean isNightTheme;

    public HomeNavigateAdapter(Context context, List<HomeNavigateInfo> data) {
        super(context, R.layout.item_home_fixed_navigate_layout, data);
        this.mContext = context;
        // The theme is read once at construction, so web views opened later get this value even if
        // the theme changes while the adapter lives.
        isNightTheme = UiUtils.isNightTheme(context);
        // One update dialog is built per adapter and shown again on every click of an entry that
        // needs a newer version.
        versionDialog = new VersionUpdateDialog2(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeNavigateInfo item, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_function);
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_function);
        ImageView ivTag = (ImageView) holder.getView(R.id.iv_tag);
        tvName.setText(item.title);
        // The placeholder image shows while the remote icon loads.
        Glide.with(mContext)
                .load(item.indexImgUrl)
                .placeholder(R.mipmap.tlby_product_placeholder)
                .into(ivIcon);
        // Label "1" shows the new badge and "2" the hot badge. "0" or any other value hides the
        // tag. A null label hides the tag too.
        if (item.label == null) {
            ivTag.setVisibility(View.GONE);
        } else {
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
        }
        // The listener captures this bind's item and title view, so a recycled row always acts on
        // the item it was last bound to.
        holder.setOnClickListener(R.id.rl_item, v -> onItemClicked(tvName, item, v));
    }

    private void onItemClicked(TextView tvName, HomeNavigateInfo item, View v) {
        // tracker
        Map<String, Object> map = new HashMap<>();
        // The logged button name is the title view's displayed text, which was set from item.title
        // above.
        map.put("btn_name", tvName.getText());
        EventTracker.getInstance().onEvent("home_menu_click", map);
        if (item.title.equals("证券开户")) {
            openSecuritiesAccount();
        } else if (item.title.equals("天龙直播室")) {
            if (LoginManager.getInstance().isLoggedIn()) {
                // The cast requires the adapter to be built with a FragmentActivity context; any
                // other context throws ClassCastException on this tap.
                PermissionHelper.forActivity((FragmentActivity) mContext)
                        .permissions(PermissionUtils.PermissionHolder.getMediaPermissions())
                        .request((granted, deniedPermissions, blockedPermissions) ->
                                onPermissionResult(item, granted, deniedPermissions, blockedPermissions));
            } else {
                WechatLoginDialogActivity.start();
            }
        } else {
            //隐藏产品的相关处理
            if (UiUtils.shouldHideProduct(mContext)) {
                // The replacement URL is written into the item itself, so it stays in place for
                // later clicks on the same entry.
                if (TextUtils.equals(item.title, "排雷工兵")) {
                    item.jumpUrl = AppConstants.MINE_CLEARANCE_URL;
                }
                if (TextUtils.equals(item.title, "风格板块")) {
                    item.jumpUrl = AppConstants.STYLE_PLATE_URL;
                }
            }
            // A checked value of 0 means login is required before jumping; any other value jumps
            // directly.
            if (item.checked == 0) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    jumpTo(item);
                } else {
                    WechatLoginDialogActivity.start();
                }
            } else {
                jumpTo(item);
            }
        }
    }

    private void onPermissionResult(HomeNavigateInfo homeNavigateInfo,
                                    boolean granted,
                                    List deniedPermissions,
                                    List blockedPermissions) {
        if (granted) {
            // A granted request goes through jumpTo, so the version check still applies after
            // permissions are given.
            jumpTo(homeNavigateInfo);
        } else {
            ToastUtils.showMessage(mContext, "请允许相机、录音、文件读写权限");
        }
    }

    private void jumpTo(HomeNavigateInfo homeNavigateInfo) {
        // 版本号不一致 提示升级
        String versionName = AppUtils.getVersionName(mContext);
        // Opens only if the app version name is non-empty and not below the entry's version. Both
        // are compared numerically, component by component. An empty version name always
        // shows the update dialog.
        if (!TextUtils.isEmpty(versionName) && AppUtils.compareVersion(versionName, homeNavigateInfo.version) >= 0) {
            // This title is not opened here. It is posted on the event bus with the entry, and a
            // subscriber handles it.
            if (homeNavigateInfo.title.equals("约牛人")) {
                EventBusUtils.post(new NorvaZaRenClickEvent(homeNavigateInfo));
            } else {
                // A jump URL with a supported scheme opens inside the app; anything else loads in
                // a web view whose last argument is 1 for night theme and 0 otherwise.
                if (SchemeUtils.isSupportedScheme(homeNavigateInfo.jumpUrl)) {
                    SchemeUtils.openSchemeWithFlags(mContext, homeNavigateInfo.jumpUrl, false);
                } else {
                    WebViewActivity.startWebViewWithBackAndTheme(mContext, homeNavigateInfo.jumpUrl, "1",
                            "1", "", "1", isNightTheme ? 1 : 0);
                }
            }
        } else {
            versionDialog.show();
        }
    }

    /**
     * 证券开户
     */
    private void openSecuritiesAccount() {
        // The account page always passes theme 0 and different flag strings than jumpTo, and it
        // skips the version and login checks.
        WebViewActivity.startWebViewWithBackAndTheme(mContext, AppConstants.OPEN_ACCOUNT_URL, "0",
                "0", "", "1", 0);
    }
}
