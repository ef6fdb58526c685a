/*
 * Drives a two-pane table screen: a name column (rvStockName) and an info column (rvInfo) mirror
 * each other's vertical scrolling, and two ObservableHorizontalScrollViews mirror horizontal
 * scrolling between the header and the body. A tap on a header picks the sort field and order,
 * resets startPos to 0, scrolls both lists to the top and requests 40 rows from SortInfoModel.
 * When either list stops scrolling, startPos is recomputed from the first visible row and the data
 * is requested again. Two indicator toggles keep a 0/1 state in SpUtils, which onCreate restores.
 * A MarketRefreshEvent reloads the data with the current sort and position.
 */
package com.norvaza.finance.discover.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.MarketRefreshEvent;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;
import com.norvaza.security.bean.vo.FundChooseInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import org.greenrobot.eventbus.Subscribe;

public class FundChooseListActivity extends BaseActivity2 {

    /**
     * SpUtils keys for the two indicator states; changing them orphans the values already stored.
     */
    public static final String KEY_ZLJLR = "Fund_Choose_List_ZLJLR";
    public static final String KEY_SZJ = "Fund_Choose_List_SZJ";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_zhang_fu)
    TextView tvZhangFu;
    @BindView(R.id.tv_zljlr)
    TextView tvZljlr;
    @BindView(R.id.tv_3zljlr)
    TextView tv3Zljlr;
    @BindView(R.id.tv_zdjm)
    TextView tvZdjm;
    @BindView(R.id.hsv_title)
    ObservableHorizontalScrollView hsvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.rv_stock_name)
    RecyclerView rvStockName;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.hsv_info)
    ObservableHorizontalScrollView hsvInfo;
    @BindView(R.id.tv_szj)
    TextView tvSzj;
    @BindView(R.id.tv_3day_zljlr)
    TextView tv3dayZljlr;
    /**
     * Starts equal to the ZhangFu header's field, so the first tap on that header flips the order
     * instead of resetting it to 0.
     */
    private int sortField = 2007;
    private int sortOrder;
    /**
     * Row offset sent as the request's start; header taps set it to 0 and updateStartPos sets it
     * after scrolling.
     */
    private int startPos;
    /**
     * Allows one automatic retry per run of failures; a success clears it.
     */
    private boolean retried;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(rlTop);
        // Runs before bindListeners so the icons already show the stored state when taps start
        // being handled.
        restoreSelections();
        loadInitial();
        bindListeners();
    }

    private void restoreSelections() {
        setIndicatorIcon(tvSzj, SpUtils.getInt(this, KEY_SZJ, 0));
        setIndicatorIcon(tv3dayZljlr, SpUtils.getInt(this, KEY_ZLJLR, 0));
    }

    private void loadInitial() {
        loadData();
    }

    private void bindListeners() {
        RxView.clicks(ivBack).subscribe(this::onBackClick);
        // Each horizontal scroller forwards its x offset to the other, so the header columns stay
        // aligned over the body.
        hsvTitle.setOnScrollListener(new ObservableHorizontalScrollView.OnHorizontalScrollListener() {
            @Override
            public void onScroll(int x) {
                hsvInfo.scrollTo(x, 0);
            }
        });
        hsvInfo.setOnScrollListener(new ObservableHorizontalScrollView.OnHorizontalScrollListener() {
            @Override
            public void onScroll(int x) {
                hsvTitle.scrollTo(x, 0);
            }
        });
        // Vertical sync: movement of the name list is replayed on rvInfo only while the name list
        // itself is scrolling. RecyclerView.scrollBy does not change the receiving list's scroll
        // state, so rvInfo stays idle and does not send the movement back.
        rvStockName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the list settles, the data window is moved to follow the visible rows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateStartPos();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 这里的dy，dx代表的不是偏移量！而是和上次的位置比，是否增长了dy
                int pos1 = dy;
                int pos2 = dx;
                int scrollState = recyclerView.getScrollState();
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    rvInfo.scrollBy(pos2, pos1);
                }
            }
        });
        // Same rule in the other direction: only a list that is actively scrolling pushes its
        // deltas to the name list.
        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateStartPos();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 这里的dy，dx代表的不是偏移量！而是和上次的位置比，是否增长了dy
                int pos1 = dy;
                int pos2 = dx;
                int scrollState = recyclerView.getScrollState();
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    rvStockName.scrollBy(pos2, pos1);
                }
            }
        });

        RxView.clicks(tvSzj).subscribe(this::toggleSzj);
        RxView.clicks(tv3dayZljlr).subscribe(this::toggle3dayZljlr);

        RxView.clicks(tvZhangFu).subscribe(this::onZhangFuClick);
        RxView.clicks(tvZljlr).subscribe(this::onZljlrClick);
        RxView.clicks(tv3Zljlr).subscribe(this::on3zljlrClick);
        RxView.clicks(tvZdjm).subscribe(this::onZdjmClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_choose_list;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    private void onBackClick(Void aVoid) {
        finish();
    }

    //加载列表数据
    private void loadData() {
        // Requests 40 rows from startPos with the current sortOrder and sortField. On the first
        // failure it calls itself once more; a second failure stops it. A later success resets
        // retried, so a later failure is retried again. Nothing is retried once the activity is
        // finishing.
        SortInfoModel.getFundChooseList(this, startPos, 40, sortOrder, sortField, new SortInfoCallback<SortInfo<FundChooseInfo>>() {
            @Override
            public void onFailure(int code, String desc) {
                super.onFailure(code, desc);
                if (!isFinishing() && !retried) {
                    retried = true;
                    loadData();
                }
            }

            @Override
            public void onSuccess(SortInfo response) {
                super.onSuccess(response);
                retried = false;
                onInfoLoaded(response);
            }
        });
    }


    private void onInfoLoaded(SortInfo response) {
        if (isFinishing()) return;
    }

    private void toggleSzj(Void aVoid) {
        // Any stored value other than 0 becomes 0, so a stored 2 becomes 0 rather than 3. The icon
        // is updated before the new state is saved.
        int state = SpUtils.getInt(this, KEY_SZJ, 0) == 0 ? 1 : 0;
        setIndicatorIcon(tvSzj, state);
        SpUtils.putInt(this, KEY_SZJ, state);
    }

    private void toggle3dayZljlr(Void aVoid) {
        int state = SpUtils.getInt(this, KEY_ZLJLR, 0) == 0 ? 1 : 0;
        setIndicatorIcon(tv3dayZljlr, state);
        SpUtils.putInt(this, KEY_ZLJLR, state);
    }

    /**
     * State 0 shows ding_pan; any other value shows ding_pan_sel.
     */
    private void setIndicatorIcon(TextView textView, int state) {
        Drawable drawable;
        if (state == 0) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.ding_pan);
        } else {
            drawable = ContextCompat.getDrawable(this, R.mipmap.ding_pan_sel);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set to its
        // size first or the icon will not show at the right size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 0 shows the down arrow, 1 the up arrow, and any other value the neutral mo_ren icon.
     */
    private void setSortIcon(TextView textView, int state) {
        Drawable drawable;
        if (state == 0) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.down);
        } else if (state == 1) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.up);
        } else {
            drawable = ContextCompat.getDrawable(this, R.mipmap.mo_ren);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    private void setSortField(int sortField) {
        // Every header arrow is cleared first, so after the caller calls setSortIcon only the
        // tapped header shows an arrow. For example, with field 2007 and order 0, tapping ZhangFu
        // again gives order 1. Tapping Zljlr then gives field 2030 with order 0.
        resetArrows();
        // sortOrder  0倒序   1为正序
        if (this.sortField == sortField) {
            if (sortOrder == 0) {
                sortOrder = 1;
            } else {
                sortOrder = 0;
            }
        } else {
            this.sortField = sortField;
            sortOrder = 0;
        }
    }

    private void onZhangFuClick(Void aVoid) {
        // setSortField must run before setSortIcon, which reads the updated sortOrder. startPos
        // must be 0 before loadData so the new sort starts at the top.
        setSortField(2007);
        setSortIcon(tvZhangFu, sortOrder);
        startPos = 0;
        resetScroll();
        loadData();
    }

    private void onZljlrClick(Void aVoid) {
        setSortField(2030);
        setSortIcon(tvZljlr, sortOrder);
        startPos = 0;
        resetScroll();
        loadData();
    }

    private void on3zljlrClick(Void aVoid) {
        setSortField(2031);
        setSortIcon(tv3Zljlr, sortOrder);
        startPos = 0;
        resetScroll();
        loadData();
    }

    private void onZdjmClick(Void aVoid) {
        setSortIcon(tvZdjm, sortOrder);
        startPos = 0;
        resetScroll();
        loadData();
    }

    private void resetScroll() {
        // Both lists are reset together so their rows stay paired.
        rvStockName.scrollToPosition(0);
        rvInfo.scrollToPosition(0);
    }

    private void resetArrows() {
        // Every child of llTitle must be a TextView, because the cast fails on any other view.
        for (int i = 0; i < llTitle.getChildCount(); i++) {
            TextView title = (TextView) llTitle.getChildAt(i);
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.mo_ren);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            title.setCompoundDrawables(null, null, drawable, null);
        }
    }


    private void updateStartPos() {
        // Needs a LinearLayoutManager on rvInfo. The start is set 20 rows before the first visible
        // row and never goes below 0. For example, first visible 55 gives 35, and 12 gives 0. An
        // empty list gives -1 from the lookup, which also ends at 0.
        int startPosition = ((LinearLayoutManager) rvInfo.getLayoutManager()).findFirstVisibleItemPosition();
        startPos = (startPosition - 20) <= 0 ? 0 : (startPosition - 20);
        loadData();
    }

    public static void start(Context context) {
        // Lets other screens open this activity without knowing its class.
        Intent intent = new Intent(context, FundChooseListActivity.class);
        context.startActivity(intent);
    }

    @Subscribe
    public void onEvent(MarketRefreshEvent event) {
        loadData();
    }

}
