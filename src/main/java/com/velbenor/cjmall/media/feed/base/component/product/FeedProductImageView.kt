/*
 * Shows a product image for a feed item, along with sale-state markers. The image is inflated once
 * in init and stays attached to this layout. setData can then be called again and again with new
 * item info. Each call reloads the image and switches b and c based on saleCls. It also hides d
 * every time. Passing a null item changes nothing, so the previous image and visibility stay on
 * screen.
 */
package com.velbenor.cjmall.media.feed.base.component.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.LayoutFeedProductImageViewBinding

/**
 * 피드 상품 이미지 뷰
 */
class FeedProductImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init and used by every later setData call.
     */
    private val binding: LayoutFeedProductImageViewBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_feed_product_image_view,
            this,
            true
        )
    }

    fun setData(info: ItemInfo?) {
        // An early return leaves every view as it was, including an image from an earlier item.
        if (info == null) {
            return
        }

        // 이미지
        info.itemImgUrl?.let {
            // FIT_CENTER keeps the whole image visible, and default_mo is the placeholder. A null
            // URL skips this call and loads default_mo directly.
            ImageLoader.loadImage(
                binding.a,
                it,
                ImageView.ScaleType.FIT_CENTER,
                R.drawable.default_mo
            )
        } ?: ImageLoader.loadResource(binding.a, R.drawable.default_mo)

        // 판매 상태에 따른 표기
        if (info.itemPriceInfo?.saleCls == "S") {
            // Only the exact value "S" takes this branch. Any other value, including a null price
            // info, falls to the else branch.
            binding.b.visibility = View.GONE
            binding.c.visibility = View.VISIBLE
        } else {
            binding.b.visibility = View.VISIBLE
            binding.c.visibility = View.GONE
        }

        // 하단 문구 숨김
        binding.d.visibility = View.GONE
    }
}
