package com.ralnomex.ecomm.common.recyclerview.snaphelper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.min

/**
 * SnapHelper 가 붙은 RecyclerView 의 스냅 위치 변경을 알린다.
 *
 * @param type ON_SCROLL 이면 스크롤 중에, ON_SETTLED 이면 스크롤이 멈췄을 때 알린다.
 * @param notifyOnInit 첫 스냅 위치도 알릴지 여부
 */
class SnapPagerScrollListener(
    private val snapHelper: SnapHelper,
    private val type: Int,
    private val notifyOnInit: Boolean,
    private val listener: OnChangeListener
) : RecyclerView.OnScrollListener() {

    companion object {
        const val ON_SCROLL = 0
        const val ON_SETTLED = 1
    }

    interface OnChangeListener {
        fun onSnapped(position: Int)

        /** scale: 아이템 시작이 목록 시작과 맞으면 1, 한 아이템 폭만큼 떨어지면 0 */
        fun transformer(view: View, scale: Float)

        /** scale: 아이템 가운데가 목록 가운데와 맞으면 1, 한 아이템 폭만큼 떨어지면 0 */
        fun transformerFromCenter(view: View, scale: Float)
    }

    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (type == ON_SCROLL || snapPosition == RecyclerView.NO_POSITION) {
            notifyIfChanged(recyclerView)
        }

        val center = recyclerView.width / 2f
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val width = child.width.takeIf { it > 0 } ?: continue
            listener.transformer(child, scale(child.left - recyclerView.paddingLeft.toFloat(), width))
            listener.transformerFromCenter(child, scale(child.left + width / 2f - center, width))
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (type == ON_SETTLED && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun scale(distance: Float, width: Int): Float = 1f - min(1f, abs(distance) / width)

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position == snapPosition) return

        if (snapPosition != RecyclerView.NO_POSITION || notifyOnInit) {
            listener.onSnapped(position)
        }
        snapPosition = position
    }
}
