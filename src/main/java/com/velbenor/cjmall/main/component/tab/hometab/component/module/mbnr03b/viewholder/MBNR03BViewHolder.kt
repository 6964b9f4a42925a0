/*
 * Binds home-tab list items to an MBNR03BModule view: the item view is cast once when the holder
 * is built, and each bind passes an MBNR03BEntity, the tab id and the fragment into it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03b.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03BEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03b.view.MBNR03BModule
import com.velbenor.cjmall.main.fragment.MainFragment

class MBNR03BViewHolder(
    module: View,
    val homeTabId: String?,
    val fragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    private var module: MBNR03BModule? = module as? MBNR03BModule

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MBNR03B.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // Models of any other type are skipped, and so is the bind when the view was not an
        // MBNR03BModule.
        val bindModel = model as? MBNR03BEntity ?: return
        module?.setData(entity = bindModel, homeTabId = homeTabId, fragment = fragment)
    }
}
