/*
 * Shows one product row of the video deal module, with an image part and an info part. setData
 * binds both parts from a DMDL05ProductModel. It wires the click handlers that send the product GA
 * log with the video's id and title, and sets the row's view model. A model without item info
 * leaves the row unbound.
 */
package com.velbenor.cjmall.deal.dmdl05.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.deal.dmdl05.log.LogDMDL05
import com.velbenor.cjmall.deal.dmdl05.model.DMDL05ProductModel
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel

import app.databinding.ProductDmdl05Binding

class DMDL05SwipeProductModule(context: Context) : BaseModule(context) {

    val binding: ProductDmdl05Binding

    init {
        // The layout is inflated without a parent and then attached through addModule, which adds
        // it to this module.
        val view = LayoutInflater.from(context).inflate(R.layout.module_dmdl05_product, null)
        binding = ProductDmdl05Binding.bind(view)
        addModule(view)
    }

    fun setData(
        model: DMDL05ProductModel,
        homeTabId: String,
    ) {
        mHomeTabId = homeTabId

        // mHomeTabId is set before this return, so it updates even when nothing else is bound.
        val itemInfo = model.itemInfo ?: return

        binding.image.apply {
            val itemImageInfo =
                CommonItemImageInfo(null, null, null, null, itemInfo, null, null)
            setData(itemImageInfo, model.tagFlagInfo, CommonItemImage.Type.NONE)

            // The image click sends the product log with the video id and title of the content
            // tuple this product came from.
            setImageClickListener {
                LogDMDL05().sendProductGALog(model, mapOf(
                    GAKey.VOD_ID to model.contentsApiTuple.vodInfo?.vodId,
                    GAKey.VOD_NAME to model.contentsApiTuple.vodInfo?.vodTitle
                ))
            }
        }

        binding.info.apply {
            setData(itemInfo, model.tagFlagInfo, null)
            showComment(false)
            showOrderCount(false)
            showBrandName(false)
            setItemInfoClickListener {
                // Acts only when the image has an adult authentication: it opens the certification
                // page, then logs. Otherwise tapping the info does nothing here.
                binding.image.adultAuthentication?.let { adultAuthentication ->
                    adultAuthentication.moveToCertificatedPage(this@DMDL05SwipeProductModule.context)
                    LogDMDL05().sendProductGALog(model, mapOf(
                        GAKey.VOD_ID to model.contentsApiTuple.vodInfo?.vodId,
                        GAKey.VOD_NAME to model.contentsApiTuple.vodInfo?.vodTitle
                    ))
                }
            }
        }
        // binding.view is visible only on the row that splitToRowView marked as the last product.
        binding.view.visibility = if (!model.isLastItem) View.GONE else View.VISIBLE
        binding.item.setViewModel(BaseModuleViewModel(model))
    }
}
