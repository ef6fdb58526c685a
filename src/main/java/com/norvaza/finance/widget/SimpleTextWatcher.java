package com.norvaza.finance.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for screens that only react after the text changed. They override one of
 * onAfterTextChanged, afterChanged or textChanged; each calls the next, so whichever is overridden
 * runs.
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onAfterTextChanged(s);
    }

    public void onAfterTextChanged(Editable s) {
        afterChanged(s);
    }

    public void afterChanged(Editable s) {
        textChanged(s);
    }

    public void textChanged(Editable s) {
    }
}
