/*
 * Renders one pager page of up to two products, each with an image and an info block that send an
 * analytics event on click. setData picks the first and the optional second product and wires each
 * with its position in the whole list, taken from the page's start index. Clicking the info block
 * also opens the product link in a web view.
 */
package com.velbenor.cjmall.media.dm0078.product.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ProductItemViewBinding
import app.databinding.ProductPageBinding
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.media.common.product.ProductInfoEntity
import com.velbenor.cjmall.media.dm0078.data.DM0078AProductPageEntity
import com.velbenor.cjmall.media.dm0078.log.LogDM0078AVideo
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.cjmall.module.view.CommonItemInfoType03

/**
 * 페이지를 구성하는 뷰
 *
 */
class DM0078AProductPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ProductPageBinding
    private val logGa: LogDM0078AVideo


    /**
     * Inflated with this view as parent so the page layout becomes its child, and the match-parent
     * params then fill the pager.
     */
    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.module_dm0078a_product_page_view,
                this, true)
        logGa = LogDM0078AVideo()

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * GA 연동
     *
     * @param productInfoEntity
     * @param position
     * @param entity
     */
    private fun sendProductDetailItem(productInfoEntity: ProductInfoEntity?, position: Int, entity: DM0078AProductPageEntity?) {
        // GA attributes
        val front9depthSeq = (position+1).toString()
        // Sequences are one-based positions in the full product list: the product at index 4 is
        // sent as "5" for both the front and the admin slot.
        val admin9depthSeq = front9depthSeq

        logGa.sendProductDetailItem(
            entity?.moduleApiTuple,
            entity?.front7depthSeq,
            entity?.admin7depthSeq,
            front9depthSeq,
            admin9depthSeq,
            entity?.customDimensionMap,
            productInfoEntity?.itemInfo,
            entity?.homeTabId
        )
    }

    /**
     * Fills the shared image widget from the item and page data; here an image click only sends
     * the analytics event.
     */
    private fun setProductImage(imageView: CommonItemImage, productInfoEntity: ProductInfoEntity?, entity: DM0078AProductPageEntity?, position: Int) {
        // 연관 상품 이미지 설정
        val commonItemImageInfo = CommonItemImageInfo()

        // 상품 이미지 클릭 시의 GA 처리와 관련된 Property 세팅
        commonItemImageInfo.moduleType = entity?.moduleApiTuple?.dpModuleTpCd
        commonItemImageInfo.homeTabId = entity?.homeTabId
        commonItemImageInfo.itemLinkUrl = productInfoEntity?.itemInfo?.getLinkUrl()
        commonItemImageInfo.itemImageUrl = productInfoEntity?.itemInfo?.itemImgUrl
        commonItemImageInfo.harmGrade = productInfoEntity?.itemInfo?.itemPriceInfo?.harmGrade

        imageView.setData(commonItemImageInfo, null, CommonItemImage.Type.NONE)
        imageView.setImageClickListener {
            sendProductDetailItem(productInfoEntity, position, entity)
        }
    }

    private fun setProductInfo(productItemViewBinding: ProductItemViewBinding, productInfoEntity: ProductInfoEntity?, entity: DM0078AProductPageEntity?, position: Int) {
        // The event is sent before navigating, and the web view receives an app path built from
        // the home tab id.
        productItemViewBinding.rootLayout.setOnClickListener {
            sendProductDetailItem(productInfoEntity, position, entity)

            val productUrl: String? = productInfoEntity?.itemInfo?.getLinkUrl()
            NavigationUtil.gotoWebViewActivity(context, productUrl, String.format(LiveLogConstants.APP_PATH_HOME_TAB, entity?.homeTabId))
        }

        val commonItemInfoType03: CommonItemInfoType03 = productItemViewBinding.itemInfo
        commonItemInfoType03.setData(productInfoEntity?.itemInfo, productInfoEntity?.tagFlagInfo, null)
        commonItemInfoType03.showOrderCount(false)
        commonItemInfoType03.showComment(false)
        commonItemInfoType03.showBrandName(false)
    }

    fun setData(entity: DM0078AProductPageEntity?, secureSecondItemArea: Boolean = true) {
        // A null page or an empty product list hides the whole page and leaves earlier bindings
        // untouched.
        if(entity == null || CommonUtil.isNullOrZeroSizeForList(entity?.productList)) {
            binding.mainLayout.visibility = View.GONE
            return
        }

        binding.mainLayout.visibility = View.VISIBLE

        // A missing start index counts as 0, so positions begin at 1 in analytics.
        val startPosition: Int = entity.startIndex ?: 0
        val productList: ArrayList<ProductInfoEntity> = entity.productList ?: return
        val firstItem: ProductInfoEntity? = productList[0]
        // A second product is used only when the list has exactly two items.
        val secondItem: ProductInfoEntity? = if (productList?.size == 2) {
            productList[1]
        } else {
            null
        }

        // 첫번째 상품
        setProductImage(binding.headerView.itemImage, firstItem, entity, startPosition)
        setProductInfo(binding.headerView, firstItem, entity, startPosition)

        // 두번째 상품
        if(secondItem == null)
            // Without a second product, the area stays invisible but keeps its space when asked
            // to, and otherwise collapses.
            binding.infoLayout.visibility = if(secureSecondItemArea) View.INVISIBLE else View.GONE
        else {
            binding.infoLayout.visibility = View.VISIBLE
            // The second product's position is one past the first, matching its index in the full
            // list.
            setProductImage(binding.footerView.itemImage, secondItem, entity, startPosition + 1)
            setProductInfo(binding.footerView, secondItem, entity, startPosition + 1)
        }
    }
}
