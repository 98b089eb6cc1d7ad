/*
 * Robolectric tests that drive the mall screens for a logged-in user against the stub server, with
 * each test using its own phone number. Data is seeded through `api()`, screens are driven with
 * the Harness `start`, `follow` and `tap` helpers, and results are checked both on screen and on
 * the server through `orders()` and `state()`. Every wait goes through `await`, which idles the
 * main looper for 200 ms per round until a condition holds. J33 moves the stub server's clock
 * forward and moves it back in a `finally` block, so later tests see the clock unchanged.
 */
package com.syvavik.oblevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevia.common.base.BaseServiceAPI;
import com.oblevia.common.bean.ShopPageUserOrderBean;
import com.oblevia.common.utils.RetrofitClient;
import com.syvavik.oblevia.activity.GoodOrderActivity;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.activity.MallAddressActivity;
import com.syvavik.oblevia.activity.MallAddressAddActivity;
import com.syvavik.oblevia.activity.MallHomeActivity;
import com.syvavik.oblevia.activity.MallOrderDetailsHavePaidActivity;
import com.syvavik.oblevia.activity.MallOrderResultActivity;
import com.syvavik.oblevia.activity.MallShopDetailsActivity;
import com.syvavik.oblevia.dialog.MallAddressSelectDialog;
import com.syvavik.oblevia.dialog.MallCancelOrderDialog;
import com.syvavik.oblevia.dialog.MallConfirmReceiptDialog;
import com.syvavik.oblevia.dialog.MallOrderDetailsPaymentDialog;
import com.syvavik.oblevia.dialog.MallSelectSpecificationDialog;
import com.syvavik.oblevia.fragment.HomeFragment;
import com.syvavik.oblevia.fragment.MallHomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import server.Payments;
import server.StubServer;

/** J31 to J33: buying in the mall, delivery addresses, mall orders; phones 1380016xxxx. */
public class MallTest extends Harness {

    // ---- J31 ----

    @Test
    public void j31BuyAMallItem() {
        consent();
        login("13800160001");
        // The default address seeded here is what lets the specification dialog show "1 North
        // Road". Without one, the pay button turns into the fill-address prompt, as the rules test
        // below shows.
        addAddress("13800160001");
        MainActivity main = start(MainActivity.class, new Intent());
        // The Home tab's second mall card opens the mall on its home page; its columns scroll into view.
        RecyclerView cards = shownFragment(main, HomeFragment.class).binding.rvLoveFanRecommendation;
        // The card's view holder is null until the list lays out. The supplier then returns null,
        // `follow` taps nothing that round, and it tries again on the next round.
        MallHomeActivity mall = follow(main, MallHomeActivity.class, () -> {
            RecyclerView.ViewHolder card = cards.findViewHolderForAdapterPosition(1);
            return card == null ? null : card.itemView;
        });
        View home = await("the mall home", () -> shownFragment(mall, MallHomeFragment.class)).getView();
        await("its goods", () -> find(home, "To wear and read"));
        for (String title : new String[]{"For your desk", "To wear and read", "New arrivals"}) reach(find(home, title));
        reach(((ViewGroup) home.findViewById(R.id.rvTwoHotDateWear)).getChildAt(0));
        // `in` climbs from the item's title to the row that holds `llParent`, so the tap lands on
        // the row's clickable layout rather than on the text.
        MallShopDetailsActivity details = follow(mall, MallShopDetailsActivity.class, () -> in(home, "Reflection Notebook", R.id.llParent));
        MallSelectSpecificationDialog spec = openSpecDialog(details);
        // The supplier returns a Boolean, and `await` treats false like null, so polling continues
        // until both the address and the price of 29 are shown.
        await("the default spec and address", () -> shows(spec, "1 North Road") && text(spec, R.id.tvOutPocketPrice).equals("29"));
        assertEquals("1", text(spec, R.id.etCount));
        // The pay rows say which is which; Alipay is the one chosen.
        tap(find(spec.getView().findViewById(R.id.rlWechat), details.getString(R.string.wechatPay)));
        tap(find(spec.getView().findViewById(R.id.rlAlipay), details.getString(R.string.alipayPayment)));

        installAlipay();
        tap(spec.getView().findViewById(R.id.tvPlay));
        await("the order", () -> !orders().isEmpty());
        // Page 1 holds up to 20 orders, and this user has placed only this one, so index 0 is the
        // new order.
        ShopPageUserOrderBean.Record order = orders().get(0);
        // The pay amount is compared as a double with a 0.001 tolerance. The expected 29 is the
        // shown price times the quantity of 1.
        assertEquals(29, order.getOrderPayamount(), 0.001);
        assertEquals(0, order.getOrderstoreState());
        // The payment stand-in answers unpaid: the result page tells of the failure.
        MallOrderResultActivity result = follow(details, MallOrderResultActivity.class, null);
        // The default of true makes the assertion fail if the extra is missing, not just if it
        // reports success.
        assertFalse(result.getIntent().getBooleanExtra("isSuccessful", true));
        assertEquals(order.getOrderNum(), result.getIntent().getStringExtra("orderNum"));
    }

    // ---- J32 ----

    @Test
    public void j32ManageDeliveryAddresses() {
        consent();
        login("13800160002");
        MallHomeActivity mall = start(MallHomeActivity.class, new Intent());
        MallAddressActivity list = follow(mall, MallAddressActivity.class, () -> mall.findViewById(R.id.ivAddress));
        MallAddressAddActivity add = follow(list, MallAddressAddActivity.class, () -> list.findViewById(R.id.tvAdd));
        type(add, R.id.etName, "Han Meimei");
        type(add, R.id.etPhone, "13800160002");
        type(add, R.id.etDetailedLocal, "2 South Street");
        // The tap repeats each round until the region dialog is shown, which covers a field that
        // doesn't open the list before its data is ready.
        await("the region list", () -> {
            tap(add.findViewById(R.id.etLocal));
            return shownFragment(add, MallAddressSelectDialog.class) != null;
        });
        MallAddressSelectDialog region = shownFragment(add, MallAddressSelectDialog.class);
        // Each level is waited for before it is tapped, because the next level's names only appear
        // after the previous pick.
        for (String name : new String[]{"Beijing", "Beijing City", "Dongcheng", "Dongcheng North Subdistrict"}) {
            await(name, () -> view(region.getView(), name));
            tap(view(region.getView(), name));
        }
        // The form joins the picked levels with hyphens, while the server's stored area (checked
        // below) has no separator.
        assertEquals("Beijing-Beijing City-Dongcheng-Dongcheng North Subdistrict", text(add, R.id.etLocal));
        tap(add.findViewById(R.id.ivDefault));
        tap(add.findViewById(R.id.tvSave));
        // Saving closes the form, so finishing is the sign that the save has gone through.
        await("the saved address", add::isFinishing);

        // A fresh list activity loads the addresses from the server again, rather than reusing the
        // earlier screen.
        MallAddressActivity shown = start(MallAddressActivity.class, new Intent());
        await("the address in the list", () -> shows(shown, "2 South Street"));
        assertTrue(shows(shown, "Han Meimei"));
        assertTrue(shows(shown, shown.getString(R.string.byDefault)));
        assertEquals("BeijingBeijing CityDongchengDongcheng North Subdistrict", api().shopGetDefaultAddress().blockingFirst().getData().getAddressArea());

        // At checkout a finger's tap on a row picks that address (the row's touch listener also springs its swipe back).
        MallAddressActivity pick = start(MallAddressActivity.class, new Intent().putExtra("isShopSelectAddress", true));
        View row = await("the row", () -> in(pick.getWindow().getDecorView(), "2 South Street", R.id.clParent));
        // A flick of the list cancels the row's touch: that picks nothing.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        assertFalse(pick.isFinishing());
        touch(row);
        // A full touch through the row's listener picks the address, and picking closes the list.
        assertTrue(pick.isFinishing());
    }

    // ---- J33 ----

    @Test
    public void j33MallOrders() {
        consent();
        login("13800160003");
        int address = addAddress("13800160003");
        // The paid order is created before the unpaid one, so the unpaid T-shirt is the newest and
        // heads the list.
        String paid = api().shopAddOrder(45, 6, "Mindful Reading-Paperback-Standard", 5301, "", address).blockingFirst().getData().getOrderNumber();
        String unpaid = api().shopAddOrder(69, 6, "Cotton T-shirt-White-M", 5201, "", address).blockingFirst().getData().getOrderNumber();
        // `markPaid` returns true only if the stub found the order number it was given.
        assertTrue(Payments.markPaid(paid));

        MainActivity main = start(MainActivity.class, new Intent());
        // Switching to the Mine tab first is what puts `tvGoodOrder` on screen for `follow` to
        // click.
        tap(main.findViewById(R.id.tvMine));
        GoodOrderActivity orders = follow(main, GoodOrderActivity.class, () -> main.findViewById(R.id.tvGoodOrder));
        await("the newest order first", () -> shows(orders, "Cotton T-shirt"));

        // Cancel the unpaid one from its detail page.
        MallOrderDetailsHavePaidActivity detail = follow(orders, MallOrderDetailsHavePaidActivity.class, () -> in(orders.getWindow().getDecorView(), "Cotton T-shirt", R.id.clParent));
        assertEquals(unpaid, detail.getIntent().getStringExtra("orderNum"));
        // This waits for both the cancel button and the shop image, so the page has finished
        // binding before the tap.
        await("the unpaid detail", () -> detail.findViewById(R.id.tvCancelOrder).isShown() && loaded(detail.findViewById(R.id.ivShopHead)));
        tap(detail.findViewById(R.id.tvCancelOrder));
        MallCancelOrderDialog cancel = await("the cancel dialog", () -> shownFragment(detail, MallCancelOrderDialog.class));
        tap(cancel.getView().findViewById(R.id.tvOK));
        // State 4 is the expired/cancelled state listed in `state`'s doc.
        await("the cancelled order", () -> state(unpaid) == 4);
        // Closing the dialog right after OK still cancels, and its late answer finds the dialog gone.
        String unpaid2 = api().shopAddOrder(69, 6, "Cotton T-shirt-White-M", 5201, "", address).blockingFirst().getData().getOrderNumber();
        MallOrderDetailsHavePaidActivity detail2 = start(MallOrderDetailsHavePaidActivity.class, new Intent().putExtra("orderNum", unpaid2));
        await("the second unpaid detail", () -> detail2.findViewById(R.id.tvCancelOrder).isShown());
        tap(detail2.findViewById(R.id.tvCancelOrder));
        View cancel2 = await("the second cancel dialog", () -> shownFragment(detail2, MallCancelOrderDialog.class)).getView();
        // The toast count is taken before OK, so the wait below only accepts a toast that appears
        // after the cancel request.
        int toasts = ShadowToast.shownToastCount();
        // The two `performClick` calls run back to back with no looper idle between them, so the
        // dialog closes before the cancel request can answer.
        cancel2.findViewById(R.id.tvOK).performClick();
        cancel2.findViewById(R.id.tvCancel).performClick();
        await("the second cancel's answer", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals(detail2.getString(R.string.orderCancelledSuccessfully), toast());
        assertEquals(4, state(unpaid2));

        // The paid one ships a day later; then its receipt is confirmed.
        StubServer.advanceClock(Duration.ofDays(1).plusMinutes(1).toMillis());
        try {
            MallOrderDetailsHavePaidActivity paidDetail = start(MallOrderDetailsHavePaidActivity.class, new Intent().putExtra("orderNum", paid));
            await("the shipped order", () -> paidDetail.findViewById(R.id.tvConfirmReceipt).isShown() && loaded(paidDetail.findViewById(R.id.ivShopHead)));
            // Once shipped, none of the unpaid-only actions (cancel, pay, change address) may
            // show.
            assertFalse(paidDetail.findViewById(R.id.tvCancelOrder).isShown() || paidDetail.findViewById(R.id.tvImmediatePayment).isShown()
                    || paidDetail.findViewById(R.id.tvModifyAddress2).isShown());
            tap(paidDetail.findViewById(R.id.tvConfirmReceipt));
            MallConfirmReceiptDialog confirm = await("the receipt dialog", () -> shownFragment(paidDetail, MallConfirmReceiptDialog.class));
            tap(confirm.getView().findViewById(R.id.tvOK));
            await("the completed order", () -> state(paid) == 3);
        } finally {
            StubServer.advanceClock(-Duration.ofDays(1).plusMinutes(1).toMillis());
        }
    }

    // ---- rules ----

    @Test
    public void ordersNeedASpecAndAnAddressOneDefaultAddressCancelledOrdersStayUnpaid() {
        consent();
        login("13800160004");
        // No address yet: the checkout asks for one and "pay" opens the address form; the server refuses too.
        MallShopDetailsActivity details = start(MallShopDetailsActivity.class, new Intent().putExtra("goodsId", 52));
        MallSelectSpecificationDialog spec = openSpecDialog(details);
        await("the spec", () -> text(spec, R.id.tvOutPocketPrice).equals("69"));
        assertEquals(details.getString(R.string.pleaseFillAddress), text(spec, R.id.tvPlay));
        tap(spec.getView().findViewById(R.id.tvPlay));
        // `getNextStartedActivity` also takes the intent off the queue, so it can't disturb later
        // `follow` calls.
        assertEquals(MallAddressAddActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // Address 0 is refused with code 400.
        assertEquals(400, api().shopAddOrder(69, 6, "Cotton T-shirt", 5201, "", 0).blockingFirst().getCode());
        int first = addAddress("13800160004");
        // Even with a real address, changing 5201 to 999999 is refused with 400.
        assertEquals(400, api().shopAddOrder(69, 6, "Cotton T-shirt", 999999, "", first).blockingFirst().getCode());
        // Neither refused call may leave an order behind.
        assertTrue(orders().isEmpty());

        // A new default address replaces the old one.
        int second = addAddress("13800160004");
        // `addAddress` always asks for a default, so the second call takes the default from the
        // first.
        assertEquals(second, api().shopGetDefaultAddress().blockingFirst().getData().getAddressId());
        // Exactly one address in the list keeps the default flag.
        assertEquals(1, api().shopGetUserAddressList().blockingFirst().getData().stream().filter(a -> a.getAddressDefault() == 1).count());

        // A cancelled order can't be paid: the payment request is refused with the server's reason.
        String orderNum = api().shopAddOrder(69, 6, "Cotton T-shirt", 5201, "", second).blockingFirst().getData().getOrderNumber();
        assertEquals(200, api().orderCancelOrder(orderNum).blockingFirst().getCode());
        installAlipay();
        // The payment dialog is built directly for the cancelled order and shown on the details
        // screen. `idle()` lets the fragment commit run, so `getView()` is non-null.
        MallOrderDetailsPaymentDialog pay = MallOrderDetailsPaymentDialog.newInstance(orderNum, 69, "Cotton T-shirt", true, 69);
        pay.show(details.getSupportFragmentManager());
        idle();
        tap(pay.getView().findViewById(R.id.tvPayment));
        // The toast text is the refusal reason sent back by the server.
        await("the refusal", () -> "The order has expired".equals(toast()));
        assertEquals(4, state(orderNum));
    }

    // ---- helpers (OrdersTest uses them too) ----

    static BaseServiceAPI api() {
        // Every server call in these tests, including those in the helpers, goes through this API
        // instance.
        return RetrofitClient.getApi();
    }

    static void idle() {
        // `idleFor` moves the paused main looper's clock 200 ms ahead and runs the tasks that fall
        // due in that time. `await` calls it once per round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Waits (running the main looper and its clock) until the supplier gives a non-null value, and returns it. */
    static <T> T await(String what, Supplier<T> value) {
        // A one-element array holds the value, because the lambda can't assign a local variable.
        Object[] out = new Object[1];
        waitFor(what, () -> {
            idle();
            out[0] = value.get();
            // Boolean.FALSE counts as not ready, so a Boolean supplier waits for true, while any
            // other non-null value ends the wait.
            return out[0] != null && !Boolean.FALSE.equals(out[0]);
        });
        // For Boolean suppliers the value returned is always TRUE.
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    /** Clicks what the supplier finds (once it exists), then starts the activity of the intent this started. */
    static <T extends Activity> T follow(Activity from, Class<T> type, Supplier<View> click) {
        Intent next = await(type.getSimpleName(), () -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            // A started intent for the wanted class is taken off the queue and ends the wait.
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return shadowOf(from).getNextStartedActivity();
            // Any other started intent is discarded, so it doesn't stay at the head of the queue
            // and hide the wanted one.
            if (i != null) shadowOf(from).getNextStartedActivity();
            View v = click == null ? null : click.get();
            // The click is repeated each round, but only while the target exists and is enabled.
            if (v != null && v.isEnabled()) tap(v);
            return null;
        });
        return start(type, next);
    }

    /** The view showing this text, or its nearest ancestor that takes clicks. */
    static View view(View root, String text) {
        // Only the subtree root's own visibility is checked, so hidden or gone subtrees are
        // skipped whole.
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        // The match is a substring test, searched depth-first, so the first match in child order
        // wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.hasOnClickListeners() ? v : root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = view(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The view with this id in the list row that shows the text. */
    static View in(View root, String text, int id) {
        View v = root == null ? null : view(root, text);
        while (v != null && v.findViewById(id) == null) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v == null ? null : v.findViewById(id);
    }

    static boolean shows(DialogFragment dialog, String text) {
        return dialog.getView() != null && texts(dialog.getView()).stream().anyMatch(t -> t.contains(text));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Fragment fragment, int id) {
        // An empty string is returned while the view is not created, so polling conditions compare
        // without a null pointer error.
        return fragment.getView() == null ? "" : ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * The text is set directly, with no key events.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A shown fragment of this type, searched through the activity's fragments and theirs. */
    static <T extends Fragment> T shownFragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // A fragment counts only if it is added and has a view, which skips detached fragments
            // and those not yet created.
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
            // The search goes into child fragment managers only of added fragments.
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    static String toast() {
        // The latest toast is read, and the result is null if no toast has been shown.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.oblevia.common.R.id.tv_msg)).getText().toString();
    }

    static MallSelectSpecificationDialog openSpecDialog(MallShopDetailsActivity details) {
        return await("the specification dialog", () -> {
            MallSelectSpecificationDialog d = shownFragment(details, MallSelectSpecificationDialog.class);
            // Buy Now is tapped each round while the dialog is missing and the button is enabled.
            // The dialog found on a later round is the one returned.
            if (d == null && details.findViewById(R.id.tvBuyNow).isEnabled()) tap(details.findViewById(R.id.tvBuyNow));
            return d;
        });
    }

    /** Adds a default address for the logged-in user and returns its id. */
    static int addAddress(String phone) {
        // The phone is stored as a long, and the final 1 asks for the address to be the default.
        api().shopAddAddress("Li Lei", Long.parseLong(phone), "Beijing", "1 North Road", 1).blockingFirst();
        // The largest id is taken as the new address. `getAsInt` throws if the list is empty.
        return api().shopGetUserAddressList().blockingFirst().getData().stream().mapToInt(a -> a.getAddressId()).max().getAsInt();
    }

    static List<ShopPageUserOrderBean.Record> orders() {
        // Only the first 20 orders are seen.
        return api().shopPageUserOrder(1, 20, null).blockingFirst().getData().getRecords();
    }

    /** The store state of a mall order: 0 to pay, 1 to ship, 2 to receive, 3 completed, 4 expired. */
    static int state(String orderNum) {
        // `get()` throws if the order is not on that first page.
        return orders().stream().filter(o -> o.getOrderNum().equals(orderNum)).findFirst().get().getOrderstoreState();
    }
}
