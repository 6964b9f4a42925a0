/*
 * Shows one feed product's thumbnail and a sold-out label over it. The layout is inflated into
 * this view when it is constructed. setData then hands the item to the thumbnail and shows or
 * hides the label based on the item's sale class.
 */
package com.velbenor.cjmall.media.feed.base.component.product.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import app.databinding.LayoutFeedProductImageViewBinding

/**
 * File : FeedProductImageView
 * Desc : 피드 상품 이미지 및 품절 여부 표시
 */
class FeedProductImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutFeedProductImageViewBinding
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.layout_feed_product_image_view,
            this,
            true
        )

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    /**
     * A null item returns early, so the view keeps whatever thumbnail and label state it already
     * had.
     */
    fun setData(itemInfoEntity: ItemInfoEntity?) {
        if (itemInfoEntity == null) {
            return
        }

        binding.thumbView.setData(null, itemInfoEntity, object: AdultAuthenticationView.OnClickListener {
            override fun onClick() {

            }
        })

        // The label is shown only when saleClsType equals "S". If the base info is missing or
        // holds any other value, the label is set to GONE so it takes no space.
        binding.txtSoldOut.visibility = if("S" == itemInfoEntity.itemBaseInfo?.saleClsType) View.VISIBLE else View.GONE
    }
}
