package appframe.network.retrofit.callback;

import appframe.network.response.MResponse;
import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one server call. A success envelope gives onSuccess(data), a failure envelope
 * onFailure(code, msg), a transport error onFailure(CODE_NETWORK_ERROR, msg); onFinish follows
 * either. Raw on purpose: some calls return a raw Observable<MResponse>.
 */
public abstract class MyCallBack<T> extends DisposableObserver {
    public static final int CODE_NETWORK_ERROR = -1;

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object o) {
        MResponse<T> response = (MResponse<T>) o;
        if (response.code == MResponse.CODE_SUCCESS) {
            onSuccess(response.data);
        } else {
            onFailure(response.code, response.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFailure(CODE_NETWORK_ERROR, "网络连接失败，请稍后重试");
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
