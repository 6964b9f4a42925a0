/*
 * Binds a widget content row on the home tab. The view is kept only if it is a
 * WidgetContentModuleParts. Each bind passes the model, cast to WidgetContentEntity, together with
 * the tab id to that view. With a view of another type binds do nothing, and a model of another
 * type is passed on as null.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.view.WidgetContentModuleParts

/**
 * 위젯 콘텐츠
 */
class WidgetContentViewHolder(module:View?, val homeTabId:String?) : BaseViewHolder<Any>(module) {

    private var module: WidgetContentModuleParts? = null

    init {
        this.module = module as? WidgetContentModuleParts
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_WIDGET_CONTENT.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(model as? WidgetContentEntity,homeTabId)
    }
}
