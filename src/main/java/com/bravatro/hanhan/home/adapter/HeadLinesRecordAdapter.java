/*
 * Binds headline record rows. The base adapter's binding runs first, then the row's type picks
 * extra images. Types 6, 4 and 5 each put a fixed icon in iv_type; type 1 loads sender and
 * receiver headwear instead; any other type leaves these views as they were last bound.
 */
package com.bravatro.hanhan.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class HeadLinesRecordAdapter extends BaseAdapter<FunHeadlinesInfo> {

    public HeadLinesRecordAdapter(int layoutResId, int footerLayoutResId) {
        super(layoutResId, footerLayoutResId);
    }

    @Override
    public void convert(BindingViewHolder helper, FunHeadlinesInfo item) {
        // The base binding runs before the null check, so it also receives null items.
        super.convert(helper, item);
        if ( item == null ) {
            return;
        }

        ImageView typeImageView = helper.getView(R.id.iv_type);
        int type = item.getType();
        switch (type) {
            case 6:
                typeImageView.setImageResource(R.drawable.home_ic_headline);
                break;
            case 4:
                typeImageView.setImageResource(R.drawable.home_ic_pk);
                break;
            case 5:
                typeImageView.setImageResource(R.drawable.home_ic_red_packet);
                break;
            case 1:
                // An empty URL clears the image, so a recycled row does not keep another record's
                // headwear.
                if (TextUtils.isEmpty(item.getReviUserHeadwearPic())) {
                    helper.setImageDrawable(R.id.iv_recieve_head_wear, null);
                } else {
                    ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_recieve_head_wear), item.getReviUserHeadwearPic());
                }

                if (TextUtils.isEmpty(item.getSendUserHeadwearPic())) {
                    helper.setImageDrawable(R.id.iv_head_wear, null);
                } else {
                    ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_head_wear), item.getSendUserHeadwearPic());
                }
                break;
        }
    }
}
