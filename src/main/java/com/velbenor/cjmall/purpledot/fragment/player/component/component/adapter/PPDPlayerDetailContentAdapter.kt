/*
 * Feeds a RecyclerView with one full-size row per media entry of a single content page, and picks
 * a YouTube, image or video row view for each. The owner calls setData with the list and the
 * platform type. getItemViewType works out the row kind from these, and onCreateViewHolder builds
 * the matching row view with the shared data provider. onBindViewHolder then gives the row its
 * media entry, the three callbacks, the fragment and two flags. One flag comes from the data
 * provider's landing check for this page and row, and the other from whether the current PIP
 * session holds the same media. The holder's playVideo and resetContents let the owner control
 * playback on a row.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component.component.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.purpledot.entity.PPDMediaEntity
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerSharedDataProvider
import com.velbenor.cjmall.purpledot.fragment.player.component.PPDPlayerDetailPage
import com.velbenor.cjmall.purpledot.fragment.player.component.component.content.PPDPlayerDetailBaseContentRowView
import com.velbenor.cjmall.purpledot.fragment.player.component.component.content.PPDPlayerDetailImageContentRowView
import com.velbenor.cjmall.purpledot.fragment.player.component.component.content.PPDPlayerDetailVideoContentRowView
import com.velbenor.cjmall.purpledot.fragment.player.component.component.content.PPDPlayerDetailYoutubeContentRowView
import com.velbenor.common.pip.liveshow.overlay.manager.NewPipManager
import com.velbenor.common.pip.liveshow.overlay.session.PipSession

/**
 * contentPosition is the index of the outer page this adapter serves, and it is sent along with
 * each row index to the landing check.
 */
class PPDPlayerDetailContentAdapter(
    private val contentPosition: Int,
    private val dataProvider: PPDPlayerSharedDataProvider?,
    private val onControllerToggled: (Boolean) -> Unit,
    private val onControllerButtonClicked: (Boolean) -> Unit,
    private val onRetryButtonClicked: () -> Unit,
    private val fragment: PPDPlayerDetailPage
) : RecyclerView.Adapter<PPDPlayerDetailContentAdapter.PurpleDotDetailContentViewHolder>() {

    companion object {
        const val YOUTUBE_VIEW_TYPE = 1
        const val IMAGE_VIEW_TYPE = 2
        const val VIDEO_VIEW_TYPE = 3
    }

    // 미디어 컨텐츠 타입
    var contentType = 0

    // 플랫폼 타입
    var platformType: String? = null

    // 미디어 목록
    var contentList: List<PPDMediaEntity> = emptyList()

    override fun getItemCount(): Int = contentList.size

    /**
     * When platformType is "youtube", every row is a YouTube row whatever its mediaType. Otherwise
     * "video" gives VIDEO_VIEW_TYPE, and "image" or any other value gives IMAGE_VIEW_TYPE; for
     * example, a non-YouTube platform with mediaTypes ["video", "gif"] gives types 3 and 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (platformType == "youtube") {
            YOUTUBE_VIEW_TYPE
        } else {
            when (contentList[position].mediaType) {
                "image" -> IMAGE_VIEW_TYPE
                "video" -> VIDEO_VIEW_TYPE
                else -> IMAGE_VIEW_TYPE
            }
        }
    }

    /**
     * A null list becomes empty, so getItemCount returns 0 and no rows are bound.
     */
    fun setData(
        list: List<PPDMediaEntity>?,
        platformType: String?,
    ) {
        this.contentList = list ?: emptyList()
        this.platformType = platformType
    }

    override fun onBindViewHolder(
        holder: PurpleDotDetailContentViewHolder,
        position: Int
    ) {
        val mediaInfo = contentList[position]

        // 랜딩 시 진입한 미디어 컨텐츠인지 확인
        val isLandingContent = dataProvider?.isLandingMediaContents(
            contentPosition = contentPosition,
            innerPosition = position,
        ) ?: false

        holder.bind(platformType, isLandingContent, mediaInfo, onControllerToggled, onControllerButtonClicked, onRetryButtonClicked, fragment)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PurpleDotDetailContentViewHolder {
        // View 생성
        val view = when(viewType) {
            YOUTUBE_VIEW_TYPE -> PPDPlayerDetailYoutubeContentRowView(parent.context, dataProvider)
            IMAGE_VIEW_TYPE -> PPDPlayerDetailImageContentRowView(parent.context, dataProvider)
            VIDEO_VIEW_TYPE -> PPDPlayerDetailVideoContentRowView(parent.context, dataProvider)
            // 기본값은 image type view로 만든다.
            else -> PPDPlayerDetailImageContentRowView(parent.context, dataProvider)
        }
        // Each row fills the parent in both directions, so one media item takes up a whole page.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PurpleDotDetailContentViewHolder(view)
    }

    class PurpleDotDetailContentViewHolder(val view: PPDPlayerDetailBaseContentRowView) :
        RecyclerView.ViewHolder(view) {

        fun bind(
            platformType: String?,
            isLandingContent: Boolean,
            mediaInfo: PPDMediaEntity,
            onControllerToggled: (Boolean) -> Unit,
            onControllerButtonClicked: (Boolean) -> Unit,
            onRetryButtonClicked: () -> Unit,
            fragment: PPDPlayerDetailPage,
        ) {
            // 미디어가 PIP창에서 복귀되었는지에 용도로 설정함
            val needRestoreMedia = needRestorePIP(mediaInfo)
            view.setData(platformType, isLandingContent, mediaInfo, onControllerToggled, onControllerButtonClicked, onRetryButtonClicked, needRestoreMedia, fragment)
        }

        // 지정한 위치부터 재생
        fun playVideo(position: Long, isManualPlay: Boolean) {
            view.playbackHandler?.playVideo(position, isManualPlay)
        }

        /**
         * The controller is hidden first, then the playback handler, if there is one, is asked to
         * prepare for replay; a row without a handler only has its controller hidden.
         */
        fun resetContents() {
            view.isControllerVisible = false
            view.playbackHandler?.prepareForReplay()
        }
        /**
         * Returns true only when the active PIP session is a PurpleDotSession whose session data
         * matches this media; no session, another session type or missing session data all give
         * false.
         */
        private fun needRestorePIP(mediaInfo: PPDMediaEntity): Boolean {
            val session = NewPipManager.getInstance().getPipSession() as? PipSession.PurpleDotSession
            return session?.sessionData?.isSamePipMediaData(mediaInfo) ?: false
        }
    }

}
