/*
 * Callback that receives a newly selected position index.
 */
package com.norvaza.common.ui.base;

public interface OnIndexChangedListener {
    void onIndexChanged(int position);
}
