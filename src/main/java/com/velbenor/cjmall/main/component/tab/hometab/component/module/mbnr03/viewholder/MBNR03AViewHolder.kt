/*
 * Binds home-tab list data to an MBNR03AModule. The constructor keeps the item view only when it
 * is that type, and onBindView casts the data to MBNR03AEntity and passes it on with the home tab
 * id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03.view.MBNR03AModule

/**
 * @Description 카드사 혜택 모듈 View Holder
 */
class MBNR03AViewHolder(module: View, val homeTabId: String?)
    : BaseViewHolder<Any>(module) {

    private var module: MBNR03AModule? = null

    init {
        this.module = module as? MBNR03AModule
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR03A.tpCd
    }

    /**
     * If the view is not an MBNR03AModule nothing is bound; data of another type reaches setData
     * as null.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        module?.setData( data as? MBNR03AEntity,  homeTabId)
    }
}
