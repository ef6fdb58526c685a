/*
 * Lists one market's stocks from a TopDTO in two RecyclerViews: a title column and a content list
 * inside a horizontal scroll view. type 0 takes the Sh list and any other value takes the Sz list.
 * Data comes from the arguments on view creation or from a later bindStocks call. A tap in either
 * list builds an integer stock code with a market prefix and opens the stock detail screen.
 * Scrolling shows ivZzhao only while tvCjje is fully off screen.
 */
package com.norvaza.finance.ui.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TenStockAdapter;
import com.norvaza.finance.adapter.TenStockContentAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.response.TenStockResponse;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;
import com.norvaza.security.QuoteManager;

import java.util.List;

/**
 * 十排股
 */
public class TenStockFragment extends BaseFragment {
    @BindView(R.id.iv_zzhao)
    ImageView ivZzhao;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.tv_cjje)
    TextView tvCjje;
    @BindView(R.id.hs_view)
    ObservableHorizontalScrollView hsView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private TenStockAdapter titleAdapter;
    private TenStockContentAdapter contentAdapter;

    /**
     * 0 selects the Sh list; every other value selects the Sz list.
     */
    private int type = 0;
    private TenStockResponse.TopDTO topDto;

    public TenStockFragment() {
    }

    /**
     *
     * @param type          0:沪市
     * @param topDTO        包含数据
     * @return              Fragment
     */
    public static TenStockFragment newInstance(int type, TenStockResponse.TopDTO topDTO) {
        TenStockFragment fragment = new TenStockFragment();

        Bundle bd = new Bundle();
        bd.putInt("type", type);
        bd.putSerializable("topDTO", topDTO);
        fragment.setArguments(bd);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            // Either value can be absent, leaving type 0 and a null topDto, which bindStocks turns
            // into empty adapters.
            topDto = (TenStockResponse.TopDTO) bundle.getSerializable("topDTO");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ten_stock;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rvTitle.setLayoutManager(new LinearLayoutManager(context));
        titleAdapter = new TenStockAdapter(context);
        rvTitle.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(this::onTitleItemClick);

        rvContent.setLayoutManager(new LinearLayoutManager(context));
        contentAdapter = new TenStockContentAdapter(context);
        rvContent.setAdapter(contentAdapter);
        contentAdapter.setListener(this::onContentItemClick);

        Rect visibleRect = new Rect();
        // A single Rect is created here and reused by every scroll callback instead of being
        // allocated for each event.
        hsView.setOnScrollListener(scrollX -> updateWatermarkVisibility(visibleRect, scrollX));

        // Binds the data taken from the arguments.
        bindStocks(type, topDto);
    }

    /**
     * A null topDTO passes a null list to both adapters. Before onViewCreated the adapters are
     * null and nothing is set. The type and topDto fields are not updated here, so a recreated
     * view shows the argument data again.
     */
    public void bindStocks(int type, TenStockResponse.TopDTO topDTO) {
        List<TenStockResponse.TopDTO.StockDTO> stockDTOList = null;
        if (topDTO != null) {
            stockDTOList = (type == 0) ? topDTO.getSh() : topDTO.getSz();
        }

        if (titleAdapter != null) {
            titleAdapter.setData(stockDTOList);
        }

        if (contentAdapter != null) {
            contentAdapter.setData(stockDTOList);
        }
    }

    private void updateWatermarkVisibility(Rect visibleRect, int scrollX) {
        // getGlobalVisibleRect returns true when any part of tvCjje is on screen, and then the
        // image is hidden.
        if (tvCjje.getGlobalVisibleRect(visibleRect)) {
            ivZzhao.setVisibility(View.GONE);
        } else {
            ivZzhao.setVisibility(View.VISIBLE);
        }
    }

    private void onContentItemClick(int positionIndex) {
        TenStockResponse.TopDTO.StockDTO dto = contentAdapter.getStock(positionIndex);

        openStockDetail(dto);
    }

    private void openStockDetail(TenStockResponse.TopDTO.StockDTO dto) {
        if (dto != null) {
            String securityCode = dto.getSecurityCode();
            // Prefixes "100" for Shanghai codes and "200" otherwise, then parses as int, so
            // "000001" becomes 200000001. A non-numeric code throws NumberFormatException, and a
            // code of more than seven digits overflows int and throws as well.
            int stockCode = QuoteManager.isShanghaiCode(securityCode)
                    ? Integer.parseInt("100" + securityCode)
                    : Integer.parseInt("200" + securityCode);

            MarketStockDetailActivity.launch(context, dto.getSecurityName(), stockCode);
        }
    }

    private void onTitleItemClick(int positionIndex) {
        // A null item is handled by openStockDetail, which then does nothing.
        TenStockResponse.TopDTO.StockDTO dto = titleAdapter.getItem(positionIndex);
        openStockDetail(dto);
    }
}
