/*
 * Shows the comments of one circle post and keeps the list in step with user actions. onFindViews
 * builds the empty view and the adapter, then loads root comments through CommentVm. Taps inside
 * an item lead to a reply or delete menu, a profile page, the next page of child comments, or a
 * thumbs-up. EventBus events reload the list after a send or a sort change, or insert a new child
 * comment locally without a reload. The fields mIsRoot, mSortType, mSort and mFastEmoticonImg hold
 * the last query, which pull-to-refresh reuses, and reply actions need a panel passed to
 * setInputPanel beforehand.
 */
package com.mellador.siyu.circle.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentCircleCommentBinding;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.adapter.CircleCommentsAdapter;
import com.mellador.siyu.circle.event.ChildCommentSendEvent;
import com.mellador.siyu.circle.event.CommentCountEvent;
import com.mellador.siyu.circle.event.CommentFastShowEvent;
import com.mellador.siyu.circle.event.CommentSendEvent;
import com.mellador.siyu.circle.event.CommentSortEvent;
import com.mellador.siyu.circle.panel.CircleInputPanel;
import com.mellador.siyu.circle.viewmodel.CommentVm;
import com.mellador.siyu.circle.widget.CustomLoadMoreView;
import com.mellador.siyu.circle.widget.like.BitmapProviderFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.fragment_circle_comment)
public class CircleCommentFragment extends BaseVmFragment<FragmentCircleCommentBinding, CommentVm> implements CircleCommentsAdapter.CommentsListClick {

    public String mCircleId;//动态id
    public boolean mIsMyCircle;//是不是自己发的

    public NoDataView mNoDataView;
    public CircleCommentsAdapter mAdapter;
    public int mIsRoot = 1;//默认查询根评论，0不是根评论查询子评论
    /**
     * Starts at 1 and is replaced by the sort type carried in CommentSendEvent or
     * CommentSortEvent.
     */
    public int mSortType = 1;
    public int mSort = 1;
    /**
     * A non-empty value makes the next successful, non-empty load post CommentFastShowEvent;
     * refresh and sort changes set it back to "".
     */
    public String mFastEmoticonImg = "";//快捷评论图
    /**
     * Holds only the subscription of the latest initData call and is disposed in onDestroyView.
     */
    public Disposable mDisposable;
    public CircleInputPanel mCircleInputPanel;

    /**
     * Of the four arguments, this class's onInitArguments reads back only circleId and
     * is_my_circle.
     */
    public static CircleCommentFragment newInstance(String mCircleId, String sourFlag, String source, boolean isMyCircle) {
        CircleCommentFragment fragment = new CircleCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("circleId", mCircleId);
        bundle.putString("business_module", sourFlag);
        bundle.putString("page_name", source);
        bundle.putBoolean("is_my_circle", isMyCircle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * doComment checks this panel for null, so until it is set a reply tap does nothing.
     */
    public void setInputPanel(CircleInputPanel panel) {
        this.mCircleInputPanel = panel;
    }

    @Override
    public void onInitArguments(Bundle argument) {
        super.onInitArguments(argument);
        if (argument != null) {
            // A missing key falls back to "", which the adapter and the view model then receive as
            // the post id.
            mCircleId = argument.getString("circleId", "");
            mIsMyCircle = argument.getBoolean("is_my_circle", false);
        }
    }

    @Override
    public CommentVm creatModel() {
        return new CommentVm();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This pairs with the unregister in onDestroyView, so the @Subscribe methods run only
        // while the views and adapter exist.
        EventBus.getDefault().register(this);//事件注册
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mDisposable != null) {
            mDisposable.dispose();//释放监听
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // The order matters: initData's callbacks use both mNoDataView and mAdapter, so they must
        // be built first.
        initEmptyView();
        initAdapter();
        initData(mCircleId, mIsRoot, mSortType, mSort, mFastEmoticonImg);//初始化列表数据
        initLike();//点赞效果
    }

    public final void initLike() {
        mBinding.superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
    }

    public final void initAdapter() {
        mAdapter = new CircleCommentsAdapter(R.layout.item_circle_comment, 21);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setCircleId(mCircleId);
        mAdapter.setCommentClickListener(this);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentsBean item = mAdapter.getItem(position);
            if (item == null) return;
            switch (view.getId()) {
                case R.id.tv_text:
                case R.id.img_fast:
                    // A tap on a root comment replies to that comment as a root: both ids are the
                    // item id, commentType is 1, and childListPos is -1 because no child is
                    // involved.
                    doComment(item.getId(), item.getId(), item.getMe(), position, 1, -1);//评论
                    break;
                case R.id.avatar_view:
                case R.id.tags_userName:
                    uploadClickEvent("home_page_avatar");
                    PersonalHomePageActivity.startByUserId(mContext, item.getMe().getUid(), 1);//进入个人主页
                    break;
                case R.id.tv_circle_comment_more:
                    //获取子评论列表
                    getViewModel().setCircleId(item.getId());
                    getViewModel().setIsRoot(0);//并且不是根评论
                    getViewModel().setSortType(2);
                    getViewModel().setSort(1);//排序
                    getViewModel().setFilterGift(false);
                    getViewModel().setChildPage(item.getChildPage() + 1);//页数+1
                    getViewModel().getCommentList()
                            .subscribe(result -> {
                                if (result != null && !result.isEmpty()) {
                                    //去重子集
                                    List<String> childIdList = item.getChildIdList();
                                    if (childIdList != null) {
                                        for (String childId : childIdList) { //id去重
                                            Iterator<CommentsBean> iterator = result.iterator();
                                            while (iterator.hasNext()) {
                                                if (childId.equals(iterator.next().getId())) {
                                                    iterator.remove();
                                                }
                                            }
                                        }
                                    }
                                    //加载更多子集合
                                    List<CommentsBean> rows = item.getChildrenVo();
                                    rows.addAll(result);
                                    item.setChildrenVo(rows);

                                    item.setChildLoadMore(1);//加载更多
                                    // childPage only advances when the page brought items. An
                                    // empty result leaves it unchanged, so the next tap asks for
                                    // the same page again.
                                    item.setChildPage(item.getChildPage() + 1); //记录页数
                                    mAdapter.notifyItemChanged(position);
                                }
                            });
                    break;
                case R.id.tv_circle_fans:
                    //点赞
                    if (PreventDoubleClickUtil.isFastClick()) return;
                    // A comment already marked liked only shows a toast and sends no request.
                    if (item.getIsThumbsup() == 1) {
                        toast("已经点过赞了哦");
                        return;
                    }
                    getViewModel()
                            .commentThumbs(item)
                            .subscribe((result, throwable) -> {
                                if (result != null && (result.isSuccess() || result.getCode() == 206)) {//206为重复点赞
                                    item.setIsThumbsup(1);//点赞
                                    item.setThumbsup(item.getThumbsup() + 1);
                                    mAdapter.notifyItemChanged(position);
                                    // For code 206 the local count still goes up, but the burst
                                    // animation plays only on a real success.
                                    if (result.isSuccess()) {
                                        showLikeAnim(view);
                                    }
                                } else {
                                    // A non-success result with no throwable gets no message.
                                    if (throwable != null) {
                                        ErrorTipUtils.showNetErrorTip(throwable);
                                    }
                                }
                            });
                    break;
                default:
                    break;
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            // The emoticon is cleared so a manual refresh does not replay the floating effect. The
            // reload keeps the current sort, and the posted CommentCountEvent lets another
            // subscriber update the count for this post.
            mFastEmoticonImg = "";
            initData(mCircleId, mIsRoot, mSortType, mSort, "");
            EventBus.getDefault().post(new CommentCountEvent().setCircleId(mCircleId));
        });
    }

    /**
     * 加载评论列表
     */
    @SuppressLint("CheckResult")
    public final void initData(String circleId, int isRoot, int sortType, int sort, String fastEmoticonImg) {
        // All four query values are written before loadData, which overrides any child-query state
        // left by the "more" action. Both an error and an empty result show the no-data view.
        getViewModel().setCircleId(circleId);
        getViewModel().setIsRoot(isRoot);
        getViewModel().setSortType(sortType);
        getViewModel().setSort(sort);
        mDisposable = getViewModel().loadData(false)
                .doOnError(e -> {
                    if (e != null) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(result -> {
                    if (ListUtils.isListEmpty(result)) {
                        mAdapter.setEmptyView(mNoDataView);
                    } else {
                        //设置飘屏特效搭载
                        if (!TextUtils.isEmpty(fastEmoticonImg)) {
                            RxBus.get().post(new CommentFastShowEvent(fastEmoticonImg));
                        }
                    }
                })
                .subscribe();
    }

    public final void initEmptyView() {
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.img_my_circle_empty);
        mNoDataView.setText(getString(R.string.not_circle_comment), getResources().getColor(R.color.color_8c8c8c));
    }

    /**
     * 发布了一条评论后延时刷新评论列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSendEvent(CommentSendEvent event) {
        // The reload waits 200 ms and then adopts the sort and fast emoticon from the event, so a
        // quick comment can trigger the floating effect once the new list arrives. The timer is
        // tracked in mCompositeDisposable when that is present.
        Disposable subscribe = Single.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    mIsRoot = 1;
                    mSortType = event.getSortType();
                    mSort = event.getSort();
                    mFastEmoticonImg = event.getFastEmoticonImg();
                    initData(mCircleId, mIsRoot, mSortType, mSort, mFastEmoticonImg);
                });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(subscribe);
        }
    }

    /**
     * 发布了一条子评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildCommentSendEvent(ChildCommentSendEvent event) {
        //被评论的用户
        UserInfo target = event.getTarget();
        int position = event.getPosition();
        String text = event.getText();
        String childCommentId = event.getCommentId();
        int commentType = event.getCommentType();


        // The new child comment is built locally from the event data, with the current user's
        // cached info as its author, instead of reloading the list.
        List<CommentsBean> childList = new ArrayList<>();
        //先添加子评论
        CommentsBean comm = new CommentsBean();
        comm.setText(text);
        comm.setId(childCommentId);
        comm.setMe(UserModel.get().getCacheUserInfoByUid(AuthModel.get().getCurrentUid()));
        // Only a reply to a child comment (type 2) records the replied-to user. A reply to the
        // root leaves target unset.
        if (commentType == 2) {//回复子评论时设置被评论的用户
            comm.setTarget(target);
        }
        childList.add(comm);

        //添加到根评论里面
        CommentsBean item = mAdapter.getItem(position);
        List<CommentsBean> rows = item.getChildrenVo();
        if (rows == null) {
            rows = new ArrayList<>();
        }
        rows.addAll(childList);
        List<String> childIdList = item.getChildIdList();
        if (childIdList == null) {
            childIdList = new ArrayList<>();
        }
        // Recording the id here lets a later child-page load drop the server copy of this comment.
        childIdList.add(childCommentId);
        item.setChildrenCount(item.getChildrenCount() + 1);
        item.setChildIdList(childIdList);
        item.setChildrenVo(rows);
        item.setChildLoadMore(2);
        mAdapter.notifyItemChanged(position);
    }

    /**
     * 改变评论排序方式
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSortEvent(CommentSortEvent event) {
        // A sort change always goes back to a root query and clears the fast emoticon.
        mIsRoot = 1;
        mSortType = event.getSortType();
        mSort = event.getSort();
        mFastEmoticonImg = "";
        initData(mCircleId, mIsRoot, mSortType, mSort, mFastEmoticonImg);
    }

    /**
     * 点赞动效
     */
    public final void showLikeAnim(View clickView) {
        int[] location = new int[2];
        int[] parentLocation = new int[2];
        clickView.getLocationOnScreen(location);
        mBinding.superLikeLayout.getLocationOnScreen(parentLocation);

        // X stays in screen coordinates, while Y is made relative to superLikeLayout. For example,
        // a 40×20 view at screen (100, 800) with the layout at screen y 200 launches at (120,
        // 610).
        int clickViewCenterX = location[0] + clickView.getWidth() / 2;
        int clickViewCenterY = location[1] - parentLocation[1] + clickView.getHeight() / 2;
        mBinding.superLikeLayout.launch(clickViewCenterX, clickViewCenterY);
    }

    /**
     * 评论回复
     *
     * @param rootCommentId //根评论父id
     * @param curCommentId  //这次点击的评论id
     * @param userInfo      //被评论的用户
     * @param position      //根评论位置
     * @param commentType   1根评论，2子评论
     * @param childListPos  //子评论位置
     */
    @Override
    public void doComment(String rootCommentId, String curCommentId, UserInfo userInfo, int position, int commentType, int childListPos) {
        // The author of the post gets a menu with reply and delete. Anyone else goes straight to
        // the input panel. Reply passes rootCommentId, while delete acts on curCommentId.
        if (mIsMyCircle) {
            ArrayList<ButtonItem> buttonItems = new ArrayList<>();
            ButtonItem replyBtn = new ButtonItem("回复", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    if (mCircleInputPanel != null) {
                        mCircleInputPanel.addComment(mCircleId, rootCommentId, userInfo, position, commentType);
                    }
                }
            });
            ButtonItem deleteBtn = new ButtonItem("删除", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    if (getDialogManager() == null) return;
                    getDialogManager().showOkCancelDialog("确认要删除本条评论吗", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            Disposable disposable = getViewModel().deleteComment(curCommentId)
                                    .subscribe(result -> {
                                        //删除成功后移除组件
                                        if (commentType == 1) {
                                            // Deleting a root comment removes its whole row,
                                            // children included.
                                            mAdapter.remove(position);
                                        } else {
                                            CommentsBean item = mAdapter.getData().get(position);
                                            List<CommentsBean> rows = item.getChildrenVo();
                                            // The index is bounds-checked first. For example, with
                                            // 3 children and childListPos 1, one child is removed,
                                            // childPage and childrenCount drop by 1, and
                                            // childIdList is rebuilt from the 2 children that
                                            // remain.
                                            if (!ListUtils.isListEmpty(rows) && rows.size() > childListPos) {
                                                rows.remove(childListPos);
                                                item.setChildrenVo(rows);
                                                item.setChildLoadMore(1);
                                                item.setChildPage(item.getChildPage() - 1);
                                                item.setChildrenCount(item.getChildrenCount() - 1);
                                                List<String> childIds = new ArrayList<>();
                                                for (CommentsBean row : rows) {
                                                    childIds.add(row.getId());
                                                }
                                                item.setChildIdList(childIds);
                                                // The item is passed as a payload so the adapter can
                                                // update only this row.
                                                mAdapter.notifyItemChanged(position, item);
                                            }
                                        }
                                        SingleToastUtil.showToast("删除成功");
                                    });
                            mCompositeDisposable.add(disposable);
                        }
                    });
                }
            });
            deleteBtn.setTextColor(Color.parseColor("#FF0F3A"));

            buttonItems.add(replyBtn);
            buttonItems.add(deleteBtn);//删除操作
            if (getDialogManager() != null) {
                getDialogManager().showCommonPopupDialog(buttonItems, "取消", false);
            }
        } else {
            if (mCircleInputPanel != null) {
                mCircleInputPanel.addComment(mCircleId, rootCommentId, userInfo, position, commentType);
            }
        }
    }
}
