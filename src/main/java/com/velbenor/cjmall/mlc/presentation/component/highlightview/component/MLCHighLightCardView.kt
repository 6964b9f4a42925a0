/*
 * Shows one highlight card for a scene. setData loads the flag image and the centre-cropped scene
 * image through ImageLoadBuilder and sets the caption text. It also makes a tap on the card report
 * the scene, with its start time scaled by 1000, to the given listener. Every constructor inflates
 * the same card layout into this view, so binding is ready before setData runs.
 */
package com.velbenor.cjmall.mlc.presentation.component.highlightview.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.MlcHighlightCardBinding
import com.velbenor.cjmall.mlc.common.model.SceneInfo
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.common.lib.image.ImageLoadBuilder

class MLCHighLightCardView : ConstraintLayout {

    val binding: MlcHighlightCardBinding
    /**
     * Multiplier applied to playingStrTm to get the value passed to onClickHighLightCard.
     */
    val second = 1000L

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        binding = MlcHighlightCardBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        val inflater = LayoutInflater.from(context)
        binding = MlcHighlightCardBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = MlcHighlightCardBinding.inflate(inflater, this, true)
    }

    fun setData(clipInfo : SceneInfo, position : Int, highLightViewListener : MLCConstants.HighLightViewListener?){

        ImageLoadBuilder.getInstance(binding.flag)
            .setImageUrl(clipInfo.sceneFlagImgUrl)
            .load()

        ImageLoadBuilder.getInstance(binding.image)
            .setImageUrl(clipInfo.sceneImg)
            .setScaleType(ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_CROP)
            .load()

        binding.highlightText.text = clipInfo.sceneText

        binding.root.setOnClickListener {
            // A null playingStrTm counts as 0, so the listener receives 0, while a value of 12
            // becomes 12 * 1000 = 12000. With a null listener a tap does nothing.
            highLightViewListener?.onClickHighLightCard(clipInfo, (clipInfo.playingStrTm ?: 0L) * second)
        }



    }


}
