/*
 * Binds a widget title row on the home tab. The view is kept only if it is a
 * WidgetTitleModuleParts. Each bind passes the model, cast to WidgetTitleEntity, together with the
 * tab id to that view. With a view of another type binds do nothing, and a model of another type
 * is passed on as null.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetTitleEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.view.WidgetTitleModuleParts

/**
 * 위젯 타이틀
 */
class WidgetTitleViewHolder(module:View?, val homeTabId:String?) : BaseViewHolder<Any>(module) {

    private var module: WidgetTitleModuleParts? = null

    init {
        this.module = module as? WidgetTitleModuleParts
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_WIDGET_TITLE.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(model as? WidgetTitleEntity, homeTabId)
    }
}
