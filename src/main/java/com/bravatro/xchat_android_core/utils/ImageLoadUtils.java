/*
 * Builds sized image URLs and wraps Glide loads for image views, view backgrounds, files, GIFs,
 * SVGA animations and long images. Many loaders first pass the URL through urlTransform, which
 * calls formatUrl to turn a relative path into a full URL and then appends server-side resize
 * steps when the URL is on the ALI or QINIU host; other hosts and local paths come back unchanged.
 * A URL that already has a resize step is skipped, so a URL may go through the transform twice and
 * keep its first sizes. Loads that pass the two shared cross-fade factories get the same 700 ms
 * fade. Results reach an ImageView, a custom Target, a RequestListener or a FutureTarget that the
 * caller must consume.
 */
package com.bravatro.xchat_android_core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.BitmapTransitionFactory;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.R;
import com.bravatro.xchat_android_core.support.glide.svga.SvgaImageTarget;
import com.bravatro.xchat_android_core.support.glide.svga.nameplate.NormalPlateNameImageTarget;
import com.bravatro.xchat_android_core.support.glide.svga.nameplate.SvgaPlateNameImageTarget;
import com.bravatro.xchat_android_core.support.glide.svga.wave.WaveSvgaImageTarget;
import com.bravatro.xchat_android_core.support.glide.transformation.GrayscaleTransformation;
import com.bravatro.xchat_android_library.utils.svga.SvgaUtilKt;

import java.io.File;

/**
 * 通用的图片加载工具
 */

public class ImageLoadUtils {
    /**
     * Side length in pixels requested in the URL for avatars, through urlTransformForAvatar and
     * the four-argument loadAvatar; it only sizes the server copy, since those loads set no
     * override.
     */
    public static final int AVATAR_SIZE = 220;
    private static final boolean ENABLE_WEBP = false;

    /**
     * Default resize box for urlTransform(String): two thirds of the screen in pixels, read once
     * when the class initializes, so ScreenUtils must be ready by then and later screen size
     * changes are not picked up. Example: a 1080 px wide screen gives 720.
     */
    private static final int WIDTH_MAX = ScreenUtils.getScreenWidth() * 2 / 3;
    /**
     * Integer division truncates, so a 2340 px and a 2341 px screen height both give 1560.
     */
    private static final int HEIGHT_MAX = ScreenUtils.getScreenHeight() * 2 / 3;

    /**
     * Prefix that starts a processing query for the ALI host; the steps are appended after it with
     * slashes, and it is used without the leading '?' when the URL already has a query.
     */
    public static final String ALI_PIC_PROCESSING = "?x-oss-process=image";
    /**
     * Same role for the QINIU host; the resize steps follow it after a '|' separator.
     */
    public static final String QINIU_PIC_PROCESSING = "?imageslim";

    /**
     * Shared 700 ms fade for Drawable requests that use DrawableTransitionOptions; with cross-fade
     * enabled the previous drawable fades out while the new one fades in.
     */
    private static final TransitionFactory<Drawable> sDrawableCrossFadeFactory =
            new DrawableCrossFadeFactory.Builder(700).setCrossFadeEnabled(true).build();

    /**
     * Wraps the drawable factory so asBitmap requests get the same 700 ms fade through
     * BitmapTransitionOptions.
     */
    private static final TransitionFactory<Bitmap> sBitmapCrossFadeFactory = new BitmapTransitionFactory(sDrawableCrossFadeFactory);

    /**
     * Takes width and height as dp and converts them with ScreenUtils.dp2px before delegating to
     * the int overload. Calls with int literals, such as urlTransform(url, 150, 150), resolve to
     * the int overload and are taken as pixels.
     */
    public static String urlTransform(String oldUrl, float width, float height) {
        int w = ScreenUtils.dp2px(width);
        int h = ScreenUtils.dp2px(height);
        return urlTransform(oldUrl, w, h);
    }

    public static String formatUrl(String oldUrl) {
        if (oldUrl == null) {
            return "";
        }

        // null or length == 0
        if (TextUtils.isEmpty(oldUrl)) {
            return oldUrl;
        }

        // Local file paths (shared storage or the app's own data directory) must not get the
        // remote base prefix, or they would be joined onto it and fail to load.
        if (oldUrl.startsWith("/storage") || oldUrl.contains("/data/user/0/")) {
            return oldUrl;
        }

        // startsWith("http") also matches https; String.replace rewrites every "com//" in the
        // string, not just the first.
        if (oldUrl.startsWith("http")) {
            return oldUrl.replace("com//", "com/");
        }

        // A relative path is joined onto the base URL; the replace then removes a doubled slash if
        // the join produced "com//".
        oldUrl = XChatConstants.ALI_ACCESS_URL + oldUrl;
        return oldUrl.replace("com//", "com/");
    }

    /**
     * Uses the screen-derived WIDTH_MAX and HEIGHT_MAX box as pixels; this is the size most
     * one-argument loaders here end up requesting.
     */
    public static String urlTransform(String oldUrl) {
        return urlTransform(oldUrl, WIDTH_MAX, HEIGHT_MAX);
    }

    /**
     * Requests an AVATAR_SIZE square, 220 by 220 pixels.
     */
    public static String urlTransformForAvatar(String oldUrl) {
        return urlTransform(oldUrl, AVATAR_SIZE, AVATAR_SIZE);
    }

    /**
     * Like urlTransform(String, int, int), but a positive bender adds a corner radius: on the ALI
     * host a rounded-corners step plus a png format step so the cut corners stay transparent, on
     * the QINIU host a radius step. Example on ALI with 100, 100, 10:
     * "?x-oss-process=image/resize,m_lfit,h_100,w_100/rounded-corners,r_10/format,png".
     */
    public static String urlTransformRound(String oldUrl, int width, int height, int bender) {
        oldUrl = formatUrl(oldUrl);
        if (TextUtils.isEmpty(oldUrl)) {
            return oldUrl;
        }
        StringBuilder url = new StringBuilder(oldUrl);
        if (oldUrl.contains(XChatConstants.ALI_ACCESS_HOST)) {

            // A URL that already holds an ALI resize step is returned as is, so neither new sizes
            // nor a radius are added on a second pass.
            if (oldUrl.contains(ALI_PIC_PROCESSING.replace("?", "") + "/resize,m_")) {

            } else {

                if (!oldUrl.contains("?")) {
                    url.append(ALI_PIC_PROCESSING);
                } else if (!oldUrl.contains(ALI_PIC_PROCESSING)) {
                    url.append("&").append(ALI_PIC_PROCESSING.replace("?", ""));
                }

                // A size of 0 or less is left out; with both left out, only the processing prefix
                // is added.
                if (width > 0 || height > 0) {
                    url.append("/resize,m_lfit");
                    if (height > 0) {
                        url.append(",h_").append(height);
                    }
                    if (width > 0) {
                        url.append(",w_").append(width);
                    }
                }

                // The radius step goes after the resize step; a bender of 0 or less adds neither
                // it nor the png format step.
                if (bender > 0) {
                    url.append("/rounded-corners,r_").append(bender);
                }

                // 添加带透明背景的图片格式
                if (bender > 0) {
                    url.append("/format,png");
                }
            }
        } else if (oldUrl.contains(XChatConstants.QINIU_ACCESS_HOST)) {

            // A QINIU URL that already contains "imageslim|imageView2" is returned as is.
            if (oldUrl.contains(QINIU_PIC_PROCESSING.replace("?", "") + "|imageView2")) {

            } else {

                if (!oldUrl.contains("?")) {
                    url.append(QINIU_PIC_PROCESSING);
                } else if (!oldUrl.contains(QINIU_PIC_PROCESSING)) {
                    url.append("&").append(QINIU_PIC_PROCESSING.replace("?", ""));
                }

                // This mode segment is always added in the QINIU branch, even when both sizes are
                // 0 and no /w or /h part follows.
                url.append("|imageView2/2");
                if (width > 0) {
                    url.append("/w/").append(width);
                }
                if (height > 0) {
                    url.append("/h/").append(height);
                }

                if (bender > 0) {
                    url.append("/radius/").append(bender);
                }
            }
        }
        return url.toString();
    }

    public static String urlTransform(String oldUrl, int width, int height) {
        oldUrl = formatUrl(oldUrl);
        // Null input has already become "" in formatUrl, so this method returns "" for null and
        // never returns null.
        if (TextUtils.isEmpty(oldUrl)) {
            return oldUrl;
        }
        StringBuilder url = new StringBuilder(oldUrl);
        if (oldUrl.contains(XChatConstants.ALI_ACCESS_HOST)) {

            // A URL already holding "x-oss-process=image/resize,m_" skips the branch, so a second
            // call keeps the first sizes. Example: loadAvatar sizes a URL to 220 and the
            // urlTransform(url) in loadCircleAvatar then leaves it at 220.
            if (oldUrl.contains(ALI_PIC_PROCESSING.replace("?", "") + "/resize,m_")) {

            } else {

                // With no query yet the prefix opens one with '?', with another query it is joined
                // with '&', and when the prefix is already present the resize step is appended
                // straight after it. Example: "a.png?t=1" becomes
                // "a.png?t=1&x-oss-process=image/resize,...".
                if (!oldUrl.contains("?")) {
                    url.append(ALI_PIC_PROCESSING);
                } else if (!oldUrl.contains(ALI_PIC_PROCESSING)) {
                    url.append("&").append(ALI_PIC_PROCESSING.replace("?", ""));
                }

                // Height is written before width and non-positive sizes are dropped, so (750, 0)
                // yields "/resize,m_lfit,w_750" alone.
                if (width > 0 || height > 0) {
                    url.append("/resize,m_lfit");
                    if (height > 0) {
                        url.append(",h_").append(height);
                    }
                    if (width > 0) {
                        url.append(",w_").append(width);
                    }
                }
            }
        } else if (oldUrl.contains(XChatConstants.QINIU_ACCESS_HOST)) {

            // QINIU counterpart of the check above: a URL with "imageslim|imageView2" is left
            // unchanged.
            if (oldUrl.contains(QINIU_PIC_PROCESSING.replace("?", "") + "|imageView2")) {

            } else {

                if (!oldUrl.contains("?")) {
                    url.append(QINIU_PIC_PROCESSING);
                } else if (!oldUrl.contains(QINIU_PIC_PROCESSING)) {
                    url.append("&").append(QINIU_PIC_PROCESSING.replace("?", ""));
                }

                // Example with 220, 220 and no query: "?imageslim|imageView2/2/w/220/h/220"; width
                // comes before height here, unlike the ALI branch.
                url.append("|imageView2/2");
                if (width > 0) {
                    url.append("/w/").append(width);
                }
                if (height > 0) {
                    url.append("/h/").append(height);
                }
            }
        }
        return url.toString();
    }

    /**
     * Sizes a URL for a full-screen splash image: a fill resize to the current screen size plus
     * webp format. The sizes are read from ScreenUtils at call time, not from WIDTH_MAX and
     * HEIGHT_MAX.
     */
    public static String splashUrlTransform(String oldUrl) {
        oldUrl = formatUrl(oldUrl);
        if (TextUtils.isEmpty(oldUrl)) {
            return oldUrl;
        }
        StringBuilder url = new StringBuilder(oldUrl);
        if (oldUrl.contains(XChatConstants.ALI_ACCESS_HOST)) {

            if (oldUrl.contains(ALI_PIC_PROCESSING.replace("?", "") + "/resize,m_")) {

            } else {

                if (!oldUrl.contains("?")) {
                    url.append(ALI_PIC_PROCESSING);
                } else if (!oldUrl.contains(ALI_PIC_PROCESSING)) {
                    url.append("&").append(ALI_PIC_PROCESSING.replace("?", ""));
                }

                // Example on a 1080 by 2400 screen: "/resize,m_fill,h_2400,w_1080/format,webp".
                url.append("/resize,m_fill").append(",h_").append(ScreenUtils.getScreenHeight()).append(",w_").append(ScreenUtils.getScreenWidth());
                url.append("/format,webp");
            }
        } else if (oldUrl.contains(XChatConstants.QINIU_ACCESS_HOST)) {

            if (oldUrl.contains(QINIU_PIC_PROCESSING.replace("?", "") + "|imageView2")) {

            } else {

                if (!oldUrl.contains("?")) {
                    url.append(QINIU_PIC_PROCESSING);
                } else if (!oldUrl.contains(QINIU_PIC_PROCESSING)) {
                    url.append("&").append(QINIU_PIC_PROCESSING.replace("?", ""));
                }

                // QINIU uses mode 1 with the same screen sizes, width first, followed by a webp
                // format step.
                url.append("|imageView2/1").append("/w/").append(ScreenUtils.getScreenWidth()).append("/h/").append(ScreenUtils.getScreenHeight());
                url.append("/format/webp");
            }
        }
        return url.toString();
    }

    /**
     * With zero sizes an ALI URL gains only the processing prefix and a QINIU URL gains
     * "imageslim|imageView2/2" with no sizes.
     */
    public static String urlTransformDefaultSize(String oldUrl) {
        return urlTransform(oldUrl, 0, 0);
    }

    /**
     * Loads an in-memory bitmap; no URL transform, fade, placeholder or error drawable.
     */
    public static void loadImage(ImageView imageView, Bitmap bitmap) {
        Glide.with(imageView).load(bitmap).into(imageView);
    }

    /**
     * Plays a GIF from a Uri. RESOURCE keeps only the decoded result on disk; options is applied
     * afterwards, so settings inside it, a cache strategy included, take precedence over the
     * earlier ones.
     */
    public static void loadGift(ImageView imageView, Uri uri, RequestOptions options) {
        Glide.with(imageView)
                .asGif()
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(options)
                .into(imageView);
    }

    /**
     * The URL gets the default two-thirds-screen size; options is applied before the fade is set.
     */
    public static void loadImage(ImageView imageView, String url, RequestOptions options) {
        Glide.with(imageView)
                .load(urlTransform(url))
                .apply(options)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .into(imageView);
    }

    /**
     * Uri load with the caller's options only: no URL transform and no fade.
     */
    public static void loadImage(ImageView imageView, Uri uri, RequestOptions options) {
        Glide.with(imageView).load(uri).apply(options).into(imageView);
    }

    /**
     * An empty avatar returns without touching the view, so the view keeps whatever it showed
     * before. Otherwise a 150 px copy is requested (int overload, so pixels), faded in and
     * circle-cropped, with default_user_head shown on failure only, not while loading.
     */
    public static void loadAvatarWithAnim(Context context, String avatar, ImageView imageView) {
        if (StringUtils.isEmpty(avatar)) {
            return;
        }
        Glide.with(context)
                .load(urlTransform(avatar, 150, 150))
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .transform(new CircleCrop())
                .error(R.drawable.default_user_head)
                .into(imageView);
    }

    /**
     * Same result as loadAvatarWithAnim, but decoded as a Bitmap, which is why the bitmap fade
     * factory is used.
     */
    public static void loadAvatarByMicro(Context context, String avatar, ImageView imageView) {
        if (StringUtils.isEmpty(avatar)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(urlTransform(avatar, 150, 150))
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .transform(new CircleCrop())
                .error(R.drawable.default_user_head)
                .into(imageView);
    }

    /**
     * No fade; default_user_head serves as both placeholder and error. Glide.with(imageView) ties
     * the request to the lifecycle of the view's host.
     */
    public static void loadAvatarWithoutAnim(String avatar, ImageView imageView) {
        if (StringUtils.isEmpty(avatar)) {
            return;
        }
        Glide.with(imageView)
                .asBitmap()
                .load(urlTransform(avatar, 150, 150))
                .dontAnimate()
                .circleCrop()
                .error(R.drawable.default_user_head)
                .placeholder(R.drawable.default_user_head)
                .into(imageView);
    }

    /**
     * Checks for a null context and a destroyed Activity before any Glide call, since Glide will
     * not start a load for a destroyed Activity. The URL is sized to AVATAR_SIZE here; the inner
     * loaders' own urlTransform(url) then leaves an already resized ALI or QINIU URL unchanged.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView, boolean circle) {
        if (context == null || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            return;
        }
        url = urlTransform(url, AVATAR_SIZE, AVATAR_SIZE);

        if (circle) {
            loadCircleAvatar(url, imageView, R.drawable.default_user_head);
        } else {
            loadAvatarImage(url, imageView, R.drawable.default_user_head);
        }
    }

    /**
     * No crop; errorResId serves as both placeholder and error drawable.
     */
    public static void loadAvatarImage(String url, ImageView imageView, int errorResId) {
        String imageUrl = urlTransform(url);
        Glide.with(imageView)
                .asBitmap()
                .load(imageUrl)
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .placeholder(errorResId)
                .error(errorResId)
                .into(imageView);
    }

    /**
     * Same as loadAvatarImage plus a circle crop applied to the decoded bitmap.
     */
    public static void loadCircleAvatar(String url, ImageView imageView, int errorResId) {
        String imageUrl = urlTransform(url);
        Glide.with(imageView)
                .asBitmap()
                .load(imageUrl)
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .transform(new CircleCrop())
                .error(errorResId)
                .placeholder(errorResId)
                .into(imageView);
    }

    /**
     * Fixed 220 px request with circle crop; the request is bound to the view's context rather
     * than to the view itself.
     */
    public static void loadAvatarByContext(ImageView imageView, String avatar) {
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(urlTransform(avatar, 220, 220))
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .transform(new CircleCrop())
                .error(R.drawable.default_user_head)
                .placeholder(R.drawable.default_user_head)
                .into(imageView);
    }

    /**
     * Circle avatar through the four-argument overload, which applies its null-context and
     * destroyed-Activity checks.
     */
    public static void loadAvatar(ImageView imageView, String url) {
        loadAvatar(imageView.getContext(), url, imageView, true);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        loadAvatar(context, url, imageView, true);
    }

    /**
     * Cover at 220 px with default_cover as placeholder and error; DiskCacheStrategy.ALL keeps
     * both the downloaded and the resized data. preload uses the same 220 px URL and strategy, so
     * a preloaded cover can be served from disk.
     */
    public static void loadCardView(Context context, String coverUrl, ImageView imageView) {
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }
        Glide.with(context)
                .load(urlTransform(coverUrl, 220, 220))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Corner radius comes from the common_cover_round_size dimension, read from the given
     * context's resources.
     */
    public static void loadKtvRoundBackground(Context context, String coverUrl, ImageView imageView) {
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }
        Glide.with(context)
                .load(urlTransform(coverUrl, 220, 220))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * thumb is Glide's size multiplier for a thumbnail request shown before the full 320 px image;
     * the result is center-cropped and faded in.
     */
    public static void loadKtvRoundBackground(Context context, String coverUrl, ImageView imageView, float thumb) {
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }
        Glide.with(context)
                .load(urlTransform(coverUrl, 320, 320))
                .thumbnail(thumb)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .transform(new CenterCrop())
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * Requests a 720 by 360 copy; the request is tied to imageView, and no transform or fade is
     * set.
     */
    public static void loadBlindDateRoundBg(Context context, String coverUrl, ImageView imageView, float thumb) {
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }
        Glide.with(imageView)
                .load(urlTransform(coverUrl, 720, 360))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped edges that are
     * actually shown.
     */
    public static void loadSmallRoundBackground(Context context, String coverUrl, ImageView imageView) {
        if (StringUtils.isEmpty(coverUrl)) {
            return;
        }
        Glide.with(context)
                .load(urlTransform(coverUrl, 220, 220))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * The URL asks the server for a width-by-height copy, while override(SIZE_ORIGINAL) makes
     * Glide decode that copy at its full size before FitCenter and the rounded corners; there is
     * no fade.
     */
    public static void loadGift(String coverUrl, ImageView imageView, int width, int height) {
        if (StringUtils.isEmpty(coverUrl)) {
            return;
        }
        coverUrl = urlTransform(coverUrl, width, height);
        Glide.with(imageView)
                .load(coverUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .override(Target.SIZE_ORIGINAL)
                .transform(new FitCenter(), new RoundedCorners(imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * Gift icon at the default 220 by 220 request size.
     */
    public static void loadGift(String coverUrl, ImageView imageView) {
        loadGift(coverUrl, imageView, 220, 220);
    }

    /**
     * No empty check here: whatever coverUrl holds goes to urlTransform and then to Glide.
     */
    public static void loadGiftInPanel(String coverUrl, ImageView imageView) {
        coverUrl = urlTransform(coverUrl, 220, 220);
        Glide.with(imageView)
                .asBitmap()
                .load(coverUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * 加载房间背景
     *
     * @param context
     * @param coverUrl
     * @param imageView
     */
    public static void loadRoomBgBackground(Context context, String coverUrl, ImageView imageView) {
        // Room background sized 720 by 1280 with full disk caching and no placeholder or error
        // drawable.
        if (StringUtils.isEmpty(coverUrl)) {
            return;
        }
        Glide.with(context)
                .load(urlTransform(coverUrl, 720, 1280))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Banner requested at 660 by 220, center-cropped, then cornered by the caller's radius in
     * pixels.
     */
    public static void loadBannerRoundBackground(Context context, String coverUrl, ImageView imageView, int radius) {
        if (StringUtils.isEmpty(coverUrl)) {
            return;
        }
        Glide.with(context)
                .load(urlTransform(coverUrl, 660, 220))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .placeholder(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * Only a 750 px width is requested (height 0 is left out of the URL), and RoundedCorners is
     * applied without a crop.
     */
    public static void loadBannerImg(Context context, String coverUrl, ImageView imageView, int radius) {
        if (StringUtils.isEmpty(coverUrl)) {
            return;
        }
        coverUrl = urlTransform(coverUrl, 750, 0);
        Glide.with(context)
                .load(coverUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new RoundedCorners(radius))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * Builds a 150 px URL; the loadImage overload it calls runs urlTransform again, and that
     * second pass finds the resize step and keeps 150.
     */
    public static void loadPhotoThumbnail(Context context, String path, ImageView imageView) {
        if (StringUtils.isEmpty(path)) {
            return;
        }

        loadImage(context, urlTransform(path, 150, 150), imageView, R.drawable.default_cover);
    }

    /**
     * The resource is used as image, placeholder and error at once, so the view shows it from the
     * start.
     */
    public static void loadDefaultImage(ImageView imageView, int resId) {
        Glide.with(imageView)
                .load(resId)
                .placeholder(resId)
                .error(resId)
                .into(imageView);
    }

    /**
     * Requests a 75 px copy and decodes it at 75 by 75, since the image is blurred anyway;
     * RESOURCE keeps the blurred result on disk.
     */
    public static void loadImageWithBlurTransformation(Context context, String imgUrl, ImageView imageView, int radius) {
        if (StringUtils.isEmpty(imgUrl)) {
            return;
        }
        Glide.with(context)
                .load(urlTransform(imgUrl, 75, 75))
                .dontTransform()
                .dontAnimate()
                .override(75, 75)
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new RequestListener<Drawable>() {

                    // Returning false leaves Glide's usual failure handling for the target in
                    // place.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }

                    // Returning true tells Glide the image is handled here, so Glide does not set
                    // it on the view itself. The last flag is Glide's first-resource flag; the 500
                    // ms alpha fade from 0 to 1 runs only when it is false.
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        imageView.post(() -> {
                            imageView.setImageDrawable(drawable);
                            if (!b) {
                                imageView.setAlpha(0f);
                                imageView.animate().alpha(1f).setDuration(500).start();
                            }
                        });
                        return true;
                    }
                })
                .transforms(new BlurTransformation(context, radius, 1))
                .into(imageView);
    }

    /**
     * Blur with a radius of 10.
     */
    public static void loadImageWithBlurTransformation(Context context, String imgUrl, ImageView imageView) {
        loadImageWithBlurTransformation(context, imgUrl, imageView, 10);
    }

    /**
     * Steps run in order: CenterCrop, then the blur, then RoundedCorners, so the corners are cut
     * after blurring.
     */
    public static void loadImageWithBlurTransformationAndCorner(Context context, String imgUrl, ImageView imageView) {
        if (StringUtils.isEmpty(imgUrl)) {
            return;
        }
        Glide.with(context)
                .load(urlTransform(imgUrl, 75, 75))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new CenterCrop(), new BlurTransformation(context, 25, 3), new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .into(imageView);
    }

    /**
     * Circle image at the default size; defRes is both placeholder and error.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int defRes) {
        url = urlTransform(url);
        Glide.with(imageView)
                .load(url)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .transform(new CircleCrop())
                .error(defRes)
                .placeholder(defRes)
                .into(imageView);
    }

    /**
     * The same Drawable is shown while loading and on failure.
     */
    public static void loadImage(Context context, String url, ImageView imageView, Drawable defaultDrawable) {
        url = urlTransform(url);
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .into(imageView);
    }

    /**不带 DrawableTransitionOptions 过渡动画的加载*/
    public static void loadImageNoDrawableTransition(Context context, String url, ImageView imageView, Drawable defaultDrawable) {
        // Same as the Drawable overload of loadImage, but without the cross-fade.
        url = urlTransform(url);
        Glide.with(context)
                .load(url)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .into(imageView);
    }

    /**
     * Bound to imageView rather than to context; defaultResId is both placeholder and error.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int defaultResId) {
        url = urlTransform(url);
        Glide.with(imageView)
                .load(url)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .placeholder(defaultResId)
                .error(defaultResId)
                .into(imageView);
    }

    /**
     * Bitmap request with the shared 700 ms bitmap fade.
     */
    public static void loadImageForBitmapWithAnim(Context context, String url, ImageView imageView, int defaultResId) {
        url = urlTransform(url);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .placeholder(defaultResId)
                .error(defaultResId)
                .into(imageView);
    }

    /**
     * Loads the url as given, without urlTransform.
     * @param context
     * @param url
     * @param imageView
     * @param defaultResId
     */
    public static void loadImageForBitmap(Context context, String url, ImageView imageView, int defaultResId) {
        // No transition is set; defaultResId is both placeholder and error.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(defaultResId)
                .error(defaultResId)
                .into(imageView);
    }

    /**
     * In-memory bitmap with no animation.
     */
    public static void loadImage(Context context, Bitmap bitmap, ImageView imageView, int defaultResId) {
        Glide.with(context)
                .load(bitmap)
                .dontAnimate()
                .placeholder(defaultResId)
                .error(defaultResId)
                .into(imageView);
    }

    /**
     * Only a placeholder is set; no separate error drawable is given.
     */
    public static void loadImage(Context context, File file, ImageView imageView, int defaultResId) {
        Glide.with(context)
                .load(file)
                .dontAnimate()
                .placeholder(defaultResId)
                .into(imageView);
    }

    /**
     * Drawable resource with the shared fade.
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context)
                .load(resId)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .into(imageView);
    }

    /**
     * File load with no animation, placeholder or error drawable.
     */
    public static void loadImage(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).dontAnimate().into(imageView);
    }

    public static void loadRawImage(Context context, String image, ImageView imageView) {
        // Returns early when ActivityUtils.isValidContext rejects the context. A null image skips
        // urlTransform and reaches Glide as null rather than as "".
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }
        if (image != null) {
            image = ImageLoadUtils.urlTransform(image);
        }

        // The original size override is applied to this request only. Other loads through the
        // RequestManager that Glide.with returns for this context keep their own defaults.
        RequestOptions requestOptions = new RequestOptions().override(Target.SIZE_ORIGINAL);
        RequestManager manager = Glide.with(context);
        manager.load(image).apply(requestOptions).dontAnimate().into(imageView);
    }

    /**
     * Same context check, then a default-size load with the fade.
     */
    public static void loadImage(Context context, String image, ImageView imageView) {
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }

        image = urlTransform(image);
        Glide.with(context)
                .load(image)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .into(imageView);
    }

    /**
     * Width and height are pixels, as this calls the int overload.
     */
    public static void loadImage(ImageView imageView, String image, int width, int height) {
        image = urlTransform(image, width, height);
        Glide.with(imageView)
                .load(image)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .into(imageView);
    }

    /**
     * Like loadImage(Context, String, ImageView) without the fade.
     */
    public static void loadImageNoAnim(Context context, String image, ImageView imageView) {
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }

        image = urlTransform(image);
        Glide.with(context)
                .load(image)
                .into(imageView);
    }

    /**
     * Only a placeholder is set.
     */
    public static void loadImage(ImageView imageView, String image, @DrawableRes int defaultResId) {
        image = urlTransform(image);
        Glide.with(imageView)
                .load(image)
                .placeholder(defaultResId)
                .into(imageView);
    }

    /**
     * Sized variant; width and height go into the URL only, not into a Glide override.
     */
    public static void loadImage(ImageView imageView, String image, @DrawableRes int defaultResId, int width, int height) {
        image = urlTransform(image, width, height);
        Glide.with(imageView)
                .load(image)
                .placeholder(defaultResId)
                .into(imageView);
    }

    /**
     * Requests a 10 px copy and circle-crops it, with no animation.
     */
    public static void loadImageCenterInside(String url, ImageView imageView) {
        url = urlTransform(url, 10, 10);
        Glide.with(imageView.getContext())
                .load(url)
                .circleCrop()
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Uses the view's own context.
     */
    public static void loadImage(ImageView imageView, String image, Drawable defaultDrawable) {
        Context context = imageView.getContext();
        loadImage(context, image, imageView, defaultDrawable);
    }

    /**
     * Uses the view's context, so the isValidContext check in the delegate applies to it.
     */
    public static void loadImage(ImageView imageView, String image) {
        Context context = imageView.getContext();
        loadImage(context, image, imageView);
    }

    /**
     * The URL still asks for the two-thirds-screen copy; SIZE_ORIGINAL only stops Glide from
     * scaling that copy down to the view.
     */
    public static void loadImageOriginal(ImageView imageView, String url) {
        url = urlTransform(url);
        Glide.with(imageView)
                .load(url)
                .override(Target.SIZE_ORIGINAL)
                .into(imageView);
    }

    /**
     * The loaded Drawable is set with setBackground, so this works for any View, not only
     * ImageView.
     */
    public static void loadBackground(Context context, String url, int
            defaultResId, final View view) {
        url = urlTransform(url);
        Glide.with(context)
                .asDrawable()
                .load(url)
                .error(defaultResId)
                .placeholder(defaultResId)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }
                });
    }

    /**
     * Calls from other threads do nothing, since Glide's clearMemory must run on the main thread.
     */
    public static void clearMemory(Context context) {
        if (SystemUtils.isMainThread()) {
            Glide.get(context).clearMemory();
        }
    }

    /**
     * Center-crop then round with radius pixels, with no animation.
     */
    public static void loadRectImage(Context context, String url, ImageView imageView, int defaultResId, int radius) {
        url = urlTransform(url);
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .placeholder(defaultResId)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .error(defaultResId)
                .into(imageView);
    }

    /**
     * RequestOptions.bitmapTransform carries only the grayscale transformation, so apply adds it
     * without clearing the placeholder and error set on the builder.
     */
    public static void loadGrayImage(Context context, String url, ImageView imageView, Drawable defaultDrawable) {
        url = urlTransform(url);
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .into(imageView);
    }

    /**
     * Resource-id variant of the grayscale load, with no animation.
     */
    public static void loadGrayImage(Context context, String url, ImageView imageView, int defaultResId) {
        url = urlTransform(url);
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .placeholder(defaultResId)
                .error(defaultResId)
                .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                .into(imageView);
    }

    /**
     * Warms the disk cache with the same 220 px URL that loadCardView and loadGift(String,
     * ImageView) request, so their later loads can skip the network.
     */
    public static void preload(Context context, String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(urlTransform(url, 220, 220)).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
    }

    /**
     * Requests a 360 px copy; the corner radius comes from the application context via BasicConfig
     * rather than from the view's context.
     */
    public static void loadVideoCover(ImageView imageView, String url, boolean isRoundCorner) {
        if (StringUtils.isEmpty(url))
            return;
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext())
                .load(urlTransform(url, 360, 360))
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (isRoundCorner) {
            builder.transform(new CenterCrop(), new RoundedCorners(BasicConfig.INSTANCE.getAppContext().getResources().getDimensionPixelOffset(
                    R.dimen.common_cover_round_size)));
        } else {
            builder.transform(new CenterCrop());
        }
        builder.into(imageView);
    }

    /**
     * Cancels any pending request first, so an earlier load cannot put an image back after the
     * drawable is cleared.
     */
    public static void clearDrawable(ImageView imageView) {
        if (imageView == null) {
            return;
        }

        clear(imageView);
        imageView.setImageDrawable(null);
    }

    /**
     * Any exception from Glide.with or clear is swallowed, so teardown code can call this without
     * guarding.
     */
    public static void clear(@NonNull View view) {
        try {
            Glide.with(view).clear(view);
        } catch (Exception ignored) {
        }
    }

    /**
     * Width 0 means no size in the URL: ALI URLs get only the processing prefix.
     */
    public static FutureTarget<Drawable> loadAvatar(Context context, String url) {
        return loadAvatar(context, url, 0, true);
    }

    /**
     * Square request of width pixels, circle-cropped.
     */
    public static FutureTarget<Drawable> loadAvatar(Context context, String url, int width) {
        return loadAvatar(context, url, width, true);
    }

    /**
     * background thread void call
     */
    public static FutureTarget<Drawable> loadAvatar(Context context, String url, int width, boolean isCircle) {
        // A FutureTarget goes back to the caller, who can block on get or cancel it; submit with
        // no size loads at the image's full size.
        RequestBuilder<Drawable> builder = Glide
                .with(context)
                .load(urlTransform(url, width, width));
        if (isCircle) {
            return builder.circleCrop().submit();
        } else {
            return builder.submit();
        }
    }

    /**
     * background thread void call
     */
    public static void loadPicAsync(Context context, String url, int width, int height, RequestListener<Drawable> listener) {
        // The size is both requested in the URL and forced on decoding with override; the
        // FutureTarget from submit is dropped, so the result is only seen through listener.
        Glide.with(context)
                .asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .override(width, height)
                .dontTransform()
                .load(urlTransform(url, width, height))
                .listener(listener)
                .submit();
    }

    /**
     * Default-size URL and no override; the result comes only through listener.
     */
    public static void loadPicAsync(Context context, String url, RequestListener<Drawable> listener) {
        url = urlTransform(url);
        Glide.with(context)
                .asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .dontTransform()
                .load(url)
                .listener(listener)
                .submit();
    }

    /**
     * Caches only the decoded result on disk.
     */
    public static void loadPicAsync(Context context, String url, int width, int height, Target<Drawable> target) {
        loadUrl2Drawable(context, url, DiskCacheStrategy.RESOURCE, width, height, target);
    }

    /**
     * A null strategy keeps Glide's default disk caching, and override needs both sizes positive.
     * Example: width 0 and height 100 skips override but still asks the URL for height 100.
     */
    public static void loadUrl2Drawable(Context context, String url, @Nullable DiskCacheStrategy strategy, int width, int height, Target<Drawable> target) {
        RequestBuilder<Drawable> builder = Glide.with(context).asDrawable();
        if (strategy != null) {
            builder = builder.diskCacheStrategy(strategy);
        }
        if (width > 0 && height > 0) {
            builder = builder.override(width, height);
        }
        url = urlTransform(url, width, height);
        builder.dontAnimate().dontTransform().load(url).into(target);
    }

    /**
     * Default-size bitmap into the caller's target.
     */
    public static void loadUrl2Bitmap(Context context, String url, Target<Bitmap> target) {
        url = urlTransform(url);
        Glide.with(context).asBitmap().load(url).into(target);
    }

    /**
     * SIZE_ORIGINAL is negative, so urlTransform adds no sizes and submit decodes the full image.
     */
    public static void loadUrl2Bitmap(Context context, String url, RequestListener<Bitmap> listener) {
        loadUrl2Bitmap(context, url, false, Target.SIZE_ORIGINAL, listener);
    }

    public static void loadUrl2Bitmap(Context context, String url, boolean isCircle, int size, RequestListener<Bitmap> listener) {
        loadUrl2Bitmap(context, url, isCircle, size, 0, listener);
    }

    /**
     * A holder of 0 means no placeholder or error drawable; circleCrop is added after
     * dontTransform.
     */
    public static void loadUrl2Bitmap(Context context, String url, boolean isCircle, int size, int holder, RequestListener<Bitmap> listener) {
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap()
                .load(urlTransform(url, size, size))
                .dontAnimate()
                .dontTransform();
        if (holder != 0) {
            builder = builder.error(holder).placeholder(holder);
        }

        if (isCircle) {
            builder = builder.circleCrop();
        }

        // submit decodes at size by size; the FutureTarget it returns is dropped, so results
        // arrive only through listener.
        builder
                .listener(listener)
                .submit(size, size);
    }

    /**
     * Same rules as loadUrl2Drawable, with a bitmap result.
     */
    public static void loadUrl2Bitmap(Context context, String url, @Nullable DiskCacheStrategy strategy, int width, int height, Target<Bitmap> target) {
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        if (strategy != null) {
            builder = builder.diskCacheStrategy(strategy);
        }
        if (width > 0 && height > 0) {
            builder = builder.override(width, height);
        }
        url = urlTransform(url, width, height);
        builder.dontAnimate().dontTransform().load(url).into(target);
    }

    /**
     * Returns the cached file for the default-size URL; the caller calls get off the main thread
     * to obtain it.
     */
    public static FutureTarget<File> loadUrl2File(Context context, String url) {
        url = urlTransform(url);
        return Glide.with(context)
                .asFile()
                .load(url)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * Splash-sized URL from splashUrlTransform, downloaded to a file.
     */
    public static FutureTarget<File> loadSplashUrl2File(Context context, String url) {
        url = splashUrlTransform(url);
        return Glide.with(context).asFile().load(url).submit();
    }

    /**
     * Returns early when the context is rejected; listener is attached before the URL is set.
     */
    public static void loadGif(Context context, String url, ImageView imageView, RequestListener<GifDrawable> listener) {
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }

        url = urlTransform(url);
        Glide.with(context)
                .asGif()
                .addListener(listener)
                .load(url)
                .into(imageView);
    }

    /**
     * GIF resource with the same context check.
     */
    public static void loadGif(Context context, int resId, ImageView imageView) {
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }

        Glide.with(context)
                .asGif()
                .load(resId)
                .into(imageView);
    }


    //NO CROP, NO SCALE
    public static void loadLongImage(Context context, String url, final SubsamplingScaleImageView imageView) {
        // Quick-scale and zoom are turned off before the image is set.
        imageView.setQuickScaleEnabled(false);
        imageView.setZoomEnabled(false);
        imageView.setMinimumScaleType(4);
        // The URL is used as given, with no urlTransform; downloadOnly keeps the source file, so
        // the view can decode it in tiles itself.
        Glide.with(context).load(url).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // The downloaded file is handed to the view as a file Uri.
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }
        });
    }


    //NO CROP, NO SCALE
    public static void loadLongImage(Context context, int resId, SubsamplingScaleImageView imageView) {
        // Same view settings as the URL variant, with the image taken straight from a resource.
        imageView.setQuickScaleEnabled(false);
        imageView.setZoomEnabled(false);
        imageView.setMinimumScaleType(4);
        imageView.setImage(ImageSource.resource(resId));
    }

    //SVGA

    /**
     * 加载麦位SVGA、礼物SVGA等类型
     *
     * @param url
     */
    public static void loadSvga(SVGAImageView svgaImageView, String url) {
        // Uses the memory cache and turns off clearsAfterDetached.
        loadSvga(svgaImageView, url, false);
    }

    /**
     * 加载麦位SVGA、礼物SVGA等类型
     *
     * @param url
     */
    public static void loadSvga(SVGAImageView svgaImageView, String url, boolean skipDiskCache) {
        // An empty URL or a null view returns without loading.
        if (TextUtils.isEmpty(url) || svgaImageView == null) return;

        // Turning clearsAfterDetached off keeps the loaded drawable when the view is detached, so
        // it can show again after re-attach; when the flag is true the setting is left as it is.
        if (svgaImageView.getClearsAfterDetached() && !skipDiskCache) {
            svgaImageView.setClearsAfterDetached(false);
        }

        // The flag is passed to skipMemoryCache, so true bypasses Glide's memory cache for this
        // load.
        Glide.with(svgaImageView)
                .as(SVGADrawable.class)
                .skipMemoryCache(skipDiskCache)
                .load(url)
                .into(svgaImageView);
    }

    public static void loadSvgaAndAssets(SVGAImageView svgaImageView, String iconName) {
        loadSvgaAndAssets(svgaImageView, iconName, false);
    }

    public static void loadSvgaAndAssets(SVGAImageView svgaImageView, String iconName, boolean skipDiskCache) {
        if (TextUtils.isEmpty(iconName) || svgaImageView == null) return;

        String path = !iconName.startsWith("http") && !iconName.startsWith("file:///android_asset")
                ? "file:///android_asset/" + iconName : iconName;
        loadSvga(svgaImageView, path, skipDiskCache);
    }

    /**
     * Decodes an SVGAVideoEntity without binding a view, bypassing the memory cache; the result
     * only reaches listener.
     */
    public static void getSvgaEntity(Context context, String url, RequestListener<SVGAVideoEntity> listener) {
        Glide.with(context)
                .as(SVGAVideoEntity.class)
                .skipMemoryCache(true)
                .load(url)
                .addListener(listener)
                .submit();
    }

    /**
     * 在播放的时候加入的时候
     *
     * @param svgaImageView
     * @param path
     * @param enableCycle
     */
    public static void loadSvgaStartAnimation(SVGAImageView svgaImageView, String path, boolean enableCycle) {
        // Turns off clearsAfterDetached, then loads into an SvgaImageTarget that is given
        // enableCycle.
        if (svgaImageView.getClearsAfterDetached()) {
            svgaImageView.setClearsAfterDetached(false);
        }
        Glide.with(svgaImageView)
                .as(SVGADrawable.class)
                .load(path)
                .into(new SvgaImageTarget(svgaImageView, enableCycle));
    }

    /**
     * svga 播放
     *
     * @param svgaImageView
     * @param path
     */
    public static void loadSvgaStartAnimation(SVGAImageView svgaImageView, String path) {
        // Plays once, passing false for enableCycle.
        loadSvgaStartAnimation(svgaImageView, path, false);
    }

    /**
     * 加载SVGA徽章名牌
     *
     * @param svgaImageView
     * @param svgaUrl
     * @param text
     */
    public static void loadSvgaNamePlate(SVGAImageView svgaImageView, String svgaUrl, String text) {
        // Loads the entity into SvgaPlateNameImageTarget together with text.
        Glide.with(svgaImageView)
                .as(SVGAVideoEntity.class)
                .load(svgaUrl)
                .into(new SvgaPlateNameImageTarget(svgaImageView, text));
    }

    public static void loadNormalNamePlate(SVGAImageView svgaImageView, String imageUrl) {
        // Plain image loaded at its original size into NormalPlateNameImageTarget.
        Glide.with(svgaImageView).load(imageUrl).override(Target.SIZE_ORIGINAL).into(new NormalPlateNameImageTarget(svgaImageView));
    }

    /**
     * 需要在播放完成的时候清除的 SVGA
     *
     * @param svgaImageView
     * @param iconName
     */
    public static void loadWaveSvga(SVGAImageView svgaImageView, String iconName) {
        // Returns without loading when iconName is empty or the view is null.
        if (TextUtils.isEmpty(iconName) || svgaImageView == null) return;

        // The current animation is stopped with SvgaUtilKt before both clear flags are turned off
        // and the new load starts.
        SvgaUtilKt.stopAfterClearDrawable(svgaImageView);
        if (svgaImageView.getClearsAfterStop()) {
            svgaImageView.setClearsAfterStop(false);
        }
        if (svgaImageView.getClearsAfterDetached()) {
            svgaImageView.setClearsAfterDetached(false);
        }

        // Only an http prefix is kept as is; every other name gets the asset prefix.
        String path = iconName.startsWith("http") ? iconName : "file:///android_asset/" + iconName;

        Glide.with(svgaImageView)
                .as(SVGAVideoEntity.class)
                .load(path)
                .into(new WaveSvgaImageTarget(svgaImageView));
    }

    /**
     * Fetches the URL into Glide's cache as a file without showing it.
     */
    public static void preloadMp4File(View view, String url) {
        Glide.with(view).asFile().load(url).preload();
    }

    /**
     * Raw URL with no urlTransform; an empty URL returns without loading.
     */
    public static void loadImageByImageView(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) return;
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * The size goes both into the URL and into override; the disk cache keeps source and result.
     */
    public static void loadUrl(Context context, String medalUrl, int width, int height, Target<Drawable> target) {
        Glide.with(context)
                .load(urlTransform(medalUrl, width, height))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
                .into(target);
    }

    /**
     * Returns early on an invalid context; an errorResource of 0 means no placeholder or error
     * drawable.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl, int errorResource, int width, int height) {
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }

        imageUrl = urlTransform(imageUrl, width, height);
        RequestBuilder<Drawable> builder = Glide.with(context).load(imageUrl);
        if (errorResource != 0) {
            builder.placeholder(errorResource).error(errorResource);
        }
        builder.into(imageView);
    }

    /**
     * Uses the two-thirds-screen box as the URL size.
     */
    public static void loadImageDefaultSize(Context context, ImageView imageView, String imageUrl, int errorResource) {
        loadImage(context, imageView, imageUrl, errorResource, WIDTH_MAX, HEIGHT_MAX);
    }

    /**
     * Passes 0, so no placeholder or error drawable is set.
     */
    public static void loadImage220(Context context, ImageView imageView, String imageUrl) {
        loadImage220(context, imageView, imageUrl, 0);
    }

    /**
     * 220 by 220 URL request with errorResource as placeholder and error.
     */
    public static void loadImage220(Context context, ImageView imageView, String imageUrl, int errorResource) {
        loadImage(context, imageView, imageUrl, errorResource, 220, 220);
    }
}
