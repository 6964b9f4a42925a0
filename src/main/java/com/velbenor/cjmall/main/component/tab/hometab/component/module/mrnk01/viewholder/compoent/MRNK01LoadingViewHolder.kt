/*
 * Binds the MRNK01 loading row by passing its MRNK01LoadingEntity, the hosting fragment and the
 * home tab id to the item view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.viewholder.compoent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01.MRNK01LoadingEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.MRNK01LoadingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK01LoadingViewHolder(module: View, val fragment: MainFragment, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String =
            ModuleTypeConstants.MODULE_TYPE_MRNK01_LOADING.tpCd

    /**
     * Null when the view is not an MRNK01LoadingModuleParts, and binding then does nothing.
     */
    private var module: MRNK01LoadingModuleParts? = module as? MRNK01LoadingModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The plain cast throws when model is null or not an MRNK01LoadingEntity.
        module?.setData(model as MRNK01LoadingEntity, fragment, homeTabId)
    }
}
