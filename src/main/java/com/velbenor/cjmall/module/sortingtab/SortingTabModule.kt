/*
 * Builds a horizontally scrolling tab strip inside a ConstraintLayout. The constructor inflates
 * the tab layout, binds it and adds it as a child. It then gives the list a horizontal
 * LinearLayoutManager, the shared adapter and this object as its move listener. Callers then call
 * initData to load the tabs. Each tap updates the adapter's selection before the caller's callback
 * runs, and the list is asked to scroll the starting tab to the center without animation.
 */
package com.velbenor.cjmall.module.sortingtab

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.common.view.CustomRecyclerView

import app.databinding.SortingTabBinding7 as SortingTabBinding

abstract class SortingTabModule : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {

    protected val sortingTabAdapter = SortingTabAdapter()

    protected val binding: SortingTabBinding

    val sortingTabView: SortingTabRecyclerView
        get() = binding.sortingTabs

    constructor(context: Context) : super(context) {
        // The layout is inflated with no parent, so its root gets no layout params from the XML;
        // the next line sets MATCH_PARENT explicitly before the view is added.
        val view = LayoutInflater.from(context).inflate(AppResources.layout.module_sorting_tab, null)
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        binding = SortingTabBinding.bind(view)

        addView(view)

        binding.sortingTabs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.sortingTabs.adapter = sortingTabAdapter
        binding.sortingTabs.setOnDetectedMoveListener(this)
    }

    /**
     * Does nothing here; as a non-final override it stays open for subclasses to react to
     * horizontal moves.
     */
    override fun onDetectedMoveX() {

    }

    fun initData(dataList: List<SortingTabInfo>, selectedPosition: Int, itemClickListener: (position: Int, info: SortingTabInfo) -> Unit) {
        sortingTabAdapter.setData(dataList, selectedPosition, { position, info ->
            sortingTabAdapter.setSelectedPosition(position)
            // When info is null, the labelled return leaves only the lambda: the selection has
            // already moved, but the caller's listener is skipped.
            itemClickListener(position, info ?: return@setData)
        })

        scrollToCenter(selectedPosition, false)
    }

    fun scrollToCenter(position: Int, smoothScroll: Boolean) {
        binding.sortingTabs.scrollToCenter(position, smoothScroll)
    }

    fun setSortingType(sortingType: SortingTabRecyclerView.SortingType) {
        binding.sortingTabs.sortingType = sortingType
    }

    /**
     * Marked final so subclasses cannot change how the inflated child is attached.
     */
    final override fun addView(view: View) {
        super.addView(view)
    }
}
