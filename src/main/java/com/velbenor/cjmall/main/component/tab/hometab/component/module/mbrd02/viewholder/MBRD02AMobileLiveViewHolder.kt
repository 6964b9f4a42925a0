/*
 * Binds home-tab list items to a mobile-live module view. The view is cast once when the holder is
 * built. Each bind then hands that view the item, cast to the live entity, along with the tab id
 * and fragment given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd02.MBRD02AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view.MBRD02AMobileLiveModule
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MBRD02A - 모바일 라이브 모듈 뷰홀더
 *
 */
class MBRD02AMobileLiveViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?) : BaseViewHolder<Any>(module) {

    /**
     * This is null when the item view is not an MBRD02AMobileLiveModule, and then every bind does
     * nothing.
     */
    private var module = module as? MBRD02AMobileLiveModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD02A.tpCd
    }

    override fun onBindView(sourceAdapter: RecyclerView.Adapter<*>?, item: Any?, position: Int) {
        // An item of another type arrives at setData as null rather than skipping the call.
        module?.setData(item as? MBRD02AEntity, homeTabId, mainFragment)
    }
}
