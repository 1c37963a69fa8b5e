/*
 * Draws its children in a fixed layering instead of the order they were added. After every layout
 * it copies the children into viewList and sorts them by the rank from getSortNum.
 * getChildDrawingOrder then draws them from the lowest rank at the bottom to the highest at the
 * top. The sorted list holds from one layout until the view is detached, when it is cleared.
 */
package com.bravatro.hanhan.avroom.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.galvavia.view.OrderCenterView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.blind_date.BlindSVGAView
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterView
import com.bravatro.hanhan.avroom.room.fmroom.weight.FmHeadlinesView
import com.bravatro.hanhan.avroom.widget.GiftComboView

class BaseRoomRootViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        // Without this flag the framework never calls getChildDrawingOrder, so the ranking would
        // have no effect.
        isChildrenDrawingOrderEnabled = true
    }

    /**
     * Rank for views pinned to the bottom; unlisted children rank by their child index, which
     * stays far above it.
     */
    @JvmField
    val MIN_VALUE = -99999

    @JvmField
    val MAX_VALUE = 99999

    /**
     * Children sorted by rank, rebuilt on every layout; getChildDrawingOrder reads it by drawing
     * position, so it must match the current children.
     */
    @JvmField
    var viewList: MutableList<View> = ArrayList()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Sorting again after each layout picks up children added or removed since the last pass.
        sortViewList()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // With the list empty, drawing falls back to the default child order until the next
        // layout.
        viewList.clear()
    }

    fun sortViewList() {
        viewList.clear()
        for (i in 0 until childCount) {
            viewList.add(getChildAt(i))
        }
        // The sort is stable, so views of equal rank keep their child order, such as
        // vg_room_lottery and an OrderCenterView, which both get MAX_VALUE - 10.
        viewList.sortWith { view1: View, view2: View -> sortRule(view1, view2) }
    }

    /**
     * Sorts in ascending rank, so a negative result draws view1 lower. All ranks lie between
     * MIN_VALUE and MAX_VALUE + 3, so the subtraction cannot overflow. Example: micro_view
     * (-99998) minus message_view (-99997) is -1, so the seat area is drawn beneath the messages.
     */
    fun sortRule(view1: View, view2: View): Int {
        val view1Num = getSortNum(view1)
        val view2Num = getSortNum(view2)
        return if (view1Num == view2Num) {
            0
        } else {
            view1Num.minus(view2Num)
        }
    }

    /**
     * 获取view排序的值 依据层级顺序越小越底层
     */
    fun getSortNum(view: View): Int {
        val id = view.id
        // Branches are tried top to bottom and the first match wins, so a view that matches both
        // an id and a type check gets the earlier rank. input_layout gets MAX_VALUE + 3, the
        // highest rank, and draws over everything.
        return when {
            id == R.id.game_webview -> {
                MIN_VALUE
            }

            id == R.id.game_sudmgp_view -> { // 那些底层视图默认在最底层就行了
                MIN_VALUE
            }

            id == R.id.iv_micro_bg -> {
                MIN_VALUE
            }

            id == R.id.video_container -> { // 这里写死了 别去动
                MIN_VALUE
            }

            id == R.id.micro_view -> { // 这个下面是麦位的层级
                MIN_VALUE + 1
            }

            id == R.id.message_view -> { // 公屏消息 文字礼物消息
                MIN_VALUE + 2
            }

            id == R.id.bv_rocket_v5 -> { // 火箭炮0礼 顶部漂移
                MAX_VALUE - 11
            }

            id == R.id.vg_room_lottery -> { // 房间抽奖
                MAX_VALUE - 10
            }

            id == R.id.cl_hit_monster -> { // 疯狂打妖怪
                MAX_VALUE - 9
            }

            view is GiftComboView -> { // 连击礼物view
                MAX_VALUE - 8
            }

            id == R.id.box_little_gift_path_view -> { // 礼物的盒子页面
                MAX_VALUE - 7
            }

            id == R.id.noble_welcome_view -> { // 贵族礼物的盒子页面
                MAX_VALUE - 6
            }

            id == R.id.room_car_svg -> { // 座驾
                MAX_VALUE - 5
            }

            id == R.id.new_car_view -> { // 座驾动画
                MAX_VALUE - 4
            }

            view is HitMonsterView -> {
                MAX_VALUE - 3
            }

            view is BlindSVGAView -> {
                MAX_VALUE - 2
            }

            id == R.id.input_layout -> { // 输入框区域 草稿盒的布局 一直显示在顶部
                MAX_VALUE + 3
            }

            view is OrderCenterView -> { // 订单消息区域
                MAX_VALUE - 10
            }

            id == R.id.music_player_view -> { // 点歌播放区域
                MAX_VALUE
            }

            view is FmHeadlinesView -> {
                MAX_VALUE + 1
            }

            id == R.id.cst_room_rank -> { // 排行榜
                MAX_VALUE + 2
            }

            id == R.id.ll_rocket_bubble -> {// 点击火箭车的 跑车动画
                MAX_VALUE
            }

            else -> {
                // Unlisted children keep their insertion position, between the bottom group (up to
                // MIN_VALUE + 2) and the top group (from MAX_VALUE - 11).
                indexOfChild(view)
            }
        }
    }


    /**
     * Public so that code outside the layout can get RelativeLayout params; the cast relies on the
     * superclass returning that type.
     */
    public override fun generateDefaultLayoutParams(): LayoutParams {
        return super.generateDefaultLayoutParams() as LayoutParams
    }


    /**
     * Maps the n-th drawing slot to the child index of the n-th ranked view.
     */
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        return if (drawingPosition < viewList.size) {
            // A view removed since the last sort gives -1, and a position past the list means
            // children were added; in both cases that slot uses the default order.
            indexOfChild(viewList[drawingPosition]).takeIf { it != -1 } ?: super.getChildDrawingOrder(childCount, drawingPosition)
        } else {
            super.getChildDrawingOrder(childCount, drawingPosition)
        }
    }


}
