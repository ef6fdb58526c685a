/*
 * Shows two ranked lists, hu and shen, each cut to its first three stocks, for a selectable window
 * of five days, ten days or a month. The constructor creates a NorthMoneyPresenter with this
 * fragment as its view, and setPresenter stores whatever presenter it is given. showData keeps the
 * whole NorthMoneyInfo, fills both lists with the five-day ranking and sets the update date. The
 * three tab labels then restyle themselves in onClick and redraw from the stored info through
 * showRank. Taps on a list row or on the header link open the same web page.
 */
package com.norvaza.finance.ui.find.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import contract.NorthMoneyContract;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.NorthMoneyStockAdapter;
import com.norvaza.finance.bean.eventmodel.NorthMoneyEvent;
import com.norvaza.finance.bean.response.NorthMoneyInfo;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.find.presenter.NorthMoneyPresenter;
import com.norvaza.finance.widget.GridSpacingItemDecoration;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.common.ui.base.CommonBaseFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NorthMoneyFragment extends CommonBaseFragment<NorthMoneyContract.Presenter> implements View.OnClickListener, NorthMoneyContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.rv_hugu)
    RecyclerView rvHuGu;
    @BindView(R.id.rv_shengu)
    RecyclerView rvShenGu;
    @BindView(R.id.tv_bxzj_five)
    TextView tvFive;
    @BindView(R.id.tv_bxzj_ten)
    TextView tvTen;
    @BindView(R.id.tv_bxzj_month)
    TextView tvMonth;
    @BindView(R.id.go_bxzj_all)
    TextView tvBXZJAll;
    @BindView(R.id.tv_hugu_percent)
    TextView tvHuguPercent;
    @BindView(R.id.tv_shengu_percent)
    TextView tvShenguPercent;

    /**
     * Last result from showData; it stays null until then, which makes showRank do nothing.
     */
    private NorthMoneyInfo moneyInfo;
    private NorthMoneyStockAdapter huguAdapter, shenguAdapter;

    private String mParam1;
    private String mParam2;

    public NorthMoneyFragment() {
        new NorthMoneyPresenter(this);
    }

    /**
     * Parses a year-month-day string and keeps only month and day in MM-dd form. If parsing fails,
     * the exception is printed and the Date created at the start, the current time, is formatted
     * instead.
     */
    private String formatDate(String dateStr) {
        Date date = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format2 = new SimpleDateFormat("MM-dd");
        try {
            date = format1.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format2.format(date);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_north_money;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 1:5日 2:10日 其他:月
     *
     * @param type
     */
    private void showRank(int type) {
        // Tab clicks before showData has delivered data leave the lists untouched.
        if (moneyInfo == null) {
            return;
        }
        List<NorthMoneyInfo.SnStockRank> hu;
        List<NorthMoneyInfo.SnStockRank> shen;
        if (type == 1) {
            hu = moneyInfo.getFiveDay().getSh();
            shen = moneyInfo.getFiveDay().getSz();
        } else if (type == 2) {
            hu = moneyInfo.getTenDay().getSh();
            shen = moneyInfo.getTenDay().getSz();
        } else {
            hu = moneyInfo.getMonth().getSh();
            shen = moneyInfo.getMonth().getSz();
        }

        // subList returns a view of the first three entries, so a list of five shows its first
        // three and a list of two shows both.
        huguAdapter.setData(hu.size() >3?hu.subList(0,3):hu);
        shenguAdapter.setData(shen.size()>3?shen.subList(0,3):shen);
    }


    public static NorthMoneyFragment newInstance() {
        NorthMoneyFragment fragment = new NorthMoneyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets all three tabs to the unselected look; onClick calls it before highlighting the chosen
     * tab, so only one appears selected.
     */
    private void resetTimeTabs() {
        tvFive.setBackgroundResource(R.drawable.bxzj_time_unselected_shape);
        tvTen.setBackgroundResource(R.drawable.bxzj_time_unselected_shape);
        tvMonth.setBackgroundResource(R.drawable.bxzj_time_unselected_shape);

        tvFive.setTextColor(getResources().getColor(R.color.color_666666_to_9898A6));
        tvTen.setTextColor(getResources().getColor(R.color.color_666666_to_9898A6));
        tvMonth.setTextColor(getResources().getColor(R.color.color_666666_to_9898A6));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        List<NorthMoneyInfo.SnStockRank> datahuGu = new ArrayList<>();
        List<NorthMoneyInfo.SnStockRank> dataShenGu = new ArrayList<>();
        // Three empty rows per list are shown until showData replaces them.
        for (int i = 0; i < 3; i++) {
            datahuGu.add(new NorthMoneyInfo.SnStockRank());
        }
        rvHuGu.setLayoutManager(new LinearLayoutManager(mContext));
        huguAdapter = new NorthMoneyStockAdapter(mContext, datahuGu);
        rvHuGu.addItemDecoration(new GridSpacingItemDecoration(0, 4));
        rvHuGu.setAdapter(huguAdapter);

        for (int i = 0; i < 3; i++) {
            dataShenGu.add(new NorthMoneyInfo.SnStockRank());
        }

        rvShenGu.setLayoutManager(new LinearLayoutManager(mContext));
        shenguAdapter = new NorthMoneyStockAdapter(mContext, dataShenGu);
        rvShenGu.addItemDecoration(new GridSpacingItemDecoration(0, 4));
        rvShenGu.setAdapter(shenguAdapter);

        tvFive.setOnClickListener(this);
        tvTen.setOnClickListener(this);
        tvMonth.setOnClickListener(this);

        // The list views themselves have no case in onClick, so clicks on them reach the default
        // branch.
        rvHuGu.setOnClickListener(this);
        rvShenGu.setOnClickListener(this);

        huguAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Every row of either list opens the same page with the same arguments; the
                // position is not used.
                WebViewActivity.start(mContext, AppConstants.NORTH_MONEY_URL, "1", "0",
                        "", "1", 0);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        shenguAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                WebViewActivity.start(mContext, AppConstants.NORTH_MONEY_URL, "1", "0",
                        "", "1", 0);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refresh();

        tvBXZJAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(mContext, AppConstants.NORTH_MONEY_URL, "1", "0",
                        "", "1", 0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each tab case resets all tabs, highlights its own, sets both column headers to its
        // window's label and redraws with showRank 1, 2 or 3; the month tab's 3 is handled by
        // showRank's else branch.
        switch (v.getId()) {
            case R.id.tv_bxzj_five:
                resetTimeTabs();
                tvFive.setBackgroundResource(R.drawable.bxzj_time_selected_shape);
                tvFive.setTextColor(getResources().getColor(R.color.white));

                tvHuguPercent.setText("5日增持估计");
                tvShenguPercent.setText("5日增持估计");
                showRank(1);
                break;
            case R.id.tv_bxzj_ten:
                resetTimeTabs();
                tvTen.setBackgroundResource(R.drawable.bxzj_time_selected_shape);
                tvTen.setTextColor(getResources().getColor(R.color.white));
                tvHuguPercent.setText("10日增持估计");
                tvShenguPercent.setText("10日增持估计");
                showRank(2);
                break;
            case R.id.tv_bxzj_month:
                resetTimeTabs();
                tvMonth.setBackgroundResource(R.drawable.bxzj_time_selected_shape);
                tvMonth.setTextColor(getResources().getColor(R.color.white));

                tvHuguPercent.setText("月增持估计");
                tvShenguPercent.setText("月增持估计");

                showRank(3);
                break;
            default:
                break;
        }
    }

    private void refresh() {
    }

    @Subscribe
    public void onEvent(NorthMoneyEvent event) {
        refresh();
    }

    @Override
    public void showData(NorthMoneyInfo moneyInfo) {
        this.moneyInfo = moneyInfo;
        // Renders the five-day ranking; the update label comes from the first hu entry's trade
        // date and is left unchanged when that list is empty.
        List<NorthMoneyInfo.SnStockRank> datahuGu = moneyInfo.getFiveDay().getSh();
        List<NorthMoneyInfo.SnStockRank> dataShenGu = moneyInfo.getFiveDay().getSz();

        if (datahuGu.size() > 0)
            tvUpdateTime.setText(formatDate(datahuGu.get(0).getTradeDate()) + " 更新");

        // Same first-three cut as in showRank.
        huguAdapter.setData(datahuGu.size() >3?datahuGu.subList(0,3):datahuGu);
        shenguAdapter.setData(dataShenGu.size()>3?dataShenGu.subList(0,3):dataShenGu);

    }

    @Override
    public void showError(String error, int errorCode) {
    }

    @Override
    public void setPresenter(NorthMoneyContract.Presenter presenter) {
        // presenter is inherited from the base fragment and typed by its generic parameter.
        this.presenter = presenter;
    }
}
