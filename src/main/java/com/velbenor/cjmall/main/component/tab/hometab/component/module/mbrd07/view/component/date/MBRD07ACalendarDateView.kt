/*
 * Shows one date cell of a calendar strip and keeps its selected look in step with a position
 * shared through LiveData. The cell subscribes only while attached to a window. Each emission runs
 * the observer, which sets the selected flags on the cell and its child views and then restyles
 * the text. setData fills the texts and the position and applies the current value at once, so a
 * rebound cell does not wait for the next emission.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.date

import textstyle.TextStyleUtil
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.databinding.CalendarDateBinding
import com.velbenor.AppResources

class MBRD07ACalendarDateView(context: Context, private val liveData: LiveData<Int>) :
    ConstraintLayout(context) {

    /**
     * Index this cell was bound at, compared with the shared value; with a value of 3, only the
     * cell bound at 3 is selected.
     */
    var position: Int = 0

    /**
     * layout
     */
    val binding: CalendarDateBinding

    /**
     * Set by setData. While false, the cell is greyed and never selected, whatever the shared
     * value is.
     */
    var activatedState: Boolean = true

    // Marks this date as selected when the shared selected position matches; inactive dates are never selected
    val observer = Observer<Int> {

        if (activatedState) {
            isSelected = (it == position)
            binding.dayView.isSelected = isSelected
            binding.dateText.isSelected = isSelected
            binding.cardView.isSelected = isSelected
        } else {
            isSelected = false
            binding.dayView.isSelected = false
            binding.dateText.isSelected = false
            binding.cardView.isSelected = false
        }

        // Runs after the flags are set because setTextStyle reads isSelected.
        setTextStyle()
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.rowview_mbrd07a_calendar_date,
            this,
            true
        )

    }

    private fun setTextStyle() {


        // Picks one of three looks: active and selected gets t2b with color2_1, active and
        // unselected gets t2 with color2_2, and inactive gets t2 with color2_6.
        if (activatedState) {
            if (isSelected) {
                TextStyleUtil.applyTextStyle(
                    binding.dayView,
                    AppResources.style.t2b
                )
                binding.dayView.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
                binding.dateText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))

            } else {
                TextStyleUtil.applyTextStyle(binding.dayView, AppResources.style.t2)
                binding.dayView.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_2))
                binding.dateText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_2))

            }
        } else {
            TextStyleUtil.applyTextStyle(binding.dayView, AppResources.style.t2)
            binding.dayView.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_6))
            binding.dateText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_6))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is bound to no lifecycle, so the observer is removed again on detach;
        // otherwise the LiveData would keep updating and holding detached cells.
        liveData.observeForever(observer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        liveData.removeObserver(observer)
    }

    fun setData(day: String, dayOfWeek: String, position: Int, isActive: Boolean) {
        // isSelected is recomputed here from the current selected position, if one is set, so the
        // selection and style follow the new position and active flag.
        activatedState = isActive
        binding.dayView.text = day
        binding.dateText.text = dayOfWeek
        this.position = position
        liveData.value?.let { observer.onChanged(it) } ?: setTextStyle()
    }
}
