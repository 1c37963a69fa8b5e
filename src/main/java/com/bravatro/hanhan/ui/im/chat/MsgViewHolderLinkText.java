/*
 * Shows a chat message as one line of text, taken from a MonsterAwardAttachment when the message
 * carries one. A divider and a link view appear only when that attachment has a nonzero router
 * type. bindContentView stores the attachment in a field, and onItemClick reads that field, so a
 * click acts on whatever award attachment was last bound. On click with a route, types 44 and 2
 * first record a click event; every routed click then reports the plan id and hands the route type
 * and value to RouterHandler.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.MonsterAwardAttachment;

public class MsgViewHolderLinkText extends MsgViewHolderBase {

    private TextView mTvMsg;
    /**
     * Set only when the bound attachment is a MonsterAwardAttachment and never cleared, so after
     * binding another attachment type it still holds the earlier award.
     */
    private MonsterAwardAttachment awardAttachment;
    private View mMidLine;
    private View mLink;

    public MsgViewHolderLinkText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
        mMidLine = findViewById(R.id.mid_line);
        mLink = findViewById(R.id.tv_link);
    }

    @Override
    public void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // Empty default so a message without an award attachment shows blank text, not the text
        // left in the reused view.
        String target = "";
        if (attachment instanceof MonsterAwardAttachment) {
            awardAttachment = (MonsterAwardAttachment) attachment;
            target = awardAttachment.msg;

            // A routerType of 0 means no route, so the divider and link are hidden; any other
            // value shows both, matching the check in onItemClick.
            mMidLine.setVisibility(awardAttachment.routerType == 0 ? View.GONE : View.VISIBLE);
            mLink.setVisibility(awardAttachment.routerType == 0 ? View.GONE : View.VISIBLE);
        }
        mTvMsg.setText(target);
    }

    @Override
    public void onItemClick() {
        if (awardAttachment != null) {
            if (awardAttachment.routerType != 0) {
                if (awardAttachment.routerType == 44) {
                    UploadPointUtils.uploadClick("fan_club", "systematic_notification",
                            "daily_gift_notification");
                }

                if (awardAttachment.routerType == 2) {
                    UploadPointUtils.uploadClick("message_b", "system_messages",
                            "card_messages", Pair.create("url", awardAttachment.routerValue == null ? "" : awardAttachment.routerValue));
                }

                // Subscribed without callbacks, so routing below goes ahead without waiting for
                // this report.
                AuthModel.get().pushCallBack(awardAttachment.planId).subscribe();

                RouterHandler.handle(context, awardAttachment.routerType, awardAttachment.routerValue, true);
            }
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.im_customer_msg_link_text;
    }
};
