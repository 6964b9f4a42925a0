/*
 * Binds a list of recorded GA4 events into RecyclerView rows. Each row shows its 1-based position,
 * the event name with its type, a label built from event-specific params, and a background tint
 * chosen by event name. Hybrid events all get one shared tint, whatever the event name. A stamp
 * icon marks events that have a string value over 100 characters or more than 25 params.
 * updateData replaces the list contents in place and redraws every row.
 */
package com.velbenor.common.debug.ga4history

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R

/**
 * dataList is held by reference, so updateData also changes the list the caller passed in.
 */
class Ga4HistoryAdapter(val dataList: ArrayList<Ga4HistoryData>) : RecyclerView.Adapter<Ga4HistoryAdapter.ItemViewHolder>() {
    
    class ItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val lyRoot: ConstraintLayout = rootView.findViewById(R.id.lyRoot)
        private val tvPosition: TextView = rootView.findViewById(R.id.tvPosition)
        private val tvEvName: TextView = rootView.findViewById(R.id.tvEvName)
        private val tvEvLabel: TextView = rootView.findViewById(R.id.tvEvLabel)
        private val ivStamp: ImageView = rootView.findViewById(R.id.ivStamp)

        fun setBackground(color: Int, isHybrid: Boolean) {
            // The hybrid tint overrides whatever color the event type chose.
            lyRoot.setBackgroundColor(if (isHybrid) Color.parseColor("#4dffcc66") else color)
        }

        fun setData(data: Ga4HistoryData, position: Int) {
            // position is 0-based, so the first row reads "1. ".
            tvPosition.text = String.format("%d. ", position + 1)
            tvEvName.text = "${data.eventName} [ ${data.type} ]"

            // Event names not listed below leave the label empty and get only the hybrid tint.
            var evLabel = ""
            when (data.eventName) {
                "view_item" -> {
                    val prdNm = data.params["page_prdnm"]
                    val prdCd = data.params["page_prdcd"]
                    // A missing param is interpolated as the text "null".
                    evLabel = "[${prdNm}] - [${prdCd}]"

                    setBackground(Color.WHITE, data.isHybrid)
                }
                "screen_view" -> {
                    val scNm = data.params["screen_name"]
                    evLabel = "${scNm}"

                    setBackground(Color.parseColor("#4d007A78"), data.isHybrid)
                }
                "select_item" -> {
                    // Each element overwrites evLabel, so only the last item's name and id end up
                    // in the label.
                    val items = data.params["items"] as ArrayList<*>?
                    items?.let {
                        it.forEach { element ->
                            val item = element as HashMap<*, *>
                            val itemName = item["item_name"]
                            val itemId = item["item_id"]
                            evLabel = "[${itemName}] - [${itemId}]"


                        }
                    }

                    setBackground(Color.WHITE, data.isHybrid)
                }
                "GA_event_click" -> {
                    val evLabelText = data.params["event_label"]
                    evLabel = "${evLabelText}"

                    setBackground(Color.WHITE, data.isHybrid)
                }
                "view_item_list" -> {
                    val itemListName = data.params["item_list_name"]
                    val listName = data.params["list_name"]
                    evLabel = "[${itemListName}] - [${listName}]"

                    setBackground(Color.parseColor("#33fc1934"), data.isHybrid)
                }
                else -> setBackground(Color.TRANSPARENT, data.isHybrid)
            }

            tvEvLabel.text = evLabel

            // Show the stamp when a value is too long or there are many params
            val nStamp = 100
            var stamp = false
            // i counts every param, including null-valued ones, because it increments before the
            // null check.
            var i = 0
            data.params.forEach {
                i++
                val value = it.value ?: return@forEach

                // A string longer than 100 characters sets the stamp. For list values, each
                // element's map is searched one level deep for such strings.
                if (value is String) {
                    if (value.length > nStamp) stamp = true
                } else if (value is ArrayList<*>) {
                    val uniqueValues = mutableSetOf<Any>()
                    value.forEach {
                        val uniqueValue = it as HashMap<*, *>
                        uniqueValue.forEach {
                            val iVal = it.value ?: return@forEach

                            if (iVal is String) {
                                if (iVal.length > nStamp) stamp = true
                            }
                        }
                    }
                }
            }

            // Example: 26 params holding short strings show the stamp, while 25 show it only if
            // some string is over 100 characters.
            ivStamp.visibility = if (!stamp && i <= 25) View.GONE else View.VISIBLE
        }
    }

    fun updateData(data: ArrayList<Ga4HistoryData>) {
        dataList.clear()
        dataList.addAll(data)
        // notifyDataSetChanged rebinds all rows, without per-item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false so that RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_ga4_history, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = dataList[position]
        // The position is passed so the row can number its label.
        holder.setData(data, position)
    }
}
