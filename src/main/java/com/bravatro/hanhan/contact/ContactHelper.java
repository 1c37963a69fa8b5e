/*
 * Registers, through init, a NimUIKit contact event listener that receives avatar taps, item taps
 * and item long presses, each with the Context and the account or user id involved.
 */
package com.bravatro.hanhan.contact;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;

public class ContactHelper {

    public static void setContactEventListener() {
        NimUIKit.setContactEventListener(new ContactEventListener() {
            @Override
            public void onAvatarClick(Context context, String userId) {
            }

            @Override
            public void onItemClick(Context context, String account) {//点击item

            }

            @Override
            public void onItemLongClick(Context context, String account) {

            }
        });
    }


    /**
     * Entry point for this setup; each call builds a new anonymous listener and hands it to
     * NimUIKit.
     */
    public static void init() {
        setContactEventListener();
    }


}
