/*
 * Builds a product card for a video screen. The constructor inflates and binds the layout, then
 * hands the view to addModule. setData keeps the model and its original API tuples, and builds
 * image info from them for the image view. It passes the item and tag-flag info to the info view,
 * and shows the root view only when the model flags the last item. A tap on the image sends the
 * kept model to LogVideoProduct.
 */
package com.velbenor.cjmall.module.view.video.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.VideoProductBinding2
import com.velbenor.AppResources
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.VideoModel
import com.velbenor.cjmall.module.model.video.product.VideoProductModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.log.module.tv.video.LogVideoProduct

class VideoProductModule : BaseModule {

    lateinit var binding: VideoProductBinding2
    private val logVideoProduct = LogVideoProduct()

    var model: VideoProductModel? = null
    var contents: VideoModel.ContentsApiTuple? = null
    var moduleApiTuple: VideoModel.ModuleApiTuple? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        // Inflated with a null parent, so the view is not attached here; it is handed to addModule
        // below.
        val view = LayoutInflater.from(context).inflate(AppResources.layout.module_video_product, null)
        binding = VideoProductBinding2.bind(view)
        addModule(view)
    }

    private fun sendGAData() {
        // run on a null model does nothing, so a tap before setData sends no event.
        model?.run{
            logVideoProduct.sendProductImageGAModel(this)
        }
    }

    fun setData(model: VideoProductModel) {
        this.contents = model.originalContentApiTuple
        this.moduleApiTuple = model.originalModuleApiTuple
        this.model = model

        val itemInfo = model.productInfo.itemInfo
        val tagFlagInfo = model.productInfo.tagFlagInfo

        // The image info gets a fixed module code, the home tab and click codes from the original
        // module and content tuples, and null for the last two fields.
        val commonItemImageInfo = CommonItemImageInfo("DM0014A_PRODUCT",
                mHomeTabId, model.originalModuleApiTuple.homeTabClickCd, model.originalContentApiTuple.clickCd,
                itemInfo, null, null)
        binding.imageView.setData(
            commonItemImageInfo,
            tagFlagInfo,
            CommonItemImage.Type.TYPE03,
            binding.container,
            null
        )

        binding.infoView.run {
            setData(itemInfo, tagFlagInfo, null)
            // These calls come after setData, so brand name, order count and comments stay hidden
            // on this card.
            showBrandName(false)
            showOrderCount(false)
            showComment(false)
        }

        binding.rootView.visibility = if (model.enableLastItem) View.VISIBLE else View.GONE

        // set image click listener
        binding.imageView.setImageClickListener { sendGAData() }
    }

}
