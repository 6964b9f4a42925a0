/*
 * Shows a page counter and a progress bar for a paged view, and can advance pages on its own on a
 * timer. setData stores settings, sets the first page and applies the theme. refreshPagination
 * moves the bar when the page changes from outside, while the auto-swipe loop advances
 * currentPageIndex itself and tells barPaginationCallBack. The loop runs only while the play
 * button is selected: onAttachedToWindow subscribes to the lifecycle, ON_RESUME starts the loop,
 * and ON_PAUSE or detaching stops it.
 */
package com.velbenor.cjmall.common.view.pagination.bar

import textstyle.TextStyleUtil

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner

import app.databinding.PaginationBarBinding

import com.velbenor.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BarPagination : LinearLayout {
    private val binding: PaginationBarBinding
    private var totalPageCount = 10
    private var progressDuration = 300L
    /**
     * Delay in milliseconds for each page index; pages beyond the list use defaultDuration.
     */
    private var autoSwipeIntervalList: List<Long> = listOf(1000L)
    private val defaultDuration = 1000L
    private var enableAutoSwipe: Boolean = false
    private var barPaginationCallBack: BarPaginationCallBack? = null
    private var onClickCallBack: ((Boolean) -> Unit)? = null

    /**
     * Zero-based page index; readers reduce it modulo totalPageCount, so a value equal to the page
     * count shows as page 1.
     */
    var currentPageIndex = 0
    private var autoSwipeJob: Job? = null
    private var objectAnimator: ObjectAnimator? = null
    private val lifecycleEventObserver = LifecycleEventObserver { _, event -> onViewLifecycleOwnerChanged(event) }

    constructor(context: Context) : super(context) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bar_pagination, this, true)
        binding.progressBar.progress = 0
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bar_pagination, this, true)
        binding.progressBar.progress = 0
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bar_pagination, this, true)
        binding.progressBar.progress = 0
    }

    /**
     * 다음 페이지로 이동해야하는 경우
     * @param isCallBack 콜백 호출 여부
     */
    private fun autoSwipeToNextPage(isCallBack: Boolean) {

        // Order matters: the index is raised first so the callback and the progress update see the
        // next page, then it is wrapped. With 5 pages and index 4, the callback runs with index 5,
        // the bar shows page 5 % 5 + 1 = 1, and the index becomes 0.
        currentPageIndex++

        if (isCallBack) {
            barPaginationCallBack?.autoSwipeToNextPageCallBack()
        }

        setCurrentPageProgress(true)

        currentPageIndex %= totalPageCount
    }

    private fun getProgressValue(currentPage: Int): Int {
        // Integer share of the bar for a one-based page: with max 100 and 10 pages, page 3 gives
        // 30. totalPageCount must not be 0, or the division throws.
        return (binding.progressBar.max * currentPage) / totalPageCount
    }

    private fun initButton() {
        binding.firstImage.apply {
            visibility = if (enableAutoSwipe) VISIBLE else GONE

            // isPlaying is set before start is called because startAutoSwipeInterval does nothing
            // unless isPlaying is true. onClickCallBack receives the new state.
            setOnClickListener {
                if (isPlaying) {
                    isPlaying = false
                    stopAutoSwipeInterval()
                } else {
                    isPlaying = true
                    startAutoSwipeInterval()
                }
                onClickCallBack?.invoke(isPlaying)
            }
        }
    }

    private fun onViewLifecycleOwnerChanged(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                startAutoSwipeInterval()
            }
            Lifecycle.Event.ON_PAUSE -> {
                stopAutoSwipeInterval()
            }
            else -> {}
        }
    }

    private fun setCurrentPageProgress(isAnimate: Boolean) {

        // Converts to a one-based page number, so index 9 of 10 shows 10 and the bar is full.
        val currentPage = currentPageIndex % totalPageCount + 1

        binding.currentPageText.text = currentPage.toString()
        val currentProgress = getProgressValue(currentPage)

        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
            }

            // If this animation is cancelled midway, the bar jumps to its target, so the next
            // animation starts from a whole page value rather than an in-between one.
            override fun onAnimationCancel(animation: Animator) {
                binding.progressBar.progress = currentProgress
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        }

        // Cancelling first fires the old animator's cancel listener, so the new animation reads
        // its start value from the old target.
        objectAnimator?.cancel()
        if (isAnimate) {
            objectAnimator = ObjectAnimator.ofInt(
                binding.progressBar,
                "progress",
                binding.progressBar.progress,
                currentProgress
            ).apply {
                duration = progressDuration
                interpolator = LinearInterpolator()
                addListener(listener)
            }
            objectAnimator?.start()
        } else {
            binding.progressBar.progress = currentProgress
        }
    }

    private fun setFont(paginationTheme: BarPaginationTheme) {
        // DARK and LIGHT use the app text styles. The SYSTEM variants use the platform default
        // typefaces: regular for the total and bold for the current page.
        when (paginationTheme) {
            BarPaginationTheme.DARK,
            BarPaginationTheme.LIGHT -> {
                TextStyleUtil.applyTextStyle(binding.totalPageText, R.style.t1)
                TextStyleUtil.applyTextStyle(binding.currentPageText, R.style.t1b)
            }
            BarPaginationTheme.DARK_SYSTEM,
            BarPaginationTheme.LIGHT_SYSTEM -> {
                binding.totalPageText.typeface = Typeface.DEFAULT
                binding.currentPageText.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    private fun setTheme(
        paginationTheme: BarPaginationTheme
    ) {
        setFont(paginationTheme)
        setUiColor(paginationTheme)
    }

    private fun setUiColor(
        paginationTheme: BarPaginationTheme
    ) {
        val progressColor: Int
        val progressBgColor: Int
        val lineDrawable: Drawable?
        val fontColor: Int
        val btnTintColor: Int

        // Both dark themes share one colour set and both light themes share another.
        when (paginationTheme) {
            BarPaginationTheme.DARK,
            BarPaginationTheme.DARK_SYSTEM -> {
                progressColor = ContextCompat.getColor(context, R.color.color2_1)
                progressBgColor =
                    ContextCompat.getColor(context, R.color.color2_1_a50)
                lineDrawable = ContextCompat.getDrawable(context, R.drawable.bar_pagenation_line_white)
                fontColor = ContextCompat.getColor(context, R.color.color2_1)
                btnTintColor = ContextCompat.getColor(context, R.color.color2_1)
            }
            BarPaginationTheme.LIGHT,
            BarPaginationTheme.LIGHT_SYSTEM -> {
                progressColor = ContextCompat.getColor(context, R.color.color2_2)
                progressBgColor =
                    ContextCompat.getColor(context, R.color.color2_2_a10)
                lineDrawable = ContextCompat.getDrawable(context, R.drawable.bar_pagenation_line_black)
                fontColor = ContextCompat.getColor(context, R.color.color2_2)
                btnTintColor = ContextCompat.getColor(context, R.color.color2_2)
            }
        }

        binding.progressBar.progressTintList = ColorStateList.valueOf(progressColor)
        binding.progressBar.progressBackgroundTintList = ColorStateList.valueOf(progressBgColor)

        binding.currentPageText.setTextColor(fontColor)
        binding.totalPageText.setTextColor(fontColor)

        binding.firstImage.setColorFilter(btnTintColor)

        binding.secondImage.setImageDrawable(lineDrawable)
    }

    fun initCurrentPage(position: Int, pageCounts: Int) {
        val currentPageString = (position + 1).toString()
        binding.currentPageText.text = currentPageString
        currentPageIndex = position
        totalPageCount = pageCounts

        // Sets the bar without animation; position is zero-based, so the bar fills to position + 1
        // pages.
        binding.progressBar.progress = getProgressValue(position + 1)

        binding.totalPageText.text = pageCounts.toString()
    }

    fun setData(
        progressDuration: Long = 300L,
        autoSwipeIntervalList: List<Long>,
        enableAutoSwipe: Boolean,
        initialIndex: Int,
        totalCount: Int,
        barPaginationTheme: BarPaginationTheme,
        barPaginationCallBack: BarPaginationCallBack?,
        onClickCallBack: ((Boolean) -> Unit)? = null
    ) {
        this.progressDuration = progressDuration
        this.autoSwipeIntervalList = autoSwipeIntervalList
        this.enableAutoSwipe = enableAutoSwipe
        this.barPaginationCallBack = barPaginationCallBack
        this.onClickCallBack = onClickCallBack

        // Must follow the field assignments, because initButton reads enableAutoSwipe to show or
        // hide the play button. setData itself does not start the auto-swipe loop.
        initCurrentPage(initialIndex, totalCount)
        initButton()
        setTheme(barPaginationTheme)
    }

    fun startAutoSwipeInterval() {

        if (enableAutoSwipe && isPlaying) {
            // Any running loop is cancelled first, so repeated calls, such as repeated ON_RESUME
            // events, leave a single loop.
            autoSwipeJob?.cancel()
            autoSwipeJob = CoroutineScope(Dispatchers.Main).launch() {
                // Loops until the job is cancelled by stopAutoSwipeInterval or by another start;
                // the scope is not tied to the view.
                while (true) {
                    var autoSwipeDelay: Long? = null
                    val currIndex = currentPageIndex % totalPageCount
                    // The delay is looked up for the page now shown, before advancing. With
                    // intervals [2000, 3000] and 3 pages, indices 0 and 1 wait 2000 and 3000 ms,
                    // and index 2 falls back to defaultDuration.
                    if (currIndex >= 0 && currIndex < autoSwipeIntervalList.size) {
                        autoSwipeDelay = autoSwipeIntervalList[currIndex]
                    }
                    delay(autoSwipeDelay ?: defaultDuration)
                    autoSwipeToNextPage(isCallBack = true)
                }
            }
        }
    }

    fun stopAutoSwipeInterval() {
        autoSwipeJob?.cancel()
        autoSwipeJob = null
    }

    // 재생 버튼의 선택 상태로 자동 넘김 재생 여부를 나타낸다
    var isPlaying: Boolean
        get() = binding.firstImage.isSelected
        set(value) {
            // The selected state of the play image is the only store of the playing flag.
            binding.firstImage.isSelected = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a lifecycle owner in the view tree no observer is added, so auto-swipe starts
        // only from the play button.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        lifecycleOwner.lifecycle.apply {
            addObserver(lifecycleEventObserver)
            // Starts the loop right away if the owner is already resumed when the view is
            // attached.
            if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                lifecycleEventObserver.onStateChanged(lifecycleOwner, Lifecycle.Event.ON_RESUME)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the loop before unsubscribing, so no job keeps advancing pages while the view is
        // off the window.
        onViewLifecycleOwnerChanged(Lifecycle.Event.ON_PAUSE)
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(lifecycleEventObserver)
        super.onDetachedFromWindow()
    }

    fun refreshPagination(pageIndex: Int, animated: Boolean) {
        // No wrap here; setCurrentPageProgress applies the modulo when showing the page.
        currentPageIndex = pageIndex
        setCurrentPageProgress(animated)
    }

    /**
     * DARK_SYSTEM and LIGHT_SYSTEM keep the colours of DARK and LIGHT and change only the fonts.
     */
    enum class BarPaginationTheme {
        DARK,
        LIGHT,
        DARK_SYSTEM,
        LIGHT_SYSTEM
    }
}
