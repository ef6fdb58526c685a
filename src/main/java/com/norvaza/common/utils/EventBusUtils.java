package com.norvaza.common.utils;

import event.BaseEvent;

/**
 * Static entry points to EventBus. Every register must be matched by unregister, as the base
 * screens do.
 */
public class EventBusUtils {
    public static Boolean isRegistered(Object subscriber) {
        return org.greenrobot.eventbus.EventBus.f().o(subscriber);
    }

    public static void register(Object subscriber) {
        org.greenrobot.eventbus.EventBus.f().v(subscriber);
    }

    public static void postEvent(BaseEvent event) {
        org.greenrobot.eventbus.EventBus.f().q(event);
    }

    public static void postStickyEvent(BaseEvent event) {
        org.greenrobot.eventbus.EventBus.f().t(event);
    }


    public static void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus.f().A(subscriber);
    }

}
