/*
 * Binds the MRNK04A module type. The view is cast once when the holder is built. If the view is
 * not MRNK04ModuleParts, the field stays null and every bind does nothing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.view.MRNK04ModuleParts

/**
 * 제목 : MRNK04 모듈의 A 타입 홈탭 MRNK04 모듈 View holder 클래스
 */
class MRNK04AViewHolder(
    module: View,
    val homeTabId: String?
) :
    BaseViewHolder<Any>(module) {

    private var module: MRNK04ModuleParts? = module as? MRNK04ModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK04A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model that is not an MRNK04Entity reaches the module as null, together with homeTabId.
        module?.setData(model as? MRNK04Entity, homeTabId)
    }
}
