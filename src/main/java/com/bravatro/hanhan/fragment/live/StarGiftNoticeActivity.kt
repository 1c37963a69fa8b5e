/*
 * Screen that lists gift broadcast records. init asks StarGiftNoticeVM for the log, attaches
 * StarGiftNoticeAdapter to the RecyclerView and observes the view model. Each logLiveData emission
 * replaces the list, and error messages are shown as toasts. Tapping an item's wgTv enters that
 * record's room.
 */
package com.bravatro.hanhan.fragment.live

import android.content.Context
import android.content.Intent
import com.tordarel.utils.StatusBarUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.databinding.ActivityStarGiftNoticeBinding
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.activity_star_gift_notice)
class StarGiftNoticeActivity : BaseVmActivity<ActivityStarGiftNoticeBinding, StarGiftNoticeVM>() {
    companion object{
        fun launcher(context:Context){
            val intent = Intent(context,StarGiftNoticeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily on first use, which is initAdapter or the log observer, and then kept for the
     * activity's life.
     */
    val mAdapter:StarGiftNoticeAdapter by lazy { StarGiftNoticeAdapter() }

    override fun creatModel(): StarGiftNoticeVM {
        return StarGiftNoticeVM()
    }

    override fun init() {
        initData()
        initView()
        initAdapter()
        startObserver()
    }

    fun startObserver() {
        viewModel.errMsgLiveData.observe(this){
            // Messages equal to NO_NOTICE_ERR_MSG are dropped silently, and every other message is
            // toasted.
            if(it == ErrorTipUtils.NO_NOTICE_ERR_MSG) return@observe
            toast(it)
        }

        viewModel.logLiveData.observe(this){
            // A null emission clears the list instead of leaving old rows on screen.
            mAdapter.setNewData(it ?: mutableListOf())
        }
    }

    fun initAdapter() {
        mBinding.rcv.adapter = mAdapter

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.data
            val roomUid = data[position].roomUid
            // A null roomUid becomes uid 0.
            val uid : Long = roomUid?.toLong() ?: 0
            // Only wgTv is handled here, so taps on the avatar views, which the adapter also
            // registers, do nothing.
            when(view.id){
                R.id.wgTv ->{
                    EnterRoomUtil.get().enterRoom(context,uid,2,15,-1)
                }
            }
        }
    }

    fun initView() {
        // Moves the top bar down by the status bar height so it is not drawn under it.
        StatusBarUtil.setViewMarginStatusBarHeight(mBinding.topRL)
        mBinding.backIv.setOnClickListener {
            this.finish()
        }
    }

    fun initData() {
        viewModel.getLog()
    }
}
