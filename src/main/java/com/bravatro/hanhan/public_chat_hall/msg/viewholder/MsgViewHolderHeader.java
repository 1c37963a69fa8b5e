/*
 * Renders a custom chat message as a user profile card: avatar, gender icon, name and birth tags,
 * mood, signature, hobby labels, a guild-leader line and a grid of up to three recent moments plus
 * a "see more" cell. inflateContentView looks up the views once and wires the grid adapter and
 * click targets. bindContentView then reads the card from the message's HeaderAttachment and fills
 * every view, storing the card in mUserDataCardInfo, which the click handlers and the async guild
 * lookup read later. The base class's overrides make the card a centered item with no bubble, head
 * image or receipt.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemUserCardCircleBinding;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.im.custom.bean.HeaderAttachment;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GuildInfo;
import com.bravatro.xchat_android_core.user.bean.PersonLabelListBean;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

import java.util.ArrayList;
import java.util.List;

public class MsgViewHolderHeader extends MsgViewHolderBase {
    private ViewGroup vgUserAvatar;
    private ImageView avatarView;
    private ImageView ivGender;
    private TagsView tagsView;
    private TextView tvSignature;
    private TextView tvLabels;
    private TextView tvRecommend;
    private ViewGroup vgCircle;
    private RecyclerView rvCircle;
    private TextView tvPresident;
    private SmallMoodView mSmallMoodView;

    private BaseAdapter<UserDataCardInfo.CommonMomentsVo> mBaseAdapter;
    private UserDataCardInfo mUserDataCardInfo;
    private UserDataCardInfo.CommonMomentsVo commonMomentsVo;

    private static final int SPAN_COUNT = 4;
    private static final int SEE_MORE_ITEM_INDEX = 3;

    public MsgViewHolderHeader(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_viewholder_header;
    }

    @Override
    public void inflateContentView() {
        // Views are looked up once per holder; bindContentView assumes this has already run and
        // reuses them for every message bound.
        vgUserAvatar = findViewById(R.id.vg_user_avatar);
        avatarView = findViewById(R.id.avatar_view);
        ivGender = findViewById(R.id.iv_gender);
        tagsView = findViewById(R.id.tags_view);
        tvSignature = findViewById(R.id.tv_signature);
        tvLabels = findViewById(R.id.tv_labels);
        tvRecommend = findViewById(R.id.tv_recommend);
        vgCircle = findViewById(R.id.vg_circle);
        rvCircle = findViewById(R.id.rv_circle);
        tvPresident = findViewById(R.id.tv_president);
        mSmallMoodView = findViewById(R.id.mood_view);

        // Tapping the avatar area opens the profile of whichever card is bound when the tap
        // happens, not when the listener was set.
        vgUserAvatar.setOnClickListener((view) -> jumpToPersonalPage());
        rvCircle.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        // The grid adapter binds each moment to the item layout through the dynamicInfo binding
        // variable. In convert, a normal item shows its first attachment URL as a rounded photo,
        // or loads null when it has no attachments, while a non-normal item hides the photo and
        // shows the see-more text instead.
        mBaseAdapter = new BaseAdapter<UserDataCardInfo.CommonMomentsVo>(R.layout.item_user_card_circle, BR.dynamicInfo) {
            @Override
            public void convert(BindingViewHolder holder, UserDataCardInfo.CommonMomentsVo item) {
                super.convert(holder, item);
                ItemUserCardCircleBinding binding = (ItemUserCardCircleBinding) holder.getBinding();
                if (item.isNormal()) {
                    binding.ivPhoto.setVisibility(View.VISIBLE);
                    binding.tvSeeMore.setVisibility(View.GONE);
                    String uri = null;
                    if (ListUtils.isListNonEmpty(item.getAttachmentsUrl())) {
                        uri = item.getAttachmentsUrl().get(0);
                    }
                    ImageLoadUtils.loadSmallRoundBackground(mContext, uri, binding.ivPhoto);
                } else {
                    binding.ivPhoto.setVisibility(View.GONE);
                    binding.tvSeeMore.setVisibility(View.VISIBLE);
                }
            }
        };
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A normal cell opens that moment's circle detail using its id as a string and its
                // owner uid. The see-more cell opens the bound user's home page with the extra
                // argument 1.
                UserDataCardInfo.CommonMomentsVo item = mBaseAdapter.getItem(position);
                if (item == null) return;
                if (item.isNormal()) {
                    CircleDetailActivity.start(context, item.getId() + "", item.getUid());
                } else {
                    PersonalHomePageActivity.startByUserId(context, mUserDataCardInfo.getUid(), 1);
                }
            }
        });
        rvCircle.setAdapter(mBaseAdapter);
    }


    private void jumpToPersonalPage() {
        // Guards taps that arrive before any message has been bound.
        if (mUserDataCardInfo == null) return;
        PersonalHomePageActivity.startByUserId(context, mUserDataCardInfo.getUid());
    }

    @Override
    public void bindContentView() {
        // Without an attachment the method returns early and the views keep whatever the previous
        // message put in them.
        if (message.getAttachment() == null) return;
        mUserDataCardInfo = ((HeaderAttachment) message.getAttachment()).getUserDataCardInfo();
        ImageLoadUtils.loadAvatar(avatarView, mUserDataCardInfo.getAvatar());
        if (mUserDataCardInfo != null && mUserDataCardInfo.getUserEmotion() != null && mSmallMoodView != null) {
            if (mUserDataCardInfo.getUserEmotion().getEmotionId() < 0) {
                ViewUtils.setGone(mSmallMoodView);
            } else {
                ViewUtils.setVisible(mSmallMoodView);
                mSmallMoodView.setContent(mUserDataCardInfo.getUserEmotion().getEmotionId());
            }
        } else if (mSmallMoodView != null) {
            ViewUtils.setGone(mSmallMoodView);
        }
        // A gender of 2 selects the female icon, and any other value selects the male icon.
        ivGender.setImageResource(mUserDataCardInfo.getGender() == 2 ? R.drawable.ic_female : R.drawable.ic_male);
        tagsView.setUserName(mUserDataCardInfo.getNick());
        tagsView.setStar(mUserDataCardInfo.getBirth());
        // The president line is hidden on every bind because showGuild only ever makes it visible.
        // Without this, a recycled holder could keep a previous user's leader label.
        tvPresident.setVisibility(View.GONE);
        // The user lookup finishes asynchronously, and the holder may be rebound by then.
        // Comparing references ensures the guild is shown only if this same card is still bound.
        final UserDataCardInfo cardInfo = mUserDataCardInfo;
        UserModel.get().getUserInfo(mUserDataCardInfo.getUid())
                .doOnSuccess(user -> {
                    if (mUserDataCardInfo == cardInfo) showGuild(user);
                })
                .subscribe();
        // When either the hobbies or the signature is missing, each present one is shown and the
        // recently-played text fills the gap. For example, signature "hi" with no hobbies shows
        // the signature and the recommend text and hides the labels. When both are present, both
        // are shown and the recommend text is hidden.
        if (!ListUtils.isListNonEmpty(mUserDataCardInfo.getHobbyLabelList()) || TextUtils.isEmpty(mUserDataCardInfo.getUserDesc())) {
            if (!TextUtils.isEmpty(mUserDataCardInfo.getUserDesc())) {
                tvSignature.setVisibility(View.VISIBLE);
                tvSignature.setText(String.format("签名：%s", mUserDataCardInfo.getUserDesc()));
            } else {
                tvSignature.setVisibility(View.GONE);
            }
            if (ListUtils.isListNonEmpty(mUserDataCardInfo.getHobbyLabelList())) {
                tvLabels.setVisibility(View.VISIBLE);
                tvLabels.setText(String.format("兴趣爱好：%s", getHobbyStrByLabelList(mUserDataCardInfo.getHobbyLabelList())));
            } else {
                tvLabels.setVisibility(View.GONE);
            }
            tvRecommend.setVisibility(View.VISIBLE);
            String recentlyPaly = mUserDataCardInfo.getRecentlyPaly();
            tvRecommend.setText(recentlyPaly);
        } else {
            tvSignature.setVisibility(View.VISIBLE);
            tvLabels.setVisibility(View.VISIBLE);
            tvRecommend.setVisibility(View.GONE);
            tvSignature.setText(String.format("签名：%s", mUserDataCardInfo.getUserDesc()));
            tvLabels.setText(String.format("兴趣爱好：%s", getHobbyStrByLabelList(mUserDataCardInfo.getHobbyLabelList())));
        }
        if (ListUtils.isListEmpty(mUserDataCardInfo.getMomentsVos())) {
            hideCircleUi();
        } else {
            showCircleUi(mUserDataCardInfo.getMomentsVos());
        }
    }

    /**
     * Joins label names with "、" and adds no separator after the last one. For example, names A,
     * B, C give "A、B、C", a single name gives just "A", and an empty list gives "".
     */
    private String getHobbyStrByLabelList(List<PersonLabelListBean> hobbyLabelList) {
        StringBuilder hobbyStrBuilder = new StringBuilder();
        for (int i = 0; i < hobbyLabelList.size(); i++) {
            hobbyStrBuilder.append(hobbyLabelList.get(i).getName());
            if (i != hobbyLabelList.size() - 1) {
                hobbyStrBuilder.append("、");
            }
        }
        return hobbyStrBuilder.toString();
    }

    private void showCircleUi(List<UserDataCardInfo.CommonMomentsVo> mMomentsVos) {
        vgCircle.setVisibility(View.VISIBLE);
        // Keeps at most the first three moments in a new list. With five moments, three are kept
        // and the see-more cell makes four, which fills exactly one grid row of SPAN_COUNT
        // columns.
        mMomentsVos = new ArrayList<>(mMomentsVos.size() > 3 ? mMomentsVos.subList(0, 3) : mMomentsVos);
        // The list is a fresh copy, so the message's own list never gets a see-more cell and
        // only one is appended here.
        if (!mMomentsVos.contains(commonMomentsVo)) {
            commonMomentsVo = new UserDataCardInfo.CommonMomentsVo();
            commonMomentsVo.setNormal(false);
            mMomentsVos.add(commonMomentsVo);
        }
        mBaseAdapter.setNewData(mMomentsVos);
    }

    private void hideCircleUi() {
        // Only the container is hidden, and the adapter keeps its last data until the next
        // showCircleUi.
        vgCircle.setVisibility(View.GONE);
    }

    private void showGuild(UserInfo user) {
        GuildInfo guildInfo = user.guildInfo;
        if (guildInfo != null) {
            if (guildInfo.isLeader) {
                tvPresident.setVisibility(View.VISIBLE);
                tvPresident.setText(guildInfo.name + " 会长");
            }
        }
    }

    /**
     * The overrides below make the card a centered middle item. They turn off the head image,
     * bubble and read receipt, and return 0 for both background resources.
     */
    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }
}
