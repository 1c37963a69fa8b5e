/*
 * Custom FrameLayout that builds, in code, a horizontal RecyclerView of medal steps centered with
 * 16dp side margins. setData finds the last lit entry, marks it as both lit and selected, loads
 * the list, adds a StepViewItemDecoration to draw connectors and scrolls to the lit entry. A
 * tapped item is passed to the listener set through addListener, then the selection highlight
 * moves to it; with no listener, taps change nothing. StepAdapter holds the lit and selected
 * positions that decide how each item is drawn.
 */
package com.bravatro.hanhan.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class StepView extends FrameLayout {

    public RecyclerView recyclerView;
    public StepAdapter stepAdapter;
    public LinearLayoutManager linearLayoutManager;
    public StepListener stepListener;


    public StepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public StepView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    /**
     * Child RecyclerView is created here rather than inflated, so its layout params are built by
     * hand.
     */
    public final void init() {
        recyclerView = new RecyclerView(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        stepAdapter = new StepAdapter(R.layout.itemview_stepview);
        recyclerView.setAdapter(stepAdapter);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (ScreenUtils.dp2px(16));
        layoutParams.rightMargin = (ScreenUtils.dp2px(16));
        // 设置子控件出现在父布局的水平方向的居中位置
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        recyclerView.setLayoutParams(layoutParams);
        addView(recyclerView);

        stepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The listener is called before the highlight moves, so it receives the tapped
                // entry's data while the old selection is still drawn.
                if (null != stepListener) {
                    stepListener.Click(stepAdapter.getData().get(position));
                    setSelectedPosition(position);
                }
            }
        });


    }

    /**
     * When several entries are lit, the last one wins for both positions. For example, lit flags
     * [true, true, false] give lightUp 1 and selected 1. New data is set after the positions, so
     * binding already uses them.
     */
    public void setData(List<MedalDesInfo> medalDesInfos) {
        for (int i = 0; i < medalDesInfos.size(); i++) {
            boolean lightUp = medalDesInfos.get(i).getUserMedalVo().isIsLightUp();
            if (lightUp) {
                stepAdapter.setLightUpPosition(i);
                stepAdapter.setSelectedPosition(i);
            }
        }

        stepAdapter.setNewData(medalDesInfos);

        // The lit position becomes the decoration's blue count, so connectors after positions
        // before it use the blue paint. The list then scrolls so the lit step sits 130dp from its
        // start.
        recyclerView.addItemDecoration(new StepViewItemDecoration(getContext(), stepAdapter.getLightUpPosition()));
        linearLayoutManager.scrollToPositionWithOffset(stepAdapter.getLightUpPosition(), ScreenUtils.dp2px(130));


    }

    /**
     * notifyDataSetChanged rebinds every item, which clears the old highlight and draws the new
     * one.
     */
    public void setSelectedPosition(int selectedPosition) {
        stepAdapter.setSelectedPosition(selectedPosition);
        stepAdapter.notifyDataSetChanged();
    }

    /**
     * 点击的是选中的View  展示描述和奖品
     */
    public interface StepListener {
        void Click(MedalDesInfo medalDesInfo);
    }

    public void addListener(StepListener stepListener) {

        this.stepListener = stepListener;
    }


    /**
     * lightUpPosition starts at -999, so when no entry is lit no adapter position is at or below
     * it and every image loads gray. selectedPosition starts at 0.
     */
    public static class StepAdapter extends BaseQuickAdapter<MedalDesInfo, BaseViewHolder> {

        /**
         * 点亮勋章的位置
         */
        public int lightUpPosition = -999;

        /**
         * 点击某一个勋章的位置,默认0
         */
        public int selectedPosition = 0;


        public StepAdapter(int layoutResId) {
            super(layoutResId);
        }


        public void setLightUpPosition(int lightUpPosition) {
            this.lightUpPosition = lightUpPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public int getLightUpPosition() {
            return lightUpPosition;
        }


        @Override
        public void convert(BaseViewHolder helper, MedalDesInfo item) {
            MedalDesInfo.UserMedalVoBean userMedalVo = item.getUserMedalVo();

            ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.iv_pic);

            // Only the item at selectedPosition shows the view_bg highlight; the others hide it
            // with INVISIBLE.
            if (selectedPosition == helper.getAdapterPosition()) {
                helper.itemView.findViewById(R.id.view_bg).setVisibility(VISIBLE);
            } else {
                helper.itemView.findViewById(R.id.view_bg).setVisibility(INVISIBLE);
            }
            //点亮小于等于
            if (helper.getAdapterPosition() <= lightUpPosition) {
                // Items up to and including the lit position load in colour and later ones load
                // gray, both with default_avatar as placeholder; with lit 1, positions 0 and 1 are
                // coloured and 2 is gray.
                ImageLoadUtils.loadImage(imageView.getContext(), userMedalVo.getPicUrl(), imageView, R.drawable.default_avatar);
            } else {
                ImageLoadUtils.loadGrayImage(mContext, userMedalVo.getPicUrl(), imageView, R.drawable.default_avatar);
            }


        }
    }


}
