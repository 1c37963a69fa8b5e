/*
 * Numbered ids for the downloader's extra info, each taken in declaration order from a running
 * counter, so NETWORK_USE_TIME is 1 and SPACE_INFO is 16.
 */
package com.tordarel.downloader.download.util;

public class Constants {

    public static class ExtendKey {

        /**
         * Not final, so the ids below are not compile-time constants; each is set once at class
         * load, which leaves BASE_ID at 17.
         */
        public static int BASE_ID = 1;
        public static final int NETWORK_USE_TIME = BASE_ID++; //网络使用时长

        public static final int THREAD_USE_TIME = BASE_ID++; //线程使用时长

        // HTTP URLConnection
        // HTTP服务器返回的HTTP状态码，例如200
        public static final int RESPONSE_CODE = BASE_ID++;
        // HTTP服务器返回的HTTP Header ETag字段
        public static final int ETAG = BASE_ID++;
        // HTTP服务器返回的HTTP Location字段
        public static final int LOCATION = BASE_ID++;
        // HTTP服务器返回的HTTP Contentlength字段
        public static final int CONTENT_LENGTH = BASE_ID++;
        // HTTP服务器返回的HTTP ContentType字段
        public static final int CONTENT_TYPE = BASE_ID++;
        // HTTP服务器返回的HTTP ContentLocation字段
        public static final int CONTENT_LOCATION = BASE_ID++;
        // 当前下载大小
        public static final int RECEIVED_SIZE = BASE_ID++;
        // Rename文件
        public static final int RENAME_ERROR = BASE_ID++;
        /**
         * Adding or moving a key renumbers every key below it: TEMP_FILE_SIZE is 11 only because
         * ten keys precede it.
         */
        public static final int TEMP_FILE_SIZE = BASE_ID++;
        public static final int TEMP_FILE_NOT_EXIST = BASE_ID++;
        public static final int START_TIME = BASE_ID++;
        public static final int START_TIME_THREAD = BASE_ID++;
        public static final int URL = BASE_ID++;
        //没有空间
        public static final int SPACE_INFO = BASE_ID++;
    }
}
