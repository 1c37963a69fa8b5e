/*
 * Displays a lucky-tree card with a title, a description and a round avatar, and acts on taps
 * according to the attachment's second field. bindContentView stores the attachment as the root
 * view's tag, and onClick reads it back from that tag, so a tap uses the attachment of the row it
 * was bound to. Code 853 opens the tree page with the tree id and records a click. Code 851 first
 * checks through UserModel whether the tree is already taken, then shows a toast, opens the
 * attachment's router URL or shows a network error.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordarel.toast.SingleToastUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyTreeAttachment;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MsgViewHolderLuckyTree extends MsgViewHolderBase implements View.OnClickListener {

    private TextView mTvTitle;
    private View mRoomView;
    private TextView mTvDesc;
    private ImageView mIvAvatar;

    public MsgViewHolderLuckyTree(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        mRoomView = findViewById(R.id.vg_root);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
        mIvAvatar = (ImageView) findViewById(R.id.iv_avatar);
        mRoomView.setOnClickListener(this);
    }

    @Override
    public void bindContentView() {
        if (message == null) return;
        // Unchecked cast, so this holder must only get LuckyTreeAttachment messages; any other
        // type throws ClassCastException.
        LuckyTreeAttachment attachment = (LuckyTreeAttachment) message.getAttachment();
        mTvTitle.setText(attachment.getTitle());
        mTvDesc.setText(attachment.getMsg());
        ImageLoadUtils.loadSmallRoundBackground(context, attachment.getAvatar(), mIvAvatar);
        // The tag is how onClick gets the attachment for this row.
        mRoomView.setTag(attachment);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_im_lucky_tree;
    }

    @Override
    public int leftBackground() {
        // Returns 0, and rightBackground reuses this value, so sent and received cards use the
        // same background setting.
        return 0;
    }

    @Override
    public int rightBackground() {
        return leftBackground();
    }

    @Override
    public void onClick(View v) {
        LuckyTreeAttachment attachment = (LuckyTreeAttachment) v.getTag();
        // Only 853 and 851 react to a tap; any other code does nothing.
        if (attachment.getSecond() == 853) { //邀请灌溉
            CommonWebViewActivity.start(context, UriProvider.getLuckyTree(), Pair.create("treeId", attachment.getTreeId()));
            UploadPointUtils.uploadClick("chat_m", "private_chat",
                            "Luckytree_InviteWaterring_IM");
        } else if (attachment.getSecond() == 851) {
            // 检查是不是已经和别人合种了
            UserModel.get().checkLuckyTree(attachment.getId(), attachment.getTreeId()).subscribe((tree, throwable) -> {
                // The callback gets either a tree or a throwable; a null tree means the check
                // failed, and the throwable goes to the network error tip.
                if (tree != null) {
                    // A non-empty target uid means the tree already has a partner, so the
                    // invitation is refused with a toast instead of opening the page.
                    if (!TextUtils.isEmpty(tree.getTargetUid())) {
                        SingleToastUtil.showToast("你手慢了,Ta已经和其他人合种了");
                    } else {
                        UploadPointUtils.uploadClick("chat_m", "private_chat",
                                "Luckytree_Invitelitter_IM");
                        CommonWebViewActivity.start(context, attachment.getRouterUrl());
                    }
                } else {
                    ErrorTipUtils.showNetErrorTip(throwable);
                }
            });
        }
    }
}
