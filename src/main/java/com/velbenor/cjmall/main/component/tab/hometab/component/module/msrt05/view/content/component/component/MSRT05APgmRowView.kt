/*
 * Shows one program row in the MSRT05A module: a broadcast date, a title, an optional highlight
 * flag image, and a media area that is either a still image or a looping video clip. The owner
 * calls setData, which stores the item, the module info and the tab id, then fills each part of
 * the row. The click handler and the four impression getters read those stored values later, so
 * they reflect the most recent setData call. Tap handling exists only when the view is built with
 * a media type. A tap opens the item's link in a web view and then runs the callback set through
 * setRowViewClickListener.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import app.databinding.PgmRowBinding
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AVideoInfo
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.util.VideoUtil

import app.date.TextFormatter

class MSRT05APgmRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr),
    RowViewClickInterface,
    ImpModuleTarget,
    ImpAmplitudeTarget {
    /**
     * Inflated with attachToRoot set to true, so the row layout becomes this view's child as soon
     * as init runs.
     */
    private val binding: PgmRowBinding

    /**
     * Stays null until setData runs. The click handler and the impression getters use null-safe
     * access, so before that they pass nulls along.
     */
    private var data: MSRT05AVideoInfo? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    /**
     * Runs after the web view navigation on each media tap. It is read at tap time, so it may be
     * set before or after setData.
     */
    private var onRowViewClickListener: (() -> Unit)? = null
    private var homeTabId: String? = null
    private var videoContentInfo: VideoContentInfo? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate(layoutInflater, AppResources.layout.view_msrt05a_pgm_row, this, true)
    }

    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(context) {
        initView(mediaType)
    }

    /**
     * 초기화
     * @param mediaType
     */
    private fun initView(mediaType: MediaViewStub.MediaType) {
        binding.run {
            mMediaView.mediaType = mediaType
            // Only image and player media types get a tap listener. For any other type, taps on
            // the media area do nothing.
            if (mediaType.isImageType()) {
                mMediaView.imageView?.run {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setOnClickListener {
                        onClickedPgmItem()
                    }
                }
            } else if (mediaType.isPlayerType()) {
                mMediaView.playerView?.run {
                    setOnClickListener {
                        onClickedPgmItem()
                    }
                }
            }
        }
    }

    /**
     * PGM 아이템 클릭
     */
    private fun onClickedPgmItem() {
        // Uses the link from the most recent setData. Before setData runs, null is passed.
        NavigationUtil.gotoWebViewActivity(context, data?.linkUrl)
        onRowViewClickListener?.invoke()
    }


    /**
     * 강조표시
     * @param imgUrl
     */
    private fun setHighlightFlag(imgUrl: String?) {
        binding.run {
            // Only null hides the flag. Any other value shows the flag view and hands the URL to
            // the loader.
            if (imgUrl == null) {
                flag.visibility = View.GONE
            } else {
                flag.visibility = View.VISIBLE
                ImageLoadBuilder.getInstance(flag)
                    .setImageUrl(imgUrl)
                    .load()
            }
        }
    }

    /**
     * 이미지 설정
     * @param imgUrl
     */
    private fun setImage(imgUrl: String?) {
        binding.run {
            // If the media view has no image view, for example in player mode, nothing is loaded.
            mMediaView.imageView?.run {
                ImageLoadBuilder.getInstance(this)
                    .setImageUrl(imgUrl)
                    .load()
            }
        }
    }

    /**
     * PGM 데이터 설정
     * @param contents
     */
    private fun setPgmData(contents: MSRT05AVideoInfo, adminAutoPlay: Boolean) {
        videoContentInfo = null

        binding.run {
            // A null media type counts as not-player, so the row falls back to the static image.
            if (mMediaView.mediaType?.isPlayerType() == true) {
                setVideo(contents, adminAutoPlay)
            } else {
                setImage(contents.videoImg)
            }
        }
    }

    /**
     * PGM 방송일
     * @param broadDate
     */
    private fun setPgmSchedule(broadDate: String?) {
        binding.run {
            // The broadcast time is expected in ISO local format without a zone. A result of 0 is
            // taken to mean no usable date, and the subtitle is cleared.
            val time = TextFormatter.parseMillis(broadDate, "yyyy-MM-dd'T'HH:mm:ss")

            if (time == 0L) {
                subtitleText.text = ""
            } else {
                subtitleText.text = ConvertUtil.getMonthDayShort(time)
            }
        }
    }

    /**
     * PGM 제목 설정
     * @param broadName
     */
    private fun setPgmTitle(broadName: String?) {
        binding.run {
            titleText.text = broadName ?: ""
        }
    }

    /**
     * 동영상 url 설정
     * @param contents
     */
    private fun setVideo(contents: MSRT05AVideoInfo, adminAutoPlay: Boolean) {
        // 앞 10초 구간의 480p 주소로 변환
        val url = VideoUtil.getVideoM2Url(context, contents.videoPlaybackUrl, "00:00-00:10", "_480p")

        binding.run {
            mMediaView.playerView?.run {
                // Settings are staged on the configurator, and applyTo is called last, after all
                // of them. The clip loops, and its thumbnail is center-cropped to match the video
                // transform.
                videoConfigurator?.run {
                    setVideo(url, VideoCenterCropScaleTransformation())
                    setVideoThumbnail(contents.videoImg, ImageView.ScaleType.CENTER_CROP)
                    setAdminAutoPlay(adminAutoPlay)
                    setRepeatVideo(true)
                    applyTo()
                }
            }
        }
    }

    /**
     * Fields are stored first so that clicks and impressions see this item. The media part is then
     * filled by image or video according to the media type chosen at construction.
     */
    fun setData(data: MSRT05AVideoInfo, baseModuleInfoEntity: ModuleBaseInfoEntity?, adminAutoPlay: Boolean, homeTabId: String?) {
        this.data = data
        this.moduleBaseInfoEntity = baseModuleInfoEntity
        this.homeTabId = homeTabId
        setPgmSchedule(data.videoBdDtm)
        setPgmData(data, adminAutoPlay)
        setPgmTitle(data.videoTit)
        setHighlightFlag(data.sceneFlagImgUrl)
    }

    override fun setRowViewClickListener(listener: () -> Unit) {
        onRowViewClickListener = listener
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Sends placeholder item info plus the video id and title, because this row represents a video
     * rather than a product.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setDummyItemInfo()
            .setVodInfo(data?.videoId, data?.videoTit)
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        // Tags the content with the fixed code "MLC" along with the video id and title.
        return builder.setPgmInfo("MLC", data?.videoId, data?.videoTit)
            .build()
    }

    private data class VideoContentInfo(
        var isSetVideo: Boolean,
        val imageView: ImageView,
        val videoView: CommonMediaVideoView,
        val videoInfo: MSRT05AVideoInfo,
        val adminAutoPlay: Boolean
    )
}
