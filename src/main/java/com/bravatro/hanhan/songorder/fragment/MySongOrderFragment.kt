/*
 * Shows one user's song-order list and, when the list is the viewer's own, lets them reorder,
 * rename, delete and add entries. The uid and own-list flag come from the host activity's intent,
 * and loading goes through SongOrderVm into RefreshLoadMoreManager, which fills the adapter and
 * toggles the empty state. Any drag reorder renumbers every item's seq and uploads the whole list
 * at once. Rename and delete call their own requests. After a successful write, an empty SongOrder
 * is posted on RxBus. mIsSave records that the order was changed, so a later back-save knows
 * whether it must upload or can just finish.
 */
package com.bravatro.hanhan.songorder.fragment

import android.graphics.Color
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentMySongOrderBinding
import com.bravatro.hanhan.songorder.activity.AddSongActivity
import com.bravatro.hanhan.songorder.activity.MySongOrderActivity
import com.bravatro.hanhan.songorder.adapter.AddSongAdapter
import com.bravatro.hanhan.songorder.adapter.MySongOrderAdapter
import com.bravatro.hanhan.songorder.vm.SongOrderVm
import com.bravatro.hanhan.ui.widget.CommonTipDialog
import com.bravatro.hanhan.ui.widget.recyclerview.drag.ItemTouchCallback
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.RefreshLoadMoreManager
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus

@ActLayoutRes(R.layout.fragment_my_song_order)
class MySongOrderFragment : BaseVmFragment<FragmentMySongOrderBinding, SongOrderVm>() {

    companion object{
        fun create():MySongOrderFragment = MySongOrderFragment()
    }

    /**
     * Set true after a drag reorder and cleared only by a successful back-save.
     */
    private var mIsSave = false
    /**
     * Kept as a field so the adapter's drag callback can reach the helper. The lambda reads it at
     * call time, so it works even though the adapter is built before the helper exists.
     */
    private var mItemTouchHelper:ItemTouchHelper? = null
    /**
     * 0 means no uid was passed, and requestData then falls back to the logged-in user.
     */
    private var uid:Long = 0L
    private var isSelf:Boolean = true

    /**
     * Lazy, so isSelf is read on first access. That first access happens in onFindViews after the
     * intent flags are set, so the adapter gets the real value rather than the default true.
     */
    val mAdapter: MySongOrderAdapter by lazy {
        MySongOrderAdapter({
            //拖拽事件
            mItemTouchHelper?.startDrag(it)
        },{
            //排序修改的回调
            requestSave(false)
            mIsSave = true
        },isSelf)
    }
    val mRefreshManager: RefreshLoadMoreManager<SongOrder> by lazy {
        RefreshLoadMoreManager<SongOrder>()
    }

    override fun onFindViews() {
        // A missing activity or extra yields 0 and true, which means the current user's own list.
        uid = activity?.intent?.getLongExtra("uid",0)?:0
        isSelf = activity?.intent?.getBooleanExtra("isSelf",true)?:true
        mBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        // On another user's list, the tip and add button are hidden.
        if(!isSelf){
            mBinding.tvTip.visibility = View.GONE
            mBinding.tvAdd.visibility = View.GONE
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)?:return@setOnItemChildClickListener
            when(view.id){
                R.id.iv_drag->{ //按住拖拽
                    SingleToastUtil.showToast("按住拖动可调整顺序哦")
                }
                R.id.iv_edit->{ //编辑
                    editItem(item,position)
                }
                R.id.iv_del-> deleteItem(item,position)//删除
            }
        }
        mRefreshManager.init(mAdapter, mBinding.refresh)
        // Only refresh is used, since each load asks for the manager's current page.
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.setOnRefreshListener {
            mRefreshManager.refresh()
            requestData()
        }
        mBinding.rvList.adapter = mAdapter
        // Drag gestures on rvList are handled by ItemTouchCallback around the adapter.
        val callback = ItemTouchCallback(mAdapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper?.attachToRecyclerView(mBinding.rvList)
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, so songs added in AddSongActivity appear on
        // return.
        mRefreshManager.refresh()
        requestData()
    }

    fun requestData(){
        if(uid == 0L){
            uid = AuthModel.get().currentUid
        }
        viewModel.requestSongList(uid.toString(),mRefreshManager.currentPage()).subscribe { t, e ->
            if(e == null){
                val songPlaylistList = t?.data?.songPlaylistList
                mRefreshManager.success(songPlaylistList, null, 0, 0, { //显示列表为空
                    showStateEmpty()
                }) { //切换回列表
                    hideStateEmpty()
                }
                // The add button is shown only on a non-load-more result of the own list that
                // still has items.
                val noLoadMore = !mRefreshManager.isLoadMore()
                if(noLoadMore && isSelf){
                    mBinding.tvAdd.visibility=
                        if(mAdapter.data.size>0) View.VISIBLE else View.GONE
                }
            }else{
                // On failure the adapter is left as it was, and only the manager is told.
                mRefreshManager.error()
            }
        }
    }

    /**
     * 编辑歌曲名
     */
    fun editItem(order: SongOrder, position: Int) {
        // Width is the screen width less 2×38dp and 2×16dp. On a 1080px screen at density 3, that
        // is 1080 − 228 − 96 = 756px, with a height of 52dp.
        val fl = FrameLayout.LayoutParams(
            ScreenUtils.getScreenWidth()
                .minus(ScreenUtils.dp2px(38f) * 2)
                .minus(ScreenUtils.dp2px(16f) * 2),
            ScreenUtils.dp2px(52f)
        )
        val editText = EditText(context)
        editText.textSize = 16f
        editText.setPadding(ScreenUtils.dp2px(16f), 0,ScreenUtils.dp2px(16f),0)
        editText.setTextColor(Color.parseColor("#282828"))

        editText.setBackgroundResource(R.drawable.bg_f5f7f8_round_8)
        editText.hint = "歌曲名-歌手名"
        fl.gravity = Gravity.CENTER
        editText.requestFocus()
        editText.setSingleLine()
        editText.setText(order.song.toString())
        editText.setSelection(editText.length())
        // The song filter and a 20-character cap are both applied, with the cap second.
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = AddSongAdapter.Companion.SongInputFilter(editText)
        filters[1] = InputFilter.LengthFilter(20)
        editText.filters = filters
        editText.layoutParams = fl
        CommonTipDialog.Builder()
            .setTitle("编辑？")
            .setCustomView(editText)
            .setSureBtnTxt("确认")
            .setCancelBtnTxt("取消")
            .setOnMakeSureListener { _: View, _ ->
                val string = editText.text.toString().trim()
                // Blank or space-only input shows a hint and sends no update.
                if (TextUtils.isEmpty(string)) {
                    SingleToastUtil.showToast("请输入20字以内的歌曲名")
                }else{
                    requestUpdate(order,position,string)
                }
            }
            .show()
    }

    fun deleteItem(order: SongOrder, position: Int) {
        CommonTipDialog.Builder()
            .setTitle("删除")
            .setContent("是否确定删除\"${order.song}\"")
            .setSureBtnTxt("确定")
            .setCancelBtnTxt("取消")
            .setOnMakeSureListener { _: View, _ ->
                requestDel(order,position)
            }
            .show()
    }

    /**
     * Adding is logged with the same event names as the empty-view button.
     */
    override fun onClick(view: View?) {
        if(view?.id == R.id.tv_add){
            UploadPointUtils.uploadClick(
                "home_page",
                "my_playlist",
                "add_song_name"
            )
            AddSongActivity.start(context)
        }
    }

    /**
     * 保存接口
     */
    fun requestSave(isBack: Boolean){
        // Back without any reorder closes the activity with no network call.
        if(isBack && !mIsSave){
            activity?.finish()
            return
        }
        // Each seq is set to its current index, so the uploaded JSON carries the on-screen order.
        // For example, an item dragged from third place to the top goes up with seq 0.
        mAdapter.data.forEachIndexed {index,order->
            order.seq = index
        }
        val json = JSON.toJSONString(mAdapter.data)
        viewModel.requestSongSort(json).subscribe { t, e ->
            if(e == null){
                RxBus.get().post(SongOrder())
                SingleToastUtil.showToast("保存成功")
                (activity as? MySongOrderActivity)?.setActionEnable(false)
                // The activity closes only after a successful back-save, and a failed save keeps
                // the user on the screen.
                if(isBack && mIsSave){
                    mIsSave =false
                    activity?.finish()
                }
            }else{
                SingleToastUtil.showToast(e.message ?: "保存失败")
            }
        }
    }

    /**
     * 编辑后接口
     */
    fun requestUpdate(order: SongOrder, position: Int, string: String) {
        // The local item is changed only after the server accepts the new name.
        viewModel.requestSongUpdate(order.id,string).subscribe { t, e ->
            if(e == null){
                RxBus.get().post(SongOrder())
                order.song = string
                mAdapter.notifyItemChanged(position)
                SingleToastUtil.showToast("修改成功")
            }else{
                SingleToastUtil.showToast(e.message ?: "修改失败")
            }
        }
    }

    /**
     * 删除接口
     */
    fun requestDel(order: SongOrder,position: Int) {
        viewModel.requestSongRemove(order.id).subscribe { t, e ->
            if(e == null){
                RxBus.get().post(SongOrder())
                SingleToastUtil.showToast("删除成功")
                // The row is removed by the position captured when the dialog opened.
                mAdapter.remove(position)
                // Removing the last row switches to the empty state without reloading.
                if(mAdapter.itemCount == 0 ){
                    mBinding.tvAdd.visibility = View.GONE
                    showStateEmpty()
                }
            }else{
                SingleToastUtil.showToast(e.message ?: "删除失败")
            }
        }
    }

    fun hideStateEmpty(){
        // The tip and add button return only on the own list.
        if(isSelf){
            mBinding.tvTip.visibility = View.VISIBLE
            mBinding.tvAdd.visibility = View.VISIBLE
        }
        mBinding.emptyView.visibility = View.GONE
        (activity as? MySongOrderActivity)?.setTitleBarActionVis(true)
    }

    fun showStateEmpty(){
        mBinding.tvTip.visibility = View.GONE
        mBinding.tvAdd.visibility = View.GONE
        mBinding.emptyView.visibility = View.VISIBLE
        // The listener is set again each time the empty state shows, opening AddSongActivity and
        // logging the click.
        mBinding.emptyView.setListener {
            AddSongActivity.start(context)
            UploadPointUtils.uploadClick(
                "home_page",
                "my_playlist",
                "add_song_name"
            )
        }
        (activity as? MySongOrderActivity)?.setTitleBarActionVis(false)
    }

    /**
     * The view model is scoped to this fragment.
     */
    override fun creatModel(): SongOrderVm = VmProviders.of(this).get(SongOrderVm::class.java)
}
