/*
 * Binds captured network exchanges to the rows of a RecyclerView list. The adapter owns dataList:
 * updateData replaces its contents in place and redraws every row, and onBindViewHolder passes
 * each pair and its index to ItemViewHolder.setData. The holder looks up its views once when it is
 * created. On each bind it fills the texts from the request and response sides, then colors the
 * status stamp and the speed.
 */
package com.ralnomex.ecomm.common.debug.apihistory.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.R
import com.ralnomex.ecomm.common.debug.apihistory.collection.CjNetworkCaptureGroup

class ApiHistoryAdapter(val dataList: ArrayList<CjNetworkCaptureGroup>) :
        RecyclerView.Adapter<ApiHistoryAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Copies the new items into the existing list rather than swapping the reference, so dataList
     * keeps the same instance, then tells the list to redraw every row.
     */
    fun updateData(data: ArrayList<CjNetworkCaptureGroup>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = dataList[position]
        holder.setData(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflate =
                LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.list_item_api_history, parent, false)

        return ItemViewHolder(inflate)
    }


    class ItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val ivStamp: ImageView = rootView.findViewById(R.id.ivStamp)
        private val tvPosition: TextView = rootView.findViewById(R.id.tvPosition)
        private val tvMethod: TextView = rootView.findViewById(R.id.tvMethod)
        private val tvProtocol: TextView = rootView.findViewById(R.id.tvProtocol)
        private val tvTime: TextView = rootView.findViewById(R.id.tvTime)
        private val tvUrl: TextView = rootView.findViewById(R.id.tvUrl)
        private val tvCode: TextView = rootView.findViewById(R.id.tvCode)
        private val tvRespMsg: TextView = rootView.findViewById(R.id.tvRespMsg)
        private val tvSpeed: TextView = rootView.findViewById(R.id.tvSpeed)

        /**
         * Turns the speed text into a number for coloring only. Null gives 0, and any text that
         * String.toInt rejects also gives 0, for example "1.5" or "12ms".
         */
        private fun toIntSpeed(speed: String?): Int {
            var v = 0
            try {
                v = speed?.toInt() ?: 0
            } catch (e: NumberFormatException) {
            }
            return v
        }

        fun setData(data: CjNetworkCaptureGroup, position: Int) {
            val resCode = data.responseData.code
            // Only the exact text "200" counts as success. Any other code, including null or
            // "201", shows the fail stamp.
            if (resCode == "200") {
                ivStamp.setImageResource(R.drawable.ok)
                // Orange stamp when the successful response carries no body
                val colorCode = if (data.responseData.data.isNullOrEmpty() || data.responseData.data == "null") {
                    "#FF9900"
                } else {
                    "#00AB66"
                }
                ivStamp.imageTintList = ColorStateList.valueOf(Color.parseColor(colorCode))

            } else {
                ivStamp.setImageResource(R.drawable.fail)
                // Holders are recycled, so the tint must be cleared here. Otherwise a row that
                // showed a success color earlier would keep it on the fail icon.
                ivStamp.imageTintList = null
            }

            // Shows a one-based index, so position 0 displays as "1. ".
            tvPosition.text = String.format("%d. ", position + 1)
            tvMethod.text = data.requestData.method
            tvProtocol.text = data.requestData.protocol
            tvUrl.text = data.requestData.url
            tvCode.text = String.format("Code : %s", data.responseData.code)
            tvRespMsg.text = String.format("Msg : %s", data.responseData.respMsg)
            tvSpeed.text = String.format("Speed : %s ms", data.responseData.speed)
            tvTime.text = String.format("(%s)", data.responseData.time)

            // Speed is colored red only when it is strictly above 500. A speed of 500, or one that
            // cannot be parsed, stays gray. The color is set in both cases so a recycled row never
            // keeps a stale red.
            val speed = toIntSpeed(data.responseData.speed)
            val colorCode = if (speed > 500) {
                "#FF0000"
            } else {
                "#333333"
            }
            tvSpeed.setTextColor(Color.parseColor(colorCode))


        }
    }
}
