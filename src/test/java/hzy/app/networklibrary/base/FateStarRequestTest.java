/*
 * Points the app's requests at a ReplyServer whose URL is published through the "api.base.url"
 * system property for the whole class. Each test registers a canned reply for
 * "/fate-star/purchase", builds a Host activity with Robolectric and waits with TestHost.waitUntil
 * for the asynchronous outcome. The first test checks the recorded request. The second checks that
 * status 507 brings up the recharge toast. The third sends the same request through
 * BaseRequestUtil.requestApi with an HttpObserverExt and reads the refusal text from its message
 * lambda.
 */
package hzy.app.networklibrary.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravatro.hanhan.TestHost;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.xchat_android_core.ReplyServer;
import com.garlarex.voice.chatroom.XingShiViewModel;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** The fate-star game's bet (a purchase of star coins) over the app's RxNet: its JSON body and its BaseResponse statuses. */
@RunWith(RobolectricTestRunner.class)
public class FateStarRequestTest {

    /** A plain screen of the app's base class, standing for the room that hosts the game dialog. */
    public static class Host extends BaseActivity {
    }

    private static ReplyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ReplyServer();
        // The property is set once, before any test builds a request.
        System.setProperty("api.base.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that test classes run later do not pick up this server's URL.
        System.clearProperty("api.base.url");
    }

    @Test
    public void betIsPostedAsJsonWithThePublicParams() throws Exception {
        // A reply with status 200 and data true stands for an accepted bet.
        server.reply("/fate-star/purchase", "{\"status\":200,\"data\":true}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AtomicBoolean placed = new AtomicBoolean();
        // The success lambda returns Unit.INSTANCE because it implements a Kotlin function type;
        // it sets placed, which waitUntil polls.
        new XingShiViewModel().betByNet(host, host, "mars", 3, () -> {
            placed.set(true);
            return Unit.INSTANCE;
        });
        TestHost.waitUntil(placed::get);

        ReplyServer.Call call = server.last("/fate-star/purchase");
        assertTrue(call.header("Content-Type").startsWith("application/json"));
        JSONObject body = new JSONObject(call.body);
        // The bet's arguments "mars" and 3 arrive as plantCode and num.
        assertEquals("mars", body.getString("plantCode"));
        assertEquals(3, body.getInt("num"));
        // Besides the bet fields, the body carries app "hhyy" and a pub_sign key, the public
        // params named by the test.
        assertEquals("hhyy", body.getString("app"));
        assertTrue(body.has("pub_sign"));
    }

    @Test
    public void betRefusedForBalanceShowsTheRechargeTip() {
        // Status 507 with no data is the refusal the next assertion maps to the recharge tip.
        server.reply("/fate-star/purchase", "{\"status\":507}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        new XingShiViewModel().betByNet(host, host, "mars", 3, () -> {
            throw new AssertionError("a refused bet counts as placed");
        });
        TestHost.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The toast's text is read from its view through TestHost.text.
        assertTrue(TestHost.text(ShadowToast.getLatestToast().getView()).contains("金币不足，请充值！"));
    }

    @Test
    public void aRefusedStatusReachesAnObserverThatAlsoReportsAfterItsScreenCloses() {
        server.reply("/fate-star/purchase", "{\"status\":507}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AtomicReference<String> refused = new AtomicReference<>();
        // The same betXingShiStar call that the bet goes through is issued here directly; the
        // refusal text reaches the HttpObserverExt's message lambda, while the success lambda
        // given to collect does nothing.
        BaseRequestUtil.INSTANCE.requestApi(BaseRequestUtil.INSTANCE.getHttpApi().betXingShiStar(new BaseRequestBodyKT.XingShiBetInfo("mars", 3)), host, host,
                new HttpObserverExt<Boolean>(host, false, null, true, message -> {
                    refused.set(message);
                    return Unit.INSTANCE;
                }).collect(response -> Unit.INSTANCE), true);
        TestHost.waitUntil(() -> refused.get() != null);
        // Status 507 yields the same recharge text that the previous test finds in the toast.
        assertEquals("金币不足，请充值！", refused.get());
    }
}
