package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTTitleTextUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.title.MUNTTitleTextModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MUNTTitleTextViewHolder(module: View,
        val homeTabId:String?,
        val mainFragment: MainFragment) : BaseViewHolder<Any>(module) {

    private var module = module as? MUNTTitleTextModuleParts

    override fun getModuleType(): String =
        ModuleTypeConstants.MUNIT_TYPE_TITLE_TEXT_UNIT.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(
            model as? MUNTTitleTextUnitEntity,
            homeTabId)
    }
}
