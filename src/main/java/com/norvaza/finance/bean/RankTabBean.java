/*
 * Bundles a TextView with two int ids, tvId and sortID, set in the constructor and replaceable
 * through setters.
 */
package com.norvaza.finance.bean;

import android.widget.TextView;

/**
 * @name RankTabBean
 */
public class RankTabBean {
    /**
     * Holds a strong reference to the view, so keeping this bean alive also keeps that view and
     * its Context reachable.
     */
    private TextView title;
    private int tvId;
    private int sortID;

    public RankTabBean(TextView title, int tvId, int sortID) {
        this.title = title;
        this.tvId = tvId;
        this.sortID = sortID;
    }

    public int getSortID() {
        return sortID;
    }

    public TextView getTitle() {
        return title;
    }

    public int getTvId() {
        return tvId;
    }

    public void setSortID(int sortID) {
        this.sortID = sortID;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public void setTvId(int tvId) {
        this.tvId = tvId;
    }
}
