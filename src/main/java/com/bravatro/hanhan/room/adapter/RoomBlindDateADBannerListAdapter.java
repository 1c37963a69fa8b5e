/*
 * Feeds a looping banner pager with images from a list of ActionDialogInfo and turns each tap into
 * an action chosen by the banner's skip type. Type 3 opens an in-app game popup or dialog named by
 * skipUrl. Type 4 fetches a packaged web bundle by code and opens it. Type 2 does nothing, and
 * type 1 or any other value opens skipUrl in a web view. After the action, every tap logs a click
 * event with the url and type.
 */
package com.bravatro.hanhan.room.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.lxj.xpopup.XPopup;
import com.garlarex.voice.chatroom.XingShiDialogFragment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.GoldBoxActivity;
import com.bravatro.hanhan.avroom.goldbox.gacha.GachaMachineDialog;
import com.bravatro.hanhan.avroom.goldbox.hunting.HuntingGroundDialog;
import com.bravatro.hanhan.avroom.goldbox.turntable.SpaceTimeDialog;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.webview.WebFileHelper;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomBlindDateADBannerListAdapter extends LoopPagerAdapter {

    public Context context;
    /**
     * Held as given; getRealCount reads its current size, and a null list means no pages.
     */
    public List<ActionDialogInfo> bannerInfoList;
    public LayoutInflater mInflater;

    public RoomBlindDateADBannerListAdapter(RollPagerView viewPager, List<ActionDialogInfo> msgRoot, Context context) {
        super(viewPager);
        this.context = context;
        this.bannerInfoList = msgRoot;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getRealCount() {
        // Number of distinct banners, 0 when the list is null.
        return bannerInfoList == null  ? 0 : bannerInfoList.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // position is a real index from 0 to getRealCount() - 1.
        ActionDialogInfo bannerInfo = bannerInfoList.get(position);
        ImageView view = (ImageView) mInflater.inflate(R.layout.room_banner_page_item, container, false);
        ImageLoadUtils.loadImage(context, bannerInfo.getAlertWinPic(), view);

        view.setOnClickListener(v -> {
            String skipType = bannerInfo.getSkipType();
            // A switch on a String throws NullPointerException when the value is null, so skipType
            // must be set, and skipUrl too for type 3.
            switch (skipType) {
                case "3":
                    String skipUrl = bannerInfo.getSkipUrl();
                    // A skipUrl that matches none of these keys opens nothing, and the tap only
                    // produces the click log below.
                    switch (skipUrl) {
                        case "hunting":
                            HuntingGroundDialog huntingGroundDialog = new HuntingGroundDialog(context);
                            new XPopup.Builder(context)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(huntingGroundDialog)
                                    .show();
                            break;
                        case "time_wheel":
                            new XPopup.Builder(context)
                                    .asCustom(new SpaceTimeDialog(context))
                                    .show();
                            break;
                        case "fate_star":
                            Activity activity = ActivityUtils.getActivityByContext(context);
                            // The fragment is shown through a BaseActivity's support fragment
                            // manager, so a context not backed by a BaseActivity opens nothing.
                            if (activity instanceof BaseActivity) {
                                new XingShiDialogFragment().show(((BaseActivity) activity).getSupportFragmentManager(), "XingShiDialogFragment");
                            }
                            break;
                        case "dream_castle":
                            Activity activityByContext = ActivityUtils.getActivityByContext(context);
                            if (activityByContext instanceof BaseActivity) {
                                BaseActivity baseActivity = (BaseActivity) activityByContext;
                                // Loading is shown before the request. hideStatus runs in both the
                                // error and success paths below.
                                baseActivity.showLoading();
                                BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD)
                                        .doOnError(new ErrorConsumer())
                                        .doOnError(throwable -> baseActivity.hideStatus())
                                        .doOnSuccess(keyInfo -> {
                                            // The reply can arrive after the activity has closed.
                                            // Returning here avoids showing a dialog on it, and it
                                            // also skips hideStatus.
                                            if (baseActivity.isDestroyed() || baseActivity.isFinishing()) return;
                                            baseActivity.hideStatus();
                                            if (keyInfo != null) {
                                                // Built with mode 1 and with the key price and key
                                                // count taken from the reply.
                                                GoldBoxActivity dialog = new GoldBoxActivity(context, 1, keyInfo.getKeyPrice(), keyInfo.getKeyNum());
                                                // Dismissing posts a type-1 BoxBall on RxBus, so
                                                // subscribers learn that the gold box was closed.
                                                dialog.setOnDismissListener(dialog1 -> {
                                                    BoxBall boxBall = new BoxBall();
                                                    boxBall.setType(1);
                                                    RxBus.get().post(boxBall);
                                                });
                                                dialog.show();
                                            }
                                        }).subscribe();
                            }
                            break;
                        case "gashapon_machine":
                            GachaMachineDialog dialog = new GachaMachineDialog(context);
                            new XPopup.Builder(context)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(dialog)
                                    .show();
                            break;
                    }
                    break;
                case "1":
                // default shares this branch with "1", so an unknown type is handled as a web
                // link; the later "4" and "2" cases still match their own values, because case
                // order does not decide matching.
                default:
                    String h5Url = bannerInfo.getSkipUrl();
                    String urlLink = "";
                    if (!TextUtils.isEmpty(h5Url)) {
                        // A relative path is joined to the web base, so "act/page.html" becomes
                        // UriProvider.JAVA_WEB_URL + "act/page.html". A value starting with http
                        // is used unchanged, and an empty skipUrl opens nothing.
                        if (!h5Url.startsWith("http")) {
                            urlLink = UriProvider.JAVA_WEB_URL + h5Url;
                        } else {
                            urlLink = h5Url;
                        }
                        CommonWebViewActivity.start(context, urlLink, true);
                    }
                    break;
                case "4":
                    // Here skipUrl holds the bundle code. The reply is passed to updateZipFile,
                    // and the file it hands back is opened in a web view.
                    AvRoomModel.get().requestActionZipByCode(bannerInfo.getSkipUrl())
                            .subscribe((actionZipBean, throwable) -> WebFileHelper.INSTANCE.updateZipFile(actionZipBean, file -> {
                                WebFileHelper.INSTANCE.startWebView(context, file);
                                return Unit.INSTANCE;
                            }));
                    break;
                case "2":
                    // Image-only banner with no navigation; the click is still logged below.
                    break;
            }
            try {
                JSONObject dataParam = new JSONObject();
                dataParam.put("url", bannerInfo.getSkipUrl());
                dataParam.put("type", bannerInfo.getSkipType());
                // org.json escapes slashes, so a url "a/b" serializes as "a\/b". Removing every
                // backslash restores "a/b" in the logged string.
                UploadPointUtils.uploadClick("g_room", "room", "event_plaza", dataParam.toString().replaceAll("\\\\", ""));
            } catch (JSONException e) {
                // A failed JSON put only skips the log, because navigation has already run by this
                // point.
                e.printStackTrace();
            }

        });
        return view;
    }
}
