/*
 * Holds four image slots in one layout and lets callers get each slot's ImageView, treating hidden
 * slots as absent. setUseSingleImage switches slots 1 to 3 between GONE and VISIBLE, and
 * getImageView checks that visibility, so after setUseSingleImage(true) only index 0 returns a
 * view.
 */
package com.velbenor.common.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.QuadImageBinding

class SquareQuadImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr), MultiImageImpl {
    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding = QuadImageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Index 0 always returns firstImage. Indices 1 to 3 return their view only while it is
     * VISIBLE, so INVISIBLE and GONE both give null. Any other index also gives null.
     */
    override fun getImageView(index: Int): ImageView? {
        var vi: ImageView? = null
        when (index) {
            0 -> vi = binding.firstImage
            1 -> if (binding.secondImage.visibility == View.VISIBLE) {
                vi = binding.secondImage
            }
            2 -> if (binding.thirdImage.visibility == View.VISIBLE) {
                vi = binding.thirdImage
            }
            3 -> if (binding.forthImage.visibility == View.VISIBLE) {
                vi = binding.forthImage
            }
        }
        return vi
    }

    override fun setUseSingleImage(useSingle: Boolean) {
        binding.secondImage.visibility = if (useSingle) View.GONE else View.VISIBLE
        binding.thirdImage.visibility = if (useSingle) View.GONE else View.VISIBLE
        binding.forthImage.visibility = if (useSingle) View.GONE else View.VISIBLE
    }
}
