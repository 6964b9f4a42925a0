/*
 * Fills one product card's text block from item data: the item name, the price lines, the delivery
 * benefit flags, the brand, the order count, the review count and the average score. All of these
 * go into a data-bound layout that this LinearLayout inflates and owns. Either setData overload is
 * the entry point, and it fills each area in turn through private helpers. Each helper first
 * resets its views to GONE and then reveals only what the data supports. The show* methods can
 * only hide or keep what setData revealed, and showOriginPriceLabel only takes effect if it is
 * called before setData.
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
import com.velbenor.R
import com.velbenor.cjmall.common.enums.CommonItemType
import com.velbenor.cjmall.common.manager.CommonBenefitManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.model.CommonItemTypeCd
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.MocodeItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.price.CommonPriceManager
import app.databinding.CommonItemInfoSwipeColumnBinding

/**
 * CommonItemInfoType02
 *
 * 아이템 상품정보
 *
 * - 상품명 : 기본 최대 2줄
 * - 혜택 정보 : 배송
 * - 상품 가격
 * - 브랜드명
 * - 함께 산 고객수
 * - 리뷰수와 별점
 */
class CommonItemInfoType02 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = CommonItemInfoType02::class.simpleName

    /**
     * Inflated once in init and attached to this view. Each value goes to the child view whose
     * field it is written to, so couponText holds the item name, ratingText the brand, reviewText
     * the main price and deliveryText the order count.
     */
    private val binding: CommonItemInfoSwipeColumnBinding

    /**
     * Defaults to true. setProductPrice reads it to choose between the launch-price layout and the
     * struck-sale-price layout, so a change only shows on the next setData call.
     */
    private var isShowOriginPriceLabel = true

    init {
        // attachToRoot is true, so the layout's root becomes a child of this LinearLayout right
        // away and binding.root refers to that child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.common_item_info_swipe_column,
            this,
            true
        )

        // Reads the optional max-lines attribute. When it is absent, or attrs is null, the default
        // of 2 lines is used.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CommonItemInfoType02)
        val itemNameMaxLines = attributes.getInteger(R.styleable.CommonItemInfoType02_type02_itemNameMaxLines, 2)
        // The integer has already been copied out, so the TypedArray can be recycled here. It must
        // not be read after this line.
        attributes.recycle()

        setItemNameTextLines(itemNameMaxLines)
    }

    /**
     * Sets every price-area view to GONE so each price path starts blank and turns on only its own
     * views. Old text is not cleared; it just stays hidden.
     */
    private fun hidePrice() {
        binding.cardLayout.visibility = View.GONE
        binding.stockText.visibility = View.GONE
        binding.benefitText.visibility = View.GONE
        binding.reviewText.visibility = View.GONE
        binding.shippingText.visibility = View.GONE
        binding.labelText.visibility = View.GONE
        binding.cashText.visibility = View.GONE
    }

    /**
     * Clears the text and backgrounds written by an earlier bind, so a second setData call does
     * not keep the previous item's flags.
     */
    private fun initBenefitView() {
        binding.discountLayout.visibility = View.GONE
        binding.originalPriceText.text = ""
        binding.originalPriceText.background = null
        binding.discountText.text = ""
        binding.discountText.background = null
    }

    private fun setBenefit(itemInfo: ItemPriceInfo?, tagFlagInfo: TagFlagInfo?) {
        initBenefitView()
        // With no price info, the discount layout stays GONE, as initBenefitView left it.
        if (itemInfo == null) return

        binding.discountLayout.visibility = View.VISIBLE

        // The container, the originalPriceText view and each delivery flag of the price info are
        // handed to the builder. CommonBenefitManager decides what appears when setCommonBenefit
        // runs with the context.
        val benefitBuilder = CommonBenefitManager.Builder()
            .parentView(binding.discountLayout)
            .flagView(binding.originalPriceText)
            .tagFlagInfo(tagFlagInfo)
            .fastDelivery(itemInfo.fastDelivFlagYn)
            .dawnDelivery(itemInfo.dawnDelivYn)
            .setONeDelivery(itemInfo.arvlCd)
            .tomorrowArrival(itemInfo.tmarvlYn)
            .nanumDelivery(itemInfo.nanumDelivYn)
            .overseaPurchase(itemInfo.overseasPurYn)
            .itemType(CommonItemType.COMMON_ITEM_INFO_TYPE_2)

        val benefitManager = benefitBuilder.build()
        benefitManager.setCommonBenefit(context)
    }

    private fun setBrandName(brandNm: String?) {
        // Hidden first, so a null brand also clears the brand of a previous bind.
        binding.ratingText.visibility = View.GONE
        brandNm?.let {
            // Spaces become no-break spaces (U+00A0) so the line does not wrap at the gaps between
            // words.
            binding.ratingText.text = it.replace(" ", "\u00A0") // 줄바꿈방지
            binding.ratingText.visibility = View.VISIBLE
        }
    }

    /**
     * Shows hpSalePrice comma-formatted as the main price, followed by the unit. Unlike
     * setRentalPrice, it never shows the month label.
     */
    private fun setCellPhonePrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        binding.cardLayout.visibility = View.VISIBLE
        binding.reviewText.visibility = View.VISIBLE
        binding.reviewText.text = ConvertUtil.getCommaString(itemInfo.hpSalePrice)

        setPriceUnit(itemInfo, isMocodeItem)
    }

    // 가격 미노출 상품(연락처만 노출)에서 contact2ndTxtDispYn = Y 인경우 추가 문구 노출
    private fun setCounselPrice(itemInfo: ItemPriceInfo) {
        // TextUtils.equals accepts null, so a missing flag leaves labelText hidden, as hidePrice
        // set it.
        if (TextUtils.equals("Y", itemInfo.contact2ndTxtDispYn)) {
            binding.labelText.visibility = View.VISIBLE
            binding.labelText.text = context.getString(R.string.common_item_counsel)
        }
    }

    private fun setCustomerPriceMargin() {
        // 판매가 노출 유무에 따라 가격 영역의 상단 마진을 조정한다.
        val layoutParams = binding.cardLayout.layoutParams as LayoutParams
        // Example: when the price path leaves cashText GONE, cardLayout gets a 3dp top margin;
        // when cashText is shown, the margin is 0. The cast to LinearLayout.LayoutParams requires
        // cardLayout's parent to be a LinearLayout. Assigning layoutParams again is what makes the
        // new margin take effect.
        if (binding.cashText.visibility == View.GONE) {
            layoutParams.topMargin = ConvertUtil.dpToPixel(context, 3)
            binding.cardLayout.layoutParams = layoutParams
        } else {
            layoutParams.topMargin = ConvertUtil.dpToPixel(context, 0)
            binding.cardLayout.layoutParams = layoutParams
        }
    }

    /**
     * setItemName
     *
     * 상품명, 바인딩된 데이터중 itemName 이 우선한다.
     */
    private fun setItemName(itemPriceInfo: ItemPriceInfo?, mocodeItemInfo: MocodeItemInfo?, itemName: String?) {
        // Picks the first non-empty value in this order: the itemName argument, the mocode name,
        // the price info's itemName, and finally an empty string. takeIf turns an empty string
        // into null so the elvis chain moves on. Example: itemName "" and moCdNm null, with
        // "Shoes" in the price info, yield "Shoes".
        val outName = itemName?.takeIf { !it.isNullOrEmpty() } ?: mocodeItemInfo?.moCdInfo?.moCdNm?.takeIf {
            !it.isNullOrEmpty()
        } ?: itemPriceInfo?.itemName?.takeIf { !it.isNullOrEmpty() } ?: ""
        binding.couponText.visibility = View.GONE
        // An empty result leaves couponText GONE.
        outName.takeIf { it.isNotEmpty() }?.let {
            binding.couponText.text = it.replace(" ", "\u00A0")
            binding.couponText.visibility = View.VISIBLE
        }
    }

    private fun setPriceInfo(itemInfo: ItemPriceInfo?, isMocodeItem: Boolean) {
        // Everything is hidden first. The chosen branch then turns on only its own views, and a
        // null item leaves the whole price area hidden.
        hidePrice()

        if (itemInfo == null) return

        try {
            // The try covers the type lookup and every branch. Any exception while parsing or
            // formatting prices therefore ends with the whole price area hidden.
            val priceUIType = CommonUtil.getPriceUIType(context, itemInfo)
            when (priceUIType) {
                CommonUtil.PriceUIType.NORMAL -> setProductPrice(itemInfo, isMocodeItem)         // 일반 상품
                CommonUtil.PriceUIType.CELLPHONE -> setCellPhonePrice(itemInfo, isMocodeItem)    // 핸드폰 상품
                CommonUtil.PriceUIType.RENTAL -> setRentalPrice(itemInfo, isMocodeItem)          // 렌탈 상품
                CommonUtil.PriceUIType.COUNSEL -> setCounselPrice(itemInfo)                      // 가격 비노출(연락처만 노출)
                CommonUtil.PriceUIType.NONE -> hidePrice()                                       // 가격 숨김
            }
        } catch (e: Exception) {
            hidePrice()                                                                          // 가격 숨김
        }

        // Runs after the branch and after the catch, so the margin follows the final visibility of
        // cashText.
        setCustomerPriceMargin()
    }

    /**
     * 단위 문구 생성
     */
    private fun setPriceUnit(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // The unit text depends on the mocode flag and is placed in shippingText next to the main
        // price.
        val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
        binding.shippingText.visibility = View.VISIBLE
        binding.shippingText.text = priceUnit
    }

    private fun setProductPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // sortPrice takes the launch, sale and customer prices, and the three values are read back
        // from the manager afterward. salePrice also depends on discountRate.
        val commonPriceManager = CommonPriceManager()

        commonPriceManager.sortPrice(
            itemInfo.launchPrice,
            itemInfo.salePrice,
            itemInfo.customerPrice
        )

        val salePrice = commonPriceManager.getSalePrice(itemInfo.discountRate)
        val customerPrice = commonPriceManager.customerPrice
        val launchPrice = commonPriceManager.launchPrice

        binding.cardLayout.visibility = View.VISIBLE
        // Starts from the current flags with strike-through removed, so no strike is left over
        // from an earlier bind. Only the sale-price branch adds it back, and the flags are written
        // at the end.
        var cashPriceFlags = binding.cashText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        // [ '최초가 우선' 이고 '최초가 가 1 보다 클경우'] 와 [ 그렇지 않은 모든 경우]의 처리
        // '최초가 우선' 이고 '최초가 가 1 보다 클경우'
        // 고객가가 1보다 크면 고객가 노출, 그렇지 않고 판매가가 1보다 크면 판매가 노출
        if (isShowOriginPriceLabel && launchPrice > 1) {
            // 상품 타입에 따른 단위 추출
            val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
            // 최초가 처리
            binding.cashText.visibility = View.VISIBLE
            // Launch-price path: cashText shows a fixed prefix, the comma-formatted launch price
            // and the unit, with no strike-through.
            binding.cashText.text = "최초가 " + ConvertUtil.getCommaString(launchPrice.toString()) + priceUnit

            // Values of 1 or less count as absent. Example: launch 50000, customer 0, sale 45000
            // gives 45000; with customer 42000 it gives 42000. If both are absent, the main price
            // line stays hidden.
            var reviewPrice = 0
            // 최초가 이고, 고객가가 있을경우 고객가 노출
            if (customerPrice > 1) {
                reviewPrice = customerPrice
            } else if (salePrice > 1) {
                // 최초가, 판매가만 있을경우 판매가 노출
                reviewPrice = salePrice
            }
            if (reviewPrice > 0) {
                binding.reviewText.visibility = View.VISIBLE
                binding.reviewText.text = ConvertUtil.getCommaString(reviewPrice.toString())
                setPriceUnit(itemInfo, isMocodeItem)
            }
        } else {
            // 그 외 경우는 고객가, 판매가 우선 처리
            if (salePrice > 1) {
                // Sale price present: it is shown struck through, with the raw discount rate
                // beside it. Example: sale 30000, discountRate 20 and customer 24000 show 30,000
                // struck through, 20%, and 24,000 as the main price.
                binding.cashText.visibility = View.VISIBLE
                binding.benefitText.visibility = View.VISIBLE
                cashPriceFlags = binding.cashText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                val originalPrice = salePrice.toString()
                val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
                val discountRate = "${itemInfo.discountRate}%"

                binding.cashText.text = ConvertUtil.getCommaString(originalPrice) + priceUnit
                binding.benefitText.text = discountRate
            }

            // If customerPrice is 1 or less, no main price or unit appears, even when the struck
            // sale price does.
            if (customerPrice > 1) {
                val customerPriceString = customerPrice.toString()

                binding.reviewText.visibility = View.VISIBLE
                binding.reviewText.text = ConvertUtil.getCommaString(customerPriceString)
                setPriceUnit(itemInfo, isMocodeItem)
            }
        }

        // Written after both branches, so the strike-through choice made above is the final one.
        binding.cashText.paintFlags = cashPriceFlags
    }

    private fun setRentalPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // itemTypeCode 에 11050501 이 포함되지 않은 경우 월 문구 노출
        if (itemInfo.itemTypeCode?.contains("11050501") != true) {
            // Runs when itemTypeCode is null or does not contain the listed code, because the safe
            // call then yields null and null != true.
            binding.stockText.visibility = View.VISIBLE
            binding.stockText.text = context.resources.getString(R.string.month)
        }

        binding.cardLayout.visibility = View.VISIBLE
        binding.reviewText.visibility = View.VISIBLE
        // Rental items use hpSalePrice as the main price, as cellphone items do.
        binding.reviewText.text = ConvertUtil.getCommaString(itemInfo.hpSalePrice)

        setPriceUnit(itemInfo, isMocodeItem)
    }

    fun isMocodeItem(itemTpCd: CommonItemTypeCd?): Boolean {
        itemTpCd ?: return false
        // Only the code "B" returns true; a null item type or any other code returns false.
        return "B" == itemTpCd.code
    }

    fun setAvgScore(avgScore: String?): CommonItemInfoType02 {
        try {
            if (avgScore.isNullOrEmpty()) {
                binding.badgeImage.visibility = View.GONE
                binding.priceText.visibility = View.GONE
            } else {
                val dAvgScore = avgScore.toDouble()
                if (dAvgScore == 0.0) {
                    binding.badgeImage.visibility = View.GONE
                    binding.priceText.visibility = View.GONE
                } else {
                    binding.badgeImage.visibility = View.VISIBLE
                    binding.priceText.visibility = View.VISIBLE

                    // The score is rounded to one decimal; for example, "4.46" becomes 4.5. Both
                    // format calls use the default locale, so the decimal separator follows the
                    // device.
                    binding.priceText.text = String.format(
                        context.resources.getString(R.string.common_item_avg_score),
                        String.format("%.1f", dAvgScore)
                    )
                }
            }
        } catch (e: Exception) {
            binding.badgeImage.visibility = View.GONE
            binding.priceText.visibility = View.GONE
        }

        return this
    }

    fun setBrandNameClickListener(listener: View.OnClickListener): CommonItemInfoType02 {
        // The listener is on the brand view itself, so it only fires when the brand text is
        // visible and tapped.
        binding.ratingText.setOnClickListener(listener)
        return this
    }

    fun setData(
        itemPriceInfo: ItemPriceInfo?,
        itemTpCd: CommonItemTypeCd?,
        tagFlagInfo: TagFlagInfo?,
        priorityItemNm: String?
    ): CommonItemInfoType02 {
        // 상품명
        setItemName(itemPriceInfo, null, priorityItemNm)
        // badgeLayout is made visible on every bind, so an earlier showComment or showReviewLayout
        // call does not carry over.
        binding.badgeLayout.visibility = View.VISIBLE
        // 가격
        setPriceInfo(itemPriceInfo, isMocodeItem(itemTpCd))
        // 혜택
        setBenefit(itemPriceInfo, tagFlagInfo)
        // 브랜드명
        setBrandName(itemPriceInfo?.repBrandName)
        // Mocode items show the order count from accumulateOrderQty and hide the review count and
        // score by passing null. Single items do the reverse.
        if (isMocodeItem(itemTpCd)) {
            // 모코드 상품의 경우
            // 2. 함께산 고객수
            setOrderCount(itemPriceInfo?.accumulateOrderQty, itemPriceInfo?.itemTypeCode)
            // 3-1. 리뷰수
            setReviewCount(null)
            // 3-2. 별점
            setAvgScore(null)
        } else {
            // 단품 상품의 경우
            // 2. 함께산 고객수
            setOrderCount(null, null)
            // 3-1. 리뷰수
            setReviewCount(itemPriceInfo?.reviewCnt)
            // 3-2. 별점
            setAvgScore(itemPriceInfo?.avgScore)
        }

        return this
    }

    fun setItemInfoClickListener(listener: OnClickListener): CommonItemInfoType02 {
        // A child with its own listener, such as the brand, consumes its own taps instead of
        // passing them to this listener.
        binding.root.setOnClickListener(listener)
        return this
    }

    fun setItemNameTextLines(maxLines: Int): CommonItemInfoType02 {
        // init also calls this with the XML value, so a later call overrides that value.
        binding.couponText.maxLines = maxLines
        return this
    }

    fun setOrderCount(orderCount: String?, itemTypeCode: String?): CommonItemInfoType02 {
        // A null, empty or "0" count hides the line. Any other string shows it.
        if (orderCount.isNullOrEmpty() || "0" == orderCount) {
            binding.deliveryText.visibility = View.GONE
        } else {
            binding.deliveryText.visibility = View.VISIBLE

            // 상품타입이 렌탈일 경우 상담 수 문구 노출
            var metaString = ""
            // Items that CommonUtil treats as rental get the counsel-count suffix; all others get
            // the order-count suffix.
            metaString = if(CommonUtil.isRentalItemTypeCode(context, itemTypeCode)){
                context.resources.getString(R.string.counsel_count)
            } else {
                context.resources.getString(R.string.ranking_order_count)
            }
            val countString = ConvertUtil.formatNumber(orderCount, "###,###") + metaString

            binding.deliveryText.text = countString
        }

        return this
    }

    fun setReviewCount(reviewCount: String?): CommonItemInfoType02 {
        try {
            if (reviewCount.isNullOrEmpty()) {
                binding.tagText.visibility = View.GONE
            } else {
                // Parsed only to test for zero or a parse failure, so "0.0" also hides the count.
                // The original string is what gets formatted for display.
                val dReviewCount = reviewCount.toDouble()
                if (dReviewCount == 0.0) {
                    binding.tagText.visibility = View.GONE
                } else {
                    binding.tagText.visibility = View.VISIBLE

                    binding.tagText.text = String.format(
                        context.resources.getString(R.string.common_item_review_count),
                        ConvertUtil.formatNumber(reviewCount, "###,###")
                    )
                }
            }
        } catch (e: Exception) {
            binding.tagText.visibility = View.GONE
        }

        return this
    }

    fun showBenefit(visible: Boolean): CommonItemInfoType02 {
        // As in every show* method here, a view already GONE stays hidden, so passing true cannot
        // reveal what setData hid. Call these after setData.
        if (binding.discountLayout.visibility == View.GONE) return this
        binding.discountLayout.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun showBrandName(visible: Boolean): CommonItemInfoType02 {
        if (binding.ratingText.visibility == View.GONE) return this
        binding.ratingText.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun showComment(visible: Boolean): CommonItemInfoType02 {
        // showComment and showReviewLayout both act on badgeLayout, so either one can hide it.
        if (binding.badgeLayout.visibility == View.GONE) return this
        binding.badgeLayout.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun showItemName(visible: Boolean): CommonItemInfoType02 {
        if (binding.couponText.visibility == View.GONE) return this
        binding.couponText.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun showOrderCount(visible: Boolean): CommonItemInfoType02 {
        if (binding.deliveryText.visibility == View.GONE) return this
        binding.deliveryText.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun showOriginPriceLabel(visible: Boolean): CommonItemInfoType02 {
        // Only stored here. It is read at the next setData, through setProductPrice.
        this.isShowOriginPriceLabel = visible
        return this
    }

    fun showPrice(visible: Boolean): CommonItemInfoType02 {
        if (binding.cardLayout.visibility == View.GONE) return this
        binding.cardLayout.visibility = if (visible) View.VISIBLE else View.GONE

        return this
    }

    fun showPriceDiscountRate(visible: Boolean): CommonItemInfoType02 {
        if (binding.benefitText.visibility == View.GONE) return this
        binding.benefitText.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun showPriceLabel(visible: Boolean): CommonItemInfoType02 {
        if (binding.stockText.visibility == View.GONE) return this
        binding.stockText.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun showPriceSubLabel(visible: Boolean): CommonItemInfoType02 {
        if (binding.labelText.visibility == View.GONE) return this
        binding.labelText.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun showReviewLayout(visible: Boolean): CommonItemInfoType02 {
        if (binding.badgeLayout.visibility == View.GONE) return this
        binding.badgeLayout.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun showSalePrice(visible: Boolean): CommonItemInfoType02 {
        // cashText holds either the launch-price line or the struck sale price, so this hides
        // whichever one setData chose.
        if (binding.cashText.visibility == View.GONE) return this
        binding.cashText.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Runs the same steps as the other overload. Here mocode status comes from isBundleItem, and
     * the mocode name can supply the item name.
     */
    fun setData(itemInfo: ItemInfo?, tagFlagInfo: TagFlagInfo?, priorityItemNm: String?): CommonItemInfoType02 {
        // 상품명
        setItemName(itemInfo?.itemPriceInfo, itemInfo?.mocdItemInfo, priorityItemNm)
        binding.badgeLayout.visibility = View.VISIBLE
        // 가격
        setPriceInfo(itemInfo?.itemPriceInfo, itemInfo?.isBundleItem() == true)
        // 혜택
        setBenefit(itemInfo?.itemPriceInfo, tagFlagInfo)
        // 브랜드명
        val brandName = itemInfo?.itemPriceInfo?.repBrandName
        setBrandName(brandName)
        // Bundle items take the order count from the mocode info's orderQty, paired with the price
        // info's itemTypeCode for the rental check.
        if (itemInfo?.isBundleItem() == true) {
            // 모코드 상품의 경우
            // 2. 함께산 고객수
            val orderCount = itemInfo.mocdItemInfo?.moCdInfo?.orderQty

            setOrderCount(orderCount, itemInfo.itemPriceInfo?.itemTypeCode)
            // 3-1. 리뷰수
            setReviewCount(null)
            // 3-2. 별점
            setAvgScore(null)
        } else {
            // 단품 상품의 경우
            // 2. 함께산 고객수
            setOrderCount(null, null)
            // 3-1. 리뷰수
            val reviewCount = itemInfo?.itemPriceInfo?.reviewCnt
            setReviewCount(reviewCount)
            // 3-2. 별점
            val avgScore = itemInfo?.itemPriceInfo?.avgScore
            setAvgScore(avgScore)
        }

        // For a null itemInfo, every helper gets null and hides its view, so only badgeLayout is
        // left visible.
        return this
    }
}
