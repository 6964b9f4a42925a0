/*
 * Shows the product now on live broadcast in a bottom bar: its name, its price and a badge
 * counting further products. updateMobileLiveInfo caches the first product in currentItem and
 * skips redrawing when the next update has the same itemCode and sloutHltYn. Price views go to
 * CommonItemPriceInfoManager through a string-keyed map, and a buy click asks the context to show
 * the item list.
 */
package com.velbenor.cjmall.mobilelive.bottomview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.MobileLiveProductViewBinding
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.model.MobileLiveItemInfo
import com.velbenor.cjmall.mobilelive.model.MobileLiveItemListInfo
import com.velbenor.cjmall.module.manager.CommonItemPriceInfoManager
import com.velbenor.cjmall.module.model.ItemPriceInfo

import java.util.HashMap

class MobileLiveProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MobileLiveProductViewBinding = DataBindingUtil
        .inflate<MobileLiveProductViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_product_view,
            this,
            true
        ).apply {
            view = this@MobileLiveProductView
    }

    // 생방송중 상품
    private var currentItem : MobileLiveItemListInfo? = null
    private var isCounsel = false //상담중

    private fun isShowMobileLiveUI(isShow : Boolean) {
        binding.liveLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Only a context implementing ItemListViewListener reacts; the view argument is unused.
     */
    fun onClickBuy(view : View?) {
        (context as? MobileLiveConstants.ItemListViewListener)?.itemListViewVisibilityChanged(true)
    }

    /**
     * A null price leaves the shown price views unchanged.
     */
    private fun setItemPrice(itemPriceInfo : ItemPriceInfo?) {
        if(itemPriceInfo == null) {
            return
        }
        binding.layoutItemInfo.run {
            // The manager receives these views only through this map, with the whole item info
            // root under customerPriceLayout.
            val priceMap = HashMap<String, View>().apply {
                put("customerPriceLayout", iteminfoRoot)
                put("customerPrice", customerPrice)
                put("label", label)
                put("rate", rate)
                put("priceUnit", priceUnit)
                put("salePrice", salePrice)
                put("singleLabel", singleLabel)
            }

            CommonItemPriceInfoManager(context, priceMap).run {
                this.setItemPrice(itemPriceInfo)
            }
        }
    }

    fun updateMobileLiveInfo(info : MobileLiveItemInfo) {
        // Stays null only when nowItemInfo is null, which the final block uses to clear the cache
        // and hide the live layout; it is never set to true.
        var isVisibleLiveLayout : Boolean? = null
        //하단에 위치한 상품
        info.nowItemInfo?.let { nowItemInfo ->
            nowItemInfo.size?.let { size ->
                if (size > 1) {
                    // Counts items beyond the first, e.g. size 3 shows +2; size 1 or 0 hides the
                    // badge and a null size leaves it as it was.
                    binding.countText.text = "+${(size - 1)}"
                    binding.badgeLayout.visibility = View.VISIBLE
                } else {
                    binding.badgeLayout.visibility = View.GONE
                }
            }
            isVisibleLiveLayout = false

            // TextUtils.equals treats two nulls as equal, so an empty list with nothing cached
            // also returns here and leaves the layout untouched.
            if (TextUtils.equals(currentItem?.itemCode, nowItemInfo.getOrNull(0)?.itemCode) &&
                TextUtils.equals(currentItem?.sloutHltYn, nowItemInfo.getOrNull(0)?.sloutHltYn)) {
                return
            }
            isShowMobileLiveUI(true)

            // Replaced before the null check, so an empty list with a cached item clears the cache
            // and hides the layout.
            currentItem = nowItemInfo.getOrNull(0)
            if(currentItem == null) {
                binding.liveLayout.visibility = View.GONE
                return
            } else {
                binding.liveLayout.visibility = View.VISIBLE
            }

            currentItem?.run {
                var itemName: String?
                //상품명
                if (this.mocdItemInfo?.moCdInfo != null) {
                    itemName = this.mocdItemInfo?.moCdInfo?.moCdNm
                } else {
                    itemName = this.itemPriceInfo?.getItemName(false)
                }
                binding.layoutItemInfo.itemName.text = itemName
                //상품가격
                setItemPrice(this.itemPriceInfo)
            }
            binding.liveInfoView.setData(currentItem)
        }

        if(isVisibleLiveLayout == null) {
            currentItem = null
            isShowMobileLiveUI(false)
        }
    }
}
