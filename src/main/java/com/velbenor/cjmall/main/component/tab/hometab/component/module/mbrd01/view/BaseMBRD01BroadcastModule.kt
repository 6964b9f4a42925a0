/*
 * Displays one live-broadcast module made of a video player, broadcast and representative-item
 * views, an optional list of other items and a title row. setData stores the module entity as both
 * the original and the current entity, builds the views through setBroadcastData, sets the bottom
 * blank and title, then calls the subclass's registerObserve. Later entity updates reach
 * updateData through broadcastEntityObserver, which validates them and reuses the running stream
 * when the program code and URL have not changed. The remaining-time and empty observers mute,
 * pause and hide the module once it becomes invalid or ends. Window attach and detach, pause and
 * resume drive observer registration and video playback; originalDataInfo.isAllType() separates
 * all-broadcast modules from specific-program ones throughout.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import app.databinding.MBRD01BroadcastModuleBinding
import app.date.AppUtils

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.manager.BroadcastManager
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.OnStyleTvVideoScaleTransformation
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mbrd01.LogMBRD01A

/**
 * 모듈 MBRD01 방송중 모듈 - Base
 */
abstract class BaseMBRD01BroadcastModule @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MediaVideoInterface.MediaVideoPlayListener, ModuleLifeCycleCallBack {
    protected var broadcastManager: BroadcastManager? = null   // 방송 매니저
    /**
     * Starts equal to originalDataInfo in setData and is replaced by syncBroadcastData on each
     * setBroadcastData; the observers' time and validity checks read this entity.
     */
    protected var currentDataInfo: DisplayBroadcastEntity? = null          // 현재 방송 정보
    private var homeTabId: String? = null
    protected var isRegisterObserve: Boolean = false        // 방송 정보 옵저버 등록 여부
    private var isSetVideo: Boolean = false
    /**
     * Set on DRAGGING and cleared on every IDLE, so only a scroll that began with a user drag
     * sends the swipe log.
     */
    private var isUserTouched: Boolean = false
    protected var moduleId: Int? = null
    /**
     * The module's configuration entity from setData; updates never replace it, so isAllType,
     * displayPgmCode, the title text and the button fields are always read from here.
     */
    private var originalDataInfo: DisplayBroadcastEntity? = null
    /**
     * Rebuilt only when setBroadcastData needs a new stream; setVideoInfo does nothing beyond
     * showing the view while this is null.
     */
    private var shortsInfoEntity: ShortsInfoEntity? = null   // shorts 정보
    /**
     * Kept so the previous listener can be removed before a new one is added; otherwise each
     * setOtherItems call would stack another listener.
     */
    private var otherItemScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Inflated with attachToRoot true while the object is constructed, so the child views already
     * exist when init runs.
     */
    protected val binding: MBRD01BroadcastModuleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mbrd01_broadcast_view,
            this,
            true
    )

    /**
     * CENTER_CROP for a live image, FIT_CENTER when the thumbnail falls back to an item image;
     * setBroadcastData sets it and setVideoInfo reads it.
     */
    private var thumbImgScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

    companion object {
        /**
         * The other-items list is shown only with at least this many items; a single item hides
         * it.
         */
        private const val OTHER_MIN_COUNT = 2
        private val TAG = BaseMBRD01BroadcastModule::class.java.simpleName
    }

    // 방송 유효 여부 옵저버
    protected val emptyObserver = Observer<Boolean> { isEmpty ->
        if (originalDataInfo?.isAllType() == true) {
            // For all-type modules the flag alone decides; a false value leaves the container as
            // it is and does not show it again.
            if (isEmpty) {
                // 비디오 중지 및 컨테이너 숨김
                binding.viewVideo.setVideoMute(true)
                pauseAllVideo()
                binding.layoutContainer.visibility = View.GONE
            }
        } else {
            // Specific modules ignore the flag and hide only when currentDataInfo is null or its
            // end time has passed.
            if (!checkValidBroadcastTime(currentDataInfo)) {
                // 비디오 중지 및 컨테이너 숨김
                binding.viewVideo.setVideoMute(true)
                pauseAllVideo()
                binding.layoutContainer.visibility = View.GONE
            }
        }
    }

    // 방송 남은 시간 업데이트
    protected val remainTimeObserver = Observer<BroadcastManager.RemainInfo?> { info ->
        info ?: return@Observer

        // broadType is compared as a string with the original's type; remaining-time events for
        // other types are ignored.
        if (info.broadType.toString() == originalDataInfo?.broadType) {
            val isInvalidSpecificData = isInvalidSpecificData(currentDataInfo)
            val isOverDateTime = !checkValidBroadcastTime(currentDataInfo)

            // Hides and returns before the remaining time is applied, so an invalid module is
            // never shown again by this observer.
            if (isInvalidSpecificData || isOverDateTime) {
                binding.viewVideo.setVideoMute(true)
                pauseAllVideo()
                binding.layoutContainer.visibility = View.GONE
                return@Observer
            }

            // Visibility follows the time string, so this update can show a container hidden
            // earlier once it is valid again.
            binding.layoutContainer.isVisible = !AppUtils.isZeroTime(info.remainTimeString)
            binding.broadcastInfoView.setRemainTime(info.remainTimeString)
        }
    }

    // 방송 데이터 update Observe
    protected val broadcastEntityObserver = Observer<DisplayBroadcastEntity> { entity ->
        updateData(entity)
    }

    init {
        // SRC_IN tints each icon's shape with a single colour; setTitle later replaces this colour
        // depending on bgDispYn.
        val pdm = PorterDuff.Mode.SRC_IN

        // 타이틀 버튼 아이콘 색상 처리
        binding.logoImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), pdm)
        binding.thumbImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), pdm)
    }

    /**
     * 방송 시간 체크
     */
    private fun checkValidBroadcastTime(info: DisplayBroadcastEntity?) : Boolean {
        if(info == null) return false
        // Server-corrected current time. Example: an end time 5,000 later than now gives diffTime
        // 5,000 > 0, which is valid; an end time equal to now gives 0 and counts as ended.
        val nowTimeServer = CommonUtil.getFixedTimeMillisWithServer(ConvertUtil.getActivityContext(context))
        val diffTime = info.displayBdEndTime - nowTimeServer

        if(diffTime > 0) {
            return true
        }

        //방송 종료시간이 지남
        return false
    }

    /**
     * 특정방송 데이터 유효성 체크
     */
    private fun isInvalidSpecificData(info: DisplayBroadcastEntity?) : Boolean {
        // Every check reads originalDataInfo except m3u8Url and pgmCd, which come from info;
        // all-type modules can fail only this first check.
        if (originalDataInfo?.broadType == null) {
            return true
        }

        // 방송송출 코드가 없는데 특정 방송인 경우에 처리
        if (originalDataInfo != null && !originalDataInfo!!.isAllType() && originalDataInfo?.displayPgmCode == null) {
            return true
        }

        // m3u8 데이터 유무 체크
        if (originalDataInfo != null && !originalDataInfo!!.isAllType() && info?.m3u8Url.isNullOrEmpty()) {
            return true
        }

        // 특정 방송인데 요청한 방송코드가 모듈 정보의 방송코드와 다른 경우
        if (originalDataInfo != null && !originalDataInfo!!.isAllType() && originalDataInfo?.displayPgmCode != null && info?.pgmCd != originalDataInfo?.displayPgmCode ) {
            return true
        }

        return false
    }

    /**
     * GA 전송
     */
    private fun sendItemClickGA() {
        // Without a representative item no click log is sent.
        currentDataInfo?.repItem?.apply {
            // The current contDp is preferred, then the original's, then 0; it is pre-incremented,
            // so a contDp of 0 is sent as "1".
            var contentDp = (currentDataInfo?.contDp ?: originalDataInfo?.contDp) ?: 0

            LogMBRD01A(currentDataInfo, homeTabId)
                    .setItemInfo(this)
                    .setSeqDepth7((++contentDp).toString(), null)
                    .sendReqItem()
        }
    }

    /**
     * 아래쪽 공백 처리
     */
    private fun setBottomBlank(model: DisplayBroadcastEntity?) {

        var bottomBlank = model?.moduleBaseInfo?.marginBottom
        // A missing marginBottom falls back to 80 dp.
        var marginBottom: Int = if (bottomBlank != null) bottomBlank.toInt() else 80

        // 특정 방송인 경우에만 하단 공백 노출
        binding.bottomBlank.isVisible = model != null && !model.isAllType()

        // 하단 공백 padding 처리
        val pixelDp = ConvertUtil.dpToPixel(context, marginBottom)
        // The padding is changed only when the pixel value differs, which avoids a relayout when
        // nothing changed.
        if (pixelDp != binding.bottomBlank.paddingBottom) {
            binding.bottomBlank.setPadding(0, 0, 0, pixelDp)
        }
    }

    /**
     * 방송 정보 갱신
     * @param needVideoSetting 현재의 스트리밍 정보와 다른경우에만 업데이트하도록 체크
     */
    private fun setBroadcastData(info: DisplayBroadcastEntity, needVideoSetting: Boolean = true) {
        // Runs first so currentDataInfo already holds info for the item view, the other-items list
        // and the click log below; all-type modules also refresh their title here.
        syncBroadcastData(info)

        // 특정방송 데이터 유효성 체크
        if (needVideoSetting) {
            // 방송 코드가 없거나 다른 경우에 처리
            if (info.pgmCd == null || (originalDataInfo != null && !originalDataInfo!!.isAllType() && info.pgmCd != originalDataInfo?.displayPgmCode)) {
                val logStr = " [CJ_TEST]"
                OShoppingLog.DEBUG_LOG(TAG + logStr, "[UPDATE_BROADCAST_DATA]", "특정 방송이고 현재 들어온 정보가 pgmCd가 달라서 GONE 처리")

                // 비디오 중지 및 컨테이너 숨김
                binding.viewVideo.setVideoMute(true)
                pauseAllVideo()
                binding.layoutContainer.visibility = View.GONE

                //방송정보
                showTitle(false, false, false)
                return
            }
        }

        val repItem = info.repItem

        //방송 정보 뷰 처리
        binding.broadcastInfoView.setLiveInfo(info, homeTabId) {
            sendItemClickGA()
        }

        //상품 정보 뷰 처리
        binding.broadcastItemView.setData(currentDataInfo, homeTabId) {
            sendItemClickGA()
        }

        // Without a representative item or broadType the list is not touched and keeps its
        // previous adapter and visibility.
        if (repItem != null && info.broadType != null) {
            setOtherItems(repItem, info.otherItemList, info.broadType!!)
        }

        // 라이브 이미지가 없으면 대표 상품 이미지를 썸네일로 사용
        var liveImgUrl = info.liveImgUrl
        // Reset on every call so a FIT_CENTER fallback from an earlier entity does not carry over.
        thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
        if (liveImgUrl.isNullOrEmpty()) {
            // The first mo-code image is used when moCodeInfo exists, otherwise the first item
            // image; getOrNull yields null for an empty list.
            liveImgUrl = if (repItem?.moCodeInfo != null) {
                repItem.moCodeInfo?.moCodeImgUrlList?.getOrNull(0)
            } else {
                repItem?.itemBaseInfo?.imgUrlList?.getOrNull(0)
            }
            thumbImgScaleType = ImageView.ScaleType.FIT_CENTER
        }

        // Same broadcast: the stream is kept, only the thumbnail is refreshed, and playback
        // resumes from the current position (reset false).
        if (!needVideoSetting) {
            binding.viewVideo.setVideoThumbnail(liveImgUrl, null, thumbImgScaleType)
            playAllValidVideo(false)
        } else {
            // New stream: the URL and thumbnail are packed into a fresh ShortsInfoEntity (shortsId
            // is not assigned here), the player is muted and it is configured by setVideoInfo.
            val entity = ShortsInfoEntity()
            entity.m3u8Url = info.m3u8Url
            entity.thumbImgUrl = liveImgUrl
            shortsInfoEntity = entity
            binding.viewVideo.setVideoMute(true)
            binding.broadcastInfoView.setVideoView(binding.viewVideo)
            setVideoInfo(binding.viewVideo)
        }

        // Visibility depends on info's end time, and the impression read is requested for the
        // container after that.
        binding.layoutContainer.isVisible = checkValidBroadcastTime(info)
        ImpTagManager.getInstance().read(
                binding.layoutContainer,
                currentDataInfo?.moduleBaseInfo?.amplitudePageName,
                currentDataInfo?.moduleBaseInfo?.amplitudePageUrl
        )
    }

    /**
     * 대표 상품 외 상품 목록 처리
     */
    private fun setOtherItems(reqItem: ItemInfoEntity, otherItems: ArrayList<ItemInfoEntity>?, broadType: String) {
        // Without moduleBaseInfo the method returns and the list keeps its previous state.
        val moduleBaseInfo = currentDataInfo?.moduleBaseInfo ?: return
        val list = ArrayList<ItemInfoEntity>()
        if (otherItems != null) {
            list.addAll(otherItems)
        }

        // Shown when there are at least two items and bdItemDispYn is not "N"; a null flag counts
        // as showing.
        if (!CommonUtil.isNullOrZeroSizeForList(list) && list.size >= OTHER_MIN_COUNT && originalDataInfo?.bdItemDispYn != "N") {
            setOtherItemsUI(false)
            // A new adapter is built on every call, which replaces the previous one.
            val adapter = MBRD01BroadcastOtherItemAdapter(
                    context,
                    list,
                    currentDataInfo,
                    null,
                    homeTabId,
                    (currentDataInfo?.contDp ?: originalDataInfo?.contDp)?.toString(),
                    moduleBaseInfo.dpSeq
            )
            binding.otherItemRecyclerView.adapter = adapter
            // The 20dp dimension is passed as the list's touch-intercept margin.
            binding.otherItemRecyclerView.setInterceptTouchEventMargin(context.resources.getDimension(R.dimen.size_20dp).toInt())
            otherItemScrollListener?.let { binding.otherItemRecyclerView.removeOnScrollListener(it) }
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    OShoppingLog.d(TAG, "newState :" + newState + ",recyclerView.scrollState : " + recyclerView.scrollState)
                    // On IDLE, visible items are read for impressions and a swipe is logged once
                    // if a drag started this scroll; a drag followed by settling reaches IDLE
                    // once.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        OShoppingLog.d(TAG, "SCROLL_STATE_IDLE")
                        ImpTagManager.getInstance().read(
                                binding.otherItemRecyclerView,
                                moduleBaseInfo.amplitudePageName,
                                moduleBaseInfo.amplitudePageUrl
                        )
                        // 사용자가 직접 스와이프한 경우에만 로그 전송
                        if (isUserTouched) {
                            OShoppingLog.d(TAG, "SCROLL_STATE_IDLE isIsUserTouched")
                            LogMBRD01A(currentDataInfo, homeTabId).sendSwipe()
                        }
                        isUserTouched = false
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isUserTouched = true
                        OShoppingLog.d(TAG, "SCROLL_STATE_DRAGGING")
                    }
                }
            }
            otherItemScrollListener = scrollListener
            binding.otherItemRecyclerView.addOnScrollListener(scrollListener)
        } else {
            setOtherItemsUI(true)
        }
    }

    /**
     * The list and its divider are always shown or hidden together.
     */
    private fun setOtherItemsUI(isHide: Boolean) {
        binding.otherItemRecyclerView.visibility = if (isHide) View.GONE else View.VISIBLE
        binding.otherItemDivider.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    /**
     * 타이틀 노출 여부 처리
     */
    private fun setShowTitle() {
        // 특정 방송이면 모듈 원본의 노출 순서, 전체 방송이면 현재 방송의 노출 순서를 사용
        val contDp = if (originalDataInfo != null && !originalDataInfo!!.isAllType()) {
            originalDataInfo?.contDp
        } else {
            currentDataInfo?.contDp ?: originalDataInfo?.contDp
        }
        // Only position 0 counts as first; a null contDp is treated as not first.
        val isFirst = contDp == 0

        // The title with text appears only for the first module with a title text; bgDispYn "Y"
        // also shows the background.
        if (isFirst && !originalDataInfo?.moduleBaseInfo?.titMainCnts.isNullOrEmpty()) {
            if (originalDataInfo?.bgDispYn == "Y") {
                showTitle(true, true, true)
            } else {
                showTitle(true, false, true)
            }
            binding.titleContainer.visibility = View.VISIBLE
            return
        }

        // Otherwise the title parts are hidden; the container stays visible unless the module is
        // first and has no title text.
        if (isFirst) {
            binding.titleContainer.visibility = if (originalDataInfo?.moduleBaseInfo?.titMainCnts.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.titleContainer.visibility = View.VISIBLE
        }
        showTitle(false, false, false)
    }

    /**
     * titleBtnLayout is set here and, when the title is shown, overridden again by setTitle
     * according to the button type.
     */
    private fun showTitle(isShowTitle: Boolean, isShowBg: Boolean, isShowSpan: Boolean) {
        binding.titleText.isVisible = isShowTitle
        binding.viewTitleSpan.isVisible = isShowSpan
        binding.titleBg.isVisible = isShowBg
        binding.titleBtnLayout.isVisible = isShowTitle
        binding.titleClickArea.isVisible = isShowTitle

        if (isShowTitle) {
            setTitle()
        }
    }

    /**
     * 방송 정보 동기화
     * 전체 방송인 경우 타이틀도 갱신
     */
    private fun syncBroadcastData(newBroadcastData: DisplayBroadcastEntity) {
        // Only the current entity changes; originalDataInfo stays the module's configuration.
        currentDataInfo = newBroadcastData
        // All-type titles depend on the current entity's contDp, so they are recomputed on every
        // sync.
        if (originalDataInfo?.isAllType() == true) {
            setShowTitle()
        }
    }

    /**
     * 방송정보 업데이트
     */
    private fun updateData(info: DisplayBroadcastEntity?) {
        OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "[UPDATE_BROADCAST_DATA]", "===========  set updateData ==========")
        OShoppingLog.DEBUG_LOG(
                "$TAG [CJ_TEST]",
                "[UPDATE_BROADCAST_DATA]",
                "MBRAD01 노출, broadType: ${info?.broadType}, original : ${originalDataInfo?.moduleBaseInfo?.modulId}",
                "isAllType = ${originalDataInfo?.isAllType()}",
                "contId = ${originalDataInfo?.displayContsId} / info contId = ${info?.displayContsId}"
        )

        // The time check uses the incoming entity, not the one held now.
        val isOverDateTime = !checkValidBroadcastTime(info)

        // 특정 방송인데 방송 코드가 다르면 무효 처리
        if (info?.pgmCd != null
                && !(originalDataInfo != null && !originalDataInfo!!.isAllType() && info.pgmCd != originalDataInfo?.displayPgmCode)
                && !isOverDateTime
                && !isInvalidSpecificData(info)) {
            // Accepted only with a non-null pgmCd that matches a specific module's code, a future
            // end time and a passing isInvalidSpecificData.
            OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "[UPDATE]", "LiveChannelTuple 넘어옴, broadType: ${info.broadType} ${info.pgmCd}")

            // Both checks use the entity held before this update. Example: held pgmCd "P1" with
            // the player's URL containing the held m3u8Url, plus an incoming "P1", gives
            // isSameBroadcast, so the stream is reused.
            val isSamePgmCode = currentDataInfo?.pgmCd != null && currentDataInfo?.pgmCd.equals(info.pgmCd)
            // m3u8Url이 같으면 스트리밍을 다시 할 필요가 없음
            val isSameUrl = !currentDataInfo?.m3u8Url.isNullOrEmpty()
                    && binding.viewVideo.currentVideoUrl.contains(currentDataInfo!!.m3u8Url!!)
            val isSameBroadcast = isSamePgmCode && isSameUrl

            if (isSameBroadcast) {
                OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "[UPDATE]", "방송 itvPgmCd 또는 m3u8Url이 같음, broadType: ${info.broadType}")
            } else {
                OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "[UPDATE_BROADCAST_DATA]", "MBRD01 방송화면 노출, broadType: ${info.broadType}")
            }
            setBroadcastData(info, !isSameBroadcast)
            return
        }

        // A rejected update leaves currentDataInfo unchanged and only mutes, pauses and hides the
        // module.
        OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "[UPDATE_BROADCAST_DATA]", "isInvalidBdTime")
        binding.viewVideo.setVideoMute(true)
        pauseAllVideo()
        binding.layoutContainer.visibility = View.GONE
    }

    /**
     * Sends the click log and then delegates navigation to the broadcast info view.
     */
    fun goToDetailPage() {
        sendItemClickGA()
        binding.broadcastInfoView.goToDetailPage()
    }

    /**
     * registerObserve runs here and again at the end of setData, so subclass implementations must
     * cope with repeated calls.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerObserve()
        binding.viewVideo.playValidVideo(context, binding.viewVideo)
    }

    /**
     * Observers are cancelled and the player is released before the superclass detaches the view.
     */
    override fun onDetachedFromWindow() {
        cancelObserve()
        binding.viewVideo.release()
        super.onDetachedFromWindow()
    }

    override fun onPageResume() {
        super.onPageResume()
        // Posted so playback starts after pending layout; playAllValidVideo then waits another 200
        // and restarts from position 0.
        binding.broadcastInfoView.post {
            playAllValidVideo(true)
        }
    }

    /**
     * The video is paused before the superclass handles the pause.
     */
    override fun onPause() {
        pauseAllVideo()
        super.onPause()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        binding.broadcastInfoView.post {
            playAllValidVideo(true)
        }
    }

    /**
     * 비디오 일시중지
     */
    override fun pauseAllVideo() {
        // Turns the sound indicator off, then pauses only if the player implements the validation
        // listener.
        binding.broadcastInfoView.setSoundOnOff(false)
        val video = binding.viewVideo
        (video as? MediaVideoInterface.MediaVideoValidationListener)?.pauseVideo(video)
    }

    override fun playAllValidVideo(reset: Boolean) {
        // reset 이면 처음부터, 아니면 현재 위치에서 재생
        val position = if (reset) 0L else -1L
        // The delayed call goes through the same validation-listener cast as pauseAllVideo.
        binding.viewVideo.postDelayed({
            (binding.viewVideo as? MediaVideoInterface.MediaVideoValidationListener)
                    ?.playValidVideo(context, binding.viewVideo, position)
        }, 200L)
    }

    override fun releaseAllVideo() {
        binding.viewVideo.release()
    }

    fun setData(homeTabId: String?, model: DisplayBroadcastEntity?, broadcastManager: BroadcastManager) {
        // The container stays hidden until setBroadcastData decides its visibility from the
        // entity.
        isSetVideo = false
        this.homeTabId = homeTabId
        moduleId = model?.dpModuleId?.toInt()
        binding.layoutContainer.visibility = View.GONE
        this.broadcastManager = broadcastManager

        OShoppingLog.DEBUG_LOG(
                TAG,
                "broadType = ${model?.broadType}",
                "setData isAll = ${model?.isAllType() ?: true}",
                "contents.displayPgmCode = ${model?.displayPgmCode}",
                "contents.pgmCd = ${model?.pgmCd}"
        )

        // Both references start equal, so the first setBroadcastData runs its validity checks
        // against the module's own data.
        originalDataInfo = model
        currentDataInfo = model
        if (model != null) {
            OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "[UPDATE_BROADCAST_DATA]", "MBRD01 방송화면 노출, broadType: ${model.broadType}")
            // Uses the default needVideoSetting true, so the stream is always set up for new
            // module data.
            setBroadcastData(model)
        }
        setBottomBlank(model)
        // Called after setBroadcastData because syncBroadcastData refreshes the title only for
        // all-type modules; with a null model it evaluates the title with null data.
        setShowTitle()
        registerObserve()
    }

    /**
     * 타이틀 및 타이틀 버튼(라이브톡/편성표) 설정
     */
    fun setTitle() {
        // btnType "L" shows the live-talk button only when liveTalkYn is "Y" and a URL exists; any
        // other btnType, including null, shows the schedule button.
        if (originalDataInfo?.btnType == "L") {
            if (originalDataInfo?.liveTalkYn == "Y") {
                if (!originalDataInfo?.liveTalkUrl.isNullOrEmpty()) {
                    binding.titleBtnLayout.visibility = View.VISIBLE
                    binding.titleBtnText.text = context.getString(R.string.live_talk)
                    binding.logoImage.setImageResource(R.drawable.common_ic_new_livetalk_2)
                } else {
                    binding.titleBtnLayout.visibility = View.GONE
                }
            } else {
                binding.titleBtnLayout.visibility = View.GONE
            }
        } else {
            binding.titleBtnLayout.visibility = View.VISIBLE
            binding.titleBtnText.text = context.getString(R.string.schedule)
            binding.logoImage.setImageResource(R.drawable.common_ic_new_calendar)
        }

        // bgDispYn "Y" selects color2_1 and btn_tv_title; any other value selects color2_2 and
        // btn_tv_title_live.
        val color = ContextCompat.getColor(
                context,
                if (originalDataInfo?.bgDispYn == "Y") R.color.color2_1 else R.color.color2_2
        )
        val btnBackground = ContextCompat.getDrawable(
                context,
                if (originalDataInfo?.bgDispYn == "Y") R.drawable.btn_tv_title else R.drawable.btn_tv_title_live
        )

        binding.titleText.text = originalDataInfo?.moduleBaseInfo?.titMainCnts
        binding.titleText.setTextColor(color)
        binding.titleBtnText.setTextColor(color)
        binding.logoImage.setColorFilter(color)
        binding.thumbImage.setColorFilter(color)
        binding.titleBtnLayout.background = btnBackground

        // The listener is replaced on each setTitle; the log carries a new entity holding only
        // moduleBaseInfo.
        binding.titleClickArea.setOnClickListener {
            val entity = DisplayBroadcastEntity()
            entity.moduleBaseInfo = originalDataInfo?.moduleBaseInfo
            LogMBRD01A(entity, homeTabId).sendClickTitle()

            if (originalDataInfo?.btnType == "L") {
                NavigationUtil.gotoWebViewActivity(context, originalDataInfo?.liveTalkUrl)
            } else {
                NavigationUtil.gotoScheduleTab(context, ScheduleConstants.ChannelType.TV.apiValue)
            }
        }
    }

    /**
     * 비디오 정보 설정
     */
    fun setVideoInfo(video: CommonMediaVideoView) {
        // The view is made visible before the shorts info is checked, so it shows even when no
        // stream is configured.
        video.visibility = View.VISIBLE
        val shortsInfo = shortsInfoEntity ?: return

        // Error, release and stop all mute the player, onPlay hides the cover view, and buffering
        // and completion are ignored.
        val listener = object : PlayerInterface.VideoStatusListener {
            override fun onError(videoErrorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
                video.setVideoMute(true)
            }

            override fun onPlay() {
                binding.videoCoverView.visibility = View.GONE
            }

            override fun onRelease(isMaintainCurrentState: Boolean) {
                video.setVideoMute(true)
            }

            override fun onStop() {
                video.setVideoMute(true)
            }

            override fun onBuffering() {}

            override fun onComplete() {}
        }

        // repeat = true loops the stream; the module type code comes from the current entity.
        video.setData(
                shortsInfo.shortsId,
                shortsInfo.m3u8Url,
                shortsInfo.thumbImgUrl,
                thumbImgScaleType,
                OnStyleTvVideoScaleTransformation(),
                true,
                listener = listener,
                repeat = true,
                defaultImageDrawable = ContextCompat.getDrawable(context, R.drawable.img_default),
                defaultBgDimColor = ContextCompat.getColor(context, R.color.color2_1),
                moduleTpCd = currentDataInfo?.moduleBaseInfo?.modulTpCd
        )
    }

    /**
     * Called from onDetachedFromWindow.
     */
    abstract fun cancelObserve()

    /**
     * Not called by this class; subclasses supply the check.
     */
    abstract fun checkEmptyView(): Boolean

    /**
     * Called from both setData and onAttachedToWindow.
     */
    abstract fun registerObserve()

    /**
     * Intentionally empty; this module does no extra player initialisation.
     */
    override fun setInitPlayer(isValid: Boolean) {}
}
