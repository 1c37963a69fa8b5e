package com.bravatro.hanhan.avroom.dialog

import com.contrarywind.interfaces.IPickerViewData

/**
 * One province of the region picker's JSON: its name and its cities, each with its areas.
 */
class JsonBean(var name: String? = null, var cityList: List<CityBean> = emptyList()) : IPickerViewData {

    class CityBean(var name: String? = null, var area: List<String?> = emptyList())

    override fun getPickerViewText(): String = name ?: ""
}
