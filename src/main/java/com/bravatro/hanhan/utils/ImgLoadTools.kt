/*
 * Extension and top-level helpers for image views and their URLs. imgUrlTransform and
 * imgUrlTransformRound clean an http URL and pass it with pixel sizes to ImageLoadUtils. The first
 * loadImg gives that result to Glide, and the layout helpers size ImageViews inside a
 * ConstraintLayout. No helper keeps state; each works only on the view or string it is given.
 */
package com.bravatro.hanhan.utils

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * Does nothing when context is null. Otherwise it sets the animation drawable and then starts it
 * by reading it back from the view, so the start must follow the set.
 */
fun AppCompatImageView?.setAnimHotDrawable(context: Context?) {
    if (context == null) {
        return
    }
    this?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.anim_com_room_live))
    (this?.drawable as AnimationDrawable).start()

}

fun TextView?.setRoomTitle(title: String?,nick_name:String?) {
    var title=title
    // A title that is null, empty or only whitespace is replaced by the nickname followed by the
    // room suffix.
    if (title?.trim().isNullOrEmpty()){
        title= nick_name + "的房间"
    }
    this?.text = String.format("%s", title)
}


//合并URL协议之后路径中的重复斜杠，给定宽高时再按尺寸转换
fun imgUrlTransform(url: String?, dpw: Float, dph: Float): String? {
    if (url.isNullOrBlank()) {
        return url
    }
    var imgUrl = url
    // Only URLs starting with http are cleaned and sized; other strings, such as local paths, come
    // back unchanged.
    if (url.startsWith("http")) {
        try {
            val endIndex = url.indexOf("://") + 3
            val hostIndex = url.substring(0, endIndex)
            val pathIndex = url.substring(hostIndex.length)
            imgUrl = hostIndex + pathIndex.replace("//", "/")
        } catch (e: Exception) {
        }
        // With both sizes zero or negative the cleaned URL is returned unsized; one positive size
        // is enough to go on to the dp-to-pixel conversion.
        if (dpw <= 0 && dph <= 0) {
            return imgUrl
        }
        imgUrl = ImageLoadUtils.urlTransform(imgUrl, ScreenUtils.dp2px(dpw), ScreenUtils.dp2px(dph))
        return imgUrl
    } else {
        return url
    }
}

/**
 * Uses the same cleaning and size rules as imgUrlTransform, but the sized URL comes from
 * ImageLoadUtils.urlTransformRound, which also receives fe.
 */
fun imgUrlTransformRound(url: String?, dpw: Float, dph: Float, fe: Int): String? {
    if (url.isNullOrBlank()) {
        return url
    }
    var imgUrl = url
    if (url.startsWith("http")) {
        try {
            val endIndex = url.indexOf("://") + 3
            val hostIndex = url.substring(0, endIndex)
            val pathIndex = url.substring(hostIndex.length)
            imgUrl = hostIndex + pathIndex.replace("//", "/")
        } catch (e: Exception) {
        }
        if (dpw <= 0 && dph <= 0) {
            return imgUrl
        }
        imgUrl = ImageLoadUtils.urlTransformRound(
            imgUrl,
            ScreenUtils.dp2px(dpw),
            ScreenUtils.dp2px(dph),
            fe
        )
        return imgUrl
    } else {
        return url
    }
}

fun loadImg(
    imageView: ImageView,
    url: String?,
    @DrawableRes placeDrawable: Int,
    width: Float,
    height: Float,
    isCircleCrop: Boolean
) {
    // Here width and height are in dp and go only into the URL transform, not into Glide's decode
    // size; the placeholder shows while the image loads.
    val img_url = imgUrlTransform(url, width, height)
    var builder = Glide.with(imageView)
        .load(img_url)
        .placeholder(placeDrawable)
    if (isCircleCrop) {
        builder = builder.circleCrop()
    }
    builder.into(imageView)
}

fun ImageView?.setRichLevelLpKtx(lv: Int) {
    (this?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.width = ConvertUtils.dp2px(30f)
        // The h prefix makes ConstraintLayout derive height from width, so 30dp wide gives about
        // 30 × 148 / 335 ≈ 13.3dp tall. Views whose params are not ConstraintLayout params are
        // left untouched.
        it.dimensionRatio = "h" + "," + String.format("%s:%s", 335, 148)
        this?.setLayoutParams(it)
    }
}

fun ImageView?.setRichLevelLpKtx(baseWidth: Float) {
    (this?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.width = ConvertUtils.dp2px(baseWidth)
        it.dimensionRatio = "h" + "," + String.format("%s:%s", 335, 148)
        this?.setLayoutParams(it)
    }
}

fun ImageView?.setCharmLpKtx() {
    (this?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.width = ConvertUtils.dp2px(30f)
        it.dimensionRatio = "h" + "," + String.format("%s:%s", 329, 148)
        this?.setLayoutParams(it)
    }
}

fun ImageView?.setCharmLpKtx(baseWidth: Float) {
    (this?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.width = ConvertUtils.dp2px(baseWidth)
        it.dimensionRatio = "h" + "," + String.format("%s:%s", 329, 148)
        this?.setLayoutParams(it)
    }
}

fun ImageView?.setRichLevelLp(lv: Int) = setRichLevelLpKtx(lv)

/**
 * width and height are pixel sizes; with onlyLoadFrameFirst an animated image shows only its first frame.
 */
fun loadImg(img: ImageView, url: String?, @DrawableRes errorImg: Int, width: Int, height: Int, onlyLoadFrameFirst: Boolean = false) {
    if (onlyLoadFrameFirst) Glide.with(img).asBitmap().load(url).error(errorImg).override(width, height).into(img)
    else Glide.with(img).load(url).error(errorImg).override(width, height).into(img)
}
