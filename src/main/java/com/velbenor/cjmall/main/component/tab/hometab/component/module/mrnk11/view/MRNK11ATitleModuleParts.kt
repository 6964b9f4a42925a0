/*
 * Shows the MRNK11 title row only after the module has loaded. setData hides the whole container
 * for a null model. It hides the inflated layout while uiState is anything but Success, or when
 * there is no first content entry. Otherwise it passes that entry's two titles to the nested title
 * view with the AI tooltip enabled.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RecommendTitleBinding
import com.velbenor.R
import com.velbenor.cjmall.common.view.info.CommonToolTipView
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11TitleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

/**
 * desc   : MRNK11 컴포넌트 타이틀 뷰
 */
class MRNK11ATitleModuleParts : ConstraintLayout,
        ModuleLifeCycleCallBack {

    private val binding: RecommendTitleBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        val view = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
                view,
                R.layout.module_mrnk11_title,
                this,
                true
        )
    }

    fun setData(uiModel: MRNK11TitleUiModel?, homeTabId: String?) {
        if (uiModel == null) {
            visibility = View.GONE
            return
        }

        // UiState가 Success가 아니면 visibility GONE
        if (uiModel.uiState !is UiState.Success) {
            binding.root.visibility = View.GONE
            return
        }
        else {
            // Both levels are reset to VISIBLE because a reused view may still be hidden: an
            // earlier null-model bind hid this container, and a non-Success bind hid the root.
            visibility = View.VISIBLE
            binding.root.visibility = View.VISIBLE
        }

        // Only the first content entry supplies the titles; an empty or null list falls through to
        // the hiding branch below.
        val contentUiModel = uiModel.contentList?.firstOrNull()
        if (contentUiModel != null) {
            // CommonRecommendTitleModuleParts 의 타이틀을 설정해주는 함수
            binding.titleModuleParts.setData(
                    recomTitle1 = contentUiModel.recomTitle1,
                    recomTitle2 = contentUiModel.recomTitle2,
                    null,
                    null,
                    toolTipInfo = CommonRecommendTitleModuleParts.ToolTipInfo(
                            isEnableToolTip = true,
                            toolTipContent = null,
                            toolTipType = CommonToolTipView.ToolTipType.AI_ON
                    )
            )
        } else {
            // contentUiModel이 null이면 visibility GONE
            binding.root.visibility = View.GONE
        }
    }
}
