package appframe.network.retrofit;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services that ApiWrapper calls: Gson bodies, RxJava 2 Observables, one
 * OkHttp client. One service is kept per base URL.
 */
public class Api {
    /**
     * System property that, when set (for example to http://127.0.0.1:8089/eHospital2/), replaces
     * the base URL of SERVER_URL and P_SERVER_URL, so runs and tests reach a server on this
     * machine.
     */
    public static final String KEY_SERVER_URL = "ydhospital.server.url";

    private static final Map<String, ApiService> mServices = new HashMap<>();
    private static OkHttpClient mClient;

    protected ApiService getService(String baseUrl) {
        String serverUrl = System.getProperty(KEY_SERVER_URL);
        if (!TextUtils.isEmpty(serverUrl)) {
            baseUrl = serverUrl;
        }
        synchronized (mServices) {
            ApiService service = mServices.get(baseUrl);
            if (service == null) {
                if (mClient == null) {
                    mClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
                service = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(mClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(ApiService.class);
                mServices.put(baseUrl, service);
            }
            return service;
        }
    }

    /**
     * The service for calls made after login. Their envelopes already carry the stored token,
     * which the server checks; nothing is added here.
     */
    protected ApiService getProxy(ApiService service) {
        return service;
    }

    /**
     * The request runs on an io thread and its result arrives on the main thread.
     */
    protected <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
