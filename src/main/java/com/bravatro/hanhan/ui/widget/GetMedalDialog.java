/*
 * Shows a full-screen dialog announcing a medal, with its picture, its name and up to three prize
 * gifts, over a blurred capture of the host activity's screen. A second card in the layout,
 * share_medal, repeats the medal with the current user's nick and avatar over a blurred medal
 * picture. The save and share buttons first request storage write permission, then draw that card
 * into a PNG under the public Pictures folder and register it with the media store. Saving shows
 * the path and closes the dialog. Sharing writes a fixed medalShare.png, hands its path to
 * ShareSDK and closes the dialog when the share completes.
 */
package com.bravatro.hanhan.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import com.bravatro.xchat_android_core.im.custom.bean.GetMedalAttachment;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class GetMedalDialog extends AppCompatDialog implements View.OnClickListener {
    private final GetMedalAttachment.MedalData medalData;

    private TextView tvMedalName;
    private TextView share_tv_medal_name;
    private TextView share_tv_name;
    private final Context context;
    private ViewGroup share_medal;
    private RecyclerView rvGiftList;
    private RecyclerView share_rv_gift_list;
    private ImageView ivMedal;
    private ImageView iv_bg;
    private ImageView share_iv_bg;
    private ImageView share_iv_medal;
    private ImageView share_iv_avatar;
    private LinearLayout ivWeChat;
    private LinearLayout ivQQ;
    private LinearLayout ivSave;
    private ImageView ivClose;
    private Adapter adapter;
    private Adapter shareGiftAdapter;

    /**
     * The context must be an Activity. It is cast to Activity for ImmersionBar, to
     * FragmentActivity for permissions and to AppCompatActivity for the background capture. The
     * order matters: setContentView comes before init's view lookups, and init before setData,
     * which fills those views.
     */
    public GetMedalDialog(Context context, GetMedalAttachment.MedalData medalData) {
        super(context, R.style.common_dialog_theme);

        this.context = context;
        this.medalData = medalData;
        setContentView(R.layout.dialog_getmedal);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(attributes);

        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        ImmersionBar.with(((Activity) context), this).transparentStatusBar().init();

        // Back dismisses the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();

        init();
        setData();
    }


    /**
     * Fills nothing when medalData is null. Both adapters get the same prize list, and each shows
     * at most three items.
     */
    private void setData() {
        if (medalData == null) {
            return;
        }

        String medalName = medalData.getName();
        String medalUrl = medalData.getPic();
        List<GiftPrizeBean> prizes = medalData.getPrizes();

        tvMedalName.setText(medalName);
        ImageLoadUtils.loadImageForBitmap(getContext(), medalUrl, ivMedal, R.drawable.default_avatar);
        adapter.setNewData(prizes);


        // Fills the share card's nick and avatar when the user info arrives. A save or share made
        // before then draws the card without them.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                share_tv_name.setText(userInfo.getNick());
                ImageLoadUtils.loadImageForBitmap(getContext(), userInfo.getAvatar(), share_iv_avatar, R.drawable.default_avatar);
            }
        });

        ImageLoadUtils.loadImageForBitmap(getContext(), medalUrl, share_iv_medal, R.drawable.default_avatar);
        share_tv_medal_name.setText(medalName);

        shareGiftAdapter.setNewData(prizes);
        // Radius 15 is passed to the loader to blur the share card's background.
        ImageLoadUtils.loadImageWithBlurTransformation(context, medalUrl, share_iv_bg, 15);
    }

    /**
     * Looks up the main views, sets a horizontal gift list and the click handlers, and puts the
     * blurred screen capture behind the dialog. If the capture fails, iv_bg keeps whatever the
     * layout gives it.
     */
    private void init() {

        ivMedal = findViewById(R.id.iv_medal);
        tvMedalName = findViewById(R.id.tv_medal_name);
        ivWeChat = findViewById(R.id.iv_we_chat);
        ivQQ = findViewById(R.id.iv_QQ);
        iv_bg = findViewById(R.id.iv_bg);
        ivSave = findViewById(R.id.iv_save);
        ivClose = findViewById(R.id.iv_close);

        share_medal = findViewById(R.id.share_medal);

        rvGiftList = findViewById(R.id.rv_gift_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvGiftList.setLayoutManager(layoutManager);
        adapter = new Adapter(R.layout.itemview_medal_gift);
        rvGiftList.setAdapter(adapter);

        ivWeChat.setOnClickListener(this);
        ivQQ.setOnClickListener(this);
        ivSave.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // This runs in the constructor, before the dialog is shown, so the capture is of the
        // activity's screen underneath.
        Bitmap bgBitMap = getBgBitMap();
        if (bgBitMap != null) {
            ImageLoadUtils.loadImage(iv_bg, bgBitMap);
        }
        initShareView();
    }

    private void initShareView() {
        share_tv_name = findViewById(R.id.share_tv_name);
        share_tv_medal_name = findViewById(R.id.share_tv_medal_name);
        share_iv_medal = findViewById(R.id.share_iv_medal);
        share_iv_bg = findViewById(R.id.share_iv_bg);
        share_iv_avatar = findViewById(R.id.share_iv_avatar);
        share_rv_gift_list = findViewById(R.id.share_rv_gift_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        share_rv_gift_list.setLayoutManager(layoutManager);
        shareGiftAdapter = new Adapter(R.layout.itemview_medal_gift_share);
        share_rv_gift_list.setAdapter(shareGiftAdapter);
    }

    /**
     * Channel 0 and channel 1 share, -1 saves, and close dismisses without saving.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_we_chat:
                shareRequestPermission(0);
                break;
            case R.id.iv_QQ:
                shareRequestPermission(1);
                break;
            case R.id.iv_save:
                shareRequestPermission(-1);
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Needs a FragmentActivity context for RxPermissions. Once permission is granted, a negative
     * channel saves with a toast and dismisses, and any other channel goes to share. A denial only
     * shows a toast.
     */
    public void shareRequestPermission(int channel) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if (channel < 0) { //保存
                            saveMyBitmap(true, false);
                            dismiss();
                        } else {
                            share(channel);
                        }
                    } else {
                        SingleToastUtil.showToast("缺少写入文件权限,需要使用权限才能写入");
                    }
                });
    }

    /**
     * Writes the share card as a PNG into Pictures/<package name>, registers it with MediaStore,
     * the media scanner and a scan broadcast, and returns the absolute path. Shares reuse
     * medalShare.png and overwrite the previous one. Saves take their name from
     * System.currentTimeMillis(). Any exception shows a toast with its text and returns an empty
     * string.
     */
    private String saveMyBitmap(boolean showToast, boolean shareImage) {
        try {
            File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getContext().getPackageName());
            if (!appDir.exists()) {
                // mkdir creates only this last folder; the Pictures directory above it must
                // already exist.
                appDir.mkdir();
            }
            String fileName;
            if (shareImage) {
                fileName = "medalShare.png";
            } else {
                fileName = System.currentTimeMillis() + ".png";
            }
            File file = new File(appDir, fileName);
            try {
                file.createNewFile();
            } catch (IOException e) {

            }
            Bitmap mBitmap = getShareViewBitMap();
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The quality value 100 has no effect for lossless PNG. written tracks compress, flush
            // and close; any failure becomes the IOException below, which ends in the failure
            // toast and an empty path.
            boolean written = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            try {
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                written = false;
            }

            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                written = false;
            }
            if (!written) {
                throw new IOException("write failed: " + file.getAbsolutePath());
            }
            if (showToast) {
                SingleToastUtil.showToast("图片保存到了" + file.getAbsolutePath());
            }

            try {
                // insertImage adds the file to the media store. Its FileNotFoundException is only
                // logged, and the scan and broadcast still run.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

            return file.getAbsolutePath();
        } catch (Exception e) {
            SingleToastUtil.showToast("保存失败+\n" + e.toString());
            return "";
        }
    }

    /**
     * The image is saved before the client check, so the file exists even when the platform is not
     * installed. Channel 0 picks the Wechat platform and any other channel picks QQ. Only a
     * completed share dismisses the dialog; errors and cancels leave it open.
     */
    private void share(int channel) {


        String path = saveMyBitmap(false, true);
        Platform wx;
        if (channel == 0) {
            wx = ShareSDK.getPlatform(Wechat.NAME);
            if (wx == null || !wx.isClientValid()) {
                SingleToastUtil.showToast("未安装微信");
                return;
            }

        } else {
            wx = ShareSDK.getPlatform(QQ.NAME);
            if (wx == null || !wx.isClientValid()) {
                SingleToastUtil.showToast("未安装QQ");
                return;
            }
        }
        wx.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImagePath(path);
        sp.setShareType(2);
        wx.share(sp);
    }


    /**
     * Draws share_medal at its measured size, so the card must have been measured; zero sizes
     * would make createBitmap throw.
     */
    private Bitmap getShareViewBitMap() {
        Bitmap b = Bitmap.createBitmap(share_medal.getMeasuredWidth(), share_medal.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        share_medal.draw(c);

        return b;
    }


    /**
     * Draws the activity's decor view into a screen-sized bitmap and blurs it with radius 20. Any
     * exception, such as a context that is not an AppCompatActivity, gives null.
     */
    private Bitmap getBgBitMap() {
        try {
            AppCompatActivity activity = (AppCompatActivity) context;
            View decorView = activity.getWindow().getDecorView();

            Bitmap b = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            decorView.draw(c);
            return getFastBlur(b, 20, true);
        } catch (Exception e) {
            return null;
        }


    }

    /**
     * With multiply true the source is first scaled to the screen size; otherwise it keeps its own
     * size. RenderScript's intrinsic blur then writes into a copy, and every RenderScript object
     * is destroyed before returning. The intrinsic blur accepts radii up to 25, so 20 and 15 fit.
     */
    private Bitmap getFastBlur(Bitmap origin, float radius, boolean multiply) {
        Bitmap bitmap;

        int viewWidth;
        int viewHeight;
        if (multiply) {
            viewWidth = Math.round(ScreenUtils.getScreenWidth());
            viewHeight = Math.round(ScreenUtils.getScreenHeight());
        } else {
            viewWidth = origin.getWidth();
            viewHeight = origin.getHeight();

        }

        bitmap = Bitmap.createScaledBitmap(origin, viewWidth, viewHeight, false);

        Bitmap blurred = Bitmap.createBitmap(bitmap);
        RenderScript renderScript = RenderScript.create(context);

        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation output = Allocation.createFromBitmap(renderScript, blurred);

        blurScript.setRadius(radius);
        blurScript.setInput(input);
        blurScript.forEach(output);
        output.copyTo(blurred);
        input.destroy();
        output.destroy();
        blurScript.destroy();
        renderScript.destroy();
        return blurred;
    }

    private static Bitmap big(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(4, 4); //长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Releases the ImmersionBar state tied to this dialog before the normal detach runs.
     */
    @Override
    public void onDetachedFromWindow() {
        ImmersionBar.destroy(((Activity) context), this);
        super.onDetachedFromWindow();
    }

    /**
     * Limits the list to three items: getItemCount returns the smaller of the data size and 3, so
     * five prizes show only the first three. Each item shows the prize name and image, with
     * default_cover passed to the loader.
     */
    public static class Adapter extends BaseQuickAdapter<GiftPrizeBean, BaseViewHolder> {

        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public int getItemCount() {
            if (mData.size() > 3) {
                return 3;
            } else {
                return mData.size();
            }
        }

        @Override
        public void convert(BaseViewHolder helper, GiftPrizeBean item) {
            String name = item.getPrizeName();
            String prizeImgUrl = item.getPrizeImgUrl();

            helper.setText(R.id.tv_gift_name, name);
            ImageView ivGift = helper.getView(R.id.iv_gift);
            ImageLoadUtils.loadImageForBitmap(mContext, prizeImgUrl, ivGift, R.drawable.default_cover);
        }
    }

}
