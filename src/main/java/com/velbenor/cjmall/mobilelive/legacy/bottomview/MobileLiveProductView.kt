/*
 * Shows the current live item: its name, its price and a "+N" badge for the items after it.
 * updateMobileLiveInfo does all the updating. It hides the section when no item is given, skips
 * redrawing while the first item is unchanged, and otherwise renders that item through the price
 * manager and the liveItemView binding. onClickBuy asks a context that implements
 * ItemListViewListener to show the item list.
 */
package com.velbenor.cjmall.mobilelive.legacy.bottomview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLiveProductViewBinding
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemListInfo
import com.velbenor.cjmall.module.manager.CommonItemPriceInfoManager
import com.velbenor.cjmall.module.model.ItemPriceInfo

class MobileLiveProductView: LinearLayout {

    private val binding = DataBindingUtil.inflate<MobileLiveProductViewBinding>(
        LayoutInflater.from(context),
        R.layout.layout_mobile_live_product_view,
        this,
        true
    )

    private var isCounsel = false
    private var currentItem: MobileLiveItemListInfo?= null

    constructor(context: Context) : super(context) {
        binding.setView(this)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding.setView(this)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding.setView(this)
    }


    private fun isShowMobileLiveUI(isShow : Boolean) {
        binding.mobileLiveLayout.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    /**
     * A null price info leaves the price views unchanged. Otherwise the item-info views are passed
     * by name to CommonItemPriceInfoManager, which fills them.
     */
    private fun setItemPrice(itemPriceInfo: ItemPriceInfo?) {
        itemPriceInfo ?: return
        val viewIds = HashMap<String, View>()

        viewIds.apply {
            put("customerPriceLayout", binding.layoutItemInfo.iteminfoRoot)
            put("customerPrice", binding.layoutItemInfo.customerPrice)
            put("label", binding.layoutItemInfo.label)
            put("rate", binding.layoutItemInfo.rate)
            put("priceUnit", binding.layoutItemInfo.priceUnit)
            put("salePrice", binding.layoutItemInfo.salePrice)
            put("singleLabel", binding.layoutItemInfo.singleLabel)
        }

        val priceManager = CommonItemPriceInfoManager(context, viewIds)
        priceManager.setItemPrice(itemPriceInfo)
    }

    fun onClickBuy(view: View) {
        if(context is MLCConstants.ItemListViewListener) {
            (context as MLCConstants.ItemListViewListener).itemListViewVisibilityChanged(true)
        }
    }


    fun updateMobileLiveInfo(info: MobileLiveItemInfo) {

        // 생겼다가 사라졌다가 하는 부분은 여기서 처리됨
        info.nowItemInfo?.takeIf { it.isNotEmpty() }?.apply{

            // The badge counts the items after the first, so three items show "+2". It is updated
            // even when the early return below skips the rest.
            if(size  > 1) {
                binding.moreCountText.text = "+${(size-1)}"
                binding.moreCountLayout.visibility = View.VISIBLE
            } else {
                binding.moreCountLayout.visibility = View.GONE
            }

            // Same item code and same sloutHltYn as the item already shown means nothing else
            // needs redrawing.
            if(TextUtils.equals(currentItem?.getItemCode(), get(0).getItemCode()) && TextUtils.equals(currentItem?.sloutHltYn, get(0).sloutHltYn)) {
                return
            }
        }  ?: kotlin.run {
            // A null or empty list clears the remembered item, so the next non-empty update always
            // redraws.
            currentItem = null
            isShowMobileLiveUI(false)
            return
        }

        isShowMobileLiveUI(true)
        currentItem = info.nowItemInfo?.get(0)

        currentItem?.let{ itemInfo ->

            binding.mobileLiveLayout.visibility = View.VISIBLE

            (if (itemInfo.mocdItemInfo?.moCdInfo != null) {
                // The name comes from moCdInfo when it is present, otherwise from the price info.
                itemInfo.mocdItemInfo?.moCdInfo?.moCdNm
            } else {
                itemInfo.itemPriceInfo?.getItemName(false)
            }).apply {
                binding.layoutItemInfo.itemName.text = this
            }

            setItemPrice(itemInfo.itemPriceInfo)

        } ?: kotlin.run {
            // Reached only when currentItem is null, since the let block ends in a call that
            // returns Unit.
            binding.mobileLiveLayout.visibility = View.GONE
            return
        }

        // The same item is bound to liveItemView after its name and price are set.
        binding.liveItemView.data = currentItem
    }

}
