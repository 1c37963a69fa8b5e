/*
 * Binds rocket entries to one of three row layouts chosen by item type, inflating every row
 * through data binding and parking the binding object on the root view's tag so later binds can
 * fetch it. A full bind pushes the item into the binding, then draws the progress bar, loads the
 * small SVGA animation, starts the shaking animation and sets the countdown. A bind with payloads
 * skips all of that and treats each payload as a remaining-seconds value that only refreshes the
 * countdown. clear() walks the views currently attached to the RecyclerView and clears every
 * animation view it finds.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.RocketHelper;
import com.bravatro.hanhan.databinding.ItemMineRocketBinding;
import com.bravatro.hanhan.databinding.ItemUserRocketBinding;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/** 送火箭 */
public class RocketAdapter extends BaseMultiItemQuickAdapter<UserRocketInfo, BaseViewHolder> {

    /** 进度条宽度 */
    public static final int PROGRESS_LAYOUT_WIDTH = ScreenUtils.dp2px(116);

    /**
     * Holds at most 20 parsed animations keyed by string, evicting the least recently used entry
     * when a 21st is added.
     */
    public LruCache<String, SVGAVideoEntity> mLruCache = new LruCache<>(20);

    public RocketAdapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.item_mine_rocket);
        addItemType(2, R.layout.item_user_rocket);
        // Type 3 rows match neither binding branch in convert, so they receive only the bound item
        // variable and no progress, animation or countdown updates.
        addItemType(3, R.layout.item_mine_default_rocket);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null for a layout without data binding, in which case
        // the base adapter's plain inflation is used instead.
        ViewDataBinding databinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (databinding != null) {
            View view = databinding.getRoot();
            // This tag is the only link back to the binding; convert and the payload bind both
            // read it from here.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, databinding);
            return view;
        }
        return super.getItemView(layoutResId, parent);
    }

    @Override
    public int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    @Override
    public void convert(BaseViewHolder holder, UserRocketInfo item) {
        if (item == null) return;
        holder.addOnClickListener(R.id.iv_tips);
        ViewDataBinding databinding = (ViewDataBinding) holder.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        databinding.setVariable(27, item);
        // Executing the binding immediately makes the views current before the manual progress,
        // animation and timer updates below are applied on top.
        databinding.executePendingBindings();

        int remainTime = item.getRemainTime();

        if (databinding instanceof ItemMineRocketBinding) {
            ItemMineRocketBinding binding = (ItemMineRocketBinding) databinding;
            // Mine and user rows run the same four updates and differ only in whether progress or
            // animation is set first.
            updateProgressUi(binding.layoutRocketProgress, binding.ivProgress, binding.tvProgress, item.getGiftPercent());
            updateAnimationUi(binding.animView, item, true);
            startShakingAnimation(binding.vgRocket);
            updateTime(binding.tvTimeMinute, binding.tvTimeSecond, remainTime);
        } else if (databinding instanceof ItemUserRocketBinding) {
            ItemUserRocketBinding binding = (ItemUserRocketBinding) databinding;
            updateAnimationUi(binding.animView, item, false);
            updateProgressUi(binding.layoutRocketProgress, binding.ivProgress, binding.tvProgress, item.getGiftPercent());
            startShakingAnimation(binding.vgRocket);
            updateTime(binding.tvTimeMinute, binding.tvTimeSecond, remainTime);
        }
    }

    /** 更新火箭动画UI */
    public final void updateAnimationUi(SVGAImageView anim, UserRocketInfo item, boolean mine) {
        // A missing item or empty small-animation URL clears loading on the view instead of
        // loading a new animation.
        if (item != null && !TextUtils.isEmpty(item.getSmallMpUrl())) {
            SvgaParserUtil.loadInto(item.getSmallMpUrl(), anim);
        } else {
            SvgaParserUtil.clearSvgaLoading(anim);
        }
    }

    /** 开始上下抖动的动画 */
    public final void startShakingAnimation(View view) {
        RocketHelper.startShakingAnimation(view);
    }

    /** 更新进度UI */
    public final void updateProgressUi(View progressLayout, ImageView progressImage, TextView tvProgress, int percent) {
        // Only the upper end is capped; the 10dp floor on the width below keeps a visible sliver
        // even at 0% or a negative value.
        percent = Math.min(100, percent);
        // Width is scaled from the full layout width minus 1dp; at 3px per dp, 50% gives (348 - 3)
        // * 50 / 100 = 172px, truncated by integer division.
        int progressWidth = Math.max(ScreenUtils.dp2px(10), (PROGRESS_LAYOUT_WIDTH - ScreenUtils.dp2px(1)) * percent / 100);
        ViewGroup.LayoutParams layoutParams = progressImage.getLayoutParams();
        layoutParams.width = progressWidth;
        progressImage.setLayoutParams(layoutParams);
        // Right padding equals the unfilled width, so the percentage text is laid out within the
        // filled portion; at 50% with the numbers above it is 176px.
        tvProgress.setPadding(tvProgress.getPaddingLeft(),
                tvProgress.getPaddingTop(),
                PROGRESS_LAYOUT_WIDTH - progressWidth,
                tvProgress.getPaddingBottom());
        tvProgress.setText(percent + "%");
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Without payloads this is a normal full bind that ends in convert.
        if (!ListUtils.isListNonEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            UserRocketInfo item = getItem(position);
            if (item == null) {
                return;
            }

            ViewDataBinding databinding = (ViewDataBinding) holder.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
            if (databinding instanceof ItemMineRocketBinding) {
                ItemMineRocketBinding binding = (ItemMineRocketBinding) databinding;
                // Every payload must be an Integer of remaining seconds, or the loop throws
                // ClassCastException; when several are queued each is applied in order, so the
                // last one is what stays on screen.
                for (Integer remainTime : (List<Integer>) (List) payloads) {
                    updateTime(binding.tvTimeMinute, binding.tvTimeSecond, remainTime);
                }
            } else if (databinding instanceof ItemUserRocketBinding) {
                ItemUserRocketBinding binding = (ItemUserRocketBinding) databinding;
                for (Integer remainTime : (List<Integer>) (List) payloads) {
                    updateTime(binding.tvTimeMinute, binding.tvTimeSecond, remainTime);
                }
            }
        }
    }

    /** 清除火箭效果 */
    public void clear() {
        if (getRecyclerView() == null) {
            return;
        }

        // Only currently attached child views are reached; rows held by the recycler but not
        // attached are left untouched.
        for (int i = 0; i < getRecyclerView().getChildCount(); i++) {
            SVGAImageView svgaImageView = getRecyclerView().getChildAt(i).findViewById(R.id.anim_view);
            if (svgaImageView != null) {
                svgaImageView.clear();
            }
        }
    }

    public final void updateTime(TextView tvMinute, TextView tvSecond, long remainTime) {
        // Seconds are converted to milliseconds for formatting, and the result must contain a
        // colon because parts 0 and 1 are read as minute and second.
        String mp = TimeUtils.hitBestTime(remainTime * 1000);
        String[] mps = mp.split(":");
        tvMinute.setText(mps[0]);
        tvSecond.setText(mps[1]);
        // At 300 seconds or less the digits blink; above that they are reset to white and any
        // running animation is cleared, so a reused row does not keep blinking.
        if (remainTime <= 300) {
            RocketHelper.startAlphaAnimation(tvMinute, tvSecond);
        } else {
            tvMinute.setTextColor(Color.WHITE);
            tvSecond.setTextColor(Color.WHITE);
            tvMinute.clearAnimation();
            tvSecond.clearAnimation();
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
