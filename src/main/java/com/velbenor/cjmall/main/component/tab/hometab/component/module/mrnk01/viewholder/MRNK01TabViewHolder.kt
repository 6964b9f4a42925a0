/*
 * Binds the MRNK01 category tab row by sending the row's MRNK01RecommendCategoryListEntity, the
 * hosting fragment and the home tab id to the item view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendCategoryListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.MRNK01TabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK01TabViewHolder(module: View, val fragment: MainFragment, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String =
            ModuleTypeConstants.MODULE_TYPE_MRNK01_TAB.tpCd

    /**
     * Null when the view is not an MRNK01TabModuleParts, which turns binding into a no-op.
     */
    private var module: MRNK01TabModuleParts? = module as? MRNK01TabModuleParts
    private var selectedPosition: Int = 0

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The safe cast passes null to setData when the model is another type.
        module?.setData(model as? MRNK01RecommendCategoryListEntity, fragment, homeTabId)
    }
}
