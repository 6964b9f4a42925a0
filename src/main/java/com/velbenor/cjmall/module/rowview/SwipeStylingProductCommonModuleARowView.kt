/*
 * Renders up to four product cards of a swipe styling module in one row. Each card's image and
 * price views are filled from one content entry, and their clicks are wired to analytics and
 * navigation. setData must run before any click, because processOnclick and the item info click
 * read the module tuple and home tab id from lateinit fields that only setData assigns. For
 * DM0054A modules a click hands a prepared analytics model to the registered ClipClickFunction;
 * other modules send their event and ecommerce tags directly.
 */
package com.velbenor.cjmall.module.rowview

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.SwipeStyleProductItemsBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.swipe.SwipeStylingSubCateContApiTupleList
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.cjmall.module.view.CommonItemInfoType01
import listener.ClipClickFunction
import java.util.ArrayList

class SwipeStylingProductCommonModuleARowView : RelativeLayout {
    private val TAG = SwipeStylingProductCommonModuleARowView::class.java.simpleName

    private lateinit var binding: SwipeStyleProductItemsBinding
    private lateinit var moduleTuple : BaseModuleApiTupleModel
    private lateinit var homeTabId : String

    /**
     * Optional; when it is null, clicks on DM0054A modules build a model but send nothing.
     */
    private var itemClickListener: ClipClickFunction? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_swipe_style_product_items,
                this, true)
    }

    fun setClickListener(listener: ClipClickFunction) {
        itemClickListener = listener
    }

    fun setData(moduleTuple: BaseModuleApiTupleModel, contentsList: ArrayList<SwipeStylingSubCateContApiTupleList>, imgTpCd : String, homeTabId: String) {
        this.homeTabId = homeTabId
        this.moduleTuple = moduleTuple
        //순서별로 데이터를 매칭한다.
        for ((index, contents) in contentsList.withIndex()) {
            // Cards are matched by list position. Any index above 3 falls back to the first card,
            // so with five entries the fifth one is bound again into firstCard.
            val binding = when (index) {
                0 -> binding.firstCard
                1 -> binding.secondCard
                2 -> binding.thirdCard
                3 -> binding.fourthCard
                else -> binding.firstCard
            }

            //모듈CD 표시 설정이 켜져 있으면 모듈CD를 보여준다.
            if (DebugUtil.getUseModuleCd(context)) {
                val moduleTpCd = moduleTuple.dpModuleTpCd

                // The debug module code label is written only while it is still empty, so the
                // first card that fills it keeps its value. An empty moduleTpCd leaves the label
                // hidden.
                if (CommonUtil.isTextViewEmpty(binding.liveEasterEggNum) && !TextUtils.isEmpty(moduleTpCd)) {
                    binding.liveEasterEggNum.text = moduleTpCd
                    binding.liveEasterEggNum.visibility = View.VISIBLE
                }
            }

            val itemImage = binding.productImage
            setImageInfo(contents, imgTpCd, itemImage)

            val itemInfo = binding.itemInfo
            setItemInfo(contents, itemInfo)
        }
    }

    private fun setImageInfo(contents: SwipeStylingSubCateContApiTupleList, imageType: String, view: CommonItemImage) {
        val imageInfo = CommonItemImageInfo().apply {
            harmGrade = contents.harmGrade
            // contLinkUrl must be non-null here; the home tab click code is appended to it through
            // the getLinkUrl extension below.
            itemLinkUrl = contents.contLinkUrl!!.getLinkUrl(contents.homeTabClickCd)
            itemImageUrl = contents.itemImgUrl
            // Only the exact value "V" gives a 5:6 image; any other imgTpCd, including an empty
            // one, gives 1:1.
            if("V" == imageType) {
                ratio = "5:6"
            } else {
                ratio = "1:1"
            }
        }
        view.setData(imageInfo, contents.tagFlagInfo, CommonItemImage.Type.TYPE03)
        // The image click only runs the analytics step in processOnclick; opening a page is
        // handled by the item info click in setItemInfo.
        view.setImageClickListener { processOnclick(contents) }
    }

    private fun setItemInfo(data: SwipeStylingSubCateContApiTupleList, view: CommonItemInfoType01) {
        view.setData(ItemPriceInfo(data), data.itemTpCd, data.tagFlagInfo, null)
        // Benefit, review, order count and brand name are hidden, leaving price and tag
        // information on the card.
        view.showBenefit(false)
        view.showReviewLayout(false)
        view.showOrderCount(false)
        view.showBrandName(false)
        // The analytics step runs before navigation. The page title is the home tab path pattern
        // formatted with homeTabId, so setData must have set that field.
        view.setItemInfoClickListener {
            processOnclick(data)
            val url = data.contLinkUrl!!.getLinkUrl(data.homeTabClickCd)
            val logTitle = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId)
            NavigationUtil.gotoWebViewActivity(context, url, logTitle)
        }
    }

    private fun processOnclick(contents: SwipeStylingSubCateContApiTupleList) {
        val gaUtil = GAUtil()

        // DM0054A builds a model with seven-depth sequences plus a 9-depth front sequence
        // dimension and leaves sending it to the listener, together with clickCd and depthName7.
        // Every other module type sends the "상품"/"페이지이동" event with action "move" and then the
        // ecommerce tag itself.
        if(moduleTuple.dpModuleTpCd == "DM0054A") {
            val model = GAModuleModel().setModuleEventTagData(moduleTuple, homeTabId, contents.frontSeq7, contents.adminSeq7, contents.dpSeq)
                .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaUtil.convertSeqFormat(contents.contDpSeq))
                .setGALinkTpNItemInfo(contents.itemTpCd?.code, contents.contVal, contents.itemName)
                .setModuleEcommerceProductData(homeTabId, contents.contVal, contents.itemName,contents.itemChnCd, contents.itemTypeCode)
            itemClickListener?.invoke(model, contents.clickCd, contents.depthName7)
        }else {
            GAModuleModel().setModuleEventTagData(moduleTuple, contents, homeTabId, null)
                .setGALinkTpNItemInfo(contents.itemTpCd?.code, contents.contVal, contents.itemName)
                .setModuleEcommerceProductData(homeTabId, contents.contVal, contents.itemName,contents.itemChnCd, contents.itemTypeCode)
                .sendModuleEventTag("상품", null, "페이지이동", "move", contents.clickCd)
                .sendModuleEcommerce()
        }
    }

    /**
     * Sets the height to the size_16dp dimension; the pixel value is truncated by toInt, for
     * example 42.0 becomes 42.
     */
    private fun setTitleHeightHalf(view: TextView) {
        val layoutParams = view.layoutParams
        layoutParams.height = view.resources.getDimension(R.dimen.size_16dp).toInt()
        view.layoutParams = layoutParams
    }

    /**
     * Member extension, so it is callable only inside this class. It passes the receiver URL and
     * the click code to CommonUtil.appendRpic.
     */
    fun String.getLinkUrl(homeTabClickCode: String?) : String {
        return CommonUtil.appendRpic(this, homeTabClickCode)
    }
}
