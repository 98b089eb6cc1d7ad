package com.syvavik.oblevia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Shared set-up of the Robolectric tests: the server stand-in runs on 127.0.0.1 for the whole run and the app's
 * Retrofit client points at it. Helpers wait for the app's asynchronous calls and read what is on screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
    protected static StubServer server;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Each test begins as a fresh install that has already shown its start logo: the app's stores and flags live
     * in static fields that outlast one test's Application.
     */
    @Before
    public void startServer() {
        synchronized (Harness.class) {
            if (server == null) {
                server = StubServer.start(0);
                System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
            }
        }
        MMKVStorageUtils.clearAll();
        MMKVStorageUtils.clearPersistAll();
        ConstantsUtils.agreement = false;
        ConstantsUtils.startPictureShowed = true;
        // The screens bind the players with flags 0: Android connects them only once the service runs.
        // Robolectric would connect them at once with no binder, so they are declared unbindable until started.
        for (Class<?> service : new Class<?>[]{ConsultPlayService.class, SignPlayService.class}) {
            shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(new ComponentName(RuntimeEnvironment.getApplication(), service));
        }
    }

    /** Activities this test started end with it: they would stay subscribed to the app's EventBus otherwise. */
    @After
    public void closeOpened() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyDestroyed) {
                // finished and destroyed by the app itself
            }
        }
        opened.clear();
    }

    /** The privacy agreement given, as the consent dialog's "agree" stores it. */
    protected static void consent() {
        MMKVStorageUtils.putPersist("privacy", true);
        ConstantsUtils.agreement = true;
    }

    /** Logs a phone number in through the server's SMS code and stores the token as the app does. */
    protected static String login(String phone) {
        RetrofitClient.getApi().userSendCode(phone, "86").blockingFirst();
        BaseBean bean = RetrofitClient.getApi().userPhoneCodeLogin(phone, StubServer.lastSmsCode(phone), "test-device", "86").blockingFirst();
        String token = String.valueOf(bean.getData());
        MMKVStorageUtils.put("token", AESUtils.encryptByKey(token));
        return token;
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Closes the activity of this controller when the test ends, with those that start() opened. */
    protected static <T extends ActivityController<?>> T track(T controller) {
        opened.add(controller);
        return controller;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = track(Robolectric.buildActivity(type, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The texts of the visible TextViews under a view. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    protected static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
