/*
 * Shows a three-column grid of LongHuJueJinInfo items in an MVP fragment and opens web pages when
 * an item or the view-all label is tapped. onViewCreated fills the grid with nine blank
 * placeholder items, then calls loadData. A LongHuEvent delivered on the main thread calls
 * loadData again. When the view contract's showLongHuData is called, the first item's trade date
 * sets the update-time label and the list goes to the adapter. showLongHuData and initListener
 * both dereference the adapter field, which only onViewCreated assigns.
 */
package com.norvaza.finance.ui.find.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.LongHuAdapter;
import com.norvaza.finance.bean.eventmodel.LongHuEvent;
import com.norvaza.finance.bean.response.LongHuJueJinInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.find.contract.DragonTigerContract;
import com.norvaza.finance.ui.find.presenter.DragonTigerPresenterImpl;
import com.norvaza.finance.widget.GridSpacingItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use the {@link LongHuFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LongHuFragment extends BaseMvpFragment<DragonTigerContract.DragonTigerPresenter>
        implements DragonTigerContract.DragonTigerView {

    /**
     * onCreate reads these keys from the argument bundle, and a key that is absent leaves the
     * matching field null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;
    @BindView(R.id.go_lh_all)
    TextView tvLHAll;
    /**
     * Created in onViewCreated and read by showLongHuData and both click listeners. Item positions
     * index into its getData list.
     */
    private LongHuAdapter adapter;
    @BindView(R.id.rv_capital_diversion)
    RecyclerView rvCapitalDiversion;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;

    /**
     * The presenter built here is not stored; presenter is assigned only in setPresenter.
     */
    public LongHuFragment() {
        // Required empty public constructor
        new DragonTigerPresenterImpl(this);
    }

    /**
     * Creates a new instance of this fragment with an empty argument bundle.
     *
     * @return A new instance of fragment LongHuFragment.
     */
    public static LongHuFragment newInstance() {
        LongHuFragment fragment = new LongHuFragment();
        // An empty bundle still makes getArguments non-null, so onCreate takes its read branch.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        List<LongHuJueJinInfo> list = new ArrayList<>();
        // Nine blank entries fill three full rows of the three-column grid until showLongHuData
        // passes in real items.
        for (int i = 0; i < 9; i++) {
            list.add(new LongHuJueJinInfo());
        }
        rvCapitalDiversion.setLayoutManager(
                new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        adapter = new LongHuAdapter(mContext, list);
        rvCapitalDiversion.setAdapter(adapter);
        // Two 9 dp spacing values, converted to pixels for the device density, are used with a
        // column count of 3 that matches the layout manager's span.
        rvCapitalDiversion.addItemDecoration(new GridSpacingItemDecoration(
                DensityUtils.dp2px(mContext, 9.0F), DensityUtils.dp2px(mContext, 9.0F), 3));
        loadData();
    }

    /**
     * Each LongHuEvent posted to the bus is handled on the main thread and repeats loadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LongHuEvent event) {
        loadData();
    }

    // Only builds an empty parameter map; no request is sent from here.
    private void loadData() {
        Map<String, String> map = new HashMap<>();
    }

    @Override
    public void setPresenter(DragonTigerContract.DragonTigerPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showLongHuData(List<LongHuJueJinInfo> info) {
        // An empty list skips the date label and leaves its previous text, but the list is still
        // handed to the adapter.
        if (info.size() > 0) {
            // Only the first item's trade date is read, and it must be in yyyyMMdd form to match
            // sdf.
            String tradeDate = info.get(0).getStockList().getTradeDate();
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat myFmt = new SimpleDateFormat("MM月dd日");
            try {
                // If parsing fails, the stack trace is printed and date keeps the current time
                // from new Date(), so the label then shows today's month and day.
                date = sdf.parse(tradeDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Renders as the 更新于 prefix followed by a two-digit month and day carrying the 月 and 日
            // markers.
            tvUpdateTime.setText("更新于" + myFmt.format(date));
        }
        adapter.setData(info);
    }

    @Override
    public void onError(String errorMessage, int status) {
        // Errors are only logged, and the grid keeps whatever data it last showed.
        Log.e("===============", "  ===============  onError");

    }

    /**
     * Formats the current date as an eight-digit yyyyMMdd string with the China locale, the same
     * pattern the trade dates are parsed with.
     */
    private String getTodayDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date today = new Date();
        return format.format(today);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The view-all label opens the web page at the base URL with path /home, using the same
        // fixed trailing arguments as the item click.
        tvLHAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(mContext, AppConstants.WEB_BASE_URL + "?path=/home", "1", "0", "", "1", 0);
            }
        });
        // Registering on adapter requires onViewCreated to have assigned it already, or this call
        // throws a NullPointerException.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // position indexes the adapter's current list. The tapped item's stock list
                // supplies date, stockCode and waveType as query parameters on the newestDetail
                // path.
                LongHuJueJinInfo longHuJueJinInfo = adapter.getData().get(position);
                LongHuJueJinInfo.StockList stockList = longHuJueJinInfo.getStockList();
                WebViewActivity.start(mContext, AppConstants.WEB_BASE_URL + "?path=/newestDetail&date=" + stockList.getTradeDate() + "&stockCode=" + stockList.getStockCode() + "&waveType=" + stockList.getWaveType(), "1", "0", "", "1", 0);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_long_hu;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }
}
