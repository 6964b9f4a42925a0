/*
 * Renders the TV ranking category tabs as icon-and-text rows backed by TvRankingTabModel. The
 * selected index lives in the model, and this adapter's selectedPosition reads and writes
 * model.selectedPosition. selectCategoryTab moves the isSelected flag from the old tab to the new
 * one and redraws every row. Tapping a tab calls scrollTo with its SubTitleEntity and logs the
 * click, but does not change the selection itself.
 */
package com.velbenor.cjmall.module.adapter.tv.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextRowBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.tab.component.home.entity.common.SubTitleEntity
import com.velbenor.cjmall.module.model.tv.ranking.TvRankingTabCategory
import com.velbenor.cjmall.module.model.tv.ranking.TvRankingTabModel
import com.velbenor.log.tv.ranking.LogTvRanking

class TvRankingTabAdapter(
    val scrollTo: (data: SubTitleEntity) -> Unit,
    val model: TvRankingTabModel
): RecyclerView.Adapter<TvRankingTabAdapter.IconTextCategoryHolder>() {

    /**
     * This is the model's list taken at construction, and isSelected flags are changed on these
     * shared objects directly.
     */
    val tabList = model.tabList
    var selectedPosition: Int
    get() = model.selectedPosition
    set(value) {
        model.selectedPosition = value
    }

    override fun getItemCount() = tabList.size

    /**
     * The old index is saved first because the setter overwrites the model's value. Selecting 2
     * while 0 is selected clears tab 0 and sets tab 2. Both indices must be in range or indexing
     * throws.
     */
    fun selectCategoryTab(position: Int) {
        val temp = selectedPosition
        selectedPosition = position
        tabList[temp].isSelected = false
        tabList[selectedPosition].isSelected = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: IconTextCategoryHolder, position: Int) {
        holder.setData(tabList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconTextCategoryHolder {
        val binding: IconTextRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            AppResources.layout.module_icon_text_rowview,
            null,
            true
        )

        return IconTextCategoryHolder(binding)
    }

    inner class IconTextCategoryHolder(val binding: IconTextRowBinding): RecyclerView.ViewHolder(binding.root) {
        fun setData(
            category: TvRankingTabCategory
        ) {
            // Both container and text get the selected state, so state-dependent backgrounds or
            // colours on either view follow the tab.
            binding.container.isSelected = category.isSelected
            binding.text.isSelected = category.isSelected
            binding.icon.setImageResource(category.resourceId)
            binding.text.text = category.title
            // The listener is set again on every bind so a recycled holder acts on the category it
            // currently shows.
            binding.container.setOnClickListener {
                scrollTo(category.subTitleEntity)
                LogTvRanking(category.homeTabId)
                    .clickCategoryTab(category.moduleApiTuple, category.title)
            }
        }
    }
}
