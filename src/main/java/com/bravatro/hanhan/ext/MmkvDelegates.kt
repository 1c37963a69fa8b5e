package com.bravatro.hanhan.ext

import com.tencent.mmkv.MMKV

/** Boolean property stored in mmkv under key (see MMKV.boolean). */
fun boolean_(mmkv: MMKV, key: String? = null, defaultValue: Boolean = false) = mmkv.boolean(key, defaultValue)

/** Int property stored in mmkv under key (see MMKV.int). */
fun int(mmkv: MMKV, key: String? = null, defaultValue: Int = 0) = mmkv.int(key, defaultValue)
