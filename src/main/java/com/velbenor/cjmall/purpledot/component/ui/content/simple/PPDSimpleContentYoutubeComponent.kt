/*
 * Shows one video content item in the simple-content layout by passing the entity's media and
 * thumbnail URLs to the embedded youtubeView. It also answers the base class's hooks for the title
 * view, the platform-tag view and the current playing time. A tap on the cover calls
 * gotoPlayerFragment.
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
import app.databinding.PurpleDotYoutubeBinding2

/**
 * 퍼플닷 유튜브 컴포넌트
 */
class PPDSimpleContentYoutubeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : PPDBaseSimpleContentComponent(context, attrs, defStyle) {

    private lateinit var binding: PurpleDotYoutubeBinding2

    init {
        // The layout is inflated with attachToParent true, so it becomes a child of this view;
        // binding is set here before any override can read it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.purple_dot_component_simple_content_youtube,
            this,
            true
        )

        binding.cover.setSafeOnClickListener {
            gotoPlayerFragment()
        }
    }

    override fun getContentTextView(): TextView = binding.titleText

    /**
     * 동영상 재생시간 조회.
     */
    override fun getVideoPlayingTime(callback: (Long?) -> Unit) {
        // The result comes back asynchronously: callback runs only when youtubeView reports a
        // time, and it can receive null.
        binding.youtubeView.getPlayingTimeInfo {
            callback.invoke(it)
        }
    }

    /**
     * 유튜브 데이터 설정.
     */
    override fun setContentData(contentEntity: PPDSimpleContentEntity) {
        val mediaUrl = contentEntity.mediaUrl
        val thumbnailUrl = contentEntity.thumbnailUrl

        // A null mediaUrl is passed as an empty string; playback starts at 0, muted, with
        // pd_img_default_2row as the fallback image.
        binding.youtubeView.setData(
            null,
            null,
            mediaUrl ?: "",
            thumbnailUrl,
            defaultImage = R.drawable.pd_img_default_2row,
            startTime = 0L,
            startedWithMute = true
        )
    }

    /**
     * Returns null, so this component supplies no platform-tag view.
     */
    override fun getPlatformTagTextView(): TextView? = null
}
