/*
 * Binds an MBRD05B home module the same way as MBRD05A. The view must be an MBRD05BModuleParts and
 * the model is read as MBRD05AContentsEntity; only the reported module type code differs.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd05.MBRD05AContentsEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.view.MBRD05BModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MBRD05B 모듈 뷰홀더
 * MBRD05A 구조를 그대로 사용
 */
class MBRD05BModuleViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * A view of any other type leaves this null, so a bind does nothing.
     */
    private var module: MBRD05BModuleParts? = module as? MBRD05BModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD05B.tpCd
    }

    /**
     * Unlike the MBRD06 holders, it does not stop on a mismatched model; a model that is not the
     * entity reaches setData as null.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // MBRD05B도 MBRD05A와 동일하게 MBRD05AContentsEntity 사용
        module?.setData(model as? MBRD05AContentsEntity, homeTabId, mainFragment)
    }
}
