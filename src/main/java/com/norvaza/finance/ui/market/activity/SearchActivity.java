/*
 * Builds the search screen in bindViews: a tab row whose selection swaps between four result pages
 * created on first use, and a keyword box fed by a custom on-screen keyboard. Every text change,
 * whether typed, cleared or set through search, posts a SearchEvent with the whole keyword, and
 * the pages search on that event. showPage keeps the pages both in the pages array and in the
 * FragmentManager under the tags page0 to page3. It hides every page but the chosen one, so each
 * page keeps its state between tab switches.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.SearchEvent;
import com.norvaza.finance.databinding.ActivitySearchBinding;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.fragment.SearchInnerFragment;
import com.norvaza.finance.ui.market.fragment.SearchInvestFragment;
import com.norvaza.finance.ui.market.fragment.SearchNewsFragment;
import com.norvaza.finance.ui.market.fragment.SearchStockFragment;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.widget.CustomKeyboardView;

import java.util.Collections;

/**
 * The search screen: a keyword box over four tabs, stocks (history, results, add to watchlist),
 * advisers, news and inner references, each one of the Search* pages. Every change of the keyword
 * is posted as a SearchEvent, which the pages search. The box is typed on the stock keyboard; its
 * confirm key brings up the system one.
 */
public class SearchActivity extends BaseActivity2<BasePresenter> {

    private ActivitySearchBinding binding;
    private CustomKeyboardView keyboardView;
    private EditText etKeyWord;
    private ImageView ivClear;
    /**
     * The index matches the tab position; each slot is null until that page is first shown.
     */
    private final Fragment[] pages = new Fragment[4];
    /**
     * Starts at -1 so that the first showPage(0) is never skipped.
     */
    private int currentPage = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    /** {@link #start}. */
    public static void launch(Context context) {
        start(context);
    }

    /** The keyword in the box. */
    public String getKeyword() {
        return etKeyWord.getText().toString();
    }

    /** Puts the keyword in the box, which searches it on every page. */
    public void search(String keyword) {
        etKeyWord.setText(keyword);
        // Moves the cursor to the end, so custom-key input continues after the keyword.
        etKeyWord.setSelection(etKeyWord.length());
    }

    /** {@link #search(String)}, for a keyword tapped in a page's history. */
    public void setKeyword(String keyword) {
        search(keyword);
    }

    /** Shows the page of the tab at this index, adding it on first use. */
    private void showPage(int index) {
        // Selecting the page already shown is a no-op.
        if (index == currentPage) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] == null) {
                // After recreation the FragmentManager already holds the restored pages under
                // these tags. Picking them up here keeps them from being added a second time.
                pages[i] = getSupportFragmentManager().findFragmentByTag("page" + i);
            }
            if (i != index && pages[i] != null) {
                transaction.hide(pages[i]);
            }
        }
        if (pages[index] == null) {
            pages[index] = createPage(index);
            transaction.add(R.id.fl_search, pages[index], "page" + index);
        } else {
            transaction.show(pages[index]);
        }
        transaction.commit();
        currentPage = index;
    }

    /**
     * Any index outside 1 to 3 builds the stock page. Each page receives its own index as the
     * argument.
     */
    private Fragment createPage(int index) {
        switch (index) {
            case 1:
                return SearchInvestFragment.newInstance(1);
            case 2:
                return SearchNewsFragment.newInstance(2);
            case 3:
                return SearchInnerFragment.newInstance(3);
            default:
                return SearchStockFragment.newInstance(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void bindViews() {
        // Binds to the first child of android.R.id.content, the root of the activity's layout.
        binding = ActivitySearchBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        keyboardView = binding.customKeyboardView;
        etKeyWord = binding.etKeyWord;
        ivClear = binding.ivClear;

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        for (String title : new String[]{"股票", "投顾", "资讯", "内参"}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The tabs were added before the listener existed, so the first page is shown by hand
        // here.
        showPage(0);
        binding.tvCancel.setOnClickListener(v -> finish());
        ivClear.setVisibility(View.GONE);
        ivClear.setOnClickListener(v -> etKeyWord.setText(""));
        // Focus no longer opens the system keyboard; tapping the box shows the stock keyboard
        // instead.
        etKeyWord.setShowSoftInputOnFocus(false);
        etKeyWord.setOnClickListener(v -> keyboardView.showNumberKeyboard());
        etKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // The event is posted even for an empty keyword, so clearing the box also reaches
                // the pages.
                EventBusUtils.post(new SearchEvent(s.toString()));
            }
        });
        keyboardView.setOnClickKeyListener(new CustomKeyboardView.KeyboardListener() {
            @Override
            public void onConfirm() {
                // Hands input over to the system keyboard: the stock keyboard hides and focus may
                // raise the soft input again.
                keyboardView.setVisibility(View.GONE);
                etKeyWord.setShowSoftInputOnFocus(true);
                KeyboardUtils.showKeyboardForViews(SearchActivity.this, Collections.<View>singletonList(etKeyWord));
            }

            @Override
            public void onInput(String value) {
                // Inserts at the cursor rather than at the end.
                etKeyWord.getText().insert(etKeyWord.getSelectionStart(), value);
            }

            @Override
            public void onDelete() {
                int index = etKeyWord.getSelectionStart();
                // With the cursor at position 0 there is nothing before it, so nothing is deleted.
                if (index > 0) {
                    etKeyWord.getText().delete(index - 1, index);
                }
            }

            @Override
            public void clear() {
                etKeyWord.setText("");
            }
        });
        // The stock keyboard is open from the start.
        keyboardView.showNumberKeyboard();
    }
}
