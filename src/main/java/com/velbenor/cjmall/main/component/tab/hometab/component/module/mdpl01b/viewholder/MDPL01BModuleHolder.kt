/*
 * Binds a list row to the flex_flex half-width module. On each bind, the holder hands its view the
 * model, cast to MDPL01BEntity, plus the home tab id given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01b.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01BEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01b.view.MDPL01BModule

/**
 * 반반 모듈(flex_flex)
 */
class MDPL01BModuleHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var module = module as? MDPL01BModule

    override fun getModuleType(): String {
       return ModuleTypeConstants.MODULE_TYPE_MDPL01B.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model of another type arrives as null, and a view that is not an MDPL01BModule skips
        // the bind entirely.
        module?.setData(model as? MDPL01BEntity, homeTabId)
    }
}
