/*
 * Lists the room's decorations in a three-column grid and lets the user apply one or preview its
 * SVGA animation. init loads the list through RoomStyleVm, and initPosition records which item is
 * already in use as selectPosition. Tapping another item sends userDress with the room uid and the
 * decoration id while a loading dialog shows. On success it moves the in-use flag from the old
 * selection to the new one. The play button opens a preview overlay, which the close button, a tap
 * on the overlay or the back key hides.
 */
package com.bravatro.hanhan.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomStyleVm;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.ActRoomStyleBinding;
import com.bravatro.hanhan.ui.widget.LoadingDialog;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomDressInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

@ActLayoutRes(R.layout.act_room_style)
public class RoomStyleActivity extends BaseVmActivity<ActRoomStyleBinding, RoomStyleVm> {
    public BaseAdapter<RoomDressInfo> dressadapter;
    /**
     * Set as the adapter's empty view. It shows the loading tip until the load ends, and switches
     * to the empty type if the load fails.
     */
    public EmptyView emptyView;
    public LoadingDialog loadingDialog;

    /**
     * Adapter index of the decoration in use, or -1 when none is known. It must always agree with
     * the items' use flags.
     */
    public int selectPosition = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomStyleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public RoomStyleVm creatModel() {
        return VmProviders.of(this).get(RoomStyleVm.class);
    }

    @Override
    public void init() {
        initTitleBar("更换房间装扮");
        emptyView = new EmptyView(this);
        // Registering style_play_btn in convert is what lets the child-click listener below
        // receive taps on that button.
        dressadapter = new BaseAdapter<RoomDressInfo>(R.layout.item_room_style, BR.dressInfo) {
            @Override
            public void convert(BindingViewHolder holder, RoomDressInfo item) {
                super.convert(holder, item);
                holder.addOnClickListener(R.id.style_play_btn);
            }
        };

        // Pushes the preview title down by the status bar height so that it sits below the status
        // bar.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.titlePreview.getLayoutParams();
        marginLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight();
        mBinding.titlePreview.setLayoutParams(marginLayoutParams);

        mBinding.tvRoomStyleClose.setOnClickListener(v -> mBinding.clSvgaPreview.setVisibility(View.GONE));
        mBinding.clSvgaPreview.setOnClickListener(v -> mBinding.clSvgaPreview.setVisibility(View.GONE));

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(dressadapter);
        dressadapter.setOnItemClickListener((adapter, view,position) -> {

            // Tapping the decoration already in use sends no request.
            if (position == selectPosition) return;

            // The room uid and the decoration id are turned into strings by concatenating them
            // with "".
            getViewModel().userDress(AvRoomDataManager.get().getRoomUid() + "", dressadapter.getData().get(position).getId() + "")
                    .compose(bindToDestroy())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            loadingDialog = new LoadingDialog(RoomStyleActivity.this);
                            loadingDialog.show();
                        }
                    })
                    .doOnError(new ErrorConsumer(true))
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        }
                    })
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            //装扮使用成功
                            uploadClickEvent("change_y_room_decor");
                            // Shows the message string that the request returned.
                            SingleToastUtil.showToast(s);

                            // Clears the old flag before setting the new one. For example, with
                            // selectPosition 0 and a tap on item 2, item 0 becomes unused, item 2
                            // becomes used, selectPosition becomes 2, and the full refresh redraws
                            // both cells.
                            if (selectPosition != -1) {
                                dressadapter.getData().get(selectPosition).setUse(false);
                            }
                            dressadapter.getData().get(position).setUse(true);
                            selectPosition = position;
                            dressadapter.notifyDataSetChanged();
                        }
                    });
        });

        dressadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.style_play_btn) {
                    RoomDressInfo msgData = (RoomDressInfo) dressadapter.getData().get(position);
                    if(msgData == null) return;

                    String svgaPreview = msgData.getSvgaPreview();
                    // A decoration with no preview URL ignores the play button.
                    if(!TextUtils.isEmpty(svgaPreview)) {
                        showSvgaAnimation(svgaPreview);
                    }
                }
            }
        });

        dressadapter.setEmptyView(emptyView);
        emptyView.setLoadingTipType();
        // Only the loading tip is shown until the load ends. A successful load goes only to
        // initPosition, which reads the adapter's data.
        getViewModel().loadData(false).compose(bindToDestroy())
                .subscribe(new SingleObserver<List<RoomDressInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<RoomDressInfo> roomDressInfos) {
                        initPosition(roomDressInfos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (emptyView != null) {
                            emptyView.setEmptyType();
                        }
                    }
                });
    }

    @Override
    public void onLeftClickListener() {
        onBackPressed();
    }

    /**
     * Releases the dialog and the animation view after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if(mBinding.anmiMation!=null){
            mBinding.anmiMation.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open preview and leaves the page only when no preview is showing.
        if(mBinding.clSvgaPreview.getVisibility() == View.VISIBLE) {
            mBinding.clSvgaPreview.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    public final void showSvgaAnimation(String url) {
        mBinding.clSvgaPreview.setVisibility(View.VISIBLE);

        //计算高宽比例
        ViewGroup.LayoutParams layoutParams = mBinding.anmiMation.getLayoutParams();
        // Sets the height from the screen width. For example, a screen 1080 px wide gives
        // (int)(1080 × 2.1653333) = 2338 px.
        layoutParams.height = (int)(ScreenUtils.getScreenWidth() * 2.1653333f);
        mBinding.anmiMation.setLayoutParams(layoutParams);

        // 播放svga
        mBinding.anmiMation.playAnim(url, -1);
    }

    /**
     * Reads use flags from the adapter's data, not from the list passed in, so the adapter must
     * already hold at least as many items as the list. The first item in use wins. For a null or
     * empty list, selectPosition stays -1.
     */
    public final void initPosition(List<RoomDressInfo> mRoomDressInfos) {
        if (ListUtils.isListEmpty(mRoomDressInfos)) return;
        for (int i = 0; i < mRoomDressInfos.size(); i++) {
            boolean isUse = dressadapter.getData().get(i).isUse();
            if (isUse) {
                selectPosition = i;
                return;
            }
        }
    }

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        businessModule = "g_room";
        pageName = "room_management";
    }
}
