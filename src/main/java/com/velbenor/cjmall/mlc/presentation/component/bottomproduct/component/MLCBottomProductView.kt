/*
 * Shows one MLC item in the bottom product area. setData does nothing for a null item. Otherwise
 * it shows the price text only for sale class type "S" and gives the thumbnail a Gson round-trip
 * copy of the item with its link cleared. Thumbnail taps are forwarded to the caller's onClick.
 * setKBF then fills the title from the item's KBF list.
 */
package com.velbenor.cjmall.mlc.presentation.component.bottomproduct.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MlcBottomProductViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.mlc.common.MLCProductConstants
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity
import com.google.gson.Gson

class MLCBottomProductView : ConstraintLayout {
    /**
     * Inflated and attached while the view is built, so every constructor has a ready binding
     * before setData can run.
     */
    private var binding: MlcBottomProductViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.layout_mlc_bottom_product_view, this, true)

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {}

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {}

    fun setData(mlcItemInfo: MLCItemEntity?, onClick: () -> Unit) {
        // A null item returns early, so the views keep whatever an earlier call put in them.
        if (mlcItemInfo == null) { return }

        binding.run {
            priceText.visibility = if (mlcItemInfo.itemBaseInfo?.saleClsType == "S") View.VISIBLE else View.GONE

            // 데이터복사 후, 클릭 이벤트 제거 하여 undefine  방지처리
            val copy = Gson().fromJson(Gson().toJson(mlcItemInfo), MLCItemEntity::class.java)
            // Only the copy loses its link; the caller's entity is left unchanged.
            copy.itemBaseInfo?.itemLink = null
            productThumb.setData(null, copy, object : com.velbenor.cjmall.adult.AdultAuthenticationView.OnClickListener { override fun onClick() = onClick.invoke() })
        }

        setKBF(mlcItemInfo)
    }

    private fun setKBF(info: MLCItemEntity?) {
        // The title shows text for the first KBF entry when the list has any entries. A null or
        // empty list falls through to the run block.
        info?.kbfList?.takeIf { it.isNotEmpty() }?.also {
            binding.titleText.visibility = View.VISIBLE
            info.kbfList?.firstOrNull()?.let {
                binding.titleText.text = MLCProductConstants.getKBFString(context, it)
            }
        } ?: kotlin.run {
            // INVISIBLE rather than GONE, so the title still takes its space in the layout.
            binding.titleText.visibility = View.INVISIBLE
        }
    }
}
