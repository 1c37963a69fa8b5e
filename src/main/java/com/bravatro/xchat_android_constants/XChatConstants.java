package com.bravatro.xchat_android_constants;

/**
 * Addresses and keys shared by the app. Hosts are placeholders; the image hosts and the SMS params
 * key are replaced at run time from the server's init data and keys.
 */
public class XChatConstants {
    public static String ALI_ACCESS_URL = "https://img.example/";
    public static String ALI_ACCESS_HOST = "img.example";
    public static String QINIU_ACCESS_URL = "https://img.example/";
    public static String QINIU_ACCESS_HOST = "img.example";
    public static String ALI_GET_STS = "https://service.example/oss/sts";
    public static String ALI_OSS_ENDPOINT = "https://oss.example";
    public static final String SHARE_HOST = "https://www.share-app.example";
    public static final String UP_VIDEO = "https://www.share-app.example/h5/upVideo";
    public static final String BEAUTIFY_RES_URL = "https://res.example/beautify.zip";
    /** The mask play's effect pack; XChatApplication points it at the API server (res/mask.zip). */
    public static String MASK_RES_URL = "https://res.example/mask.zip";
    /** The SMS params DES key, set from the keys the server sends at start. */
    public static String DES_ENCRYPT_KEY_SMS_PARAMS;

    /** Points the OSS uploads (credentials, store, links to what is stored) at that server instead. */
    public static void initOss(String baseUrl) {
        ALI_GET_STS = baseUrl + "oss/sts";
        ALI_OSS_ENDPOINT = baseUrl.replaceAll("/+$", "");
        ALI_ACCESS_URL = baseUrl + "oss/";
    }

    /** The tip shown as the first message when entering a room. */
    public static String getRoomIntroduction() {
        return "欢迎来到房间，请文明发言";
    }
}
