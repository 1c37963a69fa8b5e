/*
 * A text view that, after every text change, finds #topic# pairs, remembers them in mTObjectsList
 * and marks each occurrence with a color span and a clickable span. A click reports the topic text
 * to OnTopicClickListner. The class also counts laid-out lines and can ignore touches through
 * isCanClick.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravatro.hanhan.R;

import java.util.ArrayList;
import java.util.List;

public class TTextView extends AppCompatTextView {

    /**
     * The highlight color used when the styleable gives none.
     */
    public static final int FOREGROUND_COLOR = Color.parseColor( "#4488ff" );

    public int mForegroundColor = FOREGROUND_COLOR;
    /**
     * Only gates onTouchEvent; the attribute read in init goes into a separate local.
     */
    public boolean isCanClick = true;

    public TTextView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        init( context, attrs );
    }

    public TTextView( Context context, AttributeSet attrs, int defaultStyle ) {
        super( context, attrs, defaultStyle );
        init( context, attrs );
    }


    /**
     * Entries persist across edits, so a tag typed earlier stays listed and is recolored wherever
     * it reappears.
     */
    public List<String> mTObjectsList = new ArrayList<>();

    public OnTopicClickListner clickListner;

    public void setClickListner(OnTopicClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public final void init( Context context, AttributeSet attrs ) {
        // Reads styleable indices 2 and 1, defaulting to true and to FOREGROUND_COLOR.
        TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.TEditText );
        boolean isCanClick = a.getBoolean( 2, true );
        mForegroundColor = a.getColor( 1, FOREGROUND_COLOR );
        a.recycle();

        // When the attribute is false, no movement method or watcher is installed, so topic spans
        // are never added.
        if(!isCanClick) return;
        setMovementMethod( ScrollingMovementMethod.getInstance() );
        // This replaces the previous call. LinkMovementMethod dispatches touches to
        // ClickableSpans.
        setMovementMethod( LinkMovementMethod.getInstance() );
        addTextChangedListener( new TextWatcher() {
            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
            }
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
            }
            @Override
            public void afterTextChanged( Editable s ) {
                // Each change rescans the whole text.
                refreshEditTextUI(s.toString());
            }
        } );

    }

    public final void refreshEditTextUI( final String content ) {
        Editable spannable = getEditableText();
        final int length = spannable.length();
        List<Integer> nPositionList = new ArrayList<>();
        int position = 0;
        // Collects the index of every '#'. Example: "x##abc#" gives 1, 2 and 6.
        while ( position <= length ) {
            position = content.indexOf( "#", position );
            if ( position == -1 ) {
                break;
            }
            nPositionList.add( position );
            position = position + 1;
        }

        int i = 0;
        while ( i < nPositionList.size() ) {
            if ( i + 1 < nPositionList.size() ) {
                String tag = content.substring( nPositionList.get( i ), nPositionList.get( i + 1 ) + 1 );
                if(TextUtils.isEmpty(tag)) continue;
                // A tag counts both '#' marks and must be 3 to 22 characters long. A rejected pair
                // advances by one, so in the example "##" fails and "#abc#" is kept.
                if(tag.length() > 22 || tag.length() <= 2){
                    i++;
                    continue;
                }
                // An accepted pair uses up both marks, so "#a#b#" yields only "#a#".
                i += 2;
                if (mTObjectsList.contains(tag)) continue;
                mTObjectsList.add( tag );  //将#内的内容装进集合，以便下面修改全部#内的颜色
            } else { // 循环到最后并且无法组成两两相对的“#”时。结束循环
                break;
            }
        }
        // With no tags found, the text gets no spans.
        if(mTObjectsList.size() == 0) return;
        if ( TextUtils.isEmpty( content ) ) {

            //当删除整个输入框的内容时清空集合。以便重新设置颜色。
            mTObjectsList.clear();
            return;
        }

        int startIndex = 0;
        for ( int j = 0; j < mTObjectsList.size(); j++ ) {
            final String objects = mTObjectsList.get( j );

            // Marks every occurrence of each tag. When no further match exists, startIndex resets
            // to 0 so the next tag scans from the start.
            while ( startIndex <= length ) {//被相同的字符#...#可能颜色会覆盖
                startIndex = content.indexOf( objects, startIndex );
                if ( startIndex == -1 ) {
                    startIndex = 0;
                    break;
                }
                // Captured so that each span's click reports its own range.
                final int finalStartIndex = startIndex;
                spannable.setSpan( new ForegroundColorSpan( mForegroundColor ),
                        startIndex, startIndex + objects.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
                spannable.setSpan( new ClickableSpan() {
                    @Override
                    public void onClick( @NonNull View widget ) {
                        if(clickListner != null){
                            // Reports the tag including its marks, e.g. "#fun#".
                            clickListner.onClick(content.substring( finalStartIndex, finalStartIndex+ objects.length()));
                        }
                    }

                    @Override
                    public void updateDrawState( @NonNull TextPaint ds ) {

                    }
                }, startIndex, startIndex + objects.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
                startIndex += objects.length();
            }
        }
    }

    public int getLineNum(){
        // Before layout the width is 0, so this returns 0.
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if(contentWidth <= 0){
            return 0;
        }
        TextPaint paint = getPaint();
        // Lays the text out at the padded width with spacing multiplier 1 and no extra spacing;
        // the count can differ from the view's own lines if its spacing differs.
        StaticLayout  staticLayout = new StaticLayout(getText(), paint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        return staticLayout.getLineCount();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets parents take the touch, and spans get no clicks.
        if(!isCanClick){
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void isCanClick(boolean isCanClick){
        this.isCanClick = isCanClick;
    }

    public interface OnTopicClickListner{
        void onClick(String topic);
    }

}
