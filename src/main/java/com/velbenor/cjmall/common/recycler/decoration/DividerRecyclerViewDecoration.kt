/*
 * Reserves a bottom gap under RecyclerView items and paints a filled rectangle into that gap. Both
 * callbacks work out a count of trailing adapter positions to leave out, one for each header and
 * one for each footer that a BaseAdapter or MyPushListAdapter reports. getItemOffsets uses the
 * count to decide which items get the gap, and onDraw uses it again to decide which attached
 * children get a rectangle, so the two rules stay the same.
 */
package com.velbenor.cjmall.common.recycler.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.adapter.BaseAdapter
import com.velbenor.cjmall.push.adapter.MyPushListAdapter

// 리스트 아이템 아래에 구분선을 긋는 데코레이션 (헤더/푸터 수만큼 마지막 아이템들은 제외)
class DividerRecyclerViewDecoration(
    @ColorInt color: Int,
    private val mDividerHeight: Int,
    private val mPaddingLeft: Int,
    private val mPaddingRight: Int
) : RecyclerView.ItemDecoration() {
    
    /**
     * Only the color is used when drawing; the rectangle's height comes from mDividerHeight in
     * onDraw, and a FILL rectangle is not affected by strokeWidth.
     */
    private val paint: Paint = Paint()

    init {
        paint.color = color
        paint.strokeWidth = mDividerHeight.toFloat()
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With any other adapter, or none, outRect keeps the zero insets set by super, so no gap
        // is reserved.
        if (parent.adapter is BaseAdapter<*> || parent.adapter is MyPushListAdapter) {
            val adapter = parent.adapter ?: return

            val haederCount: Int
            val footerCount: Int

            if (parent.adapter is BaseAdapter<*>) {
                val baseAdapter = adapter as? BaseAdapter<*> ?: return

                haederCount = if (baseAdapter.hasHeader()) 1 else 0
                footerCount = if (baseAdapter.hasFooter()) 1 else 0
            } else {
                val myPushListAdapter = adapter as? MyPushListAdapter ?: return

                haederCount = if (myPushListAdapter.hasHeader()) 1 else 0
                footerCount = if (myPushListAdapter.hasFooter()) 1 else 0
            }

            // Example: with itemCount 10, a header and a footer, positions 0 to 7 get the gap and
            // positions 8 and 9 do not, because the excluded count is taken from the end of the
            // list.
            if (parent.getChildAdapterPosition(view) < adapter.itemCount - (haederCount + footerCount)) {
                outRect.bottom = mDividerHeight
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = mPaddingLeft + parent.paddingLeft
        // The divider spans the list width, inset by the list's own padding plus the extra left
        // and right padding passed to the constructor.
        val right = parent.width - mPaddingRight - parent.paddingRight
        val childCount = parent.childCount
        val myCount: Int

        // Other adapters get myCount 0, so every child whose position is below itemCount is drawn.
        if (parent.adapter !is BaseAdapter<*> && parent.adapter !is MyPushListAdapter) {
            myCount = 0
        } else {
            val headerCount: Int
            val footerCount: Int

            if (parent.adapter is BaseAdapter<*>) {
                val baseAdapter = parent.adapter as? BaseAdapter<*> ?: return

                headerCount = if (baseAdapter.hasHeader()) 1 else 0
                footerCount = if (baseAdapter.hasFooter()) 1 else 0
            } else {
                val myPushListAdapter = parent.adapter as? MyPushListAdapter ?: return
                
                headerCount = if (myPushListAdapter.hasHeader()) 1 else 0
                footerCount = if (myPushListAdapter.hasFooter()) 1 else 0
            }

            myCount = (headerCount + footerCount)
        }

        // Only attached children are drawn, skipping those at the last myCount adapter positions;
        // with any other adapter every child gets a divider.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // A child with no adapter position reports -1, which is below the limit, so it still
            // gets a rectangle.
            if (parent.getChildAdapterPosition(child) >= (parent.adapter?.itemCount ?: 0) - myCount) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Decoration insets are placed outside the child's margins, so starting at bottom plus
            // bottomMargin puts the rectangle exactly in the gap reserved by getItemOffsets.
            val top = child.bottom + params.bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + mDividerHeight).toFloat(), paint)
            super.onDraw(c, parent, state)
        }
    }
}
