/*
 * Binds the MRNK01 bottom blank row by passing its CommonBlankEntity, the hosting fragment and the
 * home tab id to the item view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.MRNK01BottomModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK01BottomViewHolder(module: View, val fragment: MainFragment, val homeTabId: String?) :BaseViewHolder<Any>(module) {

    override fun getModuleType(): String =
            ModuleTypeConstants.MODULE_TYPE_MRNK01_BOTTOM_BLANK.tpCd

    /**
     * Null when the view passed in is another type, and binding then does nothing.
     */
    private var module: MRNK01BottomModuleParts? = module as? MRNK01BottomModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Unlike the safe casts in this holder's siblings, this cast throws when model is null or
        // not a CommonBlankEntity.
        module?.setData(model as CommonBlankEntity, fragment, homeTabId)
    }
}
