/*
 * Dated chart row with five floats. One constructor sets only the date and leaves the floats at 0,
 * and the other sets the date and all five floats at once.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "恒者恒强", value = "Vice_QZHQ")
public class QZHQInfo extends BaseInfo {

    public QZHQInfo(String date, float qc, float kdx, float mdx, float kdbj, float mdbj) {
        super(date);
        this.qc = qc;
        this.kdx = kdx;
        this.mdx = mdx;
        this.kdbj = kdbj;
        this.mdbj = mdbj;
    }

    public QZHQInfo(String date) {
        super(date);
    }

    public float qc;
    public float kdx;
    public float mdx;
    public float kdbj;
    public float mdbj;

}
