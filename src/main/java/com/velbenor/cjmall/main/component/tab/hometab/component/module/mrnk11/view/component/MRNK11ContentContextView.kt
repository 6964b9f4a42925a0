/*
 * Renders one MRNK11 card holding up to two review items, a top one and a bottom one. setData
 * stores the module info and tab id first, since bindData reads them when passing data to each
 * review view. It then selects the chunk at the given position from the model's chunkedItem.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.Mrnk11ContentBinding
import com.velbenor.R
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11AItemReviewUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.RecommendSearchItemUiModel

/**
 * desc   : MRNK11 컨텐츠 아이템
 */
class MRNK11ContentContextView : ConstraintLayout {

    private var binding: Mrnk11ContentBinding
    private var reviewUiModel: MRNK11AItemReviewUiModel? = null
    private var baseModuleInfo: ModuleBaseInfoUiModel? = null
    private var homeTabId: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        val view = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
                view,
                R.layout.module_mrnk11_content,
                this,
                true
        )
    }

    /**
     * Index 0 goes to the top review and index 1 to the bottom, and any later items in the chunk
     * are not shown. A missing entry or one without itemInfo hides its slot, so a one-item chunk
     * shows only the top review.
     */
    private fun bindData(uiModel: List<RecommendSearchItemUiModel>?) {
        val topUiModel = uiModel?.getOrNull(0)
        val bottomUiModel = uiModel?.getOrNull(1)

        if (topUiModel?.itemInfo == null) {
            binding.topReview.visibility = View.GONE
        } else {
            // Each review also receives the model's moduleContentSeq and the item's own
            // displayItemIndex.
            binding.topReview.setData(topUiModel, baseModuleInfo, homeTabId, reviewUiModel?.moduleContentSeq, topUiModel.displayItemIndex)
            binding.topReview.visibility = View.VISIBLE
        }

        if (bottomUiModel?.itemInfo == null) {
            binding.bottomReview.visibility = View.GONE
        } else {
            binding.bottomReview.setData(bottomUiModel, baseModuleInfo, homeTabId, reviewUiModel?.moduleContentSeq, bottomUiModel.displayItemIndex)
            binding.bottomReview.visibility = View.VISIBLE
        }
    }

    fun setData(uiModel: MRNK11AItemReviewUiModel?, baseModuleInfo: ModuleBaseInfoUiModel?, homeTabId: String?, position: Int) {
        reviewUiModel = uiModel
        this.baseModuleInfo = baseModuleInfo
        this.homeTabId = homeTabId
        // A null model or a position past the end of chunkedItem yields null here, which hides
        // both slots.
        bindData(uiModel?.chunkedItem?.getOrNull(position))
    }
}
