/*
 * Shows a user's follow relation as either a text label or an image inside an inflated layout. Two
 * XML attributes are read once at construction: whether the mutual-follow image shows, and a theme
 * flag kept as 0 or 1. setState stores the state and switches which of the two views is visible,
 * while getState returns the stored value. Until setState is called, the layout's own visibility
 * is what shows.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.ViewUtils;

/**
 * @Description: 用户关注状态展示的按钮（需用setState设置关注状态）
 * 互相关注状态时是否显示图标由isAllShowFollow配置
 */
public class VisitorStateButtonView extends LinearLayout {
    public static final int TYPE_FOLLOW = 0;            //未关注
    public static final int TYPE_FOLLOWED = 1;          //我已关注对方
    public static final int TYPE_FOLLOW_EACH = 2;       //互相关注
    public static final int TYPE_FOLLOW_ME = 3;         //对方已关注我

    private ConstraintLayout rootView;
    private TextView textView;
    private ImageView imageView;
    /**
     * Starts at 0, which is TYPE_FOLLOW, even though no views have been changed yet.
     */
    private int mState = 0;                             //按钮状态
    private int mTheme = 0;                             //按钮样式
    private boolean isAllShowFollow = false;            //是否展示关注icon（仅互相关注状态时生效）

    public VisitorStateButtonView(Context context) {
        this(context,null);
    }

    public VisitorStateButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VisitorStateButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this means root is this view, so the lookups search its inflated children.
        View root = LayoutInflater.from(context).inflate(R.layout.widget_visitor_state_btn, this);
        rootView = root.findViewById(R.id.visitor_state_btn_root);
        textView = root.findViewById(R.id.tv_follow);
        imageView = root.findViewById(R.id.iv_follow);

        //获取属性对象
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VisitorStateButtonView, 0, 0);

        // Attribute index 0 controls whether the mutual-follow image is visible.
        isAllShowFollow = typedArray.getBoolean(0,false);
        // Attribute index 1 is a boolean, mapped to 1 when true and 0 otherwise.
        mTheme = typedArray.getBoolean(1,false) ? 1:0;
        typedArray.recycle();

    }



    public void setState(int state) {
        mState = state;
        // A value outside 0 to 3 is still stored in mState but changes no view.
        switch(state){
            case TYPE_FOLLOW:
                textView.setText("关注");
                textView.setVisibility(VISIBLE);
                imageView.setVisibility(GONE);
                break;
            case TYPE_FOLLOWED:
                textView.setVisibility(GONE);
                imageView.setImageResource(R.drawable.btn_followed);
                imageView.setVisibility(VISIBLE);
                break;
            case TYPE_FOLLOW_EACH:{
                textView.setVisibility(GONE);
                imageView.setImageResource(R.drawable.btn_follow_each_other);
                // The text is hidden in this state either way, so without isAllShowFollow the
                // button shows neither view.
                if(!isAllShowFollow){
                    ViewUtils.setGone(imageView);
                } else {
                    ViewUtils.setVisible(imageView);
                }
            }
            break;
            case TYPE_FOLLOW_ME:
                textView.setText("回粉");
                textView.setVisibility(VISIBLE);
                imageView.setVisibility(GONE);
                break;

        }
    }


    /**
     * @return 当前状态
     */
    public int getState(){
        // Returns the last value passed to setState, including values no case handled.
        return mState;
    }






}
