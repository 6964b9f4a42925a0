/*
 * Adapter for the calendar strip that turns a list of DateItem into MBRD07ACalendarDateView cells.
 * All cells share the selectedPosition LiveData, so changing that one value reselects cells
 * without rebinding them. setData swaps the list and the initial position and redraws everything.
 * A click on an active cell writes its index into selectedPosition.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.date

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.DateItem

class MBRD07ACalendarTabAdapter(
    var clickListener: (Boolean, Int) -> Unit,
    val selectedPosition: MutableLiveData<Int> = MutableLiveData<Int>(0)
) :
    RecyclerView.Adapter<MBRD07ACalendarTabAdapter.CalendarTabViewHolder>() {
    var list: List<DateItem>? = null
    override fun getItemCount(): Int {
        return list?.size ?: 0

    }

    fun setData(list: List<DateItem>, initialPosition: Int) {
        this.list = list
        // Set before notifyDataSetChanged so that freshly bound cells read the new position in
        // their own setData.
        this.selectedPosition.value = initialPosition
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CalendarTabViewHolder, position: Int) {
        list?.let {
            val item = it[position] ?: return@let
            var day = item.day ?: ""
            var month: String

           month = try {
                // Takes the characters at indices 6 and 7; a value shorter than 8 characters
                // throws, which is caught and yields an empty text.
                item.bdDtm?.slice(6..7) ?: ""
            } catch (e: Exception) {
                ""
            }
            // A cell is active only when scheYn is exactly "Y"; null or any other value leaves it
            // inactive.
            holder.setData(day,month, position, item.scheYn == "Y")

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarTabViewHolder {
        return CalendarTabViewHolder(
            MBRD07ACalendarDateView(
                parent.context,
                selectedPosition
            )
        )
    }

    inner class CalendarTabViewHolder(view: MBRD07ACalendarDateView) :
        RecyclerView.ViewHolder(view) {
        private val dateView = view
        fun setData(day: String, dayOfWeek: String, position: Int, isActive: Boolean) {
            dateView.setData(day,dayOfWeek, position, isActive)
            dateView.setOnClickListener {
                if (isActive)
                    selectedPosition.value = position
                    clickListener(isActive, position)
            }
        }
    }
}
