/*
 * Binds a text message into its row. The body TextView shows the content with emoticons replaced,
 * reacts to taps on link spans, and passes long presses to the base holder's listener.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

/**
 * Plain text row of the chat hall (nim_message_item_text), with emoticons replaced.
 */
public class ChatRoomMsgViewHolderText extends ChatRoomMsgViewHolderBase {

    private TextView bodyTextView;

    public ChatRoomMsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {
        // inflateContentView leaves this null when the layout has no view with that id; binding
        // then does nothing.
        if (bodyTextView == null) return;
        // The colour is set on every bind because rows are reused between messages.
        bodyTextView.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
        // A null content is shown as empty text and is never passed to the emoticon replacer.
        String content = message.getContent() == null ? "" : message.getContent();
        SpannableString text = MoonUtil.replaceEmoticons(NimUIKit.getContext(), content, 0.6f, 0);
        bodyTextView.setText(text);
        // Without LinkMovementMethod, clickable spans in the text would not react to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
    }
}
