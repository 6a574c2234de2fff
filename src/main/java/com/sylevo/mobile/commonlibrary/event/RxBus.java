/*
 * A single shared bus passes any posted object to every subscriber of a matching type. Only events
 * posted after a subscription reach it.
 */
package com.sylevo.mobile.commonlibrary.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: every posted object goes to the subscribers of its type.
 */
public class RxBus {

    /**
     * volatile makes the double-checked creation below publish a fully built bus to other threads.
     */
    private static volatile RxBus instance;
    /**
     * PublishSubject replays nothing. toSerialized makes onNext calls from several threads reach
     * subscribers one at a time.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Events of eventType (and its subtypes) posted from now on.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes subclass instances, so subscribing to Object receives every event.
        return bus.ofType(eventType);
    }
}
