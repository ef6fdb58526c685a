/*
 * Stock search page: each non-blank edit of the input sends presenter.searchStock with the trimmed
 * text, and results arrive in showSearchResults, which puts them in a ListView created in code and
 * adds it under a "股票" title inside the SearchScrollView. Tapping a result posts a RemarkEvent
 * built from the stock's code and name through EventBus and closes the activity. The cancel text
 * closes the activity and the clear icon empties the input, which hides the icon again.
 */
package com.norvaza.finance.ui.askstock.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.norvaza.finance.bean.eventmodel.RemarkEvent;
import com.norvaza.finance.bean.request.SearchRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.ui.askstock.presenter.SearchPresenter;
import com.norvaza.finance.widget.SearchScrollView;

import java.util.List;

import rx.functions.Action1;

/**
 * 搜索页
 */

public class SearchFragment extends BaseFragment<SearchContract.Presenter> implements SearchContract.View2 {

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
     * Read from the launching intent's "activityFlag" extra, 3 when the extra is absent.
     */
    private int activityFlag;
    /**
     * Created in code in onViewCreated rather than bound, then added into searchScrollView by
     * addSectionTitle.
     */
    private ListView resultListView;

    public SearchFragment() {
        new SearchPresenter(this);
    }

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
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
                // The check is on untrimmed text, so input of only spaces still shows the clear
                // icon.
                if (!TextUtils.isEmpty(etSearchInput.getText().toString())) {
                    ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    ivSearchClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed here, so whitespace-only input and the empty text set by the clear icon
                // send no request.
                String searchKey = etSearchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(searchKey)) {
                    presenter.searchStock(new SearchRequest(1, 20, searchKey));
                }

            }
        });

        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Example: a stock with code 123456 and name Abc becomes the remark "$123456Abc$".
                AppStockInfo info = (AppStockInfo) resultListView.getAdapter().getItem(position);
                String remarkString = "$" + info.getStockCode() + info.getStockName() + "$";
                RemarkEvent remarkEvent = new RemarkEvent(remarkString);
                EventBusUtils.post(remarkEvent);
                getActivity().finish();
            }
        });

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        resultListView = new ListView(getContext());
        Activity activity = getActivity();
        Intent intent = activity.getIntent();
        activityFlag = intent.getIntExtra("activityFlag", 3);

        etSearchInput.setHint("请输入搜索的股票代码");

        searchScrollView.clearContent();
        ivSearchClear.setVisibility(View.GONE);
        searchScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public int addSectionTitle(ListView listView, String title, int index) {
        View view = View.inflate(getContext(), R.layout.search_textview, null);
        TextView tv = (TextView) view.findViewById(R.id.textview);
        tv.setText(title);
        searchScrollView.addContentView(view, index);
        searchScrollView.addListView(listView, ++index);
        return index;
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(getActivity(), message);
    }

    @Override
    public void showSearchResults(List<AppStockInfo> joinCourseBeen) {

        // A new adapter is built for every result set and the section is added at the top of the
        // scroll view.
        StockSearchListAdapter adapter = new StockSearchListAdapter(joinCourseBeen, getContext());
        resultListView.setAdapter(adapter);
        int index = 0;
        addSectionTitle(resultListView, "股票", index);
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void resetScroll() {
        // Removes all titles and lists added by addSectionTitle.
        searchScrollView.clearContent();
    }
}
