/*
 * Shows main-capital flow per sector as a fixed name column beside a horizontally scrollable table
 * of figures. Both RecyclerViews hold equal-length lists of the same rows, and paired scroll
 * listeners keep the two columns, and the horizontal header and body, moving together. When
 * scrolling stops, the first visible row sets the start of a request window; the presenter is
 * asked for that window, and showPlateList drops the returned rows into a fixed 3000-row list at
 * their absolute positions. Tapping the industry, concept or area tab switches mainType, clears
 * both lists and starts again from row 0.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.MainMoneyInfoAdapter;
import com.norvaza.finance.adapter.MainMoneyNameAdapter;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.bean.request.MainMoneyStockListRequest;
import com.norvaza.finance.bean.response.PlateInfo;
import com.norvaza.finance.ui.market.presenter.MainMoneyPresenter;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

import contract.MainMoneyContract;

import java.util.ArrayList;
import java.util.List;

public class MainMoneyActivity extends BaseActivity<MainMoneyContract.Presenter> implements MainMoneyContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.hsv_title)
    ObservableHorizontalScrollView hsvTitle;
    @BindView(R.id.rv_stock_name)
    RecyclerView rvStockName;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.hsv_info)
    ObservableHorizontalScrollView hsvInfo;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_concept)
    TextView tvConcept;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.v_line_2)
    View vLine2;
    @BindView(R.id.v_line_3)
    View vLine3;
    @BindView(R.id.tv_main_flow_in_clean)
    TextView tvMainFlowInClean;
    @BindView(R.id.tv_increase_first)
    TextView tvIncreaseFirst;
    @BindView(R.id.tv_increase_tumble)
    TextView tvIncreaseTumble;
    @BindView(R.id.tv_main_flow_in)
    TextView tvMainFlowIn;
    @BindView(R.id.tv_main_flow_out)
    TextView tvMainFlowOut;
    @BindView(R.id.tv_knock_down_all)
    TextView tvKnockDownAll;

    /**
     * Plate category: 1 industry, 2 concept, 3 area; 0, the default when no extra was passed, is
     * highlighted like industry.
     */
    private int mainType;
    private MainMoneyNameAdapter stockNameAdapter;
    private MainMoneyInfoAdapter stockInfoAdapter;
    private List<PlateInfo> plateList;
    /**
     * First row of the window to request; never negative, and reset to 0 on a tab switch.
     */
    private int startIndex;
    private int page;
    /**
     * Sent with every request; set to "desc" in initData and not changed elsewhere in this class.
     */
    private String sortOrder;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Order matters: mainType must be read before highlightSelectedTab, and both adapters and
     * sortOrder must exist before requestStockList runs.
     */
    private void initData() {
        mainType = getIntent().getIntExtra("mainType", 0);
        plateList = new ArrayList<>();
        rvStockName.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        stockNameAdapter = new MainMoneyNameAdapter(this, plateList);
        rvStockName.setAdapter(stockNameAdapter);

        rvInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        stockInfoAdapter = new MainMoneyInfoAdapter(this, new ArrayList<>());
        rvInfo.setAdapter(stockInfoAdapter);
        highlightSelectedTab();
        page = 1;
        sortOrder = "desc";
        //配置网络请求
        requestStockList();
    }

    private void bindScrollListeners() {
        //设置滚动联动
        hsvTitle.setOnScrollListener(new ObservableHorizontalScrollView.OnHorizontalScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                // Header and body scroll horizontally as one; each listener copies the other's x
                // offset.
                hsvInfo.scrollTo(scrollX, 0);
            }
        });
        hsvInfo.setOnScrollListener(new ObservableHorizontalScrollView.OnHorizontalScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                hsvTitle.scrollTo(scrollX, 0);
            }
        });
        rvStockName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only the view the user is actually scrolling forwards its delta; the
                // programmatic scrollBy leaves the other view idle, so its own listener ignores
                // the echo instead of bouncing it back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                    rvInfo.scrollBy(dx, dy);
            }
        });
        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                    rvStockName.scrollBy(dx, dy);
            }
        });
        //手指抬起或滚动停止时按当前位置重新请求数据
        rvStockName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the RecyclerView still consume the touch, so scrolling and
                // flinging work as usual; this listener only observes the finger lift.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    updateScrollOffset();
                }
                return false;
            }
        });
        // A fling keeps moving after ACTION_UP, so this idle callback requests again for where the
        // list finally stops.
        rvStockName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    updateScrollOffset();
                }
            }
        });
        // Lifting a finger on the figures also re-requests; the window still comes from
        // rvStockName, which the mirroring keeps level with rvInfo.
        rvInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    updateScrollOffset();
                }
                return false;
            }
        });
    }

    //滚动停止时按位置重新请求数据
    private void updateScrollOffset() {
        // The cast holds because initData installs a LinearLayoutManager; with no visible row
        // findFirstVisibleItemPosition gives -1, which the clamp below turns into 0.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvStockName.getLayoutManager();
          // The window starts 20 rows before the value findFirstVisibleItemPosition() returns. For
          // example, 150 gives 130, and anything at or below 20 clamps to 0.
          startIndex = layoutManager.findFirstVisibleItemPosition() - 20;
        if (startIndex <= 0) {
            startIndex = 0;
        }
        requestStockList();
    }
    /**
     * 配置请求参数
     */
    private void requestStockList() {
        // Nothing is returned here; in this class the lists are filled only by showPlateList.
        presenter.requestMainMoneyStockList(new MainMoneyStockListRequest(mainType, 1, startIndex, 40, sortOrder));
    }

    //刷新数据
    private void refreshData() {
        // Back to the top window; old rows are cleared and shown at once so the previous category
        // never appears under the new tab while the request is pending.
        startIndex = 0;
        // highlightSelectedTab only colours the chosen tab, so the reset must come first or the
        // old tab stays red.
        resetTabColors();
        highlightSelectedTab();
        stockNameAdapter.getData().clear();
        stockNameAdapter.notifyDataSetChanged();
        stockInfoAdapter.getData().clear();
        stockInfoAdapter.notifyDataSetChanged();
        requestStockList();
    }

    //重置标签颜色
    private void resetTabColors() {
        tvIndustry.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tvConcept.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tvArea.setTextColor(ContextCompat.getColor(this, R.color.color_333333));

        vLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        vLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        vLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    //标签文本高光显示
    private void highlightSelectedTab() {
        // Any mainType other than 2 or 3 falls through to industry.
        if (mainType == 2){//概念
            tvConcept.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            vLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_red));
        }else if (mainType == 3){
            tvArea.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            vLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_red));
        }else {//行业
            tvIndustry.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            vLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_red));
        }
    }

    @OnClick(R.id.tv_industry)
    public void industry() {
        mainType = 1;
        refreshData();
    }

    @OnClick(R.id.tv_concept)
    public void concept() {
        mainType = 2;
        refreshData();
    }

    @OnClick(R.id.tv_area)
    public void area() {
        mainType = 3;
        refreshData();
    }

    /**
     * The category passed here becomes mainType when initData reads the extra.
     */
    public static void start(Context context, int mainType) {
        Intent intent = new Intent(context, MainMoneyActivity.class);
        intent.putExtra("mainType", mainType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData sends the first request through presenter, which is only assigned in
        // setPresenter, so the presenter must exist first.
        new MainMoneyPresenter(this);
        tvTitle.setText("主力资金");
        initData();
        bindScrollListeners();
    }

    @Override
    public void showPlateList(int index, List<PlateInfo> list) {
        // Both lists are rebuilt from scratch on every reply, so rows from earlier windows are
        // replaced by blanks, not kept.
        stockNameAdapter.getData().clear();
        stockInfoAdapter.getData().clear();

        // Both adapters receive the same blank PlateInfo objects and the same page, so row i of
        // the name column always matches row i of the figures.
        plateList = new ArrayList<>();
        // The lists are padded with 3000 blank rows so the fetched page lands at its absolute row
        // numbers. An index above 3000 makes addAll throw.
        // The page goes in at the index it was requested from, even if startIndex moved since.
        for (int i = 0; i < 3000; i++) {
            plateList.add(new PlateInfo());
        }
        stockNameAdapter.getData().addAll(plateList);
        // For example, index 130 with 40 rows puts the page at 130 to 169 and pushes the
        // blanks after it down by 40. The rows from index 3000 onward are then dropped.
        stockNameAdapter.getData().addAll(index,list);
        // Trimming back to exactly 3000 keeps both lists the same fixed length whatever the page
        // size, so scroll positions stay valid across replies.
        stockNameAdapter.getData().subList(3000, stockNameAdapter.getData().size()).clear();
        stockNameAdapter.notifyDataSetChanged();

        stockInfoAdapter.getData().addAll(plateList);
        stockInfoAdapter.getData().addAll(index,list);
        stockInfoAdapter.getData().subList(3000, stockInfoAdapter.getData().size()).clear();
        stockInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void toast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_money;
    }

    @Override
    public void setPresenter(MainMoneyContract.Presenter presenter) {
     // Stores the presenter that requestStockList calls.
     this.presenter = presenter;
    }
}
