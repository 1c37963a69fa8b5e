/*
 * Renders personal homepage voice cards in two columns, with card width computed once from the
 * screen width. Each bind sets the card width, loads the rounded cover, shows the title and play
 * count, and shows an in-review badge when status is 2. remove() shifts the change notification by
 * the header count so header rows do not offset it.
 */
package com.bravatro.hanhan.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

/**
 * 个人主页-声卡
 */
public class PersonalHomepageVoiceListAdapter extends BaseQuickAdapter<PersonalHomepageWorksListInfo, BaseViewHolder> {

    public int itemWidth;

    public PersonalHomepageVoiceListAdapter(Context context, int layoutResId, @Nullable List<PersonalHomepageWorksListInfo> data) {
        super(layoutResId, data);
        // Screen width minus two 15dp side margins and a 10dp gap, halved; e.g. 1080px at density
        // 3 gives (1080 - 90 - 30) / 2 = 480px.
        itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(15) * 2 - ScreenUtils.dp2px(10)) / 2;
    }

    @Override
    public void convert(BaseViewHolder helper, PersonalHomepageWorksListInfo item) {
        RelativeLayout layoutVoiceItem = (RelativeLayout) helper.getView(R.id.layout_voice_item);
        // The width is set on every bind so the layout's own width never applies.
        ViewGroup.LayoutParams lp = layoutVoiceItem.getLayoutParams();
        lp.width = itemWidth;
        layoutVoiceItem.setLayoutParams(lp);
        L.d(item.getCover()+"getLayoutPosition=="+ helper.getLayoutPosition());
        ImageLoadUtils.loadRectImage(mContext, item.getCover(), (ImageView) helper.getView(R.id.iv_voice_image),
                R.drawable.default_cover, ScreenUtils.dp2px(20));
        helper.getView(R.id.iv_voice_in_review).setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.GONE);
        // A null or empty content becomes an empty title, so a recycled row never keeps an old
        // title.
        helper.setText(R.id.tv_voice_title, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_voice_play_count, String.valueOf(item.getPlayCount()));
    }

    @Override
    public void remove(int position) {
        // Data indices exclude headers but adapter positions include them, so the notification
        // adds the header count; without it a header-shifted row would be animated out.
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
    }
}
