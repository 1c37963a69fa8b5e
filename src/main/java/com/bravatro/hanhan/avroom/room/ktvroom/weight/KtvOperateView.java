/*
 * Shows the KTV room's control strip. It displays the current singer's avatar and nick, the count
 * of ordered songs and the next title, and buttons for skipping, settings, original or backing
 * vocals and ordering songs. All state is read from the KtvSongManager and AvRoomDataManager
 * singletons: reInit or setSingingSong redraws the strip, and the on-mic check picks setOnMicState
 * or setDownMicState to decide which buttons show. Two SVGA animations are decoded from assets
 * asynchronously and stopped when the view is detached. Clicks pass a shared 800 ms throttle, log
 * a click point, then go to the OnActionListener set by the host.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordarel.toast.SingleToastUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean;
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVPlayerManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

/**
 * Inflates its layout into itself from the constructor chain, so every view field is bound once
 * construction finishes.
 */
public class KtvOperateView extends ConstraintLayout implements View.OnClickListener {

    public TextView songNum;
    public TextView songName;
    public TextView singerName;
    public TextView operateSkip;
    public TextView operateSetting;

    public View layoutSongModel;
    public TextView songModelOriginal;
    public TextView songModelBacking;

    public ImageView singerAvatar;
    public SVGAImageView bgSvgaImage;

    public View clickSingerAvatar;
    public SVGAImageView svgaOrderSong;

    /**
     * Receives every accepted click; if it stays null, clicks are only throttled and logged.
     */
    public OnActionListener mOnActionListener;

    /**
     * Song currently shown on stage: set by setSingingSong and cleared to null by allNoSinger. It
     * is passed unchanged to onClickAvatar, so listeners can receive null.
     */
    public KtvSongBean mKtvSongBean;
    /**
     * Shared by all buttons, so an accepted click on one button also blocks the others for 800 ms;
     * it starts at 0, so the first click always passes.
     */
    public long clickTime = 0L; //点击时间

    /**
     * XML constructor; delegates with defStyleAttr 0 so inflation happens only in the
     * three-argument constructor.
     */
    public KtvOperateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KtvOperateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates view_ktv_operate with this view as root and attaches it, then binds the children;
     * every view field is null until this has run.
     */
    public final void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_ktv_operate, this);
        onFindView();
    }

    /**
     * Binds each child and routes its clicks to onClick; the order-song animation starts here, so
     * it plays from construction on.
     */
    public final void onFindView() {
        singerName = findViewById(R.id.tv_singer_name);
        songNum = findViewById(R.id.tv_operate_song_num);
        songName = findViewById(R.id.tv_operate_next_song_name);
        operateSkip = findViewById(R.id.tv_operate_skip);
        layoutSongModel = findViewById(R.id.layout_operate_song_model);
        songModelOriginal = findViewById(R.id.tv_operate_song_original);
        songModelBacking = findViewById(R.id.tv_operate_song_backing);
        operateSetting = findViewById(R.id.tv_operate_setting);
        singerAvatar = findViewById(R.id.iv_singer_avatar);
        bgSvgaImage = findViewById(R.id.svga_singer_avatar);
        clickSingerAvatar = findViewById(R.id.click_singer_avatar);
        svgaOrderSong = findViewById(R.id.svga_order_song);

        songNum.setOnClickListener(this);
        operateSkip.setOnClickListener(this);
        songModelOriginal.setOnClickListener(this);
        songModelBacking.setOnClickListener(this);
        operateSetting.setOnClickListener(this);
        svgaOrderSong.setOnClickListener(this);
        clickSingerAvatar.setOnClickListener(this);

        // 初始化顶部表演台动画
        startBtnSvga();
    }

    /**
     * Redraws from the manager's current state: with no singing song it falls back to the empty
     * stage, otherwise it shows the manager's singing song.
     */
    public void reInit() {
        if (!KtvSongManager.INSTANCE.isSingingSongExist()) {
            allNoSinger();
        } else {
            // 已点（2）, 下一首：刀不刀, 拖走鸭,我的天
            setSingingSong(KtvSongManager.INSTANCE.getSongSinging());
        }
    }

    /**
     * Needs a non-null song, since its avatar is read at once. Example: with 3 entries in the
     * order list the count reads 已点(3) and the next title comes from the entry at index 1; with 0
     * or 1 entries the no-songs prompt shows instead.
     */
    @SuppressLint("SetTextI18n")
    public void setSingingSong(KtvSongBean ktvSongBean) {
        this.mKtvSongBean = ktvSongBean;
        // 头像
        userOnSinger(ktvSongBean.getAvatar(), this.mKtvSongBean.getNick());
        // 已点数量
        songNum.setText("已点(" + KtvSongManager.INSTANCE.getOrderSongList().size() + ")");

        if (KtvSongManager.INSTANCE.getOrderSongList().size() > 1) {
            KtvSongBean songBean = KtvSongManager.INSTANCE.getOrderSongList().get(1);
            if (songBean != null) {
                songName.setText("下一首：" + songBean.getSongName());
            } else {
                songName.setText("没有歌啦，快去点歌");
            }

        } else {
            songName.setText("没有歌啦，快去点歌");
        }

        // Whether the logged-in user is on a mic decides which controls show: skip, settings and
        // the vocal-mode toggle for on-mic users, only the manager buttons otherwise.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid())) {
            setOnMicState();

            if (KtvSongManager.INSTANCE.isSingingSongExist()) {
                ViewUtils.setVisible(layoutSongModel);
            } else {
                ViewUtils.setGone(layoutSongModel);
            }

        } else {
            setDownMicState();
        }
    }


    /**
     * Decodes ktv_order.svga and plays it on the order-song button, stopping any running animation
     * before the new drawable is set. If decoding yields nothing the button is hidden, so no empty
     * image is left behind.
     */
    public final void startBtnSvga() {
        SvgaParserUtil.decodeFromAssets("ktv_order.svga")
                .subscribe((t, e) -> {
                    if (t != null) {
                        ViewUtils.setVisible(svgaOrderSong);
                        if (svgaOrderSong.isAnimating()){
                            svgaOrderSong.stopAnimation();
                        }
                        svgaOrderSong.setImageDrawable(new SVGADrawable(t));
                        svgaOrderSong.startAnimation();
                    } else {
                        ViewUtils.setGone(svgaOrderSong);
                    }
                });
    }

    /**
     * The first block only resumes an SVGA drawable already set as background; the decode then
     * replaces the image. Because decoding is asynchronous, the callback checks again for a
     * singing song, and if the stage emptied meanwhile it shows the default avatar instead of the
     * animation.
     */
    public final void startMicSvga() {
        if (bgSvgaImage != null && bgSvgaImage.getBackground() != null
                && (bgSvgaImage.getBackground() instanceof SVGADrawable)) {
            if (!bgSvgaImage.isAnimating()) {
                bgSvgaImage.startAnimation();
            }
        }

        SvgaParserUtil.decodeFromAssets("ktv_singer_head.svga").
                subscribe((t, e) -> {
                    if (!KtvSongManager.INSTANCE.isSingingSongExist()) {
                        bgSvgaImage.setImageResource(R.drawable.default_ktv_room_avatar);
                        return;
                    }
                    if (t != null) {
                        if (bgSvgaImage.isAnimating()) {
                            bgSvgaImage.stopAnimation();
                        }
                        bgSvgaImage.setImageDrawable(new SVGADrawable(t));
                        bgSvgaImage.startAnimation();
                    }
                });
    }


    /**
     * 没有歌手界面
     */
    public void allNoSinger() {
        // Clearing the song first means a later avatar click reports null.
        mKtvSongBean = null;
        userDownSinger();
    }

    /**
     * Skip shows only to the song's singer or a room manager; settings always shows to an on-mic
     * user.
     */
    public final void setOnMicState() {
        if (KtvSongManager.INSTANCE.isSongSinger() || AvRoomDataManager.get().isManager()) {
            ViewUtils.setVisible(operateSkip);
        } else {
            ViewUtils.setGone(operateSkip);
        }
        ViewUtils.setVisible(operateSetting);
        setSongModel();
    }

    public void setSongModel() {
        if (!KtvSongManager.INSTANCE.isSingingSongExist()) {
            ViewUtils.setGone(layoutSongModel);
            return;
        }
        ViewUtils.setVisible(layoutSongModel);

        ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(KtvSongManager.INSTANCE.getSongSingingZgSongId());
        if(song != null) {
            songModelOriginal.setEnabled(song.isHasOriginal());
            songModelBacking.setEnabled(song.isHasAccompany());
        } else {
            songModelOriginal.setEnabled(false);
            songModelBacking.setEnabled(false);
        }

        KtvSongBean curSong = KtvSongManager.INSTANCE.getSongSinging();
        if (curSong != null) {
            if (!curSong.getOriginPlay()) {
                songModelBacking.setSelected(true);
                songModelOriginal.setSelected(false);
            } else {
                songModelBacking.setSelected(false);
                songModelOriginal.setSelected(true);
            }
        } else {
            //默认选中伴唱
            songModelBacking.setSelected(true);
            songModelOriginal.setSelected(false);
        }
    }

    /**
     * Off-mic users never see the vocal-mode toggle; only managers keep skip and settings.
     */
    public final void setDownMicState() {
        ViewUtils.setGone(layoutSongModel);
        setAdminBtn();
    }

    public final void setAdminBtn() {
        if (AvRoomDataManager.get().isManager()) {
            ViewUtils.setVisible(operateSetting);
            ViewUtils.setVisible(operateSkip);
        } else {
            ViewUtils.setGone(operateSkip);
            ViewUtils.setGone(operateSetting);
        }
    }

    /**
     * 用户上麦
     */
    public final void userOnSinger(String avatar, String nick) {
        ViewUtils.setVisible(singerAvatar);
        ImageLoadUtils.loadAvatar(singerAvatar.getContext(), avatar, singerAvatar);
        ViewUtils.setVisible(singerName);
        singerName.setText(nick);
        startMicSvga();
    }

    /**
     * 用户下麦
     */
    public final void userDownSinger() {
        ViewUtils.setGone(singerAvatar);
        songNum.setText("已点(0)");
        songName.setText("没有歌啦，快去点歌");
        ViewUtils.setGone(operateSkip);
        ViewUtils.setGone(operateSetting);
        ViewUtils.setGone(singerName);
        if (bgSvgaImage.isAnimating()) {
            bgSvgaImage.stopAnimation();
        }
        bgSvgaImage.setImageResource(R.drawable.default_ktv_room_avatar);
        setSongModel();
    }

    /**
     * Stops both SVGA animations when the view leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bgSvgaImage != null) {
            bgSvgaImage.stopAnimation();
        }
        if (svgaOrderSong != null) {
            svgaOrderSong.stopAnimation();
        }
    }

    /**
     * Implemented by the host to act on the strip's buttons; each accepted click calls exactly one
     * of these methods.
     */
    public interface OnActionListener {
        void onSkipSong();

        /**
         * curItemIndex 0所有点歌  1已点
         */
        void onOpenSongList(int curItemIndex);

        void onOpenSetting();

        void onSongModelOriginal();

        void onSongModelBacking();

        void onClickAvatar(KtvSongBean ktvSongBean);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
    }

    /**
     * Rejects a click that comes less than 800 ms after the last accepted one and shows a toast;
     * rejected clicks don't move clickTime. Example: accepted at 1000, a click at 1500 is rejected
     * (500 < 800) and one at 1850 is accepted (850).
     */
    public boolean canClick() {
        if(System.currentTimeMillis() - clickTime < 800) {
            SingleToastUtil.showToast("操作频繁，请稍后再试");
            return false;
        }
        clickTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each accepted click logs a point under g_room/ktv_room with its own event name before
        // calling the listener. The ordered-count text opens the song list at tab 1 and the
        // animated order button opens it at tab 0.
        switch (v.getId()) {
            case R.id.tv_operate_song_num:
                if(!canClick())
                    return;
                UploadPointUtils.uploadClick("g_room","ktv_room","already_choose");
                if (mOnActionListener != null) {
                    mOnActionListener.onOpenSongList(1);
                }
                break;
            case R.id.tv_operate_skip:
                if(!canClick())
                    return;
                UploadPointUtils.uploadClick("g_room","ktv_room","cut_song");
                if (mOnActionListener != null) {
                    mOnActionListener.onSkipSong();
                }
                break;
            case R.id.tv_operate_setting:
                if(!canClick())
                    return;
                UploadPointUtils.uploadClick("g_room","ktv_room","set_up");
                if (mOnActionListener != null) {
                    mOnActionListener.onOpenSetting();
                }
                break;
            case R.id.tv_operate_song_original:
                if(!canClick())
                    return;
                UploadPointUtils.uploadClick("g_room","ktv_room","original_singer");
                if (mOnActionListener != null) {
                    mOnActionListener.onSongModelOriginal();
                }
                break;
            case R.id.tv_operate_song_backing:
                if(!canClick())
                    return;
                UploadPointUtils.uploadClick("g_room","ktv_room","accompaniment");
                if (mOnActionListener != null) {
                    mOnActionListener.onSongModelBacking();
                }
                break;
            case R.id.click_singer_avatar:
                if(!canClick())
                    return;
                UploadPointUtils.uploadClick("g_room","ktv_room","sing_on_stage");
                if (mOnActionListener != null) {
                    mOnActionListener.onClickAvatar(mKtvSongBean);
                }
                break;
            case R.id.svga_order_song:
                if(!canClick())
                    return;
                UploadPointUtils.uploadClick("g_room","ktv_room","choose_song");
                if (mOnActionListener != null) {
                    mOnActionListener.onOpenSongList(0);
                }
                break;
            default:
                break;
        }
    }


}
