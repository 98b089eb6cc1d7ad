/*
 * Settings screen with account entries, agreement links and logout. onResume rebuilds the account
 * rows each time it shows: a missing "token" in MMKV hides them, otherwise the cached, encrypted
 * user info fills in the phone number and the WeChat binding label. Logout is a two-step flow: the
 * button opens a PublicDialog, and its result, delivered to the fragment result listener, calls
 * the view model, then on success stops playback services, clears storage and returns to
 * MainActivity. A WeChat authorization response arriving over EventBus is sent to the view model,
 * and a 201 reply opens the phone-binding screen.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivitySettingBinding;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.service.VideoPlayFloatingWindowService;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.SettingActivityViewModel;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.bean.UserWechatLoginBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.MMKVStorageUtils;

import net.torlevo.android.player.common.ui.component.floatwindow.PLVMediaPlayerFloatWindowManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingActivityViewModel> {
    @Override
    protected ActivitySettingBinding getBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(SettingActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Empty on purpose: all state-dependent content is set in onResume so it is current after
     * returning from other screens.
     */
    @Override
    protected void initData() {

    }

    //为了打开的时候重新显示绑定电话号码
    @Override
    protected void onResume() {
        super.onResume();
        // An empty stored token means logged out, so every account-only row, its divider and the
        // logout button are hidden.
        if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))){
            binding.rlPhoneNumber.setVisibility(View.GONE);
            binding.linePhoneNumber.setVisibility(View.GONE);
            binding.rlWechat.setVisibility(View.GONE);
            binding.lineWechat.setVisibility(View.GONE);
            binding.rlAccountCancellation.setVisibility(View.GONE);
            binding.lineAccountCancellation.setVisibility(View.GONE);
            binding.tvLogout.setVisibility(View.GONE);
        }else {
            initPersonalInformation();
        }
        // INVISIBLE rather than GONE keeps the badge's space in the layout when there is no new
        // version.
        if (MMKVStorageUtils.getBoolean("newAppVersion",false)){
            binding.ivNewAppVersion.setVisibility(View.VISIBLE);
        }else {
            binding.ivNewAppVersion.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.rlPhoneNumber.setOnClickListener(view ->
                startActivity(new Intent(this, PhoneVerifyActivity.class)));
        // Agreement pages share one activity; the URL is the base in Constants plus a fixed path,
        // and only the user agreement sets "isUser".
        binding.rlUserAgreement2.setOnClickListener(view -> {
            Intent intent = new Intent(this, UserPrivacyAgreementActivity.class);
            intent.putExtra("isUser", true);
            intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/user.html");
            startActivity(intent);
        });
        binding.rlPrivacyAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(this, UserPrivacyAgreementActivity.class);
            intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/privacy.html");
            startActivity(intent);
        });
        binding.rlAccountCancellation.setOnClickListener(view -> {
            Intent intent = new Intent(this, CancellationAgreementActivity.class);
            intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/logoff.html");
            startActivity(intent);
        });
        binding.rlAboutAPP.setOnClickListener(view ->
                startActivity(new Intent(this, AboutActivity.class))
        );
        //退出登录
        getSupportFragmentManager().setFragmentResultListener("SettingActivity_PublicDialog_action", this, (s, bundle) -> {
            String action = bundle.getString("action");
            switch (action) {
                // Only the confirm button triggers logout; other actions fall through the switch
                // untouched.
                case "SettingActivity_PublicDialog_action_tvOK":
                    // Disabled until the logout request answers, so repeated taps can't send it
                    // twice; it is enabled again whatever the result.
                    binding.tvLogout.setEnabled(false);
                    viewModel.userLogout().observe(this, isSuccess -> {
                        if (isSuccess) {
                            //销毁悬浮视频
                            PLVMediaPlayerFloatWindowManager.getInstance().hide();
                            stopService(new Intent(this, VideoPlayFloatingWindowService.class));
                            stopService(new Intent(this, ConsultPlayService.class));
                            stopService(new Intent(this, SignPlayService.class));
                            // Wiping all MMKV keys removes the token too, which is what marks the
                            // user as logged out here.
                            MMKVStorageUtils.clear();
                            viewModel.getPhoneNumberQuickLogin();
                            Intent intent = new Intent(mContext, MainActivity.class);
                            // CLEAR_TOP with SINGLE_TOP brings back the existing MainActivity and
                            // finishes this screen and any others above it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        binding.tvLogout.setEnabled(true);
                    });
                    break;
            }
        });
        //退出登录
        binding.tvLogout.setOnClickListener(view -> {
            PublicDialog.newInstance(getResources().getString(R.string.tipsShow),
                            getResources().getString(R.string.confirmExitLogin),
                            getResources().getString(R.string.cancel),
                            getResources().getString(R.string.confirm),
                            "SettingActivity_PublicDialog_action")
                    .show(getSupportFragmentManager());
        });
    }

    private void initPersonalInformation() {
        Gson gson = new Gson();
        // The cached user info is AES-encrypted JSON; it is decrypted and then parsed into
        // UserGetUserinfoBean.Data.
        UserGetUserinfoBean.Data data = gson.fromJson(AESUtils.decrypt(MMKVStorageUtils.getString("userGetUserinfo")),
                UserGetUserinfoBean.Data.class);
        binding.tvPhoneNumber.setText(MethodUtils.hidePhoneNumber(data.getUserAccnum()));
        // A non-empty WeChat id switches the label to the bound text; otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(data.getUserWxid())) {
            binding.tvNotBound.setText(getResources().getString(R.string.bound));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusSendAuthResp(SendAuth.Resp resp) {
        // resp.code is the authorization code from the WeChat response, sent with the device's
        // Android ID.
        viewModel.userWechatLogin(resp.code, MethodUtils.getAndroidID(this))
                .observe(this, it -> {
                    UserWechatLoginBean.Data data = it.getData();
                    // Other reply codes are not acted on in this screen.
                    if (it.getCode() == 201) {//提示绑定
                        Intent intent = new Intent(this, PhoneBindLoginActivity.class);
                        intent.putExtra("UserWechatLoginBean.Data", data);
                        startActivity(intent);
                    }
                });
    }
}
