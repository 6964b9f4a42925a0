/*
 * Binds an ad row of the mrnk03 a-type list to its view: the view is cast once when the holder is
 * built, and each bind casts the model and passes it with homeTabId to that view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.viewholder.ad

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AdItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.ad.MRNK03AdItemModuleParts

/** 전시타입 mrnk03                                                  */
/** 광고 a타입 RecyclerView viewHolder                                */
class MRNK03AAdItemViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    private val module = module as? MRNK03AdItemModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK03A_AD_ITEM_LEFT.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A null or non-ad model skips setData, so a recycled row keeps whatever it last showed.
        val entity = model as? MRNK03AdItemEntity

        entity?.let { entity ->
            module?.setData(entity, homeTabId)
        }
    }

}
