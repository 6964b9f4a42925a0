/*
 * Inflates the info layout into this ConstraintLayout, sets its text, positions binding.a by
 * margins and sends clicks on three separate views to one close callback. The click listeners are
 * attached only in setData, so taps do nothing until it has been called. setFocus can be called
 * afterwards to request accessibility focus once the next layout pass has run.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R

import app.databinding.ModuleMrnk02aInfoViewBinding

class MRNK02InfoView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Inflated with attachToRoot true while the view is being constructed, so the layout's views
     * are already children of this view by the time a constructor returns.
     */
    private val binding: ModuleMrnk02aInfoViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrnk02a_info_view, this, true)

    fun setData(text: String?, clickListener: MRNK02AInfoViewClickListener,
                x: Float, y: Float) {
        binding.b.c.text = text

        setInfoXY(x, y)

        // All three click targets close the view the same way. A later setData call replaces these
        // listeners instead of adding to them.
        binding.c.setOnClickListener {
            clickListener.onClickClose()
        }

        binding.a.setOnClickListener {
            clickListener.onClickClose()
        }

        binding.b.a.setOnClickListener {
            clickListener.onClickClose()
        }
    }

    fun setFocus() {
        // The listener removes itself on its first call, so accessibility focus is requested only
        // once, after the view has been laid out.
        binding.b.b.viewTreeObserver.addOnGlobalLayoutListener(object  : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.b.b.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.b.b.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        })

    }

    fun setInfoXY(infoButtonX: Float?, totalY: Float?) {
        // The cast throws unless binding.a's parent gives it RelativeLayout.LayoutParams. A null
        // coordinate keeps the current margin. For example, setInfoXY(120.7f, null) sets
        // leftMargin to 120, since toInt truncates, and leaves topMargin unchanged.
        val params = binding.a.layoutParams as RelativeLayout.LayoutParams
        params.leftMargin = infoButtonX?.toInt() ?: params.leftMargin
        params.topMargin = totalY?.toInt() ?: params.topMargin
        binding.a.layoutParams = params

        // The existing params object is changed in place rather than assigned back to the view.
        val layoutParams = binding.b.root.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
