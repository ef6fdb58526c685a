package com.norvaza.finance.ui.market;

public class MarketConstants {
    public static final String BLOCK_MARKET_KEY = "BLOCK";
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SPECIAL = 1;
    /**
     * Reload period in milliseconds: 5000 is 5 seconds.
     */
    public static final int REFRESH_INTERVAL_MS = 5000;
    /**
     * The product page where a signal pool is subscribed; callers end it with the product id.
     */
    public static final String subscribeUrl = com.norvaza.finance.AppConstants.PRODUCT_URL;
}
