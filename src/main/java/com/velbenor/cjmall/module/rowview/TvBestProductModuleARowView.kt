/*
 * Shows one product card of a TV best product module: image, price, order count and comment. An
 * analytics model is built when the card is bound and reused on every click. setData caches the
 * click code, price info, home tab id and that model in fields that sendGA reads later, so a click
 * before setData sends nothing. If an entry has no price info, the container is hidden and no
 * model is built. setSpaceMargin sets the card's right spacing depending on whether it is last in
 * the row.
 */
package com.velbenor.cjmall.module.rowview

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TvBestProductModuleARowBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.TvBestProductModel
import com.velbenor.cjmall.module.view.CommonItemImage

/**
 * TV 베스트상품 A형
 */
class TvBestProductModuleARowView : RelativeLayout {
    private val TAG = TvBestProductModuleARowView::class.java.simpleName

    private lateinit var binding: TvBestProductModuleARowBinding
    private var gaModuleModel : GAModuleModel? = null
    private var clickCd : String? = null
    private var _homeTabId: String? = null
    private var itemInfo: ItemPriceInfo? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun getProductLink(linkUrl: String?, homeTabClickCode: String?) : String {
        return CommonUtil.appendRpic(linkUrl, homeTabClickCode)
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_tv_best_product_module_a_row,
                this, true)
        // Passes this view to the layout as its rowView binding variable, next to itemTuple, which
        // is set in setData.
        binding.rowView = this
    }


    @SuppressLint("SetTextI18n")
    fun setData(contents: TvBestProductModel.EtvItemTupleList, homeTabId: String, itemImgTpCd: String) {
        binding.itemTuple = contents
        this._homeTabId = homeTabId
        // A missing click code is stored as an empty string, so the analytics event always
        // receives a non-null value.
        clickCd = contents.clickCd ?: ""
        itemInfo = contents.rmItempriceInfo

        if(contents.rmItempriceInfo != null) {
            //모듈CD 표시 설정이 켜져 있으면 모듈CD를 보여준다.
            if (DebugUtil.getUseModuleCd(context)) {
                // When the debug display is on, itemTypeCd and its parentCode must both be
                // non-null. The title shows the code as "<<code>>" only if it was empty.
                val moduleTpCd = contents.itemTypeCd!!.parentCode!!

                if (CommonUtil.isTextViewEmpty(binding.title) && !TextUtils.isEmpty(moduleTpCd)) {
                    binding.title.text = "<<$moduleTpCd>>"
                    binding.title.visibility = View.VISIBLE
                }
            }

            // 이미지
            setImageInfo(contents, itemImgTpCd)

            // 아이템 정보
            setItemInfo(contents)

            // 접근성
            val itemName = contents.rmItempriceInfo?.getItemName(true)
            // The accessibility description is set only when a display item name exists.
            itemName?.let {
                setContentsDescription(it)
            }

            val model = GAModuleModel()
            gaModuleModel = model
            // The module type code is fixed to "DM0052A", and a missing home tab id is sent as an
            // empty string.
            model.setModuleEventTagData(_homeTabId ?: "", contents.dpTmplNo, "DM0052A", contents.dpDesc, contents.moduleAdminSeq, contents.dispSseq, null, contents.moduleDpSeq, contents.contDpSeq)
                    .setGALinkTpNItemInfo(contents.itemTypeCd?.code,  contents.contVal, itemName)

        } else {
            // Without price info, the whole card is hidden instead of showing empty fields.
            binding.container.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setContentsDescription(productTitle:String) {
        binding.itemImage.contentDescription = String.format(context.resources.getString(R.string.description_product_image), productTitle)
    }

    private fun setImageInfo(data: TvBestProductModel.EtvItemTupleList, itemImgTpCd: String) {
        val imageInfo = CommonItemImageInfo().apply {
            // The !! holds because setData calls this method only after checking that
            // rmItempriceInfo is non-null.
            harmGrade = data.rmItempriceInfo!!.harmGrade
            itemLinkUrl = getProductLink(data.contLinkUrl, data.homeTabClickCd)
            itemImageUrl = data.itemImgUrl
            if("V" == itemImgTpCd) {
                ratio = "5:6"
            } else {
                ratio = "1:1"
            }
        }
        binding.itemImage.setData(imageInfo, data.tagFlagInfo, CommonItemImage.Type.TYPE05)
        binding.itemImage.setImageClickListener{ sendGA() }
    }

    fun setSpaceMargin(isLast: Boolean) {
        // Assumes the container sits in a RelativeLayout. A last card gets a right margin of 0;
        // any other card gets size_10dp converted to whole pixels.
        val layoutParams = binding.container.layoutParams as RelativeLayout.LayoutParams

        layoutParams.apply {
            if (isLast) {
                rightMargin = 0
            } else {
                rightMargin = context.resources.getDimension(R.dimen.size_10dp).toInt()
            }
        }
    }

    private fun setItemInfo(data: TvBestProductModel.EtvItemTupleList) {
        // This local shadows the itemInfo field. Inside the click lambda, itemInfo.itemLinkUrl
        // reads this local, while setOrderCount reads the field explicitly through this.
        val itemInfo = ItemInfo().apply {
            itemLinkUrl = getProductLink(data.contLinkUrl, data.homeTabClickCd)
            itemImgUrl = data.itemImgUrl
            itemPriceInfo = data.rmItempriceInfo
        }

        binding.itemInfo
            .setData(data.rmItempriceInfo, data.itemTypeCd, data.tagFlagInfo, null)
            .showBrandName(false)
            .showOrderCount(true)
            .showReviewLayout(false)
            .showComment(true)
            .setOrderCount(this.itemInfo?.accumulateOrderQty, this.itemInfo?.itemTypeCode)
            .setItemInfoClickListener {
                sendGA()
                val url = getProductLink(itemInfo.itemLinkUrl, data.homeTabClickCd)
                val logTitle = String.format(LiveLogConstants.APP_PATH_HOME_TAB, _homeTabId)
                NavigationUtil.gotoWebViewActivity(context, url, logTitle)
            }
    }


    //GA 이벤트 전송
    private fun sendGA() {
         // Both sends use the model cached by setData. The event uses action "click", and the
         // ecommerce tag uses the item code, name, channel and type from the cached price info.
         gaModuleModel?.sendModuleEventTag("상품", null, "페이지이동", "click", clickCd)
         gaModuleModel?.sendModuleEcommerce(_homeTabId ?: "",
                 itemInfo?.getItemCode(),
                 itemInfo?.getItemName(true),
                 itemInfo?.getChannelCode(),
                 itemInfo?.getItemTypeCode())
    }

}
