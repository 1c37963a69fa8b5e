/*
 * A TextView whose every setText call parses the text as HTML, so markup such as tags and entities
 * in plain strings is rendered rather than shown literally.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import com.ruffian.library.widget.RTextView;

public class HtmlTextView  extends RTextView {
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);//调用父类的构造方法
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Even plain text goes through Html.fromHtml, so characters such as < and & are read as
        // markup.
        Spanned spanned = Html.fromHtml(text.toString());
        super.setText(spanned, type);
    }
}
