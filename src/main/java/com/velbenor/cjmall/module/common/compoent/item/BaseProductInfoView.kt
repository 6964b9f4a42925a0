/*
 * Fills a product card's child views, which it looks up by string key in a map that register
 * supplies, and shows or hides each one depending on the data passed in. register must run before
 * the set* helpers, because until then the map and the price manager are null and every helper
 * leaves the views alone. The review and order-count helpers hide each other's views, so only the
 * last one called stays visible. The two price helpers choose a text style by price and, after
 * layout, hide the original price and rate when the row does not fit. Subclasses implement
 * setVisibleComponent.
 */
package com.velbenor.cjmall.module.common.compoent.item

import textstyle.TextStyleUtil
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.extention.convertActivityContext
import com.velbenor.cjmall.extention.measureIntrinsicSize
import com.velbenor.cjmall.main.component.module.uimodel.ItemBroadCastInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastInfoView
import com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.ProductAttributeComponent
import com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.ProductBasicComponent
import com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.ProductBenefitComponent

abstract class BaseProductInfoView : FrameLayout {

    /**
     * Keys into viewMap: whoever builds the map passed to register must use these same strings, or
     * the lookups return null and the view is left untouched.
     */
    companion object {
        const val BROADCAST_SCHEDULE = "broadcast_schedule"
        const val BASIC_FLAG_LAYOUT = "basic_flag_layout"
        const val BENEFIT_FLAG_LAYOUT = "benefit_flag_layout"
        const val ATTRIBUTE_FLAG_LAYOUT = "attribute_flag_layout"
        const val ORDER_COUNT = "order_count"
        const val REVIEW_COUNT = "review_count"
        const val AVG_SCORE = "avg_score"
        const val REVIEW_ICON = "review_icon"
        const val REVIEW_LAYOUT = "review_layout"
    }

    /**
     * Each constructor resolves this with convertActivityContext, and register passes it to
     * ProductPriceInfoManager.
     */
    protected var activityContext: Context

    /**
     * Null until register; while it is null, setOrderCount does nothing at all.
     */
    protected var infoManager: ProductPriceInfoManager? = null

    var displayItemName: String? = null
        protected set

    /**
     * Each constructor sets this to true; nothing in this class reads it.
     */
    protected var isShowBrand : Boolean

    /**
     * Null until register; every lookup goes through ?., so helpers called earlier change nothing.
     */
    private var viewMap: HashMap<String, View>? = null

    constructor(context: Context) : super(context){
        activityContext = context.convertActivityContext()
        isShowBrand = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        activityContext = context.convertActivityContext()
        isShowBrand = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        activityContext = context.convertActivityContext()
        isShowBrand = true
    }

    /**
     * 가격에 따라서 폰트 사이즈를 변형시킨다.
     * 기존 레이아웃상에 customerPriceView를 업데이트한다.
     * 가격이 100만 이상이면 smallStyle, 미만이면 largeStyle을 사용한다.
     */
    protected open fun changePriceSize(customerPriceView: TextView, rateView : TextView, largeStyle: Int, smallStyle: Int) {
        // Commas are stripped before parsing, so "1,250,000" becomes 1250000, which is at least
        // 1000000 and gets smallStyle, while "980,000" gets largeStyle. Text that still fails
        // toIntOrNull, such as text with a currency suffix or a value beyond Int range, counts as
        // 0 and gets largeStyle.
        val priceString = customerPriceView.text.toString().replace(",", "")

        val price = if (priceString.isNullOrEmpty()) {
            0
        } else {
            priceString.toIntOrNull() ?: 0
        }

        if (price >= 1000000) {
            TextStyleUtil.applyStyle(rateView,smallStyle)
            TextStyleUtil.applyStyle(customerPriceView,smallStyle)
        } else {
            TextStyleUtil.applyStyle(rateView,largeStyle)
            TextStyleUtil.applyStyle(customerPriceView,largeStyle)
        }

        // style 적용후 textColor 적용
        customerPriceView.setTextColor(ContextCompat.getColor(context, R.color.color2_2))
        rateView.setTextColor(ContextCompat.getColor(context, R.color.color3_20))

    }

    /**
     * LinearLayout 내의 모든 Item을 순회하며 전체 합산한 width 값이
     * 그 부모 element의 width - rightPadding - LeftPadding 보다 크면 originalPriceView와 rateView를 숨긴다.
     */
    protected fun checkOverflow(priceContainer: ViewGroup, originalPriceView: TextView, rateView: TextView) {
        // post defers the check until after layout, so the container's width and its children's
        // visibility are settled before the comparison.
        priceContainer.post {
            val itemCount = priceContainer.childCount
            var totalWidth = 0
            for (index in 0 until itemCount) {
                val childItem = priceContainer.getChildAt(index)
                if(childItem.visibility != View.GONE){
                    // Each visible child must carry MarginLayoutParams, or this cast throws inside
                    // the posted block.
                    val params = childItem.layoutParams as ViewGroup.MarginLayoutParams
                    // Example: two children with first values of 120 and 80, each with 4px margins
                    // on both sides, total 216. A 220px container with 8px padding on each side
                    // has 204px of content width, so both views are hidden.
                    totalWidth += childItem.measureIntrinsicSize().first + (params.leftMargin + params.rightMargin)
                }
            }

            val contentWidth = priceContainer.width - priceContainer.paddingLeft - priceContainer.paddingRight
            // Views are only ever hidden here; nothing in this method makes them visible again.
            if (totalWidth > contentWidth) {
                originalPriceView.visibility = View.GONE
                rateView.visibility = View.GONE
            }
        }
    }

    /**
     * Each flag defaults to null; how null differs from true or false is up to the subclass.
     */
    abstract fun setVisibleComponent(
            isVisibleItemName : Boolean? = null,
            isVisibleSalePrice: Boolean? = null,
            isVisibleRate: Boolean? = null,
            isVisibleReview: Boolean? = null,
            isVisibleBasicFlag: Boolean? = null,
            isVisibleBenefitFlag: Boolean? = null,
            isVisibleAttributeFlag: Boolean? = null,
            isVisibleBroadSchedule: Boolean? = null,
            isVisibleOrderCount: Boolean? = null,
            isVisibleBrand: Boolean? = null,
            isVisibleSingleLabel: Boolean? = null,
            isVisibleCustomerPriceLayout: Boolean? = null
    )

    /**
     * Map 등록에 사용
     */
    fun register(viewMap: HashMap<String, View>) {
        // Each call builds a new manager and replaces the map, so views registered earlier are no
        // longer touched.
        infoManager = ProductPriceInfoManager( activityContext, viewMap )
        this.viewMap = viewMap
    }

    protected fun setAvgScore(avgScore: String?, isSetReviewCount: Boolean) {
        val viewReviewIcon = this.viewMap?.get(REVIEW_ICON)
        val viewAvgScore = this.viewMap?.get(AVG_SCORE) as? TextView
        val layoutReview = this.viewMap?.get(REVIEW_LAYOUT)
        // When no review count was set, the score, the icon and the review layout are all hidden.
        if (!isSetReviewCount) {
            viewAvgScore?.visibility = View.GONE
            layoutReview?.visibility = View.GONE
            viewReviewIcon?.visibility = View.GONE
            return
        }
        try {
            if (avgScore.isNullOrEmpty() || avgScore?.toDouble() == 0.0) {
                viewAvgScore?.visibility = View.GONE
                viewReviewIcon?.visibility = View.GONE
                return
            }
            viewAvgScore?.visibility = View.VISIBLE
            layoutReview?.visibility = View.VISIBLE
            viewReviewIcon?.visibility = View.VISIBLE
            // The score is rounded to one decimal in the default locale, so "4.56" becomes "4.6"
            // before it goes into the string resource.
            viewAvgScore?.text = String.format(
                context.resources.getString(R.string.common_item_avg_score),
                String.format("%.1f", avgScore?.toDouble())
            )
        } catch (e: Exception) {
            viewAvgScore?.visibility = View.GONE
            viewReviewIcon?.visibility = View.GONE
        }
    }

    protected fun setBroadcastSchedule(
        broadcastInfo: ItemBroadCastInfoUiModel?,
        isVisibleChannelType: Boolean,
        isVisiblePgmName: Boolean,
        isH1Type : Boolean = false
    ) {
        val viewBcInfo = this.viewMap?.get(BROADCAST_SCHEDULE) as? BroadcastInfoView

        // A null model hides the schedule view instead of passing null to setData.
        if (broadcastInfo == null) {
            viewBcInfo?.visibility = View.GONE
            return
        }

        viewBcInfo?.visibility = View.VISIBLE

        viewBcInfo?.setData(broadcastInfo, isVisibleChannelType, isVisiblePgmName, isH1Type)
    }

    protected fun setInfoFlagLayout(
            info: ItemInfoUiModel,
            basicMaxLine : Int = 1,
            benefitMaxLine: Int = 1,
            attributeMaxLine: Int = 1
    ) {

        // The three flag layouts follow one rule: a non-empty list shows the view and registers it
        // with its max line count, otherwise the view is hidden. A view of another type is shown
        // but not registered.
        if (!info.basicFlagList.isNullOrEmpty()) {
            this.viewMap?.get(BASIC_FLAG_LAYOUT)?.visibility = View.VISIBLE
            (this.viewMap?.get(BASIC_FLAG_LAYOUT) as? ProductBasicComponent)
                    ?.register(basicMaxLine, info)
        } else {
            this.viewMap?.get(BASIC_FLAG_LAYOUT)?.visibility = View.GONE
        }

        if (!info.benefitFlagList.isNullOrEmpty()) {
            this.viewMap?.get(BENEFIT_FLAG_LAYOUT)?.visibility = View.VISIBLE
            (this.viewMap?.get(BENEFIT_FLAG_LAYOUT) as? ProductBenefitComponent)
                    ?.register(benefitMaxLine, info)
        } else {
            this.viewMap?.get(BENEFIT_FLAG_LAYOUT)?.visibility = View.GONE
        }

        if (!info.itemTypeFlagList.isNullOrEmpty()) {
            this.viewMap?.get(ATTRIBUTE_FLAG_LAYOUT)?.visibility = View.VISIBLE

            (this.viewMap?.get(ATTRIBUTE_FLAG_LAYOUT) as? ProductAttributeComponent)
                    ?.apply { register(attributeMaxLine, info)}
        } else {
            this.viewMap?.get(ATTRIBUTE_FLAG_LAYOUT)?.visibility = View.GONE

        }
    }

    /**
     * This uses the literal key "itemName", not one of the companion constants.
     */
    fun setItemNameMaxLine(maxLine: Int) {
        (this.viewMap?.get("itemName") as? TextView)?.maxLines = maxLine
    }

    protected fun setOrderCount(orderCount: String?, itemTypeCode: String?) {
        // Everything below runs only after register, because infoManager is the receiver.
        infoManager?.run {
            val viewOrderCount = this@BaseProductInfoView.viewMap?.get(ORDER_COUNT) as? TextView

            viewOrderCount?.visibility = View.VISIBLE

            // Only null, an empty string and exactly "0" hide the view, so "00" is still shown.
            if (orderCount.isNullOrEmpty() || orderCount == "0") {
                viewOrderCount?.visibility = View.GONE
                return
            }

            viewOrderCount?.visibility = View.VISIBLE

            // The counsel-count suffix is used when isRentalItemTypeCode accepts the item type
            // code; every other code gets the order-count suffix.
            val orderString = when {
                isRentalItemTypeCode(itemTypeCode) -> context.resources.getString(R.string.counsel_count)

                else -> context.resources.getString(R.string.ranking_order_count)
            }

            // Example: "12345" with the "###,###" pattern gives "12,345", which is followed
            // directly by the suffix.
            val count = ConvertUtil.formatNumber(orderCount, "###,###")
            viewOrderCount?.text = "$count$orderString"

            // Showing an order count hides the review layout, so the order count and the review
            // block never stay visible together.
            this@BaseProductInfoView.viewMap?.get(REVIEW_LAYOUT)?.visibility = View.GONE
        }
    }

    protected fun setReviewCount(reviewCount: String?): Boolean {
        val viewOrderCount = this.viewMap?.get(ORDER_COUNT) as? TextView
        val viewReviewCount = this.viewMap?.get(REVIEW_COUNT) as? TextView
        val layoutReview = this.viewMap?.get(REVIEW_LAYOUT)

        // Without an order-count view the method returns false and changes nothing.
        if (viewOrderCount == null) return false

        // The order count is hidden before any review checks, so the two blocks stay mutually
        // exclusive.
        viewOrderCount.visibility = View.GONE

        if (layoutReview == null || viewReviewCount == null) return false

        try {
            // null counts as 0 and returns false; "abc" throws and is caught; "3" shows the layout
            // and returns true.
            if ((reviewCount?.toInt() ?: 0) < 1) {
                layoutReview.visibility = View.GONE
                viewReviewCount.visibility = View.GONE

                return false
            }
            layoutReview.visibility = View.VISIBLE
            viewReviewCount.visibility = View.VISIBLE

            viewReviewCount.text = String.format(
                    context.resources.getString(R.string.common_item_review_count),
                    ConvertUtil.formatNumber(reviewCount, "###,###")
            )

            return true
        } catch (e: Exception) {
            layoutReview.visibility = View.GONE
            viewReviewCount.visibility = View.GONE
        }

        // This is reached only after the catch has hidden both review views.
        return false
    }

}
