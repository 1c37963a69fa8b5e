package com.bravatro.hanhan.public_chat_hall.msg;

import android.view.View;

/**
 * Item view holder of the chat hall message list: the row view with cached view lookups.
 */
public class BaseViewHolder extends com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
