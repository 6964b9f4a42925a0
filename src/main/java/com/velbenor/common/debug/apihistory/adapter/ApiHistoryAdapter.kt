/*
 * Shows captured request and response pairs as rows in a RecyclerView, one row per group, numbered
 * from 1. The adapter keeps the list it was given and refills it in place when new data arrives.
 * Each view holder finds its row views once. On bind it fills them from the request side (method,
 * protocol, url) and the response side (code, message, speed, time). It also colours the status
 * stamp and the speed text from those response values.
 */
package com.velbenor.common.debug.apihistory.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.common.debug.apihistory.collection.CjNetworkCaptureGroup

class ApiHistoryAdapter(val dataList:ArrayList<CjNetworkCaptureGroup>) : RecyclerView.Adapter<ApiHistoryAdapter.ItemViewHolder>() {
    override fun getItemCount(): Int = dataList.size

    /**
     * Copies into the existing list rather than swapping the reference, so the list passed to the
     * constructor changes as well.
     */
    fun updateData(data:ArrayList<CjNetworkCaptureGroup>) {
        dataList.clear()
        dataList.addAll(data)
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The position is passed through only to print a 1-based index.
        holder.setData(dataList.get(position),position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.list_item_api_history, parent, false)
        return ItemViewHolder(inflate)
    }

    class ItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val ivStamp = rootView.findViewById<ImageView>(R.id.ivStamp)
        private val tvPosition = rootView.findViewById<TextView>(R.id.tvPosition)
        private val tvMethod = rootView.findViewById<TextView>(R.id.tvMethod)
        private val tvProtocol = rootView.findViewById<TextView>(R.id.tvProtocol)
        private val tvTime = rootView.findViewById<TextView>(R.id.tvTime)
        private val tvUrl = rootView.findViewById<TextView>(R.id.tvUrl)
        private val tvCode = rootView.findViewById<TextView>(R.id.tvCode)
        private val tvRespMsg = rootView.findViewById<TextView>(R.id.tvRespMsg)
        private val tvSpeed = rootView.findViewById<TextView>(R.id.tvSpeed)

        fun setData(data:CjNetworkCaptureGroup,position: Int) {
            // Only the exact text "200" counts as success; a null code fails the String? equals
            // and takes the fail branch.
            if(data.responseData.code.equals("200")) {
                ivStamp.setImageResource(R.drawable.ok)
                // An empty body or the literal text "null" gives orange, and any other body gives
                // green; a null body gives green, because null?.length is not 0 and
                // null.equals("null") is false.
                val color = if (data.responseData.data?.length == 0 || data.responseData.data.equals("null")) "#FF9900" else "#00AB66"
                ivStamp.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
            } else {
                ivStamp.setImageResource(R.drawable.fail)
                // Clears the tint so a recycled row that was green or orange does not carry its
                // colour onto a fail icon.
                ivStamp.imageTintList = null
            }

            // Position 0 prints as "1. ".
            tvPosition.text = String.format("%d. ",position+1)
            tvMethod.text = data.requestData.method
            tvProtocol.text = data.requestData.protocol
            tvUrl.text = data.requestData.url 
            tvCode.text = String.format("Code : %s",data.responseData.code)
            tvRespMsg.text = String.format("Msg : %s",data.responseData.respMsg)
            tvSpeed.text = "Speed : ${data.responseData.speed} ms"
            tvTime.text = String.format("(%s)",data.responseData.time)
            // Speeds above 500 ms turn red; for example "650" is red, while "500" or an unparsable
            // "abc" (read as 0) stays dark grey.
            val color = if(toIntSpeed(data.responseData.speed) > 500) "#FF0000" else "#333333"
            tvSpeed.setTextColor(Color.parseColor(color))
        }

        /**
         * Returns 0 for null or non-integer text; for example "12.5" throws NumberFormatException
         * and yields 0.
         */
        private fun toIntSpeed(speed:String?):Int {
            return try {
                speed?.toInt() ?: 0 }
            catch (e:NumberFormatException) {
                0
            }
        }
    }
}
