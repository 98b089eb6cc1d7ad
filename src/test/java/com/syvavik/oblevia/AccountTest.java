/*
 * Drives the account flows end to end in Robolectric: each test launches MainActivity through
 * mine(), taps the real views, follows each started intent with next() and open(), and then checks
 * three things: the screen, what the app persisted in MMKV, and how StubServer answers the session
 * token. mine() sets the shared mainController, so main() and the pause/resume calls only work
 * after it has run in the same test. Tests that start signed in call the inherited login() before
 * mine(). Codes are read back from StubServer, and rules that depend on time are driven by
 * StubServer.advanceClock instead of by waiting.
 */
package com.syvavik.oblevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;
import com.syvavik.oblevia.activity.AvatarModificationActivity;
import com.syvavik.oblevia.activity.BindNewPhoneActivity;
import com.syvavik.oblevia.activity.BindNewPhoneSuccessfulActivity;
import com.syvavik.oblevia.activity.BindNewPhoneVerifyActivity;
import com.syvavik.oblevia.activity.CancellationAgreementActivity;
import com.syvavik.oblevia.activity.CancellationAgreementSuccessfulActivity;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.activity.NumberCodeSelectActivity;
import com.syvavik.oblevia.activity.PhoneBindLoginActivity;
import com.syvavik.oblevia.activity.PhoneSMSLoginActivity;
import com.syvavik.oblevia.activity.PhoneVerifyActivity;
import com.syvavik.oblevia.activity.SettingActivity;
import com.syvavik.oblevia.activity.UserPrivacyAgreementActivity;
import com.syvavik.oblevia.dialog.DeregistrationConfirmationDialog;
import com.syvavik.oblevia.dialog.MineNoviceGuideDialog;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.dialog.PublicDialog2;
import com.syvavik.oblevia.dialog.UserAgreementDialog;
import com.syvavik.oblevia.fragment.MineFragment;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.wxapi.WXEntryActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StubServer;

/**
 * The account: log in (SMS code, one-tap fallback, WeChat with phone binding), stay signed in, profile,
 * bound phone, log out and account deletion, each from the Mine tab of the launcher, against the server stand-in.
 */
public class AccountTest extends Harness {
    /**
     * Set by each call to mine() and read by main(). The tests pause and resume it to make the
     * launcher refresh the Mine tab after the session changes, which is what the waits that follow
     * expect.
     */
    private ActivityController<MainActivity> mainController;


    @Test
    public void j02LogInBySmsCode() {
        MineFragment mine = mine();
        // The Mine tab's novice guide shows once.
        awaitDialog(main(), MineNoviceGuideDialog.class);
        // The persisted flag reads true once the guide has appeared. The false default means this
        // fails if nothing stored it.
        assertTrue(MMKVStorageUtils.getPersistBoolean("MineNoviceGuideDialog", false));
        tap(mine.binding.tvName2);
        PhoneSMSLoginActivity login = open(PhoneSMSLoginActivity.class, next(PhoneSMSLoginActivity.class));
        // The area code picker: the mainland's +86 heads the common list.
        tap(login.binding.llNumberCode);
        Intent pick = next(NumberCodeSelectActivity.class);
        NumberCodeSelectActivity picker = open(NumberCodeSelectActivity.class, pick);
        // The code list loads asynchronously. The +852 row appearing is taken as the sign that the
        // rows are in, so +86 can then be looked up without waiting.
        waitFor("the area codes", () -> findExact(picker.getWindow().getDecorView(), "+852") != null);
        View row = findExact(picker.getWindow().getDecorView(), "+86");
        while (row.getId() != R.id.clParentItem) row = (View) row.getParent();
        tap(row);
        assertEquals("+86", shadowOf(picker).getResultIntent().getStringExtra("phoneNumberCode"));
        // Robolectric does not pass results between activities built separately, so the picker's
        // result is handed to the login page by hand, with the same request intent.
        shadowOf(login).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("+86", login.binding.tvNumberCode.getText().toString());
        login.binding.etNumber.setText("13800080002");
        // The +86 field groups the 11 digits as 3-4-4 with spaces: 13800080002 is shown as "138
        // 0008 0002".
        assertEquals("138 0008 0002", login.binding.etNumber.getText().toString());
        // A pasted number longer than the +86 field holds is cut to fit.
        login.binding.etNumber.setText("138000800021");
        // Twelve digits are cut to the 11 that the +86 format holds, so the displayed text is
        // unchanged.
        assertEquals("138 0008 0002", login.binding.etNumber.getText().toString());
        // The agreement box is ticked first. Without it, asking for a code opens
        // UserAgreementDialog instead, as codesAndAgreementGateLogin checks.
        tap(login.binding.ivSelectBox);
        tap(login.binding.tvGetSms);
        // StubServer keeps the last code sent to each number, and the test reads it from there
        // instead of from an SMS.
        waitFor("the SMS code", () -> StubServer.lastSmsCode("13800080002") != null);
        login.binding.etSms.setText(StubServer.lastSmsCode("13800080002"));
        tap(login.binding.tvLogin);
        // The login page finishes before the user info is cached, so the two are awaited
        // separately. userinfo() reads the cached copy from MMKV.
        waitFor("login", login::isFinishing);
        waitFor("the user info", () -> userinfo() != null);
        assertEquals("13800080002", userinfo().getUserAccnum());

        mainController.pause().resume();
        // The Mine tab masks the middle four digits: 13800080002 is shown as 138****0002.
        waitFor("the Mine tab with the user", () -> "138****0002".contentEquals(mine.binding.tvPhoneNumber.getText()));
        assertEquals(View.VISIBLE, mine.binding.llName.getVisibility());
    }

    @Test
    public void j03OneTapLoginFallsBackToSms() {
        MineFragment mine = mine();
        // MainActivity prefetched the carrier number for a guest; the stand-in has none.
        assertNull(Constants.phoneNumberQuickLoginBean);
        tap(mine.binding.tvName2);
        PhoneSMSLoginActivity login = open(PhoneSMSLoginActivity.class, next(PhoneSMSLoginActivity.class));
        // Without a number the page asks for the phone-state permission; granted, it waits 3 s for a number.
        PublicDialog reminder = awaitDialog(login, PublicDialog.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        tap(reminder.requireView().findViewById(R.id.tvOK));
        // Four seconds of idle time covers the 3 s wait for a number, with margin.
        idleFor(4);
        assertNull(Constants.phoneNumberQuickLoginBean);
        // Drains every activity started so far; none of them may be the one-tap login screen. An
        // intent with no component compares as null, so it passes.
        for (Intent i; (i = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNotEquals(YDQuickLoginActivity.class.getName(), i.getComponent() == null ? null : i.getComponent().getClassName());
        }
        // The fallback means the page stays open with the SMS code field usable.
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.binding.etSms.getVisibility());
    }

    @Test
    public void j04WechatLoginWithPhoneBinding() {
        MineFragment mine = mine();
        tap(mine.binding.tvName2);
        PhoneSMSLoginActivity login = open(PhoneSMSLoginActivity.class, next(PhoneSMSLoginActivity.class));
        tap(login.binding.ivSelectBox);
        tap(login.binding.ivWechat);
        // No WeChat app is present under Robolectric, so the tap only shows this toast. The WeChat
        // answer is therefore delivered by hand below.
        assertEquals(login.getString(R.string.notInstalledWechat), lastToast());

        // WeChat answers through the callback activity with an authorisation code.
        WXEntryActivity entry = open(WXEntryActivity.class, new Intent());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-13800080004";
        // Calling onResp directly does what WeChat's callback would do after authorisation.
        entry.onResp(resp);
        // After the WeChat code, the flow moves to the phone-binding page.
        PhoneBindLoginActivity bind = open(PhoneBindLoginActivity.class, next(PhoneBindLoginActivity.class));
        bind.binding.etNumber.setText("138000800041");
        assertEquals("138 0008 0004", bind.binding.etNumber.getText().toString());
        bind.binding.etNumber.setText("13800080004");
        // The first tap on tvLogin asks for a code for the number; the second tap, with the code
        // filled in, submits the binding.
        tap(bind.binding.tvLogin);
        waitFor("the SMS code", () -> StubServer.lastSmsCode("13800080004") != null);
        bind.binding.etSms.setText(StubServer.lastSmsCode("13800080004"));
        tap(bind.binding.tvLogin);
        waitFor("the bound login", bind::isFinishing);
        // The user is read from the server through blockingFirst, not from the cache. A non-empty
        // WeChat id therefore shows that the binding was stored on the server.
        UserGetUserinfoBean.Data user = RetrofitClient.getApi().userGetUserinfo().blockingFirst().getData();
        assertEquals("13800080004", user.getUserAccnum());
        assertFalse(user.getUserWxid().isEmpty());
    }

    @Test
    public void j05StaySignedIn() {
        // login() returns the session token, which is kept so the server can be called with it
        // directly later.
        String token = login("13800080005");
        MineFragment mine = mine();
        waitFor("the IM login", () -> V2TIMManager.getInstance().getLoginUser() != null);
        // The IM login must be for the imUserid held in the cached user info.
        assertEquals(userinfo().getImUserid(), V2TIMManager.getInstance().getLoginUser());
        assertEquals("13800080005", userinfo().getUserAccnum());
        waitFor("the Mine tab with the user", () -> "138****0005".contentEquals(mine.binding.tvPhoneNumber.getText()));

        // The session ends on the server (another device logged it out): the next call answers 401.
        assertEquals(200, status(token, "user/logout"));
        mainController.pause().resume();
        // On resume the app's next call gets 401. The stored token is cleared and the IM user is
        // gone, and the expired-login dialog's OK then leads to SMS login.
        waitFor("the forced logout", () -> MMKVStorageUtils.getString("token").isEmpty());
        assertNull(V2TIMManager.getInstance().getLoginUser());
        assertTrue(shows(awaitDialog(main(), PublicDialog2.class).requireView(), main().getString(R.string.loginStatusExpired)));
        tap(awaitDialog(main(), PublicDialog2.class).requireView().findViewById(R.id.tvOK));
        assertNotNull(next(PhoneSMSLoginActivity.class));
    }

    @Test
    public void j39ChangeAvatarAndNickname() throws Exception {
        login("13800080039");
        MineFragment mine = mine();
        waitFor("the user info", () -> userinfo() != null);
        tap(mine.binding.ivHead);
        AvatarModificationActivity avatar = open(AvatarModificationActivity.class, next(AvatarModificationActivity.class));
        tap(avatar.binding.ivHead);
        // Picking an avatar starts a chooser intent, which has no component, so it is matched by
        // action.
        Intent chooser = next(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));

        // The album returns a picture; the crop stand-in cuts it square.
        File picture = new File(avatar.getCacheDir(), "album.png");
        // A 300x200 picture is not square, so the crop has something to cut. It is written as PNG
        // to the cache dir and returned as the chooser result by file URI.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(avatar).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent cropRequest = next(UCropActivity.class);
        UCropActivity crop = open(UCropActivity.class, cropRequest);
        // The crop's result is handed back by hand as well. Saving is expected to be enabled only
        // after that.
        shadowOf(avatar).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(avatar.binding.tvSave.isEnabled());

        avatar.binding.etName.setText("Calm Reader");
        tap(avatar.binding.tvSave);
        waitFor("the saved profile", avatar::isFinishing);
        UserGetUserinfoBean.Data user = RetrofitClient.getApi().userGetUserinfo().blockingFirst().getData();
        assertEquals("Calm Reader", user.getUserName());
        // The picture URL must point into the uploaded-files path, which shows the cropped image
        // reached the server. The URL itself is the failure message.
        assertTrue(user.getUserPicture(), user.getUserPicture().contains("/files/up/"));
    }

    @Test
    public void j40ChangeTheBoundPhone() {
        String oldToken = login("13800080040");
        MineFragment mine = mine();
        waitFor("the user info", () -> userinfo() != null);
        tap(mine.binding.tvSetting);
        SettingActivity setting = open(SettingActivity.class, next(SettingActivity.class));
        assertEquals("138****0040", setting.binding.tvPhoneNumber.getText().toString());
        tap(setting.binding.rlPhoneNumber);
        PhoneVerifyActivity verify = open(PhoneVerifyActivity.class, next(PhoneVerifyActivity.class));

        // A new code for the current number (the login code was sent a moment ago: one a minute).
        String loginCode = StubServer.lastSmsCode("13800080040");
        // StubServer allows one code a minute per number. Moving its clock 61 s lets a new code go
        // out, and the wait compares against the login code to spot the new one.
        StubServer.advanceClock(61_000);
        tap(verify.binding.tvGetSms);
        waitFor("the code for the current number", () -> !loginCode.equals(StubServer.lastSmsCode("13800080040")));
        verify.binding.etSms.setText(StubServer.lastSmsCode("13800080040"));
        tap(verify.binding.tvVerify);
        BindNewPhoneActivity newPhone = open(BindNewPhoneActivity.class, next(BindNewPhoneActivity.class));
        // The new-number field applies the same 11-digit cut and 3-4-4 grouping.
        newPhone.binding.etPhoneNumber.setText("138000801401");
        assertEquals("138 0008 0140", newPhone.binding.etPhoneNumber.getText().toString());
        newPhone.binding.etPhoneNumber.setText("13800080140");
        tap(newPhone.binding.tvSendCode);
        BindNewPhoneVerifyActivity newVerify = open(BindNewPhoneVerifyActivity.class, next(BindNewPhoneVerifyActivity.class));
        waitFor("the code for the new number", () -> StubServer.lastSmsCode("13800080140") != null);
        newVerify.binding.etSms.setText(StubServer.lastSmsCode("13800080140"));
        tap(newVerify.binding.tvCommit);
        BindNewPhoneSuccessfulActivity done = open(BindNewPhoneSuccessfulActivity.class, next(BindNewPhoneSuccessfulActivity.class));
        // The success page shows the area code followed by the masked new number.
        assertEquals("+86 138****0140", done.binding.tvPhoneNumber.getText().toString());

        waitFor("the new user info", () -> userinfo() != null && "13800080140".equals(userinfo().getUserAccnum()));
        // Changing the number ends the old session: the token from before the change now gets 401.
        assertEquals(401, status(oldToken, "user/get_userinfo"));
    }

    @Test
    public void j41LogOutAndDeleteTheAccount() {
        String token = login("13800080041");
        MineFragment mine = mine();
        waitFor("the IM login", () -> V2TIMManager.getInstance().getLoginUser() != null);
        tap(mine.binding.tvSetting);
        SettingActivity setting = open(SettingActivity.class, next(SettingActivity.class));
        tap(setting.binding.tvLogout);
        tap(awaitDialog(setting, PublicDialog.class).requireView().findViewById(R.id.tvOK));
        // Confirmed logout starts MainActivity again.
        assertNotNull(next(MainActivity.class));
        assertSessionGone(token);
        mainController.pause().resume();
        // A visible tvName2 is the guest state used to start login in the earlier tests.
        waitFor("the Mine tab as a guest", () -> mine.binding.tvName2.getVisibility() == View.VISIBLE);

        // Account deletion: Settings, the agreement page, the confirmation dialog.
        String token2 = login("13800080141");
        mainController.pause().resume();
        waitFor("the user info", () -> userinfo() != null);
        tap(mine.binding.tvSetting);
        setting = open(SettingActivity.class, next(SettingActivity.class));
        tap(setting.binding.rlAccountCancellation);
        CancellationAgreementActivity cancel = open(CancellationAgreementActivity.class, next(CancellationAgreementActivity.class));
        tap(cancel.binding.tvReadConfirmLogout);
        tap(awaitDialog(cancel, DeregistrationConfirmationDialog.class).requireView().findViewById(R.id.tvOK));
        assertNotNull(open(CancellationAgreementSuccessfulActivity.class, next(CancellationAgreementSuccessfulActivity.class)));
        assertSessionGone(token2);
        // The deleted account is gone: the same phone now signs up as a new user.
        StubServer.advanceClock(61_000);
        assertNotEquals(token2, login("13800080141"));
        // A new token and a default name, not anything from the deleted account, show that a new
        // user was created.
        assertEquals("User0141", RetrofitClient.getApi().userGetUserinfo().blockingFirst().getData().getUserName());
    }

    /** A wrong or expired code is refused, and nothing is sent or logged in before the agreement is ticked. */
    @Test
    public void codesAndAgreementGateLogin() {
        MineFragment mine = mine();
        tap(mine.binding.tvName2);
        PhoneSMSLoginActivity login = open(PhoneSMSLoginActivity.class, next(PhoneSMSLoginActivity.class));
        // A number and a code are filled in, but login and send are tapped with the box unticked.
        // Neither tap may reach the server or store a token.
        login.binding.etNumber.setText("13800080090");
        login.binding.etSms.setText("123456");
        tap(login.binding.tvLogin);
        tap(login.binding.tvGetSms);
        UserAgreementDialog agreement = awaitDialog(login, UserAgreementDialog.class);
        assertNull(StubServer.lastSmsCode("13800080090"));
        assertTrue(MMKVStorageUtils.getString("token").isEmpty());
        assertFalse(login.binding.ivSelectBox.isSelected());

        // The dialog links to the agreement itself.
        TextView links = agreement.requireView().findViewById(R.id.tvUsageAgreement);
        ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[0].onClick(links);
        UserPrivacyAgreementActivity terms = open(UserPrivacyAgreementActivity.class, next(UserPrivacyAgreementActivity.class));
        assertEquals(terms.getString(R.string.userAgreement2), terms.binding.tvTitle.getText().toString());
        assertEquals(Constants.AGREEMENT_URL + "/agreement/user.html", shadowOf(terms.binding.webView).getLastLoadedUrl());

        // Agreeing in the dialog ticks the box and resumes the last action: sending the code.
        tap(agreement.requireView().findViewById(R.id.tvOK));
        waitFor("the SMS code", () -> StubServer.lastSmsCode("13800080090") != null);
        assertTrue(login.binding.ivSelectBox.isSelected());
        String code = StubServer.lastSmsCode("13800080090");
        // Chooses a six-digit code that surely differs from the real one: if the real code is
        // 000000, 111111 is used instead.
        login.binding.etSms.setText(code.equals("000000") ? "111111" : "000000");
        tap(login.binding.tvLogin);
        waitFor("the refusal", () -> "The verification code is wrong or has expired".equals(lastToast()));
        assertTrue(MMKVStorageUtils.getString("token").isEmpty());

        // Resetting lets the next wait see a new toast rather than the first refusal again.
        ShadowToast.reset();
        // Moves the clock five minutes and one second past the send, so that the correct code is
        // refused as expired.
        StubServer.advanceClock(5 * 60_000 + 1_000);
        login.binding.etSms.setText(code);
        tap(login.binding.tvLogin);
        waitFor("the refusal", () -> "The verification code is wrong or has expired".equals(lastToast()));
        assertTrue(MMKVStorageUtils.getString("token").isEmpty());
        assertFalse(login.isFinishing());
    }

    // ---- helpers ----

    /** The launcher with the privacy agreement given, on its Mine tab. */
    private MineFragment mine() {
        // Builds the launcher only after consent, which comes from the Harness.
        consent();
        // MainActivity binds the consult and check-in players only if they run; here they don't.
        Application app = RuntimeEnvironment.getApplication();
        // With both services declared unbindable, binding to them fails under Robolectric, so the
        // launcher starts without them.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, ConsultPlayService.class));
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, SignPlayService.class));
        mainController = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        track(mainController);
        // Two idle seconds let the work posted at launch run before the Mine tab is tapped.
        idleFor(2);
        tap(main().binding.tvMine);
        // Waits until the fragment is resumed, not merely attached, so its views hold live data
        // when the test reads them.
        waitFor("the Mine tab", () -> fragment(main(), MineFragment.class) != null && fragment(main(), MineFragment.class).isResumed());
        return fragment(main(), MineFragment.class);
    }

    private MainActivity main() {
        return mainController.get();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. Idling the main looper
        // afterwards runs whatever it posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        track(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Intent next(Class<?> type) {
        // Matches by component class name. Implicit intents have no component and are passed over.
        return next(i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()));
    }

    /** The next started activity intent that matches (others started meanwhile are passed over). */
    private static Intent next(Predicate<Intent> match) {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor("a started activity", () -> {
            // Each intent read here leaves the queue, so any skipped intent is lost to later
            // next() calls. If none match, waitFor keeps polling.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (match.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the dialog (BaseDialogFragment posts its show). */
    private static <T extends Fragment> T awaitDialog(FragmentActivity activity, Class<T> type) {
        // A dialog counts as ready only once its view exists, because callers look up buttons in
        // requireView().
        waitFor(type.getSimpleName(), () -> fragment(activity, type) != null && fragment(activity, type).getView() != null);
        return fragment(activity, type);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Looks only at the activity's top-level support fragments, and returns the first one of
        // the type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static TextView findExact(View root, String text) {
        // Searches depth-first in child order and matches the whole text only, so "+86" never
        // matches "+862".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findExact(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        // A substring match on each text that the Harness's texts() gathers under the root.
        return texts(root).stream().anyMatch(t -> t.contains(text));
    }

    /** The cached user info, as the app stores it (AES JSON under "userGetUserinfo"). */
    private static UserGetUserinfoBean.Data userinfo() {
        String stored = MMKVStorageUtils.getString("userGetUserinfo");
        // An empty stored string means no user is cached, and null is returned. Otherwise the
        // value is AES-decrypted and parsed from JSON.
        return stored.isEmpty() ? null : new com.google.gson.Gson().fromJson(AESUtils.decrypt(stored), UserGetUserinfoBean.Data.class);
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toasts use a custom view, so the text is read from its tv_msg view. Returns
        // null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.oblevia.common.R.id.tv_msg)).getText().toString();
    }

    /** The HTTP status of a call made with the given token. */
    private static int status(String token, String path) {
        // Sends an empty POST with the token header through a new OkHttpClient, apart from the
        // app's Retrofit client, so only the server decides the status.
        Request request = new Request.Builder().url(server.baseUrl() + path).header(StubServer.TOKEN_HEADER, token)
                .post(RequestBody.create(new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        } catch (java.io.IOException e) {
            // A network failure becomes an AssertionError, so the test fails instead of reporting
            // a status.
            throw new AssertionError(e);
        }
    }

    private static void assertSessionGone(String token) {
        waitFor("the cleared session", () -> MMKVStorageUtils.getString("token").isEmpty());
        assertTrue(MMKVStorageUtils.getString("userGetUserinfo").isEmpty());
        assertNull(V2TIMManager.getInstance().getLoginUser());
        // Logout and deletion must keep the persisted privacy consent while the session data goes.
        assertTrue(MMKVStorageUtils.getPersistBoolean("privacy", false));
        assertEquals(401, status(token, "user/get_userinfo"));
    }
}
