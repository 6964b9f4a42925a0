/*
 * Toolbar for a popup layer that hosts web content, built by inflating a data-bound layout into
 * this FrameLayout and passing the view itself to the binding as webLayerTopView. closeLayer first
 * runs the listener registered through setOnClickCloseListener, then tells the hosting context
 * that the popup is hidden when that context implements MLCConstants.PopupViewListener. setTitle
 * fills in the title text and its alignment.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewCommonWebLayerTopBinding
import com.ralnomex.ecomm.common.util.Utils
import com.velbenor.R
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants

/**
 * 웹 컨텐츠를 붙이는 오픈레이어 팝업 Toolbar View
 */
class CommonWebLayerTopView: FrameLayout {

    companion object {
        private val TAG = CommonItemInfoType01::class.java.simpleName
    }

    /**
     * Assigned in every constructor, so it is set before any method can use it.
     */
    private val binding: ViewCommonWebLayerTopBinding

    /**
     * Stays null until setOnClickCloseListener is called, and closeLayer skips it while null.
     */
    private var clickListener : OnClickListener? = null

    constructor(context: Context): super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_common_web_layer_top,
            this,
            true
        )

        // The same inflate-and-bind steps are repeated in all three constructors, so a view built
        // from code or from XML ends up in the same state.
        binding.webLayerTopView = this
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_common_web_layer_top,
            this,
            true
        )

        binding.webLayerTopView = this
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_common_web_layer_top,
            this,
            true
        )

        binding.webLayerTopView = this
    }

    /**
     * The listener runs before the context is notified, and the context is notified even when no
     * listener is set.
     */
    fun closeLayer(view: View) {
        clickListener?.onClick(view)

        (context as? MLCConstants.PopupViewListener)?.popupViewVisibilityChanged(false)
    }

    fun setOnClickCloseListener(listener : OnClickListener) {
        clickListener = listener
    }

    /**
     * The margin step runs again on every call, so calling this more than once repeats it.
     */
    fun setTitle(title: String, gravity: Int = Gravity.START) {
        Utils.setMarginViewInWindowInsetCompat(binding.root, false, true, false, false)

        val textTopLayoutParams = binding.textTop.layoutParams as LinearLayout.LayoutParams
        // Gravity.CENTER gives a 38dp left margin. Any other gravity, including the START default
        // and END, gives 18dp.
        textTopLayoutParams.leftMargin = context.resources.getDimension(if (gravity == Gravity.CENTER) R.dimen.size_38dp else R.dimen.size_18dp).toInt()
        binding.textTop.layoutParams = textTopLayoutParams

        binding.textTop.gravity = gravity
        binding.textTop.text = title
    }
}
