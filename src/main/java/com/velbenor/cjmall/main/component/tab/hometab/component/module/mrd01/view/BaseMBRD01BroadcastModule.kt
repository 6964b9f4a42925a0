/*
 * Renders one live-broadcast module as an abstract ConstraintLayout: an info view, a
 * representative item, a horizontal list of other items and a muted video player, all inside one
 * data-bound layout. Subclasses wire LiveData through registerObserve and cancelObserve, and
 * broadcastEntityObserver passes each entity to updateData. setData must run first so that
 * homeTabId and broadcastManager are in place before observers start. updateData keeps the latest
 * entity in currentDataInfo, which click and swipe logging, the other-items adapter and the video
 * setup all read. Attach and detach, together with the page lifecycle callbacks, start, pause and
 * release the video.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.ga.manager.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.manager.BroadcastManager
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.OnStyleTvVideoScaleTransformation
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mbrd01.LogMBRD01A

import app.databinding.ModuleMbrd01BroadcastViewBinding

/**
 * 방송 모듈 Base Class
 */
abstract class BaseMBRD01BroadcastModule : ConstraintLayout,
    MediaVideoInterface.MediaVideoPlayListener, ModuleLifeCycleCallBack {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    companion object {

        private val TAG = BaseMBRD01BroadcastModule::class.java.simpleName

        // The other-items list is shown only with at least this many entries, so a null, empty or
        // one-item list hides the recycler view.
        private const val OTHER_MIN_COUNT = 2
    }

    /**
     * Null until setData stores it; it is protected so subclass observer code can read it.
     */
    protected var broadcastManager: BroadcastManager? = null

    /**
     * Inflated in the property initializer and attached to this layout, so every child view exists
     * before any method runs; all view access goes through this binding.
     */
    protected val binding: ModuleMbrd01BroadcastViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.module_mbrd01_broadcast_view,
        this,
        true
    )

    /**
     * The flag is inverted for visibility: true hides emptyView and false shows it.
     */
    protected val emptyObserver =
        Observer<Boolean> { isEmpty ->
            val visibility = if (isEmpty) GONE else VISIBLE
            binding.emptyView.visibility = visibility
        }

    /**
     * Applied only when the pair's type, as text, equals the current entity's broadType, so
     * nothing happens before the first entity arrives; on a match emptyView is shown and gets the
     * remaining-time text.
     */
    protected val remainTimeObserver =
        Observer<Pair<BroadcastManager.BroadcastType, String>> { tuple ->
            if (tuple != null && currentDataInfo?.broadType != null) {
                if (tuple.first.toString() == currentDataInfo?.broadType) {
                    binding.emptyView.visibility = VISIBLE
                    binding.infoView.setRemainTime(tuple.second)
                }
            }
        }

    /**
     * Forwards every emission, including null, to updateData.
     */
    protected val broadcastEntityObserver =
        Observer<DisplayBroadcastEntity?> { broadcastDataEntity ->
            updateData(broadcastDataEntity)
        }

    // ModuleEntity
    protected var currentDataInfo: DisplayBroadcastEntity? = null

    private var imageView: ImageView? = null
    private var homeTabId: String? = null
    /**
     * Keeps the last listener added, so the next setOtherItems call can remove it first and only
     * one listener stays on the recycler view.
     */
    private var otherItemsScrollListener: RecyclerView.OnScrollListener? = null

    protected var isRegisterObserve = false
    /**
     * Set when a drag starts and cleared at idle, so a swipe log goes out only for scrolls the
     * user began, not for settling or programmatic scrolls.
     */
    private var isUserTouched = false

    /**
     * GA (아이템 클릭)
     */
    private fun sendItemClickGA() {
        // Logs only when a representative item exists. The depth value is contDp + 1, or 1 when
        // contDp is null: contDp 0 gives "1" and contDp 2 gives "3".
        currentDataInfo?.repItem?.let {
            LogMBRD01A(currentDataInfo, homeTabId)
                .setItemInfo(it)
                .setSeqDepth7(currentDataInfo?.contDp.let { select ->
                    if (select != null)  select + 1  else 1
                }.toString(), null)
                .sendReqItem()
        }
    }

    /**
     * 다른 방송, 논다양품 정보 업데이트
     */
    private fun setOtherItems(reqItem: ItemInfoEntity, otherItems: ArrayList<ItemInfoEntity>?, broadType: String) {
        // When moduleBaseInfo is null the whole update is skipped and the recycler keeps its
        // previous visibility and adapter.
        currentDataInfo?.moduleBaseInfo?.let { moduleBaseInfoEntity ->
            val items = arrayListOf<ItemInfoEntity>()
            // Copies the entries into a fresh list, so a null otherItems simply becomes an empty
            // list.
            otherItems?.let { items.addAll(it) }

            // With 0 or 1 items, for example, the list is hidden and no adapter or listener is
            // set.
            if (CommonUtil.isNullOrZeroSizeForList(items) || items.size < OTHER_MIN_COUNT) {
                setOtherItemsUI(true)
                return@let
            }

            setOtherItemsUI(false)
            // A new adapter is built on every call, using contDp as text and the module's dpSeq.
            binding.otherItemsRecyclerView.adapter = MBRD01BroadcastOtherItemAdapter(
                context,
                items,
                currentDataInfo,
                null,
                homeTabId,
                currentDataInfo?.contDp?.toString(),
                moduleBaseInfoEntity.dpSeq
            )
            // The 20dp dimension is converted to whole pixels for the recycler view's
            // touch-intercept margin.
            binding.otherItemsRecyclerView.setInterceptTouchEventMargin(
                context.resources.getDimension(R.dimen.size_20dp).toInt()
            )

            // The listener is replaced every time setOtherItems runs, which happens on each updateData
            // call that has a rep item and a broadType.
            otherItemsScrollListener?.let { binding.otherItemsRecyclerView.removeOnScrollListener(it) }
            binding.otherItemsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    OShoppingLog.d(TAG , "newState :${newState},recyclerView.scrollState : ${recyclerView.scrollState}")
                    // Settling is ignored. Only the start of a drag and the return to idle matter.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isUserTouched = true
                            OShoppingLog.d(TAG , "SCROLL_STATE_DRAGGING")
                        }

                        RecyclerView.SCROLL_STATE_IDLE -> {
                            OShoppingLog.d(TAG , "SCROLL_STATE_IDLE")
                            // Impression tags are read on every idle, whether or not the user
                            // dragged.
                            ImpTagManager.getInstance().read(binding.otherItemsRecyclerView)
                            if (isUserTouched) {
                                OShoppingLog.d(TAG , "SCROLL_STATE_IDLE isIsUserTouched")
                                LogMBRD01A(currentDataInfo,  homeTabId).sendSwipe()
                            }
                            isUserTouched = false
                        }
                    }
                }
            }.also { otherItemsScrollListener = it })
        }
    }

    /**
     * 다른 방송, 논다양품 UI 숨김 처리
     */
    private fun setOtherItemsUI(isHide: Boolean) {
        binding.otherItemsRecyclerView.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    /**
     * 방송 정보 업데이트
     */
    private fun updateData(data: DisplayBroadcastEntity?) {
        OShoppingLog.DEBUG_LOG("$TAG [SHOP_TEST]", "===========  set updateData ==========")
        OShoppingLog.DEBUG_LOG("$TAG [SHOP_TEST]", "DM0049B 방송화면 노출, broadType: ${data?.broadType}")

        // A null entity hides only the live channel view. The previous entity, the item views and
        // the video stay as they were.
        if (data == null) {
            OShoppingLog.DEBUG_LOG("$TAG [SHOP_TEST]", "LiveChannelTuple 값 안넘어옴.")
            binding.liveChannelView.visibility = GONE
            return
        }

        OShoppingLog.DEBUG_LOG("$TAG [SHOP_TEST]", "LiveChannelTuple 넘어옴, broadType: ${data.broadType}")
        // contDp 0 hides the live channel view and any other value, null included, shows it.
        binding.liveChannelView.visibility =
            if(data.contDp == 0) GONE else VISIBLE

        // This branch handles the same program again: the text, item and list views are refreshed
        // but the video is not set up again, so playback carries on. Two entities whose pgmCd are
        // both null count as equal here.
        if (currentDataInfo != null && currentDataInfo?.pgmCd.equals(data.pgmCd) ) {
            OShoppingLog.DEBUG_LOG("$TAG [SHOP_TEST]", "방송 itvPgmCd 또는 m3u8Url이 같음, broadType: ${data.broadType}")

            // Assigned before syncBroadcastData, so subclasses sync against the new entity.
            currentDataInfo = data
            syncBroadcastData()

            val reqItem = data.repItem
            binding.infoView.setLiveInfo(data, homeTabId) {
                sendItemClickGA()
            }
            binding.repItemView.setData(
                currentDataInfo,
                homeTabId
            ) {
                sendItemClickGA()
            }

            if (reqItem != null && data.broadType != null) {
                setOtherItems(reqItem, data.otherItemList, data.broadType!!)
            }

            // emptyView is shown when checkEmptyView returns false and hidden when it returns
            // true.
            binding.emptyView.visibility =
                if (checkEmptyView().not()) VISIBLE else GONE
            return
        }
        OShoppingLog.DEBUG_LOG("$TAG [SHOP_TEST]", "MBRD01 방송화면 노출, broadType: ${data.broadType}")

        // This branch handles a different program: the same view refresh as above, followed by a
        // full video setup.
        currentDataInfo = data
        syncBroadcastData()

        val reqItem = data.repItem
        binding.infoView.setLiveInfo(data, homeTabId) {
            sendItemClickGA()
        }

        binding.repItemView.setData(
            currentDataInfo,
            homeTabId
        ) {
            sendItemClickGA()
        }

        if (reqItem != null && data.broadType != null) {
            setOtherItems(reqItem, data.otherItemList, data.broadType!!)
        }

        binding.emptyView.visibility = if (checkEmptyView().not()) VISIBLE else GONE

        // Picks the thumbnail. A non-empty liveImgUrl is used with CENTER_CROP. Otherwise the
        // first mo-code image is used when moCodeInfo exists, or else the first item image, both
        // with FIT_CENTER. getOrNull gives null on an empty list.
        val mediaUrl = data.liveImgUrl
        var mediaImgUrl: String? = null
        var imageViewScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
        if (mediaUrl.isNullOrEmpty()) {
            val moCodeInfoEntity = reqItem?.moCodeInfo
            if (moCodeInfoEntity != null) {
                mediaImgUrl = moCodeInfoEntity?.moCodeImgUrlList?.getOrNull(0)
            } else {
                mediaImgUrl = reqItem?.itemBaseInfo?.imgUrlList?.getOrNull(0)
            }
            imageViewScaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            mediaImgUrl = mediaUrl
        }
        val shortsInfoEntity = ShortsInfoEntity().apply {
            this.m3u8Url = data.m3u8Url
            this.thumbImgUrl = mediaImgUrl
        }
        // Muted before setVideoInfo, so the new program starts silent.
        binding.viewVideo.setVideoMute(true)
        setVideoInfo(binding.viewVideo, shortsInfoEntity, imageViewScaleType)
        binding.infoView.setVideoView(binding.viewVideo)
        // Impression tags on emptyView are read after each new program is displayed.
        ImpTagManager.getInstance().read(binding.emptyView)
    }

    /**
     * 상세 이동
     */
    fun goToDetailPage() {
        // Logs the click before the info view performs the navigation.
        sendItemClickGA()
        binding.infoView.goToDetailPage()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observers are registered again on each attach, because detach cancels them.
        registerObserve()
        binding.viewVideo.playValidVideo(context, binding.viewVideo)
    }

    override fun onDetachedFromWindow() {
        // Observers are cancelled before the player is released, so no update reaches the view
        // while it is being torn down.
        cancelObserve()
        binding.viewVideo.release()
        super.onDetachedFromWindow()
    }

    /**
     * Called on each detach. It must undo what registerObserve set up.
     */
    abstract fun cancelObserve()

    /**
     * Returning false makes updateData show emptyView, and true hides it.
     */
    abstract fun checkEmptyView() : Boolean

    /**
     * Called from both setData and onAttachedToWindow, so it can run more than once for the same
     * view.
     */
    abstract fun registerObserve()

    /**
     * Called right after currentDataInfo takes the new entity, in both updateData branches.
     */
    abstract fun syncBroadcastData()

    override fun onPageResume() {
        super.onPageResume()
        // Posted to infoView's message queue, so play starts after the work already queued there.
        binding.infoView.post {
            playAllValidVideo(true)
        }
    }
    override fun onPause() {
        // Video is paused and sound turned off before the parent callback runs.
        pauseAllVideo()

        super.onPause()
    }
    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)

        binding.infoView.post {
            playAllValidVideo(true)
        }
    }

    //============================================================================================================
    // CommonMediaVideoView 처리
    //============================================================================================================

    // CommonMediaVideoView 연속 재생 막기 위해 사용
    override fun pauseAllVideo() {
        // Sound is switched off before pausing. The pause is skipped when the view does not
        // implement the validation listener.
        binding.infoView.setSoundOnOff(false)
        (binding.viewVideo as? MediaVideoInterface.MediaVideoValidationListener)?.pauseVideo(binding.viewVideo)
    }

    // HorizontalListView 같이 scroll 될 때 사용
    override fun playHorizontalValidVideo(isScrollChanged: Boolean) {
        super.playHorizontalValidVideo(isScrollChanged)
    }

    override fun playAllValidVideo(isForcePlay: Boolean) {
        // A forced play passes a delay of 0. Otherwise -1 is passed, and what that value means is
        // up to playValidVideo.
        val delay = if (isForcePlay) 0L else -1L
        (binding.viewVideo as? MediaVideoInterface.MediaVideoValidationListener)?.playValidVideo(context, binding.viewVideo, delay)
    }

    // ViewHolder onViewRecycled 같은 경우 release 하기 위해 사용
    override fun releaseAllVideo() {
        binding.viewVideo.release()
    }

    /**
     * 초기 Data setting
     */
    fun setData(homeTabId: String?, broadcastManager: BroadcastManager) {
        // Fields are stored and emptyView is hidden before registerObserve, so implementations can
        // read broadcastManager and homeTabId.
        this.homeTabId = homeTabId
        binding.emptyView.visibility = View.GONE
        this.broadcastManager = broadcastManager
        registerObserve()
    }

    /**
     * 해당 모듈 방송 데이터 미수신 시 처리
     */
    fun setEmptyInfo() {
        OShoppingLog.DEBUG_LOG("$TAG [SHOP_TEST]", "방송 데이터 없음.")
        // Hides emptyView and pauses playback. currentDataInfo and the other views are left
        // unchanged.
        binding.emptyView.visibility = View.GONE
        pauseAllVideo()
    }

    /**
     * 동영상 설정하기
     */
    fun setVideoInfo(
        video: CommonMediaVideoView,
        shortsInfoEntity: ShortsInfoEntity,
        thumbImgScaleType: ImageView.ScaleType
    ) {
        // The player is shown and the separate imageView is hidden before the source is loaded.
        video.visibility = View.VISIBLE
        imageView?.visibility = View.GONE

        val shortsId = shortsInfoEntity.shortsId
        val m3u8Url = shortsInfoEntity.m3u8Url
        val thumbImgUrl = shortsInfoEntity.thumbImgUrl

        val defaultBgDrawable =
            ContextCompat.getDrawable(context, R.drawable.img_default)
        val scalableType = OnStyleTvVideoScaleTransformation()
        val color = ContextCompat.getColor(
            context,
            R.color.color2_1
        )
        // Positional arguments. The status listener re-mutes on stop, release and error, and hides
        // imageView once buffering starts. The last argument passes the module type code from the
        // current entity's moduleBaseInfo.
        video.setData(
            shortsId,
            m3u8Url,
            thumbImgUrl,
            thumbImgScaleType,
            scalableType,
            true,
            false,
            null,
            null,
            object : PlayerInterface.VideoStatusListener {
                override fun onPlay() {}
                override fun onBuffering() {
                    imageView?.visibility = View.GONE
                }
                override fun onStop() {
                    video.setVideoMute(true)
                }
                override fun onComplete() {}
                override fun onRelease(isMaintainCurrentState: Boolean) {
                    video.setVideoMute(true)
                }

                override fun onError(
                    videoErrorType: PlayerInterface.VideoErrorType,
                    exception: Exception
                ) {
                    video.setVideoMute(true)
                }
            }, // Status Listener
            null,
            null,
            false,
            true,
            true,
            defaultBgDrawable,
            color,
            null,
            null,
            currentDataInfo?.moduleBaseInfo?.modulTpCd
        )
    }
}
