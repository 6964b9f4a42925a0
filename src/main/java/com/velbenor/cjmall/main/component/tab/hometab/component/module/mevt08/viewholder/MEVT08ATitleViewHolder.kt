/*
 * Binds the MEVT08A title row through the shared CommonRecommendTitleModuleParts, using the tit
 * text of the first entry in a MEVT08ATitleUiModel's contentList, and reports the title module
 * type code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ATitleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts

class MEVT08ATitleViewHolder(module: View?, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    override fun getModuleType():String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT08A_TITLE.tpCd
    }


    /**
     * A view of another type leaves this null, so binds do nothing.
     */
    private val module: CommonRecommendTitleModuleParts? = module as? CommonRecommendTitleModuleParts


    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of another type is ignored completely, and the previous title stays on screen.
        val uiModel = model as? MEVT08ATitleUiModel
        if (uiModel != null) {
            // Only the first content entry is used. A null or empty contentList passes a null
            // title to setData, and the second argument is always null.
            val title = uiModel.contentList?.run {
                this.firstOrNull()
            } as MEVT08AContentUiModel?
            module?.setData(title?.tit,null )
        }
    }
}
