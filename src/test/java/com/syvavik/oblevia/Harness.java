package com.syvavik.oblevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.bean.UserGetUserArchivesBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;
import com.syvavik.oblevia.activity.OrderDetailsHavePaidActivity;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.utils.MethodUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Shared set-up of the Robolectric tests: the server stand-in runs on 127.0.0.1 for the whole run and the app's
 * Retrofit client points at it. Helpers wait for the app's asynchronous calls and read what is on screen. The
 * screen is a 360x780 dp phone (xhdpi).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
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
        // A phone's stable density is its own (320 on xhdpi); Robolectric leaves it at 160, and BaseActivity, which
        // caps the density at 1.2 times it, would then draw the 360 dp screen as 600 dp.
        ReflectionHelpers.setStaticField(DisplayMetrics.class, "DENSITY_DEVICE_STABLE", Resources.getSystem().getDisplayMetrics().densityDpi);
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

    // ---- steps and checks that several tests share ------------------------------------------------

    /** Fills in the personal file through the API and keeps its progress, as the app does at start. */
    static void completeFile() {
        RetrofitClient.getApi().userAddUserArchives("Lee", 1, "1990-05-01", "Zhejiang-Hangzhou-Xihu", "[\"Personal growth\"]", "Sleep", "[\"Other\"]").blockingFirst();
        UserGetUserArchivesBean.UserArchivesVo file = RetrofitClient.getApi().userGetUserArchives().blockingFirst().getData();
        assertEquals(100, MethodUtils.userGetUserArchivesProgressSave(file));
    }

    /** The payment answers unpaid: the app opens the order to pay; returns its number. */
    static String unpaid(Activity from) {
        until("the payment's answer", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent order = shadowOf(from).getNextStartedActivity();
        assertEquals(OrderDetailsHavePaidActivity.class.getName(), order.getComponent().getClassName());
        return order.getStringExtra("orderNum");
    }

    /** The user's newest order of a type (1 to 3 are listed together), or null. */
    static String latestOrder(int type) {
        for (com.oblevia.common.bean.OrderPageMyOrderBean.Record o
                : RetrofitClient.getApi().orderPageMyOrder(1, 20, type <= 3 ? 1 : type).blockingFirst().getData().getRecords()) {
            if (o.getOrderType() == type && o.getOrderState() == 0) return o.getOrderNum();
        }
        return null;
    }

    /** Alipay present on the phone (the app checks before paying; the payment itself stays unpaid). */
    static void installAlipay() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The view of a dialog of that class that the activity shows. */
    static View dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        until(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return true;
            return false;
        });
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type.getSimpleName());
    }

    /** The current page of a ViewPager2. */
    static View page(ViewPager2 pager) {
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    static boolean visible(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    /** Whether Glide has put its picture, not the placeholder, into the view. */
    static boolean loaded(View view) {
        Request request = picture(view);
        return request != null && request.isComplete();
    }

    /** Glide's request for the picture of an image view, or null. */
    private static Request picture(View view) {
        return new DrawableImageViewTarget((ImageView) view).getRequest();
    }

    /** Whether a picture is still on its way into a shown image view under this view. */
    private static boolean loading(View view) {
        if (!view.isShown()) return false;
        if (view instanceof ImageView && view.getWidth() > 0 && view.getHeight() > 0) {
            Request request = picture(view);
            if (request != null && request.isRunning()) return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (loading(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** The first shown TextView under root whose text contains s, or null. */
    static TextView find(View root, String s) {
        if (root == null || !root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps a view: the nearest view up the tree that listens for clicks. */
    static void tap(View v) {
        assertNotNull("nothing to tap", v);
        // A finger taps the page as it shows once its pictures are in (a few seconds at most).
        long end = System.currentTimeMillis() + 3000;
        while (loading(v.getRootView()) && System.currentTimeMillis() < end) pause();
        reach(v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the page to the view as a finger would, and fails if it stays off the screen. */
    static void reach(View v) {
        assertNotNull("nothing there", v);
        // A finger finds only what is shown and has a size, on the screen once its page is scrolled to it.
        assertTrue("can't be seen: " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        // The page may still move as its answers arrive: the finger scrolls to the view again.
        long until = System.currentTimeMillis() + 3000;
        while (true) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            if (v.getGlobalVisibleRect(new Rect())) break;
            assertTrue("off the screen: " + v, System.currentTimeMillis() < until);
            pause();
        }
    }

    /** Lets the app's other threads work a moment, then runs what they posted to the main looper. */
    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put down and lifted without moving, for views that read a tap from their touch events. */
    static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Like waitFor, but lets the app's clock run too (delayed posts, animations, count-downs). */
    static void until(String what, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            later(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps a day tile (none: the day the screen opened on) and waits until that day's times have
     * arrived: the list has been replaced and then stays the same for a while.
     */
    static void pick(RecyclerView times, View day) {
        // First the times of the day the screen opened on, so that their answer cannot come last.
        if (day != null) pick(times, null);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) times.getAdapter();
        Object[] last = {adapter.getData()};
        long[] since = {System.currentTimeMillis()};
        boolean[] replaced = {day == null};
        if (day != null) tap(day);
        until("the day's times", () -> {
            if (adapter.getData() != last[0]) {
                last[0] = adapter.getData();
                since[0] = System.currentTimeMillis();
                replaced[0] = true;
            }
            return replaced[0] && System.currentTimeMillis() - since[0] > 700;
        });
    }

    /** Lets pending answers of the server stand-in arrive. */
    static void settle() {
        long end = System.currentTimeMillis() + 600;
        until("the answers", () -> System.currentTimeMillis() > end);
    }

    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.oblevia.common.R.id.tv_msg)).getText().toString();
    }

    static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
