/*
 * Binds one headline record row: avatar with headwear, nick, gender, name plate, level badges and
 * text content. It replaces the parent's convert entirely and never calls super, so neither the
 * base binding nor HeadLinesRecordAdapter's type icon and headwear images apply to these rows.
 */
package com.bravatro.hanhan.home.adapter;

import android.text.TextUtils;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;

public class HeadLinesHotRecordAdapter extends HeadLinesRecordAdapter {

    public HeadLinesHotRecordAdapter(int layoutResId, int footerLayoutResId) {
        super(layoutResId, footerLayoutResId);
    }

    @Override
    public void convert(BindingViewHolder helper, FunHeadlinesInfo item) {
            if (item == null) {
                return;
            }
            AvatarView avatarView = helper.getView(R.id.av_avatar);
            String right = item.getAvatar();
            // Every field is set even when its value is missing, by passing null, so a recycled
            // row never keeps the previous record's avatar or badges.
            if (right != null && !TextUtils.isEmpty(right)) {
                avatarView.setAvatar(right);
            } else {
                avatarView.setAvatar(null);
            }
            avatarView.setHeadWear(item.getUserHeadwear());

            TagsView tagsView1 = helper.getView(R.id.tags_view_1);
            // The nick is drawn in white and limited to 4 ems.
            tagsView1.setUserName(item.getNick(), mContext.getResources().getColor(R.color.white)).setUserNameMaxEms(4).setGender(item.getGender());
            TagsView tagsView2 = helper.getView(R.id.tags_view_2);
            tagsView2.setNamePlate(item.getUserNamePlate());

            UserLevelVo userLevelVo = item.getUserLevelVo();
            // Without a level object, all level badges are cleared in one call. With one, each
            // badge is set or cleared on its own, so a user with only a wealth URL shows just that
            // badge.
            if (userLevelVo != null) {
                String consortiaGradeUrl = userLevelVo.getToffUrl();
                if (consortiaGradeUrl != null) {
                    tagsView2.setConsortium(consortiaGradeUrl);
                } else {
                    tagsView2.setConsortium(null);
                }

                String wealthGradeUrl = userLevelVo.getWealthUrl();
                if (wealthGradeUrl != null) {
                    tagsView2.setWealth(wealthGradeUrl);
                } else {
                    tagsView2.setWealth(null);
                }

                String charmGradeUrl = userLevelVo.getCharmUrl();
                if (charmGradeUrl != null) {
                    tagsView2.setCharm(charmGradeUrl);
                } else {
                    tagsView2.setCharm(null);
                }
            } else {
                tagsView2.setLevelNull();
            }

            helper.setText(R.id.tv_content, item.getContent());
    }
}
