/*
 * Builds the recommended-category section of the left menu. Its constructors set the title and
 * tooltip text and wire the tooltip toggle to GA logging. setData and loadRetry both call
 * loadCategoryData, which fetches the category list on an IO thread and handles the result on the
 * main thread. A non-empty list is wrapped into at most MAX_LINE horizontal keyword rows, each
 * built by setKeyword; a failed or empty result switches to the empty view.
 */
package com.velbenor.cjmall.leftmenu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.leftmenu.BaseLeftMenuView
import com.velbenor.cjmall.leftmenu.activity.LeftMenuActivity
import com.velbenor.cjmall.leftmenu.model.LeftMenuInterestedCategoryItem
import com.velbenor.cjmall.leftmenu.rowview.LeftMenuInterestedCategoryRowView
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.common.util.OShoppingLog
import app.databinding.ViewLmenuInterestedCategoryBinding
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 관심카테고리 view
 */

class LeftMenuInterestedCategoryView : BaseLeftMenuView {
    var binding: ViewLmenuInterestedCategoryBinding? = null

    constructor(context: Context) : super(context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_lmenu_interested_category, null)
        binding = DataBindingUtil.bind(view)
        binding?.view = this

        addLeftMenuView(view)
        setBottomMargin(true)
        setTitle()
        setTooltip()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_lmenu_interested_category, null)
        binding = DataBindingUtil.bind(view)
        binding?.view = this

        addLeftMenuView(view)
        setBottomMargin(true)
        setTitle()
        setTooltip()
    }

    /**
     * 키워드 레이아웃 넓이 구하기 = 612dp - (18dp * 2)
     */
    private fun getKeywordLayoutWidth(): Int {
        // Works in pixels, since getDimension returns px: the 612dp width minus an 18dp margin on
        // each side, with each value truncated to Int before subtracting.
        return resources.getDimension(R.dimen.size_612dp).toInt() - resources.getDimension(
            R.dimen.size_18dp
        ).toInt() * 2
    }

    /**
     * 카테고리 데이터 load
     */
    private fun loadCategoryData() {
        // The progress bar is shown and hidden only when the context is a LeftMenuActivity;
        // otherwise loading goes ahead without it.
        val leftMenuActivity = if (context is LeftMenuActivity) (context as LeftMenuActivity) else null

        leftMenuActivity?.showProgressbar()

        val loginCode = if (LoginSharedPreference.isLogin(context)) LOGIN_CODE else LOGOUT_CODE

        ApiListService.api(UrlHostConstants.getDisplayHost())
            .getLeftMenuInterestedCategory(loginCode)
            .onErrorReturn { t: Throwable? ->
                OShoppingLog.e(TAG, "onErrorReturn() Exception", t)
                (context as? LeftMenuActivity)?.hideProgressbar()
                // Errors are logged and mapped to a null emission, so the failure reaches the
                // success callback below rather than the error callback.
                null
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    (context as? LeftMenuActivity)?.hideProgressbar()

                    // The response status is checked before the body is read; any unsuccessful
                    // response shows the empty view.
                    if (!ApiRequestManager().isRequestSuccess(it)) {
                        showLoadDataFail()
                        return@subscribe
                    }

                    val res = it.body()
                    if ((res?.result?.cateList == null) || (res.result?.cateList?.size == 0)) {
                        showLoadDataFail()
                        return@subscribe
                    }

                    // The null and empty checks above ensure that the list passed here has at
                    // least one item.
                    setContentsKeywordView(res.result?.cateList!!)
                },
                { t: Throwable? ->
                    OShoppingLog.e(TAG, "getRankProduct() Exception", t)
                    (context as? LeftMenuActivity)?.hideProgressbar()
                    showLoadDataFail()
                }
            )
    }

    /**
     * GA 전송
     */
    private fun sendGA(clickCd: String, depth7Nm: String){
        // Sends one click event with fixed category and action values; only clickCd and depth7Nm
        // vary between calls.
        GACommonModel()
            .setEventCategory("좌측메뉴", null, null)
            .setEventAction(null, "left", "추천카테고리")
            .setEventLabel(depth7Nm, null)
            .sendCommonEventTag(clickCd, "click", "페이지이동")
    }

    /**
     * Keyword 화면에 노출시키기
     */
    private fun setContentsKeywordView(data: ArrayList<LeftMenuInterestedCategoryItem>) {
        if(binding == null) return

        with(binding!!) {
            val categoryList = layoutRecommendCategory
            if (data.size == 0) {
                categoryList.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
                return
            }

            emptyView.visibility = View.GONE
            with(categoryList) {
                visibility = View.VISIBLE
                // Old rows are removed so that a retry or a repeated setData does not stack a
                // second set of rows.
                if (childCount > 0) removeAllViews()
            }

            var rowCount = 0
            var startPosition = 0
            var layoutWidth = 0
            val widthSize = getKeywordLayoutWidth()
            // size holds the last index and is used as the end position of the final row.
            val size = data.size - 1
            val keywordGap = resources.getDimension(R.dimen.size_6dp).toInt()

            for ((index, value) in data.withIndex()) {
                val keywordText = value.categoryName ?: ""
                // A row view is created only to borrow its text paint for measuring. A keyword's
                // width is its measured text plus twice the 15dp dimension.
                var keywordWidth = LeftMenuInterestedCategoryRowView(context, value, index).keywordTextView.paint.measureText(keywordText) + resources.getDimension(R.dimen.size_15dp).toInt() * 2
                layoutWidth += (keywordWidth.toInt() + keywordGap)

                // One gap is subtracted because no gap follows the last keyword of a row. Example
                // with widthSize 576, keyword widths of 250 and a gap of 6: index 0 gives 256;
                // index 1 gives 512, and 506 fits; index 2 gives 768, and 762 does not fit. So row
                // 0 holds items 0..1 and item 2 starts a new row.
                if (layoutWidth - keywordGap <= widthSize) {
                    if (index == data.lastIndex) setKeyword(data, startPosition, size)
                } else {
                    // The current keyword overflows, so the row ends at the previous keyword. The
                    // current keyword then opens the next row with its own width plus one gap.
                    setKeyword(data, startPosition, index - 1)
                    rowCount += 1
                    startPosition = index
                    layoutWidth = keywordWidth.toInt() + keywordGap
                    // Stops once MAX_LINE rows have been emitted, dropping any remaining keywords.
                    if (rowCount == MAX_LINE) break
                    // If the overflowing keyword is the last one, it is emitted alone as the final
                    // row, as item 2 is in the example above.
                    if (index == data.lastIndex) setKeyword(data, startPosition, size)
                }
            } // end for
        }
    }

    /**
     * 키워드 위치 구성하기
     */
    private fun setKeyword(data: ArrayList<LeftMenuInterestedCategoryItem>, startPosition: Int, endPosition: Int) {
        val keywordGap = resources.getDimension(R.dimen.size_6dp).toInt()
        val sideMargin = resources.getDimension(R.dimen.size_18dp).toInt()
        val bottomMargin = resources.getDimension(R.dimen.size_8dp).toInt()
        val keywordLinearLayout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        with(keywordLinearLayout) {
            orientation = LinearLayout.HORIZONTAL
            // A row ending before the last data item gets an 8dp bottom margin; the row ending on
            // the last item gets none.
            if (endPosition != data.size -1) params.bottomMargin = bottomMargin
            layoutParams = params
        }

        for (i in startPosition..endPosition) {
            // 추천 카테고리 키워드 view
            val view = LeftMenuInterestedCategoryRowView(context, data[i], i)
            val viewParams = FrameLayout.LayoutParams(view.layoutKeyword.layoutParams)

            // The first keyword gets the 18dp left margin and the last keyword the 18dp right
            // margin. The others get a 6dp right gap, so a single-item row has side margins on
            // both ends.
            if (i == startPosition) viewParams.leftMargin = sideMargin
            when {
                i == endPosition -> viewParams.rightMargin = sideMargin
                i < endPosition -> viewParams.rightMargin = keywordGap
            }
            view.layoutParams = viewParams

            keywordLinearLayout.addView(view)
        }

        binding?.layoutRecommendCategory?.addView(keywordLinearLayout)
    }

    /**
     * 타이틀 view 셋팅
     */
    private fun setTitle() {
        setTitleVisible()
        getTitleView().setTitle(context.getString(R.string.recommend_category))
    }

    private fun setTooltip() {
        setTooltip(context.getString(R.string.tooltip_category_msg))
        setToolTipListener{
            val message: String
            val ga: String

            // The listener's flag is true when the tooltip opens. The flag selects the live-log
            // code sent as the GA click code, and also the label.
            if(it){
                message = LiveLogConstants.LEFT_MENU_TOOLTIP_ON
                ga = "툴팁선택"
            }else{
                message = LiveLogConstants.LEFT_MENU_TOOLTIP_OFF
                ga = "툴팁해제"
                // 툴팁이 닫히면 접근성 포커스를 툴팁 버튼으로 되돌림
                getTitleView().binding.tooltipButton.let {imageView ->
                    imageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    imageView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,null)
                }
            }

            sendGA(message, ga)
        }
    }

    /**
     * 데이터 로딩 실패시
     */
    private fun showLoadDataFail() {
        // Does nothing if the binding is null. Otherwise it hides the row container and shows the
        // empty view.
        if(binding == null) return

        with(binding!!) {
            emptyView.visibility = View.VISIBLE
            layoutRecommendCategory.visibility = View.GONE
        }
    }

    fun loadRetry() {
        OShoppingLog.DEBUG_LOG(TAG, "load Retry")
        loadCategoryData()
    }

    override fun setData() {
        loadCategoryData()
    }

    companion object {
        private var TAG = LeftMenuInterestedCategoryView::class.java.simpleName
        private const val LOGIN_CODE  = "ca01"
        private const val LOGOUT_CODE = "ca02"
        /**
         * Maximum number of keyword rows that setContentsKeywordView builds.
         */
        private const val MAX_LINE = 2
    }
}
