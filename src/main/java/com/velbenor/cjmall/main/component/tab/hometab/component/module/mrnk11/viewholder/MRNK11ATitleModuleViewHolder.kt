/*
 * Binds MRNK11A title rows. The item view is cast to MRNK11ATitleModuleParts once, and each bind
 * passes the model and the fixed home tab id. If the view is another type, binds do nothing. A
 * model that is not MRNK11TitleUiModel arrives as null.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11TitleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view.MRNK11ATitleModuleParts

class MRNK11ATitleModuleViewHolder(
    module: View?,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {
    private var module: MRNK11ATitleModuleParts?

    init {
        this.module = module as? MRNK11ATitleModuleParts
    }

    override fun getModuleType(): String? {
        // Type code for MRNK11A title, taken from the shared constants.
        return ModuleTypeConstants.MODULE_TYPE_MRNK11A_TITLE.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(model as? MRNK11TitleUiModel, homeTabId)
    }
}
