package com.bravatro.hanhan.ui.im.recent.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.recent.RecentContactsCallback;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.tordarel.utils.TimeUtils;

import java.util.List;

/**
 * Rows of the recent conversations (nim_recent_contact_list_item): avatar, name, digest of the
 * last message, time and unread count. Digests of custom and tip messages come from the
 * RecentContactsCallback, other attachments' from the UIKit's default digest. Load-more only tells
 * its listener; there is no further page.
 */
public class RecentContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private RecentContactsCallback mCallback;
    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnd;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        super(recyclerView, R.layout.nim_recent_contact_list_item, data);
    }

    public void setCallback(RecentContactsCallback callback) {
        mCallback = callback;
    }

    public RecentContactsCallback getCallback() {
        return mCallback;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mLoadMoreEnd = false;
    }

    public void loadMoreEnd() {
        mLoadMoreEnd = true;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecentContact recent, int position, boolean isScrolling) {
        AvatarView avatar = holder.getView(R.id.img_head);
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            avatar.loadBuddyAvatar(recent.getContactId());
        }
        avatar.setOnClickListener(v -> {
            if (mCallback != null) mCallback.onItemAvatarClick(recent.getContactId());
        });
        TagsView name = holder.getView(R.id.tags_userName);
        name.setUserName(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        ((TextView) holder.getView(R.id.tv_message)).setText(digest(recent));
        ((TextView) holder.getView(R.id.tv_date_time)).setText(TimeUtils.getRecentListTimeShowStr(recent.getTime()));
        ImageView status = holder.getView(R.id.img_msg_status);
        MsgStatusEnum msgStatus = recent.getMsgStatus();
        status.setVisibility(msgStatus == MsgStatusEnum.fail || msgStatus == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        TextView unread = holder.getView(R.id.unread_number_tip);
        int count = recent.getUnreadCount();
        unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unread.setText(count > 99 ? "99+" : String.valueOf(count));
        if (!mLoadMoreEnd && mLoadMoreListener != null && position == getItemCount() - 1) {
            mLoadMoreListener.onLoadMoreRequested();
        }
    }

    private String digest(RecentContact recent) {
        String content = null;
        if (recent.getMsgType() == MsgTypeEnum.text) {
            content = recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            content = mCallback != null ? mCallback.getDigestOfTipMsg(recent) : null;
        } else if (recent.getAttachment() != null) {
            content = mCallback != null ? mCallback.getDigestOfAttachment(recent, recent.getAttachment()) : null;
            // as the UIKit's rows: an attachment the callback leaves alone gets the default digest ("[图片]")
            if (content == null) content = NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        }
        return TextUtils.isEmpty(content) ? recent.getContent() : content;
    }
}
