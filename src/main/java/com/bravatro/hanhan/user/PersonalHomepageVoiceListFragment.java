/*
 * Shows one user's works, or the works they liked when the "isLike" argument is true, as a paged
 * two-column grid, loading the first page only once the view exists and the fragment is visible to
 * the user. onAttach reads the user id and list kind from the arguments, onSetViews builds the
 * RVDelegate and adapter, and lazyLoad gates initData on the isInitView and isVisible flags. The
 * presenter returns pages through showVoiceList or loadMoreFail, and load-more requests ask for
 * the next page with refresh false. On a liked list viewed by its owner, tapping an item of status
 * 5 offers to cancel the like, removes the item and reports the new count through
 * OnChangeWorksNumListener.
 */
package com.bravatro.hanhan.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentPersonalHomepageVoiceListBinding;
import com.bravatro.hanhan.ui.utils.RVDelegate;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.bravatro.hanhan.user.adapter.PersonalHomepageVoiceListAdapter;
import com.bravatro.hanhan.user.presenter.PersonalHomepageVoiceListPresenter;
import com.bravatro.hanhan.user.view.IPersonalHomepageVoiceListView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页=》作品列表
 */
@CreatePresenter(PersonalHomepageVoiceListPresenter.class)
public class PersonalHomepageVoiceListFragment extends BaseMvpFragment<IPersonalHomepageVoiceListView, PersonalHomepageVoiceListPresenter>
        implements IPersonalHomepageVoiceListView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so view code must only run between those
     * two calls.
     */
    public FragmentPersonalHomepageVoiceListBinding mBinding;

    public RVDelegate<PersonalHomepageWorksListInfo> rvDelegate;
    public long userId;
    public boolean isLikeList = false;

    /**
     * Optional callback told the new item count after a like is cancelled; null means nobody is
     * told.
     */
    public OnChangeWorksNumListener onChangeWorksNumListener;

    /**
     * 用于判断Fragment是否初始化了view
     */
    public boolean isInitView = false;
    /**
     * 用于判断Fragment的显示/隐藏状态
     */
    public boolean isVisible = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments the defaults stay: user id 0 and the works list rather than the liked
        // list.
        if (getArguments() != null) {
            userId = getArguments().getLong("user_id");
            isLikeList = getArguments().getBoolean("isLike");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view may be created after the fragment already became visible, so loading is tried
        // here as well as in setUserVisibleHint.
        isInitView = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    public final void lazyLoad() {
        // Both flags must be true, whichever event arrives second triggers the load, and clearing
        // them afterwards means the next load needs a new view and another visibility change.
        if (isInitView && isVisible) {
            initData();
            //数据加载完毕，恢复标记，防止重复加载
            isInitView = false;
            isVisible = false;
        }
    }

    public final void initData() {
        // With no network no request is sent, but the list is still scrolled back to the top.
        if (NetworkUtils.isNetAvailable(mContext)) {
            // true asks the presenter for a refresh of the first page rather than the next page.
            getMvpPresenter().getVoiceList(userId, isLikeList, true);
        }
        mBinding.recyclerView.scrollToPosition(0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPersonalHomepageVoiceListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_personal_homepage_voice_list;
    }

    @Override
    public void onFindViews() {
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void onSetListener() {

    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        // The span count of 2 matches the GridLayoutManager below, so spacing lines up with the
        // columns.
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(mContext, 2, 10));
        // The adapter starts with no data; rows arrive later through rvDelegate.loadData.
        PersonalHomepageVoiceListAdapter adapter = new PersonalHomepageVoiceListAdapter(mContext, R.layout.item_personal_homepage_voice_list, null);
        RVDelegate.Builder<PersonalHomepageWorksListInfo> builder = new RVDelegate.Builder<>();
        rvDelegate = builder.setAdapter(adapter)
                .setRecyclerView(mBinding.recyclerView)
                .setEmptyView(createEmptyView())
                .setLayoutManager(new GridLayoutManager(mContext, 2))
                .setPageSize(20)
                .build();

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PersonalHomepageWorksListInfo item = adapter.getItem(position);
            if (item == null) return;

            // Clicks do nothing on the works list; only liked items with status 5 react.
            if (isLikeList) {
                // The cancel dialog appears only when the signed-in user owns this page; other
                // viewers get a toast instead.
                if (AuthModel.get().getCurrentUid() == userId) {
                    if (item.getStatus() == 5) {
                        showCancelLikeDialog(position, item);
                    }
                } else {
                    if (item.getStatus() == 5) {
                        SingleToastUtil.showToast("该作品不存在。");
                    }
                }
            }

        });

        adapter.setOnLoadMoreListener(() -> {
            getMvpPresenter().getVoiceList(userId, isLikeList, false);
        }, mBinding.recyclerView);
    }

    /**
     * 取消点赞
     */
    public final void showCancelLikeDialog(int position, PersonalHomepageWorksListInfo item) {
        getDialogManager().showOkCancelDialog("此作品不存在，是否取消点赞？", true,
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        // The cancel request is sent and the row removed at once, without waiting
                        // for the server's answer.
                        getMvpPresenter().cancelLike(item.getId());
                        // position is the index captured when the item was clicked and is used to
                        // remove that row.
                        rvDelegate.getAdapter().remove(position);
                        if (onChangeWorksNumListener != null) {
                            onChangeWorksNumListener.onChangeLikeList(rvDelegate.getAdapter().getItemCount());
                        }
                    }
                });
    }

    public final View createEmptyView() {
        TextView textView = new TextView(mContext);
        textView.setText("暂无内容");
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // 100dp of padding above and below keeps the placeholder text away from the top of the
        // list.
        textView.setPadding(0, ScreenUtils.dp2px(100), 0, ScreenUtils.dp2px(100));
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    @Override
    public void showVoiceList(List<PersonalHomepageWorksListInfo> worksListInfoList, boolean isRefresh) {
        // A null page becomes an empty list, so the delegate always receives a list.
        if (worksListInfoList == null) {
            worksListInfoList = new ArrayList<>();
        }
        rvDelegate.loadData(worksListInfoList, isRefresh);
    }

    @Override
    public void loadMoreFail(boolean isRefresh) {
        // isRefresh tells the delegate whether the first page or a later page failed.
        rvDelegate.loadErr(isRefresh);
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        // Clearing the flag stops lazyLoad from touching the released binding until a new view is
        // created.
        isInitView = false;
        super.onDestroyView();
    }

    public interface OnChangeWorksNumListener {
        void onChangeLikeList(int likeListLength);
    }
}
