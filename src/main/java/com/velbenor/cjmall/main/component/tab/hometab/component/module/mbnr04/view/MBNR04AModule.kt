/*
 * Shows two banners side by side in a horizontal scroll view that snaps to one or the other.
 * setData stores the entity, resets to the left banner and loads both images. A gesture's down x
 * (from onInterceptTouchEvent) and up x (from the scroll view's touch listener) decide the snap
 * direction in getDirection, and clicks snap through moveScroll or open a link through
 * onClickImage. Each snap swaps which container is visible and restarts one looping width
 * animation, and swipes, snaps and clicks are logged through LogMBNR04A.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr04.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ModuleMbnr04aBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr04.MBNR04AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr04.MBNR04AEntity
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.module.hometab.mbnr04.LogMBNR04A

class MBNR04AModule : ConstraintLayout {
    private var homeTabCode: String? = null
    private var contentList: List<MBNR04AContentEntity>? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private val binding: ModuleMbnr04aBinding
    /**
     * Animates linearTop's width while the left side is shown. It starts empty so that cancel()
     * works before setAnimator builds a real one, and setAnimator(true) replaces it.
     */
    private var leftBannerWidthAnimator: ValueAnimator
    private var rightBannerwidthAnimator: ValueAnimator
    /**
     * Measured from ivBannerSecond after layout. While it is still null, setAnimator animates from
     * 0.
     */
    private var bannerWidth: Int? = null

    /**
     * downX is set on ACTION_DOWN in onInterceptTouchEvent and upX on up or cancel, and
     * getDirection reads their difference.
     */
    private var downX = 0f
    private var upX = 0f

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_mbnr04a, this, true)
        leftBannerWidthAnimator = ValueAnimator()
        rightBannerwidthAnimator = ValueAnimator()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_mbnr04a, this, true)

        leftBannerWidthAnimator = ValueAnimator()
        rightBannerwidthAnimator = ValueAnimator()

        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_mbnr04a, this, true)

        leftBannerWidthAnimator = ValueAnimator()
        rightBannerwidthAnimator = ValueAnimator()

        initView()
    }


    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        binding.scrollView.isHorizontalScrollBarEnabled = false

        // 플리킹
        binding.scrollView.setOnTouchListener { view, motionEvent ->
            when {
                // The listener always returns false, so the scroll view still does its own
                // scrolling, and the snap is applied on top of it.
                motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL -> {
                    upX = motionEvent.x
                    getDirection()
                }
                // Stops both pulses while the finger drags, so they don't resize the views under
                // it.
                motionEvent.action == MotionEvent.ACTION_MOVE -> {
                    leftBannerWidthAnimator.cancel()
                    rightBannerwidthAnimator.cancel()
                }
                else -> false
            }
            false
        }

        setClickListeners()
    }

    private fun getDirection() {
        // One fifth of the screen width, e.g. 216 px on a 1080 px screen.
        val dragDistance = context.resources.displayMetrics.widthPixels / 5

        // With 216 px: delta -300 or +100 snaps right, and +300 or -100 snaps left. A delta of
        // exactly 0 or ±216 matches neither branch, so nothing snaps or is logged.
        if (upX - downX < -dragDistance || (upX - downX > 0 && upX - downX < dragDistance)) {
            // open relativeBottom
            setSwipeView(true)
            // Posted so that fullScroll runs on a later main-thread turn, after setSwipeView has
            // changed visibility.
            binding.scrollView.post {
                binding.scrollView.fullScroll(View.FOCUS_RIGHT)
            }

            LogMBNR04A().sendSwipeGA(this.homeTabCode, this.moduleBaseInfoEntity)
        } else {
            if (upX - downX > dragDistance || (upX - downX < 0 && upX - downX > -dragDistance)) {
                // close relativeBottom
                setSwipeView(false)
                binding.scrollView.post {
                    binding.scrollView.fullScroll(View.FOCUS_LEFT)
                }

                LogMBNR04A().sendSwipeGA(this.homeTabCode, this.moduleBaseInfoEntity)
            }
        }
    }

    /**
     * The click version of the snap. It logs the banner being moved to, entry 1 for right and
     * entry 0 for left, and needs a non-null contentList to hold at least two entries.
     */
    private fun moveScroll(scrollToRightBanner: Boolean) {
        if (scrollToRightBanner) {
            setSwipeView(true)
            binding.scrollView.post {
                binding.scrollView.fullScroll(View.FOCUS_RIGHT)
            }

            LogMBNR04A().sendMoveBannerGA(this.homeTabCode, this.moduleBaseInfoEntity, this.contentList?.get(1))
        } else {
            setSwipeView(false)
            binding.scrollView.post {
                binding.scrollView.fullScroll(View.FOCUS_LEFT)
            }
            LogMBNR04A().sendMoveBannerGA(this.homeTabCode, this.moduleBaseInfoEntity, this.contentList?.get(0))
        }
    }

    /**
     * Maps the tapped image to its contentList index, opens that entry's linkUrl in a web view and
     * logs the click. Taps on any other view return early.
     */
    private fun onClickImage(v: View) {
        var index: Int

        when (v.id) {
            R.id.iv_banner_first -> index = 0
            R.id.iv_banner_second -> index = 1
            else -> return
        }

        NavigationUtil.gotoWebViewActivity(context, contentList?.get(index)?.linkUrl)

        LogMBNR04A().sendClickGA(this.homeTabCode, this.moduleBaseInfoEntity, contentList?.get(index))
    }

    /**
     * constraintMiddle, ivBannerBgFirst and dividerTop snap right; ivBannerBgSecond, constraintTop
     * and dividerBottom snap left.
     */
    private fun setClickListeners() {
        val binding = binding
        binding.ivBannerFirst.setOnClickListener { onClickImage(it) }
        binding.ivBannerSecond.setOnClickListener { onClickImage(it) }
        binding.constraintMiddle.setOnClickListener { moveScroll(true) }
        binding.ivBannerBgSecond.setOnClickListener { moveScroll(false) }
        binding.constraintTop.setOnClickListener { moveScroll(false) }
        binding.ivBannerBgFirst.setOnClickListener { moveScroll(true) }
        binding.dividerTop.setOnClickListener { moveScroll(true) }
        binding.dividerBottom.setOnClickListener { moveScroll(false) }
    }

    /**
     * Each entry's image goes into both the foreground and the background view for its side.
     * Banner data is passed to the foreground views only when base info is present.
     */
    private fun setImage() {
        contentList?.get(0)?.let { entity ->
            val imgUrl = entity.bnrImgUrl
            ImageLoadBuilder.getInstance(binding.ivBannerBgFirst).setImageUrl(imgUrl).setDefaultImgRes(0).load()
            ImageLoadBuilder.getInstance(binding.ivBannerFirst).setImageUrl(imgUrl).setDefaultImgRes(0).load()

            moduleBaseInfoEntity?.let {
                binding.ivBannerFirst.setData(it, entity, homeTabCode
                        ?: "")
            }
        }

        contentList?.get(1)?.let { entity ->
            val imgUrl2 = entity.bnrImgUrl
            ImageLoadBuilder.getInstance(binding.ivBannerBgSecond).setImageUrl(imgUrl2).setDefaultImgRes(0).load()
            ImageLoadBuilder.getInstance(binding.ivBannerSecond).setImageUrl(imgUrl2).setDefaultImgRes(0).load()

            moduleBaseInfoEntity?.let {
                binding.ivBannerSecond.setData(it, entity, homeTabCode
                        ?: "")
            }
        }

        // 가장 우측에서 크기 구하기
        binding.ivBannerFirst.post {
            bannerWidth = binding.ivBannerSecond.width
            setAnimator(true)
        }
    }


    /**
     * Cancels both animators, then builds a new infinite, reversing animator that goes from
     * bannerWidth down by closeWidth and back, each leg taking 1 s. For example, with width 900
     * and closeWidth 30 the width swings 900→870→900.
     */
    private fun setAnimator(isStart: Boolean) {
        val initialWidth = bannerWidth ?: 0
        val closeWidth = ConvertUtil.dpToPixel(context, 10)

        if (isStart) {
            rightBannerwidthAnimator.cancel()
            leftBannerWidthAnimator.cancel()

            // Replaces the field with a new animator. Both animators are cancelled
            // beforehand.
            leftBannerWidthAnimator = ValueAnimator.ofInt(initialWidth, initialWidth - closeWidth).apply {
                duration = 1000
                this.repeatCount = ValueAnimator.INFINITE
                this.repeatMode = ValueAnimator.REVERSE
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    binding.linearTop.layoutParams.width = it.animatedValue as Int
                    binding.linearTop.requestLayout()
                }
                // The start is delayed by 100 ms through a Handler on the calling thread's looper.
                Handler().postDelayed({
                    start()
                }, 100)
            }
        } else {
            leftBannerWidthAnimator.cancel()
            rightBannerwidthAnimator.cancel()

            rightBannerwidthAnimator = ValueAnimator.ofInt(initialWidth, initialWidth - closeWidth).apply {
                duration = 1000
                this.repeatCount = ValueAnimator.INFINITE
                this.repeatMode = ValueAnimator.REVERSE
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    binding.frameLayout.layoutParams.width = it.animatedValue as Int
                    binding.frameLayout.requestLayout()
                }
                Handler().postDelayed({
                    start()
                }, 100)
            }
        }
    }

    /**
     * true shows relativeBottom (the right banner) and pulses frameLayout; false shows container
     * (the left banner) and pulses linearTop. bringToFront puts the other side's background view
     * on top.
     */
    private fun setSwipeView(swipe: Boolean) {
        if (swipe) {
            binding.container.visibility = View.INVISIBLE
            binding.relativeBottom.visibility = View.VISIBLE
            binding.ivBannerBgFirst.bringToFront()

            setAnimator(false)
        } else {
            binding.container.visibility = View.VISIBLE
            binding.relativeBottom.visibility = View.INVISIBLE
            binding.ivBannerBgSecond.bringToFront()

            setAnimator(true)
        }
    }


    /**
     * A null model is ignored. The view is reset to the left state first, and the fields are
     * stored before setImage because setImage and the log calls read them.
     */
    fun setData(model: MBNR04AEntity?, homeTabId: String?) {
        if (model == null) return
        binding.scrollView.scrollX = 0
        binding.container.visibility = View.VISIBLE
        binding.relativeBottom.visibility = View.INVISIBLE
        binding.ivBannerBgSecond.bringToFront()

        contentList = model.contentList
        moduleBaseInfoEntity = model.moduleBaseInfo
        this.homeTabCode = homeTabId

        setImage()

        val viewModel = BaseModuleViewModel(model)

        binding.headerBinding.setViewModel(viewModel)
    }

    /**
     * Records where every gesture starts, since the parent sees ACTION_DOWN before the scroll view
     * does. It returns super's result, so this method does not take over the touch stream itself.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
        }
        return super.onInterceptTouchEvent(ev)
    }
}
