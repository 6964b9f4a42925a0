/*
 * A RecyclerView ListAdapter that shows DisplayHmbCategoryOneDepth items as CategoryItemView rows.
 * submitCategories stores the logger and click listener and submits the list. Every bind passes
 * those stored values to the row, so rows bound before submitCategories get null for both.
 * updateList re-submits a list and then forces every row to rebind.
 */
package b2

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryOneDepth
import com.velbenor.cjmall.hmb.component.category.categorylist.HamburgerMenuCategoryListView
import com.velbenor.log.hmb.LogHamburgerMenu

class CategoryListAdapter :
    ListAdapter<DisplayHmbCategoryOneDepth, RecyclerView.ViewHolder>(diffCallback) {

    private var menuLogger: LogHamburgerMenu? = null

    private var categoryListener: HamburgerMenuCategoryListView.ParentSelectListener? = null

    companion object {
        /**
         * Items are matched by dpCateNm, so two entries with the same name count as the same item.
         * Content equality checks only isSelected, linkUrl and dpCateId, so a change in position
         * or childStartPosition alone does not rebind a row through the diff.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DisplayHmbCategoryOneDepth>() {

            override fun areItemsTheSame(
                oldItem: DisplayHmbCategoryOneDepth,
                newItem: DisplayHmbCategoryOneDepth
            ): Boolean {
                return oldItem.dpCateNm == newItem.dpCateNm
            }

            override fun areContentsTheSame(
                oldItem: DisplayHmbCategoryOneDepth,
                newItem: DisplayHmbCategoryOneDepth
            ): Boolean {
                return oldItem.isSelected == newItem.isSelected
                    && oldItem.linkUrl == newItem.linkUrl
                    && oldItem.dpCateId == newItem.dpCateId
            }

        }
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * There is one view type, and each holder gets a fresh CategoryItemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val ctx = parent.context
        val listLayout = CategoryItemView(ctx)
        return CategoryViewHolder(listLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CategoryViewHolder instances.
        bindItem(holder as CategoryViewHolder, position)
    }

    fun bindItem(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position), menuLogger, categoryListener)
    }

    fun submitCategories(
        list: List<DisplayHmbCategoryOneDepth>?,
        menuLogger: LogHamburgerMenu?,
        categoryListener: HamburgerMenuCategoryListView.ParentSelectListener
    ) {
        this.menuLogger = menuLogger
        this.categoryListener = categoryListener
        // The list may be null, which clears the adapter.
        submitList(list)
    }

    fun updateList(list: List<DisplayHmbCategoryOneDepth>?) {
        submitList(list)
        // This rebinds all rows even where the diff reports no change, for example when only
        // fields that areContentsTheSame ignores have changed.
        notifyDataSetChanged()
    }


    /**
     * The holder keeps the concrete row type so it can call its bind.
     */
    class CategoryViewHolder(private val view: CategoryItemView) : RecyclerView.ViewHolder(view) {

        fun bind(
            items: DisplayHmbCategoryOneDepth?,
            menuLogger: LogHamburgerMenu?,
            categoryListener: HamburgerMenuCategoryListView.ParentSelectListener?
        ) {
            view.bind(items, menuLogger, categoryListener)
        }
    }
}
