/*
 * Binds the mic seats of a room to a RecyclerView whose positions and item count come from a
 * ReferenceViewLayoutManager built from the same root view. Each adapter position reads the queue
 * info at mic position (position - 1), so the host seat at position 0 reads mic -1. The host
 * holder loads the room owner's avatar and mute state. The other holders add gender styling, a
 * light, a connecting line from the shared `lines` array and, for adapter position 8, a one-time
 * fade-in with the shared up-mic effects. `firstCenterAnimCD` is cleared 1200 ms after
 * construction, and until then that fade-in stays off.
 */
package com.bravatro.hanhan.avroom.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.ReferenceViewLayoutManager
import com.bravatro.hanhan.avroom.room.theone.TheOneRoomUtils
import com.bravatro.hanhan.avroom.widget.AnimEffectView
import com.bravatro.hanhan.ui.widget.VImageView
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.xchat_android_constants.AnimUrl
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.noble.NobleUtil
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ViewUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Views found through rootView are nullable, so a null root or a missing id leaves the matching
 * field null and every use of it is null-guarded.
 */
class TheOneMicroViewAdapter(rootView: ViewGroup?) : BaseMicroViewAdapter() {

    /**连线**/
    val lines: Array<SVGAImageView?> = arrayOf(
        rootView?.findViewById(R.id.line1),
        rootView?.findViewById(R.id.line2),
        rootView?.findViewById(R.id.line3),
        rootView?.findViewById(R.id.line4),
        rootView?.findViewById(R.id.line5),
        rootView?.findViewById(R.id.line6)
    )

    /**有人上麦动画**/
    val animUpMicBg: AnimEffectView? =
        rootView?.findViewById(R.id.anim_up_mic_bg)
    /**
     * Plays at the same time as animUpMicBg in showUpMicAnim, and each view hides itself when its
     * own animation completes.
     */
    val animUpMicFg: AnimEffectView? =
        rootView?.findViewById(R.id.anim_up_mic_fg)

    /**
     * Supplies getItemCount and is installed as the RecyclerView's layout manager in
     * bindToRecyclerView.
     */
    private val layoutManager: ReferenceViewLayoutManager = ReferenceViewLayoutManager(rootView)

    /**
     * While true, setAvatar for position 8 falls back to the base behaviour, so seats already
     * filled when the room opens don't play the up-mic animation.
     */
    var firstCenterAnimCD: Boolean = true

    init {
        animUpMicBg?.apply {
            // If animUpMicBg is null or no lifecycle owner is found at construction, nothing is
            // launched and the flag stays true.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                delay(1200L)
                firstCenterAnimCD = false
            }
        }
    }

    /**
     * The layout manager is set before the adapter, and the refresh is posted to the view's queue
     * so it runs after the current call returns.
     */
    override fun bindToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = this
        recyclerView.post {
            notifyDataSetChanged()
        }
    }

    /**
     * Only the default type is created with isGirlMic = true, so only those ordinary seats run
     * setLightState.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                HostMicroViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_room_owner_micro, parent, false)
                )
            }
            5 -> {
                BlindMicroViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_the_one_host_micro, parent, false),
                    isGirlMic = false
                )
            }
            6 -> {
                BlindMicroViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_the_one_guest_micro, parent, false),
                    isGirlMic = false
                )
            }
            2 -> {
                //中心麦位
                BlindMicroViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_the_one_center_micro, parent, false),
                    isGirlMic = false
                )
            }
            else -> {
                BlindMicroViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_the_one_micro, parent, false),
                    isGirlMic = true
                )
            }
        }
    }

    // 0: 普通麦位, 1: 房主, 5/6: 第1、2位, 2: 最后一位(中心)
    override fun getItemViewType(position: Int): Int {
        // The checks run in order. With itemCount 10, position 0 gives 1, 1 gives 5, 2 gives 6, 9
        // gives 2, and 3 to 8 give 0. With itemCount 3, position 2 matches the earlier check and
        // gets 6, not 2.
        return if (position == 0) {
            1
        } else if (position == 1) {
            5
        } else if (position == 2) {
            6
        } else if (position == itemCount - 1) {
            2
        } else {
            0
        }

    }

    /**
     * The seat count comes from the reference layout, not from the queue data.
     */
    override fun getItemCount(): Int = layoutManager.getItemSize()

    /**
     * If there is no queue info for mic (position - 1), the method returns before binding, so the
     * holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val roomQueueMemberInfo = AvRoomDataManager.get()
            .getRoomQueueMemberInfoByMicPosition(position - 1) ?: return
        // The cast relies on the same type mapping that onCreateViewHolder used to create the
        // holder.
        when (getItemViewType(position)) {
            1 -> {
                (holder as HostMicroViewHolder)
                    .bind(roomQueueMemberInfo)
            }

            else -> {
                (holder as BlindMicroViewHolder)
                    .bind(roomQueueMemberInfo, position - 1)
            }
        }
    }

    //主持麦位
    inner class HostMicroViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        private val ivMuteImage: ImageView? = itemView.findViewById(R.id.mute_image)
        /**
         * A tap on the avatar is routed to this holder's onClick.
         */
        private val ivAvatar: VImageView? = itemView.findViewById<VImageView?>(R.id.avatar)?.apply {
            setOnClickListener(this@HostMicroViewHolder)
        }

        private val ivWave = itemView.findViewById<SVGAImageView>(R.id.iv_wave)
        private val tvFg: TextView? = itemView.findViewById(R.id.tv_fg)

        /**
         * Holds the last bound info so onClick can read its member.
         */
        private var info: RoomQueueInfo? = null

        fun bind(info: RoomQueueInfo) {
            this.info = info
            val roomMicInfo = info.mRoomMicInfo
            val roomQueueMemberInfo = info.mChatRoomMember
            // The wave drawable is cleared on every bind.
            ivWave?.setImageDrawable(null)
            // Without mic info the seat hides its mute icon and avatar and skips the rest of the
            // binding.
            if (roomMicInfo == null) {
                ivMuteImage?.visibility = View.GONE
                ivAvatar?.visibility = View.GONE
                return
            }

            // The avatar is the current room owner's, fetched by the room uid, and it is set
            // whenever that subscription emits.
            val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo
            roomInfo?.let {
                UserModel.get().getUserInfo(it.uid)
                    .subscribe { userInfo ->
                        ivAvatar?.load(ImageLoadUtils.urlTransformForAvatar(userInfo.avatar))
                    }
            }

            if (roomQueueMemberInfo != null) {
                tvFg?.visibility = View.VISIBLE
                tvFg?.text = "已上麦"
                ivMuteImage?.visibility = View.VISIBLE

                // A muted seat shows the mute icon and hides the label.
                if (roomMicInfo.isMicMute) {
                    ivMuteImage?.setImageResource(R.drawable.icon_room_mute_micro)
                    tvFg?.visibility = View.GONE
                } else {
                    // The mute icon is cleared only when the member's "is_mute_mic" value is
                    // present and false. If the value is missing or true, the mic-mute icon is
                    // shown and the label is hidden.
                    if (!NobleUtil.getIsNull(
                            "is_mute_mic",
                            roomQueueMemberInfo
                        ) && !NobleUtil.getBoolean("is_mute_mic", roomQueueMemberInfo)
                    ) {
                        ivMuteImage?.setImageDrawable(null)
                        tvFg?.visibility = View.VISIBLE
                    } else {
                        ivMuteImage?.setImageResource(R.drawable.ic_room_mic_mute)
                        tvFg?.visibility = View.GONE
                    }
                }
            } else {
                //未上麦
                tvFg?.visibility = View.GONE
                tvFg?.text = "未上麦"
                tvFg?.isSelected = false
                ivMuteImage?.setImageResource(R.drawable.icon_room_mute_micro)
                // On an empty seat the mute icon appears only if the seat itself is muted.
                ivMuteImage?.visibility = if (roomMicInfo.isMicMute) View.VISIBLE else View.GONE
            }
        }

        override fun onClick(v: View) {
            info?.let {
                // Passes -1 as the position, and the member may be null for an empty seat.
                onMicroItemClickListener?.onUpMicBtnClick(-1, it.mChatRoomMember)
            }
        }
    }

    /**
     * isGirlMic decides whether bind also updates the light and line state.
     */
    inner class BlindMicroViewHolder(itemView: View, private val isGirlMic: Boolean) :
        GiftValueViewHolder(itemView) {

        private val ivLight: SVGAImageView? = itemView.findViewById(R.id.iv_light)
        /**
         * Present only in some layouts, and when it is null the VIP or plain nickname styling is
         * skipped.
         */
        private val llNick: View? = itemView.findViewById(R.id.ll_nick)

        /**
         * The base bind runs first, and this method then overrides the position label and light
         * state.
         */
        override fun bind(info: RoomQueueInfo, posMic: Int) {
            super.bind(info, posMic)
            info.mChatRoomMember?.also {
                // posMic is the adapter position minus 1, so the label shows the adapter position
                // minus 2. For example, adapter position 3 gives posMic 2 and the label "1". A
                // gender of 1 picks the male background and any other value picks the female one.
                tvPosition?.apply {
                    setBackgroundResource(
                        if (info.gender == 1) R.drawable.bg_the_one_mic_pos_male else R.drawable.bg_the_one_mic_pos_female
                    )
                    text = (posMic - 1).toString()
                }
                if (isGirlMic) {
                    setLightState(it)
                }
            }
            //麦位背景
            if (llNick != null) {
                // This block runs after the gender styling, so where llNick exists the position
                // background is replaced by either the V5 or the plain drawable.
                if (info.mChatRoomMember != null && NobleUtil.isV5(info.mChatRoomMember)) {
                    ViewUtils.setGone(tvNickGradient)
                    ViewUtils.setVisible(tvNick)
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip)
                    tvNick.setTextColor(Color.parseColor("#FFF580"))
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos)
                    tvPosition.setTextColor(Color.parseColor("#262626"))
                } else {
                    // Non-V5 members get plain colours, and tvNickGradient's visibility is left as
                    // the base bind set it.
                    llNick.background = null
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"))
                    tvPosition.setBackgroundResource(R.drawable.bg_the_one_mic_pos)
                    tvPosition.setTextColor(Color.parseColor("#ffffff"))
                }
            }
        }

        override fun setAvatar(avatar: String?) {
            // Uses the holder's adapter position, so only position 8 takes this path, and only
            // after the 1200 ms cooldown.
            if (position == 8 && !firstCenterAnimCD) {
                // A hidden avatar means the seat is going from empty to occupied. The avatar fades
                // in from alpha 0 after 500 ms over 800 ms, while the up and lock icons fade out
                // over 800 ms.
                if (ivAvatar.visibility == View.GONE) {
                    //显示头像
                    ivAvatar.alpha = 0f
                    ivAvatar.visibility = View.VISIBLE

                    ivUpImage.visibility = View.VISIBLE
                    ivLockImage.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(avatar)) {
                        ivAvatar.setImageResource(R.drawable.default_user_head)
                    } else {
                        ImageLoadUtils.loadAvatarWithoutAnim(avatar, ivAvatar)
                    }
                    ivUpImage.animate()
                        .alpha(0f)
                        .setDuration(800L)
                        .withEndAction {
                            // After fading, each icon is set to GONE with its alpha back at 1, so
                            // the next time it is shown it is not invisible.
                            ivUpImage.visibility = View.GONE
                            ivUpImage.alpha = 1f
                        }
                        .start()
                    ivLockImage.animate()
                        .alpha(0f)
                        .setDuration(800L)
                        .withEndAction {
                            ivLockImage.visibility = View.GONE
                            ivLockImage.alpha = 1f
                        }
                        .start()
                    //显示上麦动画
                    ivAvatar.animate()
                        .alpha(1f)
                        .setStartDelay(500L)
                        .setDuration(800L)
                        .start()
                    showUpMicAnim()
                } else if (TextUtils.isEmpty(avatar)) {
                    ivAvatar.setImageResource(R.drawable.default_user_head)
                } else {
                    ImageLoadUtils.loadAvatarWithoutAnim(avatar, ivAvatar)
                }
            } else {
                // All other positions, and position 8 during the cooldown, use the base avatar
                // handling.
                super.setAvatar(avatar)
            }
        }

        //上麦动画
        fun showUpMicAnim() {
            if (ivAvatar == null || ivAvatar.context == null) {
                return
            }

            // Each effect plays once because loop is 1. Hiding is posted to the view's queue
            // rather than done inside the completion callback.
            animUpMicBg?.apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                visibility = View.VISIBLE
                loop = 1
                showVap(AnimUrl.the_one_up_mic_bg)
                setListener(object : AnimEffectView.Listener {

                    override fun onAnimComplete() {
                        post { animUpMicBg?.visibility = View.GONE }
                    }
                })
            }

            animUpMicFg?.apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                visibility = View.VISIBLE
                loop = 1
                showVap(AnimUrl.the_one_up_mic_fg)
                setListener(object : AnimEffectView.Listener {

                    override fun onAnimComplete() {
                        post {
                            animUpMicFg?.visibility = View.GONE
                        }
                    }
                })
            }
        }

        @SuppressLint("SetTextI18n", "CheckResult")
        fun setLightState(mChatRoomMember: ChatRoomMember) {
            ivLight?.apply {
                // The light is visible only while TheOneRoomUtils.isStarted() returns true.
                visibility = if (TheOneRoomUtils.isStarted()) View.VISIBLE else View.GONE
            }
            ivAvatar?.apply {
                setBackgroundResource(
                    if (info.gender == 1) R.drawable.icon_the_one_mic_male else R.drawable.icon_the_one_mic_female
                )
            }

            // The line index is the adapter position minus 2, so position 3 uses lines[1].
            // getOrNull returns null outside indexes 0 to 5, and then every line update is
            // skipped.
            val line = lines.getOrNull(position - 2)
            val hostMask = AvRoomDataManager.get().getMicMember(8)
            // The light turns on only when the member's light is on and getMicMember(8) returns a
            // member.
            if (TheOneRoomUtils.isLightOn(mChatRoomMember.account) && hostMask != null) {
                ivLight?.apply {
                    // The SVGA is not reloaded while it is already playing, so rebinding does not
                    // restart it.
                    if (!isAnimating) {
                        SvgaParserUtil.loadAssetsInto("light_on.svga", this)
                    }
                }
                line?.apply {
                    visibility = View.VISIBLE
                }
                val account = mChatRoomMember.account
                val relinkCount = TheOneRoomUtils.getRelinkCount(account)
                //连线
                if (TheOneRoomUtils.isChooseLover(account.toLong())) {
                    // A line that is already animating is left running, so the URL is not decoded
                    // again on every bind.
                    if (line != null && !line.isAnimating) {
                        showLineSvga(line)
                    }
                } else if (relinkCount > 0) {
                    line?.stopAnimation(true)
                    line?.clearAnimation()
                    line?.setImageResource(R.drawable.line_yinyuan_right)
                } else {
                    line?.stopAnimation(true)
                    line?.clearAnimation()
                    line?.setImageResource(R.drawable.line_normal)
                }
            } else {
                // With the light off, the light shows the static off image and the seat's line is
                // hidden.
                ivLight?.apply {
                    stopAnimation(true)
                    clearAnimation()
                    setImageResource(R.drawable.ic_the_one_light_off)
                }
                line?.apply {
                    visibility = View.GONE
                }
            }
        }

        override fun resetPosAndNick(index: Int) {
            // Resets an empty seat to a placeholder nickname and hides the gradient nickname.
            tvNick?.text = "虚位以待"
            tvNick.visibility = View.VISIBLE
            tvNickGradient.visibility = View.GONE

            //重置文字
            tvPosition?.apply {
                setBackgroundResource(
                    R.drawable.bg_the_one_mic_pos
                )
                // Uses the same offset as bind, so the label is index - 1.
                text = (index - 1).toString()
            }

            ivLight?.apply {
                visibility = View.GONE
                stopAnimation(true)
                clearAnimation()
                setImageResource(R.drawable.ic_the_one_light_off)
            }
            // Uses the same index - 2 mapping as setLightState to stop and hide this seat's line.
            lines.getOrNull(index - 2)?.apply {
                stopAnimation(true)
                clearAnimation()
                visibility = View.GONE
            }
        }

        //加载svga
        @SuppressLint("CheckResult")
        fun showLineSvga(line: SVGAImageView) {
            // When the decoded entity arrives, the line starts animating at alpha 0 and fades in
            // after 500 ms over 800 ms.
            val disposable =
                SvgaParserUtil.decodeFromURL(AnimUrl.line_love2)
                    .subscribe { svgaVideoEntity ->
                        val svgaDrawable = SVGADrawable(svgaVideoEntity)
                        line.apply {
                            alpha = 0f
                            setImageDrawable(svgaDrawable)
                            startAnimation()
                            animate()
                                .setStartDelay(500L)
                                .alpha(1f)
                                .setDuration(800L)
                                .start()
                        }
                    }
            // The subscription is added to the holder's disposables collection, so it is disposed
            // together with the holder's other subscriptions.
            disposables.add(disposable)
        }
    }
}
