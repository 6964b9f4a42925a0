/*
 * Shows one live-video card on the home tab. setData either hides the card when the item has no
 * mlcInfo, or fills the flag and remaining-time view, the title and product view, the thumbnail
 * and the padding. The player is set up lazily: only the first setInitPlayer(true) after each
 * setData configures it and starts playback. Its thumbnail is hidden once playback starts. While
 * the view is attached, the remaining time comes from the current HomeDisplayFragment's
 * countingTime LiveData, and host lifecycle callbacks start or stop the product auto-swipe timer
 * and play or pause the video.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04AMLCItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod04.MVOD04AMLCEntity
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.StackHomeTabActivity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollCallBack
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mvod04.LogMVOD04A

import app.databinding.Mvod04aMlcItemBinding

/**
 * Implements the module lifecycle, recycler scroll and media-play callbacks; JvmOverloads lets it
 * be inflated from XML or built in code.
 */
class MVOD04AMLCModuleParts @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack, ModuleOnRecyclerScrollCallBack, MediaVideoInterface.MediaVideoPlayListener {

    /**
     * The layout is attached to this ConstraintLayout, so binding.root is the inflated child, not
     * this view itself.
     */
    private val binding = DataBindingUtil.inflate<Mvod04aMlcItemBinding>(
            LayoutInflater.from(context),
            R.layout.view_mvod04a_mlc_item,
            this,
            true
    )

    /**
     * The bound item, read later by the click listener; a click before setData logs and navigates
     * with null values.
     */
    private var entity: MVOD04AMLCItemEntity? = null

    private var homeTabId: String? = null

    /**
     * 홈 디스플레이 프래그먼트
     */
    private var fragment: HomeDisplayFragment? = null

    /**
     * 카운팅 타이머 업데이트 관측을 할지 판단하는 [Boolean] 값
     *
     */
    private var enabledToObserveCountingTime: Boolean = true

    private var logGa = LogMVOD04A()

    /**
     * 상품 레이아웃의 [padding]
     */
    private val padding = ConvertUtil.dpToPixel(context, 20)

    /**
     * Makes sure setVideo configures the player at most once per bound item; setData resets it to
     * false.
     */
    private var isSetVideo = false

    init {
        binding.radiusLayout.setCornerRadiusDp(2f)

        binding.contentLayout.setOnClickListener {
            // Logs a one-based position: a pageIndex of 0 is sent as "1", and a null pageIndex
            // sends null.
            logGa.clickMLCVideo(entity, entity?.pageIndex?.plus(1)?.toString(), homeTabId)
            NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl);
        }

        binding.titleAndProductInfoView.clickProduct {
            // Product clicks go through the content click, so they get the same logging and
            // navigation.
            binding.contentLayout.callOnClick()
        }
    }

    /**
     * Finds the fragment through whichever known host activity owns this view; any other activity,
     * or a current fragment of another type, gives null.
     */
    private fun getHomeDisplayFragment(): HomeDisplayFragment? {
        var fragment: HomeDisplayFragment? = null
        val activityContext = ConvertUtil.getActivityContext(this@MVOD04AMLCModuleParts.context)
        if(activityContext is MainActivity) {
            val currentFragment = activityContext.currentFragment
            if(currentFragment is HomeDisplayFragment) {
                fragment = currentFragment
            }
        } else if(activityContext is StackHomeTabActivity) {
            val currentFragment = activityContext.currentFragment
            if(currentFragment is HomeDisplayFragment) {
                fragment = currentFragment
            }
        }

        return fragment
    }

    /**
     * 배경 이미지 로딩
     */
    private fun loadPreImage(imageUrl: String?) {
        binding.thumbnailImage.run {
            // Shown again on every bind, because the video listener hides it once playback starts.
            visibility = View.VISIBLE
            ImageLoadBuilder.getInstance(this)
                    .setImageUrl(imageUrl)
                    .load()
        }
    }

    /**
     * Observe [HomeDisplayFragment.countingTime] LiveData
     *
     * @see[observeViewModel()]
     */
    private val countingTimeObserver = Observer<Long> { remainTime ->
        if (binding.flagAndRemainTimeView.setRemainTime(remainTime) < 0) {
            // A negative result from setRemainTime ends observation, and this flag keeps a later
            // re-attach from subscribing again until the next setData.
            enabledToObserveCountingTime = false
            removeViewModel()
        }
    }

    /**
     * [HomeDisplayFragment], 카운팅 타이머 업데이트를 관측 시작.
     */
    private fun observeViewModel() {
        if (enabledToObserveCountingTime.not()) return

        // Without a view-tree lifecycle owner or a resolved fragment, nothing is observed and the
        // timer is not started.
        ViewTreeLifecycleOwner.get(this)?.let {
            with(fragment) {
                this?.countingTime?.observe(it, countingTimeObserver)
                // The timer is started after the observer is registered, so that observer sees its
                // updates.
                this?.startCountingTimer(this@MVOD04AMLCModuleParts.context)
            }
        }
    }

    /**
     * [HomeDisplayFragment], 카운팅 타이머 업데이트를 관측 중지
     *
     */
    private fun removeViewModel() {
        fragment?.countingTime?.removeObserver(countingTimeObserver)
    }

    // =============================================================
    //
    // LifeCycle
    //
    // =============================================================

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Relies on the fragment found in setData; if the view is attached before any setData,
        // fragment is still null and nothing is observed.
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        // Stops the swipe timer and the LiveData observer before the view leaves the window, so
        // neither keeps updating a detached view.
        binding.titleAndProductInfoView.stopAutoSwipeTimer()
        removeViewModel()
        super.onDetachedFromWindow()
    }

    override fun onPageResume() {
        super.onPageResume()
        binding.titleAndProductInfoView.startAutoSwipeTimer()
        // Returning to the page restarts both the product swipe timer and the video.
        playAllValidVideo(reset = true)
    }

    override fun onPause() {
        binding.titleAndProductInfoView.stopAutoSwipeTimer()
        // Pauses rather than releases, so onResume or onPageResume can play the video again.
        binding.videoView.pauseVideo(binding.videoView)
        super.onPause()
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        binding.titleAndProductInfoView.startAutoSwipeTimer()
        playAllValidVideo(reset = true)
    }

    override fun pauseAllVideo() {
        binding.videoView.pauseVideo(binding.videoView)
    }

    override fun playAllValidVideo(reset: Boolean) {
        // The video view is passed as both the receiver and the target view.
        binding.videoView.playValidVideo(
                context,
                binding.videoView,
                -1L
        )
    }

    override fun playHorizontalValidVideo(isHorizontal: Boolean) {
        super.playHorizontalValidVideo(isHorizontal)
    }

    override fun releaseAllVideo() {
        binding.videoView.release()
    }

    fun setData(
            entity: MVOD04AMLCItemEntity?,
            homeTabId: String?
    ) {
        // 재생 플래그 초기화
        isSetVideo = false
        // Re-enables observing, so a new item's countdown is followed even if the previous item's
        // countdown ended.
        enabledToObserveCountingTime = true

        this.entity = entity
        this.homeTabId = homeTabId
        // Looked up again on every bind, because the hosting activity's current fragment may have
        // changed.
        this.fragment = getHomeDisplayFragment()

        if(entity?.mlcInfo == null) {
            // Only the inflated child is hidden, and this container stays in the layout.
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE

            // 플래그와 카운트
            binding.flagAndRemainTimeView.setData(entity.contsTpCd, entity.mlcInfo?.scheEndDtm)
            // 타이틀, 상품정보
            binding.titleAndProductInfoView.setData(true, entity.mlcInfo?.bdTit, entity.itemInfoList, entity.moduleBaseInfo)
            // 썸네일 이미지
            loadPreImage(entity.mlcInfo?.img)
            // 컨텐츠 레이아웃 하단 패딩값 부여
            binding.infoLayout.setPadding(padding, 0, padding, ConvertUtil.dpToPixel(context, entity.bottomPaddingDp))
        }
    }

    override fun setInitPlayer(isValid: Boolean) {
        // Later valid calls are ignored until setData clears isSetVideo, so one bind never
        // configures the player twice.
        if (isValid && isSetVideo.not()) {
            setVideo(entity?.mlcInfo)
            playAllValidVideo(reset = true)
        }
    }

    private fun setVideo(mlcInfo: MVOD04AMLCEntity?) {
        if(isSetVideo) return
        isSetVideo = true

        binding.videoView.setData(
                videoId = mlcInfo?.bdCd,
                urlPath = mlcInfo?.recvUrl,
                thumbImgUrl = mlcInfo?.img,
                thumbImgScaleType = ImageView.ScaleType.CENTER_CROP,
                videoScaleTransformation = VideoCenterCropScaleTransformation(),
                isAdminAutoPlay = entity?.moduleBaseInfo?.autoPlayngYn == "Y",
                playerType = CommonPlayerFactory.PlayerType.IVS,
                listener = videoStatusListener,
                isLive = true
        )
    }

    /**
     * Only onPlay changes the UI, hiding the thumbnail so the video shows; every other event
     * leaves the card as it is.
     */
    private val videoStatusListener: PlayerInterface.VideoStatusListener = object : PlayerInterface.VideoStatusListener {
        override fun onPlay() {
            binding.thumbnailImage.visibility = View.GONE
        }

        override fun onComplete() {
        }

        override fun onError(videoErrorType: PlayerInterface.VideoErrorType, e: java.lang.Exception) {
        }

        override fun onStop() {
        }

        override fun onBuffering() {
        }

        override fun onRelease(isMaintainCurrentState: Boolean) {
        }

    }
}
