/*
 * Drives the app's order, coupon and daily check-in screens under Robolectric against the
 * StubServer, mixing taps on real activities with direct API calls that set up or check server
 * state. Each test logs in with its own phone number, opens screens through follow and start, and
 * polls with await until the UI or server answer appears. Two static helpers prepare shared state:
 * checkInOnOtherDays moves the server clock to other weekdays and back around each check-in, and
 * runSignPlayService makes the check-in player service bindable. Any clock shift is undone in a
 * finally block so later tests see the normal server time.
 */
package com.syvavik.oblevia;

import static com.syvavik.oblevia.MallTest.api;
import static com.syvavik.oblevia.MallTest.await;
import static com.syvavik.oblevia.MallTest.follow;
import static com.syvavik.oblevia.MallTest.in;
import static com.syvavik.oblevia.MallTest.openSpecDialog;
import static com.syvavik.oblevia.MallTest.shownFragment;
import static com.syvavik.oblevia.MallTest.shows;
import static com.syvavik.oblevia.MallTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.media3.common.Player;
import androidx.test.platform.app.InstrumentationRegistry;

import com.oblevia.common.bean.CouponListUserCouponsBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;
import com.syvavik.oblevia.activity.CourseDetailsActivity;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.activity.MallShopDetailsActivity;
import com.syvavik.oblevia.activity.MyCouponActivity;
import com.syvavik.oblevia.activity.MyGiftActivity;
import com.syvavik.oblevia.activity.MyOrderActivity;
import com.syvavik.oblevia.activity.OrderDetailsHavePaidActivity;
import com.syvavik.oblevia.activity.SignForGiftsActivity;
import com.syvavik.oblevia.activity.SignPlayActivity;
import com.syvavik.oblevia.dialog.CouponDialog;
import com.syvavik.oblevia.dialog.DailySignDialog;
import com.syvavik.oblevia.dialog.MallSelectSpecificationDialog;
import com.syvavik.oblevia.dialog.OrderDetailsPaymentDialog;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.fragment.UnusableCouponFragment;
import com.syvavik.oblevia.service.SignPlayService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import server.StubServer;

/** J34 to J36: service orders, coupons, daily check-in for gifts; phones 1380017xxxx. */
public class OrdersTest extends Harness {

    @Test
    public void j34ServiceOrders() throws InterruptedException {
        consent();
        login("13800170001");
        // The order is created through the API before any screen opens, so the list has something
        // to show. Its number is kept to match the detail screen and to query the server later.
        String orderNum = api().orderGenerateOrder("99", 4, "Understanding Anxiety", 2, 2, null, 0).blockingFirst().getData().getOrderNumber();
        Thread.sleep(1100); // the list counts an order made in the same second as the server time as timed out
        MainActivity main = start(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.tvMine));
        MyOrderActivity orders = follow(main, MyOrderActivity.class, () -> main.findViewById(R.id.tvPsychologicalOrder));
        tap(orders.findViewById(R.id.tvCourseOrder));
        await("the course order", () -> shows(orders, "Understanding Anxiety"));

        // Paid from the list, the order's course opens.
        tap(in(orders.getWindow().getDecorView(), "Understanding Anxiety", R.id.tvGoPayment));
        // Tapping pay only opens the payment dialog; the test waits for that fragment before
        // posting the result event.
        await("the payment panel", () -> shownFragment(orders, OrderDetailsPaymentDialog.class));
        // Posting the payment-success event on the default EventBus is what moves the list on. No
        // real payment takes place, and the screen reacts by starting the course page.
        EventBus.getDefault().post(new WechatAlipayPlaySuccessfulBean());
        // getNextStartedActivity removes the intent from the shadow's queue. The follow below
        // therefore sees only the detail screen started after it.
        Intent course = shadowOf(orders).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        // The course id in the intent must match the 2 given to orderGenerateOrder above.
        assertEquals(2, course.getIntExtra("courseId", 0));

        OrderDetailsHavePaidActivity detail = follow(orders, OrderDetailsHavePaidActivity.class, () -> in(orders.getWindow().getDecorView(), "Understanding Anxiety", R.id.rlParent));
        // The order is still unpaid here because only the client-side event was posted. The detail
        // screen shows the order number together with the to-be-paid label.
        await("the unpaid detail", () -> shows(detail, orderNum) && shows(detail, detail.getString(R.string.toBePaid)));

        // Cancel from the list: the order is closed and can no longer be paid.
        tap(in(orders.getWindow().getDecorView(), "Understanding Anxiety", R.id.tvCancel));
        // Cancelling asks first, and only tvOK in the PublicDialog sends the cancel.
        PublicDialog confirm = await("the confirmation", () -> shownFragment(orders, PublicDialog.class));
        tap(confirm.getView().findViewById(R.id.tvOK));
        // The server is polled because the cancel is sent asynchronously. State 2 is what this
        // test treats as closed.
        await("the cancelled order", () -> api().orderGetOrderInfo(orderNum).blockingFirst().getData().getCourse().getOrderState() == 2);
        // A closed order must be refused by the pay endpoint with code 400.
        assertEquals(400, api().paymentAliPay(orderNum, "99", "Understanding Anxiety").blockingFirst().getCode());
    }

    @Test
    public void j35Coupons() {
        consent();
        login("13800170002");
        // Two check-ins on other weekdays plus today's below are what this account has before the
        // coupon list is checked.
        checkInOnOtherDays(2);
        // A check-in needs the id of the day's audio, which is taken from the pop data.
        api().checkInCheckIn(api().checkInGetPopData().blockingFirst().getData().getAudioDataId()).blockingFirst();
        MainActivity main = start(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.tvMine));
        MyCouponActivity coupons = follow(main, MyCouponActivity.class, () -> main.findViewById(R.id.tvCoupon));
        await("my coupons", () -> shows(coupons, "10 off courses") && shows(coupons, "5 off in the mall"));

        // At the mall checkout the mall coupon is chosen; the picker lists it as usable, the course one as unusable.
        MallShopDetailsActivity details = start(MallShopDetailsActivity.class, new Intent().putExtra("goodsId", 51));
        MallSelectSpecificationDialog spec = openSpecDialog(details);
        // The price row is polled until the spec dialog has picked the mall coupon and shown its
        // reduced price.
        await("the coupon price", () -> text(spec, R.id.tvImmediatelyReduce).equals("5 off in the mall") && text(spec, R.id.tvOutPocketPrice).equals("24"));
        tap(spec.getView().findViewById(R.id.llImmediatelyReduce));
        CouponDialog picker = await("the coupon picker", () -> shownFragment(details, CouponDialog.class));
        await("the usable coupon", () -> MallTest.shows(picker, "5 off in the mall"));
        // Switching to the unavailable tab shows a separate fragment, so it is awaited by class
        // instead of being read from the picker.
        tap(picker.getView().findViewById(R.id.tvUnavailableCoupon));
        UnusableCouponFragment unusable = await("the unusable list", () -> shownFragment(details, UnusableCouponFragment.class));
        await("the unusable coupon", () -> texts(unusable.getView()).contains("10 off courses"));
    }

    @Test
    public void j36DailyCheckInForGifts() throws Exception {
        consent();
        login("13800170003");
        checkInOnOtherDays(2);
        // The service must be bindable before SignPlayActivity starts. Otherwise its bind would
        // not connect, and the audio the check-in waits on would never play.
        SignPlayService service = runSignPlayService();

        MainActivity main = start(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.tvMine));
        SignForGiftsActivity sign = follow(main, SignForGiftsActivity.class, () -> main.findViewById(R.id.tvSignForGifts));
        SignPlayActivity play = follow(sign, SignPlayActivity.class, () -> sign.findViewById(R.id.tvSign));
        // The day's audio plays to its end; only then is the check-in made and its gift shown.
        assertFalse(api().checkInGetCheckInRecord().blockingFirst().getData().isTodayCheckIn());
        // Awaiting the gift dialog also lets the player run to its end.
        DailySignDialog gift = await("the check-in", () -> shownFragment(play, DailySignDialog.class));
        assertEquals(Player.STATE_ENDED, service.getPlayer().getPlaybackState());
        assertTrue(MallTest.shows(gift, "5 off in the mall"));
        assertTrue(api().checkInGetCheckInRecord().blockingFirst().getData().isTodayCheckIn());

        // The gift list is opened from the sign screen, which is still running under the play
        // screen.
        MyGiftActivity gifts = follow(sign, MyGiftActivity.class, () -> sign.findViewById(R.id.llMyGift));
        await("my gift", () -> shows(gifts, "5 off in the mall"));
    }

    @Test
    public void oneCheckInADayExpiredCouponsUnusableDiscountsByTheAmount() {
        consent();
        login("13800170004");
        int audio = api().checkInGetPopData().blockingFirst().getData().getAudioDataId();
        // The first check-in of the day succeeds with 200, and a second with the same audio id is
        // refused with 400.
        assertEquals(200, api().checkInCheckIn(audio).blockingFirst().getCode());
        assertEquals(400, api().checkInCheckIn(audio).blockingFirst().getCode());

        // The course coupon doesn't apply in the mall: it is unusable there and an order with it is refused.
        CouponListUserCouponsBean.Record course = api().couponListUserCoupons(1, 20, 1, 2, 4).blockingFirst().getData().getRecords().get(0);
        assertEquals("10 off courses", course.getDiscountName());
        assertTrue(api().couponListUserCoupons(1, 20, 2, 51, 6).blockingFirst().getData().getRecords().stream().anyMatch(c -> c.getDiscountName().equals("10 off courses")));
        int address = MallTest.addAddress("13800170004");
        // A mall order needs a delivery address. Passing the course coupon's discountuserId as a
        // string makes the server refuse it with 400.
        assertEquals(400, api().shopAddOrder(29, 6, "Reflection Notebook", 5101, "" + course.getDiscountuserId(), address).blockingFirst().getCode());
        // On a course of 99 it takes off its 10.
        assertEquals(89, api().couponGetDiscountGoodsPrice(2, 4, 99).blockingFirst().getData().getDiscountedPrice(), 0.001);
        assertEquals(89, api().orderGenerateOrder("99", 4, "Understanding Anxiety", 2, 2, course.getDiscountuserId(), 0).blockingFirst().getData().getPayPrice(), 0.001);

        // Past its end a coupon lies among the unusable ones (and the expired ones).
        long month = Duration.ofDays(31).toMillis();
        // Moving the server clock 31 days ahead puts the coupons past their end.
        StubServer.advanceClock(month);
        try {
            // For item 42 the usable list is empty, while the unusable list and page 3 of my
            // coupons both still contain the 20% test coupon.
            assertTrue(api().couponListUserCoupons(1, 20, 1, 42, 1).blockingFirst().getData().getRecords().isEmpty());
            assertTrue(api().couponListUserCoupons(1, 20, 2, 42, 1).blockingFirst().getData().getRecords().stream().anyMatch(c -> c.getDiscountName().equals("20% off tests")));
            assertTrue(api().couponPageMyCoupon(1, 20, 3).blockingFirst().getData().getRecords().stream().anyMatch(c -> c.getDiscountName().equals("20% off tests")));
        } finally {
            // The clock is moved back even when an assertion fails, so the next test starts at
            // normal time.
            StubServer.advanceClock(-month);
        }
    }

    /** The check-in player runs, so binds to it connect from now on (Harness declares it unbindable until started). */
    static SignPlayService runSignPlayService() throws ReflectiveOperationException {
        Application app = ApplicationProvider.getApplicationContext();
        // The service is built and created in the test, so its instance can be handed to binds and
        // read through getPlayer.
        SignPlayService service = Robolectric.buildService(SignPlayService.class).create().get();
        ComponentName name = new ComponentName(app, SignPlayService.class);
        // ShadowInstrumentation keeps its unbindable components in a private field, reached here
        // by reflection. Removing this service's name from that list lets bindService for it
        // succeed.
        Field unbindable = ShadowInstrumentation.class.getDeclaredField("unbindableComponents");
        unbindable.setAccessible(true);
        ((List<?>) unbindable.get(Shadow.extract(InstrumentationRegistry.getInstrumentation()))).remove(name);
        // Binds made with an intent for SignPlayService now receive this instance's onBind(null)
        // binder, so the screen and the test share one player.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, SignPlayService.class), name, service.onBind(null));
        return service;
    }

    /** Checks in through the server on n other days of this week (the server clock moved there and back). */
    static void checkInOnOtherDays(int n) {
        // The weekday is computed in the Asia/Shanghai zone, and every shift below is measured
        // from it.
        DayOfWeek today = LocalDate.now(ZoneId.of("Asia/Shanghai")).getDayOfWeek();
        for (DayOfWeek day : DayOfWeek.values()) {
            // Today is skipped because the caller checks in today itself. Once n reaches 0, the
            // remaining days are passed over.
            if (day == today || n == 0) continue;
            // Days are tried from Monday onward. For example, with today Wednesday (3) and Monday
            // (1), the shift is -2 days, or -172,800,000 ms, so Monday and Tuesday are used when n
            // is 2. On a Monday the shifts point into the future instead. At most six days exist
            // to use, so any larger n gets six check-ins.
            long shift = Duration.ofDays(day.getValue() - today.getValue()).toMillis();
            StubServer.advanceClock(shift);
            try {
                api().checkInCheckIn(api().checkInGetPopData().blockingFirst().getData().getAudioDataId()).blockingFirst();
            } finally {
                // The shift is undone even when the check-in throws, so the clock never stays on
                // another day.
                StubServer.advanceClock(-shift);
            }
            n--;
        }
    }
}
