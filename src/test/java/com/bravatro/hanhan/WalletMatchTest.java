package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.game_match.activity.RecreationChildFragment;
import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.galvavia.activity.MatchActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.ApiServer;

/** Companion matching: from the square's match in progress to the match screen, and a pair made there. */
@RunWith(RobolectricTestRunner.class)
public class WalletMatchTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
        server.wallet.addMatchPlay(1, "语音连麦", "10");
        server.wallet.addMatchPlay(0, "面具聊", "20");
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
    public void matchingOpensFromAPairOnTheSquareAndPairsWithTheUserWaiting() throws Exception {
        // two users of other devices are paired: their order room shows on the square with the pair
        long waited = server.addUser("Waited");
        long came = server.addUser("Came");
        server.wallet.waitForMatch(waited, 1);
        server.wallet.waitForMatch(came, 1);

        MainActivity main = RechargeTest.namedMain(server, "13800139601", "Matcher");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        RechargeTest.drainStarted(main);
        long me = com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid();
        main.onTabClick(0);
        RecyclerView[] list = new RecyclerView[1];
        TestHost.waitUntil(() -> (list[0] = squareList(main)) != null && list[0].getChildCount() > 0
                && TestHost.text(list[0]).contains("Waited的房间"));
        RechargeTest.click(list[0], "Waited的房间");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(ask.getWindow().getDecorView()).contains("对方连麦中无法围观"));
        RechargeTest.click(ask.getWindow().getDecorView(), "立即前往");
        MatchActivity match = RechargeTest.openStarted(main, MatchActivity.class);
        TestHost.waitUntil(() -> TestHost.text(match).contains("语音连麦") && TestHost.text(match).contains("10淘乐币/分钟"));

        // a paid match asks for real-name certification first, which nobody here has
        match.findViewById(R.id.vg_paid_match).performClick();
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
        Dialog cert = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(cert.getWindow().getDecorView()).contains("需要进行实名认证"));
        RechargeTest.click(cert.getWindow().getDecorView(), "暂不开启");
        assertTrue(!server.wallet.isWaiting(me));

        // nobody waits for the voice play: the user waits, then thinks better of it
        match.findViewById(R.id.iv_free_match).performClick();
        TextView waiting = match.findViewById(R.id.tv_matching_tip);
        TestHost.waitUntil(() -> server.wallet.isWaiting(me) && waiting.getText().toString().startsWith("已等待"));
        match.findViewById(R.id.tv_cancel_match).performClick();
        TestHost.waitUntil(() -> !server.wallet.isWaiting(me) && !waiting.isShown());

        // another user waits now: the free match pairs them in that user's order room
        long partner = server.addUser("Partner");
        server.wallet.waitForMatch(partner, 1);
        match.findViewById(R.id.iv_free_match).performClick();
        TextView nick = match.findViewById(R.id.tv_nick_tip);
        TestHost.waitUntil(() -> "Partner".contentEquals(nick.getText()));
        List<Map<String, Object>> mine = server.wallet.matchesOf(me);
        assertEquals(1, mine.size());
        assertEquals(partner, mine.get(0).get("roomUid"));
        assertTrue(!server.wallet.isWaiting(partner));
        ShadowToast.reset();
    }

    /** The recommended list of the home tab's "find someone to play" square, once shown. */
    private static RecyclerView squareList(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof IndexFragment && tab.isResumed() && ((IndexFragment) tab).recreationSquareFragment != null) {
                Fragment square = ((IndexFragment) tab).recreationSquareFragment;
                if (!square.isAdded()) {
                    return null;
                }
                for (Fragment child : square.getChildFragmentManager().getFragments()) {
                    if (child instanceof RecreationChildFragment && child.isResumed()) {
                        return child.requireView().findViewById(R.id.recycler_view);
                    }
                }
            }
        }
        return null;
    }
}
