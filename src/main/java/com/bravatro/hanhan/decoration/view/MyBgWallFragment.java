/*
 * Lists the user's background walls in a two-column grid, lets the user apply or remove one, and
 * toggles whether the guest-card wall is shown first. BgWallVm.plateInfo holds the chosen wall;
 * item clicks, the initial load and the use button all write to it. MyBgWallAdapter.check then
 * brings the adapter's highlight index and each item's used flag in line with that choice. The use
 * button calls either cancel or use, depending on the chosen wall's used flag, and flips that flag
 * locally only after the call succeeds. The guest-card switch starts from the cached login user
 * and writes the new state back into that cached object after the server accepts it.
 */
package com.bravatro.hanhan.decoration.view;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.FragmentMyBgWallBinding;
import com.bravatro.hanhan.decoration.viewmodel.BgWallVm;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.disposables.Disposable;

@ActLayoutRes(R.layout.fragment_my_bg_wall)
public class MyBgWallFragment extends BaseVmFragment<FragmentMyBgWallBinding, BgWallVm> {

    public MyBgWallAdapter adapter;

    /**
     * Mirrors the cached user's guestCardButton == 1. It changes only after the server accepts a
     * toggle, so it always holds the last confirmed state.
     */
    public boolean isGuestCardOpen;


    @Override
    public BgWallVm creatModel() {
        return new BgWallVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        adapter = new MyBgWallAdapter(R.layout.item_bg_wall, 11);

        mBinding.recyclerView.setAdapter(adapter);

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BgWallInfo bgWallInfo = adapter.getData().get(position);
            // Items with status 2 are ignored, so clicking one leaves both plateInfo and the
            // highlight unchanged.
            if (bgWallInfo.getStatus() != 2) {
                getViewModel().plateInfo.set(bgWallInfo);
                // Passing the item's own used flag moves the highlight without changing what is
                // applied. If the item is unused, other walls keep their flags; if it is used, the
                // others are cleared, as they already should be.
                adapter.check(bgWallInfo, bgWallInfo.isUsed());
            }


        });

        int offset13 = Utils.dip2px(mContext, 13);

        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(offset13, offset13, true));

        mBinding.tvUser.setOnClickListener(v -> {
            if (ViewUtils.isFastDoubleClick(1000)) return;
            String decorationId = getViewModel().plateInfo.get().getDecorationId();
            (getViewModel().plateInfo.get().isUsed() ? getViewModel().cancelBgWall() : getViewModel().useUserBgWall(decorationId)).subscribe(s -> {
                // The toast reads the flag before it is flipped two lines below, so a wall that
                // was used gets the cancelled message.
                if (getViewModel().plateInfo.get().isUsed()) {
                    toast("已取消装扮");
                } else {
                    toast("已装扮");
                }
                getViewModel().plateInfo.get().setUsed(!getViewModel().plateInfo.get().isUsed());
                getViewModel().plateInfo.notifyChange();
                // Calling check with the new flag clears every other wall's used flag when this
                // one becomes used, so at most one wall shows the used mark. When this wall is
                // cancelled, only its own flag changes.
                adapter.check(getViewModel().plateInfo.get(), getViewModel().plateInfo.get().isUsed());
                uploadClickEvent("use");
            });

        });

        // An empty result shows the empty state and hides clReview. Otherwise each wall that is
        // used and not status 2 becomes plateInfo in turn, so if there are several, the last one
        // in the list is the one that stays chosen.
        getViewModel().loadData(false).subscribe(list -> {
            if (ListUtils.isListEmpty(list)) {
                SpannableStringBuilder sp = new SpannableStringBuilder()
                        .append("暂时没有背景墙", new ForegroundColorSpan(Color.BLACK), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        .append("\n\n")
                        .append("装扮可通过参加活动获得，请多多关注平台活动哟~");
                showNoData(R.drawable.img_empty_dress, sp);
                mBinding.clReview.setVisibility(View.GONE);
            } else {
                for (BgWallInfo all : list) {
                    if (all.getStatus() != 2 && all.isUsed()) {
                        getViewModel().plateInfo.set(all);
                        adapter.check(all, all.isUsed());
                    }
                }
            }
        });

        //贵宾卡背景墙展示设置
        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
        // Without a cached login user the switch gets no click listener and keeps its default
        // checked state.
        if (cacheLoginUserInfo == null) return;
        isGuestCardOpen = cacheLoginUserInfo.getGuestCardButton() == 1;
        mBinding.stGuest.setChecked(isGuestCardOpen);
        mBinding.stGuest.setOnClickListener(v -> {
            // Sends the opposite of the confirmed state: 1 when the switch is off, 0 when it is
            // on.
            Disposable disposable = UserModel.get().guestCardButton(!isGuestCardOpen ? 1 : 0)
                    .compose(bindToLifecycle())
                    .doOnError(throwable -> {
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                            // On failure the switch is set back to the unchanged isGuestCardOpen,
                            // so it shows the confirmed state again.
                            mBinding.stGuest.setChecked(isGuestCardOpen);
                        }
                    })
                    .subscribe(s -> {
                        isGuestCardOpen = !isGuestCardOpen;
                        cacheLoginUserInfo.setGuestCardButton(isGuestCardOpen ? 1 : 0);
                        toast(isGuestCardOpen ? "已优先展示贵宾卡背景墙" : "已取消优先展示贵宾卡背景墙");
                    });
            // The disposable is also bound to the lifecycle; adding it to mCompositeDisposable,
            // when that exists, lets the base class dispose of it as well.
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(disposable);
            }
        });
    }

    @Override
    public void initPointArgs() {
        businessModule = "dress_center";
        pageName = "background_wall";
    }


    public class MyBgWallAdapter extends BaseAdapter<BgWallInfo> {

        /**
         * Index of the highlighted item; -1 means no item is highlighted.
         */
        public int select = -1;

        public MyBgWallAdapter(int layoutResId, int variableId) {
            super(layoutResId, variableId);

        }

        @Override
        public void convert(BindingViewHolder helper, BgWallInfo item) {
            super.convert(helper, item);
            // The overlay view marks the highlighted position, and iv_select marks any wall whose
            // used flag is set.
            helper.setVisible(R.id.view, helper.getBindingAdapterPosition() == select)
                    .setVisible(R.id.iv_select, item.isUsed());
        }

        /**
         * Matches items by decorationId. For example, with A (used), B and C: check(B, true) sets
         * select to 1, marks B used and clears A. check(B, false) sets select to 1, clears B and
         * leaves A used.
         */
        public void check(BgWallInfo target, boolean selected) {
            if (ListUtils.isListEmpty(mData)) return;

            for (int i = 0; i < mData.size(); i++) {
                BgWallInfo bgWallInfo = mData.get(i);
                if (target.getDecorationId().equals(bgWallInfo.getDecorationId())) {
                    select = i;
                    bgWallInfo.setUsed(selected);
                } else {
                    bgWallInfo.setUsed(selected ? false : bgWallInfo.isUsed());
                }
            }
            // The redraw is skipped while the adapter is not attached to a RecyclerView; the flags
            // are still updated.
            if (getRecyclerView() == null) return;
            notifyDataSetChanged();

        }
    }
}
