/*
 * Shows one clip as a card inside the adapter's list. The binding inflates and attaches its layout
 * when the view is constructed. setData fills in the selection state, image and texts, and wires a
 * click that reports the clip with its start time converted to milliseconds.
 */
package com.velbenor.cjmall.mlc.presentation.component.showhostcomment.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.MlcShowhostCommentCardBinding

import com.velbenor.cjmall.mlc.common.model.MLCShowHostClipInfo
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.common.lib.image.ImageLoadBuilder

class MLCShowHostCommentCardView: ConstraintLayout {

    /**
     * Inflated with attachToParent set to true during property initialisation, so the child views
     * exist before setData is first called.
     */
    val binding = MlcShowhostCommentCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Milliseconds per second, used to convert clipStrSec for the click listener.
     */
    val second: Long = 1000

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle)

    fun setData(clipInfo: MLCShowHostClipInfo, highLightViewListener: MLCConstants.ShowHostCommentViewListener?) {
        // Mirrors the isSelected flag that the adapter's refreshSelection writes on the item.
        binding.profileView.isSelected = clipInfo.isSelected
        ImageLoadBuilder.getInstance(binding.image)
                .setImageUrl(clipInfo.clipImg)
                .setScaleType(ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_CROP)
                .load()

        binding.dateView.text = clipInfo.clipCnts
        binding.contentView.text = clipInfo.clipSeq.toString()

        binding.root.setOnClickListener {
            // For example, a clipStrSec of 42 gives 42000, and a missing start gives 0. The lambda
            // captures this bind's clipInfo; a rebind replaces the click listener, and a null
            // listener makes the click do nothing.
            highLightViewListener?.onClickShowHostCard(clipInfo, (clipInfo.clipStrSec ?: 0) * second)
        }
    }
}
