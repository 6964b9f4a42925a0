/*
 * Shows a bottom navigation bar whose five clickable areas all go through one click handler, which
 * sends an analytics event and opens the matching screen. The constructor inflates the layout,
 * tints the icons, loads the purple dot image and wires the listeners, in that order, because
 * every step reads views from the binding. While the view is attached to a window, it observes a
 * shared flag that shows or hides a new-dot badge. Callers supply a home tab id for analytics,
 * balloon text that hides itself after a delay, and a recent-view thumbnail read from shared
 * preferences. The thumbnail loads all share one listener, and the balloon calls all share one
 * view.
 */
package com.velbenor.cjmall.common.view

import recentview.RecentViewItem
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.ViewFnbBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.manager.GlobalStateManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.extention.setRoundView
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.manager.BroadcastLiveManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.common.util.OShoppingLog
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FNBView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init; passing true to inflate attaches the inflated layout as children of
     * this LinearLayout.
     */
    val binding: ViewFnbBinding

    /**
     * Stays null until setHomeTabId is called, and is read only when sendGABottomMenu builds an
     * event for the home domain type.
     */
    private var homeTabId: String? = null

    init {
        // Must run first, since the three calls that follow all dereference binding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_fnb,
            this,
            true
        )

        initMenuIconColor()

        loadPurpleDotIcon()


        setOnClickListeners()

    }

    /**
     * Each value matches one clickable area, and handleMenuClick handles every value in its when.
     */
    enum class MenuType {
        HOME, CATEGORY, PURPLEDOT, MYZONE, RECENTVIEW
    }

    /**
     * A true value makes the badge visible; false sets it to GONE, so it also stops taking layout
     * space.
     */
    private val newDotObserver = Observer<Boolean> { isVisible ->
        OShoppingLog.DEBUG_LOG(TAG, "newDotObserver isVisible: $isVisible")
        binding.imageView7.visibility = if (isVisible) VISIBLE else GONE
    }

    private fun handleMenuClick(
        type: MenuType,
    ) {

        // When the host is MainActivity and its expanded promotion is showing, a click only hides
        // the promotion and returns, so no event is sent and no screen opens.
        val isMain = context is MainActivity
        if (isMain) {
            val activity = context as? MainActivity
            if (activity?.isATypeExpandedPromotionShowing() == true) {
                activity.hideATypeExpandedPromotion()
                return
            }
        }

        when (type) {
            // The cast yields null when the host is not MainActivity, so cache clearing is skipped
            // there, but BroadcastLiveManager is cleared before going home either way.
            MenuType.HOME -> {
                sendGABottomMenu("홈", LiveLogConstants.BOTTOM_HOME, "페이지이동")
                val activity = context as? MainActivity
                activity?.clearAllCacheData()
                BroadcastLiveManager.clear()
                NavigationUtil.gotoMainActivityWithHomeButton(context)
            }

            MenuType.CATEGORY -> {
                sendGABottomMenu("좌측메뉴", LiveLogConstants.BOTTOM_LEFT, "클릭")
                NavigationUtil.gotoLeftMenuActivity(context, "category")
            }

            // Unlike the other branches, this one navigates before sending its event and passes an
            // empty click code.
            MenuType.PURPLEDOT -> {
                NavigationUtil.gotoPurpleDotActivity(context, true, Bundle())

                sendGABottomMenu("퍼플닷메뉴", "", "클릭")
            }

            MenuType.MYZONE -> {
                sendGABottomMenu("마이존", LiveLogConstants.BOTTOM_MYZONE, "페이지이동")
                // Logged-in users open this URL in a web view; others go to native login with the
                // same URL, the referer and request code 1000.
                val url = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), "/m/myzone/main")
                val referer = LiveLogUtil.getAppPath(context)
                if (LoginSharedPreference.isLogin(context)) {
                    NavigationUtil.gotoWebViewActivity(context, url, referer)
                } else {
                    NavigationUtil.gotoNativeLoginActivity(context, url, referer, 1000)
                }
            }

            MenuType.RECENTVIEW -> {
                // setDomain's result is asserted non-null with !!, so a null result throws here,
                // before navigation runs.
                sendGABottomMenu(
                    "최근본상품",
                    LiveLogUtil.setDomain(context, LiveLogConstants.BOTTOM_RECENT)!!,
                    "페이지이동"
                )

                NavigationUtil.gotoRecentViewActivity(context)
            }
        }
    }

    /**
     * SRC_IN keeps each icon's shape and replaces its pixels with the given color: three icons
     * share color2_2, and imageView4 alone gets color2_11.
     */
    private fun initMenuIconColor() {
        val iconColor = context.getColor(AppResources.color.color2_2)
        listOf(binding.imageView2, binding.imageView1, binding.imageView3).forEach {
            it.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        }
        val accentColor = context.getColor(AppResources.color.color2_11)
        binding.imageView4.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)

        // The 2 dp radius is converted to pixels for the current screen density before rounding
        // the thumbnail view.
        binding.imageView5.setRoundView(2.toPx())
    }

    private fun loadPurpleDotIcon() {
        // Loads a raw resource into imageView6, with navi_ic_logo given as the default image.
        ImageLoadBuilder.getInstance(binding.imageView6)
            .setResId(AppResources.raw.purple)
            .setDefaultImgRes(AppResources.drawable.navi_ic_logo)
            .load()
    }

    /**
     * 아래 메뉴 GA 데이터 전송
     *
     * @param depth7name 아래 메뉴명
     * @param clickCd 클릭코드
     * @param actionType 액션명
     */
    private fun sendGABottomMenu(depth7name: String, clickCd: String, actionType: String) {
        // The domain type fills the event category and decides whether the home tab id dimension
        // is added; the action always marks the bottom navi area.
        val domainType = LiveLogUtil.getDomainType(context)
        val commonGAModel = GACommonModel().apply {
            setEventCategory(domainType, null, null)
            setEventAction(null, "bottom", "하단 navi")
            setEventLabel(depth7name, null)

            if (TextUtils.equals(domainType, "홈")) {
                addDimensions(GAKey.HOME_MENUID_89, homeTabId)
            }

        }

        // The click code and action type come from the caller, while the event type is fixed to
        // click.
        commonGAModel.sendCommonEventTag(clickCd, "click", actionType)
    }

    /**
     * 아래 메뉴 최근본 상품 없을 때
     */
    private fun setBottomMenuNoRecentView(contentImgUrl: String? = null) {
        OShoppingLog.DEBUG_LOG(TAG, "setBottomMenuNoRecentView()")

        // Makes the thumbnail visible before loading; whatever a null URL yields is up to
        // ImageLoadBuilder, and a failed load lets imageLoadListener hide the view again.
        binding.imageView5.visibility = View.VISIBLE

        ImageLoadBuilder.getInstance(binding.imageView5)
            .setImageUrl(contentImgUrl)
            .setImageLoadListener(imageLoadListener)
            .load()
    }

    /**
     * The returned binding is ignored by init, its only caller.
     */
    private fun setOnClickListeners(): ViewFnbBinding {
        binding.linearLayout1.setOnClickListener {
            handleMenuClick(
                MenuType.HOME,
            )
        }

        binding.linearLayout2.setOnClickListener {
            handleMenuClick(
                MenuType.CATEGORY,
            )
        }

        binding.relativeLayout2.setOnClickListener {
            handleMenuClick(
                MenuType.PURPLEDOT,
            )
        }

        binding.linearLayout3.setOnClickListener {
            handleMenuClick(
                MenuType.MYZONE,
            )
        }

        binding.relativeLayout1.setOnClickListener {
            handleMenuClick(
                MenuType.RECENTVIEW,
            )
        }
        return binding
    }

    /**
     * FNB 말풍선 형태 통일
     * - Text만 받아서 보여줌
     */
    private fun showBalloonText(balloonText: String) {
        // Each call starts its own coroutine that hides the balloon HIDE_TIME after it started.
        // For example, if a second text is shown 1000 ms after the first, the first coroutine
        // hides it 2000 ms later.
        CoroutineScope(Dispatchers.Main).launch {
            binding.balloonView.visibility = View.VISIBLE
            binding.balloonView.setText(balloonText)
            delay(HIDE_TIME)
            binding.balloonView.visibility = View.GONE
        }
        OShoppingLog.DEBUG_LOG(TAG, "showBalloonText() $balloonText")
    }

    /**
     * Welcome 말풍선 show
     */
    fun showWelcomeMessage() {
        // Only changes visibility and keeps whatever text the balloon last held.
        binding.balloonView.visibility = View.VISIBLE
    }

    /**
     * Welcome 말풍선 hide
     */
    fun hideWelcomeMessage() {
        binding.balloonView.visibility = View.GONE
    }

    //region FNB Balloon Text 표시
    fun updateBalloonText(text: String?) {
        // 문구가 있으면 말풍선 표시
        if (!text.isNullOrEmpty()) {
            // Only non-empty text is shown and reported to MainActivity; null or "" just logs.
            showBalloonText(text)

            val activity = context as? MainActivity
            activity?.setBalloonTextShowed(true)
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "updateBalloonText() text is empty")
        }
    }

    fun setHomeTabId(homeTabId: String?) {
        // Affects only analytics events sent after this call.
        this.homeTabId = homeTabId
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 구독 시작
        // ViewTreeLifecycleOwner를 사용하여 LifecycleOwner 가져오기
        ViewTreeLifecycleOwner.get(this@FNBView)?.let { lifecycleOwner ->
            GlobalStateManager.observeFnbNewDotVisibility(lifecycleOwner, newDotObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 구독 해제
        ViewTreeLifecycleOwner.get(this@FNBView)?.let { lifecycleOwner ->
            GlobalStateManager.removeFnbNewDotVisibilityObserver(lifecycleOwner)
        }
    }

    /**
     * 최근본상품 있을 때
     */
    fun setBottomMenuRecentView() {
        // Any exception from reading preferences, parsing JSON or the adult check falls back to
        // the no-recent-view state with no image URL.
        try {
            OShoppingLog.DEBUG_LOG(TAG, "setBottomMenuRecentView()")

            val recentViewItem = CommonSharedPreference.getRecentViewItem(context)

            // An empty or missing saved item skips parsing and goes straight to the fallback.
            if (TextUtils.isEmpty(recentViewItem)) {
                setBottomMenuNoRecentView()
            } else {
                // Gson parses the saved JSON string; a literal JSON null gives a null item, and
                // the safe calls below then treat it as a non-matching type with no image URL.
                val item: RecentViewItem? =
                    Gson().fromJson(recentViewItem, RecentViewItem::class.java)

                // Kotlin's nullable equals returns false for a null type, so only types such as
                // "I", "i", "M" or "m" take the product image path. Any other type still loads
                // imgUrl, through setBottomMenuNoRecentView.
                if (item?.type.equals("I", ignoreCase = true) ||
                    item?.type.equals("M", ignoreCase = true)
                ) {
                    binding.imageView5.visibility = View.VISIBLE

                    // Combines the item's harm grade with the user age and adult certification
                    // flag read from cookies; a true result shows the adult drawable instead of
                    // the product image.
                    val isNeedAdultView = AdultAuthentication.Builder()
                        .harmGrade(item?.harmGrade)
                        .userAge(CookieUtil.getUserAge())
                        .certYn(CookieUtil.isAdultYn())
                        .imageUrl(item?.imgUrl)
                        .imageView(binding.imageView5)
                        .build()
                        .isNeedAdultView(context)

                    if (isNeedAdultView) {
                        OShoppingLog.DEBUG_LOG(TAG, "setBottomMenuRecentView() isNeedAdultView true")

                        ImageLoadBuilder.getInstance(binding.imageView5)
                            .setResId(AppResources.drawable.adult)
                            .setImageLoadListener(imageLoadListener)
                            .load()
                    } else {
                        ImageLoadBuilder.getInstance(binding.imageView5)
                            .setImageUrl(item?.imgUrl)
                            .setImageLoadListener(imageLoadListener)
                            .load()
                    }
                } else {
                    setBottomMenuNoRecentView(item?.imgUrl)
                }
            }
        } catch (e: Exception) {
            setBottomMenuNoRecentView()
        }

    }

    /**
     * Shared by every thumbnail load: a failure hides imageView5, and success or clearing leaves
     * visibility as the caller set it.
     */
    private val imageLoadListener: ImageLoadListener = object : ImageLoadListener {
        override fun onLoadFailed(error: Drawable?) {
            binding.imageView5.visibility = View.GONE
        }

        override fun onResourceReady(image: Drawable) {}

        override fun onResourceCleared(placeholder: Drawable?) {}
    }

    companion object {

        private const val TAG = "FNBView"

        /**
         * Delay in milliseconds before showBalloonText hides the balloon.
         */
        private const val HIDE_TIME = 3000L
    }
}
