/*
 * Builds an image-product deal card by inflating its own layout and passing its timer tag and item
 * info views to the base module. setData then fills the card with item info, the countdown tag, an
 * image with a fallback URL and a click log. The countdown runs from window attach or resume until
 * detach or pause.
 */
package com.velbenor.cjmall.deal.common.best.view

import android.content.Context
import android.view.LayoutInflater
import com.velbenor.R
import com.velbenor.cjmall.deal.common.best.log.LogDMDLBestDeal
import com.velbenor.cjmall.deal.common.best.model.DMDLBestDealImageProductModel
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import app.databinding.DealImageProductBinding

class DMDLBestDealImageModule : DMDLBestDealModule {
    var model: DMDLBestDealImageProductModel? = null

    val binding: DealImageProductBinding

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.module_dmdl_best_deal_image_product, null
        )
        binding = DealImageProductBinding.bind(view)
        // These base-class fields must be set before setData, because setItemInfo, setCountDownTag
        // and the timer calls all go through them and do nothing while they are null.
        countDownTag = binding.timerTagView
        itemInfoView = binding.itemInfoView
        addModule(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // super also starts the timer, but start cancels any running job first, so only one
        // countdown survives.
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        startTimer()
    }

    fun setData(_model: DMDLBestDealImageProductModel, homeTabId: String) {
        this.model = _model

        binding.commonItem.setViewModel(
            BaseModuleViewModel(_model)
        )

        setItemInfo(model?.itemInfo, model?.tagFlagInfo)
        // When the tag shows, the image gets a top margin so it sits below the tag.
        setCountDownTag(model?.remTmDispYn, model?.contsEndDtm, binding.itemImage)

        val imageUrl =
            if (!model?.itemInfo?.h1ImgUrl.isNullOrEmpty()) {
                model?.itemInfo?.h1ImgUrl
            } else {
                model?.itemInfo?.getRepItemImageUrl()
            }

        val item = CommonItemImageInfo().apply {
            moduleType = _model.apiTupleModel.dpModuleTpCd
            this.homeTabId = homeTabId
            itemImageUrl = imageUrl
            itemLinkUrl = model?.itemInfo?.getLinkUrl()
        }
        binding.itemImage.setData(
            item,
            model?.tagFlagInfo,
            CommonItemImage.Type.TYPE03,
            binding.root,
            null
        )

        binding.itemImage.setImageClickListener {
            model?.let { LogDMDLBestDeal().sendGALog(it) }
        }
    }
}
