/*
 * Binds FM room entries into item_room_radio rows showing the topic in a scrolling marquee, the
 * host's nickname and avatar, a red packet marker and a PK animation. Taps on the go button pass
 * the room uid to ItemEventListener. The listener is read on each click, so it may be set at any
 * time.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.xchat_android_core.room.bean.FmRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class RoomRadioAdapter extends BaseQuickAdapter<FmRoomInfo,BaseViewHolder> {
    public ItemEventListener listener;

    public RoomRadioAdapter() {
        super(R.layout.item_room_radio);
    }

    public void setItemEventListener(ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, FmRoomInfo item) {
        // Captured as a final local so the click listener reports this row's uid; it is also
        // stored as the tag of the rl view.
        final long roomUid = item.getUid();
        helper.getView(R.id.rl).setTag(roomUid);
        MarqueeTextView tv_title = helper.getView(R.id.tv_title);
        RvSVGAImageView iv_room_pking = helper.getView(R.id.iv_room_pking_fm);
        // A null or empty introduction falls back to a fixed placeholder topic.
        final String introduction = !TextUtils.isEmpty(item.getIntroduction()) ? item.getIntroduction() : "今日话题：暂无内容";
        tv_title.setText(introduction);
        tv_title.marqueeStart();
        helper.setText(R.id.tv_subtitle, item.getCompereNick());
        ImageLoadUtils.loadImage(mContext, item.getCompereAvatar(), (ImageView) helper.getView(R.id.iv_avatar),
                R.drawable.default_avatar);
        // setGone shows the red packet icon when the flag is true and sets it gone otherwise.
        helper.setGone(R.id.mIvRedPack, item.isHasGiftRedPacket());
        // The animation is started or stopped on every bind, so a recycled row does not keep
        // running an earlier room's PK effect.
        if (item.isPking()){
            iv_room_pking.setVisibility(View.VISIBLE);
            iv_room_pking.startAnimation();
        }else{
            iv_room_pking.setVisibility(View.GONE);
            iv_room_pking.stopAnimation();
        }
        helper.setOnClickListener(R.id.iv_goto, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onGotoRoom(roomUid);
                }
            }
        });
    }

    public interface ItemEventListener {
        void onGotoRoom(long roomUid);
    }
}
