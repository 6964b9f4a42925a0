/*
 * Shows a row of category tabs in a RecyclerView. Each item is a TabHolder around a row view whose
 * kind is chosen from the module type code. Binding passes the row model, the whole TabModel and
 * the click listener to the row view, then tells it whether it is the first or last tab. tabList
 * is mutable and getItemCount reads it on every call.
 */
package com.velbenor.cjmall.module.rowview.tab.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.module.rowview.tab.BaseModuleCategoryTabRowView
import com.velbenor.cjmall.module.rowview.tab.BaseModuleCategoryTabView
import com.velbenor.cjmall.module.rowview.tab.ModuleCategoryTabRowView
import com.velbenor.cjmall.module.rowview.tab.model.TabModel
import com.velbenor.cjmall.module.rowview.tab.module.drop.CountingModuleCategoryTabRowView

/**
 * 모듈 카테고리 탭 어댑터
 */
class ModuleCategoryTabAdapter(
    val dpModuleTpCd: String?,
    var tabList: ArrayList<TabModel.TabRowModel>?,
    val allTabModel: TabModel,
    val listener: BaseModuleCategoryTabView.OnClickTab?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero items, so nothing is created or bound.
        return tabList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the list became null after items were counted, binding stops here and the holder
        // keeps its old content.
        val item = tabList?.get(position) ?: return
        // The cast holds because onCreateViewHolder only ever returns TabHolder.
        val viewHolder = holder as TabHolder
        viewHolder.setData(item, allTabModel, listener)
        // With three items, position 0 gets isFirst true, position 2 gets isLast true and position
        // 1 gets neither. A single item gets both.
        viewHolder.setDivider(position == 0, position == itemCount - 1, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the exact code "DM0065A_TAB" picks the counting row view. A null or any other code
        // gets the standard row. viewType is ignored, so every row in one adapter is the same
        // kind.
        return if (dpModuleTpCd == "DM0065A_TAB") {
            TabHolder(CountingModuleCategoryTabRowView(parent.context))
        } else {
            TabHolder(ModuleCategoryTabRowView(parent.context))
        }
    }

    class TabHolder : RecyclerView.ViewHolder {

        /**
         * Typed as the base row view so that both row kinds fit one holder.
         */
        private var view: BaseModuleCategoryTabRowView

        constructor(view: BaseModuleCategoryTabRowView) : super(view) {
            this.view = view
        }

        constructor(view: ModuleCategoryTabRowView) : super(view) {
            this.view = view
        }

        fun setData(
            item: TabModel.TabRowModel,
            allTabModel: TabModel,
            listener: BaseModuleCategoryTabView.OnClickTab?
        ) {
            // A standard row view is called through its own type, and any other row through the
            // base type.
            if (view is ModuleCategoryTabRowView) {
                (view as ModuleCategoryTabRowView).setData(item, allTabModel, listener)
            } else {
                view.setData(item, allTabModel, listener)
            }
        }

        fun setDivider(
            isFirst: Boolean,
            isLast: Boolean,
            item: TabModel.TabRowModel
        ) {
            // Uses the same type dispatch as setData.
            if (view is ModuleCategoryTabRowView) {
                (view as ModuleCategoryTabRowView).setDivider(isFirst, isLast, item)
            } else {
                view.setDivider(isFirst, isLast, item)
            }
        }
    }
}
