/*
 * Displays one YouTube item of the today-pick pager: a video player, plus an info panel with the
 * item thumbnail and the content text. The adapter calls setData, which stores the content and two
 * sequence numbers and then passes values to the bound video view and info panel. The impression
 * methods read those stored fields later, so they report null platform and sequence values until
 * setData has run. Animation and page-transform calls are passed only to the info panel, so the
 * video view is not moved by them.
 */
package com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.PurpleDotTodayPickYoutubeContentBinding
import com.velbenor.cjmall.common.analytics.impression.ImpViewTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.page.onpick.entity.todaypick.PurpleDotTodayPickContent
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.component.ui.todaypick.content.PPDTodayPickContentAdapter
import com.velbenor.common.video.youtube.YouTubePlayerView

/** 오늘의 트렌드 유튜브 컨텐츠 */
class PPDTodayPickYoutubeContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), TodayPickContentAnimation, PPDTodayPickContentAdapter.OnPickContent, ImpViewTarget {

    /**
     * The layout is inflated into this view with attachToRoot set to true, so its views become
     * this layout's children, and every method reaches them through this binding.
     */
    private val binding = DataBindingUtil.inflate<PurpleDotTodayPickYoutubeContentBinding>(
        LayoutInflater.from(context),
        R.layout.view_purple_dot_today_pick_youtube_content,
        this,
        true
    )

    /**
     * Stays null until setData runs; getItemInfo reads the platform type and content id from it
     * with safe calls.
     */
    private var data: PurpleDotTodayPickContent? = null

    /**
     * Reported as the list sequence in getViewInfo; a null value stays null rather than becoming a
     * string.
     */
    private var front4Sequence: Int? = null

    /**
     * Reported as the content sequence in getItemInfo.
     */
    private var front7Sequence: Int? = null

    init {
        // The view sets its own layout params to fill its parent in both directions.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        with (binding) {
            // A tap on clickArea is passed through callOnClick, so whatever click listener is set
            // on this whole view handles it.
            clickArea.setSafeOnClickListener {
                callOnClick()
            }
        }
    }

    private fun setContentText(contentText: String?, paddingBottomDp: Int) {
        binding.infoView.setContentText(contentText, paddingBottomDp)
    }

    private fun setItemThumbnail(itemInfo: ItemInfoEntity?, clickListener: (() -> Unit)) {
        binding.infoView.setItemThumbnail(itemInfo, clickListener)
    }

    private fun setVideo(videoId: String?, thumbnailUrl: String?) {
        with(binding.video) {
            setData(
                null,
                videoId = videoId ?: "",
                thumbnailUrl = thumbnailUrl,
                defaultImage = R.drawable.pd_img_default_2row
            )
        }
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setDummyItemInfo()
            .setPurpleDotPlatformInfo(
                platformTpCd = data?.platformType,
                platformId = data?.contsId
            )
            // 조회하는 콘텐츠내에서 콘텐츠 순번
            .setContentSequence(front7Sequence?.toString())
            .build()
    }

    /**
     * The callback goes straight to the video view, which decides when it is called and may pass
     * null.
     */
    override fun getVideoPlayingTime(playingTimeCallback: (Long?) -> Unit) {
        binding.video.getPlayingTimeInfo(playingTimeCallback)
    }

    override fun getViewInfo(builder: ImpViewInfoBuilder): ImpInfo? {
        return builder
            .setItemListName("퍼플닷")
            .setListId("PCONTENTS01")
            .setListName("오늘의트렌드")
            // 조회한 리스트 중 콘텐츠 순번
            .setListSequence(front4Sequence?.toString())
            .build()
    }

    override fun setData(
        data: PurpleDotTodayPickContent,
        paddingBottomDp: Int,
        front4Sequence : Int?,
        front7Sequence : Int?,
        platformType: PPDTodayPickContentAdapter.PlatformType,
        itemClickListener: (() -> Unit)
    ) {
        // The fields are stored before the views are bound, so impression calls made after this
        // reflect the latest content.
        this.data = data
        this.front4Sequence = front4Sequence
        this.front7Sequence = front7Sequence

        // The content's media URL is used as the YouTube video id.
        setVideo(data.mediaUrl, data.thumbnailUrl)

        setItemThumbnail(data.itemInfo, itemClickListener)

        setContentText(data.contsCnts, paddingBottomDp)
    }

    override fun startAnimation(position: Float, direction: Int) {
        binding.infoView.startAnimation(position, direction)
    }

    override fun transformPage(position: Float) {
        binding.infoView.transformPage(position)
    }
}
