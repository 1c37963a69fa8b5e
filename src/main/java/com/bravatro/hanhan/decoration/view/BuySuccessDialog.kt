/*
 * Bottom popup that inflates the purchase-success layout and binds it; it sets no content or
 * handlers of its own.
 */
package com.bravatro.hanhan.decoration.view

import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogBuySuccessBinding

/**
 * 购买成功对话框
 */
class BuySuccessDialog protected constructor() : BottomPopupView(null) {

    /** 绑定对象 */
    private lateinit var mBinding: DialogBuySuccessBinding

    /**
     * 初始化布局
     */
    override fun onCreate() {
        super.onCreate()
        val contentView = popupImplView
        // Binding to popupImplView reuses the view the popup inflated from getImplLayoutId instead
        // of inflating a second one.
        mBinding = DialogBuySuccessBinding.bind(contentView)
    }

    /**
     * 获取布局 ID
     *
     * @return 布局资源 ID
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_buy_success
    }
}
