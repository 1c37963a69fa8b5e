// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): holder of a text message (emoticons replaced, optional tip line).
package com.netease.nim.uikit.business.session.viewholder;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderText extends MsgViewHolderBase {
    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** Digest of a text message in lists: the text itself, empty for none. */
    public static String getMessageContent(String content) {
        return content == null ? "" : content;
    }

    @Override
    protected int getContentResId() {
        return context.getResources().getIdentifier("nim_message_item_text", "layout", context.getPackageName());
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(context.getResources().getIdentifier("nim_message_item_text_body", "id", context.getPackageName()));
    }

    @Override
    protected void bindContentView() {
        if (bodyTextView == null) return;
        SpannableStringBuilder tips = getTipsMessageBuilder();
        if (tips != null) {
            bodyTextView.setText(tips);
            bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            bodyTextView.setText(MoonUtil.replaceEmoticons(context, getDisplayText(), 0.6f, 0));
        }
    }

    protected SpannableStringBuilder getTipsMessageBuilder() {
        return null;
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
