/*
 * Binds a home-tab list item to its MBNR05AModule view, forwarding the model and the home tab id
 * to the module's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05a.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05a.view.MBNR05AModule

// 05 메인 배너7A
class MBNR05AViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * The safe cast leaves this null for any other view type, so binding does nothing; a model
     * that is not an MBNR05AEntity reaches setData as null.
     */
    private var module: MBNR05AModule? = module as? MBNR05AModule

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(model as? MBNR05AEntity, homeTabId)
    }

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MBNR05A.tpCd

}
