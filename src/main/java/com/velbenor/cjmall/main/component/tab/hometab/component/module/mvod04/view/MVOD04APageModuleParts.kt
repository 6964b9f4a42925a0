/*
 * Renders one page of a video module as a card with a title, a video player sized to the clip's
 * ratio, and a row of flag badges. setData stores the entity and tab id; the click handler and
 * setKBF read them later, so setData must run before either matters. The host calls the lifecycle
 * and playback callbacks, which start or pause the video and the badge list's auto-swipe timer
 * together. Tapping the card logs the click and opens the feed screen for this entry.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MvodPageItemBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageEntity
import com.velbenor.cjmall.media.common.MediaVideoInterface.MediaVideoPlayListener
import com.velbenor.cjmall.media.feed.base.FeedViewModel
import com.velbenor.cjmall.media.feed.base.data.FeedModel
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollCallBack
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.log.module.hometab.mvod04.LogMVOD04A

class MVOD04APageModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack, ModuleOnRecyclerScrollCallBack, MediaVideoPlayListener {

    /**
     * Assigned once in init; the layout is inflated and attached to this view.
     */
    private val binding: MvodPageItemBinding
    private val logGa = LogMVOD04A()
    private val gaUtil = GAUtil()
    /**
     * Both bounds are computed once from the companion constants; setVideo treats minVideoRatio as
     * the lower bound and maxVideoRatio as the upper bound of accepted ratios.
     */
    private val minVideoRatio = VideoUtil.getVideoRatioFloat(MIN_VIDEO_RATIO)    // 16:9
    private val maxVideoRatio = VideoUtil.getVideoRatioFloat(MAX_VIDEO_RATIO)    // 9:16
    /**
     * Null until setData runs, so a click before then sends null ids and a null page number.
     */
    private var entity: MVOD04APageEntity? = null
    private var homeTabId: String? = null

    init {
        // binding
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mvod04a_page_item, this, true)

        // border
        setVideoBorder()
        binding.radiusLayout.setCornerRadiusDp(5f)

        // event 설정
        binding.pageRoot.setOnClickListener {
            // Adds one to pageIndex, so pageIndex 0 is logged as "1"; the result is null when
            // entity or pageIndex is null.
            val pageNumber = entity?.pageIndex?.let { (it + 1).toString() }
            logGa.clickPageVideo(entity, pageNumber, homeTabId)

            // The feed type is always SHORTS; the id, category and funnel come from the current
            // entity and homeTabId.
            val feedInfo = FeedModel.FeedInfo().apply {
                this.feedType   = FeedViewModel.FeedType.SHORTS
                this.feedId     = entity?.shortsId
                this.ctgId      = entity?.shortsItem?.ctgId
                this.funnel     = gaUtil.getHomeTabFeedFunnel(homeTabId, entity?.moduleBaseInfo?.modulTpCd)
            }
            NavigationUtil.gotoFeedActivity(context, feedInfo)
        }
    }

    fun setData(entity: MVOD04APageEntity?, homeTabId: String?) {
        // This must be assigned before setKBF runs, because setKBF reads the view-count fields
        // from this.entity rather than from its parameter.
        this.entity = entity
        this.homeTabId = homeTabId

        // A null entity only hides the root and leaves the earlier title, video and badges in
        // place.
        if (entity == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE

            // title text
            binding.titleText.text = entity.shortsTit?.replace(" ", "\u00a0")

            setVideo(entity)
            setKBF(entity.kbfList)
            setPaddingDp(entity.topPaddingDp, entity.bottomPaddingDp)
        }
    }

    /**
     * 상단/하단 측정치(dp)
     */
    fun setPaddingDp(topPaddingDp: Int? = null, bottomPaddingDp: Int) {
        // A null top keeps the current top padding; the left and right padding are always reset to
        // 0.
        val top = if (topPaddingDp == null) {
            binding.contentLayout.paddingTop
        } else {
            ConvertUtil.dpToPixel(context, topPaddingDp)
        }
        binding.contentLayout.setPadding(0, top, 0, ConvertUtil.dpToPixel(context, bottomPaddingDp))
    }

    private fun setVideoBorder() {
        val borderType = GradientDrawable().apply {
            // The stroke width of 6 is in pixels, while the corner radius comes from a dp
            // dimension.
            setStroke(6, ContextCompat.getColor(context, R.color.color2_1))
            cornerRadius = resources.getDimension(R.dimen.size_2dp)
        }

        binding.dividerView.background = borderType
    }

    // region life cycle =======================================
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The timer starts on attach and on each resume; only onPause stops it.
        binding.kbfList.startAutoSwipeTimer()
    }

    override fun setInitPlayer(isInitPlayer: Boolean) {
        // Only forwards to the MediaVideoPlayListener default.
        super<MediaVideoPlayListener>.setInitPlayer(isInitPlayer)
    }

    /* 영상 자동 재생 */
    override fun onResume(isReturnFromBackground: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isReturnFromBackground)
        playAllValidVideo(true)
        binding.kbfList.startAutoSwipeTimer()
    }

    /* 영상 자동 재생 */
    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
        playAllValidVideo(true)
        binding.kbfList.startAutoSwipeTimer()
    }

    /* 영상 자동 재생 */
    override fun playAllValidVideo(reset: Boolean) {
        // When reset is true, playback starts from position 0L; otherwise -1L is passed.
        binding.videoView.playValidVideo(context, binding.videoView, if(reset) 0L else -1L)
    }

    /* 영상 자동 재생 */
    override fun playHorizontalValidVideo(isHorizontal: Boolean) {
        super<MediaVideoPlayListener>.playHorizontalValidVideo(isHorizontal)
    }

    /* 영상 중지 */
    override fun pauseAllVideo() {
        // Unlike onPause, this leaves the badge auto-swipe timer running.
        binding.videoView.pauseVideo(binding.videoView)
    }

    /* 영상 정지 */
    override fun onPause() {
        // The video and timer stop before the superclass onPause runs.
        binding.videoView.pauseVideo(binding.videoView)
        binding.kbfList.stopAutoSwipeTimer()
        super<ModuleLifeCycleCallBack>.onPause()
    }

    /* 영상 완전 종료 */
    override fun releaseAllVideo() {
        // Frees the player; a later play has to go through setData's setup again.
        binding.videoView.release()
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView, firstCompletelyVisiblePosition: Int, lastCompletelyVisiblePosition: Int) {
        super<ModuleOnRecyclerScrollCallBack>.onRecyclerScrollListener(recyclerView, firstCompletelyVisiblePosition, lastCompletelyVisiblePosition)
    }
    // endregion ===============================================

    // region video ============================================
    private fun setVideo(entity: MVOD04APageEntity) {
        // shorts 동영상 비율
        val shortsVideoRatio = VideoUtil.getVideoRatioFloat(entity.shortsRt)

        // layout 비율 값 설정
        val layoutParams = binding.videoView.layoutParams as LayoutParams
        // 확장(16:9), 축소(9:16)
        val viewRatio = when {
            (shortsVideoRatio <= 0) -> MIN_VIDEO_RATIO
            (shortsVideoRatio > maxVideoRatio) -> MAX_VIDEO_RATIO
            (shortsVideoRatio < minVideoRatio) -> MIN_VIDEO_RATIO
            else -> entity.shortsRt
        }
        // Ratios are clamped. A missing or unparseable shortsRt gives a value of 0 or less and
        // falls back to "16:9". Values past either bound snap to that bound's string. Values in
        // range use entity.shortsRt unchanged, as a "w:h" string.
        layoutParams.dimensionRatio = viewRatio
        binding.videoView.layoutParams = layoutParams

        // player 속성 설정
        // scale type
        val scaleType = if (shortsVideoRatio <= minVideoRatio)
            // At or below the lower bound, the thumbnail fits whole and no video transformation is
            // applied; above it, both the thumbnail and the video are center-cropped.
            ImageView.ScaleType.FIT_CENTER
        else
            ImageView.ScaleType.CENTER_CROP

        // 축소인 경우 scale 변형
        val scaleTransformation = if (shortsVideoRatio <= minVideoRatio) {
            null
        } else {
            VideoCenterCropScaleTransformation()
        }

        // The player URL is requested with the fixed arguments "00:00-00:03" and "_480p".
        val videoM2Url = binding.videoView.getVideoM2Url(context, entity.getPlayerUrl(), "00:00-00:03", "_480p")

        // Autoplay is enabled only when autoPlayngYn is exactly "Y"; pixel sizes that are not
        // integers are passed as null.
        binding.videoView.setData(
            videoId         = entity.shortsId
            , urlPath       = videoM2Url
            , thumbImgUrl   = entity.thumbImgUrl
            , thumbImgScaleType = scaleType
            , videoScaleTransformation = scaleTransformation
            , isAdminAutoPlay = entity.moduleBaseInfo?.autoPlayngYn == "Y"
            , videoDuration = entity.playngTm
            , wdhPixRt      = entity.wdhPixRt?.toIntOrNull() ?: null
            , hgtPixRt      = entity.hgtPixRt?.toIntOrNull() ?: null
        )
    }
    // endregion ===============================================

    // region kbf ==============================================
    /**
     * kbf 영역 설정
     */
    private fun setKBF(flagInfoEntity: ArrayList<BaseFlagInfoEntity>?) {
        // Builds a new list on each call, so badges from an earlier entity never carry over. The
        // view-count badge goes first, then the given flags in order; if neither exists, the list
        // is empty.
        val list: ArrayList<BaseFlagInfoEntity> = arrayListOf()

        // 조회수 추가
        val pvCntMsgView = entity?.pvCntMsgView
        if (pvCntMsgView != null) {
            val baseFlagInfoEntity = BaseFlagInfoEntity().apply {
                iconUrl     = entity?.pvCntIconUrl
                msgView02   = pvCntMsgView
            }
            list.add(baseFlagInfoEntity)
        }

        // 나머지 KBF 추가
        if (flagInfoEntity != null) {
            for (item in flagInfoEntity) {
                list.add(item)
            }
        }

        // The module base info is passed along with the list; it is null when entity or its
        // moduleBaseInfo is null.
        binding.kbfList.setData(list, entity?.moduleBaseInfo)
    }
    // endregion ===============================================

    companion object {
        /**
         * These "w:h" strings serve both as the source of the ratio bounds and directly as the
         * view's dimensionRatio.
         */
        private const val MIN_VIDEO_RATIO = "16:9"
        private const val MAX_VIDEO_RATIO = "9:16"
    }
}
