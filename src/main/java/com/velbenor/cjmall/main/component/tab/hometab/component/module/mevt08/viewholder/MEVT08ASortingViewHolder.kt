/*
 * Binds the MEVT08A sorting module by handing the model, cast to MEVT08ASortingUiModel, the home
 * tab id and a non-null MainFragment to MEVT08ASortingModuleParts, and reports the sorting module
 * type code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ASortingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view.MEVT08ASortingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MEVT08ASortingViewHolder(module: View, val homeTabId: String?, val fragment: MainFragment) :
    BaseViewHolder<Any>(module) {


    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT08A_SORTING.tpCd
    }


    /**
     * The cast happens once at construction. A view of another type leaves this null, and every
     * bind then does nothing.
     */
    private var module: MEVT08ASortingModuleParts? = module as? MEVT08ASortingModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of another type is passed as null. The fragment is always passed through
        // unchanged.
        module?.setData(model as? MEVT08ASortingUiModel, homeTabId, fragment)
    }
}
