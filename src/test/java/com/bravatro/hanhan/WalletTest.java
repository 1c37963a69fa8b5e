/*
 * Robolectric tests that drive the app's wallet, payment-password, bill and playmate screens by
 * tapping real views, then check what the user would see (toasts, dialogs, texts) against what the
 * class's server recorded (gold, diamonds, orders, withdrawal records). startServer seeds the
 * products and pay channels the tests rely on, and each test logs in its own phone number through
 * main(), so balances are not shared between tests. Screens opened along the way are tracked in
 * RechargeTest.opened and closed after each test by closeMain. Screens with no in-app entry are
 * built by openDirect, and payments are driven by pay(), which snapshots existing orders into
 * ordersBefore so that lastOrder() can pick out the one just placed.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvavia.activity.WorkBenchActivity;
import com.galvavia.blindbox.BlindBoxActivity;
import com.galvavia.model.WorkBenchModel;
import com.galvavia.single.SingleActivity;
import com.bravatro.hanhan.bills.activities.BillRecordActivity;
import com.bravatro.hanhan.bills.activities.TotalBillsActivity;
import com.bravatro.hanhan.bills.activities.WithdrawBillsActivity;
import com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog;
import com.bravatro.hanhan.fragment.live.StarLiveFragment;
import com.bravatro.hanhan.fragment.live.StarLivePartyFragment;
import com.bravatro.hanhan.ui.exchange.gold.activity.ExchangeGoldActivity;
import com.bravatro.hanhan.ui.find.InviteAwardActivity;
import com.bravatro.hanhan.ui.setting.AccountAndSafeActivity;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.hanhan.ui.setting.VerifyPhoneActivity;
import com.bravatro.hanhan.ui.wallet.ProxyChargeActivity;
import com.bravatro.hanhan.ui.wallet.RedPacketWithdrawActivity;
import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.SuperEditText;
import com.bravatro.hanhan.ui.withdraw.BinderAlipayActivity;
import com.bravatro.hanhan.ui.withdraw.WithdrawActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.PaymentActivity;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.tordarel.utils.codec.DESUtils;
import com.bravatro.xchat_android_core.user.UserModel;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.util.Map;

import standin.ApiServer;

/** The wallet's jobs: invite rewards and their cash, diamonds to gold, agent charge, earnings to Alipay. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Shared by all tests and helpers, started once in startServer and stopped in stopServer;
     * settings made on it last into later tests unless a test puts them back, as the certification
     * tests do in their finally blocks.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Seeding runs once before any test, so every value added here is seen by all tests;
        // changing an amount changes the numbers several assertions are built on.
        server = TestHost.startServer();
        server.addMineBanner(1, "2");
        // Red-packet amounts 20 and 30: the cash test waits for these two rows and taps the first,
        // so a balance of 110 drops to the 90.0 it asserts and the record holds 20.0.
        server.addRedPacketItem(7, 20);
        server.addRedPacketItem(8, 30);
        // The 10元 product is the one withdrawals pick: a balance of 300 diamonds becomes 200 after
        // it, and the bills show 提现100.0星冠 and +10.0元. The 50元 product needs 500, more than any
        // test gives, so picking it must leave the withdraw button disabled.
        server.wallet.addWithdrawProduct(1, "10元", 100, 10);
        server.wallet.addWithdrawProduct(2, "50元", 500, 50);
        // The only charge product; its price appears as the ¥6 row that pay() and the recharge
        // tests tap.
        server.addChargeProduct("p6", 6, "60");
        // One channel for each pay path the recharge test walks; pay() finds each in the channel
        // popup by this display name, so renaming one here means renaming it in those calls.
        server.addPayChannel("c1", "SandAli", "sandpay", 1);
        server.addPayChannel("c2", "AdaAli", "sAlipay", 1);
        server.addPayChannel("c3", "WxApp", "wechat", 2);
        server.addPayChannel("c4", "BankCard", "unionpay", 3);
        server.addPayChannel("c5", "WebPay", "h5pay", 5);
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server after the last test of the class.
        server.stop();
    }

    @After
    public void closeMain() {
        // Runs after every test, failing ones included, so screens tracked as opened by one test
        // do not linger into the next.
        RechargeTest.closeOpened();
    }

    /**
     * The share code is the logged-in user's erbanNo: it must be shown, copied to the clipboard
     * with a toast, and the share sheet must come up as a resumed dialog fragment tagged shareH5.
     */
    @Test
    public void inviteShowsTheShareCodeCopiesItAndOpensTheShareSheet() {
        MainActivity main = main("13800139501", "Inviter");
        InviteAwardActivity invite = openInvite(main);
        // Read from the cached login info, so the expected code is whatever the server assigned at
        // login rather than a fixed number.
        String code = String.valueOf(UserModel.get().getCacheLoginUserInfo().getErbanNo());
        TextView shown = invite.findViewById(R.id.tv_share_code);
        // The page fills the code in after loading, so the text is awaited instead of read once.
        TestHost.waitUntil(() -> code.contentEquals(shown.getText()));

        TestHost.tap(invite.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must carry exactly the shown code.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功!", ShadowToast.getTextOfLatestToast());

        // the sheet opens only in a window that has the focus, as the user's tapped window has
        ShadowViewRootImpl root = Shadow.extract(invite.getWindow().getDecorView().getViewRootImpl());
        root.callWindowFocusChanged(true);
        // The share button is tapped only once the activity itself reports the focus given to its
        // view root.
        TestHost.waitUntil(invite::hasWindowFocus);
        TestHost.tap(invite.findViewById(R.id.stv_share));
        // Both checks are needed: a fragment found by tag can exist before it is resumed, and only
        // a resumed ShareDialog counts as on screen.
        TestHost.waitUntil(() -> invite.getSupportFragmentManager().findFragmentByTag("shareH5") instanceof ShareDialog
                && ((ShareDialog) invite.getSupportFragmentManager().findFragmentByTag("shareH5")).isResumed());
    }

    /**
     * Without a payment password the withdraw button first leads to setting one; then a wrong
     * password is refused and the right one lowers the balance by the picked amount and records
     * the bound Alipay account.
     */
    @Test
    public void redPacketCashAsksForThePasswordRefusesAWrongOneAndLowersTheBalance() {
        String phone = "13800139502";
        MainActivity main = main(phone, "Casher");
        // the code shows the withdraw button from 100 on
        server.creditRedPackets(phone, 110);
        // Bound on the server directly, so the withdrawal record can be checked for this account.
        server.bindAlipay(phone, "casher@example.com", "Casher");
        InviteAwardActivity invite = openInvite(main);

        // no payment password yet: the withdrawal asks for one first
        TestHost.waitUntil(() -> invite.findViewById(R.id.img_withdraw).isShown());
        TestHost.tap(invite.findViewById(R.id.img_withdraw));
        // Expecting ModifyPwdActivity to be the screen started is what shows the missing password
        // was asked for first.
        ModifyPwdActivity modify = RechargeTest.openStarted(invite, ModifyPwdActivity.class);
        ((SuperEditText) modify.findViewById(R.id.ed_pwd)).getEditText().setText("135790");
        ((SuperEditText) modify.findViewById(R.id.ed_sure_pwd)).getEditText().setText("135790");
        TestHost.tap(modify.findViewById(R.id.btn_commit));
        // Waiting for both the cached flag and the finishing screen keeps the second tap from
        // being answered with another password request.
        TestHost.waitUntil(() -> UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd() && modify.isFinishing());

        TestHost.tap(invite.findViewById(R.id.img_withdraw));
        RedPacketWithdrawActivity red = RechargeTest.openStarted(invite, RedPacketWithdrawActivity.class);
        RecyclerView list = red.findViewById(R.id.recyclerView);
        TextView balance = red.findViewById(R.id.tv_red_num);
        // Two rows come from the two seeded amounts; the balance must be loaded too, or the later
        // comparison with 90.0 could read an empty field.
        TestHost.waitUntil(() -> list.getChildCount() == 2 && balance.length() > 0);
        // The first row is the 20 amount, which withdrawWithPassword expects to find in its
        // notice.
        TestHost.tap(list.getChildAt(0));

        withdrawWithPassword(red, "111111");
        // A wrong password must produce its own toast; the balance is only checked after the right
        // one.
        TestHost.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        withdrawWithPassword(red, "135790");
        TestHost.waitUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // 110 credited less the 20 withdrawn leaves 90.0, shown with one decimal.
        assertEquals("90.0", balance.getText().toString());
        // The account made exactly one withdrawal, so the first record is it.
        Map<String, Object> record = server.wallet.records(AuthModel.get().getCurrentUid()).get(0);
        assertEquals(20.0, record.get("amount"));
        assertEquals("casher@example.com", record.get("alipayAccount"));
    }

    /**
     * Asking for more diamonds than held changes nothing, and exchanging 100 of 150 leaves 50
     * diamonds and 100 gold.
     */
    @Test
    public void diamondsExchangeToGoldWithinTheBalance() {
        String phone = "13800139503";
        MainActivity main = main(phone, "Earner");
        long uid = AuthModel.get().getCurrentUid();
        server.wallet.giveDiamonds(phone, 150);
        // started as the earnings page's link starts it, by its own start method: 星冠 (diamonds) to gold
        ExchangeGoldActivity.newInstance(main, 1);
        ExchangeGoldActivity exchange = RechargeTest.openStarted(main, ExchangeGoldActivity.class);
        EditText amount = exchange.findViewById(R.id.et_exchange_gold_diamond_amount);
        View confirm = exchange.findViewById(R.id.btn_exchange_gold_confirm);
        // The balance must be on screen before typing, so the refusal below is checked against the
        // loaded 150.
        TestHost.waitUntil(() -> TestHost.text(exchange).contains("150"));

        amount.setText("200");
        TestHost.tap(confirm);
        // Any toast will do: its wording is not checked, only that the diamonds stay at 150.
        TestHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(150, server.wallet.diamonds(uid));

        // Cleared so the wait below cannot be satisfied by the earlier refusal toast.
        ShadowToast.reset();
        amount.setText("100");
        TestHost.tap(confirm);
        TestHost.waitUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // 150 less the 100 exchanged leaves 50, and the account's gold becomes 100.
        assertEquals(50, server.wallet.diamonds(uid));
        assertEquals(100, server.wallet.gold(uid));
        assertTrue(TestHost.text(exchange), ((TextView) exchange.findViewById(R.id.tv_exchange_gold_gold_balance))
                .getText().toString().contains("100"));
    }

    /**
     * The agent's password is checked on the keypad; an empty target is refused with nothing
     * moved, and a real target moves 300 of the agent's 1000 gold to the friend.
     */
    @Test
    public void agentChargeChecksThePasswordAndMovesTheAgentsGold() {
        String phone = "13800139504";
        // Created before login so its uid can be typed as the charge target.
        long friend = server.addUser("Friend");
        MainActivity main = main(phone, "Agent");
        long agent = AuthModel.get().getCurrentUid();
        server.giveGold(phone, 1000);
        setPayPassword("135790");
        // the agent's page is a web page's link: the screen as it starts
        ProxyChargeActivity proxy = openDirect(main, ProxyChargeActivity.class);
        TestHost.waitUntil(() -> TestHost.text(proxy).contains("1000"));
        // Collected in view-tree order: the first field is the target ID and the second the
        // amount, as the typing below relies on.
        EditText[] fields = editTexts(proxy);
        fields[1].setText("300");

        // no target typed: the app sends 0, which is no account's ID, so nothing moves
        TestHost.tap(proxy.findViewById(R.id.tv_commit));
        typePassword(proxy, "135790");
        TestHost.waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Still 1000: the refused charge took nothing.
        assertEquals(1000, server.wallet.gold(agent));

        fields[0].setText(String.valueOf(friend));
        TestHost.tap(proxy.findViewById(R.id.tv_commit));
        typePassword(proxy, "135790");
        TestHost.waitUntil(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        // 1000 less 300 for the agent; the friend now holds the 300.
        assertEquals(700, server.wallet.gold(agent));
        assertEquals(300, server.wallet.gold(friend));
    }

    /**
     * Binding an Alipay account with an SMS code, a wrong code refused first, then withdrawing the
     * 10元 product out of 300 diamonds.
     */
    @Test
    public void earningsWithdrawToTheBoundAlipayWithinTheDiamonds() {
        String phone = "13800139505";
        MainActivity main = main(phone, "Withdrawer");
        long uid = AuthModel.get().getCurrentUid();
        server.wallet.giveDiamonds(phone, 300);
        setPayPassword("135790");
        WithdrawActivity withdraw = openDirect(main, WithdrawActivity.class);
        RecyclerView list = withdraw.findViewById(R.id.recyclerView);
        // Both seeded withdraw products must be listed before the binding row is used.
        TestHost.waitUntil(() -> list.getChildCount() == 2);

        // bind the Alipay account with the code sent to the account's phone; a wrong code is refused
        TestHost.tap(withdraw.findViewById(R.id.rly_binder));
        BinderAlipayActivity bind = RechargeTest.openStarted(withdraw, BinderAlipayActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("w@example.com");
        ((EditText) bind.findViewById(R.id.et_name)).setText("Withdrawer");
        TestHost.tap(bind.findViewById(R.id.btn_get_code));
        // The code is only readable from the server after the app has asked for it.
        TestHost.waitUntil(() -> server.smsCodeFor(phone) != null);
        String code = server.smsCodeFor(phone);
        ((EditText) bind.findViewById(R.id.et_sms_code)).setText(code.equals("0000") ? "1111" : "0000");
        TestHost.tap(bind.findViewById(R.id.btn_binder_request));
        TestHost.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.et_sms_code)).setText(code);
        // The tap sits inside the condition, so each check taps again until the binding screen
        // finishes.
        TestHost.waitUntil(() -> {
            TestHost.tap(bind.findViewById(R.id.btn_binder_request));
            return bind.isFinishing();
        });
        // The binding success toast is still the latest once the screen has finished.
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Everything opened is closed and a fresh withdraw screen is built, so it loads the newly
        // bound account from the server.
        RechargeTest.closeOpened();
        WithdrawActivity again = openDirect(main, WithdrawActivity.class);
        TestHost.waitUntil(() -> TestHost.text(again).contains("w@example.com"));
        // Relies on the 300 diamonds, the bound account and the 135790 password set above.
        withdrawWithin(again, uid);
    }

    /**
     * A product picked while the account has no diamonds and no Alipay account stays picked after
     * the page reloads them, and goes on to the confirmation.
     */
    @Test
    public void anAmountPickedBeforeTheEarningsAndTheAlipayCameIsWithdrawnOnceTheyHave() {
        String phone = "13800139517";
        MainActivity main = main(phone, "Picker");
        WithdrawActivity withdraw = openDirect(main, WithdrawActivity.class);
        RecyclerView list = withdraw.findViewById(R.id.recyclerView);
        TestHost.waitUntil(() -> list.getChildCount() == 2);
        // 10元 picked with no diamonds yet: the button stays off
        TestHost.tap(list.getChildAt(0));
        // With no diamonds even the 10元 product cannot be afforded, so the button is disabled.
        assertTrue(!withdraw.findViewById(R.id.btn_withdraw).isEnabled());

        // the earnings come in, and she binds her Alipay account: the page reloads them
        server.wallet.giveDiamonds(phone, 300);
        TestHost.tap(withdraw.findViewById(R.id.rly_binder));
        BinderAlipayActivity bind = RechargeTest.openStarted(withdraw, BinderAlipayActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("p@example.com");
        ((EditText) bind.findViewById(R.id.et_name)).setText("Picker");
        TestHost.tap(bind.findViewById(R.id.btn_get_code));
        TestHost.waitUntil(() -> server.smsCodeFor(phone) != null);
        ((EditText) bind.findViewById(R.id.et_sms_code)).setText(server.smsCodeFor(phone));
        TestHost.waitUntil(() -> {
            TestHost.tap(bind.findViewById(R.id.btn_binder_request));
            return bind.isFinishing();
        });
        // The button turns on once the page has the new diamonds and account; waiting avoids
        // tapping it while still disabled.
        TestHost.waitUntil(() -> withdraw.findViewById(R.id.btn_withdraw).isEnabled());

        // the 10元 still picked goes on to the confirmation
        TestHost.tap(withdraw.findViewById(R.id.btn_withdraw));
        // The confirmation names 10元, showing the earlier pick was kept across the reload rather
        // than reset.
        assertTrue(ShadowDialog.getLatestDialog() != null && TestHost.text(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您将要兑换10元"));
    }

    /**
     * With forced certification set on the server, the withdrawal gets past the product check and
     * the password but ends in the certification dialog with the 300 diamonds untouched.
     */
    @Test
    public void withdrawalUnderForcedCertificationAsksForItAndPaysNothing() {
        String phone = "13800139514";
        MainActivity main = main(phone, "Uncertified");
        long uid = AuthModel.get().getCurrentUid();
        server.wallet.giveDiamonds(phone, 300);
        server.bindAlipay(phone, "u@example.com", "Uncertified");
        setPayPassword("135790");
        // Set before the page opens; the finally block puts 0 back so later tests run without it.
        server.setCertificationType(1);
        try {
            WithdrawActivity withdraw = openDirect(main, WithdrawActivity.class);
            RecyclerView list = withdraw.findViewById(R.id.recyclerView);
            // Waits for the products and for the account bound on the server, so the button state
            // reflects both.
            TestHost.waitUntil(() -> list.getChildCount() == 2 && TestHost.text(withdraw).contains("u@example.com"));
            // 50元 is more than the diamonds held: the button stays off
            TestHost.tap(list.getChildAt(1));
            assertTrue(!withdraw.findViewById(R.id.btn_withdraw).isEnabled());
            TestHost.tap(list.getChildAt(0));
            TestHost.tap(withdraw.findViewById(R.id.btn_withdraw));
            // Confirming the notice brings up the password keypad.
            TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
            typePassword(withdraw, "135790");
            TestHost.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && TestHost.text(
                    ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该功能需要先完成实名认证"));
            // No diamonds were taken: the refusal came before any exchange.
            assertEquals(300, server.wallet.diamonds(uid));
        }
        finally {
            server.setCertificationType(0);
        }
    }

    /**
     * Needs a screen whose account holds 300 diamonds, a bound Alipay account and the 135790
     * payment password; the 50元 product must leave the button disabled and the 10元 one must pay
     * out after the notice and the keypad.
     */
    private static void withdrawWithin(WithdrawActivity withdraw, long uid) {
        RecyclerView list = withdraw.findViewById(R.id.recyclerView);
        TestHost.waitUntil(() -> list.getChildCount() == 2);

        // 50元 takes 500 diamonds: more than there are, so the button stays off
        TestHost.tap(list.getChildAt(1));
        assertTrue(!withdraw.findViewById(R.id.btn_withdraw).isEnabled());

        TestHost.tap(list.getChildAt(0));
        TestHost.tap(withdraw.findViewById(R.id.btn_withdraw));
        Dialog notice = ShadowDialog.getLatestDialog();
        // The notice must name the picked product before it is confirmed.
        assertTrue(TestHost.text(notice.getWindow().getDecorView()).contains("10元"));
        TestHost.tap(notice.findViewById(R.id.btn_ok));
        typePassword(withdraw, "135790");
        TestHost.waitUntil(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        // 300 less the 100 that 10元 costs.
        assertEquals(200, server.wallet.diamonds(uid));
        // The only withdrawal made, recorded under the product's name.
        assertEquals("10元", server.wallet.records(uid).get(0).get("cashProdName"));
    }

    /**
     * Each pay channel is reached from the wallet: a cancelled channel list and bank-card pay
     * order nothing, the other four each leave one unpaid order, and neither the gold nor the
     * shown balance changes.
     */
    @Test
    public void rechargeReachesEachChannelsPayServiceAndStaysUnpaid() {
        MainActivity main = main("13800139506", "Payer");
        ActivityController<MyWalletActivity> walletScreen = RechargeTest.openWallet(main);
        MyWalletActivity wallet = walletScreen.get();
        TextView gold = wallet.findViewById(R.id.tv_wallet_gold_num);
        // Kept to compare with the balance reloaded after all the payment attempts.
        String before = gold.getText().toString();
        TestHost.waitUntil(() -> TestHost.text(wallet.findViewById(R.id.recyclerView)).contains("¥6"));

        // the channel list cancelled: nothing is ordered
        RoomAdminTest.tapText(wallet.findViewById(R.id.recyclerView), "¥6");
        RoomAdminTest.tapText(WrittenScreensTest.waitForDialog(CommonPopupDialog.class).getWindow().getDecorView(), "取消");
        // Cancelling started no activity and placed no order.
        assertEquals(null, shadowOf(wallet).getNextStartedActivity());
        assertEquals(0, server.chargeOrders().size());

        // Sand's cashier takes the order; the Ada order opens Alipay's scanner on the order's pay page
        pay(walletScreen, "SandAli");
        // The intent's data must end with the number of the order this pay placed, found by
        // lastOrder.
        Intent alipay = shadowOf(pay(walletScreen, "AdaAli")).getNextStartedActivity();
        assertTrue(alipay.getDataString(), alipay.getDataString().startsWith("alipays://platformapi/startapp?saId=10000007&qrcode=")
                && alipay.getDataString().endsWith(lastOrder().get("orderNo").toString()));
        // WeChat: the pay request is made, and this machine has no WeChat to take it
        pay(walletScreen, "WxApp");
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());
        // the bank-card pay asks for a bound card first, and places no order
        int orders = server.chargeOrders().size();
        pay(walletScreen, "BankCard");
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.chargeOrders().size());
        // browser pay opens the provider's page for the order
        Intent page = shadowOf(pay(walletScreen, "WebPay")).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The opened page's address ends with this pay's order number.
        assertTrue(page.getDataString(), page.getDataString().endsWith("orderNo=" + lastOrder().get("orderNo")));

        // Four orders: SandAli, AdaAli, WxApp and WebPay each placed one; the cancelled list and
        // BankCard placed none.
        assertEquals(4, server.chargeOrders().size());
        for (Map<String, Object> order : server.chargeOrders()) {
            assertEquals(false, order.get("paid"));
        }
        // No order was paid, so the new account's gold is still 0.
        assertEquals(0, server.wallet.gold(AuthModel.get().getCurrentUid()));
        // Cleared before resuming, so the wait sees the value the resume loads and not the old
        // text.
        gold.setText("");
        walletScreen.resume();
        TestHost.waitUntil(() -> gold.getText().length() > 0);
        // The reloaded balance equals the one shown before any payment.
        assertEquals(before, gold.getText().toString());
    }

    /**
     * An AdaAli order made while certification is forced ends in a dialog offering certification.
     */
    @Test
    public void anAdaOrderRefusedForRealNameOffersCertification() {
        ActivityController<MyWalletActivity> walletScreen = RechargeTest.openWallet(main("13800139518", "Unnamed"));
        TestHost.waitUntil(() -> TestHost.text(walletScreen.get().findViewById(R.id.recyclerView)).contains("¥6"));
        // Set only after the products are listed, so only the order itself meets it; the finally
        // restores the setting even if pay fails.
        server.setCertificationType(CertificationModel.CER_TYPE_FORCE);
        try {
            pay(walletScreen, "AdaAli");
        }
        finally {
            server.setCertificationType(CertificationModel.CER_TYPE_NONE);
        }
        Dialog tips = ShadowDialog.getLatestDialog();
        // The dialog left after pay returns must carry the certification message.
        assertTrue(TestHost.text(tips.getWindow().getDecorView()).contains("real-name certification required"));
    }

    /**
     * The empty gold bills say so; an exchange then shows up, a later one appears after a pull to
     * refresh, and the withdrawal appears in the withdrawal bills reached from the agent page.
     */
    @Test
    public void billsListWhatTheWalletRecorded() {
        String phone = "13800139507";
        MainActivity main = main(phone, "Biller");
        long uid = AuthModel.get().getCurrentUid();
        server.wallet.giveDiamonds(phone, 300);
        server.bindAlipay(phone, "b@example.com", "Biller");
        setPayPassword("135790");
        ActivityController<MyWalletActivity> walletScreen = RechargeTest.openWallet(main);

        // nothing recorded yet: the gold bills say so
        TestHost.tap(walletScreen.get().findViewById(R.id.rl_bill));
        BillRecordActivity empty = RechargeTest.openStarted(walletScreen.get(), BillRecordActivity.class);
        TestHost.waitUntil(() -> TestHost.text(empty).contains("还没有账单记录哦"));
        // its title bar lies above the list, and its 返回 closes it
        int[] bar = new int[2], list = new int[2];
        empty.findViewById(R.id.title_bar).getLocationInWindow(bar);
        empty.findViewById(R.id.recyclerView).getLocationInWindow(list);
        // The bar's bottom edge, its y plus its height, must lie at or above the list's top, so
        // the list is not drawn under the bar.
        assertTrue(bar[1] + empty.findViewById(R.id.title_bar).getHeight() <= list[1]);
        RoomAdminTest.tapText(empty.findViewById(R.id.title_bar), "返回");
        // Tapping 返回 finishes the page.
        assertTrue(empty.isFinishing());

        // diamonds to gold and an earnings withdrawal, through the app's own models
        await(PayModel.get().exchangeGold(100, "", "1"));
        // Product 1 is the seeded 10元 product, and the password is encoded with DESUtils before
        // sending; the withdrawal bills later show 100.0 diamonds out and +10.0元.
        await(WithdrawModel.get().requestExchange(uid, 1, DESUtils.DESAndBase64("135790")));
        TestHost.tap(walletScreen.get().findViewById(R.id.rl_bill));
        BillRecordActivity gold = RechargeTest.openStarted(walletScreen.get(), BillRecordActivity.class);
        TestHost.waitUntil(() -> TestHost.text(gold).contains("星冠兑换淘乐币"));
        // the list lies in the refresh layout below the title bar: a pull down its row fetches the bills again, with the
        // exchange made since
        RecyclerView rows = gold.findViewById(R.id.recyclerView);
        // The list must be the swipe layout's direct child and laid out with a height, or a drag
        // on its row would not reach the refresh layout.
        assertTrue(rows.getParent() == gold.findViewById(R.id.swipe_refresh) && rows.getHeight() > 0);
        // Made after the list has loaded, so only a refresh can show this second exchange.
        await(PayModel.get().exchangeGold(50, "", "1"));
        int[] at = new int[2];
        rows.getChildAt(0).getLocationInWindow(at);
        // Event times start from the current uptime and step by 50 ms, as a real drag's would.
        long now = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step < 4; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Four events at the first row: down 10 px inside its top left, then moves 300 and 600
            // px lower, then the up also at 600, because Math.min caps the step at 2.
            gold.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50 * step, action, at[0] + 10, at[1] + 10 + 300 * Math.min(step, 2), 0));
        }
        // split with limit -1 keeps trailing empty parts, so two occurrences of the exchange label
        // give three parts: the first exchange plus the refreshed second.
        TestHost.waitUntil(() -> TestHost.text(rows).split("星冠兑换淘乐币", -1).length == 3);

        // all bills, from the agent page's record action: the withdrawal
        ProxyChargeActivity proxy = openDirect(main, ProxyChargeActivity.class);
        RoomAdminTest.tapText(proxy.getWindow().getDecorView(), "记录");
        TotalBillsActivity total = RechargeTest.openStarted(proxy, TotalBillsActivity.class);
        // Matched with its two spaces and the arrow, exactly as the page shows the label.
        RoomAdminTest.tapText(total.getWindow().getDecorView(), "提现记录  ›");
        WithdrawBillsActivity withdrawals = RechargeTest.openStarted(total, WithdrawBillsActivity.class);
        TestHost.waitUntil(() -> TestHost.text(withdrawals).contains("提现100.0星冠"));
        // The 10元 product paid out as +10.0元.
        assertTrue(TestHost.text(withdrawals), TestHost.text(withdrawals).contains("+10.0元"));
    }

    /**
     * The withdrawal bills show today's date by default, and picking one year earlier in the date
     * picker shows that year with today's month and day.
     */
    @Test
    public void withdrawalBillsShowTheDayPickedInTheDatePicker() {
        MainActivity main = main("13800139516", "Dayer");
        ProxyChargeActivity proxy = openDirect(main, ProxyChargeActivity.class);
        RoomAdminTest.tapText(proxy.getWindow().getDecorView(), "记录");
        TotalBillsActivity total = RechargeTest.openStarted(proxy, TotalBillsActivity.class);
        RoomAdminTest.tapText(total.getWindow().getDecorView(), "提现记录  ›");
        WithdrawBillsActivity withdrawals = RechargeTest.openStarted(total, WithdrawBillsActivity.class);
        TextView day = withdrawals.findViewById(R.id.tv_time);
        // Formatted in the default time zone with the pattern yyyy-MM-dd, matching the page's
        // text.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // no withdrawal made: the day the list is for is shown, today
        TestHost.waitUntil(() -> day.isShown() && today.equals(day.getText().toString()));

        // the date icon's picker: the year wheel turned back one year, then 确定
        TestHost.tap(withdrawals.findViewById(R.id.tv_selector_date));
        DialogFragment[] picker = new DialogFragment[1];
        // The picker counts only once its dialog exists and is showing; the fragment is kept in
        // the array for use below.
        TestHost.waitUntil(() -> (picker[0] = (DialogFragment) withdrawals.getSupportFragmentManager().findFragmentByTag("year_month_day")) != null
                && picker[0].getDialog() != null && picker[0].getDialog().isShowing());
        View sheet = picker[0].getDialog().getWindow().getDecorView();
        // The first picker found depth-first is taken to be the year wheel.
        android.widget.NumberPicker year = firstNumberPicker(sheet);
        int picked = year.getValue() - 1;
        year.setValue(picked);
        // NumberPicker.setValue does not notify the listener, so the change is reported by hand
        // with the old value picked + 1 and the new value picked.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, picked + 1, picked);
        RoomAdminTest.tapText(sheet, "确定");
        // substring(4) keeps the -MM-dd part of today's date, so the expected text is the picked
        // year followed by today's month and day.
        String shown = picked + today.substring(4);
        TestHost.waitUntil(() -> day.isShown() && shown.equals(day.getText().toString()));
    }

    /**
     * Depth-first, parent before children and children in index order; returns the first
     * NumberPicker found, or null when the tree has none.
     */
    private static android.widget.NumberPicker firstNumberPicker(View view) {
        if (view instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.NumberPicker found = firstNumberPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The wallet lock is refused for an uncertified account, the payment password is set from
     * AccountAndSafeActivity, then changed after the SMS check, with a wrong code refused first.
     */
    @Test
    public void paymentPasswordIsSetThenChangedAfterTheSmsCheckAndTheWalletLockAsksForCertification() throws Exception {
        String phone = "13800139508";
        MainActivity main = main(phone, "Keeper");
        long uid = AuthModel.get().getCurrentUid();
        TestHost.tap(main.findViewById(R.id.main_me_tab));
        androidx.viewpager2.widget.ViewPager2 tabs = main.findViewById(R.id.mainVp);
        // Index 4 is the me tab's page; the tab fragment must also be resumed before its views are
        // used.
        TestHost.waitUntil(() -> RoomScreenTest.meTab(main) != null && RoomScreenTest.meTab(main).isResumed() && tabs.getCurrentItem() == 4);
        UserEditTest.drawn(main);
        View me = RoomScreenTest.meTab(main).requireView();

        // the wallet lock is for certified accounts only, and nobody is certified here
        ShadowDialog.reset();
        TestHost.tap(me.findViewById(R.id.me_item_wallet_lock));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(tips.getWindow().getDecorView()).contains("实名认证"));
        tips.dismiss();
        // The dialog was the whole answer: no wallet-lock screen was started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        TestHost.tap(me.findViewById(R.id.me_item_setting));
        Activity settings = RechargeTest.openStarted(main, SettingActivity.class);
        TestHost.tap(settings.findViewById(R.id.rly_account_safe));
        AccountAndSafeActivity safe = RechargeTest.openStarted(settings, AccountAndSafeActivity.class);
        TestHost.tap(safe.findViewById(R.id.rly_pay_pwd));
        ModifyPwdActivity set = RechargeTest.openStarted(safe, ModifyPwdActivity.class);
        typePasswords(set, "135790", "135790");
        // Finishing and the cached flag together show the password was accepted; the server check
        // follows.
        TestHost.waitUntil(() -> set.isFinishing() && UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd());
        assertTrue(server.wallet.payPasswordIs(uid, "135790"));

        // changing it asks for the code sent to the bound phone first; a wrong code is refused
        ShadowDialog.reset();
        TestHost.tap(safe.findViewById(R.id.rly_pay_pwd));
        // With a password already bound, the same row first shows a dialog whose OK leads to phone
        // verification.
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        VerifyPhoneActivity verify = RechargeTest.openStarted(safe, VerifyPhoneActivity.class);
        TestHost.tap(verify.findViewById(R.id.btn_get_code));
        TestHost.waitUntil(() -> server.smsCodeFor(phone) != null);
        String code = server.smsCodeFor(phone);
        ((EditText) verify.findViewById(R.id.et_code)).setText(code.equals("0000") ? "1111" : "0000");
        TestHost.tap(verify.findViewById(R.id.btn_next));
        TestHost.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) verify.findViewById(R.id.et_code)).setText(code);
        TestHost.tap(verify.findViewById(R.id.btn_next));
        // Only the right code moves on to the password page.
        ModifyPwdActivity change = RechargeTest.openStarted(verify, ModifyPwdActivity.class);
        typePasswords(change, "246802", "246802");
        TestHost.waitUntil(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server now holds the changed password in place of 135790.
        assertTrue(server.wallet.payPasswordIs(uid, "246802"));
    }

    /**
     * Gold is given after login; opening the me tab must then bring up the dialog advising the
     * wallet lock.
     */
    @Test
    public void aPurseOf10000GoldBringsTheMePagesTipToLockIt() {
        MainActivity main = main("13800139515", "Rich");
        server.giveGold("13800139515", 10000);
        TestHost.tap(main.findViewById(R.id.main_me_tab));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("建议开启钱包锁"));
    }

    /**
     * Opening status 1 needs a confirmation; closing asks too, and cancelling keeps status 1 open
     * while status 2 is never opened.
     */
    @Test
    public void workbenchOpensTheSingleStatusAndKeepsItWhenClosingIsThoughtBetterOf() {
        MainActivity main = main("13800139509", "Playmate");
        long uid = AuthModel.get().getCurrentUid();
        // the workbench is a web page's link: the screen as it starts
        WorkBenchActivity bench = openDirect(main, WorkBenchActivity.class);
        TestHost.waitUntil(() -> TestHost.text(bench).contains("交友中心"));

        ShadowDialog.reset();
        TestHost.tap(bench.findViewById(R.id.sw_single));
        Dialog open = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(open.getWindow().getDecorView()).contains("确认开启"));
        TestHost.tap(open.findViewById(R.id.btn_ok));
        // Status 1 is open on the server once the confirmation is accepted.
        TestHost.waitUntil(() -> server.wallet.datingOpen(uid, 1));

        // closing asks first; thinking better of it keeps the status open
        ShadowDialog.reset();
        // The tap is repeated inside the condition until the switch answers with a dialog.
        TestHost.waitUntil(() -> {
            TestHost.tap(bench.findViewById(R.id.sw_single));
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog close = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(close.getWindow().getDecorView()).contains("确认关闭"));
        TestHost.tap(close.findViewById(R.id.btn_cancel));
        // Cancelling left status 1 open, and status 2 was never opened.
        assertTrue(server.wallet.datingOpen(uid, 1));
        assertTrue(!server.wallet.datingOpen(uid, 2));
    }

    @Test
    public void singlesAndBlindBoxesAreOfferedToAnOpenPlaymateWhoTakesOneAfterTheTips() {
        // Added before login so the single is on offer when the list loads.
        long single = server.wallet.addSingle("Lonely", 2, "想找人一起打游戏");
        MainActivity main = main("13800139510", "Taker");
        long uid = AuthModel.get().getCurrentUid();
        // Status 1 is opened through the app's model rather than the workbench screen.
        await(WorkBenchModel.INSTANCE.switchStatus(true, 1));
        SingleActivity.Companion.start(main, 0);
        SingleActivity singles = RechargeTest.openStarted(main, SingleActivity.class);
        TestHost.waitUntil(() -> TestHost.text(singles).contains("想找人一起打游戏"));

        // the tips before taking, thought better of: nothing is taken
        ShadowDialog.reset();
        RoomAdminTest.tapText(singles.getWindow().getDecorView(), "快速领取");
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        // Cancelling the tips took nothing.
        assertEquals(null, server.wallet.takenBy(single));

        ShadowDialog.reset();
        RoomAdminTest.tapText(singles.getWindow().getDecorView(), "快速领取");
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The single is now taken by this user.
        assertEquals(Long.valueOf(uid), server.wallet.takenBy(single));
        // A taken single leaves the list.
        assertTrue(!TestHost.text(singles).contains("想找人一起打游戏"));

        // a blind box, offered once the blind-box status is open too
        long sender = server.wallet.addBlindBox("Secret", 1);
        // The blind-box status 2 must be open before boxes are offered.
        await(WorkBenchModel.INSTANCE.switchStatus(true, 2));
        BlindBoxActivity.Companion.start(main, 0, 0);
        BlindBoxActivity boxes = RechargeTest.openStarted(main, BlindBoxActivity.class);
        TestHost.waitUntil(() -> TestHost.text(boxes).contains("快速领取"));
        ShadowDialog.reset();
        // Both reset: the earlier 领取成功 toast is still the latest and would satisfy the wait at
        // once.
        ShadowToast.reset();
        RoomAdminTest.tapText(boxes.getWindow().getDecorView(), "快速领取");
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Long.valueOf(uid), server.wallet.takenBy(sender));
    }

    @Test
    public void aTakenSingleWaitsAmongFriendsNotChattedWithUntilThePlaymateChatsThenIsAmongThoseChattedWith() {
        long single = server.wallet.addSingle("Chatty", 2, "找人聊聊天");
        MainActivity main = main("13800139511", "Friendly");
        await(WorkBenchModel.INSTANCE.switchStatus(true, 1));
        // Taken through SingleModel with the id written as single followed by the uid, so the
        // not-chatted page holds one entry.
        await(com.galvavia.model.SingleModel.INSTANCE.takeFriends("single" + single));

        // the singles' "my friends" tab: not chatted with yet, with the time left to start
        SingleActivity.Companion.start(main, 1);
        SingleActivity singles = RechargeTest.openStarted(main, SingleActivity.class);
        RecyclerView[] notYet = new RecyclerView[1];
        // friendsList returns null until the page is shown, so it is looked up again on each check
        // and kept in notYet.
        TestHost.waitUntil(() -> (notYet[0] = friendsList(singles, com.galvavia.single.SingleFriendsNoFragment.class)) != null
                && ((com.galvavia.adapter.SingleNoAdapter) notYet[0].getAdapter()).getData().size() == 1);
        com.galvavia.adapter.SingleNoAdapter rows = (com.galvavia.adapter.SingleNoAdapter) notYet[0].getAdapter();
        // The row's uid is an int, so the long single is cast for the comparison.
        assertEquals((int) single, rows.getData().get(0).getUid());
        // A positive expire is the time left to start chatting.
        assertTrue(rows.getData().get(0).getExpire() > 0);

        // its chat button opens the chat with the single; a message sent there makes them chatted with
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        TestHost.tap(notYet[0].getChildAt(0).findViewById(R.id.tv_to_chat));
        com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity chat = RechargeTest.openStarted(singles,
                com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity.class);
        // A fixed 800 ms wall-clock pause lets the chat screen settle before typing.
        long settled = System.currentTimeMillis() + 800;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
        EditText box = ImChatTest.inputBox(chat);
        box.setText("你好，一起聊聊吧");
        RoomAdminTest.tapText(chat.getWindow().getDecorView(), "发送");
        // The input box empties once the message is sent, which marks the send as done.
        TestHost.waitUntil(() -> box.getText().length() == 0);
        chat.finish();
        // Resumes the singles screen's own controller, as returning from the chat would, so its
        // lists load again.
        for (ActivityController<?> screen : RechargeTest.opened) {
            if (screen.get() == singles) {
                screen.resume();
            }
        }
        // Switches to the chatted-with page.
        TestHost.tap(singles.findViewById(R.id.tv2));
        RecyclerView[] chatted = new RecyclerView[1];
        TestHost.waitUntil(() -> (chatted[0] = friendsList(singles, com.galvavia.single.SingleFriendsYesFragment.class)) != null
                && ((com.galvavia.adapter.SingleYesAdapter) chatted[0].getAdapter()).getData().size() == 1);
        // The same uid is now listed among those chatted with.
        assertEquals((int) single, ((com.galvavia.adapter.SingleYesAdapter) chatted[0].getAdapter()).getData().get(0).getUid());
    }

    @Test
    public void aTakenBlindBoxNotChattedWithIsGivenUpAfterTheWarningAndCostsCredit() {
        long sender = server.wallet.addBlindBox("Masked", 1);
        MainActivity main = main("13800139512", "Quitter");
        await(WorkBenchModel.INSTANCE.switchStatus(true, 2));
        // Taken through BlindModel with the id written as box followed by the uid, so the
        // not-chatted list holds one entry.
        await(com.galvavia.model.BlindModel.INSTANCE.receiveBlind("box" + sender));

        BlindBoxActivity.Companion.start(main, 1, 0);
        BlindBoxActivity boxes = RechargeTest.openStarted(main, BlindBoxActivity.class);
        RecyclerView[] notYet = new RecyclerView[1];
        // The three-argument friendsList looks for the not-chatted page inside
        // BlindFriendsFragment.
        TestHost.waitUntil(() -> (notYet[0] = friendsList(boxes, com.galvavia.blindbox.BlindFriendsFragment.class,
                com.galvavia.blindbox.BlindFriendsNoFragment.class)) != null
                && ((com.galvavia.adapter.BlindNoAdapter) notYet[0].getAdapter()).getData().size() == 1);
        assertEquals((int) sender, ((com.galvavia.adapter.BlindNoAdapter) notYet[0].getAdapter()).getData().get(0).getUid());

        // the warning, thought better of: the box stays
        ShadowDialog.reset();
        TestHost.tap(notYet[0].getChildAt(0).findViewById(R.id.v_give_up));
        Dialog warning = ShadowDialog.getLatestDialog();
        // The warning names the 5-point credit deduction.
        assertTrue(TestHost.text(warning.getWindow().getDecorView()).contains("扣除-5信誉分"));
        RoomAdminTest.tapText(warning.getWindow().getDecorView(), "取消");
        // Cancelled: still one box.
        assertEquals(1, ((com.galvavia.adapter.BlindNoAdapter) notYet[0].getAdapter()).getData().size());

        ShadowDialog.reset();
        // Reset so the wait sees only the give-up toast.
        ShadowToast.reset();
        TestHost.tap(notYet[0].getChildAt(0).findViewById(R.id.v_give_up));
        RoomAdminTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定放弃");
        TestHost.waitUntil(() -> "该玩伴已放弃".equals(ShadowToast.getTextOfLatestToast()));
        // The box is gone from the list.
        assertEquals(0, ((com.galvavia.adapter.BlindNoAdapter) notYet[0].getAdapter()).getData().size());
        java.util.concurrent.atomic.AtomicReference<Object> credit = new java.util.concurrent.atomic.AtomicReference<>();
        // The callback stores the credit value or the error; AtomicReference lets the lambda set
        // it.
        WorkBenchModel.INSTANCE.getCreditInfo(2).subscribe((info, e) -> credit.set(info == null ? e : info.getCreditValue()));
        TestHost.waitUntil(() -> credit.get() != null);
        // Compared with an Integer 95; a stored error fails the comparison and shows in the
        // message.
        assertEquals(95, credit.get());
    }

    @Test
    public void aPlaymateInvitesTheSenderOfABlindBoxTakenFromTheirMutualFriendsNotAnotherFriend() throws Exception {
        long sender = server.wallet.addBlindBox("Owner", 2);
        long other = server.addUser("Other");
        MainActivity main = main("13800139513", "Inviter");
        long me = AuthModel.get().getCurrentUid();
        await(WorkBenchModel.INSTANCE.switchStatus(true, 2));
        await(com.galvavia.model.BlindModel.INSTANCE.receiveBlind("box" + sender));
        // mutual follows with the box's sender and with another user
        for (long friend : new long[] {sender, other}) {
            await(com.bravatro.xchat_android_core.user.AttentionModel.get().addAttention(me, friend));
            RoomFeaturesTest.post("user/focus/add", "uid=" + friend + "&likedUid=" + me);
        }

        BlindBoxActivity.Companion.start(main, 1, 0);
        BlindBoxActivity boxes = RechargeTest.openStarted(main, BlindBoxActivity.class);
        RecyclerView[] notYet = new RecyclerView[1];
        TestHost.waitUntil(() -> (notYet[0] = friendsList(boxes, com.galvavia.blindbox.BlindFriendsFragment.class,
                com.galvavia.blindbox.BlindFriendsNoFragment.class)) != null
                && ((com.galvavia.adapter.BlindNoAdapter) notYet[0].getAdapter()).getData().size() == 1);
        TestHost.tap(notYet[0].getChildAt(0).findViewById(R.id.tv_bind_player));
        com.galvavia.blindbox.BlindNewPlayerActivity friends = RechargeTest.openStarted(boxes,
                com.galvavia.blindbox.BlindNewPlayerActivity.class);
        // Both mutual friends are offered for invitation.
        TestHost.waitUntil(() -> TestHost.text(friends).contains("Owner") && TestHost.text(friends).contains("Other"));

        // another friend is not the box's sender: refused, and still listed
        ShadowToast.reset();
        inviteFriend(friends, "Other");
        TestHost.waitUntil(() -> "该好友不是这个盲盒的主人".equals(ShadowToast.getTextOfLatestToast()));
        // Refused: the box's sender stays uninvited.
        assertTrue(!server.wallet.invited(sender));
        assertTrue(TestHost.text(friends).contains("Other"));

        inviteFriend(friends, "Owner");
        TestHost.waitUntil(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.wallet.invited(sender));
        // The invited owner leaves the list.
        assertTrue(!TestHost.text(friends).contains("Owner"));
    }

    /** Taps the friend's row in the friends to invite and confirms. */
    private static void inviteFriend(Activity friends, String nick) {
        // Reset so the wait sees this row's dialog, not one from an earlier invite.
        ShadowDialog.reset();
        TestHost.tap(ImChatTest.rowOf(friends.getWindow().getDecorView(), nick));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // tv_ok confirms the invitation.
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
    }

    /** The list of that page of the singles' "my friends" tab, once shown. */
    private static RecyclerView friendsList(SingleActivity singles, Class<? extends Fragment> page) {
        // On the singles screen the friends tab is SingleFriendsFragment.
        return friendsList(singles, com.galvavia.single.SingleFriendsFragment.class, page);
    }

    /** The list of that page of a "my friends" tab, once shown. */
    private static RecyclerView friendsList(FragmentActivity screen, Class<? extends Fragment> friends,
            Class<? extends Fragment> page) {
        // Top-level fragments are searched for an added friends tab, then its children for a
        // resumed page with a view; null until one is shown, so callers look it up on each check.
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            if (friends.isInstance(tab) && tab.isAdded()) {
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (page.isInstance(child) && child.isResumed() && child.getView() != null) {
                        return child.requireView().findViewById(R.id.recyclerView);
                    }
                }
            }
        }
        return null;
    }

    private static void typePasswords(ModifyPwdActivity screen, String password, String again) {
        ((SuperEditText) screen.findViewById(R.id.ed_pwd)).getEditText().setText(password);
        ((SuperEditText) screen.findViewById(R.id.ed_sure_pwd)).getEditText().setText(again);
        // Reset so the caller's wait sees the toast from this commit.
        ShadowToast.reset();
        TestHost.tap(screen.findViewById(R.id.btn_commit));
    }

    private static void await(io.reactivex.Single<?> call) {
        // RxJava's Single never emits null, so the slot becomes non-null exactly when the call
        // succeeds or fails.
        Object[] result = new Object[1];
        call.subscribe((s, e) -> result[0] = e != null ? e : s);
        TestHost.waitUntil(() -> result[0] != null);
        // An error fails the test with its text as the message.
        assertTrue(String.valueOf(result[0]), !(result[0] instanceof Throwable));
    }

    /** The order numbers placed before the last pay started. */
    private static final java.util.Set<Object> ordersBefore = new java.util.HashSet<>();

    /** The order that the last pay placed. */
    private static Map<String, Object> lastOrder() {
        // The first order whose number is not in ordersBefore, that is, placed since pay() began;
        // fails when no order appeared.
        for (Map<String, Object> order : server.chargeOrders()) {
            if (!ordersBefore.contains(order.get("orderNo"))) {
                return order;
            }
        }
        throw new AssertionError("no order placed");
    }

    /** Taps the 6 product and the channel, runs the pay screen and hands its result back to the wallet. */
    private static PaymentActivity pay(ActivityController<MyWalletActivity> walletScreen, String channel) {
        MyWalletActivity wallet = walletScreen.get();
        ShadowToast.reset();
        // Snapshot of the order numbers before the tap, read later by lastOrder.
        ordersBefore.clear();
        for (Map<String, Object> order : server.chargeOrders()) {
            ordersBefore.add(order.get("orderNo"));
        }
        RoomAdminTest.tapText(wallet.findViewById(R.id.recyclerView), "¥6");
        RoomAdminTest.tapText(WrittenScreensTest.waitForDialog(CommonPopupDialog.class).getWindow().getDecorView(), channel);
        // The wallet's start request is captured rather than run, and must target PaymentActivity.
        Intent pay = TestHost.waitForStart(wallet);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // Paused as the system pauses a screen when another comes on top.
        walletScreen.pause();
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class, pay).setup();
        // Tracked so closeMain closes it too.
        RechargeTest.opened.add(controller);
        PaymentActivity payment = controller.get();
        // The payment screen finishes on its own once its channel's step is done.
        TestHost.waitUntil(payment::isFinishing);
        // Its result code and intent are handed to the wallet as the result for the captured
        // intent, as returning from it would.
        shadowOf(wallet).receiveResult(pay, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        walletScreen.resume();
        return payment;
    }

    /** The logged-in main screen with the start's dialogs put away. */
    private static MainActivity main(String phone, String nick) {
        MainActivity main = RechargeTest.namedMain(server, phone, nick);
        // Dialogs shown at login are dismissed so the ShadowDialog lookups in a test find only its
        // own.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // Starts asked for during login are cleared, so a test's openStarted is not handed one of
        // them.
        RechargeTest.drainStarted(main);
        // Toasts from login would otherwise satisfy later waits on the latest toast.
        ShadowToast.reset();
        return main;
    }

    /** The payment password, set through the app's own model as the account & safety page sets it. */
    private static void setPayPassword(String password) {
        Object[] result = new Object[1];
        UserModel.get().setPayPwd(password).subscribe((s, e) -> result[0] = e != null ? e : s);
        TestHost.waitUntil(() -> result[0] != null);
        // A String result counts as success; an error or other value fails with its text.
        assertTrue("payment password: " + result[0], result[0] instanceof String);
    }

    /** The invite rewards page, opened from the live tab's party banner. */
    private static InviteAwardActivity openInvite(MainActivity main) {
        StarLivePartyFragment[] party = new StarLivePartyFragment[1];
        // Tab 1 is the live tab.
        main.onTabClick(1);
        // The party fragment is nested in the live tab's child fragments; the search repeats until
        // both are resumed.
        TestHost.waitUntil(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof StarLiveFragment && tab.isResumed()) {
                    for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
                        if (fragment instanceof StarLivePartyFragment && fragment.isResumed()) {
                            party[0] = (StarLivePartyFragment) fragment;
                        }
                    }
                }
            }
            return party[0] != null;
        });
        Banner<?, ?> banner = party[0].requireView().findViewById(R.id.banner);
        // ViewPager2's first child is its inner RecyclerView, whose children are the banner pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Banner data must be loaded and a page laid out before one can be tapped.
        TestHost.waitUntil(() -> banner.getRealCount() > 0 && pages.getChildCount() > 0);
        RechargeTest.drainStarted(main);
        // the login's landing may have turned the main screen to its first tab: the user taps the live tab again
        TestHost.tap(main.findViewById(R.id.main_live_tab));
        ImChatTest.settle(pages);
        // Taps the page at the pager's current item, the one on screen.
        TestHost.tap(pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView);
        return RechargeTest.openStarted(main, InviteAwardActivity.class);
    }

    /** A screen that a web page's link starts (no screen of the app does), built as the system builds it. */
    private static <T extends Activity> T openDirect(Activity from, Class<T> screen) {
        // Opened screens are paused first, as the system pauses them when a new one comes on top.
        RechargeTest.pauseOpened();
        // setup() takes the screen through create, start and resume, so it is live when returned.
        ActivityController<T> controller = Robolectric.buildActivity(screen, new Intent(from, screen)).setup();
        RechargeTest.opened.add(controller);
        return TestHost.show(controller.get());
    }

    private static EditText[] editTexts(Activity screen) {
        java.util.List<EditText> found = new java.util.ArrayList<>();
        // Walks the whole window, so fields come in view-tree order, parents before children.
        collect(screen.getWindow().getDecorView(), found);
        return found.toArray(new EditText[0]);
    }

    private static void collect(View view, java.util.List<EditText> into) {
        // EditText is checked before the ViewGroup case so each field is added once and its own
        // children, if any, are walked too.
        if (view instanceof EditText) {
            into.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Confirms the chosen red packet amount and types the password on the keypad that comes up. */
    private static void withdrawWithPassword(RedPacketWithdrawActivity red, String password) {
        // Reset so the notice found is the one this tap brings up.
        ShadowDialog.reset();
        TestHost.tap(red.findViewById(R.id.btn_withdraw));
        Dialog notice = ShadowDialog.getLatestDialog();
        // 20.0 is the first row's amount, the one the cash test picks.
        assertTrue(TestHost.text(notice.getWindow().getDecorView()).contains("20.0"));
        TestHost.tap(notice.findViewById(R.id.btn_ok));
        typePassword(red, password);
    }

    /** Types the six digits on the payment password keypad (PassWordFragment) that the screen shows. */
    private static void typePassword(FragmentActivity screen, String digits) {
        // The keypad is a dialog fragment tagged PassWordFragment; digits tapped before it resumes
        // would be lost.
        TestHost.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("PassWordFragment") != null
                && screen.getSupportFragmentManager().findFragmentByTag("PassWordFragment").isResumed());
        DialogFragment keypad = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PassWordFragment");
        View root = keypad.requireDialog().getWindow().getDecorView();
        // Reset so the caller's wait sees the reply to these digits.
        ShadowToast.reset();
        for (char digit : digits.toCharArray()) {
            // Each digit is tapped by its text on the keypad, in order.
            RoomAdminTest.tapText(root, String.valueOf(digit));
        }
    }
}
