/*
 * Two-tab screen of like and comment/@ records, each tab a RecordFragment of type 0 or 1. Unread
 * badges are filled from counts in DemoCache when the screen opens, capped at "99+". A
 * CommentUnReadCountEvent hides a badge and zeroes its cached count. The activity registers with
 * EventBus in init and unregisters in onDestroy.
 */
package com.mellador.siyu.circle.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewPagerFragmentAdapter;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityRecordBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.mellador.siyu.circle.fragment.RecordFragment;
import com.mellador.siyu.circle.viewmodel.RecordVm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.activity_record)
public class RecordActivity extends BaseVmActivity<ActivityRecordBinding, RecordVm> {
    /**
     * The title order must match the page order in the adapter: index 0 is likes, index 1 is
     * comments.
     */
    public final String[] titles = {"点赞", "评论和@"};

    /**
     * index selects the first tab shown; 0 or a negative value stays on the first tab.
     */
    public static void start(Context context,int index) {
        Intent intent = new Intent(context, RecordActivity.class);
        intent.putExtra("type",index);
        context.startActivity(intent);
    }

    @Override
    public RecordVm creatModel() {
        return new RecordVm();
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        initTitleBar("评论点赞");
        // Two pages: position 0 gets type 0, and any other position gets type 1.
        getBinding().vpVisitor.setAdapter(new BaseViewPagerFragmentAdapter(this, 2, pos -> {
            if (pos == 0) return RecordFragment.newInstance(0);
            return RecordFragment.newInstance(1);
        }));
        getBinding().tabLayout.setViewPager(getBinding().vpVisitor, titles);
        getBinding().tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reports each tab switch as a click with key "like" or "comment"; reselecting the
                // current tab reports nothing.
                String key = position == 0 ? "like" : "comment";
                UploadPointUtils.uploadClick("message_b","comment_and_like",key);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Badge text example: 150 shows "99+" and 7 shows "7"; a count of 0 or less leaves the
        // badge untouched.
        int atCount = DemoCache.readCommentATCount();
        int thumbCount = DemoCache.readThumbsCount();
        if (atCount > 0) {
            getBinding().unreadNumberComment.setVisibility(View.VISIBLE);
            String countStr = atCount > 99 ? "99+" : String.valueOf(atCount);
            getBinding().unreadNumberComment.setText(countStr);
        }
        if (thumbCount > 0) {
            getBinding().unreadNumberThumb.setVisibility(View.VISIBLE);
            String thumbCountStr = thumbCount > 99 ? "99+" : String.valueOf(thumbCount);
            getBinding().unreadNumberThumb.setText(thumbCountStr);
        }

        if (getIntent() != null) {
            int index = getIntent().getIntExtra("type",0);
            if (index > 0){
                getBinding().vpVisitor.setCurrentItem(index);
            }
        }

    }


    /**
     * Runs on the main thread because it changes views. Data 1 marks likes read and 3 marks
     * comments read; each clears its cached count and the avatar for slot 1 or 2, then hides the
     * badge, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onCommentUnReadCountEvent(CommentUnReadCountEvent event) {
        // 1: likes read, 3: comments and @ read
        switch (event.getData()) {
            case 1:
                DemoCache.saveThumbsCount(0);
                DemoCache.saveCommentAvatar(1, "");
                getBinding().unreadNumberThumb.setVisibility(View.INVISIBLE);
                break;
            case 3:
                DemoCache.saveCommentATCount(0);
                DemoCache.saveCommentAvatar(2, "");
                getBinding().unreadNumberComment.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }
}
