/*
 * Static wrappers around the default EventBus instance, so all callers share one bus for
 * registering, posting and sticky posting. A post reaches only subscribers registered at that
 * moment. A sticky post is also kept and delivered to later registrants.
 */
package com.norvaza.common.utils;

import event.BaseEvent;

public class EventBusUtils {
    public static Boolean isRegistered(Object subscriber) {
        return org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber);
    }

    /**
     * EventBus throws if the subscriber is already registered or has no subscribe methods, which
     * is why the base classes check isRegistered first.
     */
    public static void register(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
    }

    public static void postEvent(BaseEvent event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    public static void postStickyEvent(BaseEvent event) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(event);
    }

    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(event);
    }


    public static void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
    }

}
