/*
 * Event carrying a list of MointorFeelingBean; the constructor and the setter store the list
 * reference as given, so the getter returns that same list rather than a copy.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.bean.response.MointorFeelingBean;

import java.util.List;

import event.BaseEvent;

public class MointorFeelingEvent extends BaseEvent {

    private List<MointorFeelingBean> mointorFeeling;

    public MointorFeelingEvent(List<MointorFeelingBean> mointorFeeling){
        this.mointorFeeling=mointorFeeling;
    }

    public List<MointorFeelingBean> getMointorFeeling() {
        return mointorFeeling;
    }

    public void setMointorFeeling(List<MointorFeelingBean> mointorFeeling) {
        this.mointorFeeling = mointorFeeling;
    }
}
