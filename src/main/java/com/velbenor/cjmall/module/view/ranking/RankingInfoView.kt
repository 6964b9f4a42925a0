/*
 * Builds the ranking info overlay: it inflates its layout bound to itself, shows a title and moves
 * its close button to given coordinates. The owner positions it with setInfoXY, sets a listener,
 * adds it to the screen and then calls setFocus. A close tap is forwarded to that listener, which
 * decides how the overlay is removed.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RelativeLayout
import app.databinding.RankingInfoBinding
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.view.BaseModule

/**
 * 랭킹 메인 안드로이드 랭킹 정보 화면
 */
class RankingInfoView : BaseModule {

    private val binding: RankingInfoBinding
    private var listener: RankingInfoViewListener? = null

    private var moduleData: RankingData? = null

    constructor(context: Context, moduleData: RankingData?, text: String?) : this(context, moduleData, text, null)

    constructor(context: Context, moduleData: RankingData?, text: String?, attrs: AttributeSet?) : this(context, moduleData, text, attrs, 0)

    constructor(context: Context, moduleData: RankingData?, text: String?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The layout gets this view as its variable, so layout expressions can reach this view's
        // methods.
        binding = RankingInfoBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rankingInfo = this

        this.moduleData = moduleData

        setText(text)
    }

    /**
     * 제목 텍스트 포커스 자동 설정
     */
    fun setFocus() {
        binding?.let {
            // Waits for the next layout pass so the title is laid out before focus is requested,
            // and removes itself so it runs only once.
            it.titleLayout.viewTreeObserver.addOnGlobalLayoutListener (object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // OnGlobalLayoutListener 제거
                    it.titleLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // 접근성 포커스 자동 설정
                    it.titleLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                }
            })
        }
    }

    /**
     * 인포 view 위치 설정
     *
     * @param infoButtonX
     * @param totalY
     */
    fun setInfoXY(infoButtonX: Float?, totalY: Float?) {
        // Expects the close button to sit in a RelativeLayout; a null coordinate keeps the current
        // margin.
        val params = binding.closeButton.layoutParams as RelativeLayout.LayoutParams
        params.leftMargin = infoButtonX?.toInt() ?: params.leftMargin
        params.topMargin = totalY?.toInt() ?: params.topMargin

        binding.closeButton.layoutParams = params
    }

    /**
     * 인포 닫을 때 이벤트
     *
     */
    fun onClickClose() {
        // Nothing happens if no listener was set.
        listener?.onClickClose()
    }

    /**
     * 타이틀 텍스트 설정
     *
     * @param title
     */
    fun setText(title: String?) {
        title?.let {
            // A null title leaves the current text as it is; an empty one clears it.
            binding.titleText.text = if (TextUtils.isEmpty(title)) "" else title
        }
    }

    /**
     * 인포 닫기 리스너 설정
     *
     * @param listener
     */
    fun setListener(listener: RankingInfoViewListener) {
        this.listener = listener
    }

    interface RankingInfoViewListener {
        fun onClickClose()
    }
}
