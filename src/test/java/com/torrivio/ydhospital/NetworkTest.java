/*
 * Checks how ApiWrapper's login call reports to a MyCallBack for three server answers: a success
 * envelope, an error envelope and an HTTP failure. A MockWebServer answers the calls, and its URL
 * reaches the Api through the system property set before each test. Every callback adds a line to
 * calls, so both the callbacks made and their order can be asserted.
 */
package com.torrivio.ydhospital;

import com.torrivio.ydhospital.model.DoctorBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import appframe.network.retrofit.Api;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final MockWebServer web = new MockWebServer();
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Both schedulers run work on the calling thread, so subscribe returns only after every
        // callback has run and the asserts need no waiting.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        web.start();
        // The base path is part of the URL, which is why the recorded path below starts with
        // /eHospital2/.
        System.setProperty(Api.KEY_SERVER_URL, web.url("/eHospital2/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared before the shutdown so that no later test picks up this server's URL.
        System.clearProperty(Api.KEY_SERVER_URL);
        web.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private MyCallBack<DoctorBean> recorder() {
        return new MyCallBack<DoctorBean>() {
            @Override
            public void onSuccess(DoctorBean data) {
                calls.add("success " + data.real_name);
            }

            @Override
            public void onFailure(int code, String msg) {
                calls.add("failure " + code + " " + msg);
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        };
    }

    @Test
    public void goodEnvelopeGivesSuccessThenFinishAndTheSettingReachesThisMachine() throws Exception {
        web.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":{\"real_name\":\"张伟\"}}"));

        ApiWrapper.getInstance().login("10001", "abc123", "11").subscribe(recorder());

        assertEquals("[success 张伟, finish]", calls.toString());
        // takeRequest blocks until the server has recorded a request, here the one the login call
        // made.
        RecordedRequest request = web.takeRequest();
        assertEquals("/eHospital2/auth/appYhLogin", request.getPath());
        // The request body is JSON holding the job number under user_name.
        assertTrue(request.getBody().readUtf8().contains("\"user_name\":\"10001\""));
    }

    @Test
    public void errorEnvelopeGivesFailureWithItsCodeThenFinish() {
        web.enqueue(new MockResponse().setBody("{\"code\":400,\"msg\":\"密码错误\"}"));

        ApiWrapper.getInstance().login("10001", "bad", "11").subscribe(recorder());

        // The envelope's code and msg are passed through unchanged, and finish still follows the
        // failure.
        assertEquals("[failure 400 密码错误, finish]", calls.toString());
    }

    @Test
    public void transportErrorGivesFailureThenFinish() {
        web.enqueue(new MockResponse().setResponseCode(500));

        ApiWrapper.getInstance().login("10001", "abc123", "11").subscribe(recorder());

        assertEquals(2, calls.size());
        // A 500 carries no envelope, so the code is the callback's network-error constant; the
        // message is not checked.
        assertTrue(calls.get(0).startsWith("failure " + MyCallBack.CODE_NETWORK_ERROR));
        assertEquals("finish", calls.get(1));
    }
}
