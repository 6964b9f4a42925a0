/*
 * Shows one drop-sale product cell: a product image gated by adult authentication, a background
 * color, a sold-out overlay, and either a discount-rate badge or up to two benefit blocks. setData
 * stores the module, content, parent row view, cell index and click callback, then calls initView,
 * which reads that stored state and passes it to the image, background, sold-out and benefit or
 * discount helpers. setReloadProductImage redraws only the sold-out overlay and the image from the
 * same stored state, so it does anything beyond the overlay only after setData has run.
 */
package com.velbenor.cjmall.module.view.drop.main

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ProductBenefitBindingBase
import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.module.manager.drop.DropModuleManager
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.drop.BaseDropModel.CateContGrpDtlApiTupule
import com.velbenor.cjmall.module.model.drop.BaseDropModel.ModuleApiTuple
import com.velbenor.cjmall.module.model.drop.DropSaleInfo
import com.velbenor.cjmall.module.rowview.drop.DropModuleARowView
import com.velbenor.common.lib.imagedownload.ImageLoader

/**
 * 드랍상품 이미지함
 * 상품 이미지, 상품 혜택을 보여준다
 *
 */
class DropImageMainView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = DropQuantityMainView::class.java.simpleName
        /**
         * Benefit type codes compared with n01FavrTpCd and n02FavrTpCd; type B gets the larger
         * value text and its extra view, while D matters only when setTextMargin picks margins.
         */
        private const val FAVOR_TYPE_B = "B"
        private const val FAVOR_TYPE_D = "D"
        /**
         * TRUE and FLAG_YES are the two dcrtDispYn values that initView treats as showing the
         * discount rate.
         */
        private const val TRUE = "true"
        private const val  FLAG_YES="Y"
    }

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this
     * ConstraintLayout at construction; every helper writes its output through this binding.
     */
    val binding: ProductBenefitBindingBase =
            DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    AppResources.layout.view_drop_product_image,
                    this,
                    true)

    /**
     * Gravity is captured from the freshly inflated layout before any helper changes it, so
     * productBenefit1 and productBenefit2 can restore it on each bind; without this, a reused cell
     * that once hit the no-value case would stay at Gravity.CENTER.
     */
    private val benefit1DefaultGravity =
            (binding.benefit1Layout.layoutParams as LinearLayout.LayoutParams).gravity
    private val benefit2DefaultGravity =
            (binding.benefit2Layout.layoutParams as LinearLayout.LayoutParams).gravity

    /**
     * Read through the current parent row view each time, so it is null until setData has set
     * parent.
     */
    private val dropModuleManager: DropModuleManager?
        get() = parent?.dropManager

    /**
     * These fields stay null until setData runs; initView and setReloadProductImage return early
     * while content or module is null.
     */
    private var content: CateContGrpDtlApiTupule? = null
    private var dropSaleInfo: DropSaleInfo? = null
    private var module: ModuleApiTuple? = null
    private var parent: DropModuleARowView? = null

    /**
     * Index 0 is the only cell index that can receive the module's custom background color.
     */
    private var cellIndex: Int = 0
    var homeTabId: String? = null

    /**
     * Invoked only from the image click handler, and only when the parent reports permission
     * access after showPermissionAccess.
     */
    private var itemClickListener: (() -> Unit)? = null

    private fun getProductLink(linkUrl: String, homeTabClickCode: String): String {
        return CommonUtil.appendRpic(linkUrl, homeTabClickCode)
    }

    /**
     * Resets the block's gravity, then takes one of three cases: type B shows the value at 20dp
     * with the type-B view, any other type with a non-null second value shows it at 16dp and hides
     * the type-B view, and a missing value hides the value and centers the block so the title
     * stands alone. Example: type "D" with n01FavrS2Val null takes the last branch.
     */
    private fun productBenefit1(content: CateContGrpDtlApiTupule) {

        binding.benefit1Title.text = content.n01FavrS1Val

        val defaultParam = binding.benefit1Layout.layoutParams as LinearLayout.LayoutParams
        defaultParam.gravity = benefit1DefaultGravity
        binding.benefit1Layout.layoutParams = defaultParam

        if (content.n01FavrTpCd == FAVOR_TYPE_B) {

            binding.benefit1Value.visibility = View.VISIBLE
            binding.benefit1TypeBView.visibility = View.VISIBLE

            binding.benefit1Value.text = content.n01FavrS2Val
            binding.benefit1Value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            binding.benefit1Value.includeFontPadding = false

        } else if (content.n01FavrS2Val != null) {

            binding.benefit1Value.visibility = View.VISIBLE
            binding.benefit1TypeBView.visibility = View.GONE

            binding.benefit1Value.text = content.n01FavrS2Val
            binding.benefit1Value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            binding.benefit1Value.includeFontPadding = false

        } else {

            binding.benefit1Value.visibility = View.GONE

            val param = binding.benefit1Layout.layoutParams as LinearLayout.LayoutParams
            param.gravity = Gravity.CENTER
            binding.benefit1Layout.layoutParams = param
        }
    }

    /**
     * Applies the same three cases as productBenefit1 to the second block's fields and views;
     * setProductBenefit calls it only when dispCnt is 2.
     */
    private fun productBenefit2(content: CateContGrpDtlApiTupule) {

        binding.benefit2Title.text = content.n02FavrS1Val

        val defaultParam = binding.benefit2Layout.layoutParams as LinearLayout.LayoutParams
        defaultParam.gravity = benefit2DefaultGravity
        binding.benefit2Layout.layoutParams = defaultParam

        if (content.n02FavrTpCd == FAVOR_TYPE_B) {
            binding.benefit2Value.visibility = View.VISIBLE
            binding.benefit2TypeBView.visibility = View.VISIBLE

            binding.benefit2Value.setText(content.n02FavrS2Val)
            binding.benefit2Value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            binding.benefit2Value.includeFontPadding = false

        } else if (content.n02FavrS2Val != null) {

            binding.benefit2Value.visibility = View.VISIBLE
            binding.benefit2TypeBView.visibility = View.GONE

            binding.benefit2Value.text = content.n02FavrS2Val
            binding.benefit2Value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            binding.benefit2Value.includeFontPadding = false

        } else {

            binding.benefit2Value.visibility = View.GONE

            val param = binding.benefit2Layout.layoutParams as LinearLayout.LayoutParams
            param.gravity = Gravity.CENTER
            binding.benefit2Layout.layoutParams = param

        }
    }

    /**
     * With bgColorCd null or empty every cell gets color2_1. Otherwise only cell 0 tries the
     * module color: a missing "#" is prepended, so "FF0000" becomes "#FF0000", and it is used only
     * if CommonUtil.isHexColor accepts it; other cells and rejected codes keep color2_1.
     */
    private fun setBackgroundColorForFirstIndex(module: ModuleApiTuple, cellIndex: Int) {
        var colorOrigin = ContextCompat.getColor(context, AppResources.color.color2_1)
        if (module.bgColorCd.isNullOrEmpty()) {
            binding.backgroundLayout.setBackgroundColor(colorOrigin)
        } else {
            if (cellIndex == 0) {
                var convertColor: String = module.bgColorCd
                if (!convertColor.startsWith("#")) {
                    convertColor = "#$convertColor"
                }
                if (CommonUtil.isHexColor(convertColor)) {
                    colorOrigin = ConvertUtil.stringToColor(convertColor, AppResources.color.color2_1)
                }
            }
            binding.backgroundLayout.setBackgroundColor(colorOrigin)
        }
    }

    /**
     * Hides the discount layout when the rate is null, empty or parses to 0, such as "0" or "00";
     * otherwise it only sets the text and depends on initView having already made the layout
     * visible.
     */
    private fun setDisCountRate(content: CateContGrpDtlApiTupule) {
        val disCountRate = content.itemInfo?.itemPriceInfo?.discountRate
        if (disCountRate != null) {
            if (disCountRate.isEmpty() || disCountRate.toInt() == 0) {
                binding.discountRateLayout.visibility = View.GONE
            } else {
                binding.discountRateText.text = disCountRate
            }
        } else {
            binding.discountRateLayout.visibility = View.GONE
        }
    }


    /**
     * dispCnt chooses how many benefit blocks show. With 1 the flag background depends on whether
     * the first benefit is type B; with 2 it is always flag_big; any other count, including 0,
     * hides the flag and skips both blocks. setVisibilityProductBenefit runs before
     * productBenefit1 and productBenefit2 because it hides the type-B views that those methods may
     * turn back on.
     */
    private fun setProductBenefit(content: CateContGrpDtlApiTupule) {
        when (content.dispCnt) {
            1 -> {
                if (content.n01FavrTpCd == FAVOR_TYPE_B) {
                    binding.benefitFlag.setBackgroundResource(AppResources.drawable.modu_ic_filg_bg)
                } else binding.benefitFlag.setBackgroundResource(AppResources.drawable.flag_big)
                setVisibilityProductBenefit(1)
                productBenefit1(content)
                setTextMargin(content)
            }
            2 -> {
                binding.benefitFlag.setBackgroundResource(AppResources.drawable.flag_big)
                setVisibilityProductBenefit(2)
                productBenefit1(content)
                productBenefit2(content)
                setTextMargin(content)
            }
            else -> binding.benefitFlag.visibility = View.GONE
        }
    }


    /**
     * Returns without touching the image when item info or price info is missing, leaving the
     * placeholder set by initView. The builder is configured inside post so the image view has
     * been laid out and its width and height can be passed as the circle size.
     */
    private fun setProductImage(content: CateContGrpDtlApiTupule, module: ModuleApiTuple) {
        val product: ItemInfo = content.itemInfo ?: return
        val priceInfo: ItemPriceInfo = product.itemPriceInfo ?: return

        val adultAuthentication: AdultAuthentication.Builder = AdultAuthentication.Builder()

        var imageUrl: String? = null
        imageUrl = product.itemImgUrl
        // Conversion runs only for non-empty URLs, so convertUrl never receives null or empty
        // input.
        if (!TextUtils.isEmpty(imageUrl)) {
            imageUrl = ConvertUtil.convertUrl(imageUrl)
        }
        val linkUrl: String = product.itemLinkUrl ?: ""

        binding.productImage.post(Runnable {

            // This runs later on the UI thread, so parent is read at that moment and the work is
            // dropped if no row view is set.
            val parent = this.parent ?: return@Runnable

            val builder = adultAuthentication.harmGrade(priceInfo.harmGrade)
                    .moduleType(module.dpModuleTpCd)
                    .userAge(CookieUtil.getUserAge())
                    .certYn(CookieUtil.isAdultYn())
                    .imageUrl(imageUrl)
                    .linkUrl(getProductLink(linkUrl, module.homeTabClickCd))
                    .hometabClickCode((module.homeTabClickCd))
                    .appPath((String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId)))
                    .clickCode(content.clickCd)
                    .imageView(binding.productImage)
                    .rowView(binding.productLayout)
                    .harmGradeImageRes(AppResources.drawable.adult)
                    .isCircleForRelatedItem(true, Point(binding.productImage.width, binding.productImage.height))
                    .clickListener {
                        // showPermissionAccess runs on every click, and the item callback fires
                        // only if access holds after it.
                        parent.showPermissionAccess()
                        if (parent.isPermissionAccess()) {
                            itemClickListener?.invoke()
                        }
                    }
            // Permission state is sampled when the image is bound, apart from the check repeated
            // at click time.
            builder.isPermission(parent.isPermissionAccess())
            builder.build()
                    .certificate(context)

        })
    }

    /**
     * Depends only on the parent row view; with no parent set the overlay is hidden.
     */
    private fun setSoldOutUI() {
        binding.soldOutView.visibility= if (parent?.isSoldOut() == true)  View.VISIBLE else  View.GONE
    }

    /**
     * Sets the margins around the title and value text of both benefit blocks. When one block is
     * type B and the other is type D with both of its texts present, the D block gets 2dp top and
     * 1dp bottom and the B block 0; every other combination resets both to 0, so a reused cell
     * never keeps earlier margins.
     */
    private fun setTextMargin(content: CateContGrpDtlApiTupule) {
        val dp2 = ConvertUtil.dpToPixel(context, 2f)
        val dp1 = ConvertUtil.dpToPixel(context, 1f)
        val dp0 = ConvertUtil.dpToPixel(context, 0f)
        if (content.n01FavrTpCd == FAVOR_TYPE_B
                && content.n02FavrTpCd == FAVOR_TYPE_D
                && content.n02FavrS1Val != null
                && content.n02FavrS2Val != null) {

            val param = binding.benefit2TextLayout.layoutParams as LinearLayout.LayoutParams
            param.topMargin = dp2
            param.bottomMargin = dp1
            binding.benefit2TextLayout.layoutParams = param
            val param1 = binding.benefit1TextLayout.layoutParams as LinearLayout.LayoutParams
            param1.topMargin = dp0
            param1.bottomMargin = dp0
            binding.benefit1TextLayout.layoutParams = param1
        } else if (content.n02FavrTpCd == FAVOR_TYPE_B
                && content.n01FavrTpCd == FAVOR_TYPE_D
                && content.n01FavrS1Val != null
                && content.n01FavrS2Val != null) {
            val param = binding.benefit1TextLayout.layoutParams as LinearLayout.LayoutParams
            param.topMargin = dp2
            param.bottomMargin = dp1
            binding.benefit1TextLayout.layoutParams = param
            val param2 = binding.benefit2TextLayout.layoutParams as LinearLayout.LayoutParams
            param2.topMargin = dp0
            param2.bottomMargin = dp0
            binding.benefit2TextLayout.layoutParams = param2
        } else {
            val param = binding.benefit1TextLayout.layoutParams as LinearLayout.LayoutParams
            param.topMargin = dp0
            param.bottomMargin = dp0
            binding.benefit1TextLayout.layoutParams = param
            val param2 = binding.benefit2TextLayout.layoutParams as LinearLayout.LayoutParams
            param2.topMargin = dp0
            param2.bottomMargin = dp0
            binding.benefit2TextLayout.layoutParams = param2
        }
    }


    /**
     * Both type-B views are hidden first; value 2 shows the flag, divider and second block, value
     * 1 shows the flag and hides the divider and second block, and any other value leaves those
     * three unchanged.
     */
    private fun setVisibilityProductBenefit(value: Int) {
        binding.benefit1TypeBView.visibility = View.GONE
        binding.benefit2TypeBView.visibility = View.GONE

        when (value) {
            2 -> {
                binding.benefitFlag.visibility = View.VISIBLE
                binding.benefitDivider.visibility = View.VISIBLE
                binding.benefit2Layout.visibility = View.VISIBLE
            }
            1 -> {
                binding.benefitFlag.visibility = View.VISIBLE
                binding.benefitDivider.visibility = View.GONE
                binding.benefit2Layout.visibility = View.GONE
            }
        }
    }

    /**
     * The placeholder circle image loads before setProductImage, so the cell shows something while
     * the posted authentication work is pending or if that method returns early. Discount mode and
     * benefit mode exclude each other: with dcrtDispYn "Y" or "true" the flag is hidden and the
     * discount rate drawn, otherwise the discount layout is hidden and the benefits drawn.
     */
    fun initView() {
        val content = content ?: return

        val module = module ?: return


        ImageLoader.loadCircleImageWithDrawable(binding.productImage, AppResources.drawable.default_mo, null)

        setProductImage(content, module)
        setBackgroundColorForFirstIndex(module, cellIndex)
        setSoldOutUI()
        if(content.dcrtDispYn==FLAG_YES || content.dcrtDispYn==TRUE){
            binding.discountRateLayout.visibility=View.VISIBLE
            binding.benefitFlag.visibility=View.GONE
            setDisCountRate(content)
        }else {
            binding.discountRateLayout.visibility=View.GONE
            setProductBenefit(content)
        }
    }

    /**
     * Every field is assigned before initView because initView and the posted image work read them
     * from the instance, not from these arguments.
     */
    fun setData(
            module: ModuleApiTuple,
            content: CateContGrpDtlApiTupule,
            homeTabId: String?,
            cellIndex: Int,
            dropSaleInfo: DropSaleInfo,
            parent: DropModuleARowView,
            itemClickListener: () -> Unit) {
        this.homeTabId = homeTabId
        this.content = content
        this.dropSaleInfo = dropSaleInfo
        this.module = module
        this.parent = parent
        this.cellIndex = cellIndex
        this.itemClickListener = itemClickListener

        initView()
    }

    /**
     * The sold-out overlay refreshes even when content or module is still missing; the image is
     * rebuilt only when both exist.
     */
    fun setReloadProductImage(){

        setSoldOutUI()

        val content = content ?: return

        val module = module ?: return

        setProductImage(content, module)

    }
}
