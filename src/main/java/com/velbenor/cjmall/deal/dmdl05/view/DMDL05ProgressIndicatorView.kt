/*
 * A ConstraintLayout that inflates dmdl05_bar_indicator into itself and exposes only the progress
 * of its bar. Each of the three constructors, covering creation from code and from XML attributes,
 * inflates the same layout and then resets the bar to 0. This way every instance starts empty,
 * whichever way it was created.
 */
package com.velbenor.cjmall.deal.dmdl05.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R

import app.databinding.BarIndicatorBinding

class DMDL05ProgressIndicatorView : ConstraintLayout {
    private val binding: BarIndicatorBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dmdl05_bar_indicator, this, true)
        binding.progressBar.setProgress(0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dmdl05_bar_indicator, this, true)
        binding.progressBar.setProgress(0)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dmdl05_bar_indicator, this, true)
        binding.progressBar.setProgress(0)
    }

    /**
     * Passes the value through without checks; Android's ProgressBar limits it to the bar's own
     * min and max.
     */
    fun setProgress(progress: Int){
        binding.progressBar.setProgress(progress)
    }
}
