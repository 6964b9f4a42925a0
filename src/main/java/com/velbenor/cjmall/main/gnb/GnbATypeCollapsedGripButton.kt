/*
 * Hosts the grip button of the collapsed promotion bar: it inflates a data-bound layout into
 * itself and passes itself to the binding as gripButton, so onButtonClick is reachable from that
 * layout and forwards to the registered listener. The other methods tint the grip icon, build
 * translateY animators for either the click area or the icon, or set and reset both translations
 * together.
 */
package com.velbenor.cjmall.main.gnb

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GnbACollapsedGripButtonBinding
import com.velbenor.AppResources

/**
 *
 * GNB A형 접힌 프로모션뷰 그립버튼
 */
class GnbATypeCollapsedGripButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init; every method reaches the views through safe calls, so all of them do
     * nothing if this is null.
     */
    private var binding: GnbACollapsedGripButtonBinding? = null

    private var listener: GnbATypeCollapsedGripButtonListener? = null


    interface GnbATypeCollapsedGripButtonListener {
        fun onButtonClick()
    }

    //이미지의 translateY값을 사용하기위해 설정
    enum class LayoutType {
        GRIP_CLICK_AREA,
        GRIP_IMAGE,
    }

    init {
        val inflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate<GnbACollapsedGripButtonBinding>(
            inflater,
            AppResources.layout.view_gnb_a_collapsed_grip_button,
            this,
            true
        )
        // Exposes this view to the binding's gripButton variable, giving the layout a route to
        // onButtonClick.
        this.binding?.gripButton = this
    }

    /**
     * 그립버튼 클릭시 처리
     */
    fun onButtonClick() {
        // With no listener set, a click is silently ignored.
        listener?.onButtonClick()
    }

    fun setListener(listener: GnbATypeCollapsedGripButtonListener?) {
        this.listener = listener
    }

    /**
     * 그립 버튼에 포커스 부여
     */
    fun performAccessibilityAction() {
        binding?.actionButton?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /**
     * 그립 이미지 배경 색 변경
     */
    fun setGripImageViewBgColor(colorCd: String?) {
        binding?.run {
            gripIcon.run {
                try {
                    // A null or unparseable color code makes Color.parseColor throw, and the catch
                    // then shows a fixed drawable instead of tinting the icon.
                    this.setColorFilter(Color.parseColor(colorCd), PorterDuff.Mode.SRC_IN)
                } catch (e: Exception) {
                    setImageResource(AppResources.drawable.icon_bullet_bg_02)
                }

            }
        }
    }

    /**
     * 그립버튼위치 오브젝트 애니메이션 start, end 설정
     */
    fun getTranslateYAnimator(layoutType: LayoutType, startY: Float, endY: Float): ObjectAnimator? {

        // TRANSLATION_Y is the View property inherited by this class, so the holder animates
        // whichever child is chosen below.
        val translateY = PropertyValuesHolder.ofFloat(TRANSLATION_Y, startY, endY)

        // The animator is only built, not started; the caller starts it, and gets null when the
        // binding is missing.
        return binding?.run {
            when (layoutType) {
                LayoutType.GRIP_CLICK_AREA -> ObjectAnimator.ofPropertyValuesHolder(gripLayout, translateY)

                LayoutType.GRIP_IMAGE -> ObjectAnimator.ofPropertyValuesHolder(gripIcon, translateY)
            }

        }
    }

    /**
     * Moves the click area and the icon together so they stay aligned; initTranslateY puts both
     * back at 0.
     */
    fun setTranslateY(y: Float) {
        binding?.run {
            gripLayout.translationY = y
            gripIcon.translationY = y
        }
    }

    fun initTranslateY() {
        binding?.gripLayout?.translationY = 0f
        binding?.gripIcon?.translationY = 0f
    }


}
