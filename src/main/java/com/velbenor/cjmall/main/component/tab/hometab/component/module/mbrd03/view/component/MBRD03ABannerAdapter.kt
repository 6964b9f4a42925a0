/*
 * Feeds a RecyclerView with banner rows. setData replaces the held list, and onCreateViewHolder
 * wraps a new MBRD03ABannerRowView in an anonymous holder. onBindViewHolder then fills that row
 * from the list entry at the same position and sends taps to the listener with that position.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.view.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03.MBRD03AContentEntity

/**
 * 배너 모듈 어댑터
 */
class MBRD03ABannerAdapter(
    private val viewClickListener: OnPgmListItemClickListener // 배너 아이템 클릭 리스너
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the items. setData empties and refills it, and getItemCount
     * reports its size.
     */
    private val pgmList: MutableList<MBRD03AContentEntity> = mutableListOf() // 배너 아이템 목록

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object: RecyclerView.ViewHolder(MBRD03ABannerRowView(parent.context)) {
            // empty.
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bannerRowView = holder.itemView as? MBRD03ABannerRowView

        // The cast yields null for any other kind of item view, and then nothing is bound.
        bannerRowView?.apply {
            setData(pgmList[position])
            // The index passed is the position at bind time, for example 2 for the third banner.
            setOnClickListener { viewClickListener.onClick(position) }
        }
    }

    override fun getItemCount(): Int {
        return pgmList.size
    }

    fun setData(list: List<MBRD03AContentEntity>?) {
        pgmList.clear()
        // A null list leaves the adapter empty instead of keeping the previous items.
        if (list != null) {
            pgmList.addAll(list)
        }
    }
}
