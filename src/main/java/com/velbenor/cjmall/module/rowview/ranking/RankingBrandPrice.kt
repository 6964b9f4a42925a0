/*
 * Renders the price area of a ranking brand row from an ItemPriceInfo. The view inflates its
 * layout into itself on construction. setModel stores the price info and a position index, then
 * routes to one renderer per price UI type: rental, counsel, cellphone, normal or none.
 * setItemPriceInfoEmpty instead shows a bare customer price string and never reads the stored
 * price info. The renderers switch the visibility of txtPrefix, brandLayout, txtPrice and
 * discountText, and the stored index decides the price and unit text sizes.
 */
package com.velbenor.cjmall.module.rowview.ranking

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.databinding.RankingBrandPriceBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.model.ItemPriceInfo

class RankingBrandPrice : LinearLayout {
    /**
     * Bound in initView, which every constructor calls, so it exists before any setter runs.
     */
    private lateinit var binding: RankingBrandPriceBinding

    /**
     * Set only by setModel, and the type renderers read it, so they must run after setModel;
     * setItemPriceInfoEmpty never touches it.
     */
    private lateinit var priceInfo: ItemPriceInfo
    /**
     * Row position: 0 selects the larger price font in setPriceTextSize, and any other value
     * selects the smaller one.
     */
    var index: Int = 0


    companion object {
        private val TAG = RankingBrandPrice::class.java.simpleName

        private const val MOCODE = "MOC"

    }


    /**
     * Assigns the given view id before inflating, for callers that create the view in code.
     */
    constructor(context: Context, id: Int): super(context) {
        this.id = id

        initView()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val layoutInflater = LayoutInflater.from(context)
        // Passing true as the last argument adds the inflated layout as a child of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            AppResources.layout.view_ranking_brand_price,
            this,
            true
        )
    }

    /**
     * 핸드폰 가격 정보 노출
     */
    private fun setPhonePrice() {
        val customerPrice = priceInfo.customerPrice
        val hpSalePrice = priceInfo.hpSalePrice

        // When neither price exists the layout becomes INVISIBLE rather than GONE, so the row
        // keeps its height.
        if(CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            binding.txtPrefix.visibility = View.GONE
            binding.brandLayout.visibility = View.INVISIBLE
            return
        }
        else {
            binding.brandLayout.visibility = View.VISIBLE
            // 일반적인 가격 정보가 있는 경우
            if(!CommonUtil.isPriceEmpty(customerPrice)) {
                binding.txtPrefix.visibility = View.GONE
                setPrice()
            }
            // 핸드폰 가격만 있는 경우
            else if(!CommonUtil.isEmpty(hpSalePrice)) {
                binding.txtPrefix.visibility = View.GONE
                binding.txtPrice.visibility = View.VISIBLE
                binding.txtPrice.text = ConvertUtil.getCommaString(hpSalePrice)
                // Text sizing is skipped when hpSalePrice is null.
                hpSalePrice?.let { priceText ->
                    setPriceTextSize(binding.txtPrice, priceText)
                }
                setPriceUnit(null, priceInfo.onlyUnitYn)
            }
        }

    }

    /**
     * Prefix 값 설정
     */
    private fun setPrefix(prefixView: TextView, @StringRes stringId: Int, @DimenRes fontDimen: Int) {
        // A zero string id means no prefix, so the view is hidden and its font is left as it was.
        if(stringId == 0) {
            prefixView.visibility = View.GONE
            return
        }

        // getDimension returns pixels, which is why the size unit is COMPLEX_UNIT_PX.
        prefixView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(fontDimen))
        prefixView.text = context.resources.getString(stringId)
        prefixView.visibility = View.VISIBLE
    }

    /**
     * 일반 상품 가격 정보 노출
     */
    private fun setPrice() {
        val customerPrice = priceInfo.customerPrice

        // A null price collapses the whole brand layout with GONE, unlike the INVISIBLE used in
        // setPhonePrice when both prices are empty.
        if(customerPrice != null) {
            binding.brandLayout.visibility = View.VISIBLE
            binding.txtPrice.visibility = View.VISIBLE
            binding.txtPrice.text = ConvertUtil.getCommaString(customerPrice)
            setPriceUnit(null, priceInfo.onlyUnitYn)
        }
        else {
            // 빈값일 경우 빈공간 처리
            binding.brandLayout.visibility = View.GONE
        }
    }

    /**
     * 가격 정보 UI TYPE 에 따른 노출
     */
    private fun setPriceInfo() {
        // Any exception thrown while classifying or rendering is caught here, and only txtPrice is
        // hidden; other views keep whatever state they had already reached.
        try {
            // 가격 정보 UIType 값을 기준으로 가격정보 노출
            val priceUIType = CommonUtil.getPriceUIType(context, priceInfo)
            when(priceUIType){
                CommonUtil.PriceUIType.RENTAL -> {
                    // 렌탈 가격 정보 노출
                    setRentalPrice()
                }
                // Counsel items show only the counsel prefix text, and the brand layout that holds
                // the price is removed.
                CommonUtil.PriceUIType.COUNSEL -> {
                    // prefix 값 노출
                    setPrefix(binding.txtPrefix, AppResources.string.product_counsel, AppResources.dimen.font_2)
                    binding.brandLayout.visibility = View.GONE
                }
                CommonUtil.PriceUIType.CELLPHONE -> {
                    // 핸드폰 가격 정보 노출
                    setPhonePrice()
                }
                CommonUtil.PriceUIType.NORMAL -> {
                    // 일반적인 가격 정보 노출
                    setPrice()
                }
                // NONE hides only txtPrice. Types not listed fall to the empty branch and change
                // nothing.
                CommonUtil.PriceUIType.NONE -> {
                    binding.txtPrice.visibility = View.GONE
                }
                else -> {
                }

            }

        } catch (e: Exception) {
            binding.txtPrice.visibility = View.GONE
        }
    }

    /**
     * 즐겨보는 브랜드 순위 가격영역
     */
    private fun setPriceTextSize(priceView: TextView, price: String) {
        // Example: index 0 sets txtPrice to font_6 and discountText to font_1, while index 3 sets
        // them to font_4 and font_20. Only index decides the sizes of these two views.
        if (index == 0) {
            binding.txtPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(AppResources.dimen.font_6))
            binding.discountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(AppResources.dimen.font_1))
        } else {
            binding.txtPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(AppResources.dimen.font_4))
            binding.discountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(AppResources.dimen.font_20))
        }
    }

    private fun setPriceUnit(itemTypeCd: String?, isOnlyUnit: Boolean) {
        var priceUnit: String? = null

        // A non-null itemTypeCd selects the CommonUtil overload that also takes the item type;
        // with null, the unit depends only on isOnlyUnit.
        priceUnit = if (itemTypeCd != null) {
            CommonUtil.getPriceUnit(context, itemTypeCd, isOnlyUnit)
        } else {
            CommonUtil.getPriceUnit(context, isOnlyUnit)
        }

        // The unit view is made visible even when the lookup returns null, in which case it shows
        // empty text.
        binding.discountText.visibility = View.VISIBLE
        binding.discountText.text = priceUnit
    }

    private fun setRentalPrice() {
        // Rental items display hpSalePrice, and their unit is the fixed price_unit string rather
        // than a CommonUtil lookup.
        val defaultRentalPrice = priceInfo.hpSalePrice
        defaultRentalPrice?.let { priceText ->
            setPriceTextSize(binding.txtPrefix, priceText)
        }
        binding.brandLayout.visibility = View.VISIBLE
        binding.txtPrice.visibility = View.VISIBLE
        binding.txtPrice.text = ConvertUtil.getCommaString(defaultRentalPrice)
        binding.discountText.visibility = View.VISIBLE
        binding.discountText.text = binding.discountText.resources.getString(AppResources.string.price_unit)
    }

    /**
     * ePrice 값이 없는 경우 여기로
     */
    fun setItemPriceInfoEmpty(index: Int, customerPrice: String?) {
        this.index = index

        // An empty price makes the layout INVISIBLE so it still takes space. Otherwise the price
        // is shown comma-formatted, with the unit looked up in only-unit mode.
        if(CommonUtil.isPriceEmpty(customerPrice)) {
            binding.txtPrefix.visibility = View.GONE
            binding.brandLayout.visibility = View.INVISIBLE
        }
        else {
            binding.brandLayout.visibility = View.VISIBLE
            binding.txtPrefix.visibility = View.GONE
            binding.txtPrice.visibility = View.VISIBLE
            binding.txtPrice.text = ConvertUtil.getCommaString(customerPrice)
            setPriceUnit(null, true)
        }
    }

    /**
     * 가격 정보 노출
     */
    fun setModel(index: Int, data: ItemPriceInfo) {
        // Must be assigned before setPriceInfo, because the type lookup and the renderers read it.
        this.priceInfo = data
        this.index = index

        // 가격 정보 타입에 따라 다른 가격 정보 노출
        setPriceInfo()
    }
}
