/*
 * Describes images and text pieces to insert into a gift box. Each piece is matched by a tag;
 * images carry a size, and texts can carry an optional TextPaint.
 */
package com.bravatro.xchat_android_core.gift.bean

import android.text.TextPaint

/**
 * 插入部分信息，例如礼物盒子中插入文字和图片。
 * 目前暂时提供文字不同字体，图片插入大小等
 */
class InsertInfo @JvmOverloads constructor(val insertImageList:List<InsertImageInfo> = emptyList(),val insertTextList:List<InsertTextInfo> = emptyList()) {

    /**
     * Every constructor overload requires size, because it is the only parameter without a
     * default.
     */
    data class InsertImageInfo @JvmOverloads constructor(val imgTag:String = "" ,val imgUrl:String = "" ,val size:Float)

    data class InsertTextInfo @JvmOverloads constructor(val textTag:String = "",val textContent:String = "" , val textPaint: TextPaint? = null)
}
