/*
 * Shows one home-tab content card with a background color, a title and subtitle overlay, a brand
 * like button, either a video view or a motion animation view, and two flag images that flip in a
 * looping 3D rotation. setData binds an entity and chooses video or image mode. Attach and detach
 * add and remove the LiveData observers and the brand-zzim process registration. Resume, scroll
 * and playAllValidVideo each require the view to be more than 50% vertically visible before
 * starting playback or the flag loop. The flag loop keeps running only while
 * isFlagAnimationRunning is true when the AnimatorSet ends.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModuleMsrt08aContentBinding
import app.date.TextFormatter
import com.velbenor.R
import com.velbenor.cjmall.common.dialog.LoginAlertDialog
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.TabContentEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component.MotionStatusListener
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollSpeedCallback
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.brand.BrandZzimModuleProcessManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.log.module.hometab.msrt08.LogMSRT08A

class MSRT08AContentParts @JvmOverloads constructor(
    context: Context,
) :
    ConstraintLayout(context),
    ModuleLifeCycleCallBack,
    MediaVideoInterface.MediaVideoPlayListener,
    ModuleOnRecyclerScrollSpeedCallback {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout, and the binding is usable from init onward.
     */
    val binding: ModuleMsrt08aContentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_msrt08a_content,
            this,
            true
        )

    // 브랜드찜 codeSet Observer
    private val zzimCodeSetObserver: Observer<HashSet<String>?> =
        Observer {
            // Only the first tab content's contsCd is matched, so emissions before setData, or for
            // a card without content, are ignored.
            val tabContent = this.content?.srttbContentList?.getOrNull(0) ?: return@Observer
            val contsCd = tabContent.contsCd ?: return@Observer
            // isCallAnimation is false only after a like click, so the pop animation plays once
            // for that click. Setting it to true makes later emissions show the filled icon
            // without animating. If entity is null, the comparison is false and no animation runs.
            if (null != it && it.contains(contsCd)) {
                if (entity?.isCallAnimation == false) {
                    setLikeBrand(true)
                    entity?.isCallAnimation = true
                } else {
                    setLikeBrand(false)
                }
            } else {
                // A null set, or one without this code, shows the empty heart.
                setUnlikeBrand()
            }
        }


    /**
     * Properties declared below this block, such as the flag animators and the entity fields, are
     * not yet initialized here, so init must only touch binding and the observer declared above
     * it.
     */
    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.likeButton.setOnClickListener { onClickLikeBrand() }
        ViewUtil.setRoundView(context, binding.likeButton, ContextCompat.getColor(context, R.color.black_a12), 21)
        setUnlikeBrand()
    }

    /**
     * 변수
     */
    private var fragment: MainFragment? = null
    private var homeTabId: String? = null
    private var content: MSRT08AContentEntity? = null
    private var entity : MSRT08AContentModuleEntity? = null

    // requestPause Observer
    private val requestPauseObserver = Observer<Boolean> {
        // Any emission pauses the card, whatever the Boolean value is.
        this.onPause()
    }

    // ClickOnTheCurrentTab Observer
    private val clickOnTheCurrentTabObserver = Observer<Boolean> {
        // Replays the motion only for image items whose last run has completed. It stops the
        // animation first so the replay starts from the beginning.
        if (!isVideoItem() && isAnimationComplete) {
            binding.animationView.stopAnimation()
            binding.animationView.playAnimation(true)
        }
    }

    // 애니메이션 재생 시간 및 지연시간
    private val flagAnimationDuration = 500L  // 180도 회전 애니메이션 시간
    /**
     * The wait after each 180° flip, run by the delay animator, before the next flip starts.
     */
    private val flagAnimationDelay = 1000L

    // 상태 변수들
    private var isPlayingAnimation = false
    private var isAnimationComplete = false
    /**
     * Written by start and stop and read by the AnimatorSet end listener. Clearing it ends the
     * loop after the current cycle.
     */
    private var isFlagAnimationRunning = false

    // 이미지 로딩 상태 추적
    private var isFlag1ImageReady = false
    /**
     * Both are reset in setFlagImages and set by the image loaders. The flag loop may only start
     * once both are true.
     */
    private var isFlag2ImageReady = false

    // 3D 회전 애니메이터 (180도 회전)
    private val flagRotateAnimator: ValueAnimator =
        ValueAnimator.ofFloat(0f, 180f).apply {
            duration = flagAnimationDuration
            repeatCount = 0 // 한 번만 실행
            interpolator = LinearInterpolator()

            // At 0° the front image faces the viewer. Past 90° the back image takes over, and at
            // rotationY 90–180 it would appear mirrored without the scaleX from
            // setFlagImageFlipped.
            addUpdateListener { animation ->
                val rotationY = animation.animatedValue as Float

                // Y축 회전 적용
                binding.flagImage1.rotationY = rotationY
                binding.flagImage2.rotationY = rotationY

                // 90도 지점(반 회전)에서 투명도 변경으로 앞뒤 전환
                val normalized = rotationY % 360

                // Default mapping: at 45° flag1 has alpha 1 and flag2 has alpha 0. At 120° it is
                // the reverse.
                val result = {
                    if ((normalized < 90f) || (normalized > 270f)) {
                        // 앞면 보임 (flag1)
                        binding.flagImage1.alpha = 1f
                        binding.flagImage2.alpha = 0f
                    } else {
                        // 뒷면 보임 (flag2)
                        binding.flagImage1.alpha = 0f
                        binding.flagImage2.alpha = 1f
                    }
                }

                // When displayFlagFlipStatus is false, the mapping is inverted: flag2 is in front
                // and flag1 is behind. A null entity uses the default mapping.
                entity?.let {
                    val displayFlagFlipStatus = it.displayFlagFlipStatus

                    if (displayFlagFlipStatus) {
                        result()
                    } else {
                        // Example: at status false and 45°, flag2 shows. At 120°, flag1 shows, and
                        // setFlagImageFlipped has given flag1 a scaleX of -1 to cancel the mirror.
                        if ((normalized < 90f) || (normalized > 270f)) {
                            binding.flagImage1.alpha = 0f
                            binding.flagImage2.alpha = 1f
                        } else {
                            binding.flagImage1.alpha = 1f
                            binding.flagImage2.alpha = 0f
                        }
                    }
                } ?: result()


            }

        }

    // 지연 애니메이터
    private val delay =
        ValueAnimator.ofFloat(0f, 0f).apply {
            // Animates 0 to 0, so it changes nothing and only spends flagAnimationDelay inside the
            // sequence.
            duration = flagAnimationDelay
        }

    // 전체 애니메이션 세트
    private val animatorSet: AnimatorSet =
        AnimatorSet().apply {
            // One cycle is a 500 ms flip followed by a 1000 ms pause.
            playSequentially(flagRotateAnimator, delay)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // cancel() also triggers onAnimationEnd, which is why callers clear the flag
                    // before cancelling to prevent a restart.
                    if (isFlagAnimationRunning) {
                        // Swapping the status makes the image shown at 180° become the front at
                        // 0°. For example, a true cycle ends on flag2, and the false cycle starts
                        // on flag2 with scaleX 1, so the restart looks seamless. With a null
                        // entity the assignment is skipped.
                        entity?.displayFlagFlipStatus =
                            !(entity?.displayFlagFlipStatus ?: true)
                        setFlagImageFlipped()
                        this@apply.start() // 재실행
                    }
                }

            })
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.flagImage1.scaleType = ImageView.ScaleType.FIT_XY
        binding.flagImage2.scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * BrandZzimModuleManager를 가져오는 부분
     */
    private fun getBrandZzimModuleManager(): BrandZzimModuleProcessManager? {
        // Returns null when the BRAND_ZZIM process is absent or is not a
        // BrandZzimModuleProcessManager.
        return ModuleProcessManager.getInstance()
                .getProcess(ModuleProcessType.BRAND_ZZIM)?.let {
                    it as? BrandZzimModuleProcessManager
                }
    }

    /**
     * Flag 이미지 visibility GONE 처리함
     */
    private fun goneFlagImages() {
        binding.flagImage1.visibility = View.GONE
        binding.flagImage2.visibility = View.GONE
    }

    /**
     * flagImage 둘 다 로딩이 끝났을때 체크하는 플래그
     */
    private fun isAllFlagImageReady(): Boolean {
        return isFlag1ImageReady && isFlag2ImageReady
    }

    /**
     * A null entity counts as an image item.
     */
    private fun isVideoItem(): Boolean = entity?.isVideo ?: false

    /**
     * 찜하기 버튼 클릭
     */
    private fun onClickLikeBrand() {
        // Logged out, nothing is updated and only the login dialog is shown. Logged in, the
        // current state is read from likeImage.isSelected. The icon is not changed here: it
        // changes when the manager's set emits to zzimCodeSetObserver.
        if (LoginSharedPreference.isLogin(context)) {
            entity?.isCallAnimation = false
            if (binding.likeImage.isSelected) {
                updateBrandZzim(false, content?.srttbContentList?.getOrNull(0)?.contsCd)
                sendBrandLikeGAEvent(false)
            } else {
                updateBrandZzim(true, content?.srttbContentList?.getOrNull(0)?.contsCd)
                sendBrandLikeGAEvent(true)
            }
        } else {
            LoginAlertDialog(context).show(null, null)
        }
    }

    private fun registerObserveBrandZzimModuleManager() {
        // Without a view-tree LifecycleOwner the like state is never observed, and the button
        // keeps whatever state it had.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        getBrandZzimModuleManager()?.brandZzimHashSet?.observe(lifecycleOwner, zzimCodeSetObserver)
    }

    /**
     * 브랜드 찜하기 GA 이벤트 전송
     */
    private fun sendBrandLikeGAEvent(isLike: Boolean) {
        val entity = entity ?: return
        LogMSRT08A().sendBrandLikeEvent(entity, homeTabId, isLike)
    }

    private fun setBackgroundColor(entity: MSRT08AContentModuleEntity) {
        // bgColorCd is converted with color2_1 passed as the fallback color.
        binding.root.setBackgroundColor(ConvertUtil.stringToColor(entity.moduleBaseInfo?.bgColorCd, ContextCompat.getColor(context, R.color.color2_1)))
    }

    private fun setCommonOverlay(entity: MSRT08AContentModuleEntity) {
        // Posted to run later on the view's message queue. It reads the entity argument, not the
        // content field.
        binding.root.post {
            val content = entity.content
            val tabContent = content?.srttbContentList?.getOrNull(0)
            if (tabContent != null) {
                binding.overlayContainer.visibility = View.VISIBLE

                binding.title.visibility =
                    if (tabContent.srttbMainTit.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.subtitle.visibility =
                    if (tabContent.srttbSubTit.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.linkMark.visibility =
                    if (tabContent.linkUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.title.text = tabContent.srttbMainTit
                binding.subtitle.text = tabContent.srttbSubTit

                // 국가 Flag 이미지 설정
                val flag1Url = tabContent.n01ImgUrlAddr
                val flag2Url = tabContent.n02ImgUrlAddr

                // 국가 Flag 이미지 설정 (둘 중 하나만 존재해도 처리)
                when {
                    // 양쪽 다 존재
                    !flag1Url.isNullOrEmpty() && !flag2Url.isNullOrEmpty() -> {
                        setFlagImages(flag1Url, flag2Url)
                    }
                    // flag1만 존재
                    !flag1Url.isNullOrEmpty() -> {
                        setFlagImages(flag1Url, flag1Url) // 같은 이미지로 설정
                    }
                    // flag2만 존재
                    !flag2Url.isNullOrEmpty() -> {
                        setFlagImages(flag2Url, flag2Url)
                    }
                    // 둘 다 없음
                    else -> {
                        goneFlagImages()
                    }
                }
            } else {
                // Hides the whole overlay when the first tab content is missing.
                binding.overlayContainer.visibility = View.GONE
            }
        }
    }

    fun onClickConfirm(view: View) {
        NavigationUtil.gotoNativeLoginActivity(context, "", 1000, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The brand process is attached and observed only when logged in and a tab id is already
        // set. Calling setData after attach does not register them.
        if (LoginSharedPreference.isLogin(context)) {
            if (!homeTabId.isNullOrEmpty()) {
                ModuleProcessManager.getInstance().onAttached(ModuleProcessType.BRAND_ZZIM, homeTabId ?: "", HashMap())
                registerObserveBrandZzimModuleManager()
            }
        }

        // observeForever is not bound to a lifecycle, so these observers must be removed in
        // onDetachedFromWindow or when setData swaps the entity.
        entity?.requestPauseLiveData?.observeForever(requestPauseObserver)
        entity?.clickOnTheCurrentTabLiveData?.observeForever(clickOnTheCurrentTabObserver)
    }

    override fun onDetachedFromWindow() {
        binding.videoView.onDetachedParentView()
        binding.animationView.onDetachedParentView()
        // The running flag is cleared before cancel so the end listener that cancel fires does not
        // restart the set.
        stopFlag3DRotation()
        animatorSet.cancel()
        super.onDetachedFromWindow()

        if (!homeTabId.isNullOrEmpty()) {
            ModuleProcessManager.getInstance().onDetached(ModuleProcessType.BRAND_ZZIM, homeTabId ?: "")
            unregisterObserveBrandZzimModuleManager()
        }

        // Removes the observers added in attach or setData from the current entity.
        entity?.requestPauseLiveData?.removeObserver(requestPauseObserver)
        entity?.clickOnTheCurrentTabLiveData?.removeObserver(clickOnTheCurrentTabObserver)
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPause() {
        super.onPause()
        // In video mode pauseAllVideo is called. Otherwise the motion stops. The flag loop stops
        // in both cases after its current cycle.
        if (isVideoItem()){
            pauseAllVideo()
        }else{
            isPlayingAnimation = false
            binding.animationView.stopAnimation()
        }
        stopFlag3DRotation()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        if (isVideoItem()){
            playAllValidVideo(true)
        }else{
            // The motion restarts only when more than half of the card is visible.
            if (com.velbenor.cjmall.common.util.ViewUtil.visibleVerticalViewPercent(binding.root) > 0.5) {
                isPlayingAnimation = true
                binding.animationView.playAnimation(true)
            }
        }
        // The flag loop starts only if it is more than 50% visible, both flags have loaded, and it
        // is not already running.
        if (com.velbenor.cjmall.common.util.ViewUtil.visibleVerticalViewPercent(binding.root) > 0.5 &&
            isAllFlagImageReady() && !isFlagAnimationRunning) {
            startFlag3DRotation()
        }
    }

    override fun playAllValidVideo(reset: Boolean) {
        // In video mode the video view's bottom view is animated. In image mode the motion starts
        // unless already playing, and isAnimationComplete is passed through. This does not start
        // the flag rotation: that happens in onResume and onRecyclerScrollListener.
        if (com.velbenor.cjmall.common.util.ViewUtil.visibleVerticalViewPercent(binding.root) > 0.50){

            if (isVideoItem()){
                binding.videoView.animateBottomView()
            }else{
                if (!isPlayingAnimation) {
                    isPlayingAnimation = true
                    binding.animationView.playAnimation(isAnimationComplete)
                }
            }
        }
    }

    override fun playHorizontalValidVideo(reset: Boolean) {

    }

    override fun pauseAllVideo() {

    }

    override fun releaseAllVideo() {

    }

    override fun onRecyclerScrollListener(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
        speed: Double
    ) {
        // Scrolling past the 50% threshold starts or stops the flag loop and the image motion. The
        // video is not touched here.
        if (com.velbenor.cjmall.common.util.ViewUtil.visibleVerticalViewPercent(binding.root) > 0.5) {
            if (isAllFlagImageReady() && !isFlagAnimationRunning) {
                startFlag3DRotation()
            }
        } else {
            if (isPlayingAnimation) {
                isPlayingAnimation = false
                binding.animationView.stopAnimation()
            }
            stopFlag3DRotation()
        }

    }

    override fun setInitPlayer(isValid: Boolean) {
        if (!isVideoItem()) {
            binding.animationView.setInitAnimationView()
        }
    }

    fun setData(entity: MSRT08AContentModuleEntity?, homeTabId: String?, fragment: MainFragment){
        // A null entity hides the card and leaves the previous entity and observers in place.
        if (entity == null) {
            binding.root.visibility = View.GONE
            return
        }
        // Observers are moved only when attached and the entity instance changes, because
        // onAttachedToWindow registers them otherwise. Identity comparison avoids adding the same
        // observer twice for the same entity.
        if (isAttachedToWindow && this.entity !== entity) {
            this.entity?.requestPauseLiveData?.removeObserver(requestPauseObserver)
            this.entity?.clickOnTheCurrentTabLiveData?.removeObserver(clickOnTheCurrentTabObserver)
            entity.requestPauseLiveData.observeForever(requestPauseObserver)
            entity.clickOnTheCurrentTabLiveData.observeForever(clickOnTheCurrentTabObserver)
        }
        // Stored before the content check, so an entity with no content still replaces the
        // previous one.
        this.entity = entity

        val content = entity.content
        if (content == null) {
            binding.root.visibility = View.GONE
            return
        }else{
            this.content = content
        }

        if (homeTabId == null) {
            binding.root.visibility = View.GONE
            return
        }else{
            this.homeTabId = homeTabId
            this.fragment = fragment
        }
        // Restored because an earlier call may have hidden this view.
        binding.root.visibility = View.VISIBLE

        // 배경 색상 설정
        setBackgroundColor(entity)

        // 공통요소 overlay
        setCommonOverlay(entity)

        // 비디오 여부에 따라 UI 업데이트
        if (entity.isVideo){
            setOverlayForVideo()
            binding.videoView.visibility = View.VISIBLE
            binding.animationView.visibility = View.GONE
            binding.videoView.setData(entity, homeTabId)
        }else{
            setOverlayForImage()
            binding.videoView.visibility = View.GONE
            binding.animationView.visibility = View.VISIBLE

            // 애니메이션 설정
            val moduleContentList: List<TabContentEntity>? = this.content?.srttbContentList
            // Motion data comes only from the first tab content. If its list is null,
            // animationView gets no new data.
            val bannerAndItemList = moduleContentList?.getOrNull(0)?.let {
                it.banerAndItemList
            }
            if (bannerAndItemList!=null){
                // These callbacks keep isPlayingAnimation and isAnimationComplete in step with the
                // motion view, which playAllValidVideo and the tab-click replay rely on.
                binding.animationView.setData(entity, homeTabId, bannerAndItemList, object : MotionStatusListener {
                    override fun onPlay(startSec: Int) {
                        isPlayingAnimation = true
                        isAnimationComplete = false
                    }
                    override fun onStop() {
                        isPlayingAnimation = false
                    }

                    override fun onComplete() {
                        isAnimationComplete = true
                    }

                    override fun onError(e: Exception?) {
                        isPlayingAnimation = false
                    }
                })
            }
        }
    }

    /**
     * 이미지 타입일때 있어서의 Overlay 위치 변경
     */
    private fun setOverlayForImage() {
        (binding.overlayContainer.layoutParams as MarginLayoutParams).let {
            // Image mode uses 36 dp for the overlay and 39 dp for the like button. Video mode uses
            // 20 dp and 24 dp.
            it.topMargin = TextFormatter.dpToPx(context, 36)
            binding.overlayContainer.layoutParams = it
        }
        (binding.likeButton.layoutParams as MarginLayoutParams).let {
            it.topMargin = TextFormatter.dpToPx(context, 39)
            binding.likeButton.layoutParams = it
        }
    }

    /**
     * 비디오 타입일때 있어서의 Overlay 위치 변경
     */
    private fun setOverlayForVideo() {
        (binding.overlayContainer.layoutParams as MarginLayoutParams).let {
            it.topMargin = TextFormatter.dpToPx(context, 20)
            binding.overlayContainer.layoutParams = it
        }
        (binding.likeButton.layoutParams as MarginLayoutParams).let {
            it.topMargin = TextFormatter.dpToPx(context, 24)
            binding.likeButton.layoutParams = it
        }
    }

    /**
     * Flag 이미지들 설정
     */
    private fun setFlagImages(flag1Url: String, flag2Url: String) {
        // Flag 이미지 표시
        binding.flagImage1.visibility = View.VISIBLE
        binding.flagImage2.visibility = View.VISIBLE

        // 이미지 로딩 상태 초기화
        isFlag1ImageReady = false
        isFlag2ImageReady = false

        // 이미지 로딩 (중앙 기준으로 표시)
        ImageLoadBuilder.getInstance(binding.flagImage1)
            .setImageUrl(flag1Url)
            .setDefaultImgRes(0)
            .setSize(Int.MIN_VALUE, Int.MIN_VALUE)
            .setCrop(Crop.CENTER_CROP)
            .setImageLoadListener(object : ImageLoadListener {
                // Each listener checks both flags, so whichever image finishes last calls
                // playAllValidVideo. A failed load leaves its flag false, and the loop never
                // starts.
                override fun onResourceReady(resource: Drawable) {
                    isFlag1ImageReady = true
                    if (isAllFlagImageReady()){
                        this@MSRT08AContentParts.playAllValidVideo(true)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }

            }).load()

        ImageLoadBuilder.getInstance(binding.flagImage2)
            .setImageUrl(flag2Url)
            .setDefaultImgRes(0)
            .setSize(Int.MIN_VALUE, Int.MIN_VALUE)
            .setCrop(Crop.CENTER_CROP)
            .setImageLoadListener(object : ImageLoadListener {
                override fun onResourceReady(resource: Drawable) {
                    isFlag2ImageReady = true
                    if (isAllFlagImageReady()){
                        this@MSRT08AContentParts.playAllValidVideo(true)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }

            }).load()
    }

    /**
     * scaleX 값을 변화 시켜서 front / back 이미지 표시
     */
    private fun setFlagImageFlipped(){
        // The image that shows during rotation 90–180 gets scaleX -1 to offset the mirroring from
        // rotationY. With status false that is flag1, and with status true it is flag2.
        binding.flagImage1.scaleX = if (entity?.displayFlagFlipStatus == false) -1f else 1f
        binding.flagImage2.scaleX = if (entity?.displayFlagFlipStatus == false) 1f else -1f
    }

    /**
     * 국가 Flag 3D 회전 애니메이션 시작
     */
    private fun startFlag3DRotation() {
        // Set before start so that the end listener restarts each cycle.
        isFlagAnimationRunning = true
        setFlagImageFlipped()

        // AnimatorSet 시작
        animatorSet.start()
    }

    /**
     * 국가 Flag 애니메이션 정지
     */
    private fun stopFlag3DRotation() {
        // Only clears the flag: the current flip and pause still finish, then the end listener
        // does not restart, and the images stay at 180°.
        isFlagAnimationRunning = false
    }

    /**
     * brandZzim moduleManager 에서 observer 해제
     */
    private fun unregisterObserveBrandZzimModuleManager() {
        getBrandZzimModuleManager()?.brandZzimHashSet?.removeObserver(zzimCodeSetObserver)
    }

    /**
     * 브랜드찜하기 업데이트
     */
    private fun updateBrandZzim(save: Boolean, repBrandCd: String?) {
        // Without a brand code no update is sent.
        if (repBrandCd == null) return

        val params: HashMap<String, Any> = HashMap()

        params["zzim_status"] = if (save) "add_zzim" else "delete_zzim"
        params["zzim_rep_brand_cd"] = repBrandCd

        getBrandZzimModuleManager()?.update(ModuleProcessUpdateCase.UPDATE_BRAND_ZZIM, params)
    }

    private fun setLikeBrand(isAnimation: Boolean) {
        binding.likeImage.isSelected = true
        binding.likeImage.setImageResource(R.drawable.common_ic_new_like_fill)
        binding.likeImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1))

        if (isAnimation) {
            // Grows from 0 to 1.2 around the icon's center over 400 ms. No fill-after is set, so
            // the icon returns to normal size when it ends.
            val animation = ScaleAnimation(
                0f, 1.2f,
                0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = 400

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // 애니메이션이 끝나면 애니메이션 참조를 해제
                    binding.likeImage.setAnimation(null)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            binding.likeImage.animation = animation
            animation.start()
        } else {
            // Only re-selects when no pop animation is attached, so it does not interfere with one
            // in progress.
            if (binding.likeImage.animation == null) {
                binding.likeImage.isSelected = true // selected 상태로 변경 (애니메이션 필요 없음)
            }
        }
    }

    private fun setUnlikeBrand() {
        // Clears the selection, which onClickLikeBrand reads to decide between add and delete.
        binding.likeImage.setImageResource(R.drawable.common_ic_new_like_black)
        binding.likeImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1))
        binding.likeImage.isSelected = false
    }

}
