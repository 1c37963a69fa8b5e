/*
 * Shows three ranking boards (the star, noble and room lists of a RankingInfo) as pages of a
 * ViewPager that advances one page every five seconds and appears endless. setHomeNoticeInfoList
 * rebuilds the three page views through createView, installs a new adapter and restarts the RxJava
 * timer, which is disposed when the view leaves the window. The adapter reports a huge count and
 * maps each position onto the three views with a modulo. dispatchTouchEvent decides per move
 * whether the parent may take over the gesture, and a click on a page reports its index and list
 * to the registered listener.
 */
package com.bravatro.hanhan.ui.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.LayoutHomeNoticeBinding;
import com.bravatro.xchat_android_core.home.bean.RankingInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeRankingView extends ViewPager {

    /**
     * Reassigned by every createView call, so the bind helpers always act on the page being built
     * at that moment.
     */
    private LayoutHomeNoticeBinding binding;

    /**
     * True from the first dispatched event until ACTION_UP or ACTION_CANCEL.
     */
    private boolean isTouch;

    private Disposable subscribe;

    private SparseArray<List<RankingInfo.Ranking>> mListMap;

    /**
     * The page views in board order; the adapter is built on this same list object.
     */
    private List<View> list = new ArrayList<>(3);

    private float mLeft;
    private float yDistance;
    private float xDistance;
    private float yLast;
    private float xLast;

    private NoticeClickListener noticeClickListener;

    public void setHomeNoticeInfoList(RankingInfo rankingInfo) {
        if (rankingInfo == null) return;
        // initData appends, so without clearing, a second call would leave six pages instead of
        // three.
        list.clear();
        initData(rankingInfo);
    }

    public HomeRankingView(Context context) {
        this(context, null);

    }

    public HomeRankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //处理滚动问题
        isTouch = true;
        // The child claims the gesture by default; ACTION_MOVE below may hand it back to the
        // parent.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录起点
                xDistance = yDistance = 0F;
                xLast = ev.getX();
                yLast = ev.getY();
                mLeft = ev.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
                isTouch = false;
                break;
            case MotionEvent.ACTION_UP:
                isTouch = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //记录产生的移动
                float curX = ev.getX();
                float curY = ev.getY();
                // Distances are summed as absolute deltas, so back-and-forth movement still counts
                // toward the total.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                // A gesture that starts less than 100 pixels from the left edge is always released
                // to the parent. Otherwise, for example, moves of 10 px across and 30 px down give
                // xDistance 10 < yDistance 30, so the parent may scroll vertically.
                if (mLeft < 100) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (xDistance < yDistance) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isTouch() {
        return this.isTouch;
    }

    private void initData(RankingInfo rankingInfo) {
        if (mListMap == null) {
            mListMap = new SparseArray<>();
        }
        // Keys 0 to 2 must stay contiguous because the loop below reads them with get(i) up to
        // size(). A null list still gets a page, only with no avatars bound.
        mListMap.put(0, rankingInfo.starList);
        mListMap.put(1, rankingInfo.nobleList);
        mListMap.put(2, rankingInfo.roomList);

        for (int i = 0; i < mListMap.size(); i++) {
            list.add(createView(mListMap.get(i), i));
        }
        setAdapter(new MyViewPagerAdapter(list));
        // Disposing the previous subscription keeps a second call from running two timers that
        // would each advance the page.
        if (subscribe != null) {
            subscribe.dispose();
        }
        // Errors are ignored. The timer is only created here, so reattaching after
        // onDetachedFromWindow does not restart it until new data is set.
        subscribe = Observable.interval(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> setCurrentItem(getCurrentItem() + 1),
                        throwable -> {
                        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    public class MyViewPagerAdapter extends PagerAdapter {

        private List<View> mLists;

        public MyViewPagerAdapter (List<View> lists) {
            this.mLists = lists;
        }

        @Override
        public int getCount() {
            // The huge count lets the pager keep moving forward without reaching an end; the real
            // pages are chosen by modulo.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // For example, position 7 gives 7 % 3 = 1, the noble board. The same three View
            // objects serve every position.
            int newPosition = position % list.size();
            ViewGroup viewGroup = (ViewGroup) mLists.get(newPosition).getParent();
            // A view can have only one parent, so it is detached from wherever it still sits
            // before being added again.
            if (viewGroup != null) {
                viewGroup.removeView(mLists.get(newPosition));
            }
            container.addView(mLists.get(newPosition));
            return mLists.get(newPosition);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    public void startWithLists(RankingInfo arrayInfo) {
        startWithLists(arrayInfo, 0, 0);
    }


    /**
     * Only forwards the data; a null RankingInfo leaves the current pages unchanged.
     */
    public void startWithLists(RankingInfo arrayInfo, @AnimRes int inAnim, @AnimRes int outAnim) {
        setHomeNoticeInfoList(arrayInfo);
    }

    private View createView(List<RankingInfo.Ranking> rankings, int position) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_notice, null);
        binding = DataBindingUtil.bind(v);
        TextView tvNoticeTitle = v.findViewById(R.id.tv_notice_title);
        // Boards 0 and 1 are person rankings shown with circular avatars; board 2 is the room
        // ranking, shown with the other cover set while setVisible(false) is passed to the
        // binding.
        if (position == 0) {
            tvNoticeTitle.setText("元气榜");
            binding.setVisible(true);
            bindAvater(rankings, binding.ivCircleCover1, binding.ivCircleCover2, binding.ivCircleCover3);
        } else if (position == 1) {
            tvNoticeTitle.setText("氪金榜");
            binding.setVisible(true);
            bindAvater(rankings, binding.ivCircleCover1, binding.ivCircleCover2, binding.ivCircleCover3);
        } else if (position == 2) {
            tvNoticeTitle.setText("御宅榜");
            binding.setVisible(false);
            bindRoomAvater(rankings, binding.ivCover1, binding.ivCover2, binding.ivCover3);
        }
        // The listener is read at click time, so it may be registered after the pages are built.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != noticeClickListener) {
                    noticeClickListener.onNoticeClick(position, rankings);
                }
            }
        });
        return v;
    }

    private void bindAvater(List<RankingInfo.Ranking> rankings, ImageView ivCircleCover1, ImageView ivCircleCover2, ImageView ivCircleCover3) {
        // 按人数从右侧依次填入前三名的头像
        if (rankings == null) return;
        int size = rankings.size();
        // Entries fill from the right. With two entries, slot 2 gets the rank-one badge and first
        // avatar, and slot 3 gets rank two. Entries past the third are not shown, and unfilled
        // slots keep their layout defaults.
        if (size > 2) {
            binding.iv4.setImageResource(R.drawable.ic_person_rank_one);
            binding.iv5.setImageResource(R.drawable.ic_person_rank_two);
            binding.iv6.setImageResource(R.drawable.ic_person_rank_three);
            bindAvater(ivCircleCover1, rankings.get(0));
            bindAvater(ivCircleCover2, rankings.get(1));
            bindAvater(ivCircleCover3, rankings.get(2));
        } else if (size > 1) {
            binding.iv5.setImageResource(R.drawable.ic_person_rank_one);
            binding.iv6.setImageResource(R.drawable.ic_person_rank_two);
            bindAvater(ivCircleCover2, rankings.get(0));
            bindAvater(ivCircleCover3, rankings.get(1));
        } else if (size > 0) {
            binding.iv6.setImageResource(R.drawable.ic_person_rank_one);
            bindAvater(ivCircleCover3, rankings.get(0));
        }
    }

    private void bindAvater(ImageView imageView, RankingInfo.Ranking ranking) {
        // A null entry shows the default head image instead of loading a URL.
        if (ranking != null)
            ImageLoadUtils.loadAvatar(imageView.getContext(), ranking.getAvatar(), imageView);
        else imageView.setImageResource(R.drawable.default_user_head);
    }

    private void bindRoomAvater(List<RankingInfo.Ranking> rankings, ImageView ivCover1, ImageView ivCover2, ImageView ivCover3) {
        if (rankings == null) return;
        int size = rankings.size();
        // Same right-aligned filling as bindAvater, but it uses the room badges on iv1 to iv3.
        if (size > 2) {
            binding.iv1.setImageResource(R.drawable.ic_room_rank_one);
            binding.iv2.setImageResource(R.drawable.ic_room_rank_two);
            binding.iv3.setImageResource(R.drawable.ic_room_rank_three);
            bindRoomAvater(ivCover1, rankings.get(0));
            bindRoomAvater(ivCover2, rankings.get(1));
            bindRoomAvater(ivCover3, rankings.get(2));
        } else if (size > 1) {
            binding.iv2.setImageResource(R.drawable.ic_room_rank_one);
            binding.iv3.setImageResource(R.drawable.ic_room_rank_two);
            bindRoomAvater(ivCover2, rankings.get(0));
            bindRoomAvater(ivCover3, rankings.get(1));
        } else if (size > 0) {
            binding.iv3.setImageResource(R.drawable.ic_room_rank_one);
            bindRoomAvater(ivCover3, rankings.get(0));
        }
    }

    private void bindRoomAvater(ImageView imageView, RankingInfo.Ranking ranking) {
        // Room covers load through the small round background loader rather than the avatar
        // loader.
        if (ranking != null)
            ImageLoadUtils.loadSmallRoundBackground(imageView.getContext(), ranking.getAvatar(), imageView);
        else imageView.setImageResource(R.drawable.default_user_head);
    }

    public void setNoticeClickListener(NoticeClickListener noticeClickListener) {
        this.noticeClickListener = noticeClickListener;
    }

    /**
     * position is the board index from 0 to 2; rankings is that board's list as given and may be
     * null.
     */
    public interface NoticeClickListener {

        void onNoticeClick(int position, List<RankingInfo.Ranking> rankings);
    }
}
