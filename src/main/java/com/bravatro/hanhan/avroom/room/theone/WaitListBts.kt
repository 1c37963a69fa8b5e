/*
 * Shows a bottom-sheet dialog with two paged waiting lists, split by gender and ordered by candy
 * count, and lets the current user apply or cancel, or lets the host open a seating dialog for the
 * top entry. init builds the pager, whose instantiateItem calls initList to create one adapter per
 * page over maleList or femaleList, then calls refreshList. The presenter's sign-up list arrives
 * in initData, which clears and refills both lists and notifies both adapters. notifyCandyChange
 * later moves a single row in place through notify. Every subscription goes into one
 * CompositeDisposable, which is disposed when the dialog detaches from the window.
 */
package com.bravatro.hanhan.avroom.room.theone

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.hitmonster.ktv.KtvHelper
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.DlgWaitListBinding
import com.bravatro.hanhan.databinding.ItemWaitBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.disposables.CompositeDisposable
import java.util.Collections
import java.util.LinkedList

@ActLayoutRes(R.layout.dlg_wait_list)
class WaitListBts(val roomFragment: TheOneRoomFragment) : BaseBindingBtsDialog<DlgWaitListBinding>(roomFragment.context), View.OnClickListener {

    /**
     * True only when the current uid was in the last list given to initData; onClick uses it to
     * choose between cancelling and applying.
     */
    var inList = false

    /**
     * Set by initList when each pager page is instantiated; initData and notifyCandyChange use
     * both, so both pages must exist before either runs.
     */
    lateinit var adapterMale: BaseAdapter<SimpleUserInfo>
    lateinit var adapterFemale: BaseAdapter<SimpleUserInfo>

    /**
     * initData clears and refills these same instances, then notifies the adapters that were given
     * them in initList.
     */
    private val maleList: MutableList<SimpleUserInfo> = Collections.synchronizedList(LinkedList<SimpleUserInfo>())
    private val femaleList: MutableList<SimpleUserInfo> = Collections.synchronizedList(LinkedList<SimpleUserInfo>())

    override fun init() {
        setCanceledOnTouchOutside(true)
        mBinding .click = this
        // Non-hosts start enabled; the host's button is enabled later, by page selection or
        // initData, only when the visible list has rows.
        mBinding.btnInvite.isEnabled = !AvRoomDataManager.get().isHost
        if (AvRoomDataManager.get().isHost) {
            mBinding.btnInvite.setText("安排相亲")
        } else {
            mBinding.btnInvite.text = "立即申请"
        }
        mBinding.vpContainer.adapter = (object : PagerAdapter(){
            override fun getCount(): Int {
                // One page per title: index 0 holds the male list and index 1 the female list.
                return titles.size
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun instantiateItem(container: ViewGroup, i: Int): Any {
                // Each page is a new RecyclerView, and initList reassigns adapterMale or
                // adapterFemale, so a page that is created again replaces the earlier adapter.
                val view = RecyclerView(context)
                initList(view , i)
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, i: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

        })
        mBinding.tabLayout.setViewPager(mBinding.vpContainer, titles)
        // The dialog opens on the male page for the host or a gender-1 user, and on the female
        // page for everyone else.
        mBinding.vpContainer.currentItem = if (UserModel.get().cacheLoginUserInfo?.gender ==1 || AvRoomDataManager.get().isHost) 0 else 1
        mBinding.vpContainer.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                // Only the host's button depends on list size; for other users page changes leave
                // it alone.
                if (AvRoomDataManager.get().isHost) {
                    if (i == 0) {
                        mBinding.btnInvite.isEnabled = maleList.size > 0
                    } else {
                        mBinding.btnInvite.isEnabled = femaleList.size > 0
                    }
                }
            }
        })
        refreshList()
    }

    /**
     * Starting tab labels with zero counts; initData writes the real counts straight into the tab
     * title views, not into this array.
     */
    val titles = arrayOf("男嘉宾(0)" ,"女嘉宾(0)")

    @SuppressLint("ClickableViewAccessibility")
    fun initList(view : RecyclerView ,i: Int) {
        val adapter = object : BaseAdapter<SimpleUserInfo>(R.layout.item_wait, BR.userInfo) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BindingViewHolder?, info: SimpleUserInfo?) {
                super.convert(holder, info)
                val binding = holder?.binding as ItemWaitBinding?
                if (info != null && binding != null) {
                    // Highlights the current user's row; the else branch clears any background
                    // left on a recycled row.
                    if (info.uid == AuthModel.get().currentUid) binding.boxRoot.setBackgroundColor(Color.parseColor("#1affffff"))
                    else binding.boxRoot.background = null
                    // The count is hidden unless positive; for example, sugarCnt 3 shows "x 3".
                    binding.tvCandy.visibility = if (info.sugarCnt > 0) View.VISIBLE else View.GONE
                    binding.tvCandy.text =  "x " + info.sugarCnt
                }
            }

            // The rank is the 1-based adapter position, so after notify moves a row the rebinds
            // from notifyItemRangeChanged redraw the numbers.
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding as ItemWaitBinding?
                binding?.tvPos?.text = (position + 1).toString()
            }
        }
        view.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(view)
        val empty = KtvHelper.creatEmptyView(context, "暂无嘉宾", R.drawable.room_ic_empty_seat, ScreenUtils.dp2px(4))
        val emptyText = empty.findViewById<TextView>(R.id.tv_circle_empty)
        emptyText.setTextColor(Color.parseColor("#EDF3FF"))
        emptyText.textSize = 12f
        adapter.setEmptyView(empty)

        // The page index decides which list this page shows and which adapter field it fills.
        if (i == 0) {
            adapterMale = adapter
            adapter.setNewData(maleList)
        } else {
            adapterFemale = adapter
            adapter.setNewData(femaleList)
        }
    }

    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Success goes to initData and failure to a network error tip; if the presenter is null, no
     * request is made.
     */
    fun refreshList() {
        (roomFragment.mvpPresenter as TheOneRoomPresenter?)?.getSignUpList()?.subscribe(
            { initData(it) }, { ErrorTipUtils.showNetErrorTip(it) }
        )?.let { disposable.add(it) }
    }

    fun notifyCandyChange(uid: Long, curNum: Int) {
        // The female adapter is searched only when the uid is not found in the male adapter.
        if (!notify(adapterMale, uid, curNum)) {
            notify(adapterFemale, uid, curNum)
        }
    }

    // Updates the user's candy count and moves the item to its new sorted position;
    // returns false if the user is not in this adapter.
    fun notify(adapter: BaseAdapter<SimpleUserInfo>, uid: Long, curNum: Int): Boolean {

        var srcIndex = -1
        var destIndex = -1

        val data = adapter.data
        val size = data.size
        var curIndex = 0
        for (i in 0 until size) {
            val info = data[i]
            // First pass: destIndex is the first row whose count is below curNum, since rows are
            // kept in descending order. The matching row is updated in place and its index kept,
            // and the loop stops once both are known.
            if (destIndex == -1) {
                if (curNum > info.sugarCnt) {
                    destIndex = i
                }
            }
            if (info.uid == uid) {
                info.sugarCnt = curNum
                curIndex = info.index
                srcIndex = i
            }
            if (srcIndex != -1 && destIndex != -1) break
        }

        // Second pass, over the rows whose count is at least curNum: the first row with an equal
        // count and a larger index takes over as the destination, which keeps tied rows in
        // initData order. The pass stops at the first lower count.
        val size1 = data.size
        for (i in 0 until size1) {
            val info = data[i]
            if (info.sugarCnt == curNum && info.index > curIndex) {
                destIndex = i
                break
            }
            if (info.sugarCnt < curNum) {
                break
            }
        }
        // No row has a lower count, so the row goes to the end.
        if (destIndex == -1) destIndex = size1

        // Returns whether the uid was found in this adapter.
        return if (srcIndex != -1) {
            // Not reached, since destIndex is set to the end above.
            if (destIndex == -1) {
                // 后面
                adapter.notifyItemChanged(srcIndex)
            } else if (srcIndex == destIndex) {
                // For example, counts [5,3,3,1] where the last row rises to 3 give srcIndex 3 and
                // destIndex 3, so only that row is rebound.
                adapter.notifyItemChanged(srcIndex)
            } else {
                if (srcIndex != destIndex) {
                    val info = data.removeAt(srcIndex)
                    if (srcIndex > destIndex) {
                        data.add(destIndex, info)
                    } else {
                        // Removing the source first shifts later rows up by one, so a downward
                        // destination is lowered by one. For example, counts [5,3,1] where the
                        // first row drops to 2 give srcIndex 0 and destIndex 2, which becomes 1
                        // and yields [3,2,1].
                        destIndex -= 1
                        data.add(destIndex, info)
                    }
                    adapter.notifyItemMoved(srcIndex, destIndex)
                    // Rebinds every row between the two positions so their rank numbers are
                    // redrawn.
                    adapter.notifyItemRangeChanged(Math.min(srcIndex, destIndex), Math.abs(srcIndex - destIndex) + 1)
                }
            }
            true
        } else {
            false
        }
    }

    @SuppressLint("SetTextI18n")
    fun initData(list: List<SimpleUserInfo>?) {

        // Resets the button to its not-applied state before scanning, so the cancel state appears
        // only if the current uid is in the new list.
        if (AvRoomDataManager.get().isHost) mBinding.btnInvite.text  = "安排相亲"
        else mBinding.btnInvite.text = "立即申请"
        mBinding.btnInvite.isSelected = false
        inList = false
        maleList.clear()
        femaleList.clear()
        // Rows are sorted by candy count, highest first, before splitting. index records each
        // row's rank across both genders, and notify uses it to order ties. Kotlin's sort is
        // stable, so equal counts keep the order in which they arrived.
        list?.sortedByDescending {
            it.sugarCnt
        }?.forEachIndexed { index, it ->
            it.index = index
            // Gender 1 goes to maleList; every other value, including unset, goes to femaleList.
            if (it.gender == 1) {
                maleList.add(it)
            } else {
                femaleList.add(it)
            }
            if (it.uid == AuthModel.get().currentUid) {
                mBinding.btnInvite.setText("取消申请")
                mBinding.btnInvite.isSelected = true
                inList = true
            }
        }
        // Updates the visible tab labels with the new list sizes.
        mBinding.tabLayout.getTitleView(0).text = "男嘉宾(${maleList.size})"
        mBinding.tabLayout.getTitleView(1).text =  "女嘉宾(${femaleList.size})"
        adapterMale.notifyDataSetChanged()
        adapterFemale.notifyDataSetChanged()
        if (mBinding.vpContainer.currentItem == 0) {
            if (AvRoomDataManager.get().isHost) {
                mBinding.btnInvite.isEnabled = maleList.size > 0

            }
            // When the visible page has fewer rows than the other, the pager's other child view is
            // raised with bringToFront.
            if (maleList.size < femaleList.size) {
                mBinding.vpContainer.getChildAt(1)?.bringToFront()
            }
        } else {
            if (AvRoomDataManager.get().isHost) {
                mBinding.btnInvite.isEnabled = femaleList.size > 0
            }
            if (maleList.size > femaleList.size) {
                mBinding.vpContainer.getChildAt(0)?.bringToFront()
            }
        }

    }

    override fun onDetachedFromWindow() {
        // Cancels pending sign-up and list requests so their callbacks do not touch the dialog
        // after it leaves the window.
        disposable.dispose()
        super.onDetachedFromWindow()
    }

    val dialogManager: DialogManager by lazy {
        DialogManager(context)
    }

    override fun onClick(v: View?) {
        // The button is disabled at once to block repeat taps; each branch enables it again when
        // its dialog or request finishes.
        mBinding.btnInvite.isEnabled = false
        if (AvRoomDataManager.get().isHost) {
            mBinding.btnInvite.isEnabled = true
            // The host acts on the first row of the visible page, which has the highest candy
            // count.
            val info: SimpleUserInfo? = if (mBinding.vpContainer.currentItem == 0) maleList[0] else femaleList[0]
            if (info != null) {
                TheOneUpMicDialog(context, info).openDialog()
            }
        } else if (inList) {
            UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "cancel_apply")
            // The withdrawal request signUp(0) is sent from onCancel, while onOk only enables the
            // button again.
            dialogManager.showOkCancelDialog("是否取消排队？\n取消排队后，下次需要重新排队哦～", "我再想想", "确认", false, object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    mBinding.btnInvite.isEnabled = true
                }
                override fun onCancel() {

                    (roomFragment.mvpPresenter as TheOneRoomPresenter?)?.signUp(0)?.subscribe({
                        mBinding.btnInvite.isEnabled = true
                        roomFragment.setHasApply(false)
                    }, {
                        ErrorTipUtils.showNetErrorTip(it)
                        mBinding.btnInvite.isEnabled = true
                    })?.let {
                        disposable.add(it)
                    }

                }
            })
        } else {
            UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "apply_now")
            // A user already on mic cannot apply: the button is enabled again and no request is
            // sent.
            if (AvRoomDataManager.get().isOwnerOnMic) {
                SingleToastUtil.showToast("你已经在麦上")
                mBinding.btnInvite.isEnabled = true
                return
            }

            (roomFragment.mvpPresenter as TheOneRoomPresenter?)?.signUp(1)?.subscribe({
                // After a successful sign-up, the pager switches to the page for the user's own
                // gender.
                mBinding.vpContainer.currentItem = if (UserModel.get().cacheLoginUserInfo?.gender == 1 ) 0 else 1
                SingleToastUtil.showToast("已申请参加，请耐心等待")
                mBinding.btnInvite.isEnabled = true
                roomFragment.setHasApply(true)
            }, {
                ErrorTipUtils.showNetErrorTip(it)
                mBinding.btnInvite.isEnabled = true
            })?.let {
                disposable.add(it)
            }

        }

    }

}
