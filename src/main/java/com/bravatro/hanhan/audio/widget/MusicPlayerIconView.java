/*
 * Provides a floating music button for a room screen that spins its icon while the player is
 * playing. init inflates the layout, registers on EventBus and syncs with PlayerModel. Each player
 * event calls updateView on the main thread to start or stop the rotation. Tapping the flag slides
 * it out, makes the root clickable, uploads a click point and notifies the listener. The setters
 * for home party and order layouts adjust margins and padding, and release or detaching
 * unregisters from the bus.
 */
package com.bravatro.hanhan.audio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.player.event.CurrentMusicUpdateEvent;
import com.bravatro.xchat_android_core.player.event.MusicPauseEvent;
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent;
import com.bravatro.xchat_android_core.player.event.MusicStopEvent;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MusicPlayerIconView extends FrameLayout  implements View.OnClickListener {

    public ImageView musicFlag;
    public LinearLayout musicFlagLayout;
    public View rootView;
    /**
     * Once hideMusicFlagLayout sets this, nothing here clears it, and both slide animations do
     * nothing from then on.
     */
    public boolean isHideMusicFlag;
    public TextView tvMusicTitle;

    public void setMusicBoxClickLister(MusicBoxClickLister musicBoxClickLister) {
        this.musicBoxClickLister = musicBoxClickLister;
    }

    public MusicBoxClickLister musicBoxClickLister;
    public MusicPlayerIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicPlayerIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init(){
        // Must be matched by release or onDetachedFromWindow, which checks isRegistered because
        // release may already have unregistered.
        EventBus.getDefault().register(this);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_music_player_icon, this, true);
        rootView = findViewById(R.id.fl_root);
        rootView.setOnClickListener(this);
        // setOnClickListener marks the view clickable, so this call has to come after it. It
        // leaves the root ignoring touches until showMusicBox enables it.
        rootView.setClickable(false);
        musicFlagLayout = findViewById(R.id.music_flag_layout);
        musicFlagLayout.setOnClickListener(this);
        musicFlag = findViewById(R.id.music_flag);
        tvMusicTitle = findViewById(R.id.tv_musicTitle);
        updateView();
    }

    public void hideMusicFlagLayout(){
        isHideMusicFlag = true;
        if(musicFlagLayout!=null){
            musicFlagLayout.setVisibility(GONE);
        }
    }

    public final void playFlagRotateAnim(){
        // Home party rooms get no spinning icon unless they are also license rooms.
        if(AvRoomDataManager.get().isHomePartyRoom() && !AvRoomDataManager.get().isLicenseRoom()){
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_quick_anim);
        // The linear interpolator keeps the rotation at constant speed instead of easing in and
        // out.
        anim.setInterpolator(new LinearInterpolator());
        musicFlag.startAnimation(anim);
    }

    public final void stopFlagRotateAnim(){
        musicFlag.clearAnimation();
    }

    /**
     * 图标显示的动画
     */
    public void showFlagInAnim() {
        if (!isHideMusicFlag) {
            AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
            // Starts 80dp to the right and fully transparent, then slides to 0 and alpha 1 over
            // 150ms after a 150ms delay. Passing no end action leaves the layout visible at the
            // end.
            musicFlagLayout.setTranslationX(ScreenUtils.dp2px(80));
            musicFlagLayout.setAlpha(0f);
            musicFlagLayout.setVisibility(VISIBLE);
            musicFlagLayout.animate()
                    .translationX(0)
                    .alpha(1f)
                    .setDuration(150L)
                    .setStartDelay(150L)
                    .setInterpolator(interpolator)
                    .withEndAction(null)
                    .start();
        }
    }

    /**
     * 点击图标  歌单box稿件动画
     */
    public final void showBoxInAnim() {
        if (!isHideMusicFlag) {
            AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
            // Reverses showFlagInAnim, and its end action sets GONE so the hidden flag takes no
            // space or taps.
            musicFlagLayout.animate()
                    .translationX(ScreenUtils.dp2px(80))
                    .alpha(0f)
                    .setDuration(150L)
                    .setStartDelay(150L)
                    .setInterpolator(interpolator)
                    .withEndAction(() -> musicFlagLayout.setVisibility(GONE))
                    .start();
        }
    }
    public void release(){
        // After this call, player events no longer refresh the icon.
        stopFlagRotateAnim();
        EventBus.getDefault().unregister(this);
    }

    public void showMusicBox(){
        // A clickable root consumes touches while the box is shown. Those clicks reach onClick but
        // match no handled id.
        rootView.setClickable(true);
        showBoxInAnim();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.music_flag_layout) {
            showMusicBox();
            JSONObject jsonObject = new JSONObject();
            try {
                // Catching Exception also covers a null mCurrentRoomInfo, and the point is then
                // uploaded with an empty object.
                jsonObject.put("room_tag", AvRoomDataManager.get().mCurrentRoomInfo.getTagId() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            UploadPointUtils.uploadClick("room", "room", "music", jsonObject.toString());

            if(musicBoxClickLister!=null){
                musicBoxClickLister.onClickMusicBox();
            }

        }
    }

    /**
     * The icon spins only when a current track exists and the state is 1, and any other case stops
     * it. Every playing event reloads and restarts the rotation.
     */
    public final void updateView(){
        if (PlayerModel.get().getCurrent() != null) {
            int playerState = PlayerModel.get().getState();
            switch (playerState) {
                // playing
                case 1:
                    playFlagRotateAnim();
                    break;
                default:
                    stopFlagRotateAnim();
            }
        } else {
            stopFlagRotateAnim();
        }
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * All four player events funnel into updateView on the main thread, where view calls must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlaying(MusicPlayingEvent event) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPause(MusicPauseEvent event) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicStop(MusicStopEvent event) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentMusicUpdate(CurrentMusicUpdateEvent event) {
       updateView();
    }


    /**
     * Compact home party layout, skipped for license rooms. It hides the title, swaps the icon,
     * strips padding and background, sets a 78dp left margin and adds 17dp of top padding.
     */
    public void setHomePartyType(){
        if(AvRoomDataManager.get().isLicenseRoom()){
            return;
        }
        tvMusicTitle.setVisibility(GONE);
        musicFlag.setImageResource(R.drawable.ic_room_music2);
        musicFlagLayout.setPadding(0,0,0,0);
        musicFlagLayout.setBackground(null);
        setFlagLeftMargin(ScreenUtils.dp2px(78));
        rootView.setPadding(0,ScreenUtils.dp2px(17),0,0);
    }

    public interface MusicBoxClickLister{
        void onClickMusicBox();
    }

    /**
     * Puts the flag 16dp from the left and pads the root by the status bar height.
     */
    public void setOrderType(){
        setMusicFlagLayoutMargin(ScreenUtils.dp2px(16),0,0,0);
        rootView.setPadding(0, StatusBarUtil.getStatusBarHeight(),0,0);
    }

    public void setFlagLeftMargin(int margin){
        ViewUtils.setMargin(musicFlagLayout,margin,0,0,0);
    }

    public void setMusicFlagLayoutMargin(int left,int top,int right,int bottom){
        setMusicFlagLayoutMargin(left,top,right,bottom,true);
    }

    /**
     * The four-argument overload passes true, while false skips the extra layout request.
     */
    public void setMusicFlagLayoutMargin(int left,int top,int right,int bottom,boolean requestLayout){
        ViewUtils.setMargin(musicFlagLayout,left,top,right,bottom);
        if(requestLayout){
            musicFlagLayout.requestLayout();
        }
    }

    /**
     * Returns 0 when the layout is missing, and also before the first measure pass.
     */
    public int getFlagWidth(){
        if(musicFlagLayout==null){
            return 0;
        }
        return musicFlagLayout.getMeasuredWidth();
    }
}
