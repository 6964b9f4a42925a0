/*
 * Shows the title bar for the MRNK08A module, filled from the first content entry. Each
 * constructor inflates the tool-tip title layout and attaches it to this view. setData stores the
 * tab id and module info that the tool-tip click reads. It then hides the bar when both titles are
 * empty, or shows them with an optional tool tip.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.ToolTipTitleBinding

import com.velbenor.R
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08AToolTipTitleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08ContentUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.log.module.hometab.mrnk08.LogMRNK08A

class MRNK08AToolTipTitleModuleParts : ConstraintLayout {

    var moduleBaseInfo: ModuleBaseInfoUiModel? = null
    var homeTabId: String? = null
    /**
     * Assigned in every constructor, so it is never used before inflation.
     */
    val binding: ToolTipTitleBinding
    val logMRNK08A = LogMRNK08A()

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_tool_tip_title, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_tool_tip_title, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_tool_tip_title, this, true)
    }

    private fun initTitleText(moduleContentUiModel: MRNK08ContentUiModel) {

        // The bar is hidden only when both titles are null or empty; one title is enough to show
        // it.
        if(moduleContentUiModel.recomApplyTit.isNullOrEmpty() && moduleContentUiModel.n02RecomApplyTit.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE

            // Only the exact value "Y" turns on the tool tip; null or any other value turns it
            // off.
            val isUseToolTip = moduleContentUiModel.recomApplyTooltipUseYn == "Y"

            binding.titleModule.setData(
                moduleContentUiModel.recomApplyTit,
                moduleContentUiModel.n02RecomApplyTit,
                null,
                null,
                CommonRecommendTitleModuleParts.ToolTipInfo(
                    isUseToolTip,
                    moduleContentUiModel.recomApplyTooltipCnts
                ) {
                    // The fields are read when the tool tip is clicked, so the values from the
                    // latest setData are used, and nothing is logged without module info.
                    moduleBaseInfo?.let {
                        logMRNK08A.sendClickToolTipButton(homeTabId, it)
                    }
                }
            )
        }
    }

    fun setData(
        mrnk08AEntity: MRNK08AToolTipTitleUiModel?,
        fragment: MainFragment,
        homeTabId: String?
    ) {

        this.homeTabId = homeTabId
        this.moduleBaseInfo = mrnk08AEntity?.moduleBaseInfo

        // Tab id and module info are already updated, but an empty list leaves the visibility as
        // it was.
        if(mrnk08AEntity?.contentList.isNullOrEmpty()) return

        mrnk08AEntity?.contentList?.get(0)?.let {
            initTitleText(it)
        }
    }
}
