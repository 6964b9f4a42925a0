/*
 * Popup row that shows one review comment image, center-cropped, or removes the image from layout
 * when there is no URL.
 */
package com.velbenor.cjmall.module.rowview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.model.ReviewModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.ReviewPopupRowBinding

class ReviewPopupRowView : RelativeLayout {
    companion object {
        private val TAG = ReviewPopupRowView::class.java.simpleName

        private const val IMAGE_SIZE = 550
    }

    private lateinit var binding: ReviewPopupRowBinding


    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_review_popup_row, this, true);
    }


    fun setData (contents: ReviewModel.CommentImageInfo) {
        // The converted URL, or an empty string if conversion returns null, is loaded at the image
        // view's current width and height.
        contents.imageUrl?.let {
            ImageLoader.loadImage(
                binding.reviewImage,
                ConvertUtil.convertUrl(it).orEmpty(),
                binding.reviewImage.width,
                binding.reviewImage.height,
                ImageView.ScaleType.CENTER_CROP
            )
        } ?: run {
            // GONE rather than INVISIBLE, so the image takes no space in the row.
            binding.reviewImage.visibility = View.GONE
        }
    }
}
