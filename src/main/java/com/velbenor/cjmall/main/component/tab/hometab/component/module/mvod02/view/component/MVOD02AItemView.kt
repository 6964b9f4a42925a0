/*
 * Renders one short-video card in a home tab module. setData stores the tab, module, sequence and
 * shorts entity, then fills the title and configures the player through setVideoInfo. It also
 * installs a click handler that logs the tap and opens the feed screen. The four impression
 * callbacks read the same stored fields and pass module, tab, position and video details to the
 * Amplitude and module impression builders, so they reflect whatever setData last received.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod02.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.Mvod02RowViewBinding
import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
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
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.media.feed.base.FeedViewModel
import com.velbenor.cjmall.media.feed.base.data.FeedModel
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.video.view.PlayerType03View
import com.velbenor.log.module.hometab.mvod02.LogMVOD02A

/**
 * MVOD02 item
 */
class MVOD02AItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ImpModuleTarget, ImpAmplitudeTarget {

    companion object {
        private var TAG = MVOD02AItemView::class.java.simpleName
        /**
         * Aspect ratio that setVideoInfo compares against the video's own ratio to choose between
         * fitting and cropping the video.
         */
        private const val ITEM_VIEW_RATIO = "2:3"
    }

    /**
     * Zero-based index from the adapter, reported to Amplitude as position + 1.
     */
    private var position = 0
    private var shortsInfoEntity: ShortsInfoEntity? = null
    private val binding: Mvod02RowViewBinding
    private var homeTabId: String? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var tabInfo: SortingTabInfo? = null
    /**
     * Exposes the player so outside code can control playback of this card.
     */
    val videoView: PlayerType03View get() = binding.playerView
    var isPauseClicked = false
    private var gaUtil = GAUtil()
    private var dpseq: String? = null


    init {
        val inflater = LayoutInflater.from(context)
        // Inflates with attachToRoot set to true, so the row layout becomes a child of this
        // ConstraintLayout and binding holds its views.
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.view_mvod02_row_view,
            this,
            true
        )

        binding.radiusLayout.setCornerRadiusDp(2f)
    }

    /**
     * Reads the ratio from the shortsInfoEntity field rather than from the parameter, so it relies
     * on setData having assigned that field first.
     */
    private fun setVideoInfo(
        shortsInfoEntity: ShortsInfoEntity,
        isAutoPlay: Boolean
    ) {
        OShoppingLog.DEBUG_LOG(TAG, "##Scroll Defect## : setVideoInfo MVOD02")

        val videoRatioFloat = VideoUtil.getVideoRatioFloat(
            this.shortsInfoEntity?.shortsRt
        )

        val scaleType: ImageView.ScaleType
        var transformation: VideoCenterCropScaleTransformation? = null
        // A positive video ratio below the card ratio gets FIT_CENTER and no transformation. Any
        // other value, including zero or a negative one, gets CENTER_CROP plus a center-crop
        // transformation on the video.
        if (videoRatioFloat > 0 &&
            videoRatioFloat < VideoUtil.getVideoRatioFloat(
                ITEM_VIEW_RATIO
            )
        ) {
            scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            scaleType = ImageView.ScaleType.CENTER_CROP
            transformation = VideoCenterCropScaleTransformation()
        }

        // Builds the playable URL from the entity's player URL using fixed range and suffix
        // arguments. The fully qualified VideoUtil here is a different class from the VideoUtil
        // imported above.
        val videoUrl = com.velbenor.common.video.util.VideoUtil
            .getVideoM2Url(
                context,
                shortsInfoEntity.getPlayerUrl(),
                "00:00-00:03",
                "_480p"
            )

        val videoConfigurator = binding.playerView.videoConfigurator
        // The configurator collects the video, thumbnail, looping, autoplay and duration settings.
        // None of them reach the player until applyTo is called at the end.
        videoConfigurator.setVideo(
            videoUrl,
            transformation
        )
        videoConfigurator.setVideoThumbnail(shortsInfoEntity.thumbImgUrl, scaleType)
        videoConfigurator.setRepeatVideo(true)
        videoConfigurator.setAdminAutoPlay(isAutoPlay)
        videoConfigurator.setVideoDurationMs(shortsInfoEntity.playngTm)
        videoConfigurator.applyTo()
    }

    /**
     * 모듈, 탭상품 순번, Abtest 정보
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * 컨텐츠(상품/영상)에 대한 goods/shorts/live 관련 정보
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // The content sequence is one-based, so position 0 is reported as "1".
        return builder
            .setContentSequence((position + 1).toString())
            .setFilterInfo(
                tabInfo?.tabId,
                tabInfo?.tabName
            )
            .setContentLinkInfo(
                shortsInfoEntity?.shortsId,
                shortsInfoEntity?.shortsTit,
                AmplitudeConstants.LinkType.LINK_VIDEO.typeCode
            ).build()
    }

    /**
     * 모듈, 탭상품 순번, 상품 및 영상 정보
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Unlike the Amplitude data, this sequence is the dpseq string from the module content,
        // not the item position.
        return builder
            .setDummyItemInfo()
            .setContentSequence(dpseq)
            .setListTabInfo(
                tabInfo?.tabId,
                tabInfo?.tabName
            )
            .setVodInfo(shortsInfoEntity)
            .build()
    }

    /**
     * 모듈 순번, Abtest 정보
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Called on every bind. The fields are assigned before anything else so that setVideoInfo and
     * the impression callbacks see this item's data.
     */
    fun setData(
        tabInfo: SortingTabInfo?,
        moduleBaseInfo: ModuleBaseInfoEntity?,
        dpseq: String?,
        admin7depthSeq: String?,
        shortsInfoEntity: ShortsInfoEntity?,
        position: Int,
        homeTabId: String?
    ) {
        this.shortsInfoEntity = shortsInfoEntity
        this.position = position
        this.homeTabId = homeTabId
        this.moduleBaseInfoEntity = moduleBaseInfo
        this.tabInfo = tabInfo
        this.dpseq = dpseq

        // With no entity, INVISIBLE hides the content but keeps its space, so the row keeps its
        // size in the list.
        if (shortsInfoEntity == null) {
            binding.contentLayout.visibility = View.INVISIBLE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.titleText.text = shortsInfoEntity.shortsTit
            // Autoplay follows the module's setting and is off when the module info is null.
            setVideoInfo(shortsInfoEntity, this.moduleBaseInfoEntity?.isAdminAutoPlayOrDefaultPlay() ?: false)

            binding.rowLayout.setOnClickListener { v: View? ->
                if (shortsInfoEntity.shortsId == null) return@setOnClickListener

                val amplitudePosition = (position + 1).toString()

                // The click is logged before navigation, using the same one-based position as the
                // impressions.
                LogMVOD02A().clickVideo(homeTabId, this.moduleBaseInfoEntity, shortsInfoEntity, tabInfo, amplitudePosition)
                val feedInfo = FeedModel.FeedInfo()
                feedInfo.feedType = FeedViewModel.FeedType.SHORTS
                feedInfo.feedId = shortsInfoEntity.shortsId
                // The funnel value is derived from the home tab id and the module type code.
                feedInfo.funnel = gaUtil.getHomeTabFeedFunnel(
                    homeTabId,
                    moduleBaseInfo?.modulTpCd
                )
                NavigationUtil.gotoFeedActivity(context, feedInfo)
            }
        }
    }
}
