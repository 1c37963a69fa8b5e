/*
 * Pages a list of emoticon groups for a ViewPager, each page holding a RecyclerView laid out by
 * PagerGridLayoutManager as a horizontally paged grid with a snap helper and a dot IndicatorView.
 * When isInChat is set, page 0 is an extra grid of EmojiManager emoji with a delete cell ending
 * each screen, and group pages shift up by one. The constructor first prunes hidden groups and
 * emoticons from the caller's list in place. Cell taps go to OnFaceClickListener: emoji text to
 * onEmojiClick, owned emoticons to onFaceClick and unowned ones to onLockClick, while PageListener
 * keeps each page's dots in step with its grid.
 */
package com.bravatro.hanhan.ui.widget.dynamicface;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.netease.nim.uikit.business.session.emoji.EmojiManager;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemEmoticonBinding;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.room.face.EmoticonInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.Iterator;
import java.util.List;

/**
 * 动态表情的Adapter
 */
public class DynamicFaceVpAdapter extends PagerAdapter {

    /**
     * The emoji page shows 4 rows of 7, or 28 cells per screen. The last cell of each screen is
     * the delete key, so 27 emoji fit per screen.
     */
    public static final int EMOJI_ROWS = 4;//默认展示行数
    public static final int EMOJI_COLUMNS = 7;//默认展示列数
    public static final int EMOJI_SIZE_PER_PAGE = EMOJI_COLUMNS * EMOJI_ROWS;//一页的表情数量

    /**
     * Emoticon pages show 3 rows of 5, or 15 per screen.
     */
    public static final int FACE_ROWS = 3;
    public static final int FACE_COLUMNS = 5;
    public static final int FACE_SIZE_PER_PAGE = FACE_COLUMNS * FACE_ROWS;

    private final Context context;
    private final List<EmoticonInfo> mEmoticonInfoList;
    private OnFaceClickListener onFaceClickListener;
    /**
     * Chat mode adds the emoji page and switches the lock icon, name colours and dot colours.
     */
    private final boolean isInChat;

    /**
     * filterEmoticon runs on the caller's list before storing it, so the caller sees the pruned
     * list and later sizes match it.
     */
    public DynamicFaceVpAdapter(Context context, List<EmoticonInfo> emoticonInfoList, boolean inChat) {
        this.context = context;
        filterEmoticon(emoticonInfoList);
        mEmoticonInfoList = emoticonInfoList;
        isInChat = inChat;
    }

    @Override
    public int getCount() {
        // Adds one page in chat mode for the emoji grid. For example, 3 groups give 4 pages in
        // chat and 3 elsewhere.
        return isInChat ? mEmoticonInfoList.size() + 1 : mEmoticonInfoList.size();
    }

    public List<EmoticonInfo> getEmoticonInfoList() {
        return mEmoticonInfoList;
    }

    /**
     * Inflates a fresh page for each position, adds it to the pager and returns the view itself as
     * its key, which isViewFromObject compares by identity.
     */
    @NonNull
    @Override
    public Object instantiateItem(@androidx.annotation.NonNull ViewGroup container, int position) {
        View pageView = LayoutInflater.from(context).inflate(R.layout.layout_emoticon_page, container, false);
        RecyclerView recyclerView = pageView.findViewById(R.id.recycler_view);
        IndicatorView indicatorView = pageView.findViewById(R.id.indicator_view);
        setupRecyclerView(recyclerView, indicatorView, position);
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(@androidx.annotation.NonNull ViewGroup container, int position, @androidx.annotation.NonNull Object object) {
        // The page is dropped rather than reused, since instantiateItem always inflates a new one.
        View pageView = (View) object;
        pageView.setTag(null);
        container.removeView(pageView);
    }

    private void setupRecyclerView(RecyclerView recyclerView, IndicatorView indicatorView, int position) {

        // Only position 0 in chat mode is the emoji grid, and its 4 by 7 layout differs from the 3
        // by 5 emoticon layout.
        boolean isEmojiPage = position == 0 && isInChat;
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(isEmojiPage ? EMOJI_ROWS : FACE_ROWS,
                isEmojiPage ? EMOJI_COLUMNS : FACE_COLUMNS,
                PagerGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        //设置滚动辅助工具(类似ViewPager的效果)
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        // Snapping stops scrolling on whole grid screens.
        pageSnapHelper.attachToRecyclerView(recyclerView);

        BaseQuickAdapter adapter;

        if (isEmojiPage) {
            adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.nim_emoji_item) {
                @Override
                public int getItemCount() {
                    // Counts emoji cells plus one delete cell per screen. Full screens of 27 emoji
                    // take 28 cells each, and a partial last screen takes its emoji plus one
                    // delete cell. With 60 emoji: 60 / 27 = 2 full screens and 60 % 27 = 6 left,
                    // so 56 + 6 + 1 = 63 cells. With 54 emoji the count is 56.
                    if (EmojiManager.getDisplayCount() % (EMOJI_SIZE_PER_PAGE - 1) == 0) {
                        return EMOJI_SIZE_PER_PAGE * (EmojiManager.getDisplayCount() / (EMOJI_SIZE_PER_PAGE - 1));
                    } else {
                        return EMOJI_SIZE_PER_PAGE * ((EmojiManager.getDisplayCount() / (EMOJI_SIZE_PER_PAGE-1))) + (EmojiManager.getDisplayCount() % (EMOJI_SIZE_PER_PAGE -1)) + 1;
                    }
                }

                // Both view type methods return the same -1, so every cell is handled as one kind
                // of view.
                @Override
                protected int getDefItemViewType(int position) {
                    return -1;
                }

                @Override
                public int getItemViewType(int position) {
                    return -1;
                }

                // Left empty because onBindViewHolder below sets the image directly. This adapter
                // holds no data list; cells come from EmojiManager by position.
                @Override
                protected void convert(BaseViewHolder holder, String item) {

                }

                @Nullable
                @Override
                public String getItem(int position) {
                    // The 28th cell of each screen and the very last cell are the delete key.
                    // Other positions subtract the delete cells before them: position 30 has (30 +
                    // 1) / 28 = 1 before it, giving emoji index 29.
                    if (((position + 1) % EMOJI_SIZE_PER_PAGE == 0) || (position + 1) == getItemCount()) {
                        return "/DEL";
                    } else {
                        return EmojiManager.getDisplayText(position - (position + 1) / EMOJI_SIZE_PER_PAGE);
                    }
                }

                // Uses the same position mapping as getItem, so each cell's picture matches the
                // text a tap sends.
                public Drawable getItemDrawable(int position) {
                    if (((position + 1) % EMOJI_SIZE_PER_PAGE == 0) || (position + 1) == getItemCount()) {
                        return ContextCompat.getDrawable(context, R.drawable.nim_emoji_del);
                    } else {
                        return EmojiManager.getDisplayDrawable(context, position - (position + 1) / EMOJI_SIZE_PER_PAGE);
                    }
                }

                @Override
                public void onBindViewHolder(@androidx.annotation.NonNull BaseViewHolder holder, int position) {
                    ImageView imgEmoji = holder.getView(R.id.imgEmoji);
                    if (imgEmoji != null) {
                        imgEmoji.setImageDrawable(getItemDrawable(position));
                    }
                }
            };

            // Sends the cell's text, including /DEL for delete cells, to onEmojiClick. The
            // interface's default does nothing, so listeners that ignore emoji need no code.
            adapter.setOnItemClickListener((adapter1, view, position1) -> {
                String text = (String) adapter1.getItem(position1);
                if (!TextUtils.isEmpty(text) && onFaceClickListener != null) {
                    onFaceClickListener.onEmojiClick(text);
                }
            });

        } else {

            // In chat mode position 1 shows group 0, because page 0 is the emoji grid.
            EmoticonInfo emoticonInfo = mEmoticonInfoList.get(isInChat ? position - 1 : position);
            adapter = new BaseAdapter<Emoticon>(R.layout.item_emoticon, BR.emoticon) {
                @Override
                public void convert(BindingViewHolder holder, Emoticon item) {
                    super.convert(holder, item);
                    if (item == null) {
                        return;
                    }
                    ItemEmoticonBinding binding = (ItemEmoticonBinding) holder.getBinding();
                    // The lock and colours are reset on every bind because holders are reused
                    // across emoticons. Without this, a reused cell could keep the lock of an
                    // earlier item.
                    binding.imgLock.setVisibility(View.GONE);
                    // VIP
                    if (!item.isHave()) {
                        if (isInChat) {
                            binding.imgLock.setImageResource(R.drawable.ic_vip_lock_chat);
                            binding.faceName.setTextColor(Color.parseColor("#D8D8D8"));
                        } else {
                            binding.imgLock.setImageResource(R.drawable.ic_vip_lock_room);
                        }
                        binding.imgLock.setVisibility(View.VISIBLE);
                    } else {
                        if (isInChat) {
                            binding.faceName.setTextColor(Color.parseColor("#99000000"));
                        }
                    }
                }
            };
            // The grid's data is the group's child emoticons, already pruned of hidden ones.
            adapter.setNewData(emoticonInfo.getChildEmoticonsVos());

            adapter.setOnItemClickListener((adapter1, view, position1) -> {
                Emoticon emoticon = (Emoticon) adapter1.getItem(position1);
                if (emoticon == null) {
                    return;
                }
                // Items not had go to onLockClick and stop there, so they never reach onFaceClick.
                // The listener field is read at tap time, so it may be set after pages are built.
                if (!emoticon.isHave()) {
                    // Vip
                    if (onFaceClickListener != null) {
                        onFaceClickListener.onLockClick((Emoticon) adapter1.getItem(position1));
                    }
                    return;
                }
                if (onFaceClickListener != null) {
                    onFaceClickListener.onFaceClick(emoticon);
                }
            });
        }


        adapter.bindToRecyclerView(recyclerView);
        // The page listener gets this adapter and the page's own dot view, so changes in screen
        // count and screen selection drive only that page's dots.
        layoutManager.setPageListener(new PageListener(adapter, indicatorView, isEmojiPage));

    }

    /**
     * Removes groups whose isShow is false or whose child list ListUtils reports empty, then
     * removes hidden children from each remaining group. Emptiness is checked before children are
     * pruned, so a group whose children are all hidden stays with an empty list.
     */
    private void filterEmoticon(List<EmoticonInfo> mEmoticonInfoList) {
        if (ListUtils.isListEmpty(mEmoticonInfoList)) {
            return;
        }

        Iterator<EmoticonInfo> iterator = mEmoticonInfoList.iterator();
        while (iterator.hasNext()) {
            EmoticonInfo emoticonInfo = iterator.next();
            if (!emoticonInfo.isShow() || ListUtils.isListEmpty(emoticonInfo.getChildEmoticonsVos())) {
                iterator.remove();
                continue;
            }

            Iterator<Emoticon> iteratorEmoticon = emoticonInfo.getChildEmoticonsVos().iterator();
            while (iteratorEmoticon.hasNext()){
                Emoticon emoticon = iteratorEmoticon.next();
                if (!emoticon.isShow()){
                    iteratorEmoticon.remove();
                }
            }
        }
    }

    /**
     * Links one page's grid to its IndicatorView. isEmoji selects which per-screen size
     * onPageSelect compares against.
     */
    public class PageListener implements PagerGridLayoutManager.PageListener {

        public boolean isEmoji;
        public IndicatorView indicatorView;
        public BaseQuickAdapter adapter;

        public PageListener(BaseQuickAdapter adapter, IndicatorView indicatorView, boolean isEmoji) {
            this.isEmoji = isEmoji;
            this.indicatorView = indicatorView;
            this.adapter = adapter;
        }

        @Override
        public void onPageSizeChanged(int pageSize) {
            // Options are rebuilt each time the grid's screen count changes, starting again at dot
            // 0. Chat mode and room mode use different dot colour pairs.
            IndicatorOptions indicatorOptions = new IndicatorOptions();
            if (isInChat) {
                indicatorOptions.setSliderColor(Color.parseColor("#1AFF5C9D"), Color.parseColor("#29f2e1"));//设置指示器颜色
            } else {
                indicatorOptions.setSliderColor(Color.parseColor("#B3FFFFFF"), Color.parseColor("#FFFFFF"));//设置指示器颜色
            }
            indicatorOptions.setSliderWidth(ScreenUtils.dp2px(7));//设置默认指示器大小
            indicatorOptions.setSliderHeight(ScreenUtils.dp2px(7));
            indicatorOptions.setIndicatorStyle(0);//设置指示器风格
            indicatorOptions.setCurrentPosition(0);
            indicatorOptions.setSliderGap(ScreenUtils.dp2px(9));
            indicatorView.setIndicatorOptions(indicatorOptions);
            indicatorOptions.setPageSize(pageSize);//指定页数
            // notifyDataChanged is posted, so it runs later on the view's message queue rather
            // than inside this callback.
            indicatorView.post(() -> indicatorView.notifyDataChanged());//更新指示器
        }

        @Override
        public void onPageSelect(int pageIndex) {
            // Nothing is forwarded when all cells fit on one screen, which is 28 for emoji and 15
            // for emoticons. With 15 emoticons the call returns; with 16 there are two screens and
            // the dots follow.
            if (adapter.getItemCount() <= (isEmoji ? EMOJI_SIZE_PER_PAGE: FACE_SIZE_PER_PAGE)) {
                return;
            }
            indicatorView.onPageSelected(pageIndex);
        }
    }

    @Override
    public boolean isViewFromObject(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object o) {
        return view == o;
    }

    /**
     * Returns this so calls can be chained.
     */
    public DynamicFaceVpAdapter setOnFaceClickListener(OnFaceClickListener onFaceClickListener) {
        this.onFaceClickListener = onFaceClickListener;
        return this;
    }

    public interface OnFaceClickListener {
        void onFaceClick(Emoticon bean);
        void onLockClick(Emoticon bean);
        /**
         * Has an empty default, so implementers that never show the emoji page need not handle it.
         */
        default void onEmojiClick(String text){}
    }
}
