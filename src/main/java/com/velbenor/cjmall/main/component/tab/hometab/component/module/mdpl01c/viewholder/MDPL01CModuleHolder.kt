/*
 * Binds a list row to the flex_flex template C module by passing the model, cast to MDPL01CEntity,
 * and the holder's home tab id into MDPL01CModule.setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01c.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01CEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01c.view.MDPL01CModule

/**
 * 반반 모듈(flex_flex) 템플릿 C
 */
class MDPL01CModuleHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var module = module as? MDPL01CModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MDPL01C.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model of another type arrives as null, which makes the module hide its content.
        module?.setData(model as? MDPL01CEntity, homeTabId)
    }
}
