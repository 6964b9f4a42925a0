/*
 * Fills a bundle product card from one model: up to three item images, a "+N" item count label, an
 * optional ornament line and the product info view. setData does all the work. It shows three
 * images only when the model has two or more image URLs and otherwise shows one. Every image gets
 * the same model, so a click on any of them sends the same product log.
 */
package com.velbenor.cjmall.deal.common.bundle.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ModuleDmdlBundleProductBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.deal.common.bundle.model.DMDLBundleProductModel
import com.velbenor.cjmall.deal.common.log.LogDeal
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.cjmall.module.view.LegacyCommonItemImage
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.lib.imagedownload.ImageLoader

/**
 * DMDL bundle product module
 */
class DMDLBundleProductModule @JvmOverloads constructor(
    context: Context
) : BaseModule(context) {
    /*bind*/
    val binding = ModuleDmdlBundleProductBinding.bind(LayoutInflater.from(context).inflate(AppResources.layout.module_dmdl_bundle_product, null))

    /*add view*/
    init {
        addModule(binding.root)
    }

    fun setData(model: DMDLBundleProductModel, _homeTabId:String?){
        /*bind view model*/
        binding.easterEggInclude?.setViewModel(BaseModuleViewModel(model))

        /*multiple item*/
        val multipleItem = isMultipleItemImage(model.itemImgUrlList)
        /*set first item*/
        setFirstItemImage(model, _homeTabId)
        /*set multiple*/
        if(multipleItem){
            /*set second item*/
            setSecondItemImage(model, _homeTabId)
            /*set third item*/
            setThirdItemImage(model, _homeTabId)
        }
        /*image*/
        binding.secondItemImage.visibility = if(multipleItem) View.VISIBLE else View.GONE
        // With one URL or none, the second and third image views are set to GONE and take no
        // space, and their data is never set.
        binding.thirdItemImage.visibility = if(multipleItem) View.VISIBLE else View.GONE

        /*item number*/
        val itemCount = model.itemCnt
        /*item count*/
        val count = if(itemCount == null || itemCount <= 2){
            null
        } else{
            if(itemCount > 100){
                /*cap at 100*/
                100
            } else{
                itemCount
            }
        }
        /*number of item view*/
        val itemCnt:String? = if(count == null){
            null
        } else{
            StringBuilder().apply {
                append("+")
                append(count)
            }.toString()
        }

        // A null label means the title text is hidden instead of being left empty.
        if(itemCnt == null){
            binding.titleText.visibility = View.GONE
        } else{
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = itemCnt
        }

        /*product info*/
        val params = binding.infoView.layoutParams as ConstraintLayout.LayoutParams
        /*ornament*/
        val ornament = model.itemInfo?.getOrnament()

        // With no ornament, the price text is hidden and the info view has no top margin.
        // Otherwise the ornament is shown and the info view is pushed 22dp down to make room for
        // it.
        if(ornament == null){
            binding.priceText.visibility = View.GONE
            params.setMargins(0,0,0,0)
        }else{
            binding.priceText.visibility = View.VISIBLE
            binding.priceText.text = ornament
            params.setMargins(0,ConvertUtil.dpToPixel(context, 22),0,0)
        }
        // The params are assigned back so that the margin change is applied to the view.
        binding.infoView.layoutParams = params

        /*product info*/
        binding.infoView.apply {
            /*set data*/
            setData(model.itemInfo, model.tagFlagInfo, null)
            /*brand name*/
            showBrandName(false)
        }

    }

    /**
     * Returns true only when there are two or more URLs; a null list counts as empty.
     */
    private fun isMultipleItemImage(imgList:List<String>?):Boolean{
        /*list*/
        val list = imgList ?: emptyList()
        return list.size > 1
    }

    /*set first image*/
    private fun setFirstItemImage(model:DMDLBundleProductModel, homeTabId:String?){
        /*item image url*/
        val itemImgUrl = if(model.itemImgUrlList?.size?: 0 >= 1){
            // Uses the first URL when the list has at least one entry, and otherwise the
            // representative image from the item info.
            model.itemImgUrlList?.get(0)
        }else{
            model.itemInfo?.getRepItemImageUrl()
        }

        /*item image*/
        setItemImage(binding.firstItemImage, itemImgUrl, model, homeTabId)
    }

    /*set image*/
    private fun setItemImage(imgView:LegacyCommonItemImage, imgUrl: String?, model:DMDLBundleProductModel, homeTabId:String?){
        /*set model*/
        val commonItemImageInfo = CommonItemImageInfo().apply {
            /*module type*/
            moduleType = model.moduleApiTuple.dpModuleTpCd
            /*hometab id*/
            this.homeTabId = homeTabId
            /*img url*/
            itemImageUrl = if(imgUrl == null || imgUrl.isEmpty()){
                "-1"
            }else{
                imgUrl
            }
            /*link url*/
            itemLinkUrl = model.itemInfo?.getLinkUrl()
        }

        // Loads the image as TYPE03 with the module type, home tab id, link URL and image URL,
        // which is "-1" when the URL is null or empty. Only a failed load does anything, and it
        // clears the view.
        imgView.setData(commonItemImageInfo,null, CommonItemImage.Type.TYPE03, object : ImageLoader.OnResourceListener{
            override fun onLoadFailed() {
                imgView.clearImage()
            }

            override fun onResourceReady(drawable: Drawable?) {}
            override fun onResourceCleared(placeholder: Drawable?) {}
        })

        // A click sends a product log with the bundle's tuples only when the model has item info.
        imgView.setImageClickListener {
            model.itemInfo?.let{ productItemInfo ->
                LogDeal().sendProductGAModuleModel(homeTabId, model.contentApiTuple, model.moduleApiTuple, productItemInfo, "", null,null, null)
            }
        }
    }

    /*second*/
    private fun setSecondItemImage(model:DMDLBundleProductModel, homeTabId:String?){
        // getOrNull gives null when there is no second URL, and setItemImage then uses "-1".
        val itemImgUrl = model.itemImgUrlList?.getOrNull(1)
        /*item image*/
        setItemImage(binding.secondItemImage, itemImgUrl, model, homeTabId)
    }

    /*third*/
    private fun setThirdItemImage(model:DMDLBundleProductModel, homeTabId:String?){
        // With exactly two URLs the third slot gets null here and is loaded with "-1".
        val itemImgUrl = model.itemImgUrlList?.getOrNull(2)
        /*item image*/
        setItemImage(binding.thirdItemImage, itemImgUrl, model, homeTabId)
    }
}
