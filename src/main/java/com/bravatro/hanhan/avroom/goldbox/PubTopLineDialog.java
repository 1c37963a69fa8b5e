/*
 * Dialog for publishing a headline by buying gold-box keys in bundles of 10 or 100, where the cost
 * shown is the price times the bundle size. Publishing calls BoxModel.buyKey and handles the error
 * cases. On success it updates the key count and gold balance, broadcasts the result over RxBus,
 * opens the success dialog and closes. The key-use button opens GoldBoxActivity with the held keys
 * instead. mDisposable allows only one purchase subscription at a time and is disposed on detach.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.databinding.DialogPubHeadLineBinding;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

@ActLayoutRes(R.layout.dialog_pub_head_line)
public class PubTopLineDialog extends BaseBindingDialog<DialogPubHeadLineBinding> implements View.OnClickListener
{
    public Context mContext;

    public Disposable mDisposable;

    /**
     * Held key count; it is replaced by the server's figure after each successful purchase.
     */
    public long mKeyNum;

    public int mPrice;

    public PubTopLineDialog(Context context, int price, long keyNum)
    {
        super(context);
        mContext = context;
        mPrice = price;
        mKeyNum = keyNum;
    }

    @Override
    public void init()
    {
        mBinding.setClick(this);

        mBinding.etContent.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The counter shows the current length out of 20, so typing "hello" shows "5/20".
                mBinding.tvNum.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        // Sets the starting counter, because the watcher fires only on later edits.
        mBinding.tvNum.setText(mBinding.etContent.getText().toString().length() + "/20");

        // Starts with the 10-bundle cost, the same as the rb_normal branch: a price of 30 shows
        // 300 here and 3000 for the 100 bundle.
        mBinding.tvGold.setText(String.valueOf(mPrice * 10));
        mBinding.tvKeyNum.setText(JavaUtil.transBigNum(mKeyNum));
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.v_head_line:
                HeadLinesRecordActivity.start(mContext, 6);
                break;
            case R.id.rb_normal:
                mBinding.tvGold.setText(String.valueOf(mPrice * 10));
                mBinding.tvMagic.setText("魔法棒10个");
                break;
            case R.id.rb_exalted:
                mBinding.tvGold.setText(String.valueOf(mPrice * 100));
                mBinding.tvMagic.setText("魔法棒100个");
                break;
            case R.id.tv_charge:
                PayModel.CURRENT_FORM_PAY_TYPE = 0;
                ChargeActivity.start(getContext());
                break;
            case R.id.tv_publish:
                // Taps within 500 ms of the last one are ignored.
                if (ViewUtils.isFastDoubleClick(500))
                {
                    return;
                }

                // A second purchase is blocked while the earlier subscription reports that it is
                // not disposed.
                if (mDisposable != null && !mDisposable.isDisposed())
                {
                    return;
                }

                mDisposable = BoxModel
                        .get()
                        .buyKey(BoxModel.BOX_TYPE_GOLD, mBinding.rbNormal.isChecked() ? 10 : 100, mBinding.etContent.getText().toString())
                        .doOnError(new Consumer<Throwable>()
                        {
                            @Override
                            public void accept(Throwable throwable) throws Exception
                            {
                                if (throwable instanceof ServerException)
                                {
                                    ServerException error = (ServerException) throwable;
                                    // Error code 10108 opens an OK/cancel prompt whose confirm
                                    // opens the page from UriProvider; the cast requires mContext
                                    // to be a BaseActivity.
                                    if (error.code == 10108)
                                    {
                                        ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", () -> {
                                            CommonWebViewActivity.start(mContext, UriProvider.getMengshengRealNamePage());
                                        });
                                    }
                                    else if (error.showPurseLock())
                                    {
                                        ((BaseActivity) mContext).getDialogManager().showPurseLockDialog();
                                        // The purse-lock case returns early, so it is the only
                                        // path that skips the generic error tip below.
                                        return;
                                    }
                                }
                                else if (throwable instanceof BalanceNotEnoughExeption)
                                {
                                    // A low balance sets the pay source values and pushes room
                                    // event 16 on the chat room event stream before the tip is
                                    // shown.
                                    PayModel.CURRENT_FORM_PAY_TYPE = 18;
                                    RechargeDialogFragment.setFrom("headlines");
                                    IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16));
                                }
                                ErrorTipUtils.showNetErrorTip(throwable);
                            }
                        })
                        .subscribe(keyInfo ->
                        {
                            SingleToastUtil.showToast("发布成功！头条将展示在首页~");
                            mKeyNum = keyInfo.getKeyNum();
                            mBinding.tvKeyNum.setText(JavaUtil.transBigNum(keyInfo.getKeyNum()));

                            // The gold balance is set from the response's goldNum, converted to
                            // float.
                            PayModel.get().changeGold((float) keyInfo.getGoldNum());
                            RxBus.get().post(keyInfo);

                            // The bundle size and text are read again from the views at success
                            // time; the key count is narrowed to int, and mContext must be a
                            // FragmentActivity.
                            TopLineSuccessDialog.show(
                                    ((FragmentActivity) mContext).getSupportFragmentManager(),
                                    (int) mKeyNum,
                                    mBinding.rbNormal.isChecked() ? 10 : 100,
                                    mPrice,
                                    mBinding.etContent.getText().toString());
                            dismiss();
                        });
                break;
            case R.id.tv_key_use:
                // A count of zero or less only shows a toast and leaves this dialog open.
                if (mKeyNum <= 0)
                {
                    SingleToastUtil.showToast("没有魔法棒可以使用哦~");
                    return;
                }

                GoldBoxActivity dialog = new GoldBoxActivity(mContext, 1, mPrice, mKeyNum);
                // When GoldBoxActivity is dismissed, a BoxBall of type 1 is posted over RxBus.
                dialog.setOnDismissListener(dialog1 -> {
                    BoxBall ball = new BoxBall();
                    ball.setType(1);
                    RxBus.get().post(ball);
                });
                dialog.show();

                // This dialog closes right after the other one is shown.
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (mDisposable != null)
        {
            // Disposing here stops a pending purchase from touching the views after detach.
            mDisposable.dispose();
        }
    }
}
