/*
 * Shows a two-image banner inside a horizontal scroll view that snaps to the first or second image
 * on release, pulses a layout's width as a swipe hint, opens the tapped image's link and sends GA
 * events. setData resets the view to the first image, then setView stores the contents and
 * setImage loads the images; the pulse starts 500 ms later. Touch handling runs in order:
 * onInterceptTouchEvent records the down X, then the scroll view's listener records the up X and
 * calls getDirection. getDirection and moveScroll both switch banners through setSwipeView, which
 * swaps layouts and restarts setAnimator. Indices 0 and 1 of mContentsList map to the first and
 * second banner throughout.
 */
package com.velbenor.cjmall.module.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import app.databinding.SwipeImageBannerModuleEBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel
import com.velbenor.common.lib.imagedownload.ImageLoader

class SwipeImageBannerModuleE(context: Context) : BaseModule(context) {
    private lateinit var mBinding: SwipeImageBannerModuleEBinding
    /**
     * Holds the banner entries only when there are at least two; it is null otherwise, so every
     * lookup through it then yields null.
     */
    private var mContentsList: ArrayList<SwipeImageBannerModel.ContentsApiTuple?>? = null
    private var mModuleTuple: SwipeImageBannerModel.ModuleApiTuple? = null
    private var mAppPath: String? = null
    private var mHomeTabClickCode: String? = null
    /**
     * downX is set in onInterceptTouchEvent on ACTION_DOWN and upX by the scroll view listener on
     * up or cancel; their difference drives getDirection.
     */
    private var downX = 0f
    private var upX = 0f
    /**
     * Width of the fourth image as measured after layout; it is null until then, and setAnimator
     * and setImage read null as 0.
     */
    private var bannerWidth: Int? = null
    /**
     * These hold the running pulse animators so they can be cancelled; the initial empty animators
     * let cancel be called before any pulse has started.
     */
    private var widthAnimatorFirst: ValueAnimator = ValueAnimator()
    private var widthAnimatorSecond: ValueAnimator = ValueAnimator()

    init {
        initView()
    }

    /**
     * The module sees the down event before its scroll view child does, so the start X is captured
     * here; returning the super result leaves the gesture to the scroll view.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
        }
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Maps the two banner image ids to content indices 0 and 1 and ignores any other view;
     * navigation runs before the GA event.
     */
    fun onClickImage(v: View) {
        var contentsPosition = 0
        when (v.id) {
            R.id.iv_banner_first -> contentsPosition = 0
            R.id.iv_banner_second -> contentsPosition = 1
            else -> return
        }
        gotoWebViewActivity(contentsPosition)
        sendGA(contentsPosition)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.module_swipe_image_banner_e, null)
        // If the view cannot be bound, initialisation stops here and mBinding is left unset.
        val binding = DataBindingUtil.bind<SwipeImageBannerModuleEBinding>(view) ?: return
        mBinding = binding

        mBinding.swipeImageBannerModule = this
        addModule(view)
        mBinding.bannerScrollView.setHorizontalScrollBarEnabled(false)
        // The listener returns false so the scroll view still does its own scrolling; it only adds
        // the snap on release and stops the pulse while dragging.
        mBinding.bannerScrollView.setOnTouchListener(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                upX = event.x
                getDirection()
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // stop the width animations while the user drags
                widthAnimatorFirst.cancel()
                widthAnimatorSecond.cancel()
            }
            false
        })
    }

    fun setData(model: SwipeImageBannerModel?, homeTabId: String?) {
        if (model == null) {
            return
        }
        // Resets to the unswiped state: scroll at the left edge, root layout shown, right layout
        // hidden and second image on top, the same state setSwipeView(false) produces.
        mBinding.bannerScrollView.scrollX = 0
        mBinding.bannerRootLayout.setVisibility(VISIBLE)
        mBinding.bannerRightLayout.setVisibility(INVISIBLE)
        mBinding.bannerImageSecond.bringToFront()
        setTitleModel(TitleModel(model, homeTabId))
        setTopBlankModel(TopBlankModel(model.moduleApiTuple))
        setBottomBlankModel(BottomBlankModel(model.moduleApiTuple))
        mHomeTabId = homeTabId
        mHomeTabClickCode = model.moduleApiTuple.homeTabClickCd
        // Path passed to the web view on navigation, built by formatting the home tab id into the
        // LiveLogConstants template.
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB!!, mHomeTabId)
        setEasterEgg(model)
        setView(model)
        // setAnimator reads bannerWidth when it runs, so this delay leaves time for the post in
        // setImage to record the measured width before the pulse starts.
        Handler().postDelayed({ setAnimator(true) }, 500)
    }

    fun setView(model: SwipeImageBannerModel) {
        val contentsSize = model.contApiTupleList.size
        // Only lists with at least two entries are stored, because setImage and the click and
        // swipe handlers read indices 0 and 1. Otherwise mContentsList and mModuleTuple are
        // cleared.
        if (contentsSize <= 1) {
            mContentsList = null
            mModuleTuple = null
            mBinding.bannerLeftLayout.setVisibility(GONE)
            return
        } else {
            mContentsList = model.contApiTupleList
            mModuleTuple = model.moduleApiTuple
            mBinding.bannerLeftLayout.setVisibility(VISIBLE)
            setImage()
        }
    }

    /**
     * Entry 0's image goes to the first and third views and entry 1's to the second and fourth; a
     * null URL is passed on as the text "null" through toString.
     */
    private fun setImage() {
        val imageUrlFirst =
            mContentsList?.get(0)?.contImgFileUrl
        val imageUrlSecond =
            mContentsList?.get(1)?.contImgFileUrl
        ImageLoader.loadImage(mBinding.bannerImageFirst, imageUrlFirst.toString())
        ImageLoader.loadImage(mBinding.bannerImageThird, imageUrlFirst.toString())
        ImageLoader.loadImage(mBinding.bannerImageSecond, imageUrlSecond.toString())
        ImageLoader.loadImage(mBinding.bannerImageFourth, imageUrlSecond.toString())
        // The width is read after layout through post, then applied to the right layout 500 ms
        // later so that layout matches the banner image's width.
        mBinding.bannerImageThird.post(Runnable { bannerWidth = mBinding.bannerImageFourth.getWidth() })
        Handler().postDelayed({
            mBinding.bannerRightLayout.getLayoutParams().width = bannerWidth ?: 0
        }, 500)
    }

    fun gotoWebViewActivity(position: Int) {
        val url: String? =
            mContentsList?.get(position)?.contLinkUrl
        // Nothing happens when the link is null or empty, which includes the case where
        // mContentsList is null.
        if (!TextUtils.isEmpty(url)) {
            NavigationUtil.gotoWebViewActivity(context, mContentsList?.get(position)?.contLinkUrl, mAppPath)
        }
    }

    /**
     * right = true shows the second banner and uses entry 1's move click code; false shows the
     * first and uses entry 0's. The scroll is posted so it runs after setSwipeView's visibility
     * changes.
     */
    fun moveScroll(right: Boolean) {
        var direction = 0
        val clickCode: String?
        if (right) {
            clickCode =
                mContentsList?.get(1)?.bannmoveClickCd?.toString()
            direction = View.FOCUS_RIGHT
            setSwipeView(true)
        } else {
            clickCode =
                mContentsList?.get(0)?.bannmoveClickCd?.toString()
            direction = View.FOCUS_LEFT
            setSwipeView(false)
        }
        mBinding.bannerScrollView.post { mBinding.bannerScrollView.fullScroll(direction) }
        GAModuleModel().setModuleEventTagData(mModuleTuple, null, mHomeTabId, null).sendModuleEventTag(
            "배너이동",
            null,
            "클릭",
            "click",
            clickCode
        )
    }

    /**
     * Both branches cancel any running pulse, then loop the width between bannerWidth and 20 px
     * less, forever, reversing every second after a 100 ms delay; with a width of 300 it pulses
     * 300, 280, 300. true animates the indicator layout while the first banner is shown, false the
     * frame layout while the second is shown.
     */
    private fun setAnimator(animation: Boolean) {
        val width = bannerWidth ?: 0
        if (animation) {
            widthAnimatorSecond.cancel()
            widthAnimatorFirst.cancel()
            val valueAnimator =
                ValueAnimator.ofInt(width, width - 20)

            valueAnimator.setDuration(1000)
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE)
            valueAnimator.repeatMode = ValueAnimator.REVERSE
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.addUpdateListener { animation ->
                mBinding.bannerIndicatorLayout.getLayoutParams().width = animation.animatedValue as Int
                mBinding.bannerIndicatorLayout.requestLayout()
            }
            valueAnimator.startDelay = 100
            valueAnimator.start()
            widthAnimatorFirst = valueAnimator
        } else {
            widthAnimatorFirst.cancel()
            widthAnimatorSecond.cancel()
            val valueAnimator =
                ValueAnimator.ofInt(width, width - 20)
            valueAnimator.setDuration(1000)
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE)
            valueAnimator.repeatMode = ValueAnimator.REVERSE
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.addUpdateListener { animation ->
                mBinding.bannerFrameLayout.getLayoutParams().width = animation.animatedValue as Int
                mBinding.bannerFrameLayout.requestLayout()
            }
            valueAnimator.startDelay = 100
            valueAnimator.start()
            widthAnimatorSecond = valueAnimator
        }
    }

    /**
     * true switches to the second banner: root hidden, right layout shown, first image brought to
     * the front and the frame layout pulse started; false restores the first-banner state that
     * setData sets up.
     */
    private fun setSwipeView(swipe: Boolean) {
        if (swipe) {
            mBinding.bannerRootLayout.setVisibility(INVISIBLE)
            mBinding.bannerRightLayout.setVisibility(VISIBLE)
            mBinding.bannerImageFirst.bringToFront()
            setAnimator(false)
        } else {
            mBinding.bannerRootLayout.setVisibility(VISIBLE)
            mBinding.bannerRightLayout.setVisibility(INVISIBLE)
            mBinding.bannerImageSecond.bringToFront()
            setAnimator(true)
        }
    }

    // decides the swipe direction from the drag distance, using a fifth of the screen width as threshold
    private fun getDirection() {
        // Let dx = upX - downX; on a 1080 px wide screen end is 216. A long drag left (dx = -300)
        // or a short drag right (dx = 100) snaps to the second banner. A long drag right (dx =
        // 300) or a short drag left (dx = -100) snaps to the first. A dx of exactly 0, 216 or -216
        // changes nothing and sends no event.
        val end = context.resources.displayMetrics.widthPixels / 5
        val start = -end
        if (upX - downX < start || (upX - downX > 0 && upX - downX < end)) {
            setSwipeView(true)
            mBinding.bannerScrollView.post { mBinding.bannerScrollView.fullScroll(View.FOCUS_RIGHT) }
            val clickCode: String? =
                mContentsList?.get(1)?.swipeClickCd
            GAModuleModel().setModuleEventTagData(
                mModuleTuple,
                null,
                mHomeTabId,
                null
            ).sendModuleEventTag("스와이프", null, "스와이프", "swipe", clickCode)
        } else if (upX - downX > end || (upX - downX < 0 && upX - downX > start)) {
            setSwipeView(false)
            mBinding.bannerScrollView.post { mBinding.bannerScrollView.fullScroll(View.FOCUS_LEFT) }
            val clickCode: String? =
                mContentsList?.get(0)?.swipeClickCd
            GAModuleModel().setModuleEventTagData(
                mModuleTuple,
                null,
                mHomeTabId,
                null
            ).sendModuleEventTag("스와이프", null, "스와이프", "swipe", clickCode)
        }
    }

    private fun setEasterEgg(model: SwipeImageBannerModel) {
        // The module type is shown only when DebugUtil.getUseModuleCd is true and the count text
        // is still empty, so existing text is never overwritten.
        if (DebugUtil.getUseModuleCd(context)) {
            val moduleType: String? = model.moduleType
            if (CommonUtil.isTextViewEmpty(mBinding.bannerCountText)
                && !TextUtils.isEmpty(moduleType)
            ) {
                mBinding.bannerCountText.setText(moduleType)
                mBinding.bannerCountText.setVisibility(VISIBLE)
            }
        }
    }

    fun sendGA(index: Int) {
        val contentsIndex =
            mContentsList?.get(index)?.contLinkTpCd
        // contentsCode stays "" when the entry has no link type and becomes that type's code
        // otherwise.
        var contentsCode: String? = ""
        if (contentsIndex != null) {
            contentsCode = mContentsList?.get(index)?.contLinkTpCd?.code
        }
        val link =
            mContentsList?.get(index)?.contLinkVal
        val matrNm =
            mContentsList?.get(index)?.contLinkMatrNm
        // One GA model carries the module and entry. The link type and item info are added to it,
        // then the "배너" move event is sent with the entry's click code, followed by the ecommerce
        // event with the same link and name.
        GAModuleModel().setModuleEventTagData(mModuleTuple, mContentsList?.get(index), mHomeTabId, null)
            .setGALinkTpNItemInfo(contentsCode, link, matrNm)
            .sendModuleEventTag("배너", null, "페이지이동", "move", getClickCode(index)).sendModuleEcommerce(
                mHomeTabId,
                link,
                matrNm,
                null,
                null
            )
    }

    /**
     * Returns null when mContentsList is null or the entry at that index is null.
     */
    private fun getClickCode(index: Int): String? {
        var contentsItem: SwipeImageBannerModel.ContentsApiTuple? = null
        if (mContentsList != null) {
            contentsItem = mContentsList!!.get(index)
        }
        return contentsItem?.clickCd
    }
}
