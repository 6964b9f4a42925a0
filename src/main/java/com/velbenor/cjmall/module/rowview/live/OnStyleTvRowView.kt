/*
 * Shows one live TV shopping channel: a video player, a live info panel, an item price panel and a
 * swipeable list of related items, all from a data-bound layout. setLiveInfo is the main entry
 * point: it stores the channel tuple, fills the panels, builds the item list, and reloads the
 * video only when the representative item's pgmCd changes. setEmptyInfo hides the secondary
 * layout, stops playback and clears the stored tuple. The list adapter reads moduleApiTuple and
 * mHomeTabId when it is built, so setModuleModel and setHomeTapId need to run before setLiveInfo
 * for the list to receive them.
 */
package com.velbenor.cjmall.module.rowview.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.manager.live.OnStyleVideoType
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.live.LiveTalkListInfo
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.rowview.live.adapter.OnStyleTvOtherItemAdapter
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.util.OShoppingLog
import app.databinding.OnStyleTvRowViewBinding

class OnStyleTvRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseOnStyleRowView(context, attrs, defStyleAttr) {
    /**
     * Set on DRAGGING and cleared on IDLE, so the swipe event is sent only for scrolls that began
     * with a finger drag, not for scrolls that settle without one.
     */
    private var isUserTouched = false
    /**
     * The count includes the representative item, so one representative item plus one other item
     * (size 2) is enough to show the list.
     */
    private val OTHER_MIN_COUNT: Int = 2

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view and needs no
     * separate addView.
     */
    private val binding: OnStyleTvRowViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.velbenor.R.layout.module_onstyle_tv_row_view, this, true
        )

    private var moduleApiTuple: BaseModuleApiTupleModel? = null
    private var mHomeTabId: String? = null
    private var currentDataInfo: TvBuyModel.LiveChannelTuple? = null
    /**
     * Receives true when live data is applied and false when setEmptyInfo clears it.
     */
    private var itemChangListener: ((Boolean) -> Unit)? = null
    /**
     * Kept so the previous listener can be removed before a new one is added; without that, each
     * setLiveInfo call would stack another listener and each swipe would send the event once per
     * stacked listener.
     */
    private var otherItemsScrollListener: RecyclerView.OnScrollListener? = null


    init {
        // Exposes this view to the layout's binding expressions as the tvRowView variable.
        binding.tvRowView = this
        // Gives the live info panel a reference to the same player this row controls.
        binding.liveInfoView.setVideoView(binding.viewVideo)
        setLetterSpace()

    }

    private fun setLetterSpace() {
        binding.titleText.letterSpacing = -0.04f
    }

    // 하단 스와이프 상품 목록
    private fun setOtherItems(
        reqItem: TvBuyModel.RepItem,
        otherItems: ArrayList<TvBuyModel.RepItem>?,
        broadType: String
    ) {
        // The representative item always comes first; a null otherItems leaves a list of size 1,
        // which fails the minimum count and takes the hide branch.
        val list = arrayListOf<TvBuyModel.RepItem>()
        list.add(reqItem)
        otherItems?.also { list.addAll(it) }
        // 2개 이상이여야 불러옴, 하단 혜택레이아웃 노출 아닐 경우 불러오지 않음.
        if (!CommonUtil.isNullOrZeroSizeForList(list) && list.size >= OTHER_MIN_COUNT && binding.itemInfoView.isShowBenefitLayout()) {
            binding.linearLayout.visibility = View.VISIBLE
            val otherItemAdapter = OnStyleTvOtherItemAdapter(
                context,
                list,
                this.moduleApiTuple,
                null,
                mHomeTabId,
                broadType,
                currentDataInfo?.contDpSeq,
                currentDataInfo?.dpSeq
            )
            binding.recyclerView.adapter = otherItemAdapter
            // The 18dp dimension is converted to pixels and truncated to Int for the recycler's
            // touch-intercept margin.
            binding.recyclerView.interceptTouchEventMargin =
                context.resources.getDimension(R.dimen.size_18dp).toInt()
            otherItemsScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    OShoppingLog.d(TAG, "newState :$newState,recyclerView.scrollState : ${recyclerView.scrollState}")
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            OShoppingLog.d(TAG, "SCROLL_STATE_IDLE")
                            if (isUserTouched) {
                                OShoppingLog.d(TAG, "SCROLL_STATE_IDLE isIsUserTouched")
                                GAModuleModel()
                                    .setModuleEventTagData(
                                        moduleApiTuple,
                                        mHomeTabId,
                                        null, null, null
                                    )
                                    .sendModuleEventTag(
                                        "스와이프",
                                        null, "스와이프",
                                        "swipe", null
                                    )
                            }
                            // Cleared on every IDLE so a later scroll that settles without a new
                            // drag does not send the swipe event.
                            isUserTouched = false
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isUserTouched = true
                            OShoppingLog.d(TAG, "SCROLL_STATE_DRAGGING")
                        }
                    }
                }
            }.also { otherItemsScrollListener = it })
        } else {
            // Collapses the list and points the arrow down when there are too few items or the
            // benefit layout is hidden.
            setOtherItemsUI(true)
            binding.linearLayout.visibility = View.GONE
            binding.imageView.setBackgroundResource(R.drawable.common_ic_bu_down_9_x_4)
        }
    }

    /**
     * hide=true gives a GONE list with the down arrow; hide=false gives a visible list with the up
     * arrow, so the arrow always matches the list state.
     */
    private fun setOtherItemsUI(hide: Boolean) {
        binding.recyclerView.visibility = if (hide) View.GONE else View.VISIBLE
        binding.imageView.setBackgroundResource(
            if (hide) R.drawable.common_ic_bu_down_9_x_4 else R.drawable.common_ic_bu_up_9_x_4
        )
    }

    companion object {
        private val TAG = OnStyleTvRowView::class.java.simpleName
    }

    /**
     * Exposes the player so callers can control playback directly.
     */
    fun getVideoView(): CommonInfiniteVideoView {
        return binding.viewVideo
    }

    fun goToDetailPage() {
        binding.liveInfoView.goToDetailPage()
    }

    /**
     * Clearing currentDataInfo means the next setLiveInfo finds no previous pgmCd and reloads the
     * video, unless the incoming pgmCd is also null, since Kotlin's nullable equals treats two
     * nulls as equal.
     */
    override fun setEmptyInfo() {
        OShoppingLog.DEBUG_LOG(
            TAG  +" [CJ_TEST]", "방송 데이터 없음."
        )
        binding.secondaryLayout.visibility = View.GONE
        binding.viewVideo.stopVideo()
        currentDataInfo = null
        itemChangListener?.invoke(false)
    }

    fun setHomeTapId(homeTabId: String) {
        mHomeTabId = homeTabId
        binding.liveInfoView.setHomeTapId(homeTabId)
    }

    fun setItemChangeListener(listener: (Boolean) -> Unit) {
        this.itemChangListener = listener
    }
    override fun setLiveInfo(info: TvBuyModel.LiveChannelTuple?) {
        // Runs before the null check, so the list is collapsed even when no info arrives.
        setOtherItemsUI(true)
        if (info == null) {
            OShoppingLog.DEBUG_LOG(
                TAG  +" [CJ_TEST]",
                "LiveChannelTuple 값 안넘어옴."
            )
            // Returns without touching the secondary layout or the player, so whatever was shown
            // before stays on screen.
            return
        }
        OShoppingLog.DEBUG_LOG(
            TAG  +" [CJ_TEST]",
            "LiveChannelTuple 넘어옴, broadType: ${info.broadType}",
        )
        binding.secondaryLayout.visibility = View.VISIBLE
        itemChangListener?.invoke(true)

        val repItem = info.repItem
        // Captured before currentDataInfo is overwritten; the pgmCd comparison below needs the old
        // value.
        val previousDataInfo = currentDataInfo
        currentDataInfo = info
        binding.liveInfoView.setLiveInfo(info)
        // When this flag is false, the item panel is not refreshed and the list container is
        // hidden.
        val isShowOtherItem = info.isTvNowshoppingData
        if (isShowOtherItem) {
            var itemPriceInfo = ItemPriceInfo(repItem.item)
            binding.itemInfoView.setData(
                itemPriceInfo,
                repItem.item.itemTpCd,
                itemPriceInfo.getTagFlagInfo(),
                null
            ).showBrandName(false)
                .showComment(false)
                .setItemInfoClickListener {
                    // Tapping the item panel opens the detail page through the live info panel.
                    goToDetailPage()
                }
            // currentDataInfo already holds this info, so the adapter receives its contDpSeq and
            // dpSeq.
            setOtherItems(repItem!!, info.otherItemList, info.broadType)
        } else {
            binding.linearLayout.visibility = View.GONE
        }

        // 같은 방송이면 영상은 그대로 두고 정보만 갱신
        if (previousDataInfo?.repItem?.pgmCd.equals(repItem.pgmCd)) {
            OShoppingLog.DEBUG_LOG(
                TAG  +" [CJ_TEST]",
                "방송 itvPgmCd 또는 m3u8Url이 같음, broadType: ${info.broadType}",
            )
            if (binding.secondaryLayout.visibility != View.VISIBLE) {
                binding.secondaryLayout.visibility = View.VISIBLE
            }
            this.currentDataInfo = info
            return
        } else {
            OShoppingLog.DEBUG_LOG(
                TAG  +" [CJ_TEST]",
                "DM0049B 방송화면 노출, broadType: ${info.broadType}",
            )
            currentDataInfo = info
            // The thumbnail URL and scale type come from the base class helpers, computed from
            // this info before playback is set up.
            val thumbnailUrl = getThumbnailUrl(info)
            val thumbnailScaleType = getThumbnailScaleType(info)
            OShoppingLog.DEBUG_LOG(TAG +" [CJ_TEST]", "thumbnailUrl: $thumbnailUrl, broadType: ${info.broadType}")
            OShoppingLog.DEBUG_LOG(TAG +" [CJ_TEST]", "video url: ${currentDataInfo?.m3u8Url}, broadType: ${info.broadType}")
            OShoppingLog.DEBUG_LOG(TAG +" [CJ_TEST]", "repItem - ${currentDataInfo?.repItem}, broadType: ${info.broadType}")
            // Loads the stream as live TV content (not replay or clip), tagged with the module's
            // dpModuleTpCd when a module model has been set.
            binding.viewVideo.setData(
                currentDataInfo?.m3u8Url, false, videoQuality = null,
                thumbnailUrl, thumbnailScaleType, isReplay = false, isClip = false,
                OnStyleType.TV, OnStyleVideoType.LIVE, vodRunningTime = null, moduleCd = moduleApiTuple?.dpModuleTpCd, playerType = null,
                object : PlayerInterface.LiveVideoStatusListener {
                    override fun onPlay() {}
                    override fun onPause() {}
                    override fun onComplete() {}
                    override fun onBuffering() {}
                    // Stop, error and release each mute the player; play, pause, complete and
                    // buffering do nothing here.
                    override fun onStop() {
                        binding.viewVideo.setVideoMute(true)
                    }
                    override fun onError(
                        videoErrorType: PlayerInterface.VideoErrorType?,
                        exception: Exception?
                    ) {
                        binding.viewVideo.setVideoMute(true)
                    }
                    override fun onRelease(isMaintainCurrentState: Boolean) {
                        binding.viewVideo.setVideoMute(true)
                    }
                }
            )
        }
    }

    override fun setLiveTalkInfo(liveTalkModel: LiveTalkListInfo?) {
        binding.liveInfoView.setLiveTalkInfo(liveTalkModel)
    }

    /**
     * The same tuple is stored for analytics and the list adapter and forwarded to the live info
     * panel along with clickCd.
     */
    fun setModuleModel(moduleApiTuple: BaseModuleApiTupleModel?, clickCd: String?) {
        this.moduleApiTuple = moduleApiTuple
        binding.liveInfoView.setModuleModel(moduleApiTuple, clickCd)
    }

    /**
     * Forwards the per-second broadcast time update to the live info panel.
     */
    override fun setOneSecondCall(info: TvBuyModel.RepItem?, broadTime: Long) {
        binding.liveInfoView.setOneSecondCall(info, broadTime)
    }

    /**
     * Toggles the list: when it is GONE, isShow is false, the product-list event is sent and
     * setOtherItemsUI(false) opens it; when it is visible, it is hidden and no event is sent.
     */
    fun showOtherItems(view: View) {
        val isShow = binding.recyclerView.visibility == View.VISIBLE
        if (!isShow) {
            GAModuleModel()
                .setModuleEventTagData(
                    moduleApiTuple, mHomeTabId,
                    null, null, null
                )
                .sendModuleEventTag(
                    "상품리스트보기", null, null,
                    null, null
                )
        }
        setOtherItemsUI(isShow)
    }

    /**
     * Only ever mutes; nothing in this view turns the sound back on.
     */
    fun videoMute() {
        binding.viewVideo.setVideoMute(true)
    }

}
