/*
 * Shows the account cancellation agreement in a WebView loaded from the "url" extra and carries
 * out the deletion. The read-and-confirm button opens DeregistrationConfirmationDialog with a
 * request key, and the dialog's choice comes back through a fragment result under that same key as
 * an "action" string. Confirming sets deregistrationConfirmationDialogShowed and calls
 * userDeleteAccount. On success the floating player is hidden, three services are stopped, MMKV
 * storage is cleared, a quick-login phone lookup is started and the success screen opens. A
 * failure or a cancel clears the flag.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityCancellationAgreementBinding;
import com.syvavik.oblevia.dialog.DeregistrationConfirmationDialog;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.service.VideoPlayFloatingWindowService;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.CancellationAgreementActivityViewModel;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.MMKVStorageUtils;

import net.torlevo.android.player.common.ui.component.floatwindow.PLVMediaPlayerFloatWindowManager;

public class CancellationAgreementActivity extends BaseActivity<ActivityCancellationAgreementBinding, CancellationAgreementActivityViewModel> {
    private String url;
    /**
     * Becomes true when the user confirms deletion and turns false again if the deletion fails or
     * the dialog is cancelled; after a successful deletion it stays true. While it is true,
     * logout() does nothing.
     */
    private boolean deregistrationConfirmationDialogShowed;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected ActivityCancellationAgreementBinding getBinding() {
        return ActivityCancellationAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CancellationAgreementActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(CancellationAgreementActivityViewModel.class);
    }

    @Override
    public void logout() {
        // Skipping the base logout during and after a confirmed deletion leaves this screen's own
        // cleanup and its move to the success page in control of the flow.
        if (!deregistrationConfirmationDialogShowed) {
            super.logout();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is emptied, cleared and detached before destroy(), and destroy() comes last
        // because the view cannot be used after it.
        binding.webView.stopLoading();
        binding.webView.loadUrl("about:blank");
        binding.webView.clearHistory();
        binding.webView.clearCache(true);
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        // A null or empty url shows a toast and skips WebView setup. The agreement button is still
        // wired in initListener.
        if (TextUtils.isEmpty(url)) {
            CommonMethodUtils.showToast(getResources().getString(R.string.pageLoadingFailure), this);
            return;
        }
        // Any exception thrown while setting up the WebView is caught and reported with the same
        // loading-failure toast.
        try {
            //初始化WebView
            MethodUtils.initWebView(binding.webView, url);
        } catch (Exception e) {
            CommonMethodUtils.showToast(getResources().getString(R.string.pageLoadingFailure), this);
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // This key must match the one passed to DeregistrationConfirmationDialog.newInstance
        // below, or the dialog's result never reaches this listener.
        getSupportFragmentManager().setFragmentResultListener("CancellationAgreementActivity_DeregistrationConfirmationDialog_action", this, (requestKey, result) -> {
            String action = result.getString("action");
            // Actions other than the two handled cases fall through and leave the flag unchanged.
            switch (action) {
                case "CancellationAgreementActivity_DeregistrationConfirmationDialog_action_tvOK":// 确认注销
                    // The flag is set before the request starts, so a logout triggered while the
                    // deletion is pending is suppressed.
                    deregistrationConfirmationDialogShowed = true;
                    viewModel.userDeleteAccount().observe(this, aBoolean -> {
                        if (aBoolean) {
                            //退出登录 更新状态、清除数据
                            //隐藏浮窗并关闭服务
                            PLVMediaPlayerFloatWindowManager.getInstance().hide();
                            // stopService is called for each service even if it is not running; in
                            // that case the call has no effect.
                            Intent intentVideoPlayFloatingWindowService = new Intent(CancellationAgreementActivity.this, VideoPlayFloatingWindowService.class);
                            stopService(intentVideoPlayFloatingWindowService);
                            //停止服务
                            Intent intentConsultPlayService = new Intent(CancellationAgreementActivity.this, ConsultPlayService.class);
                            stopService(intentConsultPlayService);
                            Intent intentSignPlayService = new Intent(CancellationAgreementActivity.this, SignPlayService.class);
                            stopService(intentSignPlayService);
                            //清除数据
                            MMKVStorageUtils.clear();
                            //自动执行一键登录获取手机号
                            viewModel.getPhoneNumberQuickLogin();
                            //跳转成功页面
                            Intent intent = new Intent(CancellationAgreementActivity.this, CancellationAgreementSuccessfulActivity.class);
                            // This activity is not finished here. The success screen's onDestroy
                            // later brings MainActivity forward, which clears the activities above
                            // it.
                            startActivity(intent);
                        } else {
                            // After a failed deletion, logout() works normally again.
                            deregistrationConfirmationDialogShowed = false;
                        }
                    });
                    break;
                case "CancellationAgreementActivity_DeregistrationConfirmationDialog_action_tvCancel":// 取消注销
                    deregistrationConfirmationDialogShowed = false;
                    break;
            }
        });
        // The button only shows the dialog. Deletion starts only when the dialog returns the
        // confirm action.
        binding.tvReadConfirmLogout.setOnClickListener(v -> {
            //显示注销确认弹窗
            DeregistrationConfirmationDialog.newInstance("CancellationAgreementActivity_DeregistrationConfirmationDialog_action").show(getSupportFragmentManager());
        });
    }
}
