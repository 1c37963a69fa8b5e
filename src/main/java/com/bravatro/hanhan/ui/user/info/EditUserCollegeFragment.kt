/*
 * Shows a searchable, paged list of colleges and reports the one the user picks. Each edit of the
 * search box resets the current selection and pushes the text into a debounced subject, which
 * restarts paging at page 1 and reloads. Tapping a row stores it in mSchoolDes and writes its name
 * back into the box. Next hands that selection to the constructor callback and posts an event.
 * page, mKeyWord and mSchoolDes are shared by the watcher, the list callbacks and getData.
 */
package com.bravatro.hanhan.ui.user.info

import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.highlightText
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentEditUserCollegeBinding
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.SchoolDes
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.fragment_edit_user_college)
class EditUserCollegeFragment(private val mListener: ((Long?, String?) -> Unit)? = null) : BaseBindingFragment<FragmentEditUserCollegeBinding>() {


    private var mPublishSubject: PublishSubject<String>? = null

    private var mSchoolDes: SchoolDes? = null

    private var page: Int = 1

    private var pageSize: Int = 20

    private var mKeyWord = ""

    private val mAdapter: BaseQuickAdapter<SchoolDes, BaseViewHolder> = object : BaseQuickAdapter<SchoolDes, BaseViewHolder>(R.layout.user_college_item) {
        override fun convert(holder: BaseViewHolder?, item: SchoolDes?) {
            val schoolName = holder?.getView<TextView>(R.id.school_name)
            // Rows highlight mKeyWord, the last text the watcher accepted, not the live text of
            // the box.
            schoolName?.text = highlightText(item?.name, mKeyWord, R.color.color_FF5C9D_1)
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        val authUserInfo = UserModel.get().getCacheUserInfoByUid(AuthModel.get().currentUid)
        // Cancel starts visible only when the cached profile of the current user already has a
        // school name.
        mBinding.tvCancel.visibility = if (authUserInfo?.schoolName.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvCancel.setOnClickListener {
            mBinding.tvSearch.text = Editable.Factory.getInstance().newEditable("")
        }
        mBinding.tvSearch.postDelayed({
            KeyBoardUtils.showKeyboard(mBinding.tvSearch)
        }, 200)

        mBinding.tvJump.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        mBinding.mIvClose.setOnClickListener {
            showExitDialog()
        }
        mBinding.mTvNext.setOnClickListener {

            //用户结束编辑信息
            mListener?.invoke(mSchoolDes?.code ?: 0, mSchoolDes?.name)

            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())

        }
        mBinding.refresh.setOnRefreshListener {
            page = 1
            getData()
        }
        mBinding.refresh.setEnableLoadMore(true)
        mBinding.refresh.setOnLoadMoreListener {
            getData()
        }
        mBinding.tvSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // mKeyWord is compared before it is updated. The row click sets mKeyWord to the row's
            // name before calling setText, so the comparison finds them equal; the picked row then
            // survives and no new query fires.
            override fun afterTextChanged(s: Editable?) {
                val keyWord = mBinding.tvSearch.text.toString()
                mBinding.tvCancel.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                mBinding.mTvNext.isEnabled = !s.isNullOrEmpty()
                mBinding.mTvNext.alpha = if(s.isNullOrEmpty()) 0.6f else 1F
                if (keyWord != mKeyWord) {
                    mSchoolDes = null
                    mPublishSubject?.onNext(keyWord)
                }
                mKeyWord = keyWord
            }
        })
        // This setText runs the watcher while mPublishSubject is still null, so no query is
        // queued. mKeyWord becomes the cached name, and Next is enabled if that name is not empty.
        mBinding.tvSearch.setText(authUserInfo?.schoolName ?: "")
        mBinding.tvSearch.setSelection(mBinding.tvSearch.length())
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = mAdapter
        mAdapter.setEnableLoadMore(false)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val des = adapter.data[position] as? SchoolDes
            mSchoolDes = des
            mKeyWord = des?.name ?: ""
            mBinding.tvSearch.setText(des?.name ?: "")

        }
        mPublishSubject = PublishSubject.create()
        // Only the last keyword in a burst gets through. For example, if "a", "ab" and "abc"
        // arrive within 400 ms of each other, one reload runs 400 ms after "abc". The reload reads
        // the box text, not the emitted value.
        mPublishSubject?.debounce(400, TimeUnit.MILLISECONDS)?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
            page = 1
            getData()
        }?.let { mCompositeDisposable?.add(it) }
        // This is the first load, because the setText above queued nothing.
        getData()


        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket)
            .compose(bindToLifecycle())
            .subscribe {
                mBinding.progressBarInfo.progress = it?.infoCompleteRate ?: 0
            }
    }

    /**
     * The request uses the current box text and page. page advances only after a successful
     * response with non-null rows. For example, page 1 returns rows, so page becomes 2, and the
     * next load-more fetches page 2 and appends it.
     */
    fun getData() {
        val disposable = UserModel.get().getSchoolList(mBinding.tvSearch.text.toString(), page, pageSize).subscribe({ data, throwable ->
            if (throwable == null && data != null) {
                data.rows?.let {
                    if (page == 1) {
                        if (ListUtils.isListEmpty(it)) {
                            // An empty first page is replaced by a single placeholder entry with
                            // code 0L, so a choice can still be made.
                            mAdapter.setNewData(mutableListOf(SchoolDes(0L, "其他学校")))
                        } else {
                            mAdapter.setNewData(it)
                        }
                    } else {
                        mAdapter.addData(it)
                    }
                    page++
                }
            }
            // Both indicators are stopped after every response, including failures, so the
            // spinners never hang.
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
        })
        mCompositeDisposable?.add(disposable)

    }

    override fun onDestroyView() {
        mCompositeDisposable?.dispose()
        // Completing the subject ends the debounce stream. onNext calls from any later text change
        // are skipped while the subject is null.
        mPublishSubject?.onComplete()
        mPublishSubject = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        showExitDialog()
        // Returning true means back always goes through the exit dialog.
        return true
    }

    private fun showExitDialog() {
        DialogFragmentUtils.show("ExitInfoEditDialog", activity, ExitInfoEditDialog::class.java, null, false)
            .setCLickListener {
                // The dialog callback can fire after this fragment has been detached. The isAdded
                // check avoids using parentFragmentManager in that state. When attached, the
                // fragment is removed and the whole back stack is popped.
                if (isAdded) {
                    parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                    parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
    }

    companion object {

        const val TAG = "EditUserCollegeFragment"
    }
}
