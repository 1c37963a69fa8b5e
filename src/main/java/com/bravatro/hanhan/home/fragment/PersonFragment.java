/*
 * Builds a personal home tab that fetches one square-view payload and spreads it over a banner, a
 * horizontal quick-join room list, three top-room slots, a looping message bullet view and two
 * child pages in a ViewPager. onFindViews wires the views and creates both child fragments, and
 * every pull-to-refresh runs fetchData again. The fields top1 to top3 are filled by initTop and
 * read by onClick, so tapping a slot opens whichever room the last fetch put there. The child
 * fragments are found again by their FragmentPagerAdapter tags, so that fetchData and onPause can
 * reach whichever children are attached.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentPersonBinding;
import com.bravatro.hanhan.home.adapter.PersonBannerAdapter;
import com.bravatro.hanhan.home.adapter.PersonTabIndicatorAdapter;
import com.bravatro.hanhan.home.viewmodel.PersonFragmentVm;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_core.home.SquareViewBean;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@ActLayoutRes(R.layout.fragment_person)
public class PersonFragment extends BaseVmFragment<FragmentPersonBinding, PersonFragmentVm> implements PersonTabIndicatorAdapter.OnTabItemSelectListener, SwipeRefreshLayout.OnRefreshListener {

    public FragmentPersonBinding mBinding;
    public FastRoomListAdapter fastRoomListAdapter;
    public PersonFragmentPagerAdapter personFragmentPagerAdapter;
    /**
     * Entries shown in the three top slots; each is null when the last fetch had fewer entries,
     * and onClick then does nothing for that slot.
     */
    public SquareViewBean.TopBean top1, top2, top3;
    /**
     * Text colors for bullet messages, picked in turn by message index modulo 3.
     */
    public int bulletColors[] = {Color.parseColor("#B858FF"),
            Color.parseColor("#FF9E47"),
            Color.parseColor("#8C8C8C")};


    @Override
    public PersonFragmentVm creatModel() {
        return new PersonFragmentVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mBinding = getBinding();
        initUI();
        initIndicatorAndViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner loop and bullet scrolling that onPause stopped.
        mBinding.bannerView.startLoop();
        mBinding.bvMessage.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.bannerView.stopLoop();
        mBinding.bvMessage.pause();
        // Children are looked up by tag and may not be attached yet, so each is null-checked
        // before its pending work is dropped.
        if (getPersonActyFragment() != null)
            getPersonActyFragment().dispos();
        if (getHotPartyFragment() != null)
            getHotPartyFragment().dispos();
    }

    @SuppressLint("CheckResult")
    public final void fetchData() {
        getViewModel().getSquareViewData()
                .subscribe(bean -> {
                    // The spinner is stopped on both success and error, so a failed refresh does
                    // not leave it running.
                    mBinding.swipeRefresh.setRefreshing(false);
                    List<BannerBean> banner = bean.getBanner();
                    List<SquareViewBean.TopBean> top = bean.getTop();
                    List<SquareViewBean.FastTagBean> fastTag = bean.getFastTag();
                    bean.getHot();
                    List<PersonActyModel> news = bean.getNews();

                    // The quick-join list is always replaced, even with a null or empty list, so
                    // stale tags from an earlier fetch are dropped.
                    fastRoomListAdapter.setNewData(fastTag);

                    if (null != top && top.size() > 0) {
                        initTop(top);
                    }

                    if (!ListUtils.isListEmpty(bean.chatMsg)) {
                        setUpMsg(bean.chatMsg);
                    }

                    if (null != banner && banner.size() > 0) {
                        mBinding.bannerView.setVisibility(View.VISIBLE);
                        initBanner(bean.getBanner());
                    } else {
                        mBinding.bannerView.setVisibility(View.GONE);
                    }

                    // Child pages are only refreshed when a user id is set; with uid 0 the
                    // activity list keeps its previous content.
                    if (AuthModel.get().getCurrentUid() != 0) {
                        if (getPersonActyFragment() != null) {
                            // The news list from this same payload goes straight to the activity
                            // page; the room page instead makes its own request through its view
                            // model.
                            getPersonActyFragment().loadNewData(news);
                        }
                        if (getHotPartyFragment() != null) {
                            getHotPartyFragment().loadNewData(false);
                        }
                    }
                }, throwable -> {
                    mBinding.swipeRefresh.setRefreshing(false);
                    mBinding.bannerView.setVisibility(View.GONE);
                });
    }

    public final void setUpMsg(List<PublicChatHallMessage> list) {
        int index = 0;
        for (PublicChatHallMessage message : list) {
            String attach = message.getAttach();
            // Long text is cut to 20 characters plus an ellipsis; a 25-character message shows its
            // first 20 characters followed by "…".
            if (attach.length() > 20) {
                attach = attach.substring(0, 20) + "…";
            }
            // The running index only picks the text color, so message 0 takes the first color,
            // message 1 the second and message 3 the first again.
            mBinding.bvMessage.addText(createBullet(message.getFromAvator(), attach, index));
            index++;
        }
    }

    public final View createBullet(String avatar, String text, int index) {
        // Line breaks become spaces so each bullet stays on one line.
        text = text.replaceAll("\n", " ");
        View bullet = LayoutInflater.from(getContext()).inflate(R.layout.item_bullet_msg, mBinding.bvMessage, false);
        ImageView iv_avatar = bullet.findViewById(R.id.iv_avatar);
        TextView tv_text = bullet.findViewById(R.id.tv_text);

        ImageLoadUtils.loadImage(iv_avatar, avatar);
        tv_text.setText(text);
        // Index 4 gives 4 % 3 = 1, the second color; the modulo keeps any index inside the
        // three-entry array.
        tv_text.setTextColor(bulletColors[index % bulletColors.length]);
        return bullet;
    }

    public final void initTop(List<SquareViewBean.TopBean> list) {
        // All slots and labels are cleared first, so a refresh that returns fewer entries does not
        // leave old rooms clickable or visible.
        top3 = null;
        top2 = null;
        top1 = null;
        mBinding.tvTp1Name.setText("");
        mBinding.tvTp2Name.setText("");
        mBinding.tvTp3Name.setText("");
        mBinding.tvTp1Num.setText("");
        mBinding.tvTp2Num.setText("");
        mBinding.tvTp3Num.setText("");

        if (!ListUtils.isListEmpty(list)) {
            top1 = list.get(0);
            mBinding.tvTp1Name.setText(top1.getTitle());
            mBinding.tvTp1Num.setText(top1.getOnlineNum());

            // A two-entry list fills slots 1 and 2 only; top3 stays null and its labels stay
            // empty.
            if (list.size() > 1) {
                top2 = list.get(1);
                mBinding.tvTp2Name.setText(top2.getTitle());
                mBinding.tvTp2Num.setText(top2.getOnlineNum());
            }

            if (list.size() > 2) {
                top3 = list.get(2);
                mBinding.tvTp3Name.setText(top3.getTitle());
                mBinding.tvTp3Num.setText(top3.getOnlineNum());
            }
        }
    }

    public final void initUI() {
        //快速加入列表
        LinearLayoutManager fastRoomListLayoutManager = new LinearLayoutManager(mContext);
        fastRoomListLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvFastRoomList.setLayoutManager(fastRoomListLayoutManager);
        fastRoomListAdapter = new FastRoomListAdapter(R.layout.itemview_rv_fastroomlist);
        mBinding.rvFastRoomList.setAdapter(fastRoomListAdapter);
        mBinding.swipeRefresh.setOnRefreshListener(this);
        // tvPub appears only once the app bar has scrolled through its full range, and
        // pull-to-refresh is on only while the bar is fully expanded (offset 0). This keeps the
        // refresh gesture from competing with collapsing the bar.
        mBinding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                mBinding.tvPub.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvPub.setVisibility(View.GONE);
            }
            if (verticalOffset >= 0) {
                mBinding.swipeRefresh.setEnabled(true);
            } else {
                mBinding.swipeRefresh.setEnabled(false);
            }
        });
        fastRoomListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Each quick-join tag holds several candidate room uids, and one is picked at random
            // per tap; a tag with no uids does nothing.
            SquareViewBean.FastTagBean fastTagBean = (SquareViewBean.FastTagBean) baseQuickAdapter.getData().get(i);
            List<String> list = fastTagBean.getSkipRoomUid();
            if (null != list && list.size() > 0) {
                Random random = new Random();
                int index = random.nextInt(list.size());
                // The uid string is converted to a long, and enterRoom ignores a result of 0.
                enterRoom(JavaUtil.str2long(list.get(index)), null);
            }
        });
        mBinding.bvMessage.setLoopMode(true);
        mBinding.bvMessage.setMaxCache(30);
    }

    /**
     * 初始化轮播图
     */
    public final void initBanner(List<BannerBean> list) {
        // The click handler captures the same list given to create, so a page position maps
        // directly to its BannerBean.
        mBinding.bannerView.setPageStyle(0)
                .setIndicatorStyle(4)
                .setIndicatorSliderRadius(DisplayUtils.dp2px(XChatApplication.instance(), 3),
                        DisplayUtils.dp2px(XChatApplication.instance(), 5))
                .setIndicatorMargin(0, 0, 0, DisplayUtils.dp2px(XChatApplication.instance(), 4))
                .setOnPageClickListener(position -> {
                    BannerBean bean = list.get(position);
                    if (bean != null && !TextUtils.isEmpty(bean.getSkipUri())) {
                        CommonWebViewActivity.start(mContext, bean.getSkipUri());
                    }
                })
                .setAdapter(new PersonBannerAdapter())
                .create(list);
    }


    public final void initIndicatorAndViewPager() {
        List<String> list = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();

        // Titles must stay in the same order as fragmentList; the lookups below use index 0 for
        // the room page and index 1 for the activity page.
        list.add("个人房间");
        list.add("最新动态");

        PersonKaiheiFragment personKaiheiFragment = new PersonKaiheiFragment();
        PersonActyFragment personActyFragment = new PersonActyFragment();
        // Both children get a back reference so they can switch this fragment's pull-to-refresh
        // through setScroll.
        personActyFragment.setParent(this);
        personKaiheiFragment.setParent(this);
        fragmentList.add(personKaiheiFragment);
        fragmentList.add(personActyFragment);

        //初始化指示器
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        PersonTabIndicatorAdapter homeTabIndicatorAdapter = new PersonTabIndicatorAdapter(getContext(), list);
        homeTabIndicatorAdapter.setOnTabItemSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setLeftPadding(ScreenUtils.dp2px(16));
        commonNavigator.setRightPadding(ScreenUtils.dp2px(22));
        commonNavigator.setAdapter(homeTabIndicatorAdapter);
        mBinding.miPersonIndicator.setNavigator(commonNavigator);

        //设置ViewPager
        personFragmentPagerAdapter = new PersonFragmentPagerAdapter(getChildFragmentManager());
        personFragmentPagerAdapter.setData(fragmentList);
        mBinding.vpPerson.setAdapter(personFragmentPagerAdapter);
        // Offscreen limit equals the page count (2), so both pages are created and kept, and tag
        // lookups can find either one once the pager has laid them out.
        mBinding.vpPerson.setOffscreenPageLimit(fragmentList.size());
        mBinding.vpPerson.setCurrentItem(0);
        mBinding.vpPerson.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Forwarding swipes to onTabItemSelect sets the pager to the page it is already
                // on, so tab taps and swipes go through one path.
                onTabItemSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Binds the indicator to the pager so the tab highlight follows scrolling.
        ViewPagerHelper.bind(mBinding.miPersonIndicator, mBinding.vpPerson);

    }

    @Override
    public void onTabItemSelect(int position) {
        mBinding.vpPerson.setCurrentItem(position);
    }

    @Override
    public void onRefresh() {
        fetchData();
    }

    /**
     * Called by child pages from their scroll listeners; it and the app-bar listener write the
     * same flag, so the latest call wins.
     */
    public void setScroll(boolean enable) {
        mBinding.swipeRefresh.setEnabled(enable);
    }


    /**
     * A null entry means that slot was not filled by the last fetch, so the tap is ignored.
     */
    public final void enterRoomInTop(SquareViewBean.TopBean topBean, String what) {
        if (topBean == null)
            return;
        enterRoom(JavaUtil.str2long(topBean.getUid()), topBean.getAvatar());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tp1:
            case R.id.aiv_tp1:
            case R.id.tv_tp1_name:
            case R.id.tv_tp1_num:
                enterRoomInTop(top1, "top1");
                break;
            case R.id.tp2:
            case R.id.aiv_tp2:
            case R.id.tv_tp2_name:
            case R.id.tv_tp2_num:
                enterRoomInTop(top2, "top2");
                break;
            case R.id.tp3:
            case R.id.aiv_tp3:
            case R.id.tv_tp3_name:
            case R.id.tv_tp3_num:
                enterRoomInTop(top3, "top3");
                break;
            case R.id.tv_pub:
            case R.id.box_pub_chat:
                PublicChatHallHomeActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * A uid of 0 comes from an unset slot or a string that converted to 0, and opens nothing.
     */
    public final void enterRoom(long uid, String avatar) {
        if (uid == 0) return;
        EnterRoomUtil.get().enterRoom(getActivity(), uid, 2, 20, -1, avatar);
    }

    /**
     * FragmentPagerAdapter Fragmen的下标实现
     */
    public static class PersonFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages are built up front and only handed out here; setData must run before the adapter
         * is attached, because getCount reads this list.
         */
        public List<Fragment> mFragmentList;

        public PersonFragmentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public void setData(List<Fragment> fragmentList) {
            this.mFragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment with the page's tag exists,
            // so after a restore the restored instance is used instead.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    public final PersonActyFragment getPersonActyFragment() {
        // Index 1 matches the activity page's position in fragmentList; this returns null until
        // the pager has added that page.
        PersonActyFragment gameFragment = (PersonActyFragment) getFragment(getChildFragmentManager(), mBinding.vpPerson.getId(), personFragmentPagerAdapter, 1);
        return gameFragment;
    }

    public final PersonKaiheiFragment getHotPartyFragment() {
        PersonKaiheiFragment partryFragment = (PersonKaiheiFragment) getFragment(getChildFragmentManager(), mBinding.vpPerson.getId(), personFragmentPagerAdapter, 0);
        return partryFragment;
    }


    /**
     * 得到Fragment
     * PagerAdapter getItem不调用
     */
    public Fragment getFragment(FragmentManager fragmentManager, int viewPagerId, FragmentPagerAdapter adapter, int index) {
        // The tag is built the way FragmentPagerAdapter tags its pages: "android:switcher:" +
        // pager id + ":" + item id. Here getItemId is not overridden, so the id equals the
        // position, e.g. "android:switcher:<id>:1" for the activity page. findFragmentByTag
        // returns null when the page has not been instantiated.
        if (fragmentManager != null) {
            String name = "android:switcher:" + viewPagerId + ":"
                    + (adapter != null ? adapter.getItemId(index) : index);

            return fragmentManager.findFragmentByTag(name);
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // The bullet view is released before the base class tears the view down.
        mBinding.bvMessage.gc();
        super.onDestroyView();
    }

    /**
     * 快速加入房间列表
     */
    public static class FastRoomListAdapter extends BaseQuickAdapter<SquareViewBean.FastTagBean, BaseViewHolder> {

        public FastRoomListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(BaseViewHolder helper, SquareViewBean.FastTagBean item) {
            // The tag image is loaded with default_cover as the fallback when the picture is
            // missing or fails to load.
            ImageView iv = helper.getView(R.id.iv_tag);
            String pict = item.getPict();
            ImageLoadUtils.loadImageForBitmap(mContext, pict, iv, R.drawable.default_cover);
        }
    }
}
