/*
 * Wraps the countdown row so an adapter can pass it an end time and a clock.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.viewholder

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.rowview.MLCProductCountDownView

class CountDownTimerViewHolder(val view: MLCProductCountDownView) : RecyclerView.ViewHolder(view) {
    /**
     * Only stores the values; the text updates once the view is attached.
     */
    fun setTimer(endTime: Long, currentTime: LiveData<Long>) {
        view.initTimer(endTime, currentTime)
    }
}
