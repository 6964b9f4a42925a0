/*
 * Shows one product row of a TV broadcast slot. setData builds the image info with a fixed module
 * type and the item's image and link URLs. It wires an image click that sends the item log and
 * fills the broadcast time text and item info. It also toggles the bottom spacer for the last
 * product and the price area for the first product.
 */
package com.velbenor.cjmall.module.view.tv.rep

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.TvRepProductBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.tv.rep.TvRepProductModel
import com.velbenor.cjmall.module.model.tv.rep.item.broadcast.TvRepBroadcastItem
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.log.tv.rep.LogTvRep

/**
 * TV대표편성 - 상품
 */
class TvRepProductModule(context: Context): BaseModule(context) {

    lateinit var binding: TvRepProductBinding
    lateinit var broadcast: TvRepBroadcastItem


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.module_tv_rep_product, null)
        binding = TvRepProductBinding.bind(view)
        addModule(view)
    }

    fun setData(model: TvRepProductModel, homeTabId: String) {
        broadcast = model.broadcast

        binding.apply {
            val info = CommonItemImageInfo()
            info.moduleType = "DMTV01A"
            info.homeTabId = homeTabId
            info.itemImageUrl = model.broadcast.itemInfo?.itemImgUrl
            info.itemLinkUrl = model.broadcast.itemInfo?.itemLinkUrl

            this.broadcastInfo.setData(info, null, CommonItemImage.Type.TYPE03, itemInfo, View.OnClickListener { LogTvRep().sendTvRepItemLog(model) })
            // A missing time statement or formatted start time is passed as an empty string.
            this.broadcastInfo.setText(broadcast.bdTmStmt ?: "", broadcast.bdStrTmFrmt ?: "")

            this.itemInfo.setData(model.broadcast.itemInfo, model.broadcast.tagFlagInfo, null)
            this.itemInfo.showOrderCount(false)
            this.itemInfo.showComment(false)
            this.itemInfo.showBrandName(false)

            this@TvRepProductModule.binding.bottomSpace.visibility = if (model.isLastProduct) View.VISIBLE else View.GONE
            this@TvRepProductModule.binding.price.visibility = if (model.isFirstProduct) View.VISIBLE else View.GONE

            this@TvRepProductModule.binding.title.text =  if (model.isDMTV01()) "DMTV01A" else model.moduleType
            // The debug label is visible only when the module-code debug setting is on.
            this@TvRepProductModule.binding.title.visibility = if (DebugUtil.getUseModuleCd(context)) View.VISIBLE else View.GONE

        }

    }
}
