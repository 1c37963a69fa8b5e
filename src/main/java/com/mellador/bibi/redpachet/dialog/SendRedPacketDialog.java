/*
 * Dialog for sending a red packet, either with a typed count and amount (type 6, room scope) or by
 * picking a preset from a three-column grid (type 7, all scope). init reads per-scope limits,
 * creates the RedPacketVm, wires text watchers, picks the scope from the current room and requests
 * presets and greeting texts. setRoomTips and setAllTips switch the view model's type and limits.
 * SendRedPack copies the matching inputs into the view model and sends.
 */
package com.mellador.bibi.redpachet.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogSendRedpacketBinding;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ResRedPacketList;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.mellador.bibi.redpachet.adapter.RvAppRedPackListAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedPacketVm;

import java.util.List;

/**
 * Class note:发送红包dialog
 */

@ActLayoutRes(R.layout.dialog_send_redpacket)
public class SendRedPacketDialog extends BaseBindingDialog<DialogSendRedpacketBinding>
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    protected SendRedPacketDialog() {
        super(null);
    }

    public RedPacketVm viewModel;
    public Context mContext;
    public RvAppRedPackListAdapter rvAppRedPackListAdapter;
    public List<String> redpacketTextList;
    /**
     * Limits from the cached init info, read at the start of init before any tips method builds
     * texts from them; they stay 0 when no cache exists.
     */
    public int redPacketRoomCountMost;
    public int redPacketServerCountMost;
    public int redPacketRoomAmountLeast;
    public int redPacketServerAmountLeast;

    @Override
    public void init() {
        InitInfo cacheInitInfo = InitialModel.get().getCacheInitInfo();
        if(cacheInitInfo != null){
            redPacketRoomCountMost = cacheInitInfo.getRedPacketRoomCountMost();
            redPacketServerCountMost = cacheInitInfo.getRedPacketServerCountMost();
            redPacketRoomAmountLeast = cacheInitInfo.getRedPacketRoomAmountLeast();
            redPacketServerAmountLeast = cacheInitInfo.getRedPacketServerAmountLeast();
        }

        // The view model must exist before the binding, the count watcher and the tips methods use
        // it.
        viewModel = new RedPacketVm();


        mBinding.setViewModel(viewModel);
        mBinding.setClick(this);

        //红包个数输入框监听，超过上限时标红
        mBinding.etPacketCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, and a non-numeric or overflowing value only logs the
                // parse exception, leaving the color unchanged. With a limit of 50, typing 51
                // turns the text red while 50 keeps it white. The limit is viewModel.count, so
                // switching scope changes the threshold for the next edit.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        int packetCount = Integer.valueOf(String.valueOf(s));
                        mBinding.etPacketCount.setTextColor(packetCount > viewModel.count ? Color.parseColor("#FF0F3A") : Color.WHITE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //金额输入框监听
        mBinding.etJdCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The amount text is mirrored unchanged into tvGold on every edit.
                mBinding.tvGold.setText(s.toString());
            }
        });

        // Licensed rooms offer both scopes but hide the room option and force the all scope when
        // the room's red packets are closed; other rooms hide the all option and stay in room
        // scope.
        if (AvRoomDataManager.get().isLicenseRoom()) {
            if (!AvRoomDataManager.get().mCurrentRoomInfo.isRoomRedPacketClose()) {
                mBinding.rbRoom.setVisibility(View.VISIBLE);
                setRoomTips();
            } else {
                mBinding.rbRoom.setVisibility(View.GONE);
                mBinding.rbAll.setChecked(true);
                setAllTips();
            }
        } else {
            mBinding.rbAll.setVisibility(View.GONE);
            setRoomTips();

        }
        //获取红包列表
        getRedPacketListAndTextList();
        // Presets are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        mBinding.rvAppRedPackList.setLayoutManager(gridLayoutManager);
        rvAppRedPackListAdapter = new RvAppRedPackListAdapter(R.layout.item_rv_redpacklist);
        mBinding.rvAppRedPackList.setAdapter(rvAppRedPackListAdapter);
        rvAppRedPackListAdapter.setOnItemClickListener(this);

    }

    @SuppressLint("CheckResult")
    public final void getRedPacketListAndTextList(){
        // The first preset is checked before it reaches the adapter, so a type 7 send has a
        // selection without any tap; a null or empty list leaves nothing checked.
        viewModel.getRedpackList("7").subscribe(resRedPacketList -> {
            List<ResRedPacketList.DataBean> data = resRedPacketList.getData();
            ResRedPacketList.DataBean item = data != null && !data.isEmpty() ? data.get(0) : null;
            if(item != null){
                item.setCheck(true);
            }
            rvAppRedPackListAdapter.setNewData(data);
        });
        viewModel.getRedpackTextList().subscribe(resRedPacketText -> {
            // The first greeting becomes the default text; the whole list is kept for the
            // selection popup.
            redpacketTextList = resRedPacketText.getData();
            if (redpacketTextList != null && redpacketTextList.size() != 0) {
                mBinding.tvAppRedPackText.setText(redpacketTextList.get(0));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                KeyBoardUtils.hideKeyBoard(mContext, mBinding.etPacketCount);
                closeDialog();
                break;
            case R.id.tv_send:
                SendRedPack();
                break;
            case R.id.rb_all:
                setAllTips();
                break;
            case R.id.rb_room:
                setRoomTips();
                break;
            case R.id.rl_sele_text:
                showSeleRedPackTextDialog();
                break;
            default:
                break;
        }

    }

    /**
     * 显示选择红包文本弹窗
     */
    public final void showSeleRedPackTextDialog() {
        // The popup gets the loaded greeting list, or null if it has not arrived yet, and its
        // choice replaces the shown text.
        SeleRedPackTextDialog seleRedPackTextDialog = new SeleRedPackTextDialog(context, redpacketTextList, str -> {
            mBinding.tvAppRedPackText.setText(str);
        });
        // Width matches the anchor row and the popup drops 6dp below it; the arrow stays selected
        // until the popup dismisses.
        seleRedPackTextDialog.setWidthToMath(mBinding.rlSeleText.getWidth());
        seleRedPackTextDialog.showAsDropDown(mBinding.rlSeleText,0,DisplayUtils.dp2px(6));
        mBinding.ivIsPopShow.setSelected(true);
        seleRedPackTextDialog.setOnDismissListener(() -> {
            mBinding.ivIsPopShow.setSelected(false);
        });
    }

    public final void SendRedPack() {
        // Type 6 takes the trimmed typed amount and count and the free text; type 7 takes the
        // checked preset's amount and count and the chosen greeting.
        if (viewModel.type.get() == 6) {
            viewModel.redAmount.set(mBinding.etJdCount.getText().toString().trim());
            viewModel.redCount.set(mBinding.etPacketCount.getText().toString().trim());
            viewModel.text.set(mBinding.etText.getText().toString());
        }else if(viewModel.type.get() == 7){
            for (int i = 0; i < rvAppRedPackListAdapter.getData().size(); i++) {
                ResRedPacketList.DataBean item = rvAppRedPackListAdapter.getData().get(i);
                // If several items were checked, the last one wins, though onItemClick keeps only
                // one checked.
                if(item.isCheck()){
                    viewModel.redAmount.set(item.getAmount());
                    viewModel.redCount.set(item.getCount());
                    viewModel.text.set(mBinding.tvAppRedPackText.getText().toString());
                }
            }
        }

        // Only success is handled: the dialog closes and a toast confirms.
        viewModel.sendRedPacket().subscribe(s -> {
            closeDialog();
            SingleToastUtil.showToast("发送成功");
        });
    }

    /**
     * Switches to type 6 and applies the room limits; with a room count limit of 50 the tip reads
     * 红包个数最多50个. viewModel.count then drives the count field's warning color.
     */
    public final void setRoomTips() {
        viewModel.type.set(6);
        mBinding.tvTipCount.setText("红包个数最多" + redPacketRoomCountMost + "个");
        mBinding.tvTipNum.setText("红包总金额不低于" + redPacketRoomAmountLeast + "淘乐币，且是100的倍数");
        viewModel.count = redPacketRoomCountMost;
        viewModel.num = redPacketRoomAmountLeast;
    }

    /**
     * Same as setRoomTips, but with type 7 and the server-wide limits.
     */
    public final void setAllTips() {
        viewModel.type.set(7);
        mBinding.tvTipCount.setText("红包个数最多" + redPacketServerCountMost + "个");
        mBinding.tvTipNum.setText("红包总金额不低于" + redPacketServerAmountLeast + "淘乐币，且是100的倍数");
        viewModel.count = redPacketServerCountMost;
        viewModel.num = redPacketServerAmountLeast;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single selection: every flag is cleared and the tapped one is set. A full refresh then
        // lets each row recompute its background and text states.
        List<ResRedPacketList.DataBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
          data.get(i).setCheck(false);
        }
        data.get(position).setCheck(true);
        adapter.notifyDataSetChanged();
    }
}
