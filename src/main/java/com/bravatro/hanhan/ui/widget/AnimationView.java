/*
 * Plays either an SVGA animation or a VAP video inside two full-size children, an SVGAImageView
 * and an AnimView, showing one and hiding the other. playAnim chooses the player from the isSvga
 * flag, so setSvga must be called first. A url that starts with "http" is fetched remotely and any
 * other value is read from assets. The url, loop count, loopMax and isPlaying are kept so that
 * OnResume and a reattach can replay VAP. Detaching removes both children and attaching rebuilds
 * them, so the players are recreated over the view's life.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordarel.log.L;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.bravatro.hanhan.support.glide.vap.VapTarget;
import com.bravatro.hanhan.utils.SvgaParserUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AnimationView extends RelativeLayout implements SVGACallback, IAnimListener {
    public static final String TAG = "AnimationView";
    private AnimView animView;
    private SVGAImageView svgaImageView;
    /**
     * Chooses the player in playAnim and also limits OnResume, onStop and reattach replay to VAP.
     */
    private boolean isSvga = false;
    private String url;
    private boolean isPlaying = false;
    /**
     * A value of zero or less means play endlessly.
     */
    private int  loop ;
    /**
     * Set when playAnim gets loop <= 0 and never cleared here, so every later reattach of a VAP
     * view replays it.
     */
    private boolean loopMax = false;
    /**
     * False once VAP playback starts; true after config ready, completion or destroy.
     */
    private boolean isDestory = false;
    /**
     * Holds the pending SVGA decodes; release clears them so a late result does not reach the
     * views.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Returns the string tag field, not the View tag, so a value stored with setTag(Object) is not
     * returned here.
     */
    @Override
    public String getTag() {
        return tag;
    }

    public void settagStr(String tag) {
        this.tag = tag;
    }

    /**
     * When empty, log lines use TAG instead.
     */
    public  String  tag = "";

    private boolean isRelease = false;


    public boolean isSvga() {
        return isSvga;
    }

    public AnimView getAnimView() {
        return animView;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSvga(boolean svga) {
        isSvga = svga;
    }

    public boolean isDestory() {
        return isDestory;
    }

    public int getLoop() {
        return loop;
    }

    public void setDestory(boolean destory) {
        isDestory = destory;
    }

    public AnimationView(Context context) {
        super(context);
        init();
    }

    public AnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init(){
        addViews();
    }

    /**
     * Runs from every constructor, from ReFreshViews and on a reattach without children, and
     * creates new children each time, so a reference taken from getAnimView goes stale after a
     * refresh. animView is added last, so it sits on top.
     */
    public void addViews(){
        svgaImageView = new SVGAImageView(getContext());
        svgaImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        svgaImageView.setCallback(this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        addView(svgaImageView, lp);
        animView = new AnimView(getContext());
        animView.setAnimListener(this);
        animView.setScaleType(ScaleType.FIT_XY);
        RelativeLayout.LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        addView(animView, lp2);
    }
    /**
     * Changes only the current AnimView; an endless VAP playAnim rebuilds the children with
     * FIT_XY, so call this after playAnim.
     */
    public  void  setCenterCrop(){
        if(animView!=null){
        animView.setScaleType(ScaleType.CENTER_CROP);
        }
    }

    public void  playAnim(String url, final int loop ){
        this.url = url;
        this.loop = loop;
        // Only endless VAP rebuilds the children, stopping a running AnimView first; finite VAP
        // and all SVGA reuse the existing players.
        if(!isSvga&&loop<=0) {
            ReFreshViews();
            L.d(TAG, "playAnim:" + url, new Object[0]);
        }
        if(isSvga){
            // loop itself is passed to setLoops unchanged; only loopMax records the endless
            // request.
            if(loop<=0) {
                loopMax = true;
            }
         animView.setVisibility(GONE);
            svgaImageView.setVisibility(VISIBLE);
         // For example "anim/gift.svga" goes to decodeFromAssets and "https/…" to decodeFromURL.
         if(!url.startsWith("http")) {
             // The decoded entity is delivered on the main thread, where the views are touched.
             compositeDisposable.add(SvgaParserUtil.decodeFromAssets(url)
                     .observeOn(AndroidSchedulers.mainThread())
                     .doOnSuccess(new Consumer<SVGAVideoEntity>() {
                         @Override
                         public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                             SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                             // The previous drawable and animation are cleared before the new
                             // drawable is installed, so replacing a playing SVGA starts cleanly.
                             svgaImageView.stopAnimation(true);
                             svgaImageView.setImageDrawable(null);
                             svgaImageView.clearAnimation();
                             svgaImageView.setLoops(loop);
                             svgaImageView.setImageDrawable(drawable);
                             isPlaying = true;
                             svgaImageView.startAnimation();
                         }
                     }).subscribe());
         }else{
             compositeDisposable.add(SvgaParserUtil.decodeFromURL(url)
                     .observeOn(AndroidSchedulers.mainThread())
                     .doOnSuccess(new Consumer<SVGAVideoEntity>() {
                         @Override
                         public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                             SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                             svgaImageView.stopAnimation(true);
                             svgaImageView.setImageDrawable(null);
                             svgaImageView.clearAnimation();
                             svgaImageView.setLoops(loop);
                             isPlaying = true;
                             svgaImageView.setImageDrawable(drawable);
                             svgaImageView.startAnimation();
                                                      }
                     }).subscribe());
         }
        }else {
            animView.setVisibility(VISIBLE);
            svgaImageView.setVisibility(GONE);
            if (loop<=0) {
                loopMax = true;
                // Integer.MAX_VALUE stands in for endless, since AnimView takes a count.
                animView.setLoop(Integer.MAX_VALUE);
            } else {
                animView.setLoop(loop);
            }
        // Glide downloads the file and VapTarget hands it to animView; returning true from
        // onLoadFailed keeps the failure from reaching the target, and returning false from
        // onResourceReady lets the target receive the file.
        if (url.startsWith("http")) {
            Glide.with(animView).asFile().load(url).
                    addListener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            if (e != null) {
                                e.printStackTrace();
                            }
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new VapTarget(animView));
        } else {
            // The url is played directly as an asset path.
            animView.startPlay(getResources().getAssets(), url);
            }
        }
    }
    /**
     * Copies the stream in 2048-byte chunks until read returns -1; exceptions during the copy are
     * printed and swallowed, but one from close is thrown. The input stream is left open for the
     * caller.
     */
    public static void writeBytesToFile(InputStream is, File file) throws IOException {
        FileOutputStream fos = null;
        try {
            byte[] data = new byte[2048];
            int nbread = 0;
            fos = new FileOutputStream(file);
            while((nbread=is.read(data))>-1){
                fos.write(data,0,nbread);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(fos!=null){
                fos.close();
            }
        }
    }

    /**
     * Stops both players, detaches their listeners and drops pending decodes; children built later
     * by addViews get fresh listeners.
     */
    public void release(){
            if (animView != null) {
                animView.stopPlay();
                animView.setAnimListener(null);
            }
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
            isRelease = true;
        if (svgaImageView != null) {
            svgaImageView.setCallback(null);
            svgaImageView.stopAnimation(true);
            svgaImageView.setImageDrawable(null);
            svgaImageView.clearAnimation();
        }
    }
    @Override
    public void onFinished() {
    }

    @Override
    public void onFailed(int errorType, String errorMsg) {
        // Logs under the custom tag when set, otherwise TAG.
        L.d(TextUtils.isEmpty(tag) ? TAG : tag, "onFailed:" + errorMsg, new Object[0]);
        // Clearing isPlaying here means a failed SVGA is not replayed on reattach unless loopMax
        // is set.
        isPlaying = false;
    }
    @Override
    public void onVideoStart() {
        // Cleared on start; the callbacks below set it again.
        isDestory = false;
        L.d(TextUtils.isEmpty(tag) ? TAG : tag, "onVideoStart", new Object[0]);
    }

    @Override
    public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {
      }

    @Override
    public void onVideoComplete() {
        isPlaying = false;
        isDestory = true;
        L.d(TextUtils.isEmpty(tag) ? TAG : tag, "onVideoComplete", new Object[0]);
    }
    @Override
    public boolean onVideoConfigReady(AnimConfig config) {
        L.d(TextUtils.isEmpty(tag) ? TAG : tag, "onVideoConfigReady", new Object[0]);
        // Returning true lets AnimView go on with this config.
        isDestory = true;
        return true;
    }

    @Override
    public void onVideoDestroy() {
        isDestory = true;
        L.d(TextUtils.isEmpty(tag) ? TAG : tag, "onVideoDestroy", new Object[0]);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        L.d(TextUtils.isEmpty(tag) ? TAG : tag, "onDetachedFromWindow;" + url, new Object[0]);
        // Drops both players; onAttachedToWindow rebuilds them when the view comes back.
        removeAllViews();
    }

    /**
     * Replays only VAP with the stored url and loop; SVGA is left as is.
     */
    public void OnResume(){
        if(!isSvga) {
            if (!TextUtils.isEmpty(url)) {
                playAnim(url, loop);
            }
        }
    }
    public void  onStop(){
        if(!isSvga) {
            // Stops only VAP; an endless replay later rebuilds the children in playAnim anyway.
            animView.stopPlay();
        }
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // No children means the view was detached before, so the players are rebuilt.
        if (getChildCount() == 0) {
            addViews();
        }
        // isPlaying is set true only on the SVGA path, so for VAP this check is decided by
        // loopMax.
        if (  loopMax||isPlaying) {
            if (!isSvga) {
                playAnim(url, loop);
            }
        }
    }
    @Override
    public void onPause() {

    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frameIndex, double percentage) {
    }

    /**
     * Stops a running AnimView, removes both children and builds new ones even when none existed.
     */
    public void ReFreshViews() {
        if (getChildCount() > 0) {
            if (animView != null) {
                if(animView.isRunning()){
                    animView.stopPlay();
                }
            }
            removeAllViews();
            L.d(TextUtils.isEmpty(tag) ? TAG : tag, "onAttachedToWindow;remove", new Object[0]);
        }
        addViews();
    }
}
