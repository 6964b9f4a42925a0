/*
 * The video kind of simple content component. It inflates its layout, gives the base class its
 * title and subtitle views, and sets up the player view through its PPD configurator. Tapping the
 * player opens the player fragment, and the playing time comes from the player itself.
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
import app.databinding.PurpleDotComponentSimpleContentVideoBinding

class PPDSimpleContentVideoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : PPDBaseSimpleContentComponent(context, attrs, defStyle) {
    private val binding: PurpleDotComponentSimpleContentVideoBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.purple_dot_component_simple_content_video,
            this,
            true
        )

    init {
        initViewListener()
    }

    private fun initViewListener() {
        binding.playerView.setSafeOnClickListener {
            gotoPlayerFragment()
        }
    }

    override fun getContentTextView(): TextView = binding.titleText

    override fun getPlatformTagTextView(): TextView = binding.subtitleText

    override fun getVideoPlayingTime(callback: (Long?) -> Unit) {
        // The player's time is passed on as is and may be null, whereas the image component always
        // reports 0.
        binding.playerView.getPlayingTimeInfo { callback(it) }
    }

    override fun setContentData(contentEntity: PPDSimpleContentEntity) {
        val mediaUrl = contentEntity.mediaUrl
        val thumbnailUrl = contentEntity.thumbnailUrl

        // Platform type, media URL, thumbnail and looping are all set first, and applyTo is called
        // last.
        binding.playerView.getPPDVideoConfigurator().let {
            it.setVideo(
                contentEntity.platformType,
                mediaUrl
            )
            it.setVideoThumbnail(thumbnailUrl)
            // The video repeats, playing again from the start when it ends.
            it.setRepeatVideo(true)
            it.applyTo()
        }
    }
}
