/*
 * Data-binding adapters that turn custom XML attributes into view setup: loading images and
 * avatars, drawing tag rows, playing head-wear animations, building shaped backgrounds, formatting
 * bean and coin amounts, and filling LinearLayouts with generated child views. Every adapter is a
 * static method with no fields of its own. The binding compiler picks an adapter by attribute
 * names and by the view type, so several overloads reuse one attribute name on different view
 * classes. Nearly all work is handed off to ImageLoadUtils, Glide, NobleUtil and the custom views.
 * The only state carried between calls is a view tag that drops late SVGA decode results.
 */
package com.bravatro.hanhan.bindadapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.widget.GoldBoxCountDownProgressBar;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.decoration.adapter.CircleCardAdapter;
import com.bravatro.hanhan.support.glide.GlideApp;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.hanhan.utils.ImgLoadToolsKt;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.decoration.IExpireTime;
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.RoomMemberInfo;
import com.bravatro.xchat_android_core.room.fanclub.PlateInfo;
import com.bravatro.xchat_android_core.user.bean.IUserNamePlate;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.NamePlateUtil;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.StarUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.xchat_android_library.widget.IOSSwitchView;

import io.reactivex.functions.BiConsumer;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Attributes declared with requireAll = false may be bound alone, and each missing one reaches the
 * method as its Java default (null, 0, 0f or false), so each adapter's handling of those defaults
 * decides what an unset attribute does.
 */
public class ViewAdapter {
    /**
     * The AvatarView overload further down also binds "avatarUrl"; this one applies to ImageViews,
     * and the binding compiler uses the overload that best matches the view's declared class.
     */
    @BindingAdapter(requireAll = false, value = {"avatarUrl"})
    public static void setAvatarUrl(ImageView imageView, String url) {
        ImageLoadUtils.loadAvatar(imageView.getContext(), url, imageView);
    }
    @BindingAdapter(requireAll = false, value = {"avatarUrlNotCircle"})
    public static void setAvatarUrlNotCircle(ImageView imageView, String url) {
        // Same loader as the plain avatar adapter, but it passes an extra false flag so the image
        // is not circle-cropped.
        ImageLoadUtils.loadAvatar(imageView.getContext(), url, imageView,false);
    }




    /**
     * Neither attribute is optional here, so this adapter only applies when both workbenchAvatar
     * and workbenchGender are set on the view.
     */
    @BindingAdapter(value = {"workbenchAvatar","workbenchGender"})
    public static void setWorkBenchAvatar(ImageView imageView, String url,int gender) {
        // Placeholder by gender: 2 gives avatar_work_2, 1 gives avatar_work_1, and any other
        // value, 0 included, falls back to default_user_head.
        int placeHolder;
        if(gender==2){
            placeHolder=R.drawable.avatar_work_2;
        }else if(gender==1){
            placeHolder=R.drawable.avatar_work_1;
        }else{
            placeHolder=R.drawable.default_user_head;
        }
        ImageLoadUtils.loadCircleImage(imageView.getContext(), url, imageView, placeHolder);
    }

    @BindingAdapter(requireAll = false, value = {"defEmptyAvatarUrl"})
    public static void setDefEmptyAvatarUrl(ImageView imageView, String url) {
        // An empty or null URL removes the drawable instead of starting a load, so the view does
        // not keep showing an image from an earlier binding.
        if(TextUtils.isEmpty(url)){
            imageView.setImageDrawable(null);
        }else{
            ImageLoadUtils.loadAvatar(imageView.getContext(), url, imageView);
        }

    }





    /**
     * Picked for AvatarView, which does its own loading through setAvatar.
     */
    @BindingAdapter(requireAll = false, value = {"avatarUrl"})
    public static void setAvatarUrl(AvatarView imageView, String url) {
        imageView.setAvatar(url);
    }


    @BindingAdapter(requireAll = false, value = {"newHeadWearUrl"})
    public static void newHeadWearUrl(AvatarView imageView, HeadWearInfo headWearInfo) {
        imageView.setMoveHeadWear(headWearInfo);
    }

    /**
     * Seven optional attributes go straight into setAvatarDecoration; any unset one arrives as 0
     * or null and is passed on unchanged.
     */
    @BindingAdapter(requireAll = false, value = {"headWearUrl", "roomUid", "isPermitRoom", "userGender", "isFollowInRoom", "userOnline", "userLiveState"})
    public static void setHeadWearAndLive(AvatarView imageView, HeadWearInfo headWearInfo,long roomUid,int isPermitRoom,int userGender,int isFollowInRoom,int userOnline,String userLiveState) {
        imageView.setAvatarDecoration(headWearInfo,roomUid,isPermitRoom,userGender,isFollowInRoom,userOnline,userLiveState);
    }

    @BindingAdapter(requireAll = false, value = {"setUserName", "setUserNameColor", "setUserNameSize"})
    public static void setUserName(TagsView tags, String userName, int color, float textSize) {
        tags.setUserName(userName, color);
        // textSize is 0 when setUserNameSize is unset, so only a positive size overrides the
        // TagsView's current name size.
        if (textSize > 0) {
            tags.setUserNameSize(textSize);
        }
    }

    @BindingAdapter(requireAll = false, value = {"userNameMaxEms"})
    public static void setUserNameMaxEms(TagsView tags, int userNameMaxEms) {
        tags.setUserNameMaxEms(userNameMaxEms);
    }



    @BindingAdapter(requireAll = false, value = {"setGender"})
    public static void setGender(TagsView tags, int gender) {
        tags.setGender(gender);
    }
    @BindingAdapter(requireAll = false, value = {"setNamePlate"})
    public static void setNamePlate(TagsView tags, IUserNamePlate namePlate) {
        tags.setNamePlate(namePlate);
    }
    /**
     * A PlateInfo is forwarded only when it also implements IUserNamePlate; in every other case,
     * null included, the tags keep whatever plate they already show.
     */
    @BindingAdapter(requireAll = false, value = {"setNamePlate"})
    public static void setNamePlateMyPlateInfo(TagsView tags, PlateInfo namePlate) {
        if(namePlate instanceof IUserNamePlate){
            setNamePlate(tags, (IUserNamePlate) namePlate);
        }
    }
    /**
     * Same attribute name for SVGAImageView, where NamePlateUtil loads the plate into the
     * animation view instead of a TagsView.
     */
    @BindingAdapter(requireAll = false, value = {"setNamePlate"})
    public static void setNamePlate(SVGAImageView view, IUserNamePlate namePlate) {
        NamePlateUtil.loadNamePlate(view, namePlate);
    }
    /**
     * Same rule as the TagsView version: PlateInfo values that do not implement IUserNamePlate
     * change nothing.
     */
    @BindingAdapter(requireAll = false, value = {"setNamePlate"})
    public static void setNamePlateMyPlateInfo(SVGAImageView view, PlateInfo namePlate) {
        if(namePlate instanceof IUserNamePlate){
            setNamePlate(view, (IUserNamePlate) namePlate);
        }
    }
    @BindingAdapter(requireAll = false, value = {"setConsortium"})
    public static void setConsortium(TagsView tags, String consortium) {
        tags.setConsortium(consortium);
    }
    @BindingAdapter(requireAll = false, value = {"setCharm"})
    public static void setCharm(TagsView tags, String charmLevel) {
        tags.setCharm(charmLevel);
    }
    /**
     * isHidden comes from the setLevel attribute and is 0 when that attribute is absent.
     */
    @BindingAdapter(requireAll = false, value = {"setWealth", "setLevel"})
    public static void setWealth(TagsView tags, String wealthLevel, int isHidden) {
        tags.setWealth(wealthLevel,isHidden);
    }
    @BindingAdapter(requireAll = false, value = {"setConsortiumLarge"})
    public static void setConsortiumLarge(TagsView tags, String consortium) {
        tags.setConsortiumLarge(consortium);
    }
    @BindingAdapter(requireAll = false, value = {"setCharmLarge"})
    public static void setCharmLarge(TagsView tags, String charmLevel) {
        tags.setCharmLarge(charmLevel);
    }
    @BindingAdapter(requireAll = false, value = {"setWealthLarge"})
    public static void setWealthLarge(TagsView tags, String wealthLevel) {
        tags.setWealthLarge(wealthLevel);
    }
    @BindingAdapter(requireAll = false, value = {"setVip"})
    public static void setVip(TagsView tags, String vipLevel) {
        tags.setVip(vipLevel);
    }
    @BindingAdapter(requireAll = false, value = {"setGuestCard"})
    public static void setGuestCard(TagsView tags, String vipLevel) {
        tags.setGuestCard(vipLevel);
    }
    @BindingAdapter(requireAll = false, value = {"setExpert"})
    public static void setExpert(TagsView tags, String expert_level) {
        tags.setExpert(expert_level);
    }




    /**
     * Gender 1 gets the boy background; every other value, 0 included, gets the girl background.
     */
    @BindingAdapter(requireAll = false, value = {"genderAnd", "birthAnd"})
    public static void setGenderAndBirth(TextView textView, int gender, long userBirth) {
        if (gender == 1)
            textView.setBackgroundResource(R.drawable.ic_find_boy);
        else
            textView.setBackgroundResource(R.drawable.ic_find_girl);
        // Age is elapsed milliseconds divided down to 365-day years with integer truncation; for
        // example a birth 10,951 days ago gives 10951 / 365 = 30.003, shown as 30. If birthAnd is
        // unset, userBirth is 0 and the result is the years since the epoch.
        textView.setText(String.valueOf((CurrentTimeUtils.getCurrentTime() - userBirth) / 1000 / 60 / 60 / 24 / 365));
    }

    @BindingAdapter(requireAll = false, value = {"circleUrl"})
    public static void setCircleUrl(ImageView imageView, String url) {
        // default_user_head is always the placeholder; the URL goes through unchecked.
        ImageLoadUtils.loadCircleImage(imageView.getContext(), url, imageView, R.drawable.default_user_head);
    }

    @BindingAdapter(requireAll = false, value = {"roundUrl"})
    public static void setRoundUrl(ImageView imageView, String url) {
        // An empty URL shows the default_avatar resource directly rather than asking the loader
        // for anything.
        if(TextUtils.isEmpty(url)){
            imageView.setImageResource(R.drawable.default_avatar);
        }else{
            ImageLoadUtils.loadSmallRoundBackground(imageView.getContext(), url, imageView);
        }
    }
/*
  * 加载KTV专辑圆角封面
  * */
    @BindingAdapter(requireAll = false, value = {"ktvRoundCover"})
    public static void setKtvRoundCover(ImageView imageView, String url){
        // An empty URL returns without touching the view, so the previous cover stays visible.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageLoadUtils.loadKtvRoundBackground(imageView.getContext(), url, imageView);
    }

    @BindingAdapter(requireAll = false, value = {"nomalUrl", "useDefaultCover", "placeholder"})
    public static void setNomalUrl(ImageView imageView, String url, boolean useDefaultCover, Drawable placeholder) {
        // When the URL is empty nothing is loaded: a bound placeholder is shown if there is one,
        // otherwise default_cover.
        if (TextUtils.isEmpty(url)) {
            if (placeholder != null) {
                imageView.setImageDrawable(placeholder);
            } else {
                imageView.setImageResource(R.drawable.default_cover);
            }
            return;
        }
        // With useDefaultCover the placeholder falls back to default_cover when none is bound;
        // without it the placeholder goes to the loader as it is, which may be null.
        if (useDefaultCover) {
            if (placeholder != null) {
                ImageLoadUtils.loadImage(imageView, url, placeholder);
            } else {
                ImageLoadUtils.loadImage(imageView, url, R.drawable.default_cover);
            }
        } else {
            ImageLoadUtils.loadImage(imageView.getContext(), url, imageView, placeholder);
        }
    }

    /**
     * 直接显示图片，不加载缓存动画效果
     */
    @BindingAdapter(requireAll = false, value = {"noDrawableTransitionUrl", "placeholder"})
    public static void setNomalUrl(ImageView imageView, String url, Drawable placeholder) {
        // Empty URLs get the same placeholder-or-default_cover handling as the adapter above; a
        // non-empty URL always passes the bound placeholder through as is.
        if (TextUtils.isEmpty(url)) {
            if (placeholder != null) {
                imageView.setImageDrawable(placeholder);
            } else {
                imageView.setImageResource(R.drawable.default_cover);
            }
            return;
        }

        ImageLoadUtils.loadImageNoDrawableTransition(imageView.getContext(), url, imageView, placeholder);
    }

    @BindingAdapter(requireAll = false, value = {"cardUrl"})
    public static void setCardUrl(ImageView imageView, String url) {
        // Delegates entirely to loadCardView; no empty-URL check happens here.
        ImageLoadUtils.loadCardView(imageView.getContext(), url, imageView);
    }

    @BindingAdapter(requireAll = false, value = {"imageUrl", "placeholder"})
    public static void loadImage(ImageView imageView, String url, Drawable placeholder) {
        //防止占位图覆盖上一次成功的图片
        if (TextUtils.isEmpty(url)) return;
        ImageLoadUtils.loadImage(imageView, url, placeholder);
    }

    /**
     * One of three overloads sharing loadGiftInPanel; the other two apply only when level or
     * isCharm is also set, since their attributes are required.
     */
    @BindingAdapter("loadGiftInPanel")
    public static void loadGiftInPanel(ImageView imageView, String url) {
        ImageLoadUtils.loadGiftInPanel(url, imageView);
    }
    @BindingAdapter({"loadGiftInPanel", "level"})
    public static void loadGiftInPanel(ImageView imageView, String url, int richLevel) {
        // Layout params are adjusted for the rich level before the load starts, so the image
        // arrives in an already-sized view.
        ImgLoadToolsKt.setRichLevelLp(imageView, richLevel);
        ImageLoadUtils.loadGiftInPanel(url, imageView);
    }
    @BindingAdapter({"loadGiftInPanel", "isCharm"})
    public static void loadGiftInPanel(ImageView imageView, String url, boolean isCharm) {
        // When isCharm is false the layout params are left untouched and only the image is loaded.
        if (isCharm)
            ImgLoadToolsKt.setCharmLpKtx(imageView);
        ImageLoadUtils.loadGiftInPanel(url, imageView);
    }

    @BindingAdapter(requireAll = false, value = {"thumbnail", "placeholder", "thumbnailW", "thumbnailH"})
    public static void loadThumbnail(ImageView imageView, String url, Drawable placeholder, int thumbnailW, int thumbnailH) {
        // With an empty URL and no placeholder, the view keeps its current image.
        if (TextUtils.isEmpty(url)) {
            if (placeholder != null) {
                imageView.setImageDrawable(placeholder);
            }
            return;
        }
        // A missing or non-positive width becomes a raw 150 pixels; a positive width is treated as
        // dp and passed through ScreenUtils.dp2px, so 150 as a default and 150 as input give
        // different sizes.
        if (thumbnailW <= 0) {
            thumbnailW = 150;
        } else {
            thumbnailW = ScreenUtils.dp2px(thumbnailW);
        }
        if (thumbnailH <= 0) {
            thumbnailH = 150;
        } else {
            thumbnailH = ScreenUtils.dp2px(thumbnailH);
        }
        // Only the requested URL carries the size; the view itself is not resized by this call.
        ImageLoadUtils.loadImage(imageView, ImageLoadUtils.urlTransform(url, thumbnailW, thumbnailH), placeholder);
    }


    @BindingAdapter(requireAll = false, value = {"circleImageUrl", "placeholder","error"})
    public static void loadCircleImage(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        //防止占位图覆盖上一次成功的图片
        if (TextUtils.isEmpty(url)) return;
        // The options combine a circle crop with the bound placeholder and error drawables, which
        // may each be null when unset.
        RequestOptions requestOptions=new RequestOptions();
        requestOptions.circleCrop().placeholder(placeholder).error(error);
        // The requested size is a fixed 150dp square whatever size the view has, and the same
        // value serves as both width and height.
        int thumbnailW=ScreenUtils.dp2px(150f);
        ImageLoadUtils.loadImage(imageView, ImageLoadUtils.urlTransform(url, thumbnailW, thumbnailW),requestOptions);
    }


    @BindingAdapter(requireAll = false, value = {"grayUrl", "placeholder"})
    public static void setGrayUrl(ImageView imageView, String url, Drawable placeholder) {
        // Unlike most adapters here, the URL goes to loadGrayImage with no empty check, so
        // empty-URL behavior is whatever that loader does.
        ImageLoadUtils.loadGrayImage(imageView.getContext(), url, imageView, placeholder);
    }

    @BindingAdapter(requireAll = false, value = {"centerUrl"})
    public static void setcenterInside(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {

        }
    }



    @BindingAdapter(requireAll = false, value = {"date"})
    public static void setConstellation(TextView textView, long date) {

        // StarUtils returns null when it cannot produce a sign, and then the view is hidden; an
        // unset date is 0, which is the epoch.
        String star=StarUtils.getConstellation(new Date(date));
        if(star==null){
            textView.setVisibility(View.GONE);
        }else{
            textView.setText(star);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter(requireAll = false, value = {"isOn"})
    public static void setIsOn(IOSSwitchView ivs,boolean isOn){
        ivs.setOn(isOn);
    }

    @BindingAdapter(requireAll = false, value = {"phone", "passWord", "code"})
    public static void setButtonState(TextView textView, String phone, String passWord, String code) {
        // The button is disabled when the phone is null or empty, when a password is given but
        // shorter than 6 characters, or when a code is given but empty; a null password or code
        // counts as not required. For example a non-empty phone, password "12345" and null code is
        // disabled because 5 < 6.
        if (phone == null || phone.length() == 0 || (passWord != null && passWord.length() < 6) || (code != null && code.length() == 0)) {
            textView.setEnabled(false);
            textView.setBackgroundResource(R.drawable.shape_ccc_20dp);
        } else {
            textView.setEnabled(true);
            textView.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
        }
    }
    //设置排行榜背景
    @BindingAdapter(requireAll = false, value = {"rankingType"})
    public static void setRankBg(SuperTextView superTextView,String rankingType) {
        // A switch on a String throws NullPointerException on null, so rankingType must be set;
        // unknown values leave the text and fill unchanged.
        switch (rankingType) {
            case "day":
                superTextView.setText("日");
                superTextView.setSolid(0xFF65D6B3);
                break;
            case "week":
                superTextView.setText("周");
                superTextView.setSolid(0xFFF9B5B7);
                break;
            case "total":
                superTextView.setText("总");
                superTextView.setSolid(0xFFB78FF0);
                break;
        }
    }
    //设置头像边框背景
    @BindingAdapter(requireAll = false, value = {"rankingTypeByHeadBg"})
    public static void setHeadBg(View view,String rankingType) {
        // Same three keys as the ranking label; null throws and any other value keeps the current
        // background.
        switch (rankingType) {
            case "day":
                view.setBackgroundResource(R.drawable.bg_head_one);
                break;
            case "week":
                view.setBackgroundResource(R.drawable.bg_head_two);
                break;
            case "total":
                view.setBackgroundResource(R.drawable.bg_head_three);
                break;
        }
    }

    /**
     * Tag keys come from resource ids. HEAD_SVGA_TAG_ID holds the SVGA URL the view currently
     * expects, and HEAD_TAG_ID is passed through to NobleUtil.
     */
    private static final int HEAD_SVGA_TAG_ID = R.id.head_svga_tag_id;
    private static final int HEAD_TAG_ID = R.id.head_tag_id;

    @BindingAdapter(requireAll = false, value = {"headWearUrl"})
    public static void headWearUrl(SVGAImageView iv, HeadWearInfo headWearInfo) {
        // Clearing the tag first means any decode still running for an earlier head wear fails the
        // match check when it finishes, even if this call takes another branch.
        iv.setTag(HEAD_SVGA_TAG_ID, null);
        if (headWearInfo == null) {
            iv.setImageDrawable(null);
            iv.clearAnimation();
            return;
        }
        String svgUrl = headWearInfo.getSvgUrl();
        if (!TextUtils.isEmpty(svgUrl)) {
            // The expected URL is stored before the decode starts, so the callback can compare its
            // own URL against the latest binding.
            iv.setTag(HEAD_SVGA_TAG_ID, svgUrl);
            // Decoding runs through SvgaParserUtil with RxHelper.handleSchedulers, and the
            // BiConsumer receives either an entity or an error; on an error the entity is null and
            // the view is left as it is.
            SvgaParserUtil.decodeFromURL(svgUrl)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new BiConsumer<SVGAVideoEntity, Throwable>() {
                        @Override
                        public void accept(SVGAVideoEntity entity, Throwable throwable) throws Exception {
                            // A result is applied only if the view is still bound to the same URL.
                            // For example, bind A and then B on a recycled view: the tag is B, A's
                            // entity arrives, B does not equal A, and A is dropped.
                            if (entity != null && Objects.equals(iv.getTag(HEAD_SVGA_TAG_ID), svgUrl)) {
                                iv.setLoops(-1);
                                iv.setImageDrawable(new SVGADrawable(entity));
                                iv.startAnimation();
                                iv.setClearsAfterStop(true);
                            }
                        }
                    });
        } else {
            // Without an SVGA URL, an empty effect clears the image; otherwise NobleUtil loads the
            // effect using the head-wear time interval.
            if (TextUtils.isEmpty(headWearInfo.getEffect())) {
                iv.setImageDrawable(null);
            } else {
                NobleUtil.loadHeadWear(HEAD_TAG_ID, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), iv);
            }
        }
    }

    @BindingAdapter(requireAll = false, value = {"loadHeadWearUrl"})
    public static void loadHeadWearUrl(SVGAImageView iv, HeadWearInfo headWearInfo) {
        // Null head wear clears the drawable and any running view animation; unlike headWearUrl,
        // no tag is kept, so late results are not filtered here.
        if (headWearInfo == null) {
            iv.setImageDrawable(null);
            iv.clearAnimation();
            return;
        }

        // For WebP effects the SVGA URL field is loaded through Glide, and CenterCrop is applied
        // both to static images and, through WebpDrawableTransformation, to every frame of an
        // animated WebP. optionalTransform skips resource types the transformation cannot handle
        // instead of failing.
        if ("webp".equals(headWearInfo.getEffectFileType())) {
            CenterCrop centerCrop = new CenterCrop();
            GlideApp.with(iv.getContext())
                    .load(headWearInfo.getSvgUrl())
                    .optionalTransform(centerCrop)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerCrop))
                    .into(iv);
        } else {
            String svgUrl = headWearInfo.getSvgUrl();
            if (!TextUtils.isEmpty(svgUrl)) {
                // A non-WebP effect with an SVGA URL is loaded and started by ImageLoadUtils.
                ImageLoadUtils.loadSvgaStartAnimation(iv, svgUrl);
            } else {
                if (TextUtils.isEmpty(headWearInfo.getEffect())) {
                    iv.setImageDrawable(null);
                    // Clearing the Glide target also cancels a pending Glide request from an
                    // earlier binding, such as a WebP load, so it cannot fill the view after it
                    // has been emptied.
                    Glide.with(iv).clear(iv);
                } else {
                    NobleUtil.loadHeadWear(HEAD_TAG_ID, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), iv);
                }
            }
        }
    }

    @BindingAdapter(requireAll = false, value = {"loadPreviewHeadWear"})
    public static void loadPreviewHeadWear(ImageView iv, HeadWearInfo headWearInfo) {
        // Emptiness is tested on the effect, but the preview loads the pic field, so a head wear
        // with a pic and no effect shows nothing.
        if (headWearInfo == null || TextUtils.isEmpty(headWearInfo.getEffect())) {
            iv.setImageDrawable(null);
        } else {
            NobleUtil.loadPreviewHeadWear(HEAD_TAG_ID, headWearInfo.getPic(), iv);
        }
    }

    @BindingAdapter(requireAll = false, value = {"limite"})
    public static void setLimiteType(ImageView imageView, int limiteType) {
        // Types 1 to 4 each map to their own badge; any other value sets resource 0, which removes
        // the image.
        if (limiteType == 1) {
            imageView.setImageResource(R.drawable.ic_new);
        } else if (limiteType == 2) {
            imageView.setImageResource(R.drawable.ic_discount);
        } else if (limiteType == 3) {
            imageView.setImageResource(R.drawable.ic_limite);
        } else if (limiteType == 4) {
            imageView.setImageResource(R.drawable.ic_exclusive);
        } else {
            imageView.setImageResource(0);
        }
    }


    @BindingAdapter(requireAll = false, value = {"themeType"})
    public static void setLimiteType(TextView textView, int limiteType) {
        // Only types 1, 3 and 4 change this view; 2 and every other value leave the current
        // background and label as they are.
        if (limiteType == 1) {
            textView.setBackgroundResource(R.drawable.shape_circle_2eb68df0);
            textView.setText("新");
        }  else if (limiteType == 3) {
            textView.setBackgroundResource(R.drawable.shape_circle_red_f72732);
            textView.setText("限");
        }else if (limiteType == 4) {
            textView.setBackgroundResource(R.drawable.shape_circle_blue);
            textView.setText("专");
        }
    }

    @BindingAdapter(requireAll = false, value = {"textType"})
    public static void setLimitType(TextView tv, int limiteType) {
        // Each handled type sets VISIBLE again because an earlier binding of the same view may
        // have set GONE; types outside 1 to 4 hide the label.
        if (limiteType == 1) {
            tv.setVisibility(View.VISIBLE);
            tv.setBackgroundResource(R.drawable.type_limit_new);
            tv.setText("新");
        } else if (limiteType == 2) {
            tv.setVisibility(View.VISIBLE);
            tv.setBackgroundResource(R.drawable.type_limit_discount);
            tv.setText("折");
        } else if (limiteType == 3) {
            tv.setVisibility(View.VISIBLE);
            tv.setBackgroundResource(R.drawable.type_limit_limit);
            tv.setText("限");
        } else if (limiteType == 4) {
            tv.setVisibility(View.VISIBLE);
            tv.setBackgroundResource(R.drawable.type_limit_exclusive);
            tv.setText("专");
        } else {
            tv.setVisibility(View.GONE);
        }
    }


    @BindingAdapter(requireAll = false, value = {"shape_color", "shape_radius","shape_stroke_width","shape_stroke_color"})
    public static void setViewBackground(View view,int color,int radius,float width,int strokeColor){
        // A fresh GradientDrawable is built on every call and replaces any background from XML.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        // The radius is given in dp; when unset it is 0, giving square corners, and an unset color
        // of 0 is fully transparent.
        gd.setCornerRadius(ScreenUtils.dp2px(radius));
        // A stroke is drawn only for a positive width; when the width is unset the drawable has
        // fill and corners only.
        if(width>0){
            try {
                gd.setStroke(ScreenUtils.dp2px(width),strokeColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        view.setBackground(gd);
    }

    @BindingAdapter(requireAll = false, value = {"visible"})
    public static void setAvatarUrl(View view, boolean visible) {
        // GONE is used rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.setVisibility(visible? View.VISIBLE:View.GONE);
    }

    @BindingAdapter(requireAll = false, value = {"bill_time","bill_time_type"})
    public static void setTime(TextView textView, long time,String type) {
        // The text is whatever TimeUtils produces for the time and the format type; an unset type
        // arrives as null.
        textView.setText(TimeUtils.getDateTimeString(time,type));
    }


    @BindingAdapter(requireAll = false, value = {"silver_settle"})
    public static void setSilverSettle(TextView textView, double silver) {
        // Math.abs drops the sign, so a negative amount shows the same text as a positive one; the
        // fixed label text is added after the number.
        textView.setText(JavaUtil.transGoldBigNum(Math.abs(silver))+"银豆自动结算成星冠");
    }
    @BindingAdapter(requireAll = false, value = {"silver_consumption"})
    public static void setSilverContent(TextView textView, double silver) {
        // The sign is dropped here too; the number sits between the fixed prefix and suffix.
        textView.setText("消耗"+JavaUtil.transGoldBigNum(Math.abs(silver))+"银豆兑换淘乐币");
    }



    @BindingAdapter(requireAll = false, value = {"black_consumption"})
    public static void setBlackContent(TextView textView, double gold) {
        textView.setText("消耗"+JavaUtil.transGoldBigNum(Math.abs(gold))+"星冠兑换淘乐币");
    }
    @BindingAdapter(requireAll = false, value = {"black_settle"})
    public static void setBlackSettle(TextView textView, double gold) {
        textView.setText("消耗"+JavaUtil.transGoldBigNum(Math.abs(gold))+"星冠提现");
    }
    @BindingAdapter(requireAll = false, value = {"exchange_gold"})
    public static void setExchangeGold(TextView textView, double gold) {
        // Uses transBigNum rather than transGoldBigNum, so this number may be formatted
        // differently from the amounts around it.
        textView.setText(JavaUtil.transBigNum(gold));
    }



    @BindingAdapter(requireAll = false, value = {"black_out"})
    public static void setBlackOut(TextView textView, double balance) {
        // No Math.abs is applied here, so a negative balance reaches transGoldBigNum with its
        // sign.
        textView.setText("¥ "+JavaUtil.transGoldBigNum(balance));
    }

    @BindingAdapter(requireAll = false, value = {"black_num"})
    public static void setBlackNum(TextView textView, double balance) {
        // Zero counts as positive and gets "+"; a negative value shows "-" followed by its
        // absolute value, so -12.5 becomes "-" plus transGoldBigNum(12.5) and never has two minus
        // signs.
        if(balance>=0){
            textView.setText("+"+JavaUtil.transGoldBigNum(balance));
        }else{
            textView.setText("-"+JavaUtil.transGoldBigNum(Math.abs(balance)));
        }
    }


    @BindingAdapter(requireAll = false, value = {"gem_receiver_room"})
    public static void setGemReceiverRoom(TextView textView, double gem) {
        // The amount is not made absolute here; it is formatted as it is inside the fixed text.
        textView.setText("收到总价值"+JavaUtil.transGoldBigNum(gem)+"银豆的礼物");
    }
    @BindingAdapter(requireAll = false, value = {"gem_receiver"})
    public static void setGemReceiver(TextView textView, double gem) {
        textView.setText("价值"+JavaUtil.transGoldBigNum(gem)+"银豆");
    }

    @BindingAdapter(requireAll = false, value = {"gem_num"})
    public static void setGemNum(TextView textView, double gem) {
        // Same sign rule as black_num: values of 0 and above get "+", negative values get "-" and
        // their absolute value.
        if(gem>=0){
            textView.setText("+"+JavaUtil.transGoldBigNum(gem));
        }else{
            textView.setText("-"+JavaUtil.transGoldBigNum(Math.abs(gem)));
        }
    }
    @BindingAdapter(requireAll = false, value = {"gold_num"})
    public static void setGoldNum(TextView textView, double gold) {
        // Same sign rule again, for the gold_num attribute.
        if(gold>=0){
            textView.setText("+"+JavaUtil.transGoldBigNum(gold));
        }else{
            textView.setText("-"+JavaUtil.transGoldBigNum(Math.abs(gold)));
        }
    }

    @BindingAdapter(requireAll = false, value = {"red_receiver_gem"})
    public static void setRedReceiverGem(TextView textView, double gold) {
        // transBigNum with a fixed unit suffix; the sign is kept as it is.
        textView.setText(JavaUtil.transBigNum(gold)+"银豆");
    }



    @BindingAdapter(requireAll = false, value = {"red_send_gold"})
    public static void setRedSendGold(TextView textView, double gold) {
        // Same pattern as red_receiver_gem with a different unit suffix.
        textView.setText(JavaUtil.transBigNum(gold)+"淘乐币");
    }

    @BindingAdapter(requireAll = false, value = {"liveAnim"})
    public static void setLiveAnim(ImageView imageView,int visibility) {
        // Each binding gets its own drawable from the application context's resources; the cast
        // requires anim_recommend_live to be an animation-list.
        AnimationDrawable animationDrawable =  (AnimationDrawable) BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.anim_recommend_live);
        animationDrawable.start();
        // With one-shot off, the started frame animation keeps looping instead of stopping on its
        // last frame.
        animationDrawable.setOneShot(false);
        imageView.setImageDrawable(animationDrawable);
    }

    /**
     * Binding android:src to an int makes data binding treat it as a resource id and call
     * setImageResource, rather than handling it as a color or a drawable.
     */
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }


    /**
     * Same for TextView backgrounds: an int expression is used as a drawable resource id.
     */
    @BindingAdapter(value = {"android:background"}, requireAll = false)
    public static void setTvBg(TextView tv, int bg) {
        tv.setBackgroundResource(bg);
    }

    @BindingAdapter(requireAll = false, value = {"videoCover", "doNotUseRound"})
    public static void setVideoCover(ImageView imageView, String url, boolean doNotUseRound) {
        // The flag is inverted on its way to the loader, so covers are rounded unless
        // doNotUseRound is true; since the attribute defaults to false, rounding is on when it is
        // unset.
        ImageLoadUtils.loadVideoCover(imageView, url, !doNotUseRound);
    }

    /**
     * 加载主页弹框成员头像
     *
     * @param layout LinearLayout
     * @param list   List<RoomMemberInfo>
     */
    @BindingAdapter(requireAll = false, value = {"homeMembers"})
    public static void setHomeMembers(LinearLayout layout, List<RoomMemberInfo> list) {
        // Old children are removed first so rebinding does not pile up avatars; an empty or null
        // list leaves the layout empty.
        layout.removeAllViews();
        if (ListUtils.isListEmpty(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            RoomMemberInfo item = list.get(i);
            CircleImageView imageView = new CircleImageView(layout.getContext());
            // Stroke width and start padding are plain numbers, not dp-converted, unlike the 24dp
            // size set just below.
            imageView.setStrokeWidth(4);
            imageView.setStrokeColorResource(R.color.white);
            imageView.setPaddingRelative(4, 0, 0, 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(24), ScreenUtils.dp2px(24));
            // Each avatar after the first overlaps the one before it by 4dp, and the last one gets
            // an 8dp end margin. With three items: item 0 gets no margins, item 1 gets -4dp start,
            // item 2 gets -4dp start and 8dp end; a single item gets only the 8dp end margin.
            if (i > 0 && (i != list.size() - 1)) {
                layoutParams.setMarginStart(-ScreenUtils.dp2px(4));
            } else if (i > 0 && i == list.size() - 1) {
                layoutParams.setMarginStart(-ScreenUtils.dp2px(4));
                layoutParams.setMarginEnd(ScreenUtils.dp2px(8));
            } else if (i == list.size() - 1) {
                layoutParams.setMarginEnd(ScreenUtils.dp2px(8));
            }
            layout.addView(imageView, layoutParams);
            // The image is loaded after the view is attached, with default_avatar as placeholder.
            ImageLoadUtils.loadImage(imageView, item.getAvatar(), R.drawable.default_avatar);
        }
    }

    /**
     * 加载房间成员头像
     *
     * @param layout LinearLayout
     * @param list   List<RoomMemberInfo>
     */
    @BindingAdapter(requireAll = false, value = {"members"})
    public static void setMembers(LinearLayout layout, List<RoomMemberInfo> list) {
        layout.removeAllViews();
        if (ListUtils.isListEmpty(list)) {
            return;
        }
        // One LayoutParams instance is shared by every child, so all avatars are 28dp squares with
        // the same 8dp end margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(28), ScreenUtils.dp2px(28));
        layoutParams.setMarginEnd(ScreenUtils.dp2px(8));
        int padding = ScreenUtils.dp2px(2);
        for (RoomMemberInfo item : list) {
            CircleImageView imageView = new CircleImageView(layout.getContext());
            // default_avatar is set before loadAvatar, so each slot shows it until the real avatar
            // arrives.
            imageView.setImageResource(R.drawable.default_avatar);
            imageView.setStrokeWidth(2);
            imageView.setStrokeColorResource(R.color.white);
            imageView.setPaddingRelative(padding, padding, padding, padding);
            layout.addView(imageView, layoutParams);
            ImageLoadUtils.loadAvatar(imageView, item.getAvatar());
        }
    }

    @BindingAdapter(requireAll = false, value = {"userTagIcons"})
    public static void setUserTagIcons(LinearLayout layout, List<String> list) {
        // Children are cleared before the empty check, so an empty or null list hides the layout
        // with nothing left inside.
        layout.removeAllViews();
        if (ListUtils.isListEmpty(list)) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        // Width wraps and height fills the row; together with adjustViewBounds the icon keeps its
        // aspect ratio at the row's height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMarginEnd(ScreenUtils.dp2px(5));
        for (String item : list) {
            ImageView imageView = new ImageView(layout.getContext());
            imageView.setAdjustViewBounds(true);
            ImageLoadUtils.loadImage(imageView, item);
            layout.addView(imageView, layoutParams);
        }
    }

    @BindingAdapter(requireAll = false, value = {"giftTagIcons"})
    public static void setGfitTagIcons(LinearLayout layout, List<String> tagList) {
        layout.removeAllViews();
        if (ListUtils.isListEmpty(tagList)) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(12));
        layoutParams.bottomMargin = ScreenUtils.dp2px(2);
        // At most the first two tags are shown, each stacked full width and 12dp tall with a 2dp
        // bottom margin, aligned to the end through FIT_END.
        int size = Math.min(2, tagList.size());
        for (int i = 0; i < size; i++) {
            String item = tagList.get(i);
            ImageView imageView = new ImageView(layout.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_END);
            ImageLoadUtils.loadImage(imageView, item);
            layout.addView(imageView, layoutParams);
        }
    }

    @BindingAdapter(requireAll = false, value = {"topicIcons", "labelUrl"})
    public static void setTopicIcon(LinearLayout layout, List<TopicListBean.CategoriesVoListBean> list, String labelUrl) {
        layout.removeAllViews();
        // The list decides only whether the layout is shown; the only child added is the labelUrl
        // image, when that URL is non-empty.
        if (ListUtils.isListEmpty(list)) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(14));
        layoutParams.leftMargin = ScreenUtils.dp2px(4);
        if (!TextUtils.isEmpty(labelUrl)) {
            ImageView imageView = new ImageView(layout.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(14)));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            ImageLoadUtils.loadImage(imageView, labelUrl);
            // The params passed to addView replace those set on the image just above, so the image
            // gets the 4dp left margin as well as the 14dp height.
            layout.addView(imageView, layoutParams);
        }
    }

    @BindingAdapter(requireAll = false, value = {"vImageUrl", "widthDp", "heightDp"})
    public static void loadImage(VImageView imageView, String url, float width, float height) {
        // When one dimension is 0 it copies the other, so widthDp 40 with no heightDp requests 40
        // by 40; if both are 0, both stay 0.
        if (width == 0) {
            width = height;
        } else if (height == 0) {
            height = width;
        }
        imageView.load(ImgLoadToolsKt.imgUrlTransform(url, width, height));
    }

    @BindingAdapter(requireAll = false, value = {"viewSelect"})
    public static void selected(View view, boolean isSelected) {
        // Returns early when the view is already in the requested state, so an unchanged binding
        // makes no setSelected call.
        if (view.isSelected() == isSelected) {
            return;
        }
        view.setSelected(isSelected);
    }

    @BindingAdapter(requireAll = false, value = {"viewVisible"})
    public static void viewVisible(View view, boolean isVisible) {
        if (isVisible) {
            // Visibility goes through the ViewUtils helpers; the setGone name indicates GONE
            // rather than INVISIBLE.
            ViewUtils.setVisible(view);
        } else {
            ViewUtils.setGone(view);
        }
    }


    @BindingAdapter(requireAll = false, value = {"setImageGray"})
    public static void setImageGray(ImageView imageView,int state) {
        // State 1 applies a zero-saturation matrix, which renders the image in grayscale.
        if(state==1){
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            imageView.setColorFilter(new ColorMatrixColorFilter(cm));


        }else{
            // Any other state sets saturation 1, the identity matrix, which undoes an earlier gray
            // filter by replacing it rather than removing the filter.
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(1);
            imageView.setColorFilter(new ColorMatrixColorFilter(cm));


        }
    }


    /**
     * All three attributes are required, so this adapter only applies when max, current progress
     * and drawable are all bound together.
     */
    @BindingAdapter(value = {"gold_box_max_progress", "gold_box_dur_progress", "gold_box_font_drawable"})
    public static void setProgress(GoldBoxCountDownProgressBar goldBoxCountDownProgressBar, int max_progress, int dur_progress, int drawable) {
        // Progress changes only when both values are non-negative; otherwise only the background
        // drawable is updated.
        if (max_progress >= 0 && dur_progress >= 0) {
            goldBoxCountDownProgressBar.setMaxAndCurrentProgress(max_progress, dur_progress);
        }
        // The drawable id must name a real resource, or Resources.getDrawable throws
        // NotFoundException.
        goldBoxCountDownProgressBar.setBgDrawable(BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(drawable));
    }


    @BindingAdapter(value = {"drawableStart", "drawableTop", "drawableEnd", "drawableBottom"}, requireAll = false)
    public static void setDrawable(TextView textView, Drawable drawableStart, Drawable drawableTop, Drawable drawableEnd, Drawable drawableBottom) {
        // Relative placement puts start and end on the correct sides in right-to-left layouts;
        // unset attributes arrive as null and remove that side's drawable.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);
    }

    @BindingAdapter(requireAll = false, value = {"loadCircleCard"})
    public static void loadCircleCard(SVGAImageView imageView, CircleCard circleCard) {
        // A null card hides the view and clears any pending or shown image, so a recycled view
        // shows nothing stale.
        if (circleCard == null) {
            imageView.setVisibility(View.GONE);
            ImageLoadUtils.clear(imageView);
            return;
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        // The file-type check ignores case, so "SVGA" and "svga" both take the Glide path for the
        // effect, with the memory cache skipped; any other type, or none, loads the static picture
        // instead.
        if (circleCard.getEffectFileType() != null && circleCard.getEffectFileType().equalsIgnoreCase("svga")) {
            Glide.with(imageView).load(circleCard.getEffect()).skipMemoryCache(true).into(imageView);
        } else {
            ImageLoadUtils.loadImage(imageView, circleCard.getPicture());
        }
    }

    @BindingAdapter(requireAll = false, value = {"decorationExpiredTime", "decorationExpiredTimeLight"})
    public static void setDecorationExpiredTime(TextView view, IExpireTime usableCard, boolean light) {
        // With no card bound, the existing text is left unchanged.
        if (usableCard == null)
            return;
        // Remaining time is measured from the device clock through CircleCardAdapter.timeToString,
        // which also gets the light flag.
        CharSequence time = CircleCardAdapter.timeToString(System.currentTimeMillis(), usableCard.getExpireTime(), light);
        view.setText(time);
    }

}
