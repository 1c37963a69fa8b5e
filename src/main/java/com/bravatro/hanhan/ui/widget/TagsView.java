/*
 * Shows one user's badges in a single row: the name, gender, mood, nameplate, guild/wealth/charm
 * level icons, VIP, special focus, president, guest card, expert and constellation. Each setter
 * returns this so calls can be chained, and most of them hide their view when given a null or
 * empty value, or otherwise show it and load the image into it. The name view's colour is shared
 * state: the layout's colour is captured at inflation, the name colour setters replace it, and
 * setVip switches between that colour and the optional VIP colour read from XML. Call setVip after
 * any name colour setter, because setVip always re-applies one of the two colours.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.ViewTagsBinding;
import com.bravatro.hanhan.utils.ImgLoadToolsKt;
import com.bravatro.xchat_android_core.user.bean.IUserNamePlate;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.NamePlateUtil;
import com.bravatro.xchat_android_library.utils.StarUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import java.util.Date;

public class TagsView extends LinearLayout {
    private ViewTagsBinding mBinding;
    private Context context;
    /**
     * Colour that setVip restores when there is no VIP badge; it starts as the layout's colour and
     * is replaced whenever a name colour is set.
     */
    private ColorStateList defaultTvUserNameTextColor;
    /**
     * Integer.MIN_VALUE is the sentinel for "no VIP colour configured", which turns off VIP
     * colouring in setVip.
     */
    private int vipTvUserNameTextColor = Integer.MIN_VALUE;

    public  TagsView(Context context) {
        this(context, null);
    }

    public TagsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagsView);
        // Index 0 of the TagsView styleable; when the attribute is absent the sentinel stays, so a
        // VIP badge alone never changes the name colour.
        vipTvUserNameTextColor = typedArray.getColor(0, Integer.MIN_VALUE);
        typedArray.recycle();

        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflates with attachToRoot true, so the binding's views become children of this layout
        // and every setter works on them directly.
        mBinding = ViewTagsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Captured before any setter runs, so a view that never had a colour set goes back to the
        // layout's own colour in setVip.
        defaultTvUserNameTextColor = mBinding.tvUserName.getTextColors();
        // The mood tag starts hidden and only appears once setEmotion gets a non-negative value.
        ViewUtils.setGone(mBinding.tagMoodView);
    }

    public TagsView setUserName(String userName,int colorInt) {
        if (userName != null && !TextUtils.isEmpty(userName)) {
            mBinding.tvUserName.setVisibility(VISIBLE);
            mBinding.tvUserName.setText(userName);
            mBinding.tvUserName.setTextColor(colorInt);
            // Also stored as the default so that a later setVip with no badge keeps this colour
            // rather than the layout's.
            defaultTvUserNameTextColor = mBinding.tvUserName.getTextColors();
        }
        return this;
    }

    /**
     * A null or empty name leaves the previous text and visibility as they were, and the current
     * colour is not touched.
     */
    public TagsView setUserName(String userName) {
        if (userName != null && !TextUtils.isEmpty(userName)) {
            mBinding.tvUserName.setVisibility(VISIBLE);
            mBinding.tvUserName.setText(userName);
        }
        return this;
    }

    public TagsView setUserNameSize(float size) {
        mBinding.tvUserName.setTextSize(size);
        return this;
    }

    public TagsView setUserNameTextColor(@ColorInt int color) {
        mBinding.tvUserName.setTextColor(color);
        // Stored as the default for the same reason as in the two-argument setUserName, so setVip
        // without a badge restores it.
        defaultTvUserNameTextColor = mBinding.tvUserName.getTextColors();
        return this;
    }

    public TagsView setUserNameMaxEms(int maxEms) {
        mBinding.tvUserName.setMaxEms(maxEms);
        return this;
    }
    /**
     * Margins are in pixels, and the cast needs the name view's params to be
     * LinearLayout.LayoutParams.
     */
    public TagsView setUserNameParams(int l,int t,int r,int b) {
        LinearLayout.LayoutParams layoutParams = (LayoutParams) mBinding.tvUserName.getLayoutParams();
        layoutParams.leftMargin = l;
        layoutParams.topMargin = t;
        layoutParams.rightMargin = r;
        layoutParams.bottomMargin = b;
        mBinding.tvUserName.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * 1 shows the male icon, 2 the female icon and 0 hides it.
     */
    public TagsView setGender(int gender){
        mBinding.ivGender.setVisibility(VISIBLE);
        if (gender == 1){
            mBinding.ivGender.setImageResource(R.drawable.ic_male);
        }else if (gender == 2){
            mBinding.ivGender.setImageResource(R.drawable.ic_female);
        }else if (gender == 0){
            mBinding.ivGender.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置心情
     *
     * @param emotion
     * @return
     */
    public TagsView setEmotion(int emotion) {
        // A negative value means no mood and hides the tag; 0 and above are passed to the tag as
        // its content.
        if (emotion < 0) {
            ViewUtils.setGone(mBinding.tagMoodView);
        } else {
            ViewUtils.setVisible(mBinding.tagMoodView);
            mBinding.tagMoodView.setContent(emotion);
        }
        return this;
    }

    public TagsView setNamePlate(String nameplateLevelIconUrl, String nameplateLevelUrl, String level, String content) {
        // Both the plate URL and the level empty means nothing to show, so the pending load on the
        // plate is cleared as well as the view hidden.
        if (TextUtils.isEmpty(nameplateLevelUrl) && TextUtils.isEmpty(level)) {
            ViewUtils.setGone(mBinding.ivNameplateLevelIcon);
            ImageLoadUtils.clear(mBinding.ivNameplateLevel);
            mBinding.ivNameplateLevel.setVisibility(GONE);
        } else {
            // The small icon depends only on its own URL and can be absent while the plate still
            // shows.
            if (!TextUtils.isEmpty(nameplateLevelIconUrl)) {
                ViewUtils.setVisible(mBinding.ivNameplateLevelIcon);
                ImageLoadUtils.loadImage(context, nameplateLevelIconUrl, mBinding.ivNameplateLevelIcon);
            } else {
                ViewUtils.setGone(mBinding.ivNameplateLevelIcon);
            }
            mBinding.ivNameplateLevel.setVisibility(VISIBLE);
            // The mode is 1 when level text is present and 0 otherwise, e.g. level "5" with an
            // empty URL still draws the plate in mode 1.
            NamePlateUtil.loadNamePlate(mBinding.ivNameplateLevel, !TextUtils.isEmpty(level) ? 1 : 0, nameplateLevelUrl, level, content);
        }
        return this;
    }

    public TagsView setNamePlate(String nameplateLevelUrl) {
        // This variant has no icon URL, so the icon is always hidden.
        ViewUtils.setGone(mBinding.ivNameplateLevelIcon);
        if (nameplateLevelUrl != null && !android.text.TextUtils.isEmpty(nameplateLevelUrl)) {
            mBinding.ivNameplateLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, nameplateLevelUrl, mBinding.ivNameplateLevel);
        } else {
            mBinding.ivNameplateLevel.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置铭牌
     *
     * @return
     */
    public TagsView setNamePlate(IUserNamePlate plate) {
        // Made visible before the load and then set from the boolean result, so a plate that
        // NamePlateUtil reports it could not draw ends up GONE.
        mBinding.ivNameplateLevel.setVisibility(VISIBLE);
        boolean result = NamePlateUtil.loadNamePlate(mBinding.ivNameplateLevel, plate);
        mBinding.ivNameplateLevel.setVisibility(result ? VISIBLE : GONE);
        return this;
    }

    /**
     * 清掉图标
     */
    public void setLevelNull() {
        // Hides only the three small level icons through their null paths; the large icons, VIP
        // and nameplate keep their state.
        setConsortium(null);
        setWealth(null);
        setCharm(null);
    }

    /**
     * 设置公会大图标
     *
     * @return
     */
    public TagsView setConsortiumLarge(String consortiumLevelLargeUrl) {
        if (consortiumLevelLargeUrl != null && !android.text.TextUtils.isEmpty(consortiumLevelLargeUrl)) {
            mBinding.ivConsortiumLarge.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, consortiumLevelLargeUrl, mBinding.ivConsortiumLarge);
        } else {
            mBinding.ivConsortiumLarge.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置财富大图标
     *
     * @return
     */
    public TagsView setWealthLarge(String wealthLevelLargeUrl) {
        if (wealthLevelLargeUrl != null && !android.text.TextUtils.isEmpty(wealthLevelLargeUrl)) {
            mBinding.ivWealthLarge.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, wealthLevelLargeUrl, mBinding.ivWealthLarge);
        } else {
            mBinding.ivWealthLarge.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置魅力大图标
     *
     * @return
     */
    public TagsView setCharmLarge(String charmLevelLargeUrl) {
        if (charmLevelLargeUrl != null && !android.text.TextUtils.isEmpty(charmLevelLargeUrl)) {
            mBinding.ivCharmLarge.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, charmLevelLargeUrl, mBinding.ivCharmLarge);
        } else {
            mBinding.ivCharmLarge.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置公会图标
     *
     * @return
     */
    public TagsView setConsortium(String consortiumLevelUrl) {
        if (consortiumLevelUrl != null && !android.text.TextUtils.isEmpty(consortiumLevelUrl)) {
            mBinding.ivConsortiumLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, consortiumLevelUrl, mBinding.ivConsortiumLevel);
        } else {
            mBinding.ivConsortiumLevel.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置财富标签
     *
     * @return
     */
    public TagsView setWealth(String wealthLevelUrl) {
        if (wealthLevelUrl != null && !TextUtils.isEmpty(wealthLevelUrl)) {
            mBinding.ivWealthLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, wealthLevelUrl, mBinding.ivWealthLevel);
        } else {
            mBinding.ivWealthLevel.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置财富标签
     *
     * @param wealthLevelUrl
     * @param level
     * @return
     */
    public TagsView setWealth(String wealthLevelUrl, int level) {
        if (wealthLevelUrl != null && !TextUtils.isEmpty(wealthLevelUrl)) {
            mBinding.ivWealthLevel.setVisibility(VISIBLE);
            // Sizes the view from the level before the image loads into it, so the badge takes
            // that size.
            ImgLoadToolsKt.setRichLevelLp(mBinding.ivWealthLevel, level);
            ImageLoadUtils.loadImage(context, wealthLevelUrl, mBinding.ivWealthLevel);
        } else {
            mBinding.ivWealthLevel.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置魅力标签
     *
     * @return
     */
    public TagsView setCharm(String charmLevelUrl) {
        if (charmLevelUrl != null && !TextUtils.isEmpty(charmLevelUrl)) {
            mBinding.ivCharmLevel.setVisibility(VISIBLE);
            ImgLoadToolsKt.setCharmLpKtx(mBinding.ivCharmLevel);
            ImageLoadUtils.loadImage(context, charmLevelUrl, mBinding.ivCharmLevel);
        } else {
            mBinding.ivCharmLevel.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置魅力标签
     *
     * @param charmLevelUrl
     * @param level
     * @return
     */
    public TagsView setCharm(String charmLevelUrl, int level) {
        if (charmLevelUrl != null && !TextUtils.isEmpty(charmLevelUrl)) {
            mBinding.ivCharmLevel.setVisibility(VISIBLE);
            // Same path as the one-argument setCharm; level is not read here.
            ImgLoadToolsKt.setCharmLpKtx(mBinding.ivCharmLevel);
            ImageLoadUtils.loadImage(context, charmLevelUrl, mBinding.ivCharmLevel);
        } else {
            mBinding.ivCharmLevel.setVisibility(GONE);
        }
        return this;
    }

    public TagsView setVip(String vipLevelUrl) {
        if (vipLevelUrl != null && !TextUtils.isEmpty(vipLevelUrl)) {
            mBinding.ivVip.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, vipLevelUrl, mBinding.ivVip);
        } else {
            mBinding.ivVip.setVisibility(GONE);
        }
        // The VIP colour needs both a configured attribute and a non-empty URL, e.g. no attribute
        // but a URL still restores the default colour.
        if (vipTvUserNameTextColor != Integer.MIN_VALUE && vipLevelUrl != null && !TextUtils.isEmpty(vipLevelUrl)) {
            mBinding.tvUserName.setTextColor(vipTvUserNameTextColor);
        }else {
            mBinding.tvUserName.setTextColor(defaultTvUserNameTextColor);
        }
        return this;
    }

    public TagsView setSpecialFocusIconVis(boolean isVis) {
        // The drawable is set on every call, so it replaces any image the view held.
        mBinding.ivSpecialFocus.setImageResource(R.drawable.ic_special_focus_star);
        mBinding.ivSpecialFocus.setVisibility(isVis ? VISIBLE : GONE);
        return this;
    }

    public TagsView setPresidentIconVis() {
        mBinding.ivPresident.setImageResource(R.drawable.ic_huizhang);
        mBinding.ivPresident.setVisibility(VISIBLE);
        return this;
    }

    public TagsView setGuestCard(String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            mBinding.ivGuestCardLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, mBinding.ivGuestCardLevel);
        } else {
            mBinding.ivGuestCardLevel.setVisibility(GONE);
        }
        return this;
    }

    public TagsView setExpert(String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            mBinding.ivExpertLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, mBinding.ivExpertLevel);
        } else {
            mBinding.ivExpertLevel.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 星座
     *
     * @param birthday
     */
    public TagsView setStar(long birthday) {
        // A birthday of 0 counts as unset, so the epoch instant itself never shows a
        // constellation.
        if (birthday != 0l) {
            mBinding.tvStar.setVisibility(VISIBLE);
            mBinding.tvStar.setText(StarUtils.getConstellation(new Date(birthday)));
            // The constellation icon from StarUtils is put to the left of the text at its
            // intrinsic size.
            mBinding.tvStar.setCompoundDrawablesWithIntrinsicBounds(StarUtils.getConstellationImg(new Date(birthday)), 0, 0, 0);
        } else {
            mBinding.tvStar.setVisibility(GONE);
        }
        return this;
    }
}
