/*
 * Shows a bottom sheet with a three-column grid of room tags, filled through setData, and passes
 * the tag the user taps to a ChangeRoomListener. The constructor sets the content view before
 * calling init, which sets up the window, wires the close button and builds the adapter. A tap
 * first uploads a tracking event, shaped by the buriedPoint's business module. It then hands the
 * tag to the listener and dismisses. When clearCallback is set, the listener reference is dropped
 * after that first tap.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.IBuriedPoint;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.room.bean.TagBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeRoomDialog extends AppCompatDialog {
    public final Context mContext;
    public RecyclerView rvList;
    public GridLayoutManager gridLayoutManager;
    /**
     * When true, mChangeRoomListener is set to null after an item tap. It starts false and is
     * changed only through this public field.
     */
    public boolean clearCallback;
    public ChangeRoomListener mChangeRoomListener;
    public RvChangeRoomAdapter rvChangeRoomAdapter;
    /**
     * Chooses between calling the listener inline and going through setTag. Both branches end in
     * the same listener call followed by dismiss.
     */
    public boolean isFirstCreatRoom;
    /**
     * Optional tracking sink; null skips every upload. A business module of "m_business" picks the
     * "my_room_2" and JSON form over the "my_room_1" form.
     */
    public IBuriedPoint buriedPoint;

    public ChangeRoomDialog(Context context, ChangeRoomListener changeRoomListener) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.mContext = context;
        clearCallback = false;
        // The layout must be set before init, because init looks up rv_list and iv_close in it.
        setContentView(R.layout.dialog_changeroom);
        this.mChangeRoomListener = changeRoomListener;
        this.isFirstCreatRoom = false;
        init();
    }

    public final void init() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full width, content height and bottom gravity make the window sit as a sheet along the
        // bottom edge of the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        // The close button cancels first, so any cancel listener fires. Then, if tracking is set,
        // it records which of the two room pages was shut.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            cancel();
            if (buriedPoint != null) {
                if ("m_business".equals(buriedPoint.getBusinessModule())) {
                    buriedPoint.uploadClickEvent("my_room_2", "shut_down");
                } else {
                    buriedPoint.uploadClickEvent("my_room_1", "shut_down");
                }
            }
        });
        // Three columns: for example, seven tags lay out as rows of 3, 3 and 1.
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvList.setLayoutManager(gridLayoutManager);
        rvChangeRoomAdapter = new RvChangeRoomAdapter(R.layout.itemview_rv_changeroom);
        rvList.setAdapter(rvChangeRoomAdapter);
        rvChangeRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, which is the list last passed to
            // setData.
            TagBean chargeModeType = (TagBean) adapter.getData().get(position);
            if (buriedPoint != null) {
                if ("m_business".equals(buriedPoint.getBusinessModule())) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The tag id is sent as a JSON "type" field, so id 5 gives {"type":5}. A
                        // JSONException skips only this upload, and the tap still reaches the
                        // listener.
                        jsonObject.put("type",chargeModeType.getId());
                        UploadPointUtils.uploadClick(buriedPoint.getBusinessModule(),"my_room","room_type",jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Outside the business module, the id is folded into the event name instead,
                    // so id 5 gives "play_method_5".
                    buriedPoint.uploadClickEvent("my_room_1", "play_method_" + chargeModeType.getId());
                }
            }
            if (isFirstCreatRoom) {
                mChangeRoomListener.clickItemViewListener(chargeModeType);
                dismiss();
                if (clearCallback) {
                    mChangeRoomListener = null;
                }
            } else {
                setTag(chargeModeType);
                if (clearCallback) {
                    mChangeRoomListener = null;
                }
            }
        });
    }

    /**
     * setNewData replaces the whole list the grid shows.
     */
    public void setData(List<TagBean> list) {
        rvChangeRoomAdapter.setNewData(list);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Hands the tag to the listener, then closes. It reads mChangeRoomListener without a null
     * check, so a listener must still be assigned when this runs.
     */
    public final void setTag(TagBean chargeModeType) {
        mChangeRoomListener.clickItemViewListener(chargeModeType);
        dismiss();
    }

    public static class RvChangeRoomAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

        public RvChangeRoomAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        public void convert(BaseViewHolder helper, TagBean item) {
            ImageView ivTag = (ImageView) helper.itemView.findViewById(R.id.iv_tag);
            // Loads the tag icon into a rectangular image with corner value 8, using default_cover
            // as the placeholder.
            ImageLoadUtils.loadRectImage(mContext,
                    item.getIcon(),
                    ivTag,
                    R.drawable.default_cover,
                    8);
        }
    }

    public interface ChangeRoomListener {
        void clickItemViewListener(TagBean chargeModeType);
    }

}
