/*
 * Wraps the default EventBus. register and unregister check registration first, so repeating
 * either call does nothing instead of throwing. Events travel as MessageEvent with an int code and
 * optional data.
 */
package com.dralefen.jxgj.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus封装，事件码见 config/EventCode
 */

public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendEvent(MessageEvent event) {
        // The posted type is always MessageEvent, so receivers must tell events apart by getCode.
        EventBus.getDefault().post(event);
    }

    public static class MessageEvent<T> {
        private int code;
        private T data;

        /**
         * data stays null for code-only events.
         */
        public MessageEvent(int code) {
            this.code = code;
        }

        public MessageEvent(int code, T data) {
            this.code = code;
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        public T getData() {
            return data;
        }
    }
}
