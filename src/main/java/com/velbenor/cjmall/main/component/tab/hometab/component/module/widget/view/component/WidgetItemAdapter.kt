/*
 * Backs a RecyclerView of widget item rows. setData stores the module info and tab id that every
 * row shares, then replaces the row list. Each row is a WidgetItemView built in code and bound
 * with its entity plus the shared values. A tap on a row goes through its ViewHolder, which passes
 * the last bound entity to the adapter's click callback.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.view.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetItemContentEntity

/**
 * 모듈 아이템 어댑터
 */
class WidgetItemAdapter(val itemClickListener: (WidgetItemContentEntity?) -> Unit) : RecyclerView.Adapter<WidgetItemAdapter.ViewHolder>() {

    private val itemList = ArrayList<WidgetItemContentEntity>()

    private var moduleBaseInfo: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null

    private fun setListData(list: List<WidgetItemContentEntity>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * A null entity clears the module info and empties the list. Otherwise null entries are
     * dropped, so a content list of [a, null, b] gives two rows, and a null content list gives
     * none. The tab id is stored in both cases.
     */
    fun setData(widgetContentEntity: WidgetContentEntity?, homeTabId:String?) {
        this.homeTabId = homeTabId
        if (widgetContentEntity == null) {
            this.moduleBaseInfo = null
            setListData(emptyList())

        } else {
            this.moduleBaseInfo = widgetContentEntity.moduleBaseInfo
            val list = widgetContentEntity.contentList
            setListData(list?.filterNotNull() ?: emptyList())
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]
        holder.bind(data, this.moduleBaseInfo, this.homeTabId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val view = WidgetItemView(context)

        return ViewHolder(view) { itemClickListener.invoke(it) }
    }

    class ViewHolder(
        val view: WidgetItemView,
        val clickListener: (WidgetItemContentEntity?) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Stays null until the first bind, so a click before binding sends null to the callback.
         */
        private var contentEntity: WidgetItemContentEntity? = null

        init {
            view.setOnClickListener { onClicked() }
        }

        private fun onClicked() {
            clickListener.invoke(contentEntity)
        }

        fun bind(contentEntity: WidgetItemContentEntity, moduleBaseInfo: ModuleBaseInfoEntity?, homeTabId:String?) {
            this.contentEntity = contentEntity
            view.setData(contentEntity, moduleBaseInfo, homeTabId)
        }
    }
}
