/*
 * Search screen for choosing a stock to analyse. Input comes from a custom number keyboard that
 * writes into searchInput. Taps on the field suppress the system input method and bring the custom
 * keyboard back, while its confirm key opens the system input method instead. Every text change
 * that leaves non-empty text sends a search, and results fill the list through stockResults.
 * Tapping a result opens BiddingXAnalysisActivity in search mode with that stock's id.
 */
package com.norvaza.finance.market.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.StockSearchAdapter;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.databinding.XAnalysisSearchBinding;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.viewmodel.StockSearchViewModel;
import com.norvaza.finance.widget.CustomKeyboardView;
import com.norvaza.finance.widget.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import java.lang.reflect.Method;

public class XAnalysisSearchActivity extends DataBindingActivity<XAnalysisSearchBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_x_analysis_search ;
    }
    private StockSearchAdapter searchAdapter;
    StockSearchViewModel viewModel;
    public static void start(Context context) {

        Intent intent = new Intent(context, XAnalysisSearchActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initData() {
        super.initData();
        // Constructed directly rather than through ViewModelProvider, so a new instance is made
        // each time initData runs; its observers are tied to this activity's lifecycle.
        viewModel = new StockSearchViewModel();
        viewModel.stockResults.observe(this, stocks -> {
            showSearchResults(stocks);
        });

        viewModel.errorMessage.observe(this, message -> {
            showToast(message);
        });
    }
    @Override
    protected void initView() {
        super.initView();
        this.setTitlePaddingTop(this.binding.titleBar);

        // The clear button empties the text, which the watcher turns into hiding the result panel
        // and the button itself.
        binding.clearButton.setOnClickListener(v -> clearSearchText(v));
        binding.backButton.setOnClickListener(v -> onBackClick(v));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // 设置适配器
        searchAdapter = new StockSearchAdapter(context,new ArrayList<>());
        binding.recyclerView.setAdapter(searchAdapter);
        binding.keyboardView.showNumberKeyboard();


        binding.keyboardView.setOnClickKeyListener(new CustomKeyboardView.KeyboardListener() {
            @Override
            public void onInput(String number) {
                // 在末尾追加输入的内容
                String currentText = binding.searchInput.getText().toString();
                // Always appends at the end, whatever the cursor position, then moves the cursor
                // to the end; setText also fires the search watcher.
                binding.searchInput.setText(currentText + number);
                binding.searchInput.setSelection(binding.searchInput.getText().length());
            }
            @Override
            public void onDelete() {
                // Removes the character before the cursor: "1234" with the cursor at 2 becomes
                // "134" with the cursor at 1.
                String text = binding.searchInput.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    // 获取当前光标位置
                    int selectionStart = binding.searchInput.getSelectionStart();
                    if (selectionStart < 1) {
                        return; // 如果光标在起始位置，不做任何操作
                    }
                    // 删除当前光标前一个字符
                    binding.searchInput.setText(binding.searchInput.getText().toString().substring(0, selectionStart - 1) + binding.searchInput.getText().toString().substring(selectionStart));
                    // 将光标移动到删除字符后的位置
                    binding.searchInput.setSelection(selectionStart - 1);
                }
            }

            // The confirm key posts showSoftKeyboard on the input view to run 100 ms later instead
            // of calling it directly.
            @Override
            public void onConfirm() {
                // 延迟显示系统输入法
                binding.searchInput.postDelayed(() -> showSoftKeyboard(), 100);
            }

            // 显示系统输入法
            private void showSoftKeyboard() {
                // Failures are printed and otherwise ignored.
                try {
                    InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        binding.searchInput.requestFocus();
                        imm.showSoftInput(binding.searchInput, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void clear() {
                // 清空输入框
                binding.searchInput.setText("");
            }
        });
        binding.searchInput.setOnTouchListener((v, event) -> onSearchBoxTouch(v,event));
        // Fires for every change, including setText from the custom keyboard and the clear button,
        // so each keystroke can send a new search.
        binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onInputChanged(CharSequence s, int start, int before, int count) {
                // 搜索功能
                binding.emptyView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(s)) {
                    // Only the query is trimmed; text made only of spaces still passes the isEmpty
                    // check and searches with an empty string.
                    SearchMarketRequest request = new SearchMarketRequest(1, 100, s.toString().trim());
                    viewModel.searchStocks(request);
                    if (!TextUtils.isEmpty(s)) {
                        binding.clearButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.clearButton.setVisibility(View.GONE);
                    }
                } else {
                    // Clearing the text hides the result panel but leaves the old items in the
                    // adapter.
                    binding.resultPanel.setVisibility(View.GONE);
                    binding.clearButton.setVisibility(View.GONE);
                }
            }
        });
        searchAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {

            @Override
            public void onItemClick(View holder, RecyclerView.ViewHolder viewHolder, int position) {
                // The stock id string is parsed with Integer.parseInt, so a non-numeric id throws
                // NumberFormatException; the target screen receives it as its stockId extra.
                AppStockInfo item = searchAdapter.getData().get(position);
                BiddingXAnalysisActivity.start(XAnalysisSearchActivity.this.context, Integer.parseInt(item.getStockId()));

            }

            @Override
            public boolean onItemLongClick(View holder, RecyclerView.ViewHolder viewHolder, int position) {

                return false;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the start of a drag hides the custom keyboard; it comes back when the
                // search box is tapped.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 当开始滚动时隐藏自定义键盘
                    binding.keyboardView.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * On finger up, the window's soft input mode is set to always hidden, and
     * setShowSoftInputOnFocus(false) is called by reflection so that focusing the field does not
     * raise the system input method. The custom number keyboard is shown instead. Returning false
     * lets the EditText still handle the touch, for example to place the cursor.
     */
    private boolean onSearchBoxTouch(View v, MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            XAnalysisSearchActivity.this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(
                        "setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(binding.searchInput, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.keyboardView.showNumberKeyboard();
        }
        return false;
    }
    private void onBackClick(View view) {
        finish();
    }
    private void clearSearchText(View view) {
        binding.searchInput.setText("");
    }
    /**
     * A non-empty list replaces the adapter items and shows the title, divider and panel. A null
     * or empty list clears the items and shows the empty view, which the next text change hides
     * again.
     */
    private void showSearchResults(List stocks) {
        if (stocks != null && !stocks.isEmpty()) {
            binding.listTitle.setVisibility(View.VISIBLE);
            binding.listDivider.setVisibility(View.VISIBLE);
            binding.resultPanel.setVisibility(View.VISIBLE);
            searchAdapter.replaceAll(stocks);
        } else {
            searchAdapter.clearItems();
            binding.listTitle.setVisibility(View.GONE);
            binding.listDivider.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Uses ToastUtils' custom short toast with the activity's context field.
     */
    private void showToast(String message) {
        ToastUtils.showCustomShort(context, message);
    }
}
