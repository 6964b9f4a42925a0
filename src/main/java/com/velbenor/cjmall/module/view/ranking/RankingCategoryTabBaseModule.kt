/*
 * Abstract base for ranking category-tab modules. Subclasses supply the tab view, the update-time
 * layout, the fixed-header flag and setData. The base builds tab scrolling helpers on top of
 * these, plus a check for hiding the fragment's copied header. moduleData and fragment are the
 * state that subclasses set and that groupID and that check read.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.rowview.tab.ModuleCategoryTabView
import com.velbenor.cjmall.module.view.BaseModule

import java.util.HashMap

/**
 * 랭킹 카테고리 탭 기본 클래스
 */
abstract class RankingCategoryTabBaseModule : BaseModule {

    protected var moduleData: RankingData? = null
    protected var fragment: MainFragment? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Fixed Header View를 사용하는지
     */
    abstract fun isFixedHeaderView(): Boolean
    abstract fun getUpdateTimeLayout(): View
    abstract fun setData(data: RankingData?, homeTabId: String?, fragment: MainFragment?, isShowTimeLayout: Boolean = true)
    abstract fun getCategoryTabView() : ModuleCategoryTabView

    /**
     * Returns true only for fixed-header modules whose top is at or above copyViewTop minus
     * (timeLayoutHeight minus fakeTabbarOffset). For example, with copyViewTop 200, a time layout
     * of 60 and no fake tab bar, it hides at a top of 140 or less.
     */
    fun checkHideCopyHeaderView(): Boolean {

        var hide = false

        if (isFixedHeaderView()) {
            val copyViewTop = fragment?.getCopyViewContainer()?.top ?: 0
            var fakeTabbarOffset = 0

            val constraintLayout = fragment?.getFakeTabInTabViewContainer()
            if (constraintLayout != null && constraintLayout.visibility == View.VISIBLE) {
                // This offset applies only while the fake tab container is visible; height 100 at
                // y 40 gives 60, which raises the threshold from the earlier example to 200.
                fakeTabbarOffset =
                        (constraintLayout.height - constraintLayout.y).toInt()
            }

            val timeLayoutHeight = getUpdateTimeLayout().height
            if ((top <= copyViewTop - (timeLayoutHeight - fakeTabbarOffset))) {
                hide = true
            }
        }

        return hide
    }

    /**
     * 카테고리 탭의 현재 X 오프셋
     */
    val currentXOffset: HashMap<String, Int>
        get() = getCategoryTabView().currentXOffset

    /**
     * Returns 0 when there is no data or the data has no groupId.
     */
    val groupID: Int
        get() = moduleData?.groupId ?: 0

    // 특정 탭으로 스크롤 하게 만들기
    fun scrollToCenter(model: RankingData.BaseRankTab?) {
        if (model == null) {
            return
        }

        val tabView = getCategoryTabView()

        val position = tabView.findPosition(model)

        // Scrolls and selects only when the target differs from the current tab, so picking the
        // same tab again does nothing.
        if (position != tabView.getCurrentPosition()) {
            tabView.scrollToCenter(position)
            tabView.setSelectedPosition(position)
        }
    }

    /**
     * Tab 위치 변경
     * @param position
     * @param offset
     */
    fun scrollToPositionWithOffset(position: Int?, offset: Int?) {
        // Null arguments become 0, meaning the first tab with no offset.
        getCategoryTabView().scrollToPositionWithOffset(position?:0, offset?:0)
    }
}
