/*
 * Builds encrypted and signed forms of request parameters and parses query strings back into maps.
 * encryptParams serialises a map to JSON and DES-encrypts it with Base64 output. paramsToSign
 * joins the map as sorted key=value pairs through formatUrlMap, appends the same key constant, and
 * upper-cases the MD5 of the result. urlEncodeToMap and cutUrlParamStr work in the other
 * direction, cutting the query out of a URL and splitting it into a map.
 */
package com.bravatro.xchat_android_core.utils;

import com.tordarel.utils.JsonUtil;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.codec.DESUtils;
import com.tordarel.utils.codec.MD5Utils;
import com.bravatro.xchat_android_constants.XChatConstants;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class APIEncryptUtil {

    public static String encryptParams(Map<String, String> map) throws Exception {
        return DESUtils.DESAndBase64Encrypt(JsonUtil.toJson(map), XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS);
    }

    public static String paramsToSign(Map<String, String> map) throws Exception {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(formatUrlMap(map, false, false));
        stringBuilder.append("&key=");
        stringBuilder.append(XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS);
        // Example: {b=2, a=1} becomes "a=1&b=2&key=" plus the key constant, and the MD5 hex digest
        // of that string is upper-cased.
        return MD5Utils.getMD5String(stringBuilder.toString()).toUpperCase();
    }

    /**
     * Entries are sorted by case-sensitive String order, blank keys are skipped, and values are
     * URL-encoded as UTF-8 only when asked. Any exception, such as a null key during the sort,
     * makes the method return null. An empty map gives "".
     */
    public static String formatUrlMap(Map<String, String> paraMap, boolean urlEncode, boolean keyToLower) {
        String buff = "";
        Map<String, String> tmpMap = paraMap;
        try {
            List<Map.Entry<String, String>> infoIds = new ArrayList<>(tmpMap.entrySet());
            Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                    return (o1.getKey().toString().compareTo(o2.getKey()));
                }
            });
            StringBuilder buf = new StringBuilder();
            for (Map.Entry<String, String> item : infoIds) {
                if (StringUtils.isNotBlank(item.getKey())) {
                    String key = item.getKey();
                    String val = item.getValue();
                    if (urlEncode) {
                        val = URLEncoder.encode(val, "utf-8");
                    }
                    if (keyToLower) {
                        buf.append(key.toLowerCase() + "=" + val);
                    } else {
                        buf.append(key + "=" + val);
                    }
                    buf.append("&");
                }
            }
            buff = buf.toString();
            if (!buff.isEmpty()) {
                // Removes the "&" left after the last pair. The guard is needed because an empty
                // result has nothing to trim.
                buff = buff.substring(0, buff.length() - 1);
            }
        } catch (Exception e) {
            return null;
        }
        return buff;
    }

    /**
     * Splits on "&" and cuts each part at its first "=", so "a=1&b=x=y" gives {a=1, b=x=y}. Each
     * part must contain "=". Values are not URL-decoded, a repeated key keeps its last value, and
     * null or empty input gives an empty map.
     */
    public static Map<String, String> urlEncodeToMap(String encodeProjectString) {
        Map<String, String> mapStr = new HashMap<String, String>();
        if (encodeProjectString != null && encodeProjectString.length() != 0) {
            String[] project = encodeProjectString.split("&");
            for (int i = 0; i < project.length; i++) {
                mapStr.put(project[i].substring(0, project[i].indexOf("=")),
                        project[i].substring(project[i].indexOf("=") + 1, project[i].length()));
            }
        }
        return mapStr;
    }
    /**
     * Returns the text after the first "?", so "/p?a=1&b=2" gives "a=1&b=2". With no "?", indexOf
     * returns -1 and the whole string comes back.
     */
    public static String cutUrlParamStr(String encodeProjectString) {
        return  encodeProjectString.substring(
                        encodeProjectString.indexOf("?") + 1,
                        encodeProjectString.length());
    }

}
