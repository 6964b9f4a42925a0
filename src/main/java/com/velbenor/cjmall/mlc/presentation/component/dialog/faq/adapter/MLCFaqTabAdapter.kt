/*
 * Runs the FAQ tab strip. setTabList stores the tab view models, picks the starting index and
 * routes each view model's click into setClick. setClick moves the selection, redraws all tabs and
 * reports the new index to the registered listener. The myFaqSelected flag is stored once and
 * passed to every bind, where it controls the new flag on the tab whose title matches the
 * mobile_live_qna string.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.faq.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextTabItemBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.MLCFAQViewAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel.MLCFaqTabItemViewModel

class MLCFaqTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tabItemViewModels = ArrayList<MLCFaqTabItemViewModel>()

    private var onChangedTabListener: MLCFAQViewAdapter.OnClickTabListener? = null
    /**
     * Index of the tab currently marked selected; setClick depends on it to know which view model
     * to deselect.
     */
    private var selectedPosition = 0
    private var myFaqSelected = false

    override fun getItemCount(): Int {
        return tabItemViewModels.size
    }

    /**
     * handle click listener. change selected position and selectedViewModel
     * @param position
     */

    private fun setClick(position: Int) {
        // A click on the tab that is already selected does nothing and does not notify the
        // listener. For example, with tab 0 selected, a click on 2 selects tab 2, deselects tab 0,
        // stores 2 and reports 2 to the listener.
        if (position != selectedPosition) {
            tabItemViewModels[position].setSelected(true)
            tabItemViewModels[selectedPosition].setSelected(false)
            selectedPosition = position

            notifyDataSetChanged()
            onChangedTabListener?.onClickTab(selectedPosition)
        }
    }

    /**
     * set tab Data
     * @param tabList
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setTabList(tabList: List<MLCFaqTabItemViewModel>, myFaqSelected : Boolean) {

        // Two or more tabs with myFaqSelected start at index 1; a single tab, or myFaqSelected
        // false, starts at 0. This method calls neither setSelected nor notify, so how selected
        // each tab looks depends on the view models as they were passed in.
        selectedPosition = if (tabList.size > 1 && myFaqSelected) 1 else 0

        tabItemViewModels.clear()
        this@MLCFaqTabAdapter.myFaqSelected = myFaqSelected

        for (i in tabList.indices) {
            // The position comes from the view model's own callback, and setClick uses it directly
            // as an index into tabItemViewModels.
            tabList[i].setClickListener { position ->
                setClick(position)
            }

            tabItemViewModels.add(tabList[i])
        }

    }

    /**
     * set OnChanged Tab Listener
     * @param listener
     */
    fun setOnChangedTabListener(listener: MLCFAQViewAdapter.OnClickTabListener) {
        onChangedTabListener = listener
    }

    private class TabViewHolder(val binding: TextTabItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: MLCFaqTabItemViewModel, myFaqSelected : Boolean) {
            binding.viewModel = viewModel
            // The flag shows only when the title equals the mobile_live_qna string and
            // myFaqSelected is true; otherwise it is GONE.
            binding.newFlag.visibility = when (viewModel.title == binding.root.context.getString(AppResources.string.mobile_live_qna) && myFaqSelected) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextTabItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        return TabViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TabViewHolder)?.bind(tabItemViewModels[position], myFaqSelected)
    }

}
