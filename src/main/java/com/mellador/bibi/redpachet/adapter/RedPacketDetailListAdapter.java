/*
 * Binds each received red packet record to a data-binding row: the receiver's user info, the
 * received amount with a unit suffix, and the creation time formatted as month-day hour:minute.
 */
package com.mellador.bibi.redpachet.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemRedPacketDetailBinding;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RedPacketDetailListAdapter extends BaseAdapter<RedPacketDetail.RedPacketRecordItem> {
    public RedPacketDetailListAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    public void convert(BindingViewHolder helper, RedPacketDetail.RedPacketRecordItem item) {
        UserInfo userInfo = item.getReceiver();

        ItemRedPacketDetailBinding itemRedPacketDetailBinding = ((ItemRedPacketDetailBinding) helper.getBinding());
        itemRedPacketDetailBinding.setUserInfo(userInfo);
        // The amount is joined as text, so an amount of 50 shows as 50银豆.
        itemRedPacketDetailBinding.setAmount(item.getReceiveAmount() + "银豆");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        // createTime arrives as a string and is parsed to a long of epoch milliseconds before
        // building the Date; the formatter is created on each bind using the device's default
        // locale.
        long timeLong = JavaUtil.str2long(item.getCreateTime());
        Date date = new Date(timeLong);
        itemRedPacketDetailBinding.setTime(simpleDateFormat.format(date));
    }
}
