/*
 * Shows a file attachment's picture in a row drawn without a bubble. inflateContentView finds the
 * first ImageView in the content container, or adds one. bindContentView then picks the source,
 * sizes the view to the image's aspect ratio and loads it with Glide. Subclasses decide through
 * thumbFromSourceFile which file stands for a local path; when that gives nothing, the attachment
 * URL is loaded.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;
import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/**
 * Base of the picture-like rows: shows a thumbnail of the attachment (the local file through
 * thumbFromSourceFile, else the thumb path, else the url), sized from the image's own width and
 * height within a 120dp box.
 */
public abstract class ChatRoomMsgViewHolderThumbBase extends ChatRoomMsgViewHolderBase {

    /**
     * Sizes in dp: the longer side of the thumbnail is always 120, and the shorter one follows the
     * aspect ratio but never drops below 60.
     */
    private static final int MAX_DP = 120;
    private static final int MIN_DP = 60;

    protected ImageView thumbnail;

    public ChatRoomMsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** The path of the thumbnail made from the source file (or null when there is none). */
    public abstract String thumbFromSourceFile(String path);

    @Override
    public void inflateContentView() {
        // The search is depth-first, so the first ImageView in layout order is used.
        thumbnail = findImageView(contentContainer);
        if (thumbnail == null && contentContainer != null) {
            // When the layout has none, a 120dp square CENTER_CROP view is added to the
            // container's first child if that child is a ViewGroup, else to the container itself;
            // setImageSize resizes it on each bind.
            ViewGroup parent = contentContainer.getChildCount() > 0 && contentContainer.getChildAt(0) instanceof ViewGroup
                    ? (ViewGroup) contentContainer.getChildAt(0) : contentContainer;
            thumbnail = new ImageView(context);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            parent.addView(thumbnail, new FrameLayout.LayoutParams(dp(MAX_DP), dp(MAX_DP)));
        }
    }

    /**
     * Returns the view itself if it is an ImageView, else searches a group's children in index
     * order, and returns null when nothing matches.
     */
    private static ImageView findImageView(View v) {
        if (v instanceof ImageView) return (ImageView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ImageView found = findImageView(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public void bindContentView() {
        // Nothing is drawn when there is no thumbnail view or when the attachment is missing or
        // not a FileAttachment.
        if (thumbnail == null || !(message.getAttachment() instanceof FileAttachment)) return;
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String source = null;
        // Source order: the result of thumbFromSourceFile for a non-empty local path, else the
        // URL. An empty string from the subclass counts as none.
        if (!TextUtils.isEmpty(attachment.getPath())) {
            source = thumbFromSourceFile(attachment.getPath());
        }
        if (TextUtils.isEmpty(source)) source = attachment.getUrl();
        // The size is set on every bind, so a reused row never keeps the previous image's shape.
        setImageSize(attachment);
        if (TextUtils.isEmpty(source)) {
            // Clearing the drawable keeps a reused row from still showing the previous message's
            // picture.
            thumbnail.setImageDrawable(null);
        } else {
            Glide.with(context).load(source).into(thumbnail);
        }
    }

    /**
     * Example: a 1000x500 image is wider, so w = 120 and h = max(60, 120*500/1000 = 60) = 60. A
     * 300x1200 image gives h = 120 and w = max(60, 30) = 60. Integer division truncates. Non-image
     * attachments and unknown or non-positive sizes stay at 120x120.
     */
    private void setImageSize(FileAttachment attachment) {
        int w = MAX_DP, h = MAX_DP;
        if (attachment instanceof ImageAttachment) {
            int iw = ((ImageAttachment) attachment).getWidth();
            int ih = ((ImageAttachment) attachment).getHeight();
            if (iw > 0 && ih > 0) {
                if (iw >= ih) {
                    w = MAX_DP;
                    h = Math.max(MIN_DP, MAX_DP * ih / iw);
                } else {
                    h = MAX_DP;
                    w = Math.max(MIN_DP, MAX_DP * iw / ih);
                }
            }
        }
        ViewGroup.LayoutParams lp = thumbnail.getLayoutParams();
        // A view with no layout params yet keeps its current size.
        if (lp != null) {
            lp.width = dp(w);
            lp.height = dp(h);
            thumbnail.setLayoutParams(lp);
        }
    }

    private int dp(int v) {
        // Converts dp to pixels, rounded to the nearest pixel: 60 dp at density 1.33 is 79.8, plus
        // 0.5 gives 80.3, which is cast to 80.
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
