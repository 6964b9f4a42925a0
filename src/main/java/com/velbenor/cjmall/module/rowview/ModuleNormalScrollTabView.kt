/*
 * Shows a horizontally scrolling strip of tab rows and keeps the selected row centered and styled.
 * initTabLayout must run first, because it creates the one inner LinearLayout. addScrollTabItem
 * fills that layout, and every later method reaches the rows through mLayoutTabList. A click sends
 * a GA event and goes through actionMenuEvent. That call scrolls the row toward the screen middle,
 * restyles the rows and notifies the OnTabListener. setCurrentPosition does the same scrolling and
 * styling without notifying.
 */
package com.velbenor.cjmall.module.rowview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.module.model.NormalScrollTabData
import com.velbenor.common.util.OShoppingLog

class ModuleNormalScrollTabView : HorizontalScrollView {
    private val TAG = ModuleScrollTabView::class.java.simpleName

    companion object {
        // 키워드 타입
        const val KEYWORD_TYPE_TEXT = "T"
        const val KEYWORD_TYPE_IMAGE = "I"
    }

    // 유저 선택 의사 작용
    interface OnTabListener {
        fun onSelectedTabItem(current: Int, isInit: Boolean)
    }

    private var mListener: OnTabListener? = null

    /**
     * Replaced with the latest totalCount on each addScrollTabItem call and used by onTabClick as
     * the upper bound passed to actionMenuEvent.
     */
    private var mTotalCount: Int = 0
    private var mHomeTabClickCd: String? = null

    private var mLayoutTabList: LinearLayout? = null
    /**
     * Match-parent width and wrap-content height, given to the inner LinearLayout, so
     * addScrollTabItem can cast that layout's params back to FrameLayout.LayoutParams.
     */
    private val mParams: FrameLayout.LayoutParams
    /**
     * Set to true in both constructors and never changed in this class, so the touch overrides
     * below defer to HorizontalScrollView.
     */
    private var scrollable: Boolean = false

    constructor(context: Context) : super(context) {
        this.scrollable = true
        this.mParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        this.scrollable = true
        this.mParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when {
            // Only ACTION_DOWN is gated by scrollable; move and up events always go to the default
            // scroll handling.
            ev.action == MotionEvent.ACTION_DOWN -> scrollable && super.onTouchEvent(ev)
            else -> super.onTouchEvent(ev)
        }
    }

    /**
     * Sums the measured widths of the rows before selectedPosition to get that row's left edge
     * inside the strip, e.g. rows 120 and 150 wide give 270 for position 2.
     */
    private fun calculatePositionX(selectedPosition: Int): Int {
        var measuredWidth = 0

        for (i in 0 until selectedPosition) {
            mLayoutTabList?.let {
                val child = it.getChildAt(i)
                measuredWidth += child.measuredWidth
            }
        }

        return measuredWidth
    }

    // 선택된 항목으로 이동
    private fun moveToScrollX(selectedPosition: Int) {
        try {
            // Posted so the rows are laid out and have a screen position and width when the
            // distance is computed.
            post {
                mLayoutTabList?.let {
                    val child = it.getChildAt(selectedPosition) ?: return@post
                    val position = IntArray(2)
                    child.getLocationOnScreen(position)

                    var distance = position[0]

                    // 선택된 항목 left 좌표를 알 수 없는경우
                    if (distance == 0) {
                        distance = calculatePositionX(selectedPosition) - scrollX
                    }

                    // 가운데 좌표 지점
                    distance += (child.measuredWidth * 0.5f).toInt()

                    distance -= (CommonSharedPreference.getDeviceWidth(context) * 0.5f).toInt()

                    // Scrolls by the gap between the row's center and half the device width, e.g.
                    // a row at screen x 300 and 200 wide on a 1080 wide device gives 300 + 100 -
                    // 540 = -140, moving 140 px left so the row sits centered.
                    smoothScrollBy(distance, 0)
                }
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "moveToScrollX() Exception : ", e)
        }
    }

    // 선택된 항목 UI 처리
    private fun refreshTabUI(selectedPosition: Int) {
        mLayoutTabList?.let {
            val childCount = it.childCount
            for (i in 0 until childCount) {
                val childView = it.getChildAt(i)
                // Only header row views take a style; just the row at selectedPosition is marked
                // selected.
                if (childView is SwipeStylingProductCategoryHeaderRowView) {
                    childView.setSelectedStyle(i == selectedPosition)
                }
            }
        }
    }

    /**
     * Locks on this view, so concurrent calls run one at a time; positions at or above totalCount
     * are ignored, including the listener call.
     */
    @Synchronized
    fun actionMenuEvent(totalCount: Int, selectedPosition: Int, isFromEvent: Boolean, isInit: Boolean) {
        if (selectedPosition < totalCount) {
            moveToScrollX(selectedPosition)
            refreshTabUI(selectedPosition)

            if (isFromEvent) {
                mListener?.onSelectedTabItem(selectedPosition, isInit)
            }
        }
    }

    /**
     * Rows are only added after initTabLayout; without the inner layout the row is built but
     * dropped. Gravity is set on the whole list, so the last added row's keyword type decides
     * whether rows are centered.
     */
    fun addScrollTabItem(contents: NormalScrollTabData, keywordType: String?, totalCount: Int, position: Int, homeTabId: String?, isLastItem: Boolean) {
        this.mTotalCount = totalCount

        val normalScrollTabRowView = SwipeStylingProductCategoryHeaderRowView(context)
        normalScrollTabRowView.setModuleType(contents.moduleType)
        normalScrollTabRowView.setHometabId(homeTabId)
        normalScrollTabRowView.setHometabClickCode(contents.homeTabClickCd)
        normalScrollTabRowView.setGAModel(contents.gaModuleModel)
        mHomeTabClickCd = contents.homeTabClickCd

        mLayoutTabList?.let {
            normalScrollTabRowView.setIsLastItem(isLastItem)
            val param = it.layoutParams as FrameLayout.LayoutParams
            val isImageType = KEYWORD_TYPE_IMAGE.equals(keywordType, ignoreCase = true)
            if (isImageType) {
                normalScrollTabRowView.setImageType(contents)
            } else {
                normalScrollTabRowView.setKeywordType(contents)
            }
            it.gravity = if (isImageType) Gravity.NO_GRAVITY else Gravity.CENTER
            it.layoutParams = param

            if (position == 0) {
                normalScrollTabRowView.setItemMargin(true, isLastItem)
            } else {
                normalScrollTabRowView.setItemMargin(false, isLastItem)
            }

            normalScrollTabRowView.setRowViewIndex(position)
            // The position is written into the data object, which is then stored as the row's tag
            // so it can be read back from the view.
            contents.position = position

            normalScrollTabRowView.tag = contents

            it.visibility = View.VISIBLE
            it.addView(normalScrollTabRowView)
            OShoppingLog.DEBUG_LOG(TAG, "row view log : " + normalScrollTabRowView.width)
        }
    }

    fun initTabLayout() {
        setFadingEdgeLength(0)
        setHorizontalScrollBarEnabled(false)
        setVerticalScrollBarEnabled(false)

        mLayoutTabList = LinearLayout(context)
        mLayoutTabList?.let {
            it.layoutParams = mParams
            it.orientation = LinearLayout.HORIZONTAL

            // HorizontalScrollView takes one direct child, so the parent's removeAllViews first
            // detaches a previous inner layout. The overridden removeAllViews afterwards only
            // clears rows of the new list.
            if (childCount > 0) super.removeAllViews()
            removeAllViews()

            addView(it)
        }
    }

    fun onTabClick(position: Int, tabType: String, hometabId: String?, hometabClickCode: String?, imgClickCd: String?, textClickCd: String?, gaModuleModel: GAModuleModel?, tabName: String?) {
        //GA 태깅
        try {
            val isImageType = KEYWORD_TYPE_IMAGE == tabType
            if (isImageType) {
                gaModuleModel?.sendModuleEventTag(
                        String.format("탭|%s", tabName),
                        null,
                        "클릭",
                        "click",
                        imgClickCd
                )
            } else {
                gaModuleModel?.sendModuleEventTag(
                        String.format("탭|%s", tabName),
                        null,
                        "클릭",
                        "click",
                        textClickCd
                )
            }
            // isFromEvent true makes actionMenuEvent notify the listener; if GA tagging throws,
            // the exception is logged and the tab is not selected.
            actionMenuEvent(mTotalCount, position, true, false)
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "OnCopyTabClick Exception : $e")
        }
    }

    /**
     * Clears only the tab rows and keeps the inner list attached, so addScrollTabItem can refill
     * it without another initTabLayout.
     */
    override fun removeAllViews() {
        mLayoutTabList?.let {
            if (it.childCount > 0) {
                it.removeAllViews()
            }
        }
    }

    /**
     * Moves and restyles without the totalCount check or the listener call that actionMenuEvent
     * adds.
     */
    fun setCurrentPosition(position: Int) {
        moveToScrollX(position)
        refreshTabUI(position)
    }

    fun setListener(listener: OnTabListener?) {
        this.mListener = listener
    }
}
