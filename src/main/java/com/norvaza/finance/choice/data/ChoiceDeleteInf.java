/*
 * Callback contract adding a single onDeleteStockSuccess signal to the inherited toast.
 */
package com.norvaza.finance.choice.data;

public interface ChoiceDeleteInf extends ChoiceInf {
    void onDeleteStockSuccess();
}
