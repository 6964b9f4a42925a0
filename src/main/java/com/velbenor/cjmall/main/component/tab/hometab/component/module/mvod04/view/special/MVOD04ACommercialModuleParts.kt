/*
 * Shows one commercial short-video card: a clipped video area with a title and product panel and a
 * page-view count, where a click on the card or the panel logs the event and opens the entity's
 * link in a web view. setData stores the entity and tab id, then, if video info exists, sets the
 * layout from the video ratio and passes the video to the player view. The lifecycle and play
 * callbacks start and stop the panel's auto-swipe timer and play, pause or release the same video
 * view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04ACommercialItemEntity
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollCallBack
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.log.module.hometab.mvod04.LogMVOD04A

import app.databinding.Mvod04aCommercialItemBinding

import kotlin.text.toIntOrNull

class MVOD04ACommercialModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack,
    ModuleOnRecyclerScrollCallBack, MediaVideoInterface.MediaVideoPlayListener {

    private val binding: Mvod04aCommercialItemBinding =
        DataBindingUtil.inflate<Mvod04aCommercialItemBinding>(
            LayoutInflater.from(context),
            R.layout.view_mvod04a_commercial_item,
            this,
            true
        ).also { it ->
            it.radiusLayout.setCornerRadiusDp(2f)
            // The zero-based pageIndex is logged as a one-based string: 0 becomes "1", and a null
            // entity logs null. entity and homeTabId are read at click time, so they reflect the
            // latest setData call.
            it.rootLayout.setOnClickListener {
                logGa.clickCommercialVideo(entity, entity?.pageIndex?.let { (it + 1).toString() }, homeTabId)
                NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl)
            }
            // A panel click is forwarded to the root layout, so both paths share the same logging
            // and navigation.
            it.titleProductInfoView.clickProduct { binding.rootLayout.callOnClick() }
        }

    /**
     * Both fields are replaced on every setData call, including a null entity, and the click
     * listener reads them.
     */
    private var entity: MVOD04ACommercialItemEntity? = null
    private var homeTabId: String? = null

    private var logGa: LogMVOD04A = LogMVOD04A()

    /**
     * The three ratio constants are converted once at construction and then compared with each
     * item's ratio.
     */
    private val minVideoRatio: Float = VideoUtil.getVideoRatioFloat(MIN_VIDEO_RATIO)
    private val maxVideoRatio: Float = VideoUtil.getVideoRatioFloat(MAX_VIDEO_RATIO)
    private val standardVideoRatio: Float = VideoUtil.getVideoRatioFloat(STANDARD_VIDEO_RATIO)

    /**
     * A 20dp side padding is converted once and reused on every bind.
     */
    private val padding: Int = ConvertUtil.dpToPixel(context, 20)

    /**
     * The swipe timer is stopped so it does not keep running after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        binding.titleProductInfoView.stopAutoSwipeTimer()
        super.onDetachedFromWindow()
    }

    fun setData(entity: MVOD04ACommercialItemEntity?, homeTabId: String?) {
        this.entity = entity
        this.homeTabId = homeTabId

        // A null entity or missing shortsInfo hides the whole card, and none of the layout or
        // video setup runs.
        if (entity?.shortsInfo == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.videoPvView.setPVCount(entity.shortsInfo?.pvCcnt)

            // updateLayout and setVideo receive the same converted ratio, so the size and scale
            // decisions stay consistent.
            val videoRatio = VideoUtil.getVideoRatioFloat(entity.shortsInfo?.shortsRt)
            updateLayout(entity, videoRatio)
            setVideo(entity.shortsInfo, videoRatio)

            // bottom padding
            binding.contentLayout.setPadding(padding, 0, padding, ConvertUtil.dpToPixel(context, entity.bottomPaddingDp))
        }
    }

    override fun setInitPlayer(isInitPlayer: Boolean) {
        super.setInitPlayer(isInitPlayer)
    }

    /**
     * The panel timer is stopped before the video is paused. Both resume callbacks restart the
     * timer and replay with reset set to true.
     */
    override fun onPause() {
        binding.titleProductInfoView.stopAutoSwipeTimer()
        binding.videoView.pauseVideo(binding.videoView)
        super<ModuleLifeCycleCallBack>.onPause()
    }

    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
        binding.titleProductInfoView.startAutoSwipeTimer()
        playAllValidVideo(true)
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isReturnFromBackground)
        binding.titleProductInfoView.startAutoSwipeTimer()
        playAllValidVideo(true)
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super<ModuleOnRecyclerScrollCallBack>.onRecyclerScrollListener(recyclerView, dx, dy)
    }

    override fun playAllValidVideo(reset: Boolean) {
        // reset passes 0L as the position argument, otherwise -1L.
        binding.videoView.playValidVideo(context, binding.videoView, if (reset) 0L else -1L)
    }

    override fun pauseAllVideo() {
        binding.videoView.pauseVideo(binding.videoView)
    }

    override fun playHorizontalValidVideo(reverse: Boolean) {
        super.playHorizontalValidVideo(reverse)
    }

    override fun releaseAllVideo() {
        binding.videoView.release()
    }

    private fun setVideo(shortsInfo: ShortsInfoEntity?, videoRatio: Float) {
        val scaleType: ImageView.ScaleType
        val glideTransformation: VideoCenterCropScaleTransformation?

        if (videoRatio <= minVideoRatio) {
            scaleType = ImageView.ScaleType.FIT_CENTER
            glideTransformation = null
        } else {
            scaleType = ImageView.ScaleType.CENTER_CROP
            glideTransformation = VideoCenterCropScaleTransformation()
        }

        // The player URL is built with the fixed "00:00-00:03" window and "_480p" suffix. Autoplay
        // is on only when autoPlayngYn equals exactly "Y", and pixel ratios that do not parse as
        // integers become null.
        binding.videoView.setData(
            shortsInfo?.shortsId,
            binding.videoView.getVideoM2Url(
                context, shortsInfo?.getPlayerUrl(), "00:00-00:03", "_480p"
            ),
            shortsInfo?.thumbImgUrl,
            scaleType,
            glideTransformation,
            entity?.moduleBaseInfo?.autoPlayngYn == "Y",
            wdhPixRt = shortsInfo?.wdhPixRt?.toIntOrNull(),
            hgtPixRt = shortsInfo?.hgtPixRt?.toIntOrNull()
        )
    }

    private fun updateLayout(entity: MVOD04ACommercialItemEntity, videoRatio: Float) {
        val videoLayoutParams = (binding.videoView.layoutParams as LayoutParams).apply {
            dimensionRatio =
                when {
                    // The ratio is clamped to the two constants. Zero or negative values and
                    // values under minVideoRatio use "16:9", values above maxVideoRatio use "4:5",
                    // and anything in range keeps the raw shortsRt string.
                    videoRatio <= 0 -> MIN_VIDEO_RATIO
                    videoRatio > maxVideoRatio -> MAX_VIDEO_RATIO
                    videoRatio < minVideoRatio -> MIN_VIDEO_RATIO
                    else -> entity.shortsInfo?.shortsRt
                }
        }

        // The condition is a negation, so a NaN ratio also takes the landscape branch. Here the
        // first anchor is left empty and the panel is tied to radiusLayout's bottom.
        val isLandscape = if (!(videoRatio <= standardVideoRatio)) {
            ViewUtil.setConstraint(
                binding.contentLayout,
                binding.titleProductInfoView,
                null, -1,
                binding.radiusLayout, ConstraintSet.BOTTOM,
                binding.contentLayout, ConstraintSet.LEFT,
                binding.contentLayout, ConstraintSet.RIGHT
            )
            true
        } else {
            // Otherwise the panel sits between radiusLayout's bottom and contentLayout's bottom,
            // and the panel is told it is not landscape.
            ViewUtil.setConstraint(
                binding.contentLayout,
                binding.titleProductInfoView,
                binding.radiusLayout, ConstraintSet.BOTTOM,
                binding.contentLayout, ConstraintSet.BOTTOM,
                binding.contentLayout, ConstraintSet.LEFT,
                binding.contentLayout, ConstraintSet.RIGHT
            )
            false
        }
        binding.titleProductInfoView.setData(isLandscape, entity.shortsInfo?.shortsTit, entity.itemInfoList, entity.moduleBaseInfo)

        // The params are reassigned after mutation so the view lays itself out again with the new
        // dimensionRatio.
        binding.videoView.layoutParams = videoLayoutParams
    }

    /**
     * Ratios are kept as "w:h" strings because dimensionRatio takes them directly, and they are
     * converted to floats for comparison.
     */
    companion object {
        private const val MAX_VIDEO_RATIO = "4:5"
        private const val MIN_VIDEO_RATIO = "16:9"
        private const val STANDARD_VIDEO_RATIO = "1:1"
    }
}
