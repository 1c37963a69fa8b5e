/*
 * Shows a full-screen, title-less activity styled as a notice telling the user their account was
 * forced offline or banned. Callers go through show(), which may pass a JSON string as the "json"
 * extra. onCreate reads that extra and picks the title, plus an optional unban-time line, from its
 * "code" field. A missing extra or an unknown code falls back to a generic other-device-login
 * message. The single button closes the activity.
 */
package com.bravatro.hanhan.ui.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import org.json.JSONObject

/**
 *    desc   : 被踢下线 / 封禁提示弹窗
 */
class KickOutDialog : BaseActivity() {

    companion object {

        val TAG: String = KickOutDialog::class.java.simpleName

        /**
         * @param context 上下文
         * @param kickJson 被踢下线的 json 内容，包含 code、reason、date
         */
        @JvmStatic
        fun show(context: Context, kickJson: String?) {
            val intent = Intent(context, KickOutDialog::class.java)
            // Only non-Activity contexts get the flag; an Activity context starts the notice in
            // its own task.
            if (context !is Activity) {
                // 注意：非 Activity 上下文启动 Activity 需要 NEW_TASK，否则会出现运行时崩溃
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A null or empty string adds no extra, which onCreate handles the same as an empty
            // one.
            if (!TextUtils.isEmpty(kickJson)) {
                intent.putExtra("json", kickJson)
            }
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, since window features must be set before content is
        // added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let {
            // The window is stretched to full screen so the dialog layout fills it, centered.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.CENTER)
        }
        setContentView(R.layout.dialog_kick_out)

        val tvTitle: TextView? = findView<TextView>(R.id.tv_title)
        val tvContent: TextView? = findView<TextView>(R.id.tv_content)
        findView<View>(R.id.tv_known)
            .setOnClickListener { finish() }

        // A null intent or missing extra becomes "", so both take the default branch below.
        val kickJson = intent?.getStringExtra("json") ?: ""
        if (TextUtils.isEmpty(kickJson)) {
            tvContent?.visibility = View.GONE
            tvTitle?.text = "您的账号已在其他设备登录，若非本人登录请及时修改密码"
            return
        }
        val jsonObject = JSONObject(kickJson)
        // Code 1425 shows the raw reason as the title. Code 1411 wraps the reason in a ban message
        // and may add an unban time. Any other code uses the default text.
        when (jsonObject.getInt("code")) {
            1425 -> {
                val reason = jsonObject.getString("reason")

                tvContent?.visibility = View.GONE
                tvTitle?.text = reason
            }
            1411 -> {
                val reason = jsonObject.getString("reason")

                val time = jsonObject.getLong("date")
                // Only a positive date shows the unban-time line; with date 0 the title alone is
                // set.
                if (time > 0) {
                    tvContent?.visibility = View.VISIBLE
                    tvContent?.text = "解禁时间：${TimeUtils.dateLong2Time(time, "yyyy/MM/dd HH:mm")}"
                }
                tvTitle?.text = "您的账号因${reason}被封禁"
            }
            else -> {
                tvContent?.visibility = View.GONE
                tvTitle?.text = "您的账号已在其他设备登录，若非本人登录请及时修改密码"
            }
        }
    }

    /**
     * Both overrides return false, turning off BaseActivity's blackStatusBar and needSteepStateBar
     * behaviour for this notice.
     */
    override fun blackStatusBar(): Boolean = false

    override fun needSteepStateBar(): Boolean = false
}
