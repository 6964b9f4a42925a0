/*
 * Builds a home-tab module card that plays a looping short video and shows an ad tag, a favourite
 * or countdown flag, and a horizontal pager of items with a "+N" button that opens a bottom-sheet
 * list. setData stores the entity, module info, tab id and listener, then configures the video,
 * flag, item adapter, more button and ad tag; click handlers and the impression and Amplitude
 * builders read those stored fields later. Auto-advance of the pager runs as a coroutine kept in
 * job: onResume and setItemPagerPosition start it, while onPause, stopAutoScroll and
 * setItemPagerPosition cancel it and set job back to null, and the null check keeps two loops from
 * running at once. An impression read is triggered every time the pager settles after a swipe.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.conponent

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.Mvod09ContentViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09AContentEntity
import com.velbenor.cjmall.main.component.module.component.timer.DealTimerView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.MVOD09ViewPager
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mvod09.LogMVOD09A
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The three constructors run the same setup, so the card looks and behaves the same whether it is
 * built in code or inflated from XML.
 */
@Suppress("LateinitUsage")
class MVOD09ContentView : ConstraintLayout, ModuleLifeCycleCallBack, ImpModuleTarget, ImpAmplitudeTarget {

    private val binding: Mvod09ContentViewBinding
    /**
     * Set as the pager's adapter in each constructor and refilled on every setData call.
     */
    private var itemAdapter = MVOD09ItemAdapter()
    /**
     * Stays null until setData runs; every click handler reads it when the click happens, so a
     * later setData changes what a click opens and logs.
     */
    private var entity: MVOD09AContentEntity? = null
    /**
     * Told to stop rolling when the more button is tapped, and passed on to the popup list
     * adapter.
     */
    private var listener: MVOD09ViewPager? = null
    private var homeTabId: String? = null
    private var logGA = LogMVOD09A()
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    /**
     * One dialog instance is created per view and reused for every popup, which is why
     * showMoreItemPopupView checks isAdded first.
     */
    private lateinit var bottomDialog: TopRoundBottomSheetDialog
    /**
     * Non-null while an auto-scroll loop has been launched and not yet cancelled; startAutoScroll
     * launches a new loop only when this is null.
     */
    private var job : Job? = null

    /**
     * Time between page advances, and also the wait before the first advance.
     */
    private val autoScrollInterval = 3000L
    private val swipeAnimateDuration = 500L
    /**
     * Prefers the shorts schedule info over the content's own; returns null when both are missing
     * or no entity has been set.
     */
    private fun getScheduleInfo() = entity?.shortsInfo?.scheduleInfo ?: entity?.scheduleInfo

    private val moreItemPopupDialog =
        TopRoundBottomSheetDialog.newInstance().apply {
            setOnDismissListener {

            }
        }

    companion object {
        /**
         * Derived chain ending in MS_IN_A_DAY = 1000 × 60 × 60 × 24 = 86,400,000 ms, which caps
         * the countdown span in setFlag.
         */
        private const val MS_IN_SECOND = 1000L
        private const val MS_IN_A_MINUTE = MS_IN_SECOND * 60
        private const val MS_IN_AN_HOUR = MS_IN_A_MINUTE * 60
        private const val MS_IN_A_DAY = MS_IN_AN_HOUR * 24
    }

    constructor(context: Context) : super(context) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                AppResources.layout.view_mvod09_content_view, this, true
            )
        bottomDialog = TopRoundBottomSheetDialog.newInstance()
        // Makes the view fill its parent in both directions, using LinearLayout params.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // SRC_IN replaces the colour of every non-transparent thumbnail pixel with color2_1 while
        // keeping its alpha.
        binding.thumbnailImage.setColorFilter(ContextCompat.getColor(context, AppResources.color.color2_1), PorterDuff.Mode.SRC_IN)
        // Adds a 12dp gap on the right of every page, the last one included.
        binding.itemPager.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right =
                    ConvertUtil.dpToPixel(parent.context, 12)
            }
        })
        // The impression read waits for SCROLL_STATE_IDLE, so pages passed mid-swipe are not
        // counted; this covers both user swipes and auto-scroll advances.
        binding.itemPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    ImpTagManager.getInstance().read(
                        binding.itemPager,
                        moduleBaseInfoEntity?.amplitudePageName,
                        moduleBaseInfoEntity?.amplitudePageUrl
                    )
                }
            }
        })
        binding.itemPager.adapter = itemAdapter
        // Tapping the video opens linkUrl and stores the current schedule info in shared
        // preferences before the click is logged.
        binding.playerView.setOnClickListener {
            NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl)
            val scheduleInfo = getScheduleInfo()
            CommonSharedPreference.setScheduleInfo(getContext(), scheduleInfo)
            logGA.clickVideo(homeTabId, moduleBaseInfoEntity, entity, scheduleInfo)
        }
    }

    /**
     * Same setup as the context-only constructor; this is the form the framework calls when
     * inflating from XML with attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                AppResources.layout.view_mvod09_content_view, this, true
            )
        bottomDialog = TopRoundBottomSheetDialog.newInstance()
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        binding.thumbnailImage.setColorFilter(ContextCompat.getColor(context, AppResources.color.color2_1), PorterDuff.Mode.SRC_IN)

        binding.itemPager.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right =
                    ConvertUtil.dpToPixel(parent.context, 12)
            }
        })
        binding.itemPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    ImpTagManager.getInstance().read(
                        binding.itemPager,
                        moduleBaseInfoEntity?.amplitudePageName,
                        moduleBaseInfoEntity?.amplitudePageUrl
                    )
                }
            }
        })
        binding.itemPager.adapter = itemAdapter

        binding.playerView.setOnClickListener {
            NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl)
            val scheduleInfo = getScheduleInfo()
            CommonSharedPreference.setScheduleInfo(getContext(), scheduleInfo)
            logGA.clickVideo(homeTabId, moduleBaseInfoEntity, entity, scheduleInfo)
        }
    }

    /**
     * Same setup again, with a default style attribute passed to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                AppResources.layout.view_mvod09_content_view, this, true
            )
        bottomDialog = TopRoundBottomSheetDialog.newInstance()
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        binding.thumbnailImage.setColorFilter(ContextCompat.getColor(context, AppResources.color.color2_1), PorterDuff.Mode.SRC_IN)
        binding.itemPager.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right =
                    ConvertUtil.dpToPixel(parent.context, 12)
            }
        })
        binding.itemPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    ImpTagManager.getInstance().read(
                        binding.itemPager,
                        moduleBaseInfoEntity?.amplitudePageName,
                        moduleBaseInfoEntity?.amplitudePageUrl
                    )
                }
            }
        })
        binding.itemPager.adapter = itemAdapter

        binding.playerView.setOnClickListener {
            NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl)
            val scheduleInfo = getScheduleInfo()
            CommonSharedPreference.setScheduleInfo(getContext(), scheduleInfo)
            logGA.clickVideo(homeTabId, moduleBaseInfoEntity, entity, scheduleInfo)
        }
    }

    private fun setAdFlag() {
        // A null entity or null adMarkYn falls back to "N", so the tag shows only when the value
        // is exactly "Y".
        val adFlag = entity?.adMarkYn ?: "N"
        val isVisible = TextUtils.equals(adFlag, "Y")

        var adTagVisibility = View.GONE
        if (isVisible) {
            adTagVisibility = View.VISIBLE
            binding.adTag.visibility = adTagVisibility
        } else {
            binding.adTag.visibility = adTagVisibility
        }
    }

    /**
     * Picks the flag from vmStmtKey: "FAVR" shows the info layout, "TIMER" shows the countdown,
     * and any other value, null included, hides both.
     */
    private fun setFlag() {
        val vmStmtKey = entity?.vmStmtInfo?.vmStmtKey
        when (vmStmtKey) {
            "FAVR" -> {
                binding.dealTimerView.visibility = View.GONE
                binding.infoLayout.visibility = View.VISIBLE
                // getOrNull(0) leaves the title null instead of throwing when vmStmtValue is
                // empty.
                binding.titleText.text = entity?.vmStmtInfo?.vmStmtValue?.getOrNull(0)
                binding.infoLayout.setOnClickListener {
                    // The flag click does nothing unless linkUrl is non-empty; when it is set, it
                    // navigates, stores the schedule info and logs, in that order.
                    if (!entity?.linkUrl.isNullOrEmpty()) {
                        NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl)
                        val scheduleInfo = getScheduleInfo()
                        CommonSharedPreference.setScheduleInfo(getContext(), scheduleInfo)
                        logGA.clickFlag(homeTabId, moduleBaseInfoEntity, entity, scheduleInfo)
                    }
                }
            }
            "TIMER" -> {
                binding.infoLayout.visibility = View.GONE
                binding.dealTimerView.visibility = View.VISIBLE
                val startDtm = entity?.dpStrDtm
                // The timer gets new data only when both start and end times are present;
                // otherwise it is shown but not set up again here.
                if (!startDtm.isNullOrEmpty()) {
                    val endDtm = entity?.dpEndDtm
                    if (!endDtm.isNullOrEmpty()) {
                        // 시작 시간과 종료 시간의 차이가 하루 이상인 경우에는 하루로 처리.
                        val timeDiff = TimeUtil.calculateTimeDifferenceInMs(endDtm, startDtm, "yyyy-MM-dd'T'HH:mm:ss")
                        // The span is capped at one day: a 30-hour span of 108,000,000 ms becomes
                        // 86,400,000, while a 2-hour span of 7,200,000 ms is kept as is.
                        binding.dealTimerView.setData(
                            ContextCompat.getColor(context, AppResources.color.color1_0),
                            ContextCompat.getColor(context, AppResources.color.black_a50),
                            ContextCompat.getColor(context, AppResources.color.color2_1),
                            DealTimerView.DisplayType.HOURS_MINUTES_SECONDS,
                            endDtm,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            MS_IN_A_DAY.coerceAtMost(timeDiff),
                            null,
                        )
                    }
                }

                binding.dealTimerView.setOnClickListener {
                    if (!entity?.linkUrl.isNullOrEmpty()) {
                        NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl)
                        val scheduleInfo = getScheduleInfo()
                        CommonSharedPreference.setScheduleInfo(getContext(), scheduleInfo)
                        logGA.clickFlag(homeTabId, moduleBaseInfoEntity, entity, scheduleInfo)
                    }
                }
            }
            else -> {
                binding.dealTimerView.visibility = View.GONE
                binding.infoLayout.visibility = View.GONE
            }
        }
    }

    private fun setMoreButton() {
        // A null entity or null item list counts as zero items.
        val itemCount = entity?.itemInfoList?.size ?: 0
        // With two or more items the button shows the count, for example "+3" for three items.
        // With zero or one item it is INVISIBLE rather than GONE, so the layout still keeps its
        // space.
        if (itemCount >= 2) {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.subtitleText.text = "+$itemCount"
        } else {
            binding.bottomLayout.visibility = View.INVISIBLE
        }

        // Opening the list also stops the outer rolling and the video, so only the popup is
        // active; the popup adapter's callback starts the video again.
        binding.bottomLayout.setOnClickListener {
            showMoreItemPopupView()
            listener?.stopRolling()
            binding.playerView.stopVideo()
            logGA.clickMoreButton(homeTabId, moduleBaseInfoEntity, entity)
        }
    }

    /**
     * adminAutoPlay comes from the module info and defaults to false when that is missing. The
     * video always repeats, and applyTo comes last so it applies all the settings made before it.
     */
    private fun setVideoInfo(entity: ShortsInfoEntity?, adminAutoPlay: Boolean) {
        binding.playerView.videoConfigurator.apply {
            setVideo(entity?.getPlayerUrl(), VideoCenterCropScaleTransformation())
            setVideoThumbnail(entity?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
            setAdminAutoPlay(adminAutoPlay)
            setRepeatVideo(true)
            setVideoDurationMs(entity?.playngTm)
            applyTo()
        }
    }

    private fun showMoreItemPopupView() {
        // Showing a dialog fragment that is already added would fail, so a second tap while the
        // list is open is ignored.
        if (bottomDialog.isAdded) {
            return
        }

        val moreAdapter = MVOD09MoreItemPopupViewAdapter(
            this.context, entity, moduleBaseInfoEntity, homeTabId, listener
        ) {
            // Callback handed to the adapter that resumes the player through playVideo, undoing
            // the stopVideo done by the more button.
            binding.playerView.playVideo(0L, false)
        }
        bottomDialog.setTopRadius(
            context.resources.getDimension(AppResources.dimen.size_8dp)
        )
        bottomDialog.setAdapter(moreAdapter)
        bottomDialog.setWindowAnimations(AppResources.style.BottomSheetViewAnimation)
        // findFragment throws when this view is not inside a fragment; the exception is caught and
        // printed, so the popup just does not appear.
        try {
            findFragment<Fragment>().activity?.apply {
                val fragmentManager = supportFragmentManager
                // Skips showing when the activity's fragment manager is already destroyed.
                if (!fragmentManager.isDestroyed) {
                    bottomDialog.show(fragmentManager, MVOD09ContentView::class.java.simpleName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs more than one item and no live job. The loop runs on the main dispatcher because it
     * touches views, and it waits one interval before the first advance. After that it advances
     * one page per interval, for example from item 2 to item 3 with a 500 ms decelerating
     * animation. The scope is not tied to any lifecycle, so the loop ends only when job is
     * cancelled, at which point delay throws and the coroutine exits.
     */
    private fun startAutoScroll() {
        val itemCount = entity?.itemInfoList?.size?:0
        if (itemCount > 1 && job == null) {
            job = CoroutineScope(Dispatchers.Main).launch {
                if (isActive.not()) { return@launch }
                delay(autoScrollInterval)
                while (true) {
                    // getChildAt(0) is the RecyclerView inside ViewPager2; it is used to reach the
                    // current page's view so its tooltip can be closed before the page slides
                    // away.
                    val position = binding.itemPager.currentItem
                    (binding.itemPager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position)?.itemView?.let {
                        (it as? MVOD09ItemView)?.closeToolTip()
                    }
                    with(ViewPager2Extension) { binding.itemPager.setCurrentItemWithDuration(
                        position + 1,
                        swipeAnimateDuration,
                        DecelerateInterpolator()
                    ) }
                    if (isActive.not()) { return@launch }
                    delay(autoScrollInterval)
                }
            }
        }
    }

    // --------------------------------------------------------------------
    // 앰플리튜드
    // --------------------------------------------------------------------
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        // Amplitude view info for the module, built from the module info and tab code stored by
        // setData.
        return builder.setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // Amplitude content info built from the entity's display sequence and link fields; these
        // are null until setData supplies an entity.
        return builder.setContentSequence(entity?.frontDpSeq)
            .setContentLinkInfo(entity?.linkVal, entity?.linkMatrNm, entity?.linkTpCd)
            .build()
    }

    // --------------------------------------------------------------------
    // 임프레션
    // --------------------------------------------------------------------
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Impression item info that combines a dummy item with the shorts video, sequence, link
        // fields and the schedule info chosen by getScheduleInfo.
        return builder.setDummyItemInfo()
            .setVodInfo(entity?.shortsInfo)
            .setContentSequence(entity?.frontDpSeq)
            .setContentLinkInfo(entity?.linkVal, entity?.linkMatrNm, entity?.linkTpCd)
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Module-level impression key built from the same module info and tab code as the
        // Amplitude view info.
        return builder.setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun onPageResume() {
        // Only forwards to the interface's default; it does not restart scrolling or playback.
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
        // Cancelling the loop and clearing job lets the next onResume launch a fresh loop.
        job?.cancel()
        job = null
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isReturnFromBackground)
        // Restarts auto-scroll; when a loop is already live, the null check in startAutoScroll
        // makes this call do nothing.
        startAutoScroll()
    }

    // --------------------------------------------------------------------
    // Public 메서드
    // --------------------------------------------------------------------
    fun setData(
        entity: MVOD09AContentEntity?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?,
        listener: MVOD09ViewPager?,
    ) {
        // The fields are assigned before the helpers run because setFlag, setMoreButton and
        // setAdFlag read this.entity rather than the parameter. setData does not start
        // auto-scroll; that waits for onResume or setItemPagerPosition.
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.entity = entity
        this.homeTabId = homeTabId
        this.listener = listener
        setVideoInfo(entity?.shortsInfo, moduleBaseInfoEntity?.isAdminAutoPlayOrDefaultPlay() ?: false)
        setFlag()
        itemAdapter.setData(entity, moduleBaseInfoEntity, homeTabId)
        binding.itemPager.post {
        }
        setMoreButton()
        setAdFlag()
    }

    fun setItemPagerPosition() {
        // Posted so the reset runs after pending layout. It cancels any loop, ends a fake drag,
        // jumps to page 0 without animation and starts a new loop, so the first advance comes a
        // full 3000 ms after the reset.
        binding.itemPager.post{
            job?.cancel()
            job = null
            binding.itemPager.endFakeDrag()
            binding.itemPager.setCurrentItem(0, false)
            startAutoScroll()
        }
    }

    fun stopAutoScroll() {
        // Unlike setItemPagerPosition, this runs at once and does not restart anything: the pager
        // returns to page 0 and stays there until onResume or setItemPagerPosition starts a new
        // loop.
        binding.itemPager.endFakeDrag()
        binding.itemPager.setCurrentItem(0, false)
        job?.cancel()
        job = null
    }
}
