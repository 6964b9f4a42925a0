/*
 * CommonItemImage subclass that overlays a price flag on an item image for two outlet layouts.
 * setOutletFlagInfo parses the launch price and, for prices above 1, formats it with a price unit.
 * For OUTLET_VIEW_TYPE01 or OUTLET_VIEW_TYPE04 it then applies that type's sizes to the root,
 * title, right area and price layouts, builds the styled price text and rounds the right area's
 * corners. Any other type, or a price of 0 or 1, hides the flag root. The layout helpers replace
 * layout params wholesale, so rules set earlier are dropped.
 */
package com.velbenor.cjmall.module.view.outlet

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.view.CommonItemImage

/**
 * Outlet Item Image Module View
 */
class OutletItemImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CommonItemImage(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The price text is split on this unit: the part before it is styled as the number, and
         * the rest gets the tag span.
         */
        const val PRICE_UNIT = "원"
        const val TRUE = "true"

        enum class OutletItemImageType {
            OUTLET_VIEW_TYPE01,
            OUTLET_VIEW_TYPE04
        }
    }

    /**
     * Only horizontal margins are set; the top and bottom margins are 0.
     */
    private fun setPriceLayout(width: Int, height: Int, marginLeft: Int, marginRight: Int) {
        binding.priceLayout.layoutParams = RelativeLayout.LayoutParams(width, height).also {
            it.setMargins(marginLeft, 0, marginRight, 0)
        }
    }

    private fun setPriceSpannableString(type: OutletItemImageType?, priceText: String) {
        // Example: "12,000원" splits to ["12,000", ""], so bold and size cover 0..6 and the tag
        // span covers 6..7. Without the unit, [0] is the whole text and the tag range is empty.
        val priceSplitText: List<String> = priceText.split(PRICE_UNIT)
        val str = SpannableString(priceText)
        
        str.setSpan(StyleSpan(Typeface.BOLD), 0, priceSplitText[0].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // TYPE01 uses font_3 and TYPE04 uses font_4; any other type, including null, leaves the
        // number bold only.
        when (type) {
            OutletItemImageType.OUTLET_VIEW_TYPE01 -> {
                val size = context.resources.getDimension(AppResources.dimen.font_3).toInt()

                str.setSpan(AbsoluteSizeSpan(size), 0, priceSplitText[0].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            OutletItemImageType.OUTLET_VIEW_TYPE04 -> {
                val size = context.resources.getDimension(AppResources.dimen.font_4).toInt()

                str.setSpan(AbsoluteSizeSpan(size), 0, priceSplitText[0].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> {}
        }

        str.setSpan(OutletImageUnitTagSpan(context), priceSplitText[0].length, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.priceText.text = str
    }

    private fun setRightAreaCornerRadius(bgRadii: FloatArray, borderRadii: FloatArray) {
        // mutate() keeps the radius changes from spreading to other users of the same drawable
        // resource. If the cast fails, the result is null and the background is left unchanged.
        val layerDrawable = resources.getDrawable(AppResources.drawable.img_outlet_tag_right_bg, null).mutate() as? LayerDrawable?
        (layerDrawable?.findDrawableByLayerId(AppResources.id.background) as? GradientDrawable?)?.cornerRadii = bgRadii
        (layerDrawable?.findDrawableByLayerId(AppResources.id.border) as? GradientDrawable?)?.cornerRadii = borderRadii
        // The background is replaced only when the layer drawable was obtained.
        layerDrawable?.let { binding.rightAreaLayout.background = it }
    }

    private fun setRightAreaLayout(width: Int, height: Int) {
        binding.rightAreaLayout.layoutParams = RelativeLayout.LayoutParams(width, height).also {
            // Places the right area right after the title text, inside the flag root.
            it.addRule(RelativeLayout.RIGHT_OF, binding.titleText.id)
        }
    }

    private fun setRootLayoutHeight(height: Int) {
        // Anchors the flag root at the parent's bottom-left, with wrap-content width and a fixed
        // height.
        binding.flagRootLayout.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height).also {
            it.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
    }

    private fun setTitleLayout(textSize: Float, paddingLeft: Int, paddingRight: Int) {
        binding.titleText.let {
            it.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            // getDimension returns pixels, so the size is applied in PX units to avoid a second
            // scaling.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            it.setPadding(paddingLeft, 0, paddingRight, 0)
        }
    }

    /**
     * 플래그정보 설정
     */
    fun setOutletFlagInfo(
        type: OutletItemImageType?,
        itemPriceInfo: ItemPriceInfo?,
        isMoCodeItem: Boolean
    ): CommonItemImage {

        // flagLayout is hidden on every call, whatever the type or price; this method only manages
        // flagRootLayout.
        binding.flagLayout.visibility = GONE

        // 판매가 설정
        val price = ConvertUtil.getIntegerParse(itemPriceInfo?.launchPrice, 0)

        // getIntegerParse falls back to 0, so a missing or unparsable launchPrice hides the flag,
        // and so do prices 0 and 1.
        if (price > 1) {
            // For 12000 this is the getCommaString output of "12000" plus the unit returned by
            // getPriceUnit for this item.
            val vipPrice = ConvertUtil.getCommaString(price.toString()) + CommonUtil.getPriceUnit(context, isMoCodeItem, itemPriceInfo)

            when(type) {
                OutletItemImageType.OUTLET_VIEW_TYPE01 -> {
                    binding.flagRootLayout.visibility = VISIBLE
                    setRootLayoutHeight(context.resources.getDimension(AppResources.dimen.size_22dp).toInt())
                    setTitleLayout(
                        context.resources.getDimension(AppResources.dimen.font_2),
                        context.resources.getDimension(AppResources.dimen.size_13dp).toInt(),
                        context.resources.getDimension(AppResources.dimen.size_5dp).toInt()
                    )
                    // In TYPE01 the right area and price fill the remaining width, while TYPE04
                    // wraps them to content.
                    setRightAreaLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                    setPriceLayout(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(AppResources.dimen.size_14dp).toInt(),
                        context.resources.getDimension(AppResources.dimen.size_5dp).toInt()
                    )
                    setPriceSpannableString(
                        type = type,
                        priceText = vipPrice
                    )
                    // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
                    // bottom-left; indices 4 and 5 round only the bottom-right corner with 4dp.
                    context.resources.getDimension(AppResources.dimen.size_4dp).let { itemImageCornerRadius ->
                        setRightAreaCornerRadius(
                            floatArrayOf(0f, 0f, 0f, 0f, itemImageCornerRadius, itemImageCornerRadius, 0f, 0f),
                            floatArrayOf(0f, 0f, 0f, 0f, itemImageCornerRadius, itemImageCornerRadius, 0f, 0f)
                        )
                    }
                }
                OutletItemImageType.OUTLET_VIEW_TYPE04 -> {
                    binding.flagRootLayout.visibility = VISIBLE
                    setRootLayoutHeight(context.resources.getDimension(AppResources.dimen.size_24dp).toInt())
                    setTitleLayout(
                        context.resources.getDimension(AppResources.dimen.font_3),
                        context.resources.getDimension(AppResources.dimen.size_11dp).toInt(),
                        context.resources.getDimension(AppResources.dimen.size_3dp).toInt()
                    )
                    setRightAreaLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                    setPriceLayout(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(AppResources.dimen.size_18dp).toInt(),
                        context.resources.getDimension(AppResources.dimen.size_9dp).toInt()
                    )
                    setPriceSpannableString(
                        type = type,
                        priceText = vipPrice
                    )
                    // Indices 2 and 3 round only the top-right corner: the background uses 5dp and
                    // the border uses 4dp.
                    context.resources.getDimension(AppResources.dimen.size_5dp).let { rightAreaLeftCornerRadius ->
                        setRightAreaCornerRadius(
                            floatArrayOf(0f, 0f, rightAreaLeftCornerRadius, rightAreaLeftCornerRadius, 0f, 0f, 0f, 0f),
                            floatArrayOf(0f, 0f,
                                context.resources.getDimension(AppResources.dimen.size_4dp),
                                context.resources.getDimension(AppResources.dimen.size_4dp),
                                0f, 0f, 0f, 0f)
                        )
                    }
                }
                else -> binding.flagRootLayout.visibility = GONE
            }

        } else {
            binding.flagRootLayout.visibility = View.GONE
        }

        // Returns this, so the caller can chain further CommonItemImage calls.
        return this
    }

}
