package com.norvaza.finance.classroom.bean.event;

import event.BaseEvent;

// 课室预约
public class ClassAppointmentEvent extends BaseEvent {
}
