/*
 * Binds one MBRD10A MLC row. The item view is cast to MBRD10AMLCModuleParts at construction. Each
 * bind hands the model, cast to MBRD10AMLCUiModel, to that view's setData along with the fragment
 * and home tab id. If the view cast fails, binds do nothing; a model of another type is passed on
 * as null.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10AMLCUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.MBRD10AMLCModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MBRD10A 모듈 MLC ViewHolder
 * */
class MBRD10AMLCViewHolder(
    module: View,
    fragment: MainFragment,
    homeTabId: String
) : BaseViewHolder<Any>(module) {

    private var module: MBRD10AMLCModuleParts?
    val fragment : MainFragment
    val homeTabId  = homeTabId

    init {
        this.module = module as? MBRD10AMLCModuleParts
        this.fragment = fragment
    }

    /**
     * Same type code as the loading and TV holders.
     */
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD10A.tpCd
    }

    override fun onBindView(
        adapter: RecyclerView.Adapter<*>,
        model: Any?,
        position: Int
    ) {
        module?.setData(model as? MBRD10AMLCUiModel,fragment,homeTabId)
    }
}
