/*
 * Binds the MREC02 content module: the item view is narrowed to MREC02ContentModuleParts at
 * construction, and each bind passes the model, fragment and tab id to that part.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RankListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.MREC02ContentModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MREC02ContentViewHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    private var module: MREC02ContentModuleParts? = null

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC02_CONTENT.tpCd
    }

    init {
        // Casts the constructor's View; if it is not a MREC02ContentModuleParts the field stays
        // null and binding is skipped.
        this.module = module as? MREC02ContentModuleParts
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model that is not an MREC02RankListEntity reaches the part as null instead of failing
        // here.
        module?.setData(model as? MREC02RankListEntity, fragment, homeTabId)
    }
}
