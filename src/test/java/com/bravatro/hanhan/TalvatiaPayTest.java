package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog;
import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity;
import com.bravatro.xchat_android_core.pay.PaymentActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** Recharging through the aggregate pay provider (com.talvatia.pay): the provider never confirms, the app says so. */
@RunWith(RobolectricTestRunner.class)
public class TalvatiaPayTest {

    private static final String PHONE = "13800138002";
    private static ApiServer server;
    /** The charge order the last pay() placed, as the server keeps it. */
    private static Map<String, Object> order;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
        server.addChargeProduct("p48", 48, "480");
        server.addPayChannel("fu1", "Talvatia Alipay", "talvatia_pay", 1);
        server.addPayChannel("fu2", "Talvatia WeChat", "talvatia_pay", 2);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeMain() {
        RechargeTest.closeOpened();
    }

    @Test
    public void providerTakesOrderAndPayRequestButNeverConfirmsSoRechargeStaysUnpaid() {
        ActivityController<MyWalletActivity> walletScreen = RechargeTest.openWallet(RechargeTest.loggedInMain(server, PHONE));
        TextView gold = walletScreen.get().findViewById(R.id.tv_wallet_gold_num);
        String before = gold.getText().toString();

        // The pay screen ends with this toast when the provider never confirms the payment.
        assertEquals("查询支付结果", pay(walletScreen, "Talvatia Alipay"));

        assertEquals("ALIPAYJL", order.get("providerPayType"));
        // Clearing the text lets the wait below detect when the resume's refresh refills the
        // balance. Without it, the old text would end the wait at once.
        gold.setText("");
        walletScreen.resume();
        TestHost.waitUntil(() -> gold.getText().length() > 0);
        // After the refresh the balance must still match the one read before paying.
        assertEquals(before, gold.getText().toString());
    }

    @Test
    public void weChatMiniProgramPayWithoutWeChatFailsBeforeReachingTheProvider() {
        ActivityController<MyWalletActivity> walletScreen = RechargeTest.openWallet(RechargeTest.loggedInMain(server, PHONE));

        assertEquals("支付失败: 微信客户端未安装", pay(walletScreen, "Talvatia WeChat"));

        // The order exists, but no provider order was recorded on it.
        assertNull(order.get("providerOrder"));
    }

    /** Taps the 48 product and the channel, runs the pay screen to its end; returns the toast it leaves. */
    private static String pay(ActivityController<MyWalletActivity> walletScreen, String channel) {
        // Order numbers are snapshotted before paying, so the order found afterwards is the one
        // this call created.
        List<Object> known = server.chargeOrders().stream().map(o -> o.get("orderNo")).collect(Collectors.toList());
        MyWalletActivity wallet = walletScreen.get();
        TestHost.waitUntil(() -> TestHost.text(wallet.findViewById(R.id.recyclerView)).contains("¥48"));
        RoomAdminTest.tapText(wallet.findViewById(R.id.recyclerView), "¥48");
        Dialog channels = WrittenScreensTest.waitForDialog(CommonPopupDialog.class);
        RoomAdminTest.tapText(channels.getWindow().getDecorView(), channel);

        Intent intent = TestHost.waitForStart(wallet);
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        // The wallet is paused because the pay screen takes the foreground.
        walletScreen.pause();
        // Toasts are cleared so the returned text comes from this pay screen's run, or is null if
        // it shows none.
        ShadowToast.reset();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        TestHost.waitUntil(payment::isFinishing);
        // Both the unconfirmed case and the failed case end with a cancelled result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
        // This picks the first order whose number is missing from the snapshot, or null when the
        // server has none.
        order = server.chargeOrders().stream().filter(o -> !known.contains(o.get("orderNo"))).findFirst().orElse(null);
        return ShadowToast.getTextOfLatestToast();
    }
}
