/*
 * Binds one sorting row by handing the row data, cast to the sorting model, to sorting module
 * parts together with the home tab id and fragment supplied when the holder was built.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ASortingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.view.MEVT09ASortingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MEVT09ASortingViewHolder(
    module: View,
    val homeTabId: String?,
    val fragment: MainFragment?
) : BaseViewHolder<Any?>(module) {

    private var module: MEVT09ASortingModuleParts? = null

    init {
        this.module = module as? MEVT09ASortingModuleParts
    }

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT09A_SORTING.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        // A view of another class makes this a no-op, while data of another type still reaches
        // setData, as null.
        module?.setData(data as? MEVT09ASortingUiModel, homeTabId, fragment)
    }
}
