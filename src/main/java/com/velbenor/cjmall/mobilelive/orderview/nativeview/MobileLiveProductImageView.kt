/*
 * Shows a product's image, or the default_mo drawable when the item has no image URL, and toggles
 * two tag overlays from the item's price and flag fields. setData is the only entry point and is
 * driven by MobileLiveProductItemView.
 */
package com.velbenor.cjmall.mobilelive.orderview.nativeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLiveProductImageViewBinding
import com.velbenor.cjmall.mobilelive.model.MobileLiveItemListInfo
import com.velbenor.common.lib.imagedownload.ImageLoader

/**
 * 상품 이미지 영역입니다.
 */
class MobileLiveProductImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding : MobileLiveProductImageViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_product_image_view,
            this,
            true
    )

    fun setData(itemInfo : MobileLiveItemListInfo?) {
        // A null item returns at once, so the image and both tags keep whatever an earlier call
        // set.
        itemInfo ?: return

        val itemImgUrl = itemInfo.itemImgUrl
        if(itemImgUrl == null) {
            ImageLoader.loadResource(binding.productImage, R.drawable.default_mo)
        } else {
            ImageLoader.loadImage(binding.productImage, itemImgUrl, ImageView.ScaleType.FIT_CENTER, R.drawable.default_mo)
        }

        // Shown only when saleCls equals "S"; a missing itemPriceInfo compares as null and hides
        // the tag.
        binding.productImageRepresentTag.visibility = if(itemInfo.itemPriceInfo?.saleCls == "S") VISIBLE else GONE
        // Shown only for the exact value "Y"; null or any other value hides it.
        binding.productImageSelectTag.visibility = if(itemInfo.sloutHltYn == "Y") VISIBLE else GONE
    }
}
