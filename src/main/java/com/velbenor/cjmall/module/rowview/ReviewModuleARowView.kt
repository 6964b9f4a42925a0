/*
 * Shows one review product image that opens the product and sends GA events when clicked, with
 * adult-content handling done by AdultAuthentication. setData must be called first. It stores the
 * home tab id and module code that the posted block and click listener read later. It also hides
 * the image frame when the contents carry no price info.
 */
package com.velbenor.cjmall.module.rowview

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.module.model.ReviewModel
import app.databinding.ReviewModuleRowBinding

class ReviewModuleARowView: RelativeLayout {
    companion object {
        private val TAG = ReviewModuleARowView::class.java.simpleName
    }

    private lateinit var binding: ReviewModuleRowBinding
    /**
     * Used in the GA module data and in the app path string given to the authentication builder.
     */
    private var homeTabId = ""
    private var dpModuleTpCd = ""

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun getProductLink(linkUrl: String?, homeTabClickCode: String?): String? {
        return CommonUtil.appendRpic(linkUrl, homeTabClickCode)
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_review_module_a_row, this, true);
    }

    private fun setContentsDescription(productTitle: String) {
        binding.reviewImage.contentDescription = String.format(context.resources.getString(AppResources.string.description_product_image), productTitle)
    }

    private fun setProductImage(moduleTuple: ReviewModel.ModuleApiTuple, content: ReviewModel.ContentsApiTuple) {
        // setData checks this too; this guard keeps the method from running without price info.
        if (content.rmItempriceInfo == null) return
        val itemPriceInfo = content.rmItempriceInfo

        val builder = AdultAuthentication.Builder()

        // The contents image is preferred; the item image is used only when that one is null or
        // empty, and conversion is skipped when both are empty.
        var imageUrl = content.contImgUrl
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = content.itemImgUrl
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            imageUrl = ConvertUtil.convertUrl(imageUrl)
        }

        // 이미지 크기를 알 수 있도록 레이아웃 이후에 인증 처리
        binding.reviewImage.post {
            // Collects the harm grade, the cookie-based age and adult status, the image and link,
            // and click codes. It also takes the image's laid-out size for circular display, then
            // hands all of it to certificate(context).
            builder
                    .harmGrade(itemPriceInfo?.harmGrade)
                    .moduleType(dpModuleTpCd)
                    .userAge(CookieUtil.getUserAge())
                    .certYn(CookieUtil.isAdultYn())
                    .imageUrl(imageUrl)
                    .linkUrl(getProductLink(content.contLinkUrl, content.homeTabClickCd))
                    .hometabClickCode(content.homeTabClickCd)
                    .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId))
                    .clickCode(content.itemClickCd)
                    .imageView(binding.reviewImage)
                    .rowView(binding.imageFrame)
                    .harmGradeImageRes(AppResources.drawable.adult)
                    .isCircleForRelatedItem(true, Point(binding.reviewImage.width, binding.reviewImage.height))
                    .clickListener {
                        // dpSeq is cleared unless the module code equals this literal, and only in
                        // that case is MAdminSeq9 reset in the GA data below.
                        val isContstInteraction = moduleTuple.dpModuleTpCd == "DM0056B"
                        if (!isContstInteraction) {
                            content.dpSeq = null
                        }

                        val priceInfo = content.rmItempriceInfo
                        val itemName = priceInfo?.getItemName(true)

                        // Builds the GA event from the module and contents and adds link type "I"
                        // with the item code and name. It fills the e-commerce product fields,
                        // then sends the move event followed by the e-commerce event.
                        GAModuleModel()
                                .setModuleEventTagData(moduleTuple, content, homeTabId, null)
                                .setGALinkTpNItemInfo("I", priceInfo?.itemCode, itemName)
                                .setModuleEcommerceProductData(
                                        homeTabId, content.contVal, itemName, priceInfo?.channelCode, priceInfo?.itemTypeCode)
                                .let {
                                    val productNm = content.contNm
                                    if (isContstInteraction) {
                                        it.setMAdminSeq9(null)
                                    }
                                    it
                                }
                                .sendModuleEventTag("상품", null, "페이지이동", "move", content.itemClickCd)
                                .sendModuleEcommerce()
                    }
                    .build()
                    .certificate(context)
        }
    }

    fun setData (moduleTuble: ReviewModel.ModuleApiTuple, contents: ReviewModel.ContentsApiTuple, homeTabId: String) {
        this.homeTabId = homeTabId
        // A null module code becomes an empty string.
        this.dpModuleTpCd = moduleTuble.dpModuleTpCd ?: ""

        contents.rmItempriceInfo?.let {
            setProductImage(moduleTuble, contents)
            setContentsDescription(it.itemName ?: "")
        } ?: run {
            // INVISIBLE keeps the frame's space in the row, so the row size stays the same without
            // an image.
            binding.imageFrame.visibility = View.INVISIBLE
        }
    }
}
