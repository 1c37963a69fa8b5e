/*
 * Shows a bottom sheet with a room host's wish, built from the authorWishBean held on
 * AvRoomDataManager, and lets the host restart or modify that wish. onViewCreated sets up the
 * horizontal gift list, then calls initListener and initData. Every render goes through
 * setWishData, which reads only the shared bean and never a value passed to it. Subscriptions from
 * AuthorWishModel are added to mCompositeDisposable, which onDestroyView disposes. mBinding and
 * the adapter are lateinit, so setWishData must not run before onCreateView and onViewCreated have
 * assigned them.
 */
package com.bravatro.hanhan.avroom.authorwish.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.authorwish.adapter.AuthorWishGiftAdapter
import com.bravatro.hanhan.databinding.DialogFmAuthorWishAuthorBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean
import com.bravatro.xchat_android_core.room.authorwish.bean.WishGiftBean
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class FmAuthorWishAuthorDialog : BottomSheetDialogFragment()  {

    /**
     * Holds the savaWish and getWishList subscriptions; after onDestroyView disposes it,
     * CompositeDisposable disposes any later add at once.
     */
    var mCompositeDisposable = CompositeDisposable()
    lateinit var mBinding:DialogFmAuthorWishAuthorBinding
    lateinit var authorWishGiftAdapter: AuthorWishGiftAdapter
    companion object{
        @JvmStatic
        val TAG = FmAuthorWishAuthorDialog::class.java.simpleName
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
        ):FmAuthorWishAuthorDialog {
            // DialogFragment.show commits a fragment transaction, so the view and the bindings are
            // not created yet when this returns the instance.
            val dialog = FmAuthorWishAuthorDialog()
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fm_author_wish_author,container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with no data; setWishData fills it from the shared bean.
        authorWishGiftAdapter =  AuthorWishGiftAdapter(null,true,false)
        mBinding.ryContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.ryContent.adapter = authorWishGiftAdapter
        initListener()
        initData()
    }

    fun initListener(){
        mBinding.layoutAgain.setOnClickListener {
            UploadPointUtils.uploadClick("host_wish","my_wish_gift_page","reset_wish")
            // The click is tracked before the current gift list is resent.
            nextGift()
        }
        mBinding.tvModify.setOnClickListener {
            UploadPointUtils.uploadClick("host_wish","my_wish_gift_page","modify")
            FmAuthorWishModifyDialog.show(activity,false)
        }

    }

    /**
     * Joins the giftId and totalWishNum of each TYPE_GIFT row with a non-null wishGiftInfo into
     * two parallel strings, e.g. gifts 5 and 9 with targets 10 and 3 give "5,9" and "10,3".
     * Positions match because both appends run in the same block.
     */
    fun nextGift(){
        val authorWishGiftData = authorWishGiftAdapter.data
        val giftSb = StringBuilder()
        val giftNumList = StringBuilder()
        authorWishGiftData.forEach {
            if(it.itemType == WishGiftBean.TYPE_GIFT){
                if(it.wishGiftInfo !=null){
                    it.wishGiftInfo?.apply {
                        giftSb.append("${giftId},")
                        giftNumList.append("${totalWishNum},")
                    }

                }

            }

        }
        // Drops the trailing comma; with no gift rows both strings stay empty, and the empty
        // strings are still sent.
        if(giftSb.endsWith(",")) giftSb.deleteCharAt(giftSb.lastIndex)
        if (giftNumList.endsWith(",")) giftNumList.deleteCharAt(giftNumList.lastIndex)
        AuthorWishModel.savaWish(giftSb.toString(),giftNumList.toString(),1).subscribe(object : SingleObserver<AuthorWishBean> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onSuccess(t: AuthorWishBean) {
                // Stores the returned bean on the shared manager first, because setWishData reads
                // only from there, so the new state is rendered before dismiss.
                AvRoomDataManager.get().authorWishBean = t
                SingleToastUtil.showToast("礼物心愿重启成功")
                setWishData()
                dismiss()
            }

            override fun onError(e: Throwable) {
                // On failure the dialog stays open and keeps its current contents.
                ErrorTipUtils.showNetErrorTip(e)

            }
        })
    }

    fun initData(){
        // Renders the cached bean at once; if there is none yet, setWishData returns without
        // touching the views.
        setWishData()
        AuthorWishModel.getWishList(AvRoomDataManager.get().roomUid).subscribe(object : SingleObserver<AuthorWishBean> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onSuccess(t: AuthorWishBean) {
                // Ignores t and re-renders from the shared manager's bean.
                setWishData()
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against disposing twice.
        if(!mCompositeDisposable.isDisposed){
            mCompositeDisposable.dispose()
        }
    }
    /**
     * Picks one of three layouts: finished shows the restart row; unfinished with no contributors
     * shows the empty tip; otherwise shows the boost row with a count and avatars. The gift list
     * is rebuilt in every case where a bean exists.
     */
    fun setWishData(){
        if(AvRoomDataManager.get().authorWishBean==null) return
        val authorWishBean = AvRoomDataManager.get().authorWishBean!!
        val isFinish = authorWishBean.finishedWish
        if(isFinish){
            mBinding.layoutBoost.visibility = View.GONE
            mBinding.layoutAgain.visibility = View.VISIBLE
            mBinding.tvNullTip.visibility = View.GONE
            mBinding.tvTip.text = "当日心愿在次日零点失效"
        }else{
            mBinding.tvTip.text = "当日心愿将在次日凌晨0点失效"
            mBinding.layoutAgain.visibility = View.GONE
            if(authorWishBean.usersContributeList==null||authorWishBean.usersContributeList!!.isEmpty()){
                mBinding.layoutBoost.visibility = View.GONE
                mBinding.tvNullTip.visibility = View.VISIBLE
            }else{
                mBinding.layoutBoost.visibility = View.VISIBLE
                mBinding.tvNullTip.visibility = View.GONE
                mBinding.tvBoostNum.text = "${authorWishBean.usersContributeListNum}人已助力"
                // Chooses by usersContributeListNum, not by the list's size, e.g. 5 falls to else,
                // which shows avatars 0 to 2 plus the more icon. Each branch calls hideAvatar
                // first, so slots left over from an earlier render with more contributors are
                // cleared.
                when(authorWishBean.usersContributeListNum){
                    1 ->{
                        hideAvatar()
                        setAvatar(mBinding.ryBoostList.ivAvatar1, authorWishBean,0)

                    }
                    2 ->{
                        hideAvatar()
                        setAvatar(mBinding.ryBoostList.ivAvatar1, authorWishBean,0)
                        setAvatar(mBinding.ryBoostList.ivAvatar2, authorWishBean,1)

                    }
                    3 ->{
                        hideAvatar()
                        setAvatar(mBinding.ryBoostList.ivAvatar1, authorWishBean,0)
                        setAvatar(mBinding.ryBoostList.ivAvatar2, authorWishBean,1)
                        setAvatar(mBinding.ryBoostList.ivAvatar3, authorWishBean,2)
                    }else ->{
                        hideAvatar()
                        setAvatar(mBinding.ryBoostList.ivAvatar1, authorWishBean,0)
                        setAvatar(mBinding.ryBoostList.ivAvatar2, authorWishBean,1)
                        setAvatar(mBinding.ryBoostList.ivAvatar3, authorWishBean,2)
                        mBinding.ryBoostList.ivMore.setImageResource(R.drawable.ic_giftdream_more)
                        mBinding.ryBoostList.ivMore.visibility= View.VISIBLE
                }
            }

        }

        }
        // Each wish item is wrapped in a WishGiftBean. A null or empty list sets an empty list, so
        // gifts from an earlier render are not left on screen.
        val wishList = authorWishBean.roomFmWishVoList
        if(wishList!=null&&wishList.isNotEmpty()){
            val giftWishList = ArrayList<WishGiftBean>()
            for (i in wishList){
                giftWishList.add(WishGiftBean(i))
            }
            authorWishGiftAdapter.setNewData(giftWishList)
        }else{
            authorWishGiftAdapter.setNewData(ArrayList<WishGiftBean>())
        }

    }

    /**
     * Resets all four slots so each render starts from nothing shown.
     */
    fun hideAvatar(){
        mBinding.ryBoostList.ivAvatar1.visibility = View.GONE
        mBinding.ryBoostList.ivAvatar2.visibility = View.GONE
        mBinding.ryBoostList.ivAvatar3.visibility = View.GONE
        mBinding.ryBoostList.ivMore.visibility = View.GONE
    }

    fun setAvatar(iv:ImageView,authorWishBean: AuthorWishBean,index:Int){
        // index must be within usersContributeList; the callers run only in the branch that has
        // already checked that the list is non-null and non-empty.
        val dataBean = authorWishBean.usersContributeList!![index]
        iv.visibility = View.VISIBLE
        ImageLoadUtils.loadAvatar(iv.context,dataBean.avatar, iv)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside closes the sheet.
        mDialog.setCanceledOnTouchOutside(true)
        // 设置dialog宽高
        val window = mDialog.window
        if (window != null) {
            // Full width, content height and bottom gravity keep the sheet pinned to the bottom
            // edge.
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }
        return mDialog
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 20002 triggers a re-render from the shared bean; other results are
        // ignored.
        if(requestCode==20002){
            setWishData()
        }
    }
    /**
     * Applies the bottom sheet style used for this dialog.
     */
    override fun getTheme() = R.style.ErbanBottomSheetDialog
}
