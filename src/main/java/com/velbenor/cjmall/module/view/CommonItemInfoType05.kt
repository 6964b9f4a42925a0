/*
 * Renders one product row in a horizontal layout: its name, a price block, delivery and benefit
 * flags, the brand, and either an order count or a review count with an average score. Callers set
 * the display switches first and then call a setData overload. setData runs setItemName,
 * setPriceInfo, setBenefit and setBrandName in that order, then picks order count or reviews by
 * whether the item is a mocode or bundle item. The price path hides every price view and then lets
 * CommonUtil.getPriceUIType choose one renderer. Every public setter returns this so calls can be
 * chained.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CommonItemInfoHorizontalCustomBinding
import com.velbenor.R as CJR
import com.velbenor.cjmall.common.enums.CommonItemType
import com.velbenor.cjmall.common.manager.CommonBenefitManager
import com.velbenor.cjmall.common.provider.DeliveryFlagResProvider
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.model.CommonItemTypeCd
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.MocodeItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.price.CommonPriceManager

/**
 * 공통 상품 정보 아이템
 */
class CommonItemInfoType05 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced only when setBenefit gets non-null price info. After a call with null price info it
     * still holds the manager built for the previous item.
     */
    private var benefitManager: CommonBenefitManager? = null
    private val binding: CommonItemInfoHorizontalCustomBinding
    /**
     * The init block sets all three switches to true. They are read only while setPriceInfo and
     * setProductPrice run, so a change takes effect on the next setData.
     */
    private var isShowOriginPriceLabel: Boolean = false
    private var isShowSoldOut: Boolean = false
    private var isShowOnePrice: Boolean = false

    init {
        // attachToRoot is true, so the inflated views become children of this LinearLayout and are
        // reached through binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), CJR.layout.common_item_info_horizontal_custom, this, true)
        isShowOriginPriceLabel = true
        isShowSoldOut = true
        isShowOnePrice = true

        //Item Name TextView Lines
        val typedArray = context.obtainStyledAttributes(attrs, CJR.styleable.CommonItemInfoType05)
        // Reads the type05_itemNameMaxLines XML attribute and falls back to one line when it is
        // absent. The TypedArray must be recycled once it has been read.
        val lines = typedArray.getInteger(CJR.styleable.CommonItemInfoType05_type05_itemNameMaxLines, 1)
        typedArray.recycle()
        setItemNameTextLines(lines)
    }

    /**
     * Resets every view a price renderer can show to GONE, so values from an earlier item don't
     * stay on screen. priceLayout, nameView and noteView are left alone here.
     */
    private fun hidePrice() {
        binding.optionLayout.visibility = View.GONE
        binding.actionView.visibility = View.GONE
        binding.tagView.visibility = View.GONE
        binding.countView.visibility = View.GONE
        binding.badgeView.visibility = View.GONE
        binding.footerView.visibility = View.GONE
        binding.detailView.visibility = View.GONE
    }

    /**
     * Clears the flag texts and backgrounds before CommonBenefitManager draws new ones. It also
     * hides priceLayout, so null price info leaves the benefit area hidden.
     */
    private fun initBenefitView() {
        binding.priceLayout.visibility = View.GONE
        binding.subtitleView.text = ""
        binding.subtitleView.background = null
        binding.priceView.text = ""
        binding.priceView.background = null
    }

    /**
     * Builds a new CommonBenefitManager from the item's delivery fields (fast, dawn, arvlCd,
     * tomorrow arrival, nanum, overseas purchase) and the tag flags. The manager is bound to
     * subtitleView and priceView inside priceLayout.
     */
    private fun setBenefit(itemInfo: ItemPriceInfo?, tagFlagInfo: TagFlagInfo?) {
        initBenefitView()
        if (itemInfo == null) return
        binding.priceLayout.visibility = View.VISIBLE

        benefitManager =
            CommonBenefitManager.Builder()
                .parentView(binding.priceLayout)
                .flagView(binding.subtitleView, binding.priceView)
                .tagFlagInfo(tagFlagInfo)
                .fastDelivery(itemInfo.fastDelivFlagYn)
                .dawnDelivery(itemInfo.dawnDelivYn)
                .setONeDelivery(itemInfo.arvlCd)
                .tomorrowArrival(itemInfo.tmarvlYn)
                .nanumDelivery(itemInfo.nanumDelivYn)
                .overseaPurchase(itemInfo.overseasPurYn)
                .itemType(CommonItemType.COMMON_ITEM_INFO_TYPE_5)
                .build()

        // This call is what actually applies the flags to the bound views. The builder only
        // collects the inputs.
        benefitManager?.setCommonBenefit(context)
    }

    /**
     * Starts from GONE, so a null brand leaves the brand view hidden. An empty but non-null brand
     * is still shown.
     */
    private fun setBrandName(brandNm: String?) {
        binding.nameView.visibility = View.GONE

        if (brandNm == null) return
        // Ordinary spaces become non-breaking spaces, so the TextView will not break lines at the
        // spaces inside the name.
        val brandName = brandNm.replace(" ", "\u00A0")
        binding.nameView.text = brandName
        binding.nameView.visibility = View.VISIBLE
    }

    /**
     * Phone-type pricing shows only hpSalePrice, formatted with commas, followed by the price
     * unit.
     */
    private fun setCellPhonePrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        binding.optionLayout.visibility = View.VISIBLE
        binding.countView.visibility = View.VISIBLE
        binding.countView.text = ConvertUtil.getCommaString(itemInfo.hpSalePrice)
        setPriceUnit(itemInfo, isMocodeItem)
    }

    private fun setCounselPrice(itemInfo: ItemPriceInfo) {
        // Matches only the exact value "Y". TextUtils.equals returns false for null instead of
        // throwing.
        if (TextUtils.equals("Y", itemInfo.contact2ndTxtDispYn)) {
            binding.footerView.visibility = View.VISIBLE
            binding.footerView.text = context.getString(CJR.string.common_item_counsel)
        }
    }

    /**
     * The name is chosen in priority order: the caller's itemName, then moCdNm, then
     * itemPriceInfo.itemName, else an empty string. For example, with itemName "" and moCdNm "Set
     * A", the row shows "Set A".
     */
    private fun setItemName(itemPriceInfo: ItemPriceInfo?, mocodeItemInfo: MocodeItemInfo?, itemName: String?) {
        var displayName: String? = when {
            !itemName.isNullOrEmpty() -> itemName
            mocodeItemInfo?.moCdInfo != null && !mocodeItemInfo.moCdInfo?.moCdNm.isNullOrEmpty() -> mocodeItemInfo.moCdInfo?.moCdNm
            itemPriceInfo != null && !itemPriceInfo.itemName.isNullOrEmpty() -> itemPriceInfo.itemName
            else -> ""
        }

        binding.optionView.visibility = View.GONE
        if (displayName.isNullOrEmpty()) return

        // As in setBrandName, spaces become non-breaking so lines don't break inside the name. The
        // number of visible lines is set by setItemNameTextLines.
        displayName = displayName.replace(" ", "\u00A0")
        binding.optionView.text = displayName
        binding.optionView.visibility = View.VISIBLE
    }

    private fun setOrderCount(orderCount: String?, itemTypeCode: String?) {
        // Null, empty and the exact string "0" all hide the note view. Any other string is
        // formatted and shown.
        if (orderCount.isNullOrEmpty() || orderCount == "0") {
            binding.noteView.visibility = View.GONE
        } else {
            binding.noteView.visibility = View.VISIBLE

            // Rental item type codes use the counsel_count string as the unit. All other types use
            // ranking_order_count.
            val orderUnit: String = if(CommonUtil.isRentalItemTypeCode(context, itemTypeCode)) {
                context.resources.getString(CJR.string.counsel_count)
            } else {
                context.resources.getString(CJR.string.ranking_order_count)
            }

            // The "###,###" pattern groups thousands, so an orderCount of "12345" becomes "12,345"
            // with the unit appended.
            binding.noteView.text = ConvertUtil.formatNumber(orderCount, "###,###") + orderUnit
        }
    }

    /**
     * Order matters here. Everything is hidden first, then a sold-out item returns early.
     * Otherwise exactly one renderer fills the views. Any exception from a renderer is caught and
     * the views are hidden again, so no partly filled price block is left.
     */
    private fun setPriceInfo(itemInfo: ItemPriceInfo?, isMocodeItem: Boolean) {
        hidePrice()
        if (itemInfo == null) return

        try {
            // A saleCls of "S" replaces the whole price block with the sold-out text. Turning it
            // off with setEnableSoldOut(false) lets the item fall through to the normal renderers.
            if (isShowSoldOut && "S" == itemInfo.saleCls) {
                binding.optionLayout.visibility = View.VISIBLE
                binding.countView.visibility = View.VISIBLE
                binding.countView.text = context.getText(CJR.string.product_status_sold_out)
                return
            }

            val priceUIType = CommonUtil.getPriceUIType(context, itemInfo)
            when (priceUIType) {
                CommonUtil.PriceUIType.NORMAL -> setProductPrice(itemInfo, isMocodeItem)
                CommonUtil.PriceUIType.RENTAL -> setRentalPrice(itemInfo, isMocodeItem)
                CommonUtil.PriceUIType.CELLPHONE -> setCellPhonePrice(itemInfo, isMocodeItem)
                CommonUtil.PriceUIType.COUNSEL -> setCounselPrice(itemInfo)
                // 상품 정보에는 가격석 영역이 없음.
                CommonUtil.PriceUIType.NONE -> hidePrice()
                else -> {}
            }
        } catch (e: Exception) {
            hidePrice()
        }
    }

    /**
     * The unit text depends on whether the item is a mocode item and on its price info. It is
     * always shown in badgeView.
     */
    private fun setPriceUnit(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        binding.badgeView.visibility = View.VISIBLE
        val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
        binding.badgeView.text = priceUnit
    }

    /**
     * CommonPriceManager sorts the launch, sale and customer prices, and the three getters read
     * the sorted values. A price counts as present only when it is greater than 1. With a launch
     * price, detailView shows "최초가" plus that price, and countView shows the customer price or
     * else the sale price.
     */
    private fun setProductPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        val manager = CommonPriceManager().apply {
            sortPrice(itemInfo.launchPrice, itemInfo.salePrice, itemInfo.customerPrice)
        }
        val salePrice = manager.getSalePrice(itemInfo.discountRate)
        val customerPrice = manager.getCustomerPrice()
        val launchPrice = manager.getLaunchPrice()

        binding.optionLayout.visibility = View.VISIBLE

        if (isShowSoldOut && "S" == itemInfo.saleCls) {
            binding.countView.visibility = View.VISIBLE
            binding.countView.text = context.getText(CJR.string.product_status_sold_out)
            return
        }

        // Starts from the current paint flags with strike-through cleared. Only the sale-price
        // branch below turns it back on, and the value is written at the end of the method.
        var strikeThruFlag = binding.detailView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        // 최초가 일 경우 고객 판매가 까지
        if (isShowOriginPriceLabel && launchPrice > 1) {
            val unitText = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
            binding.detailView.visibility = View.VISIBLE
            binding.detailView.text = "최초가 ${ConvertUtil.getCommaString(launchPrice.toString())}$unitText"

            when {
                isShowOriginPriceLabel && customerPrice > 1 -> {
                    val customerPriceText = customerPrice.toString()
                    binding.countView.visibility = View.VISIBLE
                    binding.countView.text = ConvertUtil.getCommaString(customerPriceText)
                    setPriceUnit(itemInfo, isMocodeItem)
                }
                salePrice > 1 -> {
                    val salePriceText = salePrice.toString()
                    binding.countView.visibility = View.VISIBLE
                    binding.countView.text = ConvertUtil.getCommaString(salePriceText)
                    setPriceUnit(itemInfo, isMocodeItem)
                }
            }
        } else {
            // Example with no launch price and isShowOnePrice false: sale 20000, customer 15000,
            // discountRate "25". detailView shows "20,000" plus the unit with strike-through,
            // tagView shows "25%", and countView shows "15,000" plus the unit.
            when {
                // 한 가격만 표시하는 경우 고객 판매가만 표시
                isShowOnePrice && customerPrice > 1 && salePrice > 1 -> {
                    val customerPriceText = customerPrice.toString()
                    binding.countView.visibility = View.VISIBLE
                    binding.countView.text = ConvertUtil.getCommaString(customerPriceText)
                    setPriceUnit(itemInfo, isMocodeItem)
                    // This early return skips the paintFlags assignment at the end, so detailView
                    // keeps whatever strike-through state it already had.
                    return
                }
                salePrice > 1 -> {
                    strikeThruFlag = binding.detailView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    val salePriceText = salePrice.toString()
                    val unitText = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
                    val discountRateText = itemInfo.discountRate
                    val discountRate = discountRateText + "%"

                    binding.detailView.visibility = View.VISIBLE
                    binding.tagView.visibility = View.VISIBLE
                    binding.detailView.text = ConvertUtil.getCommaString(salePriceText) + unitText
                    binding.tagView.text = discountRate
                }
            }
            if (customerPrice > 1) {
                val customerPriceText = customerPrice.toString()
                binding.countView.visibility = View.VISIBLE
                binding.countView.text = ConvertUtil.getCommaString(customerPriceText)
                setPriceUnit(itemInfo, isMocodeItem)
            }
        }
        binding.detailView.paintFlags = strikeThruFlag
    }

    /**
     * A null itemTypeCode, or one that does not contain "11050501", also shows the month label in
     * actionView. The amount comes from hpSalePrice, as with phone pricing.
     */
    private fun setRentalPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // 11050501 이 아닐 경우
        if (itemInfo.itemTypeCode?.contains("11050501") != true) {
            binding.actionView.visibility = View.VISIBLE
            binding.actionView.text = context.resources.getString(CJR.string.month)
        }

        binding.optionLayout.visibility = View.VISIBLE
        binding.countView.visibility = View.VISIBLE
        binding.countView.text = ConvertUtil.getCommaString(itemInfo.hpSalePrice)
        setPriceUnit(itemInfo, isMocodeItem)
    }

    /**
     * Returns the provider held by the most recently built benefit manager. It is null if
     * setBenefit has never built one.
     */
    fun getDeliveryResourceProvider(): DeliveryFlagResProvider? = benefitManager?.deliveryFlagResourceProvider ?: null

    /**
     * Only the exact code "B" counts as a mocode item. A null type code counts as a normal item.
     */
    fun isMocodeItem(itemTpCd: CommonItemTypeCd?): Boolean {
        if (itemTpCd == null) return false
        return "B" == itemTpCd.code
    }

    /**
     * A null, empty, zero or unparsable score hides both the star image and the text. A parse
     * failure lands in the catch block. For example, "4.56" is shown as "4.6" through the "%.1f"
     * format.
     */
    fun setAvgScore(avgScore: String?): CommonItemInfoType05 {
        try {
            if(avgScore.isNullOrEmpty()) {
                binding.thumbImage.visibility = View.GONE
                binding.titleView.visibility = View.GONE
            } else {
                val score = avgScore.toDouble()
                if(score == 0.0) {
                    binding.thumbImage.visibility = View.GONE
                    binding.titleView.visibility = View.GONE
                } else {
                    binding.thumbImage.visibility = View.VISIBLE
                    binding.titleView.visibility = View.VISIBLE
                    binding.titleView.text = String.format( context.resources.getString(CJR.string.common_item_avg_score), String.format("%.1f", score))
                }
            }
        } catch (e: Exception) {
            binding.thumbImage.visibility = View.GONE
            binding.titleView.visibility = View.GONE
        }
        return this@CommonItemInfoType05
    }

    fun setBrandNameClickListener(listener: View.OnClickListener): CommonItemInfoType05 {
        binding.nameView.setOnClickListener(listener)
        return this@CommonItemInfoType05
    }

    /**
     * The name gets no mocode info in this overload, so it comes from priorityItemNm or else
     * itemPriceInfo. The "B" type code decides the unit text and which counters are shown.
     */
    fun setData(itemPriceInfo: ItemPriceInfo?, itemTpCd: CommonItemTypeCd?, tagFlagInfo: TagFlagInfo?, priorityItemNm: String?): CommonItemInfoType05 {
        // 상품명
        setItemName(itemPriceInfo, null,priorityItemNm)
        // 가격정보
        setPriceInfo(itemPriceInfo, isMocodeItem(itemTpCd))
        // 혜택정보
        setBenefit(itemPriceInfo, tagFlagInfo)
        // 브랜드명
        setBrandName(itemPriceInfo?.repBrandName)

        // Mocode items show the accumulated order count and hide reviews and score. All other
        // items do the reverse.
        if (isMocodeItem(itemTpCd)) {
            // 누적주문수량
            setOrderCount(itemPriceInfo?.accumulateOrderQty, itemPriceInfo?.itemTypeCode)
            // 상품평
            setReviewCount(null)
            // 상품 평점
            setAvgScore(null)
        } else {
            // 누적주문수량
            setOrderCount(null, null)
            // 상품평
            setReviewCount(itemPriceInfo?.reviewCnt)
            // 상품 평점
            setAvgScore(itemPriceInfo?.avgScore)
        }
        return this@CommonItemInfoType05
    }


    /**
     * Read only when a price is rendered, so call this before setData.
     */
    fun setEnableOriginPriceLabel(visible: Boolean): CommonItemInfoType05 {
        isShowOriginPriceLabel = visible
        return this@CommonItemInfoType05
    }

    fun setEnableSoldOut(visible: Boolean): CommonItemInfoType05 {
        isShowSoldOut = visible
        return this@CommonItemInfoType05
    }

    fun setItemInfoClickListener(listener: View.OnClickListener): CommonItemInfoType05 {
        binding.root.setOnClickListener(listener)
        return this@CommonItemInfoType05
    }

    fun setItemNameTextLines(maxLines: Int): CommonItemInfoType05 {
        binding.optionView.maxLines = maxLines
        return this@CommonItemInfoType05
    }

    /**
     * Does nothing unless actionLayout's params are LinearLayout.LayoutParams. The params are
     * assigned back so the new width triggers a relayout.
     */
    fun setLayoutWidth(dimens: Int): CommonItemInfoType05 {
        (binding.actionLayout.layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams ->
            layoutParams.width = dimens
            binding.actionLayout.layoutParams = layoutParams
        }
        return this@CommonItemInfoType05
    }

    /**
     * The review count is hidden for null, empty, zero or unparsable input. A value such as "1234"
     * is shown as "1,234" inside the review-count string.
     */
    fun setReviewCount(reviewCount: String?): CommonItemInfoType05 {
        try {
            if(reviewCount.isNullOrEmpty()) {
                binding.labelView.visibility = View.GONE
            } else {
                val count = reviewCount.toDouble()
                if(count == 0.0) {
                    binding.labelView.visibility = View.GONE
                } else {
                    binding.labelView.visibility = View.VISIBLE
                    binding.labelView.text = String.format( context.resources.getString(CJR.string.common_item_review_count), ConvertUtil.formatNumber(reviewCount, "###,###"))
                }
            }
        } catch (e: Exception) {
            binding.labelView.visibility = View.GONE
        }
        return this@CommonItemInfoType05
    }

    fun setShowOnePrice(visible: Boolean): CommonItemInfoType05 {
        isShowOnePrice = visible
        return this@CommonItemInfoType05
    }

    /**
     * Like every show* method below, this can only hide or re-show a view that is already visible.
     * If setData left the view GONE, or a call with false hid it, only the next setData can bring
     * it back.
     */
    fun showBenefit(visible: Boolean): CommonItemInfoType05 {
        if (binding.priceLayout.visibility == View.GONE) return this@CommonItemInfoType05
        binding.priceLayout.visibility = if(visible) View.VISIBLE else View.GONE
        return this@CommonItemInfoType05
    }

    fun showBrandName(visible: Boolean): CommonItemInfoType05 {
        if (binding.nameView.visibility == View.GONE) return this@CommonItemInfoType05
        binding.nameView.visibility = if(visible) View.VISIBLE else View.GONE
        return this@CommonItemInfoType05
    }

    fun showComment(visible: Boolean): CommonItemInfoType05 {
        if (binding.infoLayout.visibility == View.GONE) return this@CommonItemInfoType05
        binding.infoLayout.visibility = if(visible) View.VISIBLE else View.GONE
        return this@CommonItemInfoType05
    }

    fun showItemName(visible: Boolean): CommonItemInfoType05 {
        if (binding.optionView.visibility == View.GONE) return this@CommonItemInfoType05
        binding.optionView.visibility = if(visible) View.VISIBLE else View.GONE
        return this@CommonItemInfoType05
    }

    fun showOrderCount(visible: Boolean): CommonItemInfoType05 {
        if (binding.noteView.visibility == View.GONE) return this@CommonItemInfoType05
        binding.noteView.visibility = if(visible) View.VISIBLE else View.GONE
        return this@CommonItemInfoType05
    }

    fun showPrice(visible: Boolean): CommonItemInfoType05 {
        if (binding.optionLayout.visibility == View.GONE) return this@CommonItemInfoType05
        binding.optionLayout.visibility = if(visible) View.VISIBLE else View.GONE
        return this@CommonItemInfoType05
    }

    fun showPriceDiscountRate(visible: Boolean): CommonItemInfoType05 {
        if (binding.tagView.visibility == View.GONE) return this@CommonItemInfoType05
        binding.tagView.visibility = if(visible) View.VISIBLE else View.GONE
        return this@CommonItemInfoType05
    }

    fun showPriceLabel(visible: Boolean): CommonItemInfoType05 {
        if (binding.actionView.visibility == View.GONE) return this@CommonItemInfoType05
        binding.actionView.visibility = if(visible) View.VISIBLE else View.GONE
        return this@CommonItemInfoType05
    }

    fun showSalePrice(visible: Boolean): CommonItemInfoType05 {
        if (binding.detailView.visibility == View.GONE) return this@CommonItemInfoType05
        binding.detailView.visibility = if(visible) View.VISIBLE else View.GONE
        return this@CommonItemInfoType05
    }

    /**
     * Here the bundle check takes the place of the "B" code. The name and order count come from
     * mocdItemInfo and moCdInfo, while the price, benefit, brand, reviews and score come from
     * itemPriceInfo.
     */
    fun setData(itemInfo: ItemInfo?, tagFlagInfo: TagFlagInfo?, priorityItemNm: String?): CommonItemInfoType05 {
        // 상품명
        setItemName(itemInfo?.itemPriceInfo, itemInfo?.mocdItemInfo, priorityItemNm)
        // 가격정보
        setPriceInfo(itemInfo?.itemPriceInfo, itemInfo?.isBundleItem() == true)
        // 혜택정보
        setBenefit(itemInfo?.itemPriceInfo, tagFlagInfo)
        // 브랜드명
        setBrandName(itemInfo?.itemPriceInfo?.repBrandName)

        // Bundle items show the order count from moCdInfo and hide reviews and score. All other
        // items hide the order count and show reviews and score.
        if (itemInfo?.isBundleItem() == true) {
            // 누적주문수량
            setOrderCount(itemInfo.mocdItemInfo?.moCdInfo?.orderQty, itemInfo?.itemPriceInfo?.itemTypeCode)
            // 상품평
            setReviewCount(null)
            // 상품 평점
            setAvgScore(null)
        } else {
            // 누적주문수량
            setOrderCount(null, null)
            // 상품평
            setReviewCount(itemInfo?.itemPriceInfo?.reviewCnt)
            // 상품 평점
            setAvgScore(itemInfo?.itemPriceInfo?.avgScore)
        }
        return this@CommonItemInfoType05
    }

    companion object {
        private val TAG = CommonItemInfoType05::class.simpleName
        private const val SOLD_OUT: String = "S"

    }
}
