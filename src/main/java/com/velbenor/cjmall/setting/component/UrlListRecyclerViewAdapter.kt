/*
 * Backs the URL list with its own list of strings. setData replaces all contents and redraws every
 * row. Each ViewHolder shows one URL and calls the shared onItemClick with it when its row is
 * tapped.
 */
package com.velbenor.cjmall.setting.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewDebugUrlListRowViewBinding

class UrlListRecyclerViewAdapter(
    private val onItemClick: (url: String) -> Unit
) : RecyclerView.Adapter<UrlListRecyclerViewAdapter.ViewHolder>() {
    val contentList = mutableListOf<String>()

    override fun getItemCount(): Int {
        return contentList.size
    }

    fun setData(urlList: List<String>) {
        contentList.clear()
        contentList.addAll(urlList)
        // No per-item change is tracked, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ViewDebugUrlListRowViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ViewHolder(itemBinding, onItemClick)
    }

    class ViewHolder(
        private val binding: ViewDebugUrlListRowViewBinding,
        private val onItemClick: (url: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(url: String) {
            binding.urlTextView.text = url
            // The listener is replaced on each bind, so a recycled row always reports the URL it
            // currently shows rather than an earlier one.
            binding.root.setOnClickListener {
                onItemClick(url)
            }
        }
    }
}
