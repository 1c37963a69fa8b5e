// Stand-in for cn.kymag GsonWrap, which no registry serves: one shared Gson.
package cn.kymag.common.wrap.gson

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonWrap {
    val gson: Gson = Gson()

    fun toJson(src: Any?): String = gson.toJson(src)

    fun <T> fromJson(json: String?, typeOfT: Type): T = gson.fromJson(json, typeOfT)
}
