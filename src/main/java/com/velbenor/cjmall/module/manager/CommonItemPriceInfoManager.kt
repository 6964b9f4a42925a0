/*
 * Fills the price and name views that the caller passes in viewMap by key, using an item's price
 * data. A public setItemPrice call goes to setPriceInfo. That method hides every price view, asks
 * CommonUtil.getPriceUIType for the display kind and stores it in productUIType. It then hands off
 * to the rental, counsel, cellphone or normal renderer, and each of these shows only the views it
 * fills. Keys missing from the map and views that are not TextViews are skipped, and exceptions
 * during rendering are logged instead of thrown. The showOriginPriceLabel flag is read while
 * rendering, so it must be set before setItemPrice to have any effect.
 */
package com.velbenor.cjmall.module.manager

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.CommonUtil.PriceUIType
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.model.CommonItemTypeCd
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.MocodeItemInfo
import com.velbenor.cjmall.price.CommonPriceManager
import com.velbenor.common.util.OShoppingLog
import java.util.HashMap

/**
 * 모듈의 가격 View를 컨트롤하는 매니저 클래스
 */
class CommonItemPriceInfoManager(val context: Context, val viewMap: HashMap<String, View>) {

    /**
     * Used when logging price rendering errors.
     */
    private val TAG = CommonItemPriceInfoManager::class.simpleName

    /**
     * Holds the kind found by the latest setPriceInfo call with a non-null item; it stays NONE
     * until such a call and keeps its old value when a null item is passed.
     */
    var productUIType: PriceUIType = PriceUIType.NONE
        private set

    // true 이면 최초가가 있을 때 최초가를 표시한다.
    private var isShowOriginPriceLabel = true

    /**
     * Hides the layout and the four price views but leaves LABEL and SINGLE_LABEL alone; it is
     * reached only for a cellphone item that has neither a customer price nor an hpSalePrice.
     */
    private fun hidePrice() {
        viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.GONE
        viewMap[SALE_PRICE]?.visibility = View.GONE
        viewMap[RATE]?.visibility = View.GONE
        viewMap[CUSTOMER_PRICE]?.visibility = View.GONE
        viewMap[PRICE_UNIT]?.visibility = View.GONE
    }

    // 휴대폰 가격
    private fun setCellPhonePrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        val customerPrice = itemInfo.customerPrice
        val hpSalePrice = itemInfo.hpSalePrice

        // The customer price takes priority: hpSalePrice is shown only when the customer price is
        // empty, and it goes into the CUSTOMER_PRICE slot with a unit but with no rate or
        // strike-through line.
        if (CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            hidePrice()
        } else if (!CommonUtil.isPriceEmpty(customerPrice)) {
            setProductPrice(itemInfo, isMocodeItem)
        } else if (!CommonUtil.isEmpty(hpSalePrice)) {
            viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.VISIBLE
            viewMap[CUSTOMER_PRICE]?.run {
                visibility = View.VISIBLE
                setText(this, ConvertUtil.getCommaString(hpSalePrice))
            }
            setPriceUnit(itemInfo, isMocodeItem)
        }
    }

    /**
     * A counsel item shows only the counsel string in SINGLE_LABEL, with no amounts.
     */
    private fun setCounselPrice() {
        viewMap[SINGLE_LABEL]?.visibility = View.VISIBLE
        viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.VISIBLE
        setText(viewMap[SINGLE_LABEL], context.getString(R.string.common_item_counsel))
    }

    private fun setPriceInfo(itemInfo: ItemPriceInfo?, isMocodeItem: Boolean) {
        // All seven views are reset first because each renderer only turns on what it uses, so
        // views left visible by an earlier item of another kind would otherwise stay on screen;
        // ITEM_NAME is not touched here.
        viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.GONE
        viewMap[LABEL]?.visibility = View.GONE
        viewMap[RATE]?.visibility = View.GONE
        viewMap[CUSTOMER_PRICE]?.visibility = View.GONE
        viewMap[PRICE_UNIT]?.visibility = View.GONE
        viewMap[SINGLE_LABEL]?.visibility = View.GONE
        viewMap[SALE_PRICE]?.visibility = View.GONE

        if (itemInfo == null) {
            return
        }

        try {
            productUIType = CommonUtil.getPriceUIType(context, itemInfo)

            when (CommonUtil.getPriceUIType(context, itemInfo)) {
                PriceUIType.RENTAL -> {
                    setRentalPrice(itemInfo, isMocodeItem)
                }
                PriceUIType.COUNSEL -> {
                    setCounselPrice()
                }
                PriceUIType.CELLPHONE -> {
                    setCellPhonePrice(itemInfo, isMocodeItem)
                }
                PriceUIType.NORMAL -> {
                    setProductPrice(itemInfo, isMocodeItem)
                }
                else -> {
                    // do nothing
                }
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "Failed to render price info", e)
        }
    }

    /**
     * The unit text comes from CommonUtil.getPriceUnit and depends on the mocode flag.
     */
    private fun setPriceUnit(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        viewMap[PRICE_UNIT]?.visibility = View.VISIBLE
        val lastText = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)

        setText(viewMap[PRICE_UNIT], lastText)
    }

    private fun setProductPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // sortPrice runs inside apply, before getSalePrice and the property reads below, so those
        // values are always taken after the three prices are sorted.
        val priceManager = CommonPriceManager().apply {
            sortPrice(
                itemInfo.launchPrice,
                itemInfo.salePrice,
                itemInfo.customerPrice
            )
        }

        val salePrice = priceManager.getSalePrice(itemInfo.discountRate)
        val customerPrice = priceManager.customerPrice
        val launchPrice = priceManager.launchPrice

        viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.VISIBLE
        // Takes the SALE_PRICE flags with the strike-through bit cleared, so that by default the
        // closing block removes a line left by an earlier discounted item on a reused view.
        var paintFlags = (viewMap[SALE_PRICE] as? TextView)?.paintFlags
        paintFlags = paintFlags?.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())

        // 할인 정보 표시유무
        if (isShowOriginPriceLabel && launchPrice > 1) {
            val lastText = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)

            // 선출시가가 있는 경우
            viewMap[SALE_PRICE]?.run {
                val discountPrice = launchPrice.toString()
                val text = "최초가 " + ConvertUtil.getCommaString(discountPrice) + lastText

                visibility = View.VISIBLE
                setText(this, text)
            }

            // customerPrice is preferred over salePrice for the main slot; when both are 1 or
            // less, only the launch line is shown and the unit view stays hidden.
            if (customerPrice > 1) {
                // 본품배송가
                viewMap[CUSTOMER_PRICE]?.run {
                    val text = ConvertUtil.getCommaString(customerPrice.toString())

                    visibility = View.VISIBLE
                    setText(this, text)
                }

                setPriceUnit(itemInfo, isMocodeItem)
            } else if (salePrice > 1) {
                // 본품배송가 없는 경우 본품판매가
                viewMap[CUSTOMER_PRICE]?.run {
                    val text = ConvertUtil.getCommaString(salePrice.toString())

                    visibility = View.VISIBLE
                    setText(this, text)
                }

                setPriceUnit(itemInfo, isMocodeItem)
            }
        } else {
            // 본품 판매가
            if (salePrice > 1) {
                (viewMap[SALE_PRICE] as? TextView)?.run {
                    // On the left side, paintFlags resolves to the local variable, because locals
                    // take precedence over members of the run receiver; only the local changes
                    // here, and the closing block writes it back with the strike bit set.
                    paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    visibility = View.VISIBLE
                }

                viewMap[RATE]?.visibility = View.VISIBLE

                val discountPrice = salePrice.toString()
                val lastText = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
                // The rate text comes straight from itemInfo.discountRate, not from the sorted
                // prices; for example, discountRate 15 gives "15%".
                val discountRate = "${itemInfo.discountRate}%"

                setText(viewMap[SALE_PRICE], ConvertUtil.getCommaString(discountPrice) + lastText)
                setText(viewMap[RATE], discountRate)
            }

            // 본품배송가
            if (customerPrice > 1) {
                val text = customerPrice.toString()

                viewMap[CUSTOMER_PRICE]?.run {
                    visibility = View.VISIBLE
                    setText(this, ConvertUtil.getCommaString(text))
                }

                setPriceUnit(itemInfo, isMocodeItem)
            }
        }

        (viewMap[SALE_PRICE] as? TextView)?.run {
            // The flags are applied once, after both branches, so the strike-through is set only
            // for a discounted sale price and is cleared in every other case.
            if (paintFlags != null) {
                this.paintFlags = paintFlags
            }
        }
    }

    /**
     * A rental item shows the month string in LABEL and the comma-formatted hpSalePrice in
     * CUSTOMER_PRICE, followed by the unit.
     */
    private fun setRentalPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.VISIBLE
        viewMap[LABEL]?.visibility = View.VISIBLE
        viewMap[CUSTOMER_PRICE]?.visibility = View.VISIBLE

        //(R.string.month)
        setText(viewMap[LABEL], context.resources.getString(R.string.month))
        setText(viewMap[CUSTOMER_PRICE], ConvertUtil.getCommaString(itemInfo.hpSalePrice))
        setPriceUnit(itemInfo, isMocodeItem)
    }

    /**
     * A null view or one that is not a TextView is ignored.
     */
    private fun setText(view: View?, text: String) {
        (view as? TextView)?.text = text
    }

    /**
     * A type code is treated as mocode only when it equals ITEM_MO_CODE.
     */
    fun isMocodeItem(itemTpCd: CommonItemTypeCd?): Boolean {
        if (itemTpCd == null) return false

        return ITEM_MO_CODE == itemTpCd.code
    }

    /**
     * The name is chosen in this order: the explicit argument, then the mocode moCdNm, then
     * itemPriceInfo.itemName, then an empty string.
     */
    fun setItemName(itemPriceInfo: ItemPriceInfo?, mocodeItemInfo: MocodeItemInfo?, itemName: String? = null) {
        var itemName = itemName

        if (itemName.isNullOrEmpty()) {
            // mocdItemInfo 인 경우.
            val moCdNm = mocodeItemInfo?.moCdInfo?.moCdNm
            itemName = if (!moCdNm.isNullOrEmpty()) {
                moCdNm
            } else itemPriceInfo?.itemName ?: ""
        }

        viewMap[ITEM_NAME]?.visibility = View.GONE

        if (itemName != null) {
            // Spaces become non-breaking spaces, so the TextView does not break lines between
            // words.
            setText(viewMap[ITEM_NAME], itemName.replace(" ", "\u00A0"))

            viewMap[ITEM_NAME]?.visibility = View.VISIBLE
        }
    }

    fun setItemPrice(itemInfo: ItemInfo?): HashMap<String, View> {
        // For an ItemInfo, mocode is decided by whether mocdItemInfo is present.
        setPriceInfo(itemInfo?.itemPriceInfo, isMocodeItem(itemInfo))
        return viewMap
    }

    fun setItemPrice(itemPriceInfo: ItemPriceInfo?): HashMap<String, View> {
        // For a bare ItemPriceInfo, mocode is decided by whether itemTpCode equals ITEM_MO_CODE; a
        // null info gives false.
        setPriceInfo(itemPriceInfo, TextUtils.equals(ITEM_MO_CODE, itemPriceInfo?.itemTpCode))
        return viewMap
    }

    /**
     * 최초가 라벨 표시유무
     */
    fun showOriginPriceLabel(visible: Boolean): CommonItemPriceInfoManager {
        // Returns this so the call can be chained before setItemPrice.
        isShowOriginPriceLabel = visible
        return this
    }

    fun isMocodeItem(itemInfo: ItemInfo?): Boolean {
        if (itemInfo == null) return false

        return itemInfo.mocdItemInfo != null
    }

    companion object {
        /**
         * Keys the caller must use in viewMap.
         */
        const val CUSTOMER_PRICE_LAYOUT = "customerPriceLayout"
        const val SALE_PRICE = "salePrice"
        const val RATE = "rate"
        const val CUSTOMER_PRICE = "customerPrice"
        const val PRICE_UNIT = "priceUnit"
        const val SINGLE_LABEL = "singleLabel"
        const val ITEM_NAME = "itemName"
        const val LABEL = "label"
        private const val ITEM_MO_CODE = "B"
    }

}
