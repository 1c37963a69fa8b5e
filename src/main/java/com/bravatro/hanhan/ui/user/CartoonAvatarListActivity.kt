/*
 * Lets the user pick one comic avatar from a UserAvatar and hands its URL back through the
 * Activity Result API. The caller registers the contract via generateLauncherWithResultCallback
 * and launches it with a UserAvatar. The activity lists comicAvatar in an adapter that tracks one
 * selected position, and the action button returns that item's URL. Leaving without the button
 * yields null in the callback.
 */
package com.bravatro.hanhan.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.ActivityCartoonAvatarListBinding
import com.bravatro.xchat_android_core.user.UserAvatar
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class CartoonAvatarListActivity:BaseActivity() {
    companion object {
        private const val USER_AVATAR = "userAvatar"
        private const val KEY_URL = "keyUrl"

        fun generateLauncherWithResultCallback(
            caller: ActivityResultCaller,
            resultCallback: ActivityResultCallback<String?>
        ): ActivityResultLauncher<UserAvatar> {
            // As registerForActivityResult requires, this must run before the caller reaches
            // STARTED.
            return caller.registerForActivityResult(CartoonAvatarListActivityForResult(), resultCallback)
        }
    }

    class CartoonAvatarListActivityForResult : ActivityResultContract<UserAvatar, String?>() {
        override fun createIntent(context: Context, input: UserAvatar): Intent {
            return Intent(context, CartoonAvatarListActivity::class.java).apply {
                putExtra(USER_AVATAR, input)
            }
        }

        /**
         * Null means cancelled or no data; a RESULT_OK intent without the key gives an empty
         * string instead, so callers can tell the two apart.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            if (resultCode == Activity.RESULT_OK && null != intent)
                return intent.getStringExtra(KEY_URL) ?: ""
            return null
        }
    }

    private var _binding: ActivityCartoonAvatarListBinding? = null
    /**
     * Resolved on first use from _binding, so it must not be read before setContentView in
     * onCreate assigns it.
     */
    private val binding: ActivityCartoonAvatarListBinding by lazy { _binding!! }

    private val adapter: CartoonAvatarAdapter by lazy { CartoonAvatarAdapter() }
    override fun getPageName(): String {
        return "animator_avatars"
    }
   override fun getBusinessModule(): String {
        return "home_page"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_cartoon_avatar_list)
        // A missing extra closes the screen, and the return leaves onCreate before the list or
        // button are set up.
        val userAvatar = intent.getParcelableExtra<UserAvatar>(USER_AVATAR)
            ?: run { finish(); return }
        initTitleBar("漫画作品")
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerDecoration.builder(application).size(16, 1).asSpace().build())
        adapter.setOnItemClickListener { _, _, position ->
            uploadClickEvent("click_avatars")
            // In this code the button is made visible only here, after a position has been
            // selected.
            adapter.changed(position)
            binding.btnAction.visibility = View.VISIBLE
        }
        adapter.setNewData(userAvatar.comicAvatar)
        binding.btnAction.setOnClickListener {
            uploadClickEvent("click_finish")
            // The URL is added to the launching intent and sent back with it; parseResult reads it
            // under KEY_URL.
            setResult(Activity.RESULT_OK, intent.putExtra(KEY_URL, adapter.getSelectedItem()))
            finish()
        }
    }
    override fun onLeftClickListener() {
        super.onLeftClickListener()
        uploadClickEvent("click_back")
    }
    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        _binding = null
    }

    class CartoonAvatarAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_cartoon_avatar) {
        /**
         * NO_POSITION means nothing is selected yet, which changed checks before notifying the old
         * row.
         */
        private var selected: Int = RecyclerView.NO_POSITION

        override fun convert(
            helper: BaseViewHolder,
            url: String?
        ) {
            val imageView = helper.getView<ShapeableImageView>(R.id.iv_image)
            ImageLoadUtils.loadAvatar(imageView, url)
            val selectView = helper.getView<View>(R.id.v_selected)
            // Both branches set the stroke and the overlay, because recycled views keep the look
            // of their previous row; only the selected position gets the overlay and the appColor
            // stroke.
            if (helper.layoutPosition == this.selected) {
                selectView.visibility = View.VISIBLE
                imageView.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        imageView.context.applicationContext,
                        R.color.appColor
                    )
                )
            } else {
                imageView.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        imageView.context.applicationContext,
                        R.color.white
                    )
                )
                selectView.visibility = View.GONE
            }
        }

        /**
         * Example: with row 2 selected, a click on row 5 sets selected to 5 and rebinds rows 2 and
         * 5; clicking row 5 again returns early, and the first click skips the old row because it
         * is below 0.
         */
        fun changed(position: Int) {
            if (position == selected)
                return
            val oldPosition = selected
            selected = position
            if (oldPosition >= 0)
                notifyItemChanged(oldPosition)
            notifyItemChanged(selected)
        }

        /**
         * Reads the item at the current selection, so it is meant for after a click has set
         * selected.
         */
        fun getSelectedItem() = getItem(selected)
    }
}
