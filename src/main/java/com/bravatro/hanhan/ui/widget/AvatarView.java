/*
 * Builds a user avatar from stacked layers inflated from one layout: the avatar image, a static
 * head-wear image, an SVGA animated head wear, a live-room icon with a frame animation and a text
 * tip, and an online marker. Sizes come from dimension resources, optionally replaced by XML
 * attributes, and are applied in init; setHeadWearHeight can resize the head wear later.
 * setAvatarDecoration chooses between the head wear with the online marker and the live-room
 * badge, and the live branch clears the head wear. The live icon's AnimationDrawable is kept in a
 * field so that attaching to a window can restart it and detaching or cleanAllAnimation can stop
 * it.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordarel.utils.BasicConfig;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.ViewAvatarBinding;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.net.URL;

public class AvatarView extends RelativeLayout {

    /**
     * These defaults are read from dimension resources while the fields initialise, before init
     * runs; init may replace them with XML attribute values. LIVE_ICON_HEIGHT is overridden from
     * the av_live_icon_radius attribute.
     */
    private float AVATAR_HEIGHT = getResources().getDimension(R.dimen.avatar_height);
    private float LIVE_ICON_HEIGHT = getResources().getDimension(R.dimen.live_icon_height);
    private float HEAD_WEAR_HEIGHT = getResources().getDimension(R.dimen.head_wear_height);
    /**
     * Resource ids taken from XML. A value of 0 means no attribute was given, and init then leaves
     * that image alone. DEFAULT_AVATAR is applied to the head-wear image, not the avatar.
     */
    private int DEFAULT_ICON = 0;
    private int DEFAULT_AVATAR = 0;

    private ViewAvatarBinding mBinding;
    /**
     * Frame animation for the live icon, created by setLiveIcon. It stays null until a live state
     * is shown, and after that it keeps the last animation even when stopped.
     */
    private AnimationDrawable mAnimationDrawable;
    /**
     * The last info passed to setHeadWear or setMoveHeadWear, which getHeadWear returns; it may be
     * null.
     */
    private HeadWearInfo mHeadWearInfo = null;

    public AvatarView(Context context) {
        super(context);
        init(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Inflation attaches the layout to this view. mBinding must exist before setHeight or any
        // setter touches its children.
        mBinding = ViewAvatarBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true);
        if (attrs != null) {
            // Each dimension falls back to the resource value already in its field when the
            // attribute is absent. recycle must come after the last read.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UserAvatarView);
            AVATAR_HEIGHT = array.getDimension(R.styleable.UserAvatarView_av_avatar_height, AVATAR_HEIGHT);
            LIVE_ICON_HEIGHT = array.getDimension(R.styleable.UserAvatarView_av_live_icon_radius, LIVE_ICON_HEIGHT);
            HEAD_WEAR_HEIGHT = array.getDimension(R.styleable.UserAvatarView_av_head_wear_height, HEAD_WEAR_HEIGHT);
            DEFAULT_ICON = array.getResourceId(R.styleable.UserAvatarView_av_default_icon, 0);
            DEFAULT_AVATAR = array.getResourceId(R.styleable.UserAvatarView_av_default_avatar, 0);
            array.recycle();
        }

        // Applies the final sizes, whether from resources or attributes, as equal width and height
        // on the three images.
        setHeight(AVATAR_HEIGHT, HEAD_WEAR_HEIGHT, LIVE_ICON_HEIGHT);

        if (DEFAULT_ICON != 0) {
            mBinding.ivAvatar.setImageResource(DEFAULT_ICON);
        }
        if (DEFAULT_AVATAR != 0) {
            mBinding.ivHeadWear.setImageResource(DEFAULT_AVATAR);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the live frame animation that detaching stopped; nothing runs if no live state
        // was ever shown.
        if (mAnimationDrawable != null) {
            mAnimationDrawable.start();
        }

    }

    @Override
    public void onDetachedFromWindow() {

        // Stops the frame animation and the view animations so they do not keep running while the
        // view is off screen.
        cleanAllAnimation();

        mBinding.ivHeadWear.clearAnimation();

        super.onDetachedFromWindow();
    }

    private void setHeight(float avatarHeight, float headWearHeight, float liveIconHeight) {
        ViewGroup.LayoutParams params = mBinding.ivAvatar.getLayoutParams();
        // The cast truncates, so 47.8 px becomes 47 px, and each image is made square. Each child
        // must already have LayoutParams from the layout.
        params.height = params.width = (int) avatarHeight;
        mBinding.ivAvatar.setLayoutParams(params);

        params = mBinding.ivHeadWear.getLayoutParams();
        params.height = params.width = (int) headWearHeight;
        mBinding.ivHeadWear.setLayoutParams(params);

        params = mBinding.ivLiveIcon.getLayoutParams();
        params.height = params.width = (int) liveIconHeight;
        mBinding.ivLiveIcon.setLayoutParams(params);
    }

    public AvatarView setAvatar(String avatarUrl) {
        // A null or empty URL shows the bundled default avatar; any other URL is loaded by
        // ImageLoadUtils. Returns this so calls can be chained.
        if (avatarUrl == null || TextUtils.isEmpty(avatarUrl)) {
            mBinding.ivAvatar.setImageResource(R.drawable.default_avatar);
        } else {
            ImageLoadUtils.loadAvatar(getContext(), avatarUrl, mBinding.ivAvatar);
        }
        return this;
    }

    /**
     * 加载头像，地址为空时显示指定的默认头像
     *
     * @param avatarUrl        头像地址
     * @param defaultAvatarSrc 默认头像资源
     * @return 当前控件
     */
    public AvatarView setAvatar(String avatarUrl, int defaultAvatarSrc) {
        // Same as the one-argument form, but empty input falls back to the caller's resource.
        if (avatarUrl == null || TextUtils.isEmpty(avatarUrl)) {
            mBinding.ivAvatar.setImageResource(defaultAvatarSrc);
        } else {
            ImageLoadUtils.loadAvatar(getContext(), avatarUrl, mBinding.ivAvatar);
        }
        return this;
    }

    public HeadWearInfo getHeadWear() {
        return mHeadWearInfo;
    }

    public void setHeadWear(HeadWearInfo info) {
        mHeadWearInfo = info;
        // Null info or an empty pic URL clears the static head-wear image. Only ivHeadWear is
        // changed, not the SVGA layer.
        if (mHeadWearInfo == null || TextUtils.isEmpty(info.getPic())) {
            mBinding.ivHeadWear.setImageDrawable(null);
        } else {
            ImageLoadUtils.loadImage(mBinding.ivHeadWear, info.getPic());
        }
    }

    //播放动态头饰
    public void setMoveHeadWear(HeadWearInfo info) {
        mHeadWearInfo = info;
        // Without an SVGA URL, clear and setImageDrawable(null) empty the SVGA layer so no old
        // animation remains on screen.
        if (info == null || TextUtils.isEmpty(info.getSvgUrl())) {
            mBinding.svga.clear();
            mBinding.svga.setImageDrawable(null);
        } else {
            try {
                // A malformed svgUrl makes new URL throw, and the animation is then skipped.
                // A failed decode changes nothing, so the previous animation stays.
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(info.getSvgUrl()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        // Runs when the parser finishes. A loop count of 0 makes the SVGA player
                        // repeat without end.
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        mBinding.svga.setImageDrawable(drawable);
                        mBinding.svga.setLoops(0);
                        mBinding.svga.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public AvatarView setStaticHeadWear(int resid) {
        // Both branches pass resid through; a resource id of 0 leaves the ImageView with no image.
        if (resid == 0) {
            mBinding.ivHeadWear.setImageResource(0);
        } else {
            mBinding.ivHeadWear.setImageResource(resid);
        }
        return this;
    }

    /**
     * 设置在房间状态 rid=0时表示不在房间
     *
     * @param rid      房间id
     * @param liveType 开播类型
     * @return 当前控件
     */
    private AvatarView setLiveIcon(long rid, int liveType, int sex, String barLinePostion) {
        // If either value is 0, the icon and tip are hidden and animations are stopped. Otherwise
        // the head wear is cleared and the live badge is shown.
        if (rid == 0 || liveType == 0) {
            mBinding.ivLiveIcon.setVisibility(GONE);
            mBinding.tvLiveTip.setVisibility(GONE);
            cleanAllAnimation();
        } else {
            mBinding.ivHeadWear.setImageDrawable(null);
            mBinding.tvLiveTip.setVisibility(VISIBLE);
            // Uses the caller's text when it is given, and otherwise the fixed 在房间 label.
            if(!TextUtils.isEmpty(barLinePostion)){
                mBinding.tvLiveTip.setText(barLinePostion);
            }else {
                mBinding.tvLiveTip.setText("在房间");
            }
            // The online marker is hidden while the live badge shows.
            mBinding.ivUserOnline.setVisibility(GONE);
            mBinding.ivLiveIcon.setVisibility(VISIBLE);
            // A sex value of 2 picks the female frame animation and any other value picks the male
            // one; both use the same tip background. The drawable is loaded from the application
            // context's resources.
            if (sex == 2) {
                mBinding.tvLiveTip.setBackgroundResource(R.drawable.shape_live_boy);
                mAnimationDrawable = (AnimationDrawable) BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.anim_home_live_female);

            } else {
                mBinding.tvLiveTip.setBackgroundResource(R.drawable.shape_live_boy);
                mAnimationDrawable = (AnimationDrawable) BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.anim_home_live_male);
            }
            mBinding.ivLiveIcon.setImageDrawable(mAnimationDrawable);
            // Starts playback, then setOneShot(false) makes the animation loop.
            mAnimationDrawable.start();
            mAnimationDrawable.setOneShot(false);
        }
        return this;
    }

    public void cleanAllAnimation() {

        // Clears view animations on the avatar and on this layout, then stops the live frame
        // animation. The field stays set, so a later attach restarts it.
        mBinding.ivAvatar.clearAnimation();

        clearAnimation();

        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }

    }

    /**
     * 设置装饰
     *
     * @param rid        房间id
     * @param liveType   开播类型
     * @param sex        性别
     * @param liveStatus 房间状态
     */
    public void setAvatarDecoration(HeadWearInfo info, long rid, int liveType, int sex, int liveStatus, int onlineStatus) {

        // If any of rid, liveStatus or sex is 0, the plain state is used: head wear, a hidden live
        // badge, and the online marker set from onlineStatus. For example, rid 5, liveStatus 1 and
        // sex 0 still take this branch. Otherwise the head wear is dropped and setLiveIcon runs,
        // where a liveType of 0 still hides the badge.
        if (rid == 0 || liveStatus == 0 || sex == 0) {
            setHeadWear(info);
            setLiveIcon(0L, 0, 0, null);
            mBinding.ivUserOnline.setVisibility(onlineStatus == 0 ? GONE : VISIBLE);

            cleanAllAnimation();
        } else {

            setHeadWear(null);
            setLiveIcon(rid, liveType, sex, null);
        }
    }

    /**
     * 设置装饰
     *
     * @param rid        房间id
     * @param liveType   开播类型
     * @param sex        性别
     * @param liveStatus 房间状态
     */
    public void setAvatarDecoration(HeadWearInfo info, long rid, int liveType, int sex, int liveStatus, int onlineStatus, String liveText) {

        // Same as the six-argument form, but liveText is passed on as the tip label.
        if (rid == 0 || liveStatus == 0 || sex == 0) {
            setHeadWear(info);
            setLiveIcon(0L, 0, 0, liveText);
            mBinding.ivUserOnline.setVisibility(onlineStatus == 0 ? GONE : VISIBLE);

            cleanAllAnimation();
        } else {

            setHeadWear(null);
            setLiveIcon(rid, liveType, sex, liveText);
        }
    }

    /**
     * load buddy avatar
     *
     * @param account
     */
    public void loadBuddyAvatar(final String account) {
        // Looks up the account through the NIM UI kit user provider. An unknown account gives a
        // null URL, so Glide shows the default avatar resource.
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        final String url = (userInfo != null) ? userInfo.getAvatar() : null;
        doLoadImage(url, R.drawable.default_avatar, (int) AVATAR_HEIGHT);
    }

    /**
     * load group avatar by team
     *
     * @param t group
     */
    public void loadTeamIconByTeam(final Team t) {
        final String url = (t != null) ? t.getIcon() : null;
        doLoadImage(url, R.drawable.nim_avatar_group, (int) AVATAR_HEIGHT);
    }

    /**
     * Loads through Glide with the application context, so the request is not tied to an activity
     * lifecycle. res is used as both the placeholder and the error image, and the bitmap is
     * center-cropped and sized to width by width.
     */
    private void doLoadImage(final String url, int res, int width) {

        // thumb
        String thumbUrl = makeAvatarThumbNosUrl(url, width);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(res)
                .error(res)
                .override(width, width);
        
        Glide.with(getContext().getApplicationContext())
                .asBitmap()
                .load(thumbUrl)
                .apply(options)
                .into(mBinding.ivAvatar);
    }

    private static String makeAvatarThumbNosUrl(final String url, int width) {
        // An empty or null URL is returned as is. Any positive width requests a 100 by 100
        // transform from ImageLoadUtils; the width value itself is not passed on.
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        if (width > 0) {
            return ImageLoadUtils.urlTransform(url, 100, 100);
        } else {
            return url;
        }
    }

    /**
     * Resizes only the head-wear image after construction, as a square truncated to whole pixels.
     */
    public void setHeadWearHeight(float headWearHeight) {
        ViewGroup.LayoutParams params = mBinding.ivHeadWear.getLayoutParams();
        params.height = params.width = (int) headWearHeight;
        mBinding.ivHeadWear.setLayoutParams(params);
    }

    /**
     * 设置边框颜色和边框宽度
     *
     * @param borderColor   边框颜色
     * @param borderWidthId 边框宽度
     */
    public void setAvatarBorder(@ColorRes int borderColor, @DimenRes int borderWidthId
    ) {
        // Colour and width arrive as resource ids and are resolved here. getDimensionPixelSize
        // rounds the width to whole pixels before it is passed on as a float.
        mBinding.ivAvatar.setBorderColor(ContextCompat.getColor(getContext(), borderColor));
        float borderWidth = getResources().getDimensionPixelSize(borderWidthId);
        mBinding.ivAvatar.setBorderWidth(borderWidth);
    }

}
