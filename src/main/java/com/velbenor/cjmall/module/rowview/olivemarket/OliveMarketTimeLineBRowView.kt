/*
 * Shows one content entry as a RelativeLayout row: an infinitely swipeable pager of pages, a page
 * counter, a content-type label, a related-product list, a more link and an optional bottom
 * banner. setData is the entry point. It stores the entry's ids and click codes, builds a
 * click-code map for video logging, then runs the section setters, starting with the pager. One
 * page-change listener keeps the counter, thumbnail-tag animations and video playback in step with
 * the selected page. The public onClick methods open web views and send analytics, with prefixes
 * and event names that change when _from matches the layer activity's TAG.
 */
package com.velbenor.cjmall.module.rowview.olivemarket

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.velbenor.R
import app.databinding.OliveMarketBTimelineRowBinding
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity
import com.velbenor.cjmall.module.adapter.olivemarket.OliveMarketModuleTimeLineBPagerAdapter
import com.velbenor.cjmall.module.adapter.olivemarket.OliveMarketModuleTimeLineProductAdapter
import com.velbenor.cjmall.module.model.olivemarket.ContentsPageItem
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel
import com.velbenor.cjmall.module.model.olivemarket.RelationItem
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.playerinterface.BaseVideoModule
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.view.InfiniteMeasureViewPager
import com.velbenor.common.view.InfinitePagerAdapterWrapper

import java.util.ArrayList
import java.util.HashMap

import rx.Subscription

class OliveMarketTimeLineBRowView : RelativeLayout {
    private val TAG = OliveMarketTimeLineBRowView::class.java.simpleName

    // UI
    private lateinit var binding: OliveMarketBTimelineRowBinding

    // Subscriptions
    // 다음 페이지 넘기기 버튼 타이머
    private var timerSubscription: Subscription? = null

    // Data
    private var currentPosition: Int = 0

    /**
     * Filled by setData and handed to both adapters and every analytics call, so it stays null
     * until setData runs.
     */
    private var moduleApiTuple: OliveMarketModel.ModuleApiTuple? = null
    private var viewPagerSelectedPosition: Int = 0
    private var _homeTabId: String? = null
    private var homeTabClickCd : String? = null
    private var _baseClickCd: String? = null
    /**
     * Holds "dpCateContId,contVal" when either part is non-empty, otherwise null; it becomes "" in
     * the video click-code map.
     */
    private var contentCd : String? = null

    // bottom
    private var _linkUrl: String? = null
    private var _linkUrlLabel: String? = null
    /**
     * Set only when a banner image exists; onClickBanner does nothing while this is empty.
     */
    private var _bannerLinkUrl: String? = null
    /**
     * Compared with OliveMarketModuleLayerActivity.TAG to choose the layer-specific click-code
     * prefixes and event names.
     */
    private var _from: String? = null // ACTIVITY Name

    // 컨텐츠 갯수
    private var contentListSize : Int = 0

    /**
     * onPageSelected updates the counter, labels and thumbnail tags, while onPageSettled handles
     * video once scrolling has finished on a new page.
     */
    private val mPageChangeListener = object : InfiniteMeasureViewPager.OnInfinitePageChangeListener {

        // Set on DRAGGING and cleared at the next page selection, so only a change that followed a
        // drag is logged as a swipe; a smooth scroll from onClickNextBtn never enters the dragging
        // state.
        private var mIsDragging: Boolean = false

        override fun onPageScrollStateChanged(state: Int) {
            OShoppingLog.DEBUG_LOG(TAG, "onPageScrollStateChanged()")
            when (state) {
                ViewPager.SCROLL_STATE_IDLE -> {
                    OShoppingLog.DEBUG_LOG(TAG, "IDLE")
                    // When scrolling stops, each pager child that is an
                    // OliveMarketTimeLineAPagerRowView resets its image tags.
                    initImageTag()
                }
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    mIsDragging = true
                    OShoppingLog.DEBUG_LOG(TAG, "DRAGGING")
                }
                ViewPager.SCROLL_STATE_SETTLING -> OShoppingLog.DEBUG_LOG(TAG, "SETTLING")
                32 -> OShoppingLog.DEBUG_LOG(TAG, "END")
            }
        }

        override fun onPageSelected(position: Int) {
            OShoppingLog.DEBUG_LOG(TAG, "onPageSelected()$position")
            viewPagerSelectedPosition = position

            // Shows position + 1, so position 0 reads "1".
            setPageNavigator(position)

            // 스와이프 버튼 없애기.
            if (binding.backButton.isShown) {
                // The first page change hides the back button for good and stops its timer
                // subscription.
                binding.backButton.visibility = View.GONE
                unSubScribeTimer()
            }
            // The selected child starts its marker animation and the other B pager rows drop
            // theirs.
            resetImageTags(binding.pager.selectedView)

            // 컨텐츠 타입 보여주기
            setContentsTypeVisibility(View.VISIBLE)
            setPagePositionVisibility(View.VISIBLE)

            if (mIsDragging) {
                mIsDragging = false
                // The prefix is merged with _baseClickCd through LiveLogUtil.getMergeClickCode to
                // form the swipe click code.
                val clickCdPrefix = if(isFromLayerActivity()) "lycontswipe__" else "contswipe__"

                val eventName = if(isFromLayerActivity()) "레이어|콘텐츠스와이프" else "콘텐츠스와이프"
                GAModuleModel()
                        .setModuleEventTagData(moduleApiTuple, _homeTabId, null, null, null)
                        .setGALinkTpNItemInfo(null, null, null)
                        .sendModuleEventTag(eventName, null, "스와이프", "swipe", LiveLogUtil.getMergeClickCode(_baseClickCd, clickCdPrefix))
            }

            // Read back through getCurrentPosition.
            currentPosition = position
        }

        override fun onPageSettled(position: Int, isSamePosition: Boolean) {
            // Settling back on the same page leaves video alone; otherwise every pager video is
            // released before the new page may autoplay.
            if (isSamePosition) return
            releaseAllVideoWithPaging()
            checkVideoAutoPlay()
        }
    }

    /**
     * 현재 Page에 AutoPlay 되어야 하는 비디오가 있는지 체크
     */
    private fun checkVideoAutoPlay() {
        // Returns before any adapter is set, and again when the selected view is not a B pager
        // row.
        val adapter = binding.pager.adapter as InfinitePagerAdapterWrapper?
        if (adapter == null) {
            return
        }
        val view = binding.pager.selectedView
        var pagerItem: OliveMarketTimeLineBPagerRowView? = null
        if (view is OliveMarketTimeLineBPagerRowView) {
            pagerItem = view
        }
        if (pagerItem == null) {
            return
        }
        if (pagerItem.isUseVideo()) {
            pagerItem.startAutoPlay()
        }
    }
    /**
     * 가장 상위에 있는 상품 URL값
     */
    private fun getProductUrl(relationItemList: ArrayList<RelationItem>?): RelationItem? {
        // Returns the first item with a non-empty contLinkUrl; for links ["", "u1", "u2"] it
        // returns the second item, and null when the list is empty or no link is set.
        if(relationItemList == null || relationItemList.size == 0) {
            return null
        }
        for (tuple in relationItemList) {
            if (!TextUtils.isEmpty(tuple.contLinkUrl)) {
                return tuple
            }
        }
        return null
    }

    /**
     * Passed to the pager adapter. play() hides the type label and the counter over a playing
     * video, and the next page selection shows them again.
     */
    private val mVideoStatusListener = object : OliveMarketTimeLineBPagerRowView.VideoStatusListener {
        override fun pause() {

        }

        override fun play() {
            setContentsTypeVisibility(View.GONE)
            setPagePositionVisibility(View.GONE)
        }

        override fun release() {

        }
    }

    constructor(context: Context) : super(context){
        // Inflates at once, so binding exists before any setter or listener touches it.
        initView()
    }

    @JvmOverloads
    constructor(context: Context, from: String) : this(context) {
        // Delegates to the one-argument constructor first, so the view is inflated before _from is
        // stored.
        _from = from
    }

    override fun hasWindowFocus(): Boolean {
        OShoppingLog.DEBUG_LOG(TAG, "hasWindowFocus() :" + super.hasWindowFocus())
        return super.hasWindowFocus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * ImageTag Initial
     */
    private fun initImageTag() {
        val childCount = binding.pager.childCount
        for (i in 0 until childCount) {
            // The loop stops at the first null child instead of skipping it.
            val view = binding.pager.getChildAt(i) ?: return

            if (view is OliveMarketTimeLineAPagerRowView) {
                view.initImageTag()
            }
        }
    }
    private fun initPageNavigator() {
        // With zero or one page the counter becomes INVISIBLE (it keeps its space) and the back
        // button is removed.
        if (contentListSize <= 1) {
            setPagePositionVisibility(View.INVISIBLE)
            binding.backButton.visibility = View.GONE
            return
        }

        // 페이지 정보 보여주기
        setPagePositionVisibility(View.VISIBLE)

        // 페이지 번호 초기 값 설정
        binding.titleText.text = "1"
        // For example, 4 pages start the counter at "1" and "4".
        binding.nameText.text = contentListSize.toString()
    }

    // initial
    private fun initView() {
        // Attaches the layout to this view, and timelineRow hands the layout this instance so it
        // can reach the public click methods.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_olivemarket_b_timeline_row, this, true)
        binding.timelineRow = this
    }

    // OliveMarketModuleLayerActivity 인지 체크
    private fun isFromLayerActivity(): Boolean {
        return OliveMarketModuleLayerActivity.TAG == _from
    }

    /**
     * 썸네일 초기화 및 애니메이션 실행
     */
    private fun resetImageTags(view: View?) {
        // A null selection changes nothing. Otherwise every B pager row also has
        // setMarkerSelect(false) applied.
        if (view == null) {
            return
        }
        val childCount = binding.pager.childCount
        for (i in 0 until childCount) {
            val child = binding.pager.getChildAt(i)

            if (child != null) {
                if (child is OliveMarketTimeLineBPagerRowView) {
                    if (child == view) {
                        child.startMarkerAnimation()
                    } else {
                        child.removeImageTagAnimation()
                    }
                    child.setMarkerSelect(false)
                }
            }
        }
    }

    private fun setBottomBanner(imgUrl: String?, bannerLinkUrl: String?) {
        if (TextUtils.isEmpty(imgUrl)) {
            // A missing image hides the whole banner section.
            binding.rootLayout.visibility = View.GONE
            return
        }

        _bannerLinkUrl = bannerLinkUrl
        binding.rootLayout.visibility = View.VISIBLE
        // imgUrl was checked for emptiness above, so the !! holds here.
        ImageLoader.loadImage(binding.iconImage, imgUrl!!)
    }

    private fun setContentsTextView(title1: String?, title2: String?, title3: String?, linkUrl: String?) {
        // text가 모두 없을경우
        if (TextUtils.isEmpty(title1) && TextUtils.isEmpty(title2) && TextUtils.isEmpty(title3) && TextUtils.isEmpty(linkUrl)) {
            // The header is hidden only when all four values are empty; any one of them shows it.
            binding.headerLayout.visibility = View.GONE
            return
        }

        binding.headerLayout.visibility = View.VISIBLE
    }

    private fun setContentsType(contentsType: String?) {
        // The type is kept in the label's tag so that setContentsTypeVisibility can later keep the
        // label hidden when no type exists.
        binding.timeText.tag = contentsType
        setContentsTypeVisibility(if (TextUtils.isEmpty(contentsType)) View.GONE else View.VISIBLE)
    }

    private fun setContentsTypeVisibility(visibility: Int) {
        // The requested visibility applies only when the tag is a non-empty String. For example,
        // tag "V" with VISIBLE shows the label, while a null or empty tag always gives GONE.
        if (binding.timeText.tag is String) {
            if (binding.timeText.tag == null || TextUtils.isEmpty(binding.timeText.tag as String)) {
                binding.timeText.visibility = View.GONE
            } else {
                binding.timeText.visibility = visibility
            }
        } else {
            binding.timeText.visibility = View.GONE
        }
    }

    private fun setMoreLink(linkUrl: String?) {
        _linkUrl = linkUrl
        // The link is stored even when empty, and onClickMoreBtn checks it before navigating.
        binding.bottomLayout.visibility = if (TextUtils.isEmpty(linkUrl)) View.GONE else View.VISIBLE
    }

    // 현재 페이지 번호 표시
    private fun setPageNavigator(position: Int) {
        binding.titleText.text = (position + 1).toString()
    }

    private fun setPagePositionVisibility(visibility: Int) {
        binding.listLayout.visibility = visibility
    }

    private fun setRelationItem(relationItems: ArrayList<RelationItem>?) {
        if (relationItems == null || relationItems.size == 0) {
            binding.recyclerView.visibility = View.GONE
            return
        }

        binding.recyclerView.visibility = View.VISIBLE
        // The adapter receives the ids and click codes stored by setData, so those must already be
        // set.
        val productAdapter = OliveMarketModuleTimeLineProductAdapter(relationItems, moduleApiTuple, _homeTabId, homeTabClickCd, _baseClickCd, contentCd, _from)
        binding.recyclerView.adapter = productAdapter
        binding.recyclerView.setInterceptTouchEventMargin(binding.recyclerView.paddingLeft)
    }

    private fun setTitleView(title1: String?, title2: String?, title3: String?) {
        // title1 is reused as the label in the more-button analytics event.
        _linkUrlLabel = title1
        // title1
        binding.countText.visibility = if (TextUtils.isEmpty(title1)) View.GONE else View.VISIBLE
        // title2
        binding.priceText.visibility = if (TextUtils.isEmpty(title2)) View.GONE else View.VISIBLE
        // title3
        binding.dateText.visibility = if (TextUtils.isEmpty(title3)) View.GONE else View.VISIBLE
    }

    private fun setViewPager(contPageTuples: ArrayList<ContentsPageItem>?, relationItem: RelationItem?, clickCodeMap: HashMap<String, String>) {
        // With no pages the pager frame and counter are hidden, and contentListSize and the
        // existing adapter are left as they were.
        if (contPageTuples == null || contPageTuples.size == 0) {
            // viewpager
            binding.contentFrame.visibility = View.GONE
            // position
            binding.listLayout.visibility = View.GONE
            return
        }

        // viewpager
        binding.contentFrame.visibility = View.VISIBLE
        // Must be set before initPageNavigator, which reads it.
        contentListSize = contPageTuples.size
        initPageNavigator()
        val adapter = OliveMarketModuleTimeLineBPagerAdapter(contPageTuples, moduleApiTuple, relationItem, _baseClickCd, clickCodeMap, mVideoStatusListener, _from)
        // The wrapper turns the page adapter into the infinite adapter that checkVideoAutoPlay and
        // getMiddleVideoModule expect.
        val infiniteAdapter = InfinitePagerAdapterWrapper(adapter)
        binding.pager.adapter = infiniteAdapter
        // Registers the shared listener that drives the counter, tags and video handling.
        binding.pager.addOnInfinitePageChangeListener(mPageChangeListener)
        binding.scrollWrapper.setMarginInterceptValue(0)
    }

    private fun unSubScribeTimer() {
        if (timerSubscription != null) {
            timerSubscription!!.unsubscribe()
            timerSubscription = null
        }
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    fun getMiddleVideoModule(pivotType: VideoUtil.VideoAutoplayPivot): SparseArray<View>? {
        // Returns null until setViewPager has installed an adapter.
        if (binding.pager.adapter as InfinitePagerAdapterWrapper? == null) {
            return null
        }

        val position = binding.pager.currentItem
        // Finds the page view whose tag equals the current item index.
        val selectedView: View = binding.pager.findViewWithTag(position)

        val videoArray = SparseArray<View>()

        if (selectedView is BaseVideoModule.SingleVideoModule) {
            // The returned percentage becomes the array key. Negative results mean out of range
            // and are dropped, so the method returns null when nothing qualifies.
            val percent: Int = VideoUtil.isVideoViewInAutoplayRange(context, selectedView, pivotType)
            if (percent >= 0) {
                videoArray.put(percent, selectedView)
            }
        }
        return if (videoArray.size() == 0) null else videoArray
    }

    fun onClickBanner() {
        if (!TextUtils.isEmpty(_bannerLinkUrl)) {
            // homeTabClickCd is appended to the banner URL before navigation and logging.
            val url = CommonUtil.appendRpic(_bannerLinkUrl, homeTabClickCd)

            // 배너이동
            NavigationUtil.gotoWebViewActivity(context, url)

            val clickCdPrefix = if(isFromLayerActivity()) "lybanner__" else "banner__"

            val eventName = if(isFromLayerActivity()) "레이어 하단배너" else "하단 배너"
            GAModuleModel()
                    .setModuleEventTagData(moduleApiTuple, _homeTabId, null, null, null)
                    .setGALinkTpNItemInfo("K", null, null)
                    .sendModuleEventTag(eventName, null, "페이지이동", "click", LiveLogUtil.getMergeClickCode(_baseClickCd, clickCdPrefix))
                    .sendModuleEcommerce(_homeTabId, url)
        }
    }

    fun onClickMoreBtn() {
        if (!TextUtils.isEmpty(_linkUrl)) {
            // homeTabClickCd is appended to the more link the same way as for the banner.
            val url = CommonUtil.appendRpic(_linkUrl, homeTabClickCd)

            // 더보기 이동
            NavigationUtil.gotoWebViewActivity(context, url)

            val clickCdPrefix = if(isFromLayerActivity()) "lymore__" else "more__"
            val eventName = if(isFromLayerActivity()) "레이어|상세더보기" else "상세더보기"
            GAModuleModel()
                    .setModuleEventTagData(moduleApiTuple, _homeTabId, null, null, null)
                    .setGALinkTpNItemInfo(null, null, _linkUrlLabel)
                    .sendModuleEventTag(eventName, null, "페이지이동", "click", LiveLogUtil.getMergeClickCode(_baseClickCd, clickCdPrefix))
                    .sendModuleEcommerce(_homeTabId, url)
        }
    }

    fun onClickNextBtn() {
        val clickCdPrefix = if(isFromLayerActivity()) "lyswipeicon__" else "swipeicon__"
        // Moves one item forward with smooth scrolling. The page listener then updates the counter
        // but does not log a swipe, because no drag happened.
        binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
        val eventName = if(isFromLayerActivity()) "레이어|네비버튼" else "네비버튼"
        GAModuleModel()
                .setModuleEventTagData(moduleApiTuple, _homeTabId, null, null, null)
                .setGALinkTpNItemInfo(null, null, null)
                .sendModuleEventTag(eventName, null, "클릭", "click", LiveLogUtil.getMergeClickCode(_baseClickCd, clickCdPrefix))
    }

    fun pauseAllVideo() {
        val childCount = binding.pager.childCount
        for (i in 0 until childCount) {
            val view = binding.pager.getChildAt(i)
            if (view is BaseVideoModule.SingleVideoModule) {
                view.pauseVideo()
            }
        }
    }

    /**
     * 전체화면에서 돌아온 경우, 전달받은 데이터를 바탕으로 현재 비디오의 위치부터 재생
     */
    fun playContinueAfterReturn(intent: Intent) {
        if (binding.pager == null) {
            return
        }
        // Missing extras default to muted, position 0 and playing.
        val isMute = intent.getBooleanExtra("isMute", true)
        val currentPosition = intent.getLongExtra("videoCurrentPosition", 0)
        val isPlaying = intent.getBooleanExtra("videoIsPlaying", true)

        val loopCnt = binding.pager.childCount
        for (i in 0 until loopCnt) {
            val view = binding.pager.getChildAt(i)
            if (view is OliveMarketTimeLineAPagerRowView) {
                // 비디오 타입이면서 전체화면으로 이동했던 뷰인지 체크
                if ("V".equals(view.contentsType, true) && view.isMoveToFullscreen) {
                    view.startVideo(currentPosition, isMute, isPlaying)
                    return
                }
            }
        }
    }

    fun releaseAllVideo(isMaintainReleasedState: Boolean) {
        val childCount = binding.pager.childCount
        for (i in 0 until childCount) {
            val view = binding.pager.getChildAt(i) ?: return
            if (view is BaseVideoModule.SingleVideoModule) {
                val singleVideoModule = view
                // A video that is playing or paused is only paused, keeping its state; any other
                // video is released with the caller's flag.
                if (singleVideoModule.isPause || singleVideoModule.isPlaying) {
                    singleVideoModule.pauseVideo()
                } else {
                    singleVideoModule.releaseVideo(isMaintainReleasedState)
                }
            }
        }
    }

    // View Pager video module Release
    fun releaseAllVideoWithPaging() {
        val childCount = binding.pager.childCount
        for (i in 0 until childCount) {
            val view = binding.pager.getChildAt(i) ?: return
            if (view is BaseVideoModule.SingleVideoModule) {
                // Releases every video module unconditionally without keeping released state; the
                // page listener calls this before autoplay on a new page.
                view.releaseVideo(false)
            }
        }
    }

    fun setData(contents: OliveMarketModel.ContentsApiTuple, homeTabId: String?) {
        // The layout receives the whole tuple for its own bindings.
        binding.contentsTuple = contents
        moduleApiTuple = contents.moduleApiTuple
        _homeTabId = homeTabId
        homeTabClickCd = contents.homeTabClickCd
        _baseClickCd = contents.tcmdClickCd
        // The ids and click codes must be stored before setViewPager and setRelationItem, because
        // their adapters take them at construction.
        if(!TextUtils.isEmpty(contents.dpCateContId) || !TextUtils.isEmpty(contents.contVal)) {
            // contentCd is built when either part is non-empty. For example, "A1" and "B2" give
            // "A1,B2". A null part is left empty.
            contentCd = (contents.dpCateContId ?: "") +","+ (contents.contVal ?: "")
        } else {
            contentCd = null
        }

        val clickCodeMap = HashMap<String, String>()
        // Null ids become empty strings so every map value is non-null.
        clickCodeMap["video_hometabid"] = homeTabId ?: ""
        clickCodeMap["video_hometabClickCd"] = homeTabClickCd ?: ""
        // Formats LiveLogConstants.APP_PATH_HOME_TAB with the home tab id.
        clickCodeMap["video_appPath"] = String.format(LiveLogConstants.APP_PATH_HOME_TAB, _homeTabId)
        clickCodeMap["video_content_code"] = contentCd ?: ""
        clickCodeMap["video_module_type_code"] = contents.dpModuleTpCd?:""
        // The pager is set up first, and the product URL passed to it is the first relation item
        // that has a link.
        setViewPager(contents.contPageTupleList, getProductUrl(contents.relationItemTupleList), clickCodeMap)
        // Runs after setViewPager, so the type label reflects this entry even though the page
        // listener may later hide or show it.
        setContentsType(contents.contTextCont4)
        setContentsTextView(contents.contTextCont1, contents.contTextCont2, contents.contTextCont3, contents.contTextLinkUrl)
        setTitleView(contents.contTextCont1, contents.contTextCont2, contents.contTextCont3)
        setMoreLink(contents.contTextLinkUrl)
        setRelationItem(contents.relationItemTupleList)
        setBottomBanner(contents.bottomBnrImgFileUrl, contents.bottomBnrLinkUrl)
    }

    companion object {
        private const val NEXT_BUTTON_VISIBLE_TIMER = 3
    }
}
