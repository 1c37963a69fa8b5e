package com.talvatia.pay.lib.httplibrary.okhttp;

import android.text.TextUtils;

import com.talvatia.pay.sdk.FUPayManager;
import com.talvatia.pay.sdk.FUPayParamModel;
import com.talvatia.pay.utils.DesUtils;

import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Body of one pay request. The entries of this map are the top-level fields. putContent collects
 * the business fields; realPutRootInfo adds the merchant and order ids and the business fields
 * as "message", DES-encrypted with the order token (the reply's "message" is decrypted with the
 * same token).
 */
public class HttpParams extends LinkedHashMap<String, Object> {

    public String tag;
    public boolean enableSign = true;
    public PlatformType platformType = PlatformType.ALL;
    public List<HttpFile> httpFiles;
    public final Map<String, Object> content = new LinkedHashMap<>();

    public HttpParams putContent(String key, Object value) {
        content.put(key, value == null ? "" : value);
        return this;
    }

    public HttpParams realPutRootInfo(String mchntCd, String orderId) {
        return realPutRootInfo(FUPayManager.getInstance().getPayModel(), mchntCd, orderId);
    }

    public HttpParams realPutRootInfo(FUPayParamModel model, String mchntCd, String orderId) {
        put("mchnt_cd", mchntCd == null ? "" : mchntCd);
        put("order_id", orderId == null ? "" : orderId);
        String key = model == null ? null : model.order_token;
        String json = new JSONObject(content).toString();
        try {
            // Without a token nothing of the content is sent.
            put("message", TextUtils.isEmpty(key) ? "" : DesUtils.encryptDES(json, key));
        } catch (Exception e) {
            e.printStackTrace();
            put("message", "");
        }
        return this;
    }

    /**
     * Adds "mac": MD5 of the sorted top-level values followed by the key. No key, no mac.
     */
    public void calcMacSign(String signKey) {
        if (TextUtils.isEmpty(signKey)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(this).entrySet()) {
            builder.append(entry.getValue()).append('|');
        }
        builder.append(signKey);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            put("mac", String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getJSON() {
        return new JSONObject(this).toString();
    }
}
