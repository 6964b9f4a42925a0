/*
 * Renders one curation shorts card with a video preview, title, view count and optional rank
 * badge, and opens the shorts feed when tapped. setData stores the entity and its context in
 * fields, then fills the title, view count, rank and video in that order. The click listener reads
 * the same fields, so a tap logs and navigates with whatever was bound last. Card size and
 * view-count style depend on isBigType, which is fixed at construction. Host lifecycle and
 * playback callbacks are forwarded to the swipe layout and the video view.
 */
package com.velbenor.cjmall.main.component.module.component.curation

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
import app.databinding.CurationItemBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationShortsInfoEntity
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.media.feed.base.FeedViewModel
import com.velbenor.cjmall.media.feed.base.data.FeedModel
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollCallBack
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.curation.LogCuration

/**
 * 큐레이션 아이템뷰
 */
class CurationItemView  @JvmOverloads constructor(
    context: Context,
    private val isBigType: Boolean = false,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :  ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack, ModuleOnRecyclerScrollCallBack,
    MediaVideoInterface.MediaVideoPlayListener {

    /**
     * Inflated with attachToRoot true, so the layout's views become direct children of this view.
     */
    private val binding: CurationItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_curation_item,
        this,
        true
    )

    private val logGa = LogCuration()
    private val gaUtil = GAUtil()

    private var entity: CurationShortsInfoEntity? = null
    /**
     * Zero-based adapter position; the click log sends it plus one.
     */
    private var itemPosition: Int = 0
    private var homeTabId: String? = null
    private var moduleBaseInfo: ModuleBaseInfoEntity? = null
    private var front7depthSeq: String? = null

    init {

        // Big cards get larger outer and inner sizes. Each dimension is converted to whole pixels
        // with toInt, which drops the fraction.
        if(isBigType){
            binding.contentLayout.layoutParams = LayoutParams(context.resources.getDimension(R.dimen.size_154dp).toInt() , context.resources.getDimension(R.dimen.size_277dp).toInt())
            binding.radiusLayout.layoutParams = LayoutParams (context.resources.getDimension(R.dimen.size_144dp).toInt() ,context.resources.getDimension(R.dimen.size_216dp).toInt())
        }else{
            binding.contentLayout.layoutParams = LayoutParams(context.resources.getDimension(R.dimen.size_126dp).toInt() , context.resources.getDimension(R.dimen.size_214dp).toInt())
            binding.radiusLayout.layoutParams = LayoutParams (context.resources.getDimension(R.dimen.size_116dp).toInt() ,context.resources.getDimension(R.dimen.size_174dp).toInt())
        }

        ViewUtil.setSimpleConstraint(binding.contentLayout,binding.radiusLayout,binding.contentLayout, null, null, binding.contentLayout)
        binding.radiusLayout.setCornerRadiusDp(2f)
        // A bottom-to-top gradient runs from a translucent color to 0, which is fully transparent.
        // It shades the lower part of the card behind the rank icon.
        binding.rankDim.background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(ContextCompat.getColor(context,R.color.color2_2_a60),0)
        )


        // The listener reads the entity and context fields at tap time, so it always reflects the
        // latest setData. With a null entity, the feed id and category are null.
        binding.rootLayout.setOnClickListener {
            // The position is logged one-based, e.g. index 0 is sent as "1".
            logGa.clickCurationVideo(entity, front7depthSeq, (itemPosition+1).toString(),moduleBaseInfo, homeTabId)

            val feedInfo = FeedModel.FeedInfo().apply {
                feedType = FeedViewModel.FeedType.SHORTS
                feedId = entity?.shortsId
                // The category comes only from the first shorts item; an empty or null list leaves
                // it null.
                ctgId = entity?.shortsItemList?.getOrNull(0)?.ctgId
                funnel = gaUtil.getHomeTabFeedFunnel(homeTabId, moduleBaseInfo?.modulTpCd)
            }
            NavigationUtil.gotoFeedActivity(context, feedInfo)
        }
    }

    /**
     * 조회수 세팅
     */
    private fun setPvCcnt(){

        // Big cards show the view count as a single flag entry in the swipe layout, while small
        // cards use the plain counter view. Only one of the two is made visible.
        if(isBigType){
            val listPVCount = ArrayList<BaseFlagInfoEntity>()

            // When pvCntMsgView is null, the list stays empty, but the swipe layout still receives
            // it and is shown.
            entity?.pvCntMsgView?.let { pvCntMsgView ->
                BaseFlagInfoEntity().apply {
                    iconUrl = entity?.pvCntIconUrl
                    msgView02 = pvCntMsgView
                    listPVCount.add(this)
                }
            }

            binding.layoutKbf.setData(listPVCount, moduleBaseInfo)
            binding.videoPv.visibility = View.GONE
            binding.layoutKbf.visibility = View.VISIBLE

        }else{
            binding.videoPv.setPVCount(entity?.pvCcnt)
            binding.videoPv.visibility = View.VISIBLE
            binding.layoutKbf.visibility = View.GONE
        }
    }

    /**
     * 랭킹 셋팅
     */
    private fun setRank(isRank: Boolean, index: Int){
        if (isRank) {

            // The index is zero-based, so position 0 asks for rank 1. Positions 10 and above get
            // null, which hides both badge views.
            val drawable = CurationRankingConstants.getRankingDrawableId(index + 1)
            if (drawable == null) {
                binding.rankDim.visibility = View.GONE
                binding.rankIcon.visibility = View.GONE
            } else {
                // If setting the image throws, the dim and icon are hidden again, so the dim never
                // shows without an icon.
                try {
                    binding.rankDim.visibility = View.VISIBLE
                    binding.rankIcon.visibility = View.VISIBLE
                    binding.rankIcon.setImageResource(drawable)
                } catch (e: Exception) {
                    binding.rankDim.visibility = View.GONE
                    binding.rankIcon.visibility = View.GONE
                }
            }
        } else {
            // Every branch sets visibility explicitly because a recycled view otherwise keeps the
            // previous item's badge.
            binding.rankDim.visibility = View.GONE
            binding.rankIcon.visibility = View.GONE
        }
    }

    /**
     * 비디오 데이터
     */
    private fun setVideo(entity: CurationShortsInfoEntity) {
        // The preview URL is built by getVideoM2Url with a fixed range and quality tag. Autoplay
        // is on only when autoPlayngYn is exactly "Y". Pixel ratios that are not integers become
        // null.
        binding.videoView.setData(
            videoId = entity.shortsId,
            urlPath = binding.videoView.getVideoM2Url(context, entity.getPlayerUrl(), "00:00-00:03", "_480p"),
            thumbImgUrl = entity.thumbImgUrl,
            thumbImgScaleType = ImageView.ScaleType.CENTER_CROP,
            videoScaleTransformation = VideoCenterCropScaleTransformation(),
            isAdminAutoPlay = moduleBaseInfo?.autoPlayngYn == "Y",
            videoDuration = entity.playngTm,
            wdhPixRt = entity.wdhPixRt?.toIntOrNull(),
            hgtPixRt = entity.hgtPixRt?.toIntOrNull()
        )
    }

    /**
     * set data
     *
     * @param moduleBaseInfo 모듈기반 정보
     * @param homeTabId 홈 탭 ID
     */
    fun setData(
        entity: CurationShortsInfoEntity?,
        position: Int,
        homeTabId: String?,
        moduleBaseInfo: ModuleBaseInfoEntity?,
        front7depthSeq: String?
    ) {
        // The fields are stored before the null check, so the click listener uses the latest
        // values even while the card is hidden.
        this.entity = entity
        itemPosition = position
        this.homeTabId = homeTabId
        this.moduleBaseInfo = moduleBaseInfo
        this.front7depthSeq = front7depthSeq
        if (entity == null) {
            // A null entity hides the card and skips the rest of the setup, so the hidden views
            // keep the previous title and video.
            binding.root.visibility = View.GONE
            return
        }else{
            binding.root.visibility = View.VISIBLE
        }


        // Spaces become non-breaking spaces (U+00A0), so the title never wraps at a space.
        binding.titleText.text = entity.shortsTit?.replace(" ","\u00A0")
        // setPvCcnt reads the entity and moduleBaseInfo fields assigned above, so it must run
        // after them.
        setPvCcnt()
        setRank(entity.isRank, position)
        setVideo(entity)
    }


    /*******************************************************************************
     * [START] life cycle                                                          *
     *******************************************************************************/

    /**
     * 뷰에 붙었을때
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The swipe timer restarts whenever the view is attached, e.g. when a recycled row returns
        // to the screen.
        binding.layoutKbf.startAutoSwipeTimer()
    }

    /**
     * 액티비티 resume
     */
    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()

        binding.layoutKbf.startAutoSwipeTimer()
    }

    /**
     * 액티비티 pause
     */
    override fun onPause() {

        // The swipe timer is stopped before the parent pause handling runs.
        binding.layoutKbf.stopAutoSwipeTimer()

        super<ModuleLifeCycleCallBack>.onPause()
    }

    /**
     * recyclerview scroll callback
     */
    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super<ModuleOnRecyclerScrollCallBack>.onRecyclerScrollListener(recyclerView, dx, dy)
    }

    /**
     * 액티비티 resume
     */
    override fun onResume(isReturnFromBackground: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isReturnFromBackground)

        // A resume restarts the swipe timer that onPause stopped.
        binding.layoutKbf.startAutoSwipeTimer()
    }

    /**
     * 해당 모듈의 전체 비디오 release
     */
    override fun releaseAllVideo() {
        // Releases this card's single video view, the only video it holds.
        binding.videoView.release()
    }

    /*******************************************************************************
     * [END] life cycle                                                            *
     *******************************************************************************/

    /*******************************************************************************
     * [START] video playing                                                     *
     *******************************************************************************/

    override fun setInitPlayer(initPlayer: Boolean) {
        super<MediaVideoInterface.MediaVideoPlayListener>.setInitPlayer(initPlayer)
    }

    /**
     * 해당 모듈의 전체 비디오 play seek으로 이동 시킴
     */
    override fun playAllValidVideo(reset: Boolean) {
        // When reset is true, 0L is passed as the start position; otherwise -1L is passed.
        binding.videoView.playValidVideo(context, binding.videoView, if (reset) 0L else -1L)
    }

    /**
     * 해당 모듈의 전체 비디오 stop
     */
    override fun pauseAllVideo() {
        // Pauses the single video view, passing itself as the target.
        binding.videoView.pauseVideo(binding.videoView)
    }

    /**
     * 모듈의 하위 View중에 스 Valid 할 때 재생 / 정지
     */
    override fun playHorizontalValidVideo(play: Boolean) {
        super<MediaVideoInterface.MediaVideoPlayListener>.playHorizontalValidVideo(play)
    }

    /*******************************************************************************
     * [END] video playing                                                     *
     *******************************************************************************/
}
