/*
 * Presents a full-screen sheet where the user types one or more song names and submits them. The
 * adapter starts with three blank SongAdd rows, and row buttons append or remove rows. Closing
 * asks for confirmation when any row holds text. Submitting joins the names with commas and sends
 * them through SongOrderVm. On success it posts a SongOrder event on RxBus, then either toasts or
 * shows a failure summary before finishing.
 */
package com.bravatro.hanhan.songorder.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.toast.SingleToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.ActivityAddSongBinding
import com.bravatro.hanhan.songorder.adapter.AddSongAdapter
import com.bravatro.hanhan.songorder.vm.SongOrderVm
import com.bravatro.hanhan.ui.widget.CommonTipDialog
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.songorder.SongAdd
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.SpannableStringUtils

@ActLayoutRes(R.layout.activity_add_song)
class AddSongActivity : BaseVmActivity<ActivityAddSongBinding, SongOrderVm>() {

    companion object {
        /**
         * A null context is ignored and nothing is started.
         */
        fun start(context: Context?) {
            if (context != null) {
                val intent = Intent(context, AddSongActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    val mAdapter: AddSongAdapter by lazy {
        val adapter = AddSongAdapter().apply {
            // Row child clicks are routed by view id: iv_add goes to addItem and iv_del goes to
            // deleteItem, each with the clicked row's position.
            this.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_add -> {
                        this@AddSongActivity.addItem(position)
                    }
                    R.id.iv_del -> {
                        this@AddSongActivity.deleteItem(position)
                    }
                }
            }
        }
        adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bottom-dialog animation pair is set before super.onCreate for the enter transition;
        // finish applies the same pair after super.finish for the exit.
        overridePendingTransition(R.anim.anim_common_bottom_dialog_in, R.anim.anim_common_bottom_dialog_out)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_common_bottom_dialog_in, R.anim.anim_common_bottom_dialog_out)
    }

    override fun init() {
        // The window fills the screen and resizes for the soft keyboard, while ImmersionBar gives
        // a transparent status bar with dark icons.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .setOnKeyboardListener { isPopup, keyboardHeight ->
                    AuthModel.get().isEmulator
                }
                .transparentStatusBar()
                .init()

        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = mAdapter
        // Three empty rows give the user three name fields to start with.
        mAdapter.addData(SongAdd())
        mAdapter.addData(SongAdd())
        mAdapter.addData(SongAdd())
        // The background fades to full opacity over 300 ms after a 400 ms delay; onDestroy cancels
        // this animation.
        mBinding.viewBg.animate().setDuration(300).setStartDelay(400).alpha(1f).start()
    }


    /**
     * 删除条目
     */
    fun deleteItem(position: Int) {
        // Removes the row at the clicked position and redraws the whole list.
        mAdapter.data.removeAt(position)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 添加条目
     */
    fun addItem(position: Int) {
        // Appends a blank row at the end of the list and redraws it.
        mAdapter.data.add(SongAdd())
        mAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                UploadPointUtils.uploadClick("home_page", "add_song_name", "submit")
                requestSubmit()
            }
            R.id.root, R.id.ib_close -> {
                var hasCahce = false
                // Any row whose name is non-blank after trimming counts as unsaved input and
                // triggers the confirmation dialog; the loop scans every row.
                for (i in 0 until mAdapter.data.size) {
                    var name = mAdapter.data[i].name
                    if (!TextUtils.isEmpty(name.trim())) {
                        hasCahce = true
                    }
                }
                if (hasCahce) {
                    CommonTipDialog.Builder()
                            .setTitle("提示")
                            .setContent("存在未提交的歌曲名，继续退出将不保存本次编辑内容。")
                            .setSureBtnTxt("继续退出")
                            .setCancelBtnTxt("取消")
                            .setOnMakeSureListener { view, dialog ->
                                mBinding.viewBg.alpha = 0f
                                finish()
                            }
                            .show()
                } else {
                    // The background is hidden at once before finishing, the same as in the
                    // confirm path above.
                    mBinding.viewBg.alpha = 0f
                    finish()
                }
            }
        }
    }

    /**
     * 提交歌曲名
     */
    fun requestSubmit() {
        // Names are joined in row order with commas and left untrimmed. For example, rows "A" and
        // "B" give "A,B," and then "A,B" once the trailing comma is cut.
        val builder = StringBuffer()
        var unNullName = false
        // The first blank row stops the scan and cancels the submit with a toast, and a null item
        // returns silently.
        for (i in 0 until mAdapter.data.size) {
            val songAdd = mAdapter.getItem(i) ?: return
            if (TextUtils.isEmpty(songAdd.name.trim())) {
                unNullName = true
                break
            } else {
                builder.append(songAdd.name)
                builder.append(",")
            }
        }
        // With no rows the buffer stays empty, nothing is cut, and an empty string is submitted.
        if (builder.isNotEmpty()) {
            builder.delete(builder.length - 1, builder.length)
        }
        if (unNullName) {
            SingleToastUtil.showToast("歌曲名不能为空，请检查后重试")
            return
        }

        getDialogManager().showProgressDialog(this)
        // The progress dialog closes on success and on error alike. On error a toast is shown
        // and the activity stays open.
        viewModel.requestSongSvae(builder.toString()).compose(bindToDestroy()).subscribe { it, throwable ->
            getDialogManager().dismissDialog()
            if (throwable == null) {
                // The SongOrder event is posted on every successful response, even when some songs
                // failed.
                RxBus.get().post(SongOrder())
                // When any song fails, a dialog lists the success and failure counts, the failed
                // names and the message. Both of its buttons finish the activity.
                if (it.failCount > 0) {
                    CommonTipDialog.Builder()
                            .setTitle("提示")
                            .setSpannableStringBuilder(
                                    SpannableStringUtils.getBuilder("成功添加" + it.successCount + "首歌曲，")
                                            .append("失败" + it.failCount + "首")
                                            .setForegroundColor(Color.parseColor("#FF0055"))
                                            .append("。\n失败歌曲名：").append(it.failSongName + "\n").setForegroundColor(Color.parseColor("#999999"))
                                            .append("失败原因:").append(it.msg.toString())
                                            .create()
                            )
                            .setSureBtnTxt("确认")
                            .setCancelBtnTxt("取消")
                            .setOnMakeSureListener { view, dialog ->
                                finish()
                            }
                            .setOnCancelListener { view, dialog -> finish() }
                            .show()
                } else {
                    // The count shown is the number of rows submitted, not a count taken from the
                    // response.
                    SingleToastUtil.showToast("成功添加" + mAdapter.data.size + "首歌曲")
                    finish()
                }
            } else {
                // The error's own message is preferred; the fixed text appears only when that
                // message is null.
                SingleToastUtil.showToast(throwable.message ?: "添加失败，请稍后重试")
            }
        }
    }

    override fun onDestroy() {
        // Stops the background fade started in init.
        mBinding.viewBg.animate().cancel()
        super.onDestroy()
    }

    /**
     * Supplies the activity's SongOrderVm from VmProviders.
     */
    override fun creatModel(): SongOrderVm? = VmProviders.of(this).get(SongOrderVm::class.java)

}
