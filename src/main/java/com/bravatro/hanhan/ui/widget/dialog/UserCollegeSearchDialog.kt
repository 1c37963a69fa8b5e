/*
 * Lets the user search a paged school list and pick one, reporting its code and name through
 * mListener. Typing updates mKeyWord and pushes the text into mPublishSubject, which after 400 ms
 * of quiet resets page to 1 and calls getData. Pull-to-refresh also resets page, and load-more
 * calls getData with the current page. Subscriptions go into mCompositeDisposable, which
 * onDestroyView disposes before completing the subject.
 */
package com.bravatro.hanhan.ui.widget.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.highlightText
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.UserCollegeSearchDialogBinding
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.SchoolDes
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.user_college_search_dialog)
class UserCollegeSearchDialog : BaseDialogFragment<UserCollegeSearchDialogBinding>() {
    /**
     * The next page to request, starting at 1; getData advances it after each page whose rows
     * arrive.
     */
    private var page = 1
    private var pageSize = 20
    var mListener: ((Long, String?) -> Unit)? = null
    /**
     * Kept equal to the search field's text so the adapter can highlight matches in each row.
     */
    private var mKeyWord = ""
    private var mPublishSubject: PublishSubject<String>? = null

    private val mAdapter: BaseQuickAdapter<SchoolDes, BaseViewHolder> =
        object : BaseQuickAdapter<SchoolDes, BaseViewHolder>(R.layout.user_college_item) {
            override fun convert(holder: BaseViewHolder?, item: SchoolDes?) {
                // Marks the occurrences of mKeyWord in the school name using color_FF5C9D_1.
                holder?.getView<TextView>(R.id.school_name)
                    ?.let { it.text = highlightText(item?.name, mKeyWord, R.color.color_FF5C9D_1) }
            }
        }

    override fun initiate() {
        super.initiate()
        isCancelable = false
        mBinding.ivBack.setOnClickListener { dismissAllowingStateLoss() }
        // Clearing the field fires afterTextChanged, which hides this button and schedules a
        // debounced reload of the first page.
        mBinding.tvCancel.setOnClickListener { mBinding.tvSearch.setText("") }
        mBinding.refresh.setOnRefreshListener {
            page = 1
            getData()
        }
        mBinding.refresh.setEnableLoadMore(true)
        mBinding.refresh.setOnLoadMoreListener { getData() }

        mBinding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mKeyWord = mBinding.tvSearch.text.toString()
                mBinding.tvCancel.visibility = if (!TextUtils.isEmpty(mKeyWord)) View.VISIBLE else
                    View.GONE
                mPublishSubject?.onNext(mKeyWord)
            }

        })


        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = mAdapter
        // Paging is driven by the refresh layout's load-more, so the adapter's own load-more stays
        // off.
        mAdapter.setEnableLoadMore(false)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            // An item that is not a SchoolDes reports code 0 and a null name.
            val des = if (item is SchoolDes) item else null

            mListener?.invoke(des?.code ?: 0, des?.name)
            dismissAllowingStateLoss()
        }

        // Search input is debounced before reloading the first page
        var publishSubject = PublishSubject.create<String>()
        mPublishSubject = publishSubject
        // If "a" and then "ab" are typed 100 ms apart and typing stops, only one reload runs, 400
        // ms after the last change.
        publishSubject?.debounce(400, TimeUnit.MILLISECONDS)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { _ ->
                page = 1
                getData()
            }
            ?.let { mCompositeDisposable?.add(it) }

        // The first load runs with the field's current text, which is empty when the dialog opens.
        getData()
    }

    /**
     * Does the same as assigning mListener; without a listener, picking an item only dismisses the
     * dialog.
     */
    fun setListener(listener: (Long, String?) -> Unit) {
        mListener = listener
    }

    companion object {
        const val TAG: String = "UserCollegeSearchDialog"
    }

    /**
     * The query is read from the field at call time, not from the value the debounce emitted.
     */
    fun getData() {
        UserModel.get()
            .getSchoolList(mBinding.tvSearch.text.toString(), page, pageSize)
            .subscribe { data, throwable ->
                if (throwable == null) {
                    if (data != null) {
                        data.rows
                            ?.let {
                                if (page == 1) {
                                    if (ListUtils.isListEmpty(it)) {
                                        // An empty first page is replaced by a single placeholder
                                        // entry with code 0, so there is still a row to pick.
                                        mAdapter.setNewData(mutableListOf(SchoolDes(0, "其他学校")))
                                    } else {
                                        mAdapter.setNewData(it)
                                    }
                                } else {
                                    mAdapter.addData(it)
                                }
                                // page only moves forward when rows are non-null, so after an
                                // error or empty response the same page is requested again.
                                page++
                            }
                    }
                }
                // Both finish calls run whatever the outcome, so the refresh and load-more
                // indicators stop on failures too.
                mBinding.refresh.finishRefresh()
                mBinding.refresh.finishLoadMore()
            }
            .let { mCompositeDisposable?.add(it) }
    }

    override fun onDestroyView() {
        // Disposing first means the completion and any pending debounced value no longer reach
        // getData once the view is gone.
        mCompositeDisposable?.dispose()
        mPublishSubject?.onComplete()
        mPublishSubject = null
        super.onDestroyView()
    }

    override fun getGravity(): Int = Gravity.BOTTOM
}
