/*
 * Wraps a Banner and a page indicator inflated from one layout, and keeps the indicator in step
 * with the banner's pages. setData builds a new adapter each time it is called and sizes the
 * indicator from that adapter's real count. It swaps in a page-change listener that maps the pager
 * position onto that count, then starts the banner. Detaching from the window pauses the banner.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.room.adapter.RoomBlindDateADBannerListAdapter;
import com.bravatro.hanhan.ui.widget.Banner;
import com.bravatro.hanhan.ui.widget.gift.PageIndicatorView;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;

import java.util.List;

public class LikeIosRoomBanner extends FrameLayout {
    public Banner bannerBottom;
    public PageIndicatorView layoutIndicator;
    /**
     * Kept so the next setData call can remove it; without this, each call would stack another
     * listener onto the same ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public LikeIosRoomBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeIosRoomBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    public final void init(){
        // Inflated with no parent and then added, so the root gets FrameLayout's default params;
        // the lookups below search that added tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_likeiosroombanner,null,false);
        addView(view);
        bannerBottom = (Banner) findViewById(R.id.banner_bottom);
        layoutIndicator = (PageIndicatorView) findViewById(R.id.layout_indicator);
    }



    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pauses the banner when the view leaves the window.
        bannerBottom.pause();
    }

    public void setData(List<ActionDialogInfo> data){
        // A null list leaves the current adapter, indicator and listener unchanged.
        if (data ==null){
            return;
        }
        RoomBlindDateADBannerListAdapter topBannerAdapter = new RoomBlindDateADBannerListAdapter(bannerBottom,data,getContext());
        // Indicator count comes from the adapter's real count, not the pager's page count; the two
        // dp sizes are converted to pixels first.
        layoutIndicator.initIndicator(topBannerAdapter.getRealCount(), R.drawable.shape_indicator_rect_4dffffff,R.drawable.shape_indicator_rect_b3ffffff, DisplayUtils.dp2px(XChatApplication.instance(), 9), DisplayUtils.dp2px(XChatApplication.instance(), 2));
        if (pageChangeListener != null) {
            bannerBottom.getViewPager().removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Wraps the pager position into the real item range; for example, with 3 real
                // items, position 7 selects indicator 1.
                layoutIndicator.setSelectedPage(position % topBannerAdapter.getRealCount());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // The listener is registered before the adapter is set.
        bannerBottom.getViewPager().addOnPageChangeListener(pageChangeListener);
        bannerBottom.setHintView(null);
        bannerBottom.setAdapter(topBannerAdapter);
        bannerBottom.setPlayDelay(3000);
        bannerBottom.setAnimationDurtion(500);
    }
}
