// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): app handler of clicks in contact lists.
package com.netease.nim.uikit.api.model.contact;

import android.content.Context;

public interface ContactEventListener {
    void onItemClick(Context context, String account);

    void onItemLongClick(Context context, String account);

    void onAvatarClick(Context context, String account);
}
