/*
 * Feeds product entries into an InfiniteViewPager2Util pager adapter. Each page is a full-size
 * ProductInfoView03 held by the nested ViewHolder, which binds one ItemInfoEntity and turns off
 * the gift, tomorrow, Naver Pay point, card price, tax and rental badge parts. setData replaces
 * the list contents and then redraws every page.
 */
package com.velbenor.cjmall.media.feed.shorts.component.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03

class BottomFeedProductViewAdapter (
    private val itemList: ArrayList<ItemInfoEntity> = ArrayList()
) : InfiniteViewPager2Util.Adapter<RecyclerView.ViewHolder, ItemInfoEntity>() {

    override fun getItemList(): ArrayList<ItemInfoEntity> {
        return this.itemList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is skipped and left unbound. The position indexes straight
        // into the held list, so it must be below the list size.
        val viewHolder = holder as? ViewHolder
        viewHolder?.setData(getItemList()[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ProductInfoView03(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(view)
    }

    fun setData(dataList: List<ItemInfoEntity>?) {
        // The held list is cleared first, so a null argument leaves the pager empty. A non-null
        // list is copied into a new ArrayList before it is handed to setItemList.
        getItemList().clear()
        dataList?.let{
            setItemList(ArrayList(it))
        }
        notifyDataSetChanged()
    }

    class ViewHolder(val view: ProductInfoView03): RecyclerView.ViewHolder(view) {
        fun setData(itemInfoEntity: ItemInfoEntity) {
            view.setData(itemInfoEntity, 2)
            view.setVisibleComponent(
                isGift = false, isTomorrow = false, isNaverPayPoint = false,
                isCardPrice = false, isTax = false, isRentalBadge = false
            )
        }
    }

}
