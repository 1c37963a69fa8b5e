/*
 * Runs a timed star-betting round inside a dialog. Each entry of the view model's starInfoList
 * becomes a StarViewHolder that draws its star into starLayout, and tapping a star during the bet
 * stage opens the bet panel run by BetDialogHelper, whose submit callback sends the bet through
 * the view model. All other state flows one way, from the activity-scoped XingShiViewModel's
 * LiveData into observers registered in initView, while requestData turns stage changes into
 * network queries. Music and the EventBus registration start in initView and are torn down in
 * onDismiss, which also resets the shared view model.
 */
package com.garlarex.voice.chatroom

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaPlayer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Constraints
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.utils.SVGARange
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ChatroomFragmentDialogXingShiBannerItemBinding
import com.bravatro.hanhan.databinding.ChatroomFragmentDialogXingShiBinding
import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent
import com.bravatro.xchat_android_library.utils.JavaUtil
import hzy.app.networklibrary.adapter.BaseVBAdapter
import hzy.app.networklibrary.adapter.BaseVBViewHolder
import hzy.app.networklibrary.base.SimpleBaseDialogFragment
import hzy.app.networklibrary.bean.XingShiPastBean
import hzy.app.networklibrary.bean.XingShiStarBean
import hzy.app.networklibrary.util.AppUtil
import hzy.app.networklibrary.util.StateLiveData
import kotlin.reflect.KProperty0
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XingShiDialogFragment : SimpleBaseDialogFragment<ChatroomFragmentDialogXingShiBinding>(true) {

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and keeps its state after this dialog closes, which is why onDismiss calls resetData; the
     * lazy getter needs the fragment attached on first use.
     */
    val viewModel by lazy { requireActivity().run { ViewModelProvider(this).get(XingShiViewModel::class.java) } }
    /**
     * Assigned in initView; the bet callback and the star-list observer look holders up here by
     * code, so neither may run before that assignment.
     */
    lateinit var starVHList: List<StarViewHolder>
    private val betDialogHelper = BetDialogHelper()
    /**
     * Given a property reference rather than the view model: the adapter is built during field
     * initialization, before the fragment has an activity, and vm.get() defers the lazy
     * requireActivity() call until an item is bound.
     */
    private val bannerAdapter = BannerAdapter(::viewModel)

    override fun initView(view: View) {
        EventBus.getDefault().register(this)

        bind.run {
            // While a star is selected the bet panel is open, so Back clears the selection to
            // close the panel and returns true to consume the key instead of letting the dialog
            // handle it.
            dialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK && betDialogHelper.selectedStar.value != null) {
                    betDialogHelper.selectedStar.value = null
                    true
                } else false
            }

            startBGM()

            Glide.with(requireActivity())
                .load(R.drawable.xingshi_bg)
                .skipMemoryCache(true)
                .into(bgView)

            ivClose.setOnClickListener { dismiss() }
            ivBgm.setOnClickListener {
                // A null player counts as not playing and goes through startBGM, which creates
                // one.
                if (mediaPlayerBg?.isPlaying == true) {
                    pauseBGM()
                } else {
                    startBGM()
                }
            }

            tvSketch.setOnClickListener {
                activity?.let {
                    startActivity(Intent(it, MyWalletActivity::class.java))
                }
            }

            ivBtnFold.setOnClickListener { toggleBtnGroupFold(false) }
            ivBtnUnfold.setOnClickListener { toggleBtnGroupFold(true) }

            btnTopper.setOnClickListener { XingShiTopperDialogFragment().show(childFragmentManager, "TopperDialogFragment") }
            btnRule.setOnClickListener { XingShiRuleDialogFragment().show(childFragmentManager, "RuleDialogFragment") }
            btnHistory.setOnClickListener { XingShiHistoryDialogFragment().show(childFragmentManager, "HistoryDialogFragment") }
            btnShop.setOnClickListener { XingShiShopDialogFragment().show(childFragmentManager, "ShopDialogFragment") }

            // One holder per configured star; each appends its own views to the shared starLayout,
            // in list order.
            starVHList = viewModel.starInfoList.map { StarViewHolder(it).apply { initView(starLayout) } }
            starVHList.forEach { starVH ->
                starVH.svgaIV.setOnClickListener {
                    // Stars can only be picked in STAGE_BET; setting selectedStar fires the
                    // helper's observer, which resets the amount to 10 and shows the bet panel.
                    if (viewModel.stageToNetState.value != XingShiViewModel.STAGE_BET) {
                        ToastUtils.showShort("非可押注时间")
                        return@setOnClickListener
                    }
                    betDialogHelper.selectedStar.value = starVH.starBean
                }
            }
            // A star without a code is dropped. The callback given to betByNet redraws that star's
            // count from its current bean, then refetches the remote wallet and posts
            // UpdateWalletInfoEvent so onWalletInfoUpdate refreshes the coin label.
            betDialogHelper.initDialogView(this@XingShiDialogFragment, this) { starBean, coinNum ->
                val starCode = starBean.code ?: return@initDialogView
                viewModel.betByNet(mContext, this@XingShiDialogFragment, starCode, coinNum) {
                    starVHList.find { it.code == starCode }?.refreshStarCount()
                    PayModel.get().myRemoteWalletInfo.doOnSuccess {
                        EventBus.getDefault().post(UpdateWalletInfoEvent())
                    }.subscribe()
                }
            }

            // Beans are matched to holders by code: a bean with an unknown code is skipped, a
            // holder with no match keeps its previous bean, and a null or empty list changes
            // nothing. Each assignment runs the holder's starBean setter, which redraws it.
            viewModel.starListState.observe(viewLifecycleOwner) { list ->
                if (list.isNullOrEmpty()) return@observe
                list.forEach { starBean ->
                    starVHList.find { it.code == starBean.code }?.starBean = starBean
                }
            }
            // Any positive value counts down, e.g. 7 shows "7s" over the running background; zero
            // or below switches to the stop image and hides the bracket and text.
            viewModel.betCountDown.observe(viewLifecycleOwner) { countDown ->
                if (countDown > 0) {
                    bgCountdown.setImageResource(R.drawable.xingshi_countdown_bg)
                    bgCountdownKuohao.visibility = View.VISIBLE
                    tvCountdown.text = "${countDown}s"
                } else {
                    bgCountdown.setImageResource(R.drawable.xingshi_countdown_stop)
                    bgCountdownKuohao.visibility = View.GONE
                    tvCountdown.text = ""
                }
            }
            // The result dialog is tracked by the tag "resultFragment": a null prize closes the
            // one under that tag, a non-null prize shows a new one.
            viewModel.resultPrizeState.observe(viewLifecycleOwner) { starBean ->
                if (starBean == null) {
                    val fragmentResult = childFragmentManager.findFragmentByTag("resultFragment") as? XingShiResultDialogFragment
                    fragmentResult?.dismiss()
                } else {
                    XingShiResultDialogFragment().show(childFragmentManager, "resultFragment")
                }
            }
            // Same dialog class as the result but tracked under its own tag, so the two are shown
            // and closed independently; null counts as false and closes it.
            viewModel.isShowNextDialog.observe(viewLifecycleOwner) { isShow ->
                if (isShow == true) {
                    XingShiResultDialogFragment().show(childFragmentManager, "nextFragment")
                } else {
                    val fragmentResult = childFragmentManager.findFragmentByTag("nextFragment") as? XingShiResultDialogFragment
                    fragmentResult?.dismiss()
                }
            }

            // Seeds the count from the cached wallet before observing so the label fills at once;
            // a missing wallet leaves it null, shown as "--".
            val walletInfo = PayModel.get().currentWalletInfo
            viewModel.coinCountState.value = walletInfo?.goldNum
            viewModel.coinCountState.observe(viewLifecycleOwner) { coinNum ->
                bind.tvSketch.text = coinNum?.let { JavaUtil.transBigNum(it) } ?: "--"
            }

            rvBanner.layoutManager = RecyclerViewNoBugLinearLayoutManager(mContext)
            rvBanner.adapter = bannerAdapter
            PagerSnapHelper().attachToRecyclerView(rvBanner)

            // Past records feed both the header strip of star icons and the scrolling banner; a
            // null list is ignored.
            viewModel.pastRecordStarListState.observe(viewLifecycleOwner) { list ->
                if (list == null) return@observe
                refreshPastRecordList(list)
                bannerAdapter.submitList(list)
            }
        }

        requestData()
    }

    private var mediaPlayerBg: MediaPlayer? = null

    /**
     * Creates the player on the first call and reuses it afterwards, so pause and resume keep the
     * playback position; MediaPlayer.create returns null when creation fails, and then nothing
     * plays and the icon is left unchanged.
     */
    fun startBGM() {
        if (mediaPlayerBg == null) {
            mediaPlayerBg = MediaPlayer.create(requireActivity(), R.raw.xingshi_bg)
        }
        mediaPlayerBg?.let {
            if (!it.isPlaying) {
                it.isLooping = true
                it.start()
                bind.ivBgm.setImageResource(R.drawable.xingshi_bgm_on)
            }
        }
    }

    /**
     * Only pauses; the player is kept for a later startBGM and released in onDismiss.
     */
    fun pauseBGM() {
        mediaPlayerBg?.let {
            if (it.isPlaying) {
                it.pause()
                bind.ivBgm.setImageResource(R.drawable.xingshi_bgm_off)
            }
        }
    }

    /**
     * Delivered on the main thread, so the LiveData value can be set directly; with no cached
     * wallet the count is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletInfoUpdate(event: UpdateWalletInfoEvent) {
        val walletInfo = PayModel.get().currentWalletInfo
        if (walletInfo != null) {
            viewModel.coinCountState.value = walletInfo.goldNum
        }
    }

    /**
     * true shows only the ivBtnFold icon and hides the button group; false does the reverse.
     */
    fun toggleBtnGroupFold(isFold: Boolean) {
        if (isFold) {
            bind.ivBtnFold.visibility = View.VISIBLE
            bind.bgBtnGroup.visibility = View.GONE
        } else {
            bind.ivBtnFold.visibility = View.GONE
            bind.bgBtnGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Reuses the existing cells of recordLayout, each a FrameLayout whose first child is an
     * SVGAImageView, trims extras from the end and appends new cells as needed. With 5 cells and 3
     * records, indexes 4 and 3 are removed and 0 to 2 redrawn; with 2 cells and 4 records, 0 and 1
     * are reused and 2 and 3 created.
     */
    fun refreshPastRecordList(list: List<XingShiPastBean>) {
        bind.recordLayout.run {
            // Counting down keeps the indexes of the remaining children valid during removal; the
            // range is empty when there are no more cells than records.
            for (i in childCount - 1 downTo list.size) {
                removeViewAt(i)
            }
            list.forEachIndexed { index, bean ->
                val svgaIV = when {
                    childCount > index -> {
                        val child = getChildAt(index) as FrameLayout
                        child.getChildAt(0) as SVGAImageView
                    }
                    else -> {
                        // New cells are 45 by 41 dp with weight 1, so they share the strip width
                        // equally; the SVGA view inside is centered and overflows its cell.
                        val itemWidth = SizeUtils.dp2px(45f)
                        val itemMaxHeight = SizeUtils.dp2px(41f)
                        val frameLayout = FrameLayout(context)
                        val svgaView = SVGAImageView(context)
                        // svga 图层放大到 1.8 倍
                        val svgaWidth = itemWidth * 18 / 10
                        // Multiplying before dividing keeps integer precision: a 135 px width
                        // becomes 135 * 18 / 10 = 243 px.
                        val svgaHeight = itemMaxHeight * 18 / 10
                        frameLayout.addView(svgaView, FrameLayout.LayoutParams(svgaWidth, svgaHeight, Gravity.CENTER))
                        addView(frameLayout, LinearLayout.LayoutParams(itemWidth, itemMaxHeight, 1f))
                        svgaView
                    }
                }
                AppUtil.modifySVGAImageForStar(svgaIV, "xingshi_header_star.svga", bean.avatar, SVGARange(0, 1))
            }
        }
    }

    /**
     * Registers the stage observer that drives the round's queries, then forces the stage to 0.
     * Stage 0 and STAGE_QUERY_RESULT load round info, STAGE_BET_STAR loads the result, other
     * stages query nothing; any stage except STAGE_BET closes an open bet panel.
     */
    fun requestData() {
        viewModel.queryConfigByNet(mContext, this)
        viewModel.stageToNetState.observe(viewLifecycleOwner) {
            if (it != XingShiViewModel.STAGE_BET) {
                betDialogHelper.selectedStar.value = null
            }
            if (it == 0 || it == XingShiViewModel.STAGE_QUERY_RESULT) {
                viewModel.queryInfoByNet(mContext, this)
            } else if (it == XingShiViewModel.STAGE_BET_STAR) {
                viewModel.queryResultByNet(mContext, this)
            }
        }
        // Because the view model outlives this dialog, setting 0 here makes each opening start
        // with an info query regardless of the stage stored before.
        viewModel.stageToNetState.value = 0
        viewModel.querySelfInfoByNet(mContext, this)
    }

    //=============销毁===============================================================================
    override fun onDismiss(dialog: DialogInterface) {
        // Mirrors the registration in initView. The player is stopped, released and nulled so a
        // later startBGM builds a new one instead of touching a released player; resetData clears
        // the activity-scoped view model for the next opening.
        EventBus.getDefault().unregister(this)
        mediaPlayerBg?.stop()
        mediaPlayerBg?.release()
        mediaPlayerBg = null
        viewModel.resetData()

        super.onDismiss(dialog)
    }

    //=============星球ViewHolder===============================================================================
    class StarViewHolder(
        private val info: XingShiViewModel.StarViewInfo,
    ) {

        /**
         * Key for matching this holder with beans from the star list and with bet submissions.
         */
        val code = info.code

        /**
         * Every assignment redraws the star. A null bean shows no avatar, "--" for the multiplier
         * and 999999 as the count; a bean with times 3 shows "3倍".
         */
        var starBean: XingShiStarBean? = null
            set(value) {
                field = value
                setStarData(value?.avatar, value?.price ?: 0, value?.times ?: 0)
                setStarCount(value?.count ?: 999999L)
            }
        /**
         * Created in initView; using the starBean setter or any set method before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var svgaIV: SVGAImageView
        private lateinit var numTV: TextView
        private lateinit var priceTV: TextView

        /**
         * Adds five views for one star to the shared starLayout: background, SVGA view, name
         * image, count label and price label. The others are constrained to the SVGA view's id,
         * and the count label's position depends on the order in which views are added.
         */
        fun initView(starLayout: ConstraintLayout) {
            // 设置底部底图
            val bgView = ImageView(starLayout.context).apply {
                id = View.generateViewId()
                setImageResource(info.bgEffectId)
            }
            starLayout.addView(bgView)
            // A negative z keeps the background below every sibling left at the default z of 0.
            bgView.z = -0.1f

            // 设置背景svga图层
            val svgaView = SVGAImageView(starLayout.context).apply {
                id = View.generateViewId()
                // A 0 by 0 size with a 1:1 ratio makes a square whose width is wRate of the parent
                // width, placed by the two biases; wRate 0.3 in a 1000 px layout gives 300 by 300
                // px.
                layoutParams = Constraints.LayoutParams(
                    0, 0
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    matchConstraintPercentWidth = info.wRate
                    dimensionRatio = "1:1"
                    horizontalBias = info.hBias
                    verticalBias = info.vBias
                }
            }
            starLayout.addView(svgaView)
            svgaIV = svgaView

            // 底图与svga图层对齐
            bgView.layoutParams = Constraints.LayoutParams(
                0, 0
            ).apply {
                // Set only now because it needs the SVGA view's id; the background then covers
                // exactly the SVGA view's bounds.
                startToStart = svgaIV.id
                endToEnd = svgaIV.id
                topToTop = svgaIV.id
                bottomToBottom = svgaIV.id
            }

            // 添加名称
            starLayout.addView(ImageView(starLayout.context).apply {
                id = View.generateViewId()
                layoutParams = Constraints.LayoutParams(
                    SizeUtils.dp2px(70f), SizeUtils.dp2px(20f)
                ).apply {
                    startToStart = svgaIV.id
                    endToEnd = svgaIV.id
                    bottomToBottom = svgaIV.id
                    topToTop = svgaIV.id
                    verticalBias = 0.80f
                }
                setImageResource(info.nameResId)
            })

            // 添加星球状态
            val countView = TextView(starLayout.context).apply {
                id = View.generateViewId()
                layoutParams = Constraints.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = svgaIV.id
                    endToEnd = svgaIV.id
                    // Evaluated while the name image is the last child added, so the count label
                    // sits directly below the name.
                    topToBottom = starLayout.getChildAt(starLayout.childCount - 1).id
                }
                setBackgroundResource(R.drawable.xingshi_star_num)
                gravity = Gravity.CENTER
                setTextColor(0xFFF900D9.toInt())
                textSize = 10f
                includeFontPadding = false
                maxLines = 1
                typeface = Typeface.DEFAULT_BOLD
            }
            starLayout.addView(countView)
            numTV = countView

            // 添加星球价格
            val priceView = TextView(starLayout.context).apply {
                id = View.generateViewId()
                layoutParams = Constraints.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = svgaIV.id
                    endToEnd = svgaIV.id
                    topToBottom = numTV.id
                }
                setBackgroundResource(R.drawable.xingshi_star_price)
                gravity = Gravity.CENTER
                setTextColor(0xFFFFFFFF.toInt())
                textSize = 11f
                includeFontPadding = false
                maxLines = 1
            }
            starLayout.addView(priceView)
            priceTV = priceView

            // Runs after layout, when the labels have real sizes, and shrinks both to 80 percent
            // around their top centers. The price pivot sits one count-label height above its own
            // top, so it rises by the space the count loses: a 40 px count shrinks to 32 px, and
            // the price top moves to -40 + 0.8 * 40 = -8 px, closing the 8 px gap.
            starLayout.post {
                val scale = 0.8f
                numTV.scaleX = scale
                numTV.scaleY = scale
                numTV.pivotX = numTV.width / 2f
                numTV.pivotY = 0f

                priceTV.scaleX = scale
                priceTV.scaleY = scale
                priceTV.pivotX = priceTV.width / 2f
                priceTV.pivotY = -numTV.height.toFloat()
            }

            // 设置星球默认数据
            setStarData(null, 0, 0)
            setStarCount(0L)
        }

        fun setStarData(image: String?, price: Int, times: Int) {
            // The SVGA asset comes from this star's info, with the avatar URL or null passed to
            // AppUtil; the multiplier is shown only when times is positive.
            AppUtil.modifySVGAImageForStar(svgaIV, info.svgaAssetsName, image)
            priceTV.text = if (times > 0) String.format("%d倍", times) else "--"
        }

        fun refreshStarCount() {
            // Shows 0 when there is no bean, unlike the starBean setter's null fallback.
            setStarCount(starBean?.count ?: 0L)
        }

        fun setStarCount(count: Long) {
            numTV.text = String.format("✖%d", count)
        }
    }

    //=============banner===============================================================================
    class BannerAdapter(
        val vm: KProperty0<XingShiViewModel>
    ) : BaseVBAdapter<XingShiPastBean, ChatroomFragmentDialogXingShiBannerItemBinding>() {
        /**
         * Looks up the short star name for the record's planetCode in the view model's star list,
         * falling back to an empty string, and builds a congratulation line with the nickname and
         * game name in yellow.
         */
        override fun convert(
            holder: BaseVBViewHolder<ChatroomFragmentDialogXingShiBannerItemBinding>,
            bind: ChatroomFragmentDialogXingShiBannerItemBinding,
            item: XingShiPastBean?,
            position: Int
        ) {
            val starName = vm.get().starInfoList.find { it.code == item?.planetCode }?.shortName ?: ""
            bind.tv.run {
                SpanUtils.with(bind.tv).apply {
                    append("恭喜")
                    append(item?.nickname ?: "--")
                        .setSpans(ForegroundColorSpan(0xFFFFF777.toInt()))
                    append("在")
                    append("宿命星使").setSpans(ForegroundColorSpan(0xFFFFF777.toInt()))
                    append("中抽奖获得")
                    append(starName)
                }.create()
                // A TextView needs the selected state for a marquee ellipsize to scroll without
                // focus.
                isSelected = true
            }
        }
    }

    //=============下注弹窗===============================================================================
    class BetDialogHelper {
        /**
         * Null means the bet panel is closed; any star opens it, and the observer in
         * initDialogView shows or hides the panel to match.
         */
        val selectedStar = StateLiveData<XingShiStarBean>()
        /**
         * Amount per bet, starting at 10; the step buttons stop at 1 and 100 and typed input is
         * clamped, so it stays in 1..100.
         */
        val selectedNum = StateLiveData(10)

        /**
         * Can run more than once on the same binding: it first removes preset buttons added
         * earlier, then builds new ones and wires every control of the bet panel.
         */
        fun initDialogView(
            fragment: XingShiDialogFragment,
            bind: ChatroomFragmentDialogXingShiBinding,
            submitBet: (XingShiStarBean, Int) -> Unit
        ) {
            // 移除旧的数字按钮
            bind.betNumGroup.run {
                // Each preset button was added both to the helper's parent ConstraintLayout and to
                // the helper, so both are undone.
                referencedIds.forEach {
                    bind.root.findViewById<View>(it)?.let {
                        (parent as? ConstraintLayout)?.removeView(it)
                        this.removeView(it)
                    }
                }
            }
            // 添加数字
            val resNumMap = SparseArray<TextView>()
            val numList = listOf(10, 20, 30, 50, 80, 100)
            bind.betNumGroup.run {
                numList.forEach { num ->
                    val numView = TextView(fragment.requireContext()).also { tv ->
                        tv.id = View.generateViewId()
                        tv.gravity = Gravity.CENTER
                        tv.text = num.toString()
                        tv.textSize = 18f
                        tv.setTextColor(0xFFFFF837.toInt())
                        tv.setBackgroundResource(R.drawable.xingshi_bet_unselected)
                        tv.setOnClickListener {
                            selectedNum.value = num
                        }
                    }
                    resNumMap.put(num, numView)
                    (parent as? ConstraintLayout)?.addView(numView)
                    addView(numView)
                }

                // Replaces the helper's references with exactly the six new buttons, in ascending
                // amount order.
                setReferencedIds(IntArray(resNumMap.size()) { resNumMap.valueAt(it).id })
            }
            // Steps by one; the observer disables betUp at 100 and betDown at 1, which keeps steps
            // inside 1..100.
            bind.betUp.setOnClickListener {
                selectedNum.value = selectedNum.value!! + 1
            }
            bind.betDown.setOnClickListener {
                selectedNum.value = selectedNum.value!! - 1
            }
            bind.btnBetCancel.setOnClickListener {
                selectedStar.value = null
            }
            // Passes the star and amount to the callback, then clears the selection, closing the
            // panel; with no star selected it only clears.
            bind.btnBetSubmit.setOnClickListener {
                selectedStar.value?.let { star -> submitBet(star, selectedNum.value!!) }
                selectedStar.value = null
            }
            bind.betNum.run {
                // At most three digits are accepted, and afterTextChanged keeps the value within
                // 1..100, so typing 150 selects 100. Empty or non-numeric text leaves the amount
                // unchanged.
                filters = (filters ?: emptyArray<InputFilter>()).plus(InputFilter.LengthFilter(3))
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        s?.toString()?.toIntOrNull()?.let {
                            selectedNum.value = it.coerceIn(1, 100)
                        }
                    }
                })
            }
            // For each amount, highlights the preset with the same value (none for, say, 35) and
            // updates the text field, total cost and step buttons.
            selectedNum.observe(fragment.viewLifecycleOwner) { num ->
                for (index in 0 until resNumMap.size()) {
                    val key = resNumMap.keyAt(index)
                    resNumMap.valueAt(index).setBackgroundResource(
                        when (num) {
                            key -> R.drawable.xingshi_bet_selected
                            else -> R.drawable.xingshi_bet_unselected
                        }
                    )
                }
                val numStr = num.toString()
                // Writing only when the text differs stops a loop, since setText triggers
                // afterTextChanged, which would set selectedNum again; the cursor then goes to the
                // end.
                if (numStr != bind.betNum.text.toString()) {
                    bind.betNum.setText(numStr)
                    bind.betNum.setSelection(bind.betNum.length())
                }
                // Amount times the star's price, 0 with no star: 20 at price 5 shows 100.
                bind.betCoinNum.text = (num * (selectedStar.value?.price ?: 0)).toString()
                when {
                    num <= 1 -> {
                        bind.betUp.setImageResource(R.drawable.xingshi_bet_up_on)
                        bind.betUp.isEnabled = true
                        bind.betDown.setImageResource(R.drawable.xingshi_bet_down_off)
                        bind.betDown.isEnabled = false
                    }
                    num >= 100 -> {
                        bind.betUp.setImageResource(R.drawable.xingshi_bet_up_off)
                        bind.betUp.isEnabled = false
                        bind.betDown.setImageResource(R.drawable.xingshi_bet_down_on)
                        bind.betDown.isEnabled = true
                    }
                    else -> {
                        bind.betUp.setImageResource(R.drawable.xingshi_bet_up_on)
                        bind.betUp.isEnabled = true
                        bind.betDown.setImageResource(R.drawable.xingshi_bet_down_on)
                        bind.betDown.isEnabled = true
                    }
                }
            }
            selectedStar.observe(fragment.viewLifecycleOwner) {
                when (it) {
                    null -> {
                        bind.bgMaskBet.visibility = View.GONE
                        bind.bgBet.visibility = View.GONE
                        bind.btnBetCancel.visibility = View.GONE
                        bind.btnBetSubmit.visibility = View.GONE
                    }
                    else -> {
                        // Each opened panel starts at 10, and the total is recomputed for the new
                        // star's price even if the amount was already 10.
                        selectedNum.value = 10
                        bind.bgMaskBet.visibility = View.VISIBLE
                        bind.bgBet.visibility = View.VISIBLE
                        bind.btnBetCancel.visibility = View.VISIBLE
                        bind.btnBetSubmit.visibility = View.VISIBLE
                        bind.betCoinNum.text = ((selectedNum.value ?: 0) * (selectedStar.value?.price ?: 0)).toString()
                    }
                }
            }
            // Tapping the mask outside the panel cancels like the cancel button.
            bind.bgMaskBet.setOnClickListener { selectedStar.value = null }
        }

        companion object
    }
}
