package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard04UnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.MUNTItemCard04ModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MUNTItemCard04ViewHolder(module: View,
        val homeTabId:String?,
        val mainFragment: MainFragment) : BaseViewHolder<Any>(module) {

    private var module = module as? MUNTItemCard04ModuleParts

    override fun getModuleType(): String =
        ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD04_UNIT.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(
            model as? MUNTItemCard04UnitEntity,
            homeTabId)
    }
}
