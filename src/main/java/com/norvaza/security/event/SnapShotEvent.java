package com.norvaza.security.event;

import com.norvaza.security.bean.vo.SnapShotInfo;

/**
 * A pushed quote snapshot of one security.
 */
public class SnapShotEvent {
    public SnapShotInfo mSnapShot;

    public SnapShotEvent(SnapShotInfo snapShot) {
        this.mSnapShot = snapShot;
    }
}
