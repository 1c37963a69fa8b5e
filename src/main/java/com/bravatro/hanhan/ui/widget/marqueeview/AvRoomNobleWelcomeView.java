/*
 * Shows a one-line entry banner for a user who joins a room. setData loads the level and VIP icons
 * and sets the welcome text. It then plays one AnimatorSet that slides the whole view in from the
 * left, scrolls the text leftward if it is too wide, and fades the view out. Calls less than a
 * second apart are dropped, and each accepted call cancels the running animation before it builds
 * a new one. Detaching from the window cancels the animation and drops the set.
 */
package com.bravatro.hanhan.ui.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomNewCarIn;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;

/**
 * 贵族进场横幅
 */

public class AvRoomNobleWelcomeView extends RelativeLayout {
    private TextView mTvNobleWelcome;
    private ImageView mNobleBg; //背景
    private ImageView ivVipLevel, ivToffLevel, ivLevel, ivCharmLevel;
    private Context mContext;
    /**
     * 69dp, subtracted from mWelcomeViewWidth to get the width the text may fill before it has to
     * scroll.
     */
    private int mLeftWidth;//背景框动画左边的宽度
    private int mWelcomeViewWidth; //满屏时的宽度
    private int mScreenWidth; //父布局宽度
    private AnimatorSet mAnimatorSet;
    /**
     * Time in milliseconds of the last accepted setData call; it starts at 0, so the first call
     * always passes the one-second gate.
     */
    private long lastClickTime;



    public AvRoomNobleWelcomeView(Context context) {
        this(context, null);
    }

    public AvRoomNobleWelcomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvRoomNobleWelcomeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        inflate(context,R.layout.avroom_menber_in_room_float_layout,this);
        mWelcomeViewWidth = ScreenUtils.dp2px(259.0F);
        setHorizontalScrollBarEnabled(false);
        mScreenWidth = ScreenUtils.getScreenWidth(context);
        mLeftWidth = ScreenUtils.dp2px(69.0F);
        mNobleBg = findViewById(R.id.bg_noble_welcome);
        ivVipLevel = findViewById(R.id.iv_vip_level);
        ivToffLevel = findViewById(R.id.iv_toff_level);
        ivLevel = findViewById(R.id.iv_level);
        ivCharmLevel = findViewById(R.id.iv_charm_level);
        mTvNobleWelcome = findViewById(R.id.tv_noble_welcome);
    }

    public void setData(RoomNewCarIn roomNewCarIn) {
        //防止重复ui



        String nick = roomNewCarIn.getNick();//用户昵称
        // A null or empty nick returns before the timestamp or any view changes, so the banner
        // keeps its previous state.
        if (TextUtils.isEmpty(nick)) return;
        UserLevelVo userLevelVo = roomNewCarIn.getUserLevelVo();

        nick = RegexUtil.getPrintableString(nick);//获取可见的字符串
        //超过1s的消息才会展示
        long currentTime = System.currentTimeMillis();
        long dTime = currentTime - lastClickTime;
        // Dropped calls leave lastClickTime unchanged; e.g. with one accepted at 0 ms, calls at
        // 500 and 1000 ms are dropped and a call at 1500 ms is shown.
        if (dTime <= 1000) return;
        lastClickTime = currentTime;
        setVisibility(VISIBLE);
        //超过4个就显示昵称N个字符以及...
        if (nick.length() > 4) nick = nick.substring(0, 4) + "...";

        String vipLogo = null;
        // Without level info no image is loaded, so the icons and background keep whatever the
        // previous call loaded.
        if(userLevelVo !=null){

            if(roomNewCarIn.getUserVipInfo()!=null){
                vipLogo = roomNewCarIn.getUserVipInfo().getLogo();
            }

            String toffUrl = userLevelVo.getToffUrl();
            String xqhUrl = userLevelVo.getWealthUrl();
            String mlhUrl = userLevelVo.getCharmUrl();
            String background = userLevelVo.getWealthBackground();

            // A VIP logo takes the slot of the toff icon; the two views are toggled so only one of
            // them shows.
            if(!TextUtils.isEmpty(vipLogo)){
                ivToffLevel.setVisibility(GONE);
                ivVipLevel.setVisibility(VISIBLE);
                //vip
                ImageLoadUtils.loadImage(ivVipLevel,vipLogo);
            }else {
                ivVipLevel.setVisibility(GONE);
                ivToffLevel.setVisibility(VISIBLE);
                ImageLoadUtils.loadImage(ivToffLevel,toffUrl);
            }
            ImageLoadUtils.loadImage(mNobleBg,background);
            ImageLoadUtils.loadImage(ivLevel,xqhUrl);
            ImageLoadUtils.loadImage(ivCharmLevel,mlhUrl);
        }



        mTvNobleWelcome.setText(String.format("%1$s进入了房间", nick));
        TextPaint paint = mTvNobleWelcome.getPaint();
        // The measured pixel width of the full text decides both whether it scrolls and how long
        // the scroll lasts.
        int dimension = (int) paint.measureText(mTvNobleWelcome.getText().toString());


        //取消之前的动画
        cancelAnim();
        // Resets alpha, because an earlier run may have faded the view to 0 or been cancelled
        // partway through.
        setAlpha(1);
        //初始化动画
        mAnimatorSet = new AnimatorSet();
        //左出动画
        ObjectAnimator orginViewAnim = ObjectAnimator.ofFloat(this, "translationX", -mScreenWidth, 0);
        orginViewAnim.setDuration(500);
        orginViewAnim.setInterpolator(new LinearInterpolator());
        //文字滚动动画
        int difWidth = dimension - (mWelcomeViewWidth - mLeftWidth);//显示框的宽度为（满屏宽度）- （原图左侧宽度）
        ObjectAnimator translateAnim = null;
        // Clears any offset left on the text by a previous scroll, so each run starts from the
        // left edge.
        mTvNobleWelcome.setTranslationX(0);
        if (difWidth > 0) {
            //开始滚动
            translateAnim = ObjectAnimator.ofFloat(mTvNobleWelcome, "translationX", 0, -difWidth);
            translateAnim.setStartDelay(800);
            long time = (long) (dimension * 0.4) + 2000;
            translateAnim.setDuration(time);
        }
        //出场动画
        ObjectAnimator viewDisAnim = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
        // Within playSequentially this delay counts from the end of the previous animation, so the
        // banner stays fully visible for 7.5 s after it slides in or finishes scrolling.
        viewDisAnim.setStartDelay(7500);
        viewDisAnim.setDuration(500);

        if (translateAnim == null) {
            mAnimatorSet.playSequentially(orginViewAnim, viewDisAnim);
        } else {
            mAnimatorSet.playSequentially(orginViewAnim, translateAnim, viewDisAnim);
        }
        mAnimatorSet.start();
    }

    @Override
    public void onDetachedFromWindow() {
        //取消动画
        cancelAnim();
        //关闭回收动画
        mAnimatorSet = null;
        // The next setData builds a fresh set, so dropping the reference here does not stop the
        // view from being reused.
        super.onDetachedFromWindow();

    }

    private void cancelAnim() {
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
    }
}
