/*
 * Shows one tab of the room square as a paged two-column grid and reports exposure and room entry.
 * Loads start from the first visible time (logged-in users only), from load-more, or from a
 * refresh event for this tab's ID. All of them go through initData, which requests mPage from the
 * view model and merges the result into the adapter. mLoading and mRequestSeq keep overlapping
 * responses from being applied. The first finished load plays a one-time header animation and
 * turns on the empty view, whose create-room button goes through a certification check. Tapping a
 * room either offers the match screen or enters the room and checks two seconds later whether it
 * opened.
 */
package com.bravatro.hanhan.game_match.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.log.L;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.galvavia.activity.MatchActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentRecreationChildBinding;
import com.bravatro.hanhan.game_match.RecreationSquareAdapter;
import com.bravatro.hanhan.game_match.viewmodel.RecreationSquareViewModel;
import com.bravatro.hanhan.home.event.IHomeEvent;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.IndexNoDataView;
import com.bravatro.hanhan.utils.MainActivityPointHelper;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.mellador.siyu.circle.widget.CustomLoadMoreView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.fragment_recreation_child)
public class RecreationChildFragment extends BaseVmFragment<FragmentRecreationChildBinding, RecreationSquareViewModel> {

    public RecreationSquareAdapter mAdapter;
    /**
     * Next page to request, starting at 1. It goes up after each successful load and is reset to 1
     * only by the refresh event.
     */
    public int mPage = 1;
    /**
     * True from the start of a request until its success or error handler runs for the latest
     * request.
     */
    public boolean mLoading;
    /**
     * Set by translationEnd and cleared in onDestroyView, so each new view plays the header
     * animation once.
     */
    public boolean mShowedAnim;
    /**
     * Set only as a field by newInstance, not stored in the arguments, so every use checks it for
     * null.
     */
    public IUpdateRecommendData updateListener;
    public IndexNoDataView mIndexNoDataView;
    /**
     * 所属的tabID 行为上报需要
     */
    public int mTabID;
    /**
     * True once the current view has finished a load. It gates the exposure report in onVisible
     * and the first-show report in initData.
     */
    public boolean mIsDataLoaded = false;
    /**
     * Bumped by each request; a response whose captured number no longer matches is dropped.
     */
    private int mRequestSeq;

    @Override
    public RecreationSquareViewModel creatModel() {
        return new RecreationSquareViewModel();
    }

    public static RecreationChildFragment newInstance(int tabID, IUpdateRecommendData updateListener) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabID);
        RecreationChildFragment fragment = new RecreationChildFragment();
        fragment.updateListener = updateListener;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            // A missing bundle gives -1, which requests send as an empty category and reports
            // label as "recommend".
            mTabID = bundle.getInt("tab_id");
        } else {
            mTabID = -1;
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Logged-out users get no first load here.
        if (AuthModel.get().isLogined()) {
            initData(true);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Before the first load finishes there is nothing to measure; initData makes that first
        // report itself.
        if (mIsDataLoaded) {
            reportRollPointFirstShow();
        }
    }

    @Override
    public void onFindViews() {
        EventBus.getDefault().register(this);
        // Two columns; reportRollPoint relies on this count when it steps back a row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new RecreationSquareAdapter();

        // 空布局数据
        mIndexNoDataView = new IndexNoDataView(getContext());
        mIndexNoDataView.setOnCreateRoomListener(this::createRoomDialog);

        ((AnimationDrawable) mBinding.headImage.getDrawable()).start();
        // The list starts 80dp lower while the header animation runs; translationEnd slides it
        // back to 0.
        mBinding.recyclerView.setTranslationY(ScreenUtils.dp2px(80));

        mAdapter.setEmptyView(mIndexNoDataView);
        // The empty view stays off until translationEnd, so an empty list does not show the
        // no-room tip while the first load is still running.
        mAdapter.isUseEmpty(false);
        // Load-more calls initData(false), which requests the current mPage.
        mAdapter.setOnLoadMoreListener(() -> initData(false), mBinding.recyclerView);

        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecreationSquareGameRoomInfo item = mAdapter.getItem(position);
            if (item == null) return;
            // Rooms with a match record can't be watched, so a dialog offers the match screen
            // instead. Other rooms are entered directly and the entry is reported.
            if (item.getMatchRecord() != null) {
                getDialogManager().showOkCancelDialog("对方连麦中无法围观，是否进入CP速配？", "立即前往",
                        "我再想想", new DialogManager.OkCancelDialogListener() {

                            @Override
                            public void onOk() {
                                startActivity(new Intent(getContext(), MatchActivity.class));
                            }
                        });
            } else {
                EnterRoomUtil.get().enterRoom(getContext(), item.getUid(), 2, 15, -1);
                reportEnterRoom(item);
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports only when scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportRollPoint();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Reports how many items the user has scrolled through, measured from the last visible grid
     * position. If that position's view is not counted as shown, the count steps back to the end
     * of the previous row. The count is reported only when it is above 0.
     */
    public final void reportRollPoint() {
        if (mBinding.recyclerView.getLayoutManager() != null) {
            int position = ((GridLayoutManager) mBinding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            if (position < 0) {
                return;
            }
            View view = ((GridLayoutManager) mBinding.recyclerView.getLayoutManager()).findViewByPosition(position);
            if (position < mAdapter.getData().size()
                    && !MainActivityPointHelper.INSTANCE.isVerticalItemViewShowInMainPage(getActivity(), view)) {
                // An even (left) position goes back 1 and an odd (right) position goes back 2, so
                // both cells of a hidden row land on the previous row's right cell. For example,
                // positions 4 and 5 both become 3.
                if (position % 2 == 0) {
                    position = position - 1;
                } else {
                    position = position - 2;
                }
            }

            // A position past the data, such as the load-more row, is capped to the data size;
            // otherwise the index becomes a count. For example, position 3 gives 4. A hidden first
            // row steps back to -1, gives 0 and reports nothing.
            if (position >= mAdapter.getData().size()) {
                position = mAdapter.getData().size();
            } else {
                position = position + 1;
            }
            if (position > 0) {
                MainActivityPointHelper.INSTANCE.uploadRollSquarePagePoint(position);
            }
            L.d("RecreationChildFragment", "onScrollStateChanged lastVisibleItemPos: " + position);
        }
    }

    public final void reportRollPointFirstShow() {
        // Posted so the grid has laid out its children before positions are read; a fragment no
        // longer resumed by then skips the report.
        mBinding.recyclerView.post(() -> {
            if (isResumed()) {
                reportRollPoint();
            }
        });
    }


    /**
     * 连进房间的话,上报进房埋点
     */
    public final void reportEnterRoom(RecreationSquareGameRoomInfo item) {
        // Ticks once a second and completes after two ticks. Completion checks whether the top
        // activity is the room screen and reports success or fail. The subscription joins the
        // fragment's composite disposable.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(2) // 两秒后判断用户是否已进入房间
                .doOnSubscribe(disposable -> {
                    mCompositeDisposable.add(disposable);
                })
                .doOnComplete(() -> {
                    Activity topActivity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
                    String curState = "fail";
                    if (topActivity instanceof AVRoomActivity) {
                        curState = "successful_entry";
                    }
                    L.i("RecreationChildFragment", "curstate :" + curState);
                    UploadPointUtils.uploadClick("find_someone_to_play", "find_someone_to_play", "enter_room_list",
                            Pair.create("category_id", mTabID == -1 ? "recommend" : String.valueOf(mTabID)),
                            Pair.create("room_uid", String.valueOf(item.getUid())),
                            Pair.create("state", curState));
                })
                .subscribe();
    }

    @SuppressLint("CheckResult")
    public final void initData(boolean isRefresh) {
        // This guard drops overlapping load-more requests. A refresh always runs, and any older
        // request still in flight is then ignored. It is cleared on both success and error, so every
        // path that ends a request must reset it.
        if (mLoading && !isRefresh) return;
        mLoading = true;
        // Each request captures its own sequence number; a later call bumps the field and makes
        // this request's handlers return early.
        final int requestSeq = ++mRequestSeq;
        getViewModel()
                .loadData(mPage, mTabID == -1 ? "" : String.valueOf(mTabID))
                .compose(bindToDestroy())
                .doOnSuccess(result -> {
                    // A stale response touches nothing, leaving mLoading, mPage and the list to
                    // the newer request.
                    if (requestSeq != mRequestSeq) return;
                    translationEnd();
                    setLoadingView(false);
                    List<RecreationSquareGameRoomInfo> datas = null;
                    if (result != null && result.getHomePersonalRoomVOList() != null) {
                        datas = result.getHomePersonalRoomVOList();
                        // A refresh replaces the whole list, and the first-show report is posted
                        // only if this view had no finished load yet.
                        if (isRefresh) {
                            mAdapter.setNewData(datas);
                            if (!mIsDataLoaded) {
                                reportRollPointFirstShow();
                            }
                        } else {
                            // Load-more merges by indexOf, which uses the entries' equals. A
                            // matching entry is replaced in place and an unknown one is appended,
                            // so a repeated room is not listed twice.
                            for (RecreationSquareGameRoomInfo roomInfo : datas) {
                                int oldIndex = mAdapter.getData().indexOf(roomInfo);
                                if (oldIndex < 0) {
                                    // 新增没有,直接添加
                                    mAdapter.getData().add(roomInfo);
                                } else {
                                    // 更新替换
                                    mAdapter.getData().set(oldIndex, roomInfo);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // Only a full page keeps load-more on; a short, empty or null result ends it.
                    // For example, with a page size of 20, 20 items continue and 12 end.
                    if (datas != null && datas.size() >= getViewModel().getPAGE_SIZE()) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                    if (updateListener != null) {
                        updateListener.updateData(mAdapter.getData());
                    }
                    // The page advances after a refresh too; the refresh event resets mPage to 1
                    // first, so the next load-more asks for page 2.
                    mPage++;
                    mLoading = false;
                    mIsDataLoaded = true;
                })
                .doOnError(throwable -> {
                    // On error mPage is not advanced, so the next load-more asks for the same page
                    // again.
                    if (requestSeq != mRequestSeq) return;
                    translationEnd();
                    setLoadingView(false);
                    mAdapter.loadMoreFail();
                    mLoading = false;
                    L.e("RecreationChildFragment", throwable);
                    if (updateListener != null) {
                        updateListener.updateData(mAdapter.getData());
                    }
                })
                .subscribe();
    }

    public final void translationEnd() {
        // This runs only once per view, however many loads follow.
        if (!mShowedAnim) {
            mShowedAnim = true;
            // The header slides up 80dp while the list returns to 0, and the header's frame
            // animation stops when the slide ends.
            mBinding.headImage.animate().translationY(-ScreenUtils.dp2px(80)).withEndAction(() -> {
                ((AnimationDrawable) mBinding.headImage.getDrawable()).stop();
            }).start();
            mBinding.recyclerView.animate().translationY(0).start();
            if (mAdapter != null) {
                // From now on an empty result shows the empty view.
                mAdapter.isUseEmpty(true);
            }
        }
    }


    /**
     * True shows the loading icon and text and hides the create-room button; false shows the
     * no-room tip with the button.
     */
    public final void setLoadingView(boolean isShow) {
        if (mIndexNoDataView == null) {
            return;
        }
        if (isShow) {
            mIndexNoDataView.setIcon(R.drawable.img_tip_loading);
            mIndexNoDataView.setText(StringUtils.getString(R.string.default_loading_str));
            mIndexNoDataView.setCreateViewVis(false);
        } else {
            mIndexNoDataView.setIcon(R.drawable.default_avatar);
            mIndexNoDataView.setText(StringUtils.getString(R.string.home_no_room_tips));
            mIndexNoDataView.setCreateViewVis(true);
        }
    }

    /**
     * Uncertified users are checked by certification type. Type 2 offers certification but still
     * lets Cancel create the room, type 1 only offers the real-name page, and any other type
     * creates the room. A null cached user also creates directly.
     */
    public final void createRoomDialog() {
        UserInfo cache = UserModel.get().getCacheLoginUserInfo();
        if (cache != null && !cache.isCertified()) {
            int certificationType = CertificationModel.get().getCertificationType();
            switch (certificationType) {
                case 2:
                    if (getDialogManager() != null) {
                        getDialogManager().showTipsDialog(getCertificationTips(), getString(R.string.go_to_certification), new DialogManager.OkCancelDialogListener() {

                            @Override
                            public void onCancel() {
                                createRoom();
                            }

                            @Override
                            public void onOk() {
                                CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                            }
                        });
                    }
                    break;
                case 1:
                    if (getDialogManager() != null) {
                        getDialogManager().showTipsDialog(getCertificationTips(), getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                            }
                        });
                    }
                    break;
                default:
                    createRoom();
                    break;
            }
        } else {
            createRoom();
        }
    }

    @NonNull
    public final SpannableStringBuilder getCertificationTips() {
        String tips = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder builder = new SpannableStringBuilder(tips);
        // Colors the last four characters of the tip string in the app color.
        int start = tips.length() - 4;
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appColor)),
                start,
                tips.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 创建房间
     */
    public void createRoom() {
        EnterRoomUtil.get().createRoom(getActivity(),
                AuthModel.get().getCurrentUid(),
                0,
                21,
                this);
    }

    @Override
    public void onDestroyView() {
        // Clearing these lets a recreated view animate again and make its first-show report.
        mIsDataLoaded = false;
        mShowedAnim = false;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecreationChildRefreshEvent(IHomeEvent.RecreationChildRefreshEvent event) {
        // 类型相等才刷新
        if (event.getTabId() != this.mTabID) {
            return;
        }
        // Without a binding there is no view to refresh, so the event is ignored.
        if (mBinding != null) {
            // The page is reset before initData because the refresh request uses mPage.
            mPage = 1;
            mBinding.recyclerView.scrollToPosition(0);
            initData(true);
        }
    }

    /**
     * Receives the adapter's whole list after every finished load, whether it succeeded or failed.
     */
    public interface IUpdateRecommendData {
        void updateData(List<RecreationSquareGameRoomInfo> data);
    }

}
