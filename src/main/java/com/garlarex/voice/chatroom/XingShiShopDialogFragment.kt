/*
 * A two-tab dialog that lets the user exchange ore for gifts in a shop grid and view the orders
 * they have bought in a second grid. The orders grid starts with a header row showing the ore
 * balance. The tab buttons set isSelectedExchange, whose observer swaps the tab images and shows
 * one list while hiding the other. The ore balance in mineOreCount is shared by reference with
 * ShopAdapter, which compares it with each gift's num to enable or disable that gift's buy button.
 * Whenever the balance changes, the header text is updated and every shop row is rebound. A
 * successful purchase re-queries both the ore balance and the order list.
 */
package com.garlarex.voice.chatroom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ChatroomFragmentDialogXingShiShopBinding
import com.bravatro.hanhan.databinding.ChatroomFragmentDialogXingShiShopItemBinding
import com.bravatro.hanhan.databinding.ChatroomFragmentDialogXingShiShopItemHeaderBinding
import hzy.app.networklibrary.adapter.BaseVBAdapter
import hzy.app.networklibrary.adapter.BaseVBViewHolder
import hzy.app.networklibrary.base.BaseRequestBodyKT.IdInfo
import hzy.app.networklibrary.base.BaseRequestUtil
import hzy.app.networklibrary.base.HttpObserverExt
import hzy.app.networklibrary.base.SimpleBaseDialogFragment
import hzy.app.networklibrary.bean.XingShiShopGift
import hzy.app.networklibrary.bean.XingShiShopOrder
import hzy.app.networklibrary.bean.XingShiShopOrderListBean
import hzy.app.networklibrary.util.StateLiveData

class XingShiShopDialogFragment :
    SimpleBaseDialogFragment<ChatroomFragmentDialogXingShiShopBinding>(true) {
    /**
     * True shows the exchange (shop) tab and false shows the mine (orders) tab; the dialog opens
     * on the shop tab.
     */
    val isSelectedExchange = MutableLiveData(true)
    /**
     * The balance stays 0 until queryOreCountByNet returns, and it is passed to ShopAdapter where
     * a MutableLiveData<Int> is expected.
     */
    val mineOreCount = StateLiveData(0)

    /**
     * A click on an enabled buy button sends that gift's id, converted to Long, to orderGiftByNet.
     */
    val shopAdapter =
        ShopAdapter(mineOreCount) {
            orderGiftByNet(it.id.toLong())
        }

    val mineAdapter =
        BagAdapter()

    override fun initView(view: View) {
        bind.ivClose.setOnClickListener { dismiss() }
        bind.tabExchange.setOnClickListener { isSelectedExchange.value = true }
        bind.tabMine.setOnClickListener { isSelectedExchange.value = false }
        initRecyclerView()
        isSelectedExchange.observe(viewLifecycleOwner) { isSelected ->
            if (isSelected) {
                bind.tabExchange.setImageResource(R.drawable.xingshi_shop_tab_exchange_on)
                bind.tabMine.setImageResource(R.drawable.xingshi_shop_tab_mine_off)
                bind.bgSelectedExchange.visibility = View.VISIBLE
                bind.bgSelectedMine.visibility = View.INVISIBLE
                bind.shopList.visibility = View.VISIBLE
                bind.mineList.visibility = View.INVISIBLE
            } else {
                bind.tabExchange.setImageResource(R.drawable.xingshi_shop_tab_exchange_off)
                bind.tabMine.setImageResource(R.drawable.xingshi_shop_tab_mine_on)
                bind.bgSelectedExchange.visibility = View.INVISIBLE
                bind.bgSelectedMine.visibility = View.VISIBLE
                bind.shopList.visibility = View.INVISIBLE
                bind.mineList.visibility = View.VISIBLE
            }
        }
        // ShopAdapter reads the balance only when a row is bound, so all rows are rebound here.
        // For example, with ore 5 a gift with num 8 shows "5/8" and a disabled button; after the
        // balance becomes 10 it shows "10/8" and an enabled button.
        mineOreCount.observe(viewLifecycleOwner) {
            mineHeaderView?.apply {
                tvOreNum.text = String.format("X%d", it)
            }
            shopAdapter.notifyDataSetChanged()
        }
        // The three requests are independent of each other and are issued one after another.
        requestData()
    }

    fun requestData() {
        queryShopGiftListByNet()
        queryOreCountByNet()
        queryMineGiftListByNet()
    }

    /**
     * Once this binding has been set, later calls to initRecyclerView skip building the orders
     * list again.
     */
    var mineHeaderView: ChatroomFragmentDialogXingShiShopItemHeaderBinding? = null

    fun initRecyclerView() {
        // The shop list has no header, so every gift takes one of the two columns.
        bind.shopList.layoutManager = GridLayoutManager(context, 2)
        bind.shopList.adapter = shopAdapter
        if (mineHeaderView == null) {
            val manager = GridLayoutManager(context, 2).apply {
                // The header spans the whole row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Position 0 is the header supplied by the ConcatAdapter and spans both
                        // columns; each order takes one column, so orders appear two per row.
                        return if (position == 0) spanCount else 1
                    }
                }
            }
            bind.mineList.layoutManager = manager
            mineHeaderView = ChatroomFragmentDialogXingShiShopItemHeaderBinding.inflate(
                LayoutInflater.from(context), bind.mineList, false
            )
            // This adapter always reports exactly one item and returns the same pre-inflated
            // binding. Its convert does nothing because the mineOreCount observer and the data
            // observer below write into mineHeaderView directly.
            val headerAdapter =
                object : BaseVBAdapter<Any, ChatroomFragmentDialogXingShiShopItemHeaderBinding>() {
                    override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                    ): BaseVBViewHolder<ChatroomFragmentDialogXingShiShopItemHeaderBinding> {
                        return BaseVBViewHolder(mineHeaderView!!)
                    }

                    override fun convert(
                        holder: BaseVBViewHolder<ChatroomFragmentDialogXingShiShopItemHeaderBinding>,
                        bind: ChatroomFragmentDialogXingShiShopItemHeaderBinding,
                        item: Any?,
                        position: Int
                    ) {

                    }

                    override fun getItemCount(): Int {
                        return 1
                    }
                }
            // The header adapter comes first, which is why the span lookup treats position 0 as
            // the header.
            bind.mineList.adapter = ConcatAdapter(headerAdapter, mineAdapter)
            // The header's empty text shows only while mineAdapter has no orders; onChanged,
            // onItemRangeInserted and onItemRangeRemoved update it, and other change notifications
            // are not overridden.
            mineAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    mineHeaderView?.tvEmpty?.visibility =
                        if (mineAdapter.itemCount > 0) View.GONE else View.VISIBLE
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    onChanged()
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    onChanged()
                }
            })

        }
    }

    /**
     * Fetches the shop gifts; if data is null, the current list stays as it is.
     */
    fun queryShopGiftListByNet() {
        BaseRequestUtil.requestApi(
            BaseRequestUtil.httpApi.getXingShiShopGiftList(),
            mContext,
            this,
            HttpObserverExt<List<XingShiShopGift>>(mContext) {
                BaseRequestUtil.errorInfoCommon(mContext, this, it, null)
            }.collect {
                BaseRequestUtil.nextInfoCommon(mContext, this, null)
                it.data?.let { data -> shopAdapter.submitList(data) }
            }
        )
    }

    fun queryMineGiftListByNet() {
        BaseRequestUtil.requestApi(
            BaseRequestUtil.httpApi.getXingShiShopOrderList(),
            mContext,
            this,
            HttpObserverExt<XingShiShopOrderListBean>(mContext) {
                BaseRequestUtil.errorInfoCommon(mContext, this, it, null)
            }.collect {
                BaseRequestUtil.nextInfoCommon(mContext, this, null)
                // A null data or orderList leaves the displayed orders unchanged.
                it.data?.orderList?.let { it -> mineAdapter.submitList(it) }
            }
        )
    }

    fun queryOreCountByNet() {
        BaseRequestUtil.requestApi(
            BaseRequestUtil.httpApi.getXingShiOreNum(),
            mContext,
            this,
            HttpObserverExt<Int>(mContext) {
                BaseRequestUtil.errorInfoCommon(mContext, this, it, null)
            }.collect {
                BaseRequestUtil.nextInfoCommon(mContext, this, null)
                // A null count keeps the previous balance, so the header and shop rows are not
                // rebound.
                it.data?.let {
                    mineOreCount.value = it
                }
            }
        )
    }

    /**
     * Only data == true counts as success and triggers the toast and the refreshes; false or null
     * does neither. The gift list is not fetched again, but its rows are rebound when the new ore
     * count arrives.
     */
    fun orderGiftByNet(objectId: Long) {
        BaseRequestUtil.requestApi(
            BaseRequestUtil.httpApi.orderXingShiShopGift(IdInfo(objectId)),
            mContext,
            this,
            HttpObserverExt<Boolean>(mContext) {
                BaseRequestUtil.errorInfoCommon(mContext, this, it, null)
            }.collect {
                BaseRequestUtil.nextInfoCommon(mContext, this, null)
                if (it.data == true) {
                    ToastUtils.showShort("购买成功")
                    queryOreCountByNet()
                    queryMineGiftListByNet()
                }
            }
        )
    }

    /**
     * Binds shop gifts and shows the current balance against each gift's cost, using the shared
     * LiveData rather than a copied value.
     */
    class ShopAdapter(
        val mineOreCount: MutableLiveData<Int>,
        val onClickPay: (XingShiShopGift) -> Unit
    ) : BaseVBAdapter<XingShiShopGift, ChatroomFragmentDialogXingShiShopItemBinding>() {
        override fun convert(
            holder: BaseVBViewHolder<ChatroomFragmentDialogXingShiShopItemBinding>,
            bind: ChatroomFragmentDialogXingShiShopItemBinding,
            item: XingShiShopGift?,
            position: Int
        ) {
            Glide.with(bind.ivImage).load(item?.objectImage).into(bind.ivImage)
            bind.tvName.text = item?.objectName
            // A balance that has not been set yet is treated as 0.
            val ore = mineOreCount.value ?: 0
            // For example, ore 3 and num 5 gives "3/5".
            bind.tvNum.text = String.format("%d/%d", ore, item?.num)
            // The coin area belongs to order rows; shop rows use the num label instead.
            bind.flowCoin.visibility = View.GONE
            // The day label appears only for a positive day count and is hidden otherwise.
            if (item != null && item.day > 0) {
                bind.tvDay.visibility = View.VISIBLE
                bind.tvDay.text = String.format("%d天", item.day)
            } else {
                bind.tvDay.visibility = View.GONE
            }
            bind.ivBtn.visibility = View.VISIBLE
            // The button is disabled when the balance is below the cost, and a null cost counts as
            // 0. Clearing the listener stops a recycled row from keeping the previous gift's click
            // handler.
            if (ore < (item?.num ?: 0)) {
                bind.ivBtn.setImageResource(R.drawable.xingshi_shop_btn_off)
                bind.ivBtn.setOnClickListener(null)
            } else {
                bind.ivBtn.setImageResource(R.drawable.xingshi_shop_btn_on)
                bind.ivBtn.setOnClickListener {
                    if (item != null) {
                        onClickPay(item)
                    }
                }
            }
        }
    }

    /**
     * Uses the same item layout as the shop, but shows each order's cost in the coin area and has
     * no buy button.
     */
    class BagAdapter :
        BaseVBAdapter<XingShiShopOrder, ChatroomFragmentDialogXingShiShopItemBinding>() {
        override fun convert(
            holder: BaseVBViewHolder<ChatroomFragmentDialogXingShiShopItemBinding>,
            bind: ChatroomFragmentDialogXingShiShopItemBinding,
            item: XingShiShopOrder?,
            position: Int
        ) {
            Glide.with(bind.ivImage).load(item?.objectImage).into(bind.ivImage)
            bind.tvName.text = item?.objectName
            // INVISIBLE rather than GONE keeps the space of the num area, so the layout matches
            // the shop rows.
            bind.flowNum.visibility = View.INVISIBLE
            bind.flowCoin.visibility = View.VISIBLE
            // Shows "--" when the order has no cost value.
            bind.tvCoin.text = item?.costNum?.toString() ?: "--"
            if (item != null && item.day > 0) {
                bind.tvDay.visibility = View.VISIBLE
                bind.tvDay.text = String.format("%d天", item.day)
            } else {
                bind.tvDay.visibility = View.GONE
            }
            bind.ivBtn.visibility = View.GONE
        }
    }
}
