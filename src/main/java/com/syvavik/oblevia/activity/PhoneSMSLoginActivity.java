/*
 * Runs a phone login screen with three routes: SMS-code login, WeChat authorization, and one-tap
 * carrier login through the QuickLogin SDK when a recent token bean sits in the shared
 * Constants.phoneNumberQuickLoginBean. initData sets the visuals and decides whether to open
 * one-tap login at once or to show a once-a-day read-phone-state prompt. initListener wires the
 * input fields and the fragment-result keys that chain that prompt to a permission dialog and then
 * to one-tap login. clickType and the agreement checkbox let the agreement dialog resume whichever
 * action the user first tapped. SMS, WeChat and one-tap successes post LoginSuccessfulBean, and
 * this activity's own subscriber then closes both itself and the one-tap screen.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityPhoneSmsLoginBinding;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.dialog.RequestPermissionDialog;
import com.syvavik.oblevia.dialog.UserAgreementDialog;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.PhoneSMSLoginActivityViewModel;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.bean.UserWechatLoginBean;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DateCountDown;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneSMSLoginActivity extends BaseActivity<ActivityPhoneSmsLoginBinding, PhoneSMSLoginActivityViewModel> {
    /**
     * True when the one-tap screen's "other login methods" view launched this activity; it swaps
     * the close icon for a back arrow, hides the logo, and skips both the one-tap attempt and the
     * permission prompt.
     */
    private boolean isPhoneNumberActivityFrom;
    /**
     * Set only while afterTextChanged rewrites the number field, so the nested afterTextChanged
     * caused by that setText returns at once instead of recursing.
     */
    private boolean isUpdating;//是否正在更新文本
    /**
     * Registered in initListener and launched by the country-code row; its callback applies the
     * code chosen in NumberCodeSelectActivity.
     */
    private ActivityResultLauncher<Intent> launcher;
    //在同意协议之前，保存一些数据，以便用户同意协议后继续操作
    private int clickType = 0;     // 0是验证码登录，1是微信登录，2是发送验证码

    @Override
    protected ActivityPhoneSmsLoginBinding getBinding() {
        return ActivityPhoneSmsLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PhoneSMSLoginActivityViewModel initViewModel() {
        // AndroidViewModelFactory supplies the Application to the view model, and the provider
        // returns the same instance for this activity across configuration changes.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(PhoneSMSLoginActivityViewModel.class);
    }

    @Override
    protected void onResume() {
        // Re-evaluates the login button on every resume, then focuses the number field.
        super.onResume();

        //检查号码和短信验证码, 是否合法为依据，来设置登录按钮是否可点击
        checkInput();

        //设置输入手机号码输入框自动打开键盘
        binding.etNumber.postDelayed(() -> {
            // Runs 500 ms after resume, giving the window time to gain focus before showSoftInput;
            // SHOW_IMPLICIT is only a request the system may decline.
            binding.etNumber.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etNumber, InputMethodManager.SHOW_IMPLICIT);
        }, 500);
    }

    @Override
    protected void initData() {
        // Picks the night or day background image from the current UI mode.
        if (MethodUtils.checkNightMode(this)) {
            //夜间模式
            binding.clParent.setBackgroundResource(R.drawable.iv_bg_phone_number_login_night);
        } else {
            //日间模式
            binding.clParent.setBackgroundResource(R.drawable.bg_phone_number_login);
        }

        // Missing extra defaults to false, which is the normal launch path.
        isPhoneNumberActivityFrom = getIntent().getBooleanExtra("isPhoneNumberActivityFrom", false);
        if (isPhoneNumberActivityFrom) {
            binding.ivClose.setImageResource(R.drawable.iv_back);
            binding.ivLogo.setVisibility(View.GONE);
        } else {
            binding.ivClose.setImageResource(R.drawable.ic_close);
            binding.ivLogo.setVisibility(View.VISIBLE);

            // A non-null shared bean means a one-tap token was fetched earlier; quickLoginOnePass
            // itself discards it if it is older than 60 s.
            if (Constants.phoneNumberQuickLoginBean != null) {
                // Delayed 300 ms and guarded by isFinishing so an activity closed in the meantime
                // never opens the one-tap screen.
                rootView.postDelayed(() -> {
                    if (isFinishing()) {
                        return;
                    }

                    //一键登录
                    quickLoginOnePass();
                }, 300);
            } else {
                // Only without read-phone-state permission and without a token: the prompt is
                // limited to once per calendar day in Asia/Shanghai by storing today's ISO date
                // (yyyy-MM-dd) and comparing it on each visit.
                if (!XXPermissions.isGrantedPermission(mContext, PermissionLists.getReadPhoneStatePermission())) {
                    LocalDate currentDate = LocalDate.now(ZoneId.of("Asia/Shanghai"));
                    // 将 LocalDate 转换为指定格式的字符串
                    DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
                    // A stored string that differs from today (or no stored day yet) shows the
                    // prompt; a second visit on the same day finds a match and skips it.
                    if (!MMKVStorageUtils.getString("PhoneSMSLoginActivityPublicDialog_todayShow", "").equals(currentDate.format(formatter))) {
                        // Saved before the dialog is shown, so the day counts as used even if the
                        // user turns the prompt down.
                        MMKVStorageUtils.put("PhoneSMSLoginActivityPublicDialog_todayShow", currentDate.format(formatter));
                        //温馨提示的对话框
                        PublicDialog.newInstance(getResources().getString(R.string.warmReminder),
                                getResources().getString(com.oblevia.common.R.string.showReadPhoneStateWindowPermission),
                                getResources().getString(R.string.turnDown), getResources().getString(R.string.agree),
                                "PhoneSMSLoginActivity_PublicDialog_action").
                                show(getSupportFragmentManager());
                    }
                }
            }
        }

        // Starts disabled and grey; checkInput in onResume and in the text watchers enables it
        // once both fields are valid.
        binding.tvLogin.setEnabled(false);
        binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_cacdd9_30dp);
        // INVISIBLE rather than GONE keeps the countdown label's space in the layout until an SMS
        // code has been sent.
        binding.tvSeconds.setVisibility(View.INVISIBLE);

        //用户协议, 隐私协议文本信息处理
        initUserAgreement();
    }

    @Override
    protected void initListener() {
        binding.ivClose.setOnClickListener(v -> {
            finish();
        });

        //要求权限对话框返回结果
        getSupportFragmentManager().setFragmentResultListener("RequestPermissionDialog_permission_OK", this, (requestKey, result) -> {
            // A false result from RequestPermissionDialog ends the chain here and leaves the SMS
            // screen as it is.
            boolean permission = result.getBoolean("permission", false);
            if (!permission) {
                return;
            }

            //设置一键登录
            if (Constants.phoneNumberQuickLoginBean != null) {
                // If the token is already present, one-tap login opens immediately.
                quickLoginOnePass();
                return;
            }

            //3秒后，依然没有获取到，那么就不进行本机获取登录了
            rootView.postDelayed(() -> {
                // Otherwise the shared token gets 3 s to appear; if it is still null then, the
                // user stays on the SMS screen.
                if (isFinishing()) {
                    return;
                }

                if (Constants.phoneNumberQuickLoginBean != null) {
                    //一键登录
                    quickLoginOnePass();
                }
            }, 3000);
        });

        //温馨提示的对话框
        getSupportFragmentManager().setFragmentResultListener("PhoneSMSLoginActivity_PublicDialog_action", this, (requestKey, bundle) -> {
            // Only the OK action of the daily prompt leads on, opening RequestPermissionDialog
            // with the result key handled just above; turning the prompt down does nothing here.
            String action = bundle.getString("action");
            switch (action) {
                case "PhoneSMSLoginActivity_PublicDialog_action_tvOK":
                    RequestPermissionDialog.newInstance(getResources().getString(R.string.instructionsDeviceStatusPermissions),
                            getResources().getString(com.oblevia.common.R.string.showReadPhoneStateWindowPermission2),
                            CommonMethodUtils.vectorDrawableToBitmap(this, com.oblevia.common.R.drawable.ic_device),
                            PermissionLists.getReadPhoneStatePermission(), getResources().getString(R.string.failedObtainPhoneStatusPermission),
                            "RequestPermissionDialog_permission_OK").
                            show(getSupportFragmentManager());
                    break;
            }
        });

        // Only a RESULT_OK return that carries data changes anything; cancelling the picker keeps
        // the current country code and number.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String phoneNumberCode = data.getStringExtra("phoneNumberCode");
                    // Choosing the same code again keeps the typed number; a different code clears
                    // it, because the formatting length depends on the code.
                    if (!phoneNumberCode.equals(binding.tvNumberCode.getText().toString())) {
                        // Posted, so it runs after tvNumberCode is updated below; the
                        // afterTextChanged fired by clearing the field then already reads the new
                        // code.
                        binding.etNumber.post(() -> {
                            binding.etNumber.setText("");
                            if ("+86".equals(phoneNumberCode)) {
                                // 13 = 11 digits plus the two spaces the watcher inserts, as in
                                // "123 4567 8901".
                                binding.etNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                            } else {
                                // An empty filter array removes any length limit for codes other
                                // than +86.
                                binding.etNumber.setFilters(new InputFilter[]{});
                            }
                        });
                        binding.tvNumberCode.setText(phoneNumberCode);
                    }
                }
            }
        });

        //选择国家编码弹出页面
        binding.llNumberCode.setOnClickListener(v -> {
            // Opens the country-code picker; its result comes back through launcher.
            Intent intent = new Intent(this, NumberCodeSelectActivity.class);
            launcher.launch(intent);
        });

        //输入手机号码
        binding.etNumber.addTextChangedListener(new TextWatcher() {  //优化粘贴手机号码
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the nested callback caused by the setText below.
                if (isUpdating) {
                    return;
                }

                // The filter is reapplied on every change from the code currently shown, so it
                // follows code changes as well.
                if ("+86".equals(binding.tvNumberCode.getText().toString())) {
                    binding.etNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                } else {
                    binding.etNumber.setFilters(new InputFilter[]{});
                }

                // 去除空格
                String input = s.toString().replaceAll("[^\\d]", "");
                // 重新添加空格
                StringBuilder result = new StringBuilder();
                // Strips every non-digit and inserts a space before the 4th and 8th digits: pasted
                // "123-4567-8901" becomes 12345678901 and then "123 4567 8901". This grouping is
                // applied for every country code.
                for (int i = 0; i < input.length(); i++) {
                    if (i == 3 || i == 7) {
                        result.append(" ");
                    }
                    result.append(input.charAt(i));
                }
                // The flag brackets setText so that its own change event is ignored.
                isUpdating = true;
                binding.etNumber.setText(result.toString());
                // setText resets the caret, so it is moved to the end; an edit in the middle of
                // the number therefore jumps the caret to the end.
                binding.etNumber.setSelection(binding.etNumber.getText().length());
                isUpdating = false;

                //检查输入
                checkInput();
            }
        });

        //验证码
        binding.etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the login button after every change to the code field.
                checkInput();
            }
        });

        //登录
        binding.tvLogin.setOnClickListener(v -> {
            // Recorded before validation so that, if the agreement dialog appears, its OK result
            // replays this login click.
            clickType = 0;
            // For +86 the formatted field must hold exactly 13 characters, i.e. 11 digits; shorter
            // input shows the enter-number toast.
            if ("+86".equals(binding.tvNumberCode.getText().toString()) && binding.etNumber.getText().length() != 13) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterPhoneNumber), mContext);
                return;
            }
            // The numeric code is the shown text without "+": "+86" is passed as 86.
            if (!MethodUtils.checkPhoneNumber(binding.etNumber.getText().toString(), Integer.parseInt(binding.tvNumberCode.getText().toString().replace("+", "")))) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterPhoneNumber), mContext);
                return;
            }

            // With the box unticked, the agreement dialog is shown; its OK listener ticks the box
            // and calls performClick on the recorded action.
            if (!binding.ivSelectBox.isSelected()) {
                //提示是否同意《用户协议》和《隐私协议》和
                UserAgreementDialog.newInstance(false).
                        show(getSupportFragmentManager());
                return;
            }

            // Disabled for the duration of the request and re-enabled in the observer whatever the
            // outcome, which blocks duplicate submissions.
            binding.tvLogin.setEnabled(false);
            // The server receives the digits without spaces, the typed code, the Android ID and
            // the country code without "+".
            viewModel.userPhoneCodeLogin(binding.etNumber.getText().toString().replaceAll(" ", ""),
                    binding.etSms.getText().toString(), MethodUtils.getAndroidID(this),
                    binding.tvNumberCode.getText().toString().replace("+", "")).
                    observe(this, aBoolean -> {
                        //发送 登录成功的 消息
                        if (aBoolean) {
                            // This activity's own LoginSuccessfulBean subscriber receives the
                            // event and finishes the screen.
                            EventBus.getDefault().post(new LoginSuccessfulBean());
                        }
                        binding.tvLogin.setEnabled(true);
                    });
        });

        //获取验证码
        binding.tvGetSms.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvGetSms);  //点击缩放动画

            // Recorded so the agreement dialog can replay a send-code tap.
            clickType = 2;
            // Unlike login, there is no 13-character check here; only checkPhoneNumber guards the
            // request.
            if (!MethodUtils.checkPhoneNumber(binding.etNumber.getText().toString(), Integer.parseInt(binding.tvNumberCode.getText().toString().replace("+", "")))) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterPhoneNumber), mContext);
                return;
            }

            if (!binding.ivSelectBox.isSelected()) {
                //提示是否同意《用户协议》和《隐私协议》和
                UserAgreementDialog.newInstance(false).
                        show(getSupportFragmentManager());
                return;
            }

            // Disabled while the request runs; success keeps it disabled until the countdown ends,
            // failure re-enables it at the end of the observer.
            binding.tvGetSms.setEnabled(false);
            viewModel.userSendCode(binding.etNumber.getText().toString().replaceAll(" ", ""), binding.tvNumberCode.getText().toString().replace("+", "")).
                    observe(this, aBoolean -> {
                        if (aBoolean) {
                            CommonMethodUtils.showToast(getApplication().getResources().getString(R.string.verificationCodeSentSuccessfully), getApplication());
                            // Stays disabled with the muted colour; only the countdown reaching
                            // zero restores it.
                            binding.tvGetSms.setEnabled(false);
                            binding.tvGetSms.setTextColor(getResources().getColor(R.color.C_A5A9BC, null));

                            // Moves input to the code field and shows the keyboard 500 ms later.
                            binding.etSms.requestFocus();
                            binding.etSms.postDelayed(() -> {
                                InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm2.showSoftInput(binding.etSms, InputMethodManager.SHOW_IMPLICIT);
                            }, 500);

                            //60秒倒数计时
                            dateCountDown = new DateCountDown(0, 0, 0, 60);
                            // Each tick shows the remaining seconds; when day, hour, minute and
                            // second are all 0 the label hides and the send button becomes usable
                            // again, so a resend is possible after 60 s.
                            dateCountDown.setCountDownLister((day, hour, minute, second) -> {
                                binding.tvSeconds.setText(second + getResources().getString(R.string.xintongtong_seconds));
                                binding.tvSeconds.setVisibility(View.VISIBLE);

                                if (day == 0 && hour == 0 && minute == 0 && second == 0) {
                                    binding.tvSeconds.setVisibility(View.INVISIBLE);

                                    binding.tvGetSms.setEnabled(true);
                                    binding.tvGetSms.setTextColor(getResources().getColor(R.color.C_696AAD, null));
                                }
                            });
                            // Nothing is shown until the countdown is started.
                            dateCountDown.startRun();
                            return;
                        }
                        // Reached only on failure, because the success branch returns above.
                        binding.tvGetSms.setEnabled(true);
                        binding.tvGetSms.setTextColor(getResources().getColor(R.color.C_696AAD, null));
                    });
        });

        //同意《用户协议》，复选框
        binding.ivSelectBox.setOnClickListener(v -> {
            // The selected state is what login, send-code and WeChat check; the icon only mirrors
            // it.
            if (binding.ivSelectBox.isSelected()) {
                binding.ivSelectBox.setSelected(false);
                binding.ivSelectBox.setImageResource(R.mipmap.iv_select_box);
            } else {
                binding.ivSelectBox.setSelected(true);
                binding.ivSelectBox.setImageResource(R.mipmap.iv_selected_box);
            }
        });

        //是否同意《用户协议》和《隐私协议》 对话框返回结果
        getSupportFragmentManager().setFragmentResultListener("UserAgreementDialog_action_tvOK", this, (requestKey, bundleResult) -> {
            // Agreeing in the dialog ticks the box, so the replayed click below passes the
            // agreement check.
            binding.ivSelectBox.setSelected(true);
            binding.ivSelectBox.setImageResource(R.mipmap.iv_selected_box);

            //继续操作，因为已经同意了协议
            if (clickType == 0) {
                // clickType 0 replays login, 1 the WeChat tap, and any other value the send-code
                // tap.
                binding.tvLogin.performClick();
            } else if (clickType == 1) {
                binding.ivWechat.performClick();
            } else {
                binding.tvGetSms.performClick();
            }
        });

        //微信登录
        binding.ivWechat.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivWechat);  //点击缩放动画

            // Recorded so the agreement dialog can replay a WeChat tap.
            clickType = 1;
            // Disabled for 1 s to absorb repeated taps; the posted re-enable runs even when the
            // checks below return early.
            binding.ivWechat.setEnabled(false);
            rootView.postDelayed(() -> binding.ivWechat.setEnabled(true), 1000);

            if (!binding.ivSelectBox.isSelected()) {
                //提示是否同意《用户协议》和《隐私协议》和
                UserAgreementDialog.newInstance(false).
                        show(getSupportFragmentManager());
                return;
            }

            // Without the WeChat app installed, a toast is shown and no authorization is
            // requested.
            if (!ConstantsUtils.api.isWXAppInstalled()) {
                CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledWechat), this);
                return;
            }
            // The loading dialog closes after 5 s, unless the activity is finishing; the login
            // result itself comes through eventBusSendAuthResp.
            showLoadDialog();     //5秒后关闭加载框
            rootView.postDelayed(() -> {
                if (isFinishing()) {
                    return;
                }
                dismiss();
            }, 5000);

            // A SendAuth request with scope snsapi_userinfo asks WeChat for an authorization code,
            // which returns here as a SendAuth.Resp event.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            ConstantsUtils.api.sendReq(req);
        });
    }

    /**
     * Enables login only when the code field holds exactly 6 characters and checkPhoneNumber
     * accepts the number; a 5-digit code or a rejected number keeps the button grey.
     */
    private void checkInput() {
        if (binding.etSms.getText().length() == 6 && MethodUtils.checkPhoneNumber(binding.etNumber.getText().toString(), Integer.parseInt(binding.tvNumberCode.getText().toString().replace("+", "")))) {
            binding.tvLogin.setEnabled(true);
            binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);
        } else {
            binding.tvLogin.setEnabled(false);
            binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_cacdd9_30dp);
        }
    }

    /**
     * 用户协议, 隐私协议文本信息处理
     */
    private void initUserAgreement() {
        // Builds the agreement sentence as plain usageAgreement1, a clickable userAgreement6,
        // plain usageAgreement3, then a clickable usageAgreement4.
        binding.tvUsageAgreement.setText(getResources().getString(R.string.usageAgreement1));
        String usageAgreement6 = getResources().getString(R.string.userAgreement6);
        SpannableString usageAgreement6Span = new SpannableString(usageAgreement6);
        // Opens the user agreement page, passing isUser true and the user.html URL.
        ClickableSpan clickableSpan6 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, UserPrivacyAgreementActivity.class);
                intent.putExtra("isUser", true);
                intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/user.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the accent colour without an underline.
                super.updateDrawState(ds);
                //设置文本颜色
                ds.setColor(getApplication().getResources().getColor(R.color.C_696AAD, null));
                //不添加下划线
                ds.setUnderlineText(false);
            }
        };
        // The span covers the whole string, so any tap on that text opens the page.
        usageAgreement6Span.setSpan(clickableSpan6, 0, usageAgreement6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvUsageAgreement.append(usageAgreement6Span);
        binding.tvUsageAgreement.append(getResources().getString(R.string.usageAgreement3));
        String usageAgreement4 = getResources().getString(R.string.usageAgreement4);
        SpannableString usageAgreement4Span = new SpannableString(usageAgreement4);
        // The privacy link passes only the privacy.html URL, with no isUser extra.
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, UserPrivacyAgreementActivity.class);
                intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/privacy.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文本颜色
                ds.setColor(getApplication().getResources().getColor(R.color.C_696AAD, null));
                //不添加下划线
                ds.setUnderlineText(false);
            }
        };
        usageAgreement4Span.setSpan(clickableSpan4, 0, usageAgreement4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvUsageAgreement.append(usageAgreement4Span);
        // Without LinkMovementMethod the ClickableSpan taps would not be delivered.
        binding.tvUsageAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Precondition: the shared token bean is non-null; every caller in this class checks that
     * before calling.
     */
    private void quickLoginOnePass() {
        long currentTimeMillis = System.currentTimeMillis();    //当前时间
        // A token older than 60,000 ms is dropped and nothing opens; a token fetched 65 s ago
        // gives 65,000 > 60,000 and is cleared.
        if ((currentTimeMillis - Constants.phoneNumberQuickLoginBean.getTime()) > 60 * 1000) {
            Constants.phoneNumberQuickLoginBean = null;    //手机号码一键登录（只有一次性登录才有），token
            return;
        }

        // The SDK singleton gets the UI configuration below and then onePass.
        QuickLogin quickLogin = QuickLogin.getInstance();

        //自定义布局关闭按钮
        ImageButton ivClose2 = new ImageButton(this);
        // A 45 dp square close button without a background, added as a custom view that calls
        // quitActivity.
        ivClose2.setBackground(null);
        ivClose2.setImageResource(R.drawable.ic_close_black);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DisplayUtil.dp2px(this, 45), (int) DisplayUtil.dp2px(this, 45));
        ivClose2.setLayoutParams(layoutParams);

        //自定义布局，欢迎文本
        TextView tvWelcome2 = new TextView(this);
        // Welcome text, full width, 180 dp from the top of the one-tap screen.
        tvWelcome2.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.TOP;
        layoutParams2.topMargin = (int) DisplayUtil.dp2px(this, 180);
        tvWelcome2.setLayoutParams(layoutParams2);
        tvWelcome2.setTextColor(getColor(R.color.black));
        tvWelcome2.setTextSize(16f);
        tvWelcome2.setText(getResources().getString(R.string.welcome_login));

        //自定义布局
        TextView tvOther2 = new TextView(this);
        // The "other login methods" text sits 450 dp from the top; its click handler below
        // finishes this activity and relaunches it in the other-method mode.
        tvOther2.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.TOP;
        layoutParams3.topMargin = (int) DisplayUtil.dp2px(this, 450);
        tvOther2.setLayoutParams(layoutParams3);
        tvOther2.setTextColor(getColor(R.color.black));
        tvOther2.setTextSize(16f);
        tvOther2.setText("其他登录方式");

        //用户协议和隐私协议布局
        View view = LayoutInflater.from(this).inflate(R.layout.include_user_agreement, null);
        // The agreement overlay fills the whole one-tap screen; it starts hidden and appears from
        // onDisagreePrivacy.
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams4);

        //判断用户使用哪个运营商进行网络连接
        String title = "";
        String operator = "";
        // checkNetWork results 1, 2 and 3 each select a carrier title string and agreement URL
        // constant; any other result leaves both as empty strings.
        int checkNetWork = quickLogin.checkNetWork(this);
        switch (checkNetWork) {
            case 1:
                title = getResources().getString(R.string.tianyiAccount);
                operator = Constants.TIANYI_ACCOUNT;
                break;
            case 2:
                title = getResources().getString(R.string.chinaMobile);
                operator = Constants.CHINA_MOBILE;
                break;
            case 3:
                title = getResources().getString(R.string.chinaUnicom);
                operator = Constants.CHINA_UNICOM;
                break;
        }

        //《云卷作用户协议》
        TextView tvUserAgreement6 = view.findViewById(R.id.tvUserAgreement6);
        // Opens the same user agreement page as the link on the SMS screen.
        tvUserAgreement6.setOnClickListener(v -> {
            Intent intent = new Intent(this, UserPrivacyAgreementActivity.class);
            intent.putExtra("isUser", true);
            intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/user.html");
            startActivity(intent);
        });

        //《隐私协议》
        TextView tvUsageAgreement4 = view.findViewById(R.id.tvUsageAgreement4);
        // Opens the privacy agreement page.
        tvUsageAgreement4.setOnClickListener(v -> {
            Intent intent = new Intent(this, UserPrivacyAgreementActivity.class);
            intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/privacy.html");
            startActivity(intent);
        });

        //运营商协议
        TextView tvOperator = view.findViewById(R.id.tvOperator);
        // Shows the carrier agreement title chosen by the switch above.
        tvOperator.setText(title);
        // Copies are needed because title and operator are reassigned in the switch and so cannot
        // be captured by the lambda.
        String finalOperator = operator;
        String finalTitle = title;
        tvOperator.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", finalOperator);
            intent.putExtra("tvTitle", finalTitle);
            // isHideTitle is true only when checkNetWork returned 1.
            intent.putExtra("isHideTitle", checkNetWork == 1);
            startActivity(intent);
        });

        //关闭
        ImageButton ivClose = view.findViewById(R.id.ivClose);
        // Fades the overlay out over 200 ms; with setFillAfter(false) its alpha reverts when the
        // animation ends, so onAnimationEnd sets INVISIBLE to keep it hidden.
        ivClose.setOnClickListener(v -> {
            // 创建透明度动画对象
            AlphaAnimation animation = new AlphaAnimation(1f, 0f);

            // 设置动画持续时间
            animation.setDuration(200);

            // 开始动画
            animation.setFillAfter(false);
            // The listener is attached right after start; the end callback comes on a later frame,
            // so it still fires.
            view.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        });

        //取消
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        // Cancel hides the overlay the same way but leaves the privacy state unchanged, so the
        // next login tap shows the overlay again.
        tvCancel.setOnClickListener(v -> {
            // 创建透明度动画对象
            AlphaAnimation animation = new AlphaAnimation(1f, 0f);

            // 设置动画持续时间
            animation.setDuration(200);

            // 开始动画
            animation.setFillAfter(false);
            view.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        });

        //同意
        TextView tvOK = view.findViewById(R.id.tvOK);
        // OK fades the overlay out, then marks the privacy state accepted, so the next login tap
        // passes onDisagreePrivacy to the SDK's default.
        tvOK.setOnClickListener(v -> {
            // 创建透明度动画对象
            AlphaAnimation animation = new AlphaAnimation(1f, 0f);

            // 设置动画持续时间
            animation.setDuration(200);

            // 开始动画
            animation.setFillAfter(false);
            view.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.INVISIBLE);
                    // Set only after the fade ends, not at tap time.
                    quickLogin.setPrivacyState(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        });
        // Hidden until onDisagreePrivacy shows it.
        view.setVisibility(View.INVISIBLE);

        // The privacy state is reset to false 500 ms after setup, so the user has to agree on the
        // one-tap screen before its login proceeds.
        tvWelcome2.postDelayed(() -> {
            quickLogin.setPrivacyState(false);
        }, 500);

        // Sizes and offsets below are passed to the SDK as plain numbers; resource names such as
        // the background and the checkbox images are passed as strings.
        quickLogin.setUnifyUiConfig(new UnifyUiConfig.Builder().setStatusBarDarkColor(true)
                //用户协议，隐私协议
                .setProtocolText("《用户协议》")
                .setProtocolLink(Constants.AGREEMENT_URL + "/agreement/user.html")
                .setProtocol2Text("《隐私协议》")
                .setProtocol2Link(Constants.AGREEMENT_URL + "/agreement/privacy.html")
                .setProtocolConnect("与")
                .setUserProtocolConnect("以及")
                .setPrivacyTextEnd("")
                //logo
                .setLogoIconDrawable(getDrawable(R.mipmap.ic_launcher))
                .setLogoWidth(60)
                .setLogoHeight(60)
                .setLogoTopYOffset(100)
                //掩码
                .setMaskNumberSize(28)
                .setMaskNumberTopYOffset(280)
                //标语
                .setSloganSize(12)
                .setSloganColor(getColor(R.color.C_CACDD9))
                .setSloganTopYOffset(325)
                //背景
                .setBackgroundImage("bg_phone_number_login")
                //登录按钮
                .setLoginBtnBackgroundRes("onclick_bg_radius_c696aad_30dp")
                .setLoginBtnWidth(320)
                .setLoginBtnHeight(50)
                .setLoginBtnTextSize(16)
                .setPrivacyMarginLeft(30)
                .setPrivacyMarginRight(30)
                .setCheckedImageName("iv_selected_box_svg")
                .setUnCheckedImageName("iv_select_box_svg")
                .setPrivacyCheckBoxWidth(18)
                .setPrivacyCheckBoxHeight(18)
                .setClickEventListener((viewType, code) -> {
                    // For click events of viewType 4 the token age is checked again; past 60 s the
                    // token is cleared, an error toast is shown and the one-tap screen closes.
                    if (viewType == 4) {
                        //判断当前是否超时
                        long clickTimeMillis = System.currentTimeMillis();    //当前时间
                        if (Constants.phoneNumberQuickLoginBean != null && (clickTimeMillis - Constants.phoneNumberQuickLoginBean.getTime()) > 60 * 1000) {
                            Constants.phoneNumberQuickLoginBean = null;    //手机号码一键登录（只有一次性登录才有），token

                            CommonMethodUtils.showToast(getResources().getString(R.string.xintongtongLoginError), mContext);

                            quickLogin.quitActivity();
                        }
                    }
                })
                .setLoginListener(new LoginListener() {
                    @Override
                    public boolean onDisagreePrivacy(TextView tvProtocol, Button btLogin) {
                        // Once the overlay's OK has set the privacy state, the interface default
                        // handles it; otherwise the overlay fades in over 200 ms, and fillAfter
                        // keeps it fully opaque.
                        if (quickLogin.getPrivacyState()) {
                            return LoginListener.super.onDisagreePrivacy(tvProtocol, btLogin);
                        }

                        //未同意协议时，显示协议布局
                        view.setVisibility(View.VISIBLE);

                        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                        animation.setDuration(200); // 设置动画持续时间
                        animation.setFillAfter(true);
                        view.startAnimation(animation);
                        return true;
                    }
                })
                .addCustomView(tvOther2, "tvOther", 2, (context, activity, v) -> {
                    //切换到其他登录方式
                    finish();
                    // Finishes this instance and starts a fresh one with
                    // isPhoneNumberActivityFrom, which shows the SMS form without trying one-tap
                    // again.
                    Intent intent = new Intent(this, PhoneSMSLoginActivity.class);
                    intent.putExtra("isPhoneNumberActivityFrom", true);
                    startActivity(intent);
                })
                .addCustomView(tvWelcome2, "tvWelcome", 2, null)
                .addCustomView(view, "userAgreementView", 2, null)
                .addCustomView(ivClose2, "ivClose", 2, (context, activity, v) -> quickLogin.quitActivity())
                .build(this));

        // The UI configuration is always applied, but onePass starts only when clickType is 0;
        // after a WeChat or send-code tap it returns here.
        if (clickType == 1 || clickType == 2) {
            return;
        }

        // Both callbacks clear the shared token, which is single-use; success exchanges it with
        // the server and closes the one-tap screen whatever the result.
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String accessCode, String token) {
                Constants.phoneNumberQuickLoginBean = null;    //手机号码一键登录（只有一次性登录才有），token

                // The server receives the SDK token, the access code and the Android ID.
                viewModel.userLoginDirectly(token, accessCode, MethodUtils.getAndroidID(mContext)).
                        observe(PhoneSMSLoginActivity.this, aBoolean -> {
                            if (aBoolean) {
                                //发送 登录成功的 消息
                                EventBus.getDefault().post(new LoginSuccessfulBean());
                            }
                            quickLogin.quitActivity();
                        });
            }

            @Override
            public void onGetTokenError(String accessCode, int code, String message) {
                // On error the SDK's message is shown as a toast, and the one-tap screen closes.
                Constants.phoneNumberQuickLoginBean = null;    //手机号码一键登录（只有一次性登录才有），token
                CommonMethodUtils.showToast(message, mContext);
                quickLogin.quitActivity();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusSendAuthResp(SendAuth.Resp resp) {
        // Exchanges the WeChat authorization code and the Android ID for a login result; data is
        // read before the code check because the 201 branch forwards it.
        viewModel.userWechatLogin(resp.code, MethodUtils.getAndroidID(this)).
                observe(PhoneSMSLoginActivity.this, userWechatLoginBean -> {
                    UserWechatLoginBean.Data data = userWechatLoginBean.getData();
                    // Code 200 stores the server token encrypted with AESUtils under "token", then
                    // posts success.
                    if (userWechatLoginBean.getCode() == BaseBean.CODE_200) {
                        //发送 登录成功的 消息
                        MMKVStorageUtils.put("token", AESUtils.encryptByKey(data.getToken()));   //密文
                        EventBus.getDefault().post(new LoginSuccessfulBean());
                    } else {
                        // Code 201, a WeChat account without a bound phone, finishes this screen
                        // and opens PhoneBindLoginActivity with the returned data; other codes do
                        // nothing here.
                        if (userWechatLoginBean.getCode() == 201) {
                            //没有绑定手机号码，那就去绑定手机号码，并登录成功操作
                            finish();
                            Intent intent = new Intent(PhoneSMSLoginActivity.this, PhoneBindLoginActivity.class);
                            intent.putExtra("UserWechatLoginBean.Data", data);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Handles the success event from any route by closing the one-tap screen and then this
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean bean) {
        //通过EventBus告知PhoneSMSLoginActivity，进行登录成功后销毁它
        QuickLogin.getInstance().quitActivity();
        finish();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
