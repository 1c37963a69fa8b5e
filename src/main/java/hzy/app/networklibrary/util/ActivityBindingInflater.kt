package hzy.app.networklibrary.util

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * 一个私有的函数类，用于封装创建ViewBinding实例的具体逻辑。
 *
 * 它将一个 "ViewBinding 的 Class" (比如 ActivityLoginBinding::class.java)
 * 转化为一个实际可用的 ViewBinding 对象。
 *
 * @param activity 持有AppCompatActivity的引用，以便在invoke方法中获取LayoutInflater。
 */
private class ActivityBindingInflater(
    private val activity: AppCompatActivity
) : (Class<ViewBinding>) -> ViewBinding {

    /**
     * Needs a static inflate(LayoutInflater) on the class; with no parent given, the root comes
     * back unattached.
     */
    override fun invoke(clazz: Class<ViewBinding>): ViewBinding {
        // 使用 Activity 的 LayoutInflater，通过反射调用 ViewBinding 类中的静态方法 "inflate(LayoutInflater)"
        return clazz.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.getLayoutInflater()) as ViewBinding
    }
}
