/*
 * Binds an MBRD05A home module. The item view is kept when it is an MBRD05AModuleParts, and each
 * bind passes it the model cast to MBRD05AContentsEntity, together with the home tab id and main
 * fragment given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd05.MBRD05AContentsEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.view.MBRD05AModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MBRD05A 모듈 뷰홀더
 * 모듈에 데이터를 바인딩한다.
 */
class MBRD05AModuleViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * This stays null when the view is another type, which turns every bind into a no-op.
     */
    private var module: MBRD05AModuleParts? = module as? MBRD05AModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD05A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        module?.setData(model as? MBRD05AContentsEntity, homeTabId, mainFragment)
    }
}
