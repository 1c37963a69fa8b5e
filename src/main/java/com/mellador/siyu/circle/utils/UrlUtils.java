/*
 * Reads the query parameters of a URL into a map and appends one key=value pair to a URL; neither
 * method encodes or decodes values.
 */
package com.mellador.siyu.circle.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {
    /**
     * 从url地址中获取参数值
     *
     * @param url 地址。如：http://host.example/ui/demo/router.html?id=123&nia_userId=333
     * @return 参数值Map
     */
    public static Map<String, String> getParams(String url) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(url)) {
            int index = url.indexOf('?');
            // A URL with no '?' or ending in '?' yields an empty map.
            if (index != -1 && index != url.length() - 1) {
                // 得到参数字符串
                String paramsString = url.substring(index + 1);
                String[] params = paramsString.split("&");// 获取参数数组
                for (String param : params) {
                    // Pieces without exactly one '=' are skipped, so "a=" and "a=1=2" are dropped;
                    // a repeated key keeps its last value.
                    String[] paramArr = param.split("=");
                    // 只接受 key=value 形式的参数
                    if (paramArr.length == 2) {
                        map.put(paramArr[0], paramArr[1]);// 初始化参数值Map
                    }
                }
            }
        }
        return map;
    }

    public static String addParam(String url, String key, Object value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.indexOf('?') > 0) {
            char aChar = url.charAt(url.length() - 1);
            // If the URL already ends in '?' or '&', nothing is appended and the URL comes back
            // unchanged.
            if (aChar != '?' && aChar != '&') {
                url += "&" + key + '=' + value;
            }
        } else {
            url += "?" + key + '=' + value;
        }
        return url;
    }
}
