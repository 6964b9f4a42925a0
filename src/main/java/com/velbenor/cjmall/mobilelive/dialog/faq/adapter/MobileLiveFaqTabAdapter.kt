/*
 * Keeps a single-selection tab bar. setTabList gives each tab view model a click lambda that
 * passes its position to setClick. setClick moves the selected flag, redraws the tabs and notifies
 * the listener; in MobileLiveFAQViewAdapter, that listener switches the pager page.
 */
package com.velbenor.cjmall.mobilelive.dialog.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FaqTabItemBinding
import com.velbenor.cjmall.mobilelive.dialog.faq.viewmodel.MobileLiveFaqTabItemViewModel

/**
 * 고객센터 탭 어댑터(FAQ/Q&A)
 */
class MobileLiveFaqTabAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must match the view model that starts selected; MobileLiveFAQViewAdapter marks index 0.
     */
    private var selectedPosition = 0
    private val tabItemViewModels = mutableListOf<MobileLiveFaqTabItemViewModel>()
    private var onChangedTabListener: MobileLiveFAQViewAdapter.OnClickTabListener? = null

    private fun setClick(position: Int) {
        // A click on the tab that is already selected does nothing, and the listener is not
        // called.
        if (position == selectedPosition) {
            return
        }

        // The position comes from the view model's click lambda and is used directly as a list
        // index.
        tabItemViewModels[position].selected = true
        tabItemViewModels[selectedPosition].selected = false
        selectedPosition = position
        // Rebinds every tab so that both the old and the new tab show their new selected state.
        this@MobileLiveFaqTabAdapter.notifyDataSetChanged()

        onChangedTabListener?.onClickTab(selectedPosition)
    }

    override fun getItemCount(): Int {
        return tabItemViewModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is TabViewHolder -> holder.bind(tabItemViewModels[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TabViewHolder(FaqTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setOnChangedTabListener(listener: MobileLiveFAQViewAdapter.OnClickTabListener) {
        this.onChangedTabListener = listener
    }

    /**
     * Resets the selection to 0 and does not notify; it is called before the adapter is attached
     * to the list.
     */
    fun setTabList(tabList: List<MobileLiveFaqTabItemViewModel>) {
        selectedPosition = 0
        tabItemViewModels.clear()
        tabList.forEach {
            // The lambda returns Unit explicitly to match the view model's click function type.
            it.clickListener = { position: Int ->
                setClick(position)
                Unit
            }
            tabItemViewModels.add(it)
        }
    }

    private class TabViewHolder(val binding: FaqTabItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: MobileLiveFaqTabItemViewModel) {
            binding.viewModel = viewModel
        }
    }
}
