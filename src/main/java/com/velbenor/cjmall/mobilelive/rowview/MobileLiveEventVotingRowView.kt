/*
 * Shows one voting answer as a row whose background fill grows when it is the selected answer.
 * setData stores the answer, position, selection and listener, then setLayoutUI marks the checkbox
 * and starts a TimeAnimator. On each frame onTimeUpdate pushes mCurrentLevel into a ClipDrawable
 * layer of the background. The selected row raises the level step by step to full, while an
 * unselected row applies its level once and stops. Clicks go back to the listener with the stored
 * answer and position.
 */
package com.velbenor.cjmall.mobilelive.rowview

import android.animation.TimeAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.LayoutMobileLiveEventVotingViewRowBinding
import com.velbenor.cjmall.mobilelive.bottomview.MobileLiveEventVotingView
import com.velbenor.cjmall.mobilelive.model.AnsCntsInfo

import kotlin.math.min

class MobileLiveEventVotingRowView : LinearLayout, TimeAnimator.TimeListener {

    private val binding: LayoutMobileLiveEventVotingViewRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mobile_live_event_voting_view_row, this, true)

    /**
     * Added once per frame. From 0 the level reaches 10000 after 15 increments (14 × 700 = 9800,
     * then the next step is capped at 10000), and the frame after that applies it and stops.
     */
    private val LEVEL_INCREMENT = 700
    private val MAX_LEVEL = 10000

    private var mCurrentLevel = 0
    private var mClipDrawable: ClipDrawable? = null
    private var mAnimator: TimeAnimator? = null

    var position: Int? = null
    var selectedPosition: Int? = null
    var listener: MobileLiveEventVotingView.OnClickItem? = null // 클릭 이벤트
    var ansCntsInfo: AnsCntsInfo? = null
    var isAnimation = false

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context) : super(context)

    fun onClick(view: View) {
        listener?.onEventVotingClick(view, ansCntsInfo, position)
    }

    /**
     * Runs after the binding initializer because it is declared later. The layout_bg background
     * must be a LayerDrawable holding a ClipDrawable layer with id clip_drawable, or the casts
     * throw.
     */
    init {
        binding.rowView = this

        val layerDrawable = findViewById<View>(R.id.layout_bg).background as LayerDrawable
        mClipDrawable = layerDrawable.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable
        mAnimator = TimeAnimator()
        mAnimator?.setTimeListener(this)
    }

    override fun onTimeUpdate(animation: TimeAnimator, totalTime: Long, deltaTime: Long) {
        // The level is applied before it is advanced, so each frame shows the value left by the
        // previous frame.
        mClipDrawable?.setLevel(mCurrentLevel)

        if(isAnimation) {
            if (mCurrentLevel >= MAX_LEVEL) {
                // Done, so stop the animation.
                mAnimator?.cancel()
            } else {
                // Continue the animation.
                mCurrentLevel = min(mCurrentLevel + LEVEL_INCREMENT, MAX_LEVEL)
            }
        } else {
            // Not selected: the level is applied, so stop ticking.
            mAnimator?.cancel()
        }
    }

    /**
     * The fields are set before setLayoutUI runs, because it compares selectedPosition with
     * position.
     */
    fun setData(data: AnsCntsInfo, isFirst: Boolean, position: Int, listener: MobileLiveEventVotingView.OnClickItem?, selectedPosition: Int?) {
        this.listener = listener
        this.position = position
        this.selectedPosition = selectedPosition
        this.ansCntsInfo = data

        setLayoutUI(isFirst)
        setView()
    }

    fun setLayoutUI(isFirst: Boolean) {
        val params = binding.layoutContainer.layoutParams as LinearLayout.LayoutParams
        params.topMargin = context.resources.getDimension(if (isFirst) R.dimen.size_12dp else R.dimen.size_8dp).toInt()
        binding.layoutContainer.layoutParams = params

        if(selectedPosition != null && selectedPosition == position) {
            isAnimation = true
            binding.ivCheckbox.setImageResource(R.drawable.ic_checkbox_circle_25_px_on)
        } else {
            isAnimation = false
            binding.ivCheckbox.setImageResource(R.drawable.ic_checkbox_circle_25_px_off)
        }

        // A running animator is left alone, so a row rebound mid-animation keeps its current level
        // and only picks up the new isAnimation.
        if(mAnimator?.isRunning == false) {
            mCurrentLevel = 0
            mAnimator?.start()
        }
    }

    fun setView() {
        with(binding) {
            tvObjective.text = ansCntsInfo?.objectiveText
        }
    }
}
