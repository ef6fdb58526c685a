/*
 * Shows a user centre screen: a header with avatar and name, an order's product name and expiry
 * date, and a four-column grid of link tiles. onCreate creates the presenter, then initView sets
 * up the grid. If UserManager2 holds a token, requestUserInfo fills the header from cached user
 * data and asks the presenter for the order, the columns and the phone number, which the show
 * methods put on screen. A login event re-runs requestUserInfo, while a logout event only re-runs
 * updateUserInfo. The context field is set in onCreate before initView installs the tile click
 * handler that reads it.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ColumnAdapter;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.response.ColumnInfo;
import com.norvaza.finance.bean.response.TLBYOrderInfo;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.UserManager2;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.home.presenter.TLBYCenterPresenter;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import viewpoint.TLBYCenterContract;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TLBYCenterActivity extends BaseActivity2<TLBYCenterContract.Presenter> implements TLBYCenterContract.View2 {
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.civ_user_photo)
    CircleImageView civUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rv_user_column)
    RecyclerView rvUserColumn;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    /**
     * Set to this activity in onCreate. The tile click handler uses it to open links.
     */
    private Context context;
    /**
     * Starts empty in initView. showColumns replaces its data, and the click handler reads items
     * by position from it.
     */
    private ColumnAdapter columnAdapter;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void toast(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tlbycenter;
    }

    @Override
    public void setPresenter(TLBYCenterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Fills the header from the locally cached user first, then makes three presenter requests,
     * each with its own new TokenRequest. It runs only when a token exists or after a login event.
     */
    private void requestUserInfo() {
        updateUserInfo();
        presenter.loadOrderInfo(new TokenRequest());
        presenter.loadColumns(new TokenRequest());
        presenter.loadUserPhone(new TokenRequest());
    }

    private void initView() {
        // A top padding equal to the status bar height saved under "statusBarHeight" keeps the
        // header below the status bar.
        rl_top.setPadding(0, SpUtils.getInt(TLBYCenterActivity.this, "statusBarHeight"), 0, 0);
        columnAdapter = new ColumnAdapter(this, new ArrayList<ColumnInfo>());
        // Lays the tiles out four per row, and the grid itself never scrolls vertically.
        rvUserColumn.setLayoutManager(new GridLayoutManager(TLBYCenterActivity.this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvUserColumn.setAdapter(columnAdapter);
        columnAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
                // The position indexes the adapter's current list, so the item is the one shown at
                // the moment of the click.
                ColumnInfo columnInfo = columnAdapter.getData().get(position);
                // Internal links are parsed and handled in the app by UrlUtils. Any other URL
                // opens in WebViewActivity.
                if (UrlUtils.isInternalUrl(columnInfo.getYngpJumpUrl())) {
                    UrlUtils.openInternalUrl(context, UrlUtils.parseUrl(columnInfo.getYngpJumpUrl()));
                } else {
                    WebViewActivity.openUrl(context, columnInfo.getYngpJumpUrl());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });

        // Without a token nothing is requested, and the grid keeps its empty adapter.
        if (!TextUtils.isEmpty(UserManager2.getInstance().getToken())) {
            requestUserInfo();
        }
    }

    /**
     * Resets the header from UserManager2 without any request. When logged out it shows the
     * default avatar and fixed text, and hides the grid. When logged in with no cached user it
     * shows the default avatar and a dash placeholder. When logged in with a cached user it loads
     * the avatar URL with the default image as placeholder, or shows the default if the URL is
     * empty; the name is left for showUserName.
     */
    private void updateUserInfo() {
        if (!TextUtils.isEmpty(UserManager2.getInstance().getToken())) {
            UserInfo userInfo = UserManager2.getInstance().getUserInfo();
            if (userInfo == null) {
                civUserPhoto.setImageResource(R.mipmap.mine_1);
                tvUserName.setText("- -");
            } else {
                if (!TextUtils.isEmpty(userInfo.getPhoto_url_app())) {
                    ImageLoader.loadImage(this, userInfo.getPhoto_url_app(), civUserPhoto, R.mipmap.mine_1);
                } else {
                    civUserPhoto.setImageResource(R.mipmap.mine_1);
                }
            }
        } else {
            civUserPhoto.setImageResource(R.mipmap.mine_1);
            tvUserName.setText("未登录");
            rvUserColumn.setVisibility(View.GONE);
        }
    }

    /**
     * Each row is only made visible when its value is present. Nothing here hides a row again, so
     * a null order or empty fields leave earlier content as it was.
     */
    @Override
    public void showOrderInfo(TLBYOrderInfo tlbyOrderInfo) {
        if (tlbyOrderInfo != null) {
            if (!TextUtils.isEmpty(tlbyOrderInfo.getProductName())) {
                tvProductName.setVisibility(View.VISIBLE);
                tvProductName.setText(tlbyOrderInfo.getProductName());
            }
            // The expiry is read as epoch milliseconds, as Date(long) expects. A value of 0 or
            // below leaves the time row untouched.
            if (tlbyOrderInfo.getExpireTime() > 0) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText("到期时间 " + DateUtils.format(new Date(tlbyOrderInfo.getExpireTime()), DateUtils.DATE_PATTERN));
            }
        }
    }

    @Override
    public void showColumns(List<ColumnInfo> column) {
        // Makes the grid visible again, because the logged-out header hides it.
        rvUserColumn.setVisibility(View.VISIBLE);
        columnAdapter.setData(column);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not kept here; presenter is set only through setPresenter. This must
        // run before initView, which may call requestUserInfo.
        new TLBYCenterPresenter(this);
        // Must be set before initView, whose click handler reads this field.
        context = this;
        initView();
    }

    /**
     * After login, the header, order, grid and phone are all requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginInEvent loginInEvent) {
        requestUserInfo();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showUserName(String telephone) {
        // Mask the middle digits of the phone number
        String tel = telephone.substring(0, 3) + "****" + telephone.substring(7, 11);
        // Expects at least 11 characters. For example, "12345678901" keeps "123", adds "****" and
        // keeps characters 7 to 10, giving "123****8901".
        tvUserName.setText(tel);
    }

    /**
     * Logout only resets the header and hides the grid; the order rows keep what they showed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent loginOutEvent) {
        updateUserInfo();
    }
}
