/*
 * A horizontal LinearLayout that shows one product's info: name, brand, price, benefit flags, and
 * either an order count or a review count with an average score. Its three public entry points
 * (two setData overloads and setMLCData) run the same sequence: name, price, benefits, brand, then
 * order count for bundle items or review count plus score for the rest. Each step hides or clears
 * its views before showing only what the data supports, so a reused view does not keep the
 * previous item's values. The show* methods run after data is set and can only hide views that are
 * showing. isShowOriginPriceLabel is read inside setProductPrice, so it must be set before data is
 * bound.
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
import app.databinding.CommonItemInfoHorizontalBinding
import com.velbenor.R
import com.velbenor.cjmall.common.enums.CommonItemType
import com.velbenor.cjmall.common.manager.CommonBenefitManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mlc.common.model.convertBenefitCodeToQueue
import com.velbenor.cjmall.mlc.common.model.convertBenefitObjectToQueue
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.cjmall.module.model.CommonItemTypeCd
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.MocodeItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.price.CommonPriceManager

/**
 * 개요: Module 내에서 사용하는 상품정보03
 * 유의사항: 썸네일, 캐럿, UPOINT 썸네일 이외의 정보를 표현
 */
class CommonItemInfoType03 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = CommonItemInfoType03::class.simpleName

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view. It is
     * declared above the init block, so it already exists when init calls setItemNameTextLines.
     */
    private val binding: CommonItemInfoHorizontalBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_item_info_horizontal, this, true)
    /**
     * Read only by setProductPrice. It only takes effect on the next data call, not on views that
     * are already filled.
     */
    private var isShowOriginPriceLabel: Boolean = false  // 최초가 표시 여부

    init {
        // Overrides the false initializer, so the first-price label is on by default.
        isShowOriginPriceLabel = true

        // 속성값 설정
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonItemInfoType03)
        // Falls back to one line when the XML attribute is missing.
        val itemNameMaxLines = ta.getInteger(R.styleable.CommonItemInfoType03_type03_itemNameMaxLines, 1)
        // Releases the TypedArray, so every attribute must be read before this call.
        ta.recycle()

        // 속성에 대한 시스템 반영
        setItemNameTextLines(itemNameMaxLines)
    }

    /**
     * 판매가, 판매단위, 할인률 등 가격관련 정보 숨김처리
     */
    private fun hidePrice() {
        // This is run at the start of setPriceInfo, so each price branch only turns on the views
        // it needs. It is also run again on NONE and on any exception.
        binding.priceLayout.visibility = View.GONE
        binding.priceLabelText.visibility = View.GONE
        binding.discountRateText.visibility = View.GONE
        binding.priceText.visibility = View.GONE
        binding.priceUnitText.visibility = View.GONE
        binding.counselText.visibility = View.GONE
        binding.salePriceText.visibility = View.GONE
    }

    /**
     * 혜택정보 초기화
     */
    private fun initBenefitView() {
        // 혜택정보 영역 삭제
        binding.benefitLayout.visibility = View.GONE

        // 혜택정보 삭제
        binding.benefitFlagText.text = ""
        // Backgrounds are cleared along with the text, so a flag style from the previous item does
        // not stay on an empty view.
        binding.benefitFlagText.background = null
        binding.benefitSubFlagText.text = ""
        binding.benefitSubFlagText.background = null
    }

    /**
     * 혜택대상여부 설정 (Model 객체)
     */
    private fun setBenefit(itemPriceInfo: ItemPriceInfo?,
                           tagFlagInfo: TagFlagInfo?) {

        // 초기화
        initBenefitView()

        // Null 체크
        if(itemPriceInfo == null) {
            // Without price info the benefit area stays GONE. showBenefit(true) cannot reveal it
            // later, because it skips GONE views.
            return
        }
        // The layout is made visible before CommonBenefitManager is given it as the parent view.
        binding.benefitLayout.visibility = View.VISIBLE

        // 혜택정보 설정
        CommonBenefitManager.Builder()
                .parentView(binding.benefitLayout)
                .flagView(binding.benefitFlagText, binding.benefitSubFlagText, binding.benefitExtraFlag)
                .tagFlagInfo(tagFlagInfo)
                .fastDelivery(itemPriceInfo.getFastDelivFlagYn())
                .dawnDelivery(itemPriceInfo.getDawnDelivYn())
                .setONeDelivery(itemPriceInfo.getArvlCd())
                .tomorrowArrival(itemPriceInfo.getTmarvlYn())
                .nanumDelivery(itemPriceInfo.getNanumDelivYn())
                .overseaPurchase(itemPriceInfo.getOverseasPurYn())
                .itemType(CommonItemType.COMMON_ITEM_INFO_TYPE_3)
                .build()
                .setCommonBenefit(context)
    }

    /**
     * 브랜드명 설정
     */
    private fun setBrandName(brandNm: String?) {
        // Hidden first, so a null brand leaves no stale text showing. An empty string still passes
        // the null check and shows an empty view.
        binding.brandNameText.visibility = View.GONE
        if(brandNm != null) {
            // Spaces become no-break spaces (U+00A0), so TextView does not choose line breaks at
            // word gaps in the brand.
            val temp = brandNm.replace(" ", "\u00A0")
            binding.brandNameText.text = temp
            binding.brandNameText.visibility = View.VISIBLE
        }
    }

    /**
     * 휴대폰 가격 설정
     */
    private fun setCellPhonePrice(priceInfo: ItemPriceInfo, isBundleItem: Boolean) {
        // Shows only the phone sale price and unit, with no strike-through or discount rate, e.g.
        // getHpSalePrice() "990000" is comma-formatted and then followed by the unit.
        binding.priceLayout.visibility = View.VISIBLE
        binding.priceText.visibility = View.VISIBLE
        binding.priceText.text = ConvertUtil.getCommaString(priceInfo.getHpSalePrice())
        setPriceUnit(priceInfo, isBundleItem)
    }

    /**
     * 상담 가격 설정
     */
    private fun setCounselPrice(priceInfo: ItemPriceInfo) {
        // Only the literal "Y" shows the counsel text. priceLayout is not made visible here, so
        // showPrice has no effect for counsel items.
        if(priceInfo.getContact2ndTxtDispYn() == "Y") {
            binding.counselText.visibility = View.VISIBLE
            binding.counselText.text = context.getString(R.string.common_item_counsel)
        }
    }

    /**
     * 상품명 설정 (우선 상품명 > 모코드명 > 상품명 순)
     */
    private fun setItemName(product: ItemPriceInfo?,
                            mocd: MocodeItemInfo?,
                            priorityItemNm: String?) {
        // itemNm is never null after this chain; when every source is empty the name view stays
        // gone.
        var itemNm: String? = ""

        // TextUtils.isEmpty treats null and "" alike, so an empty priority name falls through to
        // the mocode name, then to the item name.
        if(!TextUtils.isEmpty(priorityItemNm)) {
            itemNm = priorityItemNm
        } else if(!TextUtils.isEmpty(mocd?.moCdInfo?.moCdNm)) {
            itemNm = mocd?.moCdInfo?.moCdNm
        } else if(!TextUtils.isEmpty(product?.itemName)) {
            itemNm = product?.itemName
        }

        // Hidden first, so when every source is empty no name from the previous item remains.
        binding.itemNameText.visibility = View.GONE
        // The isNullOrEmpty contract smart-casts itemNm to String for the replace below.
        if(!itemNm.isNullOrEmpty()) {
            val temp = itemNm.replace(" ", "\u00A0")
            binding.itemNameText.text = temp
            binding.itemNameText.visibility = View.VISIBLE
        }
    }

    /**
     * MLC 혜택정보 설정 (Model 객체)
     */
    private fun setMLCBenefit(benefitList: ArrayList<MobileLiveItemModel.MobileLiveBenefitModel>?,
                              deliveryList: ArrayList<MobileLiveItemModel.MobileLiveBenefitModel>?) {

        // 초기화
        initBenefitView()

        // 혜택정보 설정
        binding.benefitLayout.visibility = View.VISIBLE
        // Unlike setBenefit, the layout is shown even when both lists are null. The third argument
        // calls convertBenefitCodeToQueue directly on the nullable benefitList, so that extension
        // takes a nullable receiver. The two other arguments use ?.let and pass null for a null
        // list.
        CommonBenefitManager.Builder()
                .parentView(binding.benefitLayout)
                .flagView(binding.benefitFlagText, binding.benefitSubFlagText, binding.benefitExtraFlag)
                .itemType(CommonItemType.COMMON_ITEM_INFO_TYPE_3)
                .build()
                .setCommonBenefit(
                        benefitList?.let { it.convertBenefitObjectToQueue() },
                        deliveryList?.let { it.convertBenefitCodeToQueue() },
                        benefitList.convertBenefitCodeToQueue()
                )
    }

    /**
     * 주문수/상담수 설정
     */
    private fun setOrderCount(orderQty: String?, itemTypeCode: String?) {
        // 값이 없거나 "0"일 경우 표시하지 않는다.
        if(orderQty.isNullOrEmpty()
                || "0" == orderQty) {
            // Only null, "" or exactly "0" hide the count; a value such as "00" is still shown.
            binding.orderCountText.visibility = View.GONE
            return
        }
        binding.orderCountText.visibility = View.VISIBLE

        // 주문건수 라벨
        val orderLabel = when {
            // Rental item type codes get the counsel-count label, and every other code, including
            // null, gets the order-count label.
            CommonUtil.isRentalItemTypeCode(context, itemTypeCode) -> context.resources.getString(R.string.counsel_count)
            else -> context.resources.getString(R.string.ranking_order_count)
        }

        // 주문건수 설정
        binding.orderCountText.text = ConvertUtil.formatNumber(orderQty, "###,###") + orderLabel
    }

    /**
     * 가격 관련 설정
     */
    private fun setPriceInfo(priceInfo: ItemPriceInfo?, isBundleItem: Boolean) {
        // 초기화
        hidePrice()

        // Null 체크
        if(priceInfo == null) {
            // hidePrice has already run, so a null price leaves every price view GONE.
            return
        }

        // The try covers both choosing the UI type and running the branch, so an exception thrown
        // halfway through a branch also hides whatever that branch had already shown.
        try {
            when (CommonUtil.getPriceUIType(context, priceInfo)) {
                CommonUtil.PriceUIType.NORMAL -> setProductPrice(priceInfo, isBundleItem) // 일반가격
                CommonUtil.PriceUIType.RENTAL -> setRentalPrice(priceInfo, isBundleItem) // 렌탈 가격
                CommonUtil.PriceUIType.COUNSEL -> setCounselPrice(priceInfo) // 상담 가격
                CommonUtil.PriceUIType.CELLPHONE -> setCellPhonePrice(priceInfo, isBundleItem) // 휴대폰 가격
                CommonUtil.PriceUIType.NONE -> hidePrice() // 가격 표현하지 않음
            }
        } catch (e: Exception) {
            hidePrice() // 에러 발생 시 가격을 표시하지 않는다.
        }
    }

    /**
     * Every branch that fills priceText calls this, so the unit always appears next to the main
     * price. It is also reused by the rental and phone branches.
     */
    private fun setPriceUnit(priceInfo: ItemPriceInfo, isBundleItem: Boolean) {
        // 판매 단위 설정
        binding.priceUnitText.visibility = View.VISIBLE
        binding.priceUnitText.text = CommonUtil.getPriceUnit(context, isBundleItem, priceInfo)
    }

    /**
     * 일반 상품 가격 설정
     */
    private fun setProductPrice(priceInfo: ItemPriceInfo, isBundleItem: Boolean) {

        // A new manager is made on each call. The three prices are read back from it after
        // sortPrice instead of from priceInfo directly, so sortPrice must come first.
        val commonPriceManager = CommonPriceManager()
        commonPriceManager.sortPrice(priceInfo.getLaunchPrice(), priceInfo.getSalePrice(), priceInfo.getCustomerPrice())

        val discountRate = priceInfo.getDiscountRate()
        val salePrice = commonPriceManager.getSalePrice(discountRate)
        val customerPrice = commonPriceManager.getCustomerPrice()
        val launchPrice = commonPriceManager.getLaunchPrice()

        binding.priceLayout.visibility = View.VISIBLE

        // Starts from the current flags with the strike-through bit cleared. Only the discount
        // branch sets it again, and it is written back at the end, so a struck sale price from a
        // previous item does not carry over to a first-price label.
        var priceFlag = binding.salePriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        // Values of 1 or less are treated as missing. Example: launchPrice 50000 and customerPrice
        // 39000 give salePriceText "최초가 " plus comma-formatted 50000 plus the unit, and priceText
        // with comma-formatted 39000 plus the unit. The discount rate stays hidden in this branch.
        if(isShowOriginPriceLabel && launchPrice > 1) {
            val priceUnit = CommonUtil.getPriceUnit(context, isBundleItem, priceInfo)
            binding.salePriceText.visibility = View.VISIBLE
            binding.salePriceText.text = "최초가 " + ConvertUtil.getCommaString(launchPrice.toString()) + priceUnit
            // Inside this branch only customerPrice decides. When it is 1 or less, salePrice
            // becomes the main price instead.
            if(isShowOriginPriceLabel && customerPrice > 1) {
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = ConvertUtil.getCommaString(customerPrice.toString())
                setPriceUnit(priceInfo, isBundleItem)
            } else if(salePrice > 1) {
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = ConvertUtil.getCommaString(salePrice.toString())
                setPriceUnit(priceInfo, isBundleItem)
            }
        } else {
            // 판매가 설정
            if(salePrice > 1) {
                // Example: salePrice 30000, customerPrice 24000 and discountRate "20" give a
                // struck-through 30000 with its unit, "20%", and a main price of 24000 with its
                // unit.
                priceFlag = binding.salePriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.salePriceText.visibility = View.VISIBLE
                binding.discountRateText.visibility = View.VISIBLE
                val price = salePrice.toString()
                val priceUnit = CommonUtil.getPriceUnit(context, isBundleItem, priceInfo)
                // The rate text uses the discountRate property as is, not the value passed to
                // getSalePrice.
                val rateText = priceInfo.discountRate + "%"
                binding.salePriceText.text = ConvertUtil.getCommaString(price) + priceUnit
                binding.discountRateText.text = rateText
            }

            // 고객가 설정
            if(customerPrice > 1) {
                // This is checked separately from salePrice, so with salePrice of 1 or less only
                // the main price shows, with no strike-through and no rate.
                val price = customerPrice.toString()
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = ConvertUtil.getCommaString(price)
                setPriceUnit(priceInfo, isBundleItem)
            }
        }
        // Applied after both branches, so the strike-through bit always matches the branch taken.
        binding.salePriceText.paintFlags = priceFlag
    }

    /**
     * 렌탈 가격 설정
     */
    private fun setRentalPrice(priceInfo: ItemPriceInfo, isBundleItem: Boolean) {
        // 상품유형코드가 11050501로 시작하면 월 라벨을 표시하지 않는다.
        if(priceInfo.itemTypeCode?.startsWith("11050501") != true) {
            binding.priceLabelText.visibility = View.VISIBLE
            binding.priceLabelText.text = context.resources.getString(R.string.month)
        }
        binding.priceLayout.visibility = View.VISIBLE
        binding.priceText.visibility = View.VISIBLE
        // Rental items show the same getHpSalePrice value as phones; only the month label differs.
        binding.priceText.text = ConvertUtil.getCommaString(priceInfo.getHpSalePrice())
        setPriceUnit(priceInfo, isBundleItem)
    }

    /**
     * 모코드 상품인지 여부 반환
     */
    fun isMocodeItem(itemTpCd: CommonItemTypeCd?): Boolean {
        // Only a code of exactly "B" counts; a null type or any other code gives false. This is
        // the bundle flag for the first setData overload. The ItemInfo entry points use
        // itemInfo.isBundleItem() instead.
        return if(itemTpCd == null) {
            false
        } else "B" == itemTpCd.code
    }

    /**
     * 총평 설정
     */
    fun setAvgScore(avgScore: String?): CommonItemInfoType03 {
        try {
            // 문구가 없으면 표시하지 않는다.
            if(avgScore.isNullOrEmpty()) {
                binding.avgScoreIcon.visibility = View.GONE
                binding.avgScoreText.visibility = View.GONE
                return this
            }

            // A value that is not numeric throws NumberFormatException here, and the catch hides
            // both views.
            val avgScoreValue = java.lang.Double.valueOf(avgScore)
            // Only an exact 0.0 is hidden; any other value, even a negative one, is shown.
            if(0.0 == avgScoreValue) {
                binding.avgScoreIcon.visibility = View.GONE
                binding.avgScoreText.visibility = View.GONE
                return this
            }
            binding.avgScoreIcon.visibility = View.VISIBLE

            binding.avgScoreText.visibility = View.VISIBLE
            val scoreText = context.resources.getString(R.string.common_item_avg_score)
            // Rounded to one decimal place using the default locale, e.g. "4.66" becomes "4.7".
            // The result then fills the placeholder of the score resource string.
            val format = String.format("%.1f", avgScoreValue)
            binding.avgScoreText.text = String.format(scoreText, format)
        } catch (e: Exception) {
            binding.avgScoreIcon.visibility = View.GONE
            binding.avgScoreText.visibility = View.GONE
        }

        return this
    }

    /**
     * 브랜드명 클릭 리스너 설정
     */
    fun setBrandNameClickListener(listener: View.OnClickListener): CommonItemInfoType03 {
        // The listener is set even when the brand view is GONE; it only fires once data makes the
        // view visible.
        binding.brandNameText.setOnClickListener(listener)
        return this
    }

    /**
     * 상품 데이터 설정
     */
    fun setData(itemPriceInfo: ItemPriceInfo?,
                itemTpCd: CommonItemTypeCd?,
                tagFlagInfo: TagFlagInfo?,
                priorityItemNm: String?): CommonItemInfoType03 {
        // 상품명 설정
        setItemName(itemPriceInfo, null, priorityItemNm)

        // 가격 설정
        val isBundleItem = isMocodeItem(itemTpCd)
        // The bundle flag also changes the unit text that CommonUtil.getPriceUnit returns for each
        // price branch.
        setPriceInfo(itemPriceInfo, isBundleItem)

        // 혜택 설정
        setBenefit(itemPriceInfo, tagFlagInfo)

        // 브랜드명 설정
        setBrandName(itemPriceInfo?.repBrandName)

        // For bundle items the order quantity comes from accumulateOrderQty on the price info. The
        // ItemInfo overloads read it from the mocode info instead.
        if (isMocodeItem(itemTpCd)) {
            // 번들 상품일 경우 - 주문수 표시, 리뷰수 / 리뷰점수 표시 안함
            // 주문수 설정
            setOrderCount(itemPriceInfo?.accumulateOrderQty, itemPriceInfo?.itemTypeCode)

            // 리뷰수 설정 (삭제)
            setReviewCount(null)

            // 리뷰점수 설정 (삭제)
            setAvgScore(null)
        } else {
            // 일반 상품일 경우 - 주문수 표시 안함, 리뷰수 / 리뷰점수 표시
            // 주문수 설정 (삭제)
            setOrderCount(null, null)

            // 리뷰수 설정
            setReviewCount(itemPriceInfo?.reviewCnt)
            // 리뷰점수 설정
            setAvgScore(itemPriceInfo?.avgScore)
        }

        return this
    }

    /**
     * 상품 클릭 리스너 적용
     */
    fun setItemInfoClickListener(listener: OnClickListener): CommonItemInfoType03 {
        // Attached to the binding's root view, not to this LinearLayout itself.
        this.binding.root.setOnClickListener(listener)
        return this
    }

    /**
     * 상품명 최대 줄 수 설정
     */
    fun setItemNameTextLines(lines: Int): CommonItemInfoType03 {
        // Called from init with the XML value, so a later call replaces the attribute's value.
        this.binding.itemNameText.setMaxLines(lines)
        return this
    }

    /**
     * MLC 데이터 설정
     */
    fun setMLCData(itemInfo: ItemInfo?,
                   benefitList: ArrayList<MobileLiveItemModel.MobileLiveBenefitModel>?,
                   devivertyList: ArrayList<MobileLiveItemModel.MobileLiveBenefitModel>?): CommonItemInfoType03 {
        // 상품명 설정
        setItemName(itemInfo?.getItemPriceInfo(), itemInfo?.mocdItemInfo, null)

        // 가격 설정
        setPriceInfo(itemInfo?.getItemPriceInfo(), itemInfo?.isBundleItem() ?: false)

        // 혜택 설정
        setMLCBenefit(benefitList, devivertyList)

        // 브랜드명 설정
        setBrandName(itemInfo?.getItemPriceInfo()?.repBrandName)

        // Only a true result enters this branch, so itemInfo is smart-cast to non-null inside it.
        // A null itemInfo takes the non-bundle path, where the review views are hidden by the null
        // checks.
        if(itemInfo?.isBundleItem() == true) {
            //번들상품일경우 - 주문수 표시함, 리뷰수 / 리뷰점수 표시안함.
            // 주문수 설정
            val orderQty = itemInfo.mocdItemInfo?.moCdInfo?.orderQty
            val itemTypeCode = itemInfo.getItemPriceInfo()?.itemTypeCode
            setOrderCount(orderQty, itemTypeCode)

            // 리뷰수 설정 (삭제)
            setReviewCount(null)

            // 리뷰점수 설정 (삭제)
            setAvgScore(null)

        } else {
            //일반상품일경우 - 주문수 표시안함, 리뷰수 / 리뷰점수 표시함.
            // 주문수 설정 (삭제)
            setOrderCount(null, null)

            // 리뷰수 설정
            val reviewCnt = itemInfo?.getItemPriceInfo()?.reviewCnt
            setReviewCount(reviewCnt)

            // 리뷰점수 설정
            val avgScore = itemInfo?.getItemPriceInfo()?.avgScore
            setAvgScore(avgScore)
        }
        return this
    }

    /**
     * 리뷰수 설정
     */
    fun setReviewCount(reviewCount: String?): CommonItemInfoType03 {
        try {
            // 문구가 없으면 표시하지 않는다.
            if(reviewCount.isNullOrEmpty()) {
                binding.reviewCountText.visibility = View.GONE
                return this
            }

            val reviewCountValue = reviewCount.toDouble()
            // Both "0" and "0.0" parse to 0.0 and hide the view.
            if(0.0 == reviewCountValue) {
                binding.reviewCountText.visibility = View.GONE
                return this
            }
            binding.reviewCountText.visibility = View.VISIBLE

            val reviewScoreText = context.resources.getString(R.string.common_item_review_count)
            // The original string is formatted, not the parsed double, with the "###,###" grouping
            // pattern, and then inserted into the review-count resource string.
            val text = ConvertUtil.formatNumber(reviewCount, "###,###")
            binding.reviewCountText.text = String.format(reviewScoreText, text)

        } catch (e: Exception) {
            binding.reviewCountText.visibility = View.GONE
        }
        return this
    }

    /**
     * 혜택정보 표시 설정
     */
    fun showBenefit(isShow: Boolean): CommonItemInfoType03 {
        // Like every show* method below, this only hides or keeps a view; a GONE view stays GONE.
        // Call it after setData or setMLCData, because those recompute visibility and undo earlier
        // calls.
        if (View.GONE == binding.benefitLayout.visibility) {
            return this
        }
        binding.benefitLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 브랜드명 표시 설정
     */
    fun showBrandName(isShow: Boolean): CommonItemInfoType03 {
        // A null brand leaves the view GONE, so showBrandName(true) cannot reveal it.
        if (View.GONE == binding.brandNameText.visibility) {
            return this
        }
        binding.brandNameText.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 한줄평 표시 설정
     */
    fun showComment(isShow: Boolean): CommonItemInfoType03 {
        // Nothing else in this class changes commentLayout, so its starting visibility comes from
        // the inflated layout.
        if (View.GONE == binding.commentLayout.visibility) {
            return this
        }
        binding.commentLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 상품명 표시 설정
     */
    fun showItemName(isShow: Boolean): CommonItemInfoType03 {
        // When every name source is empty the view is GONE, and this returns without change.
        if (View.GONE == binding.itemNameText.visibility) {
            return this
        }
        binding.itemNameText.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 주문건수(상담수) 표시 설정
     */
    fun showOrderCount(isShow: Boolean): CommonItemInfoType03 {
        // The order count is GONE for non-bundle items, so this only affects bundle items with a
        // nonzero count.
        if (View.GONE == binding.orderCountText.visibility) {
            return this
        }
        binding.orderCountText.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 최초가 표시 설정
     */
    fun showOriginPriceLabel(isShow: Boolean): CommonItemInfoType03 {
        // This only stores the flag; the next data call for a NORMAL price type applies it.
        isShowOriginPriceLabel = isShow
        return this
    }

    /**
     * 가격 표시 설정
     */
    fun showPrice(isShow: Boolean): CommonItemInfoType03 {
        // priceLayout stays GONE for counsel and NONE price types and for null prices, so this
        // does nothing for them.
        if (View.GONE == binding.priceLayout.visibility) {
            return this
        }
        binding.priceLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 할인율 표시 설정
     */
    fun showPriceDiscountRate(isShow: Boolean): CommonItemInfoType03 {
        // The discount rate is made visible only in the strike-through branch of setProductPrice.
        if (View.GONE == binding.discountRateText.visibility) {
            return this
        }
        binding.discountRateText.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 가격 라벨 표시 설정
     */
    fun showPriceLabel(isShow: Boolean): CommonItemInfoType03 {
        // Only setRentalPrice makes this label visible, and only for codes without the "11050501"
        // prefix.
        if (View.GONE == binding.priceLabelText.visibility) {
            return this
        }
        binding.priceLabelText.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 판매가 표시 설정
     */
    fun showSalePrice(isShow: Boolean): CommonItemInfoType03 {
        // salePriceText holds either the first-price label or the struck-through sale price,
        // depending on the setProductPrice branch.
        if (View.GONE == binding.salePriceText.visibility) {
            return this
        }
        binding.salePriceText.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    /**
     *  상품 데이터 설정
     */
    fun setData(itemInfo: ItemInfo?,
                tagFlagInfo: TagFlagInfo?,
                priorityItemNm: String?): CommonItemInfoType03 {
        // 상품명 설정
        setItemName(itemInfo?.getItemPriceInfo(), itemInfo?.mocdItemInfo, priorityItemNm)

        // 가격 설정
        setPriceInfo(itemInfo?.getItemPriceInfo(), itemInfo?.isBundleItem() ?: false)

        // 혜택 설정
        setBenefit(itemInfo?.getItemPriceInfo(), tagFlagInfo)

        // 브랜드명 설정
        setBrandName(itemInfo?.getItemPriceInfo()?.repBrandName)

        // Same flow as setMLCData, except that benefits come from setBenefit with tagFlagInfo and
        // the priority name is passed through.
        if(itemInfo?.isBundleItem() == true) {
            //번들상품일경우 - 주문수 표시함, 리뷰수 / 리뷰점수 표시안함.
            // 주문수 설정
            val orderQty = itemInfo.mocdItemInfo?.moCdInfo?.orderQty
            val itemTypeCode = itemInfo.getItemPriceInfo()?.itemTypeCode
            setOrderCount(orderQty, itemTypeCode)

            // 리뷰수 설정 (삭제)
            setReviewCount(null)

            // 리뷰점수 설정 (삭제)
            setAvgScore(null)

        } else {
            //일반상품일경우 - 주문수 표시안함, 리뷰수 / 리뷰점수 표시함.
            // 주문수 설정 (삭제)
            setOrderCount(null, null)

            // 리뷰수 설정
            val reviewCnt = itemInfo?.getItemPriceInfo()?.reviewCnt
            setReviewCount(reviewCnt)

            // 리뷰점수 설정
            val avgScore = itemInfo?.getItemPriceInfo()?.avgScore
            setAvgScore(avgScore)
        }

        // Returns this for chaining, so show* calls can follow in the same expression.
        return this
    }

}
