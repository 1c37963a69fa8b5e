/*
 * A KTV lyric panel that switches between a waiting countdown, an accompaniment download bar,
 * song-list bullet rows, lyric playback and a tip. Most setters first hide the other sections and
 * then fill their own. The wait state owns a CountDownTimer, which is cancelled when the wait
 * state is set again and on detach. The bullet rows are cleared whenever another state hides them.
 * setLyric loads lyrics once per song id, and setCurrentTimeMillis then drives the lyric position.
 * setSongTime shows the time left on the song KtvSongManager reports as singing. Taps on bullets
 * are reported through OnActionListener.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.ui.widget.BulletView;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean;
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import im.zego.lyricview.ZegoLyricView;
import im.zego.lyricview.model.ZGKTVLyric;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class KtvLyricView extends ConstraintLayout {

    /**
     * Id of the song whose lyric is loaded; setLyric compares against it so the same song is not
     * set up twice.
     */
    public String zgSongId;

    public Context mContext;

    public ZegoLyricView mLyricView;

    public View songLayout;
    public SVGAImageView songWare;
    public TextView songName;
    public TextView songTime;

    public View loadingLayout;
    public KtvLoadingProgress loadingProgress;
    public TextView loadingTip;

    public View waitLayout;
    public TextView waitTitle;
    public TextView waitNext;
    /**
     * The running wait countdown, kept so stopTimer can cancel it before a new one starts or when
     * the view detaches.
     */
    public CountDownTimer countDownTimer;

    public View bulletLayout;
    public BulletView bulletBullet;
    public BulletView bulletBullet2;
    public BulletView bulletBullet3;

    public TextView tipTv;

    public KtvLyricView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KtvLyricView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_ktv_lyric, this);
        mContext = context;
        findView();
    }

    public final void findView() {
        mLyricView = findViewById(R.id.lyric_view);
        mLyricView.setLineSpaceDp(12.0F);

        songLayout = findViewById(R.id.layout_lyric_song);
        songWare = findViewById(R.id.iv_lyric_ware);
        songName = findViewById(R.id.tv_lyric_song_name);
        songTime = findViewById(R.id.tv_lyric_song_time);

        loadingLayout = findViewById(R.id.layout_loading);
        loadingProgress = findViewById(R.id.progress_ktv_loading);
        loadingTip = findViewById(R.id.tv_progress_ktv_loading);

        waitLayout = findViewById(R.id.layout_lyric_wait);
        waitTitle = findViewById(R.id.tv_lyric_wait_title);
        waitNext = findViewById(R.id.tv_lyric_wait_next);

        bulletLayout = findViewById(R.id.layout_bullet);
        bulletBullet = findViewById(R.id.bullet_view);
        bulletBullet2 = findViewById(R.id.bullet_view_2);
        bulletBullet3 = findViewById(R.id.bullet_view_3);
        // Each of the three rows is put in loop mode with a cache limit of 60.
        bulletBullet.setLoopMode(true);
        bulletBullet.setMaxCache(60);
        bulletBullet2.setLoopMode(true);
        bulletBullet2.setMaxCache(60);
        bulletBullet3.setLoopMode(true);
        bulletBullet3.setMaxCache(60);

        tipTv = findViewById(R.id.tv_tip);
    }

    @SuppressLint("SetTextI18n")
    public void setWaitLayout(String nick, String nextSongName, long countDown) {
        ViewUtils.setGone(songLayout);
        ViewUtils.setGone(mLyricView);
        ViewUtils.setGone(loadingLayout);
        ViewUtils.setVisible(waitLayout);
        setBulletLayoutGone();
        ViewUtils.setGone(tipTv);

        String tips = nick + " 请准备... ";
        SpannableStringBuilder ssb = new SpannableStringBuilder(tips);
        // A seconds suffix in the highlight colour is added only when more than one second
        // remains. For example, 5500 ms shows "(5)", while 1000 ms or less shows no suffix and
        // starts no timer.
        if (countDown > 1000) {
            long second = countDown / 1000;
            ssb.append("(" + second + ")",
                    new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF5C9D_1)),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        waitTitle.setText(ssb);
        waitNext.setText("即将演唱：" + nextSongName);
        // Cancels any earlier countdown first; otherwise two timers would keep rewriting
        // waitTitle.
        stopTimer();
        if (countDown > 1000) {
            // Ticks every second with the remaining milliseconds; integer division turns 4999 into
            // "(4)".
            countDownTimer = new CountDownTimer(countDown, 1000L) {
                @Override
                public void onTick(long l) {
                    String tips = nick + " 请准备... ";
                    SpannableStringBuilder ssb = new SpannableStringBuilder(tips);
                    ssb.append("(" + l / 1000 + ")",
                            new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF5C9D_1)),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    waitTitle.setText(ssb);
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
        }
    }

    public final void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setLoadingProgress(float progress, String songName) {
        ViewUtils.setGone(songLayout);
        ViewUtils.setGone(mLyricView);
        ViewUtils.setVisible(loadingLayout);
        ViewUtils.setGone(waitLayout);
        setBulletLayoutGone();
        ViewUtils.setGone(tipTv);

        // The float is truncated to int, and KtvLoadingProgress treats it as a 0–100 value.
        loadingProgress.setProgressBar((int) progress);
        loadingTip.setText(songName + " 伴奏下载中...");
    }

    public void setBulletLayout(List<KtvTopSongBean> songs) {
        ViewUtils.setGone(songLayout);
        ViewUtils.setGone(mLyricView);
        ViewUtils.setGone(loadingLayout);
        ViewUtils.setGone(waitLayout);
        ViewUtils.setVisible(bulletLayout);
        ViewUtils.setGone(tipTv);

        // A null or empty list returns after showing the bullet layout but before clearing the
        // rows, so any bullets already there stay.
        if (ListUtils.isListEmpty(songs)) {
            return;
        }
        bulletBullet.clear();
        bulletBullet2.clear();
        bulletBullet3.clear();
        // Fewer than 10 songs use one row. 10–19 put the first ten in row one and the rest in row
        // two. From 20 on, the list splits into thirds with the remainder in row three: 23 gives
        // avg 7, so the rows hold 7, 7 and 9.
        if (songs.size() < 10) {
            ViewUtils.setGone(bulletBullet2);
            ViewUtils.setGone(bulletBullet3);
            for (int i = 0; i < songs.size(); i++) {
                View bulletView = crateBullet(songs.get(i));
                bulletBullet.addText(bulletView);
            }
        } else if (songs.size() < 20) {
            ViewUtils.setVisible(bulletBullet2);
            ViewUtils.setGone(bulletBullet3);
            for (int i = 0; i < songs.size(); i++) {
                View bulletView = crateBullet(songs.get(i));
                if (i < 10) {
                    bulletBullet.addText(bulletView);
                } else {
                    bulletBullet2.addText(bulletView);
                }
            }
        } else {
            ViewUtils.setVisible(bulletBullet2);
            ViewUtils.setVisible(bulletBullet3);
            int avg = songs.size() / 3;
            for (int i = 0; i < songs.size(); i++) {
                View bulletView = crateBullet(songs.get(i));
                if (i < avg) {
                    bulletBullet.addText(bulletView);
                } else if (i < (avg * 2)) {
                    bulletBullet2.addText(bulletView);
                } else {
                    bulletBullet3.addText(bulletView);
                }
            }
        }
    }

    /**
     * Inflates a bullet item with bulletBullet as the parent for layout params, without attaching
     * it. The click handler reads mOnActionListener at click time, so a listener set later still
     * receives the song.
     */
    public final View crateBullet(KtvTopSongBean song) {
        if (song == null) {
            return null;
        }
        View view = LayoutInflater.from(XChatApplication.instance()).inflate(R.layout.item_bullet_ktv_bullet, bulletBullet, false);
        TextView tvSongName = view.findViewById(R.id.tv_text);
        TextView tvSinger = view.findViewById(R.id.tv_author);

        tvSinger.setText(song.getSingerName());
        tvSongName.setText(song.getSongName());

        view.setOnClickListener(v -> {
            if (mOnActionListener != null) {
                mOnActionListener.onSongOrder(song);
            }
        });
        return view;
    }

    public ZegoLyricView getLyricView() {
        return mLyricView;
    }

    public void setLyric(String songId, ZGKTVLyric ktvLyric) {
        // Skips an empty id or the id already loaded, so repeated calls for the current song do
        // not reset the lyric view's setup.
        if (TextUtils.isEmpty(songId) || songId.equals(zgSongId)) {
            return;
        }
        zgSongId = songId;
        mLyricView.setupLyric(ktvLyric);
    }

    /**
     * Shows the lyric view and hides the other states but leaves songLayout as it is, since
     * setSongTime manages that row.
     */
    public void setCurrentTimeMillis(long currentTimeMillis) {
        ViewUtils.setVisible(mLyricView);
        ViewUtils.setGone(loadingLayout);
        ViewUtils.setGone(waitLayout);
        setBulletLayoutGone();
        ViewUtils.setGone(tipTv);

        mLyricView.setCurrentTimeMillis(currentTimeMillis);
    }

    public void setSongTime(long position, long duration) {
        // Hides the song row when no song is singing; otherwise it shows the remaining time as
        // duration minus position.
        KtvSongBean song = KtvSongManager.INSTANCE.getSongSinging();
        if (song == null) {
            ViewUtils.setGone(songLayout);
            return;
        }
        ViewUtils.setVisible(songLayout);
        songName.setText(song.getSongName());
        songTime.setText(millisToString(duration - position));
    }

    /**
     * Formats elapsed time as mm:ss in GMT, so the epoch-based format reads as a duration.
     * Negatives clamp to 00:00 and minutes wrap past an hour: 65,000 ms gives "01:05".
     */
    public final String millisToString(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return dateFormat.format(millis);
    }

    public void setTip(String tip) {
        // Unlike the other states, this keeps the lyric view visible and lays the tip over it; a
        // null or empty tip clears the text.
        ViewUtils.setVisible(mLyricView);
        ViewUtils.setGone(loadingLayout);
        ViewUtils.setGone(waitLayout);
        setBulletLayoutGone();
        ViewUtils.setVisible(tipTv);

        if (!TextUtils.isEmpty(tip)) {
            tipTv.setText(tip);
        } else {
            tipTv.setText("");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the bullet rows, cancels the countdown and stops the SVGA animation so nothing
        // keeps running after the view is removed.
        super.onDetachedFromWindow();
        bulletBullet.gc();
        bulletBullet2.gc();
        bulletBullet3.gc();
        stopTimer();
        if (songWare != null) {
            songWare.stopAnimation();
        }
    }

    /**
     * Hides the bullet layout and empties all three rows, so stale bullets do not reappear when
     * the layout is shown again.
     */
    public final void setBulletLayoutGone() {
        ViewUtils.setGone(bulletLayout);
        bulletBullet.clear();
        bulletBullet2.clear();
        bulletBullet3.clear();
    }

    public OnActionListener mOnActionListener;

    public void setOnActionListener(OnActionListener onActionListener) {
        this.mOnActionListener = onActionListener;
    }

    /**
     * Receives the song from a tapped bullet in setBulletLayout.
     */
    public interface OnActionListener {
        void onSongOrder(KtvSongBean song);
    }

}
