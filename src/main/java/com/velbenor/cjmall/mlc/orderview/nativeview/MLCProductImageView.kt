/*
 * Shows a product's image and badges for one MobileLiveItemModel. setData loads the item's image
 * URL, or the default drawable when there is none, then shows either the sale badge or the normal
 * badge and hides the sold-out badge.
 */
package com.velbenor.cjmall.mlc.orderview.nativeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.LayoutMlcProductImageViewBinding

/**
 * MLC Item ImageView CLASS
 *
 *
 * 쇼크라이브 이미지뷰
 */
class MLCProductImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: LayoutMlcProductImageViewBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_mlc_product_image_view, this, true)
    }

    fun setData(info: MobileLiveItemModel?) {
        // A null model leaves the view as it was, including any image and badges from an earlier
        // call.
        info ?: return

        // default_mo is the placeholder while a URL loads and the image used when the URL is null.
        if (info.itemImgUrl != null) {
            ImageLoader.loadImage(
                    binding.productImage,
                    info.itemImgUrl,
                    ImageView.ScaleType.FIT_CENTER,
                    R.drawable.default_mo)
        } else {
            ImageLoader.loadResource(
                    binding.productImage,
                    R.drawable.default_mo)
        }
        // Only saleCls "S" shows the sale badge; any other value, including null, shows the normal
        // badge.
        if (info.saleCls == "S") {
            binding.normalBadge.visibility = View.GONE
            binding.saleBadge.visibility = View.VISIBLE
        } else {
            binding.normalBadge.visibility = View.VISIBLE
            binding.saleBadge.visibility = View.GONE
        }
        // The sold-out badge is hidden on every bound item, whatever saleCls holds.
        binding.soldOutBadge.visibility = View.GONE
    }
}
