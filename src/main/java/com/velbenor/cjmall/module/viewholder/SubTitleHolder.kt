/*
 * Binds a SubTitleEntity to a SubTitleModule and takes its module type from the common sub-title
 * constant. Both the view and the model are cast with as?, and setData runs only when both casts
 * give non-null values.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.SubTitleEntity
import com.velbenor.cjmall.module.view.SubTitleModule

class SubTitleHolder(module: View, homeTabId: String?) : BaseViewHolder<Any>(module) {
    /**
     * Cast once when the holder is built; it stays null for any view that is not a SubTitleModule.
     */
    private val subTitleModule: SubTitleModule? = (module as? SubTitleModule)

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_COMMON_SUB_TITLE.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any, position: Int) {
        val entity = model as? SubTitleEntity
        if (subTitleModule != null && entity != null) {
            subTitleModule.setData(entity)
        }
    }
}
