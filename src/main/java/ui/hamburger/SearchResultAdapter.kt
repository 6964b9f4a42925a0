/*
 * Feeds the hamburger menu's brand list to a RecyclerView and to a sticky-header handler, using
 * one list of HamburgerBrandModel entries for both. Each entry's brandType is turned into its enum
 * code in getItemViewType, and onCreateViewHolder turns that code back into a view built in code.
 * Binding passes the entry and the fragment listener only to views that are BaseLikeLayout. The
 * sticky handler reads the same list through getAdapterData and getStickyItemViewType, and
 * updateData swaps that list for every later call.
 */
package ui.hamburger

import tooltip.TooltipController
import hmb.loading.BrandLoadingView
import hmb.search.BrandSearchResultItemView
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brand.header.BlankBrandView
import app.brand.header.BrandListHeader
import app.brand.header.BrandListItemView
import app.brand.header.BrandStoreItemView
import app.brand.header.BrandStoreTitleView
import app.brand.header.BrandTitleView
import app.brand.header.ErrorView
import app.brand.header.ErrorZzimBrandView
import app.brand.header.NoZzimBrandView
import app.hamburger.ui.BaseLikeLayout
import com.ralnomex.ecomm.common.sticky.StickyAdapterHandler
import com.ralnomex.ecomm.common.sticky.item.StickyHeaderItem
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import hmb.newbrand.HamburgerNewBrandView
import ui.hamburger.brand.BrandSearchView

/**
 * @FileName : SearchResultAdapter.kt
 * @Description : 햄버거 메뉴 브랜드 목록 어댑터
 */

class SearchResultAdapter(private val context: Context, private var data: List<Any>, private val listener: HamburgerMenuFragment?) : RecyclerView.Adapter<SearchResultAdapter.BrandViewHolder>(), StickyAdapterHandler {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : BrandViewHolder {
        // Codes with no branch here, BRAND_LIST_BLANK and the -1 returned for an empty list, all
        // get a BlankBrandView.
        val view: View = when (viewType) {
            HamburgerMenuType.GNB_RECOMMEND_BRAND.code -> TooltipController(parent.context)
            HamburgerMenuType.NEW_RECOMMEND_BRAND.code -> HamburgerNewBrandView(parent.context)
            HamburgerMenuType.BRAND_LOADING.code ->  BrandLoadingView(parent.context)
            HamburgerMenuType.BRAND_LIST_SEARCH.code ->  BrandSearchView(parent.context)
            HamburgerMenuType.BRAND_LIST_HEADER.code ->  BrandListHeader(parent.context)
            HamburgerMenuType.BRAND_LIST_TITLE.code ->  BrandTitleView(parent.context)
            HamburgerMenuType.BRAND_LIST_ITEM.code ->  BrandListItemView(parent.context)
            HamburgerMenuType.BRAND_LIST_STORE_TITLE.code ->  BrandStoreTitleView(parent.context)
            HamburgerMenuType.BRAND_LIST_STORE_ITEM.code ->  BrandStoreItemView(parent.context)
            HamburgerMenuType.BRAND_LIST_ERROR.code ->  ErrorView(parent.context)
            HamburgerMenuType.BRAND_LIST_NO_ZZIM.code ->  NoZzimBrandView(parent.context)
            HamburgerMenuType.BRAND_SEARCH_RESULT_ITEM.code ->  BrandSearchResultItemView(parent.context)
            HamburgerMenuType.BRAND_ZZIM_LIST_ERROR.code ->  ErrorZzimBrandView(parent.context)
            else -> BlankBrandView(parent.context)
        }

        val brandViewHolder = BrandViewHolder(view)
        // Views built in code have no layout params of their own, so each row is given full width
        // and a height that wraps its content.
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

        return brandViewHolder
    }
    
    class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindBrand(brand: HamburgerBrandModel, listener: HamburgerMenuFragment?) {
            // Views that are not BaseLikeLayout receive nothing and keep the state they were built
            // with.
            if (itemView is BaseLikeLayout) {
                (itemView as BaseLikeLayout).bindBrandModel(brand, listener)
            }
        }
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: BrandViewHolder, position: Int) {
        // Every element of data must be a HamburgerBrandModel. Any other type makes this cast
        // throw a ClassCastException.
        holder.bindBrand(data[position] as HamburgerBrandModel, listener)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns the live list reference, so the sticky handler sees whatever updateData last set.
     */
    override fun getAdapterData(): List<Any> {
        return data
    }

    override fun getItemViewType(position: Int): Int {
        // With an empty list this returns -1, which onCreateViewHolder maps to a blank view. A
        // non-empty list is indexed directly, so the position must be in range.
        if (data.size == 0) {
            return -1
        }

        // Each enum constant maps to its own code, so the codes here must match the branches in
        // onCreateViewHolder for a row to get its intended view.
        return when ((data[position] as HamburgerBrandModel).brandType) {
            HamburgerMenuType.GNB_RECOMMEND_BRAND -> HamburgerMenuType.GNB_RECOMMEND_BRAND.code
            HamburgerMenuType.NEW_RECOMMEND_BRAND -> HamburgerMenuType.NEW_RECOMMEND_BRAND.code
            HamburgerMenuType.BRAND_LOADING -> HamburgerMenuType.BRAND_LOADING.code
            HamburgerMenuType.BRAND_LIST_SEARCH -> HamburgerMenuType.BRAND_LIST_SEARCH.code
            HamburgerMenuType.BRAND_LIST_HEADER -> HamburgerMenuType.BRAND_LIST_HEADER.code
            HamburgerMenuType.BRAND_LIST_TITLE -> HamburgerMenuType.BRAND_LIST_TITLE.code
            HamburgerMenuType.BRAND_LIST_ITEM -> HamburgerMenuType.BRAND_LIST_ITEM.code
            HamburgerMenuType.BRAND_LIST_STORE_TITLE -> HamburgerMenuType.BRAND_LIST_STORE_TITLE.code
            HamburgerMenuType.BRAND_LIST_STORE_ITEM -> HamburgerMenuType.BRAND_LIST_STORE_ITEM.code
            HamburgerMenuType.BRAND_LIST_BLANK -> HamburgerMenuType.BRAND_LIST_BLANK.code
            HamburgerMenuType.BRAND_LIST_ERROR -> HamburgerMenuType.BRAND_LIST_ERROR.code
            HamburgerMenuType.BRAND_LIST_NO_ZZIM -> HamburgerMenuType.BRAND_LIST_NO_ZZIM.code
            HamburgerMenuType.BRAND_SEARCH_RESULT_ITEM -> HamburgerMenuType.BRAND_SEARCH_RESULT_ITEM.code
            HamburgerMenuType.BRAND_ZZIM_LIST_ERROR -> HamburgerMenuType.BRAND_ZZIM_LIST_ERROR.code
        }
    }

    override fun getStickyItemViewType(position: Int): Int {
        // The cast throws if the element is not a HamburgerBrandModel, just as in bindItem.
        val item = data[position] as HamburgerBrandModel
        var viewType = -1

        // Sticky header items are matched by name and not by brandType. For example, a sticky
        // module type of "BRAND_LIST_TITLE" yields HamburgerMenuType.BRAND_LIST_TITLE.code.
        if (item is StickyHeaderItem) {
            // 스티키 모듈 타입 이름과 같은 메뉴 타입의 코드를 사용
            val stickyType = item.getStickyModuleType()
            try {
                val exists = ArrayList<HamburgerMenuType>()
                HamburgerMenuType.values().forEach {
                    if (it.name == stickyType) exists.add(it)
                }
                // A sticky type that names no constant yields -1. If several constants matched,
                // the first in declaration order would win.
                if(exists.isEmpty()){
                    viewType = -1
                }else{
                    viewType = exists[0].code
                }
            }catch (e: NullPointerException) {
                e.printStackTrace()
            }
        } else {
            // Items that are not sticky headers use their normal row view type.
            viewType = getItemViewType(position)
        }

        return viewType
    }

    fun updateData(fetch: List<Any>) {
        // The new list is used as given, with no copy. It becomes the source for item count, view
        // types, binding and sticky lookups.
        this.data = fetch;
    }
}
