/*
 * Shows one drop-sale product as a circular image, with either a discount-rate label or an
 * alternate badge, and a sold-out label whose state comes from the parent row view. setData stores
 * the module, content and parent, then initView draws everything from them. setReloadProductImage
 * later redraws only the sold-out label and the image, reusing the stored data. Image loading and
 * tap handling are handed to an AdultAuthentication built after layout, so harm grade, user age
 * and adult certification decide what is shown, and a tap checks the parent's permission before
 * calling the listener.
 */
package com.velbenor.cjmall.module.view.drop.sub

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.DropProductImageSubBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.module.manager.drop.DropModuleManager
import com.velbenor.cjmall.module.model.drop.BaseDropModel.CateContGrpDtlApiTupule
import com.velbenor.cjmall.module.model.drop.BaseDropModel.ModuleApiTuple
import com.velbenor.cjmall.module.model.drop.DropSaleInfo
import com.velbenor.cjmall.module.rowview.drop.DropModuleARowView
import com.velbenor.common.lib.imagedownload.ImageLoader

class DropImageSubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: DropProductImageSubBinding

    /**
     * Row view that owns this cell and supplies the drop manager, the sold-out state and the
     * permission checks; while it is null, the posted image block returns early and no image is
     * requested.
     */
    private var parent: DropModuleARowView? = null
    var homeTabId: String? = null
    private var module: ModuleApiTuple? = null
    private var content: CateContGrpDtlApiTupule? = null
    private var dropSaleInfo: DropSaleInfo? = null

    private var cellIndex: Int = 0
    /**
     * Called only when the parent reports permission access at the moment of the tap.
     */
    private var itemClickListener: (() -> Unit)? = null


    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_drop_product_image_sub, this, true)
    }

    private fun getDropModuleManager(): DropModuleManager? {
        return parent?.dropManager
    }

    fun initView() {
        // Nothing is drawn until setData has supplied both content and module.
        val selectContent = content ?: return
        val selectModule = module ?: return

        // Placeholder circle image that stays in place until the authenticated load replaces it.
        ImageLoader.loadCircleImageWithDrawable(binding.imageTwo, R.drawable.default_mo, null)

        setProductImage(selectContent, selectModule)
        setSoldOutUI()

        // 할인율 없을때는 가격정보 영역 안보이게 한다.
        val disCount = selectContent.dcrtDispYn == Y || selectContent.dcrtDispYn == TRUE
        val priceVisibility = if (disCount) View.VISIBLE else View.GONE
        binding.textLayout.visibility = priceVisibility
        binding.imageThree.visibility = if(disCount) View.GONE else View.VISIBLE
        if(disCount) setDisCountRate(selectContent)
    }

    private fun setDisCountRate(content: CateContGrpDtlApiTupule) {
        val discountPrice = content.itemInfo?.itemPriceInfo?.discountRate
        // A null, empty or "0" rate hides the price layout even when the display flag is on; a
        // value such as "15" is shown as given.
        if(discountPrice.isNullOrEmpty() || discountPrice.toInt() == 0) {
            binding.textLayout.visibility = View.GONE
            return
        }
        binding.titleText.text = discountPrice
    }

    private fun getProductLink(linkUrl: String, hometabClickCode: String): String {
        return CommonUtil.appendRpic(linkUrl, hometabClickCode)
    }

    private fun setProductImage(content: CateContGrpDtlApiTupule, module: ModuleApiTuple) {
        // Missing item or price info means no image request is made, so the placeholder remains.
        val item = content.itemInfo ?: return
        val priceInfo = item.itemPriceInfo ?: return

        val adultAuthenticationBuilder = AdultAuthentication.Builder()

        // An empty URL skips conversion and reaches the builder unchanged.
        var imgUrl = item.itemImgUrl
        if (!TextUtils.isEmpty(imgUrl)) {
            imgUrl = ConvertUtil.convertUrl(imgUrl)
        }

        val linkUrl = item.itemLinkUrl ?: ""

        // 이미지 뷰의 크기가 정해진 뒤에 로딩하도록 post로 실행
        binding.imageTwo.post {
            // The parent is read when the posted block runs, not when it is queued.
            val parent = parent ?: return@post
            val adultAuthentication = adultAuthenticationBuilder
                .harmGrade(priceInfo.harmGrade)
                .moduleType(module.dpModuleTpCd)
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(imgUrl)
                .linkUrl(getProductLink(linkUrl, module.homeTabClickCd))
                .hometabClickCode(module.homeTabClickCd)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId))
                .clickCode(content.clickCd)
                .imageView(binding.imageTwo)
                .rowView(binding.imageFrame)
                .harmGradeImageRes(R.drawable.adult)
                .isCircleForRelatedItem(true, Point(binding.imageTwo.width, binding.imageTwo.height))
                .clickListener {
                    // The permission prompt is shown on every tap, and the listener fires only if
                    // permission is granted afterwards.
                    parent.showPermissionAccess()
                    if (parent.isPermissionAccess()) {
                        itemClickListener?.invoke()
                    }
                }
            // Permission at load time is set here, separately from the check made on each tap.
            adultAuthentication.isPermission(parent.isPermissionAccess())
            // The built object runs with this view's context, and what it displays is decided
            // inside AdultAuthentication.
            adultAuthentication.build().certificate(context)
        }
    }

    private fun setSoldOutUI() {
        // With no parent set, the sold-out label stays hidden.
        binding.subText.visibility = if (parent?.isSoldOut() == true) View.VISIBLE else View.GONE
    }

    /**
     * Every field is replaced before initView runs, so a reused view redraws entirely from the new
     * arguments.
     */
    fun setData(module: ModuleApiTuple, content: CateContGrpDtlApiTupule, homeTabId: String?, cellIndex: Int, dropSaleInfo: DropSaleInfo, parent: DropModuleARowView, itemClickListener: () -> Unit) {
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
     * 품절 상태와 상품 이미지만 다시 갱신한다.
     */
    fun setReloadProductImage() {
        // The sold-out label is refreshed even when content or module is missing, because it
        // depends only on the parent.
        setSoldOutUI()

        val selectContent = content ?: return
        val selectModule = module ?: return

        setProductImage(selectContent, selectModule)
    }

    companion object {
        private val TAG = DropQuantitySubView::class.java.simpleName
        /**
         * Flag values accepted for dcrtDispYn, alongside Y.
         */
        private const val TRUE = "true"
        private const val Y = "Y"

    }
}
