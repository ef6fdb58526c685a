/*
 * Callback that reports a tab's index as it gains or loses selection.
 */
package com.norvaza.finance.widget.tablayout;

public interface TabIndexListener {

    void onIndexSelected(int index);

    void onIndexUnselected(int index);
}
