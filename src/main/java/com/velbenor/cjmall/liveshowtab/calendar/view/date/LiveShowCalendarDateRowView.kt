/*
 * Shows one date cell of the calendar strip. onViewCreated builds its own view model and binds it
 * to the layout, and setData then fills that model and attaches observers. The observers copy the
 * selected and today flags onto the cell's views. Each click event is logged through the optional
 * logger, then either opens a blocking alert when the date is not enabled or passes the date
 * string to the click listener. setData needs the view model that onViewCreated assigns, because
 * it is lateinit.
 */
package com.velbenor.cjmall.liveshowtab.calendar.view.date

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.dialog.CustomAlertDialog
import com.velbenor.cjmall.liveshowtab.calendar.adapter.LiveShowCalendarDateAdapter
import com.velbenor.cjmall.liveshowtab.calendar.viewmodel.date.LiveShowCalendarDateRowViewModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.log.liveshow.LogLiveShowCalendar
import app.databinding.LiveShowCalendarDateRowViewBinding

class LiveShowCalendarDateRowView :
    LiveShowLifecycleBaseView<LiveShowCalendarDateRowViewBinding> {

    /**
     * Assigned only in onViewCreated; setData and observeViewModel read it, so they must run after
     * that.
     */
    private lateinit var viewModel: LiveShowCalendarDateRowViewModel

    /**
     * Optional: when null, clicks are still routed but no click-date log is sent.
     */
    private var logGA: LogLiveShowCalendar? = null

    /**
     * Called with the clicked date string only when the view model reports the date as enabled.
     */
    private var viewClickListener: ((String?) -> Unit)? = null

    /** --------------------------------------------------------------------------------
     * set
     * -------------------------------------------------------------------------------- */

    fun setData(data: LiveShowCalendarDateAdapter.LiveShowCalendarDateRowData) {
        this.viewModel.setData(data)
        // Observers are attached only after the view model holds data. Every setData call
        // replaces the ones registered before.
        observeViewModel()
    }

    fun setLogGA(logGA: LogLiveShowCalendar?) {
        this.logGA = logGA
    }

    fun setViewClickListener(clickListener: ((String?) -> Unit)?) {
        this.viewClickListener = clickListener
    }

    /** --------------------------------------------------------------------------------
     * custom view
     * -------------------------------------------------------------------------------- */

    /**
     * constructor
     */

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * constructor
     */

    /**
     * lifecycle
     */

    override fun getLayoutId(): Int {
        return R.layout.live_show_calendar_date_row_view
    }

    override fun onViewCreated() {
        val app = CJmallApplication.getInstance()
        this.viewModel = LiveShowCalendarDateRowViewModel(app)
        binding.setViewModel(this.viewModel)
    }

    /**
     * lifecycle
     */

    /** --------------------------------------------------------------------------------
     * private
     * -------------------------------------------------------------------------------- */

    /**
     * viewModel
     */

    private fun observeViewModel() {
        // If these were not removed first, each extra setData call would add a duplicate observer,
        // and one click would then call the listener or open the popup once per registration.
        this.viewModel.selectedView.removeObservers(this)
        this.viewModel.todayView.removeObservers(this)
        this.viewModel.eventClickRowView.removeObservers(this)

        // The same selected flag goes to both text views and the root, so each view's state-based
        // drawables can react on their own.
        this.viewModel.selectedView.observe(this, Observer { selected ->
            binding.dateTextView.isSelected = selected
            binding.dayTextView.isSelected = selected
            listOf<View>(
                binding.root
            ).forEach {
                it.isSelected = selected
            }
        })

        this.viewModel.todayView.observe(this, Observer {
            // setToday refreshes drawable state only when the flag actually changes, so emitting
            // the same value again costs nothing.
            binding.dateTextView.setToday(it)
            binding.dayTextView.setToday(it)
        })

        this.viewModel.eventClickRowView.observe(this, EventObserver {
            // The log is sent before the enabled check, so clicks on disabled dates are logged
            // too.
            logGA?.sendClickDate()

            // A null enabled value counts as disabled; only an explicit true reaches the click
            // listener.
            if (this.viewModel.enabledView.value != true) {
                showDisabledDatePopup()
            } else {
                this.viewClickListener?.invoke(it)
            }
        })
    }

    /**
     * viewModel
     */

    private fun showDisabledDatePopup() {

        // Cannot be cancelled by back or an outside touch, so the user closes it with the confirm
        // button, whose handler is empty.
        CustomAlertDialog(context)
            .setMessage(context.getText(R.string.live_show_calendar_non_broadcast_alert))
            .setPositiveButton(context.getText(R.string.confirm)) {}
            .setCancelable(false)
            .show()

    }
}
