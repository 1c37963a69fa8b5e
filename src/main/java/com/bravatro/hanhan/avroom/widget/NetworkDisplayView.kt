/*
 * Shows the connection type icon and a ping latency readout, colored by speed, while the view is
 * attached to a window. On attach, a background thread starts a ping process and parses each
 * output line into milliseconds for updateNetworkState. On detach, the process and its streams are
 * closed under the same lock that guards its creation. NetworkMonitor callbacks refresh the icon
 * through performSignalChange, which reports 999 when there is no mobile or wifi network, and
 * updateNetworkState posts each shown reading to the view.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordarel.log.L
import com.tordarel.utils.BasicConfig
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ViewNetworkDisplayBinding
import com.bravatro.hanhan.utils.AppThreadManager
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.xchat_android_library.utils.NetworkUtils
import com.bravatro.xchat_android_library.utils.net.NetworkMonitor

class NetworkDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val TAG = "NetworkDisplayView"
    /**
     * At most one ping process exists; startPingNetwork refuses to start another while this is
     * set.
     */
    private var process: Process? = null
    // Guarded by this, together with process.
    private var attached = false
    /**
     * Declared before init so the binding exists when init calls performSignalChange, since
     * initializers run in textual order.
     */
    private val binding = ViewNetworkDisplayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
        performSignalChange()
    }

    private fun startPingNetwork() {
        try {
            val p = synchronized(this) {
                // Returns without starting if the view was detached before this background task
                // ran, or if a ping is already running.
                if (!attached || process != null) return
                Runtime.getRuntime().exec("ping api.netease.im").also { process = it }
            }
            // Blocks on output lines until the process ends or its stream is closed on detach,
            // which ends the loop or throws into the catch below.
            p.inputStream?.bufferedReader()?.forEachLine {
                val startIndex = it.indexOf("time=") + "time=".length
                val endIndex = it.indexOf("ms")
                // indexOf returns -1 when "time=" is missing, giving startIndex -1 + 5 = 4, so
                // such lines, and lines without "ms", report 999.
                if (startIndex == 4 || endIndex == -1) {
                    updateNetworkState(999)
                } else if (startIndex >= 6 && startIndex < endIndex) {
                    // For a line containing time=23.4 ms, the slice trims to 23.4, which is parsed
                    // as a float and truncated to 23.
                    val time = it.subSequence(startIndex, endIndex).toString().trim()
                    if (time.isEmpty()) {
                        updateNetworkState(999)
                    } else {
                        updateNetworkState(time.toFloatOrNull()?.toInt() ?: 999)
                    }
                    L.d(TAG, "延时：$time")
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(TAG, "异常：${e.message}")
        }
    }

    private fun initView() {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        synchronized(this) { attached = true }
        AppThreadManager.runOnBackGroundThread {
            startPingNetwork()
        }
        NetworkMonitor.instance().addListener(onNetworkChange)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        synchronized(this) {
            attached = false
            destroyProcess()
        }
        NetworkMonitor.instance().removeListener(onNetworkChange)
    }

    private fun destroyProcess() {
        // Called only with the lock on this held, from onDetachedFromWindow.
        closeProcessStream(process)
        process?.destroy()
        process = null
    }

    private fun updateNetworkState(ms: Int) {
        // Drops alternate calls: after construction filter is true, so the next reading is
        // skipped, the one after it is shown, and so on.
        if (filter) {
            filter = false
            return
        }
        filter = true
        binding.root.post {
            // For example, 150 ms falls in the middle band, while 999 takes the last band and
            // reads 999+ms.
            val color = when {
                ms < 100 -> {
                    ColorUtils.getColor(R.color.color_9EFEFF)
                }

                ms < 200 -> {
                    ColorUtils.getColor(R.color.color_FFF59E)
                }

                else -> {
                    ColorUtils.getColor(R.color.color_FF6F78)
                }
            }
            binding.networkNumTv.text = if (ms < 999) "${ms}ms" else "999+ms"
            binding.networkNumTv.setTextColor(color)
            binding.networkIconIv.imageTintList = ColorStateList.valueOf(color)
        }
    }

    private val onNetworkChange = object : NetworkMonitor.OnNetworkChange {
        override fun onDisconnected(type: Int) {
            performSignalChange()
        }

        override fun onConnected(type: Int) {
            performSignalChange()
        }

        override fun onConnecting(type: Int) {
            performSignalChange()
        }
    }

    private fun performSignalChange() {
        // Yields -1 when there is no active network, which falls through to the 999 branch.
        val type = NetworkUtils.getActiveNetwork(BasicConfig.getContext())?.type ?: -1
        if (type == ConnectivityManager.TYPE_MOBILE) {
            binding.networkIconIv.setImageResource(R.drawable.signal_mobile_full)
        } else if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_WIMAX) {
            binding.networkIconIv.setImageResource(R.drawable.signal_wifi_full)
        } else {
            updateNetworkState(999)
            return
        }
    }

    private fun closeProcessStream(process: Process?) {
        // Each stream is closed in its own try, so a failure on one does not skip the others.
        if (process != null) {
            try {
                process.inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (process != null) {
            try {
                process.errorStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (process != null) {
            try {
                process.outputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var filter = true
}
