/*
 * Feeds tester entries to an endlessly looping pager, building one DM0079ATesterPageView per page
 * and binding it to its entry and the shared listener and timer view model. setData replaces the
 * entries and redraws every page. setInterface must run before pages are bound, or the pages
 * receive null collaborators.
 */
package com.velbenor.cjmall.tester.dm0079.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.tester.dm0079.DM0079ATesterListener
import com.velbenor.cjmall.tester.dm0079.data.DM0079AItemEntity
import com.velbenor.common.timer.TimerViewModel

/**
 * Tester Adapter
 *
 */
class DM0079ATesterAdapter : InfiniteViewPager2Util.Adapter<RecyclerView.ViewHolder, DM0079AItemEntity>() {

    private val itemList: ArrayList<DM0079AItemEntity> = ArrayList()
    override fun getItemList(): ArrayList<DM0079AItemEntity> {
        return itemList
    }

    /**
     * The looping base pads the list with offsetItemLimit extra items at each end once there is
     * more than one item, so both pads are subtracted to get the real count. For example, if
     * offsetItemLimit is 2, an itemCount of 7 gives 3.
     */
    @Synchronized
    fun getOriginalItemCount(): Int {
        return if (itemCount > 1) {
            itemCount - offsetItemLimit * 2
        } else {
            itemCount
        }
    }

    private var listener: DM0079ATesterListener? = null
    private var timerViewModel: TimerViewModel? = null

    @Synchronized
    fun setData(dataList: ArrayList<DM0079AItemEntity>?) {
        // Clearing first means a null dataList leaves the pager empty rather than keeping stale
        // entries.
        getItemList().clear()
        dataList?.let {
            // A copy is handed to setItemList, so later changes the caller makes to its own list
            // do not reach the adapter.
            val dList = ArrayList<DM0079AItemEntity>(dataList)
            setItemList(dList)
        }
        notifyDataSetChanged()
    }

    fun setInterface(listener: DM0079ATesterListener?, viewModel: TimerViewModel?) {
        this.listener = listener
        this.timerViewModel = viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DM0079ATesterPageView(parent.context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.run {
            // The position indexes straight into the padded list, so positions and list indices
            // must stay in step.
            view.setData(getItemList()[position], listener, timerViewModel)
        }
    }

    class ViewHolder(val view: DM0079ATesterPageView) : RecyclerView.ViewHolder(view)
}
