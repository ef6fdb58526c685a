package com.norvaza.finance.ui.base;

/**
 * A {@link BaseFragmentActivity} drawn under a transparent status bar, its title bar padded by the
 * status bar height.
 */
public abstract class TopPaddingActivity extends BaseFragmentActivity {

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        setTitlePaddingTop(llTop);
    }
}
