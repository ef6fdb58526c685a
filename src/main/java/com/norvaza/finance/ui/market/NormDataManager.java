package com.norvaza.finance.ui.market;

/**
 * The norm list of the chart screens, loaded by NormListManager.
 */
public class NormDataManager {

    private static final NormDataManager INSTANCE = new NormDataManager();

    public static NormDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the norm list again, e.g. after login or a VIP state change.
     */
    public void refresh() {
        NormListManager.getInstance().loadNormList();
    }
}
