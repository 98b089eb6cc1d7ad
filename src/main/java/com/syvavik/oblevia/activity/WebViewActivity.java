/*
 * An in-app browser driven by the extras "url", "tvTitle", "isHideTitle" and "startBrowser".
 * initData reads them, optionally hides the title bar, and calls initWebView. initWebView enables
 * JavaScript and DOM storage and installs a client that keeps http and https navigation inside the
 * WebView. With startBrowser set, a link with any other scheme sends the launch url to an external
 * VIEW intent and closes the page, falling back to opening the clicked link itself. Back presses
 * walk the WebView history before leaving the screen.
 */
package com.syvavik.oblevia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityWebViewBinding;
import com.syvavik.oblevia.viewmodel.SettingActivityViewModel;
import com.oblevia.common.utils.CommonMethodUtils;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, SettingActivityViewModel> {
    private String url, tvTitle;
    /**
     * startBrowser switches the link handling in initWebView; isHideTitle only affects the title
     * bar in initData.
     */
    private boolean isHideTitle, startBrowser;

    @Override
    protected ActivityWebViewBinding getBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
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
        tvTitle = getIntent().getStringExtra("tvTitle");
        isHideTitle = getIntent().getBooleanExtra("isHideTitle", false);
        startBrowser = getIntent().getBooleanExtra("startBrowser", false);
        if (isHideTitle) binding.rlTitle.setVisibility(View.GONE);
        if (TextUtils.isEmpty(url)) {
            CommonMethodUtils.showToast(getResources().getString(R.string.pageLoadingFailure), this);
        } else {
            try {
                initWebView(url);
            } catch (Exception e) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pageLoadingFailure), this);
            }
        }
        // The title is applied whether or not the page loaded, so a failed load still shows the
        // given title.
        binding.tvTitle.setText(tvTitle);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();

                // When startBrowser is false, every clicked URL, whatever its scheme, is loaded
                // back into the same WebView.
                if (startBrowser) {
                    Uri uri = Uri.parse(requestUrl);
                    String scheme = uri.getScheme();
                    // A URL with no scheme is treated like http and stays in the WebView.
                    if (scheme == null || scheme.equals("http") || scheme.equals("https")) {
                        // 使用WebView加载http和https协议的URL
                        view.loadUrl(requestUrl);
                    } else {
                        // 其他协议：交给系统打开当前页面地址，并关闭本页
                        try {
                            // Uses the field url, the page this activity was launched with, not
                            // requestUrl; tapping a tel: link, for example, opens the launch page
                            // externally.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            startActivity(intent);

                            binding.webView.stopLoading();
                            binding.webView.clearCache(true);
                            binding.webView.clearHistory();
                            // The WebView is destroyed before finish so nothing more loads while
                            // the external app takes over.
                            binding.webView.destroy();
                            finish();
                        } catch (Exception e) {
                            try {
                                // 失败时尝试直接打开所点击的链接
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } else {
                    view.loadUrl(requestUrl);
                }
                // Returning true stops the WebView's own handling, so each navigation happens only
                // through the explicit loadUrl calls above.
                return true;
            }
        });
        // Lets https pages load http images and media, but not http scripts.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Loads the given address, or otherwise shows a short inline placeholder built from an
        // HTML string.
        if (!TextUtils.isEmpty(url)) binding.webView.loadUrl(url);
        else binding.webView.loadDataWithBaseURL(null, "加载中...", "text/html", "UTF-8", null);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page in the WebView while there is one, and only then leaves
        // the activity.
        if (binding.webView.canGoBack()) binding.webView.goBack();
        else super.onBackPressed();
    }
}
