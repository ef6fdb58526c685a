package com.norvaza.common.refresh.background;

/**
 * A refresh layout that can put a background page (no data, empty, no more) in place of its content.
 */
public interface BackgroundCapable {

    /** Ends refresh and load-more and shows the "no data" page. */
    void showNoDataBackground();

    /** Shows the "empty" page. */
    void showEmptyBackground();

    /** Ends refresh and load-more and shows the "nothing more to load" page. */
    void showLoadMoreBackground();
}
