/*
 * Drives the counselling screens under Robolectric against the local server. Each test logs in its
 * own phone number and then taps through the app or calls its Retrofit API directly. The static
 * steps at the end set up preconditions (hours bought, file completed), open the booking screen
 * and read results back from the server. Login has to come first in each test, because it stores
 * the token that every later call sends. Booking days are counted in the Asia/Shanghai zone, so
 * the day tiles and the date built by booking() name the same day.
 */
package com.syvavik.oblevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.oblevia.common.dialog.ShareDialog;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;
import com.syvavik.oblevia.activity.AppointmentConsultationActivity;
import com.syvavik.oblevia.activity.ConsultAppointmentTimeActivity;
import com.syvavik.oblevia.activity.ConsultDetailsActivity;
import com.syvavik.oblevia.activity.ConsultProcessedActivity;
import com.syvavik.oblevia.activity.ConsultSearchResultActivity;
import com.syvavik.oblevia.activity.ConsultStoreDetailsActivity;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.activity.PersonalFileActivity;
import com.syvavik.oblevia.dialog.CalendarView2Dialog;
import com.syvavik.oblevia.dialog.ConsultNoviceGuideDialog;
import com.syvavik.oblevia.dialog.ConsultTeacherQrCodeDialog;
import com.syvavik.oblevia.dialog.PsychologicalAgreementDialog;
import com.syvavik.oblevia.fragment.ConsultFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneId;

import server.Payments;
import server.StubServer;

/** Counselling, part 1 (J20 to J23): find a counsellor, buy a package, the personal file, book a time. */
public class CounsellingTest extends Harness {
    /**
     * Counsellor ids, passed as the consultId extra and to the API. Only the refusal test books
     * MEI_ZHOU, so the 15:00-16:00 slot it takes leaves LIN_QIAO's times alone.
     */
    static final int LIN_QIAO = 11, MEI_ZHOU = 12;

    @Before
    public void newSession() {
        // The base class's @Before runs first and clears every store, so the consent given here
        // survives into the test.
        consent();
    }

    @After
    public void letAnswersArrive() {
        // Answers still on their way would reach the next test's screens.
        settle();
    }

    @Test
    public void j20FindACounsellorOrInstitution() throws Exception {
        login("13800130001");
        MainActivity main = start(MainActivity.class, new Intent());
        // Moves the main looper's clock on 1.6 s, so posts that were delayed at start have run
        // before the tab is tapped.
        later(1600);
        tap(main.binding.tvConsult);
        // The fragment is added asynchronously, and consultTab returns null until it is.
        until("the consult tab", () -> consultTab(main) != null);
        until("the counsellors", () -> find(consultTab(main), "Lin Qiao") != null);
        tap(find(consultTab(main), "Lin Qiao"));
        ConsultDetailsActivity details = next(main, ConsultDetailsActivity.class);
        until("the counsellor's page", () -> find(details.binding.rvReview, "Calm and practical.") != null);
        // Tile 2 is tomorrow, since tile 1 is today.
        day(details, 2);
        assertNotNull(find(details.binding.rv1, "09:00-10:00"));
        tap(details.binding.ivShareBlack);
        dialog(details, ShareDialog.class);

        // The guide dialog is added to the main activity once the consult tab shows for a fresh
        // store. The code then clicks the row that holds the text, not the text itself.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(ConsultNoviceGuideDialog.class.getName()) != null);
        ((View) find(consultTab(main), "In person").getParent()).performClick();
        until("the institutions", () -> find(consultTab(main), "Riverside Counselling Centre") != null);
        tap(find(consultTab(main), "Riverside Counselling Centre"));
        ConsultStoreDetailsActivity store = next(main, ConsultStoreDetailsActivity.class);
        until("its counsellors", () -> find(store.getWindow().getDecorView(), "Lin Qiao") != null);

        tap(consultTab(main).findViewById(R.id.ivSearchPurple));
        ConsultSearchResultActivity search = next(main, ConsultSearchResultActivity.class);
        search.binding.etInputSearch.setText("Jun");
        tap(search.binding.tvSearch);
        until("the counsellor found", () -> find(search.getWindow().getDecorView(), "Jun He") != null);
        tap(find(search.getWindow().getDecorView(), "Jun He"));
        // The extra defaults to 0, so 13 proves that the search result passed its own counsellor
        // id.
        assertEquals(13, next(search, ConsultDetailsActivity.class).getIntent().getIntExtra("consultId", 0));
    }

    @Test
    public void j21BuyACounsellingPackage() throws Exception {
        login("13800130002");
        // Opens the counsellor's page directly with its id, skipping the tab.
        ConsultDetailsActivity details = start(ConsultDetailsActivity.class, new Intent().putExtra("consultId", LIN_QIAO));
        until("the counsellor", () -> details.binding.tvBookNHow.isShown());
        tap(details.binding.tvBookNHow);
        AppointmentConsultationActivity buy = next(details, AppointmentConsultationActivity.class);
        until("the packages", () -> find(buy.binding.rvConsultingSchemeList, "One session") != null);
        tap(buy.binding.tvAddWechat);
        assertTrue(buy.getSupportFragmentManager().findFragmentByTag(ConsultTeacherQrCodeDialog.class.getName()) != null);
        // The package must be chosen before paying.
        tap(find(buy.binding.rvConsultingSchemeList, "One session"));
        // The pay rows say which is which; Alipay is the one chosen.
        tap(find(buy.binding.rlWechat, buy.getString(R.string.wechatPay)));
        tap(find(buy.binding.rlAlipay, buy.getString(R.string.alipayPayment)));
        // Makes the app's installed-app check pass. The payment itself still answers unpaid.
        installAlipay();
        tap(buy.binding.tvGoToPay);
        // The agreement dialog must be confirmed before the order is placed.
        tap(dialog(buy, PsychologicalAgreementDialog.class).findViewById(R.id.tvOK));
        String order = unpaid(buy);
        // No hours before the server marks the order paid, and exactly one after, which is the
        // one-session package.
        assertEquals(0, hours(LIN_QIAO));
        assertTrue(Payments.markPaid(order));
        assertEquals(1, hours(LIN_QIAO));
    }

    @Test
    public void j22FillInThePersonalFile() {
        login("13800130003");
        PersonalFileActivity file = start(PersonalFileActivity.class, new Intent());
        // Lets the screen's own requests answer before the fields are filled.
        settle();
        file.binding.etName.setText("Ann");
        tap(file.binding.llSelectMan);
        tap(file.binding.etDate);
        assertTrue(file.getSupportFragmentManager().findFragmentByTag(CalendarView2Dialog.class.getName()) != null);
        // The year pane takes the calendar's height.
        View calendar = dialog(file, CalendarView2Dialog.class);
        tap(calendar.findViewById(R.id.tvTitleYear));
        // A height above 0 shows that the year pane was laid out inside the dialog.
        until("the year pane", () -> calendar.findViewById(R.id.rvYear).getHeight() > 0);
        file.binding.etDate.setText("1992-03-04");
        tap(file.binding.etLocation);
        file.binding.etLocation.setText("Zhejiang-Hangzhou-Xihu");
        tap(file.binding.llSelectPersonalGrowth);
        file.binding.etInputProblem.setText("Sleeping badly");
        tap(file.binding.llSelectOther2);
        tap(file.binding.tvSave);
        // Saving finishes the screen once the server has answered.
        until("the saved file", file::isFinishing);
        assertEquals(100, MMKVStorageUtils.getInt("userGetUserArchivesProgress", 0));
        PersonalFileActivity again = start(PersonalFileActivity.class, new Intent());
        // A new screen reads the file back from the server, which proves the save reached it.
        until("the file again", () -> "Sleeping badly".contentEquals(again.binding.etInputProblem.getText()));
    }

    @Test
    public void j23BookAConsultationTime() {
        login("13800130004");
        buyHours(LIN_QIAO);
        completeFile();
        // Tile 4 is three days ahead, the same day booking() builds.
        ConsultDetailsActivity details = day(start(ConsultDetailsActivity.class, new Intent().putExtra("consultId", LIN_QIAO)), 4);
        tap(find(details.binding.rv1, "10:00-11:00"));
        ConsultAppointmentTimeActivity time = next(details, ConsultAppointmentTimeActivity.class);
        // Waits for the times of the day this screen opened on to arrive and stay unchanged.
        pick(time.binding.rv1, null);
        tap(time.binding.tvConfirmAppointment);
        // peek leaves the intent in place, and the get on the next line consumes it.
        until("the booking", () -> shadowOf(time).peekNextStartedActivity() != null);
        Intent booked = shadowOf(time).getNextStartedActivity();
        assertEquals(ConsultProcessedActivity.class.getName(), booked.getComponent().getClassName());
        assertTrue(booked.getIntExtra("recordId", 0) > 0);
    }

    @Test
    public void bookingNeedsHoursAFileAFreeSlotAndTime() {
        // No hours: a time on the counsellor's page opens nothing, and the server refuses the booking.
        login("13800130005");
        completeFile();
        ConsultDetailsActivity details = day(start(ConsultDetailsActivity.class, new Intent().putExtra("consultId", MEI_ZHOU)), 4);
        // Without hours, tapping a time starts no activity.
        tap(find(details.binding.rv2, "15:00-16:00"));
        assertNull(shadowOf(details).getNextStartedActivity());
        // Opening the booking screen directly skips the page's check, so here the server's own
        // refusal is shown as a toast.
        assertEquals("No remaining sessions, please buy a package first", confirm(booking(MEI_ZHOU, "15:00-16:00"), false));

        // With hours: a time less than 30 minutes ahead is refused; a free one is booked.
        buyHours(MEI_ZHOU);
        ConsultAppointmentTimeActivity tooNear = booking(MEI_ZHOU, "10:00-11:00");
        ZoneId shanghai = ZoneId.of("Asia/Shanghai");
        // The offset that moves the server clock to 09:45 three days ahead, in milliseconds. That
        // is 15 minutes before the 10:00 slot, under the 30-minute minimum.
        long shift = LocalDate.now(shanghai).plusDays(3).atTime(9, 45).atZone(shanghai).toInstant().toEpochMilli() - System.currentTimeMillis();
        StubServer.advanceClock(shift);
        try {
            assertEquals("Please book at least 30 minutes ahead", confirm(tooNear, false));
        } finally {
            // Restored in finally, so the booking below and later tests see real time even if the
            // assertion fails.
            StubServer.advanceClock(-shift);
        }
        // 15:00 three days ahead is far enough away, so the booking succeeds and opens the
        // processed screen.
        assertEquals(ConsultProcessedActivity.class.getName(), confirm(booking(MEI_ZHOU, "15:00-16:00"), true));

        // The next user: hours but no personal file means the file comes first; the booked time is gone.
        switchTo("13800130006");
        buyHours(MEI_ZHOU);
        ConsultDetailsActivity next = day(start(ConsultDetailsActivity.class, new Intent().putExtra("consultId", MEI_ZHOU)), 4);
        // The slot booked by the previous user is no longer listed.
        assertNull(find(next.binding.rv2, "15:00-16:00"));
        tap(find(next.binding.rv1, "10:00-11:00"));
        // With hours but no file, tapping a time sends the user to the personal file first.
        assertEquals(PersonalFileActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Please complete your personal file first", confirm(booking(MEI_ZHOU, "10:00-11:00"), false));
    }

    // ---- steps ---------------------------------------------------------------------------------

    static View consultTab(MainActivity main) {
        // Returns the view of the first ConsultFragment, or null while none has been added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ConsultFragment) return f.getView();
        return null;
    }

    /** Another user logs in on the phone (the previous session's store is gone). */
    static void switchTo(String phone) {
        // clearAll leaves the persist store, so the privacy consent survives.
        MMKVStorageUtils.clearAll();
        login(phone);
    }

    /** The booking screen for a time three days ahead, as the counsellor's page opens it. */
    static ConsultAppointmentTimeActivity booking(int consultId, String time) {
        // Formatted as yyyy-MM-dd, which is LocalDate's toString form.
        String day = LocalDate.now(ZoneId.of("Asia/Shanghai")).plusDays(3).toString();
        ConsultAppointmentTimeActivity booking = start(ConsultAppointmentTimeActivity.class, new Intent().putExtra("consultId", consultId)
                .putExtra("defaultSelectYmd", day).putExtra("defaultSelectTime", time));
        // Waits until the opened day's times have arrived, so the default time is in the list
        // before confirming.
        pick(booking.binding.rv1, null);
        return booking;
    }

    /** Confirms the chosen time; returns the opened screen, or the toast if none opened. */
    static String confirm(ConsultAppointmentTimeActivity booking, boolean opens) {
        // opens=true waits for a started activity. Otherwise it settles, asserts that nothing
        // started and returns the latest toast.
        tap(booking.binding.tvConfirmAppointment);
        if (opens) {
            until("the booking", () -> shadowOf(booking).peekNextStartedActivity() != null);
            return shadowOf(booking).getNextStartedActivity().getComponent().getClassName();
        }
        settle();
        assertNull(shadowOf(booking).getNextStartedActivity());
        return toast();
    }

    /** Picks a day tile (1 = today) on the counsellor's page and lets its times arrive. */
    static ConsultDetailsActivity day(ConsultDetailsActivity details, int tile) {
        // Maps tiles 1 to 4 onto llTime1 to llTime4, so tile 4 picks llTime4. Any other tile
        // throws ArrayIndexOutOfBoundsException.
        pick(details.binding.rv1, new View[]{details.binding.llTime1, details.binding.llTime2, details.binding.llTime3, details.binding.llTime4}[tile - 1]);
        return details;
    }

    /** Orders a counsellor's one-session package (as the package screen does) and marks it paid. */
    static void buyHours(int consultId) {
        // Both the package id and its price come from the first entry of the counsellor's package
        // list.
        int thaliId = RetrofitClient.getApi().consultGetConsultBundles(consultId).blockingFirst().getData().get(0).getThaliId();
        double price = RetrofitClient.getApi().consultGetConsultBundles(consultId).blockingFirst().getData().get(0).getThaliPrice();
        // Orders type 5 with the price as text. latestOrder(5) then finds the newest unpaid order
        // of that type, which the server marks paid.
        RetrofitClient.getApi().orderGenerateOrder(price + "", 5, "package", thaliId, thaliId, null, 0).blockingFirst();
        assertTrue(Payments.markPaid(latestOrder(5)));
    }

    static int hours(int consultId) {
        // The logged-in user's remaining hours with this counsellor, as the counsellor's detail
        // reports them.
        return RetrofitClient.getApi().consultGetCounselorDetail(consultId).blockingFirst().getData().getUserClassHour();
    }
}
