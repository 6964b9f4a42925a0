/*
 * Inflates a data-bound copy layout into this RelativeLayout and lets callers show or hide its
 * text block. The two-string constructor puts the first string in the binding's subtitle and the
 * second in its title. The one-argument constructor leaves both as the layout defines them.
 */
package com.velbenor.cjmall.module.view.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CopywritingBinding
import com.velbenor.AppResources

class CopywritingView : RelativeLayout {
    private val binding: CopywritingBinding

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        // Passing this with true attaches the inflated layout as a child right away, so the
        // binding's views are already in this view.
        binding = DataBindingUtil.inflate(
                inflater, AppResources.layout.view_copywriting, this, true)
    }

    constructor(context: Context, _topCopyText: String, _bottomCopyText: String): super(context) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater, AppResources.layout.view_copywriting, this, true)

        binding.subtitle.text = _topCopyText
        binding.title.text = _bottomCopyText
    }

    fun hideText() {
        // GONE takes the container out of layout, so it leaves no blank space; showText makes it
        // VISIBLE again.
        binding.container.visibility = View.GONE
    }

    fun showText() {
        binding.container.visibility = View.VISIBLE
    }

}
