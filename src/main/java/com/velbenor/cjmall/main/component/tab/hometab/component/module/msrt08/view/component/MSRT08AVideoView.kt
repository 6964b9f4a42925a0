/*
 * Shows one short video from a home-tab content module, with an optional product row under it that
 * fades and slides in. setData checks that the module is a video with base info and content, then
 * stores the module, base info, tab id and first content entry. setContents then shows or hides
 * the product row and configures the player. The stored entities drive click logging and
 * navigation in clickBanner, and the impression data returned through ImpModuleTarget. The product
 * row's alpha is reset to zero on detach, so animateBottomView can replay the entrance.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.VideoBinding

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.TabContentEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.util.VideoUtil
import com.velbenor.log.module.hometab.msrt08.LogMSRT08A

/**
 * MSRT08A 동영상 type
 */
class MSRT08AVideoView: ConstraintLayout, ImpModuleTarget {

    /**
     * Inflated in a property initializer, which runs before either constructor body, so playerView
     * already exists when the click listener is attached.
     */
    val binding: VideoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_msrt08a_video, this, true)

    // 모듈
    private var moduleEntity: MSRT08AContentModuleEntity? = null

    // 모듈 기본 정보
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null

    // 전시 id
    private var homeTabId: String? = null

    // mmc 전시 Entity
    private var entity: MSRT08AContentEntity? = null

    // Module > Content Entity
    private var contentEntity: TabContentEntity? = null

    // 아이템 뷰
    private var videoView: CommonMediaVideoView? = null

    // 이미지 뷰
    private var imageView: ImageView? = null

    // 비디오 세팅 되었는지
    private var isSetVideo = false

    // 비디오 플레이 여부
    private var isPlayVideo = false

    // 콘텐츠 영역 touch 였는지
    private var isContentAreaTouch = false

    /**
     * Both constructors attach the same listener; a click does nothing until setData has stored a
     * content entity with a link URL.
     */
    constructor(context: Context) : super(context) {
        binding.playerView.setOnClickListener {
            clickBanner()
        }
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding.playerView.setOnClickListener {
            clickBanner()
        }
    }

    // 미디어 링크 클릭
    private fun clickBanner() {
        // A null content entity or link URL makes the click a no-op, with no log sent; otherwise
        // the click is logged before navigating.
        contentEntity?.let {
            it.linkUrl?.let { linkUrl ->
                LogMSRT08A().sendVodClickGA(moduleBaseInfoEntity, entity, homeTabId)
                NavigationUtil.gotoWebViewActivity(context, linkUrl)
            }
        }
    }

    private fun setContents(content: TabContentEntity) {
        // A missing list, first banner or first item ends the chain in null, which falls through
        // to the run block and hides the row; the display index defaults to 0.
        content.banerAndItemList?.getOrNull(0)?.let { bannerAndItemEntity ->
            bannerAndItemEntity.itemInfoList?.getOrNull(0)?.let {
                binding.productRowView.visibility = View.VISIBLE
                binding.productRowView.setData(entity, moduleBaseInfoEntity, homeTabId, it, moduleEntity?.displayIndex ?: 0)
            }
        } ?: run {
            binding.productRowView.visibility = View.GONE
        }
        // The video is configured whether or not the product row is shown.
        setVideo(content)
    }

    // 비디오
    private fun setVideo(content: TabContentEntity?) {
        // Only the first banner's shorts info is used; when it is null, the player URL, thumbnail
        // and duration are all passed as null.
        val playerUrl = content?.banerAndItemList?.getOrNull(0)?.shortsInfo

        val videoUrl = VideoUtil.getVideoM2Url(
                context,
            playerUrl?.let { it.getPlayerUrl() },
                "00:00-01:00",
                "_720p"
        )
        // Plain let without a safe call, so the configuration block runs every time with whatever
        // URL VideoUtil returned.
        videoUrl.let {
            // Without base info, autoplay is off.
            val autoPlay = moduleBaseInfoEntity?.isAdminAutoPlayOrDefaultPlay() ?: false
            val configurator = binding.playerView.videoConfigurator
            configurator.setVideo(it, VideoCenterCropScaleTransformation())
            configurator.setVideoThumbnail(playerUrl?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
            configurator.setAdminAutoPlay(autoPlay)
            configurator.setRepeatVideo(true)
            configurator.setVideoDurationMs(playerUrl?.playngTm)
            // Applied last, after every setting on the configurator has been made.
            configurator.applyTo()
        }
    }

    /**
     * 하단 뷰 애니메이션
     */
    fun animateBottomView() {
        // Runs only while the row is fully transparent; after one run the alpha is 1, so later
        // calls do nothing until onDetachedFromWindow resets it.
        if (binding.productRowView.alpha == 0.0f) {
            val alphaAnim = ObjectAnimator.ofFloat(binding.productRowView, "alpha", 0.0f, 1.0f).apply {
                duration = 500L
            }
            // Set before starting, so the row does not show at its final position for a frame;
            // both animations last 500 ms and run together.
            binding.productRowView.translationY = 12.toPx().toFloat()
            val translateAnim = ObjectAnimator.ofFloat(binding.productRowView, "translationY", 12.toPx().toFloat(), 0.0f).apply {
                duration = 500L
            }
            AnimatorSet().apply {
                playTogether(alphaAnim, translateAnim)
                start()
            }
        }
    }

    /**
     * Built from the stored entities; before setData these are null and passed through as null.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setDummyItemInfo()
            .setListTabInfo(entity?.contsId, entity?.contsNm)
            .setContentLinkInfo(contentEntity?.linkVal, contentEntity?.linkMatrNm, contentEntity?.linkTpCd)
            .setContentSequence(entity?.frontDpSeq?.toString())
            .setVodInfo(contentEntity?.banerAndItemList?.getOrNull(0)?.shortsInfo)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun onDetachedFromWindow() {
        // Reset before super so the next attach can animate the row in again.
        binding.productRowView.alpha = 0.0f
        super.onDetachedFromWindow()
    }

    fun onDetachedParentView() {
        isSetVideo = false
    }

    /**
     * Compares the event point with containerView's hit rect, which is in containerView's parent
     * coordinates. The result is stored in isContentAreaTouch; the return value is always super's,
     * so interception itself is unchanged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            val rect = Rect()
            binding.containerView.getHitRect(rect)
            isContentAreaTouch = rect.contains(it.x.toInt(), it.y.toInt())
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setData(moduleEntity: MSRT08AContentModuleEntity, homeTabId: String?) {

        // Non-video modules return before anything is stored, leaving the previous content and
        // visibility untouched.
        if (!moduleEntity.isVideo) return

        this.moduleEntity = moduleEntity

        val moduleBaseInfoEntity = moduleEntity.moduleBaseInfo

        // The module entity has already been stored at this point, but the view is hidden.
        if (moduleBaseInfoEntity == null) {
            binding.root.visibility = View.GONE
            return
        }

        this.moduleBaseInfoEntity = moduleBaseInfoEntity

        this.homeTabId = homeTabId
        moduleEntity.content?.let { entity ->

            binding.root.visibility = View.VISIBLE
            this.entity = entity
            // Only the first entry is used; if it is missing, setContents is skipped, so the
            // player and product row keep their earlier settings.
            this.contentEntity = entity.srttbContentList?.getOrNull(0)

            // 이미지 뷰 null 처리
            this.imageView = null

            // release video
            videoView?.run {
                release()
                this@MSRT08AVideoView.videoView = null
            }

            this.contentEntity?.let {
                setContents(it)
            }
        } ?: run {
            binding.root.visibility = View.GONE
        }
    }

}
