/*
 * Receives the WeChat Open SDK's result callbacks. The activity registers itself as the handler
 * for the intent that launched it and for any later intent. For a pay response it logs the result
 * code, opens PaymentActivity and closes itself.
 */
package com.evtanix.duoduoa.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tordarel.log.L;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravatro.xchat_android_core.pay.PaymentActivity;

/**
 * 微信支付的Activity界面
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onNewIntent uses this field, so it must be created here before any intent is handled.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent rather than the one that first
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        L.d("WXPayEntryActivity", "onPayFinish, errCode = " + baseResp.errCode + ", errorStr = " + baseResp.errStr);
        // Only pay-type responses leave this screen; other response types log and keep it open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            startActivity(new Intent(this, PaymentActivity.class));
            finish();
        }
    }
}
