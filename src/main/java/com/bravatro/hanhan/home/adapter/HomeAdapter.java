/*
 * Binds the home-page feed to a RecyclerView, with one layout per item type. The constructor maps
 * item types to layouts, and getItemView inflates three of those layouts through data binding,
 * keeping the binding as a view tag that later bind methods read back. convert then sends each
 * item to its own binder. The binders fill views from a FunRoomInfo, HomeItem or rank data, start
 * or stop SVGA and frame animations, and attach click listeners. Those listeners upload tracking
 * events and enter a room using the adapter's mutable source, tabId and tabName fields, which are
 * read when the click happens, not when the item is bound.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.manager.RecommendedPointManager;
import com.bravatro.hanhan.base.IBuriedPoint;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.databinding.ItemPartyNormalBinding;
import com.bravatro.hanhan.databinding.ItemPartyXinxiuNormalBinding;
import com.bravatro.hanhan.databinding.ItemRecommendHeaderBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.marqueeview.BetterMarqueeView;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomRank;
import com.bravatro.xchat_android_core.home.bean.FunRoomRankInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomRankList;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Implements IBuriedPoint so its uploads carry this adapter's page name and business module. Every
 * binder writes every view it touches in both branches, because BaseViewHolder views are recycled
 * and would otherwise keep the previous item's state.
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder> implements IBuriedPoint {

    /**
     * Passed as the fourth argument to EnterRoomUtil.enterRoom. The PK-layout clicks also compare
     * it with 9 to pick the third argument.
     */
    public int source;
    /**
     * Passed to enterRoom and used to build the tracking page name, for example tabId 3 gives
     * "3_tab".
     */
    public int tabId;
    /**
     * Holds the most recent live-indicator animation created by setRoomTag or setPkRoomTag. It is
     * overwritten on every such bind, so it refers to only one row's drawable.
     */
    public AnimationDrawable drawable;
    /**
     * Right-hand PK live animation, written only by setPkRoomTag and overwritten on each PK bind.
     */
    public AnimationDrawable drawableRight;
    /**
     * Used for resources, drawables and room entry. Keeping the constructor's context here means
     * the binders don't depend on a view's context.
     */
    public Context mContext;
    /**
     * Public and compared against literal tab names, which decide whether headline clicks are
     * tracked and whether normal cards get rank borders. When it is null, none of those
     * comparisons match.
     */
    public String tabName;
    /**
     * Gates the PK-chair layout in setNormalData and setXinXiuNormalData; it is read only while
     * binding.
     */
    public boolean mIsShowPkChair;

    /**
     * Takes effect on the next click, because the click listeners read the field at that moment.
     */
    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Changes the page name and the enterRoom argument for later clicks, including clicks on rows
     * that are already bound.
     */
    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    /**
     * The caller supplies the initial list, and the base adapter reads each item's type from
     * HomeItem.getItemType.
     */
    public HomeAdapter(Context context, List<HomeItem> data) {
        super(data);
        mContext = context;
        // Each type number is tied to exactly one layout. Types 4, 10 and 6 use data-binding
        // layouts, so getItemView must keep handling those three layout ids, or the binders that
        // read the binding tag will get nothing.
        addItemType(1, R.layout.item_home_top_message);
        addItemType(2, R.layout.item_erban_recommend);
        addItemType(3, R.layout.item_home_top_list);
        addItemType(4, R.layout.item_party_normal);
        addItemType(10, R.layout.item_party_xinxiu_normal);
        addItemType(5, R.layout.item_blinddata);
        addItemType(6, R.layout.item_recommend_header);
        addItemType(7, R.layout.item_new_recommend);
        addItemType(8, R.layout.item_recommend_blinddata);
        addItemType(9, R.layout.item_blinddata_single);
    }

    /**
     * Called by the base adapter when a new row view is needed. For the three data-binding layouts
     * it inflates with DataBindingUtil so the binding object exists. Every other layout uses the
     * base adapter's plain inflation.
     */
    public View getItemView(int layoutResId, ViewGroup parent){
        // This list must match the layouts whose binders cast the tag to ItemPartyNormalBinding,
        // ItemPartyXinxiuNormalBinding or ItemRecommendHeaderBinding.
        if (layoutResId == R.layout.item_party_normal || layoutResId == R.layout.item_party_xinxiu_normal || layoutResId == R.layout.item_recommend_header){
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
            if (binding != null){
                View view = binding.getRoot();
                // Storing the binding on the root view lets setNormalData, setXinXiuNormalData and
                // setHeaderTypeData fetch it from itemView on each rebind, without inflating
                // again.
                view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
                return view;
            }
        }
        // Reached for non-binding layouts, and also when DataBindingUtil returns null.
        return super.getItemView(layoutResId, parent);
    }


    /**
     * Dispatches on the item type registered in the constructor. Most room types pass
     * homeItem.getExpose(), the FunRoomInfo for that row. Types 7 and 8 also pass getTypeTitle(),
     * which becomes the tracking module. An unknown type matches no case and leaves the recycled
     * view as it was.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeItem homeItem) {
       // A null item is skipped, so the row keeps whatever content it last showed.
       if (null == homeItem) return;
       switch (homeItem.getItemType()){
           case 1:
               setTopMsg(baseViewHolder, homeItem);
               break;
           case 2:
              setHorizontalTypeData(baseViewHolder, homeItem.getExpose());
              break;
           case 3:
                setTopList(baseViewHolder, homeItem);
                break;
           case 4:
                setNormalData(baseViewHolder, homeItem.getExpose());
                break;
           case 5:
           // Types 5 and 9 share one binder; the type is passed along so type 9 can prefer a cover
           // picture.
           case 9:
                setBlindDate(baseViewHolder, homeItem.getExpose(), homeItem.getItemType());
                break;
           case 6:
                 // The header needs the whole HomeItem, because it is bound as a data-binding
                 // variable and not read field by field.
                 setHeaderTypeData(baseViewHolder, homeItem);

                break;
           case 7:
               setNewRecommendTypeData(baseViewHolder, homeItem.getExpose(), homeItem.getTypeTitle());
               break;
           case 8:
                setRecommendBlindDate(baseViewHolder, homeItem.getExpose(), homeItem.getTypeTitle());
                break;
           case 10:
               setXinXiuNormalData(baseViewHolder, homeItem.getExpose());
               break;

       }
    }

    /**
     * Binds a blind-date card in the recommend list. It returns early on null info, fills the tag,
     * title, avatar and red-packet animation, then attaches a click listener whose tracking call
     * depends on the room uid.
     */
    public final void setRecommendBlindDate(BaseViewHolder baseViewHolder, FunRoomInfo funRoomInfo, String module) {
        if (null == funRoomInfo) return;
        // With both flags false, setRoomTag only sets img_tag and does not touch the live
        // animation.
        setRoomTag(baseViewHolder, funRoomInfo, false, false);
        ImageView mImageView = baseViewHolder.getView(R.id.iv_room_avatar);
        TextView tv_title = baseViewHolder.getView(R.id.tv_room_title);
        String title = funRoomInfo.getTitle();
        // The title view gets a fixed fallback text whenever the title is null or empty, so a
        // recycled row never shows the previous room's title.
        if (title != null && !TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("虚位以待");
        }
        String url =funRoomInfo.getAvatar();
        // The online row is shown only when an avatar URL exists. With no avatar, the default
        // cover is drawn and the online row is hidden.
        if (!TextUtils.isEmpty(url)){
            ImageLoadUtils.loadBlindDateRoundBg(mImageView.getContext(), url, mImageView, 0.3f);
            baseViewHolder.setVisible(R.id.ll_room_online, true);
        }else {
            ImageLoadUtils.loadImage(mImageView.getContext(), R.drawable.default_cover,mImageView);
            baseViewHolder.setVisible(R.id.ll_room_online, false);
        }
        // This layout's red-packet view is driven by showSvg, which decodes the asset on every
        // bind that has a red packet.
        if (funRoomInfo.isHasGiftRedPacket()){
            baseViewHolder.setVisible(R.id.iv_gift_redpack_fm, true);
            showSvg(baseViewHolder.getView(R.id.iv_gift_redpack_fm), "gift_redpacket_tag.svga");
        }else {
            baseViewHolder.setVisible(R.id.iv_gift_redpack_fm, false);
            // Stopping the animation as well as hiding the view keeps a recycled row from running
            // an animation that belonged to the previous room.
            RvSVGAImageView mSVGaImageView = baseViewHolder.getView(R.id.iv_gift_redpack_fm);
            mSVGaImageView.stopAnimation();
        }
        // For uid > 0, uploadClick is sent with the module pair and room pair. Otherwise the
        // generic click_to_enter event is sent. Either way the room entry below runs next.
        baseViewHolder.itemView.setOnClickListener(v -> {
            if (funRoomInfo.getUid() > 0) {
                UploadPointUtils.uploadClick(getBusinessModule(), "party", getPageName(), Pair.create("module", module), getRoomPair(String.valueOf(funRoomInfo.getUid())));
            } else {
                uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(funRoomInfo.getUid())));
            }
            // Uses the avatar as the last argument and reads source and tabId as they are at click
            // time.
            EnterRoomUtil.get().enterRoom(mContext, funRoomInfo.getUid(), 2, source, tabId,funRoomInfo.getAvatar());
        });
    }

    /**
     * Binds a card in the new-recommend grid. Unlike the blind-date binder there is no null check,
     * so info must be non-null. The click listener does nothing unless uid > 0.
     */
    public final void setNewRecommendTypeData(BaseViewHolder baseViewHolder, FunRoomInfo funRoomInfo, String module) {
        setRoomTag(baseViewHolder, funRoomInfo, false, false);
        ImageView mImageView = baseViewHolder.getView(R.id.iv_room_avatar);
        String url = funRoomInfo.getAvatar();
        // The default cover is passed as the placeholder, so an empty or failing URL still
        // replaces the recycled image.
        ImageLoadUtils.loadImage(mImageView.getContext(), url, mImageView, R.drawable.default_cover);
        baseViewHolder.setText(R.id.tv_user_name, funRoomInfo.getTitle());
        baseViewHolder.itemView.setOnClickListener(v -> {
            // Rows with a non-positive uid get a listener that ignores the click, so neither
            // tracking nor room entry happens.
            if (funRoomInfo.getUid() > 0) {
                if (!TextUtils.isEmpty(module)) {
                    UploadPointUtils.uploadClick(getBusinessModule(), "party", getPageName(), Pair.create("module", module), getRoomPair(String.valueOf(funRoomInfo.getUid())), Pair.create("recommended_type", String.valueOf(funRoomInfo.getRecommendType())));
                    // For the interaction and hot_chat modules, a recommended-point record is also
                    // kept, with the module in a single-entry map and the recommend type as text.
                    if ("interaction".equals(module) || "hot_chat".equals(module)) {
                        Map<String, String> extend = Collections.singletonMap("module", module);
                        RecommendedPointManager.record(String.valueOf(funRoomInfo.getRecommendType()), "party_b", "party", "leave_recommend_tab_room", extend);
                    }
                } else {
                    uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(funRoomInfo.getUid())));
                }
                EnterRoomUtil.get().enterRoom(mContext, funRoomInfo.getUid(), 2, source, tabId,funRoomInfo.getAvatar());
            }
        });
        // The angle mark image is loaded only when a URL exists. Its visibility is set at the end
        // of the method.
        ImageView angel_mark = baseViewHolder.getView(R.id.iv_angel_mark);
        if (!TextUtils.isEmpty(funRoomInfo.getAngleMarkUrl())) {
            ImageLoadUtils.loadImage(angel_mark, funRoomInfo.getAngleMarkUrl());
        }
        // For room type 26 a looping PK SVGA badge is shown; for every other type it is hidden and
        // stopped.
        if (funRoomInfo.getType() == 26){
            baseViewHolder.setVisible(R.id.img_home_party_pk_svg, true);
            showSvg(baseViewHolder.getView(R.id.img_home_party_pk_svg), "tag_homeparty_pk.svga");
        } else{
            baseViewHolder.setVisible(R.id.img_home_party_pk_svg, false);
            RvSVGAImageView mSVGaImageView = baseViewHolder.getView(R.id.img_home_party_pk_svg);
            mSVGaImageView.stopAnimation();
        }
        if (funRoomInfo.isHasGiftRedPacket()){
            baseViewHolder.setVisible(R.id.iv_gift_redpack_fm, true);
            showSvg(baseViewHolder.getView(R.id.iv_gift_redpack_fm), "gift_redpacket_tag.svga");
        }else {
            baseViewHolder.setVisible(R.id.iv_gift_redpack_fm, false);
            RvSVGAImageView mSVGaImageView = baseViewHolder.getView(R.id.iv_gift_redpack_fm);
            mSVGaImageView.stopAnimation();
        }
        // These two lines must run after setRoomTag, because they override its img_tag result.
        // With an angle-mark URL the mark shows and img_tag hides. With no URL, img_tag is made
        // visible even if setRoomTag hid it for an empty tag picture.
        ViewAdapter.viewVisible(angel_mark, !TextUtils.isEmpty(funRoomInfo.getAngleMarkUrl()));
        ViewAdapter.viewVisible(baseViewHolder.getView(R.id.img_tag), TextUtils.isEmpty(funRoomInfo.getAngleMarkUrl()));
    }

    /**
     * Decodes an SVGA file from assets and plays it on the given view. Callers use it for views
     * whose animation is not preset in the layout.
     */
    public final void showSvg(SVGAImageView svgaImageView, String svgaFileName){
        // The view changes only inside the subscriber callback, so nothing is drawn until decoding
        // delivers an entity. Each call starts a new decode.
        SvgaParserUtil.decodeFromAssets(svgaFileName).subscribe(svgaVideoEntity -> {
            SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
            svgaImageView.setImageDrawable(svgaDrawable);
            // The loop count is set before startAnimation so that it applies to this run.
            svgaImageView.setLoops(-1);
            svgaImageView.startAnimation();
        });
    }

    /**
     * Binds the recommend header through data binding. The cast relies on getItemView having
     * stored an ItemRecommendHeaderBinding for this layout.
     */
    public final void setHeaderTypeData(BaseViewHolder baseViewHolder, HomeItem homeItem) {
        if (null == homeItem) return;
        ItemRecommendHeaderBinding binding = (ItemRecommendHeaderBinding) baseViewHolder.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.setVariable(BR.homeInfo, homeItem);
        // Forces the binding to apply now, not on the next frame, so a recycled header doesn't
        // briefly show the previous item.
        binding.executePendingBindings();
    }

    /**
     * Binds a blind-date card for item types 5 and 9. It uses the plain live animation (needPicTag
     * false, needShowStart true) and enters the room on click only when uid > 0.
     */
    public final void setBlindDate(BaseViewHolder baseViewHolder, FunRoomInfo info, int itemType) {
        if (null == info) return;
        setRoomTag(baseViewHolder, info, false, true);
        TextView tv_title = baseViewHolder.getView(R.id.tv_room_title);
        String title = info.getTitle();
        if (title != null && !TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("虚位以待");
        }
        ImageView mImageView = baseViewHolder.getView(R.id.iv_room_avatar);
        String url = info.getAvatar();
        //单人模版优先使用封面图
        if (itemType == 9){
            // For the single-room layout (type 9), a non-empty cover picture replaces the avatar.
            // For example, an empty cover with avatar "a" still loads "a". If both are empty, the
            // default-cover branch below runs.
            String coverPicUrl = info.getCoverPicUrl();
            if (!TextUtils.isEmpty(coverPicUrl)){
                url = coverPicUrl;
            }
        }
        // The online row follows the chosen URL, so a type 9 room with only a cover URL still
        // shows it.
        if (!TextUtils.isEmpty(url)) {
            ImageLoadUtils.loadBlindDateRoundBg(mImageView.getContext(), url, mImageView, 0.3f);
            baseViewHolder.setVisible(R.id.ll_room_online, true);
        } else {
            ImageLoadUtils.loadImage(mImageView.getContext(), R.drawable.default_cover, mImageView);
            baseViewHolder.setVisible(R.id.ll_room_online, false);
        }
        // Here the red packet uses startAnimation/stopAnimation on the view as inflated, without
        // showSvg.
        RvSVGAImageView mSVGaImageView = baseViewHolder.getView(R.id.iv_gift_redpack);
        if (info.isHasGiftRedPacket()) {
            mSVGaImageView.setVisibility(View.VISIBLE);
            mSVGaImageView.startAnimation();
        } else {
            mSVGaImageView.setVisibility(View.GONE);
            mSVGaImageView.stopAnimation();
        }
        // Records click_to_enter with the room pair and then enters the room. Both steps are
        // skipped for uid <= 0.
        baseViewHolder.itemView.setOnClickListener(v -> {
            if (info.getUid() > 0) {
                uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(info.getUid())));
                EnterRoomUtil.get().enterRoom(mContext, info.getUid(), 2, source, tabId,info.getAvatar());
            }
        });
    }

    /**
     * Binds a type 10 party card and differs from setNormalData only in its binding class and in
     * lacking the tab-specific borders and trailing field writes. Both containers are hidden
     * first, then exactly one is shown. The PK container is used when the room is pking, is type
     * 26 and mIsShowPkChair is set; otherwise the normal container is used.
     */
    public final void setXinXiuNormalData(BaseViewHolder baseViewHolder, FunRoomInfo info) {
        // The cast assumes getItemView produced this binding for item_party_xinxiu_normal.
        ItemPartyXinxiuNormalBinding binding = (ItemPartyXinxiuNormalBinding) baseViewHolder.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.setVariable(BR.funRoomInfo, info);
        binding.executePendingBindings();
        // Hiding both containers before choosing resets whichever one the recycled view showed
        // last.
        binding.clHomePk.setVisibility(View.GONE);
        binding.clNormal.setVisibility(View.GONE);

        // All three conditions must hold for the PK layout. If any one fails, for example type 26
        // with mIsShowPkChair false, the normal container is used.
        if (info.isPking() && info.getType() == 26 && mIsShowPkChair) {
            binding.clHomePk.setVisibility(View.VISIBLE);
            // Both flags are true, so both sides get the violet live animation.
            setPkRoomTag(baseViewHolder, info, true, true);

            // The left half enters the bound room itself; the right half enters the opposing PK
            // room.
            binding.leftView.setOnClickListener(v -> {
                if (info.getUid() > 0) {
                    uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(info.getUid())));
                    // The third enterRoom argument is 2 when source is 9 and 5 otherwise,
                    // evaluated at click time.
                    EnterRoomUtil.get().enterRoom(mContext, info.getUid(), source == 9 ? 2 : 5, source, tabId, info.getAvatar());
                }
            });

            // The PK room data is checked for null and a positive uid on each click, so a missing
            // opponent makes the right half do nothing.
            binding.rightView.setOnClickListener(v -> {
                if (info.getPkRoomData() != null && info.getPkRoomData().getUid() > 0) {
                    uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(info.getPkRoomData().getUid())));
                    // Enters the opponent's uid but passes the bound room's avatar as the last
                    // argument.
                    EnterRoomUtil.get().enterRoom(mContext, info.getPkRoomData().getUid(), source == 9 ? 2 : 5, source, tabId, info.getAvatar());
                }
            });
        } else {
            // The normal card uses the violet live animation and a tag picture.
            binding.clNormal.setVisibility(View.VISIBLE);
            setRoomTag(baseViewHolder, info, true, true);

            // Types 13 and 5 use the fm-suffixed red-packet and pking views, and show either the
            // hour-rank-first badge or, when the room is not first, the guard badge when isGuard
            // is true. The two badges are never shown together here.
            if (13 == info.getType() || 5 == info.getType()) {
                if (info.isHourRankFirst()) {
                    baseViewHolder.setGone(R.id.iv_hour_rank_first,true);
                    baseViewHolder.setVisible(R.id.iv_my_guardian, false);
                } else {
                    baseViewHolder.setGone(R.id.iv_hour_rank_first,false);
                    baseViewHolder.setVisible(R.id.iv_my_guardian, info.isGuard());
                }
                SVGAImageView iv_room_pking_fm = baseViewHolder.getView(R.id.iv_room_pking_fm);
                RvSVGAImageView iv_gift_redpack_fm = baseViewHolder.getView(R.id.iv_gift_redpack_fm);
                // Each animated view is started when its flag is true and stopped when false, so
                // recycled rows don't keep running stale animations.
                if (info.isHasGiftRedPacket()) {
                    iv_gift_redpack_fm.setVisibility(View.VISIBLE);
                    iv_gift_redpack_fm.startAnimation();
                } else {
                    iv_gift_redpack_fm.setVisibility(View.GONE);
                    iv_gift_redpack_fm.stopAnimation();
                }
                if (info.isPking()) {
                    iv_room_pking_fm.setVisibility(View.VISIBLE);
                    iv_room_pking_fm.startAnimation();
                } else {
                    ((SVGAImageView) baseViewHolder.getView(R.id.iv_room_pking_fm)).setVisibility(View.GONE);
                    ((SVGAImageView) baseViewHolder.getView(R.id.iv_room_pking_fm)).stopAnimation();
                }
            } else {
                // Other types always hide the hour-rank badge and use the non-fm red-packet and
                // pking views.
                baseViewHolder.setGone(R.id.iv_hour_rank_first,false);
                RvSVGAImageView mSVGaImageView = baseViewHolder.getView(R.id.iv_gift_redpack);
                if (info.isHasGiftRedPacket()) {
                    mSVGaImageView.setVisibility(View.VISIBLE);
                    mSVGaImageView.startAnimation();
                } else {
                    mSVGaImageView.setVisibility(View.GONE);
                    mSVGaImageView.stopAnimation();
                }
                SVGAImageView mSvga = baseViewHolder.getView(R.id.iv_room_pking);
                // Excluding type 26 keeps the generic pking badge off PK rooms.
                if (info.isPking() && info.getType() != 26) {
                    mSvga.setVisibility(View.VISIBLE);
                    mSvga.startAnimation();
                } else {
                    mSvga.setVisibility(View.GONE);
                    mSvga.stopAnimation();
                }

                // When this condition holds, the chairs are cleared first and the opposing avatars
                // are loaded. Otherwise the chair frame is hidden and the nickname is shown.
                if (info.isPking() && info.getType() == 26 && mIsShowPkChair) {
                    // Resource 0 clears each chair, so seats from a previous room don't remain
                    // when the new lists are shorter.
                    baseViewHolder.setImageResource(R.id.iv_chair1, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair2, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair3, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair4, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair5, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair6, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair7, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair8, 0);
                    baseViewHolder.setGone(R.id.mFlPkChair, true);
                    baseViewHolder.setGone(R.id.tv_nick, false);
                    showSvg(baseViewHolder.getView(R.id.img_homeparty_pking_svg), "tag_homeparty_pk_progress.svga");
                    FunRoomInfo.PkInfo pkInfo = info.getPkInfo();
                    if (null != pkInfo) {
                        if (null != pkInfo.getAvatarList()) {
                            // Left avatars fill seats outward from the centre: index 0 goes to
                            // iv_chair4, 1 to iv_chair3, 2 to iv_chair2, and the remaining branch
                            // to iv_chair1. Missing images fall back to the left chair drawable.
                            for (int i = 0; i < pkInfo.getAvatarList().size(); i++) {
                                if (i == 0) {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair4).getContext(), pkInfo.getAvatarList().get(0), baseViewHolder.getView(R.id.iv_chair4), R.drawable.ic_room_pk_chair_left);
                                } else if (i == 1) {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair3).getContext(), pkInfo.getAvatarList().get(1), baseViewHolder.getView(R.id.iv_chair3), R.drawable.ic_room_pk_chair_left);
                                } else if (i == 2) {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair2).getContext(), pkInfo.getAvatarList().get(2), baseViewHolder.getView(R.id.iv_chair2), R.drawable.ic_room_pk_chair_left);
                                } else {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair1).getContext(), pkInfo.getAvatarList().get(3), baseViewHolder.getView(R.id.iv_chair1), R.drawable.ic_room_pk_chair_left);
                                }
                            }
                        }
                        // Right avatars mirror the left: index 0 goes to iv_chair5, then iv_chair6
                        // and iv_chair7, with the remaining branch to iv_chair8, using the right
                        // chair drawable as fallback.
                        if (null != pkInfo.getTargetAvatarList()) {
                            for (int i = 0; i < pkInfo.getTargetAvatarList().size(); i++) {
                                if (i == 0) {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair5).getContext(), pkInfo.getTargetAvatarList().get(0), baseViewHolder.getView(R.id.iv_chair5), R.drawable.ic_room_pk_chair_right);
                                } else if (i == 1) {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair6).getContext(), pkInfo.getTargetAvatarList().get(1), baseViewHolder.getView(R.id.iv_chair6), R.drawable.ic_room_pk_chair_right);
                                } else if (i == 2) {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair7).getContext(), pkInfo.getTargetAvatarList().get(2), baseViewHolder.getView(R.id.iv_chair7), R.drawable.ic_room_pk_chair_right);
                                } else {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair8).getContext(), pkInfo.getTargetAvatarList().get(3), baseViewHolder.getView(R.id.iv_chair8), R.drawable.ic_room_pk_chair_right);
                                }
                            }
                        }
                    }
                } else {
                    // Stopping the pk-progress SVGA here pairs with the showSvg start in the other
                    // branch.
                    baseViewHolder.setGone(R.id.mFlPkChair, false);
                    baseViewHolder.setGone(R.id.tv_nick, true);
                    SVGAImageView iv_pking_fm = baseViewHolder.getView(R.id.img_homeparty_pking_svg);
                    iv_pking_fm.stopAnimation();
                }
            }

            // The angle mark is loaded only when a URL exists, and its visibility is set just
            // below.
            ImageView angel_mark = baseViewHolder.getView(R.id.iv_angel_mark);
            if (!TextUtils.isEmpty(info.getAngleMarkUrl())) {
                ImageLoadUtils.loadImage(angel_mark, info.getAngleMarkUrl());
            }

            ViewAdapter.viewVisible(angel_mark, !TextUtils.isEmpty(info.getAngleMarkUrl()));
            // The card click is attached in the normal branch only. In the PK branch the left and
            // right halves take clicks instead.
            baseViewHolder.itemView.setOnClickListener(v -> {
                if (info.getUid() > 0) {
                    uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(info.getUid())));
                    EnterRoomUtil.get().enterRoom(mContext, info.getUid(), 2, source, tabId, info.getAvatar());
                }
            });
        }
    }

    /**
     * Binds a type 4 party card. It has the same PK/normal split as setXinXiuNormalData, then adds
     * tab-specific rank borders, and ends by writing the cover, title, online count, tag, member
     * avatars and animations. Both containers are set to GONE once more just before those final
     * writes.
     */
    public final void setNormalData(BaseViewHolder baseViewHolder, FunRoomInfo info) {
        // The cast assumes getItemView stored an ItemPartyNormalBinding for item_party_normal.
        ItemPartyNormalBinding binding = (ItemPartyNormalBinding) baseViewHolder.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.setVariable(BR.funRoomInfo, info);
        binding.executePendingBindings();
        // Both containers start hidden so that only the chosen branch makes one visible.
        binding.clHomePk.setVisibility(View.GONE);
        binding.clNormal.setVisibility(View.GONE);

        // The same three-part condition as the xinxiu binder chooses the PK layout.
        if (info.isPking() && info.getType() == 26 && mIsShowPkChair) {
            binding.clHomePk.setVisibility(View.VISIBLE);
            setPkRoomTag(baseViewHolder, info, true, true);

            binding.leftView.setOnClickListener(v -> {
                if (info.getUid() > 0) {
                    uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(info.getUid())));
                    EnterRoomUtil.get().enterRoom(mContext, info.getUid(), source == 9 ? 2 : 5, source, tabId, info.getAvatar());
                }
            });

            binding.rightView.setOnClickListener(v -> {
                if (info.getPkRoomData() != null && info.getPkRoomData().getUid() > 0) {
                    uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(info.getPkRoomData().getUid())));
                    EnterRoomUtil.get().enterRoom(mContext, info.getPkRoomData().getUid(), source == 9 ? 2 : 5, source, tabId, info.getAvatar());
                }
            });
        } else {
            binding.clNormal.setVisibility(View.VISIBLE);
            setRoomTag(baseViewHolder, info, true, true);

            // For types 13 and 5, the hour-rank badge and guard badge exclude each other, as in
            // the xinxiu binder.
            if (13 == info.getType() || 5 == info.getType()) {
                if (info.isHourRankFirst()) {
                    baseViewHolder.setGone(R.id.iv_hour_rank_first,true);
                    baseViewHolder.setVisible(R.id.iv_my_guardian, false);
                } else {
                    baseViewHolder.setGone(R.id.iv_hour_rank_first,false);
                    baseViewHolder.setVisible(R.id.iv_my_guardian, info.isGuard());
                }
                SVGAImageView iv_room_pking_fm = baseViewHolder.getView(R.id.iv_room_pking_fm);
                RvSVGAImageView iv_gift_redpack_fm = baseViewHolder.getView(R.id.iv_gift_redpack_fm);
                if (info.isHasGiftRedPacket()) {
                    iv_gift_redpack_fm.setVisibility(View.VISIBLE);
                    iv_gift_redpack_fm.startAnimation();
                } else {
                    iv_gift_redpack_fm.setVisibility(View.GONE);
                    iv_gift_redpack_fm.stopAnimation();
                }
                if (info.isPking()) {
                    iv_room_pking_fm.setVisibility(View.VISIBLE);
                    iv_room_pking_fm.startAnimation();
                } else {
                    ((SVGAImageView) baseViewHolder.getView(R.id.iv_room_pking_fm)).setVisibility(View.GONE);
                    ((SVGAImageView) baseViewHolder.getView(R.id.iv_room_pking_fm)).stopAnimation();
                }
            } else {
                baseViewHolder.setGone(R.id.iv_hour_rank_first,false);
                RvSVGAImageView mSVGaImageView = baseViewHolder.getView(R.id.iv_gift_redpack);
                if (info.isHasGiftRedPacket()) {
                    mSVGaImageView.setVisibility(View.VISIBLE);
                    mSVGaImageView.startAnimation();
                } else {
                    mSVGaImageView.setVisibility(View.GONE);
                    mSVGaImageView.stopAnimation();
                }
                SVGAImageView mSvga = baseViewHolder.getView(R.id.iv_room_pking);
                if (info.isPking() && info.getType() != 26) {
                    mSvga.setVisibility(View.VISIBLE);
                    mSvga.startAnimation();
                } else {
                    mSvga.setVisibility(View.GONE);
                    mSvga.stopAnimation();
                }

                // Seats are cleared, then filled centre-outward: left avatars into iv_chair4 down
                // to iv_chair1, right avatars into iv_chair5 up to iv_chair8.
                if (info.isPking() && info.getType() == 26 && mIsShowPkChair) {
                    baseViewHolder.setImageResource(R.id.iv_chair1, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair2, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair3, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair4, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair5, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair6, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair7, 0);
                    baseViewHolder.setImageResource(R.id.iv_chair8, 0);
                    baseViewHolder.setGone(R.id.mFlPkChair, true);
                    baseViewHolder.setGone(R.id.tv_nick, false);
                    showSvg(baseViewHolder.getView(R.id.img_homeparty_pking_svg), "tag_homeparty_pk_progress.svga");
                    FunRoomInfo.PkInfo pkInfo = info.getPkInfo();
                    if (null != pkInfo) {
                        if (null != pkInfo.getAvatarList()) {
                            for (int i = 0; i < pkInfo.getAvatarList().size(); i++) {
                                if (i == 0) {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair4).getContext(), pkInfo.getAvatarList().get(0), baseViewHolder.getView(R.id.iv_chair4), R.drawable.ic_room_pk_chair_left);
                                } else if (i == 1) {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair3).getContext(), pkInfo.getAvatarList().get(1), baseViewHolder.getView(R.id.iv_chair3), R.drawable.ic_room_pk_chair_left);
                                } else if (i == 2) {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair2).getContext(), pkInfo.getAvatarList().get(2), baseViewHolder.getView(R.id.iv_chair2), R.drawable.ic_room_pk_chair_left);
                                } else {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair1).getContext(), pkInfo.getAvatarList().get(3), baseViewHolder.getView(R.id.iv_chair1), R.drawable.ic_room_pk_chair_left);
                                }
                            }
                        }
                        if (null != pkInfo.getTargetAvatarList()) {
                            for (int i = 0; i < pkInfo.getTargetAvatarList().size(); i++) {
                                if (i == 0) {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair5).getContext(), pkInfo.getTargetAvatarList().get(0), baseViewHolder.getView(R.id.iv_chair5), R.drawable.ic_room_pk_chair_right);
                                } else if (i == 1) {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair6).getContext(), pkInfo.getTargetAvatarList().get(1), baseViewHolder.getView(R.id.iv_chair6), R.drawable.ic_room_pk_chair_right);
                                } else if (i == 2) {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair7).getContext(), pkInfo.getTargetAvatarList().get(2), baseViewHolder.getView(R.id.iv_chair7), R.drawable.ic_room_pk_chair_right);
                                } else {
                                    ImageLoadUtils.loadCircleImage(baseViewHolder.getView(R.id.iv_chair8).getContext(), pkInfo.getTargetAvatarList().get(3), baseViewHolder.getView(R.id.iv_chair8), R.drawable.ic_room_pk_chair_right);
                                }
                            }
                        }
                    }
                } else {
                    baseViewHolder.setGone(R.id.mFlPkChair, false);
                    baseViewHolder.setGone(R.id.tv_nick, true);
                    SVGAImageView iv_pking_fm = baseViewHolder.getView(R.id.img_homeparty_pking_svg);
                    iv_pking_fm.stopAnimation();
                }
            }

            ImageView angel_mark = baseViewHolder.getView(R.id.iv_angel_mark);
            if (!TextUtils.isEmpty(info.getAngleMarkUrl())) {
                ImageLoadUtils.loadImage(angel_mark, info.getAngleMarkUrl());
            }
            // Only these three tab names change the border views. On any other tab, or when
            // tabName is null, the borders keep their previous state.
            if ("女神_tab".equals(tabName) || "男神_tab".equals(tabName) || "点唱_tab".equals(tabName)) {
                if (info.isHourRankLabel()) {
                    ViewUtils.setVisible(binding.vAvatarBorder);
                    ViewUtils.setVisible(binding.vBgBorder);
                    ViewUtils.setVisible(binding.ivTag);
                    // The hour-rank label uses the purple border colour, gradient background and
                    // hours tag icon.
                    binding.vAvatarBorder.getHelper().setBorderColorNormal(Color.parseColor("#e677ff"));
                    binding.vBgBorder.setBackground(ContextCompat.getDrawable(mContext, R.drawable.layer_border_gradient_e677ff));
                    binding.ivTag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_room_tag_hours));
                } else if (info.isHotTopLabel()) {
                    ViewUtils.setVisible(binding.vAvatarBorder);
                    ViewUtils.setVisible(binding.vBgBorder);
                    ViewUtils.setVisible(binding.ivTag);
                    binding.vAvatarBorder.getHelper().setBorderColorNormal(Color.parseColor("#f7da62"));
                    binding.vBgBorder.setBackground(ContextCompat.getDrawable(mContext, R.drawable.layer_border_gradient_f7da62));
                    binding.ivTag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_room_tag_top));
                } else {
                    // With neither label, all three border views are hidden.
                    ViewUtils.setGone(binding.vAvatarBorder);
                    ViewUtils.setGone(binding.vBgBorder);
                    ViewUtils.setGone(binding.ivTag);
                }
            }

            ViewAdapter.viewVisible(angel_mark, !TextUtils.isEmpty(info.getAngleMarkUrl()));
            // Enters the room on click only for a positive uid, reading source and tabId at click
            // time.
            baseViewHolder.itemView.setOnClickListener(v -> {
                if (info.getUid() > 0) {
                    uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(info.getUid())));
                    EnterRoomUtil.get().enterRoom(mContext, info.getUid(), 2, source, tabId, info.getAvatar());
                }
            });
        }

        // Both containers are hidden again at this point, after the branch above has made one of
        // them visible.
        binding.clHomePk.setVisibility(View.GONE);
        binding.clNormal.setVisibility(View.GONE);
        //封面
        ImageLoadUtils.loadImage(binding.avatarIv, info.getAvatar());
        //标题
        if (info.getTitle() != null && !info.getTitle().isEmpty()) {
            // String.format with "%s" writes the title unchanged.
            binding.nameTv.setText(String.format("%s", info.getTitle()));
        } else {
            // An empty or null title is replaced by the nickname followed by a fixed room suffix.
            binding.nameTv.setText(String.format("%s的房间", info.getNick()));
        }
        //在线人数
        binding.onlineNumTv.setText(String.format("%s", JavaUtil.transBigNumNoMax(Long.parseLong(info.getOnlineNum().toString()))));
        //标签
        if (info.getRoomTag().isEmpty()) {
            // An empty room tag makes the star and tag text INVISIBLE, not GONE, so they still
            // take up layout space.
            binding.startIv.setVisibility(View.INVISIBLE);
            binding.tagTv.setVisibility(View.INVISIBLE);
        } else {
            binding.startIv.setVisibility(View.VISIBLE);
            binding.tagTv.setVisibility(View.VISIBLE);
            binding.tagTv.setText(String.format("%s", info.getRoomTag()));
        }
        //房间成员头像，最多五个
        binding.online1Iv.setVisibility(View.GONE);
        // All five member slots are reset before the list is read, so a shorter list doesn't leave
        // avatars from a recycled row.
        binding.online2Iv.setVisibility(View.GONE);
        binding.online3Iv.setVisibility(View.GONE);
        binding.online4Iv.setVisibility(View.GONE);
        binding.online5Iv.setVisibility(View.GONE);
        // With no members the whole avatar strip becomes INVISIBLE, keeping its space.
        if (info.getMembers().isEmpty()) {
            binding.onlineCon.setVisibility(View.INVISIBLE);
        } else {
            binding.onlineCon.setVisibility(View.VISIBLE);
            binding.online1Iv.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.online1Iv, info.getMembers().get(0).getAvatar());
            // Each nested check shows one more slot, so the slots shown equal the member count,
            // capped at five. For example, three members show online1 to online3. Members after
            // the fifth are not shown.
            if (info.getMembers().size() >= 2) {
                binding.online2Iv.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(binding.online2Iv, info.getMembers().get(1).getAvatar());
                if (info.getMembers().size() >= 3) {
                    binding.online3Iv.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(binding.online3Iv, info.getMembers().get(2).getAvatar());
                    if (info.getMembers().size() >= 4) {
                        binding.online4Iv.setVisibility(View.VISIBLE);
                        ImageLoadUtils.loadImage(binding.online4Iv, info.getMembers().get(3).getAvatar());
                        if (info.getMembers().size() >= 5) {
                            binding.online5Iv.setVisibility(View.VISIBLE);
                            ImageLoadUtils.loadImage(binding.online5Iv, info.getMembers().get(4).getAvatar());
                        }
                    }
                }
            }
        }
        //特效开启播放
        binding.svga.startAnimation();
        //在线信号动图
        ImageLoadUtils.loadGif(baseViewHolder.itemView.getContext(), R.drawable.icon_online_signal_g, binding.signalIv);
    }

    /**
     * 主页顶部榜单
     */
    public final void setTopList(BaseViewHolder baseViewHolder, HomeItem homeItem) {
        // Builds up to three rank rows (types 1, 2 and 3) from the vigour, krypton and room avatar
        // lists and shows them in a marquee. A null rank returns early and leaves the recycled
        // marquee as it was.
        FunRoomRank funRoomRank = homeItem.getRank();
        if (null == funRoomRank) return;
        // Only non-empty source lists add a row, so datas may hold zero to three entries.
        List<FunRoomRankList> datas = new ArrayList<>();
        List<String> avatarVigour = funRoomRank.getVigour();
        // The vigour list becomes rank type 1, with one FunRoomRankInfo per non-empty avatar.
        if (null != avatarVigour && !avatarVigour.isEmpty()) {
            FunRoomRankList vigourRoomRank = new FunRoomRankList();
            vigourRoomRank.setRankType(1);
            List<FunRoomRankInfo> vigourList = new ArrayList<>();
            for (String avatar : avatarVigour) {
                // Empty avatar strings are skipped and produce no entry.
                if (!TextUtils.isEmpty(avatar)) {
                    FunRoomRankInfo funRoomRankInfo = new FunRoomRankInfo();
                    funRoomRankInfo.setAvatar(avatar);
                    vigourList.add(funRoomRankInfo);
                }
            }
            // A list of one avatar gets two blank entries and a list of two gets one blank entry.
            // With all avatars non-empty, both give three entries: ["a"] becomes [a, blank,
            // blank]. Lists of three or more are not padded.
            if (avatarVigour.size() == 1) {
                FunRoomRankInfo funRoomRankInfo1 = new FunRoomRankInfo();
                FunRoomRankInfo funRoomRankInfo2 = new FunRoomRankInfo();
                vigourList.add(funRoomRankInfo1);
                vigourList.add(funRoomRankInfo2);
            }

            // The padding counts the source list size, including any empty strings skipped above.
            if (avatarVigour.size() == 2) {
                FunRoomRankInfo funRoomRankInfo2 = new FunRoomRankInfo();
                vigourList.add(funRoomRankInfo2);
            }
            vigourRoomRank.setRankInfo(vigourList);
            datas.add(vigourRoomRank);
        }

        // The krypton list becomes rank type 2, filtered and padded the same way.
        List<String> avatarKry = funRoomRank.getKrypton();
        if (null != avatarKry && !avatarKry.isEmpty()) {
            FunRoomRankList kryRoomRank = new FunRoomRankList();
            kryRoomRank.setRankType(2);
            List<FunRoomRankInfo> kryList = new ArrayList<>();
            for (String avatar : avatarKry) {
                if (!TextUtils.isEmpty(avatar)) {
                    FunRoomRankInfo funRoomRankInfo = new FunRoomRankInfo();
                    funRoomRankInfo.setAvatar(avatar);
                    kryList.add(funRoomRankInfo);
                }
            }
            if (avatarKry.size() == 1) {
                FunRoomRankInfo funRoomRankInfo1 = new FunRoomRankInfo();
                FunRoomRankInfo funRoomRankInfo2 = new FunRoomRankInfo();
                kryList.add(funRoomRankInfo1);
                kryList.add(funRoomRankInfo2);
            }

            if (avatarKry.size() == 2) {
                FunRoomRankInfo funRoomRankInfo2 = new FunRoomRankInfo();
                kryList.add(funRoomRankInfo2);
            }
            kryRoomRank.setRankInfo(kryList);
            datas.add(kryRoomRank);
        }

        // The room list becomes rank type 3, filtered and padded the same way.
        List<String> avatarRoom = funRoomRank.getRoom();
        if (null != avatarRoom && !avatarRoom.isEmpty()) {
            FunRoomRankList funRoomRankList = new FunRoomRankList();
            funRoomRankList.setRankType(3);
            List<FunRoomRankInfo> roomList = new ArrayList<>();
            for (String avatar : avatarRoom) {
                if (!TextUtils.isEmpty(avatar)) {
                    FunRoomRankInfo funRoomRankInfo = new FunRoomRankInfo();
                    funRoomRankInfo.setAvatar(avatar);
                    roomList.add(funRoomRankInfo);
                }
            }
            if (avatarRoom.size() == 1) {
                FunRoomRankInfo funRoomRankInfo1 = new FunRoomRankInfo();
                FunRoomRankInfo funRoomRankInfo2 = new FunRoomRankInfo();
                roomList.add(funRoomRankInfo1);
                roomList.add(funRoomRankInfo2);
            }

            if (avatarRoom.size() == 2) {
                FunRoomRankInfo funRoomRankInfo2 = new FunRoomRankInfo();
                roomList.add(funRoomRankInfo2);
            }
            funRoomRankList.setRankInfo(roomList);
            datas.add(funRoomRankList);
        }


        BetterMarqueeView betterMarqueeView = baseViewHolder.getView(R.id.bmv_marquee_view_top_list);
        // A new TopListAdapter is created on every bind and replaces the marquee's previous
        // adapter before start.
        TopListAdapter adapter = new TopListAdapter(mContext, datas);
        // Maps the clicked rank type to the rank query value and opens the rank web page. Types 1
        // and 3 also upload a tracking event; type 2 does not.
        adapter.setOnRankItemClickListener(type -> {
            // Any type other than 1, 2 or 3 opens the page with an empty rank value.
            String typeParty = "";
            if (type == 1) {
                typeParty = "vigour";
                uploadClickEvent("party", "charm_list");
            } else if (type == 2) {
                typeParty = "krypton";
            } else if (type == 3) {
                typeParty = "room";
                uploadClickEvent("party", "room_list");
            }
            // The rank page URL comes from UriProvider, and the chosen rank is passed as a
            // key/value pair.
            CommonWebViewActivity.start(mContext, UriProvider.getFunRank(), Pair.create("rank", typeParty));
        });
        betterMarqueeView.setAdapter(adapter);
        betterMarqueeView.start();
    }

    /**
     * 主页横排样式
     */
    public final void setHorizontalTypeData(BaseViewHolder baseViewHolder, FunRoomInfo info) {
        // Binds the horizontal-style room card. A null info returns early. The card uses the
        // violet live animation and a tag picture.
        if (null == info) return;
        // Both flags true: img_tag from the tag picture and the violet live animation on
        // R.id.live.
        setRoomTag(baseViewHolder, info, true, true);
        ImageView mImageView = baseViewHolder.getView(R.id.iv_room_avatar);
        // Clipping to the outline lets the view's background shape round the cover image.
        mImageView.setClipToOutline(true);
        if (!TextUtils.isEmpty(info.getAvatar())) {
            // A non-empty avatar loads through loadVideoCover and shows the online row. Otherwise
            // the default cover is set directly and the online row is hidden.
            ImageLoadUtils.loadVideoCover(mImageView, info.getAvatar(), false);
            baseViewHolder.setVisible(R.id.ll_room_online, true);
        } else {
            mImageView.setImageResource(R.drawable.default_cover);
            baseViewHolder.setVisible(R.id.ll_room_online, false);
        }

        // The pking badge follows isPking alone here, with no room-type check.
        SVGAImageView iv_room_pking = baseViewHolder.getView(R.id.iv_room_pking);
        if (info.isPking()) {
            iv_room_pking.setVisibility(View.VISIBLE);
            iv_room_pking.startAnimation();
        } else {
            iv_room_pking.setVisibility(View.GONE);
            iv_room_pking.stopAnimation();
        }

        ImageView angel_mark = baseViewHolder.getView(R.id.iv_angel_mark);
        if (!TextUtils.isEmpty(info.getAngleMarkUrl())) {
            ImageLoadUtils.loadImage(angel_mark, info.getAngleMarkUrl());
        }

        ViewAdapter.viewVisible(angel_mark, !TextUtils.isEmpty(info.getAngleMarkUrl()));
        //房间标题
        TextView tv_title = baseViewHolder.getView(R.id.tv_room_title);
        String title = info.getTitle();
        if (title != null && !TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("虚位以待");
        }

        RvSVGAImageView mSVGaImageView = baseViewHolder.getView(R.id.iv_gift_redpack);
        if (info.isHasGiftRedPacket()) {
            mSVGaImageView.setVisibility(View.VISIBLE);
            mSVGaImageView.startAnimation();
        } else {
            mSVGaImageView.setVisibility(View.GONE);
            mSVGaImageView.stopAnimation();
        }
        // The vip and mvp avatars are each shown with their frame only when the object exists and
        // has a non-empty avatar. Otherwise the image and frame are both hidden.
        ImageView iv_vip = baseViewHolder.getView(R.id.iv_vip);
        ImageView iv_mvp = baseViewHolder.getView(R.id.iv_mvp);
        ImageView frame_vip = baseViewHolder.getView(R.id.frame_vip);
        ImageView frame_mvp = baseViewHolder.getView(R.id.frame_mvp);
        if (null != info.getVip() && !TextUtils.isEmpty(info.getVip().getAvatar())) {
            iv_vip.setVisibility(View.VISIBLE);
            frame_vip.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(iv_vip, info.getVip().getAvatar());
        } else {
            iv_vip.setVisibility(View.GONE);
            frame_vip.setVisibility(View.GONE);
        }
        if (null != info.getMvp() && !TextUtils.isEmpty(info.getMvp().getAvatar())) {
            iv_mvp.setVisibility(View.VISIBLE);
            frame_mvp.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(iv_mvp, info.getMvp().getAvatar());
        } else {
            iv_mvp.setVisibility(View.GONE);
            frame_mvp.setVisibility(View.GONE);
        }
        // Enters the room only for a positive uid, after uploading click_to_enter with the room
        // pair.
        baseViewHolder.itemView.setOnClickListener(v -> {
            if (info.getUid() > 0) {
                uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(info.getUid())));
                EnterRoomUtil.get().enterRoom(mContext, info.getUid(), 2, source, tabId, info.getAvatar());
            }
        });
    }

    /**
     * 主页头条播报
     */
    public final void setTopMsg(BaseViewHolder baseViewHolder, HomeItem homeItem) {
        // Binds the headline marquee. A null or empty headline list returns early, which leaves
        // the recycled marquee unchanged.
        final List<FunHeadlinesInfo> headlines = homeItem.getHeadlines();
        if (null == headlines || headlines.isEmpty()) return;
        BetterMarqueeView betterMarqueeView = baseViewHolder.getView(R.id.bmv_marquee_view);
        // A new TopMessageAdapter is built on each bind from the same headline list.
        TopMessageAdapter adapter = new TopMessageAdapter(mContext, homeItem.getHeadlines());
        adapter.setOnMsgItemClickListener(new TopMessageAdapter.OnMsgItemClickListener() {
            @Override
            public void onMsgItemClick(int position) {
                // The position indexes the headlines captured at bind time, so it must refer to
                // that list.
                long roomUid = headlines.get(position).getRoomUid();
                // Headline entry uses the five-argument enterRoom with 25 in place of source and
                // no avatar.
                EnterRoomUtil.get().enterRoom(mContext, roomUid, 2, 25, tabId);
                // Headline clicks are tracked only on the tab whose name equals the literal
                // "热门_tab". The room entry above happens on every tab.
                if ("热门_tab".equals(tabName)) {
                    uploadClickEvent("headlines_into_the_room", getRoomPair(String.valueOf(roomUid)));
                }
            }

            @Override
            public void onArrowClick(int position) {
                // The arrow only uploads a tracking event, and only on that same tab; it does not
                // navigate.
                if ("热门_tab".equals(tabName)) {
                    uploadClickEvent("headlines_arrows");
                }
            }
        });
        betterMarqueeView.setAdapter(adapter);
        betterMarqueeView.start();
    }

    /**
     * Sets the room tag image and, when needShowStart is true, the live indicator. The tag is
     * visible only with a non-empty tag picture. needPicTag chooses the violet live animation over
     * the plain one.
     */
    public final void setRoomTag(BaseViewHolder holder, FunRoomInfo info, boolean needPicTag, boolean needShowStart) {
        ImageView mImageTag = holder.getView(R.id.img_tag);
        // The tag is made visible first so a recycled hidden tag reappears. The else branch below
        // hides it again when there is no picture.
        mImageTag.setVisibility(View.VISIBLE);
        String tagPict = info.getTagPict();
        if (!TextUtils.isEmpty(tagPict)) {
            ImageLoadUtils.loadImage(mImageTag, tagPict);
        } else {
            mImageTag.setVisibility(View.GONE);
        }
        // With needShowStart false, R.id.live is not touched, so layouts without that view can
        // call this with false.
        if (needShowStart) {
            ImageView liveImageView = holder.getView(R.id.live);
            // The chosen animation is stored in the shared drawable field, replacing whatever an
            // earlier bind left there.
            if (needPicTag) {
                drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live_violet);
            } else {
                drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live);
            }
            // setOneShot(false) makes the frame animation repeat instead of stopping after one
            // pass.
            drawable.start();
            drawable.setOneShot(false);
            liveImageView.setImageDrawable(drawable);
        }
    }

    /**
     * PK version of setRoomTag. The left tag comes from the bound room and the right tag from its
     * PK room data, and with needShowStart the left and right live indicators each get their own
     * animation instance.
     */
    public final void setPkRoomTag(BaseViewHolder holder, FunRoomInfo info, boolean needPicTag, boolean needShowStart) {
        ImageView mLeftImageTag = holder.getView(R.id.pk_img_left_tag);
        ImageView mRightImageTag = holder.getView(R.id.pk_img_right_tag);
        mLeftImageTag.setVisibility(View.VISIBLE);
        mRightImageTag.setVisibility(View.VISIBLE);
        String tagPict = info.getTagPict();
        if (!TextUtils.isEmpty(tagPict)) {
            ImageLoadUtils.loadImage(mLeftImageTag, tagPict);
        } else {
            mLeftImageTag.setVisibility(View.GONE);
        }
        // The right tag is updated only when PK room data exists. When it is null, the right tag
        // keeps the visibility set above and no image is loaded.
        if (info.getPkRoomData() != null) {
            String rightTagPict = info.getPkRoomData().getTagPict();
            if (!TextUtils.isEmpty(rightTagPict)) {
                ImageLoadUtils.loadImage(mRightImageTag, rightTagPict);
            } else {
                mRightImageTag.setVisibility(View.GONE);
            }
        }
        // Separate drawables for the two sides let each side's animation run on its own view.
        if (needShowStart) {
            ImageView liveImageView = holder.getView(R.id.left_pk_live);
            ImageView liveRightImageView = holder.getView(R.id.right_pk_live);

            // needPicTag picks the violet animation for both sides or the plain one for both.
            if (needPicTag) {
                drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live_violet);
                drawableRight = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live_violet);
            } else {
                drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live);
                drawableRight = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live);
            }
            drawable.start();
            drawable.setOneShot(false);
            liveImageView.setImageDrawable(drawable);

            drawableRight.start();
            drawableRight.setOneShot(false);
            liveRightImageView.setImageDrawable(drawableRight);
        }
    }

    /**
     * Builds the tracking page name from the current tabId, for example 7 gives "7_tab".
     */
    @Override
    public String getPageName() {
        return tabId + "_tab";
    }

    /**
     * A fixed business module, also passed directly to UploadPointUtils.uploadClick in the
     * recommend binders.
     */
    @Override
    public String getBusinessModule() {
        return "party_b";
    }

    /**
     * Rows already bound keep their layout until they are bound again.
     */
    public void setmIsShowPkChair(boolean mIsShowPkChair) {
        this.mIsShowPkChair = mIsShowPkChair;
    }
}
