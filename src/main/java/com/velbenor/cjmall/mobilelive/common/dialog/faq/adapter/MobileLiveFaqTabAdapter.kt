/*
 * Keeps a row of FAQ tabs and tracks which one is selected. setTabList registers setClick as each
 * item's click listener, so a tap on a tab view model comes back here with its position. setClick
 * moves the selected flag, redraws the list and reports the new position to the listener set
 * through setOnChangedTabListener.
 */
package com.velbenor.cjmall.mobilelive.common.dialog.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.MobileLiveFaqTabBinding
import com.velbenor.cjmall.mobilelive.common.dialog.faq.viewmodel.MobileLiveFaqTabItemViewModel

class MobileLiveFaqTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tabItemViewModels: ArrayList<MobileLiveFaqTabItemViewModel> = ArrayList()
    /**
     * Index of the selected tab. setTabList resets it to 0 and leaves the items' own flags as they
     * were given.
     */
    private var selectedPosition: Int = 0

    private var onChangedTabListener: MobileLiveFAQViewAdapter.OnClickTabListener? = null

    override fun getItemCount(): Int {
        return tabItemViewModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is TabViewHolder) {
            holder.bind(tabItemViewModels[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tabViewHolder = TabViewHolder(MobileLiveFaqTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        return tabViewHolder
    }

    fun setOnChangedTabListener(listener: MobileLiveFAQViewAdapter.OnClickTabListener) {
        onChangedTabListener = listener
    }

    fun setTabList(tabList: List<MobileLiveFaqTabItemViewModel>) {
        selectedPosition = 0
        tabItemViewModels.clear()

        tabList.forEach { item ->
            item.setClickListener { position ->
                setClick(position)
            }
            tabItemViewModels.add(item)
        }
    }


    private class TabViewHolder(val binding: MobileLiveFaqTabBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            viewModel: MobileLiveFaqTabItemViewModel
        ) {
            binding.setViewModel(viewModel)
        }

    }

    private fun setClick(position: Int) {

        // A tap on the tab that is already selected changes nothing and is not reported. The whole
        // list is redrawn because two rows change: the new selection and the old one.
        if(position != selectedPosition) {
            tabItemViewModels[position].setSelected(true)
            tabItemViewModels[selectedPosition].setSelected(false)
            selectedPosition = position
            notifyDataSetChanged()

            onChangedTabListener?.onClickTab(selectedPosition)
        }

    }
}
