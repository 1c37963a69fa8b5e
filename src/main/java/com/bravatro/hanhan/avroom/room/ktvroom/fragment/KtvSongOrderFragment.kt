/*
 * Builds the KTV song-ordering screen: a horizontal tag strip above a ViewPager, with one page per
 * song tag, and keeps the two in step. Tags come from the cached list in KtvSongManager, or from
 * KtvApiModel when the cache is null or empty. Either way, initTitle puts a "-1" tag first, whose
 * page lists songs already sung. Tapping a tag moves the pager and uploads a click point. Each
 * page change then calls skipPos to move the highlight and scroll the strip. The search area opens
 * KtvSearchSongFragment with a dismiss listener supplied from outside.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.fragment

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.ktvroom.adpter.KtvOrderTagAdapter
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentKtvSongOrderBinding
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter
import com.bravatro.hanhan.ui.widget.DividerItemDecoration
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.json.JSONObject

@ActLayoutRes(R.layout.fragment_ktv_song_order)
@SuppressLint("NonConstantResourceId")
class KtvSongOrderFragment : BaseBindingFragment<FragmentKtvSongOrderBinding>() {

    companion object {
        fun newInstance(): KtvSongOrderFragment {
            return KtvSongOrderFragment()
        }
    }

    /**
     * Moves the tag highlight to position and scrolls the strip to it; positions outside the
     * adapter's items are ignored.
     */
    fun skipPos(position: Int) {
        if (position < 0 || position >= tagAdapter.itemCount) {
            return
        }
        // Read before setSelect so that the previously highlighted row is also redrawn without its
        // highlight.
        val old = tagAdapter.selectInt
        tagAdapter.setSelect(tagAdapter.data[position])
        tagAdapter.notifyItemChanged(position)
        tagAdapter.notifyItemChanged(old)
        mBinding.indicator.layoutManager?.scrollToPosition(position)
    }

    /**
     * A "-1" topId maps to the sung-songs page; any other id maps to a song list for that id.
     */
    fun getFragment(bean: KtvTagListBean): Fragment {
        return if ("-1" == bean.topId) {
            KtvSongSungListFragment.newInstance()//演唱过的
        } else KtvSongListFragment.newInstance(bean.topId)
    }

    override fun onFindViews() {
        super.onFindViews()
        initData()
    }

    private var onDisMissListener: KtvSearchSongFragment.OnDisMissListener? = null

    /**
     * A cached tag list is used only when it has at least one item; otherwise the tags are
     * requested.
     */
    fun initData() {
        var lists = KtvSongManager.topTagList
        if (lists != null && lists.size > 0) {
            initTitle(lists)
            return
        }
        getData()
    }

    fun getData() {
        KtvApiModel.getKtvTopTagList()
                .compose(bindToDestroy())
                .subscribe(object : SingleObserver<MutableList<KtvTagListBean>> {

                    // On failure only a toast is shown, and no pages or tags are built.
                    override fun onError(e: Throwable) {
                        SingleToastUtil.showToast(e.message)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(t: MutableList<KtvTagListBean>) {
                        initTitle(t)
                    }
                })
    }

    fun initTitle(list: MutableList<KtvTagListBean>) {
        //创建自定义行项
        val ktvTagListBean = KtvTagListBean("-1", "我唱过的")
        // The "-1" tag is added only when it is not already first, so passing in a list that
        // already holds it does not duplicate it. For example, tags [A, B] become [-1, A, B],
        // giving three pages with the sung page at index 0.
        if (list.isEmpty() || ("-1" != list[0].topId)) {
            list.add(0, ktvTagListBean)
        }
        val fragments = ArrayList<Fragment>()
        for (bean in list) {
            fragments.add(getFragment(bean))
        }

        val adapter = RoomFragmentPageAdapter(childFragmentManager, fragments)
        mBinding.vpContent.adapter = adapter
        // The limit equals the page count, so every page stays created while the pager is shown.
        mBinding.vpContent.offscreenPageLimit = fragments.size

        mBinding.indicator.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val itemDecoration = DividerItemDecoration(
                context,
                LinearLayoutManager.HORIZONTAL,
                ScreenUtils.dp2px(16f),
                R.color.transparent
        )
        itemDecoration.setMarginStartAndEnd(ScreenUtils.dp2px(16f), ScreenUtils.dp2px(16f))
        mBinding.indicator.addItemDecoration(itemDecoration)

        mBinding.indicator.adapter = tagAdapter

        if (!ListUtils.isListEmpty(list)) {
            // The first tag is selected so the highlight matches pager page 0.
            tagAdapter.setSelect(list[0])
            tagAdapter.setNewData(list)
        }
        tagAdapter.setOnItemClickListener { adapter1, view, position ->
            if (position >= 0 && position < list.size) {
                mBinding.vpContent.currentItem = position
                // Index 0 is the "-1" tag, reported as i_sang; other tags send their name and id
                // as JSON.
                if (position == 0) {
                    // 唱过的
                    UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "i_sang")
                } else {
                    val jsonObject = JSONObject()
                    try {
                        if (position >= 0 && position < list.size) {
                            jsonObject.put("topName", list[position].topName)
                            jsonObject.put("topId", list[position].topId)
                        }
                    } catch (ignored: Exception) {
                    }
                    UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "song_list_type", jsonObject.toString())
                }
            }
        }
        // Added on each initTitle call and removed in onDestroyView.
        mBinding.vpContent.addOnPageChangeListener(pagerListener)
    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.layoutSearch.setOnClickListener {
            //搜索
            UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "search")
            // The dialog gets the listener held at click time; later calls to setDisMissListener
            // do not reach a dialog that is already open.
            KtvSearchSongFragment.show(childFragmentManager).setDisMissListener(onDisMissListener)
        }
    }

    fun setDisMissListener(listener: KtvSearchSongFragment.OnDisMissListener?) {
        onDisMissListener = listener
    }

    override fun onDestroyView() {
        mBinding.vpContent.removeOnPageChangeListener(pagerListener)
        super.onDestroyView()
    }

    /**
     * Created on first access, so skipPos before initTitle sees an empty adapter and returns
     * early.
     */
    val tagAdapter by lazy { KtvOrderTagAdapter() }

    private val pagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Fires both for swipes and for tag taps that set currentItem, so the strip follows either
        // way.
        override fun onPageSelected(position: Int) {
            skipPos(position)
        }
    }
}
