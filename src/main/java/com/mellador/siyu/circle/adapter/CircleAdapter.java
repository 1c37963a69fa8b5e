/*
 * Binds a RecyclerView feed of circle posts (MeCircleBean) together with four other row kinds,
 * chosen by the item type codes 1000 to 1004: an empty placeholder, a recommended-user strip, a
 * footer and a publish-prompt header. convert sends each row to a binder. For type 1000 it picks
 * one of three binders by the data-binding class that the constructor's layout produced, and each
 * binder wires click ids, text with mentions, the order badge, the media grid or single image, and
 * the voice controls. Voice playback state is shared across rows through adapter fields: the
 * current playing id, the active row's play/pause views and animation, and the active AudioBar.
 * initVoiceListener, changeUiByState, notifyPlayState and the audio-bar methods read and replace
 * these fields. Video cover heights are cached per adapter position until clearCache is called,
 * and the configuration setters affect only rows bound or inflated after they are called.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CustomImageSpan;
import com.bravatro.hanhan.databinding.ItemCircleBinding;
import com.bravatro.hanhan.databinding.ItemCircleVideoBinding;
import com.bravatro.hanhan.databinding.ItemDynamicBinding;
import com.bravatro.hanhan.databinding.ItemImageBinding;
import com.bravatro.hanhan.databinding.ItemRecentRecommendUserBinding;
import com.bravatro.hanhan.databinding.ItemRecommendCircleBinding;
import com.bravatro.hanhan.databinding.LayoutCircleListHeaderBinding;
import com.bravatro.hanhan.ui.im.view.SVGAImageViewNotAutoClear;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.event.CircleItemAudioClickEvent;
import com.mellador.siyu.circle.utils.MatcherUtils;
import com.mellador.siyu.circle.widget.AudioBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态适配器
 */
public class CircleAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BindingViewHolder> {
    // 视频封面宽度
    public static final int VIDEO_COVER_WIDTH = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(20)) / 2;

    /**
     * Optional callback. The detail-opening clicks of each row ask it to stop audio for the row's
     * position before navigating, and startChronometer calls it once the tick count passes the
     * duration.
     */
    public CircleOnPlayListener mOnPlayListener;

    /**
     * Playback flag that only notifyPlayState flips.
     */
    public boolean mIsPlaying = false;
    /**
     * -1 means no item; notifyPlayState(0) restores this value.
     */
    public int mCurrentPlayingItem = -1;
    /**
     * Id of the post whose voice bar was last activated through initVoiceListener. The empty
     * string means none yet, and changeUiByState reacts only to this id.
     */
    public String mCurrentPlayingId = "";

    /**
     * Frame animation taken from the active row's voice icon background. It is stopped before
     * another row takes over, and set back to null when playback stops.
     */
    public AnimationDrawable mVoiceAnimDrawable;
    /**
     * Play and pause icons of the active row. They start as null and are swapped in by
     * initVoiceListener, so that changeUiByState and the stop path reset the icons of the row that
     * is actually playing.
     */
    public View mItemVoicePlayView, mItemVoicePauseView;
    /**
     * Optional time display driven by startChronometer; notifyPlayState checks it for null before
     * each use.
     */
    public Chronometer itemVoiceTimeView;
    /**
     * Audio length in seconds. It is compared against the chronometer tick count and multiplied by
     * 1000 for the stopped time text; -1 means unknown.
     */
    public int audioDuration = -1;
    /**
     * Tick counter for the chronometer; -1 marks that the first tick has not arrived yet.
     */
    public long chronometerValue = -1L;
    /**
     * When true, rows of the dynamic layout use the AudioBar widget and hide the classic voice
     * bar.
     */
    public boolean mShowAudioBar;
    /**
     * Last AudioBar the user started. Its tag holds the item's index in the data list, which
     * checkStopAudioBar compares with a position range.
     */
    public AudioBar mCurrentPlayingAudioBar;

    public int mLeafletPhotoWidth = ScreenUtils.dp2px(180);
    public int mLeafletPhotoHeight = ScreenUtils.dp2px(240);
    /**
     * Landscape images are shown 240dp wide and never wider than 16:9, so their height never drops
     * below 240dp / (16/9) = 135dp.
     */
    public final int mHorizontalWidth = ScreenUtils.dp2px(240);
    public final float mHorizontalMaxScale = 16f / 9;
    /**
     * Portrait images are shown 180dp wide and never narrower than 3:4, which caps their height at
     * 180dp / 0.75 = 240dp.
     */
    public final int mVerticalWidth = ScreenUtils.dp2px(180);
    public final float mVerticalMinScale = 3f / 4;

    /**
     * Cover height per adapter position, filled on the first bind of a video row. 0, the
     * SparseIntArray default, means not yet measured.
     */
    public SparseIntArray mItemHeights = new SparseIntArray();//保存item的高度
    /**
     * Expanded or collapsed state per adapter position. It is handed to the expandable text view
     * so a recycled row restores the state the user chose.
     */
    public final SparseBooleanArray mCollapsedStatus;//保存更多与 收起 的状态
    /**
     * Analytics labels sent with UploadPointUtils clicks and passed on to the detail and video
     * pages; set them through the setters before binding.
     */
    public String pageName;
    public String businessModule;

    public int type;

    /**
     * Gates the chat button in circle rows. The button shows only when this is true and the author
     * is someone other than the logged-in user.
     */
    public boolean mShowChatUi = true;

    /**
     * Read only in getItemView, so it affects only rows inflated after it is set.
     */
    public boolean needSetBackground = false;
    /**
     * When false, bindCircleItemView leaves the follow badge exactly as it was.
     */
    public boolean needShowFollow = true;
    /**
     * Side length of each square thumbnail in the multi-image grid.
     */
    public int mPhotoSize;
    public int mRecommendCircleImageItemWidth;
    public int mRecommendCircleImageItemHeight;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * layId is the layout used for normal posts (type 1000), and the binding class it produces
     * decides which binder convert calls. The other four codes map to fixed layouts. All size
     * fields are computed from the screen width at construction time.
     */
    public CircleAdapter(@NonNull List<MultiItemEntity> data, @LayoutRes int layId) {
        super(data);
        mCollapsedStatus = new SparseBooleanArray();
        // (screen width − 90dp − 2 × 6dp) / 3. On a 1080px screen at density 3 this is (1080 − 270
        // − 36) / 3 = 258px.
        mPhotoSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(90) - ScreenUtils.dp2px(6) * 2) / 3;
        // (screen width − 41dp) / 3. With 1080px at density 3 this is (1080 − 123) / 3 = 319px.
        mRecommendCircleImageItemWidth = ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(41)) / 3);
        // The height is the width plus 99dp (211dp − 112dp), so 319px becomes 319 − 336 + 633 =
        // 616px.
        mRecommendCircleImageItemHeight = mRecommendCircleImageItemWidth - ScreenUtils.dp2px(112) + ScreenUtils.dp2px(211);
        // These codes must match the getItemType values of the items and the branches in convert.
        addItemType(1000, layId);
        addItemType(1001, R.layout.layout_empty_attention_circle);
        addItemType(1002, R.layout.item_recent_recommend_user);
        addItemType(1003, R.layout.layout_attention_circle_footer);
        addItemType(1004, R.layout.layout_circle_list_header);
    }

    /**
     * Starts with an empty list; data is supplied later through the base adapter.
     */
    public CircleAdapter(@LayoutRes int layoutResId) {
        this(new ArrayList<>(), layoutResId);
    }

    @Override
    public void onViewRecycled(@NonNull BindingViewHolder holder) {
        super.onViewRecycled(holder);
        SVGAImageViewNotAutoClear svgaImageView = holder.getView(R.id.svga_follow_anim);
        if (svgaImageView != null) {
            svgaImageView.clearRes();
        }
    }

    /**
     * Binds a video-grid card: click and long-click ids, cover size and image, avatar, order badge
     * and voice bar. The cover height is computed once per adapter position and then reused from
     * mItemHeights, so a rebind keeps the same height.
     */
    public final void bindCircleVideoItemView(BindingViewHolder holder, MeCircleBean bean) {
        holder.addOnClickListener(R.id.tv_like)
                .addOnClickListener(R.id.iv_cover)
                .addOnClickListener(R.id.avatar_view)
                .addOnClickListener(R.id.ll_order);

        // Long clicks are registered on the same ids, so the outer listener receives both kinds of
        // gesture.
        holder.addOnLongClickListener(R.id.tv_like)
                .addOnLongClickListener(R.id.iv_cover)
                .addOnLongClickListener(R.id.avatar_view)
                .addOnLongClickListener(R.id.ll_order);

        ItemCircleVideoBinding mBinding = (ItemCircleVideoBinding) holder.getBinding();
        mBinding.setVariable(BR.dynamicInfo, bean);
        // executePendingBindings applies the layout expressions now, before the code below sets
        // sizes and visibility, so the manual settings win over the bound ones.
        mBinding.executePendingBindings();

        ViewGroup.LayoutParams params = mBinding.ivCover.getLayoutParams();
        // A cached height wins. If the data at a position changes, call clearCache, otherwise the
        // old height stays.
        if (mItemHeights.get(holder.getAdapterPosition()) != 0) {
            params.height = mItemHeights.get(holder.getAdapterPosition());
        } else {
            // The width was fixed in getItemView to VIDEO_COVER_WIDTH. With a width of 510px, a
            // landscape source gives 510 × 3 / 4 = 382px and a portrait or equal-sided source
            // gives 510 × 4 / 3 = 680px. Unknown dimensions, or no media at all, give a square.
            if (bean.getMomentVideoArgsVo() != null || !ListUtils.isListEmpty(bean.getAttachmentsUrl())) {
                if (bean.resourceWidth != 0 && bean.resourceHeight != 0) {
                    if (bean.resourceWidth > bean.resourceHeight) {
                        params.height = params.width * 3 / 4;//展示封面的高度是宽度的3/4
                    } else {
                        params.height = params.width * 4 / 3;//展示封面的高度是宽度的4/3
                    }
                } else {
                    params.height = params.width;
                }
            } else {
                params.height = params.width;
            }
            // Stored under the adapter position so that later binds at this position skip the
            // computation.
            mItemHeights.put(holder.getAdapterPosition(), params.height);
        }
        mBinding.ivCover.setLayoutParams(params);

        // The cover source falls back from the video cover to the first attachment, and then to a
        // bundled default image.
        if (!TextUtils.isEmpty(bean.getVideoCover())) {
            ViewAdapter.setVideoCover(mBinding.ivCover, bean.getVideoCover(), true);
        } else if (bean.getAttachmentsUrl() != null && !ListUtils.isListEmpty(bean.getAttachmentsUrl())) {
            ViewAdapter.setVideoCover(mBinding.ivCover, bean.getAttachmentsUrl().get(0), true);
        } else {
            mBinding.ivCover.setImageResource(R.drawable.default_cover);
        }

        // The avatar is set only when the author object is present.
        if (bean.me != null) {
            setAvatar(bean, mBinding.avatarView);
        }

        // An end time of 0 means there is no order; any other value shows the badge.
        if (bean.getOrderEndTime() == 0) {
            mBinding.llOrder.setVisibility(View.GONE);
        } else {
            mBinding.llOrder.setVisibility(View.VISIBLE);
        }

        // The duration is stored in seconds and converted to milliseconds for the formatter.
        mBinding.tvVoiceTime.setText(TimeUtils.ms2MS(bean.getSoundDuration() * 1000));

        initVoiceListener(bean, mBinding.clVoiceBar, mBinding.voiceIcon, mBinding.ivVoicePlay, mBinding.ivVoicePause);

    }

    /**
     * Binds the timeline-style layout, which adds a year label and a date column per post to the
     * same text, order, media and voice handling used by circle rows. While binding, it also edits
     * the showYear flag of the first item and of the next item, so the year label appears on the
     * row where a new year begins. Comments are filled by setDynamicAndLike.
     */
    public void bindDynamicItemView(BindingViewHolder holder, MeCircleBean bean) {
        holder.addOnClickListener(R.id.fl_thumb)
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.iv_share)
                .addOnClickListener(R.id.tv_gift)
                .addOnClickListener(R.id.ll_order)
                .addOnClickListener(R.id.fl_avatar)
                .addOnClickListener(R.id.vg_follow)
                .addOnClickListener(R.id.layout_comment)
                .addOnClickListener(R.id.tv_attention)
                .addOnClickListener(R.id.expandable_text);

        holder.addOnLongClickListener(R.id.fl_thumb)
                .addOnLongClickListener(R.id.iv_more)
                .addOnLongClickListener(R.id.tv_gift)
                .addOnLongClickListener(R.id.ll_order)
                .addOnLongClickListener(R.id.fl_avatar)
                .addOnLongClickListener(R.id.tv_attention);

        ItemDynamicBinding mBinding = (ItemDynamicBinding) holder.getBinding();
        mBinding.setVariable(BR.dynamicInfo, bean);
        mBinding.executePendingBindings();

        // 设置文字，支持@功能
        SpannableString spannableText = new SpannableString(bean.text);
        // MatcherUtils turns the listed mentions into styled spans; the LinkMovementMethod set
        // below lets those spans receive taps.
        SpannableString aitSpannableString = MatcherUtils.aitMatcher(mContext, spannableText, bean.getMentions());
        // Passing the adapter position lets the view read and store its expanded state in
        // mCollapsedStatus.
        mBinding.expand.setText(aitSpannableString, mCollapsedStatus, holder.getAdapterPosition());
        mBinding.expand.setMovementMethod(LinkMovementMethod.getInstance());

        // The divider above the first post (position after the headers equal to 0) is hidden;
        // every later divider is shown.
        if (holder.getAbsoluteAdapterPosition() - getHeaderLayoutCount() == 0) {
            holder.setVisible(R.id.tv_line_top, false);
        } else {
            holder.setVisible(R.id.tv_line_top, true);
        }
        // Dates are formatted as yyyy年MM月dd. Characters 0–3 are the year, 5–7 are the month with
        // its 月 suffix and 8–9 are the day, and every substring below depends on this fixed
        // layout.
        String curDate = TimeUtils.dateLong2Time(System.currentTimeMillis(), "yyyy年MM月dd");
        String currentYear = curDate.substring(0, 4);
        String time = TimeUtils.dateLong2Time(bean.createAt, "yyyy年MM月dd");
        // 数据是否第一条
        MeCircleBean topData = (MeCircleBean) mData.get(0);
        String topDate = TimeUtils.dateLong2Time(topData.createAt, "yyyy年MM月dd");
        String topYear = topDate.substring(0, 4);
        // The first post gets a year label only when it is not from the current year. In both
        // branches the following item is flagged when its year differs from this one's, so the
        // label shows on the first post of each new year once that row is bound.
        if (!currentYear.equals(topYear)) {
            topData.setShowYear(true);
            mData.set(0, topData);
            // getAbsoluteAdapterPosition() + 1 is used as the data index of the following item;
            // the bound check stops the read at the end of the list.
            if (holder.getAbsoluteAdapterPosition() + 1 < mData.size()) {
                MeCircleBean nextData = (MeCircleBean) mData.get(holder.getAbsoluteAdapterPosition() + 1);
                String nextDate = TimeUtils.dateLong2Time(nextData.createAt, "yyyy年MM月dd");
                String nextYear = nextDate.substring(0, 4);
                if (!time.substring(0, 4).equals(nextYear)) {
                    nextData.setShowYear(true);
                    mData.set(holder.getAbsoluteAdapterPosition() + 1, nextData);
                }
            }
        } else {
            if (holder.getAbsoluteAdapterPosition() + 1 < mData.size()) {
                MeCircleBean nextData = (MeCircleBean) mData.get(holder.getAbsoluteAdapterPosition() + 1);
                String nextDate = TimeUtils.dateLong2Time(nextData.createAt, "yyyy年MM月dd");
                String nextYear = nextDate.substring(0, 4);
                if (!time.substring(0, 4).equals(nextYear)) {
                    nextData.setShowYear(true);
                    mData.set(holder.getAbsoluteAdapterPosition() + 1, nextData);
                }
            }
        }
        // This class only ever sets the flag to true, so once a bean is flagged it keeps its label
        // on later binds.
        if (bean.isShowYear()) {
            mBinding.tvCreateYear.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCreateYear.setVisibility(View.GONE);
        }
        mBinding.tvCreateYear.setText(time.substring(0, 4));
        // Posts from the current year show only MM月, while older ones show yyyy年MM月. The day
        // number goes in its own view.
        if (!currentYear.equals(time.substring(0, 4))) {
            mBinding.tvCreateDate.setText(time.substring(0, 8));
        } else {
            mBinding.tvCreateDate.setText(time.substring(5, 8));
        }
        mBinding.tvCreateDay.setText(time.substring(8));

        if (bean.me != null) {
            setAvatar(bean, mBinding.avatarView);
            // When the author is in a room that is followed (isFollowInRoom == 1), the decoration
            // gets the room's uid, permit flag and live status. Otherwise zeros are passed along
            // with only the online state, and the room animations are cleared so that a recycled
            // view does not keep them.
            if(bean.me.getUserInRoom() != null && bean.me.getIsFollowInRoom() == 1) {
                mBinding.avatarView.setAvatarDecoration(null, bean.me.getUserInRoom().getUid(), bean.me.getUserInRoom().getIsPermitRoom(), bean.me.getGender(), bean.me.getIsFollowInRoom(), bean.me.getOnline(), bean.me.getUserInRoom().getLiveStatus());
            } else {
                mBinding.avatarView.setAvatarDecoration(null, 0, 0, 0, 0, bean.me.getOnline());
                mBinding.avatarView.cleanAllAnimation();
            }

        }


        // Tapping the expand/collapse control opens the post details. It first stops any audio for
        // this row and logs a click: mood posts log under fixed labels, others under this
        // adapter's businessModule and pageName. It reads bean.me, so the author must be present.
        mBinding.expandCollapse.setOnClickListener(v -> {
            if (null != mOnPlayListener) {
                mOnPlayListener.stopAudio(holder.getAdapterPosition());
            }
            if (null != bean && bean.isMood()) {
                //心情动态点击埋点
                UploadPointUtils.uploadClick("circle_b", "circle_b", "mood_dynamic");
            } else {
                UploadPointUtils.uploadClick(businessModule, pageName, "dynamic_details_universal");
            }
            CircleDetailActivity.start(mContext, bean.id, bean.me.getUid(), businessModule);
        });

        // An end time of 0 hides the badge. A future end time shows the remaining time from
        // getCutTime on the gradient background, dimmed when the author is missing or offline
        // (getOnline() == 0). A past end time shows 结束 on a translucent dark background. The
        // comparison uses the clock at bind time, so the badge changes only when the row is
        // rebound.
        if (bean.getOrderEndTime() == 0) {
            mBinding.llOrder.setVisibility(View.GONE);
        } else {
            mBinding.llOrder.setVisibility(View.VISIBLE);
            if(bean.getOrderEndTime() > System.currentTimeMillis()) {
                if(bean.me == null || bean.me.getOnline() == 0) {
                    mBinding.tvTime.setBackgroundResource(R.drawable.shape_4488ff_73dcfb_alpha50);
                } else {
                    mBinding.tvTime.setBackgroundResource(R.drawable.shape_4488ff_73dcfb);
                }
                mBinding.tvTime.setText(bean.getCutTime());
            } else {
                mBinding.tvTime.setBackgroundResource(R.drawable.shape_black_alpha20);
                mBinding.tvTime.setText("结束");
            }
        }

        // A non-empty video shows the video card, using the video URL itself as the image source
        // when no cover is set.
        if (null != bean.getVideo() && !TextUtils.isEmpty(bean.getVideo())) {
            mBinding.cvItemVideo.setVisibility(View.VISIBLE);
            loadImageInto(TextUtils.isEmpty(bean.getVideoCover()) ? bean.getVideo() : bean.getVideoCover(), mBinding.videoCover);
        } else {
            mBinding.cvItemVideo.setVisibility(View.GONE);
        }

        // One attachment uses the single large image. Two or more use a grid with 3 columns for
        // multiples of three, 2 columns for two or four images, and 3 columns otherwise. For
        // example, 4 images form a 2 × 2 grid, 5 fill rows of 3 and 2, and 6 form 3 × 2.
        if (bean.getAttachmentsUrl() != null && !ListUtils.isListEmpty(bean.getAttachmentsUrl())) {
            if (bean.getAttachmentsUrl().size() == 1) {
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.ivSinglePic.setVisibility(View.VISIBLE);
                loadImageInto(bean.getAttachmentsUrl().get(0), mBinding.ivSinglePic);
            } else {
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.ivSinglePic.setVisibility(View.GONE);
                if (bean.getAttachmentsUrl().size() % 3 == 0) {
                    mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                } else {
                    if (bean.getAttachmentsUrl().size() == 2 || bean.getAttachmentsUrl().size() == 4) {
                        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    } else {
                        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    }
                }
                // Disabling nested scrolling keeps the inner grid from scrolling on its own inside
                // the feed.
                mBinding.recyclerView.setNestedScrollingEnabled(false);
                // A new inner adapter is built on every bind, and each of its cells is forced to
                // the square mPhotoSize.
                BaseAdapter<String> mAdapter = new BaseAdapter<String>(R.layout.item_image, BR.url) {
                    @Override
                    public void convert(BindingViewHolder helper, String item) {
                        super.convert(helper, item);
                        ItemImageBinding mBinding = (ItemImageBinding) helper.getBinding();
                        ViewGroup.LayoutParams layoutParams = mBinding.ivImg.getLayoutParams();
                        layoutParams.width = mPhotoSize;
                        layoutParams.height = mPhotoSize;
                        mBinding.ivImg.setLayoutParams(layoutParams);
                    }
                };
                // Tapping any image opens the post details, with the same audio stop and analytics
                // as the expand control.
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (null != mOnPlayListener) {
                        mOnPlayListener.stopAudio(holder.getAdapterPosition());
                    }
                    if (null != bean && bean.isMood()) {
                        //心情动态点击埋点
                        UploadPointUtils.uploadClick("circle_b", "circle_b", "mood_dynamic");
                    } else {
                        UploadPointUtils.uploadClick(businessModule, pageName, "dynamic_details_universal");
                    }
                    CircleDetailActivity.start(mContext, bean.id, bean.me.getUid(), businessModule);
                });
                mAdapter.setNewData(bean.getAttachmentsUrl());
                mBinding.recyclerView.setAdapter(mAdapter);
                mBinding.recyclerView.setOnTouchInvalidPositionListener(motionEventPosition -> false);
            }
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.ivSinglePic.setVisibility(View.GONE);
        }

        mBinding.tvVoiceTime.setText(TimeUtils.ms2MS(bean.getSoundDuration() * 1000));

        initVoiceListener(bean, mBinding.clVoiceBar, mBinding.voiceIcon, mBinding.ivVoicePlay, mBinding.ivVoicePause);

        // With the audio bar enabled, the classic voice bar is hidden and the audio bar shows only
        // when the post has a sound. A click stops the previously playing bar only if it holds a
        // different file, starts this one, and records it with the bean's data index as its tag at
        // click time.
        if (mShowAudioBar) {
            mBinding.clVoiceBar.setVisibility(View.GONE);
            mBinding.audioBar.setVisibility(TextUtils.isEmpty(bean.getSound()) ? View.GONE : View.VISIBLE);
            mBinding.audioBar.setAudioInfo(bean.getSound(), bean.getSoundDuration());
            mBinding.audioBar.setOnClickListener(v -> {
                UploadPointUtils.uploadClick(businessModule, pageName, "vb_playback");
                if (mCurrentPlayingAudioBar != null && !Objects.equals(mCurrentPlayingAudioBar.getAudioFilePath(), bean.getSound())) {
                    mCurrentPlayingAudioBar.stop();
                }
                mBinding.audioBar.onPlay();
                mCurrentPlayingAudioBar = mBinding.audioBar;
                mCurrentPlayingAudioBar.setTag(getData().indexOf(bean));
            });
        }

        // Fills up to two preview comments into the dynamic layout.
        setDynamicAndLike(bean, mBinding);
    }

    /**
     * Binds the standard feed card. On top of the shared text, order, media and voice handling, it
     * shows a mood badge, a chat button, and a follow-in-room badge with an SVGA animation, and it
     * fills preview comments through setCommentAndLike. Unlike the dynamic layout, it has no date
     * column and no audio bar.
     */
    public void bindCircleItemView(BindingViewHolder holder, MeCircleBean bean) {
        holder.addOnClickListener(R.id.fl_thumb)
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.iv_share)
                .addOnClickListener(R.id.tv_gift)
                .addOnClickListener(R.id.ll_order)
                .addOnClickListener(R.id.fl_avatar)
                .addOnClickListener(R.id.tv_chat)
                .addOnClickListener(R.id.vg_follow)
                .addOnClickListener(R.id.layout_comment)
                .addOnClickListener(R.id.tv_attention);

        holder.addOnLongClickListener(R.id.fl_thumb)
                .addOnLongClickListener(R.id.iv_more)
                .addOnLongClickListener(R.id.tv_gift)
                .addOnLongClickListener(R.id.ll_order)
                .addOnLongClickListener(R.id.fl_avatar)
                .addOnLongClickListener(R.id.tv_chat)
                .addOnLongClickListener(R.id.tv_attention);

        ItemCircleBinding mBinding = (ItemCircleBinding) holder.getBinding();
        mBinding.setVariable(BR.dynamicInfo, bean);
        mBinding.executePendingBindings();

        // 设置文字，支持@功能
        SpannableString spannableText = new SpannableString(bean.text);
        SpannableString aitSpannableString = MatcherUtils.aitMatcher(mContext, spannableText, bean.getMentions());
        mBinding.expand.setText(aitSpannableString, mCollapsedStatus, holder.getAdapterPosition());
        mBinding.expand.setMovementMethod(LinkMovementMethod.getInstance());

        if (bean.me != null) {
            // A negative emotion id means no mood. The mood view is also hidden when the author is
            // missing.
            if(bean.getEmotionId() < 0) {
                ViewUtils.setGone(mBinding.moodView);
            } else {
                ViewUtils.setVisible(mBinding.moodView);
                mBinding.moodView.setContent(bean.getEmotionId());
            }
            setAvatar(bean, mBinding.avatarView);
            if(bean.me.getUserInRoom() != null && bean.me.getIsFollowInRoom() == 1) {
                mBinding.avatarView.setAvatarDecoration(null, bean.me.getUserInRoom().getUid(), bean.me.getUserInRoom().getIsPermitRoom(), bean.me.getGender(), bean.me.getIsFollowInRoom(), bean.me.getOnline(), bean.me.getUserInRoom().getLiveStatus());
            } else {
                mBinding.avatarView.setAvatarDecoration(null, 0, 0, 0, 0, bean.me.getOnline());
                mBinding.avatarView.cleanAllAnimation();
            }

        } else {
            ViewUtils.setGone(mBinding.moodView);
        }


        mBinding.expandCollapse.setOnClickListener(v -> {
            if (null != mOnPlayListener) {
                mOnPlayListener.stopAudio(holder.getAdapterPosition());
            }
            if (null != bean && bean.isMood()) {
                //心情动态点击埋点
                UploadPointUtils.uploadClick("circle_b", "circle_b", "mood_dynamic");
            } else {
                UploadPointUtils.uploadClick(businessModule, pageName, "dynamic_details_universal");
            }
            CircleDetailActivity.start(mContext, bean.id, bean.me.getUid(), businessModule);
        });

        if (bean.getOrderEndTime() == 0) {
            mBinding.llOrder.setVisibility(View.GONE);
        } else {
            mBinding.llOrder.setVisibility(View.VISIBLE);
            if(bean.getOrderEndTime() > System.currentTimeMillis()) {
                if(bean.me == null || bean.me.getOnline() == 0) {
                    mBinding.tvTime.setBackgroundResource(R.drawable.shape_4488ff_73dcfb_alpha50);
                } else {
                    mBinding.tvTime.setBackgroundResource(R.drawable.shape_4488ff_73dcfb);
                }
                mBinding.tvTime.setText(bean.getCutTime());
            } else {
                mBinding.tvTime.setBackgroundResource(R.drawable.shape_black_alpha20);
                mBinding.tvTime.setText("结束");
            }
        }

        // Compares against the logged-in uid from AuthModel, so users never get a chat button on
        // their own posts.
        mBinding.tvChat.setVisibility(mShowChatUi && bean.me != null && bean.me.getUid() != AuthModel.get().getCurrentUid() ? View.VISIBLE : View.GONE);
        if (null != bean.getVideo() && !TextUtils.isEmpty(bean.getVideo())) {
            mBinding.cvItemVideo.setVisibility(View.VISIBLE);
            loadImageInto(TextUtils.isEmpty(bean.getVideoCover()) ? bean.getVideo() : bean.getVideoCover(), mBinding.videoCover);
        } else {
            mBinding.cvItemVideo.setVisibility(View.GONE);
        }

        if (bean.getAttachmentsUrl() != null && !ListUtils.isListEmpty(bean.getAttachmentsUrl())) {
            if (bean.getAttachmentsUrl().size() == 1) {
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.ivSinglePic.setVisibility(View.VISIBLE);
                loadImageInto(bean.getAttachmentsUrl().get(0), mBinding.ivSinglePic);
            } else {
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.ivSinglePic.setVisibility(View.GONE);
                if (bean.getAttachmentsUrl().size() % 3 == 0) {
                    mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                } else {
                    if (bean.getAttachmentsUrl().size() == 2 || bean.getAttachmentsUrl().size() == 4) {
                        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    } else {
                        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    }
                }
                mBinding.recyclerView.setNestedScrollingEnabled(false);
                BaseAdapter<String> mAdapter = new BaseAdapter<String>(R.layout.item_image, BR.url) {
                    @Override
                    public void convert(BindingViewHolder helper, String item) {
                        super.convert(helper, item);
                        ItemImageBinding mBinding = (ItemImageBinding) helper.getBinding();
                        ViewGroup.LayoutParams layoutParams = mBinding.ivImg.getLayoutParams();
                        layoutParams.width = mPhotoSize;
                        layoutParams.height = mPhotoSize;
                        mBinding.ivImg.setLayoutParams(layoutParams);
                    }
                };
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (null != mOnPlayListener) {
                        mOnPlayListener.stopAudio(holder.getAdapterPosition());
                    }
                    if (null != bean && bean.isMood()) {
                        //心情动态点击埋点
                        UploadPointUtils.uploadClick("circle_b", "circle_b", "mood_dynamic");
                    } else {
                        UploadPointUtils.uploadClick(businessModule, pageName, "dynamic_details_universal");
                    }
                    CircleDetailActivity.start(mContext, bean.id, bean.me.getUid(), businessModule);
                });
                mAdapter.setNewData(bean.getAttachmentsUrl());
                mBinding.recyclerView.setAdapter(mAdapter);
                mBinding.recyclerView.setOnTouchInvalidPositionListener(motionEventPosition -> false);
            }
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.ivSinglePic.setVisibility(View.GONE);
        }

        mBinding.tvVoiceTime.setText(TimeUtils.ms2MS(bean.getSoundDuration() * 1000));

        initVoiceListener(bean, mBinding.clVoiceBar, mBinding.voiceIcon, mBinding.ivVoicePlay, mBinding.ivVoicePause);

        // The follow badge shows with a looping asset animation when the author is in a room that
        // is followed; otherwise the badge is hidden and its animation is stopped.
        if (needShowFollow) {
            if(bean.me != null && bean.me.getUserInRoom() != null && bean.me.getIsFollowInRoom() == 1) {
                mBinding.vgFollow.setVisibility(View.VISIBLE);
                SvgaParserUtil.loadAssetsInto("ic_im_follow_microphone.svga", mBinding.svgaFollowAnim);
            } else {
                mBinding.vgFollow.setVisibility(View.GONE);
                mBinding.svgaFollowAnim.stopAnimation(true);
            }
        }

        setCommentAndLike(bean, mBinding);
    }

    /**
     * Makes a row's voice bar toggle it as the active voice item. Outside a live room, a click
     * posts an event carrying the bean, stops the previous animation, and tracks this row's icon
     * background, which must be an AnimationDrawable or the cast fails. Clicking the active post
     * again brings back its play icon. Clicking another post restores the old row's icons, adopts
     * this row's views, shows the pause icon and starts the animation.
     */
    public final void initVoiceListener(MeCircleBean bean, View clVoiceBar, ImageView voiceIcon, ImageView ivVoicePlay, ImageView ivVoicePause) {
        clVoiceBar.setOnClickListener(v -> {
            UploadPointUtils.uploadClick(businessModule, pageName, "vb_playback");
            // A non-null mCurrentRoomInfo means the user is in a room, where only a toast is shown
            // and post audio is not started.
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                EventBus.getDefault().post(new CircleItemAudioClickEvent(bean));
                if (mVoiceAnimDrawable != null) {
                    mVoiceAnimDrawable.stop();
                }
                mVoiceAnimDrawable = (AnimationDrawable) voiceIcon.getBackground();
                if (mCurrentPlayingId.equals(bean.id)) {
                    mItemVoicePlayView.setVisibility(View.VISIBLE);
                    mItemVoicePauseView.setVisibility(View.GONE);
                } else {
                    mCurrentPlayingId = bean.id;
                    // The null check covers the first activation, when no earlier row exists.
                    if (null != mItemVoicePlayView && null != mItemVoicePauseView) {
                        mItemVoicePlayView.setVisibility(View.VISIBLE);
                        mItemVoicePauseView.setVisibility(View.GONE);
                    }
                    mItemVoicePlayView = ivVoicePlay;
                    mItemVoicePauseView = ivVoicePause;
                    mItemVoicePlayView.setVisibility(View.GONE);
                    mItemVoicePauseView.setVisibility(View.VISIBLE);
                    mVoiceAnimDrawable.start();
                }
            }else {
                SingleToastUtil.showToast(R.string.can_not_open_music_while_in_room);
            }
        });
    }

    /**
     * Reads it.me without a check; every caller tests bean.me first.
     */
    public final void setAvatar(MeCircleBean it, AvatarView avatarView) {
        avatarView.setAvatar(it.me.getAvatar());
    }

    /**
     * Inflates every row through data binding so that convert can cast holder.getBinding() to the
     * layout's binding class. When inflation yields no binding, the library's default inflation is
     * used. The binding is tagged on the root view under the library's data-binding id.
     */
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support, binding);
        // The row background is decided once, at inflation: white when needSetBackground is true,
        // otherwise none.
        if (needSetBackground) {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        } else {
            view.setBackground(null);
        }
        // Video cards get their cover width fixed to VIDEO_COVER_WIDTH, which is half of the
        // screen minus 20dp. On a 1080px screen at density 3 that is (1080 − 60) / 2 = 510px, and
        // bindCircleVideoItemView derives the height from this width.
        if (binding instanceof ItemCircleVideoBinding) {
            ViewGroup.LayoutParams layoutParams = ((ItemCircleVideoBinding) binding).ivCover.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.width = VIDEO_COVER_WIDTH;
            ((ItemCircleVideoBinding) binding).ivCover.setLayoutParams(layoutParams);
        }
        return view;
    }

    /**
     * Dispatches by item type. For 1000 the binding class picks the binder, and an unknown binding
     * throws. Any exception during binding is caught and logged, so a bad item leaves its row
     * partly bound instead of crashing the list. Codes 1001 and 1003 need no binding.
     */
    @Override
    public void convert(BindingViewHolder holder, MultiItemEntity item) {
        try {
            L.d("test", " convert pos = " + holder.getAbsoluteAdapterPosition());
            if (item.getItemType() == 1000) {
                if (holder.getBinding() instanceof ItemCircleBinding) {
                    bindCircleItemView(holder, (MeCircleBean) item);
                } else if (holder.getBinding() instanceof ItemCircleVideoBinding) {
                    bindCircleVideoItemView(holder, (MeCircleBean) item);
                } else if (holder.getBinding() instanceof ItemDynamicBinding) {
                    bindDynamicItemView(holder, (MeCircleBean) item);
                } else {
                    throw new IllegalArgumentException("bindingView is binding = " + holder.getBinding() + " illegal,please check!");
                }
            } else if (item.getItemType() == 1001) {
                // 空布局无需绑定
            } else if (item.getItemType() == 1002) {
                bindRecommendCircleItemView(holder, (RecommendUserCircle) item);
            } else if (item.getItemType() == 1003) {
                // 底部布局无需绑定
            } else if (item.getItemType() == 1004) {
                bindPublishCircleItemView(holder);
            }
        } catch (Exception e) {
            L.w(getClass().getSimpleName() + " convert exception = " + e.toString());
        }
    }

    //设置点赞和评论
    public final void setCommentAndLike(MeCircleBean meCircleBean, ItemCircleBinding mBinding) {
        meCircleBean.getThumbupUsers();
        mBinding.layoutLike.setVisibility(View.GONE);
        List<CommentsBean> commentList = meCircleBean.getTopCommentUsers();
        if (commentList == null || commentList.isEmpty()) {
            mBinding.layoutComment.setVisibility(View.GONE);
        } else {
            mBinding.layoutComment.setVisibility(View.VISIBLE);
            final CommentsBean items1 = commentList.get(0);
            final String imageUrl1 = items1.getFastEmoticonImg();
            if (TextUtils.isEmpty(imageUrl1)) {
                // The nick and text are HTML-escaped before being placed into the string resource
                // and parsed with fromHtml. Markup typed by users therefore shows as literal text,
                // while the resource's own markup still applies. Emoticon codes are then replaced
                // with images at 0.6 scale, and mentions are linked.
                String res1 = mContext.getString(R.string.circle_item_comment, htmlEncodeText(items1.getMe().getNick()), htmlEncodeText(items1.getText()));
                Spanned spannedInfo1 = HtmlCompat.fromHtml(res1, HtmlCompat.FROM_HTML_MODE_LEGACY);
                SpannableString spannableString1 = MoonUtil.replaceEmoticons(mContext, spannedInfo1, 0.6f, 0);
                SpannableString aitSpannableString1 = MatcherUtils.aitMatcher(mContext, spannableString1, items1.getMentions());
                mBinding.tvCommentText1.setText(aitSpannableString1);
                mBinding.tvCommentText1.setMovementMethod(LinkMovementMethod.getInstance());
                mBinding.tvCommentText1.setVisibility(View.VISIBLE);
                mBinding.tvCommentImg1.setVisibility(View.GONE);
            } else {
                setCommentImg(items1.getMe().getNick(), imageUrl1, mBinding.tvCommentImg1);
                mBinding.tvCommentText1.setVisibility(View.GONE);
                mBinding.tvCommentImg1.setVisibility(View.VISIBLE);
            }

            // With a single comment, both views of the second slot are hidden.
            if (commentList.size() == 1) {
                mBinding.tvCommentText2.setVisibility(View.GONE);
                mBinding.tvCommentImg2.setVisibility(View.GONE);
            } else {
                final CommentsBean items2 = commentList.get(1);
                final String imageUrl2 = items2.getFastEmoticonImg();
                if (TextUtils.isEmpty(imageUrl2)) {
                    String res2 = mContext.getString(R.string.circle_item_comment, htmlEncodeText(items2.getMe().getNick()), htmlEncodeText(items2.getText()));
                    Spanned spannedInfo2 = HtmlCompat.fromHtml(res2, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    SpannableString spannableString2 = MoonUtil.replaceEmoticons(mContext, spannedInfo2, 0.6f, 0);
                    SpannableString aitSpannableString2 = MatcherUtils.aitMatcher(mContext, spannableString2, items2.getMentions());
                    mBinding.tvCommentText2.setText(aitSpannableString2);
                    mBinding.tvCommentText2.setMovementMethod(LinkMovementMethod.getInstance());
                    mBinding.tvCommentText2.setVisibility(View.VISIBLE);
                    mBinding.tvCommentImg2.setVisibility(View.GONE);
                } else {
                    setCommentImg(items2.getMe().getNick(), imageUrl2, mBinding.tvCommentImg2);
                    mBinding.tvCommentText2.setVisibility(View.GONE);
                    mBinding.tvCommentImg2.setVisibility(View.VISIBLE);
                }

            }
        }
    }


    //设置点赞和评论
    public final void setDynamicAndLike(MeCircleBean meCircleBean, ItemDynamicBinding mBinding) {
        meCircleBean.getThumbupUsers();
        mBinding.layoutLike.setVisibility(View.GONE);
        List<CommentsBean> commentList = meCircleBean.getTopCommentUsers();

        if (commentList == null || commentList.isEmpty()) {
            mBinding.layoutComment.setVisibility(View.GONE);
        } else {
            mBinding.layoutComment.setVisibility(View.VISIBLE);
            final CommentsBean items1 = commentList.get(0);
            final String imageUrl1 = items1.getFastEmoticonImg();
            if (TextUtils.isEmpty(imageUrl1)) {
                String res1 = mContext.getString(R.string.circle_item_comment, htmlEncodeText(items1.getMe().getNick()), htmlEncodeText(items1.getText()));
                Spanned spannedInfo1 = HtmlCompat.fromHtml(res1, HtmlCompat.FROM_HTML_MODE_LEGACY);
                SpannableString spannableString1 = MoonUtil.replaceEmoticons(mContext, spannedInfo1, 0.6f, 0);
                SpannableString aitSpannableString1 = MatcherUtils.aitMatcher(mContext, spannableString1, items1.getMentions());
                mBinding.tvCommentText1.setText(aitSpannableString1);
                mBinding.tvCommentText1.setMovementMethod(LinkMovementMethod.getInstance());
                mBinding.tvCommentText1.setVisibility(View.VISIBLE);
                mBinding.tvCommentImg1.setVisibility(View.GONE);
            } else {
                setCommentImg(items1.getMe().getNick(), imageUrl1, mBinding.tvCommentImg1);
                mBinding.tvCommentText1.setVisibility(View.GONE);
                mBinding.tvCommentImg1.setVisibility(View.VISIBLE);
            }

            if (commentList.size() == 1) {
                mBinding.tvCommentText2.setVisibility(View.GONE);
                mBinding.tvCommentImg2.setVisibility(View.GONE);
            } else {
                final CommentsBean items2 = commentList.get(1);
                final String imageUrl2 = items2.getFastEmoticonImg();
                if (TextUtils.isEmpty(imageUrl2)) {
                    String res2 = mContext.getString(R.string.circle_item_comment, htmlEncodeText(items2.getMe().getNick()), htmlEncodeText(items2.getText()));
                    Spanned spannedInfo2 = HtmlCompat.fromHtml(res2, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    SpannableString spannableString2 = MoonUtil.replaceEmoticons(mContext, spannedInfo2, 0.6f, 0);
                    SpannableString aitSpannableString2 = MatcherUtils.aitMatcher(mContext, spannableString2, items2.getMentions());
                    mBinding.tvCommentText2.setText(aitSpannableString2);
                    mBinding.tvCommentText2.setMovementMethod(LinkMovementMethod.getInstance());
                    mBinding.tvCommentText2.setVisibility(View.VISIBLE);
                    mBinding.tvCommentImg2.setVisibility(View.GONE);
                } else {
                    setCommentImg(items2.getMe().getNick(), imageUrl2, mBinding.tvCommentImg2);
                    mBinding.tvCommentText2.setVisibility(View.GONE);
                    mBinding.tvCommentImg2.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Null passes through as null instead of being escaped.
     */
    private static String htmlEncodeText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Builds the name followed by "：" in a fixed dark colour, then one placeholder character
     * covered by a CustomImageSpan. The span gets the target TextView, the image URL and a 32dp ×
     * 32dp size, and starts from a transparent drawable. The placeholder only reserves the span's
     * position in the text.
     */
    public final void setCommentImg(String userName, String imageUrl, TextView emojiView) {
        SpannableStringBuilder result2 = new SpannableStringBuilder();
        int start = result2.length();
        result2.append(userName + "：");
        result2.setSpan(new ForegroundColorSpan(
                ColorUtils.getColor(R.color.color_262626)), start, result2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start1 = result2.length();
        result2.append("-");
        result2.setSpan(new CustomImageSpan(new ColorDrawable(Color.TRANSPARENT), emojiView, imageUrl,
                Utils.dip2px(mContext, 32), Utils.dip2px(mContext, 32)), start1, result2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        emojiView.setText(result2);
    }

    /**
     * Updates the active row's icons from an outside playback state and ignores any id other than
     * mCurrentPlayingId. It relies on the play and pause views that initVoiceListener adopted for
     * that id.
     */
    public void changeUiByState(String voiceId, boolean voicePlaying) {
        if (voiceId.equals(mCurrentPlayingId)) {
            if (voicePlaying) {
                if (mVoiceAnimDrawable != null) {
                    mVoiceAnimDrawable.start();
                }
                mItemVoicePlayView.setVisibility(View.GONE);
                mItemVoicePauseView.setVisibility(View.VISIBLE);
            } else {
                if (mVoiceAnimDrawable != null) {
                    mVoiceAnimDrawable.stop();
                }
                mItemVoicePlayView.setVisibility(View.VISIBLE);
                mItemVoicePauseView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds a recommended-user row. Avatar and follow clicks go to the outer listener, and a
     * horizontal inner list shows that user's posts as square images of
     * mRecommendCircleImageItemWidth. Tapping a post opens the single-video page for video
     * resources and the post detail page otherwise.
     */
    public final void bindRecommendCircleItemView(BindingViewHolder holder, RecommendUserCircle meCircleBean) {
        holder.addOnClickListener(R.id.avatar_view);
        holder.addOnClickListener(R.id.tv_attention);
        ItemRecentRecommendUserBinding mBinding = (ItemRecentRecommendUserBinding) holder.getBinding();
        mBinding.setVariable(BR.dynamicInfo, meCircleBean);
        mBinding.executePendingBindings();

        mBinding.rvRecommendCircleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvRecommendCircleList.setNestedScrollingEnabled(false);
        BaseAdapter<RecommendUserCircle.ResourceVo> mAdapter = new BaseAdapter<RecommendUserCircle.ResourceVo>(R.layout.item_recommend_circle, BR.circle) {
            @Override
            public void convert(BindingViewHolder helper, RecommendUserCircle.ResourceVo item) {
                super.convert(helper, item);
                // A null entry keeps the base binding and skips the sizing.
                if (item == null) {
                    return;
                }
                ItemRecommendCircleBinding mBinding = (ItemRecommendCircleBinding) helper.getBinding();
                ViewGroup.LayoutParams layoutParams = mBinding.ivCirclePhoto.getLayoutParams();
                layoutParams.width = mRecommendCircleImageItemWidth;
                layoutParams.height = mRecommendCircleImageItemWidth;
                mBinding.ivCirclePhoto.setLayoutParams(layoutParams);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (meCircleBean.getResourceVos().get(position).isVideoType()) {
                CircleVideoActivity.startSingleVideoPage(mContext, meCircleBean.getResourceVos().get(position).getMomentId(), businessModule);
            } else {
                CircleDetailActivity.start(mContext, meCircleBean.getResourceVos().get(position).getMomentId(), meCircleBean.getUid(), businessModule);
            }
        });
        // The adapter is attached before its data is set, and a new inner adapter replaces the old
        // one on every bind.
        mBinding.rvRecommendCircleList.setAdapter(mAdapter);
        mAdapter.setNewData(meCircleBean.getResourceVos());
    }

    /**
     * Sets up the header prompt: the gap and bottom views are hidden, all compound drawables are
     * removed from the edit text, and the arrow is shown. One of three hint strings is picked at
     * random on each bind, so the hint can change when the header is rebound. Only the bubble area
     * is registered for clicks.
     */
    public final void bindPublishCircleItemView(BindingViewHolder holder) {
        LayoutCircleListHeaderBinding mBinding = (LayoutCircleListHeaderBinding) holder.getBinding();
        mBinding.viewGap.setVisibility(View.GONE);
        mBinding.viewBottom.setVisibility(View.GONE);
        mBinding.mTvEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mBinding.mIvArrow.setVisibility(View.VISIBLE);
        // 随机选取一条文字
        String[] itemPublishHint = new String[]{
                StringUtils.getString(R.string.dynamic_publish_hint1),
                StringUtils.getString(R.string.dynamic_publish_hint2),
                StringUtils.getString(R.string.dynamic_publish_hint3),
        };
        // nextInt(3) returns 0, 1 or 2, each a valid index into the three hints.
        mBinding.mTvEdit.setText(itemPublishHint[new Random().nextInt(itemPublishHint.length)]);
        holder.addOnClickListener(R.id.mRlBubble);
    }

    public void setOnPlayListener(CircleOnPlayListener onPlayListener) {
        mOnPlayListener = onPlayListener;
    }

    /**
     * Call this before rows are inflated; rows that already exist keep their background.
     */
    public void setNeedSetBackground(boolean needSetBackground) {
        this.needSetBackground = needSetBackground;
    }

    public void setNeedShowFollow(boolean needShowFollow) {
        this.needShowFollow = needShowFollow;
    }

    // 更新语音播放状态：0 停止，1 播放
    public void notifyPlayState(int state) {
        if (state == 0) {
            mIsPlaying = false;
            mCurrentPlayingItem = -1;
            if (mVoiceAnimDrawable != null) {
                mVoiceAnimDrawable.stop();
                mVoiceAnimDrawable = null;
            }
            if (null != mItemVoicePauseView && null != mItemVoicePlayView) {
                mItemVoicePauseView.setVisibility(View.GONE);
                mItemVoicePlayView.setVisibility(View.VISIBLE);
            }
            if (itemVoiceTimeView != null) {
                itemVoiceTimeView.stop();
                // audioDuration is in seconds, so it is multiplied by 1000 for the formatter.
                itemVoiceTimeView.setText(TimeUtils.ms2MS(audioDuration * 1000));
            }
        } else if (state == 1) {
            mIsPlaying = true;
            if (mVoiceAnimDrawable != null) {
                mVoiceAnimDrawable.start();
            }
            if (itemVoiceTimeView != null) {
                startChronometer();
            }
            if (null != mItemVoicePauseView && null != mItemVoicePlayView) {
                mItemVoicePauseView.setVisibility(View.VISIBLE);
                mItemVoicePlayView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Counts playback seconds through tick callbacks instead of the chronometer's own elapsed
     * time. The listener is installed before setBase(0) and start(), so the first tick reads a
     * base of 0 and each later tick adds one. The count is written as 00: plus two digits, for
     * example 7 gives 00:07 and 23 gives 00:23, replacing the chronometer's default text.
     */
    public final void startChronometer() {
        itemVoiceTimeView.setVisibility(View.VISIBLE);
        chronometerValue = -1;
        itemVoiceTimeView.setOnChronometerTickListener(chronometer -> {
            if (chronometerValue == -1) {
                chronometerValue = chronometer.getBase();
            } else {
                // 秒
                chronometerValue = chronometerValue + 1;
            }
            // Once the count exceeds audioDuration, audio is stopped through mOnPlayListener with
            // position 0 and the chronometer halts. With audioDuration 15, the ticks show 00:00
            // through 00:15, and the next tick (count 16) stops playback.
            if (chronometerValue > audioDuration) {
                mOnPlayListener.stopAudio(0);
                itemVoiceTimeView.stop();
                return;
            }
            if (chronometerValue < 10) {
                chronometer.setText("00:0" + chronometerValue);
            } else {
                chronometer.setText("00:" + chronometerValue);
            }
        });
        itemVoiceTimeView.setBase(0L);
        itemVoiceTimeView.start();
    }

    public void setShowChatUi(boolean mShowChatUi) {
        this.mShowChatUi = mShowChatUi;
    }

    public void setShowAudioBar(boolean mShowAudioBar) {
        this.mShowAudioBar = mShowAudioBar;
    }

    public void setBusinessModule(String businessModule) {
        this.businessModule = businessModule;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Drops every cached cover height so the next bind of each video row recomputes it; call it
     * when the items at positions change. synchronized covers only this method.
     */
    public synchronized void clearCache() {
        mItemHeights.clear();
    }

    public void stopAudioBar() {
        if (null != mCurrentPlayingAudioBar) {
            mCurrentPlayingAudioBar.stop();
        }
    }

    /**
     * Uses stopAndRelease instead of stop, so the bar's player is released as well as halted.
     */
    public void releaseAudioBar() {
        if (null != mCurrentPlayingAudioBar) {
            mCurrentPlayingAudioBar.stopAndRelease();
        }
    }

    /**
     * Stops the playing audio bar when its recorded data index falls outside the inclusive range
     * from startPos to endPos. For example, index 12 with range 3 to 9 stops it, while index 5
     * keeps it playing. The tag must be the Integer stored by the audio bar click handler.
     */
    public void checkStopAudioBar(int startPos, int endPos) {
        if (mCurrentPlayingAudioBar != null && mCurrentPlayingAudioBar.isPlaying()) {
            int pos = (int) mCurrentPlayingAudioBar.getTag();
            if (pos < startPos || pos > endPos) {
                stopAudioBar();
            }
        }
    }

    /**
     * Loads the URL as a bitmap bounded to 240dp on each side, then sizes the view by orientation
     * and crops the bitmap to that size.
     */
    public final void loadImageInto(String url, ImageView imageView) {
        ImageLoadUtils.loadUrl2Bitmap(mContext,
                url,
                DiskCacheStrategy.ALL,
                ScreenUtils.dp2px(240),
                ScreenUtils.dp2px(240),
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int picWidth = resource.getWidth();
                        int picHeight = resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // Landscape or square: 240dp wide, with a height that follows the aspect
                        // ratio while the ratio stays below 16:9 and is capped at 135dp beyond
                        // that. A 4:3 bitmap gives 240 × 3 / 4 = 180dp; a 4:1 bitmap gets 135dp
                        // and loses its sides.
                        if (picWidth >= picHeight) {
                            layoutParams.width = mHorizontalWidth;
                            if ((picWidth * 1.0 / picHeight - mHorizontalMaxScale) < 0) { // 适当剪切
                                layoutParams.height = mHorizontalWidth * picHeight / picWidth;
                            } else {
                                layoutParams.height = (int) (mHorizontalWidth / mHorizontalMaxScale);
                            }
                        } else {
                            // Portrait: 180dp wide, with a height that follows the ratio while the
                            // image stays wider than 3:4 and is capped at 240dp otherwise. A 9:10
                            // bitmap gives 180 × 10 / 9 = 200dp; a 1:4 bitmap gets 240dp and loses
                            // its top and bottom.
                            layoutParams.width = mVerticalWidth;
                            if ((picWidth * 1.0 / picHeight - mVerticalMinScale) > 0) { // 适当剪切
                                layoutParams.height = mVerticalWidth * picHeight / picWidth;
                            } else {
                                layoutParams.height = (int) (mVerticalWidth / mVerticalMinScale);
                            }
                        }
                        imageView.setLayoutParams(layoutParams);
                        // extractThumbnail scales and center-crops the bitmap to exactly the
                        // computed width and height, so the shown image fills the box without
                        // distortion.
                        Bitmap bitmap = ThumbnailUtils.extractThumbnail(resource, layoutParams.width, layoutParams.height);
                        imageView.setImageBitmap(bitmap);
                    }
                });
    }
}
