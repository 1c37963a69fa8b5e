/*
 * Draws a karaoke lyric window: the line being sung as a highlighted row, with up to four
 * following lines stacked below it in smaller, fainter paints. setupLyric parses a ZGKTVLyric
 * through ZegoLyricViewHelper into mLyricInfo and picks plain or karaoke mode.
 * setCurrentTimeMillis then drives the view. It finds the first line that has not yet started,
 * animates every row up by one slot with a ValueAnimator, and reports each finished line to the
 * OnLyricLineFinishedListener. onDraw, the animator callbacks and the public setters all share the
 * paints, the text heights, the scroll offsets, mCurrentPlayLine and mSliding, and they are meant
 * to run on the main thread.
 */
package im.zego.lyricview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import im.zego.lyricview.listener.OnLyricLineFinishedListener;
import im.zego.lyricview.model.LineInfo;
import im.zego.lyricview.model.LyricInfo;
import im.zego.lyricview.model.WordInfo;
import im.zego.lyricview.model.ZGKTVLyric;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZegoLyricView extends View {

    private static final String TAG = "ZegoLyricView";

    /**
     * Upper bound in milliseconds for one row scroll. smoothScroll uses the smaller of this and
     * the helper's duration, so a long gap between lines still scrolls in at most 300 ms.
     */
    private static final long MAX_SMOOTH_SCROLL_DURATION = 300L;

    /**
     * Grace time in milliseconds after a line's finish time before lineFeed reports it. It is
     * lowered to the gap before the next line when that gap is shorter.
     */
    private static final int TOLERANCE_TIME = 20;

    /**
     * The hint paint draws the centered hint when there is no lyric. The default paint draws the
     * two rows below the highlight, and the shader paint draws the two rows under those. The
     * bottom paint draws one extra row that fades in while a scroll runs.
     */
    private Paint mHintTextPaint, mDefaultTextPaint;
    private Paint mHighLightTextPaint;
    private Paint mHighDefaultTextPaint;
    private Paint mShaderTextPaint, mBottomTextPaint;

    /**
     * Heights are taken from the bounds of the hint string, not from lyric text. onDraw uses them
     * as row slot heights, and smoothScroll uses them as the distance each row moves.
     */
    private float mHintTextHeight, mDefaultTextHeight;
    private float mHighLightTextHeight, mShaderTextHeight;

    /**
     * Last time passed to setCurrentTimeMillis. onDraw reads it to work out how much of the
     * highlighted karaoke line has been sung.
     */
    private long mCurrentTimeMillis;

    private float mHintTextSizePx;
    private float mDefaultTextSizePx;
    private float mHighLightTextSizePx;
    private float mShaderTextSizePx;

    private ValueAnimator valueAnimator;

    public enum LinesPattern {
        FIVE_LINES
    }

    private volatile LyricInfo mLyricInfo;

    private OnLyricLineFinishedListener mOnLyricLineFinishedListener;

    public ZegoLyricView(Context context) {
        super(context);
        initView();
    }

    public ZegoLyricView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public ZegoLyricView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP, so rows default to 12sp and the highlight to 18sp.
     * Field initializers such as the colors have already run at this point, even though they are
     * declared further down. Paints must exist before initAllBounds measures with them.
     */
    private void initView() {
        float defaultSizePx = getRawSize(2, 12);
        mHintTextSizePx = defaultSizePx;
        mDefaultTextSizePx = defaultSizePx;
        mHighLightTextSizePx = getRawSize(2, 18);
        mShaderTextSizePx = defaultSizePx;
        initAllPaints();
        initAllBounds();
    }

    private void initAllPaints() {
        mHintTextPaint = new Paint();
        mHintTextPaint.setDither(true);
        mHintTextPaint.setAntiAlias(true);
        mHintTextPaint.setTextAlign(Paint.Align.CENTER);
        mHintTextPaint.setColor(mHintColor);
        mHintTextPaint.setTextSize(mHintTextSizePx);

        mDefaultTextPaint = new Paint();
        mDefaultTextPaint.setDither(true);
        mDefaultTextPaint.setAntiAlias(true);
        mDefaultTextPaint.setTextAlign(Paint.Align.CENTER);
        mDefaultTextPaint.setColor(mDefaultColor);
        mDefaultTextPaint.setTextSize(mDefaultTextSizePx);

        mHighLightTextPaint = new Paint();
        mHighLightTextPaint.setDither(true);
        mHighLightTextPaint.setAntiAlias(true);
        mHighLightTextPaint.setTextAlign(Paint.Align.CENTER);
        mHighLightTextPaint.setColor(mHighLightColor);
        mHighLightTextPaint.setTextSize(mHighLightTextSizePx);

        mHighDefaultTextPaint = new Paint();
        mHighDefaultTextPaint.setDither(true);
        mHighDefaultTextPaint.setAntiAlias(true);
        mHighDefaultTextPaint.setTextAlign(Paint.Align.CENTER);
        mHighDefaultTextPaint.setColor(mHighDefaultColor);
        mHighDefaultTextPaint.setTextSize(mHighLightTextSizePx);

        mShaderTextPaint = new Paint();
        mShaderTextPaint.setDither(true);
        mShaderTextPaint.setAntiAlias(true);
        mShaderTextPaint.setTextAlign(Paint.Align.CENTER);
        mShaderTextPaint.setColor(mShaderColor);
        mShaderTextPaint.setTextSize(mShaderTextSizePx);

        mBottomTextPaint = new Paint();
        mBottomTextPaint.setDither(true);
        mBottomTextPaint.setAntiAlias(true);
        mBottomTextPaint.setTextAlign(Paint.Align.CENTER);
        mBottomTextPaint.setColor(mShaderColor);
        mBottomTextPaint.setTextSize(mShaderTextSizePx);
        // mBottomTextAlpha starts at 0, so the fade-in row is invisible until a scroll raises it.
        mBottomTextPaint.setAlpha(mBottomTextAlpha);
    }

    private void initAllBounds() {
        Rect bounds = new Rect();

        mHintTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mHintTextHeight = bounds.height();

        mDefaultTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mDefaultTextHeight = bounds.height();

        mHighLightTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mHighLightTextHeight = bounds.height();

        mShaderTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mShaderTextHeight = bounds.height();
    }

    private int mHintColor = Color.parseColor("#FFFFFF");
    private int mDefaultColor = Color.parseColor("#80FFFFFF");
    private int mHighLightColor = Color.parseColor("#29f2e1");
    private int mHighDefaultColor = Color.parseColor("#FFFFFF");
    private int mShaderColor = Color.parseColor("#33FFFFFF");
    private int mShaderColorAlpha = 0x33;

    private LinesPattern mLinesPattern = LinesPattern.FIVE_LINES;

    /**
     * Upward offsets in pixels applied to each row while a scroll runs. Each grows from 0 to one
     * row height plus mLineSpace, and all are reset to 0 when the scroll ends.
     */
    private float mDefaultTextPy = 0;
    private float mHighLightTextPy = 0;
    private float mShaderTextPy = 0;
    private int mBottomTextAlpha = 0;

    private float mLineSpace = 0.0F;
    /**
     * Cached size of song_lines, set in setupLyric. The position scans loop up to this count
     * rather than reading the list size.
     */
    private int mLineCount;

    /**
     * Index of the first line whose start time is still ahead. The row drawn highlighted is the
     * line before it. -1 means nothing is drawn at all, and a value equal to the line count means
     * the last line is highlighted with nothing below it.
     */
    private int mCurrentPlayLine = -1;
    /**
     * A lyric line wider than the view scrolls sideways so that its sung part ends near 1/mScale
     * of the view width.
     */
    private int mScale = 3;

    private String mDefaultHint = "歌词加载中...";

    /**
     * True from the start of a row scroll until it finishes. While true, scrollToCurrentTimeMillis
     * starts no new scroll and onDraw draws the fading bottom row.
     */
    private boolean mSliding = false;

    @Override
    public void onDraw(Canvas canvas) {

        // mCurrentPlayLine becomes non-negative only when a scroll animation ends. Right after
        // setupLyric nothing is drawn, not even the hint, until a time update has scrolled once.
        if (mCurrentPlayLine < 0) return;

        int viewHeight = ZegoLyricView.this.getMeasuredHeight();

        int viewWidth = ZegoLyricView.this.getMeasuredWidth();

        int paddingTop = ZegoLyricView.this.getPaddingTop();

        if (!isScrollable()) {
            // The hint baseline sits at half of the view height minus the hint height. For a 200
            // px view and a 20 px hint, that is y = 90.
            canvas.drawText(mDefaultHint, viewWidth * 0.5f, (viewHeight - mHintTextHeight) * 0.5f, mHintTextPaint);
            return;
        }

        // The highlighted row is the previous line. In mode 0 it is drawn whole in the highlight
        // color; otherwise the sung fraction comes from mCurrentTimeMillis. Subtracting
        // mHighLightTextPy makes the row slide up out of its slot during a scroll.
        if (mCurrentPlayLine - 1 >= 0 || mCurrentPlayLine == mLyricInfo.song_lines.size()) {
            if (mode == 0) {

                drawHighLightLrcRow(canvas, mLyricInfo.song_lines.get(mCurrentPlayLine - 1).content,
                        viewWidth * 0.5f, mHighLightTextHeight - mHighLightTextPy + paddingTop);
            } else {
                float progress = ZegoLyricViewHelper.calculateCurrentKrcProgress(mCurrentTimeMillis, mLyricInfo.song_lines.get(mCurrentPlayLine - 1));

                drawKaraokeHighLightLrcRow(canvas, mLyricInfo.song_lines.get(mCurrentPlayLine - 1).content,

                        progress, viewWidth, viewWidth * 0.5f, mHighLightTextHeight - mHighLightTextPy + paddingTop);
            }
        }


        // Each lower row's baseline is the sum of the slot heights above it, plus one mLineSpace
        // per row, minus the scroll offset. The first two rows use the default paint and the next
        // two use the shader paint.
        if (mCurrentPlayLine < mLyricInfo.song_lines.size()) {
            canvas.drawText(mLyricInfo.song_lines.get(mCurrentPlayLine).content, viewWidth * 0.5f, mHighLightTextHeight + mDefaultTextHeight - mDefaultTextPy + mLineSpace + paddingTop, mDefaultTextPaint);
        }
        if (mCurrentPlayLine + 1 < mLyricInfo.song_lines.size()) {
            canvas.drawText(mLyricInfo.song_lines.get(mCurrentPlayLine + 1).content, viewWidth * 0.5f, mHighLightTextHeight + mDefaultTextHeight * 2 - mShaderTextPy + mLineSpace * 2 + paddingTop, mDefaultTextPaint);
        }
        if (mCurrentPlayLine + 2 < mLyricInfo.song_lines.size()) {
            canvas.drawText(mLyricInfo.song_lines.get(mCurrentPlayLine + 2).content, viewWidth * 0.5f, mHighLightTextHeight + mDefaultTextHeight * 2 + mShaderTextHeight * 1 - mShaderTextPy + mLineSpace * 3 + paddingTop, mShaderTextPaint);
        }
        if (mCurrentPlayLine + 3 < mLyricInfo.song_lines.size()) {
            canvas.drawText(mLyricInfo.song_lines.get(mCurrentPlayLine + 3).content, viewWidth * 0.5f, mHighLightTextHeight + mDefaultTextHeight * 2 + mShaderTextHeight * 2 - mShaderTextPy + mLineSpace * 4 + paddingTop, mShaderTextPaint);
        }

        // During a scroll, one extra row is drawn with the rising bottom alpha. It uses the first
        // of lines +2, +3, +4 and +1 that exists, placed at that line's slot.
        if (mSliding) {
            mBottomTextPaint.setAlpha(mBottomTextAlpha);
            if (mCurrentPlayLine + 2 < mLyricInfo.song_lines.size()) {
                canvas.drawText(mLyricInfo.song_lines.get(mCurrentPlayLine + 2).content, viewWidth * 0.5f, mHighLightTextHeight + mDefaultTextHeight * 2 + mShaderTextHeight * 1 - mShaderTextPy + mLineSpace * 3 + paddingTop, mBottomTextPaint);
            } else if (mCurrentPlayLine + 3 < mLyricInfo.song_lines.size()) {
                canvas.drawText(mLyricInfo.song_lines.get(mCurrentPlayLine + 3).content, viewWidth * 0.5f, mHighLightTextHeight + mDefaultTextHeight * 2 + mShaderTextHeight * 2 - mShaderTextPy + mLineSpace * 4 + paddingTop, mBottomTextPaint);
            } else if (mCurrentPlayLine + 4 < mLyricInfo.song_lines.size()) {
                canvas.drawText(mLyricInfo.song_lines.get(mCurrentPlayLine + 4).content, viewWidth * 0.5f, mHighLightTextHeight + mDefaultTextHeight * 2 + mShaderTextHeight * 3 - mShaderTextPy + mLineSpace * 5 + paddingTop, mBottomTextPaint);
            } else if (mCurrentPlayLine + 1 < mLyricInfo.song_lines.size()) {
                canvas.drawText(mLyricInfo.song_lines.get(mCurrentPlayLine + 1).content, viewWidth * 0.5f, mHighLightTextHeight + mDefaultTextHeight * 2 - mShaderTextPy + mLineSpace * 2 + paddingTop, mBottomTextPaint);
            }
        }

    }

    private int mode = 1;
    private final int MODE_HIGH_LIGHT_NORMAL = 0;
    private final int MODE_HIGH_LIGHT_KRC = 1;

    private void drawHighLightLrcRow(Canvas canvas, String text, float prcTime, float viewCenterY) {
        canvas.drawText(text, prcTime, viewCenterY, mHighLightTextPaint);
    }

    private void drawKaraokeHighLightLrcRow(Canvas canvas, String text, float prcWidth,
                                            int maxWidth, float viewWidth, float viewCenterY) {
        // The line is measured at the highlight size through the default paint, which is restored
        // at the end. The default paint's size is also animated by smoothScroll.
        float originTextSize = mDefaultTextPaint.getTextSize();
        mDefaultTextPaint.setTextSize(mHighLightTextPaint.getTextSize());

        int lineTextWidth = (int) mDefaultTextPaint.measureText(text);

        // The viewWidth argument is the view's horizontal center, so fullWidth is the whole view
        // width. A line that fits is centered at that x.
        float startBaseLine = viewWidth;
        float needShowWidth = lineTextWidth * prcWidth;
        float fullWidth = viewWidth * 2.0F;

        // Lines wider than the view scroll horizontally as the sung part grows
        if (lineTextWidth > fullWidth) {
            // Example: with a 600 px view, a 1200 px line and half of it sung, needShowWidth is
            // 600 and the 200 px limit is passed. hideRowWidth is 400, so the baseline x is 200
            // and the left edge is at -400. The sung part then ends at 200, one third of the view.
            // Once maxHideWidth is reached, the right edge of the line stays on the view's right
            // edge.
            if (needShowWidth < fullWidth / mScale) {
                startBaseLine = (float) (lineTextWidth / 2.0);
            } else {
                float hideRowWidth = needShowWidth - fullWidth / mScale;
                float maxHideWidth = lineTextWidth - fullWidth;
                if (hideRowWidth < maxHideWidth) {
                    startBaseLine = lineTextWidth * 0.5f - hideRowWidth;
                } else {
                    startBaseLine = lineTextWidth * 0.5f - maxHideWidth;
                }
            }
        }

        // The whole line is drawn first in the unsung color, and then the sung part is painted
        // over it.
        canvas.drawText(text, startBaseLine, viewCenterY, mHighDefaultTextPaint);

        // X of the line's left edge on screen. The bitmap is placed here so that its text lines up
        // with the base text.
        float leftExclude = startBaseLine - lineTextWidth * 0.5f;

        // Overlay the sung part by drawing the highlighted text into a bitmap clipped to the progress width
        int bitmapWidth = (int) needShowWidth;
        // The bitmap is only as wide as the sung width, so the highlighted text drawn into it is
        // cut off where singing has reached. No overlay is drawn when the width or height is 1 px
        // or less.
        if (bitmapWidth > 1 && (int) (viewCenterY * 2) > 1) {
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, (int) viewCenterY * 2, Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(bitmap);
            bitmapCanvas.drawText(text, lineTextWidth * 0.5f, viewCenterY, mHighLightTextPaint);
            canvas.drawBitmap(bitmap, leftExclude, 0, mHighLightTextPaint);
        }

        mDefaultTextPaint.setTextSize(originTextSize);
    }

    private void invalidateView() {
        // invalidate may be called only on the UI thread; from any other thread, postInvalidate
        // queues the redraw instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    private void smoothScroll(final int toPosition) {
        mSliding = true;

        // Colors are reset at the start so that any alpha left from an earlier scroll does not
        // carry over.
        mHighLightTextPaint.setColor(mHighLightColor);
        mDefaultTextPaint.setColor(mDefaultColor);
        mShaderTextPaint.setColor(mShaderColor);

        valueAnimator = ValueAnimator.ofFloat(0f, 1.0f);

        long scrollDuration = ZegoLyricViewHelper.getScrollDuration(mLyricInfo, mCurrentPlayLine, toPosition);

        valueAnimator.setDuration(Math.min(scrollDuration, MAX_SMOOTH_SCROLL_DURATION));

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // At fraction f, the highlight shrinks from the highlight size to the default
                // size, the default rows grow to the highlight size, and the shader rows grow to
                // the default size. Example: at f = 0.5 with 18sp and 12sp, the highlight is 15sp.
                mHighLightTextPaint.setTextSize((mDefaultTextSizePx - mHighLightTextSizePx) * animation.getAnimatedFraction() + mHighLightTextSizePx);
                mDefaultTextPaint.setTextSize((mHighLightTextSizePx - mDefaultTextSizePx) * animation.getAnimatedFraction() + mDefaultTextSizePx);
                mShaderTextPaint.setTextSize((mDefaultTextSizePx - mShaderTextSizePx) * animation.getAnimatedFraction() + mShaderTextSizePx);

                mHighLightTextPy = (mHighLightTextHeight + mLineSpace) * animation.getAnimatedFraction();
                mDefaultTextPy = (mDefaultTextHeight + mLineSpace) * animation.getAnimatedFraction();
                mShaderTextPy = (mShaderTextHeight + mLineSpace) * animation.getAnimatedFraction();

                // The bottom row fades from transparent up to the shader alpha over the same
                // fraction.
                mBottomTextAlpha = (int) (mShaderColorAlpha * animation.getAnimatedFraction());

                invalidateView();
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The new line index is committed only here. Sizes, offsets, colors and the bottom
                // alpha then go back to rest, so the next onDraw shows the rows in their slots
                // with no jump. Because ValueAnimator.cancel also calls onAnimationEnd, a
                // cancelled scroll commits toPosition too.
                if (mCurrentPlayLine != toPosition) {
                    mCurrentPlayLine = toPosition;
                    mHighLightTextPaint.setTextSize(mHighLightTextSizePx);
                    mDefaultTextPaint.setTextSize(mDefaultTextSizePx);
                    mShaderTextPaint.setTextSize(mShaderTextSizePx);
                    mHighLightTextPy = 0;
                    mDefaultTextPy = 0;
                    mShaderTextPy = 0;

                    mBottomTextAlpha = 0;

                    mHighLightTextPaint.setColor(mHighLightColor);
                    mDefaultTextPaint.setColor(mDefaultColor);
                    mShaderTextPaint.setColor(mShaderColor);
                    mShaderTextPaint.setAlpha(mShaderColorAlpha);

                    mSliding = false;

                    invalidateView();
                }
            }
        });
        valueAnimator.start();
    }

    private boolean isScrollable() {
        // A missing lyric, a missing line list or an empty list all make onDraw show the hint
        // instead of lyric rows.
        if (mLyricInfo == null || mLyricInfo.song_lines == null || mLyricInfo.song_lines.size() <= 0) return false;

        return true;
    }

    private void scrollToCurrentTimeMillis(long currentTimeMillis) {
        int position = 0;
        if (isScrollable()) {
            for (int i = 0; i < mLineCount; i++) {
                LineInfo lineInfo = mLyricInfo.song_lines.get(i);

                if (lineInfo != null && lineInfo.start > currentTimeMillis) {
                    position = i;
                    break;
                }
                // When no line starts after the time, the last pass sets the position to the line
                // count, so the final line stays highlighted. Earlier passes leave it at 0 until a
                // later line matches.
                position = i == mLineCount - 1 ? mLineCount : 0;
            }
        }

        // Skipping while a scroll runs means any line passed during the animation is caught up by
        // the next time update after it ends.
        if (mCurrentPlayLine != position && !mSliding) {
            smoothScroll(position);
        }
    }

    private int mLineIntervalTime = 500;

    private void lineFeed(long currentTimeMillis) {
        // Line-finished reports are made only in karaoke mode (mode 1) and only when a listener is
        // set.
        if (mode != 1) return;
        if (mOnLyricLineFinishedListener == null) return;

        int position = getPosition(currentTimeMillis);
        if (mLineCount <= 0) return;

        // A report is made only when the finished position is exactly one past the last recorded
        // one. A seek or jump just records the new position and reports nothing, so starting in
        // the middle does not report every earlier line.
        if ((mLineFeedPosition + 1) != position) {
            mLineFeedPosition = position;
            return;
        }

        // The last line has no following line to compare against, so it is reported as soon as it
        // counts as finished.
        if (position == (mLineCount - 1)) {
            mLineFeedPosition = position;

            boolean isAdd = isNotLineFeed(position);
            if (!isAdd) return;

            addLineFeed(position);
            mOnLyricLineFinishedListener.onLyricLineFinished(position, mLyricInfo.song_lines.get(position));
            return;
        }

        // Here the finish time is start plus duration, whereas getPosition may have used the last
        // word's end.
        long currentFinishTime = 0;
        if (position >= 0) {
            LineInfo lineInfo = mLyricInfo.song_lines.get(position);
            currentFinishTime = lineInfo.start + lineInfo.duration;
        }

        LineInfo nextLineInfo = mLyricInfo.song_lines.get(position + 1);
        long nextStartTime = nextLineInfo.start - currentFinishTime;
        long tolerance = TOLERANCE_TIME;
        long leftTime = currentTimeMillis - currentFinishTime;

        // The grace is 20 ms or the gap before the next line, whichever is smaller. Example: a
        // line finishing at 10000 with the next line at 10010 gives a 10 ms grace, so a time of
        // 10015 reports it.
        long finalTolerance = tolerance < nextStartTime ? tolerance : nextStartTime;

        if (leftTime >= finalTolerance) {
            mLineFeedPosition = position;

            boolean isAdd = isNotLineFeed(position);
            if (!isAdd) return;

            addLineFeed(position);
            mOnLyricLineFinishedListener.onLyricLineFinished(position, mLyricInfo.song_lines.get(position));
        }

    }

    private int getPosition(long currentTimeMillis) {

        // Returns the last line whose end time is not after the given time, or -1 if none has
        // ended. The scan does not break, so later finished lines overwrite earlier ones.
        int position = -1;

        int lineCount = mLineCount;
        for (int index = 0; index < lineCount; index++) {

            LineInfo lineInfo = mLyricInfo.song_lines.get(index);
            if (lineInfo == null) continue;
            long byEndTime = lineInfo.start + lineInfo.duration;

            List<WordInfo> words = lineInfo.words;
            if (words != null && words.size() > 0) {
                WordInfo lastWord = words.get(words.size() - 1);
                if (lastWord != null) {
                    // When word timing exists, a line ends at its start plus the last word's
                    // offset and duration. Example: start 1000, offset 2000 and duration 500 give
                    // an end of 3500.
                    byEndTime = lineInfo.start + lastWord.duration + lastWord.offset;
                }
            }

            if (currentTimeMillis >= byEndTime) {
                position = index;
            }
        }

        return position;
    }

    private boolean isNotLineFeed(int position) {
        // Recent reports are timed with wall-clock time, not playback time. Entries older than
        // mLineIntervalTime are dropped during the scan, and a match within that window blocks a
        // repeat report of the same line.
        long currentTimeMillis = System.currentTimeMillis();
        boolean isAdd = true;
        Iterator<LyricLineFeed> it = mLineFeedList.iterator();
        while (it.hasNext()) {
            LyricLineFeed next = it.next();
            long structTime = next.getTime() + mLineIntervalTime;
            boolean free = currentTimeMillis > structTime;
            if (free) {
                it.remove();
                continue;
            }

            if (next.position == position) {
                isAdd = false;
            }
        }
        return isAdd;
    }

    private int mLineFeedPosition = -1;
    private final List<LyricLineFeed> mLineFeedList = new ArrayList<>();

    private void addLineFeed(int position) {
        LyricLineFeed lyricLineFeed = new LyricLineFeed();
        lyricLineFeed.setPosition(position);
        lyricLineFeed.setTime(System.currentTimeMillis());
        mLineFeedList.add(lyricLineFeed);
    }

    /**
     * Record of one reported line and the wall-clock time of the report. The private constructor
     * means only this view creates them, and isNotLineFeed uses them to block duplicates.
     */
    public static class LyricLineFeed {
        private long time;
        private int position;

        private LyricLineFeed() {
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Empties the line list in place before dropping it, so anything else holding that list also
     * sees it empty.
     */
    private void resetLyricInfo() {
        if (mLyricInfo != null) {
            if (mLyricInfo.song_lines != null) {
                mLyricInfo.song_lines.clear();
                mLyricInfo.song_lines = null;
            }
            mLyricInfo = null;
        }
    }

    private void resetView() {
        resetLyricInfo();

        invalidateView();

        // Cancelling goes through onAnimationEnd, which sets mCurrentPlayLine to the scroll
        // target. That leaves it non-negative, so the next draw shows the hint rather than a blank
        // view.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        mLineCount = 0;
        mDefaultTextPy = 0;
        mHighLightTextPy = 0;
        mShaderTextPy = 0;
    }

    /**
     * Unit 1 is COMPLEX_UNIT_DIP and unit 2 is COMPLEX_UNIT_SP. When there is no context, the
     * system display metrics are used.
     */
    private float getRawSize(int unit, float size) {
        Context context = getContext();
        Resources r;

        if (context == null) {
            r = Resources.getSystem();
        } else {
            r = context.getResources();
        }

        return TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    }

    public void setupLyric(ZGKTVLyric ktvLyric) {
        // Hiding all rows until the next time update scrolls prevents an index from the previous
        // song being drawn against the new lines.
        mCurrentPlayLine = -1;
        if (ktvLyric != null) {
            // Lyrics without word timing are parsed as plain LRC and highlighted whole (mode 0).
            // Otherwise the KRC parse enables the karaoke wipe and line-finished reports (mode 1).
            if (!ktvLyric.isHasKrcFormat()) {

                mLyricInfo = ZegoLyricViewHelper.parseLrcLyric(ktvLyric);
                mode = MODE_HIGH_LIGHT_NORMAL;
            } else {

                mLyricInfo = ZegoLyricViewHelper.parseKrcLyric(ktvLyric);
                mode = MODE_HIGH_LIGHT_KRC;
            }
            mLineCount = mLyricInfo.song_lines.size();
        } else {

            // With a null lyric, only the hint text changes; the lyric data and the line count
            // stay as they were.
            mDefaultHint = "暂无歌词";
        }

        // Line-feed tracking starts over, so the first finished line of the new lyric can be
        // reported.
        clearLyricLineFeed();

        invalidateView();
    }


    public void setHintText(String hint) {
        mDefaultHint = hint;
        invalidateView();
    }

    /**
     * The stored time is read by onDraw for karaoke progress, so it is set before scrolling and
     * redrawing. A call from another thread, such as a player callback, is posted to the main
     * thread, because the scroll animator runs only on a Looper thread.
     */
    public void setCurrentTimeMillis(long currentTimeMillis) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            post(() -> setCurrentTimeMillis(currentTimeMillis));
            return;
        }
        mCurrentTimeMillis = currentTimeMillis;

        scrollToCurrentTimeMillis(currentTimeMillis);

        // Line-finished reporting uses line end times from getPosition, separate from the
        // start-time index that drives scrolling.
        lineFeed(currentTimeMillis);

        invalidateView();
    }

    /**
     * A call from another thread is posted to the main thread, so onDraw never sees the lyric
     * cleared halfway and the scroll animator is cancelled on its own thread.
     */
    public void reset(String hint) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            post(() -> reset(hint));
            return;
        }
        mDefaultHint = hint;
        resetView();

        clearLyricLineFeed();
    }

    /**
     * The color setters update their paint without invalidating, so a change shows on the next
     * redraw.
     */
    public void setHintTextColor(int hintColor) {
        if (mHintColor != hintColor) {
            mHintColor = hintColor;
            mHintTextPaint.setColor(mHintColor);
        }
    }

    public void setDefaultTextColor(int defaultColor) {
        if (mDefaultColor != defaultColor) {
            mDefaultColor = defaultColor;
            mDefaultTextPaint.setColor(mDefaultColor);
        }
    }

    /**
     * The alpha is stored separately because smoothScroll resets the shader color and then
     * reapplies it. It is also the level that the bottom row fades up to.
     */
    public void setShaderTextColor(int shaderColor, int alpha) {
        if (mShaderColor != shaderColor || mShaderColorAlpha != alpha) {
            mShaderColor = shaderColor;
            mShaderColorAlpha = alpha;
            mShaderTextPaint.setColor(mShaderColor);
            mShaderTextPaint.setAlpha(mShaderColorAlpha);
            mBottomTextPaint.setColor(shaderColor);
        }
    }

    public void setHighLightTextColor(int highLightColor) {
        if (mHighLightColor != highLightColor) {
            mHighLightColor = highLightColor;
            mHighLightTextPaint.setColor(mHighLightColor);
        }
    }

    /**
     * The hint height is measured again because onDraw uses it to center the hint.
     */
    public void setHintTextSizeSp(float hintTextSizeSp) {
        mHintTextSizePx = getRawSize(2, hintTextSizeSp);
        mHintTextPaint.setTextSize(mHintTextSizePx);

        Rect bounds = new Rect();
        mHintTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mHintTextHeight = bounds.height();

        invalidateView();
    }

    /**
     * The size setters remeasure from the hint string, because these heights set the row slots and
     * the scroll distance. They also change the resting size that smoothScroll animates to and
     * from.
     */
    public void setDefaultTextSizeSp(float textSizeSp) {
        mDefaultTextSizePx = getRawSize(2, textSizeSp);
        mDefaultTextPaint.setTextSize(mDefaultTextSizePx);

        Rect bounds = new Rect();
        mDefaultTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mDefaultTextHeight = bounds.height();

        invalidateView();
    }

    public void setShaderTextSizeSp(float textSizeSp) {
        mShaderTextSizePx = getRawSize(2, textSizeSp);
        mShaderTextPaint.setTextSize(mShaderTextSizePx);
        mBottomTextPaint.setTextSize(mShaderTextSizePx);

        Rect bounds = new Rect();
        mShaderTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mShaderTextHeight = bounds.height();

        invalidateView();
    }

    public void setHighLightTextSizeSp(float textSizeSp) {
        mHighLightTextSizePx = getRawSize(2, textSizeSp);
        mHighLightTextPaint.setTextSize(mHighLightTextSizePx);
        mHighDefaultTextPaint.setTextSize(mHighLightTextSizePx);

        Rect bounds = new Rect();
        mHighLightTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mHighLightTextHeight = bounds.height();

        invalidateView();
    }

    /**
     * Spacing in dp, added once per row below the highlight and to every scroll step.
     */
    public void setLineSpaceDp(float lineSpaceDp) {
        mLineSpace = getRawSize(1, lineSpaceDp);
        invalidateView();
    }

    /**
     * Window in milliseconds of wall-clock time during which the same line is not reported again.
     */
    public void setLineIntervalTime(int lineIntervalTime) {
        mLineIntervalTime = lineIntervalTime;
    }

    /**
     * The next line to finish after this call is reported only if it is position 0.
     */
    public void clearLyricLineFeed() {
        mLineFeedPosition = -1;
        mLineFeedList.clear();
    }

    public void setOnLyricFinishLineListener(OnLyricLineFinishedListener onLyricFinishLineListener) {
        mOnLyricLineFinishedListener = onLyricFinishLineListener;
    }

    public void setLinesPattern(LinesPattern linesPattern) {
        mLinesPattern = linesPattern;
        invalidateView();
    }

}
