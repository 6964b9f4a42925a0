/*
 * Binds the MVOD10A title row through the shared CommonRecommendTitleModuleParts view. The model's
 * first content entry supplies the main title, the subtitle and the title image URL. The extra
 * text is left null and the tooltip is turned off.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10ATitleContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10TitleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts.ToolTipInfo
import com.velbenor.cjmall.main.fragment.MainFragment

class MVOD10ATitleModuleViewHolder(
        module: View?,
        val fragment: MainFragment?,
        val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MVOD10A_TITLE.tpCd

    private var module: CommonRecommendTitleModuleParts? = null

    init {
        // Here module is the constructor parameter. A view of any other type leaves the field
        // null, and binding then does nothing.
        this.module = module as? CommonRecommendTitleModuleParts
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val titleModel = model as? MVOD10TitleUiModel

        // When the model is not an MVOD10TitleUiModel, setData is not called, so the view keeps
        // whatever it showed before.
        titleModel?.let {

            // Only the first entry is read. A null or empty list gives a null title, subtitle and
            // image URL.
            val contentModel = it.contentList?.firstOrNull() as MVOD10ATitleContentUiModel?

            var titleImgUrl: String? = contentModel?.titImgUrl

            module?.setData(contentModel?.mainTit
                , contentModel?.subTit
                , subTxt = null
                , titleImgUrl
                , ToolTipInfo(isEnableToolTip = false))
        }
    }
}
