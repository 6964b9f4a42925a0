/*
 * Binds a home-tab product module like the banner holder, but without a fragment. The view is kept
 * as MBRD03AProductModuleParts when it is one. Each bind hands that module the model and the home
 * tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03.MBRD03AProductEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.view.MBRD03AProductModuleParts

/**
 * 상품 모듈 뷰홀더
 */
class MBRD03AProductViewHolder(
    module: View,
    val homeTabId: String? // 홈탭 코드
) : BaseViewHolder<Any>(module) {

    /**
     * Null if the view is any other type, which makes every bind do nothing.
     */
    private var module: MBRD03AProductModuleParts? = module as? MBRD03AProductModuleParts // 상품 모듈

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.apply {
            // Any model that is not an MBRD03AProductEntity is passed as null.
            setData(
                model as? MBRD03AProductEntity,
                homeTabId
            )
        }
    }

    override fun getModuleType(): String {
        // Type code for the product variant of this module.
        return ModuleTypeConstants.MODULE_TYPE_MBRD03A_PRODUCT.tpCd
    }
}
