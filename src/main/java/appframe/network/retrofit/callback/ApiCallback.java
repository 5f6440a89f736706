package appframe.network.retrofit.callback;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of a plain Observable (the local database calls): each value goes to onSuccess, an
 * error to onFailure, and onFinish follows either.
 */
public abstract class ApiCallback<T> extends DisposableObserver<T> {
    public static final int CODE_ERROR = -1;

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFailure(CODE_ERROR, e.getMessage());
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, String msg);

    public abstract void onFinish();
}
