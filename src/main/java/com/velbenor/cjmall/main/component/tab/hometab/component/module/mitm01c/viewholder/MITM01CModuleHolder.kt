/*
 * Binds MITM01C entities to a MITM01CModule view, passing along the homeTabId given when the
 * holder was created.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01c.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01CEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01c.view.MITM01CModule

/**
 * 홈/클래스탭 MDPL01B(가로스크롤 고정 등록형) 모듈 영역
 * MODULE_TYPE 명칭은 MITM01C
 */
class MITM01CModuleHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var module: MITM01CModule? = null

    init {
        // A soft cast; if the view is not a MITM01CModule, module stays null and every bind does
        // nothing.
        this.module = module as? MITM01CModule
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MITM01C.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model that is not a MITM01CEntity casts to null, and setData then returns without
        // changing the view.
        module?.setData(model as? MITM01CEntity, homeTabId)
    }
}
