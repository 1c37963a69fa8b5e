/*
 * Screen shown after an FM room ends. It shows the host's avatar, name and follow button, plus a
 * three-column grid of other rooms to jump into. init reads the launch extra and the host uid,
 * then fires three independent requests: user info, follow state and room list. Each request
 * updates its own views. Back navigation reopens MainActivity when the screen was launched from
 * inside a room. mHandler carries Glide image callbacks onto the main thread and is cleared in
 * onDestroy.
 */
package com.bravatro.hanhan.avroom.room.fmroom

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.hanhan.MainActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.avroom.viewmodel.FmRoomEndVm
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.ActivityFmRoomEndBinding
import com.bravatro.hanhan.databinding.ItemFmRoomEndBinding
import com.bravatro.hanhan.user.PersonalHomePageActivity
import com.bravatro.hanhan.utils.getBinding
import com.bravatro.hanhan.utils.getBindingView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.praise.PraiseModel
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils

@ActLayoutRes(R.layout.activity_fm_room_end)
class FmRoomEndActivity : BaseVmActivity<ActivityFmRoomEndBinding, FmRoomEndVm>() {

    /**
     * Callers pass isInRoom, which later decides whether onBackPressed reopens MainActivity.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, isInRoom: Boolean) {
            val intent = Intent(context, FmRoomEndActivity::class.java)
            intent.putExtra("IS_IN_ROOM", isInRoom)
            context.startActivity(intent)
        }
    }

    var mFmRoomUid: Long = 0
    var mIsInRoom: Boolean = false

    /**
     * Main-looper handler used by the adapter's tag-image callbacks. Its pending posts are removed
     * in onDestroy so they cannot touch views after the screen is gone.
     */
    val mHandler = Handler(Looper.getMainLooper())

    override fun init() {
        // A missing intent or extra defaults to false, so back simply finishes.
        mIsInRoom = intent?.getBooleanExtra("IS_IN_ROOM", false) ?: false
        // The host uid is read once here. The follow, avatar-click and praise calls all use this
        // value.
        mFmRoomUid = AvRoomDataManager.get().mFmRoomUid


        UserModel.get().getUserInfo(mFmRoomUid).compose(bindToDestroy())
            .subscribe { t, error ->
                if (error == null) {
                    ImageLoadUtils.loadAvatar(mBinding.ivAvatar, t.avatar)
                    mBinding.tvName.text = t.nick
                } else {
                    // On failure the name label falls back to the activity title, and no avatar is
                    // loaded.
                    mBinding.tvName.text = title
                }
            }

        // Only a non-null result without error changes the button. A true result disables it, dims
        // it to 0.4 alpha and shows the followed label; false keeps it enabled at full alpha.
        PraiseModel.get().isPraised(AuthModel.get().currentUid, mFmRoomUid)
            .compose(bindToDestroy())
            .subscribe { t, error ->
                if (t != null && error == null) {
                    mBinding.tvGz.isEnabled = !t
                    mBinding.tvGz.text = if (t) "已关注" else "关注"
                    mBinding.tvGz.alpha = if (t) 0.4f else 1f
                }
            }

        mBinding.rvList.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvList.addItemDecoration(
            SpacingDecoration(
                ScreenUtils.dp2px(7),
                ScreenUtils.dp2px(15),
                false
            )
        )
        // Accessing mAdapter here triggers its lazy creation.
        mBinding.rvList.adapter = mAdapter
        mBinding.ivAvatar.setOnClickListener(this)

        requestRoom()
    }

    override fun creatModel(): FmRoomEndVm {
        return VmProviders.of(this).get(FmRoomEndVm::class.java)
    }

    /**
     * The section title, the two divider lines and the grid are made visible only when the request
     * succeeds with a non-empty list. Otherwise they keep whatever visibility the layout gives
     * them.
     */
    fun requestRoom() {
        viewModel.requestRoom().subscribe({ result: List<FunRoomInfo>?, err: Throwable? ->
            if (err == null && !ListUtils.isListEmpty(result)) {
                mBinding.tv1.visibility = View.VISIBLE
                mBinding.viewLine1.visibility = View.VISIBLE
                mBinding.viewLine2.visibility = View.VISIBLE
                mBinding.rvList.visibility = View.VISIBLE
                mAdapter.setNewData(result)
            }
        })
    }

    /**
     * When opened from inside a room, MainActivity is started with switchIndex 1 and
     * FLAG_ACTIVITY_NEW_TASK before this screen finishes. In both cases finish() runs.
     */
    override fun onBackPressed() {
        if (mIsInRoom) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("switchIndex", 1)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_gz -> {
                // The progress dialog is hidden in both the success and error branches of the
                // subscriber.
                dialogManager.showProgressDialog(this)
                AttentionModel.get()
                    .addAttention(AuthModel.get().currentUid, mFmRoomUid)
                    .compose(bindToDestroy())
                    .subscribe { _, error ->
                        dialogManager.hideProgressDialog()
                        // On success the button is locked in the same disabled, dimmed, followed
                        // state used by the isPraised result. On error the throwable's message is
                        // shown as a toast.
                        if (error == null) {
                            mBinding.tvGz.isEnabled = false
                            mBinding.tvGz.alpha = 0.4f
                            mBinding.tvGz.text = "已关注"
                            SingleToastUtil.showToast("关注成功")
                        } else {
                            SingleToastUtil.showToast(error.message)
                        }
                    }
            }
            R.id.ib_close -> {
                onBackPressed()
            }
            R.id.iv_avatar -> PersonalHomePageActivity.startByUserId(this, mFmRoomUid)
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Clicking an item enters that room using its uid and avatar, then finishes this screen. A
     * null item at the position is ignored.
     */
    val mAdapter: FmLiveAdapter by lazy {
        FmLiveAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position)?.let {
                    EnterRoomUtil.get().enterRoom(
                        this@FmRoomEndActivity,
                        it.uid,
                        0,
                        61,
                        -1,
                        it.avatar
                    );
                    finish()
                }
            }
        }
    }

    inner class FmLiveAdapter : BaseQuickAdapter<FunRoomInfo, BaseViewHolder>(R.layout.item_fm_room_end) {
        /**
         * Uses the data-binding-inflated view when getBindingView returns one; otherwise falls
         * back to the adapter's default inflation.
         */
        override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
            val v = getBindingView(layoutResId, parent, mLayoutInflater)
            if (v != null) {
                return v
            }
            return super.getItemView(layoutResId, parent)
        }

        override fun convert(helper: BaseViewHolder, item: FunRoomInfo) {
            val binding = getBinding<ItemFmRoomEndBinding>(helper.itemView)

            // A fresh drawable is fetched and started on every bind. Setting isOneShot to false
            // keeps the frames looping.
            val drawable = BasicConfig.INSTANCE.appContext.getDrawable(R.drawable.anim_recommend_live)
            val drawable2 = (drawable as? AnimationDrawable)?.apply {
                start()
                isOneShot = false
            }
            binding.mIvFlow.setImageDrawable(drawable2)
            binding.tvDesc.text = "话题：${item.introduction}"
            binding.tvRoomOnline.text = "${item.onlineNum}"


            ImageLoadUtils.loadImage(binding.ivCover, item.avatar)

            // Clearing the image and tagging the view with this item's tagPict lets a late bitmap
            // from an earlier, recycled binding be recognised and skipped.
            binding.ivTag.setImageDrawable(null)
            binding.ivTag.tag = item.tagPict
            ImageLoadUtils.loadUrl2Bitmap(binding.ivTag.context, item.tagPict, object : RequestListener<Bitmap?> {
                override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: Target<Bitmap?>?, p3: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {
                        mHandler.post {
                            // Example: a view bound to item A is reused for item B before A's
                            // bitmap arrives. The tag now equals B.tagPict, so A's bitmap is not
                            // applied.
                            if (binding.ivTag.tag != item.tagPict) return@post
                            val layoutParams = binding.ivTag.layoutParams
                            // The view is sized to a third of the bitmap's pixel size, converted
                            // as dp. A 90×45 bitmap becomes 30dp×15dp, and integer division drops
                            // remainders.
                            layoutParams.width = ScreenUtils.dp2px(resource.width / 3)
                            layoutParams.height = ScreenUtils.dp2px(resource.height / 3)
                            binding.ivTag.layoutParams = layoutParams

                            binding.ivTag.setImageBitmap(resource)
                        }
                    }
                    // Returning false in both callbacks leaves Glide's normal handling in place.
                    return false
                }

            })
        }
    }

}
