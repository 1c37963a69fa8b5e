/*
 * Shows comments one at a time in a list that never ends, for an auto-scrolling comment strip.
 * Each row has an avatar, and then either a like icon or a nickname with a comment body. The body
 * is a quick-emoticon image or text with HTML and emoticons. `setData` or `addData` supplies the
 * list. Binding wraps any adapter position back into that list, so the same comments repeat for as
 * long as the list scrolls. The context captured when a holder is created is reused later to
 * render emoticons in the text.
 */
package com.mellador.siyu.circle.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.AutoPollHolder>  {
    /**
     * Shared list that `setData` replaces by reference and `addData` appends to; binding reads it
     * on every call.
     */
    public List<CommentsBean> mCommentList;
    /**
     * Set from the parent in `onCreateViewHolder`, so it is available by the time
     * `onBindViewHolder` renders emoticons.
     */
    public Context mContext;


    /**
     * Replaces the whole list and redraws every row; the list object is kept, not copied.
     */
    public void setData(List<CommentsBean> commentsList){
        mCommentList = commentsList;
        notifyDataSetChanged();
    }

    public void addData(CommentsBean comments){
        mCommentList.add(comments);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public AutoPollHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loop_comment, parent, false);
        return new AutoPollHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull AutoPollHolder holder, int position) {
        // With no data there is nothing to wrap around, so the row's views are left untouched.
        if (ListUtils.isListEmpty(mCommentList)) {
            return;
        }
        // The item count is effectively endless, so the position is folded into the list; with 3
        // comments, position 7 shows index 1.
        CommentsBean comments = mCommentList.get(position % mCommentList.size());
        if (comments == null) {
            return;
        }

        UserInfo userInfo = comments.getMe();
        // A comment without a user hides the whole row content: the avatar, the like icon and the
        // text block.
        if (userInfo == null) {
            holder.avatarView.setVisibility(View.INVISIBLE);
            holder.imgLike.setVisibility(View.GONE);
            holder.llText.setVisibility(View.GONE);
            return;
        }

        //头像
        String avatar = userInfo.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            holder.avatarView.setAvatar(avatar);
            holder.avatarView.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the avatar's space, so rows stay aligned when a
            // user has no avatar.
            holder.avatarView.setVisibility(View.INVISIBLE);
        }//昵称评论
        // Rows are recycled, so each branch sets the visibility of the like icon and the text
        // block explicitly.
        if (!comments.isThumbUser()) {
            holder.imgLike.setVisibility(View.GONE);
            holder.llText.setVisibility(View.VISIBLE);
            String nick = comments.getMe().getNick();
            if (!TextUtils.isEmpty(nick)) {
                holder.tvName.setText(nick + "：");
            } else {
                holder.tvName.setText("");
            }
            //评论内容
            String fastEmoticonImg = comments.getFastEmoticonImg();
            // A quick emoticon replaces the text body and is loaded at 32dp square.
            if (!TextUtils.isEmpty(fastEmoticonImg)){
                holder.tvText.setVisibility(View.GONE);
                holder.ivEmoticon.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(holder.ivEmoticon,fastEmoticonImg, ScreenUtils.dp2px(32),ScreenUtils.dp2px(32));
            }else {
                String text = comments.getText();
                if (!TextUtils.isEmpty(text)) {
                    holder.tvText.setVisibility(View.VISIBLE);
                    holder.ivEmoticon.setVisibility(View.GONE);
                    // The text is first read as legacy HTML, then emoticon codes are turned into
                    // images at 0.6 scale.
                    Spanned spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    SpannableString spannableString = MoonUtil.replaceEmoticons(mContext, spanned, 0.6f, 0);
                    holder.tvText.setText(spannableString);
                } else {
                    holder.tvText.setText("");
                    holder.ivEmoticon.setVisibility(View.GONE);
                }
            }
        }else {
            holder.llText.setVisibility(View.GONE);
            holder.imgLike.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Reports a near-endless count so the list can keep scrolling; the modulo in
        // `onBindViewHolder` maps each position back to a real comment.
        return Integer.MAX_VALUE;
    }

    public class AutoPollHolder extends RecyclerView.ViewHolder{
        public AvatarView avatarView;
        public ImageView imgLike;
        public LinearLayout llText;
        public TextView tvName;
        public TextView tvText;
        public ImageView ivEmoticon;
        public AutoPollHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = (AvatarView) itemView.findViewById(R.id.avatar_view);
            imgLike = (ImageView) itemView.findViewById(R.id.img_like);
            llText = (LinearLayout) itemView.findViewById(R.id.ll_text);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
            ivEmoticon = (ImageView) itemView.findViewById(R.id.iv_emoticon);
        }
    }
}
