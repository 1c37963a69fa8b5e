/*
 * Binds top-level comments in a comment list. Each comment shows either text, with emoticon and
 * @-mention spans, or a quick-emoticon image sized by its type. Each comment also shows a nested
 * list of its replies. Clicks on several child views are registered with the holder and handled
 * outside this class. Clicks on a reply or on a reply's name go to `CommentsListClick.doComment`,
 * which gets the root comment id, the reply id, a user and both positions.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordarel.utils.ScreenUtils;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemCircleCommentBinding;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.mellador.siyu.circle.utils.MatcherUtils;

import java.util.List;

public class CircleCommentsAdapter extends BaseAdapter<CommentsBean> {

    public String mCircleId;
    /**
     * Optional; both reply-click lambdas check it for null before calling.
     */
    public CommentsListClick mClickListener;

    public CircleCommentsAdapter(int layoutResId, int headerResId) {
        super(layoutResId, headerResId);
    }


    public void setCircleId(String circleId) {
        mCircleId = circleId;
    }


    /**
     * 一级评论点击监听
     *
     * @param clickListener click
     */
    public void setCommentClickListener(@NonNull CommentsListClick clickListener) {
        mClickListener = clickListener;
    }


    @Override
    public void convert(BindingViewHolder helper, CommentsBean commentsBean) {
        super.convert(helper, commentsBean);


        if (commentsBean == null) {
            return;
        }
        // Registers these view ids with the holder, so clicks on them are reported through the
        // adapter's child-click handling rather than here.
        helper.addOnClickListener(R.id.tv_text)
                .addOnClickListener(R.id.img_fast)
                .addOnClickListener(R.id.tv_circle_fans)
                .addOnClickListener(R.id.tv_circle_comment_more)
                .addOnClickListener(R.id.avatar_view)
                .addOnClickListener(R.id.tags_userName);

        ItemCircleCommentBinding binding = (ItemCircleCommentBinding) helper.getBinding();
        String fastEmoticonImg = commentsBean.getFastEmoticonImg();
        // With no quick emoticon, the comment is shown as text.
        if(TextUtils.isEmpty(fastEmoticonImg)){
            //解析表情
            Spanned spanned = HtmlCompat.fromHtml(commentsBean.getText(), HtmlCompat.FROM_HTML_MODE_LEGACY);
            SpannableString spannableString = MoonUtil.replaceEmoticons(mContext, spanned, 0.6f, 0);
            //解析@
            spannableString = MatcherUtils.aitMatcher(mContext, spannableString, commentsBean.getMentions());
            binding.tvText.setText(spannableString);
            binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvText.setVisibility(View.VISIBLE);
            binding.imgFast.setVisibility(View.GONE);
        }else {
            //快捷表情：动图用大尺寸，静图用小尺寸
            int widthAndHeight = ScreenUtils.dp2px(68);
            int widthAndHeightMin = ScreenUtils.dp2px(32);
            Glide.with(binding.imgFast).
                    load(ImageLoadUtils.urlTransform(fastEmoticonImg,widthAndHeight, widthAndHeight))
                    .transition(DrawableTransitionOptions.withCrossFade(700))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if(resource instanceof GifDrawable){
                                ViewUtils.setSize(binding.imgFast, widthAndHeight, widthAndHeight);
                            }else {
                                ViewUtils.setSize(binding.imgFast, widthAndHeightMin, widthAndHeightMin);
                            }
                            // Returning false lets Glide go on and deliver the drawable into
                            // `imgFast` as normal.
                            return false;
                        }
                    })
                    .into(binding.imgFast);
            binding.imgFast.setVisibility(View.VISIBLE);
            binding.tvText.setVisibility(View.GONE);
        }
        List<CommentsBean> childList = commentsBean.getChildrenVo();
        // With no replies, the nested reply block is hidden.
        if (ListUtils.isListEmpty(childList)) {
            binding.llCommentList.setVisibility(View.GONE);
        } else {
            binding.llCommentList.setVisibility(View.VISIBLE);
            binding.commentList.setData(childList);

            // The "expand" label is only evaluated when `getChildLoadMore` is non-zero. If 3
            // replies are shown and `getChildrenCount` is 5, the label appears; if 5 of 5 are
            // shown, it is hidden.
            if (commentsBean.getChildLoadMore() != 0) {
                long childrenCount = commentsBean.getChildrenCount();
                if (binding.commentList.getDataCount() >= childrenCount) {
                    binding.tvCircleCommentMore.setVisibility(View.GONE);
                } else {
                    binding.tvCircleCommentMore.setVisibility(View.VISIBLE);
                    binding.tvCircleCommentMore.setText("点击展开");
                }
            }
            //回复子评论
            binding.commentList.setOnItemClickListener(position -> {
                // Reads the reply list when the click happens, so the index matches what is
                // currently shown, while `commentsBean` stays the root captured at bind time.
                List<CommentsBean> commentsBeans = binding.commentList.getData();
                if (mClickListener != null) {
                    // Type 2 marks a reply click. The root's adapter position and the reply's
                    // index in the nested list are passed along with the reply's own user.
                    mClickListener.doComment(commentsBean.getId(), commentsBeans.get(position).getId(), commentsBeans.get(position).getMe(), helper.getAdapterPosition(), 2, position);
                }
            });
            //回复子评论的昵称
            binding.commentList.setOnItemNameClickListener((info, position) -> {
                List<CommentsBean> commentsBeans = binding.commentList.getData();
                if (mClickListener != null) {
                    // Same as an item click, but passes the user delivered by the name click
                    // instead of the reply's own user.
                    mClickListener.doComment(commentsBean.getId(), commentsBeans.get(position).getId(), info, helper.getAdapterPosition(), 2, position);
                }
            });
        }
    }


    /**
     * 一级评论
     */
    public interface CommentsListClick {

        /**
         * 评论操作
         *
         * @param rootId        根评论id
         * @param commentId     点击的评论id
         * @param userInfo      点击的评论者user
         * @param position      根评论的adapter的位置
         * @param type          点击的评论类型
         * @param childPosition 根评论下点击的子评论位置
         */
        void doComment(String rootId, String commentId, UserInfo userInfo, int position, int type, int childPosition);
    }
}
