package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05e.view

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.databinding.BannerPagerBinding5 as BannerPagerBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension
import com.velbenor.cjmall.common.view.ViewPager2Extension.Companion.setCurrentItemWithDuration
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.common.view.pagination.bar.BarPaginationCallBack
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05EContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05EEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05e.component.MBNR05EAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05e.component.MBNR05EItemView
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05E
import kotlin.math.abs
import kotlin.math.roundToInt

class MBNR05EModule(
    context : Context
) : ConstraintLayout(context), ModuleLifeCycleCallBack, BarPaginationCallBack {

    private val binding : BannerPagerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.module_bnr05e,
        this,
        true
    )

    private val itemAdapter = MBNR05EAdapter()

    private val logGa = LogMBNR05E()

    // 페이지 스와이핑 애니메이션(millisecond)
    private val swipeAnimateDuration = 800L

    // 페이지네이션 ProgressBar 애니메이션(millisecond)
    private val progressAnimateDuration = 400L

    // 이미지 콘텐츠 지속기간(millisecond)
    private val imageContentDuration = 3000L

    // 비디오 콘텐츠 지속기간(millisecond)
    private val videoContentDuration = 10000L

    // 미니 배너 아이템 넓이(280dp를 픽셀로 변환한 값)
    private val itemWidthDp = ConvertUtil.dpToPixel(context, 280)

    // 개별 미니 배너 아이템 좌/우측 패딩 값
    private val edgePadding = ((CommonUtil.getDisplayWidth(context) - itemWidthDp) / 2.0f).roundToInt()

    // 미니배너 아이템 좌/우측 마진 값(gap 효과)
    private val pageMargin = context.resources.getDimension(R.dimen.size_8dp)

    // 모듈 Entity
    private var entity: MBNR05EEntity? = null

    // HomeTab ID
    private var homeTabId: String? = null

    init {
        with(binding) {
            viewPager.adapter = itemAdapter
            // Neighbours stay laid out so their edges can show inside the side padding.
            viewPager.offscreenPageLimit = 1

            // Without turning clipping off, the padding area would hide the previous and next
            // pages.
            viewPager.clipToPadding = false
            viewPager.clipChildren = false
            
            // 첫번째, 마지막 페이지 아이템도 패딩이 표시되게 함.
            viewPager.setPadding(edgePadding, 0 , edgePadding, 0)

            // 이전, 이후 화면 미리보여주기
            viewPager.setPageTransformer { page, offset ->
                page.translationX = pageMargin * offset
                val translation = page.width * offset
                val alpha = 1 - abs(offset)

                // Every page gets the gap shift. Only banner item views also get the fade and the
                // inner parallax.
                if (page !is MBNR05EItemView) return@setPageTransformer

                page.binding.backgroundView.alpha = alpha
                page.binding.foregroundView.alpha = alpha

                // The background moves half as far as the foreground for depth. With width 1000
                // and offset 0.5, the shift is 500, so the background moves 75, the foreground
                // 150, and the alpha is 0.5.
                page.binding.backgroundView.translationX = translation * 0.15f
                page.binding.foregroundView.translationX = translation * 0.3f
            }

            // 페이지 스와이핑 이벤트 감지 ViewPager2
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // 0 equals SCROLL_STATE_IDLE, so the first user drag is logged.
                private var prevPageState = 0

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    // Only a user drag that starts from idle is logged as a swipe. Fake drags are
                    // skipped.
                    if (prevPageState == ViewPager2.SCROLL_STATE_IDLE
                        && state != ViewPager2.SCROLL_STATE_IDLE
                        && !viewPager.isFakeDragging
                        && state == ViewPager2.SCROLL_STATE_DRAGGING) {

                        // 페이지 스와이핑시 Log 처리(GA)
                        logGa.sendSwipe(entity?.moduleBaseInfo, homeTabId)
                    }

                    // Video pools are released and impressions are read only after a page settles,
                    // not during each scroll frame.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // 등록되어 있는 모든 VideoPool을 해제한다.
                        MediaVideoReleasePoolManager.releaseAllVideoPool()

                        // 페이지 전환이 완료되면 현재 노출 상태를 체크한다.
                        ImpTagManager.getInstance().read(
                            viewPager,
                            entity?.moduleBaseInfo?.amplitudePageName,
                            entity?.moduleBaseInfo?.amplitudePageUrl
                        )
                    }

                    // This must update after both checks, because the first check compares against
                    // the previous state.
                    prevPageState = state
                }

                override fun onPageSelected(position: Int) {
                    // The position is saved in the entity so that setData can restore it without
                    // animation when the view is rebound.
                    entity?.itemIndex = position
                    val totalPageCount = entity?.contentList?.size ?: 0

                    if (totalPageCount > 0) {
                        // The adapter position is an ever-growing counter, so the modulo gives the
                        // real content index. For example, 25001 with 3 items gives 2.
                        val currentPageIndex = position % totalPageCount

                        // 선택된 페이지에 맞춰 페이지네이션 데이터를 갱신한다.
                        pagination.refreshPagination(currentPageIndex, true)
                    }
                }
            })

            // ViewPager 터치 감지 처리
            viewPager.getChildAt(0)?.setOnTouchListener { _, event ->
                val action = event?.action
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // 터치가 끝나면(UP/CANCEL) 재생 중인 경우 자동 스와이핑을 다시 시작한다.
                    if (pagination.isPlaying) {
                        pagination.startAutoSwipeInterval()
                    }
                    else {
                        // 자동재생이 정지된 경우, 재생상태는 변경하지 않는다.
                    }
                }
                else {
                    // DOWN, MOVE and other events pause auto-swiping while the finger is down.
                    if (pagination.isPlaying) {
                        pagination.stopAutoSwipeInterval()
                    }
                    else {
                        // 페이지네이션 자동 스와이핑이 정지 상태인 경우, 처리하지 않는다.
                    }
                }
                // Returning false lets the ViewPager still receive the touch and scroll.
                false
            }

            // 뷰페이저 좌/우 마진 영역의 터치 이벤트를 처리하도록 한다.
            ViewUtil.setMarginInterceptTouchListener(viewPager, context.resources.getDimension(R.dimen.size_18dp).toInt())
        }
    }

    /**
     * 썸네일 리스트에 따른 페이지네이션 설정
     */
    private fun setPagination(contentsList: List<MBNR05EContentsEntity>, initialPosition: Int) {
        // 페이지네이션 proress bar 설정
        val durationList = mutableListOf<Long>()
        // Each slot lasts the 800 ms swipe plus its display time, which is 10800 ms for a video
        // and 3800 ms for an image.
        contentsList.forEach {
            durationList.add(
                swipeAnimateDuration + if (it.isVideoBannerItem()) videoContentDuration else imageContentDuration
            )
        }

        val totalContentCount = contentsList.size
        // A single item has nothing to swipe to, so no bar and no auto-swipe are set up.
        if (totalContentCount >= 2) { // 콘텐츠(비디오/이미지)가 2개 이상인 경우에만 ProgressBar 활성화
            // This is the same counter-to-index mapping that onPageSelected uses, so the bar
            // starts on the page that is shown.
            val currentPageIndex = initialPosition % totalContentCount // 현재의 실제 페이지(무한루프때문에 increase counter로 관리하고 있음)

            with(binding.pagination) {
                visibility = View.VISIBLE

                // 콘텐츠 페이지네이션 세팅
                setData(
                    progressDuration = progressAnimateDuration,
                    autoSwipeIntervalList = durationList,
                    enableAutoSwipe = true,
                    initialIndex = currentPageIndex,
                    totalCount = totalContentCount,
                    BarPagination.BarPaginationTheme.LIGHT,
                    barPaginationCallBack = this@MBNR05EModule, // BarPaging포지션 변경 리스너
                    // 페이지네이션 버튼 클릭시 재생/일시정지 상태 체크하여 View에 반영
                    onClickCallBack = { isTrue ->
                        entity?.isAutoSwiping = isTrue

                        // 페이지네이션 버튼 클릭시 Log 처리(GA)
                        logGa.clickPaginationButton(homeTabId, entity?.moduleBaseInfo, isTrue)
                    }
                )
                // This restores the play state saved in onPause. It defaults to paused when there
                // is no entity.
                isPlaying = entity?.isAutoSwiping ?: false

                // 현재의 실제 페이지네이션을 업데이트한다.
                refreshPagination(currentPageIndex, true)
            }
        }
        else { // 비디오/이미지가 1개 이하인 경우 ProgressBar 비활성화
            binding.pagination.visibility = View.GONE
        }
    }

    /**
     * BarPaging 콜백
     * interval간격마다 콜백 이벤트를 받아 ViewPager를 자동으로 swiping하도록 callback을 override한다.
     */
    override fun autoSwipeToNextPageCallBack() {

        // 페이지 넘김 애니메이션에서 이동할 거리(좌/우 패딩을 제외한 아이템 넓이)
        val requiredPixelsToShowNextItem = binding.viewPager.width - (edgePadding * 2)

        // 자동 스와이핑을 진행한다.(onPageSelected 호출됨)
        binding.viewPager.setCurrentItemWithDuration(
            binding.viewPager.currentItem + 1,
            swipeAnimateDuration,
            DecelerateInterpolator(),
            requiredPixelsToShowNextItem
        )
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    /**
     * The play state is saved here so that setPagination can restore it on the next bind.
     */
    override fun onPause() {
        super.onPause()
        // 현재 자동 스와이핑 재생 상태를 Entity에 저장한다.
        entity?.isAutoSwiping = binding.pagination.isPlaying
    }

    override fun onResume(isPageBack: Boolean) {
        super.onResume(isPageBack)
    }

    /**
     * 데이터 설정 및 ViewPaging 설정
     *
     * @param entity 모듈 데이터
     * @param homeTabId 홈탭 ID
     */
    fun setData(entity: MBNR05EEntity?, homeTabId: String?) {
        // The entity and tab ID are stored before the empty check so that log calls still see the
        // latest values.
        this.entity = entity
        this.homeTabId = homeTabId

        // A null or empty content list hides the whole module.
        if (CommonUtil.isNullOrZeroSizeForList(entity?.contentList)) {
            binding.root.visibility = View.GONE
        } else {
            with(binding) {
                root.visibility = View.VISIBLE
                // Both values are non-null and non-empty here because of the check above.
                val data = entity!!.contentList!!

                itemAdapter.setData(
                    list = data,
                    moduleBaseInfoEntity = entity.moduleBaseInfo,
                    homeTabId = homeTabId,
                    logGA = logGa
                )

                // 미니배너 데이터를 전달받고, 첫 로딩인 경우(itemIndex==-1) 현재의 뷰페이저 위치를 남은 페이지 중간정도로 설정한다.
                // 무한 스와이핑 기능을 제공하기 위해, ItemSize(totalPageCount)가 충분히 크면서, 페이지 단위로 스와이핑 되도록 한다.
                if (entity.itemIndex == NON_SELECTED) {
                    // A first load starts near the middle of a large counter so the user can swipe
                    // both ways. The start is the largest multiple of the content count not above
                    // 25000, so it maps to the first content: with 3 items, 25000 % 3 = 1, so the
                    // start is 24999 and 24999 % 3 = 0. A single item stays at 0.
                    entity.itemIndex = if (data.size > 1) MEDIUM_VIEW_PAGER_LIMIT - (MEDIUM_VIEW_PAGER_LIMIT % data.size) else 0
                }

                // 저장된 인덱스 위치로 애니메이션 없이 이동한다.
                viewPager.setCurrentItem(entity.itemIndex, false)

                // 미니배너 페이지네이션 설정
                setPagination(data, entity.itemIndex)
            }
        }

        // 이스터에그 적용
        if (entity is ModuleModel) {
            // The easter egg is attached only when the entity is also a ModuleModel.
            binding.easterEgg.setViewModel(BaseModuleViewModel(entity))
        }
    }

    companion object {
        // ViewPager2 시작 인덱스 기준값(해당 값에서 아이템 개수로 나누어 떨어지는 가장 큰 Index를 시작으로 하여 무한 스와이프 시작)
        private const val MEDIUM_VIEW_PAGER_LIMIT = 25000

        // ViewPager initIndex 미선언 상태
        private const val NON_SELECTED = -1
    }
}
