/*
 * Builds the rows of a RecyclerView of products as one flat list. setData fills that list with a
 * top spacer, an optional brand header, product rows in list or grid form separated by spacers,
 * and a bottom spacer. getItemViewType returns each row's ViewType.typeId. onCreateViewHolder maps
 * that id to a row view, or to a blank View of fixed height. onBindViewHolder passes the live
 * flag, live detail info and the ticker's twoSecondsTicker to product holders. setData must run
 * before any product row is bound, because ticker is lateinit and is only assigned there.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mlc.common.model.BrandInfo
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.manager.OrderBottomSheetTicker
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.rowview.MLCProductBrandView
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.rowview.MLCProductGridTypeRowView
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.rowview.MLCProductListTypeRowView
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.viewholder.BlankViewHolder
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.viewholder.BrandViewHolder
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.viewholder.GridTypeViewHolder
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.viewholder.ListTypeViewHolder

class MLCProductListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val LIST = "LIST"
        const val GRID = "GRID"
    }

    /**
     * Assigned and started only in setData; binding a product row before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ticker : OrderBottomSheetTicker
    private var itemDispTpCd: String? = GRID
    /**
     * The adapter position of a row is its index in this list, which setData clears and rebuilds
     * on each call with a non-null item list.
     */
    private var listingList = ArrayList<ProductListingItem>()
    private var isLive = false
    private var liveDetailInfo: MobileLivePgmDetailInfo? = null

    override fun getItemCount(): Int {
        return listingList.size
    }

    override fun getItemViewType(position: Int): Int {
        return listingList[position].viewType.typeId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listingList[position]
        val viewType = item.viewType
        // A holder gets data only when its class matches the row's ViewType; blank rows fall
        // through to else and need no binding.
        when (viewType) {
            ViewType.LIST_ITEM -> {
                if (holder is ListTypeViewHolder) {
                    holder.setData(isLive, liveDetailInfo, item, ticker.twoSecondsTicker)
                }
            }
            ViewType.GRID_ITEM -> {
                if (holder is GridTypeViewHolder) {
                    holder.setData(isLive, liveDetailInfo, item, ticker.twoSecondsTicker)
                }
            }
            ViewType.BRAND -> {
                if (holder is BrandViewHolder) {
                    holder.setData(item.brandInfo, isLive, liveDetailInfo)
                }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == ViewType.LIST_ITEM.typeId -> {
                ListTypeViewHolder(MLCProductListTypeRowView(parent.context))
            }
            viewType == ViewType.GRID_ITEM.typeId -> {
                GridTypeViewHolder(MLCProductGridTypeRowView(parent.context))
            }
            viewType == ViewType.BRAND.typeId -> {
                BrandViewHolder(MLCProductBrandView(parent.context))
            }
            else -> {
                // Blank rows are plain Views as wide as the parent, with dp heights BOTTOM 40, TOP
                // 8, LIST 12 and GRID 24; any other id gives height 0.
                val height = when {
                    viewType == ViewType.BOTTOM_BLANK.typeId -> {
                        ConvertUtil.dpToPixel(parent.context, 40)
                    }
                    viewType == ViewType.TOP_BLANK.typeId -> {
                        ConvertUtil.dpToPixel(parent.context, 8)
                    }
                    viewType == ViewType.LIST_BLANK.typeId -> {
                        ConvertUtil.dpToPixel(parent.context, 12)
                    }
                    viewType == ViewType.GRID_BLANK.typeId -> {
                        ConvertUtil.dpToPixel(parent.context, 24)
                    }
                    else -> 0
                }
                val view = View(parent.context).apply {
                    layoutParams =  ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height
                    )
                }
                BlankViewHolder(view)
            }
        }
    }

    fun setData(
        isLive: Boolean,
        itemDispTpCd: String?,
        liveDetailInfo: MobileLivePgmDetailInfo?,
        itemList: ArrayList<MLCItemEntity>?,
        brandInfo: BrandInfo?,
        ticker: OrderBottomSheetTicker
    ) {
        // A null list returns before anything is assigned, so the previous rows, ticker and flags
        // stay as they were.
        if(itemList == null) {
            return
        }
        this.ticker = ticker
        this.ticker.startTimer()
        this.isLive = isLive
        // A null display code is stored as LIST. The item type below tests the raw parameter, so
        // null also gives LIST_ITEM, and only an exact "GRID" gives grid rows.
        this.itemDispTpCd = itemDispTpCd ?: LIST
        this.liveDetailInfo = liveDetailInfo
        this.listingList.clear()
        this.listingList.add(
            ProductListingItem(
                viewType = ViewType.TOP_BLANK
            )
        )

        // The brand header is followed by a LIST_BLANK spacer, even in grid mode.
        brandInfo?.let {
            this.listingList.add(
                ProductListingItem(
                    viewType = ViewType.BRAND, brandInfo = it
                )
            )
            this.listingList.add(ProductListingItem(viewType = ViewType.LIST_BLANK))
        }
        val viewType = if (itemDispTpCd == GRID) {
            ViewType.GRID_ITEM
        } else {
            ViewType.LIST_ITEM
        }

        // displayIndex is 1-based. itemLink uses toString on a nullable chain, so a missing
        // itemBaseInfo or itemLink becomes the text "null".
        itemList.forEachIndexed { index, mlcItemEntity ->
            listingList.add(
                ProductListingItem(
                    liveDetailInfo,
                    mlcItemEntity,
                    mlcItemEntity.itemBaseInfo?.itemLink.toString(),
                    viewType,
                    index + 1
                )
            )
            // No spacer follows the last item. With 5 grid items, indices 1 and 3 add GRID_BLANK,
            // giving TOP, i1, i2, GRID, i3, i4, GRID, i5, BOTTOM. With 3 list items, the result is
            // i1, LIST, i2, LIST, i3. An empty list leaves only TOP, the optional brand rows and
            // BOTTOM.
            if(index != itemList.size - 1) {
                if(viewType == ViewType.GRID_ITEM) {
                    // grid shows two items per row, so a spacer follows each completed row
                    if (index % 2 == 1) {
                        listingList.add(ProductListingItem(viewType = ViewType.GRID_BLANK))
                    }
                } else {
                    listingList.add(ProductListingItem(viewType = ViewType.LIST_BLANK))
                }
            }
        }
        listingList.add(ProductListingItem(viewType = ViewType.BOTTOM_BLANK))
    }

    /**
     * getItemViewType returns these typeId values and onCreateViewHolder compares against them, so
     * each must stay distinct.
     */
    enum class ViewType(val typeId: Int) {
        TOP_BLANK(0),
        LIST_ITEM(1),
        GRID_ITEM(2),
        BRAND(3),
        BOTTOM_BLANK(4),
        GRID_BLANK(5),
        LIST_BLANK(6)
    }

    /**
     * Blank rows set only viewType. Product rows fill the live info, entity, link, view type and
     * display index.
     */
    data class ProductListingItem(
        val liveDetailInfo: MobileLivePgmDetailInfo? = null,
        val mlcItemEntity: MLCItemEntity? = null,
        val itemLink: String? = null,
        val viewType: ViewType,
        val displayIndex: Int = 0,
        var kbfIndex: Int = 0,
        val brandInfo: BrandInfo? = null
    )
}
