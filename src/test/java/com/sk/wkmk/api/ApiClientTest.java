package com.sk.wkmk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sk.wkmk.Idle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private final StandInServer server = StandInServer.start();
    private String reply;

    @Before
    public void setUp() {
        server.reset();
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so the reply arrives
     * asynchronously; callers must wait with Idle.until before asserting on reply.
     */
    private void requestVersion() {
        ApiClient.getInstance().getService().request("3010", RequestBuilder.buildClientRequest())
                .map(new ResponseMapper<>(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<String>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onNext(String s) {
                        reply = s;
                    }
                });
    }

    @Test
    public void carriesARequestToTheNewHostAndTheReplyToTheSubscriber() {
        requestVersion();
        Idle.until(() -> reply != null);

        JsonObject json = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals("1.0", json.get("version").getAsString());
        assertEquals(StandInServer.NEW_HOST, server.last("3010").host);
        assertEquals("android", server.last("3010").str("client"));
    }

    @Test
    public void tellsTheUserWhenTheNetworkFails() {
        // This is set before the request is sent, so the call fails.
        server.down = true;
        requestVersion();
        Idle.until(() -> ShadowToast.getLatestToast() != null);

        assertEquals("网络故障,请检查您的网络。", ShadowToast.getTextOfLatestToast());
        assertTrue(reply == null);
    }
}
