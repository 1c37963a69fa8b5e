/*
 * Turns a layout whose first child is a TextView and second an ImageView arrow into a block of
 * text that folds and unfolds. After every measure, initView reads the line count, hides the arrow
 * when the text fits in foldLines, and sets the TextView height to the folded or full line height.
 * A click anywhere on the layout animates its height between the two over 200 ms and turns the
 * arrow 180 degrees. A TextWatcher, attached only once, shows or hides the arrow whenever the text
 * changes.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {

    /**
     * Set from child 0 in onFinishInflate; the layout must put a TextView first and an ImageView
     * second, otherwise the casts there fail.
     */
    private TextView mTextView;
    private ImageView mOpenBtn;

    private boolean isOpen = false;//用于标识文本展开或合并的状态,默认是合并状态

    private int foldLines = 1;  //折叠展开的行数，默认合并状态是为1行

    private int lineCounts;    //总行数

    /**
     * initView runs on every onMeasure, so this flag keeps the text listener from being added
     * again on each pass.
     */
    private boolean watcherAdded = false;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        lineCounts = mTextView.getLineCount(); //获取文本总行数，此api必须在onMeasure后调用
        if (lineCounts <= foldLines) {  //文本总行数若小于折叠行数，则不显示（展开、合并）按钮布局
            mOpenBtn.setVisibility(GONE);
        }

        //再次校正文本内容所占的高度
        if (isOpen && mTextView.getHeight() != (lineCounts * mTextView.getLineHeight())) {
            // Heights are line height times line count. For example, with a 40px line height and 3
            // lines, the open height is 120px and the folded height is 40px.
            mTextView.setHeight(mTextView.getLineHeight() * mTextView.getLineCount());
        } else if (!isOpen && mTextView.getHeight() != mTextView.getLineHeight() * foldLines) {
            mTextView.setHeight(mTextView.getLineHeight() * foldLines);
        }

        //当文本内容改变时，（显示、隐藏）操作控制按钮
        if (!watcherAdded) {
        // Set before adding the listener, so a measure pass triggered later never adds a second
        // one.
        watcherAdded = true;
        mTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                lineCounts = mTextView.getLineCount(); //获取文本总行数
                if (lineCounts <= foldLines) {  //文本总行数小于折叠行数，则不显示
                    // The visibility change is posted to this view's message queue rather than
                    // applied inside the text-change callback.
                    ExpandableTextView.this.post(() -> mOpenBtn.setVisibility(View.GONE));
                } else {
                    ExpandableTextView.this.post(() -> mOpenBtn.setVisibility(View.VISIBLE));
                }
            }
        });
        }

        //相邻的可点击区域：点击整个LinearLayout都可以触发展开或闭合的事件
        ExpandableTextView.this.setOnClickListener(v -> {
            //点击后的瞬间，改变按钮状态
            ValueAnimator valueAnimator;
            // A click listener is set on every measure; the view keeps only the latest, so one
            // toggle runs per click.
            if (isOpen) {
                // Closing animates from the full height down to the folded height; opening below
                // does the reverse.
                valueAnimator = ValueAnimator.ofInt(mTextView.getLineHeight() * mTextView.getLineCount(), mTextView.getLineHeight() * foldLines);
                RotateAnimation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                //RotateAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue)
                //fromDegrees度数：开始旋转的角度 toDegrees度数：结束旋转的角度
                //pivotXType相对于x轴的类型：可取值 ABSOLUTE RELATIVE_TO_SELF RELATIVE_TO_PARENT
                //pivotYType相对于y轴的类型：可取值 ABSOLUTE RELATIVE_TO_SELF RELATIVE_TO_PARENT
                //pivotXValue 在x轴选择的控制点大小，要注意是依据pivotXType选择相对、绝对坐标
                //pivotYValue 在y轴选择的控制点大小，要注意是依据pivotYType选择相对、绝对坐标
                rotateAnimation.setDuration(200);
                rotateAnimation.setFillAfter(true);
                mOpenBtn.startAnimation(rotateAnimation);
            } else {
                valueAnimator = ValueAnimator.ofInt(mTextView.getLineHeight() * foldLines, mTextView.getLineHeight() * mTextView.getLineCount());
                RotateAnimation rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(200);
                rotateAnimation.setFillAfter(true);
                mOpenBtn.startAnimation(rotateAnimation);
            }
            // The flag flips before the animation runs, so measure passes during the animation
            // already apply the new state's TextView height.
            isOpen = !isOpen;

            //属性动画：调整控件高度平滑改变的效果
            valueAnimator.addUpdateListener(animation -> {
                int updatedValue = (int) animation.getAnimatedValue();
                // This layout's own height is animated. Each frame's requestLayout leads to
                // another onMeasure, which calls initView again.
                getLayoutParams().height = updatedValue;
                requestLayout();
            });
            valueAnimator.setDuration(200);
            valueAnimator.start();
        });
    }

    /**
     * onMeasure(super.onMeasure(widthMeasureSpec, heightMeasureSpec)测量完毕后，才可以调用相关api获得参数数据
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initView();
    }

    /**
     * 布局加载完成后获取文本和按钮子控件。
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children are looked up only when the fields are still unset, so repeated calls keep the
        // first pair.
        if (mTextView == null || mOpenBtn == null) {
            mTextView = (TextView) this.getChildAt(0);
            mOpenBtn = (ImageView) this.getChildAt(1);
        }
    }
}
