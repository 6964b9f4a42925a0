/*
 * Draws one fashion sorting tab as an optional text label above a circle-cropped icon, and
 * switches both by selection state. The layout is inflated into this view once, at construction.
 * The view implements SortingTabRowViewImpl, so the adapter binds it through setContent without
 * knowing its concrete type.
 */
package com.velbenor.cjmall.common.view.sortingtab

import textstyle.TextStyleUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SortingFashionTabRowBinding
import com.velbenor.AppResources
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop

class FashionSortingTabType02RowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SortingTabRowViewImpl {

    private val binding: SortingFashionTabRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.view_sorting_fashion_tab_type_02_row,
        this,
        true
    )
    override fun setContent(contents: String?, selectedIconUrl: String?, unselectedIconUrl: String?, isSelected: Boolean) {
        binding.radiusLayout.isSelected = isSelected

        // A null label hides the text view with GONE, so it takes no space, but the icon below is
        // still loaded.
        contents?.let {
            binding.sortingTextView.visibility = View.VISIBLE
            binding.sortingTextView.text = it

            // The selected tab gets the bold t3b text style and an unselected tab gets t3.
            val styleRes = if(isSelected) AppResources.style.t3b else AppResources.style.t3

            TextStyleUtil.applyStyleRes(binding.sortingTextView, styleRes)
        } ?: run {
            binding.sortingTextView.visibility = View.GONE
        }

        val placeholderImgRes = AppResources.drawable.ic_search_brand

        // Only the URL for the current state is used, and a null one is passed as an empty string.
        // The same brand drawable is given as both default images, and the result is cropped to a
        // circle.
        ImageLoadBuilder.getInstance(binding.sortingIconView)
            .setImageUrl(if(isSelected) selectedIconUrl ?: "" else unselectedIconUrl ?: "")
            .setDefaultImgRes(placeholderImgRes, placeholderImgRes)
            .setCrop(Crop.CIRCLE_CROP)
            .load()
    }

}
