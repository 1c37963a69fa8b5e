/*
 * Plays a chat emoticon message, either as a GIF or as a looping SVGA animation that can end on a
 * static result picture. Binding tags the image view with the message uuid and posts a runnable,
 * so the animation starts after the view is laid out. Both the posted runnable and the async SVGA
 * decode check the tag, so work started for one message is dropped if the view is rebound to
 * another. Recycling removes the callback and any pending runnable.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.SimpleSvgaCallback;
import com.bravatro.hanhan.ui.im.view.SVGAImageViewNotAutoClear;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * 聊天表情消息
 */

public class MsgViewHolderFace extends MsgViewHolderBase {

    private SVGAImageViewNotAutoClear imageView;
    /**
     * Holds the attachment of the most recent bind; the posted runnable reads it when it runs, not
     * when it was posted.
     */
    public EmoticonAttachment attachment;

    private Runnable runnable = () -> {
        // Starts the animation only if the view's tag still equals the current message uuid at the
        // time the posted runnable runs.
        if (imageView.getTag().equals(message.getUuid())) {
            faceAnimation(attachment.receiveInfo);
        }
    };

    public MsgViewHolderFace(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        imageView = findViewById(R.id.iv_face);
    }

    @Override
    public void bindContentView() {
        // Emoticons are drawn without a bubble, so the container background is removed on every
        // bind.
        contentContainer.setBackground(null);
        attachment = (EmoticonAttachment) message.getAttachment();
        imageView.setTag(message.getUuid());
        // Any animation left over from a previous message on this recycled view is stopped before
        // the new one is posted.
        imageView.stopAnimation(true);
        imageView.clearAnimation();
        imageView.post(runnable);
    }

    @SuppressLint("CheckResult")
    private void faceAnimation(EmoticonReceiveInfo emoticonReceiveInfo) {
        if (imageView == null || context == null) return;
        // With a giftPic the animation is played; with none but a resultPic the static result is
        // shown directly; with neither nothing is loaded.
        if (!TextUtils.isEmpty(emoticonReceiveInfo.giftPic)) {
            if (emoticonReceiveInfo.isGif) {
                ImageLoadUtils.loadGif(context, emoticonReceiveInfo.giftPic, imageView, null);
            } else {
                imageView.setCallback(new SimpleSvgaCallback() {
                    @Override
                    public void onRepeat() {
                        // Counts completed loops; with a repeatCount of 3 the result picture is
                        // requested on the third repeat.
                        repeatCount++;
                        if (repeatCount >= emoticonReceiveInfo.repeatCount) {
                            // Only type 2 passes a result picture; other types pass an empty
                            // string, which showResultPic ignores, so their animation keeps
                            // looping.
                            showResultPic(imageView, emoticonReceiveInfo.type == 2 ? emoticonReceiveInfo.resultPic : "");
                        }
                    }

                    public int repeatCount = 0;
                });
                // Captured before decoding starts so the decoded drawable is applied only if the
                // view still belongs to the same message.
                final Object tag = imageView.getTag();
                SvgaParserUtil.decodeFromURL(emoticonReceiveInfo.giftPic)
                        .subscribe(it -> {
                            if (!tag.equals(imageView.getTag())) return;
                            imageView.setImageDrawable(new SVGADrawable(it));
                            imageView.setLoops(-1);
                            imageView.startAnimation();
                        });
            }
        } else if (!TextUtils.isEmpty(emoticonReceiveInfo.resultPic)) {
            showResultPic(imageView, emoticonReceiveInfo.resultPic);
        }
    }

    @SuppressLint("CheckResult")
    private void showResultPic(SVGAImageView imageView, String resultPic) {
        // An empty result picture does nothing, leaving the current animation running.
        if (!TextUtils.isEmpty(resultPic)) {
            ImageLoadUtils.loadImage(imageView, resultPic);
            imageView.stopAnimation(true);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        if (imageView != null) {
            // Clearing the callback and the pending runnable keeps a recycled view from counting
            // repeats or starting an animation for the message it used to show.
            imageView.setCallback(null);
            imageView.removeCallbacks(runnable);
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_im_msg_face;
    }
}
