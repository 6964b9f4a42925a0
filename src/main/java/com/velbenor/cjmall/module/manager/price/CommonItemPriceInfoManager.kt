/*
 * Binds an item's name and price into a caller-supplied map of views keyed by the companion-object
 * string constants. Either setItemPrice overload decides whether the item is a mocode item and
 * passes its ItemPriceInfo to setPriceInfo. setPriceInfo hides every price view, classifies the
 * item with CommonUtil.getPriceUIType, then hands off to the rental, counsel, cellphone or normal
 * price routine. Views absent from the map, or not TextViews, are skipped without error. Call
 * showOriginPriceLabel before setItemPrice, since the flag is only read while binding, and
 * productUIType reflects the most recent classification.
 */
package com.velbenor.cjmall.module.manager.price

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.model.CommonItemTypeCd
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.MocodeItemInfo
import com.velbenor.cjmall.price.CommonPriceManager
import com.velbenor.common.util.OShoppingLog

import java.util.HashMap

/**
 * 상품 가격 세팅 및 View Visibility 설정 매니저
 */
class CommonItemPriceInfoManager(val context: Context, val viewMap: HashMap<String, View>) {

    private val TAG = CommonItemPriceInfoManager::class.simpleName

    // 상품 UI Type
    var productUIType = CommonUtil.PriceUIType.NONE
        /**
         * Written only by setPriceInfo after a successful classification; a null item leaves the
         * previous value in place.
         */
        private set

    private var isShowOriginPriceLabel = true

    /**
     * Returns this so it can be chained before setItemPrice; false disables the launch-price
     * display in setProductPrice.
     */
    fun showOriginPriceLabel(visible: Boolean): CommonItemPriceInfoManager {
        this.isShowOriginPriceLabel = visible
        return this
    }

    /**
     * Used only by the cellphone path when both prices are empty; LABEL and SINGLE_LABEL are not
     * touched here.
     */
    private fun hidePrice() {
        viewMap[CUSTOMER_PRICE_LAYOUT]?.run {
            visibility = View.GONE
        }
        viewMap[SALE_PRICE]?.run {
            visibility = View.GONE
        }
        viewMap[RATE]?.run {
            visibility = View.GONE
        }
        viewMap[CUSTOMER_PRICE]?.run {
            visibility = View.GONE
        }
        viewMap[PRICE_UNIT]?.run {
            visibility = View.GONE
        }
    }

    /**
     * 휴대폰 상품일 경우
     */
    private fun setCellPhonePrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // 가격 정보 String
        val customerPrice = itemInfo.customerPrice
        val hpSalePrice = itemInfo.hpSalePrice

        // With no customer price and no hp sale price, nothing is shown.
        if (CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            hidePrice()
            return
        }

        // A customer price takes precedence and goes through the normal price logic; otherwise
        // only hpSalePrice is shown, in the CUSTOMER_PRICE slot with its unit.
        if (!CommonUtil.isPriceEmpty(customerPrice)) {
            setProductPrice(itemInfo, isMocodeItem)
        } else if (!CommonUtil.isEmpty(hpSalePrice)) {
            viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.VISIBLE

            viewMap[CUSTOMER_PRICE]?.run {
                this.visibility = View.VISIBLE
                setText(this, ConvertUtil.getCommaString(hpSalePrice))
            }
            setPriceUnit(itemInfo, isMocodeItem)
        }
    }

    /**
     * 상담유도 가격 관련 설정
     */
    private fun setCounselPrice() {
        viewMap[SINGLE_LABEL]?.run {
            visibility = View.VISIBLE
        }
        viewMap[CUSTOMER_PRICE_LAYOUT]?.run {
            visibility = View.VISIBLE
        }

        // The counsel text replaces all prices; every other price view stays hidden from the reset
        // in setPriceInfo.
        setText(viewMap[SINGLE_LABEL], context.getString(AppResources.string.common_item_counsel))
    }

    private fun setPriceInfo(itemInfo: ItemPriceInfo?, isMocodeItem: Boolean) {
        // Resets every price view first, so a reused map does not keep state from the previous
        // item; ITEM_NAME is left alone.
        viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.GONE
        viewMap[LABEL]?.visibility = View.GONE
        viewMap[RATE]?.visibility = View.GONE
        viewMap[CUSTOMER_PRICE]?.visibility = View.GONE
        viewMap[PRICE_UNIT]?.visibility = View.GONE
        viewMap[SINGLE_LABEL]?.visibility = View.GONE
        viewMap[SALE_PRICE]?.visibility = View.GONE

        if (itemInfo == null) return

        // Any exception thrown while binding is logged, not rethrown. Views set before the throw
        // keep their new state.
        try {
            val priceUI = CommonUtil.getPriceUIType(context, itemInfo)
            // Recorded before dispatch so callers can read the classification even if a later step
            // throws.
            productUIType = priceUI

            val type = CommonUtil.getPriceUIType(context, itemInfo)

            when (type) {
                // 렌탈 상품
                CommonUtil.PriceUIType.RENTAL -> {
                    setRentalPrice(itemInfo, isMocodeItem)
                }

                // 상담유도
                CommonUtil.PriceUIType.COUNSEL -> {
                    setCounselPrice()
                }

                // 휴대폰 상품
                CommonUtil.PriceUIType.CELLPHONE -> {
                    setCellPhonePrice(itemInfo, isMocodeItem)
                }

                // 일반 상품
                CommonUtil.PriceUIType.NORMAL -> {
                    setProductPrice(itemInfo, isMocodeItem)
                }
                else -> {}
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "setPriceInfo failed", e)
        }
    }

    /**
     * 가격 단위 설정
     */
    private fun setPriceUnit(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        viewMap[PRICE_UNIT]?.visibility = View.VISIBLE
        val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
        setText(viewMap[PRICE_UNIT], priceUnit!!)
    }

    /**
     * 일반 상품 가격
     */
    private fun setProductPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        val commonPriceManager = CommonPriceManager()
        // Reads launch, sale and customer prices only through CommonPriceManager, after sortPrice
        // has been given all three.
        commonPriceManager.sortPrice(itemInfo.launchPrice, itemInfo.salePrice, itemInfo.customerPrice)
        val salePrice = commonPriceManager.getSalePrice(itemInfo.discountRate)
        val customerPrice = commonPriceManager.getCustomerPrice()
        val launchPrice = commonPriceManager.getLaunchPrice()

        viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.VISIBLE

        val salePriceView = viewMap[SALE_PRICE] as? TextView
        // Starts from the view's current flags with strike-through cleared, so strike-through is
        // removed unless the discount branch below sets it again.
        var salePriceFlags: Int? = salePriceView?.run {
            paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // Launch-price mode: SALE_PRICE shows "최초가 " plus the launch price and unit without
        // strike-through, RATE stays hidden, and CUSTOMER_PRICE shows the customer price, falling
        // back to the sale price. Values of 1 or less count as absent.
        if (isShowOriginPriceLabel && launchPrice > 1) {
            val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
            viewMap[SALE_PRICE]?.run {
                visibility = View.VISIBLE
                setText(this, "최초가 " + ConvertUtil.getCommaString(launchPrice.toString()) + priceUnit)
            }
            if (customerPrice > 1) {
                viewMap[CUSTOMER_PRICE]?.run {
                    visibility = View.VISIBLE
                    setText(this, ConvertUtil.getCommaString(customerPrice.toString()))
                }
                setPriceUnit(itemInfo, isMocodeItem)
            } else if (salePrice > 1) {
                viewMap[CUSTOMER_PRICE]?.run {
                    visibility = View.VISIBLE
                    setText(this, ConvertUtil.getCommaString(salePrice.toString()))
                }
                setPriceUnit(itemInfo, isMocodeItem)
            }

        } else {
            // 판매가가 1보다 큰 경우에만 할인 정보 표시
            if (salePrice > 1) {
                viewMap[SALE_PRICE]?.run {
                    (this as? TextView)?.run {
                        salePriceFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        visibility = View.VISIBLE
                    }
                }
                viewMap[RATE]?.visibility = View.VISIBLE

                val strSalePrice = salePrice.toString()
                val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
                val strRate = itemInfo.discountRate + "%"

                setText(viewMap[SALE_PRICE], ConvertUtil.getCommaString(strSalePrice) + priceUnit)
                setText(viewMap[RATE], strRate)
            }
            // Independent of the sale-price check, so sale price and customer price can both be
            // shown.
            if (customerPrice > 1) {
                val strCustomerPrice = customerPrice.toString()

                viewMap[CUSTOMER_PRICE]?.run {
                    visibility = View.VISIBLE
                    setText(this, ConvertUtil.getCommaString(strCustomerPrice))
                }
                setPriceUnit(itemInfo, isMocodeItem)
            }
        }

        // Copied to a val because a var captured in the lambda above cannot be smart-cast after
        // the null check.
        val finalSalePriceFlags = salePriceFlags
        (viewMap[SALE_PRICE] as? TextView)?.run {
            if (finalSalePriceFlags != null) {
                // Flags are applied once at the end, so whichever branch ran determines whether
                // strike-through remains.
                paintFlags = finalSalePriceFlags
            }
        }
    }

    /**
     * 렌탈 상품 가격
     */
    private fun setRentalPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // Rental items show the month label and hpSalePrice as the amount in CUSTOMER_PRICE,
        // followed by the unit.
        viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.VISIBLE
        viewMap[CUSTOMER_PRICE]?.visibility = View.VISIBLE

        viewMap[LABEL]?.visibility = View.VISIBLE
        setText(viewMap[LABEL], context.getResources().getString(AppResources.string.month))
        val rentalPrice = ConvertUtil.getCommaString(itemInfo.hpSalePrice)
        setText(viewMap[CUSTOMER_PRICE], rentalPrice)
        setPriceUnit(itemInfo, isMocodeItem)
    }

    /**
     * Views that are not TextViews are ignored silently.
     */
    private fun setText(view: View?, text: String) {
        (view as? TextView)?.setText(text)
    }

    /**
     * mocode 아이템인지 구분.
     */
    fun isMocodeItem(itemTpCd: CommonItemTypeCd?): Boolean {
        // Matches on the type code only; the ItemInfo overload below instead checks whether
        // mocdItemInfo is present.
        itemTpCd ?: return false
        return ITEM_MO_CODE == itemTpCd.code
    }

    /**
     * mocode 아이템인지 구분.
     */
    fun isMocodeItem(itemInfo: ItemInfo?): Boolean {
        itemInfo ?: return false
        return itemInfo.mocdItemInfo != null
    }

    fun setItemName(itemPriceInfo: ItemPriceInfo?, mocodeItemInfo: MocodeItemInfo?, itemName: String? = null) {
        // Name priority: the explicit itemName, then the mocode name, then the item's own name,
        // otherwise an empty string.
        val strItemName = when {
            !itemName.isNullOrEmpty() -> itemName
            !mocodeItemInfo?.moCdInfo?.moCdNm.isNullOrEmpty() -> mocodeItemInfo?.moCdInfo?.moCdNm
            itemPriceInfo == null || itemPriceInfo.itemName.isNullOrEmpty() -> ""
            else -> itemPriceInfo.itemName
        }

        // Hidden first, but any non-null result, including "", makes the view visible again below.
        viewMap[ITEM_NAME]?.visibility = View.GONE

        strItemName?.let {
            // 공백을 줄바꿈 없는 공백(NBSP)으로 변환
            var strFormedItemName: String
            // Non-breaking spaces stop line breaking from treating the spaces in the name as break
            // points.
            strFormedItemName = it.replace(" ", "\u00A0")

            setText(viewMap[ITEM_NAME], strFormedItemName)
            viewMap[ITEM_NAME]?.visibility = View.VISIBLE
        }
    }

    /**
     * 아이템 가격 뷰에 세팅
     * 가격 값이 세팅된 viewMap을 리턴한다.
     *
     * @param itemInfo 아이템 가격 정보 포함 모델 객체
     */
    fun setItemPrice(itemInfo: ItemInfo?): HashMap<String, View> {
        // For this overload, mocode status comes from whether mocdItemInfo is present; a null
        // itemInfo resets the views and binds nothing.
        setPriceInfo(itemInfo?.itemPriceInfo, isMocodeItem(itemInfo))
        return viewMap
    }

    /**
     * 아이템 가격 뷰에 세팅
     * 가격 값이 세팅된 viewMap을 리턴한다.
     * @param itemPriceInfo 아이템 가격 정보 포함 모델 객체
     */
    fun setItemPrice(itemPriceInfo: ItemPriceInfo?): HashMap<String, View> {
        // Here mocode status comes from itemTpCode matching ITEM_MO_CODE, because ItemPriceInfo
        // carries no mocdItemInfo.
        setPriceInfo(itemInfo = itemPriceInfo, isMocodeItem = TextUtils.equals(ITEM_MO_CODE, itemPriceInfo?.itemTpCode))
        return viewMap
    }

    companion object {
        /**
         * Keys the caller must use when filling viewMap; any key left out is skipped during
         * binding.
         */
        const val CUSTOMER_PRICE_LAYOUT = "customerPriceLayout"
        const val SALE_PRICE = "salePrice"
        // 고객가
        const val CUSTOMER_PRICE = "customerPrice"
        const val RATE = "rate"
        const val LABEL = "label"
        const val PRICE_UNIT = "priceUnit"
        const val SINGLE_LABEL = "singleLabel"
        const val ITEM_NAME = "itemName"

        private const val ITEM_MO_CODE = "B"
    }
}
