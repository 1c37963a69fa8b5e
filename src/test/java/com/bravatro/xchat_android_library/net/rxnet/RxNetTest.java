/*
 * Checks both sides of the app's network client against a ReplyServer that api.base.url points to.
 * Before each test the sign key and params key are set to known values and the app logs in as uid
 * 1001. A test can therefore work out on its own what the client must send: signedText and
 * expectedSign rebuild the signature, and aes runs the cipher both ways to read encrypted fields
 * or write an encrypted reply. Each test triggers one model call, waits in await, then reads the
 * recorded Call.
 */
package com.bravatro.xchat_android_library.net.rxnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bravatro.hanhan.TestHost;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.ReplyServer;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.tordarel.utils.BasicConfig;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's RxNet as XChatApplication builds it (its interceptors, base URL from api.base.url), seen from the
 * server: what a model's request carries, and how the client reads the replies.
 */
@RunWith(RobolectricTestRunner.class)
public class RxNetTest {

    /**
     * The key signatures are checked with, set as the app's SMS-params key in setKeys.
     */
    private static final String SIGN_KEY = "sign-key-of-test";
    /**
     * Sixteen characters, so its UTF-8 bytes make a 128-bit AES key.
     */
    private static final String PARAMS_KEY = "0123456789abcdef";
    private static ReplyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ReplyServer();
        System.setProperty("api.base.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** The keys that InitialModel.updateNetKey sets from /app/key. */
    @Before
    public void setKeys() {
        XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS = SIGN_KEY;
        BasicConfig.INSTANCE.setParamsKey(PARAMS_KEY);
        // Login runs after the keys are set, so its own requests already use them.
        server.login(1001, "T-1001");
    }

    @Test
    public void getRequestCarriesPublicParamsTicketAndSignature() {
        server.reply("/purse/query", "{\"code\":200,\"data\":{\"goldNum\":500}}");
        WalletInfo wallet = await(PayModel.get().getWalletInfo(1001));
        assertEquals(500, wallet.getGoldNum(), 0);

        ReplyServer.Call call = server.last("/purse/query");
        // The public params are sent both as pub_ headers and as plain query fields.
        assertEquals("T-1001", call.header("pub_ticket"));
        assertEquals("1001", call.header("pub_uid"));
        assertEquals("android", call.header("pub_os"));
        assertEquals("hhyy", call.header("pub_app"));
        assertEquals("T-1001", call.params.get("ticket"));
        assertEquals("android", call.params.get("os"));
        assertEquals(BasicConfig.INSTANCE.getUuid(), call.params.get("deviceId"));
        // The header must equal the MD5 of the sorted signed text followed by &key=, with SIGN_KEY
        // after it.
        assertEquals(expectedSign(call), call.header("pub_sign"));
        // For this GET only pub_timestamp and uid are left after the exclusions, giving
        // pub_timestamp=<t>&uid=1001.
        assertEquals("pub_timestamp=" + call.params.get("pub_timestamp") + "&uid=1001", signedText(call));
    }

    @Test
    public void formPostGetsPublicParamsInItsBody() {
        server.reply("/gift/sendV2", "{\"code\":200,\"data\":[]}");
        await(GiftModel.get().sendPersonalGift(7, 2002, 3, "1", false, null, 0));

        ReplyServer.Call call = server.last("/gift/sendV2");
        assertEquals("POST", call.method);
        // The fields of a form post travel in the body, and ReplyServer merges them into params.
        assertTrue(call.header("Content-Type").contains("form-urlencoded"));
        assertEquals("2002", call.params.get("targetUids"));
        assertEquals("1001", call.params.get("uid"));
        assertEquals("hhyy", call.params.get("app"));
        assertEquals(expectedSign(call), call.params.get("pub_sign"));
        // The signature is sent both in the body and as a header, and both must match.
        assertEquals(expectedSign(call), call.header("pub_sign"));
    }

    @Test
    public void encryptedReplyIsReadWithTheKeySentInPubKey() {
        // pub_key holds the per-request key encrypted under the params key. The handler recovers
        // it, encrypts the reply JSON with it and marks the reply with pub_enc true, so the client
        // decrypts before parsing.
        server.reply("/purse/query", call -> {
            String requestKey = aes(Cipher.DECRYPT_MODE, PARAMS_KEY, call.header("pub_key"));
            return new ReplyServer.Reply(200, aes(Cipher.ENCRYPT_MODE, requestKey,
                    "{\"code\":200,\"data\":{\"goldNum\":77}}"), "pub_enc", "true");
        });
        assertEquals(77, await(PayModel.get().getWalletInfo(1001)).getGoldNum(), 0);
    }

    @Test
    public void encryptedFormKeepsAnAmpersandInsideItsField() {
        // A ticket holding '&' checks that a field separator inside a value survives the encrypted
        // form.
        server.login(1001, "T&1001");
        // what the app keeps from /client/init when the server turns encryption on
        InitInfo init = new InitInfo();
        init.setEncryptionSwitch(true);
        DemoCache.saveInitInfo(init);
        DemoCache.saveInitInfoSavingTime(System.currentTimeMillis());
        server.reply("/withDraw/phone", "{\"code\":200}");
        await(AuthModel.get().bindPhone("13800138000", "1234"));

        ReplyServer.Call call = server.last("/withDraw/phone");
        String requestKey = aes(Cipher.DECRYPT_MODE, PARAMS_KEY, call.header("pub_key"));
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        // The data field holds the whole form encrypted with the request key. parse splits at '&'
        // before decoding, so ticket comes out whole as T&1001 only if the client encoded that '&'
        // before encrypting.
        ReplyServer.parse(aes(Cipher.DECRYPT_MODE, requestKey, call.params.get("data")), fields);
        assertEquals("T&1001", fields.get("ticket"));
        assertEquals("13800138000", fields.get("phone"));
    }

    @Test
    public void expiredKeyReplyMakesTheAppFetchNewKeys() {
        server.reply("/purse/query", "{\"code\":403,\"message\":\"key expired\"}");
        // A 403 reply on this call makes the client ask for /app/key; the test waits only for that
        // request.
        PayModel.get().getWalletInfo(1001).subscribe((w, e) -> { });
        TestHost.waitUntil(() -> server.last("/app/key") != null);
    }

    /**
     * Waits for the outcome and fails on an error or a null value.
     */
    private static <T> T await(io.reactivex.Single<T> single) {
        AtomicReference<Object> out = new AtomicReference<>();
        single.subscribe((value, error) -> out.set(error != null ? error : value));
        TestHost.waitUntil(() -> out.get() != null);
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        @SuppressWarnings("unchecked") T value = (T) out.get();
        assertNotNull(value);
        return value;
    }

    /** The server's check: the request's own params and pub_timestamp, sorted, without ticket and the public params. */
    private static String signedText(ReplyServer.Call call) {
        // The TreeMap sorts the names, so the text comes out in key order.
        TreeMap<String, String> signed = new TreeMap<>(call.params);
        signed.keySet().removeAll(Arrays.asList("pub_sign", "ticket", "os", "osVersion", "app", "appVersion", "model",
                "channel", "deviceId"));
        StringBuilder text = new StringBuilder();
        // Joins name=value pairs with '&' and no leading separator, using the values as parse
        // decoded them.
        signed.forEach((k, v) -> text.append(text.length() == 0 ? "" : "&").append(k).append('=').append(v));
        return text.toString();
    }

    private static String expectedSign(ReplyServer.Call call) {
        return md5(signedText(call) + "&key=" + SIGN_KEY);
    }

    private static String md5(String text) throws RuntimeException {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Pads to 32 hex digits, since BigInteger drops leading zeros, then upper-cases the
            // result.
            return String.format("%032x", new BigInteger(1, digest)).toUpperCase();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The server side of AES/ECB/PKCS5 with Base64 text, as the protocol uses it. */
    private static String aes(int mode, String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key string's UTF-8 bytes are the raw AES key, so they must be 16, 24 or 32 bytes
            // long. ECB uses no IV, so the key alone decides the output.
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
