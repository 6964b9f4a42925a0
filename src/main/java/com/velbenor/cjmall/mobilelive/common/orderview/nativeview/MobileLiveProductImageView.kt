/*
 * Shows a product thumbnail with sale, regular and sold-out badges. The binding is inflated once
 * at construction, and either setData overload then loads the image and sets badge visibility from
 * its model. The list-info overload shows the sold-out badge when sloutHltYn is "Y". The
 * item-model overload switches between the regular and sale badges and always hides the sold-out
 * badge.
 */
package com.velbenor.cjmall.mobilelive.common.orderview.nativeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.LayoutMobileLiveProductImageViewBinding
import com.velbenor.cjmall.mobilelive.common.model.MobileLiveItemModel
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemListInfo
import com.velbenor.common.lib.imagedownload.ImageLoader

class MobileLiveProductImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated views become children of this ConstraintLayout.
     */
    private val binding = DataBindingUtil.inflate<LayoutMobileLiveProductImageViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_product_image_view,
            this,
            true)

    fun setData(info: MobileLiveItemListInfo?) {

        // A null model returns early, so the previous image and badges stay as they were.
        if (info == null) return

        // A null URL loads the default_mo drawable directly; the same drawable is also passed to
        // loadImage.
        info.itemImgUrl?.let { imgUrl ->
            ImageLoader.loadImage(binding.productImage, imgUrl, ImageView.ScaleType.FIT_CENTER, R.drawable.default_mo)
        } ?: ImageLoader.loadResource(binding.productImage, R.drawable.default_mo)

        // 할인율 표시 뱃지
        binding.saleBadge.visibility = if(info.itemPriceInfo?.saleCls == "S") {
            View.VISIBLE
        }else {
            View.GONE
        }

        // 품절 뱃지
        binding.soldOutBadge.visibility = if(info.sloutHltYn == "Y") {
            View.VISIBLE
        }else {
            View.GONE
        }

    }

    fun setData(info: MobileLiveItemModel?) {

        if (info == null) return

        info.itemImgUrl?.let { imgUrl ->
            ImageLoader.loadImage(binding.productImage, imgUrl, ImageView.ScaleType.FIT_CENTER, R.drawable.default_mo)
        } ?: ImageLoader.loadResource(binding.productImage, R.drawable.default_mo)

        // Exactly one of regularBadge and saleBadge ends up visible; saleCls "S" selects the sale
        // badge.
        if(info.saleCls == "S") {
            binding.regularBadge.visibility = View.GONE
            binding.saleBadge.visibility = View.VISIBLE
        }else {
            binding.regularBadge.visibility = View.VISIBLE
            binding.saleBadge.visibility = View.GONE
        }

        // 품절 OR 판매종료 뱃지
        binding.soldOutBadge.visibility = View.GONE

    }
}
