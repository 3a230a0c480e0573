/*
 * Checks that RequestSender delivers results through the default EventBus as the type of the
 * template object passed in. The test instance registers itself for AppVision events before each
 * test and unregisters afterwards, and onEvent stores whatever arrives in delivered. With the
 * server up, get yields an object filled from the reply. With the server down, send posts the very
 * template it was given, untouched.
 */
package com.sk.wkmk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.sk.wkmk.Idle;
import com.sk.wkmk.login.entity.AppVision;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.http.RequestParams;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RequestSenderTest {

    private final StandInServer server = StandInServer.start();
    private Object delivered;

    @Subscribe
    public void onEvent(AppVision vision) {
        // Runs on whatever thread EventBus posts from, so the tests poll delivered with Idle.until
        // instead of reading it straight away.
        delivered = vision;
    }

    @Before
    public void setUp() {
        server.reset();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering matters: a later test instance would otherwise share the default bus with
        // this stale subscriber.
        EventBus.getDefault().unregister(this);
    }

    private RequestParams versionRequest() {
        RequestParams params = new RequestParams("http://www.edu-portal.example/api/app/appService.action");
        params.addBodyParameter("module", "9002");
        // The JSON parameters go through ParamEncoder. The server decodes them, as the "client"
        // value it records shows.
        params.addBodyParameter("params", ParamEncoder.encode("{\"client\":\"android\"}"));
        return params;
    }

    @Test
    public void carriesTheReplyIntoTheTemplateTypeOnEventBus() {
        server.data.object("version").addProperty("version", "2.5");
        AppVision template = new AppVision();

        RequestSender.get(versionRequest(), template);
        Idle.until(() -> delivered != null);

        assertEquals("2.5", ((AppVision) delivered).getVersion());
        assertEquals("android", server.last("9002").str("client"));
        // The server records the host each request was addressed to, so this checks the request
        // used this URL's host.
        assertEquals("www.edu-portal.example", server.last("9002").host);
    }

    @Test
    public void postsTheUntouchedTemplateWhenTheRequestFails() {
        server.down = true;
        AppVision template = new AppVision();

        RequestSender.send(versionRequest(), template);
        Idle.until(() -> delivered != null);

        // The object posted on failure is the template itself, not a copy, and its version is
        // still null.
        assertSame(template, delivered);
        assertNull(template.getVersion());
    }
}
