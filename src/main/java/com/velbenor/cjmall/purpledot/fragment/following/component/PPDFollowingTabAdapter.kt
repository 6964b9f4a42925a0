/*
 * Holds the list of following entities and shows each one as a PPDFollowingTabRowView, while
 * tracking one selected position. setFollowingList replaces the data and resets the selection to
 * the first item. A click on a row moves the selection, redraws the old and new rows, and passes
 * the entity, its position and whether the selection changed to tabClickListener.
 */
package com.velbenor.cjmall.purpledot.fragment.following.component

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.purpledot.page.following.entity.PPDFollowingEntity
import com.velbenor.cjmall.extention.setSafeOnClickListener


/**
 * 구독하기 adapter
 */
internal class PPDFollowingTabAdapter(private val tabClickListener: (PPDFollowingEntity, Int, Boolean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val followingList: ArrayList<PPDFollowingEntity> =
        ArrayList()

    /**
     * Index of the highlighted tab. It starts at 0 and is set back to 0 by each setFollowingList
     * call.
     */
    private var isSelectedPosition = 0

    override fun getItemCount() =
        followingList.size

    /**
     * Reads the entity at the selected index, so calling this while the list is empty throws
     * IndexOutOfBoundsException.
     */
    fun getSelectedTabData() = followingList[isSelectedPosition]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as? PPDFollowingTabRowView)?.apply {
            // A row is drawn as selected only when its position equals isSelectedPosition.
            setData(followingList[position], isSelectedPosition == position)
            setSafeOnClickListener {
                onClickedTab(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(PPDFollowingTabRowView(parent.context)) {}
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFollowingList(list: List<PPDFollowingEntity>) {
        followingList.clear()
        followingList.addAll(list)
        isSelectedPosition = 0
        notifyDataSetChanged()
    }

    private fun onClickedTab(position: Int) {
        // Example: with tab 0 selected, a click on tab 2 refreshes rows 0 and 2 and calls the
        // listener with (item 2, 2, true). Clicking tab 2 again redraws nothing and calls it with
        // (item 2, 2, false).
        if (position != isSelectedPosition) {
            // The old row is notified before the index changes, so it redraws as unselected.
            notifyItemChanged(isSelectedPosition)
            isSelectedPosition = position
            notifyItemChanged(isSelectedPosition)
            tabClickListener(followingList[position], position, true)
        } else {
            tabClickListener(followingList[position], position, false)
        }
    }
}
