/*
 * Shows a circle's comments in an auto-scrolling list. setComments or insertMyComments fill an
 * AutoPollAdapter and start the AutoPollRecyclerView, and stopLoop halts it. While attached to a
 * window, the view listens on the default EventBus for CommentSendEvent and appends each comment
 * whose circle id equals circleId, which is set through a data-binding attribute. Detaching stops
 * the loop and drops the comment list.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.adapter.AutoPollAdapter;
import com.mellador.siyu.circle.event.CommentSendEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoopCommentView extends FrameLayout {
    public View container;
    public AutoPollRecyclerView rvAutoPoll;
    public AutoPollAdapter autoPollAdapter;
    public List<CommentsBean> comments;
    public String circleId;

    public LoopCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoopCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Inflating with this as root attaches the layout directly and returns this FrameLayout,
        // so the lookup below searches the inflated children.
        container = FrameLayout.inflate(getContext(), R.layout.layout_loop_comment, this);
        rvAutoPoll = container.findViewById(R.id.rv_auto_poll);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvAutoPoll.setLayoutManager(mLayoutManager);
        autoPollAdapter = new AutoPollAdapter();
        rvAutoPoll.setAdapter(autoPollAdapter);
    }

    public void setComments(List<CommentsBean> comments){
        // The check is by identity. Passing the same list object again does nothing even if its
        // contents changed, while a different list with equal contents restarts the loop.
        if (this.comments == comments){
            return;
        }
        this.comments = comments;
        if (!ListUtils.isListEmpty(comments)){
            startLoop();
        }else {
            stopLoop();
        }
    }

    /**
     * Null is ignored. With nothing showing, a new one-item list starts the loop; otherwise the
     * comment goes only to the adapter, and the comments field is left as it was.
     */
    public void insertMyComments(CommentsBean b) {
        if (b == null) return;
        if (ListUtils.isListEmpty(comments)) {
            comments = new ArrayList<>();
            comments.add(b);
            startLoop();
        } else {
            if (autoPollAdapter != null) {
                autoPollAdapter.addData(b);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard is needed because a view can be attached more than once, and EventBus throws
        // when one subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // stopLoop drops the comments, so after reattaching nothing scrolls until setComments or
        // insertMyComments is called again.
        stopLoop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSendEvent(CommentSendEvent event) {
        // Events lacking a bean or a circle id are skipped. A null circleId field never matches.
        if (event.getCommentsBean() == null) return;
        if (event.getCircleId() == null) return;
        if (event.getCircleId().equals(circleId)) {
            CommentsBean b = event.getCommentsBean();
            // Before insertion, the comment is stamped with the cached login user and its content
            // is copied into its text.
            b.setMe(UserModel.get().getCacheLoginUserInfo());
            b.setText(b.getContent());
            insertMyComments(b);
        }
    }

    /**
     * Lets a data-binding layout set the circleId attribute; requireAll=false allows it without
     * other attributes.
     */
    @BindingAdapter(requireAll = false, value = "circleId")
    public static void setCircleId(LoopCommentView view, String circleId) {
        view.setCircleId(circleId);
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void startLoop() {
        // With no comments, nothing starts.
        if (ListUtils.isListEmpty(comments)) return;
        if(autoPollAdapter!=null){
            autoPollAdapter.setData(comments);
        }
        if (rvAutoPoll != null) {
            rvAutoPoll.start();
        }
    }

    public void stopLoop() {
        // This clears the same list object that was handed to setComments, so the caller's list is
        // emptied too.
        if (comments!=null){
            comments.clear();
            comments = null;
        }
        if (rvAutoPoll != null) {
            rvAutoPoll.stop();
        }
    }
}
