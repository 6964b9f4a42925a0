/*
 * Binds the mrec01 tab row. The view is kept as an MREC01TabModuleParts when it is one, and every
 * bind forwards the recent item list model, fragment and tab id to it. When the view is another
 * type, the part is null and binds do nothing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.MREC01TabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * mrec 탭 영역
 */
class MREC01TabViewHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    private var module : MREC01TabModuleParts? = null
    private var selectedPosition: Int = 0

    init {
        // The constructor parameter shadows this property, so this keeps the cast result, or null
        // when the view has another type.
        this.module = module as? MREC01TabModuleParts
    }
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC01_TAB.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of any other type arrives as null rather than failing the bind.
        module?.setData(model as? MREC01RecentItemListEntity, fragment, homeTabId)
    }
}
