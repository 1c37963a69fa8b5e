/*
 * Holds typed references to the views of the room PK bar layout, which is inflated straight into a
 * container the caller supplies. inflate adds the layout's views to that container and passes the
 * container itself to bind, so that container is the binding root and getRoot returns it. bind
 * looks up thirty-five child views by id, one after another, and builds the binding only once
 * every one is found. The first id that cannot be found ends the search and is reported in a
 * NullPointerException naming its resource.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.SvgaView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.TwinkleTextView;
import com.bravatro.hanhan.ui.widget.VImageView;

import java.util.Objects;

public final class LayoutRoomPkBarBinding implements ViewBinding {

    /**
     * Typed as plain View because bind takes any view as the root, and inflate passes the caller's
     * container rather than a top view of the layout itself.
     */
    @NonNull
    public final View rootView;
    /**
     * bind searches every descendant of the root, so whether other views are nested inside this
     * ConstraintLayout does not affect how they are found.
     */
    @NonNull
    public final ConstraintLayout boxTpInfo;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivArrowUp;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ShapeableImageView ivLeftAvatar;

    @NonNull
    public final ImageView ivLeftAvatarBor;

    /**
     * ivLeftTp1 to ivLeftTp3 are looked up alongside tvLeftTp1Scores to tvLeftTp3Scores as three
     * numbered pairs, and the right side has a matching set of six.
     */
    @NonNull
    public final VImageView ivLeftTp1;

    @NonNull
    public final VImageView ivLeftTp2;

    @NonNull
    public final VImageView ivLeftTp3;

    /**
     * ivProgress is an SvgaView while pbProgress is a plain ProgressBar; bind requires both to
     * exist.
     */
    @NonNull
    public final SvgaView ivProgress;

    @NonNull
    public final ShapeableImageView ivRightAvatar;

    @NonNull
    public final ImageView ivRightAvatarBor;

    @NonNull
    public final VImageView ivRightTp1;

    @NonNull
    public final VImageView ivRightTp2;

    @NonNull
    public final VImageView ivRightTp3;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView mIvLeftVictoryHead;

    @NonNull
    public final ImageView mIvRightVictoryHead;

    @NonNull
    public final RTextView mTvLeftVictoryNum;

    @NonNull
    public final RTextView mTvRightVictoryNum;

    @NonNull
    public final View ourTeam;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final View theirTeam;

    @NonNull
    public final DMTextView tvLeftScore;

    @NonNull
    public final TextView tvLeftTitle;

    @NonNull
    public final RTextView tvLeftTp1Scores;

    @NonNull
    public final RTextView tvLeftTp2Scores;

    @NonNull
    public final RTextView tvLeftTp3Scores;

    @NonNull
    public final RTextView tvPkRule;

    @NonNull
    public final DMTextView tvRightScore;

    @NonNull
    public final TextView tvRightTitle;

    @NonNull
    public final RTextView tvRightTp1Scores;

    @NonNull
    public final RTextView tvRightTp2Scores;

    @NonNull
    public final RTextView tvRightTp3Scores;

    /**
     * Last in bind's lookup order, so a missing tv_time is reported only when every other id was
     * found.
     */
    @NonNull
    public final TwinkleTextView tvTime;

    /**
     * Stores the references as given without checking them; bind calls this only after each lookup
     * returned a non-null view.
     */
    public LayoutRoomPkBarBinding(@NonNull View rootView, @NonNull ConstraintLayout boxTpInfo,
            @NonNull ImageView ivArrow, @NonNull ImageView ivArrowUp, @NonNull ImageView ivBg,
            @NonNull ShapeableImageView ivLeftAvatar, @NonNull ImageView ivLeftAvatarBor,
            @NonNull VImageView ivLeftTp1, @NonNull VImageView ivLeftTp2,
            @NonNull VImageView ivLeftTp3, @NonNull SvgaView ivProgress,
            @NonNull ShapeableImageView ivRightAvatar, @NonNull ImageView ivRightAvatarBor,
            @NonNull VImageView ivRightTp1, @NonNull VImageView ivRightTp2,
            @NonNull VImageView ivRightTp3, @NonNull ImageView ivTitle,
            @NonNull ImageView mIvLeftVictoryHead, @NonNull ImageView mIvRightVictoryHead,
            @NonNull RTextView mTvLeftVictoryNum, @NonNull RTextView mTvRightVictoryNum,
            @NonNull View ourTeam, @NonNull ProgressBar pbProgress, @NonNull View theirTeam,
            @NonNull DMTextView tvLeftScore, @NonNull TextView tvLeftTitle,
            @NonNull RTextView tvLeftTp1Scores, @NonNull RTextView tvLeftTp2Scores,
            @NonNull RTextView tvLeftTp3Scores, @NonNull RTextView tvPkRule,
            @NonNull DMTextView tvRightScore, @NonNull TextView tvRightTitle,
            @NonNull RTextView tvRightTp1Scores, @NonNull RTextView tvRightTp2Scores,
            @NonNull RTextView tvRightTp3Scores, @NonNull TwinkleTextView tvTime) {
        this.rootView = rootView;
        this.boxTpInfo = boxTpInfo;
        this.ivArrow = ivArrow;
        this.ivArrowUp = ivArrowUp;
        this.ivBg = ivBg;
        this.ivLeftAvatar = ivLeftAvatar;
        this.ivLeftAvatarBor = ivLeftAvatarBor;
        this.ivLeftTp1 = ivLeftTp1;
        this.ivLeftTp2 = ivLeftTp2;
        this.ivLeftTp3 = ivLeftTp3;
        this.ivProgress = ivProgress;
        this.ivRightAvatar = ivRightAvatar;
        this.ivRightAvatarBor = ivRightAvatarBor;
        this.ivRightTp1 = ivRightTp1;
        this.ivRightTp2 = ivRightTp2;
        this.ivRightTp3 = ivRightTp3;
        this.ivTitle = ivTitle;
        this.mIvLeftVictoryHead = mIvLeftVictoryHead;
        this.mIvRightVictoryHead = mIvRightVictoryHead;
        this.mTvLeftVictoryNum = mTvLeftVictoryNum;
        this.mTvRightVictoryNum = mTvRightVictoryNum;
        this.ourTeam = ourTeam;
        this.pbProgress = pbProgress;
        this.theirTeam = theirTeam;
        this.tvLeftScore = tvLeftScore;
        this.tvLeftTitle = tvLeftTitle;
        this.tvLeftTp1Scores = tvLeftTp1Scores;
        this.tvLeftTp2Scores = tvLeftTp2Scores;
        this.tvLeftTp3Scores = tvLeftTp3Scores;
        this.tvPkRule = tvPkRule;
        this.tvRightScore = tvRightScore;
        this.tvRightTitle = tvRightTitle;
        this.tvRightTp1Scores = tvRightTp1Scores;
        this.tvRightTp2Scores = tvRightTp2Scores;
        this.tvRightTp3Scores = tvRightTp3Scores;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same container that was passed to inflate or bind, not a view created by
        // inflation.
        return rootView;
    }

    @NonNull
    public static LayoutRoomPkBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent throws NullPointerException with the message parent before any inflation,
        // because the layout can only be inflated into an existing container.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, and bind then searches
        // from parent, so each call adds another set of these views to it.
        inflater.inflate(R.layout.layout_room_pk_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutRoomPkBarBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup sets id first and breaks out on null, so the return at the end runs only
        // when all thirty-five views exist. Lookups follow the sorted id names, and this order
        // decides which id is reported when several are missing.
        missingId: {
            id = R.id.box_tp_info;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches. The declared type comes from a cast at this
            // assignment, so a view of another class with this id throws ClassCastException
            // instead of breaking out.
            ConstraintLayout boxTpInfo = ViewBindings.findChildViewById(rootView, id);
            if (boxTpInfo == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_arrow_up;
            ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowUp == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_left_avatar;
            ShapeableImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftAvatar == null) {
                break missingId;
            }

            id = R.id.iv_left_avatar_bor;
            ImageView ivLeftAvatarBor = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftAvatarBor == null) {
                break missingId;
            }

            id = R.id.iv_left_tp1;
            VImageView ivLeftTp1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftTp1 == null) {
                break missingId;
            }

            id = R.id.iv_left_tp2;
            VImageView ivLeftTp2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftTp2 == null) {
                break missingId;
            }

            id = R.id.iv_left_tp3;
            VImageView ivLeftTp3 = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftTp3 == null) {
                break missingId;
            }

            id = R.id.iv_progress;
            // The cast here requires an SvgaView; any other image view class carrying iv_progress
            // fails at this assignment rather than at use.
            SvgaView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.iv_right_avatar;
            ShapeableImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRightAvatar == null) {
                break missingId;
            }

            id = R.id.iv_right_avatar_bor;
            ImageView ivRightAvatarBor = ViewBindings.findChildViewById(rootView, id);
            if (ivRightAvatarBor == null) {
                break missingId;
            }

            id = R.id.iv_right_tp1;
            VImageView ivRightTp1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightTp1 == null) {
                break missingId;
            }

            id = R.id.iv_right_tp2;
            VImageView ivRightTp2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightTp2 == null) {
                break missingId;
            }

            id = R.id.iv_right_tp3;
            VImageView ivRightTp3 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightTp3 == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.mIvLeftVictoryHead;
            ImageView mIvLeftVictoryHead = ViewBindings.findChildViewById(rootView, id);
            if (mIvLeftVictoryHead == null) {
                break missingId;
            }

            id = R.id.mIvRightVictoryHead;
            ImageView mIvRightVictoryHead = ViewBindings.findChildViewById(rootView, id);
            if (mIvRightVictoryHead == null) {
                break missingId;
            }

            id = R.id.mTvLeftVictoryNum;
            RTextView mTvLeftVictoryNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvLeftVictoryNum == null) {
                break missingId;
            }

            id = R.id.mTvRightVictoryNum;
            RTextView mTvRightVictoryNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvRightVictoryNum == null) {
                break missingId;
            }

            id = R.id.our_team;
            // Typed as View, so only an absent id, never the view's class, can stop bind here; the
            // same holds for theirTeam below.
            View ourTeam = ViewBindings.findChildViewById(rootView, id);
            if (ourTeam == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.their_team;
            View theirTeam = ViewBindings.findChildViewById(rootView, id);
            if (theirTeam == null) {
                break missingId;
            }

            id = R.id.tv_left_score;
            DMTextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftScore == null) {
                break missingId;
            }

            id = R.id.tv_left_title;
            TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTitle == null) {
                break missingId;
            }

            id = R.id.tv_left_tp1_scores;
            RTextView tvLeftTp1Scores = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTp1Scores == null) {
                break missingId;
            }

            id = R.id.tv_left_tp2_scores;
            RTextView tvLeftTp2Scores = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTp2Scores == null) {
                break missingId;
            }

            id = R.id.tv_left_tp3_scores;
            RTextView tvLeftTp3Scores = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTp3Scores == null) {
                break missingId;
            }

            id = R.id.tv_pk_rule;
            RTextView tvPkRule = ViewBindings.findChildViewById(rootView, id);
            if (tvPkRule == null) {
                break missingId;
            }

            id = R.id.tv_right_score;
            DMTextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
            if (tvRightScore == null) {
                break missingId;
            }

            id = R.id.tv_right_title;
            TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = R.id.tv_right_tp1_scores;
            RTextView tvRightTp1Scores = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTp1Scores == null) {
                break missingId;
            }

            id = R.id.tv_right_tp2_scores;
            RTextView tvRightTp2Scores = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTp2Scores == null) {
                break missingId;
            }

            id = R.id.tv_right_tp3_scores;
            RTextView tvRightTp3Scores = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTp3Scores == null) {
                break missingId;
            }

            id = R.id.tv_time;
            // Last lookup; once it succeeds no break remains, and every local passed to the
            // constructor is non-null.
            TwinkleTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many neighbours
            // share a type, such as the six VImageViews or the RTextView score fields, so a swap
            // would still compile and bind the wrong view to a field.
            return new LayoutRoomPkBarBinding(rootView, boxTpInfo, ivArrow, ivArrowUp, ivBg,
                    ivLeftAvatar, ivLeftAvatarBor, ivLeftTp1, ivLeftTp2, ivLeftTp3, ivProgress,
                    ivRightAvatar, ivRightAvatarBor, ivRightTp1, ivRightTp2, ivRightTp3, ivTitle,
                    mIvLeftVictoryHead, mIvRightVictoryHead, mTvLeftVictoryNum, mTvRightVictoryNum,
                    ourTeam, pbProgress, theirTeam, tvLeftScore, tvLeftTitle, tvLeftTp1Scores,
                    tvLeftTp2Scores, tvLeftTp3Scores, tvPkRule, tvRightScore, tvRightTitle,
                    tvRightTp1Scores, tvRightTp2Scores, tvRightTp3Scores, tvTime);
        }
        // Worked case: box_tp_info, iv_arrow and iv_arrow_up are found but iv_bg is not. id still
        // holds R.id.iv_bg, and getResourceName returns its full package:type/entry name ending in
        // id/iv_bg. The message is then Missing required view with ID: followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reaches the caller of bind or inflate with no binding built, because the
        // constructor never ran; after inflate, the views already added to parent stay there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
