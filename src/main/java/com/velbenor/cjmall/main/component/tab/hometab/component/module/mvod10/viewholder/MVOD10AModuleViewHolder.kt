/*
 * Binds one MVOD10A content row. The item view is cast once to MVOD10AContentModuleParts, and each
 * bind passes it the model, the fragment and the home tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10ContentUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.view.MVOD10AContentModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MVOD10AModuleViewHolder(
        module: View?,
        val fragment: MainFragment?,
        val homeTabId: String?
) : BaseViewHolder<Any>(module) {
    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MVOD10A_CONTENT.tpCd

    private var module: MVOD10AContentModuleParts? = null

    /**
     * This block runs after the null initializer above, because initializers run in declaration
     * order. Inside it, module means the constructor parameter. A view of another type leaves the
     * field null, so binds then do nothing.
     */
    init {
        this.module = module as? MVOD10AContentModuleParts
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(model as? MVOD10ContentUiModel, fragment, homeTabId)
    }
}
