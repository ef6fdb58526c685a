/*
 * Searches stocks as the user types and returns the chosen one to the PK list. Each text change
 * that leaves a non-blank keyword sends a SearchRequest to the presenter, which answers through
 * showStockList or clearSearchResults. Results appear in a ListView that initView creates in code
 * and that addHeaderItem places in the SearchScrollView under a header. Tapping a row posts a
 * StockSelectedEvent on the event bus, which PkActivity subscribes to, and then finishes the host
 * activity.
 */
package com.norvaza.finance.ui.pk.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b8.SearchContract;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.StockSearchListAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.SearchRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.ui.askstock.presenter.SearchPresenter;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.widget.SearchScrollView;

import java.util.List;

import pkmodel.SelectedStock;
import pkmodel.StockSelectedEvent;

import rx.functions.Action1;

public class PkSearchFragment extends BaseFragment<SearchContract.Presenter> implements SearchContract.View2 {

    //    用于搜索
    private ListView resultListView;

    /**
     * Read from the host intent in initView, defaulting to 3 when the launcher set no extra.
     */
    private int activityFlag;

    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    @BindView(R.id.iv_search_clear)
    ImageView ivSearchClear;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.search_scrollView)
    SearchScrollView searchScrollView;


    /**
     * Each instance builds its own SearchPresenter here, so the presenter field is set as soon as
     * the fragment is constructed, including through newInstance.
     */
    public PkSearchFragment() {
        // the presenter registers itself with this view
        new SearchPresenter(this);
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position maps straight to the adapter because the header is added to the scroll view,
        // not to this ListView.
        AppStockInfo cell = (AppStockInfo) resultListView.getAdapter().getItem(position);

        // The market type is derived from the stock code, and the entry is posted with 1 as its
        // last constructor argument.
        int marketType = StockUtils.getMarketType(cell.getStockCode());
        String stockName = cell.getStockName();
        String stockCode = cell.getStockCode();
        EventBusUtils.post(new StockSelectedEvent(new SelectedStock(marketType, stockCode, stockName, 1)));
        // Finishing the host activity returns the user to the screen that opened the search.
        getActivity().finish();
    }

    @Override
    public void showToast(String content) {
        ToastUtils.showToast(this.getActivity(), content);
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void clearSearchResults() {
        searchScrollView.clearContent();
    }

    @Override
    public void showStockList(List<AppStockInfo> result) {
        // Each result gets a new adapter that replaces the previous one; addHeaderItem then puts a
        // header at index 0 and the list view at index 1 of the scroll view.
        StockSearchListAdapter adapter = new StockSearchListAdapter(result, getContext());
        resultListView.setAdapter(adapter);
        addHeaderItem(resultListView, "股票", 0);
    }

    @Override
    public void initListener() {
        RxView.clicks(tvSearchCancle).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().finish();
            }
        });

        RxView.clicks(ivSearchClear).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                etSearchInput.setText("");
            }
        });

        etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only controls the clear icon, which is shown while the field has any text and
                // hidden when it is empty.
                if (!TextUtils.isEmpty(etSearchInput.getText().toString())) {
                    ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    ivSearchClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input of only spaces sends no request; an empty field also leaves
                // the last results in place.
                String keyword = etSearchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    presenter.search(new SearchRequest(1, 20, keyword));
                }
            }
        });

        resultListView.setOnItemClickListener((parent, view, position, id) -> PkSearchFragment.this.onItemClick(parent, view, position, id));
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The result list has no place in the layout; it is built here and reaches the screen only
        // through addHeaderItem.
        resultListView = new ListView(getContext());
        activityFlag = getActivity().getIntent().getIntExtra("activityFlag", 3);
        etSearchInput.setHint("请输入搜索的股票代码");
        searchScrollView.clearContent();
        ivSearchClear.setVisibility(View.GONE);
        searchScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public int addHeaderItem(ListView listView, String headerText, int types) {
        View headerView;
        TextView headerTextView;
        headerView = View.inflate(getContext(), R.layout.search_textview, null);
        headerTextView = headerView.findViewById(R.id.textview);
        headerTextView.setText(headerText);
        searchScrollView.addContentView(headerView, types);
        // The header goes at index types and the list at types + 1, which is the value returned.
        // For example, types 0 puts the header at 0 and the list at 1, and returns 1.
        types += 1;
        searchScrollView.addListView(listView, types);
        return types;
    }


    public static PkSearchFragment newInstance() {
        PkSearchFragment pkSearchFragment = new PkSearchFragment();


        return pkSearchFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }


}
