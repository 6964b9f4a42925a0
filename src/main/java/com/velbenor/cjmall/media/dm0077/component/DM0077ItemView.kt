/*
 * One grid cell that shows a short video with its title and opens the shorts feed when tapped.
 * setData stores the play info, the position and the home tab id, and hides the content when there
 * is no play info. It then picks a scale mode from the video ratio, hands the URL and thumbnail to
 * the embedded video view, and installs a click handler that logs to GA and then navigates. The
 * play, pause and release callbacks act only on that one embedded video view.
 */
package com.velbenor.cjmall.media.dm0077.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.media.common.MediaVideoInfo
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.media.dm0077.data.DM0077ADTO
import com.velbenor.cjmall.media.dm0077.log.LogDM0077AVideo
import com.velbenor.cjmall.media.feed.base.FeedViewModel
import com.velbenor.cjmall.media.feed.base.data.FeedModel
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil

import app.databinding.ModuleItemViewBinding

/**
 * 숏츠 페이지 아이템뷰
 */
class DM0077ItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MediaVideoInterface.MediaVideoPlayListener {

    /**
     * Inflated in init and attached to this layout, so it is non-null for the life of the view.
     */
    private val binding: ModuleItemViewBinding

    /**
     * 재생 정보
     */
    private var mediaVideoInfo: MediaVideoInfo? = null

    private var homeTabId: String? = null

    /**
     * Stored by setData; the click handler uses the setData parameter captured at bind time
     * instead.
     */
    private var position: Int = 0

    /**
     * GA 정보
     */
    private val logGa: LogDM0077AVideo = LogDM0077AVideo()
    /**
     * Used only to build the feed funnel from the home tab id and the module type code.
     */
    private var gaUtil: GAUtil = GAUtil()

    init {

        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout to this ConstraintLayout, so the cell's views
        // become its children.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.module_dm0077a_item_view,
                this,
                true)
    }


    /**
     * 재생뷰를 반환한다.
     *
     * @return 비디오 재생뷰
     */
    fun getVideoView(): CommonMediaVideoView {
        return binding.videoView
    }

    /**
     * 비디오 정지
     */
    override fun pauseAllVideo() {
        (binding.videoView as? MediaVideoInterface.MediaVideoValidationListener)?.pauseVideo(binding.videoView)
    }

    /**
     * 유효한 비디오 재생
     *
     * @param reset 처음부터 재생할지 여부
     */
    override fun playAllValidVideo(reset: Boolean) {

        // A reset starts at 0 ms; otherwise -1 is passed, and playValidVideo decides how to treat
        // it.
        val startPosition = if (reset) 0L else -1L
        (binding.videoView as? MediaVideoInterface.MediaVideoValidationListener)?.run {
            // If the video view does not implement the validation listener, the safe cast gives
            // null and nothing plays.
            playValidVideo(context, binding.videoView, startPosition)
        }
    }

    /**
     * 비디오뷰를 해제한다.
     */
    override fun releaseAllVideo() {
        // Releases the single player held by this cell.
        binding.videoView.release()
    }



    /**
     * 모듈 데이타 설정
     *
     * @param tabInfo        탭 정보
     * @param moduleApiTuple 모듈 정보
     * @param front7depthSeq GA 관련 (show_top_mood_seq)
     * @param admin7depthSeq 어드민 시퀀스
     * @param mediaVideoInfo 재생 정보
     * @param position       위치
     * @param homeTabId      홈 탭 아이디
     */
    fun setData(tabInfo: SortingTabInfo?, moduleApiTuple: DM0077ADTO.ModuleApiTuple?,
                front7depthSeq: String?,
                admin7depthSeq: String?,
                mediaVideoInfo: MediaVideoInfo?,
                position: Int,
                homeTabId: String?) {

        // Fields are updated before the null check, so an empty cell still records its latest
        // position and tab.
        this.mediaVideoInfo = mediaVideoInfo
        this.position = position
        this.homeTabId = homeTabId

        // INVISIBLE rather than GONE keeps the cell's space in the grid, so the neighbouring cells
        // do not shift.
        if (mediaVideoInfo == null) {
            binding.contentLayout.visibility = View.INVISIBLE
            return
        }

        binding.contentLayout.visibility = View.VISIBLE

        // 비디오 비율
        val videoRatioFloat  = VideoUtil.getVideoRatioFloat(mediaVideoInfo.vodRatio)

        // item view 비율과 비교 후 비율 정보가 전체 사이즈보다 작은 경우 fit_center 로 동작
        val scaleType: ImageView.ScaleType?
        val videoScaleTransformation: VideoCenterCropScaleTransformation?

        if (videoRatioFloat > 0 && videoRatioFloat < VideoUtil.getVideoRatioFloat(ITEM_VIEW_RATIO)) {
            // A positive ratio below the item's 2:3 ratio means the video is narrower than the
            // cell, so it is fitted whole with no transformation.
            scaleType = ImageView.ScaleType.FIT_CENTER
            videoScaleTransformation = null
        } else {
            // Wider videos, and a ratio of zero or below, are center-cropped with the crop
            // transformation.
            scaleType = ImageView.ScaleType.CENTER_CROP
            videoScaleTransformation = VideoCenterCropScaleTransformation()
        }

        // 영상 재생 설정
        binding.videoView.setData(
                mediaVideoInfo.vodId,
                mediaVideoInfo.getVideoUrl(moduleApiTuple?.dpModuleTpCd),
                mediaVideoInfo.vodThumbImgUrl,
                scaleType,
                videoScaleTransformation,
                moduleApiTuple?.adminAutoPlayTypeCode?.isAdminAutoPlay() ?: true,     // 자동재생 여부
                true,
                mediaVideoInfo.vodTotalMs,
                CommonPlayerFactory.PlayerType.EXO,                                // 플레이어 타입
                null,
                null,
                null
        )

        // 영상 정보
        binding.titleText.text = mediaVideoInfo.vodTitle

        // The listener is replaced on each bind and captures that bind's arguments, so a recycled
        // cell logs and opens the video it currently shows.
        binding.rootLayout.setOnClickListener {
            // Without a vod id there is no GA event and no navigation.
            if (mediaVideoInfo.vodId == null) {
                return@setOnClickListener
            }

            // GA positions are 1-based: position 0 becomes "1", and the same value fills both
            // position fields.
            val position7depth = (position + 1).toString()

            // ga
            logGa.sendVideoItem(
                    moduleApiTuple,
                    front7depthSeq,
                    admin7depthSeq, tabInfo?.tabName, position7depth, position7depth, mediaVideoInfo, homeTabId)

            // The feed opens in shorts mode on this video, with a funnel derived from the home tab
            // and the module type code.
            val feedInfo = FeedModel.FeedInfo().apply {
                feedType = FeedViewModel.FeedType.SHORTS
                feedId = mediaVideoInfo.vodId
                funnel = gaUtil.getHomeTabFeedFunnel(homeTabId, moduleApiTuple?.dpModuleTpCd)
            }

            NavigationUtil.gotoFeedActivity(context, feedInfo)
        }
    }

    companion object {

        /**
         * 로그 정보
         */
        private var TAG = DM0077ItemView::class.java.simpleName
        /**
         * Compared against the video's ratio in setData to choose between fit-center and
         * center-crop.
         */
        private const val ITEM_VIEW_RATIO = "2:3"
    }


}
