/*
 * Provides one static init method whose body is empty, so calling it does nothing.
 */
package com.bravatro.hanhan.session;

/**
 * 聊天界面
 */

public class SessionHelper {

    public static void init() {
    }
}
