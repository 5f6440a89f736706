package com.torrivio.ydhospital.base;

import com.torrivio.ydhospital.dispatcher.Dispatcher;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Base class for action creators. Each one holds the dispatcher it sends events through and
 * collects its Rx subscriptions in one container, so unSubscribe can cancel them all at once.
 */
public abstract class BaseRxAction {
    protected Dispatcher mDispatcher;
    protected CompositeDisposable mComposite;

    public BaseRxAction(Dispatcher dispatcher) {
        this.mDispatcher = dispatcher;
    }

    public <T> void addSubscription(Observable<T> observable,DisposableObserver<T> observer) {
        // The container is created on first use, so calling unSubscribe before any subscription
        // does nothing.
        if (mComposite == null) {
            mComposite = new CompositeDisposable();
        }
        // subscribeWith starts the stream at once and returns the observer, which the container
        // keeps for later disposal.
        mComposite.add(observable.subscribeWith(observer));
    }

    public void unSubscribe() {
        if (mComposite != null) {
            if (!mComposite.isDisposed()) {
                System.out.println("BaseRxAction unSubscribe");
                // clear disposes the current subscriptions but leaves the container usable, so
                // later addSubscription calls still work.
                mComposite.clear();
            }
        }
    }

    public void createAction(String type, Object... params) {
        // The varargs reach the dispatcher as one Object array, which is empty when no params are
        // given.
        mDispatcher.dispatch(type, params);
    }
}
