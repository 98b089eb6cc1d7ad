package com.syvavik.oblevia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syvavik.oblevia.R;
import com.oblevia.common.eventbusbean.WechatAlipayPlayErrorBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay result callback for the PayReq sent by MethodUtils.wechatPay. Like the Alipay path
 * in MethodUtils.aliPay, it posts WechatAlipayPlaySuccessfulBean when WeChat reports success and
 * otherwise shows the failure toast and posts WechatAlipayPlayErrorBean. Whether an order is paid
 * is still decided by the server when the screens reload it.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new WechatAlipayPlaySuccessfulBean());
            } else {
                CommonMethodUtils.showToast(getResources().getString(R.string.paymentFailure), this);
                EventBus.getDefault().post(new WechatAlipayPlayErrorBean());
            }
        }
        finish();
    }
}
