/*
 * Shows one sorting tab as a card that holds either an image or a looping video, plus a text
 * label. The mediaType constructor picks the media kind and wires a click on that media view to a
 * callback that is read only when the click happens, so setOnSortingClickListener may be called
 * before or after construction. setData applies the card ratio, the selected state, the media
 * content and the label, storing the module info first because the video branch reads its autoplay
 * flag.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.sorting.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ASortingContentItem
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.util.VideoUtil
import com.velbenor.common.video.view.base.BasePlayerTypeView

import app.databinding.SortingRowBinding

/** 최소 단위의 탭뷰 클래스 */
class MSRT05ASortingTabRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated and attached to this layout when the view is created, so every later call can reach
     * the child views.
     */
    private val binding: SortingRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.view_msrt05a_sorting_row,
        this,
        true
    )

    /**
     * Set by setData before setTabContent runs; when it is null, the video autoplay flag becomes
     * false.
     */
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null

    private var onSortingClickListener: (() -> Unit)? = null

    /**
     * With only the one-argument constructor, no mediaType is set and no click listener is
     * attached, so setTabContent takes the image branch and clicks do nothing.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(context) {
        binding.mediaStub.mediaType = mediaType

        // Only one branch runs; a media type that is neither image nor player gets no click
        // handling.
        if (mediaType.isImageType()) {
            binding.mediaStub.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.mediaStub.imageView?.setOnClickListener {
                onSortingClickListener?.invoke()
            }
        } else if (mediaType.isPlayerType()) {
            binding.mediaStub.playerView?.setOnClickListener {
                onSortingClickListener?.invoke()
            }
        }
    }

    /**
     * 이미지 컨텐츠 설정
     */
    private fun setImageInfo(url: String) {
        binding.mediaStub.imageView?.let {
            ImageLoadBuilder.getInstance(it)
                .setImageUrl(url)
                .load()
        }
    }

    /**
     * 선택 상태 설정
     */
    private fun setSortingSelected(selected: Boolean) {
        binding.cardView.isSelected = selected
    }

    /**
     * 타입 정보 별 처리
     */
    private fun setTabContent(content: MSRT05ASortingContentItem) {
        // A null mediaType does not count as a player, so the content goes to the image path.
        if (binding.mediaStub.mediaType?.isPlayerType() == true) {
            setVideoInfo(content.shortsInfo, moduleBaseInfoEntity?.isAdminAutoPlayOrDefaultPlay() ?: false)
        } else {
            // A null image URL is passed on as an empty string, so setImageInfo always gets a
            // non-null value.
            setImageInfo(content.contsImgUrl ?: "")
        }
    }

    /**
     * 탭 이름 설정
     */
    private fun setTabName(name: String?) {
        binding.sortLabel.text = name
    }

    /**
     * 동영상 정보 설정
     */
    private fun setVideoInfo(shortsInfo: ShortsInfoEntity?, adminAutoPlayOrDefaultPlay: Boolean) {
        val videoUrl = VideoUtil.getVideoM2Url(
            context = context,
            fullVideoUrl = shortsInfo?.getPlayerUrl(),
            m2VideoStretch = "00:00-00:10",
            m2VideoResolution = "_480p"
        )

        // Nothing is set up when the stub has no player view or configurator; applyTo comes after
        // all the settings.
        binding.mediaStub.playerView?.videoConfigurator?.run {
            setVideo(videoUrl, VideoCenterCropScaleTransformation())
            setVideoThumbnail(
                url = shortsInfo?.thumbImgUrl,
                thumbnailScaleType = ImageView.ScaleType.CENTER_CROP
            )
            setRepeatVideo(true)
            setVideoDurationMs(shortsInfo?.playngTm)
            setAdminAutoPlay(adminAutoPlayOrDefaultPlay)
            applyTo()
        }
    }

    /**
     * 뷰 비율 설정
     */
    private fun setViewHeightRatio(heightRatio: Float) {
        (binding.cardView.layoutParams as? LayoutParams)?.apply {
            // The ratio is width to height, so a heightRatio of 1.5 gives "1:1.5" and a card 1.5
            // times as tall as it is wide. The ratio is applied only when the card's params are
            // ConstraintLayout ones.
            dimensionRatio = "1:$heightRatio"
        }
    }

    /**
     * 데이터 설정
     */
    fun setData(content: MSRT05ASortingContentItem, moduleBaseInfoEntity: ModuleBaseInfoEntity?, heightRatio: Float) {

        this.moduleBaseInfoEntity = moduleBaseInfoEntity

        setViewHeightRatio(heightRatio)
        setSortingSelected(content.selectedTab)
        setTabContent(content)
        setTabName(content.contsNm)
    }

    /**
     * [onSortingClickListener] 설정
     */
    fun setOnSortingClickListener(clickListener: () -> Unit) {
        onSortingClickListener = clickListener
    }
}
