/*
 * Shows one picked post as a looping video with its caption and product overlay, as a page of the
 * today-pick pager. setData stores the content and sequence numbers, fills the caption and
 * thumbnail through the embedded info view, and then configures the player. The impression methods
 * build their data from the stored fields, and the playing time is read from the video view. Page
 * animation calls go straight to the info view.
 */
package com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.PurpleDotTodayPickVideoContentBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpViewTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.page.onpick.entity.todaypick.PurpleDotTodayPickContent
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.component.ui.todaypick.content.PPDTodayPickContentAdapter

class PPDTodayPickVideoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), TodayPickContentAnimation, PPDTodayPickContentAdapter.OnPickContent, ImpViewTarget {
    /**
     * Read only when building impression item info, for its platform type and content id.
     */
    private var data: PurpleDotTodayPickContent? = null
    private var front4Sequence: Int? = null
    private var front7Sequence: Int? = null
    private lateinit var binding: PurpleDotTodayPickVideoContentBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_purple_dot_today_pick_video_content,
            this,
            true
        )

        // Fills the parent so the video page takes a whole pager page, the same as the image page.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Taps on the video surface are passed on as a click on this page view, so the page-level
        // listener handles them.
        binding.video.setSafeOnClickListener {
            callOnClick()
        }
    }

    private fun setContentText(contentText: String?, paddingBottomDp: Int) {
        binding.contentInfo.setContentText(contentText, paddingBottomDp)
    }

    private fun setItemThumbnail(itemInfo: ItemInfoEntity?, listener: (() -> Unit)) {
        binding.contentInfo.setItemThumbnail(itemInfo, listener)
    }

    private fun setVideo(mediaUrl: String?, thumbnailUrl: String?, platformType: PPDTodayPickContentAdapter.PlatformType) {
        // The settings are collected on the configurator and take effect only when applyTo runs
        // last; a setting placed after applyTo would not be part of that call.
        binding.video.ppdVideoConfigurator.apply {
            // The platform's type value goes with the URL so the player can handle each source its
            // own way.
            setVideo(platformType.type, mediaUrl)
            setVideoThumbnail(thumbnailUrl)
            // Repeat is always on, so the video loops for as long as the page is shown.
            setRepeatVideo(true)
            applyTo()
        }
    }

    override fun getVideoPlayingTime(playingTimeCallback: (Long?) -> Unit) {
        // The playing time comes from the video view through the callback instead of being
        // returned, and feeds the impression data.
        binding.video.getPlayingTimeInfo(playingTimeCallback)
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Item info uses dummy item data plus platform and content id, with front7Sequence as the
        // content sequence; it is null until setData runs.
        return builder
            .setDummyItemInfo()
            .setPurpleDotPlatformInfo(data?.platformType, data?.contsId)
            .setContentSequence(front7Sequence?.toString())
            .build()
    }

    override fun getViewInfo(builder: ImpViewInfoBuilder): ImpInfo? {
        // Same fixed list identifiers as the image page, so both kinds of post report under one
        // list.
        return builder
            .setItemListName("퍼플닷")
            .setListId("PCONTENTS01")
            .setListName("오늘의트렌드")
            .setListSequence(front4Sequence?.toString())
            .build()
    }

    override fun setData(
        data: PurpleDotTodayPickContent,
        paddingBottomDp: Int,
        front4Sequence: Int?,
        front7Sequence: Int?,
        platformType: PPDTodayPickContentAdapter.PlatformType,
        itemClickListener: (() -> Unit)
    ) {
        // The fields are stored first, so impression calls made while the video is loading already
        // use this content.
        this.data = data
        this.front4Sequence = front4Sequence
        this.front7Sequence = front7Sequence
        setContentText(data.contsCnts, paddingBottomDp)
        setItemThumbnail(data.itemInfo, itemClickListener)
        setVideo(data.mediaUrl, data.thumbnailUrl, platformType)
    }

    override fun startAnimation(position: Float, direction: Int) {
        binding.contentInfo.startAnimation(position, direction)
    }

    override fun transformPage(position: Float) {
        binding.contentInfo.transformPage(position)
    }
}
