/*
 * Drives real RetrofitClient calls into a CommonCodeSubscriber subclass that records which
 * callback fired, and checks the routing for each kind of answer. A 2xx answer with code 400
 * reaches onSuccess. HTTP 401 reaches onFailed; with a stored token it also clears the session and
 * posts "MainActivity_logout" on the default EventBus, where Bus captures it. Answers with codes
 * from 500 up come from a local HttpServer whose path picks the status and code;
 * RetrofitClient.BASE_URL_PROPERTY is pointed at it and restored afterwards.
 */
package com.syvavik.oblevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import server.StubServer;

/** How CommonCodeSubscriber routes the server's answers that RetrofitClient brings. */
public class RoutingTest extends Harness {
    private static final String PHONE = "13900040001";

    /** Records where an answer was routed. */
    static final class Probe<T> extends CommonCodeSubscriber<T> {
        T success;
        /**
         * Stays null unless onFailed ran, so a null here after a call means the answer went to
         * onSuccess.
         */
        String failed;

        @Override
        public void onSuccess(T t) {
            success = t;
        }

        @Override
        public void onFailed(String message) {
            failed = message;
        }
    }

    public static final class Bus {
        /**
         * Every String event posted to the default EventBus while this Bus is registered, in
         * posting order.
         */
        final List<String> posts = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            posts.add(event);
        }
    }

    private static <T> Probe<T> call(Observable<T> call) {
        Probe<T> probe = new Probe<>();
        // The assertions read the probe as soon as this returns, so they depend on the answer
        // being delivered before subscribe returns.
        call.subscribe(probe);
        return probe;
    }

    @Test
    public void answersAreRoutedByTheirCode() throws Exception {
        Bus bus = new Bus();
        EventBus.getDefault().register(bus);
        try {
            // A refused login code comes as a 2xx answer with code 400: it reaches onSuccess with its code.
            RetrofitClient.getApi().userSendCode(PHONE, "86").blockingFirst();
            // Sends the stored SMS code with one more digit appended, so it no longer matches: a
            // code of 123456 is sent as 1234561.
            Probe<BaseBean> refused = call(RetrofitClient.getApi().userPhoneCodeLogin(PHONE, StubServer.lastSmsCode(PHONE) + "1", "test-device", "86"));
            assertEquals(400, refused.success.getCode());
            assertNull(refused.failed);

            // HTTP 401 without a stored token: the server's message only.
            assertEquals("Please log in", call(RetrofitClient.getApi().userGetUserinfo()).failed);
            // Without a token, no logout event is posted.
            assertTrue(bus.posts.isEmpty());

            // HTTP 401 with a stored token: the session is cleared and the logout posted.
            MMKVStorageUtils.put("token", AESUtils.encryptByKey("bogus-token"));
            MMKVStorageUtils.put("userGetUserinfo", "cached");
            assertEquals("Login expired, please log in again", call(RetrofitClient.getApi().userGetUserinfo()).failed);
            assertEquals("", MMKVStorageUtils.getString("token"));
            assertEquals("", MMKVStorageUtils.getString("userGetUserinfo"));
            assertTrue(bus.posts.contains("MainActivity_logout"));
        } finally {
            // Unregistering in finally keeps the default bus from holding this subscriber after a
            // failed assertion.
            EventBus.getDefault().unregister(bus);
        }

        // Codes from 500 up: the server stand-in answers none in a 2xx answer, so a server on 127.0.0.1
        // answers the envelope that its path names (/<HTTP status>/<code>/...).
        HttpServer fake = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        fake.createContext("/", ex -> {
            // For a path like /200/503/..., split gives an empty first element, so part[1] is the
            // HTTP status (200) and part[2] the envelope code (503).
            String[] part = ex.getRequestURI().getPath().split("/");
            byte[] body = ("{\"code\":" + part[2] + ",\"msg\":\"Down for upkeep\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(Integer.parseInt(part[1]), body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        fake.start();
        try {
            String service = ApplicationProvider.getApplicationContext().getString(com.oblevia.common.R.string.serviceExceptionPleaseContactCustomerService);
            String base = "http://127.0.0.1:" + fake.getAddress().getPort() + "/";
            // Every request path now starts with /200/500/, so the fake answers HTTP 200 with code
            // 500.
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, base + "200/500/");
            Probe<BaseBean> exactly500 = call(RetrofitClient.getApi().userSendCode(PHONE, "86"));
            // Code 500 itself gives the app's service-error string instead of the server's msg,
            // while 503 below gives the msg.
            assertEquals(service, exactly500.failed);
            assertNull(exactly500.success);
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, base + "200/503/");
            assertEquals("Down for upkeep", call(RetrofitClient.getApi().userSendCode(PHONE, "86")).failed);
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, base + "500/500/");
            assertEquals(service, call(RetrofitClient.getApi().userSendCode(PHONE, "86")).failed);
        } finally {
            fake.stop(0);
            // Points later requests back at server.baseUrl() even when an assertion above failed.
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
        }
    }
}
