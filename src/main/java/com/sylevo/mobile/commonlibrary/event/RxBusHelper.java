/*
 * Wraps RxBus so subscribers receive events on the main thread, and errors reach the callback as
 * ErrorBean. Exceptions thrown by callback.onNext are caught and reported without ending the
 * subscription.
 */
package com.sylevo.mobile.commonlibrary.event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shortcuts to RxBus. Subscribers receive events on the main thread; the subscription is added to
 * the caller's CompositeDisposable, which ends it when disposed or cleared.
 */
public class RxBusHelper {

    public static void post(Object event) {
        RxBus.getInstance().post(event);
    }

    public static <T> void subscribe(Class<T> eventType, CompositeDisposable disposables, final RxCallback<T> callback) {
        Disposable disposable = RxBus.getInstance().toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // Catching here keeps the subscription alive; an exception leaving accept
                        // would make RxJava dispose the subscription and route the exception to
                        // the error consumer.
                        try {
                            callback.onNext(t);
                        } catch (Exception e) {
                            callback.onError(new ErrorBean(e));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onError(new ErrorBean(throwable));
                    }
                });
        // If the CompositeDisposable is already disposed, add disposes the new subscription at
        // once, so no events arrive.
        disposables.add(disposable);
    }

    public static abstract class RxCallback<T> {

        public abstract void onNext(T t);

        /**
         * Errors are ignored unless a subclass overrides this.
         */
        public void onError(ErrorBean errorBean) {
        }
    }
}
