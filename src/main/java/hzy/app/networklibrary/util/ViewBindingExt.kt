/*
 * Creates ViewBinding instances by reflection from the binding class named as a generic type
 * argument. Fragment.inflateBinding resolves that class through bindingClass, then calls the
 * generated static inflate(LayoutInflater, ViewGroup, boolean). bindingClass first asks
 * findViewBindingClass, which searches superclass type arguments and then interfaces. If that
 * returns null, bindingClass logs and scans the generic superclasses again, with positional
 * fallbacks. inflateToBinding skips the lookup when the class is already known.
 */
package hzy.app.networklibrary.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 获取ViewBinding泛型具体子类
 *
 * @param layoutInflater 布局填充器
 * @param parent ViewGroup
 * @param attachToParent 是否挂载到父视图
 * @return VB 子类泛型(由子类的泛型指定)
 */
fun <VB: ViewBinding> Fragment.inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB {
    val binding = bindingClass<VB>(this) {
        // The lambda receives the resolved class and invokes its static inflate with a null
        // receiver; Boolean::class.java is the primitive boolean, which the generated signature
        // declares.
        it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(
            null,
            layoutInflater,
            parent,
            attachToParent
        ) as VB
    }
    // Only data-binding subclasses get the view's lifecycle owner, so their observable bindings
    // follow the fragment view's lifecycle; plain ViewBinding needs nothing more.
    if (binding is ViewDataBinding) {
        binding.lifecycleOwner = viewLifecycleOwner
    }
    return binding
}

/**
 * 获取ViewBinding泛型具体子类
 *
 * @param layoutInflater 布局填充器
 * @param group ViewGroup
 * @param attachToRoot 是否挂载到根视图
 * @return VB 子类泛型(由子类的泛型指定)
 */
fun <VB: ViewBinding> Class<VB>.inflateToBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): VB {
    // Same reflective inflate call as inflateBinding, but the caller supplies the class and no
    // lifecycle owner is set.
    return getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(
        null,
        layoutInflater,
        group,
        attachToRoot
    ) as VB
}

/**
 * The runtime class of o is inspected; for example, LoginFragment :
 * BaseFragment<FragmentLoginBinding>() yields FragmentLoginBinding, which is passed to function to
 * build the instance.
 */
fun <VB: ViewBinding> bindingClass(o: Any, function: (Class<VB>) -> VB): VB {
    // 优先使用findViewBindingClass方法查找
    val clazz = findViewBindingClass(o.javaClass)

    if (clazz != null) {
        // Unchecked cast: the caller's VB is trusted to match the found class.
        return function(clazz as Class<VB>)
    }

    // 如果findViewBindingClass未找到，则使用备用方法
    LogUtils.eTag("ViewBindingExt", "注：findViewBindingClass未找到ViewBinding泛型，需后续代码查询")
    // The fallback starts from the direct generic superclass and then walks upward.
    var genericSuperclass: Type? = o.javaClass.genericSuperclass
    var superclass: Class<*>? = o.javaClass.superclass

    if (genericSuperclass is ParameterizedType) {
        try {
            val actualTypeArguments = genericSuperclass.actualTypeArguments
            if (actualTypeArguments.isNotEmpty()) {
                // 遍历所有类型参数，寻找ViewBinding的子类
                for (actualTypeArgument in actualTypeArguments) {
                    if (actualTypeArgument is Class<*>) {
                        val type = actualTypeArgument as Class<*>
                        if (ViewBinding::class.java.isAssignableFrom(type)) {
                            return function(type as Class<VB>)
                        }
                    }
                }

                // 如果没有找到ViewBinding子类，则使用第一个参数
                if (actualTypeArguments[0] is Class<*>) {
                    // Reached only when no argument implements ViewBinding; the first argument is
                    // passed as long as it is a Class.
                    val type = actualTypeArguments[0] as Class<*>
                    return function(type as Class<VB>)
                }
            }
        } catch (e: Exception) {
        }
    }

    // 逐级检查父类的泛型参数，未找到ViewBinding子类时使用最后一个参数
    while (superclass != null && superclass != Any::class.java) {
        // Each ancestor's own generic superclass is examined in turn, nearest first.
        genericSuperclass = superclass.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            try {
                val actualTypeArguments = genericSuperclass.actualTypeArguments
                if (actualTypeArguments.isNotEmpty()) {
                    for (actualTypeArgument in actualTypeArguments) {
                        if (actualTypeArgument is Class<*>) {
                            val type = actualTypeArgument as Class<*>
                            if (ViewBinding::class.java.isAssignableFrom(type)) {
                                return function(type as Class<VB>)
                            }
                        }
                    }
                    // Unlike the direct-superclass step, the fallback here takes the last type
                    // argument rather than the first.
                    if (actualTypeArguments.isNotEmpty() && actualTypeArguments[actualTypeArguments.size - 1] is Class<*>) {
                        val type = actualTypeArguments[actualTypeArguments.size - 1] as Class<*>
                        return function(type as Class<VB>)
                    }
                }
            } catch (e: Exception) {
            }
        }
        superclass = superclass.superclass
    }

    // Reached when no level of the hierarchy gave a usable Class argument.
    throw IllegalArgumentException("没有找到ViewBinding泛型, 请检查类声明: ${o.javaClass.name}")
}

/**
 * 从类的泛型中查找ViewBinding的具体实现
 *
 * @param clazz 要查找的类
 * @return ViewBinding的Class对象，如果没找到则返回null
 */
fun findViewBindingClass(clazz: Class<*>): Class<*>? {
    // 检查当前类的泛型参数
    val genericSuperclass = clazz.genericSuperclass
    // Type-variable arguments, such as VB in an abstract base class, are neither Class nor
    // ParameterizedType, so they are skipped and the search moves on to the superclass.
    if (genericSuperclass is ParameterizedType) {
        for (arg in genericSuperclass.actualTypeArguments) {
            // 直接是 Class 类型（通常是 ViewBinding 实现类）
            if (arg is Class<*>) {
                if (ViewBinding::class.java.isAssignableFrom(arg)) {
                    return arg
                }
            } else if (arg is ParameterizedType) {
                // 处理嵌套的泛型
                val rawType = arg.rawType as? Class<*>
                // For a parameterized argument, only its raw class is tested.
                if (rawType != null && ViewBinding::class.java.isAssignableFrom(rawType)) {
                    return rawType
                }
            }
        }
    }

    // 检查父类
    val superClass = clazz.superclass
    if (superClass != null && superClass != Any::class.java) {
        // Recursion means the nearest match wins, and superclasses are searched before this
        // class's interfaces.
        val result = findViewBindingClass(superClass)
        if (result != null) return result
    }

    // 检查接口
    for (anInterface in clazz.interfaces) {
        // Checks whether an implemented interface itself extends ViewBinding, rather than a type
        // argument.
        if (ViewBinding::class.java.isAssignableFrom(anInterface)) {
            return anInterface
        }
    }

    // A null result makes bindingClass switch to its positional fallback search.
    return null
}
