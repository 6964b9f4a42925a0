/*
 * Shows DisplayHmbCategoryTwoDepth entries in a RecyclerView and picks a row view class from each
 * entry's categoryType code. Callers pass the list and a LogHamburgerMenu together through
 * submitItems; the logger is stored and handed to every row when it binds. ItemDiffCallback treats
 * rows with the same dpCateNm as the same item, and as unchanged when linkUrl and dpCateId also
 * match.
 */
package solsaDex

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryTwoDepth
import com.velbenor.cjmall.domain.hmb.entity.HamburgerTwoDepthCategoryType
import com.velbenor.cjmall.hmb.component.category.categorylist.component.CategoryListItemView
import com.velbenor.log.hmb.LogHamburgerMenu

class CategoryListAdapter : ListAdapter<DisplayHmbCategoryTwoDepth, CategoryListAdapter.CategoryViewHolder>(diffCallback) {

    private var logger: LogHamburgerMenu? = null

    companion object {
        private val diffCallback = ItemDiffCallback()
    }

    /**
     * The logger is stored before submitList, so rows bound after the diff get the new one; rows
     * the diff finds unchanged are not rebound and keep the logger they already had.
     */
    fun submitItems(list: List<DisplayHmbCategoryTwoDepth>?, logger: LogHamburgerMenu?) {
        this.logger = logger
        submitList(list)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun bindItem(holder: CategoryViewHolder, position: Int) {
        holder?.bind(getItem(position), logger)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * The view type is the entry's categoryType code, which onCreateViewHolder maps back to a row
     * class.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).categoryType.code
    }

    /**
     * DIV, TITLE and EMPTY codes get their own views; any other code falls back to
     * ListCategoryView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view: CategoryListItemView = when (viewType) {
            HamburgerTwoDepthCategoryType.DIV.code -> DivCategoryView(parent.context)
            HamburgerTwoDepthCategoryType.TITLE.code -> TitleCategoryView(parent.context)
            HamburgerTwoDepthCategoryType.EMPTY.code -> EmptyCategoryView(parent.context)
            else -> ListCategoryView(parent.context)
        }

        return CategoryViewHolder(view)
    }

class CategoryViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    fun bind(depth: DisplayHmbCategoryTwoDepth?, menu: LogHamburgerMenu?) {
        // Every holder built by onCreateViewHolder wraps a CategoryListItemView, so the cast
        // succeeds for those holders.
        val listItemView = view as CategoryListItemView
        listItemView.bind(depth, menu)
    }
}

private class ItemDiffCallback : DiffUtil.ItemCallback<DisplayHmbCategoryTwoDepth>() {
    /**
     * Identity is the name alone, so a renamed entry shows up as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: DisplayHmbCategoryTwoDepth, newItem: DisplayHmbCategoryTwoDepth): Boolean {
        return hasSameName(oldItem, newItem)
    }

    /**
     * Called only for items with the same dpCateNm; changes to fields other than linkUrl and
     * dpCateId do not cause a rebind.
     */
    override fun areContentsTheSame(oldItem: DisplayHmbCategoryTwoDepth, newItem: DisplayHmbCategoryTwoDepth): Boolean {
        return hasSameContents(oldItem, newItem)
    }

    private fun hasSameName(oldItem: DisplayHmbCategoryTwoDepth, newItem: DisplayHmbCategoryTwoDepth): Boolean {
        return oldItem.dpCateNm == newItem.dpCateNm
    }

    private fun hasSameContents(oldItem: DisplayHmbCategoryTwoDepth, newItem: DisplayHmbCategoryTwoDepth): Boolean {
        return oldItem.linkUrl == newItem.linkUrl
                && oldItem.dpCateId == newItem.dpCateId
    }
}
}
