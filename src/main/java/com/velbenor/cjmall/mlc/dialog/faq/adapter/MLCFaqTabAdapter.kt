/*
 * Holds the FAQ tab view models and tracks which tab index is selected. setTabList routes each
 * view model's click callback into setClick. setClick moves the selected flag, rebinds all tabs
 * and passes the new index to the registered OnClickTabListener.
 */
package com.velbenor.cjmall.mlc.dialog.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.mlc.dialog.faq.viewmodel.MLCFaqTabItemViewModel

import app.databinding.TextTabItemBinding

class MLCFaqTabAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tabItemViewModels: ArrayList<MLCFaqTabItemViewModel> = ArrayList()

    /**
     * Index into tabItemViewModels. It must stay valid for the current list when setClick runs.
     */
    private var selectedPosition = 0
    private var onChangedTabListener: MLCFAQViewAdapter.OnClickTabListener? = null

    override fun getItemCount(): Int = tabItemViewModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TabViewHolder is ever created, so this check always passes.
        if (holder is TabViewHolder) {
            holder.bind(tabItemViewModels[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TextTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabViewHolder(binding)
    }

    fun setOnChangedTabListener(listener: MLCFAQViewAdapter.OnClickTabListener) {
        onChangedTabListener = listener
    }

    private class TabViewHolder(val binding: TextTabItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: MLCFaqTabItemViewModel) {
            binding.d(viewModel)
        }
    }

    fun setTabList(tabList: List<MLCFaqTabItemViewModel>) {
        // Only the index is reset here; the isTabSelected flags of the incoming view models are
        // kept as they are.
        selectedPosition = 0

        tabItemViewModels.clear()

        tabList.forEach {
            // The position passed back is the view model's own tabPosition, so it must match the
            // model's index in tabList.
            it.setClickListener { position ->
                setClick(position)
            }

            tabItemViewModels.add(it)
        }
    }

    /**
     * Tab Click 이벤트에 대한 처리
     */
    private fun setClick(position: Int) {
        // A click on the tab that is already selected does nothing. For example, if 0 is selected
        // and tab 2 is clicked, tab 2 becomes selected, tab 0 is cleared, selectedPosition becomes
        // 2 and the listener receives 2.
        if (position != selectedPosition) {
            tabItemViewModels[position].setSelected(true)
            tabItemViewModels[selectedPosition].setSelected(false)
            selectedPosition = position

            // All tabs are rebound so that both the old tab and the new tab show their updated
            // flags.
            notifyDataSetChanged()

            onChangedTabListener?.onClickTab(selectedPosition)
        }
    }
}
