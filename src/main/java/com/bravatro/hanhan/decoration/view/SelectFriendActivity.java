/*
 * Lets the user pick a friend, a followed user or a fan as the target of a gift, a shared item or
 * a co-planting invitation, and hands that choice back. init reads the mode and any gift items
 * from the launching intent, then builds the tab pager and, depending on the mode, a search action
 * in the title bar. The list fragments call showSureDialog or shareToTeam. These confirm the
 * target, then either send the gift through SelectFriendVm or finish with the target in the result
 * intent. The static sOnSelectCallBack is a second channel for the choice: startForResult sets it
 * and onDestroy clears it.
 */
package com.bravatro.hanhan.decoration.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivitySelectFriendBinding;
import com.bravatro.hanhan.decoration.view.widgets.CarMagicIndicator;
import com.bravatro.hanhan.decoration.viewmodel.SelectFriendVm;
import com.bravatro.hanhan.home.fragment.AttentionFragment;
import com.bravatro.hanhan.team.view.TeamListFragment;
import com.bravatro.hanhan.ui.im.friend.FriendListFragment;
import com.bravatro.hanhan.ui.relation.FansListFragment;
import com.bravatro.hanhan.ui.search.SearchActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.bean.SelectFriendResult;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ActLayoutRes(R.layout.activity_select_friend)
public class SelectFriendActivity extends BaseBindingActivity<ActivitySelectFriendBinding> implements CarMagicIndicator.OnItemSelectListener {

    /**
     * Passed to setOffscreenPageLimit first in init, then replaced by 4 a few lines later.
     */
    public int pageLimitSize = 3;
    public boolean needShowTeamTab;
    public int type;//模式！--> 1:送头饰 ;2:送座驾 ;3:房间背景;4:分享作品;6:邀请合种
    public CarInfo carInfo;
    public HeadWearInfo wearInfo;
    public BgInfo bgInfo;//背景
    /**
     * Static, so startForResult can set it before any instance exists; it is shared by all
     * instances and set to null by whichever instance is destroyed.
     */
    public static OnSelectCallBack sOnSelectCallBack;
    /**
     * Page titles for the ViewPagerAdapter. The indicator uses the separate TabInfo list built in
     * init with the same three labels, so both must stay in step with the fragments from
     * getFragment.
     */
    public String[] titles = new String[]{"好友", "关注", "粉丝"};
    /**
     * Sub-operation used in share mode 4, read from KEY_SECOND_OPERATOR. Values 101 and 104 pick
     * the confirmation text, and the value is echoed back as "type" in the result intent.
     */
    public int secondOperator = 0;

    @Override
    public void init() {
        // The mode defaults to 1 when "isCar" is absent. The item extras are null when not
        // supplied, and showSureDialog checks the one that matches the mode before using it.
        type = getIntent().getIntExtra("isCar", 1);
        carInfo = (CarInfo) getIntent().getSerializableExtra("carInfo");
        wearInfo = (HeadWearInfo) getIntent().getSerializableExtra("wearInfo");
        bgInfo = (BgInfo) getIntent().getSerializableExtra("bgInfo");
        secondOperator = getIntent().getIntExtra("KEY_SECOND_OPERATOR", 0);
        if (type == 6) {
            initTitleBar("邀请小伙伴一起合种");
            // In invitation mode the indicator stops aligning with the title bar's bottom edge and
            // sits below it instead; the cast assumes its parent is a RelativeLayout.
            ViewKt.updateLayoutParams(mBinding.viewIndicator, new Function1<ViewGroup.LayoutParams, Unit>() {
                @Override
                public Unit invoke(ViewGroup.LayoutParams layoutParams) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                    params.removeRule(RelativeLayout.ALIGN_BOTTOM);
                    params.addRule(RelativeLayout.BELOW, R.id.title_bar);
                    return Unit.INSTANCE;
                }
            });
        } else {
            initTitleBar("");

            // The search action is added for every mode except 4 and 6, since mode 6 takes the
            // branch above.
            if (type != 4) {
                mBinding.titleBar.addAction(new TitleBar.Action() {
                    @Override
                    public String getText() {
                        return "搜索";
                    }

                    @Override
                    public int getDrawable() {
                        return R.drawable.ic_room_pager_toolbar_search;
                    }

                    @Override
                    public void performAction(View view) {
                        if (type != 4) {
                            // Only reached when type is not 4, so the second argument is always
                            // true here.
                            SearchActivity.start(
                                    SelectFriendActivity.this,
                                    type != 4,
                                    type,
                                    carInfo,
                                    wearInfo,
                                    bgInfo
                            );
                        } else {
                            SearchActivity.startToShare(SelectFriendActivity.this, 105);
                        }
                    }
                });
            }
        }


        // Feeds only the indicator; the pager titles come from the titles field, which this local
        // hides.
        List<TabInfo> titles = new ArrayList<TabInfo>(2);
        titles.add(new TabInfo(1, "好友"));
        titles.add(new TabInfo(2, "关注"));
        titles.add(new TabInfo(3, "粉丝"));
        // Reset just before the adapter is built, so getFragment returns exactly three fragments
        // here, matching the three titles.
        needShowTeamTab = false;
        mBinding.viewpager.setOffscreenPageLimit(pageLimitSize);
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), getFragment(), this.titles));
        mBinding.viewpager.setOffscreenPageLimit(4);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // The indicator's taps reach the pager through onItemSelect, and ViewPagerHelper.bind
        // keeps the indicator following swipes.
        CarMagicIndicator magicIndicator = new CarMagicIndicator(this, titles, 3);
        magicIndicator.setOnItemSelectListener(this);
        commonNavigator.setAdapter(magicIndicator);
        mBinding.viewIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.viewIndicator, mBinding.viewpager);
    }



    /**
     * Each list gets a flag that is true only for the gift modes, that is, neither 4 nor 6, plus
     * the mode itself. A fourth team page is appended only when needShowTeamTab is set.
     */
    public final List<Fragment> getFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FriendListFragment.newInstance(type != 4 && type != 6, type));
        fragments.add(AttentionFragment.newInstance(type != 4 && type != 6, type));
        fragments.add(FansListFragment.newInstance(type != 4 && type != 6, type));
        if (needShowTeamTab) {//战队
            fragments.add(TeamListFragment.newInstanceForSelect(type));
        }
        return fragments;
    }

    @Override
    public void onItemSelect(int position) {

        mBinding.viewpager.setCurrentItem(position);
    }


    /**
     * 选择目标对象以后，弹窗询问
     *
     * @param uid
     * @param avatar
     */
    public void showSureDialog(String uid, String avatar, String name) {
        // Only the gift branches fill this in; every other branch returns before it is used.
        String content = "";
        if ((type == 2 && carInfo != null)) {//座驾
            // For a friend "Tom" and a car "X" lasting 7 days, this gives "您将赠送给Tom“X”" followed
            // by a new line and "有效期7天".
            content = "您将赠送给" + name + "“" + carInfo.getName() + "”\n有效期" + carInfo.getDays() + "天";
        } else if (type == 1 && wearInfo != null) {
            content = "您将赠送给" + name + "“" + wearInfo.getName() + "”\n有效期" + wearInfo.getDays() + "天";
        } else if (type == 3 && bgInfo != null) {  //房间背景
            content = "您将赠送给" + name + "“" + bgInfo.getName() + "”\n有效期" + bgInfo.getDays() + "天";
        } else if (type == 4) {//分享作品
            String fixMsgStr = "";
            // Any other value leaves the message empty.
            switch (secondOperator) {
                case 101:
                    fixMsgStr = getString(R.string.family_invite_friends_slogan);
                    break;

                case 104:
                    fixMsgStr = "是否分享该作品？";
                    break;
            }
            // On confirm, the static callback is told first. The target id and name then go into
            // the result with session type 1 and the sub-operation as "type", and the activity
            // finishes.
            getDialogManager().showInAppSharingConfirmDialog(avatar, name, fixMsgStr, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    if (sOnSelectCallBack != null) {
                        sOnSelectCallBack.onSelect(uid, name);
                    }

                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_TARGET_UID", uid);
                    intent.putExtra("EXTRA_TARGET_NAME", name);
                    setResult(Activity.RESULT_OK, intent);
                    intent.putExtra("EXTRA_SESSION_TYPE", 1);
                    intent.putExtra("type", secondOperator);
                    finish();
                }
            });
            return;
        } else if (type == 6) {
            getDialogManager().showOkCancelDialog(String.format("是否邀请Ta与你合种\n%s", name), "邀请", "取消", new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    if (sOnSelectCallBack != null) {
                        sOnSelectCallBack.onSelect(uid, name);
                    }

                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_TARGET_UID", uid);
                    intent.putExtra("EXTRA_TARGET_NAME", name);
                    setResult(Activity.RESULT_OK, intent);
                    intent.putExtra("EXTRA_SESSION_TYPE", 1);
                    intent.putExtra("type", secondOperator);
                    finish();
                }
            });
            return;
        } else {
            return;
        }
        SpannableString spannable = new SpannableString(content);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // The prefix "您将赠送给" is five characters long, so the range from 5 to 5 plus the name's
        // length covers exactly the name. For "Tom" that is 5 to 8, and those characters are
        // enlarged 1.2 times and coloured.
        spannable.setSpan(sizeSpan, 5, name.length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(colorSpan, 5, name.length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getDialogManager().showOkCancelWithTitleDialog("购买提示", spannable, "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // Only the OK path sends the gift; cancel just closes the dialog.
                sendHim(uid);
            }

            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }
        });
    }


    /**
     * Only starts the activity with the given extras. parseResult returns null and the callback
     * does nothing, so any selection is seen only through sOnSelectCallBack, if one is set.
     */
    public static ActivityResultLauncher<Bundle> generateLauncher(ActivityResultCaller caller) {
        return caller.registerForActivityResult(new ActivityResultContract<Bundle, Void>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Bundle input) {
                Intent intent = new Intent(context, SelectFriendActivity.class);
                intent.putExtras(input);
                return intent;
            }

            @Override
            public Void parseResult(int resultCode, @Nullable Intent intent) {
                return null;
            }
        }, (result) -> {
        });
    }

    /**
     * For callers that need the chosen target, parsed by SelectFriendForResult.
     */
    public static ActivityResultLauncher<Bundle> generateLauncherWithResultCallback(ActivityResultCaller caller, ActivityResultCallback<SelectFriendResult> resultCallback) {
        return caller.registerForActivityResult(new SelectFriendForResult(), resultCallback);
    }

    public static class SelectFriendForResult extends ActivityResultContract<Bundle, SelectFriendResult> {

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Bundle input) {
            Intent intent = new Intent(context, SelectFriendActivity.class);
            intent.putExtras(input);
            return intent;
        }

        @Override
        public SelectFriendResult parseResult(int resultCode, @Nullable Intent intent) {
            // A cancelled or data-less result yields null, so the callback must accept null.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String targetUID = intent.getStringExtra("EXTRA_TARGET_UID");
                // Despite its name, sessionAvatar holds the target id, or "" if missing. The
                // session type defaults to 1; shareToTeam sets 2 for a team.
                String sessionAvatar = targetUID == null ? "" : targetUID;
                int sessionType = intent.getIntExtra("EXTRA_SESSION_TYPE", 1);
                return new SelectFriendResult(sessionAvatar, sessionType);
            }
            return null;
        }
    }


    /**
     * Extras for the gift modes: carSelect becomes the mode read by init, and each item is read
     * back under the same key.
     */
    public static Bundle getBundle(int carSelect, CarInfo carInfo, HeadWearInfo wearInfo, BgInfo bgInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("isCar", carSelect);
        bundle.putSerializable("carInfo", carInfo);
        bundle.putSerializable("wearInfo", wearInfo);
        bundle.putSerializable("bgInfo", bgInfo);
        return bundle;
    }

    /**
     * Extras for share mode 4 together with its sub-operation, which selects the dialog text.
     */
    public static Bundle getBundle(int secondOperator) {
        Bundle bundle = new Bundle();
        bundle.putInt("isCar", 4);
        bundle.putInt("KEY_SECOND_OPERATOR", secondOperator);
        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 105 is the request code passed to SearchActivity.startToShare. The target found there is
        // forwarded with an empty name and with 105 as "type".
        if (requestCode == 105 && resultCode == RESULT_OK && data != null) {
            String to = data.getStringExtra("EXTRA_TARGET_UID");
            if (sOnSelectCallBack != null) {
                sOnSelectCallBack.onSelect(to, "");
            }

            Intent intent = new Intent();
            intent.putExtra("EXTRA_TARGET_UID", to);
            setResult(Activity.RESULT_OK, intent);
            intent.putExtra("EXTRA_SESSION_TYPE", 1);
            intent.putExtra("type", 105);
            finish();
        }
    }

    /**
     * 选择群组作为分享目标以后，弹窗确认
     *
     * @param teamId
     * @param teamAvatar
     * @param teamName
     */
    public void shareToTeam(String teamId, String teamAvatar, String teamName) {
        // Only share mode reacts; in any other mode a team selection does nothing.
        if (type == 4) {
            String fixMsgStr = "";
            switch (secondOperator) {
                case 101:
                    fixMsgStr = getString(R.string.family_invite_friends_slogan);
                    break;

                case 104:
                    fixMsgStr = "是否分享该作品？";
                    break;
            }
            getDialogManager().showInAppSharingConfirmDialog(teamAvatar, teamName, fixMsgStr, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_TARGET_UID", teamId);
                    intent.putExtra("EXTRA_TARGET_NAME", teamName);
                    // Session type 2 marks a team target, against 1 for a person. Unlike the
                    // person path, the static callback is not called here.
                    intent.putExtra("EXTRA_SESSION_TYPE", 2);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    public final void sendHim(String uid) {
        // Bound to the activity lifecycle so the request's subscription does not outlive the
        // screen; on success a confirmation dialog is shown.
        SelectFriendVm.get().sendHim(type, wearInfo, carInfo
                , bgInfo, uid)
                .compose(bindToLifecycle())
                .doOnSuccess(isFirst -> getDialogManager().showBuyCarSucDialog("赠送成功"))
                .subscribe();
    }

    @Override
    public void onDestroy() {
        // Cleared so the static field stops holding the caller's listener after this screen is
        // gone.
        sOnSelectCallBack = null;
        super.onDestroy();
    }

    /**
     * Despite the name, this uses startActivity, so the choice arrives only through the callback,
     * which replaces any earlier one. Only the mode is passed; no item extras are set.
     */
    public static void startForResult(Context context, int type, OnSelectCallBack callBack) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra("isCar", type);
        sOnSelectCallBack = callBack;
        context.startActivity(intent);
    }

    /**
     * Gets the chosen id and name; the name is "" when the choice came back from the search share
     * flow.
     */
    public interface OnSelectCallBack {
        void onSelect(String uid, String name);
    }

}
