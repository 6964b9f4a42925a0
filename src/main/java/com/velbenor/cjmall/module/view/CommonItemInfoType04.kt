/*
 * Builds and fills a product-summary card inside a LinearLayout, showing the item name, brand,
 * price block, benefit flags, order count, review count and average score from item models.
 * Callers pass data through one of two setData overloads; each one calls the private setters in a
 * fixed order, and every setter first resets the views it owns. The two fields that control
 * launch-price display are read while prices are rendered, so they must be set before setData. The
 * show* toggles can only hide a view that data-setting made visible; they cannot reveal one it
 * left GONE, so call them after setData.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.common.enums.CommonItemType
import com.velbenor.cjmall.common.manager.CommonBenefitManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.CommonUtil.PriceUIType
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.model.CommonItemTypeCd
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.MocodeItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.price.CommonPriceManager

import app.databinding.CommonItemInfoH1Binding

/**
 * H타입 뷰
 */
open class CommonItemInfoType04 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = CommonItemInfoType04::class.simpleName

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout,
     * and every setter reaches them only through this binding.
     */
    private val binding: CommonItemInfoH1Binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.common_item_info_h1,
            this,
            true
        )

    /**
     * Exposed to subclasses so that an override of setPriceInfo can reach the same views.
     */
    protected fun getBinding(): CommonItemInfoH1Binding {
        return binding
    }

    /**
     * Read by setProductPrice: when true and the launch price is above 1, the launch-price branch
     * runs instead of the struck-through sale-price branch.
     */
    private var isShowOriginPriceLabel: Boolean = true
    /**
     * Read only inside the launch-price branch, where it decides whether dateView is shown; the
     * text is set either way.
     */
    private var isShownLaunchPriceText: Boolean = true

    init {
        // The item-name line limit comes from XML attributes and defaults to 1 when the attribute
        // is absent.
        val styledAttrs =
            context.obtainStyledAttributes(attrs, AppResources.styleable.CommonItemInfoType04)
        val itemNameMaxLineCount =
            styledAttrs.getInteger(
                AppResources.styleable.CommonItemInfoType04_type04_itemNameMaxLines,
                1
            )
        // The TypedArray must be recycled after reading; the value has already been copied into a
        // local.
        styledAttrs.recycle()

        // Runs after the binding exists because setItemNameTextLines changes badgeView.
        setItemNameTextLines(itemNameMaxLineCount)
    }

    //init benefit
    private fun initBenefitView() {
        // Clears the text and backgrounds of the flag views so that a previous item's benefit
        // flags do not stay on screen when this view is filled again.
        binding.infoLayout.visibility = View.GONE
        binding.subtitleView.text = ""
        binding.subtitleView.background = null

        binding.priceView.text = ""
        binding.priceView.background = null
    }

    /**
     * benefit 세팅
     */
    private fun setBenefit(itemInfo: ItemPriceInfo?, tagFlagInfo: TagFlagInfo?) {
        // The reset runs before the null check, so a null price info leaves the benefit area GONE
        // and empty.
        initBenefitView()

        if (itemInfo == null) {
            return
        }
        binding.infoLayout.visibility = View.VISIBLE

        // The builder is handed the three flag views and this item's delivery and purchase flags;
        // the manager then fills the views when setCommonBenefit is called with the context.
        val commonBenefitManager =
            CommonBenefitManager.Builder()
                .parentView(binding.infoLayout)
                .flagView(
                    binding.subtitleView,
                    binding.priceView,
                    binding.discountView
                )
                .tagFlagInfo(tagFlagInfo)
                .fastDelivery(itemInfo.fastDelivFlagYn)
                .dawnDelivery(itemInfo.dawnDelivYn)
                .setONeDelivery(itemInfo.arvlCd) // 원데이배송
                .tomorrowArrival(itemInfo.tmarvlYn)
                .nanumDelivery(itemInfo.nanumDelivYn)
                .overseaPurchase(itemInfo.overseasPurYn)
                .itemType(CommonItemType.COMMON_ITEM_INFO_TYPE_4)
                .build()

        commonBenefitManager.setCommonBenefit(context)
    }


    /**
     * 브랜드명
     */
    private fun setBrandName(brandNm: String?) {
        // Hidden first so that a null brand leaves the label GONE, and showBrandName later has
        // nothing to reveal.
        binding.labelView.visibility = View.GONE

        if (brandNm == null) {
            return
        }

        // Spaces become non-breaking spaces so the TextView does not wrap the brand name at its
        // spaces.
        val brandName = brandNm.replace(" ", "\u00A0")
        binding.labelView.text = brandName
        binding.labelView.visibility = View.VISIBLE
    }

    /**
     * 모바일금액
     */
    private fun setCellPhonePrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // For this price type the price number comes from hpSalePrice, and the unit text is added
        // by setPriceUnit.
        binding.badgeLayout.visibility = View.VISIBLE
        binding.actionView.visibility = View.VISIBLE
        binding.actionView.text = ConvertUtil.getCommaString(itemInfo.hpSalePrice)
        setPriceUnit(itemInfo, isMocodeItem)
    }

    /**
     * 상담가격
     */
    private fun setCounselPrice(itemInfo: ItemPriceInfo) {
        // The counsel label appears only for the exact value "Y"; any other value, including null,
        // shows just the price layout.
        val showCNSLTalkText = TextUtils.equals("Y", itemInfo.contact2ndTxtDispYn)
        binding.badgeLayout.visibility = View.VISIBLE

        if (showCNSLTalkText) {
            binding.optionView.visibility = View.VISIBLE
            binding.optionView.text = context.getString(AppResources.string.common_item_counsel)
        }
    }

    /**
     * 상품명 우선순위
     * 1. 전달받은 상품명
     * 2. MO코드 상품명
     * 3. 가격정보의 상품명
     */
    private fun setItemName(itemPriceInfo: ItemPriceInfo?, mocodeItemInfo: MocodeItemInfo?, mocodeItemName: String?) {
        // Resolves the name in the documented priority order; an empty string counts as missing at
        // each step. For example, a null mocodeItemName with a non-empty moCdNm uses moCdNm, even
        // if the price info has a name.
        val itemName =
            if (!mocodeItemName.isNullOrEmpty()) {
                mocodeItemName
            } else {
                val moCdNm = mocodeItemInfo?.moCdInfo?.moCdNm
                if (moCdNm.isNullOrEmpty()) {
                    val itemNm = itemPriceInfo?.itemName

                    if (itemPriceInfo == null || itemNm.isNullOrEmpty()) {
                        ""
                    } else {
                        itemPriceInfo.itemName
                    }
                } else {
                    moCdNm
                }
            }

        binding.badgeView.visibility = View.GONE
        // The fallback is "". The name view is shown only when the resolved name is not
        // empty.
        itemName?.takeIf { it.isNotEmpty() }?.let {
            // Non-breaking spaces keep the name from wrapping at spaces, the same as the brand
            // label.
            binding.badgeView.text = it.replace(" ", "\u00A0")
            binding.badgeView.visibility = View.VISIBLE
        }
    }

    /**
     * 주문건수
     * 렌탈상품은 상담건수로 표기
     */
    private fun setOrderCount(orderCount: String?, itemTypeCode: String?) {
        // Only the literal string "0" counts as zero here; a value such as "00" still shows.
        if (orderCount.isNullOrEmpty() || "0" == orderCount) {
            binding.orderCountView.visibility = View.GONE
            return
        }
        binding.orderCountView.visibility = View.VISIBLE

        // Rental item types get the counsel-count unit, and all other types get the order-count
        // unit.
        val unitString =
            if (CommonUtil.isRentalItemTypeCode(context, itemTypeCode)) {
                context.resources.getString(AppResources.string.counsel_count)
            } else {
                context.resources.getString(AppResources.string.ranking_order_count)
            }

        // For example, "1234" with the order unit becomes "1,234" followed by that unit string.
        binding.orderCountView.text =
            ConvertUtil.formatNumber(orderCount, "###,###") + unitString
    }

    /**
     * 가격  단위
     */
    private fun setPriceUnit(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // Called after an amount has been written to actionView, so the unit appears next to
        // whichever price was shown last.
        binding.reviewCountView.visibility = View.VISIBLE
        val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
        binding.reviewCountView.text = priceUnit
    }

    /**
     * 일반가격
     */
    private fun setProductPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {

        // The three raw prices go to the manager first, and the sale, customer and launch values
        // used below are read back from it.
        val priceManager = CommonPriceManager()
        priceManager.sortPrice(itemInfo.launchPrice, itemInfo.salePrice, itemInfo.customerPrice)

        val salePrice = priceManager.getSalePrice(itemInfo.discountRate)
        val customerPrice = priceManager.customerPrice
        val lunchPrice = priceManager.launchPrice

        binding.badgeLayout.visibility = View.VISIBLE
        // The strike-through bit is cleared at the start and added only in the sale-price branch,
        // so a view reused from a discounted item does not keep its line.
        var paintFlags = binding.dateView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        /**
         *  최초가를 표시한다.
         */
        if (isShowOriginPriceLabel && lunchPrice > 1) {

            // Values of 1 or less count as absent in every check here. For example, with a launch
            // price of 50000 and a customer price of 45000, dateView reads "최초가 50,000" plus the
            // unit without a strike, and actionView reads "45,000".
            val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)

            binding.dateView.visibility =
                if (isShownLaunchPriceText) View.VISIBLE else View.GONE

            binding.dateView.text =
                "최초가 ${ConvertUtil.getCommaString(lunchPrice.toString())}${priceUnit}"

            // In this branch the customer price wins over the sale price, and only one of them
            // goes into actionView.
            if (customerPrice > 1) {
                binding.actionView.visibility = View.VISIBLE
                setPrice(customerPrice, binding.actionView)
                setPriceUnit(itemInfo, isMocodeItem)
            } else if (salePrice > 1) {
                binding.actionView.visibility = View.VISIBLE
                setPrice(salePrice, binding.actionView)
                setPriceUnit(itemInfo, isMocodeItem)
            }

        } else {

            // 할인가에 실선표시, 할인률 표시
            if (salePrice > 1) {
                // If the manager reports a sale price of 30000, a customer price of 25000 and a
                // discount rate of 17, dateView shows "30,000" plus the unit, struck through,
                // shippingView shows "17%" and actionView shows "25,000".
                binding.dateView.visibility = View.VISIBLE
                binding.shippingView.visibility = View.VISIBLE
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                val price = salePrice.toString()
                val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)

                val discountRate = "${itemInfo.discountRate}%" // 할인률
                binding.dateView.text = "${ConvertUtil.getCommaString(price)}${priceUnit}"
                binding.shippingView.text = discountRate
            }

            if (customerPrice > 1) {
                binding.actionView.visibility = View.VISIBLE
                setPrice(customerPrice, binding.actionView)
                setPriceUnit(itemInfo, isMocodeItem)
            }
        }

        // Applied once at the end so that both branches share the one flag update.
        binding.dateView.paintFlags = paintFlags
    }

    /**
     * 렌탈가격(월납부금)
     * 상품유형코드에 11050501이 없으면 렌탈 가격에 개월 명시함
     */
    private fun setRentalPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // A null item type code counts as not containing the code, so the month label is shown.
        val isOnOffColdRental: Boolean =
            itemInfo.itemTypeCode?.contains("11050501") ?: false

        if (!isOnOffColdRental) {
            binding.optionView.visibility = View.VISIBLE
            binding.optionView.text = context.resources.getString(AppResources.string.month)
        }

        binding.badgeLayout.visibility = View.VISIBLE
        binding.actionView.visibility = View.VISIBLE
        // The monthly amount comes from hpSalePrice, the same field the cellphone layout uses.
        binding.actionView.text = ConvertUtil.getCommaString(itemInfo.hpSalePrice)
        setPriceUnit(itemInfo, isMocodeItem)
    }

    /**
     * 가격 정책에 따라 가격 노출을 숨긴다.
     */
    protected fun hidePrice() {
        // Hides every view that the price setters can show, so each price type starts from a blank
        // price block.
        binding.badgeLayout.visibility = View.GONE
        binding.optionView.visibility = View.GONE
        binding.shippingView.visibility = View.GONE
        binding.actionView.visibility = View.GONE
        binding.reviewCountView.visibility = View.GONE
        binding.dateView.visibility = View.GONE
    }

    /**
     * mocode 상품여부
     * mocode 상품이면 리뷰, 별점 대신 주문건수 표기됨
     */
    fun isMocodeItem(itemTpCd: CommonItemTypeCd?): Boolean {
        // A null type code is treated as not a mocode item; only the exact code "B" returns true.
        if (itemTpCd == null) {
            return false
        }
        return "B" == itemTpCd.code
    }

    /**
     * 배송안내 > 상품 혜택 영역 Layout이 visible 되어 있는지 여부리턴
     */
    fun isShowBenefitLayout(): Boolean {
        // Reports the current visibility, which setBenefit, showBenefit and showForceBenefitLayout
        // can each change.
        return binding.infoLayout.visibility == View.VISIBLE
    }

    /**
     * AvgScore 데이터 세팅
     */
    fun setAvgScore(avgScore: String?): CommonItemInfoType04 {
        try {

            // Null, empty, zero and non-numeric scores all end with both rating views GONE.
            if (avgScore.isNullOrEmpty()) {
                binding.ratingView.visibility = View.GONE
                binding.titleView.visibility = View.GONE
                return this
            }

            // A non-numeric string throws NumberFormatException here, and the catch below hides
            // the views.
            val avgScoreDouble = avgScore.toDouble()
            if (avgScoreDouble == 0.0) {
                binding.ratingView.visibility = View.GONE
                binding.titleView.visibility = View.GONE
                return this
            }

            binding.ratingView.visibility = View.VISIBLE
            binding.titleView.visibility = View.VISIBLE

            // The score is formatted to one decimal place before it goes into the template; for
            // example, "3.96" becomes "4.0".
            binding.titleView.text =
                String.format(
                    context.resources.getString(AppResources.string.common_item_avg_score),
                    String.format("%.1f", avgScoreDouble)
                )
        } catch (e: Exception) {
            binding.ratingView.visibility = View.GONE
            binding.titleView.visibility = View.GONE
        }
        return this
    }

    /**
     * 브랜드명 클릭
     */
    fun setBrandNameClickListener(listener: OnClickListener): CommonItemInfoType04 {
        // Only the brand label gets this listener, and the item click listener is on the root.
        binding.labelView.setOnClickListener(listener)
        return this
    }

    /**
     * 가격, 혜택, 브랜드명, 주문건수, 별점, 상품명 등 세팅
     */
    fun setData(
        itemPriceInfo: ItemPriceInfo?,
        itemTpCd: CommonItemTypeCd?,
        tagFlagInfo: TagFlagInfo?,
        priorityItemNm: String?
    ): CommonItemInfoType04 {

        // 상품명
        setItemName(itemPriceInfo, null, priorityItemNm)
        // 가격
        setPriceInfo(itemPriceInfo, isMocodeItem(itemTpCd))
        // 상품 혜택
        setBenefit(itemPriceInfo, tagFlagInfo)


        // A null price info gives a null brand, which leaves the label hidden.
        setBrandName(itemPriceInfo?.repBrandName)

        // 모코드 상품인 경우에만 주문건수를 표기한다.
        if (isMocodeItem(itemTpCd)) {
            // 주문건수
            setOrderCount(itemPriceInfo?.getAccumulateOrderQty(), itemPriceInfo?.getItemTypeCode())

            // 리뷰 건수
            setReviewCount(null)

            // 평균 별점
            setAvgScore(null)
        } else {
            // 주문건수
            setOrderCount(null, null)

            // 리뷰 건수
            setReviewCount(itemPriceInfo?.reviewCnt)

            // 평균 별점
            setAvgScore(itemPriceInfo?.avgScore)
        }

        return this
    }

    /**
     * 아이템 클릭
     */
    fun setItemInfoClickListener(listener: OnClickListener): CommonItemInfoType04 {
        // The listener goes on the binding's root view.
        binding.root.setOnClickListener(listener)
        return this
    }

    /**
     * 이름 라인 처리
     */
    fun setItemNameTextLines(maxLines: Int): CommonItemInfoType04 {
        // One line uses setSingleLine instead of maxLines.
        if (maxLines == 1) {
            binding.badgeView.setSingleLine(true)
        } else {
            binding.badgeView.maxLines = maxLines
        }

        return this
    }

    /**
     * 금액표기
     */
    fun setPrice(price: Int, view: TextView) {
        // Prices from 10,000,000 upward use the smaller font. For example, 9,999,999 uses font_10
        // and 10,000,000 uses font_8.
        var setFont = view.resources.getDimension(AppResources.dimen.font_10)

        if (price >= 10000000) {
            setFont = view.resources.getDimension(AppResources.dimen.font_8)
        }

        // The discount-rate view gets the same size so that it lines up with the price text.
        binding.shippingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, setFont)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, setFont)
        view.text = ConvertUtil.getCommaString(price.toString())
    }

    /**
     * 가격 정책에 따라 가격 표시를 처리한다.
     */
    open protected fun setPriceInfo(itemInfo: ItemPriceInfo?, isMocodeItem: Boolean) {
        // Clears the block before the null check, so a null item leaves every price view hidden.
        hidePrice()

        if (itemInfo == null) return

        try {
            // Any exception while choosing or rendering a price type is caught, and all price
            // views are hidden again.
            when (CommonUtil.getPriceUIType(context, itemInfo)) {
                PriceUIType.NONE -> hidePrice()
                PriceUIType.CELLPHONE -> setCellPhonePrice(itemInfo, isMocodeItem) // 모바일
                PriceUIType.NORMAL -> setProductPrice(itemInfo, isMocodeItem) // 일반가격
                PriceUIType.RENTAL -> setRentalPrice(itemInfo, isMocodeItem) // 렌탈
                PriceUIType.COUNSEL -> setCounselPrice(itemInfo) // 상담
            }
        } catch (e: Exception) {
            hidePrice()
        }
    }

    /**
     * reviewCount 세팅
     */
    fun setReviewCount(reviewCount: String?): CommonItemInfoType04 {
        // Null, empty, zero and non-numeric counts hide the review view, and a parse failure lands
        // in the catch.
        try {
            if (reviewCount.isNullOrEmpty()) {
                binding.stockView.visibility = View.GONE
                return this
            }

            val reviewCountDouble = reviewCount.toDouble()
            if (reviewCountDouble == 0.0) {
                binding.stockView.visibility = View.GONE
                return this
            }

            // A visible review count also makes the price layout visible, even when no price was
            // rendered.
            binding.badgeLayout.visibility = View.VISIBLE
            binding.stockView.visibility = View.VISIBLE

            // The original string is formatted, not the parsed double, so "1500" becomes "1,500".
            binding.stockView.text =
                String.format(
                    context.resources.getString(AppResources.string.common_item_review_count),
                    ConvertUtil.formatNumber(reviewCount, "###,###")
                )
        } catch (e: Exception) {
            binding.stockView.visibility = View.GONE
        }

        return this
    }

    /**
     * 배송안내 > 상품 혜택 영역 Visible 설정
     */
    fun showBenefit(visible: Boolean): CommonItemInfoType04 {
        // Like the other show* toggles, this changes only a layout that is already visible, so a
        // GONE benefit area stays GONE.
        if (binding.infoLayout.visibility == View.GONE) {
            return this
        }

        binding.infoLayout.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 브랜드명
     */
    fun showBrandName(visible: Boolean): CommonItemInfoType04 {
        if (binding.labelView.visibility == View.GONE) {
            return this
        }
        binding.labelView.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 코멘트
     */
    fun showComment(visible: Boolean): CommonItemInfoType04 {
        if (binding.actionLayout.visibility == View.GONE) {
            return this
        }
        binding.actionLayout.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 혜택 layout 강제표기
     */
    fun showForceBenefitLayout(visible: Boolean): CommonItemInfoType04 {
        // Unlike showBenefit, this can reveal a GONE layout. When visible it has a fixed 20dp
        // height, and when hidden the height goes back to WRAP_CONTENT.
        binding.infoLayout.visibility = if (visible) View.VISIBLE else View.GONE
        val params = binding.infoLayout.layoutParams
        params.height =
            if (visible) context.resources.getDimension(AppResources.dimen.size_20dp).toInt()
            else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.infoLayout.layoutParams = params
        return this
    }

    /**
     * 상품명
     */
    fun showItemName(visible: Boolean): CommonItemInfoType04 {
        if (binding.badgeView.visibility == View.GONE) {
            return this
        }
        binding.badgeView.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Stores the flag for the next price rendering; a price already on screen does not change
     * until setData runs again.
     */
    fun showLaunchPriceText(show: Boolean): CommonItemInfoType04 {
        isShownLaunchPriceText = show
        return this
    }

    /**
     * 주문건수
     */
    fun showOrderCount(visible: Boolean): CommonItemInfoType04 {
        if (binding.orderCountView.visibility == View.GONE) {
            return this
        }
        binding.orderCountView.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 최초가를 출력한다.
     */
    fun showOriginPriceLabel(visible: Boolean): CommonItemInfoType04 {
        // Takes effect at the next setData, when setProductPrice reads it.
        isShowOriginPriceLabel = visible
        return this
    }

    /**
     * 가격
     */
    fun showPrice(visible: Boolean): CommonItemInfoType04 {
        // Hiding the price layout leaves the visibility of its child views unchanged.
        if (binding.badgeLayout.visibility == View.GONE) {
            return this
        }
        binding.badgeLayout.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 할인률
     */
    fun showPriceDiscountRate(visible: Boolean): CommonItemInfoType04 {
        if (binding.shippingView.visibility == View.GONE) {
            return this
        }
        binding.shippingView.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 가격 라벨
     */
    fun showPriceLabel(visible: Boolean): CommonItemInfoType04 {
        if (binding.optionView.visibility == View.GONE) {
            return this
        }
        binding.optionView.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 할인가격 (실선)
     */
    fun showSalePrice(visible: Boolean): CommonItemInfoType04 {
        if (binding.dateView.visibility == View.GONE) {
            return this
        }
        binding.dateView.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 가격, 혜택, 브랜드명, 주문건수, 별점, 상품명 등 세팅
     */
    fun setData(
        itemInfo: ItemInfo?,
        tagFlagInfo: TagFlagInfo?,
        priorityItemNm:String?
    ): CommonItemInfoType04 {

        // 상품명
        setItemName(itemInfo?.itemPriceInfo, itemInfo?.mocdItemInfo, priorityItemNm)

        // 가격
        val isMocodeItem = itemInfo != null && itemInfo.isBundleItem()
        setPriceInfo(itemInfo?.itemPriceInfo, isMocodeItem)

        // 상품 혜택
        setBenefit(itemInfo?.itemPriceInfo, tagFlagInfo)

        // 브랜드명
        val repBrandName = itemInfo?.itemPriceInfo?.repBrandName
        setBrandName(repBrandName)

        // 모코드 상품인 경우에만 주문건수를 표기한다.
        if (itemInfo != null && itemInfo.isBundleItem()) {
            // 주문건수
            setOrderCount(itemInfo.mocdItemInfo?.moCdInfo?.orderQty, itemInfo.itemPriceInfo?.itemTypeCode)

            // 리뷰 건수
            setReviewCount(null)

            // 평균 별점
            setAvgScore(null)
        } else {
            // 주문건수
            setOrderCount(null, null)

            // 리뷰 건수
            setReviewCount(itemInfo?.itemPriceInfo?.reviewCnt)

            // 평균 별점
            setAvgScore(itemInfo?.itemPriceInfo?.avgScore)
        }

        return this
    }
}
