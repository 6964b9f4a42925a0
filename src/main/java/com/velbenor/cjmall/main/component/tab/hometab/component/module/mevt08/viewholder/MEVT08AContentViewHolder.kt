/*
 * Binds the MEVT08A content module by handing each bound model, cast to MEVT08ItemListUiModel,
 * plus the home tab id to MEVT08AContentModuleParts, and reports the content module type code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ItemListUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view.MEVT08AContentModuleParts

/**
 * MEVT08A 컨텐츠 모듈 뷰홀더
 */
class MEVT08AContentViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String? {
        return ModuleTypeConstants.MODULE_TYPE_MEVT08A_CONTENT.tpCd
    }


    /**
     * The cast happens once at construction. A view of another type leaves this null, and every
     * bind then does nothing.
     */
    private var module: MEVT08AContentModuleParts? = module as? MEVT08AContentModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of another type is passed on as null rather than skipped.
        module?.setData(model as? MEVT08ItemListUiModel, homeTabId)
    }
}
