/*
 * Binds one MRNK01 content row by handing its MRNK01RecommendContentEntity, the hosting fragment
 * and the home tab id to the item view when that view is an MRNK01ContentModuleParts.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.MRNK01ContentModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK01ContentViewHolder(module: View, val fragment: MainFragment, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String =
            ModuleTypeConstants.MODULE_TYPE_MRNK01_CONTENT.tpCd

    /**
     * Kept null when the view passed in is another type, so every bind becomes a no-op.
     */
    private var module: MRNK01ContentModuleParts? = module as? MRNK01ContentModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of another type reaches setData as null rather than throwing.
        module?.setData(model as? MRNK01RecommendContentEntity, fragment, homeTabId)
    }
}
