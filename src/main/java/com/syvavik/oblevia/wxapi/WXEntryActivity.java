package com.syvavik.oblevia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.oblevia.common.utils.ConstantsUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat callback for login (SendAuth) and share requests. A granted login hands its
 * SendAuth.Resp to EventBus, where PhoneSMSLoginActivity and SettingActivity exchange the code.
 * A refused or cancelled login and share results only close this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // The api is registered in BaseApplication. An intent WeChat did not send is not handled,
        // so the screen closes at once.
        if (ConstantsUtils.api == null || !ConstantsUtils.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Subscribers read resp.code unconditionally, so only a granted login is passed on.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(baseResp);
        }
        finish();
    }
}
