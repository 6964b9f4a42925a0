/*
 * Fills a caller-supplied set of views with an item's name and price. The caller builds the
 * manager with a Context and a map from the key constants to views, then calls setItemPrice and
 * setItemName. Any key missing from the map, or bound to a view of the wrong type, is skipped.
 * setItemPrice first hides every price view, then picks a PriceUIType from the item's fields and
 * the item type code lists in remote config, and hands off to one renderer per type. The companion
 * offers a view-free name lookup that uses a similar MO-code, then brand-plus-name priority to
 * setItemName.
 */
package com.velbenor.cjmall.module.common.compoent.item

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.date.TextFormatter
import com.velbenor.R
import com.velbenor.cjmall.common.textview.CustomTypefaceSpan
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.info.CommonToolTipView
import com.velbenor.cjmall.domain.module.entity.ItemBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.manager.price.CommonItemPriceInfoManager
import com.velbenor.cjmall.price.CommonPriceManager
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference
import com.velbenor.common.util.OShoppingLog
import java.util.HashMap

class ProductPriceInfoManager {

    companion object {

        /**
         * Keys the caller uses in viewMap. Each renderer looks views up by these keys, so a view
         * stored under any other key is never touched.
         */
        const val CUSTOMER_PRICE_LAYOUT = "customerPriceLayout"
        const val SALE_PRICE = "salePrice"
        const val RATE = "rate"
        const val CUSTOMER_PRICE = "customerPrice"
        const val LABEL = "label"
        const val SINGLE_LABEL = "singleLabel"
        const val PRICE_UNIT = "priceUnit"
        const val TOOL_TIP = "toolTip"
        const val ITEM_NAME = "itemName"
        const val SINGLE_LABEL_LAYOUT = "singleLabelLayout"
        const val SINGLE_LABEL_TOOL_TIP = "singleLabelToolTip"
        /**
         * Compared against saleClsType in setPriceInfo. A match, with isShowSoldOut true, replaces
         * the whole price area with the sold-out text.
         */
        const val SOLD_OUT = "S"

        private val TAG = CommonItemPriceInfoManager::class.simpleName

        /**
         *
         * @param itemInfoEntity
         * @param isShowBrandName 브랜드명을 보여줄지 결정
         */
        fun getItemNameLegacy(itemInfoEntity: ItemInfoEntity?, isShowBrandName: Boolean = true): String? {
            return getItemName(itemInfoEntity?.toUiModel(), isShowBrandName)
        }

        /**
         * Priority is the MO code name, then brand plus oriWebDisplayItemName, then
         * displayItemName, then itemNm. For example, brand "Acme" with original name "Mug" gives
         * "Acme Mug", or just "Mug" when isShowBrandName is false.
         */
        fun getItemName(itemInfoUiModel: ItemInfoUiModel?, isShowBrandName: Boolean = true): String? {

            if (itemInfoUiModel == null) {
                return null
            }

            // moCdNm is returned as is, even when null; the base info names are not consulted for
            // MO-code items.
            if (itemInfoUiModel.moCodeInfo != null) {
                return itemInfoUiModel.moCodeInfo?.moCdNm
            } else {
                val itemBaseInfo = itemInfoUiModel.itemBaseInfo ?: return null
                // Both the brand and the original web name must be non-empty; if either is
                // missing, the brand is never used.
                if (!itemBaseInfo.oriWebDisplayItemName.isNullOrEmpty() && !itemBaseInfo.repBrandNm.isNullOrEmpty()) {
                    if (isShowBrandName) {
                        return itemBaseInfo.repBrandNm.toString() + " " + itemBaseInfo.oriWebDisplayItemName.toString()
                    } else {
                        return itemBaseInfo.oriWebDisplayItemName.toString()
                    }
                } else if (!itemBaseInfo.displayItemName.isNullOrEmpty()) {
                    return itemBaseInfo.displayItemName
                } else {
                    return itemBaseInfo.itemNm
                }
            }
        }
    }


    /**
     * Chosen by getPriceUIType. NONE means no renderer runs, so the price views stay hidden after
     * the reset in setPriceInfo.
     */
    enum class PriceUIType {
        NONE,
        NORMAL,
        RENTAL,
        COUNSEL,
        CELLPHONE
    }

    val context: Context
    val viewMap: HashMap<String, View>
    /**
     * Written only by setPriceInfo, so it reflects the last item rendered through setItemPrice. A
     * sold-out render leaves the previous value in place.
     */
    private var productUIType = PriceUIType.NONE
    /**
     * Gates the launch-price branch of setLaunchPrice.
     */
    private var isShowLaunchSalePrice = false // 가격관련 딜 유무
    /**
     * Set by the caller before setItemPrice. When false, a sold-out item is still priced by its
     * type.
     */
    var isShowSoldOut: Boolean = false

    fun getProductUIType(): PriceUIType {
        return productUIType
    }

    /**
     *
     * @param itemTypeCode 비교 데이터
     * @param type 비교 대상
     * @return itemTypeCode 가 해당 타입의 코드 목록 중 하나와 매칭되는 경우 true 반환
     */
    private fun checkPriceUIType(itemTypeCode: String?, type: PriceUIType): Boolean {
        // A null or empty code never matches any type.
        if (itemTypeCode.isNullOrEmpty()) {
            return false
        }

        // Lists come from remote config stored in shared preferences. If none are stored, no item
        // is rental or cellphone, so getPriceUIType can only return NORMAL, COUNSEL or NONE.
        val itemTypeCodes = RemoteConfigSharedPreference.getItemTypeCode(context) ?: return false

        // Only RENTAL and CELLPHONE have code lists; any other type returns false.
        val list = when (type) {
            PriceUIType.RENTAL -> itemTypeCodes.rental
            PriceUIType.CELLPHONE -> itemTypeCodes.cellPhone
            else -> null
        } ?: return false

        if (CommonUtil.isNullOrZeroSizeForList(list)) {
            return false
        }

        // Matching is by substring, so an item code "AB12CD" matches a configured code "12". Empty
        // entries are skipped because every string contains the empty string and would otherwise
        // always match.
        for (code in list) {
            if (!code.isNullOrEmpty() && itemTypeCode.contains(code)) {
                return true
            }
        }
        return false
    }

    /**
     * 가격정보 숨김
     */
    private fun hidePrice() {
        // Hides only the price views; label, tooltip and single-label views keep whatever state
        // they already have.
        viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.GONE
        viewMap[SALE_PRICE]?.visibility = View.GONE
        viewMap[RATE]?.visibility = View.GONE
        viewMap[CUSTOMER_PRICE]?.visibility = View.GONE
        viewMap[PRICE_UNIT]?.visibility = View.GONE
    }

    /**
     *
     * @param info 휴대폰상품 가격 조건에 따라서 가격정보 표시
     * @param isMocodeItem
     */
    private fun setCellPhonePrice(info: ItemBaseInfoUiModel, isMocodeItem: Boolean) {

        // custSalePrice takes precedence: when it is present the normal renderer handles
        // everything. hpSalePrice is shown alone as the main price only when custSalePrice is
        // empty.
        val custSalePrice = info.custSalePrice
        val hpSalePrice = info.hpSalePrice

        // 판매가와 핸드폰 판매가 모두 비어있을 경우 가격표시 숨김
        if (CommonUtil.isPriceEmpty(custSalePrice) && hpSalePrice.isNullOrEmpty()) {
            hidePrice()
        } else if (!CommonUtil.isPriceEmpty(custSalePrice)) {
            // 판매가가 비어있지 않을 경우 가격정보 세팅처리
            setProductPrice(info, isMocodeItem)
        } else if (!CommonUtil.isEmpty(hpSalePrice)) {
            viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.VISIBLE
            viewMap[CUSTOMER_PRICE]?.let {
                it.visibility = View.VISIBLE
                val customerPrice = ConvertUtil.getCommaString(hpSalePrice)
                setText(it, customerPrice)
                it.contentDescription = it.context.resources.getString(R.string.description_sale_price) + hpSalePrice
            }
            // 단위 표시
            setPriceUnit(info, isMocodeItem)
        }

        // isSamenessPrice is compared as the string "false", so null or any other value leaves the
        // tooltip hidden.
        if (TextUtils.equals(info.isSamenessPrice, "false")) {
            (viewMap[TOOL_TIP] as? CommonToolTipView)?.let {
                it.visibility = View.VISIBLE
                val tooltipMsg = it.context.getString(R.string.price_option_tooltip_msg)
                it.setTooltipInfo(tooltipMsg)
            }
        }
    }

    /**
     * Shows no price at all. When the flag is anything but "Y", every view stays hidden from the
     * reset in setPriceInfo.
     */
    private fun setCounselPrice(info: ItemBaseInfoUiModel) {
        // "상담필수" 표시 여부 ("Y"면 체크)
        if (info.contact2ndTxtDispYn == "Y") {
            viewMap[SINGLE_LABEL_LAYOUT]?.visibility = View.VISIBLE
            viewMap[SINGLE_LABEL]?.visibility = View.VISIBLE
            setText(viewMap[SINGLE_LABEL], context.getString(R.string.common_item_counsel))

            (viewMap[SINGLE_LABEL_TOOL_TIP] as? CommonToolTipView)?.let {
                it.visibility = View.VISIBLE
                val tooltipMsg = it.context.getString(R.string.price_counsel_tooltip_msg)
                it.setTooltipInfo(tooltipMsg)
            }
        }
    }

    /**
     * Only when isShowLaunchSalePrice is set and launchPrice exceeds 1, it writes the launch price
     * into the sale-price view. It also writes the customer price, or the sale price when the
     * customer price is 1 or less, as the main price. It returns false on every path, so
     * setProductPrice then runs its regular block too, which may rewrite the same views.
     */
    private fun setLaunchPrice(priceManager: CommonPriceManager, info: ItemBaseInfoUiModel, isMocodeItem: Boolean): Boolean {
        val salePrice = priceManager.getSalePrice(info.discountRate)
        val customerPrice = priceManager.customerPrice
        val launchPrice = priceManager.launchPrice

        // 가격관련 딜 유/무 및 최초가(launchPrice) 값 비교
        if (isShowLaunchSalePrice && launchPrice > 1) {
            val label = context.resources.getString(R.string.price_only_unit)
            viewMap[SALE_PRICE]?.let {
                it.visibility = View.VISIBLE
                val strLaunchPrice = launchPrice.toString()
                setText(it, "최초가 ${ConvertUtil.getCommaString(strLaunchPrice) + label}")
            }
            if (customerPrice > 1) {
                viewMap[CUSTOMER_PRICE]?.let {
                    it.visibility = View.VISIBLE
                    val price = customerPrice.toString()
                    val strCustomerPrice = ConvertUtil.getCommaString(price)
                    setText(it, strCustomerPrice)
                }
                // 단위 표시
                setPriceUnit(info, isMocodeItem)

                viewMap[CUSTOMER_PRICE]?.let {
                    it.contentDescription = context.resources.getString(R.string.description_sale_price) + ConvertUtil.getCommaString(customerPrice.toString())
                }
            } else {
                // 고객가가 1원 이하일때(값이 없을때) 판매가를 고객가로 표시한다
                if (salePrice > 1) {
                    viewMap[CUSTOMER_PRICE]?.let {
                        it.visibility = View.VISIBLE
                        val price = salePrice.toString()
                        val strCustomerPrice = ConvertUtil.getCommaString(price)
                        setText(it, strCustomerPrice)
                    }

                    viewMap[CUSTOMER_PRICE]?.let {
                        it.contentDescription = context.resources.getString(R.string.description_sale_price) + ConvertUtil.getCommaString(salePrice.toString())
                    }
                    // 단위 표시
                    setPriceUnit(info, isMocodeItem)
                }
            }
        }
        return false
    }

    /**
     * Resets every price-area view to GONE first, so nothing from an earlier render stays visible.
     * It then returns with everything hidden when there is no base info.
     */
    private fun setPriceInfo(itemInfo: ItemInfoUiModel?, isMocodeItem: Boolean) {
        viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.GONE
        viewMap[LABEL]?.visibility = View.GONE
        viewMap[RATE]?.visibility = View.GONE
        viewMap[CUSTOMER_PRICE]?.visibility = View.GONE
        viewMap[PRICE_UNIT]?.visibility = View.GONE
        viewMap[SINGLE_LABEL]?.visibility = View.GONE
        viewMap[SALE_PRICE]?.visibility = View.GONE
        viewMap[TOOL_TIP]?.visibility = View.GONE
        viewMap[SINGLE_LABEL_LAYOUT]?.visibility = View.GONE
        viewMap[SINGLE_LABEL_TOOL_TIP]?.visibility = View.GONE

        val info = itemInfo?.itemBaseInfo ?: return

        // Any exception from the renderers is logged and swallowed; views changed before the
        // failure stay as they were left.
        try {
            //판매상태에 따른 가격표시 처리
            if (isShowSoldOut == true && SOLD_OUT == info.saleClsType) {
                viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.VISIBLE
                viewMap[CUSTOMER_PRICE]?.let {
                    if (it is TextView) {
                        it.visibility = View.VISIBLE
                        it.text = it.context.getText(R.string.product_status_sold_out)
                    }
                }
                return
            } else {
                productUIType = getPriceUIType(info)
            }

            when (productUIType) {
                PriceUIType.NORMAL -> setProductPrice(info, isMocodeItem)
                PriceUIType.CELLPHONE -> setCellPhonePrice(info, isMocodeItem)
                PriceUIType.COUNSEL -> setCounselPrice(info)
                PriceUIType.RENTAL -> {
                    // Full-payment rentals are told apart by a fixed substring of itemTypeCode; a
                    // null code counts as not full payment.
                    val isFullPayment = itemInfo.itemBaseInfo?.itemTypeCode?.contains("11050501") ?: false
                    setRentalPrice(info, isMocodeItem, isFullPayment)
                }
                else -> {}
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "setPriceInfo failed", e)
        }
    }

    /**
     * 단위 표시
     */
    private fun setPriceUnit(info: ItemBaseInfoUiModel, isMocodeItem: Boolean) {
        // Callers invoke this only after a price value has been shown, so the unit never appears
        // on its own.
        viewMap[PRICE_UNIT]?.visibility = View.VISIBLE

        val unit = context.resources.getString(R.string.price_only_unit)
        setText(viewMap[PRICE_UNIT], unit)
    }

    /**
     * 상품 가격 정보 세팅
     */
    private fun setProductPrice(info: ItemBaseInfoUiModel, isMocodeItem: Boolean) {

        // A fresh CommonPriceManager is used per call. sortPrice receives the item's salePrice and
        // custSalePrice, and the amounts below are read back from the manager rather than from
        // info directly.
        val pm = CommonPriceManager()
        pm.sortPrice("0", info.salePrice, info.custSalePrice)

        val salePrice = pm.getSalePrice(info.discountRate)
        val customerPrice = pm.customerPrice

        viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.VISIBLE
        // flags starts as the view's current paint flags with the strike bit cleared; for example,
        // 0x11 becomes 0x01 since STRIKE_THRU_TEXT_FLAG is 0x10. It regains the strike bit only
        // when a sale price above 1 is shown. It is written back at the end, so a view rendered
        // earlier with a struck price loses the line when no sale price is shown now.
        var flags = (viewMap[SALE_PRICE] as? TextView)?.getPaintFlags()
        if (flags != null) {
            // 취소선 삭제
            flags = flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // setLaunchPrice returns false on every path, so this block always runs.
        if (!setLaunchPrice(pm, info, isMocodeItem)) {
            // 판매가가 1원 이하일때 판매가를 표시하지 않는다
            if (salePrice > 1) {
                // 판매가에 취소선 표시
                val salePriceView = viewMap[SALE_PRICE] as? TextView
                salePriceView?.let {
                    flags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    it.visibility = View.VISIBLE
                }
                val rateView = viewMap[RATE]
                rateView?.visibility = View.VISIBLE
                val label = context.resources.getString(R.string.price_only_unit)
                val rate = info.discountRate + "%"
                val strSalePrice = ConvertUtil.getCommaString(salePrice.toString()) + label

                setText(viewMap[SALE_PRICE], strSalePrice)
                setText(viewMap[RATE], rate)

                viewMap[SALE_PRICE]?.let {
                    it.contentDescription = context.resources.getString(R.string.description_before_discount_price) + strSalePrice
                }
                viewMap[RATE]?.let {
                    it.contentDescription = context.resources.getString(R.string.description_discount_rate) + rate
                }
            }

            // 고객가가 1원 이하일때 고객가를 표시하지 않는다.
            if (customerPrice > 1) {
                val price = customerPrice.toString()
                val strCustomerPrice = ConvertUtil.getCommaString(price)

                viewMap[CUSTOMER_PRICE]?.let {
                    it.visibility = View.VISIBLE
                    setText(it, ConvertUtil.getCommaString(strCustomerPrice))
                }

                viewMap[CUSTOMER_PRICE]?.let {
                    it.contentDescription = context.resources.getString(R.string.description_sale_price) + strCustomerPrice
                }
                // 단위 표시
                setPriceUnit(info, isMocodeItem)
            }
        }

        (viewMap[SALE_PRICE] as? TextView)?.let {
            // Applied after both branches, so the strike flag matches whether a sale price was
            // shown.
            if (flags != null) {
                it.paintFlags = flags
            }
        }

        // MO코드 상품 툴팁
        if (isMocodeItem) {
            (viewMap[TOOL_TIP] as? CommonToolTipView)?.let {
                it.visibility = View.VISIBLE
                val tooltipMsg = it.context.getString(R.string.price_bundle_tooltip_msg)
                it.setTooltipInfo(tooltipMsg)
            }
        }

        if (TextUtils.equals(info.isSamenessPrice, "false")) {
            (viewMap[TOOL_TIP] as? CommonToolTipView)?.let {
                it.visibility = View.VISIBLE
                val tooltipMsg = it.context.getString(R.string.price_option_tooltip_msg)
                it.setTooltipInfo(tooltipMsg)
            }
        }
    }

    /**
     *
     * @param info
     * @param isMocodeItem
     * @param isFullPayment 구분값으로 전체 결제가 인지 구분
     */
    private fun setRentalPrice(info: ItemBaseInfoUiModel, isMocodeItem: Boolean, isFullPayment: Boolean) {
        // Shows hpSalePrice as the price and always sets the rental tooltip. The month label is
        // shown unless the item is full payment.
        viewMap[CUSTOMER_PRICE_LAYOUT]?.visibility = View.VISIBLE
        viewMap[LABEL]?.visibility = View.VISIBLE
        viewMap[CUSTOMER_PRICE]?.visibility = View.VISIBLE

        if (isFullPayment) {
            viewMap[LABEL]?.visibility = View.GONE
            viewMap[CUSTOMER_PRICE]?.contentDescription = context.resources.getString(R.string.description_sale_price) + ConvertUtil.getCommaString(info.hpSalePrice.toString())
        } else {
            setText(viewMap[LABEL], context.resources.getString(R.string.month))
            viewMap[LABEL]?.contentDescription = context.resources.getString(R.string.month)
            viewMap[CUSTOMER_PRICE]?.contentDescription = ConvertUtil.getCommaString(info.hpSalePrice.toString())
        }

        setText(viewMap[CUSTOMER_PRICE], ConvertUtil.getCommaString(info.hpSalePrice))

        setPriceUnit(info, isMocodeItem)

        (viewMap[TOOL_TIP] as? CommonToolTipView)?.let {
            it.visibility = View.VISIBLE
            val tooltipMsg = it.context.getString(R.string.price_counsel_rental_tooltip_msg)
            it.setTooltipInfo(tooltipMsg)
        }
    }

    /**
     * Writes only to TextViews; a missing key or a non-TextView view is ignored without error.
     */
    private fun setText(view: View?, text: String) {
        (view as? TextView)?.let {
            it.text = text
        } ?: return
    }

    /**
     * Converts the entity to its UI model and applies the same rules as the overload below.
     */
    fun getPriceUIType(info: ItemBaseInfoEntity): PriceUIType {
        return getPriceUIType(info.toUiModel())
    }

    /**
     * Contact items become RENTAL when their code is on the rental list and hpSalePrice is
     * present, and COUNSEL otherwise. Non-contact cellphone items become NORMAL with
     * custSalePrice, CELLPHONE with only hpSalePrice, and NONE with neither. Every other item
     * starts as NORMAL. Each call reads the code lists again through checkPriceUIType.
     */
    fun getPriceUIType(info: ItemBaseInfoUiModel): PriceUIType {
        var productUIType = PriceUIType.NORMAL

        if (info.isContactSnd == true) {
            // 2차 가격 표시 상품
            if (isRentalItemTypeCode(info.itemTypeCode) && !CommonUtil.isPriceEmpty(info.hpSalePrice)) {
                // 렌탈/구독 상품이면서 hp 판매가가 있을 경우 RENTAL UI
                productUIType = PriceUIType.RENTAL
            } else {
                productUIType = PriceUIType.COUNSEL
            }
        } else {
            // 2차 가격이 아닌 상품
            if (isCellPhoneItemTypeCode(info.itemTypeCode)) {
                // 휴대폰 상품
                productUIType = if (!CommonUtil.isPriceEmpty(info.custSalePrice)) {
                    PriceUIType.NORMAL
                } else if (info.hpSalePrice != null && !CommonUtil.isPriceEmpty(info.hpSalePrice)) {
                    PriceUIType.CELLPHONE
                } else {
                    PriceUIType.NONE
                }
            }
        }

        // 판매가가 없으면 가격정보 없음(NONE) 처리
        val salePrice = info.salePrice
        // Final guard: any NORMAL result, including a cellphone item that has custSalePrice,
        // becomes NONE when salePrice is empty.
        if (productUIType == PriceUIType.NORMAL && CommonUtil.isPriceEmpty(salePrice)) {
            productUIType = PriceUIType.NONE
        }

        return productUIType
    }

    fun getPriceUnit(context: Context, isMocodeItem: Boolean, info: ItemBaseInfoUiModel): String {
        val label: String

        val priceUIType = getPriceUIType(info)

        // 단위 표시 : 상품 타입과 관계없이 동일한 단위 문자열 사용
        if (priceUIType == PriceUIType.CELLPHONE || priceUIType == PriceUIType.RENTAL || isMocodeItem || TextUtils.equals(info.isSamenessPrice, "false")) {
            label = context.resources.getString(R.string.price_only_unit)
        } else {
            label = context.getResources().getString(R.string.price_only_unit)
        }

        return label
    }

    /**
     * viewMap is kept by reference, so setItemPrice returns the caller's own map, and views the
     * caller adds later are seen here.
     */
    constructor(context: Context, viewMap: HashMap<String, View>) {
        this.context = context
        this.viewMap = viewMap
    }

    /**
     * @param itemTypeCode 비교 데이터
     */
    fun isCellPhoneItemTypeCode(itemTypeCode: String?): Boolean {
        return checkPriceUIType(itemTypeCode, PriceUIType.CELLPHONE)
    }

    /**
     * True whenever moCodeInfo is present, even if its moCdNm is null or empty.
     */
    fun isMoCodeItem(info: ItemInfoUiModel?): Boolean {
        val moCodeInfo = info?.moCodeInfo
        return moCodeInfo != null
    }

    /**
     * @param itemTypeCode 비교 데이터
     */
    fun isRentalItemTypeCode(itemTypeCode: String?): Boolean {
        return checkPriceUIType(itemTypeCode, PriceUIType.RENTAL)
    }

    /**
     * item name 설정 ( MOCODE Item / Normal Item 분기 )
     * @param info
     * @param isShowBrandName 브랜드명을 보여줄지 결정 (Default true)
     */
    fun setItemName(info: ItemInfoUiModel?, isShowBrandName: Boolean = true): String? {
        var strItemName: String?
        var spannable: SpannableString
        val start: Int
        val wordBreaker = TextFormatter
        val fontTypeface = CustomTypefaceSpan(context, R.font.font_pretendard_regular)

        // Without a TextView under ITEM_NAME, nothing changes and null is returned. Otherwise the
        // view is hidden first and made visible again in both branches. The exception is missing
        // base info, which leaves the view hidden with empty text.
        val itemView = viewMap[ITEM_NAME] as? TextView ?: return null
        itemView.visibility = View.GONE

        // MO-code names get the regular font over the whole text. A null moCdNm ends up as empty,
        // unstyled text.
        if (isMoCodeItem(info)) { //MO코드 아이템의 경우
            strItemName = info?.moCodeInfo?.moCdNm

            itemView.visibility = View.VISIBLE

            strItemName = wordBreaker.insertWordBreaks(strItemName) ?: ""

            if (strItemName.isNotEmpty()) {
                spannable = SpannableString(strItemName)
                spannable.setSpan(fontTypeface, 0, strItemName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                itemView.text = spannable
            } else {
                itemView.text = strItemName
            }
        } else { //일반 아이템의 경우
            val info = info?.itemBaseInfo ?: run {
                itemView.text = ""
                return null
            }

            itemView.visibility = View.VISIBLE

            var strBrandName = info.repBrandNm
            strBrandName = wordBreaker.insertWordBreaks(strBrandName)
            strItemName = info.displayItemName ?: info.itemNm ?: ""
            strItemName = wordBreaker.insertWordBreaks(strItemName) ?: ""

            val sb = StringBuffer()
            start = 0

            //브랜드명 출력하기 (브랜드+상품명 조합이 정해진 조건일 때만 브랜드명 보이기)
            if (!strBrandName.isNullOrEmpty() && !info.oriWebDisplayItemName.isNullOrEmpty()) {
                if (isShowBrandName) {
                    sb.append(strBrandName.toString())
                    if (!info.oriWebDisplayItemName.isNullOrEmpty()) {
                        sb.append(" ")
                    }
                }
                strItemName = wordBreaker.insertWordBreaks(info.oriWebDisplayItemName!!) ?: ""

            }

            // With brand "Acme" and name "Mug", the prefix is "Acme " of length 5. The text "Acme
            // Mug" gets bold on 0 to 5 and regular on 5 to 8. Without a prefix, end stays 0 and
            // the whole text is regular.
            val itemNameWithoutBrand = sb.toString()
            spannable = SpannableString(sb.append(strItemName).toString())
            val maxLength = spannable.length
            var end = start

            if (!itemNameWithoutBrand.isNullOrEmpty()) {
                val boldTypeface = CustomTypefaceSpan(context, R.font.font_pretendard_bold)
                end = itemNameWithoutBrand.length

                spannable.setSpan(boldTypeface, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // maxLength is 0 only when both the prefix and the name are empty; the view then shows
            // empty text and null is returned.
            if (maxLength == 0 || end > maxLength) {
                itemView.text = ""
                strItemName = null
            } else {
                spannable.setSpan(fontTypeface, end, maxLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                itemView.text = spannable
            }
        }

        // The returned value is the name without the brand prefix.
        return strItemName
    }

    /**
     * Entry point for prices. It decides MO-code status from moCodeInfo and returns the same map
     * the manager was built with.
     */
    fun setItemPrice(itemInfo: ItemInfoUiModel?): HashMap<String, View> {
        setPriceInfo(itemInfo, isMoCodeItem(itemInfo))
        return viewMap
    }

}
