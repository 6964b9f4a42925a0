/*
 * Binds the main MBRD01A module row. It reports a fixed type code and forwards the model, the host
 * fragment and the tab id to the module view on each bind.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view.MBRD01Module
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 방송 > 메인 > MBRD01A 모듈 ViewHolder
 */

class MBRD01ViewHolder(
    itemView: View,
    val mainFragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(itemView) {

    /**
     * Null if the item view is not an MBRD01Module, in which case binding does nothing.
     */
    private var module: MBRD01Module? = itemView as? MBRD01Module
    private var selectedPosition = 0
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD01A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The casts are soft, so a model that is not an MBRD01AEntity, or a fragment that is not a
        // HomeDisplayFragment, reaches setData as null instead of throwing.
        module?.setData(
            mbrd01AEntity = model as? MBRD01AEntity,
            fragment = mainFragment as? HomeDisplayFragment,
            homeTabId = homeTabId
        )
    }

}
