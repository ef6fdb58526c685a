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

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.SearchEvent;
import com.norvaza.finance.databinding.ActivitySearchBinding;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.fragment.SearchStockFragment;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.widget.CustomKeyboardView;

import java.util.Collections;

/**
 * The stock search screen: SearchStockFragment (history, results, add to watchlist) under a
 * keyword box. Every change of the keyword is posted as a SearchEvent, which the fragment
 * searches. The box is typed on the stock keyboard; its confirm key brings up the system one.
 */
public class SearchActivity extends BaseActivity2<BasePresenter> {

    private ActivitySearchBinding binding;
    private CustomKeyboardView keyboardView;
    private EditText etKeyWord;
    private ImageView ivClear;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    /** {@link #start}. */
    public static void launch(Context context) {
        start(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void bindViews() {
        binding = ActivitySearchBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        keyboardView = binding.customKeyboardView;
        etKeyWord = binding.etKeyWord;
        ivClear = binding.ivClear;

        if (getSupportFragmentManager().findFragmentById(R.id.fl_search) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_search, SearchStockFragment.newInstance(0)).commit();
        }
        binding.tvCancel.setOnClickListener(v -> finish());
        ivClear.setVisibility(View.GONE);
        ivClear.setOnClickListener(v -> etKeyWord.setText(""));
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
                EventBusUtils.post(new SearchEvent(s.toString()));
            }
        });
        keyboardView.setOnClickKeyListener(new CustomKeyboardView.KeyboardListener() {
            @Override
            public void onConfirm() {
                keyboardView.setVisibility(View.GONE);
                etKeyWord.setShowSoftInputOnFocus(true);
                KeyboardUtils.showKeyboardForViews(SearchActivity.this, Collections.<View>singletonList(etKeyWord));
            }

            @Override
            public void onInput(String value) {
                etKeyWord.getText().insert(etKeyWord.getSelectionStart(), value);
            }

            @Override
            public void onDelete() {
                int index = etKeyWord.getSelectionStart();
                if (index > 0) {
                    etKeyWord.getText().delete(index - 1, index);
                }
            }

            @Override
            public void clear() {
                etKeyWord.setText("");
            }
        });
        keyboardView.showNumberKeyboard();
    }
}
