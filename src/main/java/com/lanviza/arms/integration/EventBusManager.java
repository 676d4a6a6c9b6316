/*
 * Wrapper over the default EventBus that lets any object register without first knowing whether it
 * subscribes to anything. register scans the class chain for @Subscribe methods. Both register and
 * unregister check isRegistered, so repeated calls do nothing. post hands the event to the bus.
 */
package com.lanviza.arms.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Posts the app's events on the default EventBus. The base activity and fragment register
 * themselves here, so their @Subscribe methods receive the events.
 */
public final class EventBusManager {
    private static volatile EventBusManager sInstance;

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Registers the subscriber if it (or a superclass) declares a @Subscribe method; EventBus
     * refuses classes without one.
     */
    public void register(Object subscriber) {
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception; a null subscriber fails at getClass().
        if (hasSubscriberMethod(subscriber.getClass()) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    private static boolean hasSubscriberMethod(Class<?> type) {
        // Walks up from the subscriber's class and stops at null or at the first class whose name
        // starts with "android."; e.g. for MyActivity extends BaseActivity extends
        // android.app.Activity, only MyActivity and BaseActivity are scanned.
        for (Class<?> c = type; c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            // getDeclaredMethods lists only the class's own methods, which is why the loop climbs
            // the superclasses.
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
