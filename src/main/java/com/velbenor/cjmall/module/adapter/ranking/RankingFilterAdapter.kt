/*
 * Drives a drop-down list of ranking filters on top of FilterDropDownAdapter, drawing each filter
 * as an inflated text row. The constructor marks exactly one item as selected and records it in
 * selectedPosition. Binding then gives the selected row's text its own colour and gives rows after
 * the first a bordered background.
 */
package com.velbenor.cjmall.module.adapter.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.AppResources
import com.velbenor.cjmall.common.recycler.adapter.FilterDropDownAdapter
import com.velbenor.cjmall.module.model.ranking.RankingFilterItem

class RankingFilterAdapter(items: ArrayList<RankingFilterItem>, initPosition: Int) : FilterDropDownAdapter<RankingFilterItem>(items) {

    /**
     * Every flag is cleared first so that only initPosition ends up selected. initPosition must be
     * a valid index, or items[initPosition] throws.
     */
    init {
        for (item in items) {
            item.isSelected = false
        }

        items[initPosition].isSelected = true
        selectedPosition = initPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppResources.layout.filter_dropdown_item, parent, false)

        // An anonymous holder is enough because binding looks up filter_name on every call.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, data: RankingFilterItem, position: Int) {
        holder?.itemView?.findViewById<TextView>(AppResources.id.filter_name)?.apply {
            text = data.name

            if (data.isSelected) {
                setTextColor(ContextCompat.getColor(context, AppResources.color.color3_14))
            } else {
                setTextColor(ContextCompat.getColor(context, AppResources.color.color2_6))
            }

            // Rows from position 1 on get the border drawable, while position 0 keeps its layout
            // background.
            if(position != 0) {
                background = ContextCompat.getDrawable(context, AppResources.drawable.border_ranking_filter_item_background)
            }
        }
    }
}
