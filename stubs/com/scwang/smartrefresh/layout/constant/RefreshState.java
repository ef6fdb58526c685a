/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
 * registry): only the members this project's code uses, written from its callers.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * States of a refresh layout. Header states and footer states come in pairs (toHeader/toFooter).
 */
public enum RefreshState {
    None(0, false),
    PullDownToRefresh(1, true), PullUpToLoad(2, true),
    ReleaseToRefresh(1, true), ReleaseToLoad(2, true),
    RefreshReleased(1, false), LoadReleased(2, false),
    Refreshing(1, false), Loading(2, false),
    RefreshFinish(1, false), LoadFinish(2, false);

    public final boolean isHeader;
    public final boolean isFooter;
    public final boolean isDragging;

    RefreshState(int role, boolean dragging) {
        this.isHeader = role == 1;
        this.isFooter = role == 2;
        this.isDragging = dragging;
    }

    /** The footer state matching this header state (itself when it is not a header state). */
    public RefreshState toFooter() {
        return isHeader ? values()[ordinal() + 1] : this;
    }

    /** The header state matching this footer state (itself when it is not a footer state). */
    public RefreshState toHeader() {
        return isFooter ? values()[ordinal() - 1] : this;
    }
}
