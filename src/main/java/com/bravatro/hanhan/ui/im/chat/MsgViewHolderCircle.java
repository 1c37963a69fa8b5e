/*
 * Renders a chat card for a shared circle post or mood, showing a thumbnail, the post text and a
 * call-to-action tip. Tapping the card asks the server for the post's current state, then either
 * shows why it can't be opened or opens the post detail. Binding clears the views first and runs
 * inside a catch-all, so a missing or malformed attachment leaves an empty card.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tordarel.toast.SingleToastUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.hanhan.utils.ImgLoadToolsKt;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.mood.manager.MoodJsonManager;

import io.reactivex.functions.Consumer;

public class MsgViewHolderCircle extends MsgViewHolderBase {
    private VImageView avatar;
    private TextView content;
    private TextView bottomTip;
    private View container;

    /**
     * Each holder builds its own API client for fetching the shared moment.
     */
    private CircleListVm.Api mApi= RxNet.create(CircleListVm.Api.class);


    public MsgViewHolderCircle(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        avatar = (VImageView) findViewById(R.id.iv_avatar);
        content = (TextView) findViewById(R.id.text);
        container = findViewById(R.id.container);
        bottomTip = (TextView) findViewById(R.id.tv_bottom_tip);
    }

    @Override
    public void bindContentView() {
        // Any exception while binding is caught and ignored. The views are cleared first, so a
        // failed bind leaves them empty.
        avatar.setImageResource(0);
        content.setText("");
        bottomTip.setText("");
        container.setOnClickListener(null);
        try {
            ShareCircleAttachment attachment = (ShareCircleAttachment) message.getAttachment();
            MeCircleBean circleInfo = attachment.circleInfo;
            // A share without circle data leaves the card cleared and without a click handler.
            if (circleInfo == null) return;
            // The thumbnail is the first attached image, then the video cover, then the poster's
            // avatar. For example, a text-only post with no cover uses the avatar.
            String avatarUrl = circleInfo.getAttachmentsUrl() != null && !ListUtils.isListEmpty(attachment.circleInfo.getAttachmentsUrl()) ? attachment.circleInfo.getAttachmentsUrl().get(0) :
                    !TextUtils.isEmpty(attachment.circleInfo.getVideoCover()) ? attachment.circleInfo.getVideoCover() : attachment.circleInfo.me.getAvatar();
            // Moods show a local emotion icon and the tip "View now". Other posts load the
            // thumbnail resized to 50x50 with the tip "View circle".
            if (attachment.circleInfo.isMood()) {
                avatar.setImageResource(MoodJsonManager.INSTANCE.getImageId(MoodJsonManager.INSTANCE.getMoodItem(attachment.circleInfo.getEmotionId()).getImageName()));
                bottomTip.setText("立即查看");
            } else {
                avatar.load(ImgLoadToolsKt.imgUrlTransform(avatarUrl, 50, 50));
                bottomTip.setText("查看圈子");
            }

            content.setText(attachment.circleInfo.text);
            container.setOnClickListener(v -> {
                if (attachment.circleInfo.isMood()) {
                    UploadPointUtils.uploadClick("message_b", "private_page", "mood_card");
                }
                // Fetches the moment as seen by the current user, so the tap reflects its current
                // state rather than the copy stored in the message. Errors go to ErrorConsumer.
                mApi.getMomentsShare(AuthModel.get().getCurrentUid(), attachment.circleInfo.getId()).compose(RxHelper.handleBeanData())
                        .compose(RxHelper.handleSchedulers()).doOnError(new ErrorConsumer(true))
                        .subscribe(new Consumer<MeCircleBean>() {
                            @Override
                            public void accept(MeCircleBean bean) throws Exception {
                                // A status of 0 gives a "mood deleted" or "circle deleted" toast.
                                // Otherwise, any legality other than 2 gives a "not approved"
                                // toast, and only legality 2 opens the detail page.
                                if (bean.getStatus() == 0) {
                                    if (bean.isMood()) {
                                        SingleToastUtil.showToast("心情已删除");
                                    } else {
                                        SingleToastUtil.showToast("圈子已删除");
                                    }
                                } else {
                                    if (bean.getLegality() != 2) {
                                        SingleToastUtil.showToast("未审核通过");
                                    } else {
                                        // Opens the detail using the id and poster uid from the
                                        // message attachment, not from the fetched bean.
                                        CircleDetailActivity.start(context, attachment.circleInfo.getId(), attachment.circleInfo.getMe().getUid());
                                    }
                                }
                            }
                        });
            });
        } catch (Exception e) {

        }

    }

    @Override
    public int getContentResId() {
        return R.layout.layout_im_share_circle;
    }


    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }
}
