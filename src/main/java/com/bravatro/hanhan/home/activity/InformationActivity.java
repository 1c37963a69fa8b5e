/*
 * Shows a vertical list of banner images for the current user and opens a tapped banner through
 * RouterHandler. init builds the adapter, layout manager and pull-to-refresh hook before the first
 * load, because the load callbacks write to bannerListAdapter and scrollToCenter reads
 * linearLayoutManager. Each load, at startup or on a pull, replaces the whole list and always
 * stops the refresh spinner. A non-empty result then scrolls the item named by the BANNERID intent
 * extra to the vertical middle.
 */
package com.bravatro.hanhan.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.StringUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.hitmonster.ktv.KtvHelper;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityInformationBinding;
import com.bravatro.hanhan.home.viewmodel.BannerListVM;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.List;

@ActLayoutRes(R.layout.activity_information)
public class InformationActivity extends BaseVmActivity<ActivityInformationBinding, BannerListVM> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Both are created in initView and stay null until init has run.
     */
    public BannerListAdapter bannerListAdapter;
    public LinearLayoutManager linearLayoutManager;

    @Override
    public BannerListVM creatModel() {
        return new BannerListVM();
    }

    @Override
    public void init() {
        initView();
        initData();
    }

    @Override
    public void initTitleBar() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitle("信息中心");
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(v -> finish());
    }

    @SuppressLint("CheckResult")
    public final void initData() {
        // Pull-to-refresh calls this again, so each result replaces the adapter data rather than
        // appending to it.
        getViewModel().getBannerList(AuthModel.get().getCurrentUid())
                .doOnError(throwable -> {
                    // On failure only the empty view is set; rows from an earlier load are not
                    // cleared.
                    bannerListAdapter.setEmptyView(KtvHelper.creatCircleEmptyView(InformationActivity.this, "空空如也，不妨下拉刷新一下!"));
                })
                .doFinally(() -> {
                    // Runs after success and after failure, so the refresh indicator stops either
                    // way.
                    mBinding.smartRefrseshLayout.finishRefresh();
                })
                .subscribe(bannerBeans -> {
                    // An empty result still goes to setNewData, so older rows are cleared and the
                    // "no data" view can show; no scroll is tried.
                    if (bannerBeans.size() == 0) {
                        bannerListAdapter.setEmptyView(KtvHelper.creatCircleEmptyView(InformationActivity.this, "暂无数据"));
                        bannerListAdapter.setNewData(bannerBeans);
                    } else {
                        bannerListAdapter.setNewData(bannerBeans);
                        scrollToCenter();
                    }
                });

    }

    /**
     * 将 BANNERID 对应的条目滚动到列表中间
     */
    public final void scrollToCenter() {
        // Without the extra, or with an empty one, the list stays where it is.
        String bannerId = getIntent().getStringExtra("BANNERID");
        if (StringUtils.isEmpty(bannerId)) {
            return;
        }
        List<BannerBean> data = bannerListAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // The numeric banner id is compared as text, so it must match the extra's string
            // exactly; only the first match is used.
            if (String.valueOf(data.get(i).getBannerId()).equals(bannerId)) {
                //第一个可见的位置
                linearLayoutManager.scrollToPositionWithOffset(i, 0);
                // The first scroll brings the row to the top so it gets laid out; the posted step
                // runs after layout, when its height is known. The copy of i is needed because the
                // lambda can only capture an effectively final variable.
                int index = i;
                mBinding.rvBannerList.post(() -> {
                    View childAt = linearLayoutManager.findViewByPosition(index);
                    if (childAt != null) {
                        // Offset that centres the row: with a list 1000 px tall and a row 300 px
                        // tall, y = 500 - 150 = 350, so the row spans 350 to 650. If the row has
                        // no view yet, it stays at the top.
                        int y = (mBinding.rvBannerList.getHeight() / 2) - (childAt.getMeasuredHeight() / 2);
                        //将RecyclerView定位到指定位置
                        linearLayoutManager.scrollToPositionWithOffset(index, y);
                    }
                });
                break;
            }
        }

    }

    public final void initView() {
        bannerListAdapter = new BannerListAdapter(R.layout.item_rv_banner_list);
        mBinding.rvBannerList.setAdapter(bannerListAdapter);
        linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvBannerList.setLayoutManager(linearLayoutManager);
        bannerListAdapter.setOnItemClickListener(this);
        bannerListAdapter.bindToRecyclerView(mBinding.rvBannerList);
        // Only pull-down refresh is enabled; each load fetches the whole list in one request.
        mBinding.smartRefrseshLayout.setEnableLoadMore(false);
        mBinding.smartRefrseshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RouterHandler.bannerSkip(InformationActivity.this, (BannerBean) adapter.getData().get(position));
    }


    /**
     * Draws each banner as one image with corner radius 8, using default_cover as the placeholder
     * resource.
     */
    public static class BannerListAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
        public BannerListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(BaseViewHolder helper, BannerBean item) {
            ImageView iv_banner = helper.getView(R.id.iv_banner);
            String bannerPic = item.getBannerPic();
            ImageLoadUtils.loadRectImage(mContext, bannerPic, iv_banner, R.drawable.default_cover, 8);
        }
    }
}
