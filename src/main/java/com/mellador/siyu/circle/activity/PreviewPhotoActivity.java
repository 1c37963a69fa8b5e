/*
 * Collects the urls to show, either from UserPhoto objects or from a plain url list. It then
 * builds the screen in code over the black root: a ViewPager of Glide-loaded pictures, a page
 * counter at the top and, in the two editing cases, a top-right button. mUrls is the pager's only
 * data source. mPhotos stays null for plain previews; when set, it lines up index for index with
 * mUrls, so the current page picks the photo the menu acts on.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityPreviewPhotoBinding;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.user.viewmodel.PersonAttachVm;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photo pager. Opened with start() it only shows the photos (a tap closes it). Opened
 * with startForResult() on the user's own photos, the top-right menu sets the shown photo as the
 * home-page banner (result 16, its pid under BACKEND_BACK_KEY) or deletes it (result 32, the
 * remaining photos under PHOTO_BACK_KEY), as PreviewVideoActivity does for the video.
 */
@ActLayoutRes(R.layout.activity_preview_photo)
public class PreviewPhotoActivity extends BaseVmActivity<ActivityPreviewPhotoBinding, BaseViewModel> {

    /**
     * Extra keys for the incoming Intent; BACKEND_BACK_KEY and PHOTO_BACK_KEY name the results
     * sent back.
     */
    public static final String URLS_EXTRA_KEY = "urls_extra_key";
    public static final String PHOTOS_EXTRA_KEY = "photos_extra_key";
    public static final String POSITION_EXTRA_KEY = "position_extra_key";
    public static final String SHOW_DELETE_EXTRA_KEY = "show_delete_extra_key";
    public static final String TYPE_EXTRA_KEY = "type_extra_key";
    public static final String BACKEND_BACK_KEY = "BACKEND_BACK_KEY";
    public static final String PHOTO_BACK_KEY = "PHOTO_BACK_KEY";

    /**
     * Urls in page order, filled once in init and never changed, even when a photo is deleted,
     * since the screen closes then.
     */
    public final List<String> mUrls = new ArrayList<>();
    /**
     * Null when opened through start(); its presence switches on the more-menu.
     */
    public ArrayList<UserPhoto> mPhotos;
    public ViewPager mViewPager;
    public TextView mTvIndex;

    /**
     * View-only preview of urls from position. showDelete adds a delete button that closes with
     * result 32; type tells where the photos come from (0 publish, 1 home page).
     */
    public static void start(Context context, View view, ArrayList<String> urls, int position,
                             boolean showDelete, int type) {
        // Nothing to show, so no Activity is started.
        if (context == null || urls == null || urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, PreviewPhotoActivity.class);
        intent.putStringArrayListExtra(URLS_EXTRA_KEY, urls);
        intent.putExtra(POSITION_EXTRA_KEY, position);
        intent.putExtra(SHOW_DELETE_EXTRA_KEY, showDelete);
        intent.putExtra(TYPE_EXTRA_KEY, type);
        // The scale-up animation grows from the tapped view's bounds. It is used only when the
        // context is an Activity and that view is laid out (width above 0); otherwise a plain
        // start follows.
        if (context instanceof Activity && view != null && view.getWidth() > 0) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0,
                    view.getWidth(), view.getHeight());
            context.startActivity(intent, options.toBundle());
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * The user's own photos, with the banner/delete menu.
     */
    public static void startForResult(Activity activity, ArrayList<UserPhoto> photos, int position, int requestCode) {
        if (activity == null || photos == null || photos.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, PreviewPhotoActivity.class);
        // Sent as a Serializable list; init reads it back with getSerializableExtra.
        intent.putExtra(PHOTOS_EXTRA_KEY, photos);
        intent.putExtra(POSITION_EXTRA_KEY, position);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, false);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // The photo list wins: when it is present, the url list extra is not read.
        mPhotos = (ArrayList<UserPhoto>) intent.getSerializableExtra(PHOTOS_EXTRA_KEY);
        if (mPhotos != null) {
            for (UserPhoto photo : mPhotos) {
                mUrls.add(photo.getPhotoUrl());
            }
        } else {
            ArrayList<String> urls = intent.getStringArrayListExtra(URLS_EXTRA_KEY);
            if (urls != null) {
                mUrls.addAll(urls);
            }
        }
        // Guards launches without usable extras, since the pager and counter need at least one
        // url.
        if (mUrls.isEmpty()) {
            finish();
            return;
        }
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        root.setBackgroundColor(Color.BLACK);
        // All views are added in code on a frame stacked over the layout's root, so the counter
        // and button sit on top of the pager.
        FrameLayout content = new FrameLayout(this);
        root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mViewPager = new ViewPager(this);
        content.addView(mViewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new PhotoAdapter());

        mTvIndex = new TextView(this);
        mTvIndex.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indexLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexLp.topMargin = StatusBarUtil.getStatusBarHeight() + ScreenUtils.dp2px(12);
        content.addView(mTvIndex, indexLp);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex();
            }
        });
        int position = intent.getIntExtra(POSITION_EXTRA_KEY, 0);
        // Clamps the requested page into range: with 3 urls, position 5 becomes 2 and -1 becomes
        // 0. updateIndex runs directly because no page change is reported when page 0 is already
        // current.
        mViewPager.setCurrentItem(Math.max(0, Math.min(position, mUrls.size() - 1)), false);
        updateIndex();

        boolean showDelete = intent.getBooleanExtra(SHOW_DELETE_EXTRA_KEY, false);
        // When both cases hold, the own-photo menu wins over the plain delete button.
        if (mPhotos != null || showDelete) {
            ImageView ivMenu = new ImageView(this);
            int pad = ScreenUtils.dp2px(12);
            ivMenu.setPadding(pad, pad, pad, pad);
            FrameLayout.LayoutParams menuLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            menuLp.topMargin = StatusBarUtil.getStatusBarHeight();
            content.addView(ivMenu, menuLp);
            if (mPhotos != null) {
                ivMenu.setImageResource(R.drawable.ic_user_more_white);
                ivMenu.setOnClickListener(v -> showMenu());
            } else {
                ivMenu.setImageResource(R.drawable.ic_image_delete);
                ivMenu.setOnClickListener(v -> {
                    // Closes with result 32 and no Intent data; only the result code reports the
                    // request.
                    setResult(32);
                    finish();
                });
            }
        }
    }

    public final void updateIndex() {
        // Shows the 1-based page over the total, e.g. page 0 of 3 as 1/3; hidden when there is
        // only one picture.
        mTvIndex.setText((mViewPager.getCurrentItem() + 1) + "/" + mUrls.size());
        mTvIndex.setVisibility(mUrls.size() > 1 ? View.VISIBLE : View.GONE);
    }

    public final void showMenu() {
        int index = mViewPager.getCurrentItem();
        // Acts on the page shown now. The index is checked against mPhotos because the pager
        // counts mUrls.
        if (mPhotos == null || index >= mPhotos.size()) {
            return;
        }
        UserPhoto photo = mPhotos.get(index);
        // The pid is turned into a long through its string form with JavaUtil.str2long.
        long pid = JavaUtil.str2long(String.valueOf(photo.getPid()));
        ButtonItem backendItem = new ButtonItem("设置背景", () ->
                PersonAttachVm.get().setBackend(pid, 1)
                        .compose(bindToDestroy())
                        .subscribe((response, throwable) -> {
                            // A failed request changes nothing: no toast, no result, and the
                            // screen stays open.
                            if (throwable != null) {
                                return;
                            }
                            SingleToastUtil.showToast("设置成功");
                            Intent data = new Intent();
                            data.putExtra(BACKEND_BACK_KEY, pid);
                            // The screen stays open; the pid reaches the caller when it closes,
                            // unless a later delete replaces this result with 32.
                            setResult(16, data);
                        }));
        ButtonItem deleteItem = new ButtonItem("删除", () ->
                UserModel.get().deletePhoto(pid)
                        .compose(bindToDestroy())
                        .subscribe((response, throwable) -> {
                            if (throwable != null) {
                                return;
                            }
                            SingleToastUtil.showToast("删除成功");
                            // Removes the shown photo so PHOTO_BACK_KEY carries only the remaining
                            // ones, then closes.
                            mPhotos.remove(photo);
                            Intent data = new Intent();
                            data.putParcelableArrayListExtra(PHOTO_BACK_KEY, mPhotos);
                            setResult(32, data);
                            finish();
                        }));
        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(backendItem);
        buttonItems.add(deleteItem);
        // Shows both items in a common popup with a cancel label.
        getDialogManager().showCommonPopupDialog(buttonItems, "取消", true);
    }

    /**
     * Builds each page's ImageView on demand from mUrls and uses that view itself as the page key.
     */
    public final class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // True only for the page's own view, because instantiateItem returns the view as its
            // key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap on any picture closes the screen the same way Back does.
            imageView.setOnClickListener(v -> onBackPressed());
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(imageView).load(mUrls.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Takes out the view created for this page so the pager can drop it when it scrolls
            // out of range.
            container.removeView((View) object);
        }
    }
}
