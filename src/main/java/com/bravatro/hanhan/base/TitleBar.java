/*
 * A custom title bar ViewGroup with a left slot (a text view for back text and icon at first), a
 * center title with an optional subtitle or custom view, a right row of action views, and a bottom
 * divider. Each Action is turned into an ImageView or TextView, stored in that view's tag, and
 * clicks on it come back to onClick, which runs the action. onMeasure and onLayout give the center
 * the screen width minus twice the wider side so the title stays centered, and shift the left,
 * center and right rows below the status bar when immersive mode is on.
 */
package com.bravatro.hanhan.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.bravatro.hanhan.R;

import java.util.LinkedList;

public class TitleBar extends ViewGroup implements View.OnClickListener {

    private static final int DEFAULT_MAIN_TEXT_SIZE = 18;
    private static final int DEFAULT_SUB_TEXT_SIZE = 12;
    private static final int DEFAULT_ACTION_TEXT_SIZE = 15;
    /**
     * DEFAULT_TITLE_BAR_HEIGHT is in dp and converted by dip2px; the text sizes go straight to
     * setTextSize, which reads them as sp.
     */
    private static final int DEFAULT_TITLE_BAR_HEIGHT = 68;

    private LayoutInflater mInflater;

    /**
     * Field initializers run after the super constructor, so getResources is usable here; init
     * sets the same color again.
     */
    private int mBackgroundColor = getResources().getColor(R.color.colorPrimaryDark);

    private View mCustomCenterView;

    private int mScreenWidth;
    private boolean mImmersive;
    private int mStatusBarHeight;
    /**
     * Pixel height used when the parent doesn't impose an exact height; onMeasure adds the status
     * bar height on top.
     */
    private int mHeight;

    private int mActionPadding;
    private int mOutPadding;

    private int mActionTextColor = Color.parseColor("#262626");

    private RelativeLayout mLeftLayout;
    private TextView mLeftText;
    private LinearLayout mCenterLayout;
    private TextView mCenterText;
    private TextView mSubTitleText;
    private LinearLayout mRightLayout;

    private View mDividerView;

    public TitleBar(Context context) {
        super(context);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setCommonBackgroundColor(int color) {
        mBackgroundColor = color;
        setBackgroundColor(color);
    }

    private void init(Context context) {
        mInflater = LayoutInflater.from(context);
        mBackgroundColor = getResources().getColor(R.color.colorPrimaryDark);
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        // mImmersive has no initializer and is set only by setImmersive, so it is false during
        // construction and mStatusBarHeight stays 0 until setImmersive(true) is called.
        if (mImmersive) {
            mStatusBarHeight = StatusBarUtil.getStatusBarHeight();
        }
        mActionPadding = dip2px(5);
        mOutPadding = dip2px(10);
        // dip2px scales by the system density, e.g. 68 dp at density 3.0 gives 204 px.
        mHeight = dip2px(DEFAULT_TITLE_BAR_HEIGHT);
        initView(context);
    }

    private void initView(Context context) {
        mLeftLayout = new RelativeLayout(context);
        mCenterLayout = new LinearLayout(context);
        mRightLayout = new LinearLayout(context);
        mDividerView = new View(context);
        mDividerView.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLeftText = new TextView(context);
        mLeftText.setTextSize(DEFAULT_ACTION_TEXT_SIZE);
        mLeftText.setSingleLine();
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        // The left text is inset by both paddings on its start side, and its top padding pushes
        // the text down inside the bar.
        int offset = mOutPadding + mActionPadding;
        mLeftText.setPadding(offset, ScreenUtils.dp2px(24), mOutPadding, 0);
        // mLeftText becomes the first left view; the left-text setters below keep targeting it
        // even after setLeftView replaces it.
        setLeftView(mLeftText);
        mCenterText = new TextView(context);
        mSubTitleText = new TextView(context);
        mCenterLayout.addView(mCenterText);
        mCenterLayout.addView(mSubTitleText);
        mCenterLayout.setGravity(Gravity.CENTER);
        mCenterLayout.setPadding(mOutPadding, ScreenUtils.dp2px(22), mOutPadding, 0);
        mCenterText.setTextSize(DEFAULT_MAIN_TEXT_SIZE);
        mCenterText.setSingleLine();
        mCenterText.setGravity(Gravity.CENTER);
        mCenterText.setEllipsize(TextUtils.TruncateAt.END);
        mSubTitleText.setTextSize(DEFAULT_SUB_TEXT_SIZE);
        mSubTitleText.setSingleLine();
        mSubTitleText.setGravity(Gravity.CENTER);
        mSubTitleText.setEllipsize(TextUtils.TruncateAt.END);
        mRightLayout.setPadding(mOutPadding, ScreenUtils.dp2px(22), mOutPadding, 0);
        mRightLayout.setGravity(Gravity.CENTER);
        // Children are added as left, center, right, divider; onMeasure and onLayout handle each
        // by its field, not by index.
        addView(mLeftLayout, layoutParams);
        addView(mCenterLayout);
        addView(mRightLayout, layoutParams);
        // A one-pixel divider, transparent until setDivider or setDividerColor changes it.
        addView(mDividerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // Posted so the color is applied after construction; the lambda reads mBackgroundColor
        // when it runs, so a setCommonBackgroundColor call made before then still wins.
        post(() -> TitleBar.this.setBackgroundColor(mBackgroundColor));
    }

    public void setImmersive(boolean immersive) {
        mImmersive = immersive;
        if (mImmersive) {
            // Call this before layout; onMeasure and onLayout read mStatusBarHeight to grow the
            // bar and shift its rows down.
            mStatusBarHeight = StatusBarUtil.getStatusBarHeight();
        } else {
            mStatusBarHeight = 0;
        }
    }

    /**
     * 设置高度
     */
    public void setHeight(int height) {
        mHeight = height;
        // Sets the measured size directly; a later onMeasure uses mHeight only when the parent's
        // height spec isn't EXACTLY.
        setMeasuredDimension(getMeasuredWidth(), mHeight);
    }

    /**
     * 设置左边的布局
     */
    public void setLeftLayout(int layoutId) {
        if (layoutId > 0) {
            // Inflated with a null root, so the layout's own root params are dropped and
            // setLeftView supplies wrap-width, match-height params.
            View view = mInflater.inflate(layoutId, null);
            setLeftView(view);
        }
    }

    private View mLeftView;

    /**
     * 设置左边的View
     */
    public void setLeftView(View view) {
        if (view == null) {
            return;
        }
        // The previous left view is removed first, so the left slot holds one view at a time.
        if (mLeftView != null) {
            mLeftLayout.removeView(mLeftView);
        }
        mLeftView = view;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        mLeftLayout.addView(view, params);
    }

    public void setLeftImageResource(int resId) {
        // The drawable goes at the start of the text, and a fixed label is set beside it.
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        mLeftText.setText("返回");
    }

    public void setLeftImageTint(@ColorInt int color) {
        mLeftText.setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }

    public void setLeftClickListener(OnClickListener listener) {
        // The listener sits on the whole left container, so it fires for whichever view is in the
        // slot, padding included.
        mLeftLayout.setOnClickListener(listener);
    }

    public void setLeftText(CharSequence text) {
        mLeftText.setText(text);
    }

    public void setLeftText(int resId) {
        mLeftText.setText(resId);
    }

    public void setLeftTextSize(float size) {
        mLeftText.setTextSize(size);
    }

    public void setLeftTextColor(int color) {
        mLeftText.setTextColor(color);
    }

    public void setLeftVisible(boolean b) {
        // Hides only mLeftText; a custom view set through setLeftView is unaffected.
        mLeftText.setVisibility(b ? VISIBLE : GONE);
    }

    public void setTitle(CharSequence title) {
        // Only the first newline or tab counts, and only when it isn't at index 0; e.g.
        // "Chat\nOnline" shows "Chat" over "Online", while "Chat\t3" shows "Chat" then "  3" on
        // one row.
        int index = title.toString().indexOf("\n");
        if (index > 0) {
            setTitle(title.subSequence(0, index), title.subSequence(index + 1, title.length()), LinearLayout.VERTICAL);
            return;
        }
        index = title.toString().indexOf("\t");
        if (index > 0) {
            setTitle(title.subSequence(0, index), "  " + title.subSequence(index + 1, title.length()), LinearLayout.HORIZONTAL);
            return;
        }
        // A plain title hides the subtitle but keeps whatever orientation an earlier split title
        // set.
        mCenterText.setText(title);
        mSubTitleText.setVisibility(GONE);
    }

    private void setTitle(CharSequence title, CharSequence subTitle, int orientation) {
        mCenterLayout.setOrientation(orientation);
        mCenterText.setText(title);
        mSubTitleText.setText(subTitle);
        mSubTitleText.setVisibility(VISIBLE);
    }

    public void setCenterClickListener(OnClickListener listener) {
        mCenterLayout.setOnClickListener(listener);
    }

    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }

    public void setTitleColor(int color) {
        mCenterText.setTextColor(color);
    }

    public void setTitleBold(boolean b) {
        mCenterText.getPaint().setFakeBoldText(b);
    }

    public void setTitleSize(float size) {
        mCenterText.setTextSize(size);
    }

    public void setTitleBackground(int resId) {
        mCenterText.setBackgroundResource(resId);
    }

    public void setSubTitleColor(int color) {
        mSubTitleText.setTextColor(color);
    }

    public void setSubTitleSize(float size) {
        mSubTitleText.setTextSize(size);
    }

    public void setCustomTitle(View view) {
        if (view == null) {
            mCenterText.setVisibility(VISIBLE);
            // Passing null shows mCenterText again and detaches any custom view.
            if (mCustomCenterView != null) {
                mCenterLayout.removeView(mCustomCenterView);
            }
        } else {
            if (mCustomCenterView != null) {
                mCenterLayout.removeView(mCustomCenterView);
            }
            // LayoutParams here resolves to ViewGroup.LayoutParams, inherited through TitleBar's
            // superclass.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mCustomCenterView = view;
            mCenterLayout.addView(mCustomCenterView, layoutParams);
            mCenterText.setVisibility(GONE);
        }
    }

    public void setDivider(Drawable divider) {
        mDividerView.setBackground(divider);
    }

    public void setDividerColor(int color) {
        mDividerView.setBackgroundColor(color);
    }

    public void setDividerHeight(int height) {
        // Changes the params in place; the new height is used on the next measure and layout pass.
        mDividerView.getLayoutParams().height = height;
    }

    public void setActionTextColor(@ColorInt int textColor) {
        // Affects only actions inflated after this call; existing action views keep their color.
        mActionTextColor = textColor;
    }

    public void setOnTitleClickListener(OnClickListener listener) {
        mCenterText.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        // Each action view has this bar as its click listener and its Action as its tag, so the
        // tag alone tells which action to run.
        Object tag = view.getTag();
        if (tag instanceof Action) {
            ((Action) tag).performAction(view);
        }
    }

    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);

        /**
         * Used as the action view's height inside the right LinearLayout.
         */
        default int getHeight() {
            return LayoutParams.MATCH_PARENT;
        }
    }

    public void addActions(ActionList actionList) {
        int actionSize = actionList.size();
        for (int i = 0; i < actionSize; i++) {
            Action action = actionList.get(i);
            addAction(action);
        }
    }

    public View addAction(Action action) {
        // Appends after the existing actions, so actions show left to right in the order added.
        return addAction(action, mRightLayout.getChildCount());
    }

    public View addAction(Action action, int index) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                action.getHeight());
        View view = inflateAction(action);
        mRightLayout.addView(view, index, params);
        return view;
    }

    public void removeAllActions() {
        mRightLayout.removeAllViews();
    }

    public void removeActionAt(int position) {
        mRightLayout.removeViewAt(position);
    }

    public void removeAction(Action action) {
        int childCount = mRightLayout.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = mRightLayout.getChildAt(i);
            if (view != null) {
                Object tag = view.getTag();
                if (tag instanceof Action) {
                    // Matches by equals on the tag, so the same Action or an equal one has its
                    // view removed.
                    if (tag.equals(action)) {
                        mRightLayout.removeView(view);
                    }
                }
            }
        }
    }

    public int getActionCount() {
        return mRightLayout.getChildCount();
    }

    private View inflateAction(Action action) {
        View view;
        // Empty or null text takes the image path, which is why ImageAction returns null text;
        // otherwise a non-zero drawable becomes the text view's background.
        if (TextUtils.isEmpty(action.getText())) {
            ImageView imageView = new ImageView(getContext());
            view = imageView;
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(action.getDrawable());
        } else {
            TextView textView = new TextView(getContext());
            view = textView;
            textView.setGravity(Gravity.CENTER);
            textView.setText(action.getText());
            textView.setTextSize(DEFAULT_ACTION_TEXT_SIZE);
            // A color of 0 set through setActionTextColor falls back to the color resource.
            if (mActionTextColor != 0) {
                textView.setTextColor(mActionTextColor);
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_262626));
            }
            if (action.getDrawable() != 0) {
                textView.setBackgroundResource(action.getDrawable());
            }
        }
        view.setPadding(mActionPadding, 0, mActionPadding, 0);
        view.setTag(action);
        view.setOnClickListener(this);
        return view;
    }

    public View getViewByAction(Action action) {
        // Searches the whole bar, comparing tags with equals.
        return findViewWithTag(action);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int tempHeight;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With an exact height the status bar height is added on top, so a 56-px spec with a 72-px
        // status bar measures 128 px; otherwise mHeight is forced on the children as an exact
        // spec.
        if (heightMode == MeasureSpec.EXACTLY) {
            tempHeight = MeasureSpec.getSize(heightMeasureSpec);
            tempHeight += mStatusBarHeight;
        } else {
            tempHeight = mHeight + mStatusBarHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight,
                    MeasureSpec.EXACTLY);
        }

        measureChild(mLeftLayout, widthMeasureSpec, heightMeasureSpec);
        measureChild(mRightLayout, widthMeasureSpec, heightMeasureSpec);
        // The center gets the screen width minus twice the wider side so it stays centered; e.g.
        // screen 1080, left 200, right 150 gives an exact 680.
        if (mLeftLayout.getMeasuredWidth() > mRightLayout.getMeasuredWidth()) {
            int restWidth = mScreenWidth - mLeftLayout.getMeasuredWidth() * 2;
            int centerWidthMeasureSpec = MeasureSpec.makeMeasureSpec(restWidth, MeasureSpec.EXACTLY);
            mCenterLayout.measure(centerWidthMeasureSpec, heightMeasureSpec);
        } else {
            int restWidth = mScreenWidth - mRightLayout.getMeasuredWidth() * 2;
            int centerWidthMeasureSpec = MeasureSpec.makeMeasureSpec(restWidth, MeasureSpec.EXACTLY);
            mCenterLayout.measure(centerWidthMeasureSpec, heightMeasureSpec);
        }
        measureChild(mDividerView, widthMeasureSpec, heightMeasureSpec);
        // The bar's own width follows the width spec, while the children are placed using
        // mScreenWidth.
        int tempWidth = MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(tempWidth, tempHeight);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The left, center and right rows start below the status bar height, which is 0 unless
        // setImmersive(true) was called.
        int top = mStatusBarHeight;

        mLeftLayout.layout(0, top, mLeftLayout.getMeasuredWidth(), top + mLeftLayout.getMeasuredHeight());
        // The right layout is anchored to the screen width read in init, not to the bar's measured
        // width.
        mRightLayout.layout(mScreenWidth - mRightLayout.getMeasuredWidth(), top, mScreenWidth, top + mRightLayout.getMeasuredHeight());
        if (mLeftLayout.getMeasuredWidth() > mRightLayout.getMeasuredWidth()) {
            // The center spans from the wider side's width to the same inset from the right edge,
            // and down to the bar's full measured height.
            mCenterLayout.layout(mLeftLayout.getMeasuredWidth(), top, mScreenWidth - mLeftLayout.getMeasuredWidth(), getMeasuredHeight());
        } else {
            mCenterLayout.layout(mRightLayout.getMeasuredWidth(), top, mScreenWidth - mRightLayout.getMeasuredWidth(), getMeasuredHeight());
        }
        // The divider sits on the bottom edge across the bar's full measured width.
        mDividerView.layout(0, getMeasuredHeight() - mDividerView.getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * A list type for passing several actions to addActions, which adds them in list order.
     */
    public static class ActionList extends LinkedList<Action> {
    }

    public static int dip2px(int dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 5 dp at density 2.75 is
        // 13.75, giving 14.
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);

    }

    /**
     * getDrawable returns 0, so inflateAction makes a TextView with no background; subclasses
     * supply performAction.
     */
    public static abstract class TextAction implements Action {

        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public int getDrawable() {
            return 0;
        }
    }

    /**
     * getText returns null, which sends inflateAction down the ImageView path with this drawable.
     */
    public static abstract class ImageAction implements Action {

        private int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }
    }
}
