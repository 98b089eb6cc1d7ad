/*
 * Drives the app's home-side journeys end to end under Robolectric: each test starts MainActivity
 * or a single screen, taps through views, and checks the intents, dialogs, toasts, download
 * requests and web-view loads that follow. Tests share state through MMKV keys, the login token
 * and the server's data. Setting "noviceGuideDialog" before launch decides which start-up dialogs
 * appear. The private helpers locate fragments and list rows, follow started intents into new
 * activities, and feed synthetic navigations to the mall page's WebViewClient. Started intents are
 * taken off a queue, so each check must take them in the order they were started.
 */
package com.syvavik.oblevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.oblevia.common.dialog.ShareDialog;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;
import com.syvavik.oblevia.activity.AboutActivity;
import com.syvavik.oblevia.activity.ConfusionActivity;
import com.syvavik.oblevia.activity.ConsultDetailsActivity;
import com.syvavik.oblevia.activity.CourseDetailsActivity;
import com.syvavik.oblevia.activity.CourseDetailsAuditionActivity;
import com.syvavik.oblevia.activity.CourseDetailsStudyActivity;
import com.syvavik.oblevia.activity.ExcellentWritingActivity;
import com.syvavik.oblevia.activity.ExcellentWritingDetailsActivity;
import com.syvavik.oblevia.activity.FeedbackActivity;
import com.syvavik.oblevia.activity.GroupServiceActivity;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.activity.MallHomeActivity;
import com.syvavik.oblevia.activity.MallWebViewActivity;
import com.syvavik.oblevia.activity.PhoneSMSLoginActivity;
import com.syvavik.oblevia.activity.SettingActivity;
import com.syvavik.oblevia.activity.TestDetailsActivity;
import com.syvavik.oblevia.activity.WelfareZoneActivity;
import com.syvavik.oblevia.dialog.ApkUpdateDialog;
import com.syvavik.oblevia.dialog.CustomerServiceNumberDialog;
import com.syvavik.oblevia.dialog.HomeShowConfusionDialog;
import com.syvavik.oblevia.dialog.MainActivityPublicDialog;
import com.syvavik.oblevia.dialog.NoviceGuide1Dialog;
import com.syvavik.oblevia.dialog.NoviceGuide2Dialog;
import com.syvavik.oblevia.dialog.NoviceGuide3Dialog;
import com.syvavik.oblevia.fragment.HomeFragment;
import com.syvavik.oblevia.fragment.MineFragment;
import com.syvavik.oblevia.service.ApkUpdateDownloadService;
import com.syvavik.oblevia.utils.Constants;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;

import server.Payments;

/**
 * Home (J06, J15, J30, J38, J42 to J46): the home feed and its dialogs, the welfare zone, articles, "what troubles
 * you", about and update, feedback, group service, sharing and the H5 mall page, from the launcher, against the
 * server stand-in.
 */
public class HomeTest extends Harness {

    /**
     * Runs before each test, so every launch below happens after consent().
     */
    @Before
    public void agreed() {
        consent();
    }


    @Test
    public void j06BrowseTheHomeFeed() {
        // Marks the guide as already seen. Without this flag, as in j38, launch shows the three
        // guide dialogs first instead of the campaign pop-up.
        MMKVStorageUtils.putPersist("noviceGuideDialog", true);
        MainActivity main = launch();
        HomeFragment home = home(main);
        // The four lists fill from separate server answers, so the wait holds until every one
        // shows its expected row.
        until("the home feed", () -> find(home.binding.rvWelfareZone, "Understanding Anxiety") != null
                && find(home.binding.rvExcellentWriting, "Five small habits") != null
                && find(home.binding.rvLive, "Evening talk") != null && find(home.binding.rvAllConsultants, "Lin Qiao") != null);
        assertEquals(3, home.binding.banner.getRealCount());

        // The app is current and the guide was seen: the campaign pop-up comes next and opens its test.
        tap(dialog(main, MainActivityPublicDialog.class).findViewById(R.id.ivLookDetails));
        // getNextStartedActivity removes the intent from the queue, so later opened() calls see
        // only screens started after this one.
        Intent test = shadowOf(main).getNextStartedActivity();
        assertEquals(TestDetailsActivity.class.getName(), test.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check instead of passing silently.
        assertEquals(41, test.getIntExtra("testId", 0));

        // The course shown as "Understanding Anxiety" has id 2, the same paid course that
        // courseCardRoutesByOwnership uses.
        tap(find(home.binding.rvWelfareZone, "Understanding Anxiety"));
        assertEquals(2, opened(main, CourseDetailsActivity.class).getIntExtra("courseId", 0));
        tap(find(home.binding.rvExcellentWriting, "Five small habits"));
        assertEquals(61, opened(main, ExcellentWritingDetailsActivity.class).getIntExtra("articleId", 0));
        // The click listener sits on the row's llParent, not on the text, so item() climbs from
        // the name up to the row and then finds that view.
        tap(item(home.binding.rvAllConsultants, "Lin Qiao", R.id.llParent));
        assertEquals(11, opened(main, ConsultDetailsActivity.class).getIntExtra("consultId", 0));
        tap(home.binding.tvMoreGoodies);
        assertTrue(opened(main, MallHomeActivity.class).getBooleanExtra("showShopPage", false));
        tap(home.binding.llChooseClassesCarefully);
        // This entry switches the main pager rather than starting an activity, so the check is
        // pager index 1, the Course tab.
        until("the Course tab", () -> main.binding.viewPager2.getCurrentItem() == 1);
    }

    @Test
    public void j15WelfareZone() {
        MMKVStorageUtils.putPersist("noviceGuideDialog", true);
        MainActivity main = launch();
        tap(home(main).binding.tvAllFreeCourses);
        // follow consumes the intent the tap started and launches WelfareZoneActivity with it, so
        // the zone gets the same extras.
        WelfareZoneActivity zone = follow(main, WelfareZoneActivity.class);
        until("the benefit courses", () -> find(zone.binding.viewpager2, "Calm Mind Basics") != null
                && find(zone.binding.viewpager2, "Understanding Anxiety") != null);
        // The tab can still be hidden when the courses have arrived, so its visibility is awaited
        // before it is tapped.
        until("the consultant tab", () -> zone.binding.tvConsultant.getVisibility() == View.VISIBLE);
        tap(zone.binding.tvConsultant);
        until("the benefit consultants", () -> find(zone.binding.viewpager2, "Lin Qiao") != null);
        // As on the home feed, the listener is on the row container, found by climbing from the
        // consultant's name.
        tap(item(zone.binding.viewpager2, "Lin Qiao", R.id.clParentConsultList));
        assertEquals(11, opened(zone, ConsultDetailsActivity.class).getIntExtra("consultId", 0));
    }

    @Test
    public void j30ReadArticles() {
        MMKVStorageUtils.putPersist("noviceGuideDialog", true);
        MainActivity main = launch();
        HomeFragment home = home(main);
        // The articles section turns visible only after its data loads, and its "more" entry is
        // tapped only after that.
        until("the articles", () -> home.binding.rlExcellentWriting.getVisibility() == View.VISIBLE);
        tap(home.binding.tvMoreArticles);
        ExcellentWritingActivity list = follow(main, ExcellentWritingActivity.class);
        until("the recommended articles", () -> find(list.binding.viewpager2, "Talking with your teenager") != null);
        // Index 0 holds the recommended list, so index 1 is the first category the server
        // returned.
        assertEquals("Stress", list.binding.tabLayout.getTabAt(1).getText().toString());
        // Clicking the tab's own view goes through the same selection path as a finger tap, which
        // loads that category's articles.
        list.binding.tabLayout.getTabAt(1).view.performClick();
        until("the Stress articles", () -> find(list.binding.viewpager2, "When worry takes over") != null);
        tap(find(list.binding.viewpager2, "When worry takes over"));
        ExcellentWritingDetailsActivity article = follow(list, ExcellentWritingDetailsActivity.class);
        // Id 63 comes from the Stress category row, which differs from the home feed's article
        // (61).
        assertEquals(63, article.getIntent().getIntExtra("articleId", 0));
        until("the linked course", () -> find(article.binding.list, "Understanding Anxiety") != null);
        tap(find(article.binding.list, "Understanding Anxiety"));
        assertEquals(2, opened(article, CourseDetailsActivity.class).getIntExtra("courseId", 0));
    }

    @Test
    public void j38WhatIsTroublingYou() {
        // The guide flag is not set here, so this first start shows the guide steps before the
        // question dialog.
        login("13800090038");
        MainActivity main = launch();
        // First start: the three guide steps, then the "what troubles you" dialog.
        tap(dialog(main, NoviceGuide1Dialog.class).findViewById(R.id.clNoviceGuide));
        tap(dialog(main, NoviceGuide2Dialog.class).findViewById(R.id.clNoviceGuide));
        tap(dialog(main, NoviceGuide3Dialog.class).findViewById(R.id.clNoviceGuide));
        tap(dialog(main, HomeShowConfusionDialog.class).findViewById(R.id.ivParentChildEducation));
        ConfusionActivity confusion = follow(main, ConfusionActivity.class);
        // The topic is read from the app's resources, so the match follows whatever text the app
        // shows.
        String topic = confusion.getString(R.string.poorCommunication);
        tap(find(confusion.binding.list, topic));
        tap(confusion.binding.tvImWorried);
        // The chat is started after an asynchronous answer. peek waits without consuming, then
        // getNextStartedActivity takes the intent.
        until("the service chat", () -> shadowOf(confusion).peekNextStartedActivity() != null);
        Intent chat = shadowOf(confusion).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getStringExtra("chatId").startsWith("service_"));
        // The message sent into the chat carries both the chosen area and the chosen topic.
        assertTrue(chat.getStringExtra("sendMessage").contains(confusion.getString(R.string.parentChildEducation)));
        assertTrue(chat.getStringExtra("sendMessage").contains(topic));
        // The question screen closes itself once it hands over to the chat.
        assertTrue(confusion.isFinishing());
    }

    @Test
    public void j42AboutAndUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An older build is installed; the server has 2.4.1.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.4.0";
        MainActivity main = launch();
        // Launch shows the update dialog for the older build. It is closed here so the path
        // through Settings and About can be tested.
        tap(dialog(main, ApkUpdateDialog.class).findViewById(R.id.icCloseGray));
        SettingActivity settings = follow(mine(main), SettingActivity.class, R.id.tvSetting);
        tap(settings.binding.rlAboutAPP);
        AboutActivity about = follow(settings, AboutActivity.class);
        String offer = about.getString(R.string.thereNewVersionsUpdate);
        // The offer text appears only after the About screen's own version check answers.
        until("the update offer", () -> offer.contentEquals(about.binding.tvNewVersion.getText()));
        tap(about.binding.rlUpdate);
        // Tapping switches the label at once, before any download progress exists.
        assertEquals(about.getString(R.string.beDownloading), about.binding.tvNewVersion.getText().toString());

        // The system's download manager fetches the package from the server stand-in.
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The app files its request under the fixed id Constants.APK_UPDATE_DOWNLOAD_ID, so the
        // shadow can look it up by that id.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(Constants.APK_UPDATE_DOWNLOAD_ID));
        assertEquals(server.hostUrl() + "/files/app/oblevia-2.4.1.apk", request.getUri().toString());
        // Fetching the same URL directly shows that the server really serves a non-empty package
        // there.
        int size = get(request.getUri().toString()).length();
        assertTrue(size > 0);
        // Marking the request successful lets the app's watcher move on, and the progress service
        // start is recorded on the application.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Intent progress = shadowOf(app).getNextStartedService();
        assertEquals(ApkUpdateDownloadService.class.getName(), progress.getComponent().getClassName());
        // The service reads the sizes with Cursor.getInt, which Robolectric's download cursor answers only for the
        // status column, so its progress can't be followed here.
        // Download complete: with installs allowed, the installer opens the package.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // The completion broadcast carries the same id, so the app's receiver can match it to its
        // own request.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, Constants.APK_UPDATE_DOWNLOAD_ID));
        until("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // This MIME type is the one Android uses for package archives, so the intent is routed to
        // the system installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void j43SendFeedback() throws Exception {
        // A logged-in user is needed, since the feedback form shows the account's phone number.
        login("13800090043");
        MainActivity main = launch();
        FeedbackActivity feedback = follow(mine(main), FeedbackActivity.class, R.id.rlFeedback);
        // An 11-digit number keeps its first three and last four digits, with four asterisks in
        // between.
        assertEquals("138****0043", feedback.binding.tvPhoneNumber.getText().toString());
        // A screenshot from the album.
        File shot = new File(feedback.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The list starts with just the add cell, so one child means it is ready to tap.
        until("the add cell", () -> feedback.binding.list.getChildCount() == 1);
        tap(feedback.binding.list.getChildAt(0).findViewById(R.id.ivAddGray));
        Intent pick = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // receiveResult delivers the file URI as the picker's result, as if the user had chosen it
        // from the album.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // Two children means the screenshot cell was added next to the add cell.
        until("the screenshot", () -> feedback.binding.list.getChildCount() == 2);

        tap(feedback.binding.tvCourseLearning);
        feedback.binding.etInputProblem.setText("The course page shows no chapters.");
        tap(feedback.binding.tvOk);
        // The screen finishes only after the submission succeeds, and the toast then confirms the
        // success message.
        until("the feedback sent", feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedbackSuccess), toast());
    }

    @Test
    public void j44GroupServiceAndCooperation() {
        // No login here: the group service entry is reached from the Mine tab without a token.
        MainActivity main = launch();
        GroupServiceActivity group = follow(mine(main), GroupServiceActivity.class, R.id.rlGroupService);
        assertEquals(group.getString(R.string.groupService), group.binding.tvTitle.getText().toString());
        tap(group.binding.tvContactUs);
        View numbers = dialog(group, CustomerServiceNumberDialog.class);
        // The numbers load after the dialog opens, so the row is awaited before it is tapped.
        until("the service line", () -> find(numbers, "010 8888 0000") != null);
        tap(find(numbers, "010 8888 0000"));
        // Tapping a number starts the dialer with a tel: URI built from the number with its spaces
        // removed.
        assertEquals("tel:01088880000", shadowOf(group).getNextStartedActivity().getDataString());

        group.binding.etName.setText("Wen Li");
        group.binding.etPhoneNumber.setText("13800090044");
        tap(group.binding.tvBookNHow);
        // The screen closes once the booking request succeeds.
        until("the request sent", group::isFinishing);
        assertEquals(group.getString(R.string.reservationSuccessful), toast());
    }

    @Test
    public void j45ShareToWechat() {
        MMKVStorageUtils.putPersist("noviceGuideDialog", true);
        MainActivity main = launch();
        HomeFragment home = home(main);
        until("the articles", () -> find(home.binding.rvExcellentWriting, "Five small habits") != null);
        tap(find(home.binding.rvExcellentWriting, "Five small habits"));
        ExcellentWritingDetailsActivity article = follow(main, ExcellentWritingDetailsActivity.class);
        until("the article", () -> find(article.binding.list, "Calm Mind Basics") != null);
        tap(article.binding.ivShareBlack);
        View share = dialog(article, ShareDialog.class);
        // The share targets live in the common module, so their ids come from
        // com.oblevia.common.R.
        tap(share.findViewById(com.oblevia.common.R.id.llWechatFriend));
        // WeChat isn't installed here: the app says so and keeps the dialog open.
        assertEquals(article.getString(com.oblevia.common.R.string.notInstalledWechat), toast());
        // isShown being true confirms the dialog was not dismissed by the failed share.
        assertTrue(share.isShown());
    }

    @Test
    public void j46H5MallPage() {
        // login returns the stored token, which the mall page must append to its URL.
        String token = login("13800090046");
        // The H5 mall has no entry in the app and no page here: Robolectric's WebView loads nothing.
        String page = server.hostUrl() + "/h5/mall?shop=1";
        MallWebViewActivity mall = start(MallWebViewActivity.class, new Intent().putExtra("url", page));
        // The page URL already has a query, so the app joins from=APP and the token with "&".
        assertEquals(page + "&from=APP&token=" + token, shadowOf(mall.binding.webView).getLastLoadedUrl());

        // The page asks for WeChat Pay: WeChat isn't installed here.
        WebView web = mall.binding.webView;
        // The shadow WebView never navigates, so the client's override is called directly with a
        // synthetic main-frame request.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, navigation("weixin://wap/pay?prepayid=1"));
        assertEquals(mall.getString(R.string.notInstalledWechat), toast());
        // The page closes itself.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, navigation(page + "&to=xingtongtong-backApp"));
        assertTrue(mall.isFinishing());

        // Back on the page's first screen leaves it.
        MallWebViewActivity back = start(MallWebViewActivity.class, new Intent().putExtra("url", page));
        // A freshly started page has no history, so back leaves the activity instead of stepping
        // back.
        back.onBackPressed();
        assertTrue(back.isFinishing());

        // Logged out, a page's send link asks for login; after login only a page of the same site opens.
        MMKVStorageUtils.remove("token");
        // The target is on another host, so after login nothing is opened and the helper returns
        // null.
        assertNull(sendAndLogIn(page, "https://elsewhere.example/cart?x=1"));
        // A target on the server's own host opens in a new MallWebViewActivity, with the target
        // passed as its "url" extra.
        assertEquals(server.hostUrl() + "/h5/cart", sendAndLogIn(page, server.hostUrl() + "/h5/cart").getStringExtra("url"));
    }

    /** The page at url opens a send link naming target, the user logs in; returns what the page then opened. */
    private static Intent sendAndLogIn(String url, String target) {
        // Each call starts a fresh page, so the started-intent queue holds only what this page
        // opens.
        MallWebViewActivity mall = start(MallWebViewActivity.class, new Intent().putExtra("url", url));
        WebView web = mall.binding.webView;
        // The link is the page URL plus a hash route whose last segment is the URI-encoded JSON
        // {"data": target}.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, navigation(url + "#/xingtongtong-send/" + Uri.encode("{\"data\":\"" + target + "\"}")));
        assertEquals(PhoneSMSLoginActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        // Posting LoginSuccessfulBean on the default EventBus stands in for a finished login, and
        // the page reacts by finishing.
        EventBus.getDefault().post(new LoginSuccessfulBean());
        assertTrue(mall.isFinishing());
        // The result is null when the page opened nothing after login.
        return shadowOf(mall).getNextStartedActivity();
    }

    /** Rule: a course card's "audition" opens the study page when the course is owned, else the preview page. */
    @Test
    public void courseCardRoutesByOwnership() {
        MMKVStorageUtils.putPersist("noviceGuideDialog", true);
        MainActivity main = launch();
        HomeFragment home = home(main);
        // Two cards are expected: index 0 is the free course with id 1, and index 1 is the paid
        // one with id 2.
        until("the welfare zone", () -> home.binding.rvWelfareZone.getChildCount() == 2);
        View free = home.binding.rvWelfareZone.getChildAt(0).findViewById(R.id.tvAudition);
        View paid = home.binding.rvWelfareZone.getChildAt(1).findViewById(R.id.tvAudition);

        // Logged out, the paid card's audition goes to login instead of any course page.
        tap(paid);
        opened(main, PhoneSMSLoginActivity.class);
        login("13800090001");
        // Logged in but not owning it, the paid course opens the audition page after the ownership
        // check answers.
        tap(paid);
        assertEquals(2, routed(main, CourseDetailsAuditionActivity.class).getIntExtra("courseId", 0));
        // The free course counts as owned, so it opens the study page directly.
        tap(free);
        assertEquals(1, routed(main, CourseDetailsStudyActivity.class).getIntExtra("courseId", 0));

        // Once the order is paid, the paid course opens for study.
        String order = RetrofitClient.getApi().orderGenerateOrder("99", 4, "Understanding Anxiety", 2, 0, null, 0)
                .blockingFirst().getData().getOrderNumber();
        // The server must accept the order number, otherwise ownership would not change.
        assertTrue(Payments.markPaid(order));
        tap(paid);
        // The same card now routes to study, showing that ownership is checked again on every tap.
        assertEquals(2, routed(main, CourseDetailsStudyActivity.class).getIntExtra("courseId", 0));
    }

    /** Rule: no update is offered when the installed version is the server's latest. */
    @Test
    public void noUpdateWhenCurrent() {
        MMKVStorageUtils.putPersist("noviceGuideDialog", true);
        MainActivity main = launch();
        // Waiting for the campaign dialog makes sure start-up is past the point where an update
        // dialog would have been shown.
        dialog(main, MainActivityPublicDialog.class);
        assertFalse(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ApkUpdateDialog));
        AboutActivity about = start(AboutActivity.class, new Intent());
        until("the version check", () -> shows(about, about.getString(R.string.theCurrentVersionIsTheLatest)));
        // The default of true makes a missing key fail, so the version check must have stored
        // false.
        assertFalse(MMKVStorageUtils.getBoolean("newAppVersion", true));
        tap(about.binding.rlUpdate);
        // Tapping update when current starts neither the progress service nor a download request.
        assertNull(shadowOf(about).getNextStartedService());
        assertEquals(0, shadowOf((DownloadManager) about.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    /** A link the page follows. */
    private static WebResourceRequest navigation(String url) {
        // The request looks like a user's main-frame GET with no redirect, so the page client
        // decides only by the URL.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public java.util.Map<String, String> getRequestHeaders() {
                return java.util.Collections.emptyMap();
            }
        };
    }

    private MainActivity launch() {
        // Each launch starts a new MainActivity with an empty intent.
        MainActivity main = start(MainActivity.class, new Intent());
        // later(1600) runs before returning, so every test begins after that wait.
        later(1600);
        return main;
    }

    private static HomeFragment home(MainActivity main) {
        // The fragment can be attached before its view binding is set, so both are awaited.
        until("the Home tab", () -> fragment(main, HomeFragment.class) != null && fragment(main, HomeFragment.class).binding != null);
        return fragment(main, HomeFragment.class);
    }

    private static MineFragment mine(MainActivity main) {
        // The Mine tab is created on demand, so the wait holds until it is resumed and its views
        // exist.
        tap(main.binding.tvMine);
        until("the Mine tab", () -> fragment(main, MineFragment.class) != null && fragment(main, MineFragment.class).isResumed());
        return fragment(main, MineFragment.class);
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first fragment of that type, or null when none is attached yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Starts the activity that the last tap started, which must be of that class. */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // opened checks and consumes the intent, and start launches the target screen with it,
        // extras included.
        return start(type, opened(from, type));
    }

    /** Taps an entry of the Mine tab and follows it. */
    private <T extends Activity> T follow(MineFragment mine, Class<T> type, int entry) {
        // requireView throws if the tab has no view, so mine() must have resumed it first.
        tap(mine.requireView().findViewById(entry));
        return follow(mine.requireActivity(), type);
    }

    /** The view of that id in the list row that shows the text. */
    private static View item(View list, String text, int id) {
        // Climbs from the view showing the text until its parent is the RecyclerView, so v ends as
        // the whole row.
        View v = find(list, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v.findViewById(id);
    }

    private static Intent opened(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The message names the screen that started nothing, which helps when a tap did not fire.
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the ownership answer, then takes the screen it opened. */
    private static Intent routed(Activity from, Class<? extends Activity> type) {
        // peek leaves the intent queued, so opened can still take it and check its class.
        until("the ownership answer", () -> shadowOf(from).peekNextStartedActivity() != null);
        return opened(from, type);
    }
}
