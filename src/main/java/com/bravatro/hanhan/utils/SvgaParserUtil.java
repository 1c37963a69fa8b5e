/*
 * Loads SVGA animations into SVGAImageView widgets, either through Glide or by decoding with the
 * shared SVGAParser wrapped in an RxJava Single. loadSvga picks a URL or asset decode and
 * subscribes an SvgaBiConsume that holds the view weakly. It stores the subscription as the view's
 * request_id tag. The shared attach listener reads that tag when the view is detached and disposes
 * the subscription.
 */
package com.bravatro.hanhan.utils;

import android.view.View;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

public class SvgaParserUtil {

    /**
     * Shared by every view passed to loadSvga. On detach it unregisters itself and then cancels
     * whatever Disposable clearSvgaLoading finds in the view's tag.
     */
    public static View.OnAttachStateChangeListener sOnAttachStateChangeListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            if (v instanceof SVGAImageView) {
                clearSvgaLoading((SVGAImageView) v);
            }
        }
    };

    public static void loadAssetsInto(String fileName, SVGAImageView svgaImageView) {
        loadInto("file:///android_asset/" + fileName, svgaImageView, true);
    }
    public static void loadInto(String url, SVGAImageView svgaImageView) {
        loadInto(url, svgaImageView, true);
    }
    /**
     * Null views are ignored. Both shorter overloads pass true for skipMemoryCache, so Glide skips
     * its memory cache for those loads.
     */
    public static void loadInto(String url, SVGAImageView svgaImageView, boolean skipMemoryCache) {
        if (svgaImageView == null) return;
        Glide.with(svgaImageView)
                .load(url)
                .skipMemoryCache(skipMemoryCache)
                .into(svgaImageView);
    }

    /**
     * Decoding starts only when the Single is subscribed. A malformed url ends the Single with an
     * error carrying the URL exception's message, and a parser failure ends it with a fixed
     * message.
     */
    public static Single<SVGAVideoEntity> decodeFromURL(final String url) {
        return Single.create(new SingleOnSubscribe<SVGAVideoEntity>() {
            @Override
            public void subscribe(SingleEmitter<SVGAVideoEntity> emitter) throws Exception {
                try {
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            emitter.onSuccess(svgaVideoEntity);
                        }

                        @Override
                        public void onError() {
                            emitter.onError(new Throwable("Svga解析出错"));
                        }
                    });
                } catch (MalformedURLException e) {
                    emitter.onError(new Throwable(e.getMessage()));
                }
            }
        });
    }

    /**
     * Same contract as decodeFromURL, but url goes to the parser as an asset path. There is no URL
     * construction, so there is no malformed-URL branch.
     */
    public static Single<SVGAVideoEntity> decodeFromAssets(final String url) {
        return Single.create(new SingleOnSubscribe<SVGAVideoEntity>() {
            @Override
            public void subscribe(SingleEmitter<SVGAVideoEntity> emitter) throws Exception {
                SVGAParser.Companion.shareParser().decodeFromAssets(url, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        emitter.onSuccess(svgaVideoEntity);
                    }

                    @Override
                    public void onError() {
                        emitter.onError(new Throwable("Svga解析出错"));
                    }
                });
            }
        });
    }

    /**
     * Cancels only a pending load stored by bind2Svga. A missing tag, a tag of another type or an
     * already disposed subscription leaves the view as it is.
     */
    public static void clearSvgaLoading(SVGAImageView svgaImageView) {
        if (svgaImageView == null) return;
        Object tag = svgaImageView.getTag(R.id.request_id);
        if (tag instanceof Disposable) {
            Disposable disposable = (Disposable) tag;
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Overwrites the request_id tag without disposing any Disposable stored there before.
     */
    public static void bind2Svga(SVGAImageView svgaImageView, Disposable disposable) {
        if (svgaImageView == null) return;
        svgaImageView.setTag(R.id.request_id, disposable);
    }

    public static Disposable loadSvga(SVGAImageView svgaImageView, final String url, boolean errorGone) {
        Single<SVGAVideoEntity> single;
        if (url.startsWith("http")) {
            single = decodeFromURL(url);
        } else {
            single = decodeFromAssets(url);
        }
        // onTerminateDetach drops the upstream and consumer references once the Single ends or is
        // disposed. The consumer itself keeps only a weak reference to the view.
        Disposable disposable = single.onTerminateDetach().subscribe(new SvgaBiConsume(svgaImageView, errorGone));
        bind2Svga(svgaImageView, disposable);
        svgaImageView.addOnAttachStateChangeListener(sOnAttachStateChangeListener);
        return disposable;
    }

    public static class SvgaBiConsume implements BiConsumer<SVGAVideoEntity, Throwable> {
        public WeakReference<SVGAImageView> svgaImageViewWeakReference;
        public final boolean errorGone;

        public SvgaBiConsume(SVGAImageView svgaImageView, boolean errorGone) {
            svgaImageViewWeakReference = new WeakReference<>(svgaImageView);
            this.errorGone = errorGone;
        }

        @Override
        public void accept(SVGAVideoEntity svgaVideoEntity, Throwable throwable) throws Exception {
            SVGAImageView mSvgaImageView = svgaImageViewWeakReference.get();
            if (mSvgaImageView == null) return;
            if (!mSvgaImageView.isAttachedToWindow()) return;
            if (svgaVideoEntity == null) {
                if (errorGone) {
                    mSvgaImageView.setVisibility(View.GONE);
                }
            } else {
                SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                mSvgaImageView.setImageDrawable(svgaDrawable);
                mSvgaImageView.startAnimation();
            }
        }
    }
}
