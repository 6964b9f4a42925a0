/*
 * Shows a list of ScheduleDateEntity items in a RecyclerView, one ScheduleDateItemView per item,
 * and reports item taps to a listener. Callers fill the list through setData, which replaces every
 * item and redraws all rows. A listener must be registered through setItemClickListener before any
 * row is tapped.
 */
package com.velbenor.cjmall.schedule.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateEntity
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.cjmall.schedule.view.component.ScheduleDateItemView

class ScheduleDateAdapter : RecyclerView.Adapter<ScheduleDateAdapter.ViewHolder>() {

    val dateList = ArrayList<ScheduleDateEntity>()
    /**
     * Read on every tap without a check, so a tap before setItemClickListener throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener : ScheduleInterface.OnItemClickListener

    override fun getItemCount(): Int {
        return dateList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dateList: List<ScheduleDateEntity>) {
        this.dateList.clear()
        this.dateList.addAll(dateList)
        this.notifyDataSetChanged()
    }

    fun setItemClickListener(onItemClickListener : ScheduleInterface.OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dateList[position])
        holder.itemView.setOnClickListener {
            // Passes the position captured when the row was bound, so the listener receives an
            // index into dateList.
            itemClickListener.onClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ScheduleDateItemView(parent.context)
        )
    }

    class ViewHolder(val view: ScheduleDateItemView) : RecyclerView.ViewHolder(view) {
        fun bind(entity: ScheduleDateEntity) {
            view.setData(entity)
        }
    }
}
