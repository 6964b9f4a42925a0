/*
 * Renders a product's name, image and price block for a ranking card. setData is the entry point:
 * it picks the display name, resets every price view to GONE, then uses CommonUtil's price UI type
 * to choose one price layout and fills only the views that layout needs. The public builder-style
 * methods return this for chaining. They can only hide views and never re-show one that the last
 * setData left hidden, so they take effect only when called after setData.
 */
package com.velbenor.cjmall.liveshowtab.ranking.view.content

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.MocodeItemInfo
import com.velbenor.cjmall.price.CommonPriceManager
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.LiveShowRankingProductInfoViewBinding

class LiveShowRankingProductInfoView : LiveShowLifecycleBaseView<LiveShowRankingProductInfoViewBinding> {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    override fun getLayoutId(): Int = R.layout.live_show_ranking_product_info_view

    override fun onViewCreated() {
    }

    /**
     * 상품정보 값을 설정한다.
     */
    fun setData(itemInfo: ItemInfo?): LiveShowRankingProductInfoView {
        val itemPriceInfo = itemInfo?.itemPriceInfo
        val mocdItemInfo = itemInfo?.mocdItemInfo
        // A product counts as a mocode item whenever mocdItemInfo is present; this flag only
        // changes the unit text that CommonUtil.getPriceUnit returns.
        val isMocdItem = isMocodeItem(itemInfo)

        // No module name is passed here, so the name falls back to the mocode content name and
        // then to the plain item name.
        setItemName(itemPriceInfo, mocdItemInfo, null)
        setPriceInfo(itemPriceInfo, isMocdItem)

        // A null item or URL still calls the loader, with an empty string, so the image view is
        // handed to the loader on every bind.
        val itemImageUrl = itemInfo?.itemImgUrl ?: ""
        ImageLoader.loadImage(binding.productItemImageView, itemImageUrl)

        return this
    }

    /**
     * 아이템뷰 클릭 리스너를 설정한다.
     */
    fun setItemInfoClickListener(listener: View.OnClickListener): LiveShowRankingProductInfoView {
        binding.root.setOnClickListener(listener)
        return this
    }

    /**
     * 아이템명 라인 수를 설정한다.
     */
    fun setItemNameTextLines(maxLines: Int): LiveShowRankingProductInfoView {
        binding.productName.maxLines = maxLines
        return this
    }

    /**
     * 전체 폭을 설정한다.
     */
    fun setLayoutWidth(dimens: Int): LiveShowRankingProductInfoView {
        val layoutParams = binding.infoLayout.layoutParams as? LinearLayout.LayoutParams
        layoutParams?.let {
            layoutParams.width = dimens
            binding.infoLayout.layoutParams = layoutParams
        }

        return this
    }

    /**
     * 아이템명의 표시 여부를 설정한다.
     */
    fun showItemName(visible: Boolean): LiveShowRankingProductInfoView {
        // A view that is already GONE stays GONE. This method only hides what setData made
        // visible, so showItemName(true) cannot bring back a name that setData hid.
        if (binding.productName.visibility == View.GONE) {
            return this
        }
        binding.productName.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 가격 영역의 표시 여부를 설정한다.
     */
    fun showPrice(visible: Boolean): LiveShowRankingProductInfoView {
        // Follows the same rule as showItemName. setPriceInfo leaves priceLayout GONE for null
        // price info and for the COUNSEL and NONE types, so showPrice(true) has no effect in those
        // cases.
        if (binding.priceLayout.visibility == View.GONE) {
            return this
        }
        binding.priceLayout.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 가격 라벨의 표시 여부를 설정한다.
     */
    fun showPriceLabel(visible: Boolean): LiveShowRankingProductInfoView {
        // Only the rental layout makes productLabel visible, so for any other price type this call
        // leaves it hidden, whatever the value of visible.
        if (binding.productLabel.visibility == View.GONE) {
            return this
        }
        binding.productLabel.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 판매가의 표시 여부를 설정한다.
     */
    fun showSalePrice(visible: Boolean): LiveShowRankingProductInfoView {
        // productSalePrice becomes visible only in the sale-price branch of setProductPrice, so
        // outside that branch this call changes nothing.
        if (binding.productSalePrice.visibility == View.GONE) {
            return this
        }
        binding.productSalePrice.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 가격를 숨긴다.
     */
    private fun hidePrice() {
        // Hides only the three price texts and not priceLayout, so the layout keeps whatever
        // visibility its caller gave it.
        binding.productSalePrice.visibility = View.GONE
        binding.productPrice.visibility = View.GONE
        binding.wonLabel.visibility = View.GONE
    }

    /**
     * 상품명 설정
     */
    private fun setItemName(itemPriceInfo: ItemPriceInfo?, mocodeItemInfo: MocodeItemInfo?, moModuleName: String?) {

        // 상품명 원본 정보
        val itemName: String? =
            when {
                // 모바일 모듈명 값이 있는 경우
                moModuleName.isNullOrEmpty().not() -> moModuleName
                // MO 콘텐츠 상품명 값이 있는 경우
                mocodeItemInfo?.moCdInfo?.moCdNm.isNullOrEmpty().not() -> mocodeItemInfo?.moCdInfo?.moCdNm
                // 상품명 값이 있는 경우
                itemPriceInfo?.itemName.isNullOrEmpty().not() -> itemPriceInfo?.itemName
                // 아무 값도 없는 경우
                else -> ""
            }

        // 개행 설정
        binding.productName.visibility = View.GONE
        itemName?.let {
            // Spaces become non-breaking spaces, so the text view does not place line breaks
            // between the words of the name.
            binding.productName.text = itemName.replace(" ", "\u00A0")
            binding.productName.visibility = View.VISIBLE
        }
    }

    /**
     * 상품가격 설정
     */
    private fun setPriceInfo(itemInfo: ItemPriceInfo?,
                                            isMocodeItem: Boolean) {
        // All six price views start GONE on every bind, so no values from a previously bound item
        // survive. A null price info keeps them all hidden.
        binding.priceLayout.visibility = View.GONE
        binding.wonLabel.visibility = View.GONE
        binding.productLabel.visibility = View.GONE
        binding.counselLabel.visibility = View.GONE
        binding.productPrice.visibility = View.GONE
        binding.productSalePrice.visibility = View.GONE

        if (itemInfo == null) {
            return
        }

        // Any exception from the type lookup or from a price setter is swallowed. The views made
        // visible before the throw stay as they are.
        try {
            val priceUIType = CommonUtil.getPriceUIType(context, itemInfo)

            when(priceUIType) {
                // 가격 상품
                CommonUtil.PriceUIType.NORMAL -> setProductPrice(itemInfo, isMocodeItem)
                // 셀폰 상품
                CommonUtil.PriceUIType.CELLPHONE -> setCellPhonePrice(itemInfo, isMocodeItem)
                // 렌탈 상품
                CommonUtil.PriceUIType.RENTAL -> setRentalPrice(itemInfo, isMocodeItem)
                // 상담 상품
                CommonUtil.PriceUIType.COUNSEL -> setCounselPrice()
                // 가격 미표시
                CommonUtil.PriceUIType.NONE -> { }
            }
        } catch (e: Exception) { }
    }

    /**
     * 상품, 모코드 상품 가격 설정
     */
    private fun setProductPrice(itemInfo: ItemPriceInfo,
                                isMocodeItem: Boolean) {
        val commonPriceManager = CommonPriceManager()

        // sortPrice receives the launch, sale and customer prices. The values used below are read
        // back from the manager after this call, not taken from itemInfo.
        commonPriceManager.sortPrice(
            itemInfo.launchPrice,
            itemInfo.salePrice,
            itemInfo.customerPrice
        )

        val salePrice = commonPriceManager.getSalePrice(itemInfo.discountRate)
        val customerPrice = commonPriceManager.customerPrice
        val launchPrice = commonPriceManager.launchPrice

        binding.priceLayout.visibility = View.VISIBLE

        // Starts from the current flags with strike-through cleared, so a recycled view loses any
        // earlier strike unless the sale-price branch sets it again.
        var paintFlags: Int = binding.productSalePriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        // The customer price takes precedence. For example, customerPrice 176800 shows "176,800"
        // in productPrice with the unit in wonLabel, and no strike is applied.
        if (customerPrice > 1) {
            //고객가가 1보다 큰 경우 고객가 출력
            val customerPriceStr = customerPrice.toString()
            binding.productPrice.visibility = View.VISIBLE
            binding.productPrice.text = ConvertUtil.getCommaString(customerPriceStr)

            setPriceUnit(itemInfo, isMocodeItem)
        } else if (salePrice > 1) {
            // 판매가가 1보다 큰 경우
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Reached when customerPrice is 1 or less and the discounted sale price exceeds 1. The
            // number and its unit go into one struck-through text; for example, 176800 shows as
            // "176,800" followed by the unit.
            binding.productSalePrice.visibility = View.VISIBLE
            val priceStr = salePrice.toString()
            val unitPrice = CommonUtil.getPriceUnit(context, isMocodeItem, itemInfo)

            // "176,800" + "원"
            val price = ConvertUtil.getCommaString(priceStr) + unitPrice
            binding.productSalePriceText.text = price
        } else {
            // 모두 아닌 경우 출력 하지 않음
            hidePrice()
        }

        //중간 취소선 처리
        binding.productSalePriceText.paintFlags = paintFlags
    }

    /**
     * 셀폰 상품 가격 설정
     */
    private fun setCellPhonePrice(itemInfo: ItemPriceInfo,
                                  isMocodeItem: Boolean) {
        val customerPrice = itemInfo.customerPrice
        val hpSalePrice = itemInfo.hpSalePrice

        // The price is hidden only when both the customer price and hpSalePrice are empty. A
        // non-empty customer price goes through the normal product-price path; otherwise
        // hpSalePrice is shown as the main amount.
        if (CommonUtil.isPriceEmpty(customerPrice) &&
            CommonUtil.isEmpty(hpSalePrice)) {
            hidePrice()
        } else {
            when {
                CommonUtil.isPriceEmpty(customerPrice).not() -> {
                    setProductPrice(itemInfo, isMocodeItem)
                }
                CommonUtil.isEmpty(hpSalePrice).not() -> {
                    binding.priceLayout.visibility = View.VISIBLE
                    binding.productPrice.visibility = View.VISIBLE
                    binding.productPrice.text = ConvertUtil.getCommaString(hpSalePrice)

                    setPriceUnit(itemInfo, isMocodeItem)
                }
            }
        }
    }

    /**
     * 렌탈 상품 가격 설정
     */
    private fun setRentalPrice(itemInfo: ItemPriceInfo,
                               isMocodeItem: Boolean) {
        // The rental layout shows a month label in productLabel and hpSalePrice as the amount,
        // without first checking hpSalePrice for emptiness.
        binding.priceLayout.visibility = View.VISIBLE
        binding.productLabel.visibility = View.VISIBLE
        binding.productPrice.visibility = View.VISIBLE

        val monthText = context.resources.getString(R.string.month)
        binding.productLabel.text = monthText
        binding.productPrice.text = ConvertUtil.getCommaString(itemInfo.hpSalePrice)

        setPriceUnit(itemInfo, isMocodeItem)
    }

    /**
     * 상담 상품 가격 설정
     */
    private fun setCounselPrice() {
        // Only the counsel label is shown; priceLayout and every price text stay GONE from the
        // reset in setPriceInfo.
        binding.counselLabel.visibility = View.VISIBLE
        binding.counselLabel.text = context.getString(R.string.common_item_counsel)
    }

    /**
     * 단가 설정
     */
    private fun setPriceUnit(itemInfo: ItemPriceInfo,
                             isMocodeItem: Boolean) {
        // Every branch that fills productPrice calls this afterwards, so wonLabel appears beside
        // the amount with the mocode-aware unit.
        binding.wonLabel.visibility = View.VISIBLE

        val priceLabel = CommonUtil.getPriceUnit(
            context,
            isMocodeItem,
            itemInfo)

        binding.wonLabel.text = priceLabel
    }

    private fun isMocodeItem(itemInfo: ItemInfo?) = itemInfo?.mocdItemInfo != null
}
