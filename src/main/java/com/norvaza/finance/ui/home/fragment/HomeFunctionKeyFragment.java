/*
 * Shows a grid of shortcut labels chosen by the "type" argument and sends each tapped cell to a
 * screen, a web page, a login prompt or a posted HomeFunctionEvent. A type of 1 builds a ten-cell
 * grid and a type of 2 builds an eight-cell grid. Both grids use five columns that do not scroll
 * vertically. Each click handler switches on the tapped position, so the label lists and the
 * switch cases must stay in the same order. Any other type leaves the recycler without a layout
 * manager or an adapter.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.FunctionKeyAdapter;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.UserManager2;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.HomeFunctionEvent;
import com.norvaza.finance.ui.Information.activity.SelfMediaListActivity;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.askstock.activity.AskStockListActivity;
import com.norvaza.finance.ui.market.activity.DingDataActivity;
import com.norvaza.finance.ui.market.activity.MarketStrengthActivity;
import com.norvaza.finance.ui.market.activity.MoneyLikeStockActivity;
import com.norvaza.finance.ui.market.activity.RiseLimitAnalyzeActivity;
import com.norvaza.finance.ui.market.activity.RiseLimitStrengthActivity;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.utils.DateUtils;

import java.util.ArrayList;

public class HomeFunctionKeyFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout customRefreshLayout;
    /**
     * Read from the arguments in onViewCreated; only 1 and 2 produce a grid.
     */
    private int pageType;
    private FunctionKeyAdapter functionAdapter;
    private FunctionKeyAdapter marketAdapter;


    /**
     * The type is stored under the "type" key, which onViewCreated reads back with a default of 0.
     * A fragment built without this method therefore gets no grid.
     */
    public static HomeFunctionKeyFragment newInstance(int type) {
        Bundle args = new Bundle();
        HomeFunctionKeyFragment fragment = new HomeFunctionKeyFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_refresh_recyclerview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pageType = getArguments().getInt("type", 0);
        if (pageType == 1) {

            // List order fixes each label's position, and the click switch below keys on that
            // position. Inserting or moving a label shifts every later case. With five spans,
            // these ten labels fill two full rows.
            ArrayList<String> list = new ArrayList<String>() {
                {
                    add("短线宝");
                    add("跟策略");
                    add("炒股大赛");
                    add("事件选股");
                    add("星河号");
                    add("涨停分析");

                    add("资金个股");
                    add("V研选");
                    add("决策版");
                    add("VIP会员");
                }
            };
            functionAdapter = new FunctionKeyAdapter(getContext(), list);
            // Vertical scrolling is turned off, so the grid never scrolls its own rows.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvContent.setLayoutManager(layoutManager);
            rvContent.setAdapter(functionAdapter);
            functionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
                    // Positions with no case do nothing, although every position 0 to 9 has a case
                    // here.
                    switch (pos) {
                        case 0: // 短线宝
                            WebViewActivity.start(mContext, AppConstants.URL_SHORT_LINE_TREASURE);
                            break;
                        case 1: // 跟策略
                            WebViewActivity.startWithParams(mContext, AppConstants.URL_FOLLOW_STRATEGY, "1", "1");
                            break;
                        case 2: // 炒股大赛
                            MainActivity.start(mContext, 4, 0);
                            break;
                        case 3: // 事件选股
                            WebViewActivity.startWithParams(mContext, AppConstants.URL_EVENT_PICK, "1", "1");
                            break;
                        case 4: // 自媒体号
                            SelfMediaListActivity.start(mContext);
                            break;
                        case 5: // 涨停分析
                            RiseLimitAnalyzeActivity.start(mContext);
                            break;
                        case 6: // 资金个股
                            MoneyLikeStockActivity.start(mContext);
                            break;
                        case 7: // V研选
                            WebViewActivity.startWithParams(mContext, AppConstants.URL_V_RESEARCH, "1","0");
                            break;
                        case 8: // 决策版

                            // TextUtils.isEmpty counts both null and "" as empty, so a missing
                            // token opens login. Otherwise an event carrying 0 and 8 is posted for
                            // a subscriber to act on.
                            if (TextUtils.isEmpty(UserManager2.getInstance().getToken())) {
                                LoginActivity.start();
                            } else {
                                EventBusUtils.post(new HomeFunctionEvent(0, 8));
                            }

                            break;
                        case 9: // VIP会员
                            // The checks short-circuit left to right, so getUserRole is reached
                            // only when a token exists and user info is not null. Only a role of 1
                            // opens the decision page with a date parameter after "?". Every other
                            // case, including missing info, opens the VIP page.
                            if (TextUtils.isEmpty(UserManager2.getInstance().getToken()) || UserManager2.getInstance().getUserInfo() == null || UserManager2.getInstance().getUserInfo().getUserRole() != 1) {
                                WebViewActivity.startWithOptions(mContext, AppConstants.URL_VIP_MEMBER, "1", "1","","1");
                            } else {
                                WebViewActivity.startWithOptions(mContext,AppConstants.URL_DECISION_VERSION+"?"+DateUtils.getDateParam(),"1","0","","1");
                            }
                            break;
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
                    return false;
                }
            });
        } else if (pageType == 2) {
            // These eight labels map to positions 0 to 7 in the switch below. They fill one row of
            // five and a second row of three.
            ArrayList<String> list = new ArrayList<String>() {
                {
                    add("打板神器");
                    add("市场强度");
                    add("异动个股");
                    add("龙虎榜");
                    add("问股票");
                    add("特色指标");

                    add("来撩社区");
                    add("自助开通");
                }
            };
            marketAdapter = new FunctionKeyAdapter(getContext(), list);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvContent.setLayoutManager(layoutManager);
            rvContent.setAdapter(marketAdapter);
            marketAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
                    switch (pos) {
                        case 0: // 打板神器
                            RiseLimitStrengthActivity.start(mContext);
                            break;
                        case 1: // 市场强度
                            MarketStrengthActivity.start(mContext);
                            break;
                        case 2: // 异动个股
                            DingDataActivity.start(mContext);
                            break;
                        case 3: // 龙虎榜
                            // The page address is the base URL joined to a fixed path, not a
                            // separate constant.
                            WebViewActivity.startWithParams(mContext, AppConstants.URL_BASE + "public/dragonTigerList/index.html", "1", "0");
                            break;
                        case 4: // 问股票
                            AskStockListActivity.start(mContext);
                            break;
                        case 5: // 特色指标
                            WebViewActivity.startWithTitle(mContext, AppConstants.URL_SPECIAL_INDICATOR,"特色指标");
                            break;
                        case 6: // 来撩社区
                            MainActivity.start(mContext, 4, 1);
                            break;
                        case 7: //  自助开通
                            // This uses the same login gate as the other grid. Here the event
                            // carries 1 and the tapped position 7, whereas the first grid posts 0
                            // and 8.
                            if (TextUtils.isEmpty(UserManager2.getInstance().getToken())) {
                                LoginActivity.start();
                            } else {
                                EventBusUtils.post(new HomeFunctionEvent(1, 7));
                            }
                            break;
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
                    return false;
                }
            });
        }
    }
}
