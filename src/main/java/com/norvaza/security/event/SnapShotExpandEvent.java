package com.norvaza.security.event;

import com.norvaza.security.bean.vo.SnapShotCalcInfo;

/**
 * A pushed snapshot of one security's calculated figures.
 */
public class SnapShotExpandEvent {
    public SnapShotCalcInfo mSnapshotCalc;

    public SnapShotExpandEvent(SnapShotCalcInfo snapshotCalc) {
        this.mSnapshotCalc = snapshotCalc;
    }
}
