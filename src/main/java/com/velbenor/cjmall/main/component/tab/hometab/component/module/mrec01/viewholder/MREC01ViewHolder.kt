/*
 * Binds the top-level mrec01 module row. The constructor keeps the view only if it is an
 * MREC01ModuleParts, and each bind passes the model, fragment and tab id to it. Any other view
 * makes binds no-ops.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01.MREC01Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.MREC01ModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * mrec01 모듈 뷰홀더
 */
class MREC01ViewHolder(module: View, val fragment: MainFragment, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var module : MREC01ModuleParts? = null

    init {
        this.module = module as? MREC01ModuleParts
    }
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC01.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A null or non-MREC01Entity model is passed on as null.
        module?.setData(model as? MREC01Entity, fragment, homeTabId)
    }
}
