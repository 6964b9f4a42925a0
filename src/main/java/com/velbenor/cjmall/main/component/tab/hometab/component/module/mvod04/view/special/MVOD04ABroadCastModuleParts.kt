/*
 * Displays one home-tab broadcast item: a thumbnail, a remaining-time flag, a product info view
 * that auto-swipes, and a live video player. setData binds an entity, looks up the hosting
 * HomeDisplayFragment and fills the flag, info view, thumbnail and padding. The video is
 * configured later, only when setInitPlayer is called with true. The remaining time comes from the
 * fragment's countingTime LiveData, which is observed while the view is attached and dropped on
 * detach or once the flag reports a negative remainder. Tapping the top area or the product logs a
 * click and opens the entity's link in a web view.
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
import app.databinding.Mvod04aBroadcastItemBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04ABroadCastItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod04.MVOD04ABroadCastEntity
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.StackHomeTabActivity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollCallBack
import com.velbenor.cjmall.module.common.compoent.item.ProductPriceInfoManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mvod04.LogMVOD04A

/**
 * 홈 > MVOD04A 컴포넌트
 * - MVOD04A 특가 방송
 */
class MVOD04ABroadCastModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ModuleLifeCycleCallBack,
    ModuleOnRecyclerScrollCallBack,
    MediaVideoInterface.MediaVideoPlayListener {

    /**
     * Inflated with this view as parent and attached at once, so the child views exist before the
     * init block below uses them.
     */
    private val binding: Mvod04aBroadcastItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mvod04a_broadcast_item, this, true)

    /**
     * Re-resolved on every setData call; while it is null, the timer and observer calls below do
     * nothing.
     */
    private var fragment: HomeDisplayFragment? = null
    private var entity: MVOD04ABroadCastItemEntity? = null
    private var homeTabId: String? = null
    private var enabledToObserveCountingTime = true
    /**
     * Keeps setVideo from configuring the player twice for one bind; setData resets it to false.
     */
    private var isSetVideo = false

    private var logGa = LogMVOD04A()

    /** 오른쪽,왼쪽 여백 20dp 적용 **/
    private val padding = ConvertUtil.dpToPixel(context, 20)

    init {
        binding.container.setCornerRadiusDp(2.0f)
        binding.topLayout.setOnClickListener {
            // pageIndex is logged one higher, so index 0 is sent as "1"; a null entity or index
            // sends null.
            logGa.clickBroadcastVideo(entity, (entity?.pageIndex?.plus(1))?.toString(), homeTabId)
            NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl)
        }
        // Forwards to the top layout's click handler, so a product tap logs and navigates the same
        // way as a tap on the video area.
        binding.infoView.clickProduct {
            binding.topLayout.callOnClick()
        }
    }

    /**
     * HomeDisplayFragment Return
     */
    private val homeDisplayFragment: HomeDisplayFragment?
        get() {
            // Returns the current fragment only when the host is one of the two activity types and
            // that fragment is a HomeDisplayFragment; in every other case it returns null.
            return when (val activityContext = ConvertUtil.getActivityContext(context)) {
                is MainActivity -> {
                    val currentFragment = activityContext.currentFragment
                    if (currentFragment is HomeDisplayFragment) {
                        currentFragment
                    } else {
                        null
                    }
                }
                is StackHomeTabActivity -> {
                    val currentFragment = activityContext.currentFragment
                    if (currentFragment is HomeDisplayFragment) {
                        currentFragment
                    } else {
                        null
                    }
                }
                else -> {
                    null
                }
            }
        }

    /**
     * 이미지를 로드한다.
     *
     * @param imgUrl 이미지 url
     */
    private fun loadPreImage(imgUrl: String?) {
        binding.thumbImage.run {
            // The thumbnail is shown again on every load and is hidden only when
            // videoStatusListener.onPlay runs, so it covers the player until playback starts.
            visibility = View.VISIBLE
            ImageLoadBuilder.getInstance(this)
                .setImageUrl(imgUrl)
                .load()
        }
    }

    private fun observeViewModel() {
        // Only setData sets this flag back to true, so once the remaining time has
        // passed, the timer stays off until the next bind.
        if (!enabledToObserveCountingTime) return
        // Without a lifecycle owner in the view tree, the method returns without observing and
        // without starting the fragment's timer.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        // The observer is registered before the timer is started.
        fragment?.countingTime?.observe(lifecycleOwner, countingTimeObserver)
        fragment?.startCountingTimer(context)
    }

    private fun removeViewModel() {
        fragment?.countingTime?.removeObserver(countingTimeObserver)
    }

    /**
     * A negative return from setRemainTime ends observation for good: the flag drops to false, so
     * a later attach does not observe again until the next bind.
     */
    private val countingTimeObserver = Observer<Long> { countingTime ->
        if (binding.flagView.setRemainTime(countingTime) < 0) {
            enabledToObserveCountingTime = false
            removeViewModel()
        }
    }

    /**
     * A recycled view that is attached again resumes observing, as long as the countdown has not
     * ended since the last bind.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeViewModel()
    }

    /**
     * Stops swiping and observing before the detach reaches the superclass.
     */
    override fun onDetachedFromWindow() {
        binding.infoView.stopAutoSwipeTimer()
        removeViewModel()
        super.onDetachedFromWindow()
    }

    override fun onPageResume() {
        super.onPageResume()
        // This resume path and onResume do the same two things: restart the swipe timer and ask
        // the player to play.
        binding.infoView.startAutoSwipeTimer()
        playAllValidVideo(true)
    }

    override fun onPause() {
        binding.infoView.stopAutoSwipeTimer()
        binding.videoView.pauseVideo(binding.videoView)
        super.onPause()
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only delegates to the interface's default implementation.
        super<ModuleOnRecyclerScrollCallBack>.onRecyclerScrollListener(recyclerView, dx, dy)
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        binding.infoView.startAutoSwipeTimer()
        playAllValidVideo(true)
    }

    fun setData(moduleEntity: MVOD04ABroadCastItemEntity?, homeTabId: String?) {
        isSetVideo = false
        // Both flags are reset first, so a reused view can observe the countdown and set up its
        // video again for the new entity.
        enabledToObserveCountingTime = true
        entity = moduleEntity
        this.homeTabId = homeTabId
        fragment = homeDisplayFragment
        // Without broadcastInfo the whole item is hidden, and none of the views below are updated.
        if (moduleEntity?.broadcastInfo == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.flagView.setData(moduleEntity.contsTpCd, moduleEntity.broadcastInfo?.bdEndDtm)

            // The name is taken from the first item only; getOrNull yields null for an empty list,
            // and the safe call yields null for a null list.
            val itemName = ProductPriceInfoManager.getItemNameLegacy(moduleEntity.itemInfoList?.getOrNull(0))
            binding.infoView.setData(false, itemName, moduleEntity.itemInfoList, moduleEntity.moduleBaseInfo)

            // img
            loadPreImage(moduleEntity.broadcastInfo?.liveImgUrl)

            // Side padding is fixed at 20dp, and bottom padding comes from the entity; for
            // example, a bottomPaddingDp of 0 leaves no bottom space.
            binding.bottomLayout.setPadding(
                padding,
                0,
                padding,
                ConvertUtil.dpToPixel(context, moduleEntity.bottomPaddingDp)
            )
        }
    }

    override fun releaseAllVideo() {
        binding.videoView.release()
    }

    override fun pauseAllVideo() {
        binding.videoView.pauseVideo(binding.videoView)
    }

    override fun setInitPlayer(isValid: Boolean) {
        // Only the first call with isValid true after a bind sets up the video and plays it; later
        // calls do nothing.
        if (isValid && isSetVideo.not()) {
            setVideo(entity?.broadcastInfo)
            playAllValidVideo(true)
        }
    }

    override fun playAllValidVideo(reset: Boolean) {
        // The reset argument is not passed on; the player always gets this view's own video view
        // and -1.
        binding.videoView.playValidVideo(
            context,
            binding.videoView,
            -1
        )
    }

    override fun playHorizontalValidVideo(resetVolume: Boolean) {
        // Only delegates to the interface's default implementation.
        super.playHorizontalValidVideo(resetVolume)
    }

    private fun setVideo(broadcastInfo: MVOD04ABroadCastEntity?) {
        if (isSetVideo) return
        isSetVideo = true
        // Auto-play is on only when autoPlayngYn equals "Y"; null or any other value turns it off.
        binding.videoView.setData(
            broadcastInfo?.itvPgmCd,
            broadcastInfo?.m3u8Url,
            broadcastInfo?.liveImgUrl,
            ImageView.ScaleType.CENTER_CROP,
            VideoCenterCropScaleTransformation(),
            isAdminAutoPlay = (entity?.moduleBaseInfo?.autoPlayngYn?.equals("Y") == true),
            listener = videoStatusListener,
            isLive = true
        )
    }

    /**
     * Only onPlay reacts, by hiding the thumbnail; the other callbacks are empty.
     */
    private val videoStatusListener = object :
        PlayerInterface.VideoStatusListener {
        override fun onStop() {}

        override fun onRelease(isMaintainCurrentState: Boolean) {}

        override fun onPlay() {
            binding.thumbImage.visibility = View.GONE
        }

        override fun onComplete() {
        }

        override fun onBuffering() {}

        override fun onError(errorType: PlayerInterface.VideoErrorType?, e: Exception?) {
        }
    }
}
