/*
 * Shows a bottom sheet for buying a decoration item for a chosen number of days, with a preview
 * that depends on the item's type and the user's balance. onCreate binds the inflated content,
 * wires the duration list, loads data, then sets click handlers. The chosen duration is held both
 * in the adapter's isSelect flags and in selectIndex. buy() reads selectIndex and sends that day
 * count with the item id to the purchase repository. On success the sheet closes; on failure it
 * stays open and shows the returned message.
 */
package com.bravatro.hanhan.decoration.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.core.BottomPopupView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.UIHelper
import com.bravatro.hanhan.avroom.widget.AnimEffectView
import com.bravatro.hanhan.databinding.DialogBuyHeadBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.decoration.BuyDayData
import com.bravatro.xchat_android_core.decoration.DecorationData
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import java.net.URL
import kotlinx.coroutines.launch

class BuyHeadDialog(private val mContext: Context, private val item: DecorationData) : BottomPopupView(mContext) {

    private lateinit var mBinding: DialogBuyHeadBinding
    /**
     * Starts at 0 to match the 3-day option that initList marks as selected.
     */
    private var selectIndex = 0
    private val mAdapter by lazy {
        BuyDayAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        // 使用 bind() 绑定到 inflate 的 contentView
        val contentView = popupImplView
        // Must run before the other init calls, because each of them touches mBinding, which is a
        // lateinit and throws if read unset.
        mBinding = DialogBuyHeadBinding.bind(contentView)
        initAdapter()
        initData()
        clickListener()
    }

    fun clickListener() {
        mBinding.buyTv.clickNoRepeat {
            buy()
        }
        mBinding.rechargeIv.clickNoRepeat {
            UIHelper.showWalletAct(mContext)
            // Dismisses after opening the wallet screen; the balance is fetched only in onCreate,
            // so it refreshes only when the sheet is opened again.
            dismiss()
        }
    }

    fun buy() {
        // 协程执行购买操作
        lifecycleScope.launch {
            // A missing id is sent as an empty product id rather than stopping the purchase; the
            // date argument is the selected day count, e.g. "7" for the second option.
            val productId = item.id?.toString() ?: ""
            val date = mAdapter.data[selectIndex].day.toString()
            val result = MilkyWayRepo.buyPurchase(productId, date)

            if (result.isSuccess) {
                SingleToastUtil.showToast("购买成功")
                dismiss()
            } else {
                SingleToastUtil.showToast("购买失败: ${result.message}")
            }
        }
    }

    fun initAdapter() {
        mBinding.rcv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (datum in mAdapter.data) {
                datum.isSelect = false
            }
            mAdapter.data[position].isSelect = true
            selectIndex = position
            mAdapter.notifyDataSetChanged()
        }
    }

    fun initData() {
        getMyBalance()
        initSVGA()
        initList()
        initTest()
    }

    fun initTest() {
        ImageLoadUtils.loadImage(mBinding.smallCarIv, item.url)
        mBinding.nameTv.text = String.format("%s", item.name)
        // Type 1 plays the animated effect, and type 2 previews a head decoration with the user's
        // own avatar and nickname. Every other type only shows the item image and name, which
        // initTest has already set above.
        when (item.type) {
            1 -> playEffect()
            2 -> {
                getMyInfo()
                setHeadDecoration()
            }
            3 -> setNameplate()
            4 -> setNameplate()
            5 -> setNameplate()
            6 -> setNameplate()
            else -> setNameplate()
        }
    }

    fun initList() {
        val dataList = mutableListOf<BuyDayData>()
        // Each price is the per-day price times the days, e.g. a price of 5 gives 15, 35 and 150;
        // only the 3-day entry starts selected.
        dataList.add(BuyDayData(3, (item.price.toInt()*3).toString(), true))
        dataList.add(BuyDayData(7, (item.price.toInt()*7).toString(), false))
        dataList.add(BuyDayData(30, (item.price.toInt()*30).toString(), false))
        mAdapter.setNewData(dataList)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_buy_head

    fun initSVGA() {
    }

    private fun getMyInfo() {
        UserModel.get().getUserInfo(AuthModel.get().currentUid).subscribe {
            mBinding.nameTv.text = String.format("%s", it?.nick)
            ImageLoadUtils.loadImage(mBinding.avatarIv, it?.avatar)
        }
    }
    private fun getMyBalance() {
        PayModel.get().getWalletInfo(AuthModel.get().currentUid).subscribe {
            // goldNum is shown cut down to a whole number through toLong.
            mBinding.balanceTv.text = String.format("淘乐余额:%s", it.goldNum.toLong())
        }
    }

    fun playEffect() {
        mBinding.effect.apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // Plays once, and onAnimComplete then hides the effect view.
            loop = 1
            listener = object : AnimEffectView.Listener {
                override fun onAnimError(e: java.lang.Exception?) {
                    super.onAnimError(e)
                }

                override fun onAnimStart() {
                    super.onAnimStart()
                }

                override fun onAnimComplete() {
                    mBinding.effect.visibility = View.GONE
                }

            }
            showAnim(item.mp4Url, item.effect)
        }
    }

    fun setNameplate() {
        ImageLoadUtils.loadImage(mBinding.smallCarIv, item.url)
        mBinding.nameTv.text = String.format("%s", item.name)
    }

    fun setHeadDecoration() {
        // With no SVGA URL (blank after trimming), it falls back to the static image and skips
        // decoding from the network.
        if (item.svgaUrl.trim().isEmpty()) {
            ImageLoadUtils.loadImage(mBinding.smallCarIv, item.url)
            return
        }

        SVGAParser.shareParser().decodeFromURL(URL(item.svgaUrl), object : SVGAParser.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                with(mBinding.decorationSVGA) {
                    val drawable = SVGADrawable(videoItem)
                    setImageDrawable(drawable)
                    // loops = 0 makes the SVGA repeat without end, unlike the single-play effect.
                    loops = 0
                    startAnimation()
                }
            }

        })
    }
}
