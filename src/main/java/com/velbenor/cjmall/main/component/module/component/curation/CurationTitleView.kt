/*
 * Shows a curation heading: a title with optional front and back images and an ad badge, or hides
 * itself when the title is null or empty. setCurationTitle shows or hides each extra part, adds up
 * the width they take, and caps the title at the display width minus that sum. Only after that
 * does setTitle style the keyword ranges.
 */
package com.velbenor.cjmall.main.component.module.component.curation

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ViewCurationTitleBinding
import com.velbenor.R
import com.velbenor.cjmall.common.textview.CustomTypefaceSpan
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.common.lib.imagedownload.ImageLoader

class CurationTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so every child view exists before any
     * setter runs.
     */
    private val binding: ViewCurationTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_curation_title, this, true)

    /**
     * A null keyword list leaves the whole title in its default style.
     */
    private fun setTitle(title: String, keywordRangeList: List<IntRange>?) {
        val spString = SpannableString(title)
        
        keywordRangeList?.forEach { range ->
            try {
                spString.setSpan(
                    CustomTypefaceSpan(
                        context,
                        R.font.font_pretendard_bold,
                        ContextCompat.getColor(context, R.color.color1_1)
                    ),
                    range.first,
                    range.last,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
            }
        }
        binding.titleText.text = spString
    }

    fun setCurationTitle(frontImgUrl: String?, title: String?, adMarkYn: String?, keywordRangeList: List<IntRange>?, backImgIUrl: String?) {
        if (!title.isNullOrEmpty()) {
            binding.root.visibility = View.VISIBLE

            // Starts from the container's horizontal padding, and each visible extra below adds
            // its width, so the title gets what is left.
            var requiredWidth = binding.container.paddingLeft + binding.container.paddingRight
            val imageSize = ConvertUtil.dpToPixel(context, 28)
            if (!frontImgUrl.isNullOrEmpty()) {
                binding.frontImg.visibility = View.VISIBLE
                requiredWidth += imageSize
                ImageLoader.loadImage(binding.frontImg, frontImgUrl, R.drawable.img_default)
            } else {
                binding.frontImg.visibility = View.GONE
            }
            if (!backImgIUrl.isNullOrEmpty()) {
                binding.backImg.visibility = View.VISIBLE
                requiredWidth += imageSize
                ImageLoader.loadImage(binding.backImg, backImgIUrl, R.drawable.img_default)
            } else {
                binding.backImg.visibility = View.GONE
            }
            
            // Only the exact string "Y" shows the badge, so null, lowercase or any other value
            // hides it.
            val isShowAd = TextUtils.equals(adMarkYn, "Y")
            ViewUtil.setRoundView(context, binding.txtAdFlag, ContextCompat.getColor(context, R.color.color2_1), ContextCompat.getColor(context, R.color.color2_9), 2, 1)
            binding.txtAdFlag.visibility = if (isShowAd) View.VISIBLE else View.GONE
            if (isShowAd) {
                requiredWidth += ConvertUtil.dpToPixel(context, 24)
                // The badge's left margin is counted too, but only when its layout params carry
                // margins.
                val adLayoutParam = binding.txtAdFlag.layoutParams as? ViewGroup.MarginLayoutParams
                adLayoutParam?.let {
                    requiredWidth += it.leftMargin
                }
            }

            // Example: with 32px padding, two 84px images, a 72px badge and a 12px margin, a
            // 1080px display leaves the title 796px. The cap is set before the text.
            binding.titleText.maxWidth = CommonUtil.getDisplayWidth(context) - requiredWidth

            setTitle(title, keywordRangeList)
        } else {
            binding.root.visibility = View.GONE
        }
    }
}
