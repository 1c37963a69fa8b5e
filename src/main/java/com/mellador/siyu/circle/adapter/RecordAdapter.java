/*
 * Binds one message record per row of a binding-based list: the base adapter binds the item, then
 * this code picks the preview the row shows. With mType 1, records of type 2 or 4 get their
 * @-mentions colored. The record's status and its moment's media decide between a text panel, an
 * image or video thumbnail and a voice icon, using the three show helpers. Rows with liker avatars
 * get a new horizontal ThumbPhotoAdapter. Type 5 records override the text and layout chosen
 * before them.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemRecordBinding;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/** 我的消息 - Adapter */
public class RecordAdapter extends BaseAdapter<RecordBean> {

    /**
     * Passed to the binding as the content type on every bind; in this code only the value 1 has
     * its own effect, enabling the mention highlighting.
     */
    public int mType;

    public RecordAdapter(int layoutResId, int br) {
        super(layoutResId, br);
    }

    /**
     * Only stores the value; rows already on screen keep the old type until they are bound again.
     */
    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public void convert(BindingViewHolder holder, RecordBean item) {
        super.convert(holder, item);
        if (item == null) {
            return;
        }
        holder.addOnClickListener(R.id.av_avatar);
        ItemRecordBinding binding = (ItemRecordBinding) holder.getBinding();
        // Pending bindings are flushed first, so the data binding does not run later and overwrite
        // the text and visibility set by hand below.
        binding.executePendingBindings();
        binding.setContentType(mType);
        if (mType == 1 && (item.getType() == 2 || item.getType() == 4)) {
            String fullContent = item.getContent();
            SpannableStringBuilder spanText = new SpannableStringBuilder();
            spanText.append(fullContent);
            if (fullContent.contains("@")) {
                // 高亮 @ 到下一个空格（或结尾）之间的文字
                boolean end = false;
                int start = 0;
                // Each pass colors from an @ to the next space or the end of the text, then
                // resumes at that space. For "hi @amy ok" the span covers indices 3 to 7 ("@amy");
                // the next search finds no @, so start becomes -1 and the loop ends. An @ inside a
                // colored word, as in "@a@b", falls within the first span. The loop always
                // advances because the char at start is @, so atEnd is past start.
                while (!end) {
                    start = fullContent.indexOf("@", start);
                    int atEnd = fullContent.indexOf(" ", start);
                    if (atEnd < 0) {
                        atEnd = fullContent.length();
                    }
                    // A negative start means no @ remains, which ends the loop whatever atEnd
                    // holds.
                    if (start < 0 || atEnd < start) {
                        end = true;
                    } else {
                        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#4594FF")), start, atEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        start = atEnd;
                    }
                }
            }
            binding.tvCommentThumbAitContent.setText(spanText);
        }
        int momentStatus = item.getStatus();
        // Statuses other than 0 and 1 show only the text panel, with the record's own content in
        // both text views.
        if (momentStatus != 0 && momentStatus != 1) {
            binding.cvCirclePhoto.setVisibility(View.GONE);
            binding.rlCircleContent.setVisibility(View.VISIBLE);
            binding.imgVoice.setVisibility(View.GONE);
            binding.tvThumbContent.setText(item.getContent());
            binding.tvCircleContent.setText(item.getContent());
        } else {
            // For status 0 or 1 the preview comes from the attached moment; when it is null, no
            // view visibility is set here.
            MeCircleBean momentEntity = item.getMomentEntity();
            if (momentEntity != null) {
                ArrayList<Integer> momentTypes = momentEntity.getMomentTypes();
                // With no moment types listed, the kind is inferred: a video cover wins, then the
                // first attachment as a photo, then the text panel.
                if (ListUtils.isListEmpty(momentTypes)) {
                    String videoThumbUrl = momentEntity.getVideoCover();
                    if (videoThumbUrl != null && !TextUtils.isEmpty(videoThumbUrl)) {
                        //是视频
                        showVideo(binding);
                        ImageLoadUtils.loadImage(binding.imgCirclePhoto, videoThumbUrl);
                    } else {
                        List thumbnailUrls = momentEntity.getAttachmentsUrl();
                        if (thumbnailUrls != null && !thumbnailUrls.isEmpty()) {
                            //show photo
                            showPhoto(binding);
                            String thumbnailUrl = (String) thumbnailUrls.get(0);
                            if (!TextUtils.isEmpty(thumbnailUrl)) {
                                ImageLoadUtils.loadPhotoThumbnail(binding.imgCirclePhoto.getContext(), thumbnailUrl, binding.imgCirclePhoto);
                            }
                        } else {
                            //show content
                            showContent(binding);
                            // Status 0 shows the moment's text; status 1 shows the delete_comment
                            // string resource instead.
                            binding.tvCircleContent.setText(momentStatus == 0 ? momentEntity.getText() : mContext.getResources().getString(R.string.delete_comment));
                        }
                    }
                } else {
                    //是语音
                    if (momentTypes.contains(4)) {
                        // Type 4 is tested before type 3, so a list holding both shows the voice
                        // icon rather than the video.
                        binding.cvCirclePhoto.setVisibility(View.GONE);
                        binding.rlCircleContent.setVisibility(View.GONE);
                        binding.imgVoice.setVisibility(View.VISIBLE);
                    } else if (momentTypes.contains(3)) {
                        //是视频
                        showVideo(binding);
                        String videoThumbUrl = momentEntity.getVideoCover();
                        if (videoThumbUrl != null && !TextUtils.isEmpty(videoThumbUrl)) {
                            ImageLoadUtils.loadImage(binding.imgCirclePhoto, videoThumbUrl);
                        }
                    } else {
                        List thumbnailUrls = momentEntity.getAttachmentsUrl();
                        if (thumbnailUrls != null && !thumbnailUrls.isEmpty()) {
                            //show photo
                            showPhoto(binding);
                            String thumbnailUrl = (String) thumbnailUrls.get(0);
                            if (!TextUtils.isEmpty(thumbnailUrl)) {
                                ImageLoadUtils.loadPhotoThumbnail(binding.imgCirclePhoto.getContext(), thumbnailUrl, binding.imgCirclePhoto);
                            }
                        } else {
                            //show content
                            showContent(binding);
                            binding.tvCircleContent.setText(momentStatus == 0 ? momentEntity.getText() : mContext.getResources().getString(R.string.delete_comment));
                        }
                    }
                }
            }
        }
        // A new ThumbPhotoAdapter and layout manager are made on every bind, so the avatar list
        // always matches this record; the row text is replaced by the record content whenever
        // likers exist.
        List<RecordBean.SendUserBean> thumbsUsers = item.getThumbsUsers();
        if (thumbsUsers != null && !thumbsUsers.isEmpty()) {
            binding.thumbRecyclerView.setVisibility(View.VISIBLE);
            ThumbPhotoAdapter thumbPhotoAdapter = new ThumbPhotoAdapter(R.layout.item_thumb_photo, 93);
            thumbPhotoAdapter.setNewData(thumbsUsers);
            binding.thumbRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.thumbRecyclerView.setAdapter(thumbPhotoAdapter);
            binding.tvThumbContent.setText(item.getContent());
        } else {
            binding.thumbRecyclerView.setVisibility(View.GONE);
        }
        // Runs last so its fixed caption and text-panel layout override whatever the status and
        // moment branches set.
        if (item.getType() == 5) {
            binding.tvThumbContent.setText("赞了你的扩列宣言");
            binding.tvCircleContent.setText(item.getContent());
            binding.cvCirclePhoto.setVisibility(View.GONE);
            binding.rlCircleContent.setVisibility(View.VISIBLE);
            binding.imgVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Video preview: the thumbnail card with the play icon over it; the text panel and voice icon
     * are hidden.
     */
    public final void showVideo(ItemRecordBinding binding){
        binding.cvCirclePhoto.setVisibility(View.VISIBLE);
        binding.rlCircleContent.setVisibility(View.GONE);
        binding.imgVoice.setVisibility(View.GONE);
        binding.imgCirclePhoto.setVisibility(View.VISIBLE);
        binding.imgImPlayVideo.setVisibility(View.VISIBLE);
    }

    /**
     * Same as showVideo but with the play icon hidden, for a still photo.
     */
    public final void showPhoto(ItemRecordBinding binding){
        binding.cvCirclePhoto.setVisibility(View.VISIBLE);
        binding.rlCircleContent.setVisibility(View.GONE);
        binding.imgVoice.setVisibility(View.GONE);
        binding.imgCirclePhoto.setVisibility(View.VISIBLE);
        binding.imgImPlayVideo.setVisibility(View.GONE);
    }

    /**
     * Hides the card and voice icon only; the photo view and play icon keep whatever visibility an
     * earlier call gave them.
     */
    public final void showContent(ItemRecordBinding binding){
        binding.cvCirclePhoto.setVisibility(View.GONE);
        binding.rlCircleContent.setVisibility(View.VISIBLE);
        binding.imgVoice.setVisibility(View.GONE);
    }
}
