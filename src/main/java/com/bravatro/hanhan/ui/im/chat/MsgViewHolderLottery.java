/*
 * Shows a fixed lottery prompt in chat, and a tap opens the lottery activity page from UriProvider
 * in the common web view. The click listener is attached once, when the views are looked up.
 * bindContentView reads nothing from the message, so every message of this type looks the same.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;

public class MsgViewHolderLottery extends MsgViewHolderBase implements View.OnClickListener{

    private TextView content;

    public MsgViewHolderLottery(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        content = (TextView) findViewById(R.id.content);
        content.setOnClickListener(this);
    }

    @Override
    public void bindContentView() {

    }

    @Override
    public void onClick(View v) {
            // 去转盘
            CommonWebViewActivity.start(context, UriProvider.getLotteryActivityPage());
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_lottery;
    }
}
