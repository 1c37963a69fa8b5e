/*
 * Turns mention texts inside a SpannableString into blue, non-underlined clickable spans that open
 * the mentioned user's home page. The string is changed in place, and the same instance is
 * returned.
 */
package com.mellador.siyu.circle.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.bravatro.hanhan.user.PersonalHomePageActivity
import com.bravatro.xchat_android_core.circle.bean.Mentions

import java.util.regex.Matcher
import java.util.regex.Pattern

object MatcherUtils {
    /**
     * @描    述: 匹配@内容，并设置颜色
     * mSpannableString设置的相对点击区域
     */
   @JvmStatic
   fun aitMatcher(
       context: Context,
       spannableString: SpannableString,
       list: List<Mentions>?
   ): SpannableString {
       // Maps a "start_end" range to the uid that claimed it, so that several mentions with the
       // same text each link a different occurrence.
       val isWrite: MutableMap<String, Long> = HashMap()
       val mSpannableString = spannableString
       try {
           if (list != null) {
               for (i in list.indices) {
                   val name: Mentions = list[i]
                   // Quoting makes the mention text match literally, and the match ignores case.
                   val regex: String = Pattern.quote(name.text)
                   val matcher: Matcher = Pattern.compile(
                       regex, Pattern.CASE_INSENSITIVE
                   )
                       .matcher(spannableString)
                   while (matcher.find()) {
                       val s: Int = matcher.start()
                       val e: Int = matcher.end()
                       val lastTime = isWrite[s.toString() + "_" + e.toString()]
                       // A range is taken only if it is unclaimed or was claimed by the same uid.
                       // For example, with "@Ann hi @Ann" and the mentions Ann (uid 1) then Ann
                       // (uid 2), uid 1 gets 0..4, while uid 2 skips 0..4 and gets 8..12.
                       if (lastTime == null || lastTime == 0L || lastTime == (name.uid.toLong())) {
                           mSpannableString.setSpan(
                               object : ClickableSpan() {
                                   override fun onClick(textView: View) {
                                       PersonalHomePageActivity.startByUserId(context, name.uid.toLong())
                                   }

                                   override fun updateDrawState(ds: TextPaint) {
                                       ds.color = Color.parseColor("#4594FF")
                                       ds.isUnderlineText = false
                                   }
                               }, s, e,
                               Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                           )
                           isWrite[s.toString() + "_" + e.toString()] = (name.uid.toLong())
                           // Each mention entry links only its first free occurrence.
                           break
                       }
                   }
               }
           }
       } catch (e: Exception) {
           e.printStackTrace()
       }
       return mSpannableString
   }
}
