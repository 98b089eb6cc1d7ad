/*
 * Robolectric tests that drive the course screens against the server that Harness starts, using
 * Harness helpers to open activities, tap views, wait for asynchronous answers and read toasts,
 * intents and screen text. Each test signs in, or stays a guest, and sets up purchases straight
 * through the API with signIn and buy, then walks a screen flow and checks intents, visibility and
 * server data. open records every activity controller in `last` and in Harness's list.
 * playerService keeps each player service it builds in `services`. The order of teardown matters:
 * close ends the activities first and the services after them.
 */
package com.syvavik.oblevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.oblevia.common.bean.CourseGetCourseChapterListBean;
import com.oblevia.common.bean.OrderPageMyOrderBean;
import com.oblevia.common.dialog.ShareDialog;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;
import com.syvavik.oblevia.activity.CourseDetailsActivity;
import com.syvavik.oblevia.activity.CourseDetailsAuditionActivity;
import com.syvavik.oblevia.activity.CourseDetailsStudyActivity;
import com.syvavik.oblevia.activity.CourseSearchResultActivity;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.activity.MyCourseActivity;
import com.syvavik.oblevia.activity.OrderDetailsHavePaidActivity;
import com.syvavik.oblevia.activity.PhoneSMSLoginActivity;
import com.syvavik.oblevia.dialog.CouponDialog;
import com.syvavik.oblevia.dialog.CourseAgreementDialog;
import com.syvavik.oblevia.dialog.CourseDetailsReviewNoteDialog;
import com.syvavik.oblevia.dialog.CourseNoviceGuideDialog;
import com.syvavik.oblevia.dialog.OldOrderShowDialog;
import com.syvavik.oblevia.dialog.PaymentDialog;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.fragment.CourseFragment;
import com.syvavik.oblevia.fragment.CoursePlayNoteFragment;
import com.syvavik.oblevia.service.VideoPlayFloatingWindowService;

import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import server.Payments;

/** Courses (J08 to J14): browse and search, the course page, buying, preview, study, reviews and notes, my courses. */
public class CoursesTest extends Harness {
    /**
     * Course ids as the server's data numbers them; buy pays 99.0 for ANXIETY and 49.0 for
     * PARENTING, and FREE opens without payment.
     */
    static final int FREE = 1, ANXIETY = 2, PARENTING = 3;

    /**
     * Set by every open, and so by follow too; j12 pauses it to leave the study screen it last
     * opened.
     */
    private ActivityController<?> last;
    /**
     * Every service that playerService built in this test, destroyed in close once the screens
     * using it are gone.
     */
    private final List<ServiceController<?>> services = new ArrayList<>();

    @Before
    public void newSession() {
        consent();
    }

    /** Closes the screens before the player services they use: the services stay subscribed to the app's events otherwise. */
    @After
    public void close() {
        // Harness's own @After closeOpened runs again after this method, but the list is already
        // cleared by then, so it does nothing.
        closeOpened();
        for (ServiceController<?> service : services) service.destroy();
    }

    @Test
    public void j08BrowseAndSearchCourses() throws Exception {
        // later(1600) moves the main looper's clock 1.6 s so that work the main screen delays at
        // start has run before the tab is tapped.
        MainActivity main = open(MainActivity.class, new Intent());
        later(1600);
        tap(main.binding.tvCourse);
        until("the course list", () -> find(courseTab(main), "Parenting with Patience") != null);
        tap(find(courseTab(main), "Parenting with Patience"));
        // getNextStartedActivity consumes the intent, so the next check sees only what the
        // following tap starts.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(PARENTING, open.getIntExtra("courseId", 0));
        // A guest trying a course is sent to log in first.
        tap(audition(courseTab(main), "Understanding Anxiety"));
        assertEquals(PhoneSMSLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(courseTab(main).findViewById(R.id.ivSearchPurple));
        // follow fails unless the search icon's tap started exactly this activity.
        CourseSearchResultActivity search = follow(main, CourseSearchResultActivity.class);
        search.binding.etInputSearch.setText("parent");
        tap(search.binding.tvSearch);
        until("the search result", () -> find(search.getWindow().getDecorView(), "Parenting with Patience") != null);
        // The query "parent" must leave out the anxiety course, so the result list is filtered by
        // the text.
        assertNull(find(search.getWindow().getDecorView(), "Understanding Anxiety"));
        tap(find(search.getWindow().getDecorView(), "Parenting with Patience"));
        assertEquals(PARENTING, follow(search, CourseDetailsActivity.class).getIntent().getIntExtra("courseId", 0));
    }

    @Test
    public void j09OpenACoursePage() throws Exception {
        signIn("13800110001");
        CourseSearchResultActivity search = open(CourseSearchResultActivity.class, new Intent());
        search.binding.etInputSearch.setText("anxiety");
        tap(search.binding.tvSearch);
        until("the search result", () -> find(search.getWindow().getDecorView(), "Understanding Anxiety") != null);
        tap(find(search.getWindow().getDecorView(), "Understanding Anxiety"));
        CourseDetailsActivity page = follow(search, CourseDetailsActivity.class);
        // Waits up to 15 s for the guide dialog, which a newly signed-in user gets on the course
        // page.
        dialog(page, CourseNoviceGuideDialog.class);
        // The course costs 99.0 (see buy in j12), and the 10-off coupon brings it to 89.00: 99 −
        // 10 = 89.
        until("the discount price", () -> page.binding.tvPostcoupon.getText().toString().contains("89.00"));
        assertEquals("10 off courses", page.binding.tvPreferentialDeductions.getText().toString());
        assertEquals(View.VISIBLE, page.binding.tvBuyNow.getVisibility());
        until("the chapters", () -> find(page.binding.rvCatalogue, "What anxiety does") != null);
        until("the reviews", () -> find(page.binding.rvReview, "Clear explanations.") != null);
        tap(page.binding.ivShareBlack);
        dialog(page, ShareDialog.class);
    }

    @Test
    public void j10BuyACourse() throws Exception {
        signIn("13800110002");
        // The app checks that the Alipay package is present before paying; without it the Alipay
        // branch would not create an order.
        installAlipay();
        CourseDetailsActivity page = coursePage(ANXIETY);
        tap(page.binding.tvBuyNow);
        View pay = dialog(page, PaymentDialog.class);
        // The payment dialog shows the discounted 89.00 once the user's coupon has been applied.
        until("the coupon", () -> find(pay, "89.00") != null);
        tap(pay.findViewById(R.id.rlNoCouponsAvailable));
        View coupons = dialog(page, CouponDialog.class);
        until("my coupons", () -> find(coupons, "10 off courses") != null);
        tap(coupons.findViewById(R.id.ivClose));
        // Lets the coupon dialog finish closing before the payment dialog is tapped again.
        later(400);
        // WeChat isn't installed here; the course agreement must be accepted first.
        tap(pay.findViewById(R.id.rlWechat));
        tap(pay.findViewById(R.id.tvPayment));
        tap(dialog(page, CourseAgreementDialog.class).findViewById(R.id.tvOK));
        assertEquals(page.getString(R.string.notInstalledWechat), toast());
        // The refused WeChat attempt must not have created an order on the server.
        assertNull(unpaidOrder());
        tap(pay.findViewById(R.id.rlAlipay));
        tap(pay.findViewById(R.id.tvPayment));
        // The server answers the Alipay payment as unpaid, so the app opens the order to pay with
        // that order's number.
        until("the order", () -> unpaidOrder() != null);
        String order = unpaidOrder();
        until("the payment answer", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent retry = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderDetailsHavePaidActivity.class.getName(), retry.getComponent().getClassName());
        assertEquals(order, retry.getStringExtra("orderNum"));

        // Unpaid, the course stays locked and the open order is offered again.
        CourseDetailsActivity again = coursePage(ANXIETY);
        assertEquals(View.VISIBLE, again.binding.tvBuyNow.getVisibility());
        tap(again.binding.tvBuyNow);
        // With an unpaid order open, the buy button offers that order again instead of a new one.
        tap(dialog(again, OldOrderShowDialog.class).findViewById(R.id.tvGoToPay));
        assertEquals(order, follow(again, OrderDetailsHavePaidActivity.class).getIntent().getStringExtra("orderNum"));

        // Marks the order paid on the server side; a freshly opened page then reads the course as
        // owned.
        assertTrue(Payments.markPaid(order));
        CourseDetailsActivity owned = coursePage(ANXIETY);
        assertEquals(View.VISIBLE, owned.binding.rlStartLearning.getVisibility());
        assertNotEquals(View.VISIBLE, owned.binding.tvBuyNow.getVisibility());
    }

    @Test
    public void j11TryPreviewSections() throws Exception {
        signIn("13800110003");
        CourseDetailsActivity page = coursePage(ANXIETY);
        until("the chapters", () -> find(page.binding.rvCatalogue, "What anxiety does") != null);
        // A section outside the preview starts nothing.
        tap(find(page.binding.rvCatalogue, "Thoughts and worry"));
        assertNull(shadowOf(page).getNextStartedActivity());
        tap(find(page.binding.rvCatalogue, "What anxiety does"));
        // Registered before follow opens the preview screen, so the screen's bind to the player
        // service connects to this binder.
        playerService();
        CourseDetailsAuditionActivity audition = follow(page, CourseDetailsAuditionActivity.class);
        until("the preview", () -> audition.binding.videoLayout.getMediaResource() != null);
        // 201 is the anxiety course's first section, the one that can be previewed.
        assertEquals(201, audition.getIntent().getIntExtra("sectionId", 0));
        under(audition.binding.videoLayout, audition.binding.appBarLayout);
        assertEquals(View.VISIBLE, audition.binding.tvBuyNow.getVisibility());
        // The preview ends at its end point (180 s of 600) with the offer to buy.
        assertEquals(180, MMKVStorageUtils.getInt("CourseVideoPlayEnd"));
        until("the preview plays", () -> audition.binding.videoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getPlayerState().getValue() == PLVMediaPlayerState.STATE_PLAYING);
        // Seeks to 178 000 ms, 2 s before the 180 s end point, so the preview reaches its end
        // within the wait.
        audition.binding.videoLayout.getGetPLVMediaPlayer().seek(178_000);
        until("the end of the preview", () -> audition.getString(R.string.purchaseToUnlockAllChapters).equals(toastOrNull()));
        // Playback must have stopped at the end point, within 1 s of 180 000 ms.
        assertEquals(180_000, audition.binding.videoLayout.getGetPLVMediaPlayer().getCurrentPosition(), 1000);
    }

    @Test
    public void j12StudyAndPlay() throws Exception {
        signIn("13800110004");
        // Buys through the API, so this test starts with the course owned and skips the payment
        // screens.
        buy(ANXIETY, "99.0", "Understanding Anxiety");
        CourseDetailsActivity page = coursePage(ANXIETY);
        tap(page.binding.tvStartLearning);
        playerService();
        CourseDetailsStudyActivity screen = follow(page, CourseDetailsStudyActivity.class);
        until("the first section", () -> screen.binding.videoLayout.getMediaResource() != null);
        assertEquals(201, screen.getSectionBean().getSectionId());
        // 0 here, where the preview stored 180: an owned course has no end point.
        assertEquals(0, MMKVStorageUtils.getInt("CourseVideoPlayEnd"));

        tap(find(screen.binding.viewPager, "Thoughts and worry"));
        until("the next section", () -> screen.getSectionBean().getSectionId() == 202);
        // The lock screen pauses the video; leaving the screen records where it stopped.
        until("the section plays", () -> state(screen) == PLVMediaPlayerState.STATE_PLAYING);
        // Sent to the whole application, as Android does when the screen goes off; later(100) lets
        // the receiver run.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        later(100);
        assertNotEquals(PLVMediaPlayerState.STATE_PLAYING, state(screen));
        // `last` is the study screen, opened by follow; pausing it is what makes the app save the
        // position.
        last.pause();
        until("the play record", () -> {
            // Reads the server's record of the last played chapter until it is 202, the section
            // tapped above.
            CourseGetCourseChapterListBean.RecentPlay recent = RetrofitClient.getApi().courseGetCourseChapterList(ANXIETY).blockingFirst().getData().getRecentPlay();
            return recent != null && recent.getPlayChapterid() == 202;
        });
    }

    @Test
    public void j13ReviewsAndNotes() throws Exception {
        signIn("13800110005");
        // The free course, so notes and a review can be posted without buying.
        CourseDetailsStudyActivity study = studyScreen(FREE);
        tap(study.binding.tvPostNotes);
        write(study, "Breathe out longer than in.");
        until("the note", () -> find(notes(study), "Breathe out longer than in.") != null);
        // The edit icon of the first note; the same input dialog then replaces that note's text.
        tap(notes(study).findViewById(R.id.ivEditorGray));
        write(study, "Breathe out slowly.");
        until("the edited note", () -> find(notes(study), "Breathe out slowly.") != null);
        tap(study.binding.tvPostNotes);
        write(study, "Count to four.");
        until("the second note", () -> find(notes(study), "Count to four.") != null);
        // The course's name sits right under the video, and both notes show without scrolling.
        under(study.binding.videoLayout, study.binding.appBarLayout);
        // whole is false for a view cut off by the screen edge or by its parent, so both notes
        // must fit without scrolling.
        assertTrue(whole(find(notes(study), "Breathe out slowly.")) && whole(find(notes(study), "Count to four.")));

        tap(study.binding.tvInput);
        write(study, "Calm and short.");
        until("the review", () -> find(study.binding.viewPager, "Calm and short.") != null);
        // The review is posted from the study screen and must also show on a newly opened course
        // page.
        CourseDetailsActivity page = coursePage(FREE);
        until("the review on the course page", () -> find(page.binding.rvReview, "Calm and short.") != null);
    }

    @Test
    public void j14MyCourses() throws Exception {
        signIn("13800110006");
        buy(PARENTING, "49.0", "Parenting with Patience");
        MainActivity main = open(MainActivity.class, new Intent());
        later(1600);
        tap(main.binding.tvCourse);
        until("the course tab", () -> courseTab(main) != null);
        tap(courseTab(main).findViewById(R.id.tvMyCourseSmall));
        MyCourseActivity mine = follow(main, MyCourseActivity.class);
        until("my course", () -> find(mine.getWindow().getDecorView(), "Parenting with Patience") != null);
        // findViewById returns the first tvStudy in the tree; this user owns only the one course.
        tap(mine.findViewById(R.id.tvStudy));
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(CourseDetailsStudyActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(PARENTING, open.getIntExtra("courseId", 0));
    }

    @Test
    public void unpaidSectionsFreeCoursesAndDeletedNotes() throws Exception {
        signIn("13800110007");
        // A section of a course not bought is refused by the server, whoever asks for it.
        CourseDetailsStudyActivity locked = open(CourseDetailsStudyActivity.class, studyIntent(ANXIETY).putExtra("sectionId", 202));
        until("the refusal", () -> "Buy this course to watch this section".equals(toastOrNull()));
        assertNull(locked.binding.videoLayout.getMediaResource());

        // A free course opens without payment.
        CourseDetailsActivity free = coursePage(FREE);
        assertEquals(View.VISIBLE, free.binding.rlStartLearning.getVisibility());
        // isShown is false when the button or any parent of it is hidden, so either way the buy
        // button can't be tapped.
        assertFalse(free.binding.tvBuyNow.isShown());
        MainActivity main = open(MainActivity.class, new Intent());
        later(1600);
        tap(main.binding.tvCourse);
        // Waits for all three tabs before selecting one, since a tab list still loading would have
        // no index 1.
        until("the course tabs", () -> courseTab(main) != null && ((TabLayout) courseTab(main).findViewById(R.id.tabLayout)).getTabCount() == 3);
        ((TabLayout) courseTab(main).findViewById(R.id.tabLayout)).getTabAt(1).select();
        until("the self-growth courses", () -> find(courseTab(main), "Calm Mind Basics") != null);
        // For a free course, trying it while signed in goes straight to the study screen instead
        // of the login screen.
        tap(audition(courseTab(main), "Calm Mind Basics"));
        until("the study screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(CourseDetailsStudyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A deleted note is gone from the list.
        RetrofitClient.getApi().courseAddCourseNote(FREE, "Old note").blockingFirst();
        CourseDetailsStudyActivity study = studyScreen(FREE);
        tap(study.binding.tvNote);
        until("the note", () -> find(notes(study), "Old note") != null);
        tap(notes(study).findViewById(R.id.ivDeleteGray));
        tap(dialog(study, PublicDialog.class).findViewById(R.id.tvOK));
        until("the deletion", () -> find(notes(study), "Old note") == null);
        CourseDetailsStudyActivity again = studyScreen(FREE);
        tap(again.binding.tvNote);
        // Gives the reopened list a second to load before asserting the note is absent.
        later(1000);
        assertNull(find(notes(again), "Old note"));
        // The server's first page of up to 10 notes for the course must be empty too, not only the
        // screen.
        assertTrue(RetrofitClient.getApi().coursePageCourseNote(FREE, 1, 10).blockingFirst().getData().getRecords().isEmpty());
    }

    // ---- steps ---------------------------------------------------------------------------------

    /** Logs in as the app's SMS login does: the token and the cached user info (the player's viewer). */
    static void signIn(String phone) {
        // Sets the token through Harness's SMS login.
        login(phone);
        // Stores the user info as encrypted JSON under the key the app reads, so screens that need
        // the current user find it.
        MMKVStorageUtils.put("userGetUserinfo", AESUtils.encryptByKey(new Gson().toJson(RetrofitClient.getApi().userGetUserinfo().blockingFirst().getData())));
    }

    /** Orders a course as the payment dialog does and marks the order paid. */
    static void buy(int courseId, String price, String name) {
        // Order type 4 is the same type that unpaidOrder lists.
        String order = RetrofitClient.getApi().orderGenerateOrder(price, 4, name, courseId, courseId, null, 0).blockingFirst().getData().getOrderNumber();
        // Fails the test if the server does not accept the order number.
        assertTrue(Payments.markPaid(order));
    }

    /** The user's unpaid course order, or null. */
    static String unpaidOrder() {
        // Only the first page of 20 type-4 orders is read; the first with state 0 is returned, so
        // an unpaid order beyond 20 would be missed.
        for (OrderPageMyOrderBean.Record o : RetrofitClient.getApi().orderPageMyOrder(1, 20, 4).blockingFirst().getData().getRecords()) {
            if (o.getOrderState() == 0) return o.getOrderNum();
        }
        return null;
    }

    /** The course page as a list item opens it, once its detail has loaded. */
    CourseDetailsActivity coursePage(int courseId) {
        // Waits until the course name is filled, which means the detail call has answered.
        CourseDetailsActivity page = open(CourseDetailsActivity.class, new Intent().putExtra("courseId", courseId));
        until("the course page", () -> page.binding.tvCourseName.getText().length() > 0);
        return page;
    }

    Intent studyIntent(int courseId) {
        // Each study intent registers a fresh player service first, so every study screen opened
        // from it can bind.
        playerService();
        return new Intent().putExtra("courseId", courseId);
    }

    CourseDetailsStudyActivity studyScreen(int courseId) {
        CourseDetailsStudyActivity study = open(CourseDetailsStudyActivity.class, studyIntent(courseId));
        // The screen counts as ready once a media resource is set, meaning the server granted a
        // section.
        until("the video", () -> study.binding.videoLayout.getMediaResource() != null);
        return study;
    }

    /** The player's service as Android binds it to the course screens. */
    VideoPlayFloatingWindowService playerService() {
        Application app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate; the controller is kept so close can destroy it.
        ServiceController<VideoPlayFloatingWindowService> service = Robolectric.buildService(VideoPlayFloatingWindowService.class).create();
        services.add(service);
        // From here on, a bindService call for this component connects with the binder the service
        // returns from onBind.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VideoPlayFloatingWindowService.class), service.get().onBind(null));
        return service.get();
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        // track hands the controller to Harness's teardown; setup runs create, start and resume.
        ActivityController<T> controller = track(Robolectric.buildActivity(type, intent).setup());
        last = controller;
        // later(0) runs whatever the activity posted that is due now.
        later(0);
        return controller.get();
    }

    /** Opens the activity that the last tap started, which must be of that class. */
    <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // When nothing was started, comparing against null fails with a readable message rather
        // than a NullPointerException.
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Types into the review/note dialog and sends. */
    static void write(CourseDetailsStudyActivity study, String text) {
        // Waits for the input dialog that the last tap opened.
        View input = dialog(study, CourseDetailsReviewNoteDialog.class);
        ((android.widget.EditText) input.findViewById(R.id.etInput)).setText(text);
        tap(input.findViewById(R.id.ivSend));
        // Lets the send call answer before the caller checks the list.
        later(600);
    }

    /** The lower view starts on the screen right where the upper one ends. */
    static void under(View upper, View lower) {
        int[] top = new int[2], next = new int[2];
        upper.getLocationOnScreen(top);
        lower.getLocationOnScreen(next);
        // For example, an upper view at y 100 with height 200 requires the lower view to begin at
        // y 300.
        assertEquals(top[1] + upper.getHeight(), next[1]);
    }

    /** Whether all of the view shows on the screen as the page stands. */
    static boolean whole(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect returns only the part that is not clipped, so an equal height means
        // nothing is cut off; a null view counts as not whole.
        return view != null && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    static Object state(CourseDetailsStudyActivity study) {
        // The player's current state, read through the same listener registry j11 polls.
        return study.binding.videoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getPlayerState().getValue();
    }

    static View notes(CourseDetailsStudyActivity study) {
        // Null when the notes fragment is not attached.
        for (Fragment f : study.getSupportFragmentManager().getFragments()) if (f instanceof CoursePlayNoteFragment) return f.getView();
        return null;
    }

    /** The "audition" button on the course list's row of that course. */
    static View audition(View list, String course) {
        // Walks up from the course name to its row; if the course isn't shown, find returns null
        // and this throws.
        View row = find(list, course);
        while (row.getId() != R.id.clParentCourseList) row = (View) row.getParent();
        return row.findViewById(R.id.tvAudition);
    }

    static View courseTab(MainActivity main) {
        // The course fragment's view, or null while the tab has not been created.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof CourseFragment) return f.getView();
        return null;
    }

    static String toastOrNull() {
        // toast() dereferences the latest toast, so this checks first and gives null when no toast
        // has been shown.
        return org.robolectric.shadows.ShadowToast.getLatestToast() == null ? null : toast();
    }
}
