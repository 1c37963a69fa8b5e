/*
 * Renders a public chat hall message that carries an at-mention attachment. It reads the
 * attachment's text, colours each "@name" that belongs to the signed-in user, swaps in emoticons
 * and shows the result in one text view. inflateContentView must run before bindContentView,
 * because binding writes to the view it looks up.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.AitFriendsInfo;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatRoomMsgViewHolderAitFriends extends ChatRoomMsgViewHolderBase {
    private static final String TAG = "ChatRoomMsgViewHolderAi";

    private TextView aitMessageView;

    public ChatRoomMsgViewHolderAitFriends(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView(){
        aitMessageView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {
        aitMessageView.setTextColor(isReceivedMessage() ? ContextCompat.getColor(context, R.color.color_262626) : ContextCompat.getColor(context, R.color.color_262626));
        AitFriendsAttachment aitFriendsAttachment = (AitFriendsAttachment) message.getAttachment();
        AitFriendsInfo aitFriendsInfo = aitFriendsAttachment.getAitFriendsInfo();

        SpannableStringBuilder ssb = new SpannableStringBuilder(aitFriendsInfo.getContent());

        // Highlight every mention of the current user
        if (aitFriendsInfo.getAtUids() != null && aitFriendsInfo.getAtNames() != null) {
            // Names are read by the same index as uids, so the names list must be at least as long
            // as the uids list.
            for (int i = 0; i < aitFriendsInfo.getAtUids().size(); i++) {
                String uid = (String) aitFriendsInfo.getAtUids().get(i);
                String name = (String) aitFriendsInfo.getAtNames().get(i);
                // The current uid is turned into a string so that it can be compared with the
                // stored string uids.
                if (Objects.equals(uid, String.valueOf(AuthModel.get().getCurrentUid()))) {
                    // Quoting makes the name match literally, so a name such as "a.b" matches only
                    // "@a.b" and not "@axb".
                    Pattern atPattern = Pattern.compile(Pattern.quote("@" + name));
                    // Matching runs over the same content the builder was made from, so the match
                    // offsets line up with the builder's positions.
                    Matcher atMatcher = atPattern.matcher(aitFriendsInfo.getContent());
                    while (atMatcher.find()) {
                        int start = atMatcher.start();
                        int end = atMatcher.end();
                        ssb.setSpan(new ForegroundColorSpan(0xffffa900), start, end,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }
        // Emoticon replacement runs on the builder after the mention spans have been set.
        MoonUtil.replaceEmoticons(NimUIKit.getContext(), aitFriendsInfo.getContent(), ssb);
        aitMessageView.setText(ssb);
        // Link movement lets any clickable spans in the text react to taps.
        aitMessageView.setMovementMethod(LinkMovementMethod.getInstance());

        aitMessageView.setOnLongClickListener(longClickListener);
    }

    @Override
    public int getContentResId() {
        return R.layout.view_holder_public_chat_hall_ait_friends;
    }

}
