/*
 * Searches teachers by keyword and lists the matches, opening a detail screen for a tapped result
 * or a login dialog when the user is not logged in. The action button's label doubles as its mode:
 * "取消" closes the screen and "搜索" runs a search, and the text watcher, the focus listener and both
 * search handlers rewrite it. A search goes through TeacherSearchViewModel.searchTeachers, and
 * results return through the observed searchResults LiveData into onSearchLoaded, which shows
 * either the list or the empty view.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.TGSearchBean;
import com.norvaza.finance.databinding.SearchBindingBase;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.adviser.adapter.TeacherSearchAdapter;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.viewmodel.TeacherSearchViewModel;
import com.norvaza.finance.widget.SimpleTextWatcher;

import java.util.List;

public class TGSearchActivity extends DataBindingActivity<SearchBindingBase> {
    private TeacherSearchViewModel viewModel;
    private TeacherSearchAdapter searchAdapter;

    /**
     * Creates the adapter, layout manager and click listener only on the first non-empty result
     * set; later calls just hand the new list to the same adapter.
     */
    private void showResults(List<TGSearchBean> searchedArticles) {

        if (searchAdapter == null) {
            searchAdapter = new TeacherSearchAdapter(this);
            binding.resultsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.resultsRecyclerView.setAdapter(searchAdapter);
            searchAdapter.setItemClickListener(TGSearchActivity.this::onResultClick);
        }

        searchAdapter.setResults(searchedArticles);
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            hideKeyboard(v);
        } else {
            String text = binding.searchEditText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                binding.actionButton.setText("取消");
            } else {
                binding.actionButton.setText("搜索");
            }
        }
    }

    /**
     * Handles the keyboard's editor action. Clearing focus hides the keyboard through
     * onSearchFocusChanged, and whitespace-only input sends no request. Returning false leaves the
     * event unconsumed.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        String keywords = binding.searchEditText.getText().toString().trim();
        binding.searchEditText.clearFocus();
        binding.actionButton.setText("取消");

        if (!TextUtils.isEmpty(keywords)) {
            viewModel.searchTeachers(keywords, 1, 500);
        }
        return false;
    }

    /**
     * Reads its mode from its own label. After a search the label is "取消" even though the text is
     * still there, so a second tap closes the screen unless the text changes or the field regains
     * focus first.
     */
    private void onSearchButtonClick(View v) {
        String text = binding.actionButton.getText().toString();
        if ("取消".equals(text)) {
            finish();
        } else {
            String keywords = binding.searchEditText.getText().toString().trim();
            binding.searchEditText.clearFocus();
            binding.actionButton.setText("取消");
            if (!TextUtils.isEmpty(keywords)) {
                viewModel.searchTeachers(keywords, 1, 500);
            }
        }
    }

    private void onSearchLoaded(List<TGSearchBean> results) {
        binding.resultsContainer.setVisibility(View.VISIBLE);
        // A null or empty list shows the empty view and never creates the adapter.
        if (results == null || results.isEmpty()) {
            binding.resultsRecyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.resultsRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            showResults(results);
        }
    }

    /**
     * searchAdapter is non-null here because only its own click listener calls this private
     * method; a null item from getItem opens nothing.
     */
    private void onResultClick(int position) {
        if (LoginManager.getInstance().isLoggedIn()) {
            TGSearchBean searchBean = searchAdapter.getItem(position);

            if (searchBean != null) {
                TGDetailActivity.startWithBizType(this, searchBean.getBizType(), searchBean.getTeacherId());
            }

        } else {
            WechatLoginDialogActivity.start();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        super.initView();

        setTitlePaddingTop(binding.titleLayout);

        // Touching the root clears focus from the search field, which hides the keyboard;
        // onRootTouch returns false so the touch is not consumed.
        binding.getRoot().setOnTouchListener(this::onRootTouch);

        binding.searchEditText.setOnFocusChangeListener(this::onSearchFocusChanged);
        binding.searchEditText.setOnEditorActionListener(this::onSearchEditorAction);
        binding.clearButton.setOnClickListener(this::onClearClick);

        // Keeps the label and the clear button in step with the text: any text shows "搜索" and the
        // clear button, and an empty field shows "取消" and hides the button.
        binding.searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChange(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    binding.actionButton.setText("搜索");
                    binding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.actionButton.setText("取消");
                    binding.clearButton.setVisibility(View.GONE);
                }
            }
        });

        binding.actionButton.setOnClickListener(this::onSearchButtonClick);

        viewModel.searchResults.observe(this, this::onSearchLoaded);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field is already set if the base class calls
        // initView from there, since initView observes searchResults.
        viewModel = new ViewModelProvider(this).get(TeacherSearchViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tg_search;
    }

    private boolean onRootTouch(View v, MotionEvent event) {
        binding.searchEditText.clearFocus();
        return false;
    }

    private void onClearClick(View v) {
        // Setting empty text fires the text watcher, which switches the label back to "取消" and
        // hides the clear button.
        binding.searchEditText.setText("");
    }
}
