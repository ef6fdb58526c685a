/*
 * Reports either one chosen string or a list of chosen strings.
 */
package com.norvaza.finance.dialog;

import java.util.List;

public interface SelectionCallback {
    void onItemSelected(String item);

    void onItemsSelected(List<String> selected);
}
