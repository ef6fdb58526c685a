package com.norvaza.finance.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for screens that react while the text changes or after it changed. Those that react
 * while it changes override onInputChanged or onTextChange; the first calls the second. Those that
 * react after override one of onAfterTextChanged, afterChanged or textChanged; each calls the next.
 * Whichever is overridden runs.
 */
public class SimpleTextWatcher implements TextWatcher {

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
