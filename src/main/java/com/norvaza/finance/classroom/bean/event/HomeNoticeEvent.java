/*
 * Wraps one ClassHomeInfo in a BaseEvent through a public field that the constructor sets and any
 * holder may reassign.
 */
package com.norvaza.finance.classroom.bean.event;

import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;

import event.BaseEvent;

// 课室首页头部预约信息
public class HomeNoticeEvent extends BaseEvent {

    public ClassHomeInfo classHomeInfo;

    public HomeNoticeEvent(ClassHomeInfo classHomeInfo){
        this.classHomeInfo = classHomeInfo;
    }
}
