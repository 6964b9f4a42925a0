/*
 * Shows a product preview: an image, a name, and a GNB header with a cart count, all inside a
 * data-bound layout inflated into this LinearLayout. setData stores the product, works out once
 * whether it is a celeb-shop item, and styles the image and the text to match. It then rebuilds
 * the GNB and pushes the cart count into it. The private setup methods read productInfo, and
 * setCartCount needs gnbView, so the calls inside setData must keep their order.
 */
package com.velbenor.cjmall.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.manager.GlobalStateManager
import com.velbenor.cjmall.module.model.ProductPreviewInfo
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.ViewProductPreviewBinding

/**
 * 미리보기 상품 정보 View
 */
class ProductPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setData; while it is null, the private setup methods return early.
     */
    private var productInfo: ProductPreviewInfo? = null

    private val binding: ViewProductPreviewBinding

    /**
     * Replaced on each setGnb call; setCartCount does nothing while this is null.
     */
    private var gnbView: CommonGnbView? = null

    init {
        // Passing true attaches the inflated layout as this view's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_product_preview,
            this,
            true
        )
    }

    // 셀럽샵 상품 여부 확인
    private fun isCelebShop(): Boolean {
        // A null productInfo gives false, so the non-celeb styling is the default.
        return productInfo?.let {
            TextUtils.equals(it.getMarkCd(), "02") && !it.isBundleItem()
        } ?: false

    }

    // GNB 설정
    // productInfo 가 선행되어야 함
    private fun setGnb() {
        // The GNB title comes from BaseActivity, so any other context skips the GNB and leaves
        // gnbView unchanged.
        val context = context as? BaseActivity ?: return

        // The GNB type passed to CommonGnbView.setGnb is 10 for a celeb-shop item and 11
        // otherwise.
        val type = if (isCelebShop()) 10 else 11
        val title = context.gnbTitle

        val gnb = CommonGnbView(context)

        val container = binding.gnbLayout
        // Clears the previous header so repeated setData calls don't stack GNB views.
        if (container.childCount > 0) {
            container.removeAllViews()
        }

        gnb.setGnb(type, title)
        container.addView(gnb)

        gnbView = gnb
    }


    private fun setProductPreviewImageView(isCelebShop: Boolean) {
        val item = productInfo ?: return

        val layoutParam = binding.productImage.layoutParams as? ConstraintLayout.LayoutParams
        // A 5:6 ratio makes the height 6/5 of the width, so a 300px-wide image is 360px tall.
        layoutParam?.dimensionRatio = if (isCelebShop) "5:6" else "1:1" // 셀럽샵 상품은 5:6 비율, 일반은 1:1 비율

        val scaleType = if (isCelebShop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        val imageUrl = item.getRepItemImageUrl()
        // A null or empty URL shows the default drawable without a network load.
        if (imageUrl.isNullOrEmpty()) {
            ImageLoader.loadResource(binding.productImage, R.drawable.default_mo)
        } else {
            ImageLoader.loadImage(binding.productImage, imageUrl, scaleType, R.drawable.default_mo)
        }

    }


    @Suppress("DEPRECATION")
    private fun setProductPreviewTextView(isCelebShop: Boolean) {
        val item = productInfo ?: return

        binding.productNameLayout.visibility = View.VISIBLE

        val textView = binding.productNameView

        // getDimension returns pixels, hence COMPLEX_UNIT_PX.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(R.dimen.font_8))
        textView.gravity = if (isCelebShop) (Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL) else (Gravity.CENTER_VERTICAL or Gravity.LEFT)
        textView.maxLines = if (isCelebShop) 1 else 2
        textView.setTextColor(ContextCompat.getColor(textView.context, if (isCelebShop) R.color.color2_2 else R.color.color3_14))
        textView.text = item.getProductPreviewItemName()
        if (!isCelebShop) {
            textView.letterSpacing = -0.11f
        } else {
            textView.letterSpacing = 0f
        }


        val layoutParam = binding.productNameLayout.layoutParams as? ConstraintLayout.LayoutParams
        layoutParam?.apply {
            //셀럽샵일 때 8dp, 일반일 때 21dp
            topMargin = resources.getDimension(if(isCelebShop) R.dimen.size_8dp else R.dimen.size_21dp).toInt()
        }
        // Reassigning layoutParams applies the changed top margin to the layout.
        binding.productNameLayout.layoutParams = layoutParam
    }


    fun hideProductName() {
        binding.productNameLayout.visibility = View.GONE
    }

    fun setCartCount() {
        val cartCount = GlobalStateManager.getCartCount()

        gnbView?.apply {
            setCartCount(cartCount)
            // Any count of zero or more passes true, so only a negative count gives false.
            setCartImage(cartCount >= 0) // 0 이상일 경우 true (0 은 빈 상태)
        }
    }

    fun setData(_info: ProductPreviewInfo?) {
        val item = _info ?: return

        binding.productInfo = item
        binding.view = this

        productInfo = item

        // Computed once so the image and text styling agree.
        val isCelebShop = isCelebShop()
        setProductPreviewImageView(isCelebShop)
        setProductPreviewTextView(isCelebShop)

        // Runs after productInfo is set because setGnb reads isCelebShop, and before setCartCount
        // so that gnbView exists.
        setGnb()
        setCartCount()
    }
}
