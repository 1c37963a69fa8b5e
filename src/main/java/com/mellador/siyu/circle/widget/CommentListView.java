/*
 * Shows a list of comments as rows of text, rebuilding every child row from the list each time it
 * changes. setData stores the list and calls notifyDataSetChanged, which clears the children and
 * builds one row per comment with getView. Each row joins the author's nick, an optional reply
 * marker and the target's nick, a colored ": ", then the comment text with emoticons and mentions
 * turned into spans. Taps on a nick go to the name listener. Taps and long presses elsewhere on
 * the row reach the item listeners only when that row's CircleMovementMethod reports the touch
 * should pass to the TextView. Both colors are read from styled attributes at construction.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.utils.MatcherUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommentListView extends LinearLayout {
    /**
     * Color for the nick spans and the ": " separator, read from attribute index 0.
     */
    public int itemColor;
    /**
     * Given as both arguments to each row's CircleMovementMethod.
     */
    public int itemSelectorColor;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public OnItemNameClickListener onItemNameClickListener;
    /**
     * Starts null, so setData must run before getDataCount is called.
     */
    public List<CommentsBean> mData;
    /**
     * Created on the first getView call and reused for later rows.
     */
    public LayoutInflater layoutInflater;

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemNameClickListener {
        void onItemNameClick(UserInfo info, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemNameClickListener(OnItemNameClickListener onItemNameClickListener) {
        this.onItemNameClickListener = onItemNameClickListener;
    }

    public void setData(List<CommentsBean> data) {
        // A null list becomes an empty one so later size checks work. The caller's list object is
        // stored, so its later edits show only after the next notifyDataSetChanged.
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<CommentsBean> getData() {
        return mData;
    }

    public int getDataCount() {
        return mData.size();
    }

    public void initAttrs(AttributeSet attrs) {
        // If an attribute is absent, the resource default color is used instead.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = a.getColor(0, getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = a.getColor(1, getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            // Recycling in finally returns the TypedArray even if reading a color throws.
            a.recycle();
        }
    }

    public void notifyDataSetChanged() {
        // Old rows are removed first so repeated calls never duplicate them; a null or empty list
        // leaves the view with no rows.
        this.removeAllViews();
        if (mData == null || mData.size() == 0) return;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < mData.size(); i++) {
            View itemView = getView(i);
            // Fails fast with a NullPointerException and this message if a row could not be built.
            Objects.requireNonNull(itemView, "listView item layout is null, please check getView()...");
            // Inserting at index i keeps rows in the same order as the data.
            this.addView(itemView, i, layoutParams);
        }
    }

    /**
     * Inflates a new row on every call, with no view reuse. For example, a comment by A replying
     * to B with text "hi" becomes "A 回复 B: hi", with A and B as separate clickable spans.
     */
    public final View getView(final int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // No parent is given here; the layout params passed to addView size the row.
        View view = layoutInflater.inflate(R.layout.item_comment, null, false);

        TextView commentTv = view.findViewById(R.id.commentTv);
        CircleMovementMethod method = new CircleMovementMethod(itemSelectorColor, itemSelectorColor);

        CommentsBean comment = mData.get(position);
        // The target nick only decides whether the reply part is added; a null target or an empty
        // nick skips it.
        String target = null;
        if (comment.getTarget() != null) {
            target = comment.getTarget().getNick();
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(setClickableSpan(comment.getMe(), position));
        if (!TextUtils.isEmpty(target)) {
            builder.append(" 回复 ");
            builder.append(setClickableSpan(comment.getTarget(), position));
        }
        builder.append(setSpan(": "));
        // Emoticons are drawn as images scaled by 0.6 and aligned to the text bottom.
        SpannableString spannableString = MoonUtil.replaceEmoticons(getContext(), comment.getText(), 0.6f, ImageSpan.ALIGN_BOTTOM);
        builder.append(MatcherUtils.aitMatcher(getContext(), spannableString, comment.getMentions()));
        commentTv.setText(builder);
        commentTv.setMovementMethod(method);
        commentTv.setOnClickListener(v -> {
            //通过MovementMethod来判断点击事件是否传递给TextView
            if (method.isPassToTv()) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        commentTv.setOnLongClickListener(v -> {
            if (method.isPassToTv()) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                }
                // The long press is consumed only when it belongs to the row; returning false
                // otherwise lets the event continue.
                return true;
            }
            return false;
        });
        return view;
    }

    /**
     * Wraps the whole nick in a clickable span colored itemColor that reports this user and row
     * position to the name listener; userInfo must not be null.
     */
    @NonNull
    public final SpannableString setClickableSpan(final UserInfo userInfo, final int position) {
        SpannableString spannableString = new SpannableString(userInfo.getNick());
        SpannableClickable clickableSpan = new SpannableClickable(itemColor) {
            @Override
            public void onClick(View widget) {
                if (onItemNameClickListener != null) {
                    onItemNameClickListener.onItemNameClick(userInfo, position);
                }
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Colors the whole string with itemColor, without making it clickable.
     */
    public final SpannableString setSpan(String content) {
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(itemColor);
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
