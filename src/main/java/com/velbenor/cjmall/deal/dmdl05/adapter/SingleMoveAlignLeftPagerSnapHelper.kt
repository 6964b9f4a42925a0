/*
 * Limits each fling to one item beyond the last anchor position. It takes the parent's target and,
 * when both the anchor and that target are known, clamps any target more than one item away to the
 * anchor plus or minus one. The result is stored as the new anchor, and updateAnchor sets the
 * anchor from outside.
 */
package com.velbenor.cjmall.deal.dmdl05.adapter

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max
import kotlin.math.min

class SingleMoveAlignLeftPagerSnapHelper(offset: Int): AlignLeftPagerSnapHelper(offset) {
    private var anchorPosition: Int = RecyclerView.NO_POSITION
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val snapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        if (anchorPosition != RecyclerView.NO_POSITION && snapPosition != RecyclerView.NO_POSITION) {
            // 한 번에 한 칸씩만 이동하도록 앵커 기준으로 제한
            return when {
                // Example: anchor 4 with target 7 returns 5, and anchor 4 with target 1 returns 3.
                snapPosition > anchorPosition + 1 -> {
                    anchorPosition++
                    min(layoutManager.itemCount - 1, anchorPosition).also { anchorPosition = it }
                }
                snapPosition < anchorPosition - 1 -> {
                    anchorPosition--
                    max(0, anchorPosition).also { anchorPosition = it }
                }
                else -> {
                    snapPosition.also { anchorPosition = it }
                }
            }
        }
        // With no anchor or no target, the parent's result, even NO_POSITION, becomes the anchor.
        anchorPosition = snapPosition
        return snapPosition
    }

    fun updateAnchor(position: Int) {
        anchorPosition = position
    }
}
