/*
 * A bottom sheet for room guests that shows the current room's wish gifts in a horizontal list and
 * who has contributed to them. When the view is created, it wires the adapter's send-gift
 * callback, draws from the wish data AvRoomDataManager already holds, then requests the room's
 * wish list and redraws once that succeeds. Sending is handed to an OnGiftDialogV2BtnClickListener
 * set from outside. That listener is cleared, and the pending request disposed, when the view is
 * destroyed.
 */
package com.bravatro.hanhan.avroom.authorwish.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.authorwish.adapter.AuthorWishGiftAdapter
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener
import com.bravatro.hanhan.databinding.DialogFmAuthorWishGuestBinding
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean
import com.bravatro.xchat_android_core.room.authorwish.bean.WishGiftBean
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class FmAuthorWishGuestDialog : BottomSheetDialogFragment() {

    private lateinit var mBinding: DialogFmAuthorWishGuestBinding
    private lateinit var authorWishGiftAdapter: AuthorWishGiftAdapter
    /**
     * Stays null until setGiftDialogV2BtnClickListener is called; the send path uses a safe call,
     * so taps before then do nothing.
     */
    private var mGiftDialogBtnClickListener: OnGiftDialogV2BtnClickListener? =null

    override fun getTheme(): Int {
        return R.style.ErbanBottomSheetDialog
    }

    /**
     * Holds the wish-list subscription so onDestroyView can cancel it before a late result touches
     * the destroyed binding.
     */
    private val mCompositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fm_author_wish_guest, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with no data; its rows only arrive through setNewData in setWishData.
        authorWishGiftAdapter = AuthorWishGiftAdapter(null,false,false)
        mBinding.ryContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.ryContent.adapter = authorWishGiftAdapter
        // The adapter must be assigned before initData, because setWishData calls setNewData on it
        // and an unset lateinit would throw.
        initListener()
        initData()
    }

    private fun initListener() {
        authorWishGiftAdapter.apply {
            setActionListener(object : AuthorWishGiftAdapter.OnClickActionListener {
                override fun onSendGift(wishGiftBean: WishGiftBean, position: Int) {
                    val wishGiftInfo = wishGiftBean.wishGiftInfo
                    // A gift entry with no wishGiftInfo is ignored.
                    wishGiftInfo?.apply {
                        setShowSuccessToast(true)
                        // This shared static on PayModel is written just before the send call, so
                        // it holds this value when the send runs.
                        PayModel.CURRENT_FORM_PAY_TYPE = 12
                        // Apart from the gift and the room uid, every argument is fixed for each
                        // send from this dialog.
                        mGiftDialogBtnClickListener?.onSendGiftV2BtnClick(
                            this,
                            AvRoomDataManager.get().roomUid,
                            1, "fm_author", false, 1
                        )
                    }
                }

                // Deleting, tapping content and adding are not handled in this guest view.
                override fun onDeleteGift(wishGiftBean: WishGiftBean, position: Int) {

                }

                override fun onClickContent(wishGiftBean: WishGiftBean, position: Int) {
                }

                override fun onAddGift(position: Int) {
                }

            })
        }
    }

    private fun initData() {
        // Draws at once from the cached room data so the sheet has content while the request is
        // pending.
        setWishData()
        val wishList = AuthorWishModel.getWishList(AvRoomDataManager.get().roomUid)
        wishList.subscribe(object : SingleObserver<AuthorWishBean> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onSuccess(authorWishBean: AuthorWishBean) {
                // Redraws from AvRoomDataManager, not from the bean passed to this callback.
                setWishData()
            }

            // Errors are dropped; the sheet keeps whatever the first draw showed.
            override fun onError(e: Throwable) {
            }
        })
    }

    override fun onDestroyView() {
        // Dropping the listener here stops sends from reaching a host that may be going away.
        mGiftDialogBtnClickListener = null
        super.onDestroyView()
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    fun setWishData() {
        // With no wish data, nothing is drawn and the views keep their layout defaults.
        if (AvRoomDataManager.get().authorWishBean == null) return
        val authorWishBean = AvRoomDataManager.get().authorWishBean

        //贡献者判断
        val usersContributeList = authorWishBean.usersContributeList
        // With no contributors, only the first avatar slot is shown, using the empty placeholder.
        if (usersContributeList.isNullOrEmpty()) {
            mBinding.tvBoostNum.text = "快为主播助力吧"
            hideAvatar()
            mBinding.ryBoostList.ivAvatar1.visibility = View.VISIBLE
            mBinding.ryBoostList.ivAvatar1.setImageResource(R.drawable.img_avatar_empty)
        } else {
            mBinding.tvBoostNum.text = authorWishBean.usersContributeListNum.toString() + "人已助力"
            // The branch follows usersContributeListNum, not the list size, and setAvatar indexes
            // the list directly. So the list must hold at least min(count, 3) entries. Example: a
            // count of 5 shows three avatars plus the more icon.
            when (authorWishBean.usersContributeListNum) {
                1 -> {
                    hideAvatar()
                    setAvatar(mBinding.ryBoostList.ivAvatar1,authorWishBean,0)
                }
                2 -> {
                    hideAvatar()
                    setAvatar(mBinding.ryBoostList.ivAvatar1,authorWishBean,0)
                    setAvatar(mBinding.ryBoostList.ivAvatar2,authorWishBean,1)
                }
                3 -> {
                    hideAvatar()
                    setAvatar(mBinding.ryBoostList.ivAvatar1,authorWishBean,0)
                    setAvatar(mBinding.ryBoostList.ivAvatar2,authorWishBean,1)
                    setAvatar(mBinding.ryBoostList.ivAvatar3,authorWishBean,2)
                }
                else -> {
                    // Each branch hides all slots first, so avatars from a previous draw do not
                    // linger.
                    hideAvatar()
                    setAvatar(mBinding.ryBoostList.ivAvatar1,authorWishBean,0)
                    setAvatar(mBinding.ryBoostList.ivAvatar2,authorWishBean,1)
                    setAvatar(mBinding.ryBoostList.ivAvatar3,authorWishBean,2)
                    mBinding.ryBoostList.ivMore.setImageResource(R.drawable.ic_giftdream_more)
                    mBinding.ryBoostList.ivMore.visibility = View.VISIBLE
                }
            }
        }
        //心愿礼物
        val roomFmWishVoList = authorWishBean.roomFmWishVoList
        // An empty or null wish list clears the gifts the adapter was given before.
        if (roomFmWishVoList.isNullOrEmpty()) {
            // Returning early leaves nothing else to do, since the wish gifts are the last part
            // drawn.
            authorWishGiftAdapter.setNewData(mutableListOf<WishGiftBean>())
            return
        } else {
            val newList = mutableListOf<WishGiftBean>()
            // Each raw entry is wrapped in a WishGiftBean and keeps its order from the server
            // list.
            for (giftInfo in authorWishBean.roomFmWishVoList!!) {
                newList.add(WishGiftBean(giftInfo))
            }
            authorWishGiftAdapter.setNewData(newList)
        }
    }
    private fun hideAvatar(){
        mBinding.ryBoostList.ivAvatar1.visibility = View.GONE
        mBinding.ryBoostList.ivAvatar2.visibility = View.GONE
        mBinding.ryBoostList.ivAvatar3.visibility = View.GONE
        mBinding.ryBoostList.ivMore.visibility = View.GONE
    }
    private fun setAvatar(view: ImageView,bean:AuthorWishBean,index:Int){
        // Precondition: index must be below the size of usersContributeList, or this throws.
        val beanX = bean.usersContributeList!![index]
        view.visibility = View.VISIBLE
        ImageLoadUtils.loadAvatar(view.context, beanX.avatar,view)
    }

    /**
     * Makes the sheet full width with content height, pins it to the bottom, and lets a tap
     * outside cancel it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            window.attributes = lp
        }
        return dialog
    }

    /**
     * Call this after show; onDestroyView clears the listener, so a recreated view needs it set
     * again.
     */
    fun setGiftDialogV2BtnClickListener(listener: OnGiftDialogV2BtnClickListener){
        this.mGiftDialogBtnClickListener = listener
    }

    companion object {
        @JvmStatic
        val TAG: String = FmAuthorWishGuestDialog::class.java.simpleName

        @JvmStatic
        fun show(fragmentManager: FragmentManager): FmAuthorWishGuestDialog {
            val dialog = FmAuthorWishGuestDialog()
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}
