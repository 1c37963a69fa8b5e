/*
 * Shows a centered dialog for one medal series. The constructor stores medalId and uid, inflates
 * the layout and runs init, which binds the views, sets up the prize strip and asks
 * PersonalMedalVm for the series details. When the result arrives, setData passes the whole list
 * to StepView and fills the header and prize area from the entry whose medal id equals medalId.
 * Tapping a step in StepView calls the listener registered here, which refills the same views from
 * the tapped entry. setTvCountDes chooses the per-day count text from the medal type.
 */
package com.bravatro.hanhan.user.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.user.viewmodel.PersonalMedalVm;
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class MedalDialog extends AppCompatDialog {

    /**
     * Type codes compared with UserMedalVo.getType() in setTvCountDes to choose the count text;
     * other types get an empty text.
     */
    public final int SHUIDISHICHUAN = 2;
    public final int NEIRONGDAREN = 4;
    public final int HUIFUDAREN = 21;
    public final int AUCTION = 31;


    public final Context mContext;
    public ImageView ivMedal;
    public TextView tvMedalName;
    public TextView tvGetRule;
    public StepView stepView;
    public ImageView ivGift;
    public TextView tvCount;
    public RecyclerView rvGiftList;
    public ConstraintLayout clGiftBg;
    /**
     * Medal shown first; setData matches it against each entry's medal id.
     */
    public int medalId;
    /**
     * Prize strip adapter; its getItemCount caps the visible prizes at three.
     */
    public Adapter shareGiftAdapter;
    public final long uid;


    public MedalDialog(Context context, int medalId, long uid) {
        super(context, R.style.CommonDialog);
        mContext = context;
        this.medalId = medalId;
        this.uid = uid;
        // The layout must be inflated before init runs, because init looks up every view with
        // findViewById.
        setContentView(R.layout.dialog_medal);
        init();
    }

    public final void init() {
        // Window size is set after setContentView; 300 is converted from dp to pixels, and the
        // height wraps its content.
        WindowManager.LayoutParams windowParam = getWindow().getAttributes();
        windowParam.width = ScreenUtils.dp2px(300);
        windowParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParam.gravity = Gravity.CENTER;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(windowParam);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Each dialog builds its own view model and uses it only for this one request.
        PersonalMedalVm personalMedalVm = new PersonalMedalVm();


        ivMedal = findViewById(R.id.iv_medal);
        tvMedalName = findViewById(R.id.tv_medal_name);
        tvGetRule = findViewById(R.id.tv_get_rule);
        stepView = findViewById(R.id.stepView);
        ivGift = findViewById(R.id.iv_gift);
        tvCount = findViewById(R.id.tv_count);
        rvGiftList = findViewById(R.id.rv_gift_list);
        clGiftBg = findViewById(R.id.cl_gift_bg);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGiftList.setLayoutManager(linearLayoutManager);
        shareGiftAdapter = new Adapter(R.layout.itemview_medal_gift_share);
        rvGiftList.setAdapter(shareGiftAdapter);
        // The result arrives through the subscription, so the header and steps stay as laid out
        // until setData runs.
        personalMedalVm.getMedalDetail(uid, String.valueOf(medalId)).subscribe(medalDesInfos -> {
            setData(medalDesInfos);
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        // Tapping a step refills the header and prize area from that entry, following the same
        // rules as setData.
        stepView.addListener(new StepView.StepListener() {
            @Override
            public void Click(MedalDesInfo medalDesInfo) {
                //如果获取规则不为空  点击切换到对应信息
                MedalDesInfo.UserMedalVoBean userMedalVo = medalDesInfo.getUserMedalVo();

                // An entry without medal data clears the image, name and rule text rather than
                // leaving the previous step's values.
                if (userMedalVo != null) {
                    String getRules = userMedalVo.getMedalDesc();
                    tvGetRule.setText(getRules);
                    String picUrl = userMedalVo.getPicUrl();
                    ImageLoadUtils.loadImage(getContext(),picUrl,ivMedal);
                    String medalName = userMedalVo.getMedalName();
                    tvMedalName.setText(medalName);
                } else {
                    ImageLoadUtils.loadImage(getContext(),"",ivMedal);
                    tvMedalName.setText("");
                    tvGetRule.setText("");

                }
                //如果奖品为空的话，改变蒙层的判断
                MedalDesInfo.GiftPackVOBean giftPackVO = medalDesInfo.getGiftPackVO();
                // Without prizes the background and count become INVISIBLE, not GONE, so the
                // dialog keeps its height when switching steps.
                if (null == giftPackVO || ListUtils.isListEmpty(giftPackVO.getPrizes())) {
                    shareGiftAdapter.setNewData(null);
                    // The count text is still updated while hidden, so it is already correct when
                    // another step shows it again.
                    setTvCountDes(medalDesInfo);
                    clGiftBg.setVisibility(View.INVISIBLE);
                    tvCount.setVisibility(View.INVISIBLE);

                } else {
                    clGiftBg.setVisibility(View.VISIBLE);
                    tvCount.setVisibility(View.VISIBLE);
                    setTvCountDes(medalDesInfo);
                    List<MedalDesInfo.GiftPackVOBean.PrizesBean> prizes = giftPackVO.getPrizes();

                    shareGiftAdapter.setNewData(prizes);
                }


            }
        });
    }


    /**
     * Maps the medal type to a count text: type 2 gives the once-per-day text, 4 or 31 the twice
     * text, 21 the five-times text, and any other type an empty string. A null entry or null medal
     * data leaves the current text unchanged.
     */
    public final void setTvCountDes(MedalDesInfo medalDesInfo) {

        if (medalDesInfo != null) {
            MedalDesInfo.UserMedalVoBean userMedalVo = medalDesInfo.getUserMedalVo();

            if (userMedalVo != null) {
                int type = userMedalVo.getType();
                if (type == SHUIDISHICHUAN) {
                    tvCount.setText("每日最多计数1次");
                } else if (type == NEIRONGDAREN || type == AUCTION) {
                    tvCount.setText("每日最多只能累计2次");
                } else if (type == HUIFUDAREN) {
                    tvCount.setText("每日最多只能累计5次");
                } else {
                    tvCount.setText("");
                }
            }
        }

    }

    /**
     * Steps are filled first, so they appear even if no entry matches medalId; in that case the
     * header and prize area keep their previous content. If several entries match, the last one
     * wins because every match overwrites the same views.
     */
    public final void setData(List<MedalDesInfo> medalDesInfos) {
        stepView.setData(medalDesInfos);
        for (int i = 0; i < medalDesInfos.size(); i++) {
            MedalDesInfo medalDesInfo = medalDesInfos.get(i);
            MedalDesInfo.UserMedalVoBean userMedalVo = medalDesInfo.getUserMedalVo();

            int medalId = userMedalVo.getMedalId();

            if(this.medalId==medalId){
                String picUrl = userMedalVo.getPicUrl();
                ImageLoadUtils.loadImage(getContext(), picUrl, ivMedal);
                String medalName = userMedalVo.getMedalName();
                tvMedalName.setText(medalName);
                String medalDesc = userMedalVo.getMedalDesc();
                tvGetRule.setText(medalDesc);

                //如果奖品为空的话，改变蒙层的判断
                MedalDesInfo.GiftPackVOBean giftPackVO = medalDesInfo.getGiftPackVO();
                // Same prize rule as the step listener: a missing pack or an empty prize list
                // hides the background and count and clears the strip.
                if (null == giftPackVO || ListUtils.isListEmpty(giftPackVO.getPrizes())) {
                    shareGiftAdapter.setNewData(null);
                    setTvCountDes(medalDesInfo);
                    clGiftBg.setVisibility(View.INVISIBLE);
                    tvCount.setVisibility(View.INVISIBLE);


                } else {
                    List<MedalDesInfo.GiftPackVOBean.PrizesBean> prizes = giftPackVO.getPrizes();
                    setTvCountDes(medalDesInfo);
                    clGiftBg.setVisibility(View.VISIBLE);
                    tvCount.setVisibility(View.VISIBLE);
                    shareGiftAdapter.setNewData(prizes);

                }
            }

        }

    }

    /**
     * Binds prize name and image into each cell of the horizontal strip.
     */
    public static class Adapter extends BaseQuickAdapter<MedalDesInfo.GiftPackVOBean.PrizesBean, BaseViewHolder> {

        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public int getItemCount() {

            // Caps the displayed count, so with 5 prizes only the first 3 are bound and shown,
            // while mData still holds all 5.
            if (mData.size() > 3) {
                return 3;
            }
            return mData.size();
        }

        @Override
        public void convert(BaseViewHolder helper, MedalDesInfo.GiftPackVOBean.PrizesBean item) {
            String prizeName = item.getPrizeName();
            String prizeImgUrl = item.getPrizeImgUrl();
            helper.setText(R.id.tv_gift_name, prizeName);
            TextView viewById = helper.getView(R.id.tv_gift_name);
            // setTextSize with a plain float uses sp, so prize names render at 12sp whatever the
            // layout says.
            viewById.setTextSize(12);

            ImageView ivPrize = helper.getView(R.id.iv_gift);
            ImageLoadUtils.loadImage(mContext, prizeImgUrl, ivPrize);

        }
    }


}
