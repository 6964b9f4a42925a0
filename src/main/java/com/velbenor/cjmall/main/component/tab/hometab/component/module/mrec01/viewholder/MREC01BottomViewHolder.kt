/*
 * Binds the mrec01 bottom blank row of the home tab list. The constructor keeps the item view only
 * if it is an MREC01BottomModuleParts, and each bind forwards the row model, fragment and tab id
 * to that part.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.MREC01BottomModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * mrec01 하단영역 뷰홀더
 */
class MREC01BottomViewHolder(module: View, val fragment: MainFragment, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var module : MREC01BottomModuleParts? = null

    init {
        this.module = module as? MREC01BottomModuleParts
    }
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC01_BOTTOM_BLANK.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The model must be a non-null CommonBlankEntity or the cast throws. The cast runs only
        // when the part exists, because a null receiver skips the call and its arguments.
        module?.setData(model as CommonBlankEntity, fragment, homeTabId)
    }
}
