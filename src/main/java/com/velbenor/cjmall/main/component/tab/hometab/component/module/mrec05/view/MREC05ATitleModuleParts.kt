/*
 * Shows a recommendation title, sub-title and optional tooltip taken from the first entry of a UI
 * model's content list. The title layout is inflated into this ConstraintLayout itself. setData
 * stores the home tab id and hides the title, then shows and fills it only when a first entry
 * exists and the state is Success. setTitle builds the tooltip info and hands the texts to the
 * title view. The stored tab id is read when the tooltip is clicked, for logging.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RecommendTitleModuleBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.info.CommonToolTipView
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ATitleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.module.hometab.mrec05.LogMREC05A

class MREC05ATitleModuleParts : ConstraintLayout, ModuleLifeCycleCallBack {
    /**
     * Every constructor inflates with attachToRoot true, so the layout's views become children of
     * this view; being a val, the binding must be assigned in each constructor.
     */
    private val binding: RecommendTitleModuleBinding
    /**
     * The tooltip listener reads this property when clicked, not when built, so a click logs the
     * id from the latest setData call.
     */
    private var homeTabId: String? = null

    constructor(context: Context): super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_mrec05_title,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_mrec05_title,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_mrec05_title,
            this,
            true
        )
    }

    fun setData(moduleData: MREC05ATitleUiModel?, fragment: MainFragment?, homeTabId: String?) {
        this.homeTabId = homeTabId
        // A null model, a null list, an empty list or a null first element all hide the title and
        // return before the state is checked.
        if (moduleData?.contentList == null || moduleData.contentList?.firstOrNull() == null) {
            binding.txtTitle.visibility = View.GONE
            return
        }

        // Hidden by default, so any state other than Success or Error, such as loading, falls to
        // the empty branch and keeps it GONE.
        binding.txtTitle.visibility = View.GONE

        when (moduleData.uiState) {
            is UiState.Success -> {
                binding.txtTitle.visibility = View.VISIBLE
                setTitle(moduleData)
            }
            is UiState.Error -> {
                binding.txtTitle.visibility = View.GONE
            }
            else -> {}
        }
    }

    fun setTitle(moduleData: MREC05ATitleUiModel?) {
        // Repeats the empty check because setTitle is public; it never sets the title VISIBLE
        // itself.
        val title = moduleData?.contentList?.firstOrNull()
            ?: return binding.txtTitle.run { visibility = View.GONE }

        // Only a tooltipType equal to AI_ON's type code picks AI_ON; any other value, including
        // null, gives NORMAL.
        when (title.tooltipType) {
            CommonToolTipView.ToolTipType.AI_ON.type -> CommonToolTipView.ToolTipType.AI_ON
            else -> CommonToolTipView.ToolTipType.NORMAL
        }.let { type ->
            CommonRecommendTitleModuleParts.ToolTipInfo(
                isEnableToolTip = (title.tooltipUseYn == "Y"),
                toolTipContent = title.tooltipContents,
                toolTipType = type,
                tooltipClickListener = {
                    moduleData.moduleBaseInfo?.let {
                        // No log is sent when moduleBaseInfo is null.
                        LogMREC05A().sendClickToolTipButton(homeTabId, it)
                    }
                }
            )
        }.let { toolTipInfo ->
            binding.txtTitle.setData(
                recomTitle1 = title.recomTitle1,
                recomTitle2 = title.recomTitle2,
                subTxt = title.recomSubTitle1,
                toolTipInfo = toolTipInfo
            )
        }
    }

    override fun onResume(isVisibleToUser: Boolean) {
        super.onResume(isVisibleToUser)
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        const val RECOMMEND_TYPE = "1"
        const val ETC_TYPE = "2"
    }
}
