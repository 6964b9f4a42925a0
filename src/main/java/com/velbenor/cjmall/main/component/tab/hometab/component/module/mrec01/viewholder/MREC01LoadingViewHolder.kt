/*
 * Binds the mrec01 loading row. The constructor stores the view only when it is an
 * MREC01LoadingModuleParts, and each bind hands the model, fragment and tab id to that part. Any
 * other view leaves binding a no-op.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01.MREC01LoadingEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.MREC01LoadingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * mrec01 Recyclerview 로딩 영역 뷰홀더
 */
class MREC01LoadingViewHolder(module: View, val fragment: MainFragment,val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var module : MREC01LoadingModuleParts? = null

    init {
        this.module = module as? MREC01LoadingModuleParts
    }
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC01_LOADING.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // This is a hard cast, so a null or other model throws here, but only when the part
        // exists.
        module?.setData(model as MREC01LoadingEntity, fragment, homeTabId)
    }
}
