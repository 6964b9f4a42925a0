/*
 * Fills the price area of a drop product card from an ItemInfo. setData is the only public entry:
 * it stores the parent row view and click callback, writes the item name, and then takes one of
 * two paths. On SALE it shows prices and benefit flags; on any other status it shows a status
 * label. It then wires the click handler. setPriceInfo first resets the views through hidePrice
 * and then hands off by price UI type to the rental, cellphone or normal price setter. Each setter
 * shows only the views it fills and calls setPriceUnit for the unit label.
 */
package com.velbenor.cjmall.module.view.drop.main

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ViewDropProductInfoBinding
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.manager.CommonBenefitManager
import com.velbenor.cjmall.common.utils.CommonUtil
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
 * 드랍 상품 가격 세팅
 */
class DropPriceInfoMainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = DropPriceInfoMainView::class.java.simpleName
    }

    private val binding: ViewDropProductInfoBinding
    /**
     * Stored by setData and read only when a click happens, so the click handler uses the row view
     * from the latest successful setData call.
     */
    private var parent : DropModuleARowView? = null
    private var itemClickListener: (()-> Unit)? = null

    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.view_drop_product_info,
            this, true
        ) as ViewDropProductInfoBinding
    }

    /**
     * 아이템 명을 셋팅한다.
     */
    private fun setItemName(itemPriceInfo: ItemPriceInfo?, mocodeItemInfo: MocodeItemInfo?, itemName: String?) {


        // Takes the first non-empty value in this order: the given itemName, then the mocode name,
        // then itemNameWithOutBrandName. Because setData passes a null mocodeItemInfo, the name
        // there comes from itemName or itemNameWithOutBrandName.
        val itemNameStr = if (!itemName.isNullOrEmpty()) {
            itemName
        } else if (mocodeItemInfo?.moCdInfo?.moCdNm?.isNotEmpty() == true) {
            mocodeItemInfo.moCdInfo?.moCdNm
        } else if (itemPriceInfo != null && itemPriceInfo.itemNameWithOutBrandName?.isNotEmpty() == true) {
                itemPriceInfo.itemNameWithOutBrandName
        } else {
            ""
        }

        // Hidden first so that a null result leaves it hidden. Because the fallback is an empty
        // string, in practice the view is hidden only when the chosen value itself is null.
        binding.originalPriceText.visibility = View.GONE

        itemNameStr?.let {
            // Regular spaces are swapped for non-breaking spaces, so the text view cannot wrap the
            // name at a space.
            binding.originalPriceText.text = it.replace(" ", "\u00A0")
            binding.originalPriceText.visibility = View.VISIBLE
        }
    }


    /**
     * 가격 데이터 세팅
     */
    private fun setPriceInfo(
        itemInfo: ItemPriceInfo?,
        isMocodeItem: Boolean
    ) {

        // Resets every price view before each bind, so nothing from an earlier call stays on
        // screen. A null itemInfo therefore ends with all price text hidden.
        hidePrice()

        if (itemInfo == null) return

        try {

            val priceUIType = CommonUtil.getPriceUIType(context, itemInfo)

            // Rental and counsel put a label in saleText, and rental also shows a price. Cellphone
            // and normal show only a price. NONE and any other type keep the hidden state that
            // hidePrice left.
            when (priceUIType) {
                CommonUtil.PriceUIType.RENTAL -> {
                    binding.saleText.text = context.resources.getString(R.string.month)
                    binding.saleText.visibility = View.VISIBLE
                    // The 3dp bottom padding sets the label's vertical position next to the
                    // monthly price, while counsel below uses 5dp top padding instead.
                    binding.saleText.setPadding(
                        0,
                        0,
                        ConvertUtil.dpToPixel(context, 4),
                        ConvertUtil.dpToPixel(context, 3)
                    )
                    setRentalPrice(itemInfo, isMocodeItem)
                }
                CommonUtil.PriceUIType.COUNSEL -> {
                    binding.saleText.visibility = View.VISIBLE
                    binding.saleText.text =
                        context.getString(R.string.common_item_counsel)
                    binding.saleText.setPadding(
                        0,
                        ConvertUtil.dpToPixel(context, 5),
                        ConvertUtil.dpToPixel(context, 4),
                        0
                    )
                }
                CommonUtil.PriceUIType.CELLPHONE -> {
                    setCellPhonePrice(itemInfo, isMocodeItem)
                }
                CommonUtil.PriceUIType.NORMAL -> {
                    setProductPrice(itemInfo, isMocodeItem)
                }
                CommonUtil.PriceUIType.NONE -> {
                    hidePrice()
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            // Any exception from the price setters is caught here, and the whole price area ends
            // hidden instead of half-filled.
            hidePrice()
        }

    }

    private fun hidePrice() {
        binding.saleText.visibility = View.GONE
        binding.ratingText.visibility = View.GONE
        binding.brandText.visibility = View.GONE
        binding.priceText.visibility = View.GONE
        binding.nameText.visibility = View.GONE
        binding.countText.visibility = View.GONE
        // Both layouts are made visible again, which undoes the GONE that setDoNotSaleUI sets when
        // a view moves from a non-sale status back to SALE.
        binding.discountLayout.visibility = View.VISIBLE
        binding.infoLayout.visibility = View.VISIBLE
    }

    /**
     * 렌탈 가격을 세팅한다.
     * @param itemInfo
     * @param isMocodeItem
     */

    private fun setRentalPrice(
        itemInfo: ItemPriceInfo,
        isMocodeItem: Boolean
    ) {

        // Rental and cellphone prices both come from hpSalePrice, with no strike-through and no
        // discount text.
        val price = itemInfo.hpSalePrice
        binding.priceText.visibility = View.VISIBLE
        binding.priceText.text = ConvertUtil.getCommaString(price)
        binding.ratingText.visibility = View.GONE
        binding.brandText.visibility = View.GONE

        setPriceUnit(itemInfo, isMocodeItem)
    }

    /**
     * 핸드폰 가격 세팅
     */
    private fun setCellPhonePrice(
        itemInfo: ItemPriceInfo,
        isMocodeItem: Boolean
    ) {
        binding.brandText.visibility = View.GONE
        binding.ratingText.visibility = View.GONE
        binding.priceText.visibility = View.VISIBLE
        binding.priceText.text = ConvertUtil.getCommaString(itemInfo.hpSalePrice)

        setPriceUnit(itemInfo, isMocodeItem)
    }

    /**
     * 가격 + 최초 가격 + 할인 정보
     */
    private fun setProductPrice(
        itemInfo: ItemPriceInfo,
        isMocodeItem: Boolean
    ) {
        val commonPriceManager = CommonPriceManager()
        // The three prices are handed to the manager, and the values used below are read back from
        // it rather than taken straight from itemInfo.
        commonPriceManager.sortPrice(itemInfo.launchPrice, itemInfo.salePrice, itemInfo.customerPrice)

        val salePrice = commonPriceManager.getSalePrice(itemInfo.discountRate)
        val customerPrice = commonPriceManager.customerPrice
        val launchPrice = commonPriceManager.launchPrice

        binding.countText.visibility = View.GONE
        binding.discountLayout.visibility = View.VISIBLE

        // Starts with strike-through cleared. Only the no-launch-price branch with a sale price
        // turns it on, and the single assignment at the end applies the result in both branches.
        var paintFlags: Int = binding.ratingText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        // 최초가격 찍기
        if (launchPrice > 1) {
            val priceUnitText = CommonUtil.getPriceUnit(context, itemInfo.itemTypeCode, itemInfo.onlyUnitYn)
            binding.ratingText.visibility = View.VISIBLE
            binding.ratingText.text = "최초가 " + ConvertUtil.getCommaString(launchPrice.toString()) + priceUnitText

            // When a launch price exists, the customer price is preferred as the main price and
            // the sale price is used only if there is no customer price. For example, launch
            // 50000, customer 0 and sale 40000 gives ratingText with the launch price and
            // priceText with 40000.
            if (customerPrice > 1) {
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = ConvertUtil.getCommaString(customerPrice.toString())
                setPriceUnit(itemInfo, isMocodeItem)
            } else if (salePrice > 1) {
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = ConvertUtil.getCommaString(salePrice.toString())
                setPriceUnit(itemInfo, isMocodeItem)
            }
        } else {

            // Without a launch price, the sale price is shown struck through. The discount rate
            // text, for example "20%" for discountRate 20, is set on brandText, which stays hidden
            // (the image view shows the rate when dcrtDispYn allows it). The customer price is
            // shown as the main price.
            if (salePrice > 1) {
                binding.ratingText.visibility = View.VISIBLE
                binding.brandText.visibility = View.GONE

                val salePriceText = salePrice.toString()
                // This unit comes from the item type code and onlyUnitYn and is appended to the
                // struck-through text. The unit beside the main price comes from setPriceUnit
                // instead.
                val priceUnitText = CommonUtil.getPriceUnit(context, itemInfo.itemTypeCode, itemInfo.onlyUnitYn)
                val discountRateText = StringBuilder().append(itemInfo.discountRate).append("%").toString()

                binding.ratingText.text = ConvertUtil.getCommaString(salePriceText) + priceUnitText
                paintFlags = binding.ratingText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                binding.brandText.text = discountRateText
            }

            if (customerPrice > 1) {

                val customerPriceText = customerPrice.toString()

                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = ConvertUtil.getCommaString(customerPriceText)

                setPriceUnit(itemInfo, isMocodeItem)
            }
        }

        binding.ratingText.paintFlags = paintFlags
    }

    private fun setPriceUnit(itemInfo: ItemPriceInfo, isMocodeItem: Boolean) {
        // nameText holds the unit label shown next to priceText. Every price setter except counsel
        // calls this after it fills priceText.
        binding.nameText.visibility = View.VISIBLE
        val priceUnitText =
            CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)

        binding.nameText.text = priceUnitText
    }

    /**
     * 판매 중이 아닐 때 금액을 숨기고 판매 상태를 표시한다.
     */
    private fun setDoNotSaleUI(status: SaleStatus) {

        // Called in place of setPriceInfo, so hidePrice does not run on this path. This method
        // hides the price views and both layouts by itself.
        binding.countText.visibility = View.VISIBLE
        // 금액 없애기
        binding.discountLayout.visibility = View.GONE
        binding.priceText.visibility = View.GONE
        binding.ratingText.visibility = View.GONE
        binding.nameText.visibility = View.GONE
        binding.saleText.visibility = View.GONE
        binding.brandText.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE

        when(status) {
            SaleStatus.BEFORE -> {
                binding.countText.text = context.getString(R.string.coming_soon)
            }
            SaleStatus.END -> {
                binding.countText.text = context.getString(R.string.sale_end)
            }
            else -> {
                binding.countText.visibility = View.GONE
            }
        }
    }

    /**
     * 가격 혜택 정보 세팅
     */
    private fun setBenefit(itemInfo : ItemPriceInfo?, tagFlagInfo: TagFlagInfo? = null) {
        // Text and background are cleared before the null check, so a null itemInfo leaves a blank
        // flag. That path does not change the flag's visibility.
        binding.titleText.text = ""
        binding.titleText.background = null

        if (itemInfo == null) return
        binding.titleText.visibility = View.VISIBLE

        // The benefit manager draws into infoLayout and titleText, using the arrival code and the
        // tomorrow-arrival flag from the item.
        val manager = CommonBenefitManager.Builder()
            .parentView(binding.infoLayout)
            .flagView(binding.titleText)
            .setONeDelivery(itemInfo.arvlCd)
            .tomorrowArrival(itemInfo.tmarvlYn)
            .build()

        manager.setCommonBenefit(context)
    }

    /**
     * 클릭 리스너
     */
    private fun setLayoutClickListener(module: BaseDropModel.ModuleApiTuple?, homeTabId: String?, itemLinkUrl: String) {
        binding.optionLayout.setOnClickListener {
            parent?.let {
                // Both permission checks on the parent must pass. If they do, the callback runs
                // before the web view opens. With no parent, the click does nothing.
                if (it.showPermissionAccess() && it.isPermissionAccess()) {

                    itemClickListener?.invoke()
                    NavigationUtil.gotoWebViewActivity(
                        context,
                        CommonUtil.appendRpic(itemLinkUrl, module?.homeTabClickCd),
                        String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId))
                }
            } ?: return@setOnClickListener
        }
    }

    fun setData(moduleTubple : BaseDropModel.ModuleApiTuple?, itemInfo: ItemInfo, status: SaleStatus,  homeTabId : String?, parent : DropModuleARowView, itemClickListener: (()-> Unit)  ) {

        // Returns before any state is stored when there is no price info, so the parent, the
        // listener and the views all stay as they were after the previous call.
        val model = itemInfo.itemPriceInfo ?: return
        val isMocode = (itemInfo.mocdItemInfo != null)

        this.parent = parent
        this.itemClickListener = itemClickListener

        // 아이템명 셋팅
        setItemName(model, null, model.itemName)
        // Only the SALE status shows prices and benefit flags; every other status goes through
        // setDoNotSaleUI.
        if ( status ==  SaleStatus.SALE) {
            // 가격처리
            setPriceInfo(model, isMocode)
            // 가격 혜택
            setBenefit(model)
        } else {
            setDoNotSaleUI(status)
        }

        // 리스너 셋팅
        setLayoutClickListener(moduleTubple, homeTabId, itemInfo.itemLinkUrl ?: "")

    }
}
