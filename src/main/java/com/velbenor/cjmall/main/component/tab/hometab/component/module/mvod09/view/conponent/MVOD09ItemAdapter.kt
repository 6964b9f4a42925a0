/*
 * Feeds a looping pager with at most three items and reports a very large count, so that adapter
 * positions wrap around the same items. setData stores the shared module info and tab id, keeps up
 * to the first three items and refreshes. onBindViewHolder maps each position back to a real item
 * with a modulo and passes a 1-based index string to the item view. Until setData supplies at
 * least one item, the count is zero, so no binding can divide by an empty list size.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.conponent

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09AContentEntity

class MVOD09ItemAdapter : RecyclerView.Adapter<MVOD09ItemAdapter.MVOD09ItemViewHolder>() {

    private var model: MVOD09AContentEntity? = null
    private var moduleBaseInfoEntity:ModuleBaseInfoEntity? = null
    private var homeTabId: String?  = null
    /**
     * Replaced by a new list when setData has items, so callers holding the old reference do not
     * see later updates.
     */
    var itemList = ArrayList<ItemInfoEntity>()


    @SuppressLint("NotifyDataSetChanged")
    fun setData(model: MVOD09AContentEntity?, moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?) {
        this.model = model
        this.homeTabId = homeTabId
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        // Clearing first means that a null or empty model leaves the list empty, which drops the
        // count to 0.
        this.itemList.clear()
        // Only the first three items are used; five incoming items become items 0 to 2.
        val itemArray = model?.itemInfoList?.take(3)
        if (!itemArray.isNullOrEmpty()){
            this.itemList = ArrayList(itemArray)
        }
        notifyDataSetChanged()
    }

    /**
     * Reports INFINITY_PAGE, or 0 while itemList is empty, so the pager can keep scrolling
     * through the same few items.
     */
    override fun getItemCount(): Int {
        return if (itemList.isEmpty()) 0 else INFINITY_PAGE
    }

    override fun onBindViewHolder(holder: MVOD09ItemViewHolder, position: Int) {
        // Position 7 with three items maps to index 7 % 3 = 1 and is shown to the view as "2".
        holder.bind(itemList[position % itemList.size], moduleBaseInfoEntity, model, homeTabId, position % itemList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MVOD09ItemViewHolder {
        val cView = MVOD09ItemView(parent.context)
        // Sized to fill the RecyclerView parent, replacing the LinearLayout params that
        // MVOD09ItemView sets in its own init.
        cView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        return MVOD09ItemViewHolder(cView)
    }


    class MVOD09ItemViewHolder(val view: MVOD09ItemView):RecyclerView.ViewHolder(view) {
        fun bind(item: ItemInfoEntity, moduleApiTuple:ModuleBaseInfoEntity?,entity: MVOD09AContentEntity?, homeTabId: String?, position: Int) {
            view.setData(item, moduleApiTuple,entity, homeTabId, (position+1).toString())
        }
    }
    companion object {
        /**
         * With three items, 50000 positions repeat the set about 16666 times.
         */
        const val INFINITY_PAGE = 50000 /** 무한루프 재생을 위한 count **/
    }
}
