/*
 * Feeds brand entries to a looping pager. setData stores the module model and home tab id,
 * replaces the item list and refreshes the pager. Each bind maps the pager position onto one entry
 * and passes it to a new item view through the inner holder. The stored model and its module API
 * tuple go along with the entry, so setData must run before binding shows anything.
 */
package com.velbenor.cjmall.brand.dmbr02.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.brand.dmbr02.DMBR02Model
import com.velbenor.cjmall.common.util.InfiniteViewPager2Util

class DMBR02BrandProductAdapter : InfiniteViewPager2Util.Adapter<RecyclerView.ViewHolder, BrandEntities.PersonalRepBrandInfo>() {

    /**
     * Backing list returned by getItemList; setData clears it in place rather than replacing it.
     */
    private val itemList = arrayListOf<BrandEntities.PersonalRepBrandInfo>()

    private var model : DMBR02Model? = null

    private var homeTabId: String? = null

    override fun getItemList(): ArrayList<BrandEntities.PersonalRepBrandInfo> {
        return itemList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Wrap the position so paging can loop over the items
        val index = position % itemCount
        (holder as? DMBR02ContentsRowViewHolder)?.bind(
            model = model,
            repBrandInfo = getItemList()[index],
            moduleApiTuple = model?.moduleApiTuple as BrandBaseModel.ModuleApiTuple?,
            homeTabId = homeTabId
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val bannerRowItemView = DMBR02RecommendationItemView(context)
        return DMBR02ContentsRowViewHolder(bannerRowItemView)
    }

    /**
     * The list is cleared before the copy, so a null or empty list leaves the adapter with no
     * entries instead of keeping the old ones. A non-empty list is passed on as a new ArrayList
     * copy of the caller's list.
     */
    fun setData(model: DMBR02Model?, homeTabId: String?, dataList: ArrayList<BrandEntities.PersonalRepBrandInfo>?) {
        this.model = model
        this.homeTabId = homeTabId
        getItemList().clear()
        if (!dataList.isNullOrEmpty()) {
            setItemList(ArrayList(dataList))
        }
        notifyDataSetChanged()
    }

    /**
     * Holds one item view and only forwards the bind arguments to it.
     */
    class DMBR02ContentsRowViewHolder(
        val view: DMBR02RecommendationItemView
    ) : RecyclerView.ViewHolder(view) {

        fun bind(
            model: DMBR02Model?,
            repBrandInfo: BrandEntities.PersonalRepBrandInfo?,
            moduleApiTuple: BrandBaseModel.ModuleApiTuple?,
            homeTabId: String?
        ) {
            view.setData(model, repBrandInfo, moduleApiTuple, homeTabId)
        }
    }

}
