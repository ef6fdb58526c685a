package com.norvaza.finance.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for screens that react while the text changes. They override onInputChanged or
 * onTextChange; the first calls the second, so whichever is overridden runs.
 */
public class SimpleTextWatcher2 implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onInputChanged(s, start, before, count);
    }

    public void onInputChanged(CharSequence s, int start, int before, int count) {
        onTextChange(s, start, before, count);
    }

    public void onTextChange(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
