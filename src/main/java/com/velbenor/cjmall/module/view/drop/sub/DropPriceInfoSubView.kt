/*
 * Renders one drop-page product card: its name, price, benefit lines and sale-status label, plus a
 * click handler on the discount area. setData is the only entry point. It stores the row view and
 * the click callback, then sets the name. On sale, it runs setPriceInfo (which picks a price
 * layout through CommonUtil.getPriceUIType), then setBenefit and setProductBenefit. Otherwise it
 * runs setDoNotSaleUI and setProductBenefit. Last, it registers the click listener. The helpers
 * set visibility explicitly on the views they touch, and hidePrice resets the price views first,
 * so calling setData again draws over the previous item.
 */
package com.velbenor.cjmall.module.view.drop.sub

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.DropProductInfoSubBinding
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.manager.CommonBenefitManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.CommonUtil.PriceUIType
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.MocodeItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.module.model.drop.BaseDropModel
import com.velbenor.cjmall.module.rowview.drop.DropModuleARowView
import com.velbenor.cjmall.module.rowview.tab.module.drop.SaleStatus
import com.velbenor.cjmall.price.CommonPriceManager

/**
 * 드랍페이지 상품정보를 보여주는 View
 */
class DropPriceInfoSubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * ConstraintLayout and are reached only through binding.
     */
    private val binding: DropProductInfoSubBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_drop_product_info_sub,
            this,
            true
        )

    /**
     * Stored by setData and read when the discount area is clicked; while it is null, clicks do
     * nothing.
     */
    private var parent: DropModuleARowView? = null
    /**
     * Callback from setData, invoked on a permitted click before navigation starts.
     */
    private var itemClickListener: (() -> Unit?)? = null

    /**
     * Hides the five views that carry price numbers. setPriceInfo calls it first so that views
     * from one price type do not linger when another type is shown, and calls it again on NONE or
     * on any exception.
     */
    private fun hidePrice() {
        // 가격 데이터 사용 영역들 모두 비활성화
        with(binding) {
            priceText.visibility = View.GONE
            countText.visibility = View.GONE
            rateText.visibility = View.GONE
            valueText.visibility = View.GONE
            discountText.visibility = View.GONE
        }
    }

    /**
     * Clears the flag text and background before the null check, so a null price info leaves no
     * flag from the previous item behind. With data, it shows titleText and passes titleLayout,
     * titleText and the arrival codes to CommonBenefitManager, which fills in the flag.
     */
    private fun setBenefit(itemInfo: ItemPriceInfo?, tagFlagInfo: TagFlagInfo? = null) {
        binding.titleText.setText("")
        binding.titleText.background = null
        if (itemInfo == null) return

        with(binding) {
            titleText.visibility = View.VISIBLE

            CommonBenefitManager.Builder()
                .parentView(titleLayout)
                .flagView(titleText)
                .setONeDelivery(itemInfo.arvlCd)
                .tomorrowArrival(itemInfo.tmarvlYn)
                .build()
                .setCommonBenefit(context)
        }
    }

    /**
     * Shows only the hpSalePrice value and its unit, and hides the count and rate views that
     * normal pricing uses.
     */
    private fun setCellPhonePrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        with(binding) {
            rateText.visibility = View.GONE
            countText.visibility = View.GONE
            valueText.visibility = View.VISIBLE
            valueText.text = ConvertUtil.getCommaString(itemInfo.hpSalePrice)
        }

        setPriceUnit(itemInfo, isMocodeItem)
    }

    /**
     * Used when the item is not on sale: every price view and the benefit-flag layout are hidden,
     * and extraLabel alone shows the status text. BEFORE and END each get their own string; any
     * other status also hides extraLabel, leaving the area empty.
     */
    private fun setDoNotSaleUI(status: SaleStatus) {
        with(binding) {
            extraLabel.visibility = View.VISIBLE
            valueLayout.visibility = View.GONE
            valueText.visibility = View.GONE
            countText.visibility = View.GONE
            discountText.visibility = View.GONE
            priceText.visibility = View.GONE
            rateText.visibility = View.GONE
            titleLayout.visibility = View.GONE

            when(status) {
                SaleStatus.BEFORE -> {
                    extraLabel.text = context.getString(R.string.coming_soon)
                }
                SaleStatus.END -> {
                    extraLabel.text = context.getString(R.string.sale_end)
                }
                else -> {
                    extraLabel.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Picks the title in this order: itemName if non-empty, else the mocode name if non-empty,
     * else itemNameWithOutBrandName, else an empty string. setData passes null for the mocode
     * info, so from there the second choice never applies.
     */
    private fun setItemName(
        itemPriceInfo: ItemPriceInfo?,
        mocodeItemInfo: MocodeItemInfo?,
        itemName: String?
    ) {
        val titleText = if (itemName.isNullOrEmpty()) {
            if (!mocodeItemInfo?.moCdInfo?.moCdNm.isNullOrEmpty()) {
                mocodeItemInfo?.moCdInfo?.moCdNm
            } else {
                itemPriceInfo?.itemNameWithOutBrandName ?: ""
            }
        } else {
            itemName
        }

        // Hidden first so that a null title leaves the view hidden instead of showing the previous
        // text.
        binding.subTitleText.visibility = View.GONE
        if (titleText != null) {
            // Spaces become non-breaking spaces (U+00A0), so the text view does not wrap the title
            // between words.
            binding.subTitleText.text = titleText.replace(" ", "\u00A0", false)
            binding.subTitleText.visibility = View.VISIBLE
        }
    }

    /**
     * Only discountLayout gets a listener, and each setData call replaces it.
     */
    private fun setLayoutClickListener(module: BaseDropModel.ModuleApiTuple?, homeTabId: String?, itemLinkUrl: String) {
        binding.let {
            it.discountLayout.setOnClickListener {
                // If no row view has been stored yet, the click is ignored.
                val parent = parent ?: return@setOnClickListener
                // Both permission checks must pass; otherwise nothing happens, not even the
                // callback.
                if (parent.showPermissionAccess() && parent.isPermissionAccess()) {
                    itemClickListener?.invoke()

                    // The item link is combined with the module's homeTabClickCd through
                    // CommonUtil.appendRpic, and the tab path is formatted with homeTabId; both
                    // are then passed to the web view screen.
                    val intentUrl = CommonUtil.appendRpic(itemLinkUrl, module?.homeTabClickCd)
                    val narrowUrl = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId)

                    NavigationUtil.gotoWebViewActivity(
                        context,
                        intentUrl,
                        narrowUrl
                    )
                }
            }
        }
    }

    /**
     * Resets the price views, then fills the one layout chosen by CommonUtil.getPriceUIType. A
     * null price info leaves everything hidden. Any exception from the helpers falls back to the
     * same hidden state rather than a half-filled card.
     */
    private fun setPriceInfo(itemInfo: ItemPriceInfo?, isMocodeItem: Boolean) {
        hidePrice()
        if (itemInfo == null) return

        try {
            when (CommonUtil.getPriceUIType(context, itemInfo)) {
                // Rental: priceText shows the month label with 4dp right and 3dp bottom padding,
                // and setRentalPrice then fills in the hpSalePrice value after it.
                PriceUIType.RENTAL -> { // 렌탈인 경우
                    with(binding.priceText) {
                        text = context.resources.getString(R.string.month)
                        visibility = View.VISIBLE
                        setPadding(
                            0,
                            0,
                            ConvertUtil.dpToPixel(context, 4),
                            ConvertUtil.dpToPixel(context, 3)
                        )
                    }

                    setRentalPrice(itemInfo, isMocodeItem)
                }
                // Counsel items show only the counsel text, padded 5dp top and 4dp right; no
                // number is shown.
                PriceUIType.COUNSEL -> { // 상담상품인 경우
                    with(binding.priceText) {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.common_item_counsel)
                        setPadding(
                            0,
                            ConvertUtil.dpToPixel(context, 5),
                            ConvertUtil.dpToPixel(context, 4),
                            0
                        )
                    }
                }
                PriceUIType.CELLPHONE -> { // 휴대폰인 경우
                    setCellPhonePrice(itemInfo, isMocodeItem)
                }
                PriceUIType.NORMAL -> { // 일반 상품인 경우
                    setProductPrice(itemInfo, isMocodeItem)
                }
                PriceUIType.NONE -> hidePrice()
            }
        } catch (e: Exception) {
            hidePrice()
        }
    }

    /**
     * Shared by every price path that shows a value: discountText carries the unit from
     * CommonUtil.getPriceUnit next to valueText.
     */
    private fun setPriceUnit(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        with(binding.discountText) {
            visibility = View.VISIBLE
            text = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
        }
    }

    /**
     * dispCnt decides how many benefit lines appear: 1 fills countLabel from the n01 fields, and 2
     * also fills extraText from the n02 fields. With PERCENT_TYPE_CODE, the second value gets a
     * percent sign, so S1 "A" and S2 "10" give "A 10%". Otherwise the two values are joined by a
     * space, or S1 stands alone when S2 is null.
     */
    private fun setProductBenefit(content: BaseDropModel.CateContGrpDtlApiTupule, status: SaleStatus) {
        with(binding) {

            when(content.dispCnt) {
                1 -> {
                    rateLayout.visibility = View.VISIBLE
                    countLabel.text = if (content.n01FavrTpCd == PERCENT_TYPE_CODE) {
                        "${content.n01FavrS1Val} ${content.n01FavrS2Val}%"
                    } else if (content.n01FavrS2Val != null) {
                        "${content.n01FavrS1Val} ${content.n01FavrS2Val}"
                    } else {
                        content.n01FavrS1Val.toString()
                    }
                }
                2 -> {
                    rateLayout.visibility = View.VISIBLE
                    countLabel.text = if (content.n01FavrTpCd == PERCENT_TYPE_CODE) {
                        "${content.n01FavrS1Val} ${content.n01FavrS2Val}%"
                    } else if (content.n01FavrS2Val != null) {
                        "${content.n01FavrS1Val} ${content.n01FavrS2Val}"
                    } else {
                        content.n01FavrS1Val.toString()
                    }
                    priceLayout.visibility = View.VISIBLE
                    extraText.text = if (content.n02FavrTpCd == PERCENT_TYPE_CODE) {
                        "${content.n02FavrS1Val} ${content.n02FavrS2Val}%"
                    } else if (content.n02FavrS2Val != null) {
                        "${content.n02FavrS1Val} ${content.n02FavrS2Val}"
                    } else {
                        content.n02FavrS1Val.toString()
                    }
                }
                else -> {
                    // Any other count hides the benefit row. On sale it stays INVISIBLE so it
                    // still holds its space beside the prices; otherwise it is GONE.
                    if (status == SaleStatus.SALE) {
                        rateLayout.visibility = View.INVISIBLE // 자리를 차지함
                    } else {
                        rateLayout.visibility = View.GONE // 자리가 없어짐
                    }
                }
            }
        }
    }

    /**
     * Orders the three prices through CommonPriceManager and reads them back; the sale price is
     * derived using discountRate. Any price of 1 or less is treated as absent.
     */
    private fun setProductPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        val commonPriceManager = CommonPriceManager().apply {
            sortPrice(itemInfo.launchPrice, itemInfo.salePrice, itemInfo.customerPrice)
        }

        val salePrice = commonPriceManager.getSalePrice(itemInfo.discountRate)
        val customerPrice = commonPriceManager.customerPrice
        val launchPrice = commonPriceManager.launchPrice

        with(binding) {
            extraLabel.visibility = View.GONE
            valueLayout.visibility = View.VISIBLE // valueLayout가 가격들어갈 곳

            // With a launch price, countText shows the label and the launch price without
            // strike-through. valueText shows customerPrice, or salePrice when there is no
            // customer price.
            if (launchPrice > 1) { // (가격x1) 초도가
                val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
                countText.visibility = View.VISIBLE
                // Clears the strike-through flag, which the other branch may have set when this
                // view showed a different item.
                countText.paintFlags = countText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                countText.text = "\ucd5c\ucd08\uac00 ${ConvertUtil.getCommaString(launchPrice.toString())}${priceUnit}"

                if (customerPrice > 1) {
                    valueText.visibility = View.VISIBLE
                    valueText.text = ConvertUtil.getCommaString(customerPrice.toString())
                    setPriceUnit(itemInfo, isMocodeItem)
                } else if (salePrice > 1) {
                    valueText.visibility = View.VISIBLE
                    valueText.text = ConvertUtil.getCommaString(salePrice.toString())
                    setPriceUnit(itemInfo, isMocodeItem)
                }
            } else {
                // Without a launch price, salePrice is struck through in countText and
                // customerPrice becomes the main value. Example: launch 0, sale 20000 and customer
                // 15000 take this branch, striking 20000 with its unit and showing 15000 in
                // valueText.
                if (salePrice > 1) {
                    countText.visibility = View.VISIBLE
                    rateText.visibility = View.GONE

                    val priceStr = salePrice.toString()
                    val priceUnit = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)
                    val discountRate = "${itemInfo.discountRate}%"
                    countText.text = ConvertUtil.getCommaString(priceStr) + priceUnit
                    countText.paintFlags = countText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    rateText.text = discountRate
                }

                if (customerPrice > 1) {
                    val priceStr = customerPrice.toString()
                    valueText.visibility = View.VISIBLE
                    valueText.text = ConvertUtil.getCommaString(priceStr)
                    setPriceUnit(itemInfo, isMocodeItem)
                }
            }
        }
    }

    /**
     * Uses the same value source as the cellphone path, hpSalePrice, shown after the month label
     * that setPriceInfo set.
     */
    private fun setRentalPrice(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        val price = itemInfo.hpSalePrice
        with(binding) {
            valueText.visibility = View.VISIBLE
            valueText.text = ConvertUtil.getCommaString(price)
            countText.visibility = View.GONE
            rateText.visibility = View.GONE
        }
        setPriceUnit(itemInfo, isMocodeItem)
    }

    /**
     * Without itemPriceInfo it returns before storing parent or the callback, so nothing on the
     * view changes, including the click listener. isMocodeItem is true whenever mocode info
     * exists, and it selects the price unit text.
     */
    fun setData(
        moduleTubple: BaseDropModel.ModuleApiTuple?,
        itemInfo: ItemInfo,
        status: SaleStatus,
        content: BaseDropModel.CateContGrpDtlApiTupule,
        homeTabId: String?,
        parent: DropModuleARowView,
        itemClickListener: () -> Unit?,
    ) {
        val itemPriceInfo = itemInfo.itemPriceInfo ?: return

        val isMocodeItem = itemInfo.mocdItemInfo != null

        this.parent = parent
        this.itemClickListener = itemClickListener

        // 제목
        setItemName(itemPriceInfo, null, itemPriceInfo.itemName)

        // Only SALE shows prices and benefit flags; every other status goes through
        // setDoNotSaleUI. setProductBenefit runs on both paths with the status, which decides
        // whether an empty benefit row keeps its space.
        if (SaleStatus.SALE == status) {
            // 가격데이터 입력
            binding.extraLabel.visibility = View.GONE
            binding.valueLayout.visibility = View.VISIBLE
            binding.titleLayout.visibility = View.VISIBLE
            setPriceInfo(itemPriceInfo, isMocodeItem)

            // 혜택영역 데이터 입력
            setBenefit(itemPriceInfo)

            setProductBenefit(content, status)
        } else {
            setDoNotSaleUI(status)
            setProductBenefit(content, status)
        }

        val itemLinkUrl = itemInfo.itemLinkUrl
        // A missing link URL is passed on as an empty string.
        setLayoutClickListener(moduleTubple, homeTabId, itemLinkUrl ?: "")
    }

    companion object {
        private val TAG = DropPriceInfoSubView::class.java.simpleName
        /**
         * Benefit type code that makes setProductBenefit append a percent sign.
         */
        private const val PERCENT_TYPE_CODE = "B"
    }
}
