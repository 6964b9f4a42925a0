package com.velbenor.cjmall.common.view

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.Px
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * FlowLayout 형태의 LayoutManager 입니다.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Row 정보를 저장할 리스트입니다.
     */
    private val rowList = ArrayList<Row>()

    /**
     * Child의 위치 Rect
     */
    private val rect = Rect()

    /**
     * Vertical Gap
     */
    @Px
    private var verticalGap = 0

    /**
     * Horizontal Gap
     */
    @Px
    private var horizontalGap = 0

    /**
     * 화면에 보여질 최대 라인
     */
    private var maxLine = Int.MAX_VALUE

    /**
     * row 안에서 자식 노드의 수직 정렬 방식
     */
    @VerticalAlign
    private var verticalAlign: Int = VerticalAlign.CENTER_VERTICAL

    /**
     * Detach 되었을 때 Child를 Recycle할 것인지 결정
     */
    private var isRecycleChildrenOnDetach = false

    /**
     * 아이템의 width가 row의 지정된 width 보다 클 때 화면에 보여줄 지 결정
     */
    private var isShowOnlyAvailableItem = false

    /**
     * 레이아웃이 갖는 max line의 최대 값에 제한 되었는지 여부를 앖습니다.
     */
    var isLayoutLimitedByMax: Boolean = false
        private set

    /**
     * vertical alignment
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class VerticalAlign {
        companion object {
            /**
             * Aligns all children to the center of row vertically
             */
            const val CENTER_VERTICAL = 0
            /**
             * Aligns all children to the top of row vertically
             */
            const val TOP = 1
        }
    }

    /**
     * 모든 레이아웃을 다시 그립니다.
     *
     * [RecyclerView.LayoutManager.onLayoutChildren]
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {

        // A pre-layout pass with no items returns without scrapping, so the views already attached
        // stay in place.
        if (state.itemCount == 0 && state.isPreLayout) {
            return
        }

        // 레이아웃이 변경되거나 초기화 될 시 지정된 ViewHolders를 제거하도록 Layout Manager에게 알립니다.
        detachAndScrapAttachedViews(recycler)

        // 아이템 뷰를 배치합니다.
        fill(recycler, state)
    }

    /**
     * 아이템 레이아웃을 채워넣는 메소드
     */
    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {

        // 레이아웃 이전에 로우리스트를 초기화합니다.
        rowList.clear()
        // Rows and the limit flag are rebuilt from scratch on every pass. No row state carries
        // over from the previous layout.
        isLayoutLimitedByMax = false

        val itemCount = state.itemCount

        var row: Row? = null

        // 모든 자식을 레이아웃합니다.
        for (i in 0 until itemCount) {
            // Every adapter position from 0 is fetched on each pass, because this manager never
            // scrolls and places all items at once.
            val child = recycler.getViewForPosition(i)

            // 자식 아이템의 아이템 데커레이션과 사이즈를 읽어와 기록합니다.
            measureChildWithMargins(child, 0, 0)

            // LayoutManager는 로우를 체크하고 필요하면 해당 로우에 새로운 row를 만들거나 기본으로
            // 이미 구축된 로우의 자원을 적용해얗 합니다.
            if (isNewRowRequired(child, row)) {

                // 보여줄 수 있는 최대 라인 수에 이미 도달했다면 더 이상 배치하지 않습니다.
                if (isShowOnlyAvailableItem && rowList.size >= maxLine) {
                    // With isShowOnlyAvailableItem set, the loop stops before opening a row beyond
                    // maxLine. The fetched child is never added.
                    isLayoutLimitedByMax = true
                    break
                }

                // 새로운 row를 만들기 이전에 먼저 판단합니다.
                // 이전 row에 있는 모든 자식을 멀티 라인 레이아웃의 경우
                // vertical center align
                if (row != null && verticalAlign == VerticalAlign.CENTER_VERTICAL) {
                    // The previous row's crossSize is final once a new row starts, so it can be
                    // centred now.
                    layoutChildrenToCenterVertical(row)
                }

                // 새로운 row를 생성하고 List에 담습니다.
                if (isShowOnlyAvailableItem) {
                    if (isWidthAvailable(child)) {
                        row = Row(i)
                        rowList.add(row)
                    } else {
                        // An item at least as wide as the content width is skipped and never
                        // added. This check runs only when the item would start a new row.
                        continue
                    }
                } else {
                    row = Row(i)
                    rowList.add(row)
                }
            }

            // FlowLayout 형태의 라인 갯수
            if (rowList.size - 1 >= maxLine) {
                isLayoutLimitedByMax = true
                // row 리스트 item count 가 0 인 요소가 있을 시 삭제
                rowList.removeAll { it.itemCount == 0 }
                break
            }

            // 자식을 레이아웃합니다.
            addView(child)
            layoutChildren(row, child)
        }

        // The last row is never followed by a new row, so it is centred here after the loop.
        if (verticalAlign == VerticalAlign.CENTER_VERTICAL) {
            val rowLast = rowList.lastOrNull()
            rowLast?.run {
                layoutChildrenToCenterVertical(this)
            }
        }
    }

    /**
     * 새로운 row가 필요한 지 없는 지를 판단하여 true, false를 리턴합니다.
     *
     * width가 남는다면 해당 row는 변경사항 없이 동일한 row 적용사항을 유지합니다.
     *
     * @param child : 자식 View
     * @param currentRow : 현재 row
     * @return true | false
     */
    private fun isNewRowRequired(child: View, currentRow: Row?): Boolean {

        // row 가 한개도 없을 경우 새로운 row 생성이 필요
        if (currentRow == null) {
            return true
        }

        // 다른 자식 아이템의 rect 영역과 비교하지 않고
        // 간단하게 row 에 쌓인 너비와 자식의 너비를 통해 비교를 실시합니다.
        val widthBasic = width - paddingLeft - paddingRight >= currentRow.mainSize + child.measuredWidth + (if (currentRow.itemCount > 0) verticalGap * currentRow.itemCount else 0)

        return !widthBasic
    }

    /**
     * 자식 아이템이 Row 의 지정 된 Width 자원 보다 작은지 또는 큰지를 판단하여 true/false 를 리턴합니다. <br></br>
     * 지정 된 row 의 사이즈보다 자식 아이템의 width 가 작을 경우 true 를 반환합니다.
     */
    private fun isWidthAvailable(child: View): Boolean {
        // The comparison is strict, so an item exactly as wide as the content area counts as not
        // fitting.
        return width - paddingLeft - paddingRight > child.measuredWidth
    }

    /**
     * 자식 노드에 대한 레이아웃을 수행합니다.
     *
     * @param row
     * @param child : 자식 View
     */
    private fun layoutChildren(row: Row?, child: View) {

        if (row == null) {
            return
        }

        // Row equality uses only startIndex, and startIndex differs for each row, so indexOf finds
        // this row.
        val rowIndex = rowList.indexOf(row)

        // rect 의 Left, Top 을 설정합니다.
        rect.left = (paddingLeft + row.mainSize) + (verticalGap * row.itemCount)
        // Top is paddingTop plus one horizontalGap per earlier row plus the heights of all earlier
        // rows. For example, with padding 8, gap 4 and earlier rows 30 and 40 high, row 2 starts
        // at 8 + 8 + 70 = 86.
        rect.top = paddingTop + (horizontalGap * rowIndex)

        // row 리스트 의 size 가 0보다 클 경우 자식 노드의 crossSezie 많큼
        // 상단 왼쪽의 Top 을 설정합니다.
        if (rowIndex > 0) {
            for (i in 0 until rowIndex) {
                rect.top += rowList[i].crossSize
            }
        }

        // rect 의 Right, Bottom 을 설정합니다.
        rect.right = rect.left + getDecoratedMeasuredWidth(child)
        rect.bottom = rect.top + getDecoratedMeasuredHeight(child)

        // Child 아이템을 레이아웃 합니다.
        layoutDecoratedWithMargins(child, rect.left, rect.top, rect.right, rect.bottom)

        // Child 아이템의 측정 값을 측정하여 Row의 MainSize를 조정합니다.
        row.mainSize += getDecoratedMeasuredWidth(child)
        // Row height grows to the tallest decorated child. Placement therefore depends on items
        // being laid out in order.
        row.crossSize = max(row.crossSize, getDecoratedMeasuredHeight(child))
        row.itemCount += 1
    }

    /**
     * 아이템 View 모두를 수직으로 가운데 정렬 또는 재구성 합니다.
     */
    private fun layoutChildrenToCenterVertical(row: Row) {

        // Row의 최소 또는 최대값
        val crossSize = row.crossSize

        // Row 의 전체 아이템 갯수
        val itemCount = row.itemCount

        // 해당 로우의 아이템 뷰의 인덱스
        val rowIndex = rowList.indexOf(row)
        var startIndex = 0
        var rowTop = paddingTop + (horizontalGap * rowIndex)
        for (i in 0 until rowIndex) {
            startIndex += rowList[i].itemCount
            rowTop += rowList[i].crossSize
        }

        for (ii in startIndex until startIndex + itemCount) {

            // LayoutManager 에게서 아이템을 가져옵니다.
            val child = getChildAt(ii)

            // Only children shorter than the row's crossSize move. Their left and right stay as
            // laid out. For example, crossSize 50 with height 35 gives (15 / 2) = 7.5, rounded to
            // 8.
            if (child != null && child.measuredHeight < crossSize) {
                // item 뷰의 높이를 측정합니다.
                val vTop = rowTop + ((crossSize - child.measuredHeight).toFloat() / 2f).roundToInt()

                // item 뷰의 가로 세로 크기를 결정합니다.
                child.layout(child.left, vTop, child.right, vTop + child.measuredHeight)
            }
        }
    }

    /**
     * 자식 아이템 View 의 너비와 높이를 WRAP_CONTENT 기준으로 지정합니다.
     *
     * [RecyclerView.LayoutManager.generateDefaultLayoutParams]
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Children without their own params are sized to their content, which the width fit checks
        // rely on.
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 수평 스크롤 여부를 반환합니다.
     *
     * @return 기본적으로 항상 false를 반환합니다.
     */
    override fun canScrollHorizontally(): Boolean = false

    /**
     * 수직 스크롤 여부를 반환합니다.
     *
     * @return 기본적으로 항상 false를 반환합니다.
     */
    override fun canScrollVertically(): Boolean = false

    /**
     * 아이템 측정이 자동으로 진행되는지 여부를 반환하도록 설계해, 기본값으론 아래와 같이 오버라이드 합니다.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

    /**
     * [RecyclerView.LayoutManager.onInitializeAccessibilityEvent]
     */
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        if (childCount > 0) {
            // All attached children are reported, since every laid-out item stays attached.
            event.fromIndex = 0
            event.toIndex = childCount - 1
        }
    }

    /**
     * [RecyclerView.LayoutManager.onInitializeAccessibilityNodeInfoForItem]
     */
    override fun onInitializeAccessibilityNodeInfoForItem(recycler: RecyclerView.Recycler, state: RecyclerView.State, host: View, info: AccessibilityNodeInfoCompat) {
        val containingItemPosition = getPosition(host)
        var row: Row? = null
        for (r in rowList) {
            // Row ranges do not overlap, so at most one row matches.
            if (containingItemPosition >= r.startIndex
                    && containingItemPosition < r.startIndex + r.itemCount) {
                row = r
            }
        }
        // Items that are in no row, because they were skipped or cut off by maxLine, fall back to
        // the default node info.
        row?.run {
            info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    rowList.indexOf(this), rowList.size,
                    containingItemPosition - this.startIndex, this.itemCount,
                    false, false))
        } ?: super.onInitializeAccessibilityNodeInfoForItem(recycler, state, host, info)
    }

    /**
     * [RecyclerView.LayoutManager.getRowCountForAccessibility]
     */
    override fun getRowCountForAccessibility(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // This returns 0 until a layout has built rows.
        return if (state.itemCount < 1 || rowList.isEmpty()) {
            0
        } else rowList.size
    }

    /**
     * [RecyclerView.LayoutManager.onDetachedFromWindow]
     */
    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        if (isRecycleChildrenOnDetach && recycler != null) {
            removeAndRecycleAllViews(recycler)
            recycler.clear()
        }
    }

    /**
     * Vertical Gap 을 설정합니다.
     *
     * @param verticalGap
     */
    fun setVerticalGap(@Px verticalGap: Int) {
        // Each setter relayouts only when the value changes.
        if (this.verticalGap != verticalGap) {
            this.verticalGap = verticalGap
            requestLayout()
        }
    }

    /**
     * Horizontal Gap 을 설정합니다.
     *
     * @param horizontalGap
     */
    fun setHorizontalGap(@Px horizontalGap: Int) {
        if (this.horizontalGap != horizontalGap) {
            this.horizontalGap = horizontalGap
            requestLayout()
        }
    }

    /**
     * 화면에 보여질 최대 라인을 설정합니다.
     *
     * @param maxLine
     */
    fun setMaxLine(maxLine: Int) {
        if (this.maxLine != maxLine) {
            this.maxLine = maxLine
            requestLayout()
        }
    }

    /**
     * vertical align 지정.
     *
     * @param align vertical align value
     */
    fun setVerticalAlign(@VerticalAlign align: Int) {
        if (verticalAlign != align) {
            verticalAlign = align
            requestLayout()
        }
    }

    /**
     * 아이템의 width가 row의 지정된 width 보다 클 때 화면에 보여줄 지 결정합니다.
     */
    fun setIsShowOnlyAvailableItem(enabled: Boolean) {
        // No layout is requested here, so the new value applies from the next layout pass.
        this.isShowOnlyAvailableItem = enabled
    }

    /**
     * Row 클래스 입니다.
     *
     * @param startIndex
     */
    private data class Row(val startIndex: Int) : IRowDao {

        /**
         * 해당 row 에 있는 Child의 MainSize를 말합니다.
         */
        var mainSize: Int = 0

        /**
         * 해당 row 에 있는 Child의 crossSize를 말합니다.
         */
        var crossSize: Int = 0
            set(value) {
                field = value
            }

        var itemCount: Int = 0

        override fun getFirstIndex(): Int {
            return startIndex
        }

        override fun getChildCount(): Int {
            return itemCount
        }

        override fun getContentsWidth(): Int {
            return mainSize
        }

        override fun getContentsHeight(): Int {
            return crossSize
        }

        fun reset() {
            mainSize = 0
            crossSize = 0
            itemCount = 0
        }
    }

    interface IRowDao {
        fun getFirstIndex(): Int
        fun getChildCount(): Int
        fun getContentsWidth(): Int
        fun getContentsHeight(): Int
    }

    fun getRowList(): List<IRowDao> {
        // The list is a new copy, but its rows are the live objects from the last layout. A later
        // layout builds new rows and leaves this snapshot unchanged.
        return rowList.toMutableList().map { it as IRowDao }
    }
}
