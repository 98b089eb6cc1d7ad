/*
 * Shows a shop web page in a WebView and routes its navigations to payment apps, login or in-page
 * loading. initData builds the start URL from the "url" extra by adding from=APP and the stored
 * token, decrypted and URL-encoded. initWebView then installs a WebViewClient through which every
 * later in-page navigation passes. isOpenWechat and wechatCallbackUrl are shared between that
 * client and onResume, so a navigation made while WeChat is in front is replayed on return.
 * gotoUrl is shared with the login-success handler, which reopens this activity at that page.
 */
package com.syvavik.oblevia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityMallWebViewBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.SettingActivityViewModel;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MallWebViewActivity extends BaseActivity<ActivityMallWebViewBinding, SettingActivityViewModel> {
    /**
     * Holds the start URL after initData appends its query parameters; the login handler compares
     * gotoUrl's host against this one.
     */
    private String url;
    /**
     * Set only after a weixin: intent has started; while it is true the client intercepts every
     * navigation, and onResume clears it.
     */
    private boolean isOpenWechat;
    /**
     * Each URL intercepted while WeChat is open overwrites the previous one, so only the latest is
     * loaded on return.
     */
    private String wechatCallbackUrl;
    /**
     * The "data" value of the most recent send-marker payload, kept so the page can be reopened
     * after login.
     */
    private String gotoUrl;

    @Override
    protected ActivityMallWebViewBinding getBinding() {
        return ActivityMallWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingActivityViewModel initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication()));
        return viewModelProvider.get(SettingActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops loading and swaps in a blank page before clearing history and cache and destroying
        // the view; the base teardown in super.onDestroy runs only after that.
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
        // The separator is "?" unless the URL already has a query: "page" becomes "page?from=APP",
        // and "page?a=1" becomes "page?a=1&from=APP".
        String link = "?";
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?"))
                link = "&";
        }
        url = url + link + "from=APP";
        //token拼接
        String s;
        try {
            // A failure to decrypt or encode yields the literal "null", as does an empty result,
            // so a token parameter is always appended.
            s = URLEncoder.encode(AESUtils.decrypt(MMKVStorageUtils.getString("token")), "UTF-8");
        } catch (Exception e) {
            s = "null";
        }
        if (TextUtils.isEmpty(s)) {
            s = "null";
        }
        url = url + "&token=" + s;
        //webView链接加载
        if (TextUtils.isEmpty(url)) {
            CommonMethodUtils.showToast(getResources().getString(R.string.pageLoadingFailure), this);
        } else {
            try {
                // Exceptions thrown while setting up the WebView are reported with the same
                // loading-failure toast instead of propagating.
                initWebView(url);
            } catch (Exception e) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pageLoadingFailure), this);
            }
        }
    }

    @Override
    protected void initListener() {
        // Walks back through the page history while there is any, then closes the activity; this
        // activity is its lifecycle owner, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs when returning from WeChat: the recorded URL is loaded once and cleared, and
        // interception ends even if nothing was recorded.
        if (isOpenWechat) {
            //从微信回到该页面后，加载打开微信期间记录下的url
            if (!TextUtils.isEmpty(wechatCallbackUrl)) {
                binding.webView.loadUrl(wechatCallbackUrl);
                wechatCallbackUrl = "";
            }
            isOpenWechat = false;
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        //初始化webView
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and DOM storage are enabled, and the client and mixed-content mode are set,
        // before the first load at the end of this method.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @SuppressLint("QueryPermissionsNeeded")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView loading the URL by itself, so every branch that
                // should show a page calls view.loadUrl explicitly.
                String url = request.getUrl().toString();
                // The back-to-app marker tears down the WebView and closes the activity, skipping
                // all other routing.
                if (url.contains("xingtongtong-backApp")) {
                    binding.webView.stopLoading();
                    binding.webView.clearCache(true);
                    binding.webView.clearHistory();
                    binding.webView.destroy();
                    finish();
                    return true;
                } else {
                    try {
                        // 18 is the length of "xingtongtong-send/", so the rest is the encoded
                        // payload; "xingtongtong-send/%7B%22data%22%3A%22x%22%7D" decodes to
                        // {"data":"x"}, setting gotoUrl to x.
                        int index = url.lastIndexOf("xingtongtong-send/");
                        String urlSend = url.substring(index + 18);
                        String s = URLDecoder.decode(urlSend, "UTF-8");
                        JSONObject jsonObject = new JSONObject(s);
                        gotoUrl = jsonObject.getString("data");
                        // With no stored token, SMS login opens and this navigation is dropped; if
                        // a token exists, the URL carries on to the checks below. A missing
                        // marker, bad JSON or absent "data" throws, the exception is ignored, and
                        // the URL goes on to those checks.
                        if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                            Intent intent = new Intent(mContext, PhoneSMSLoginActivity.class);
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception ignored) {
                    }
                }
                // 获取协议
                String scheme = Uri.parse(url).getScheme();
                // While WeChat is in front, navigation is only recorded for onResume and nothing
                // loads.
                if (isOpenWechat) {
                    //已经打开了微信，拦截页面动作，记录下url
                    wechatCallbackUrl = url;
                    return true;
                } else if ("alipays".equals(scheme)) { // 针对支付宝支付的处理
                    boolean alipayInstalled = MethodUtils.isAlipayInstalled(mContext);
                    if (alipayInstalled) {
                        //检测手机是否安装支付宝
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            CommonMethodUtils.showToast(getResources().getString(R.string.openAlipayFailure), mContext);
                        }
                    } else {
                        CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledAlipay), mContext);
                    }
                } else if ("weixin".equals(scheme)) { // 针对微信支付的处理
                    // isOpenWechat is set only after startActivity succeeds, so a failed launch
                    // leaves normal routing in place.
                    boolean wechatInstalled = ConstantsUtils.api.isWXAppInstalled();
                    if (wechatInstalled) {
                        //检测手机是否安装微信
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            isOpenWechat = true;
                        } catch (Exception e) {
                            CommonMethodUtils.showToast(getResources().getString(R.string.openWeChatFailure), mContext);
                        }
                    } else {
                        CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledWechat), mContext);
                    }
                } else if (url.contains("alipay") && url.contains(".apk")) {
                    //如果是需要下载支付宝的
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        CommonMethodUtils.showToast(getResources().getString(R.string.failedOpenBrowser), mContext);
                    }
                    //表示该url已经被处理，应用不应加载该url。
                } else if (url.contains("wx.tenpay.com")) {
                    //微信支付页面加载时附带Referer请求头
                    Map<String, String> extraHeaders = new HashMap<>();
                    // Pages on wx.tenpay.com are loaded with a fixed Referer header added.
                    extraHeaders.put("Referer", "https://www.mall.example/TestGoods/#/");
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url);
                }
                // Every branch that reaches this point, including those that open another app,
                // reports the URL as handled.
                return true;
            }
        });
        // Compatibility mode lets an https page load some http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // initData passes a non-empty URL; the placeholder HTML is shown only for an empty
        // argument.
        if (!TextUtils.isEmpty(url))
            binding.webView.loadUrl(url);
        else
            binding.webView.loadDataWithBaseURL(null, "加载中...", "text/html", "UTF-8", null);
    }

    @Override
    public void onBackPressed() {
        // Same rule as the dispatcher callback: step back in page history first, otherwise use the
        // default back handling.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean loginSuccessfulBean) {
        // Login succeeded: this WebView is torn down and the activity finishes; a new instance
        // opened at gotoUrl then rebuilds its URL with the new token. With gotoUrl empty, the
        // screen just closes.
        binding.webView.stopLoading();
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.destroy();
        finish();
        // The token goes only to a page of the site that this page came from.
        if (!TextUtils.isEmpty(gotoUrl) && TextUtils.equals(Uri.parse(gotoUrl).getHost(), Uri.parse(url).getHost())) {
            Intent intent = new Intent(this, MallWebViewActivity.class);
            intent.putExtra("url", gotoUrl);
            startActivity(intent);
        }
    }
}
