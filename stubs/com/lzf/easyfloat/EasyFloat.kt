// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: floats are sub-windows of the given activity,
// kept by tag, placed by gravity and offsets, entering and leaving through the caller's animator.
package com.lzf.easyfloat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnInvokeView

class EasyFloat {

    class Builder internal constructor(private val activity: Context) {
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var tag: String? = null
        /**
         * Here sidePattern only reaches the animator; EasyFloat also uses it to snap a released
         * float to a screen edge.
         */
        private var sidePattern = SidePattern.DEFAULT
        /**
         * Never read in this stub, so floats cannot be dragged; EasyFloat lets the user drag a
         * float unless this is set false.
         */
        private var dragEnable = true
        private var filters: List<Class<*>> = emptyList()
        private var widthMatch = false
        private var heightMatch = false
        private var gravity = Gravity.START or Gravity.TOP
        private var offsetX = 0
        private var offsetY = 0
        /**
         * Null by default here, so a float shows and leaves without animation unless one is set;
         * EasyFloat falls back to its own default animator.
         */
        private var animator: OnFloatAnimator? = null

        @JvmOverloads
        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setTag(floatTag: String?) = apply { tag = floatTag }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        fun setFilter(vararg clazz: Class<*>) = apply { filters = clazz.toList() }

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setAnimator(floatAnimator: OnFloatAnimator?) = apply { animator = floatAnimator }

        fun show() {
            val act = activity as? Activity ?: return
            if (act.isFinishing || layoutId == 0) return
            val key = tag ?: DEFAULT_TAG
            if (floats.containsKey(key)) return
            if (filters.any { it.isInstance(act) }) return
            val view = LayoutInflater.from(act).inflate(layoutId, null)
            val params = WindowManager.LayoutParams().apply {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                format = PixelFormat.RGBA_8888
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                width = if (widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
                height = if (heightMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
                gravity = this@Builder.gravity
                x = offsetX
                y = offsetY
                token = act.window.decorView.windowToken
            }
            val manager = act.windowManager
            val window = FloatWindow(view, params, manager, sidePattern, animator)
            floats[key] = window
            try {
                manager.addView(view, params)
            } catch (e: RuntimeException) {
                floats.remove(key)
                return
            }
            invokeView?.invoke(view)
            view.post { animator?.enterAnim(view, params, manager, sidePattern)?.start() }
        }
    }

    private class FloatWindow(
        val view: View,
        val params: WindowManager.LayoutParams,
        val manager: WindowManager,
        val sidePattern: SidePattern,
        val animator: OnFloatAnimator?
    ) {
        fun remove() {
            if (view.isAttachedToWindow) manager.removeViewImmediate(view)
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = LinkedHashMap<String, FloatWindow>()

        @JvmStatic
        fun with(activity: Context) = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            val window = floats.remove(tag ?: DEFAULT_TAG) ?: return
            val exit = if (force) null else window.animator?.exitAnim(window.view, window.params, window.manager, window.sidePattern)
            if (exit == null) {
                window.remove()
                return
            }
            exit.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = window.remove()
            })
            exit.start()
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = floats.containsKey(tag ?: DEFAULT_TAG)
    }
}
