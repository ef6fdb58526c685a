package com.norvaza.finance.ui.product.presenter;

import androidx.annotation.NonNull;

import v7.GoldStockPoolContract;

/**
 * The column product page: the same product, adviser-entry and service-phone calls as the stock
 * pool product page.
 */
public class ProductPresenter extends GoldStockPoolPresenter {

    public ProductPresenter(@NonNull GoldStockPoolContract.ProductView view) {
        super(view);
    }
}
