/*
 * Lets a singer pick the gifts and counts that set a per-song price, then save them. The base gift
 * is always part of the price; a second "double" gift adds to it only while the sbOpen switch is
 * on. A request fills both gift grids and the stored selection, and the grid taps, count buttons
 * and switch then update the same fields. Every change ends in setAllPrice, which shows the total
 * and enables saving only when it is non-zero. The edit button switches between viewing and
 * editing, and a second press sends the four selection values.
 */
package com.bravatro.hanhan.songorder.fragment

import android.graphics.Color
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StringUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.FragmentMySongPriceBinding
import com.bravatro.hanhan.databinding.ItemSongPriceBinding
import com.bravatro.hanhan.songorder.vm.SongOrderVm
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.songorder.BaseGift
import com.bravatro.xchat_android_core.songorder.SongPrice
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_my_song_price)
class MySongPriceFragment : BaseVmFragment<FragmentMySongPriceBinding, SongOrderVm>() {

    /**
     * Grid of base gifts. The gift whose giftId equals baseGiftId gets a 1dp border; every other
     * row has its width set back to 0, so a recycled view holder never keeps an old highlight.
     */
    private val mAdapter by lazy {
        object : BaseAdapter<BaseGift>(R.layout.item_song_price) {
            override fun convert(helper: BindingViewHolder, item: BaseGift) {
                super.convert(helper, item)
                val dataBinding = helper.binding as ItemSongPriceBinding
                if (item.giftId == baseGiftId) {
                    dataBinding.mRootView.helper.setBorderWidthNormal(ScreenUtils.dp2px(1))
                    dataBinding.mRootView.helper.setBorderColorNormal(Color.parseColor("#FF7FB2"))
                } else {
                    dataBinding.mRootView.helper.setBorderWidthNormal(ScreenUtils.dp2px(0))
                }
                ImageLoadUtils.loadImage(dataBinding.mIvHead, item.giftPic)
                dataBinding.mTvName.text = item.giftPrice.toString() + "淘乐币"
            }
        }
    }

    /**
     * Same as mAdapter, but it marks the gift whose giftId equals pairGiftId.
     */
    private val mDoubleAdapter by lazy {
        object : BaseAdapter<BaseGift>(R.layout.item_song_price) {
            override fun convert(helper: BindingViewHolder, item: BaseGift) {
                super.convert(helper, item)
                val dataBinding = helper.binding as ItemSongPriceBinding
                if (item.giftId == pairGiftId) {
                    dataBinding.mRootView.helper.setBorderWidthNormal(ScreenUtils.dp2px(1))
                    dataBinding.mRootView.helper.setBorderColorNormal(Color.parseColor("#FF7FB2"))
                } else {
                    dataBinding.mRootView.helper.setBorderWidthNormal(ScreenUtils.dp2px(0))
                }
                ImageLoadUtils.loadImage(dataBinding.mIvHead, item.giftPic)
                dataBinding.mTvName.text = item.giftPrice.toString() + "淘乐币"
            }
        }
    }
    //isEditMode
    //true为编辑模式，可更改内容
    private var baseGiftId = 0
    /**
     * Selection state. A gift id of 0 means no gift is selected. The price fields hold the chosen
     * gift's unit price, so the total is price times count for each side.
     */
    private var baseNum = 0
    private var pairGiftId = 0
    private var pairNum = 0
    private var isEditMode = false
    private var basePrice = 0
    private var pairPrice = 0
    override fun onFindViews() {
        // The double controls are grouped so they can be shown or hidden together. They stay
        // hidden until the switch turns on.
        mBinding?.groupDoubleAction?.setReferencedIds(intArrayOf(R.id.mRvDoublePrice, R.id.tv_double_num,
            R.id.mIvDoubleCut, R.id.tvDoubleCount, R.id.mIvDoubleAdd))
        mBinding?.groupDoubleAction?.visibility = View.GONE
        // Listeners are attached before data arrives, so the isChecked set in setView also runs
        // the switch listener.
        setListener()
        //影响基础点歌金额的礼物
        mBinding?.mRvPrice?.layoutManager = GridLayoutManager(activity, 4)
        mBinding?.mRvPrice?.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(10f), ScreenUtils.dp2px(9f), false))
        mBinding?.mRvPrice?.adapter = mAdapter
        //影响双人点歌翻倍的礼物
        mBinding?.mRvDoublePrice?.layoutManager = GridLayoutManager(activity, 4)
        mBinding?.mRvDoublePrice?.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(10f), ScreenUtils.dp2px(9f), false))
        mBinding?.mRvDoublePrice?.adapter = mDoubleAdapter
        getData()

        // Tapping the highlighted gift clears it, so its id and price become 0. Tapping another
        // gift selects it, and the count shown is the current baseNum. Example: if you pick a gift
        // of price 10 while baseNum is 3, the base side adds 30. notifyDataSetChanged redraws the
        // borders.
        mAdapter.setOnItemClickListener { _, _, position ->
            val id = mAdapter.data[position].giftId
            val price = mAdapter.data[position].giftPrice
            baseGiftId = if (id != baseGiftId) {
                basePrice = price
                mBinding?.tvCount?.text = baseNum.toString()
                id
            } else {
                basePrice = 0
                0
            }
            setAllPrice()
            mAdapter.notifyDataSetChanged()
        }
        // Same toggle as the base grid, but for the pair side.
        mDoubleAdapter.setOnItemClickListener { _, _, position ->
            val id = mDoubleAdapter.data[position].giftId
            val price = mDoubleAdapter.data[position].giftPrice
            pairGiftId = if (id != pairGiftId) {
                pairPrice = price
                mBinding?.tvDoubleCount?.text = pairNum.toString()
                id
            } else {
                pairPrice = 0
                0
            }
            setAllPrice()
            mDoubleAdapter.notifyDataSetChanged()
        }
    }

    private fun getData() {
        // A successful result goes to setView. A failure shows the error message and leaves the
        // current state as it is.
        viewModel.requestSongPrice().subscribe { re, throwable ->
            if (throwable == null) {
                setView(re)
            } else {
                SingleToastUtil.showToast(throwable.message)
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // When the page comes back while still in edit mode, it leaves edit mode and reloads from
        // the server. Any unsaved changes are thrown away.
        if (isEditMode) {
            isEditMode = false
            mBinding?.mFlEdit?.visibility = if (isEditMode) View.GONE else View.VISIBLE
            mBinding?.mTvSave?.text = if (isEditMode) "保存" else "编辑"
            getData()
        }
    }


    private fun setListener() {
        mBinding?.sbOpen?.setOnCheckedChangeListener { _, isChecked -> // 上报点：双倍打开/关闭
            UploadPointUtils.uploadClick(
                "g_room", "price_setting", "double_fee",
                Pair.create("type", if (isChecked) "open" else "shut_down")
            )

            mBinding?.groupDoubleAction?.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Switching off clears all pair fields so they add nothing to the total. Switching on
            // preselects the first pair gift with a count of 1, but only when no pair gift is set
            // yet (setView sets the loaded one before it checks the switch) and that list has items.
            if (!isChecked) {
                pairNum = 0
                pairGiftId = 0
                pairPrice = 0
                setAllPrice()
            } else if (pairGiftId == 0 && !mDoubleAdapter.data.isNullOrEmpty()) {
                pairNum = 1
                pairGiftId = mDoubleAdapter.data[0].giftId
                pairPrice = mDoubleAdapter.data[0].giftPrice
                mBinding?.tvDoubleCount?.text = "1"
                mDoubleAdapter.notifyDataSetChanged()
                setAllPrice()
            }

        }
        mBinding?.mTvSave?.setOnClickListener {
            // isEditMode is cleared before the request is sent, so the page returns to view mode
            // whatever the save result is. Only a toast reports success or failure.
            if (isEditMode) {
                // 上报点：点击保存
                UploadPointUtils.uploadClick("g_room", "price_setting", "save")
                //true为编辑模式，可更改内容
                //false为查看模式，不可更改
                isEditMode = false
                viewModel.setSongPrice(baseGiftId, baseNum, pairGiftId, pairNum)
                    .subscribe { _, throwable ->
                        if (throwable == null) {
                            SingleToastUtil.showToast("保存成功")
                        } else {
                            SingleToastUtil.showToast(throwable.message)
                        }
                    }
            } else {
                isEditMode = true
            }
            // mFlEdit is hidden while editing and shown otherwise.
            mBinding?.mFlEdit?.visibility = if (isEditMode) View.GONE else View.VISIBLE
            mBinding?.mTvSave?.text = if (isEditMode) "保存" else "编辑"
        }
        mBinding?.mIvCut?.setOnClickListener {
            // The count is read back from the TextView, not from baseNum, so the text and the
            // field must stay in step. The lower limit is 1: going from 2 to 1 dims the cut button
            // to 0.4, and any value below 99999 makes the add button opaque again.
            var num = StringUtils.toInt(mBinding?.tvCount?.text.toString())
            if (num > 1) {
                mBinding?.tvCount?.text = (--num).toString()
            }
            if (num == 1) {
                mBinding?.mIvCut?.alpha = 0.4f
            }
            if (num < 99999) {
                mBinding?.mIvAdd?.alpha = 1.0f
            }
            baseNum = num
            setAllPrice()
        }
        mBinding?.mIvAdd?.setOnClickListener {
            // The upper limit is 99999. Reaching it dims the add button, and any increase makes
            // the cut button opaque again.
            var num = StringUtils.toInt(mBinding?.tvCount?.text.toString())
            if (num < 99999) {
                mBinding?.tvCount?.text = (++num).toString()
            }
            if (num == 99999) {
                mBinding?.mIvAdd?.alpha = 0.4f
            }
            mBinding?.mIvCut?.alpha = 1.0f
            baseNum = num
            setAllPrice()
        }
        mBinding?.mIvDoubleCut?.setOnClickListener {
            // This is the pair-side copy of the base cut button, with the same lower limit of 1,
            // driven by tvDoubleCount and pairNum.
            var num = StringUtils.toInt(mBinding?.tvDoubleCount?.text?.toString())
            if (num > 1) {
                mBinding?.tvDoubleCount?.text = (--num).toString()
            }
            if (num == 1) {
                mBinding?.mIvDoubleCut?.alpha = 0.4f
            }
            if (num < 99999) {
                mBinding?.mIvDoubleAdd?.alpha = 1.0f
            }
            pairNum = num
            setAllPrice()
        }
        mBinding?.mIvDoubleAdd?.setOnClickListener {
            // This is the pair-side copy of the base add button, with the same limit of 99999.
            var num = StringUtils.toInt(mBinding?.tvDoubleCount?.text?.toString())
            if (num < 99999) {
                mBinding?.tvDoubleCount?.text = (++num).toString()
            }
            if (num == 99999) {
                mBinding?.mIvDoubleAdd?.alpha = 0.4f
            }
            mBinding?.mIvDoubleCut?.alpha = 1.0f
            pairNum = num

            setAllPrice()
        }
    }

    private fun setView(songPrice: SongPrice?) {
        if (songPrice != null) {
            // If singerInfo is null, the selection fields stay as they were, but the gift lists
            // below are still loaded.
            songPrice.singerInfo?.let {
                baseGiftId = it.baseGiftId
                pairGiftId = it.pairGiftId
                baseNum = it.baseNum
                pairNum = it.pairNum
                basePrice = it.basePrice
                pairPrice = it.pairPrice
                // pairGiftId is set before isChecked, so turning the switch on here does not
                // replace the loaded pair gift with the first one in the list.
                mBinding?.sbOpen?.isChecked = it.pairGiftId != 0
                mBinding?.tvCount?.text = it.baseNum.toString()
                mBinding?.tvDoubleCount?.text = it.pairNum.toString()
                // When no base gift has been saved yet, the first base gift is preselected with a
                // count of 1, as long as that list has items. The pair side gets no such default
                // here.
                if (it.baseGiftId == 0) {
                    if (!songPrice.baseGiftList.isNullOrEmpty()) {
                        baseNum = 1
                        baseGiftId = songPrice.baseGiftList!![0].giftId
                        basePrice = songPrice.baseGiftList!![0].giftPrice
                        mBinding?.tvCount?.text = "1"
                    }
                }
                // The total is worked out before the grids get their data. It depends only on the
                // fields, not on the adapters.
                setAllPrice()
            }
            mAdapter.setNewData(songPrice.baseGiftList)
            mDoubleAdapter.setNewData(songPrice.pariGiftList)
        }
    }

    private fun setAllPrice() {
        // Example: a base gift of price 10 with a count of 3, plus a pair gift of price 20 with a
        // count of 2, gives 30 + 40 = 70. When the pair switch is off, pairPrice and pairNum are
        // 0, so the pair side adds nothing.
        val allPrice = basePrice * baseNum + pairPrice * pairNum
        // A total of 0 means nothing can be charged, so the save button is dimmed and disabled.
        if (allPrice != 0) {
            mBinding?.mTvPrice?.text = "每首歌价格：${allPrice}淘乐币"
            mBinding?.mTvSave?.alpha = 1.0f
            mBinding?.mTvSave?.isEnabled = true
        } else {
            mBinding?.mTvPrice?.text = "每首歌价格：当前未选择价格"
            mBinding?.mTvSave?.alpha = 0.6f
            mBinding?.mTvSave?.isEnabled = false
        }
    }

    /**
     * The view model is obtained with this fragment as its scope.
     */
    override fun creatModel() = VmProviders.of(this).get(SongOrderVm::class.java)

    companion object {
        // Factory that returns a new instance with no arguments.
        fun create() = MySongPriceFragment()
    }
}
