/*
 * Shows a two-tab pager of received and sent red packet records, with a summary panel above it
 * that reflects whichever tab is selected. The summary data arrives over RxBus as ReceiveRedEvent
 * and SendRedEvent. Each handler stores the latest info and redraws only if its own tab is
 * current, and switching tabs redraws from the stored info. type holds the current page index and
 * links these two paths.
 */
package com.mellador.bibi.redpachet.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.StatusBarUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityRedRecordBinding;
import com.bravatro.xchat_android_core.redPacket.bean.RedReceiveInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedSendInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.mellador.bibi.redpachet.event.ReceiveRedEvent;
import com.mellador.bibi.redpachet.event.SendRedEvent;
import com.mellador.bibi.redpachet.fragment.RedRecordFragment;
import com.mellador.bibi.redpachet.fragment.RedSendRecordFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_red_record)
public class RedRecordActivity extends BaseVmActivity<ActivityRedRecordBinding, BaseViewModel> {
    /**
     * Tab labels for received and sent packets, in the same order as fragments: index 0 is
     * received and index 1 is sent.
     */
    public final String[] titles = {"收到的红包", "发出的红包"};
    public List<Fragment> fragments = new ArrayList<>();


    public RedReceiveInfo redReceiveInfo;
    public RedSendInfo redSendInfo;
    /**
     * Selected page index; it starts at 0 to match the pager's first page.
     */
    public int type = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RedRecordActivity.class));
    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        //设置当前Activity的状态栏是否为深色模式
        StatusBarUtil.StatusBarLightMode(this, false);
        // The header shows the cached logged-in user.
        getBinding().setUserInfo(UserModel.get().getCacheLoginUserInfo());
        fragments.add(new RedRecordFragment());
        fragments.add(new RedSendRecordFragment());
        getBinding().vpContent.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 draws the received summary; any other position draws the sent
                // summary.
                type = position;
                if (position == 0) showReceive();
                else showSend();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab strip takes the same titles array, so tabs and pages line up by index.
        getBinding().tabLayout.setViewPager(getBinding().vpContent, titles);

        // bindToLifecycle ties both subscriptions to the activity's lifecycle. An update that
        // arrives while the other tab is shown is stored and drawn when the user switches to its
        // tab.
        RxBus.get().toFlowable(ReceiveRedEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(receiveRedEvent -> {
                    redReceiveInfo = receiveRedEvent.getRedReceiveInfo();
                    if (type == 0) showReceive();
                });
        RxBus.get().toFlowable(SendRedEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendRedEvent -> {
                    redSendInfo = sendRedEvent.getRedSendInfo();
                    if (type == 1)
                        showSend();
                });
    }

    /**
     * Returns without changing anything until a ReceiveRedEvent has arrived. Otherwise it shows
     * the received amount, count and luckiest count, and hides the single sent-count line.
     */
    public final void showReceive() {
        if (redReceiveInfo == null) return;
        getBinding().tvRedType.setText("共收到");
        getBinding().tvAmountType.setText("银豆");
        getBinding().tvRedAmount.setText(JavaUtil.transBigNum(redReceiveInfo.getTotalReceiveAmount()));
        getBinding().tvReceiveCount.setText(String.valueOf(redReceiveInfo.getTotalReceiveCount()));
        getBinding().tvLuckCount.setText(String.valueOf(redReceiveInfo.getTotalLuckiestCount()));
        getBinding().llRedCount.setVisibility(View.VISIBLE);
        getBinding().tvRedCount.setVisibility(View.GONE);

    }

    /**
     * Likewise does nothing until a SendRedEvent arrives. The sent view uses one count line in
     * place of the row of received counters.
     */
    public final void showSend() {
        if (redSendInfo == null) return;
        getBinding().tvRedType.setText("共发出");
        getBinding().tvAmountType.setText("淘乐币");
        getBinding().tvRedAmount.setText(JavaUtil.transBigNum(redSendInfo.getTotalSendAmount()));
        getBinding().tvRedCount.setText("发出红包总数 " + redSendInfo.getTotalSendCount() + " 个");
        getBinding().tvRedCount.setVisibility(View.VISIBLE);
        getBinding().llRedCount.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled, and it finishes the activity.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
