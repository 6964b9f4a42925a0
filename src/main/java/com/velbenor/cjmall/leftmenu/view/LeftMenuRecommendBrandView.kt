/*
 * Builds the recommended-brand section of the left category menu. Each constructor inflates the
 * layout, binds it with this view as handler and attaches it through addLeftMenuView. It then sets
 * up the title, tooltip, grid and bottom margin in that fixed order. setData reads the brand list
 * from MainMenuManager and passes it to setRecommendList, which hides the grid for an empty list
 * or fills it through a single adapter. Tooltip toggles and the show-all action report through
 * sendGA, and showAllBrand then asks the hosting LeftMenuActivity to open the full brand view.
 */
package com.velbenor.cjmall.leftmenu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.deco.GridSpacingItemDecoration
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.init.manager.MainMenuManager
import com.velbenor.cjmall.leftmenu.BaseLeftMenuView
import com.velbenor.cjmall.leftmenu.activity.LeftMenuActivity
import com.velbenor.cjmall.leftmenu.adapter.LeftMenuRecommendAdapter
import com.velbenor.cjmall.leftmenu.model.LeftMenuRecommendModel
import com.velbenor.common.util.OShoppingLog

import app.databinding.LeftMenuRecommendBrandBinding

/**
 * 좌측 카테고리 메뉴 (추천브랜드 뷰)
 */
class LeftMenuRecommendBrandView : BaseLeftMenuView {
    //region Properties
    companion object {
        val TAG = LeftMenuRecommendBrandView::class.java.simpleName
        /**
         * Used by both the GridLayoutManager and the spacing decoration, so the layout and the
         * spacing always agree on four columns.
         */
        private val RECOMMEND_COLUMN_COUNT = 4
    }

    /**
     * Every access goes through ?., so if bind returns null the calls that touch the layout do
     * nothing.
     */
    private var binding: LeftMenuRecommendBrandBinding? = null
    /**
     * Created on the first non-empty list and then kept, so later lists only replace its data and
     * the recycler view is given an adapter once.
     */
    private var leftMenuBrandAdapter: LeftMenuRecommendAdapter? = null
    //endregion

    //region Constructor
    constructor(context: Context) : super (context) {
        // Inflated without a parent; addLeftMenuView is what places it inside the base menu view.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_lmenu_recommend_brand, null)
        binding = DataBindingUtil.bind(view)
        binding?.handler = this
        addLeftMenuView(view)
        setTitle()
        setTooltip()
        // Runs before any setData, so the grid layout manager and decoration are in place before
        // an adapter is attached.
        setView()
        setBottomMargin(true)
    }

    /**
     * Repeats the one-argument constructor step for step; a change to one sequence needs the same
     * change here.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_lmenu_recommend_brand, null)
        binding = DataBindingUtil.bind(view)
        binding?.handler = this
        addLeftMenuView(view)
        setTitle()
        setTooltip()
        setView()
        setBottomMargin(true)
    }
    //endregion

    //추천브랜드 GA
    private fun sendGA(cLickCd:String, depth7Nm: String) {
        // Category and action are fixed for the brand section; only the label (depth7Nm) and the
        // click code (cLickCd) vary per call.
        GACommonModel()
                .setEventCategory("좌측메뉴", null, null)
                .setEventAction(null, "left", "브랜드")
                .setEventLabel(depth7Nm, null)
                .sendCommonEventTag(cLickCd, "click", "페이지이동")
    }

    //refresh
    private fun setRecommendList(recommendCategoryInfoList: ArrayList<LeftMenuRecommendModel.BrandInfo>?) {
        try {
            OShoppingLog.DEBUG_LOG(TAG, "setRecommendList()")

            // A null or empty list only hides the grid; an existing adapter keeps its previous
            // list.
            if (recommendCategoryInfoList == null || recommendCategoryInfoList.size == 0) {
                OShoppingLog.DEBUG_LOG(TAG, "setRecommendList() brandInfos size is zero")
                binding?.recyclerView?.visibility = View.GONE
                return
            }

            OShoppingLog.DEBUG_LOG(TAG, "setRecommendList() brandInfos size is not zero")

            binding?.recyclerView?.visibility = View.VISIBLE

            if(leftMenuBrandAdapter == null) {
                leftMenuBrandAdapter = LeftMenuRecommendAdapter(recommendCategoryInfoList)
                binding?.recyclerView?.adapter = leftMenuBrandAdapter
            } else {
                // On later refreshes the existing adapter gets the new list through setList
                // instead of being replaced.
                leftMenuBrandAdapter?.setList(recommendCategoryInfoList)
            }

        } catch (e: Exception) {
            // Any exception is logged and swallowed, leaving the visibility as last set.
            OShoppingLog.e(TAG, "setRecommendList() Exception", e)
        }
    }

    private fun setTitle() {
        setTitleVisible()
        getTitleView().setTitle(context.getString(R.string.recommend_brand_sp))
    }

    private fun setTooltip() {
        setTooltip(context.getString(R.string.tooltip_brand_msg))
        // The callback receives true when the tooltip is switched on and false when it is switched
        // off.
        setToolTipListener {
            var liveLogCode: String
            var label: String

            //liveLog
            if (it) {
                liveLogCode = LiveLogConstants.LEFT_MENU_TOOLTIP_ON
                label = "툴팁선택"
            } else {
                liveLogCode = LiveLogConstants.LEFT_MENU_TOOLTIP_OFF
                label = "툴팁해제"
                // When the tooltip closes, accessibility focus is returned to the title layout by
                // sending the focused event and then performing the focus action.
                val titleLayout = getTitleView().binding.titleLayout
                titleLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                titleLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }

            //GA
            sendGA(liveLogCode, label)
        }
    }

    private fun setView() {
        val gridLayoutManager = GridLayoutManager(context, RECOMMEND_COLUMN_COUNT)
        // RecyclerView keeps every decoration added, so calling setView more than once would stack
        // a second spacing decoration.
        val gridSpacingItemDecoration = GridSpacingItemDecoration(RECOMMEND_COLUMN_COUNT, 24, 24, false)
        binding?.recyclerView?.layoutManager = gridLayoutManager
        binding?.recyclerView?.addItemDecoration(gridSpacingItemDecoration)
    }

    override fun setData() {
        // A new MainMenuManager is created on every call, so each refresh reads the list afresh.
        val manager = MainMenuManager(context)
        val data = manager.recommendBrandCategoryInfoList

        // Null and empty data both end in setRecommendList(null), which hides the grid; only a
        // non-empty list is passed through.
        if(data != null && data.size != 0) {
            setRecommendList(data)
        } else {
            setRecommendList(null)
        }
    }

    fun showAllBrand() {
        OShoppingLog.DEBUG_LOG(TAG, "showAllBrand")
        // The GA event is sent before navigating, so it is recorded even when no activity handles
        // the request.
        sendGA(LiveLogConstants.LEFT_MENU_BRAND_SHOW_ALL, "브랜드전체보기")

        // If the context is not a LeftMenuActivity, the cast yields null and nothing opens.
        val leftMenuActivity = context as? LeftMenuActivity
        leftMenuActivity?.showAllBrandView()
    }
}
