/*
 * Renders a product summary card in a two-column layout: item name, brand, price block, benefit
 * flags, order count, review count and average score. Callers fill it through one of two setData
 * overloads. Each overload resets and rebuilds the sections in a fixed order: name, price,
 * benefits, brand, then either the order count (for "B"/bundle items) or the review count and
 * score. The price block picks one of several layouts from CommonUtil.getPriceUIType, and the top
 * margin is adjusted afterwards from the result. The chainable show* methods only toggle views
 * that setData left visible, so they belong after setData; showLaunchPriceText and
 * showOriginPriceLabel set flags that setProductPrice reads, so they must come before it.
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
import app.databinding.CommonItemInfo2ColumnBinding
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

class CommonItemInfoType01 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = CommonItemInfoType01::class.simpleName

    /**
     * Assigned once in init with attachToParent = true, so the inflated views are children of this
     * layout and every setter writes through this binding.
     */
    private val binding: CommonItemInfo2ColumnBinding

    /**
     * When false, setProductPrice skips the launch-price branch even if a launch price exists, and
     * shows the struck-through sale price with a discount rate instead. Read only during setData,
     * so changing it later has no effect until the next setData call.
     */
    private var isShowOriginPriceLabel = true
    /**
     * Only controls whether salePriceText is shown in the launch-price branch; the launch-price
     * text is still written to it.
     */
    private var isShownLaunchPriceText = true  // 최초가 노출 여부

    init {

        // 레이아웃 inflate
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_item_info_2column, this, true)

        // 속성 설정
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItemInfoType01)

        // Used when the layout XML does not set type01_itemNameMaxLines, including when attrs is
        // null.
        val defaultItemNameMaxLines = 2
        val itemNameMaxLines = typedArray.getInteger(R.styleable.CommonItemInfoType01_type01_itemNameMaxLines, defaultItemNameMaxLines)

        // The TypedArray is recycled once the value is copied into a local; it must not be read
        // after this.
        typedArray.recycle()

        // Applied at construction; setItemNameTextLines can override it later, since nothing else
        // writes maxLines.
        setItemNameTextLines(itemNameMaxLines)
    }

    /**
     * 가격을 감춘다.
     */
    private fun hidePrice() {
        // Resets every price view to GONE so each render starts blank, including the rental month
        // label and counsel text from a previous item. Texts and paint flags are left as they
        // were; later steps overwrite them before showing a view.
        binding.priceLayout.visibility = View.GONE
        binding.priceLabelText.visibility = View.GONE
        binding.discountRateText.visibility = View.GONE
        binding.customerPriceText.visibility = View.GONE
        binding.priceUnitText.visibility = View.GONE
        binding.counselText.visibility = View.GONE
        binding.salePriceText.visibility = View.GONE
    }

    /**
     * 혜택 초기화
     */
    private fun initBenefitView() {
        // Clears text and background on both flags so a reused card never shows the previous
        // item's flags.
        binding.benefitLayout.visibility = View.GONE
        binding.benefitFirstFlag.text = ""
        binding.benefitFirstFlag.background = null
        binding.benefitSecondFlag.text = ""
        binding.benefitSecondFlag.background = null
    }

    /**
     * 혜택 설정
     *
     * @param itemInfo
     * @param tagFlagInfo
     */
    private fun setBenefit(itemInfo: ItemPriceInfo?, tagFlagInfo: TagFlagInfo?) {
        // Reset comes first so a null item leaves the benefit area gone and empty.
        initBenefitView()

        if (itemInfo == null) {
            return
        }

        // The layout is made visible before CommonBenefitManager runs; it receives this layout as
        // its parent view along with the delivery flags copied from the item.
        binding.benefitLayout.visibility = View.VISIBLE

        // 혜택 설정
        val commonBenefitManager = CommonBenefitManager.Builder()
                .parentView(binding.benefitLayout)
                .flagView(binding.benefitFirstFlag, binding.benefitSecondFlag)
                .tagFlagInfo(tagFlagInfo)
                .fastDelivery(itemInfo.fastDelivFlagYn)
                .dawnDelivery(itemInfo.dawnDelivYn)
                .setONeDelivery(itemInfo.arvlCd)
                .tomorrowArrival(itemInfo.tmarvlYn)
                .nanumDelivery(itemInfo.nanumDelivYn)
                .overseaPurchase(itemInfo.overseasPurYn)
                .itemType(CommonItemType.COMMON_ITEM_INFO_TYPE_1)
                .build()

        commonBenefitManager.setCommonBenefit(context)
    }

    /**
     * 브랜드 명 설정
     *
     * @param brandNm
     */
    private fun setBrandName(brandNm: String?) {
        // Only null hides the brand; unlike setItemName, an empty non-null brand still makes the
        // (empty) view visible.
        binding.brandNameText.visibility = View.GONE

        if (brandNm != null) {
            // 브랜드명은 브랜드명이 길때 뛰어쓰기 기준으로 줄바꿈 처리를 하지 않기 위해 space를 강제로 다른 공백문자로 대체한다.
            val replaceBrandNm = brandNm.replace(" ", "\u00A0")

            binding.brandNameText.text = replaceBrandNm
            binding.brandNameText.visibility = View.VISIBLE
        }
    }

    /**
     * 휴대폰 가격 설정
     *
     * @param itemInfo
     * @param isMocodeItem
     */
    private fun setCellPhonePrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // Shows getHpSalePrice as the only amount. salePriceText stays GONE here, so
        // setCustomerPriceMargin later applies the 3dp top margin.
        binding.priceLayout.visibility = View.VISIBLE
        binding.customerPriceText.visibility = View.VISIBLE
        binding.customerPriceText.text = ConvertUtil.getCommaString(itemInfo.getHpSalePrice())

        setPriceUnit(itemInfo, isMocodeItem)
    }

    /**
     * 상담시 가격 정보
     *
     * @param itemInfo
     */
    private fun setCounselPrice(itemInfo: ItemPriceInfo) {

        // The counsel text appears only when contact2ndTxtDispYn is exactly "Y"; TextUtils.equals
        // treats null as not equal. Otherwise every price view stays hidden from hidePrice.
        if(TextUtils.equals("Y",itemInfo.contact2ndTxtDispYn)){
            binding.counselText.visibility = View.VISIBLE
            binding.counselText.text = context.getString(R.string.common_item_counsel)
        }
    }

    /**
     * 고객가 마진 설정
     */
    private fun setCustomerPriceMargin() {
        // The cast requires priceLayout's parent to be a LinearLayout. Reassigning layoutParams is
        // what makes the new margin take effect.
        val layoutParams = binding.priceLayout.getLayoutParams()
        val lp = layoutParams as LinearLayout.LayoutParams
        // 3dp when there is no sale-price line above the main price, 0dp when there is one, such
        // as the launch-price label or the struck-through sale price.
        if (binding.salePriceText.visibility == View.GONE) {
            lp.topMargin = ConvertUtil.dpToPixel(context, 3)
            binding.priceLayout.layoutParams = lp
        } else {
            lp.topMargin = ConvertUtil.dpToPixel(context, 0)
            binding.priceLayout.layoutParams = lp
        }
    }

    /**
     * 상품명 설정
     *
     * @param itemName
     */
    private fun setItemName(itemName: String?) {
        binding.itemNameText.visibility = View.GONE

        // A null or empty name keeps the view gone.
        if (!itemName.isNullOrEmpty()) {
            // 상품명은 이름이 길때 뛰어쓰기 기준으로 줄바꿈 처리를 하지 않기 위해 space를 강제로 다른 공백문자로 대체한다.
            val replaceItemName = itemName.replace(" ", "\u00A0")

            binding.itemNameText.text = replaceItemName
            binding.itemNameText.visibility = View.VISIBLE
        }
    }

    /**
     * 주문수 설정
     *
     * @param orderCount
     * @param itemTypeCode
     */
    private fun setOrderCount(orderCount: String?, itemTypeCode: String?) {
        // Hidden for null, empty or exactly "0"; a string such as "00" passes this check and is
        // displayed.
        if (orderCount.isNullOrEmpty() || "0" == orderCount) {
            binding.orderCountText.visibility = View.GONE
        } else {
            binding.orderCountText.visibility = View.VISIBLE

            // 렌탈의 경우 상담 수치가 내려오는데 이를 주문 수 항목에 추가한다.
            var countType: String
            // Rental item types get the counsel_count suffix, since the count for them is a number
            // of consultations; all others get ranking_order_count.
            if (CommonUtil.isRentalItemTypeCode(context, itemTypeCode)) {
                countType = context.resources.getString(R.string.counsel_count)
            } else {
                countType = context.resources.getString(R.string.ranking_order_count)
            }

            // The count is formatted with the grouping pattern "###,###", and the suffix string is
            // appended directly with no separator.
            binding.orderCountText.text = ConvertUtil.formatNumber(orderCount, "###,###") + countType
        }
    }

    /**
     * 가격 정보 설정
     *
     * @param itemInfo
     * @param isMocodeItem
     */
    private fun setPriceInfo(itemInfo: ItemPriceInfo?, isMocodeItem: Boolean) {

        // 가격 관련 뷰를 숨김
        hidePrice()

        // Returns before setCustomerPriceMargin, so a null item leaves the previous top margin in
        // place.
        if (itemInfo == null) {
            return
        }

        // Any exception from the type lookup or a renderer hides all price views again, discarding
        // partial output; the margin step still runs.
        try {
            val priceUIType = CommonUtil.getPriceUIType(context, itemInfo)
            // Each branch turns on only the views it needs; any value not listed leaves everything
            // hidden.
            when (priceUIType) {
                CommonUtil.PriceUIType.NONE -> {
                    hidePrice()
                }
                CommonUtil.PriceUIType.COUNSEL -> {
                    setCounselPrice(itemInfo)
                }
                CommonUtil.PriceUIType.CELLPHONE -> {
                    setCellPhonePrice(itemInfo, isMocodeItem)
                }
                CommonUtil.PriceUIType.RENTAL -> {
                    setRentalPrice(itemInfo, isMocodeItem)
                }
                CommonUtil.PriceUIType.NORMAL -> {
                    setProductPrice(itemInfo, isMocodeItem)
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            hidePrice()
        }

        // Must run after the branch above because it reads the salePriceText visibility that the
        // branch leaves behind.
        setCustomerPriceMargin()
    }

    /**
     * 가격 단위 설정
     *
     * @param itemInfo
     * @param isMocodeItem
     */
    private fun setPriceUnit(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        binding.priceUnitText.visibility = View.VISIBLE

        // The unit depends on isMocodeItem and the item; it is shown next to customerPriceText.
        val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
        binding.priceUnitText.text = priceUnit
    }

    /**
     * 일반상품 가격 설정
     *
     * @param itemInfo
     * @param isMocodeItem
     */
    private fun setProductPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        val commonPriceManager = CommonPriceManager()
        // CommonPriceManager receives the three raw prices and returns them through its getters
        // below; the sale price getter also takes the discount rate.
        commonPriceManager.sortPrice(itemInfo.getLaunchPrice(), itemInfo.getSalePrice(), itemInfo.getCustomerPrice())

        val salePrice = commonPriceManager.getSalePrice(itemInfo.getDiscountRate())
        val customerPrice = commonPriceManager.getCustomerPrice()
        val launchPrice = commonPriceManager.getLaunchPrice()

        var priceUnit: String

        binding.priceLayout.visibility = View.VISIBLE
        var salePriceFlag = binding.salePriceText.paintFlags
        // Strike-through is cleared first so a reused view does not keep it. Only the
        // no-launch-price branch adds it back, and the flags are written once at the end of the
        // method.
        salePriceFlag = salePriceFlag and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        // Amounts of 0 or 1 count as absent throughout this method. Example: launch 50000,
        // customer 0, sale 39000 gives the label "최초가 " plus 50000 and its unit, with 39000 as the
        // main price; the discount rate stays hidden.
        if (isShowOriginPriceLabel && launchPrice > 1) { // 최초가 있을경우 처음 레이블은 출시가를 보여준다.
            priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
            binding.salePriceText.visibility = if (isShownLaunchPriceText) View.VISIBLE else View.GONE
            binding.salePriceText.text = "최초가 " + ConvertUtil.getCommaString(launchPrice.toString()) + priceUnit

            // The main amount is the customer price when present, otherwise the sale price; if
            // neither is above 1, only the launch label is shown.
            if (customerPrice > 1) { // 고객가가 있을 경우
                binding.customerPriceText.visibility = View.VISIBLE
                binding.customerPriceText.text = ConvertUtil.getCommaString(customerPrice.toString())

                setPriceUnit(itemInfo, isMocodeItem)
            } else if (salePrice > 1) { // 상품가가 있을 경우
                binding.customerPriceText.visibility = View.VISIBLE
                binding.customerPriceText.text = ConvertUtil.getCommaString(salePrice.toString())
                setPriceUnit(itemInfo, isMocodeItem)
            }

        } else { // 최초가가 없을 경우
            // Example: sale 50000, customer 40000, rate 20 gives 50000 with its unit struck
            // through, "20%", and 40000 as the main price.
            if (salePrice > 1) { // 판매가
                binding.salePriceText.visibility = View.VISIBLE
                salePriceFlag = salePriceFlag or Paint.STRIKE_THRU_TEXT_FLAG
                binding.discountRateText.visibility = View.VISIBLE

                priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
                // The rate comes straight from itemInfo, not from CommonPriceManager, and is shown
                // as given whenever the sale price is present.
                val discountRate = itemInfo.getDiscountRate().toString() + "%"

                binding.salePriceText.text = ConvertUtil.getCommaString(salePrice.toString()) + priceUnit
                binding.discountRateText.text = discountRate
            }

            // If only the customer price is above 1, salePriceText stays GONE, so the margin step
            // applies 3dp.
            if (customerPrice > 1) { // 고객가
                binding.customerPriceText.visibility = View.VISIBLE
                binding.customerPriceText.text = ConvertUtil.getCommaString(customerPrice.toString())
                setPriceUnit(itemInfo, isMocodeItem)
            }
        }

        // Applied once, after both branches, so the flag matches whichever branch ran.
        binding.salePriceText.paintFlags = salePriceFlag
    }

    /**
     * 렌탈 가격 설정
     *
     * @param itemInfo
     * @param isMocodeItem
     */
    private fun setRentalPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // 정기배송 상품이 아닌 경우에만 월 레이블을 노출한다.
        val itemTypeCd = itemInfo.getItemTypeCode()
        // A null item type code also gets the month label; only codes with this exact prefix skip
        // it.
        if (itemTypeCd == null || !itemTypeCd.startsWith("11050501")) {
            binding.priceLabelText.visibility = View.VISIBLE
            binding.priceLabelText.text = context.resources.getString(R.string.month)
        }

        binding.priceLayout.visibility = View.VISIBLE
        binding.customerPriceText.visibility = View.VISIBLE
        // Rental items show the same getHpSalePrice amount as cellphone items, preceded by the
        // month label when it is shown.
        binding.customerPriceText.text = ConvertUtil.getCommaString(itemInfo.getHpSalePrice())

        setPriceUnit(itemInfo, isMocodeItem)
    }

    /**
     * 모코드 여부
     *
     * @param itemTpCd
     */
    fun isMocodeItem(itemTpCd: CommonItemTypeCd?): Boolean {
        // True only when the code is exactly "B"; used by the first setData overload to choose
        // between the order count and the reviews.
        return if (itemTpCd == null) {
            false
        } else "B" == itemTpCd.code
    }

    /**
     * 평균점수 설정
     *
     * @param avgScore
     */
    fun setAvgScore(avgScore: String?): CommonItemInfoType01 {
        // Hidden for null, empty, zero or unparsable input; parseDouble's NumberFormatException
        // lands in the catch. Example: "4.56" is formatted with "%.1f" into "4.6" (the decimal
        // separator follows the default locale) and then inserted into common_item_avg_score.
        try {
            if (avgScore.isNullOrEmpty()) {
                binding.avgScoreIcon.visibility = View.GONE
                binding.avgScoreText.visibility = View.GONE
                return this
            }

            var avgScoreValue: Double
            avgScoreValue = java.lang.Double.parseDouble(avgScore)
            if (avgScoreValue == 0.0) {
                binding.avgScoreIcon.visibility = View.GONE
                binding.avgScoreText.visibility = View.GONE
                return this
            }

            binding.avgScoreIcon.visibility = View.VISIBLE
            binding.avgScoreText.visibility = View.VISIBLE

            val format = context.resources.getString(R.string.common_item_avg_score)
            val formatAvgScore = String.format(format, String.format("%.1f", avgScoreValue))

            binding.avgScoreText.text = formatAvgScore

        } catch (e: Exception) {
            binding.avgScoreIcon.visibility = View.GONE
            binding.avgScoreText.visibility = View.GONE
        }

        return this
    }

    /**
     * 브랜드명 클릭 리스너 설정
     *
     * @param listener
     */
    fun setBrandNameClickListener(listener: View.OnClickListener): CommonItemInfoType01 {
        // Only the brand text receives this listener; setItemInfoClickListener covers the whole
        // card.
        binding.brandNameText.setOnClickListener(listener)

        return this
    }

    /**
     * 상품 정보 설정
     *
     * @param itemPriceInfo
     * @param itemTpCd
     * @param tagFlagInfo
     * @param priorityItemNm
     */
    fun setData(itemPriceInfo: ItemPriceInfo?, itemTpCd: CommonItemTypeCd?, tagFlagInfo: TagFlagInfo?, priorityItemNm: String?): CommonItemInfoType01 {
        // 상품명 표시
        setItemName(itemPriceInfo, null, priorityItemNm)

        // 가격 설정
        setPriceInfo(itemPriceInfo, isMocodeItem(itemTpCd))

        // 혜택 설정
        setBenefit(itemPriceInfo, tagFlagInfo)

        // 브랜드명 설정
        setBrandName(itemPriceInfo?.repBrandName)

        // Restores reviewLayout on every setData call, undoing an earlier showReviewLayout(false)
        // or showComment(false); reapply those after setData.
        binding.reviewLayout.visibility = View.VISIBLE

        // 구매수, 리뷰, 리뷰수 설정
        if (isMocodeItem(itemTpCd)) {
            // For "B" items the order count comes from accumulateOrderQty, and the review count
            // and score are cleared by passing null.
            setOrderCount(itemPriceInfo?.accumulateOrderQty, itemPriceInfo?.itemTypeCode)

            setReviewCount(null)
            setAvgScore(null)
        } else {
            // Null hides the order count for all items other than "B".
            setOrderCount(null, null)

            setReviewCount(itemPriceInfo?.reviewCnt)
            setAvgScore(itemPriceInfo?.avgScore)
        }

        return this
    }

    /**
     * 아이템 설정
     *
     * @param itemInfo
     * @param tagFlagInfo
     * @param priorityItemNm
     */
    fun setData(itemInfo: ItemInfo?, tagFlagInfo: TagFlagInfo?, priorityItemNm: String?): CommonItemInfoType01 {
        // 상품명 표시
        setItemName(itemInfo?.getItemPriceInfo(), itemInfo?.getMocdItemInfo(), priorityItemNm)

        // 가격 설정
        setPriceInfo(itemInfo?.getItemPriceInfo(), itemInfo != null && itemInfo.isBundleItem())

        // 혜택 설정
        setBenefit(itemInfo?.getItemPriceInfo(), tagFlagInfo)

        // 브랜드명 설정
        val brandName = itemInfo?.getItemPriceInfo()?.getRepBrandName()
        setBrandName(brandName)

        // Same reset as in the other overload; here isBundleItem decides which branch runs,
        // instead of the "B" code.
        binding.reviewLayout.visibility = View.VISIBLE

        // 구매수, 리뷰, 리뷰수 설정
        if (itemInfo != null && itemInfo.isBundleItem()) {
            // Bundle items take the order count from moCdInfo.orderQty; a missing moCdInfo yields
            // null, which hides it.
            val orderCount = itemInfo.getMocdItemInfo()?.moCdInfo?.orderQty
            val itemTypeCode = itemInfo.getItemPriceInfo()?.getItemTypeCode()

            setOrderCount(orderCount, itemTypeCode)

            setReviewCount(null)
            setAvgScore(null)
        } else {
            setOrderCount(null, null)

            val reviewCount = itemInfo?.getItemPriceInfo()?.getReviewCnt()
            setReviewCount(reviewCount)

            val avgScore = itemInfo?.getItemPriceInfo()?.getAvgScore()
            setAvgScore(avgScore)
        }

        return this
    }

    /**
     * 상품 정보 클릭 리스너 설정
     *
     * @param listener
     */
    fun setItemInfoClickListener(listener: View.OnClickListener): CommonItemInfoType01 {
        // Set on the binding root, so it covers the whole card.
        binding.root.setOnClickListener(listener)

        return this
    }

    /**
     * 상품명의 Max 라인 수 설정
     *
     * @param maxLines
     */
    fun setItemNameTextLines(maxLines: Int): CommonItemInfoType01 {
        // Takes effect right away, but only on the next text set by setItemName.
        binding.itemNameText.maxLines = maxLines

        return this
    }

    /**
     * 리뷰수 설정
     *
     * @param reviewCount
     */
    fun setReviewCount(reviewCount: String?): CommonItemInfoType01 {
        try {
            if (reviewCount.isNullOrEmpty()) {
                binding.reviewCountText.visibility = View.GONE
                return this
            }

            var reviewCountValue: Double
            reviewCountValue = java.lang.Double.parseDouble(reviewCount)
            if (reviewCountValue == 0.0) {
                binding.reviewCountText.visibility = View.GONE
                return this
            }

            binding.reviewCountText.visibility = View.VISIBLE
            val format = context.resources.getString(R.string.common_item_review_count)
            val formatReviewCount = String.format(format, ConvertUtil.formatNumber(reviewCount, "###,###"))

            binding.reviewCountText.text = formatReviewCount
        } catch (e: Exception) {
            binding.reviewCountText.visibility = View.GONE
        }

        return this
    }

    /**
     * 혜택 텍스트 Visibility 설정
     *
     * @param visible
     * @return
     */
    fun showBenefit(visible: Boolean): CommonItemInfoType01 {
        // The pattern shared by the show* methods: a view that is GONE stays GONE even with true,
        // so these cannot reveal a section that setData hid for lack of data. Once hidden with
        // false, a section returns only through another show*(true) or the next setData.
        if (binding.benefitLayout.visibility != View.GONE) {
            binding.benefitLayout.visibility = if (visible) View.VISIBLE else View.GONE
        }

        return this
    }

    /**
     * 브랜드명 Visibility 설정
     *
     * @param visible
     * @return
     */
    fun showBrandName(visible: Boolean): CommonItemInfoType01 {
        if (binding.brandNameText.visibility != View.GONE) {
            binding.brandNameText.visibility = if (visible) View.VISIBLE else View.GONE
        }

        return this
    }

    /**
     * 한줄평 Visibility 설정
     *
     * @param visible
     */
    fun showComment(visible: Boolean): CommonItemInfoType01 {
        // Acts on the same reviewLayout as showReviewLayout.
        if (binding.reviewLayout.visibility != View.GONE) {
            binding.reviewLayout.visibility = if (visible) View.VISIBLE else View.GONE
        }

        return this
    }

    /**
     * 상품명 Visibility 설정
     *
     * @param visible
     */
    fun showItemName(visible: Boolean): CommonItemInfoType01 {
        if (binding.itemNameText.visibility != View.GONE) {
            binding.itemNameText.visibility = if (visible) View.VISIBLE else View.GONE
        }

        return this
    }

    /**
     * Only read by setProductPrice, so call it before setData.
     */
    fun showLaunchPriceText(show: Boolean): CommonItemInfoType01 {
        isShownLaunchPriceText = show
        return this
    }

    /**
     * 구매수 Visibility 설정
     *
     * @param visible
     */
    fun showOrderCount(visible: Boolean): CommonItemInfoType01 {
        if (binding.orderCountText.visibility != View.GONE) {
            binding.orderCountText.visibility = if (visible) View.VISIBLE else View.GONE
        }

        return this
    }

    /**
     * 최초가 레이블 Visibility 설정
     *
     * @param visible
     * @return
     */
    fun showOriginPriceLabel(visible: Boolean): CommonItemInfoType01 {
        // Only read by setProductPrice when choosing a branch, so call it before setData.
        isShowOriginPriceLabel = visible
        return this
    }

    /**
     * 가격 Visibility 설정
     *
     * @param visible
     */
    fun showPrice(visible: Boolean): CommonItemInfoType01 {
        if (binding.priceLayout.visibility != View.GONE) {
            binding.priceLayout.visibility = if (visible) View.VISIBLE else View.GONE
        }

        return this
    }

    /**
     * 할인율 Visibility 설정
     *
     * @param visible
     */
    fun showPriceDiscountRate(visible: Boolean): CommonItemInfoType01 {
        if (binding.discountRateText.visibility != View.GONE) {
            binding.discountRateText.visibility = if (visible) View.VISIBLE else View.GONE
        }

        return this
    }

    /**
     * 정상가 레이블 Visibility 설정
     *
     * @param visible
     * @return
     */
    fun showPriceLabel(visible: Boolean): CommonItemInfoType01 {
        if (binding.priceLabelText.visibility != View.GONE) {
            binding.priceLabelText.visibility = if (visible) View.VISIBLE else View.GONE
        }

        return this
    }

    /**
     * 평점, 리뷰수 Layout Visibility 설정
     *
     * @param visible
     */
    fun showReviewLayout(visible: Boolean): CommonItemInfoType01 {
        if (binding.reviewLayout.visibility != View.GONE) {
            binding.reviewLayout.visibility = if (visible) View.VISIBLE else View.GONE
        }

        return this
    }

    /**
     * 할인적용 판매가 Visibility 설정
     *
     * @param visible
     */
    fun showSalePrice(visible: Boolean): CommonItemInfoType01 {
        // In the launch-price branch this view holds the launch-price label, so this toggles that
        // label too.
        if (binding.salePriceText.visibility != View.GONE) {
            binding.salePriceText.visibility = if (visible) View.VISIBLE else View.GONE
        }

        return this
    }

    /**
     * 상품명 설정
     *
     * @param itemPriceInfo
     * @param mocdItemInfo
     * @param priorityItemNm
     */
    private fun setItemName(itemPriceInfo: ItemPriceInfo?, mocdItemInfo: MocodeItemInfo?, priorityItemNm: String?) {
        // 기획전이름
        var itemName: String?

        itemName = priorityItemNm

        // 모코드 상품명
        if (itemName.isNullOrEmpty()) {
            // Fallback order: priorityItemNm, then moCdNm, then the item name from itemPriceInfo,
            // then "". Example: priority null, moCdInfo present with moCdNm "", and item name "X"
            // gives "X".
            itemName = mocdItemInfo?.moCdInfo?.moCdNm

            if (mocdItemInfo?.moCdInfo == null || itemName == null || itemName.isEmpty()) {
                // The result is never null, so setItemName only has to handle the empty case.
                itemName = if (itemPriceInfo != null && itemPriceInfo.getItemName() != null && !itemPriceInfo.getItemName().isEmpty())
                    itemPriceInfo.getItemName()
                else
                    ""
            }

        }

        // The result is never null here; an empty name keeps the name view gone.
        setItemName(itemName)
    }
}
