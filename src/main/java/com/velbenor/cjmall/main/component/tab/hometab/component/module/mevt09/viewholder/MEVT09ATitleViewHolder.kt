/*
 * Binds one title row through the shared recommend-title module parts, passing only the title text
 * read from the title model.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ATitleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts

class MEVT09ATitleViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any?>(module) {

    private var module: CommonRecommendTitleModuleParts? = null

    init {
        // A view of another class leaves module null, so every later bind does nothing.
        this.module = module as? CommonRecommendTitleModuleParts
    }

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT09A_TITLE.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        // Data of any other type leaves the previously shown title in place, because nothing is
        // reset on a mismatch.
        if(data is MEVT09ATitleUiModel) {
            module?.setData(data.getTitle(), null)
        }
    }
}
