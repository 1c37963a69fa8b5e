/*
 * Custom RelativeLayout for one room card in a recommended-rooms list: it inflates its layout
 * once, and setData then fills the card from a HomeRoom and a list position. setData writes the
 * online count, the title and the lock overlay, and picks one of five rotating backgrounds by
 * position. It also loads the room avatar into both a small circular image and the larger cover,
 * falling back to default drawables when the avatar is empty. Views are looked up once in init and
 * reused by every later setData call, so the same card can be rebound.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.HomeRoom;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class HomeRecommendItemView extends RelativeLayout {

    private ImageView mIvCover;
    private TextView mTvTitle;
    private View mNormalBg;
    private View mLockBg;
    private ImageView mIvSmallCover;
    private TextView mTvOnlineNumber;
    /**
     * Context passed to the constructor; setData uses it for string formatting and image loading.
     */
    private Context mContext;

    public HomeRecommendItemView(Context context) {
        this(context, null);
    }

    public HomeRecommendItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRecommendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeRecommendItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor ends here. Inflating with this as the root attaches the layout's views to
     * this card, so the findViewById lookups must come after the inflate.
     */
    private void init(Context context) {
        this.mContext = context;
        RelativeLayout.inflate(context, R.layout.home_hot_recommend_item_layout, this);
        mIvCover = (ImageView) findViewById(R.id.cover);
        mNormalBg = findViewById(R.id.normal_bg);
        mLockBg = findViewById(R.id.lock_bg);
        mIvSmallCover = (ImageView) findViewById(R.id.iv_small_cover);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvOnlineNumber = (TextView) findViewById(R.id.online_number);
    }

    public void setData(HomeRoom roomInfo, int position) {
        // A null room returns at once, leaving the card showing whatever the previous binding set.
        if (roomInfo == null) {
            return;
        }
        int onLineNum = roomInfo.getOnlineNum();
        // The count is formatted into the online_number_text string resource.
        mTvOnlineNumber.setText(mContext.getString(R.string.online_number_text, onLineNum));
        mTvTitle.setText(roomInfo.getTitle());
        String password = roomInfo.getRoomPwd();
        // The lock overlay shows only for rooms with a non-empty password.
        mLockBg.setVisibility(TextUtils.isEmpty(password) ? GONE : VISIBLE);

        // Backgrounds rotate every five positions. For example, position 7 gives 7 % 5 = 2 and so
        // bg_home_recommend_3. A negative position gives a negative remainder that matches no
        // branch, so the previous background stays.
        int textID = position % 5;

        if (textID == 0) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_1);
        } else if (textID == 1) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_2);
        } else if (textID == 2) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_3);
        } else if(textID == 3){
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_4);
        } else if(textID == 4){
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_5);
        }


        //加载封面
        if (!TextUtils.isEmpty(roomInfo.getAvatar())) {
            // The transparent background is set only on this branch; the default-head branch
            // changes just the image.
            mIvSmallCover.setBackgroundColor(Color.TRANSPARENT);
            ImageLoadUtils.loadCircleImage(mContext, roomInfo.getAvatar(), mIvSmallCover, R.drawable.default_user_head);
        } else {
            mIvSmallCover.setImageResource(R.drawable.default_user_head);
        }
        // The same avatar URL also feeds the cover, loaded with small rounded corners instead of a
        // circle.
        if (!TextUtils.isEmpty(roomInfo.getAvatar())) {
            ImageLoadUtils.loadSmallRoundBackground(mContext, roomInfo.getAvatar(), mIvCover);
        } else {
            mIvCover.setImageResource(R.drawable.default_cover);
        }
    }


}
