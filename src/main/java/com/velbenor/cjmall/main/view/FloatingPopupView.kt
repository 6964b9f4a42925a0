/*
 * Shows a floating image popup near the bottom of the screen, sliding it up once its image loads
 * and down when the user taps the image or the close button. setData stores the popup data and
 * menu id, sets the layout's bottom margin and starts the image load. A successful load calls
 * viewPopup(true), which slides the inner layout up from one full height below its resting place.
 * Clicks arrive in onButtonClick, which may open a web page or record the close for the day, then
 * viewPopup(false) slides the layout down and closePopup hides the whole view and clears the
 * stored data. The aniEnd flag blocks a new slide while one is still running.
 */
package com.velbenor.cjmall.main.view

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.FloatingPopupBinding
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.data.popup.dto.PopupListDto
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.popup.LogFloatingPopup

/**
 * 플로팅 팝업 뷰
 */
class FloatingPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val log = LogFloatingPopup()
    private val context: Context
    /**
     * Null means no popup is set; only the first entry of result.popupList is ever read.
     */
    private var popupItem: PopupListDto? = null
    private var menuId = ""
    private val binding: FloatingPopupBinding
    /**
     * True while no slide is running; viewPopup sets it false, and the end or cancel handlers set
     * it back to true.
     */
    private var aniEnd = true

    companion object {
        /**
         * Duration in milliseconds, shared by the up and down slides.
         */
        private const val ANI_SPEED = 300L
    }

    init {
        // Preference writes and web page navigation use this value from
        // ConvertUtil.getActivityContext, not the raw constructor argument.
        this.context = ConvertUtil.getActivityContext(context)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_floating_popup,
            this,
            true
        )

        // Hands this view to the binding as its popup variable.
        binding.bindPopup(this)
    }

    /**
     * 팝업을 내릴 때 사용될 애니메이션이다.
     */
    private fun animatePopupDown() {
        val layout = binding.floatingPopupLayout

        val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
        // Slide distance that moves the layout fully past its margin, e.g. a height of 200 px plus
        // a bottom margin of 56 px gives 256 px.
        val height = layout.height + layoutParams.bottomMargin

        val animate = layout.animate()
            .translationY(height.toFloat())
            .setDuration(ANI_SPEED)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // End and cancel share the same handler, so aniEnd is reset even when the
                    // slide is interrupted; otherwise viewPopup would ignore every later request.
                    handleAnimationEndDown(layout, height.toFloat(), this@FloatingPopupView)
                }

                override fun onAnimationCancel(animation: Animator) {
                    handleAnimationEndDown(layout, height.toFloat(), this@FloatingPopupView)
                }

                override fun onAnimationStart(animation: Animator) {

                }
            })

        animate.start()
    }

    /**
     * Leaves the layout hidden at its off-screen offset, then closePopup hides the outer view and
     * clears popupItem and menuId.
     */
    private fun handleAnimationEndDown(layout: ConstraintLayout, height: Float, view: FloatingPopupView) {
        layout.visibility = View.GONE
        layout.translationY = height
        view.aniEnd = true
        view.closePopup()
    }

    /**
     * 팝업을 올릴 때 사용될 애니메이션이다.
     */
    private fun animatePopupUp() {
        val layout = binding.floatingPopupLayout

        val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
        val height = (layout.height + layoutParams.bottomMargin).toFloat()

        // The layout is made visible but placed one full height down, so the slide starts out of
        // view.
        layout.visibility = View.VISIBLE
        layout.translationY = height

        val animate = layout.animate()
            .translationY(0.toFloat())
            .setDuration(ANI_SPEED)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    handleAnimationEndUp(layout, this@FloatingPopupView)
                }

                override fun onAnimationCancel(animation: Animator) {
                    handleAnimationEndUp(layout, this@FloatingPopupView)
                }

                override fun onAnimationStart(animation: Animator) {
                    // The outer view may still be GONE from an earlier closePopup, so it is made
                    // visible when the slide starts.
                    showPopup()
                }
            })

        animate.start()
    }

    private fun handleAnimationEndUp(layout: ConstraintLayout, view: FloatingPopupView) {
        // Snaps to zero so that a cancelled slide still leaves the layout in its resting place.
        layout.translationY = 0.toFloat()
        view.aniEnd = true
    }

    /**
     * 닫기 클릭 시 일자별 데이터에 저장하고 있는다.
     */
    private fun saveCloseData() {
        // The stored key is the day string followed by the popup id, e.g. id 123 gives the
        // "yyyyMMdd" day digits then "123"; a missing id gives 0.
        val currentDay = ConvertUtil.getCurrentFormatDay("yyyyMMdd")
        val popupId = popupItem?.result?.popupList?.firstOrNull()?.popupId ?: 0L
        val popupIdStr = currentDay + popupId.toString()

        MainSharedPreference.setFloatingPopupVisible(context, menuId, popupIdStr)
    }

    /**
     * 팝업을 보여준다.
     */
    private fun showPopup() {
        visibility = View.VISIBLE
    }

    /**
     * 뷰 팝업창 선택
     *
     * @param isView true일때 팝업창을 열고 false 일때 닫는다
     */
    private fun viewPopup(isView: Boolean) {
        // Requests made during a running slide are dropped, so a second tap mid-animation has no
        // effect.
        if (!aniEnd) {
            return
        }

        aniEnd = false

        if (isView) {
            animatePopupUp()
        } else {
            animatePopupDown()
        }
    }

    /**
     * 팝업을 닫고 데이터를 초기화한다.
     */
    fun closePopup() {
        // 팝업을 닫고 데이터를 초기화한다.
        visibility = View.GONE
        // Cleared so that a later click with no new setData only closes the popup.
        popupItem = null
        menuId = ""
    }

    /**
     * 플로팅 팝업 버튼 클릭 이벤트
     *
     * @param v View
     */
    fun onButtonClick(v: View) {
        if (popupItem == null)  {
            closePopup()
            return
        }

        val popupInfo = popupItem?.result?.popupList?.firstOrNull()

        // 데이터 없으면 팝업 닫기
        if (popupInfo == null) {
            closePopup()
            return
        }

        when (v.id) {
            R.id.btn_floating_popup_image -> {
                // A web page opens only when linkUrl is non-empty, but the popup slides down in
                // either case.
                if (!popupInfo.linkUrl.isNullOrEmpty()) {
                    val shortsInfo: ShortsInfoEntity? = popupInfo.shortsInfo
                    // The schedule from shortsInfo takes precedence; the popup's own scheduleInfo
                    // is used only when that is null.
                    val scheduleInfo: ScheduleInfoEntity? =
                        shortsInfo?.scheduleInfo ?: popupInfo.scheduleInfo

                    // 스케줄 정보 저장
                    CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

                    // 로그 보내기
                    log.sendMovePage(menuId, popupInfo, scheduleInfo)
                    NavigationUtil.gotoWebViewActivity(
                        context,
                        CommonUtil.appendRpic(popupInfo.linkUrl, null),
                        LiveLogConstants.APP_PATH_MAIN_POPUP
                    )
                }

                // 팝업을 닫는다.
                viewPopup(false)
            }

            R.id.btn_floating_popup_close -> {

                // Animation이 끝나고 나서 닫기버튼 실행
                if (!aniEnd) {
                    // Checked before logging and saving, so a close tapped during a slide sends no
                    // log and writes nothing.
                    return
                }

                // 닫기 로그 보냄
                log.sendClickClose(menuId)

                // 데이터 저장
                saveCloseData()

                // 팝업을 닫는다.
                viewPopup(false)
            }
        }
    }

    /**
     * 팝업을 셋팅한다.
     *
     * @param popupItem 팝업 데이터
     * @param bottomMargin 탭바 높이
     */
    fun setData(menuId: String, popupItem: PopupListDto, view: View, bottomMargin: Int) {
        // Stored before the empty-data check, so closePopup below clears them again.
        this.popupItem = popupItem
        this.menuId = menuId

        // 팝업 데이터
        val popupInfo = popupItem.result?.popupList?.firstOrNull()

        // 데이터 없으면 팝업 닫기
        if (popupInfo == null) {
            closePopup()
            return
        }

        // 탭바 높이만큼 마진 셋팅
        val layoutParams = binding.floatingPopupLayout.layoutParams as ViewGroup.MarginLayoutParams
        // This margin is also added to the slide distance in both animation methods.
        layoutParams.bottomMargin = bottomMargin
        binding.floatingPopupLayout.layoutParams = layoutParams

        // 이미지 로드
        ImageLoader.loadDrawableToSimpleTarget(
            object : ImageLoader.OnResourceListener {
                override fun onResourceReady(drawable: Drawable) {
                    // The view passed in by the caller is shown only once the image is ready.
                    view.visibility = View.VISIBLE
                    binding.image.setImageDrawable(drawable)
                    viewPopup(true)
                }

                // A failed load hides the popup and clears its data without any animation.
                override fun onLoadFailed() {
                    closePopup()
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    binding.image.setImageDrawable(placeholder)
                }

            },
            popupInfo.popupImgUrl ?: "",
            0,
            0)

        with(binding.adToolTip) {
            // The ad tooltip is shown only when adMarkYn is exactly "Y".
            visibility = if (popupInfo.adMarkYn == "Y") View.VISIBLE else View.GONE
            setShowAbove(true)
        }
    }

    /**
     * 플로팅 팝업이 스크롤 될 때 탭바 또는 탑 메뉴 보이기 이벤트에 따라서 같이 이동되는 로직
     *
     * @param currentOffset 플로팅 팝업이나, 탭바, 탑메뉴의 높이가 추가되기 전의 스크롤링 오프셋
     * @param verticalOffset 플로팅 팝업이나, 탭바, 탑메뉴의 높이가 추가된후의 스크롤링 오프셋
     */
    fun setFloatingPopupViewPosAdj(currentOffset: Int, verticalOffset: Int) {
        // 최초 호출 시에는 태그만 설정하고 위치는 조정하지 않는다.
        if (tag == null) {
            // The first call only sets the tag and returns; later calls move y by minus
            // verticalOffset, e.g. 40 moves the view 40 px up and -40 moves it down. A tag set
            // elsewhere beforehand would make even the first call move the view.
            tag = "Initialized"
            return
        }

        // 탭바 또는 탑메뉴 보이기 이벤트에 따라서 위치가 변경될 때 같이 조정해준다.
        y -= verticalOffset
    }

}
