/*
 * Bottom-sheet menu for a box screen. It holds two switches backed by BoxModel's message and
 * animation settings, and several entries that open other box dialogs. The constructor keeps the
 * context, price, key count and box type. init binds the click handler and the type, restyles the
 * message switch for type 3, and seeds both switches from BoxModel before attaching listeners that
 * write each change straight back. onClick sends each entry to its target and then dismisses this
 * sheet, except the close icon, which goes through closeDialog.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tordarel.utils.ActivityUtils;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.DialogBoxMoreBinding;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.CloseBoxEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

/**
 * com.bravatro.hanhan.avroom.goldbox.BoxMoreDialog
 *
 */
@ActLayoutRes(R.layout.dialog_box_more)
public class BoxMoreDialog extends BaseBindingBtsDialog<DialogBoxMoreBinding> implements View.OnClickListener {

    /**
     * Used to open the follow-up dialogs. The record entry casts it to AVRoomActivity, so it must
     * be that activity whenever that entry is tapped.
     */
    public Context mContext;
    public int mPrice;
    public long mKeyNum;
    public int boxType;

    public BoxMoreDialog(Context context, int price, long keyNum, int type) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.mContext = context;
        this.mPrice = price;
        this.mKeyNum = keyNum;
        this.boxType = type;
    }

    @Override
    public void init() {
        mBinding.setClick(this);
        mBinding.setVariable(BR.boxType, boxType);
        if (boxType == 3) {
            mBinding.stMsg.setThumbResource(R.drawable.switch_custom_thumb_selector);
            mBinding.stMsg.setTrackResource(R.drawable.switch_custom_track_selector);
        }
        // The checked state is set before the listener is attached, so seeding does not write the
        // same value back into BoxModel.
        mBinding.stMsg.setChecked(BoxModel.get().isMsgOpen());
        mBinding.stMsg.setOnCheckedChangeListener((buttonView, isChecked) -> BoxModel.get().setMsgOpen(isChecked));

        mBinding.stAnim.setChecked(BoxModel.get().isAnimOpen());
        mBinding.stAnim.setOnCheckedChangeListener((buttonView, isChecked) -> BoxModel.get().setAnimOpen(isChecked));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_repot: {
                // Type 3 opens its own jackpot list. Every other type, including 1 and 2, opens
                // the gold list.
                if (boxType != 3) {
                    new BoxJackpotDialog(mContext, BoxModel.BOX_TYPE_GOLD).show();
                } else {
                    new BoxJackpotDialog(mContext, 3).show();
                }
                dismiss();
                break;
            }
            case R.id.iv_close: {
                closeDialog();
                break;
            }
            case R.id.tv_get_magic: {
                // Price and key count are passed on to PubTopLineDialog. A CloseBoxEvent is posted
                // so that RxBus subscribers can close the box screen behind it.
                new PubTopLineDialog(mContext, mPrice, mKeyNum).openDialog();
                RxBus.get().post(new CloseBoxEvent());
                dismiss();
                break;
            }
            case R.id.tv_record: {
                // The record dialog goes onto the top fragment's child manager. If there is no top
                // fragment, nothing opens, but the sheet is still dismissed.
                Fragment fragment = ActivityUtils.getTopFragment((AVRoomActivity) mContext);
                if (fragment != null) {
                    BoxRecordDialog recordDialog = BoxRecordDialog.newInstance(boxType);
                    recordDialog.show(fragment.getChildFragmentManager());
                }
                dismiss();

                break;
            }
            case R.id.tv_help: {
                BoxHelpDialog helpDialog = new BoxHelpDialog(mContext, boxType);
                helpDialog.openDialog();
                dismiss();
                break;
            }
        }

    }

}
