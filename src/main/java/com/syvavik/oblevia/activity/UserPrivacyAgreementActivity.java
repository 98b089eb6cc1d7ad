/*
 * Shows a user or privacy agreement in a WebView. The "isUser" extra picks the title, and the
 * "url" extra is loaded through MethodUtils.initWebView. A missing url, or an exception during
 * that setup, shows a load-failure toast and leaves the page blank. onDestroy tears the WebView
 * down before the activity's own destruction.
 */
package com.syvavik.oblevia.activity;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityUserPrivacyAgreementBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.SettingActivityViewModel;
import com.oblevia.common.utils.CommonMethodUtils;

public class UserPrivacyAgreementActivity extends BaseActivity<ActivityUserPrivacyAgreementBinding, SettingActivityViewModel> {
    private String url;

    @Override
    protected ActivityUserPrivacyAgreementBinding getBinding() {
        return ActivityUserPrivacyAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(SettingActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stop, blank the page, clear history and cache, and drop child views first, then destroy;
        // destroy comes last because the WebView must not be used after it, and super.onDestroy
        // runs only after this teardown.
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
        // The flag defaults to false, so an intent without it shows the privacy title.
        boolean isUser = getIntent().getBooleanExtra("isUser", false);
        if (isUser) binding.tvTitle.setText(getResources().getString(R.string.userAgreement2));
        else binding.tvTitle.setText(getResources().getString(R.string.privacyAgreement));

        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            CommonMethodUtils.showToast(getResources().getString(R.string.pageLoadingFailure), this);
            // Returning here skips WebView setup entirely; the title set above still shows.
            return;
        }

        try {
            MethodUtils.initWebView(binding.webView, url);
        } catch (Exception e) {
            CommonMethodUtils.showToast(getResources().getString(R.string.pageLoadingFailure), this);
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
