/*
 * A voting answer row that shows an answer's text and a check icon, and fills its background from
 * empty to full while it is the selected row. setData stores the item, its position, the listener
 * and the selected position, then calls setLayoutUI and setView. setLayoutUI decides from the
 * stored positions whether the row is selected, and then starts the TimeAnimator or stops and
 * clears it. The animator's frame callbacks raise the ClipDrawable level step by step. Clicks from
 * the bound layout come through onClick and go to the listener with the stored item and position.
 */
package com.velbenor.cjmall.mobilelive.legacy.rowview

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
import app.databinding.MobileLiveEventVotingRowBinding
import com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveEventVotingView
import com.velbenor.cjmall.mobilelive.legacy.model.AnsCntsInfo

class MobileLiveEventVotingRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TimeAnimator.TimeListener {

    /**
     * Each animator frame adds 700 to the level. Reaching 10000, the full level of a ClipDrawable,
     * takes 15 steps: 14 × 700 = 9800, then min(10500, 10000) = 10000.
     */
    private val LEVEL_INCREMENT = 700
    private val MAX_LEVEL = 10000
    private var mCurrentLevel = 0
    private var mClipDrawable: ClipDrawable? = null
    private var mAnimator: TimeAnimator? = null
    private var binding: MobileLiveEventVotingRowBinding? = null
    var ansCntsInfo: AnsCntsInfo? = null

    var position: Int? = null
    var isAnimation = false
    var selectedPosition: Int? = null
    var listener: MobileLiveEventVotingView.OnClickItem? = null

    init {
        mAnimator = TimeAnimator()
        mAnimator?.setTimeListener(this)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_event_voting_view_row,
            this,
            true
        )

        binding?.setView(this)

        val leader = findViewById<View>(R.id.layout_bg).background
        // The background of layout_bg must be a LayerDrawable with a ClipDrawable layer whose id
        // is clip_drawable, or these casts throw during construction.
        mClipDrawable = (leader as LayerDrawable).findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable

    }

    fun onClick(view: View) {
        listener?.onEventVotingClick(view, ansCntsInfo, position)
    }

    /**
     * The level is applied before it is advanced, so the drawable trails mCurrentLevel by one
     * frame; the frame that draws 10000 also cancels the animator.
     */
    override fun onTimeUpdate(animation: TimeAnimator?, totalTime: Long, deltaTime: Long) {
        mClipDrawable?.level = mCurrentLevel
        if (isAnimation) {
            if (mCurrentLevel >= MAX_LEVEL) {
                mAnimator?.cancel()
            } else {
                mCurrentLevel = Math.min(mCurrentLevel + LEVEL_INCREMENT, MAX_LEVEL)
            }
        }
    }

    fun setData(
        data: AnsCntsInfo,
        isFirst: Boolean,
        position: Int,
        listener: MobileLiveEventVotingView.OnClickItem?,
        selectedPosition: Int?
    ) {
        this.listener = listener
        this.position = position
        this.selectedPosition = selectedPosition
        this.ansCntsInfo = data
        setLayoutUI(isFirst)
        setView()
    }

    fun setLayoutUI(isFirst: Boolean) {

        val params = binding?.layoutRow?.layoutParams as LayoutParams
        params.topMargin = if (isFirst) context.resources.getDimension(R.dimen.size_12dp).toInt()
        else context.resources.getDimension(R.dimen.size_8dp).toInt()
        binding?.layoutRow?.layoutParams = params

        // A null selectedPosition matches no row, so every row takes the unselected branch.
        if (selectedPosition != null && selectedPosition == position) {
            isAnimation = true

            binding?.ivCheck?.setImageResource(R.drawable.ic_checkbox_circle_25_px_on)
        } else {
            isAnimation = false
            // An unselected row stops any fill in progress and clears it at once, so a reused row
            // never keeps another row's fill.
            mAnimator?.cancel()
            mCurrentLevel = 0
            mClipDrawable?.level = mCurrentLevel
            binding?.ivCheck?.setImageResource(R.drawable.ic_checkbox_circle_25_px_off)
        }

        // For the selected row, the level resets to 0 only when the animator is stopped. Rebinding
        // while it runs keeps the current progress.
        if (isAnimation && mAnimator?.isRunning == false) {
            mCurrentLevel = 0
            mAnimator?.start()
        }
    }

    fun setView() {
        binding?.tvObjective?.text = ansCntsInfo?.objectiveText
    }
}
