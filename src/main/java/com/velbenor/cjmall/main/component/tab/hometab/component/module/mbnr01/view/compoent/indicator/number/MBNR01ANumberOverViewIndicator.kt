/*
 * A LinearLayout that inflates the page indicator layout and shows the current page number
 * (titleText) next to the total count (subtitleText). initPageNavigator is meant to run first,
 * because it stores the count that setPageNavigator checks before each update. When there is one
 * page or none, the whole indicator is hidden.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.compoent.indicator.number

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources

import app.databinding.FullPageIndicatorBinding

class MBNR01ANumberOverViewIndicator : LinearLayout {
    val binding : FullPageIndicatorBinding

    /**
     * Page count stored by initPageNavigator. It starts at 0, so setPageNavigator only hides the
     * view until a count above 1 has been stored.
     */
    private var contentSize = 0

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_full_page_indicator,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_full_page_indicator,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_full_page_indicator,
            this,
            true
        )
    }

    fun setPageNavigator(selectedIndex: Int) {
        if(contentSize <= 1) {
            binding.root.visibility = INVISIBLE
            return
        }

        // The index is zero-based but shown one-based, so selectedIndex 2 displays "3".
        binding.titleText.text = (selectedIndex + 1).toString()
    }

    fun initPageNavigator(contentSize: Int, selectedIndex:Int, onClick:(() -> Unit)?) {
        this.contentSize = contentSize

        if(contentSize <= 1) {
            binding.root.visibility = INVISIBLE
            return
        }

        // With contentSize 5 and selectedIndex 0 the indicator reads 1 and 5. A null onClick
        // leaves the click listener in place, but it does nothing.
        binding.titleText.text = (selectedIndex + 1).toString()
        binding.subtitleText.text = contentSize.toString()
        binding.view.setOnClickListener {
            onClick?.invoke()
        }
    }
}
