/*
 * Renders the app-exit popup as a RelativeLayout that inflates its own layout, rounds only the top
 * corners of the banner image and sizes it from a stored ratio. Every click on the banner,
 * container or card views comes to this view's onClick, which passes it on to one external
 * listener. setData stores the PopupInfo, restarts the blink animation on both popup texts and
 * fills the image, button text and ad tag. The stored PopupInfo is read later by the click
 * callbacks and by the impression methods, so setData should run before either reports real popup
 * data.
 */
package com.velbenor.cjmall.main.exit

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.analytics.impression.ImpViewTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.data.popup.dto.PopupInfo
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.AppExitViewBinding

class AppExitView : RelativeLayout, View.OnClickListener, ImpViewTarget {

    private val binding: AppExitViewBinding
    private var popupInfo: PopupInfo? = null
    private var onAppExitDialogCLickListener: OnAppExitDialogClickListener? = null

    /**
     * Each constructor inflates into this view first, because the three setup calls after it all
     * read binding.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_app_exit_view, this, true)
        setTopRoundImageView()
        setClickListener()
        initImageSize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_app_exit_view, this, true)
        setTopRoundImageView()
        setClickListener()
        initImageSize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_app_exit_view, this, true)
        setTopRoundImageView()
        setClickListener()
        initImageSize()
    }

    private fun initImageSize() {
        // The stored ratio is applied only when the image's params are ConstraintLayout params;
        // with any other parent the params are set back unchanged.
        val exitPopupRatio = AppInfoSharedPreference.getExitPopupRatio(context)
        binding.imageView.layoutParams = (binding.imageView.layoutParams as ViewGroup.LayoutParams).apply {
            (this as? ConstraintLayout.LayoutParams)?.dimensionRatio = exitPopupRatio
        }
    }

    /**
     * The view is its own listener, so onClick decides what each click means by the clicked view's
     * id.
     */
    private fun setClickListener() {
        binding.run {
            imageView.setOnClickListener(this@AppExitView)
            container.setOnClickListener(this@AppExitView)
            firstCardView.setOnClickListener(this@AppExitView)
            secondCardView.setOnClickListener(this@AppExitView)
        }
    }

    private fun setTopRoundImageView() {
        binding.imageView.run {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(v: View?, outline: Outline?) {
                    // The radius is converted from RADIUS_TOP dp on each outline call, so it
                    // follows the current screen density.
                    val radius = ConvertUtil.dpToPixel(this@AppExitView.context, RADIUS_TOP)
                    // extend below the view so only the top corners are rounded
                    outline?.setRoundRect(0, 0, v!!.width, v.height + radius, radius.toFloat())
                }
            }
            // Without clipToOutline the outline would only shape the shadow, and the image would
            // still draw square corners.
            clipToOutline = true
        }
    }

    private fun startAnimateBlinkView(view : View) {
        // With count 2 the view fades in after 400 ms, fades out over 300 ms, then fades in again
        // with no delay and stops there, so it ends fully visible.
        startFadeInAnim(view, offset = OFFSET_START_ANIMATION, count = 2)
    }

    private fun startFadeInAnim(view: View, offset: Long, count: Int) {
        // Guards against a zero or negative count, which would otherwise start a fade-in that is
        // never asked for.
        if(count <= 0) return

        val fadeIn = AlphaAnimation(0.0F, 1.0F).apply {
            duration = DURATION_FADE_IN
            startOffset = offset
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // Only when more fade-ins remain does a fade-out run, so the last pass always
                    // leaves the view at full alpha.
                    if(count > 1) {
                        startFadeOutAnim(view) {
                            startFadeInAnim(view, offset = 0L, count - 1)
                        }
                    }
                }                
            })
        }
        
        // startAnimation replaces any animation still running on the view, so a repeated setData
        // restarts the blink from the start.
        view.startAnimation(fadeIn)
    }
    
    /**
     * animationEnd runs only after the fade-out finishes, which chains the next fade-in one after
     * the other.
     */
    private fun startFadeOutAnim(view: View, animationEnd: () -> Unit) {
        val fadeOut = AlphaAnimation(1.0F, 0.0F).apply {
            duration = DURATION_FADE_OUT
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    animationEnd()
                }
            })
        }
        view.startAnimation(fadeOut)
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // A missing popupInfo passes nulls for every link field, and the schedule prefers
        // shortsInfo's schedule, falling back to the popup's own.
        return builder
            .setDummyItemInfo()
            .setContentLinkInfo(popupInfo?.linkVal, 
                                popupInfo?.linkMatrNm, 
                                popupInfo?.linkTpCd)
            .setScheduleInfo(popupInfo?.shortsInfo?.scheduleInfo ?: popupInfo?.scheduleInfo)
            .build()
    }

    /**
     * Returns fixed list values that do not depend on popupInfo.
     */
    override fun getViewInfo(builder: ImpViewInfoBuilder): ImpInfo? {
        return builder
            .setItemListName("팝업_종료")
            .setListId("POPUP_CLOSE")
            .setListName("팝업종료")
            .setListSequence("0")
            .build()
    }

    companion object {
        private const val RADIUS_TOP = 8
        private const val DURATION_FADE_IN = 300L
        private const val DURATION_FADE_OUT = 300L
        private const val OFFSET_START_ANIMATION = 400L
    }

    /**
     * ui callback listener
     */
    interface OnAppExitDialogClickListener {
        fun onClickExitButton()
        fun onClickLandingButton(popupInfo: PopupInfo?, depth7Str: String)
        fun onClickOtherArea()
    }

    /**
     * Any view whose id is not one of the three handled ids, such as the container, reports
     * onClickOtherArea.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_view -> {
                // The banner and the move button call the same callback and differ only in the
                // label string passed with it.
                onAppExitDialogCLickListener?.onClickLandingButton(popupInfo, "배너")
            }
            R.id.button_move -> {
                onAppExitDialogCLickListener?.onClickLandingButton(popupInfo, "자세히보러가기버튼")
            }
            R.id.button_exit -> {
                onAppExitDialogCLickListener?.onClickExitButton()
            }
            else -> {
                onAppExitDialogCLickListener?.onClickOtherArea()
            }
        }
    }

    /**
     * Holds a single listener and replaces any earlier one; until this is called, every click is
     * ignored.
     */
    fun setAppExitDialogClickListener(listener: OnAppExitDialogClickListener) {
        onAppExitDialogCLickListener = listener
    }

    fun setData(info: PopupInfo?) {
        popupInfo = info

        startAnimateBlinkView(binding.popupText1)
        startAnimateBlinkView(binding.popupText2)

        // A null info gives an empty URL, so the loader is left with the default_mo placeholder.
        ImageLoader.loadImage(binding.imageView, info?.popupImgUrl ?: "", R.drawable.default_mo)
        // Without linkTextCnts the button falls back to the default string resource.
        binding.buttonText.text = info?.linkTextCnts ?: context.getString(R.string.dialog_exit_popup_button)
        // The ad tag shows only when adMarkYn is exactly "Y"; null or any other value hides it.
        binding.adTag.visibility = if(info?.adMarkYn == "Y") View.VISIBLE else View.GONE
    }
}
