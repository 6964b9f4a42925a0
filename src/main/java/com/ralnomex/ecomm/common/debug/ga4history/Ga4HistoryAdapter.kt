/*
 * Binds Ga4HistoryData entries to RecyclerView rows. Each row shows its number, the event name
 * with its type, a label chosen by event name, a background tint and a stamp icon that marks
 * entries with large parameters. The adapter keeps the list it was constructed with. updateData
 * refills that list in place and redraws every row. ItemViewHolder.setData does the formatting per
 * row and calls setBackground to apply the tint.
 */
package com.ralnomex.ecomm.common.debug.ga4history

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.AppResources

internal class Ga4HistoryAdapter(val dataList: ArrayList<Ga4HistoryData>) :
    RecyclerView.Adapter<Ga4HistoryAdapter.ItemViewHolder>() {

    class ItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val lyRoot = rootView.findViewById<ConstraintLayout>(AppResources.id.lyRoot)
        private val tvPosition: TextView = rootView.findViewById(AppResources.id.tvPosition)
        private val tvEvName: TextView = rootView.findViewById(AppResources.id.tvEvName)
        private val tvEvLabel: TextView = rootView.findViewById(AppResources.id.tvEvLabel)
        private val ivStamp: ImageView = rootView.findViewById(AppResources.id.ivStamp)

        /**
         * A hybrid entry always gets the fixed amber tint, which replaces the per-event color
         * passed in.
         */
        fun setBackground(color: Int, isHybrid: Boolean) {
            if (isHybrid)
                lyRoot.setBackgroundColor(Color.parseColor("#4dffcc66"))
            else
                lyRoot.setBackgroundColor(color)
        }

        fun setData(data: Ga4HistoryData, position: Int) {
            // Position is zero-based, so row 0 shows as "1. ".
            tvPosition.text = String.format("%d. ", position + 1)
            tvEvName.text = data.eventName + " [ " + data.type + " ]"

            var evValue = ""
            // Other event names leave the label empty and get only the hybrid tint.
            when(data.eventName){
                "screen_view" -> {
                    // If screen_name is absent, the template turns the null into the text "null".
                    evValue = "${data.params["screen_name"]}"
                    setBackground(Color.parseColor("#4d007A78"), data.isHybrid)
                }
                "view_item" -> {
                    evValue = "[" + data.params["page_prdnm"] + "] - [" + data.params["page_prdcd"] + "]"
                    setBackground(Color.WHITE, data.isHybrid)
                }
                "GA_event_click" -> {
                    evValue = "${data.params["event_label"]}"
                    setBackground(Color.WHITE, data.isHybrid)
                }
                "select_item" -> {
                    // When items is missing, the cast yields null and the label stays empty. Each
                    // loop pass overwrites evValue, so with three items only the third item's name
                    // and id are shown.
                    val items = data.params["items"] as ArrayList<*>?
                    items?.forEach {
                        it as HashMap<*, *>
                        evValue = "[" + it["item_name"] + "] - [" + it["item_id"] + "]"
                    }
                    setBackground(Color.WHITE, data.isHybrid)
                }
                "view_item_list" -> {
                    evValue = "[" + data.params["item_list_name"]+ "] - [" + data.params["list_name"] + "]"
                    setBackground(Color.parseColor("#33fc1934"), data.isHybrid)
                }
                else -> setBackground(Color.TRANSPARENT, data.isHybrid)
            }
            tvEvLabel.text = evValue
            // Marks the content as large when a top-level String, or a String inside any map of a
            // list param, is over 100 characters.
            var isHughContent = false
            var paramCount = 0
            for (param in data.params) {
                paramCount++
                if (param.value is String && (param.value as String).length > 100){
                    isHughContent = true
                }
                else if (param.value is ArrayList<*>){
                    val paramList = mutableSetOf<String>()
                    val items = param.value as ArrayList<*>
                    items.forEach { item ->
                        (item as HashMap<*, *>).forEach {
                            if (it.value is String && (it.value as String).length > 100){
                                isHughContent = true
                            }
                        }
                    }
                }
            }
            // The stamp shows for any long string or for more than 25 params. For example, 26
            // short params show it and 25 do not.
            ivStamp.visibility = if (isHughContent || paramCount > 25 ) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateData(data: ArrayList<Ga4HistoryData>) {
        // This list is the one passed to the constructor, so the caller's original list is cleared
        // and refilled too.
        dataList.clear()
        dataList.addAll(data)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val dataModel = dataList[position]
        holder.setData(dataModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                AppResources.layout.list_item_ga4_history,
                parent,
                false
            )
        return ItemViewHolder(view)
    }

}
