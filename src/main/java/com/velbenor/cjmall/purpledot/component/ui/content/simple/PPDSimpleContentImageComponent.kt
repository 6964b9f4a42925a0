/*
 * The image kind of simple content component. It inflates its layout, gives the base class its
 * title and platform tag text views, and loads the entity's media URL into the image. Tapping the
 * image opens the player fragment through the base class.
 */
package com.velbenor.cjmall.purpledot.component.ui.content.simple

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.domain.purpledot.entity.PPDSimpleContentEntity
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.common.lib.image.ImageLoadBuilder
import app.databinding.PurpleDotSimpleContentImageBinding

class PPDSimpleContentImageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : PPDBaseSimpleContentComponent(context, attrs, defStyle) {
    private val binding: PurpleDotSimpleContentImageBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.purple_dot_component_simple_content_image,
            this,
            true
        )

    init {
        initViewListener()
    }

    private fun initViewListener() {
        // The base class's gotoPlayerFragment handles navigation, so the image is the only tap
        // target wired here.
        binding.imageContent.setSafeOnClickListener {
            gotoPlayerFragment()
        }
    }

    override fun getContentTextView(): TextView = binding.textTitle

    override fun getPlatformTagTextView(): TextView = binding.textDescription

    override fun getVideoPlayingTime(callback: (Long?) -> Unit) {
        // an image has no playing time
        callback(0)
    }

    override fun setContentData(contentEntity: PPDSimpleContentEntity) {
        // Only the youtube and instagram platform types request Thumbor. Any other type, including
        // null, passes null rather than false.
        val applyThumbor =
            if (contentEntity.platformType == "youtube" ||
                contentEntity.platformType == "instagram"
            ) {
                true
            } else {
                null
            }

        // The media URL is loaded directly, not the thumbnail URL, and pd_img_default_2row is set
        // as the default image.
        ImageLoadBuilder.getInstance(binding.imageContent)
            .setImageUrl(contentEntity.mediaUrl)
            .setDefaultImgRes(R.drawable.pd_img_default_2row)
            .setApplyThumbor(applyThumbor)
            .load()
    }
}
