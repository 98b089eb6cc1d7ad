/*
 * Tests the psychological-test flows under Robolectric against the local server: taking a test,
 * paying for the detailed report or the 1v1 analysis, booking and cancelling analysis slots, and
 * listing my tests. Tests open screens with start or next and poll with until. Results and paid
 * analyses can be created directly through the app's Retrofit API, and orders are settled
 * server-side with Payments.markPaid. Each test logs in with a phone number no other test here
 * uses. After each test, settle lets pending answers land before the next test begins.
 */
package com.syvavik.oblevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.oblevia.common.utils.RetrofitClient;
import com.syvavik.oblevia.activity.DetailedReportActivity;
import com.syvavik.oblevia.activity.MyTestActivity;
import com.syvavik.oblevia.activity.PersonalFileActivity;
import com.syvavik.oblevia.activity.ReservationResolutionActivity;
import com.syvavik.oblevia.activity.ReservationSuccessfulActivity;
import com.syvavik.oblevia.activity.StartTestActivity;
import com.syvavik.oblevia.activity.TestDetailsActivity;
import com.syvavik.oblevia.activity.TestListActivity;
import com.syvavik.oblevia.activity.TestResultActivity;
import com.syvavik.oblevia.dialog.CalendarViewDialog;
import com.syvavik.oblevia.dialog.ConfirmExitTestDialog;
import com.syvavik.oblevia.dialog.OneAnalyzeCancelDialog;
import com.syvavik.oblevia.dialog.PaymentDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.Payments;

/** Psychological tests (J16 to J19): taking a test, the paid report and 1v1 analysis, my tests. */
public class PsyTestsTest extends Harness {
    /**
     * Test ids as the server knows them: the free Mood Check and the paid stress scale, shown at
     * 9.00 below.
     */
    static final int MOOD_CHECK = 41, STRESS_SCALE = 42;

    @Before
    public void newSession() {
        consent();
    }

    @After
    public void letAnswersArrive() {
        // Answers still on their way would reach the next test's screens.
        settle();
    }

    @Test
    public void j16TakeATestAndSeeTheResult() throws Exception {
        login("13800120001");
        TestListActivity list = start(TestListActivity.class, new Intent());
        until("the test list", () -> find(list.getWindow().getDecorView(), "Mood Check") != null);
        tap(find(list.getWindow().getDecorView(), "Mood Check"));
        TestDetailsActivity details = next(list, TestDetailsActivity.class);
        until("the test page", () -> "Mood Check".contentEquals(details.binding.tvTitle.getText()));
        tap(details.binding.tvStart);
        StartTestActivity test = next(details, StartTestActivity.class);
        until("the questions", () -> shows(test, "I felt calm."));
        // The counter reads "/3", so the Mood Check has three questions, and the loop below
        // answers each.
        assertEquals("/3", test.binding.tvTotalNumber.getText().toString());
        tap(test.binding.ivBack);
        // Back asks for confirmation, and choosing to keep answering must leave the screen open.
        tap(dialog(test, ConfirmExitTestDialog.class).findViewById(R.id.tvKeepAnswering));
        assertFalse(test.isFinishing());
        for (int i = 0; i < 3; i++) {
            tap(find(page(test.binding.viewPager2), "Often"));
            // Waiting 300 ms after each answer lets the pager show the next question before the
            // next tap.
            later(300);
        }
        tap(test.binding.tvLook);
        // The submit is asynchronous, so the test polls until a screen has been started.
        until("the result", () -> shadowOf(test).peekNextStartedActivity() != null);
        TestResultActivity result = next(test, TestResultActivity.class);
        String url = shadowOf(result.binding.webView).getLastLoadedUrl();
        // The result page is loaded with the result id and the login token in its query.
        assertTrue(url, url.contains("/h5/test/result?id=") && url.contains("&token="));
        // The page is fetched from the server to check its content; the web view itself renders
        // nothing here.
        assertTrue(get(url).contains("Steady"));
        until("the recommendations", () -> shows(result, "Understanding Anxiety") && shows(result, "Lin Qiao"));
    }

    @Test
    public void j17BuyOrReadTheDetailedReport() throws Exception {
        login("13800120002");
        TestResultActivity result = resultOf(takeMoodCheck());
        // The buttons appear only after the result screen has learned what was bought.
        until("the buttons", () -> bought(result));
        tap(result.binding.tvViewDetailedReport);
        View pay = dialog(result, PaymentDialog.class);
        // The payment dialog names the product with a title starting "Mood Check-".
        assertNotNull(find(pay, "Mood Check-"));
        installAlipay();
        tap(pay.findViewById(R.id.tvPayment));
        // The payment opens an order that stays unpaid, and unpaid yields its number.
        String order = unpaid(result);
        // The report URL is the result URL with its path changed. For example,
        // ".../h5/test/result?id=7&token=t" becomes ".../h5/test/report?id=7&token=t".
        String report = shadowOf(result.binding.webView).getLastLoadedUrl().replace("/result?", "/report?");
        assertTrue(get(report).contains("locked"));

        // markPaid returns true when the server marked the order as paid.
        assertTrue(Payments.markPaid(order));
        // A fresh screen with the same intent is needed to load the new purchase state.
        TestResultActivity again = start(TestResultActivity.class, result.getIntent());
        until("the bought report", () -> bought(again));
        tap(again.binding.tvViewDetailedReport);
        DetailedReportActivity detailed = next(again, DetailedReportActivity.class);
        assertTrue(get(shadowOf(detailed.binding.webView).getLastLoadedUrl()).contains("Detailed report"));
    }

    @Test
    public void j18BuyAndBookAnAnalysis() throws Exception {
        login("13800120003");
        // Booking requires a complete personal file, as the last test shows, so it is filled
        // before anything else.
        completeFile();
        TestResultActivity result = resultOf(takeMoodCheck());
        until("the buttons", () -> bought(result));
        tap(result.binding.tvSchedule1V1Parsing);
        View pay = dialog(result, PaymentDialog.class);
        installAlipay();
        tap(pay.findViewById(R.id.tvPayment));
        assertTrue(Payments.markPaid(unpaid(result)));

        MyTestActivity mine = start(MyTestActivity.class, new Intent());
        tap(mine.binding.tvAppointmentRecord);
        // A paid analysis shows a make-appointment button in the appointment records.
        until("the paid analysis", () -> visible(mine, R.id.tvMakeAppointment));
        tap(mine.findViewById(R.id.tvMakeAppointment));
        ReservationResolutionActivity booking = next(mine, ReservationResolutionActivity.class);
        tap(booking.binding.tvMoreDates);
        assertNotNull(dialog(booking, CalendarViewDialog.class));
        // A time picked on one day is dropped when another day is picked.
        tap(find(dayTwo(booking).getWindow().getDecorView(), "10:00-10:30"));
        // Picking another day drops the 10:00-10:30 slot. Confirming then gives only the
        // select-a-time toast.
        pick(booking.binding.rv1, booking.binding.llTime3);
        tap(booking.binding.tvConfirmAppointment);
        assertEquals(booking.getString(R.string.pleaseSelectAppointmentTime), toast());
        // book picks day two and the slot again. The intent it returns is started to reach the
        // success screen.
        ReservationSuccessfulActivity done = start(ReservationSuccessfulActivity.class, book(booking, "10:00-10:30"));
        tap(done.binding.tvBackTestList);
        assertEquals(TestListActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());

        MyTestActivity after = start(MyTestActivity.class, new Intent());
        tap(after.binding.tvAppointmentRecord);
        // The booking list shows the slot start with seconds, as 10:00:00.
        until("the booking in my list", () -> shows(after, "10:00:00"));
    }

    @Test
    public void j19MyTests() throws Exception {
        login("13800120004");
        int resultId = takeMoodCheck();
        TestListActivity list = start(TestListActivity.class, new Intent());
        tap(list.binding.tvMyTestSmall);
        MyTestActivity mine = next(list, MyTestActivity.class);
        until("my test", () -> shows(mine, "Mood Check") && visible(mine, R.id.tvLook));
        tap(mine.findViewById(R.id.tvLook));
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(TestResultActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(resultId, open.getIntExtra("resultId", -1));
    }

    @Test
    public void paidTestsUnansweredQuestionsAndCancelledBookings() throws Exception {
        login("13800120005");
        // A paid test without payment: starting asks for payment ...
        Intent stress = new Intent().putExtra("testId", STRESS_SCALE);
        TestDetailsActivity details = start(TestDetailsActivity.class, stress);
        // The price 9.00 shows once the paid test's details have loaded.
        until("the paid test", () -> shows(details, "9.00"));
        tap(details.binding.tvStart);
        assertNotNull(dialog(details, PaymentDialog.class));
        // Without payment, starting opens the payment dialog and starts no screen.
        assertNull(shadowOf(details).getNextStartedActivity());

        // ... an unanswered question stops the submit, and a submit without payment is sent back.
        StartTestActivity test = start(StartTestActivity.class, new Intent(stress).putExtra("testWay", 1));
        until("the questions", () -> shows(test, "Work feels heavy."));
        tap(find(page(test.binding.viewPager2), "Never"));
        later(300);
        // This answer does not turn the page by itself, so tvNextQuestion moves on.
        tap(find(page(test.binding.viewPager2), "Headaches"));
        tap(test.binding.tvNextQuestion);
        later(300);
        tap(find(page(test.binding.viewPager2), "Yes"));
        later(300);
        tap(test.binding.tvLook);
        // The text question on the current page is still empty, so the submit stops with a toast
        // and starts nothing.
        assertEquals(test.getString(R.string.pleaseFillAnswerQuestionFirstProceedSubsequentQuestions), toast());
        assertNull(shadowOf(test).getNextStartedActivity());
        ((TextView) page(test.binding.viewPager2).findViewById(R.id.etInput)).setText("Deadlines");
        tap(test.binding.tvLook);
        until("the refusal", () -> shadowOf(test).peekNextStartedActivity() != null);
        // With all answers given, the server refuses the unpaid submit. The screen sends the user
        // back to the test details and finishes.
        assertEquals(TestDetailsActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
        assertTrue(test.isFinishing());

        // A booking needs a complete personal file; a cancelled booking frees its slot.
        int analysis = paidAnalysis(takeMoodCheck());
        Intent bookIntent = new Intent().putExtra("iviReserveId", analysis);
        ReservationResolutionActivity booking = start(ReservationResolutionActivity.class, bookIntent);
        // Without a complete personal file, the booking attempt opens PersonalFileActivity instead
        // of succeeding.
        assertEquals(PersonalFileActivity.class.getName(), book(booking, "20:00-20:30").getComponent().getClassName());
        completeFile();
        Intent booked = book(start(ReservationResolutionActivity.class, bookIntent), "20:00-20:30");
        assertEquals(ReservationSuccessfulActivity.class.getName(), booked.getComponent().getClassName());
        // A third booking screen sees the slot taken: the fully-booked marker is visible.
        ReservationResolutionActivity full = dayTwo(start(ReservationResolutionActivity.class, bookIntent));
        assertEquals(View.VISIBLE, full.binding.tvTimeSlotFullyBooked3.getVisibility());

        MyTestActivity mine = start(MyTestActivity.class, new Intent());
        tap(mine.binding.tvAppointmentRecord);
        until("the booking", () -> visible(mine, R.id.tvCancel));
        tap(mine.findViewById(R.id.tvCancel));
        // The cancel in the list only opens OneAnalyzeCancelDialog, and its own tvCancel confirms
        // it.
        tap(dialog(mine, OneAnalyzeCancelDialog.class).findViewById(R.id.tvCancel));
        until("the cancellation", () -> visible(mine, R.id.tvMakeAppointment));
        ReservationResolutionActivity freed = dayTwo(start(ReservationResolutionActivity.class, bookIntent));
        // After the cancellation, 20:00-20:30 is offered again on day two.
        assertNotNull(find(freed.binding.rv3, "20:00-20:30"));
    }

    // ---- steps ---------------------------------------------------------------------------------

    /** Takes the free Mood Check with the app's own call and returns the result id. */
    static int takeMoodCheck() {
        // The answers are sent as JSON mapping question numbers to choices, one per Mood Check
        // question.
        return RetrofitClient.getApi().testTopicCreateTestResult(MOOD_CHECK, "{\"1\":\"A\",\"2\":\"B\",\"3\":\"C\"}", 30, 1)
                .blockingFirst().getData().getResultId();
    }

    /** The result screen as the test screen opens it. */
    static TestResultActivity resultOf(int resultId) {
        // simpleUrl points at the result page on the server's host, which TestResultActivity loads
        // in its web view.
        return start(TestResultActivity.class, new Intent().putExtra("resultId", resultId).putExtra("testId", MOOD_CHECK)
                .putExtra("simpleUrl", server.hostUrl() + "/h5/test/result"));
    }

    /** Whether the result page knows what was bought: it then hides "back to the list" and shows its buttons. */
    static boolean bought(TestResultActivity result) {
        // Both conditions must hold; checking one view alone could pass while the screen is still
        // loading.
        return result.binding.tvBackToAssessmentList.getVisibility() == View.INVISIBLE && result.binding.llBtn.getVisibility() == View.VISIBLE;
    }

    /** Orders the 1v1 analysis of a result (as the payment dialog does), marks it paid, returns the record id. */
    static int paidAnalysis(int resultId) {
        // The record id for booking comes from the order answer itself. The 3 given here is the
        // same 3 passed to latestOrder.
        int id = RetrofitClient.getApi().orderGenerateOrder("99.0", 3, "Mood Check", resultId, MOOD_CHECK, null, 0).blockingFirst().getData().getIviReserveId();
        assertTrue(Payments.markPaid(latestOrder(3)));
        return id;
    }

    /** Picks tomorrow on the booking screen and lets its slots arrive. */
    static ReservationResolutionActivity dayTwo(ReservationResolutionActivity booking) {
        // The second entry of rv1 is tomorrow; picking it makes the screen load that day's slots.
        pick(booking.binding.rv1, booking.binding.llTime2);
        return booking;
    }

    /** Books a slot tomorrow and returns the screen that opened (success or the personal file). */
    static Intent book(ReservationResolutionActivity booking, String slot) {
        tap(find(dayTwo(booking).getWindow().getDecorView(), slot));
        tap(booking.binding.tvConfirmAppointment);
        // The answer is asynchronous, so the screen is polled until it starts the next activity.
        // That intent is then removed from the queue and returned.
        until("the booking answer", () -> shadowOf(booking).peekNextStartedActivity() != null);
        return shadowOf(booking).getNextStartedActivity();
    }
}
