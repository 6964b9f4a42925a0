/*
 * Binds an MVOD07A module row in the home tab list. The item view is cast once to MVOD07AModule,
 * and each bind passes it the model as an MVOD07AEntity, the hosting fragment, the tab id and
 * whether the row is the topmost module.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod07.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod07.MVOD07AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod07.view.MVOD07AModule
import com.velbenor.cjmall.main.fragment.MainFragment

class MVOD07AModuleViewHolder(view: View, val fragment: MainFragment, val homeTabId: String) : BaseViewHolder<Any>(view) {

    private var module = view as? MVOD07AModule

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MVOD07A.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // 모듈의 가장 상단일 경우 true (헤더가 있으면 1번 위치, 없으면 0번 위치)
        val isFirst = position == if ((adapter as? BaseModuleAdapter)?.headerView != null) 1 else 0
        module?.setData(model as? MVOD07AEntity, fragment, homeTabId, isFirst)
    }
}
