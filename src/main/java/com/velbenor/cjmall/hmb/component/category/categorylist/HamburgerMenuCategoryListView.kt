/*
 * Shows a two-pane category menu: parent categories in categoryList and their sub-categories in
 * subCategoryList, both filled by one setData call. setData stores the two lists, hides a pane
 * whose list is null or empty, and submits each list to its adapter. Before the sub-categories are
 * submitted, a filler item is appended so the last parent's children can scroll to the top. A
 * CategoryScrollListener on the sub-category list moves the parent selection as the user scrolls.
 * Taps on parent rows reach CategorySelectionListener, which works with this view's state through
 * the companion accessors.
 */
package com.velbenor.cjmall.hmb.component.category.categorylist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HmbCategoryListBinding
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryOneDepth
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryTwoDepth
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuMainEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerTwoDepthCategoryType
import com.velbenor.log.hmb.LogHamburgerMenu
import kotlin.math.max

class HamburgerMenuCategoryListView(
    context: Context,
    attributes: AttributeSet
) : ConstraintLayout(
    context, attributes
) {

    companion object {
        // Static accessors for CategorySelectionListener (Java), which cannot reach the internal members.
        @JvmStatic fun getOneDepthList(view: HamburgerMenuCategoryListView) = view.oneDepthList
        @JvmStatic fun getBinding(view: HamburgerMenuCategoryListView) = view.binding
        @JvmStatic fun getOneDepthAdapter(view: HamburgerMenuCategoryListView) = view.oneDepthAdapter
    }

    internal val binding: HmbCategoryListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        com.velbenor.AppResources.layout.view_hmb_category_list,
        this,
        true
    )

    /**
     * Internal so that the scroll listener can resubmit the parent list after it changes the
     * selection flags.
     */
    internal val oneDepthAdapter = b2.CategoryListAdapter()
    private val twoDepthAdapter = solsaDex.CategoryListAdapter()

    /**
     * Handed to the parent adapter with each submission so that row taps are reported back through
     * this view.
     */
    private var parentSelectListener = CategorySelectionListener(this)

    /**
     * Internal because CategoryScrollListener rewrites each item's isSelected flag in place.
     */
    internal var oneDepthList: ArrayList<DisplayHmbCategoryOneDepth>? = null

    private var twoDepthList: ArrayList<DisplayHmbCategoryTwoDepth>? = null

    /**
     * Height passed to setData, used for the filler calculation when the view has not been laid
     * out yet.
     */
    private var viewMaxHeight = 0

    /**
     * 스크롤 조정을 위한 현재 화면에 표시되고 있는 대카테고리 인덱스
     * 스크롤리스너에서 현재 보여지고 있는 position 을 갖는다.
     */
    internal var selectedPosition = 0

    init {
        binding.categoryList.apply {
            // With no item animator, the rebinds caused by selection changes happen without change
            // animations.
            itemAnimator = null
            setHasFixedSize(true)
            adapter = oneDepthAdapter
            // Saved scroll state is held back until the adapter has items, so a restore is not
            // lost on an empty list.
            oneDepthAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.subCategoryList.apply {
            adapter = twoDepthAdapter
            itemAnimator = null
            setHasFixedSize(true)
            // The scroll listener is attached to the sub-category list but updates the parent
            // list.
            addOnScrollListener(CategoryScrollListener(this@HamburgerMenuCategoryListView))
        }

        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Adds an EMPTY item after the last parent's sub-categories, as tall as the space left below
     * them. For example, with a 1000 px view, 100 px rows, start position 17 and last index 19,
     * the last parent has 3 children, so the filler is 1000 - 300 = 700 px. With 12 children the
     * result would be -200, so max() raises it to the minimum bottom height instead. The method
     * returns without changes when there are no parents or no sub-categories.
     */
    private fun appendFillerTwoDepth() {
        // Height is 0 before layout, and then the maxHeight supplied to setData is used.
        val viewHeight = if (height > 0) height else viewMaxHeight
        val rightCategoryHeight =
            resources.getDimension(com.velbenor.AppResources.dimen.hmb_right_category_height)
        val lastOneDepth = oneDepthList?.lastOrNull()
        if (null == lastOneDepth) {
            return
        }

        val startTwoDepthPosition = lastOneDepth.childStartPosition
        val lastTwoDepthIndex = (twoDepthList?.lastIndex ?: -1)
        if (lastTwoDepthIndex > -1) {
            val topPositionHeight =
                resources.getDimension(com.velbenor.AppResources.dimen.hmb_bottom_min_height)
            val childTwoDepthCnt = lastTwoDepthIndex - startTwoDepthPosition + 1
            // view 의 높이에서 TwoDepth 항목을 노출하기 위해 필요한 만큼의 높이를 제외한 값
            val spaceHeight = max(topPositionHeight,
                viewHeight.toFloat() - (childTwoDepthCnt * rightCategoryHeight))
            // 생성항 space 의 위치가 0 일 경우는 의미가 없다.
            if (spaceHeight > 0f) {
                // The filler copies the last parent's id, child start position and name, and
                // carries the computed height in whole pixels.
                twoDepthList?.add(
                    DisplayHmbCategoryTwoDepth(
                        lastOneDepth.dpCateId,
                        lastOneDepth.childStartPosition,
                        lastOneDepth.dpCateNm,
                        spaceHeight.toInt(),
                        HamburgerTwoDepthCategoryType.EMPTY
                    )
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * The height and both lists must be stored before appendFillerTwoDepth runs, because it reads
     * all three.
     */
    fun setData(content: HamburgerMenuMainEntity, maxHeight: Int) {
        this.viewMaxHeight = maxHeight
        this.oneDepthList = content.displayOneDepthCategoryList
        this.twoDepthList = content.displayTwoDepthCategoryList

        if (CommonUtil.isNullOrZeroSizeForList(oneDepthList)) {
            binding.root.visibility = View.GONE
            binding.categoryList.visibility = View.INVISIBLE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.categoryList.visibility = View.VISIBLE
            oneDepthAdapter.submitCategories(
                oneDepthList!!, LogHamburgerMenu(),
                parentSelectListener
            )
        }

        // The sub-category pane is handled separately from the parent pane. The filler is appended
        // before submitItems so the adapter receives it with the rest of the list.
        if (CommonUtil.isNullOrZeroSizeForList(twoDepthList)) {
            binding.subCategoryList.visibility = View.INVISIBLE
        } else {
            binding.subCategoryList.visibility = View.VISIBLE
            appendFillerTwoDepth()
            twoDepthAdapter.submitItems(twoDepthList!!, LogHamburgerMenu())
        }
    }

    /* *********************************************************************************************/
    /************************************** Inner Class  *****************************************/
    /* ******************************************************************************************** */

    interface ParentSelectListener {
        /**
         * [parentPosition] 에 해당하는 1depth 가 선택된 것을 알린다.
         */
        fun selectCategory(parentPosition: Int, childPosition: Int)


    }

}
