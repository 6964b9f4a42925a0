/*
 * Shows a horizontally paging list of tester items with a title, a bar pagination that
 * auto-advances, and an optional landing button. setData filters the entity's contents into
 * itemEntityList, hands them to the adapter, then sizes the pagination and positions the pager.
 * removeItem rebuilds the same list when the adapter reports a removal. The pager and the bar stay
 * in step through two mappings: page callbacks subtract the adapter's offsetItemLimit, and
 * auto-swipe adds it back. The entity also holds saved state (the current index and whether
 * auto-swipe was playing), so stopping and starting across pause, resume, attach and detach picks
 * up where it left off.
 */
package com.velbenor.cjmall.tester.dm0079

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TesterBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.common.view.ViewPager2Extension
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.common.view.pagination.bar.BarPaginationCallBack
import com.velbenor.cjmall.module.model.common.CommonLandingButtonModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.cjmall.tester.dm0079.component.DM0079ATesterAdapter
import com.velbenor.cjmall.tester.dm0079.data.DM0079AItemEntity
import com.velbenor.cjmall.tester.dm0079.data.DM0079ATesterEntity
import com.velbenor.cjmall.tester.dm0079.log.LogDM0079ATester
import com.velbenor.common.timer.TimerViewModel

class DM0079ATester@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : BaseModule(context, attrs), DM0079ATesterListener, BarPaginationCallBack {

    companion object {
        /**
         * Length in milliseconds of the animated page scroll and of the bar's progress animation.
         */
        private const val SWIPE_DURATION = 400L
        /**
         * Time in milliseconds each page stays before auto-swipe moves on; setPagination gives
         * every page this same value.
         */
        private const val SWIPE_INTERVAL = 2800L
    }

    /**
     * Inflated without a parent; init adds the root to the module through addModule.
     */
    private val binding: TesterBinding = TesterBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.module_dm0079a_tester, null)
    )
    /**
     * Kept even when null so the start and stop paths can read and write its index and playing
     * flag; they fall back to index 0 and playing when it is null.
     */
    private var entity: DM0079ATesterEntity? = null
    private val testerAdapter = DM0079ATesterAdapter()
    /**
     * Owned list of wrapped items; setData and removeItem clear and refill it in place rather than
     * replacing the list.
     */
    private val itemEntityList: ArrayList<DM0079AItemEntity> = ArrayList()
    private val logGa = LogDM0079ATester()
    /**
     * One timer per module, started and stopped together with the pagination and handed to the
     * adapter in setData.
     */
    private val viewModel: TimerViewModel = TimerViewModel()

    init {
        addModule(binding.root)
        initView()
    }

    private fun initView() {
        binding.contentsViewPager.run {
            adapter = testerAdapter

            // 무한 페이져 사용시 설정
            InfiniteViewPager2Util.getInfiniteOnPageChangeCallback(binding.contentsViewPager)?.let {
                registerOnPageChangeCallback(it)
            }

            val onPageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
                // Compared against 0, the pager's idle state, to detect the start of a scroll.
                private var prevPageState = 0

                override fun onPageScrollStateChanged(state: Int) {
                    // 이전 상태가 IDLE이며, 스와이프가 시작된 경우
                    if (prevPageState == 0 && state != 0) {
                        logGa.sendSwipeGAModel(entity?.moduleApiTuple, entity?.homeTabId)
                    }
                    prevPageState = state
                }

                override fun onPageSelected(position: Int) {
                    binding.pagination.apply {
                        with(testerAdapter) {
                            with(getOriginalItemRange()) {
                                // Only positions inside the adapter's original-item range,
                                // inclusive at both ends, update the bar; positions outside it are
                                // skipped. With an offset of 2, pager position 3 becomes page
                                // index 1.
                                if (position >= get(0) && position <= get(1)) {
                                    refreshPagination(position - offsetItemLimit, true)
                                }
                            }
                        }
                    }

                    // 수동, 자동 넘김이든 동일하게 적용
                    entity?.paginationCurrentIndex = binding.pagination.currentPageIndex
                }
            }
            registerOnPageChangeCallback(onPageChangeCallback)

            // 사용자가 OnTouchEvent로 화면 스와이프시 자동 넘김을 중단하기 위해 사용
            getChildAt(0).setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    val action = event?.action

                    when {
                        // 사용자가 일시 정지 시킨 경우를 대비하여 현재 상태가 playing 인지 체크하도록 함.
                        // ex) 활성화 된 상태에서 pager를 스와이프 할 경우 일시적으로 자동 롤링 중지. ACTION_UP 시 다시 활성화
                        action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL -> {
                            if (binding.pagination.isPlaying) {
                                binding.pagination.startAutoSwipeInterval()
                            }
                        }
                        else -> {
                            // Down and move events pause the timer without changing isPlaying, so
                            // a pause the user chose is kept and releasing resumes only a playing
                            // bar.
                            if (binding.pagination.isPlaying) {
                                binding.pagination.stopAutoSwipeInterval()
                            }
                        }
                    }
                    // Returning false leaves the event unconsumed, so the pager still scrolls
                    // under the finger.
                    return false
                }
            })
        }
    }

    private fun setPagination(entity: DM0079ATesterEntity, startPos: Int, totalPos: Int) {
        // With zero or one item there is nothing to page, so the bar is hidden and no auto-swipe
        // is set up.
        if (totalPos > 1) {
            binding.pagination.visibility = View.VISIBLE
            binding.pagination.setData(
                    progressDuration = SWIPE_DURATION,
                    autoSwipeIntervalList = LongArray(totalPos) { SWIPE_INTERVAL }.toMutableList(),
                    enableAutoSwipe = true,
                    initialIndex = startPos,
                    totalCount = totalPos,
                    barPaginationTheme = BarPagination.BarPaginationTheme.LIGHT_SYSTEM,
                    barPaginationCallBack = this
            ) { isPlaying ->
                logGa.sendAutoRollingGAModel(isPlaying, entity.moduleApiTuple, entity.homeTabId)
            }
            binding.pagination.refreshPagination(startPos, false)
        } else {
            binding.pagination.visibility = View.GONE
        }
    }

    private fun setMoreButton(entity: DM0079ATesterEntity) {
        val link = entity.moduleApiTuple?.vwmoreLinkUrl
        // TextUtils.equals treats a null flag as unequal to "Y", so the button shows only when the
        // flag is exactly "Y" and a link is present.
        if (!TextUtils.equals(entity.moduleApiTuple?.vwmoreUseYn, "Y") || TextUtils.isEmpty(link)) {
            binding.landingButton.visibility = View.GONE
        } else {
            binding.landingButton.visibility = View.VISIBLE
            val eventLabel = mapOf(
                    GAKey.EVENT_FRONT_4DEPTH_SEQ_101 to GAUtil().convertSeqFormat(entity.moduleApiTuple?.moduleDpSeq).orEmpty()
            )
            // A missing or empty title falls back to the string resource.
            val buttonText = if (!TextUtils.isEmpty(entity.moduleApiTuple?.vwmoreTit))
                entity.moduleApiTuple?.vwmoreTit!!
            else
                context.getString(R.string.see_more_tester)

            val buttonModel = CommonLandingButtonModel(
                    buttonText,
                    link.orEmpty(),
                    null,
                    "목록가기",
                    null,
                    eventLabel,
                    entity.moduleApiTuple
            )

            // mHomeTabId was set by setData before this method runs.
            binding.landingButton.setData(buttonModel, mHomeTabId)
            binding.landingButton.setButtonLayoutBottomMargin(0) // 하단 마진 없이 설정
        }
    }

    private fun setTitle(entity: DM0079ATesterEntity) {
        // The title block is hidden only when both texts are empty; otherwise each text view is
        // shown or hidden on its own.
        if (TextUtils.isEmpty(entity.moduleApiTuple?.mainTitCnts) &&
                TextUtils.isEmpty(entity.moduleApiTuple?.subTitCnts)) {
            binding.landingLayout.visibility = View.GONE
        } else {
            binding.landingLayout.visibility = View.VISIBLE
            if (TextUtils.isEmpty(entity.moduleApiTuple?.mainTitCnts)) {
                binding.titleView.visibility = View.GONE
            } else {
                binding.titleView.visibility = View.VISIBLE
                binding.titleView.text = entity.moduleApiTuple?.mainTitCnts
            }
            if (TextUtils.isEmpty(entity.moduleApiTuple?.subTitCnts)) {
                binding.countView.visibility = View.GONE
            } else {
                binding.countView.visibility = View.VISIBLE
                binding.countView.text = entity.moduleApiTuple?.subTitCnts
            }
        }
    }

    /**
     * Called by the pagination bar when it advances. The bar index becomes a pager position by
     * adding offsetItemLimit, the same mapping setData uses, and the pager scrolls there over
     * SWIPE_DURATION.
     */
    override fun autoSwipeToNextPageCallBack() {
        binding.contentsViewPager.also {
            with(ViewPager2Extension) {
                it.setCurrentItemWithDuration(
                        binding.pagination.currentPageIndex + testerAdapter.offsetItemLimit,
                        SWIPE_DURATION,
                        DecelerateInterpolator()
                )
            }
        }
    }

    private fun startPagination() {
        viewModel.startCounting(context)

        binding.pagination.apply {
            // Restores the saved play state, defaulting to playing when none is saved or the
            // entity is null.
            isPlaying = entity?.isAutoSwiping ?: true
            refreshPagination(entity?.paginationCurrentIndex ?: 0, false)
            if (isPlaying) {
                startAutoSwipeInterval()
            }
        }
    }

    private fun stopPagination() {
        viewModel.stopCounting()

        // Saves the play state before stopping so the next startPagination restores it; stopping
        // the interval leaves isPlaying unchanged.
        entity?.isAutoSwiping = binding.pagination.isPlaying
        if (binding.pagination.isPlaying) {
            binding.pagination.stopAutoSwipeInterval()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPagination()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPagination()
    }

    override fun onPause() {
        super.onPause()
        stopPagination()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        startPagination()
    }

    @Synchronized
    override fun removeItem(item: DM0079AItemEntity?) {
        if (item == null) {
            return
        }

        // Ends any programmatic drag first so the pager is not mid-drag while its data is
        // replaced.
        if (binding.contentsViewPager.isFakeDragging) {
            binding.contentsViewPager.endFakeDrag()
        }

        // Drops every entry equal to item, and also any entry whose contents tuple is missing or
        // no longer valid; a null tuple counts as invalid.
        val listClone = ArrayList(itemEntityList.filter { it != item && it.contentsApiTuple?.isValidToApply(context) ?: false })
        with (itemEntityList) {
            clear()
            addAll(listClone)
        }

        testerAdapter.setData(itemEntityList)

        // remove에 따른 pagination 다시 그리기
        val originalItemLimit = testerAdapter.getOriginalItemCount()
        // The bar restarts at index 0, sized to the remaining original items; with one item or
        // none left, it is hidden.
        if (originalItemLimit > 1) {
            binding.pagination.visibility = View.VISIBLE
            binding.pagination.initCurrentPage(0, originalItemLimit)
        } else {
            binding.pagination.visibility = View.GONE
        }
    }

    @Synchronized
    fun setData(entity: DM0079ATesterEntity?) {
        // Stored before the null check, so a null entity also clears the saved state used by start
        // and stop.
        this.entity = entity
        // A null entity or a null content list hides the whole module.
        if (entity == null || entity.contentsList == null) {
            binding.container.visibility = View.GONE
            return
        }

        binding.container.visibility = View.VISIBLE
        // Set before setMoreButton, which passes mHomeTabId on to the button.
        mHomeTabId = entity.homeTabId
        setTitle(entity)

        itemEntityList.clear()
        entity.contentsList?.let { list ->
            itemEntityList.addAll(
                    list.filter {
                        // Contents that fail isValidToApply are dropped before wrapping; each
                        // wrapped item carries the module tuple and the tab id.
                        it.isValidToApply(context)
                    }.map {
                        DM0079AItemEntity(it, entity.moduleApiTuple, entity.homeTabId)
                    }
            )
        }

        testerAdapter.run {
            setData(itemEntityList)
            setInterface(this@DM0079ATester, viewModel)
        }

        setPagination(
                entity,
                entity.paginationCurrentIndex,
                itemEntityList.size
        )

        // With more than one item the pager position is offset by offsetItemLimit, so saved index
        // 1 with an offset of 2 opens at position 3. With one item the raw index is used, matching
        // the hidden bar.
        binding.contentsViewPager.setCurrentItem(
                if (itemEntityList.size > 1) {
                    entity.paginationCurrentIndex + testerAdapter.offsetItemLimit
                } else {
                    entity.paginationCurrentIndex
                },
                false
        )

        setMoreButton(entity)
        binding.moduleView.setViewModel(BaseModuleViewModel(entity))
    }

}
