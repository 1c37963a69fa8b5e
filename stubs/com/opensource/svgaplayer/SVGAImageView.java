// Stand-in for SVGAPlayer-Android, which no registry serves: it reads its sources but renders nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.opensource.svgaplayer.utils.SVGARange;

import java.net.URL;

/** Shows an SVGADrawable; an animation has no frames to play, so a finite one ends at once. */
public class SVGAImageView extends ImageView {
    public enum FillMode {
        Backward, Forward
    }

    private boolean animating;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private int playId;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String source = null;
        boolean autoPlay = true;
        // Attributes are matched by raw name only, and a fillMode attribute is not read here,
        // whereas the library also takes fillMode from XML.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null) continue;
            switch (name) {
                case "loopCount":
                    loops = attrs.getAttributeIntValue(i, 0);
                    break;
                case "clearsAfterStop":
                    clearsAfterStop = attrs.getAttributeBooleanValue(i, true);
                    break;
                case "clearsAfterDetached":
                    clearsAfterDetached = attrs.getAttributeBooleanValue(i, true);
                    break;
                case "autoPlay":
                    autoPlay = attrs.getAttributeBooleanValue(i, true);
                    break;
                case "source":
                    source = attrs.getAttributeValue(i);
                    break;
                default:
                    break;
            }
        }
        if (source != null) loadSource(source, autoPlay);
    }

    private void loadSource(String source, boolean autoPlay) {
        SVGAParser.ParseCompletion done = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                setVideoItem(videoItem);
                if (autoPlay) startAnimation();
            }

            @Override
            public void onError() {
            }
        };
        SVGAParser parser = new SVGAParser(getContext());
        if (source.startsWith("http://") || source.startsWith("https://")) {
            try {
                parser.decodeFromURL(new URL(source), done);
            } catch (java.net.MalformedURLException e) {
                done.onError();
            }
        } else {
            parser.decodeFromAssets(source, done);
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        setImageDrawable(new SVGADrawable(videoItem, dynamicItem != null ? dynamicItem : new SVGADynamicEntity()));
    }

    private void setCleared(boolean cleared) {
        Drawable d = getDrawable();
        if (d instanceof SVGADrawable) ((SVGADrawable) d).setCleared$com_opensource_svgaplayer(cleared);
    }

    public void startAnimation() {
        startAnimation(null, false);
    }

    /**
     * range and reverse are ignored here, and onStep and onRepeat are never called, whereas the
     * library plays only the given frame range, backwards when asked, and reports each step and
     * each repeated loop.
     */
    public void startAnimation(SVGARange range, boolean reverse) {
        stopAnimation(false);
        if (!(getDrawable() instanceof SVGADrawable)) return;
        setCleared(false);
        animating = true;
        final int id = ++playId;
        if (loops > 0) {
            post(() -> {
                if (id != playId || !animating) return;
                animating = false;
                // fillMode is not applied when a play ends here, whereas the library uses it to
                // choose which frame stays on screen.
                stopAnimation(clearsAfterStop);
                if (callback != null) callback.onFinished();
            });
        }
    }

    public void pauseAnimation() {
        stopAnimation(false);
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        playId++;
        animating = false;
        setCleared(clear);
    }

    /** Stops and drops the drawable. */
    public void clear() {
        stopAnimation(true);
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
